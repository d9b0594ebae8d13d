package com.welvofen.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the full tile set: three of each shape and colour, numbered 0 to 2.
 */
public class TileHelper {

	public static final int NR_OF_EACH_TILE = 3;

	public static List<Tile> getFullTileBag() {
		List<Tile> result = new ArrayList<Tile>();
		for (Shape shape : Shape.values()) {
			for (Color color : Color.values()) {
				for (int nr=0; nr<NR_OF_EACH_TILE; nr++) {
					result.add(new Tile(shape, color, nr));
				}
			}
		}
		return result;
	}
}
