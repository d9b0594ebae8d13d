package com.welvofen.core;

import java.io.Serializable;

/**
 * The six tile colours; get and asInt map them to 1 to 6, as DBUtil stores them.
 */
public enum Color implements Serializable {

	C1(1),
	C2(2),
	C3(3),
	C4(4),
	C5(5),
	C6(6);
	
	private final int number;
	
	private Color(int number) {
		this.number = number;
	}
	
	public int asInt() {
		return number;
	}
	
	/**
	 * Returns null for any value outside 1 to 6.
	 */
	public static Color get(int i) {
		Color result = null;
		switch(i) {
		case 1: result = C1; break;
		case 2: result = C2; break;
		case 3: result = C3; break;
		case 4: result = C4; break;
		case 5: result = C5; break;
		case 6: result = C6; break;
		default: result = null;
		}
		return result;
	}
}
