/* What a request hands its UrlRequestCallBack: the reply's body, or the error. */
package com.hy.gametools.utils;

public class CallBackResult {
	public String backString;
}
