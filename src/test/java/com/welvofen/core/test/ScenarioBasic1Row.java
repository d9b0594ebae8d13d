/*
 * Runs single-row moves through a Game and TestPlayer and checks their scores and rule errors.
 * play gives the tiles to the player, lets the game perform the move and returns the score of that
 * move. assertRuleBroken wraps play: it expects a GameException with a given message and an
 * unchanged count of played tiles. Scenario2Row reuses these helpers.
 */
package com.welvofen.core.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.welvofen.core.Color;
import com.welvofen.core.Game;
import com.welvofen.core.Shape;
import com.welvofen.core.Tile;
import com.welvofen.core.TileAtPosition;
import com.welvofen.core.exc.GameException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Moves that form one row, played through Game.performMove.
 */
public class ScenarioBasic1Row {
    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty board
     * and a zero score.
     */
    protected final Game game = new Game(null);
    protected final TestPlayer player = new TestPlayer();

    static TileAtPosition at(int x, int y, int shape, int color) {
        return new TileAtPosition(x, y, new Tile(Shape.get(shape), Color.get(color), 0));
    }

    protected int play(TileAtPosition... tiles) {
        // The tiles are copied into a modifiable list, because Arrays.asList alone gives a
        // fixed-size list.
        player.setTestTiles(new ArrayList<TileAtPosition>(Arrays.asList(tiles)));
        game.performMove(player);
        return game.getScoreFromLastMove();
    }

    /**
     * The move must fail with the given message and leave the board as it was.
     */
    protected void assertRuleBroken(String message, TileAtPosition... tiles) {
        // The played tiles are counted first, so the test can show that a rejected move laid
        // nothing on the board.
        int tilesBefore = game.getBoard().getAllPlayedTiles().size();
        try {
            play(tiles);
            // This line runs only if performMove throws nothing. fail raises an AssertionError,
            // which the GameException catch does not take.
            fail("move was accepted");
        } catch (GameException e) {
            assertEquals(message, e.getMessage());
        }
        assertEquals(tilesBefore, game.getBoard().getAllPlayedTiles().size());
    }

    @Test
    public void firstMoveMustCoverTheCentre() {
        assertRuleBroken("2131165257", at(10, 10, 1, 1), at(11, 10, 1, 2));
        // The same game then accepts a two-tile row at 500,500, so the first-move rule is still in
        // force after the rejection.
        assertEquals(2, play(at(500, 500, 1, 1), at(501, 500, 1, 2)));
    }

    @Test
    public void rowScoresItsLength() {
        assertEquals(3, play(at(500, 500, 1, 1), at(501, 500, 1, 2), at(502, 500, 1, 3)));
        // one more tile makes a row of 4, which scores all 4
        assertEquals(4, play(at(503, 500, 1, 4)));
        assertEquals(7, player.getScore());
    }

    @Test
    public void fullRowOfSixScoresTwelve() {
        // A row of six scores 6 for its length plus 6 more, giving 12.
        assertEquals(12, play(at(500, 500, 1, 1), at(501, 500, 2, 2), at(502, 500, 3, 3),
                at(503, 500, 4, 4), at(504, 500, 5, 5), at(505, 500, 6, 6)));
    }

    @Test
    public void rowNeedsDifferentColours() {
        assertRuleBroken("2131165263", at(500, 500, 1, 1), at(501, 500, 2, 1));
    }

    @Test
    public void rowNeedsOneShapeOrConsecutiveShapes() {
        assertRuleBroken("2131165264", at(500, 500, 2, 1), at(501, 500, 4, 2));
        // Shapes 4, 3 and 2 fall by one each, so this run is accepted, while 2 followed by 4 was
        // not.
        assertEquals(3, play(at(500, 500, 4, 1), at(501, 500, 3, 2), at(502, 500, 2, 3)));
    }

    @Test
    public void tilesOfAMoveMustBeAdjacent() {
        // The empty cell at 501 between the two tiles breaks adjacency.
        assertRuleBroken("2131165258", at(500, 500, 1, 1), at(502, 500, 1, 2));
    }

    @Test
    public void occupiedCellCannotBeLaidOn() {
        play(at(500, 500, 1, 1));
        // This error has a plain text message, unlike the numeric messages above.
        assertRuleBroken("Tile can not be placed where already another tile is placed.", at(500, 500, 1, 2));
    }
}
