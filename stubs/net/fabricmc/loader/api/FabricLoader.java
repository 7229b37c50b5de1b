// Stand-in for Fabric Loader
package net.fabricmc.loader.api;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import java.nio.file.Path;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

public class FabricLoader {
	private static EnvType side;
	private static Path gameDir;

	public static FabricLoader getInstance() {
		return new FabricLoader();
	}

	public EnvType getEnvironmentType() {
		return side;
	}

	public Path getGameDir() {
		return gameDir;
	}

	public Path getConfigDir() {
		return gameDir.resolve("config");
	}

	public static void main(String[] args) throws Exception {
		side = EnvType.valueOf(args[0].toUpperCase());
		gameDir = Path.of(args[1]);
		var entrypoints = Jankson.builder().build().load(FabricLoader.class.getResourceAsStream("/fabric.mod.json")).getObject("entrypoints");
		for (String kind : new String[] {"main", args[0]}) {
			JsonArray classes = entrypoints.get(JsonArray.class, kind);
			for (int i = 0; classes != null && i < classes.size(); i++) {
				// Unlike Fabric Loader, which runs client entrypoints as ClientModInitializer,
				// this stub casts every non-ModInitializer to DedicatedServerModInitializer.
				Object entrypoint = Class.forName(classes.getString(i, "")).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
				else ((DedicatedServerModInitializer) entrypoint).onInitializeServer();
			}
		}
	}
}
