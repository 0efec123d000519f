/* The float window's account page: the user's real name, or a label that opens authentication. */
package com.mironia.activity.floats;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hy.gametools.utils.CallBackResult;
import com.hy.gametools.utils.HY_HttpUtils;
import com.hy.gametools.utils.HY_Log;
import com.hy.gametools.utils.UrlRequestCallBack;
import com.hygame.antiaddiction.dialog.HY_AuthenticationDialog;
import com.mironia.manager.HYGame_SDK;
import com.mironia.utils.HY_Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

public class HYGame_FloatAccountManagerFragment extends Fragment implements View.OnClickListener {

	private boolean isVerified;
	private TextView mRealNameStatus;
	private String mRealName;
	private int mVerifySendGift;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(HY_Utils.getLayoutId(getActivity(), "hygame_fragment_account_manager"),
				container, false);
		mRealNameStatus = view.findViewById(HY_Utils.getId(getActivity(), "hygame_realname_status"));
		mRealNameStatus.setOnClickListener(this);
		/*
		 * Handles the reply of the real-name request made for the outer fragment. It parses the body as
		 * JSON. On status 0 it stores data.realname, when present, and then passes the stored name to
		 * showRealName. On any other status it stores data.success_verify_send_gift instead. An empty body,
		 * or JSON that fails to parse, changes nothing. The start and exception callbacks ignore their
		 * results.
		 */
		HY_HttpUtils.post(HY_Utils.getHYConfigDecide(getActivity(), "serverUrl") + "/realname",
				Collections.singletonMap("uid", HYGame_SDK.mUid), new UrlRequestCallBack() {
			@Override
			public void urlRequestStart(CallBackResult result) {
			}

			@Override
			public void urlRequestEnd(CallBackResult result) {
				HY_Log.d("实名认证返回结果:" + result.backString);
				// A null or empty body skips all parsing, so the fragment keeps its earlier values.
				if (!TextUtils.isEmpty(result.backString)) {
					try {
						JSONObject jsonObject = new JSONObject(result.backString);
						// A missing or non-integer status throws JSONException, which ends handling at the
						// catch below.
						int status = jsonObject.getInt("status");
						if (status == 0) {
							if (!jsonObject.isNull("data")) {
								JSONObject data = jsonObject.getJSONObject("data");
								mRealName = data.getString("realname");
							}

							// This call runs even when data is null, so it then receives whatever name the
							// fragment already held.
							showRealName(mRealName);
						} else {
							// The value is discarded, but a missing message still throws and stops the
							// gift flag from being read.
							jsonObject.getString("message");
							if (!jsonObject.isNull("data")) {
								JSONObject data = jsonObject.getJSONObject("data");
								mVerifySendGift = data.getInt("success_verify_send_gift");
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}

			@Override
			public void urlRequestException(CallBackResult result) {
			}
		});
		return view;
	}

	@Override
	public void onClick(View v) {
		if (!isVerified) {
			/*
			 * Receives the authentication dialog's result for the outer fragment. On success it sets one of
			 * the fragment's boolean fields to true and puts the verified label on a view of the fragment,
			 * while a failure leaves both untouched.
			 */
			new HY_AuthenticationDialog(getActivity(), new HY_AuthenticationDialog.AuthenticationCallback() {
				@Override
				public void authenticationSuccess(String msg) {
					isVerified = true;
					mRealNameStatus.setText("已认证 ");
				}

				@Override
				public void authenticationFail(String msg) {
				}
			}).show();
		}
	}

	private void showRealName(String realName) {
		isVerified = true;
		mRealNameStatus.setText(realName);
	}
}
