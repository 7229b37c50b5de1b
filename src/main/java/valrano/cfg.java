/*
 * Typed access to MyConfigModel, with a getter and setter pair per option, each backed by an owo
 * Option looked up by key. Instances come only from the createAndLoad factories, which construct
 * and then load, so values reflect the stored file before first use. ZipDownloader calls save
 * after setting lastHash to persist the change.
 */
package valrano;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class cfg extends ConfigWrapper<valrano.MyConfigModel>{

	/**
	 * This must stay above the Option fields, because their initializers read these keys and
	 * instance fields initialize top to bottom.
	 */
	public final Keys keys = new Keys();

	private final Option<java.lang.String> zipUrl = this.optionForKey(this.keys.zipUrl);
	private final Option<java.lang.Boolean> debugForceUpdate = this.optionForKey(this.keys.debugForceUpdate);
	private final Option<java.lang.String> lastHash = this.optionForKey(this.keys.lastHash);

	private cfg() {
		super(valrano.MyConfigModel.class);
	}

	private cfg(Consumer<Jankson.Builder> janksonBuilder) {
		super(valrano.MyConfigModel.class, janksonBuilder);
	}

	/**
	 * Loading right after construction fills every option from the stored config before any getter
	 * is called.
	 */
	public static cfg createAndLoad() {
		var wrapper = new cfg();
		wrapper.load();
		return wrapper;
	}

	/**
	 * This works like the no-argument factory but passes the builder hook to the parent so Jankson
	 * can be customized.
	 */
	public static cfg createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
		var wrapper = new cfg(janksonBuilder);
		wrapper.load();
		return wrapper;
	}

	public java.lang.String zipUrl() {
		return zipUrl.value();
	}

	public void zipUrl(java.lang.String value) {
		zipUrl.set(value);
	}

	public java.lang.Boolean debugForceUpdate() {
		return debugForceUpdate.value();
	}

	public void debugForceUpdate(java.lang.Boolean value) {
		debugForceUpdate.set(value);
	}

	public java.lang.String lastHash() {
		return lastHash.value();
	}

	public void lastHash(java.lang.String value) {
		lastHash.set(value);
	}


	public static class Keys {

		/**
		 * Each key string matches the name of the MyConfigModel field it addresses.
		 */
		public final Option.Key zipUrl = new Option.Key("zipUrl");
		public final Option.Key debugForceUpdate = new Option.Key("debugForceUpdate");
		public final Option.Key lastHash = new Option.Key("lastHash");
	}
}
