/* Hears a request of HY_HttpUtils: its start, then its end or exception on the main thread. */
package com.hy.gametools.utils;

public interface UrlRequestCallBack {
	void urlRequestStart(CallBackResult result);

	void urlRequestEnd(CallBackResult result);

	void urlRequestException(CallBackResult result);
}
