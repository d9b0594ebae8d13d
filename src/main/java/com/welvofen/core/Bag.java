/*
 * Hands out new tiles whose shape and color come from one shared, clock-seeded random generator,
 * numbered 0.
 */
package com.welvofen.core;

import java.util.Random;

public class Bag {
	
	private static Random random = new Random(System.currentTimeMillis());
	
	private Bag() {
	}
	
	public static Tile takeRandomTile() {
		Shape shape = Shape.get(Math.abs(random.nextInt())%6+1);
		Color color = Color.get(Math.abs(random.nextInt())%6+1);
		return new Tile(shape, color, 0);
	}

}
