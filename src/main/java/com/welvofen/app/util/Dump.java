/*
 * Debug helpers that print tiles, cells, positioned tiles and the occupied squares of a game board
 * to standard output, with each line prefixed by "dump".
 */
package com.welvofen.app.util;

import com.welvofen.app.view.Cell;
import com.welvofen.core.Game;
import com.welvofen.core.GameBoard;
import com.welvofen.core.Tile;
import com.welvofen.core.TileAtPosition;

import java.util.List;

public class Dump {
	public static void dump(List<Tile> tiles) {
		System.out.println("dump ----------------------------");
		System.out.println("dump Tiles");
		for (Tile t : tiles) {
			System.out.println("dump " + t);
		}
	}

	public static void dumpCells(List<Cell> cells) {
		System.out.println("dump ----------------------------");
		System.out.println("dump Cells");
		for (Cell c : cells) {
			System.out.println("dump " + c.getColor() + ", " + c.getShape() + ", x=" + c.getCoordX() + ", y=" + c.getCoordY());
		}
	}

	public static void dumpTilesAtPos(List<TileAtPosition> ttp) {
		System.out.println("dump ----------------------------");
		System.out.println("dump TilesAtPos");
		for (TileAtPosition t : ttp) {
			// Color and shape are read from the tile returned by getT.
			System.out.println("dump x=" + t.getX() + ", y=" + t.getY() + ", col=" + t.getT().getColor() + ", shape=" + t.getT().getShape());
		}
	}

	public static void dumpGame(Game game, String tag) {
		GameBoard board = game.getBoard();
		Tile[][] raw = board.getRawBoard();

		int cnt = 0;
		System.out.println("dump gameboard ----------------------------");
		// Scans every square of the BOARDSIZE by BOARDSIZE grid, printing and counting only the
		// non-null tiles.
		for (int i = 0; i < GameBoard.BOARDSIZE; i++) {
			for (int j = 0; j < GameBoard.BOARDSIZE; j++) {
				if (raw[i][j] != null) {
					System.out.println("dump " + raw[i][j]);
					cnt++;
				}
			}
		}
		// The caller's tag starts the line, so output from different call sites can be told apart.
		System.out.println(tag + " dump total: " + cnt + "stones");
	}
}
