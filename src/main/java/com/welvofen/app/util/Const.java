package com.welvofen.app.util;

/**
 * DBG is a compile-time constant, so code guarded by if (Const.DBG) is left out of the class file
 * while it stays false.
 */
public class Const {
	/** parameter for debug printouts */
	public static final boolean DBG = false;
}
