/*
 * Holds the table and column names for the saved-game SQLite schema; MySQLiteHelper inherits them
 * to build its tables, and DBUtil uses them to read and write. COLUMN_ID, COLUMN_TILE_COLOR and
 * COLUMN_TILE_SHAPE are shared by several tables.
 */
package com.welvofen.app.util.db;

public interface DBConst {
	
	  // Database table Gameboard
	  String TABLE_GAMEBOARD = "gameboard";
	  String COLUMN_ID = "_id";
	  String COLUMN_ROW = "row";
	  String COLUMN_COL = "col";
	  String COLUMN_TILE_COLOR = "tile_color";
	  String COLUMN_TILE_SHAPE = "tile_shape";
	  
	// Database table Game
	  String TABLE_GAME = "game";
	  String COLUMN_NR_MILLISEC_LEFT = "nr_ms_left";
	  String COLUMN_SCORE = "score";
	  
	// Database table Player's Tiles
	  String TABLE_PLAYERS_TILES = "players_tiles";
	 
	  
	  /**
	   * Each array lists the columns a query fetches from one table and must match the create
	   * statements in MySQLiteHelper.
	   */
	  String[] ALL_COLS_GAMEBOARD = { COLUMN_ID,COLUMN_ROW, COLUMN_COL, COLUMN_TILE_COLOR,COLUMN_TILE_SHAPE };
	  String[] ALL_COLS_GAME = { COLUMN_ID,COLUMN_NR_MILLISEC_LEFT, COLUMN_SCORE};
	  String[] ALL_COLS_PLAYERS_TILES = { COLUMN_ID,COLUMN_TILE_COLOR,COLUMN_TILE_SHAPE};
}
