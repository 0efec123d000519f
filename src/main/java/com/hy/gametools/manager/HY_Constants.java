/* SDK-wide switches. */
package com.hy.gametools.manager;

public class HY_Constants {
	/**
	 * Public, static and non-final, so any code can change it for the whole process.
	 */
	public static boolean isHideHyInfo = false;
}
