/*
 * Holds one player, one game board and a countdown of milliseconds left, and carries out a move:
 * the player's staged tiles go to the board to be checked and scored, and are then committed and
 * taken out of the player's hand. The game counts as finished once the time left reaches zero or
 * below, and that time is set from outside. The Android context is transient, so after
 * deserialization setCtx must be called to restore it on both the game and its board.
 */
package com.welvofen.core;

import android.content.Context;

import com.welvofen.app.ColBriActivity;
import com.welvofen.core.exc.GameException;

import java.io.Serializable;
import java.util.List;

/**
 * Describes the whole game.
 */
@SuppressWarnings("serial")
public class Game implements Serializable {
	
	private Player mPlayer;
		
	private GameBoard mBoard;
	private int mCurrentPlayer = -1;

	// used for remembering how many points a player has scored:
	private int mScoredInLastMove;
	
	private transient Context mCtx;
	/**
	 * The time a new game starts with: 5 minutes.
	 */
	public static final long GAME_DURATION_MS = 5 * 60 * 1000L;
	private long nrOfMilliSecondsLeft = GAME_DURATION_MS;
	
	public Game(Context ctx) {
		mCtx = ctx;
		mPlayer = new Player("Player");
		mBoard = new GameBoard(ctx);
	}

	public void distributeTiles() {
		mPlayer.refillTiles();
	}

	public GameBoard getBoard() {
		return mBoard;
	}
	
	public void setBoard(GameBoard b) {
		mBoard = b;
	}
	
	public boolean isFinished() {
		return nrOfMilliSecondsLeft <= 0;
	}

	/**
	 * Scoring runs first, so a rule violation throws before any points are added or tiles leave
	 * the hand. Only after scoring succeeds are the board tiles fixed and the hand trimmed.
	 */
	public void performMove(Player player) {
		try {
			List<TileAtPosition> tilesToPlay = player.getTilesToPlay();
			mScoredInLastMove = mBoard.playTiles(tilesToPlay);
			player.addScore(mScoredInLastMove);
			mBoard.fixPlayedTiles();	// sets 'playedTemp' property of all tiles on the board to false
			player.removeTiles(tilesToPlay);
		} catch (GameException ge) {
			// cleanup temporarily played tiles:
			cleanupTemporarilyPlayedTiles();
			// Temporary tiles are cleared before the rethrow, so the caller gets back the board as
			// it was before the move and can try again.
			throw ge;
		}
	}

	public void cleanupTemporarilyPlayedTiles() {
		mBoard.cleanupTemporarilyPlayedTiles();
	}

	public int getScoreFromLastMove() {
		return mScoredInLastMove;
	}
	
	public void resetScoreFromLastMove() {
		mScoredInLastMove = 0;
	}

	public void calcNextPlayer() {

	}

	public void setCurrentPlayer(int player) {
	}

	public Player getCurrentPlayer() {
		return mPlayer;
	}

	public void determineFirstPlayer() {
	}
	
	public void refillTilesForPlayer(Player player) {
		player.refillTiles();
	}

	public String getStatString(ColBriActivity ctx) {
		return "";
	}

	public List<Tile> getMyTilesOfCurrentPlayer() {
		return getCurrentPlayer().getTiles();
	}

	public void setCtx(Context ctx) {
		mCtx = ctx;
		mBoard.setCtx(ctx);
	}

	public long getNrOfMilliSecondsLeft() {
		return nrOfMilliSecondsLeft;
	}

	public void setNrOfMilliSecondsLeft(long nrOfMilliSecondsLeft) {
		this.nrOfMilliSecondsLeft = nrOfMilliSecondsLeft;
	}

	@Override
	public String toString() {
		// Lists every occupied cell, which takes a full scan of the board grid.
		return getBoard().getAllPlayedTiles().toString();
	}

	public Player getPlayer() {
		return mPlayer;
	}

	public void setScore(int score) {
		getPlayer().setScore(score);
	}
}
