/*
 * Turns a tile's shape and color into its bitmap by choosing a drawable resource and reading the
 * Bitmap from it. It also supplies the empty-tile bitmap, which is cached in a static field, the
 * central piece bitmap, and the cell size, taken from the width of the empty-tile image.
 */
package com.welvofen.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.welvofen.R;
import com.welvofen.core.Color;
import com.welvofen.core.Shape;

public class BitmapHelper {
	/**
	 * Set on the first getEmptyBitmap call and then shared by every later caller, whatever Context
	 * they pass.
	 */
	private static Bitmap emptyBitmap;

	/**
	 * The outer switch on shape picks a block, and the inner switch on color picks t_sN_cM; for
	 * example, S3 with C5 gives t_s3_c5. Any other shape or color keeps the icon fallback, and a
	 * null shape throws NullPointerException at the switch.
	 */
	public static Bitmap get(Context c, Color col, Shape s) {
		int id = R.drawable.icon; // fallback ;-)
		switch (s) {
		case S1:
			switch (col) {
			case C1:
				id = R.drawable.t_s1_c1;
				break;
			case C2:
				id = R.drawable.t_s1_c2;
				break;
			case C3:
				id = R.drawable.t_s1_c3;
				break;
			case C4:
				id = R.drawable.t_s1_c4;
				break;
			case C5:
				id = R.drawable.t_s1_c5;
				break;
			case C6:
				id = R.drawable.t_s1_c6;
				break;
			default:
				break;
			}
			break;
		case S2:
			switch (col) {
			case C1:
				id = R.drawable.t_s2_c1;
				break;
			case C2:
				id = R.drawable.t_s2_c2;
				break;
			case C3:
				id = R.drawable.t_s2_c3;
				break;
			case C4:
				id = R.drawable.t_s2_c4;
				break;
			case C5:
				id = R.drawable.t_s2_c5;
				break;
			case C6:
				id = R.drawable.t_s2_c6;
				break;
			default:
				break;
			}
			break;
		case S3:
			switch (col) {
			case C1:
				id = R.drawable.t_s3_c1;
				break;
			case C2:
				id = R.drawable.t_s3_c2;
				break;
			case C3:
				id = R.drawable.t_s3_c3;
				break;
			case C4:
				id = R.drawable.t_s3_c4;
				break;
			case C5:
				id = R.drawable.t_s3_c5;
				break;
			case C6:
				id = R.drawable.t_s3_c6;
				break;
			default:
				break;
			}
			break;
		case S4:
			switch (col) {
			case C1:
				id = R.drawable.t_s4_c1;
				break;
			case C2:
				id = R.drawable.t_s4_c2;
				break;
			case C3:
				id = R.drawable.t_s4_c3;
				break;
			case C4:
				id = R.drawable.t_s4_c4;
				break;
			case C5:
				id = R.drawable.t_s4_c5;
				break;
			case C6:
				id = R.drawable.t_s4_c6;
				break;
			default:
				break;
			}
			break;
		case S5:
			switch (col) {
			case C1:
				id = R.drawable.t_s5_c1;
				break;
			case C2:
				id = R.drawable.t_s5_c2;
				break;
			case C3:
				id = R.drawable.t_s5_c3;
				break;
			case C4:
				id = R.drawable.t_s5_c4;
				break;
			case C5:
				id = R.drawable.t_s5_c5;
				break;
			case C6:
				id = R.drawable.t_s5_c6;
				break;
			default:
				break;
			}
			break;
		case S6:
			switch (col) {
			case C1:
				id = R.drawable.t_s6_c1;
				break;
			case C2:
				id = R.drawable.t_s6_c2;
				break;
			case C3:
				id = R.drawable.t_s6_c3;
				break;
			case C4:
				id = R.drawable.t_s6_c4;
				break;
			case C5:
				id = R.drawable.t_s6_c5;
				break;
			case C6:
				id = R.drawable.t_s6_c6;
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		return getBitmap(c, id);
	}

	public static Bitmap getEmptyBitmap(Context c) {
		// Decodes the image only once; later calls return the same Bitmap object.
		if (emptyBitmap == null) {
			emptyBitmap = getBitmap(c, R.drawable.tile_empty);
		}
		return emptyBitmap;
	}

	/**
	 * Not cached, so each call reads the resource again.
	 */
	public static Bitmap getCentralPiece(Context c) {
		return getBitmap(c, R.drawable.tile_initial);
	}

	public static Bitmap getBitmap(Context c, int id) {
		Resources res = c.getResources();
		// The cast needs the id to name a bitmap drawable; any other drawable type throws
		// ClassCastException.
		BitmapDrawable bd = (BitmapDrawable) res.getDrawable(id);
		return bd.getBitmap();
	}

	public static int getCellSize(Context c) {
		// Reads tile_empty again rather than using the cached bitmap, and returns its pixel width
		// as the cell size.
		Bitmap bm = getBitmap(c, R.drawable.tile_empty);
		return bm.getWidth();
	}
}
