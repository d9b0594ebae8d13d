/*
 * Orders positioned tiles by x and then by y, so a row lines up along either axis.
 */
package com.welvofen.core;

import java.util.Comparator;

public class TileAtPosComparator implements Comparator<TileAtPosition> {

	@Override
	public int compare(TileAtPosition lhs, TileAtPosition rhs) {
		int lx = lhs.getX(); 
		int rx = rhs.getX(); 
		if (lx!=rx) {
			return lx - rx;
		} else {
			return lhs.getY() - rhs.getY();
		}
	}
}
