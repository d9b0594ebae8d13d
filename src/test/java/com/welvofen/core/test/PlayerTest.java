/*
 * Checks how a player's hand changes. A move through Game removes only the tile that was laid, and
 * refilling brings the hand back to full size. Swapping keeps the hand size and puts the kept
 * tiles first.
 */
package com.welvofen.core.test;

import static com.welvofen.core.test.ScenarioBasic1Row.at;
import static org.junit.Assert.assertEquals;

import com.welvofen.core.Color;
import com.welvofen.core.Game;
import com.welvofen.core.Player;
import com.welvofen.core.Shape;
import com.welvofen.core.Tile;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerTest {

    /**
     * The list assertions compare these tiles with equals, so two calls with the same numbers must
     * give equal tiles.
     */
    private static Tile tile(int shape, int color) {
        return new Tile(Shape.get(shape), Color.get(color), 0);
    }

    @Test
    public void playedTilesLeaveTheHandOnceAndTheHandIsRefilled() {
        Game game = new Game(null);
        TestPlayer player = new TestPlayer();
        player.setTiles(new ArrayList<Tile>(Arrays.asList(tile(1, 1), tile(1, 1), tile(2, 2))));
        // The hand holds two copies of shape 1 colour 1, and the move lays one of them at the
        // centre. Exactly one copy should leave the hand.
        player.setTestTiles(new ArrayList<>(Arrays.asList(at(500, 500, 1, 1))));
        game.performMove(player);
        assertEquals(Arrays.asList(tile(1, 1), tile(2, 2)), player.getTiles());
        game.refillTilesForPlayer(player);
        assertEquals(Player.NR_TILES, player.getTiles().size());
    }

    @Test
    public void swappedTilesAreReplaced() {
        Player player = new Player("p");
        List<Tile> hand = new ArrayList<Tile>();
        for (int i = 1; i <= 6; i++) {
            hand.add(tile(i, i));
        }
        player.setTiles(hand);
        player.swapTiles(Arrays.asList(tile(1, 1), tile(2, 2)));
        assertEquals(6, player.getTiles().size());
        // Swapping the first two of six tiles leaves tiles 3 to 6 at the front in their old order,
        // and the two new tiles come after them.
        assertEquals(Arrays.asList(tile(3, 3), tile(4, 4), tile(5, 5), tile(6, 6)), player.getTiles().subList(0, 4));
    }
}
