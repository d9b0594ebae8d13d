/*
 * Tracks one player's hand of tiles, their running score and the positioned tiles staged for the
 * next move. New tiles come from Bag when the hand is refilled or swapped. After a move, the game
 * removes the played tiles from the hand by Tile.equals, which matches on shape, color and number.
 */
package com.welvofen.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes one player.
 */
@SuppressWarnings("serial")
public class Player implements Serializable {
	
	public static final int NR_TILES = 8;
	
	private String mName;
	private List<Tile> mTiles;
	private int mScore;
	private int mIdx;
	private List<TileAtPosition> mTilesToPlay;
	// used for remembering how many points a player has scored:
	private int mScoreFromLastMove = -1;
	

	public Player(String name) {
		mName = name;
		mScore = 0;
		mTiles = new ArrayList<Tile>(NR_TILES);
	}
	

	/**
	 * Draws only the shortfall: with 5 tiles in hand, 8 - 5 = 3 tiles are added, and a hand of 8
	 * or more gets none.
	 */
	public void refillTiles() {
		int nrOfTiles = mTiles.size();
		int nrOfTilesToTake = NR_TILES - nrOfTiles;
		for (int i=0; i<nrOfTilesToTake; i++) {
			Tile t = Bag.takeRandomTile();
			mTiles.add(t);
		}
	}

	
	public void swapTiles(List<Tile> toSwap) {
		int nrOfTilesToSwap = toSwap.size();
		List<Tile> newTiles = new ArrayList<Tile>(nrOfTilesToSwap);
		for (int i=0; i<nrOfTilesToSwap; i++) {
			Tile newTile = Bag.takeRandomTile();
			newTiles.add(newTile);
		}
		// removeAll uses Tile.equals, so every hand tile that matches any entry is removed, while
		// exactly toSwap.size() replacements are added.
		mTiles.removeAll(toSwap);
		mTiles.addAll(newTiles);
	}
	

	public List<Tile> getTiles() {
		return mTiles;
	}


	public void setTiles(List<Tile> tiles) {
		mTiles = tiles;
	}


	public void removeTiles(List<TileAtPosition> toRemove) {
		for (TileAtPosition tile: toRemove) {
			// List.remove drops only the first equal tile, so each played copy takes out one
			// matching tile from the hand.
			mTiles.remove(tile.getT());
		}
	}


	public int getScore() {
		return mScore;
	}


	public void addScore(int toAdd) {
		mScore += toAdd;
	}


	public String getName() {
		return mName;
	}
	

	public void setTilesToPlay(List<TileAtPosition> ttp) {
		mTilesToPlay = ttp;
	}


	public List<TileAtPosition> getTilesToPlay() {
		return mTilesToPlay;
	}


	@Override
	public String toString() {
		return mName;
	}


	public int getIdx() {
		return mIdx;
	}


	public void setIdx(int idx) {
		mIdx = idx;
	}


	public void setScoreFromLastMove(int scoreFromLastMove) {
		mScoreFromLastMove = scoreFromLastMove;
	}


	public int getScoreFromLastMove() {
		return mScoreFromLastMove;
	}


	public void setScore(int score) {
		mScore = score;
	}
}
