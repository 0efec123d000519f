/* Real-name authentication through the platform's /auth; it closes on success. */
package com.hygame.antiaddiction.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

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

public class HY_AuthenticationDialog extends Dialog implements View.OnClickListener, UrlRequestCallBack {

	/**
	 * Both methods receive the reply's message; success fires only for status 0, and failure fires
	 * for any other status.
	 */
	public interface AuthenticationCallback {
		void authenticationSuccess(String msg);
		void authenticationFail(String msg);
	}

	private final AuthenticationCallback mCallback;
	private EditText mNameEdit;
	private EditText mIdCardEdit;

	public HY_AuthenticationDialog(Context context, AuthenticationCallback callback) {
		super(context);
		mCallback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(HY_Utils.getLayoutId(getContext(), "hy_dialog_authentication"));
		mNameEdit = findViewById(HY_Utils.getId(getContext(), "hy_auth_name"));
		mIdCardEdit = findViewById(HY_Utils.getId(getContext(), "hy_auth_idcard"));
		findViewById(HY_Utils.getId(getContext(), "hy_auth_submit")).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The uid comes from shared SDK state; a null uid makes the form encoding throw, so the
		// request ends in urlRequestException.
		Map<String, String> params = new HashMap<>();
		params.put("uid", HYGame_SDK.mUid);
		params.put("realname", mNameEdit.getText().toString());
		params.put("idcard", mIdCardEdit.getText().toString());
		// An empty name or ID number stops here with a toast and sends no request; no length check
		// is made locally.
		if (TextUtils.isEmpty(params.get("realname")) || TextUtils.isEmpty(params.get("idcard"))) {
			Toast.makeText(getContext(), "请输入姓名和身份证号", Toast.LENGTH_SHORT).show();
			return;
		}
		// If the config has no serverUrl, the address starts with "null", and the request fails
		// into urlRequestException.
		HY_HttpUtils.post(HY_Utils.getHYConfigDecide(getContext(), "serverUrl") + "/auth", params, this);
	}

	@Override
	public void urlRequestStart(CallBackResult result) {
	}

	@Override
	public void urlRequestEnd(CallBackResult result) {
		try {
			JSONObject jsonObject = new JSONObject(result.backString);
			String message = jsonObject.optString("message");
			// A reply without an integer status throws and falls to the log below, and neither
			// callback is called.
			if (jsonObject.getInt("status") == 0) {
				mCallback.authenticationSuccess(message);
				// The dialog is dismissed only on success, so after a refusal it stays open for
				// another try.
				dismiss();
			} else {
				Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
				mCallback.authenticationFail(message);
			}
		} catch (JSONException e) {
			HY_Log.e("auth: " + result.backString);
		}
	}

	/**
	 * A failed request ends here and changes nothing on screen, so the dialog stays open without a
	 * message.
	 */
	@Override
	public void urlRequestException(CallBackResult result) {
	}
}
