/*
 * Player whose getTilesToPlay returns whatever list setTestTiles last stored, so tests can script
 * moves.
 */
package com.welvofen.core.test;

import com.welvofen.core.Player;
import com.welvofen.core.TileAtPosition;

import java.util.List;

public class TestPlayer extends Player {
    private List<TileAtPosition> mTilesToPlay;

    public TestPlayer() {
        super("TestPlayer");
    }

    @Override
    public List<TileAtPosition> getTilesToPlay() {
        // Null until setTestTiles runs; the stored list itself is returned.
        return mTilesToPlay;
    }

    public void setTestTiles(List<TileAtPosition> tiles) {
        mTilesToPlay = tiles;
    }
}
