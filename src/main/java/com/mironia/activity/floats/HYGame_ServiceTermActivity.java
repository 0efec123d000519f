/*
 * Shows an agreement page in a full-screen WebView with agree and disagree buttons, and returns
 * the choice to the launching activity. onCreate fixes the orientation from
 * HYGame_SDK.mIsLandscape and then chooses the URL from the intent extras, a constant and a config
 * entry. initView builds the views and the web clients. The back key is swallowed, so the page can
 * only be closed through a button, which sets RESULT_OK with an isAgree extra and finishes.
 */
package com.mironia.activity.floats;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.hy.gametools.manager.HY_Constants;
import com.hy.gametools.utils.HY_Log;
import com.mironia.manager.HYGame_SDK;
import com.mironia.utils.HY_Utils;

public class HYGame_ServiceTermActivity extends Activity implements
		OnClickListener {

	/**
	 * Config key read through HY_Utils.getHYConfigDecide; a non-empty value there overrides every
	 * other URL source.
	 */
	public static final String PRIVATE_AGREEMENT_URL = "privacyAgreementUrl";

	private Activity mActivity;

	private WebView webView;
	private ProgressBar pro;
	private Button mAgreementBtn;
	private Button mDisagreeBtn;

	/**
	 * Echoed back as isLoginStr when the user agrees.
	 */
	private boolean isLoginCome;
	/**
	 * In this mode only an acknowledge button is shown.
	 */
	private boolean isAntiaddictionProtocol;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The orientation is requested before super.onCreate, so the window is created in the
		// chosen orientation.
		if (HYGame_SDK.mIsLandscape) {
			HY_Log.i("当前界面:横屏");
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			HY_Log.i("当前界面:竖屏");
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
		isLoginCome = intent.getBooleanExtra("isLoginCome", false);
		
		// URL precedence, in order: the url extra, then the fixed address when isHideHyInfo is
		// set, then the url extra again in anti-addiction mode, then the config value if it is
		// non-empty.
		if(HY_Constants.isHideHyInfo) {
			url = "https://sdk.agreement.example/h5game/userAgreement_v2.html";
		}

		isAntiaddictionProtocol = intent.getBooleanExtra("isAntiaddiction", false);
		if(isAntiaddictionProtocol) {
			url = intent.getStringExtra("url");
		}

		// The config is read once for the test and once more for the value.
		if (!TextUtils.isEmpty(HY_Utils.getHYConfigDecide(this, PRIVATE_AGREEMENT_URL))) {
			url = HY_Utils.getHYConfigDecide(this, PRIVATE_AGREEMENT_URL);
			HY_Log.i("HYGame_ServiceTermActivity url : "+url);
		}

		initView(url);
	}

	/**
	 * 控件初始化
	 */
	private void initView(String url) {
		// Any exception during setup, such as a missing layout or view id, logs the failure and
		// finishes the activity without setting a result.
		try {
			mActivity.setContentView(HY_Utils.getLayoutId(mActivity,
					"hygame_activity_service_term"));
			webView = findViewById(HY_Utils.getId(mActivity,
					"u9game_term_webview"));
			pro = findViewById(HY_Utils.getId(mActivity,
					"u9game_term_loading"));
			mAgreementBtn = findViewById(HY_Utils.getId(mActivity,
					"u9game_term_agreement"));
			mDisagreeBtn = findViewById(HY_Utils.getId(mActivity,
					"u9game_term_disagree"));

			mAgreementBtn.setOnClickListener(this);
			mDisagreeBtn.setOnClickListener(this);

			// With disagree gone, the only possible reply is isAgree true.
			if(isAntiaddictionProtocol) {
				mDisagreeBtn.setVisibility(View.GONE);
				mAgreementBtn.setText("我知道了");
			}

			HY_Log.d("url:" + url);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.requestFocusFromTouch();
			webView.loadUrl(url);

			WebSettings webSettings = webView.getSettings();
			webSettings.setLoadsImagesAutomatically(true);// 让每个web页面自动加载图片
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDomStorageEnabled(true);
			webSettings.setSupportZoom(true);// 支持缩放
			webSettings.setUseWideViewPort(true);
			webSettings.setLoadWithOverviewMode(true);
			webSettings.setDefaultTextEncodingName("utf-8");
			// 设置缓存模式
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 取消缓存

			webView.setDownloadListener(new DownloadListener() {
				@Override
				public void onDownloadStart(String url, String userAgent,
						String contentDisposition, String mimetype,
						long contentLength) {
					// Download links are handed to the system as an ACTION_VIEW intent rather than
					// downloaded inside the WebView.
					// 交给系统打开下载链接
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					try {
						startActivity(intent);
					} catch (Exception e) {
						HY_Log.e("error:" + e.toString());
					}
				}
			});

			webView.setWebChromeClient(new WebChromeClient() {
				// 处理网页进度变化
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					super.onProgressChanged(view, newProgress);
					// The bar is hidden only at exactly 100; for example, 40 shows it with its
					// progress set to 40.
					if (newProgress == 100) {
						pro.setVisibility(View.GONE);
					} else {
						pro.setVisibility(View.VISIBLE);
						pro.setProgress(newProgress);
					}
				}
			});

			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Returning false lets the WebView load http and https pages itself.
					if (url.startsWith("http:") || url.startsWith("https:")) {
						return false;
					}
					// Otherwise allow the OS to handle it
					try {
						// Other schemes go to the system. If starting the intent throws, false is
						// returned and the WebView tries the URL itself.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						mActivity.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
						HY_Log.e("error:" + e.toString());
						return false;
					}
					HY_Log.i("url:" + url);
					return true;
				}

			});
			webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		} catch (final Exception e) {
			HY_Log.d("服务条款展示异常");
			mActivity.finish();
			e.printStackTrace();
		}
	}

	// 屏蔽返回键
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Both buttons return RESULT_OK, so the caller must read isAgree; isLoginStr is only added
		// on agreement.
		if (v == mAgreementBtn) {
			intent.putExtra("isAgree", true);
			intent.putExtra("isLoginStr", this.isLoginCome);
		}
		if (v == mDisagreeBtn) {
			intent.putExtra("isAgree", false);
		}
		setResult(RESULT_OK, intent);
		mActivity.finish();
	}

}
