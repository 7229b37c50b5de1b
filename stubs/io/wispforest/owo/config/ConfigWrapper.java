// Stand-in for owo-lib
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import io.wispforest.owo.config.annotation.Config;
import java.io.File;
import java.util.function.Consumer;
import net.fabricmc.loader.api.FabricLoader;
import org.apache.commons.io.FileUtils;

public class ConfigWrapper<C> {
	private final Jankson jankson;
	private final JsonObject json;
	private final File file;

	protected ConfigWrapper(Class<C> model) {
		this(model, builder -> {});
	}

	protected ConfigWrapper(Class<C> model, Consumer<Jankson.Builder> janksonBuilder) {
		var builder = Jankson.builder();
		janksonBuilder.accept(builder);
		jankson = builder.build();
		json = (JsonObject) jankson.toJson(jankson.fromJson(new JsonObject(), model)); // the model's defaults
		file = FabricLoader.getInstance().getConfigDir().resolve(model.getAnnotation(Config.class).name() + ".json5").toFile();
	}

	/**
	 * Unlike owo-lib, which returns null for a key with no option, this stub builds an Option for
	 * any key name.
	 */
	public <T> Option<T> optionForKey(Option.Key key) {
		return new Option<>(json, key.name());
	}

	public void load() {
		try {
			if (file.exists()) json.putAll(jankson.load(file));
			else save();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void save() {
		try {
			FileUtils.writeStringToFile(file, json.toJson(true, true), "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
