/* State that the SDK's pages share: the game's orientation and the signed-in user's uid. */
package com.mironia.manager;

public class HYGame_SDK {
	public static boolean mIsLandscape;
	public static String mUid;
}
