/* Stand-in for the U8 framework's SDKParams: the game's settings by key. */
package com.u8.sdk;

import java.util.HashMap;

public class SDKParams {
	private final HashMap<String, String> values = new HashMap<>();

	public String getString(String key) {
		return values.get(key);
	}

	public void put(String key, String value) {
		values.put(key, value);
	}
}
