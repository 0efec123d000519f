/* Hears a HY_HttpUtils request: its start, then its end or exception. */
package com.hy.gametools.utils;

public interface UrlRequestCallBack {
	void urlRequestStart(CallBackResult result);

	void urlRequestEnd(CallBackResult result);

	void urlRequestException(CallBackResult result);
}
