/* The agreement page as a caller starts it for a result. */
package com.mironia.activity.floats;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.mironia.utils.HY_Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HYGame_ServiceTermActivityTest {
	private Activity page;

	/**
	 * setup() runs the page through create, start and resume, so its views and its WebView load
	 * are in place before the test reads them.
	 */
	private void start(boolean antiaddiction) {
		Intent intent = new Intent().putExtra("url", "https://t.example/").putExtra("isLoginCome", true)
				.putExtra("isAntiaddiction", antiaddiction);
		page = Robolectric.buildActivity(HYGame_ServiceTermActivity.class, intent).setup().get();
	}

	private View view(String name) {
		return page.findViewById(HY_Utils.getId(page, name));
	}

	@Test
	public void answersTheCaller() {
		start(false);
		// The page loads the url extra into its WebView.
		assertEquals("https://t.example/", shadowOf((WebView) view("u9game_term_webview")).getLastLoadedUrl());
		// Back is swallowed, and the page keeps running until one of its buttons answers.
		page.onBackPressed();
		assertFalse(page.isFinishing());
		// With isLoginCome true, agreeing returns both isAgree and isLoginStr as true.
		view("u9game_term_agreement").performClick();
		Intent result = shadowOf(page).getResultIntent();
		assertTrue(result.getBooleanExtra("isAgree", false) && result.getBooleanExtra("isLoginStr", false));
		// A fresh page is started for the refusal path.
		start(false);
		view("u9game_term_disagree").performClick();
		// Refusing still reports RESULT_OK, so the answer is carried by isAgree alone.
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("isAgree", true));
		// In anti-addiction mode, the refuse button is hidden and the agreement button is
		// relabelled as an acknowledgement.
		start(true);
		assertEquals(View.GONE, view("u9game_term_disagree").getVisibility());
		assertEquals("我知道了", ((Button) view("u9game_term_agreement")).getText().toString());
	}
}
