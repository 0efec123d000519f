/* Opens the SDK's pages from the game. */
package com.hy.gametools.manager;

import android.app.Activity;
import android.content.Intent;

import com.mironia.activity.floats.HYGame_FloatActivity;

public class HY_Game_Route {

	public static void openGameWelfareActivity(Activity activity) {
		activity.startActivity(new Intent(activity, HYGame_FloatActivity.class));
	}
}
