/*
 * Treats null, empty and whitespace-only strings as invalid, anything else as valid.
 */
package com.qualatec.twOfflineSdk.tools;

public class StringUtils {

	public static boolean isStrValid(String str) {
		return str != null && str.trim().length() > 0;
	}
}
