/*
 * Converts pixels to density-independent pixels, truncating the result toward zero.
 */
package com.welvofen.app.util;

import android.content.Context;

public class DipConverter {
	public static int convert(Context ctx, int px) {
		return (int) (px / ctx.getResources().getDisplayMetrics().density);
	}
}
