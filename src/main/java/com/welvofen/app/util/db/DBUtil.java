/*
 * Saves one game to SQLite and restores it. saveGame first clears all three tables through
 * deleteGame, then writes one game row, one row per played board tile and one row per tile in the
 * player's hand. getGameIfExists reads those rows back into a new Game. Each public method calls
 * open itself and closes the helper when it finishes, so callers never manage the connection.
 */
package com.welvofen.app.util.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvofen.core.Color;
import com.welvofen.core.Game;
import com.welvofen.core.GameBoard;
import com.welvofen.core.Player;
import com.welvofen.core.Shape;
import com.welvofen.core.Tile;
import com.welvofen.core.TileAtPosition;

import java.util.ArrayList;
import java.util.List;

public class DBUtil {
	private MySQLiteHelper dbHelper;
	/**
	 * Valid only between open() and close(); every open() assigns a fresh handle from the helper.
	 */
	private SQLiteDatabase database;
	private Context mCtx;
	
	public DBUtil(Context ctx)
	{
		mCtx = ctx;
		dbHelper = new MySQLiteHelper(mCtx);
	}
	
	public void open()
	{
		database = dbHelper.getWritableDatabase();
	}
	
	public void close()
	{
		dbHelper.close();
	}

	public void saveGame(Game game) {
		
		try {
			// deleteGame opens and closes the helper on its own, so open() has to be called again
			// here before writing; clearing first keeps at most one saved game.
			deleteGame();
			open();
	
			GameBoard gameBoard = game.getBoard();
			
			List<TileAtPosition> tilesAtPosition = gameBoard.getAllPlayedTiles();
			// All inserts share one transaction; if anything throws before
			// setTransactionSuccessful, endTransaction rolls every row back.
			database.beginTransaction();
			// insert game and score
			ContentValues values = new ContentValues();
			values.put(MySQLiteHelper.COLUMN_NR_MILLISEC_LEFT, game.getNrOfMilliSecondsLeft());
			values.put(MySQLiteHelper.COLUMN_SCORE, game.getPlayer().getScore());
			database.insert(MySQLiteHelper.TABLE_GAME, null, values);
			// insert gameboard
			for ( TileAtPosition tap : tilesAtPosition)
			{
				values = new ContentValues();
				// X is stored as row and Y as column, and getGameIfExists restores the tile at
				// rawBoard[row][col], so X must stay the first index.
				values.put(MySQLiteHelper.COLUMN_ROW, tap.getX());
				values.put(MySQLiteHelper.COLUMN_COL, tap.getY());
				values.put(MySQLiteHelper.COLUMN_TILE_COLOR, tap.getT().getColor().asInt());
				values.put(MySQLiteHelper.COLUMN_TILE_SHAPE, tap.getT().getShape().asInt());
				database.insert(MySQLiteHelper.TABLE_GAMEBOARD, null, values);
			}
			// insert player's tiles
			Player player = game.getPlayer();
			List<Tile> playersTiles = player.getTiles();
			for (Tile t  : playersTiles)
			{
				values = new ContentValues();
				values.put(MySQLiteHelper.COLUMN_TILE_COLOR, t.getColor().asInt());
				values.put(MySQLiteHelper.COLUMN_TILE_SHAPE, t.getShape().asInt());
				database.insert(MySQLiteHelper.TABLE_PLAYERS_TILES, null, values);
			}
			
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		    close();
		}
	}
	
	public boolean doesGameExist() {
		open();
		Cursor curGame = database.query(MySQLiteHelper.TABLE_GAME, MySQLiteHelper.ALL_COLS_GAME, null, null, null, null, null);
		// moveToFirst returns false on an empty table, so true means a saved game row exists.
		boolean gameExists = curGame.moveToFirst();
		curGame.close();
		close();
		return gameExists;
	}
	
	public Game getGameIfExists() {
		try
		{
			open();
			Cursor curGame = database.query(MySQLiteHelper.TABLE_GAME, MySQLiteHelper.ALL_COLS_GAME, null, null, null, null, null);
			boolean gameExists = curGame.moveToFirst();
			// The cursor is closed before the early return; the finally block still closes the
			// helper.
			if(!gameExists){curGame.close(); return null;}
			
			Game game = new Game(mCtx);
			// Only the first game row is read; since saveGame clears the tables before inserting,
			// there is normally just one.
			game.setNrOfMilliSecondsLeft(curGame.getInt(curGame.getColumnIndex(MySQLiteHelper.COLUMN_NR_MILLISEC_LEFT)));
			game.setScore(curGame.getInt(curGame.getColumnIndex(MySQLiteHelper.COLUMN_SCORE)));
			curGame.close();
			
			Cursor curBoard = database.query(MySQLiteHelper.TABLE_GAMEBOARD, MySQLiteHelper.ALL_COLS_GAMEBOARD, null, null, null, null, null);
			curBoard.moveToFirst();
			GameBoard gameBoard = new GameBoard(mCtx);
			// Builds a BOARDSIZE by BOARDSIZE grid in which cells without a stored tile stay null.
			Tile[][] rawBoard = new Tile[GameBoard.BOARDSIZE][];
			for (int i = 0; i < GameBoard.BOARDSIZE; i++) {
			    rawBoard[i] = new Tile[GameBoard.BOARDSIZE];
			}

			// For an empty table moveToFirst fails and isAfterLast is already true, so the loop is
			// skipped and the board stays empty.
			while (!curBoard.isAfterLast() ) 
			{
				int col = curBoard.getInt(curBoard.getColumnIndex(MySQLiteHelper.COLUMN_COL));
				int row = curBoard.getInt(curBoard.getColumnIndex(MySQLiteHelper.COLUMN_ROW));
				int color = curBoard.getInt(curBoard.getColumnIndex(MySQLiteHelper.COLUMN_TILE_COLOR));
				int shape = curBoard.getInt(curBoard.getColumnIndex(MySQLiteHelper.COLUMN_TILE_SHAPE));
				// The third Tile argument is not stored in the database, so every restored tile
				// gets 0 for it.
				rawBoard[row][col] = new Tile(Shape.get(shape),Color.get(color),0);
			    curBoard.moveToNext();
			}
			gameBoard.setRawBoard(rawBoard);
			game.setBoard(gameBoard);
			curBoard.close();
			
			Cursor curPlayersTiles = database.query(MySQLiteHelper.TABLE_PLAYERS_TILES, MySQLiteHelper.ALL_COLS_PLAYERS_TILES, null, null, null, null, null);
			curPlayersTiles.moveToFirst();
			List<Tile> playersTiles = new ArrayList<Tile>();
			while(!curPlayersTiles.isAfterLast())
			{
				int color = curPlayersTiles.getInt(curPlayersTiles.getColumnIndex(MySQLiteHelper.COLUMN_TILE_COLOR));
				int shape = curPlayersTiles.getInt(curPlayersTiles.getColumnIndex(MySQLiteHelper.COLUMN_TILE_SHAPE));
				Tile t = new Tile(Shape.get(shape), Color.get(color),0);
				playersTiles.add(t);
				curPlayersTiles.moveToNext();
			}
			// Replaces the player's hand with the saved tiles in the order they were inserted.
			game.getPlayer().setTiles(playersTiles);
			curPlayersTiles.close();
			return game;
		} finally {
			close();
		}
	}

	/**
	 * Deleting without a where clause removes every row of all three tables, discarding the saved
	 * game.
	 */
	public void deleteGame() {
		open();
		database.delete(MySQLiteHelper.TABLE_GAME, null, null);
		database.delete(MySQLiteHelper.TABLE_GAMEBOARD, null, null);
		database.delete(MySQLiteHelper.TABLE_PLAYERS_TILES, null, null);
		close();
	}

}
