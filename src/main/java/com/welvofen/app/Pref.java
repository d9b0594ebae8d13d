package com.welvofen.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in SharedPreferences.
 */
public class Pref {
	private static final String PREFS_NAME = "pref";
	private static final String KEY_FIRST_START = "firstStart";

	/**
	 * True on the very first start of the app only; the start is recorded by the first call.
	 */
	public static boolean isFirstStart(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		boolean firstStart = prefs.getBoolean(KEY_FIRST_START, true);
		if (firstStart) {
			prefs.edit().putBoolean(KEY_FIRST_START, false).commit();
		}
		return firstStart;
	}
}
