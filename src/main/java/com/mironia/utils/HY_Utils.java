/* Resource ids by name, and the values of assets/hy_config.properties (null when absent). */
package com.mironia.utils;

import android.content.Context;

import com.hy.gametools.utils.HY_Log;

import java.io.InputStream;
import java.util.Properties;

public class HY_Utils {

	/**
	 * getIdentifier returns 0 when the app has no resource of that name and type.
	 */
	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	/**
	 * Reads the asset file anew on each call; if the file cannot be opened or read, the error is
	 * logged and every key gives null.
	 */
	public static String getHYConfigDecide(Context context, String key) {
		Properties config = new Properties();
		try (InputStream in = context.getAssets().open("hy_config.properties")) {
			config.load(in);
		} catch (Exception e) {
			HY_Log.e("hy_config.properties: " + e);
		}
		return config.getProperty(key);
	}
}
