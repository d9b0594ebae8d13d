/*
 * Six shapes, each carrying the number 1 to 6, declared in that order so that ordinal order
 * matches number order; get maps an int to its shape and returns null outside 1 to 6.
 */
package com.welvofen.core;

import java.io.Serializable;

public enum Shape implements Serializable {

	S1(1),
	S2(2),
	S3(3),
	S4(4),
	S5(5),
	S6(6);
	
	private final int number;
	
	private Shape(int number) {
		this.number = number;
	}
	
	public int asInt() {
		return number;
	}
	
	public static Shape get(int i) {
		Shape result = null;
		switch(i) {
		case 1: result = S1; break;
		case 2: result = S2; break;
		case 3: result = S3; break;
		case 4: result = S4; break;
		case 5: result = S5; break;
		case 6: result = S6; break;
		default: result = null;
		}
		return result;
	}
}
