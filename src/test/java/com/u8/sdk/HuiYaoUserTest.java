/* The example: the U8 host, a game and its user drive the plugin against the platform stand-in. */
package com.u8.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.hy.gametools.manager.HY_Game_Route;
import com.mironia.activity.floats.HYGame_FloatActivity;
import com.mironia.utils.HY_Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.function.BooleanSupplier;

import platform.PlatformServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HuiYaoUserTest {
	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Polls up to 200 times at 20 ms, about four seconds, and idles the main looper each round so
	 * that callbacks posted by HY_HttpUtils run; it then fails if the condition still does not
	 * hold.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Takes the activity the game last started, checks that it is the float page and brings it up;
	 * the page's fragment then requests the real-name status.
	 */
	private TextView floatPage() {
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(HYGame_FloatActivity.class.getName(), intent.getComponent().getClassName());
		Activity page = Robolectric.buildActivity(HYGame_FloatActivity.class, intent).setup().get();
		return page.findViewById(HY_Utils.getId(page, "hygame_realname_status"));
	}

	/**
	 * Ids are looked up with the game as context, which works because the dialog's views come from
	 * the same package.
	 */
	private void submit(Dialog dialog, String realName, String idCard) {
		((TextView) dialog.findViewById(HY_Utils.getId(game, "hy_auth_name"))).setText(realName);
		((TextView) dialog.findViewById(HY_Utils.getId(game, "hy_auth_idcard"))).setText(idCard);
		dialog.findViewById(HY_Utils.getId(game, "hy_auth_submit")).performClick();
	}

	@Test
	public void example() throws Exception {
		PlatformServer.start(HY_Utils.getHYConfigDecide(game, "serverUrl"));
		// Fixes the device id, which the login request sends to the server.
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		SDKParams params = new SDKParams();
		params.put("HY_APPID", "1001");
		U8SDK.getInstance().setSDKParams(params);
		HuiYaoUser user = new HuiYaoUser(game);
		user.login();
		await(() -> U8SDK.getInstance().loginResult != null);
		String uid = new JSONObject(U8SDK.getInstance().loginResult).getString("uid");
		// The uid that reaches the host must be the one the server assigned to this device.
		assertEquals(PlatformServer.uids.get("device-1"), uid);

		UserExtraData role = new UserExtraData();
		// One value fills all three role fields.
		role.serverID = role.roleID = role.roleName = "勇者";
		user.submitExtraData(role);
		await(() -> PlatformServer.roles.containsKey(uid));
		assertEquals("勇者", PlatformServer.roles.get(uid).get("roleName"));

		// The welfare call is expected to start the float page, which floatPage checks.
		user.callSpecailFunc(game, "welfare", null);
		TextView status = floatPage();
		status.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// An empty ID number is refused locally with a toast, so the count is checked at once
		// without waiting.
		submit(dialog, "张三", "");
		assertEquals(1, ShadowToast.shownToastCount());
		// A four-digit number reaches the server and is refused there, which shows a second toast;
		// the label keeps its earlier text.
		submit(dialog, "张三", "1234");
		await(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("未认证", status.getText().toString());
		// An 18-character number passes, the dialog dismisses itself, and its callback relabels
		// the status.
		submit(dialog, "张三", "110101199001011234");
		await(() -> !dialog.isShowing());
		assertEquals("已认证 ", status.getText().toString());
		// A second float page asks /realname again and now gets the stored name.
		HY_Game_Route.openGameWelfareActivity(game);
		TextView again = floatPage();
		await(() -> "张三".equals(again.getText().toString()));

		// Logout reaches the host and clears its stored login result.
		user.logout();
		assertNull(U8SDK.getInstance().loginResult);
		user.exit();
		assertTrue(game.isFinishing());
		// Only some methods are reported as supported: exit is, and pay is not.
		assertTrue(user.isSupportMethod("exit") && !user.isSupportMethod("pay"));
		PlatformServer.stop();
	}
}
