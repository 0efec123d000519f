/* Form POSTs on a worker thread; the callback hears the end or exception on the main thread. */
package com.hy.gametools.utils;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class HY_HttpUtils {

	public static void post(String url, Map<String, String> params, UrlRequestCallBack callBack) {
		// Bound to the main looper, so both closing callbacks run on the main thread whichever
		// thread called post.
		Handler main = new Handler(Looper.getMainLooper());
		CallBackResult result = new CallBackResult();
		// Runs synchronously on the caller's thread, before the worker thread exists.
		callBack.urlRequestStart(result);
		new Thread(() -> {
			try {
				StringBuilder form = new StringBuilder();
				for (Map.Entry<String, String> param : params.entrySet()) {
					// Only values are URL-encoded, and keys are appended as given; a null value
					// makes the encoding throw, which ends in urlRequestException.
					form.append(form.length() == 0 ? "" : "&").append(param.getKey())
							.append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
				}
				URLConnection connection = new URL(url).openConnection();
				connection.setDoOutput(true);
				connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
				// The \A delimiter makes next() return the whole stream as one token; an empty
				// body makes it throw, which also lands in the exception callback.
				result.backString = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
				main.post(() -> callBack.urlRequestEnd(result));
			} catch (Exception e) {
				// Any failure, from encoding the form through reading the reply, replaces the body
				// with the exception's text.
				result.backString = e.toString();
				main.post(() -> callBack.urlRequestException(result));
			}
		}).start();
	}
}
