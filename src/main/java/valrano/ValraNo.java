/*
 * Holds the mod's logger, id and loaded config, and its common entry point starts the zip update
 * except in a server environment.
 */
package valrano;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValraNo implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("mod-updater");
	public static final String MOD_ID = "mod-updater";
	/**
	 * Loaded once when this class initializes; ZipDownloader reads options and saves the new hash
	 * through this instance.
	 */
	public static final cfg CONFIG = cfg.createAndLoad();

	@Override
	public void onInitialize() {
		LOGGER.info("Checking Mod Updates!");
		if (FabricLoader.getInstance().getEnvironmentType() != EnvType.SERVER) {
			ZipDownloader.downloadAndExtractZip();
		}

	}
}
