/*
 * Translates between the view's Cell objects and the core tile types. It turns placed board cells
 * into positioned tiles for a move, and turns a list of tiles into hand cells that can be drawn.
 */
package com.welvofen.app.view;

import android.content.Context;

import com.welvofen.core.Tile;
import com.welvofen.core.TileAtPosition;

import java.util.ArrayList;
import java.util.List;

public class Converter {

  public static List<TileAtPosition> convert(List<Cell> tilesToPlay) {
    List<TileAtPosition> res = new ArrayList<TileAtPosition>(tilesToPlay.size());
    for (Cell c : tilesToPlay) {
      Tile t = new Tile(c.getShape(), c.getColor(), c.getNr());
      res.add(new TileAtPosition(c.getCoordX(), c.getCoordY(), t));
    }
    return res;
  }
  
  public static List<Cell> convertTilesToCells(Context ctx, List<Tile> myTiles) {
    List<Cell> res = new ArrayList<Cell>(myTiles.size());
    for (Tile t : myTiles) {
      // A tile that is not temporarily played becomes a permanent cell, which Cell.draw renders at
      // alpha 159 instead of 255.
      Cell c = new Cell(ctx, t.getColor(), t.getShape(), t.getNr(), !t.isPlayedTemp());
      res.add(c);
    }
    return res;
  }
}
