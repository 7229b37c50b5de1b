// Stand-in for owo-lib
package io.wispforest.owo.config;

import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;

public class Option<T> {
	private final JsonObject json;
	private final String key;

	Option(JsonObject json, String key) {
		this.json = json;
		this.key = key;
	}

	public T value() {
		return (T) ((JsonPrimitive) json.get(key)).getValue();
	}

	public void set(T value) {
		json.put(key, new JsonPrimitive(value));
	}

	public record Key(String name) {}
}
