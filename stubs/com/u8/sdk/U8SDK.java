/* Stand-in for the U8 framework's U8SDK, the plugin's host; it keeps the game's login result. */
package com.u8.sdk;

import android.os.Handler;
import android.os.Looper;

public class U8SDK {
	private static final U8SDK instance = new U8SDK();

	private SDKParams sdkParams;
	public String loginResult;

	public static U8SDK getInstance() {
		return instance;
	}

	public void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public void setSDKParams(SDKParams params) {
		sdkParams = params;
	}

	public void onLoginResult(String result) {
		loginResult = result;
	}

	public void onLogout() {
		loginResult = null;
	}
}
