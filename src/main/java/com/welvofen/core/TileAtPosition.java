package com.welvofen.core;

import java.io.Serializable;

/**
 * A tile at a board position. Equality and hash code use the position alone, so a row holds each
 * cell once; the tile of an empty cell is null.
 */
@SuppressWarnings("serial")
public class TileAtPosition implements Serializable {

	private final int x;
	private final int y;
	private final Tile t;

	public TileAtPosition(int x, int y, Tile t) {
		this.x = x;
		this.y = y;
		this.t = t;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public Tile getT() {
		return t;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TileAtPosition)) {
			return false;
		}
		TileAtPosition other = (TileAtPosition) obj;
		return x==other.x && y==other.y;
	}

	@Override
	public int hashCode() {
		return x * GameBoard.BOARDSIZE + y;
	}
}
