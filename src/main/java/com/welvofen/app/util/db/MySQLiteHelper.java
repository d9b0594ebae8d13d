/*
 * Creates and versions the SQLite database that DBUtil uses for the saved game. SQLiteOpenHelper
 * calls onCreate the first time the database file is opened, which runs the three create
 * statements for the board, game and hand tables. onUpgrade drops all three tables and rebuilds
 * them, so raising DATABASE_VERSION throws away any saved game instead of migrating it. Table and
 * column names come from DBConst.
 */
package com.welvofen.app.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySQLiteHelper extends SQLiteOpenHelper implements DBConst
{

	  private static final String DATABASE_NAME = "colbrix.db";
	  /**
	   * When this number is raised, SQLiteOpenHelper calls onUpgrade on the next open of an
	   * existing database.
	   */
	  private static final int DATABASE_VERSION = 1;

	  // Database creation sql statement
	  private static final String DATABASE_CREATE_GAMEBOARD = "create table "
	      + TABLE_GAMEBOARD + "("
	      + COLUMN_ID + " integer primary key autoincrement, "
	      + COLUMN_ROW + " integer not null,"
	      + COLUMN_COL + " integer not null,"
	      + COLUMN_TILE_COLOR + " integer not null,"
	      + COLUMN_TILE_SHAPE + " integer not null);";
	  
	  /**
	   * Each table has an autoincrement _id key, and each data column is not null, so an insert
	   * missing a value is rejected.
	   */
	  private static final String DATABASE_CREATE_GAME = "create table "
		      + TABLE_GAME + "("
		      + COLUMN_ID + " integer primary key autoincrement, "
		      + COLUMN_NR_MILLISEC_LEFT + " integer not null,"
		      + COLUMN_SCORE + " integer not null);";
	  
	  private static final String DATABASE_CREATE_PLAYERS_TILES = "create table "
		      + TABLE_PLAYERS_TILES + "("
		      + COLUMN_ID + " integer primary key autoincrement, "
		      + COLUMN_TILE_COLOR + " integer not null,"
		      + COLUMN_TILE_SHAPE + " integer not null);";

	  public MySQLiteHelper(Context context)
	  {
	    // Passing null as the factory selects the default cursor factory.
	    super(context, DATABASE_NAME, null, DATABASE_VERSION);
	  }

	  @Override
	  public void onCreate(SQLiteDatabase database)
	  {
	    database.execSQL(DATABASE_CREATE_GAMEBOARD);
	    database.execSQL(DATABASE_CREATE_GAME);
	    database.execSQL(DATABASE_CREATE_PLAYERS_TILES);
	  }

	  @Override
	  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	  {
	    db.execSQL("DROP TABLE IF EXISTS " + TABLE_GAMEBOARD);
	    db.execSQL("DROP TABLE IF EXISTS " + TABLE_GAME);
	    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAYERS_TILES);
	    // Recreating the tables after dropping them leaves the schema empty but usable, so
	    // doesGameExist then returns false.
	    onCreate(db);
	  }

	}
