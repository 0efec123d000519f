/* Stand-in for the U8 framework's ISpecialInterface. */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;

public interface ISpecialInterface {
	boolean isFromGameCenter(Activity activity, Intent intent);

	void showGameCenter(Activity activity);

	void showPostDetail(Activity activity, String postId, String extra);

	void performFeature(Activity activity, String type);

	void callSpecailFunc(Activity activity, String funcName, SDKParams sdkParams);
}
