/*
 * Rounds a float to three decimals, e.g. 1.23456f becomes 1235/1000f = 1.235f.
 */
package com.welvofen.app.util;

public class Util {

	public static float round(float d) {
		return Math.round(d * 1000) / 1000f;
	}
}
