/* The platform behind the U8 plugin; only the login reply carries data, the signed-in user. */
package com.u8.sdk;

import android.app.Activity;
import android.content.res.Configuration;
import android.provider.Settings;

import com.hy.gametools.utils.CallBackResult;
import com.hy.gametools.utils.HY_HttpUtils;
import com.hy.gametools.utils.HY_Log;
import com.hy.gametools.utils.UrlRequestCallBack;
import com.mironia.manager.HYGame_SDK;
import com.mironia.utils.HY_Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class HuiYaoSDK implements UrlRequestCallBack {

	/**
	 * Created eagerly, so all callers share one instance and its fields.
	 */
	private static final HuiYaoSDK instance = new HuiYaoSDK();

	private Activity mActivity;
	private SDKParams mParams;

	public static HuiYaoSDK getInstance() {
		return instance;
	}

	/**
	 * Must run before login, submitExtraData and exit, which read mActivity and mParams without
	 * checks.
	 */
	public void initSDK(Activity activity, SDKParams params) {
		mActivity = activity;
		mParams = params;
		// The orientation is captured once here and is not updated on a later rotation.
		HYGame_SDK.mIsLandscape = activity.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE;
	}

	public void login() {
		Map<String, String> params = new HashMap<>();
		params.put("appid", mParams.getString("HY_APPID"));
		// Settings.Secure.getString gives null when ANDROID_ID is unset, and a null value makes
		// the form encoding throw, ending in urlRequestException.
		params.put("device", Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
		post("/login", params);
	}

	public void logout() {
		// Local only, with no request sent; a later submitExtraData then carries a null uid and
		// fails in form encoding.
		HYGame_SDK.mUid = null;
		U8SDK.getInstance().onLogout();
	}

	public void exit() {
		mActivity.finish();
	}

	public void submitExtraData(UserExtraData extraData) {
		Map<String, String> params = new HashMap<>();
		params.put("uid", HYGame_SDK.mUid);
		params.put("serverID", extraData.serverID);
		params.put("roleID", extraData.roleID);
		params.put("roleName", extraData.roleName);
		post("/role", params);
	}

	/**
	 * Every request shares this instance as its callback, so the replies to /login and /role both
	 * reach urlRequestEnd.
	 */
	private void post(String path, Map<String, String> params) {
		HY_HttpUtils.post(HY_Utils.getHYConfigDecide(mActivity, "serverUrl") + path, params, this);
	}

	@Override
	public void urlRequestStart(CallBackResult result) {
	}

	@Override
	public void urlRequestEnd(CallBackResult result) {
		try {
			// Any reply that holds a data object is treated as a login: its uid replaces the
			// shared one, and the whole object goes to the host.
			JSONObject data = new JSONObject(result.backString).optJSONObject("data");
			if (data != null) {
				// If data lacks a uid, getString throws before the host is told, and the reply is
				// only logged.
				HYGame_SDK.mUid = data.getString("uid");
				U8SDK.getInstance().onLoginResult(data.toString());
				return;
			}
		} catch (JSONException ignored) {
		}
		// Reached for replies without data and for bodies that are not JSON.
		HY_Log.d("HuiYaoSDK: " + result.backString);
	}

	@Override
	public void urlRequestException(CallBackResult result) {
	}
}
