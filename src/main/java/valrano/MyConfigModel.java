/*
 * Declares the stored options (the zip URL, a force-update switch and the last recorded hash) that
 * the cfg wrapper reads, sets and saves.
 */
package valrano;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Modmenu;
import io.wispforest.owo.config.annotation.SectionHeader;

@Config(name = "mod-updater-config", wrapperName = "cfg")
@Modmenu(modId = "mod-updater")
public class MyConfigModel {
    @SectionHeader("Main")
    public String zipUrl = "";

    public Boolean debugForceUpdate = false;
    /**
     * This header sits above lastHash, so lastHash is the only option in this section.
     */
    @SectionHeader("Nerd stuff")

    public String lastHash = "";


}
