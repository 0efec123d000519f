/* The float window's account page: the user's real name, or a label that opens authentication. */
package com.mironia.activity.floats;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hy.gametools.utils.HY_HttpUtils;
import com.hygame.antiaddiction.dialog.HY_AuthenticationDialog;
import com.mironia.manager.HYGame_SDK;
import com.mironia.utils.HY_Utils;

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
		mRealNameStatus = (TextView) view.findViewById(HY_Utils.getId(getActivity(), "hygame_realname_status"));
		mRealNameStatus.setOnClickListener(this);
		HY_HttpUtils.post(HY_Utils.getHYConfigDecide(getActivity(), "serverUrl") + "/realname",
				Collections.singletonMap("uid", HYGame_SDK.mUid), new HYGame_FloatAccountManagerFragment$2(this));
		return view;
	}

	@Override
	public void onClick(View v) {
		if (!isVerified) {
			new HY_AuthenticationDialog(getActivity(), new HYGame_FloatAccountManagerFragment$1(this)).show();
		}
	}

	private void showRealName(String realName) {
		isVerified = true;
		mRealNameStatus.setText(realName);
	}

	static boolean access$002(HYGame_FloatAccountManagerFragment fragment, boolean value) {
		return fragment.isVerified = value;
	}

	static TextView access$100(HYGame_FloatAccountManagerFragment fragment) {
		return fragment.mRealNameStatus;
	}

	static String access$202(HYGame_FloatAccountManagerFragment fragment, String value) {
		return fragment.mRealName = value;
	}

	static String access$200(HYGame_FloatAccountManagerFragment fragment) {
		return fragment.mRealName;
	}

	static void access$300(HYGame_FloatAccountManagerFragment fragment, String realName) {
		fragment.showRealName(realName);
	}

	static int access$402(HYGame_FloatAccountManagerFragment fragment, int value) {
		return fragment.mVerifySendGift = value;
	}
}
