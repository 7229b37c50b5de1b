/*
 * Runs on a dedicated server and only logs two messages; no download or extraction starts from
 * this entry point.
 */
package valrano;

import net.fabricmc.api.DedicatedServerModInitializer;

public class ServerValraNo implements DedicatedServerModInitializer {
	@Override
	public void onInitializeServer() {
		ValraNo.LOGGER.info("Checking Mod Updates!");
		ValraNo.LOGGER.error("THIS MOD DOES NOT WORK ON THE SERVER USE THE DEDICATED PYTHON SCRIPT!");
	}
}
