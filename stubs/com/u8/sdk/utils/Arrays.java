/* Stand-in for the U8 framework's utils.Arrays. */
package com.u8.sdk.utils;

public class Arrays {
	public static <T> boolean contain(T[] array, T value) {
		return java.util.Arrays.asList(array).contains(value);
	}
}
