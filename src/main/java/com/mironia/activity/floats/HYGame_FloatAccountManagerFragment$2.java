/*
 * Handles the reply of the real-name request made for the outer fragment. It parses the body as
 * JSON. On status 0 it stores data.realname, when present, and then passes the stored name to
 * access$300. On any other status it stores data.success_verify_send_gift instead. An empty body,
 * or JSON that fails to parse, changes nothing. The start and exception callbacks ignore their
 * results.
 */
package com.mironia.activity.floats;

import android.text.TextUtils;

import com.hy.gametools.utils.CallBackResult;
import com.hy.gametools.utils.HY_Log;
import com.hy.gametools.utils.UrlRequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class HYGame_FloatAccountManagerFragment$2 implements UrlRequestCallBack {
    final HYGame_FloatAccountManagerFragment fragment;

    HYGame_FloatAccountManagerFragment$2(HYGame_FloatAccountManagerFragment outerFragment) {
        this.fragment = outerFragment;
    }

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
                        HYGame_FloatAccountManagerFragment.access$202(this.fragment, data.getString("realname"));
                    }

                    // This call runs even when data is null, so it then receives whatever name the
                    // fragment already held.
                    HYGame_FloatAccountManagerFragment.access$300(this.fragment, HYGame_FloatAccountManagerFragment.access$200(this.fragment));
                } else {
                    // The value is discarded, but a missing message still throws and stops the
                    // gift flag from being read.
                    jsonObject.getString("message");
                    if (!jsonObject.isNull("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        HYGame_FloatAccountManagerFragment.access$402(this.fragment, data.getInt("success_verify_send_gift"));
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
}
