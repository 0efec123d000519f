/* Stand-in for the U8 framework's U8UserAdapter: the user plugin's methods, doing nothing. */
package com.u8.sdk;

public class U8UserAdapter {
	public void login() {
	}

	public void logout() {
	}

	public void exit() {
	}

	public void submitExtraData(UserExtraData extraData) {
	}

	public boolean isSupportMethod(String methodName) {
		return false;
	}
}
