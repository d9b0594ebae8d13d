/*
 * A tile with a shape, a color and a number, plus a flag that marks it as placed tentatively
 * during a move that is not yet committed. The flag is transient, so a deserialized tile always
 * reads as committed.
 */
package com.welvofen.core;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Tile implements Serializable {

	private Shape shape;
	private Color color;
	private int nr;
	
	/**
	 * Used to mark tiles before committing a move.
	 */
	transient private boolean mPlayedTemp;
	
	public Tile(Shape shape, Color color, int nr) {
		this(shape, color, nr, false);
	}

	public Tile(Shape shape, Color color, int nr, boolean playedTemp) {
		this.shape = shape;
		this.color = color;
		this.nr = nr;
		this.mPlayedTemp = playedTemp;
	}

	public Shape getShape() {
		return shape;
	}

	public Color getColor() {
		return color;
	}

	public int getNr() {
		return nr;
	}

	public boolean isPlayedTemp() {
		return mPlayedTemp;
	}

	public void setPlayedTemp(boolean playedTemp) {
		mPlayedTemp = playedTemp;
	}
	
	/**
	 * Two distinct tiles with the same shape, color and number count as equal; the
	 * played-temporarily flag plays no part in the comparison.
	 */
	@Override
	public boolean equals(Object obj) {
		Tile t = (Tile) obj;
		return this==t
				||
				((this.shape==t.shape
				&&
				this.color==t.color 
				&&
				this.nr==t.nr));
	}
	
	@Override
	public String toString() {
		return "["+shape.name()+", "+color.name()+", nr="+nr+"]";
	}
}
