/* The SDK's log, onto android.util.Log under one tag. */
package com.hy.gametools.utils;

import android.util.Log;

public class HY_Log {
	private static final String TAG = "HY_SDK";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
