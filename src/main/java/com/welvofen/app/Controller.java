package com.welvofen.app;

import com.welvofen.app.view.Cell;

import java.util.HashMap;

/**
 * Told by VisualBoard whenever a dragged tile is let go, with the board's cells by row and column.
 */
public interface Controller {
	void performedDropCell(HashMap<Integer, HashMap<Integer, Cell>> mapCells);
}
