/*
 * Drives ColBriActivity through Robolectric. Synthetic touches drag tiles from the rack onto the
 * board. The tests then check playing, a broken rule, undo, swap, zoom, the clock, saving on
 * pause, continuing from Main and game over, against both the screen and the Game read from the
 * activity. The main looper's fake clock drives the one-second tick, so idleFor moves game time by
 * exactly the given amount. Every board started here has its draw thread started by hand and
 * stopped after each test.
 */
package com.welvofen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvofen.R;
import com.welvofen.app.util.db.DBUtil;
import com.welvofen.app.view.AnimatedTextView;
import com.welvofen.app.view.Cell;
import com.welvofen.app.view.VisualBoard;
import com.welvofen.core.Game;
import com.welvofen.core.Tile;
import com.welvofen.core.TileAtPosition;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The game screen: laying and playing tiles, the clock, save and continue.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private final List<VisualBoard> mStartedBoards = new ArrayList<VisualBoard>();
    private ActivityController<ColBriActivity> mController;
    private ColBriActivity mActivity;
    private VisualBoard mBoard;

    private void start(Intent intent) {
        // setup runs create, start and resume. The first tick is posted one second ahead, so
        // idle() alone does not fire it.
        mController = Robolectric.buildActivity(ColBriActivity.class, intent).setup();
        mActivity = mController.get();
        shadowOf(Looper.getMainLooper()).idle();
        mBoard = mActivity.findViewById(R.id.board);
        // the surface is ready once the board is laid out; this starts the draw thread
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(mBoard).getFakeSurfaceHolder();
        // The fake holder does not call its callbacks itself, so surfaceCreated is invoked on each
        // of them here.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        mStartedBoards.add(mBoard);
    }

    @After
    public void stopDrawThreads() {
        for (VisualBoard board : mStartedBoards) {
            // Destroying the surface ends the board's draw thread, so no thread outlives its test.
            board.surfaceDestroyed(shadowOf(board).getFakeSurfaceHolder());
        }
    }

    private Game game() {
        // Game has no getter on the activity, so the private field is read by reflection.
        return ReflectionHelpers.getField(mActivity, "mGame");
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private void touch(int action, float x, float y) {
        // The arguments are down time, event time, action, x, y and meta state; the board gets the
        // event directly, not through dispatch.
        mBoard.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Drags a tile of the rack to the cell dx, dy cells away from the screen's centre cell. */
    private void lay(int rackIndex, int dx, int dy) {
        // The rack is the bottom row of the board, one CELLSIZE per tile. For rackIndex 2 the
        // touch lands at x = 2.5 cells, the middle of the third tile. The drop lands dx, dy cell
        // sizes from the display centre.
        int cell = VisualBoard.CELLSIZE;
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        touch(MotionEvent.ACTION_DOWN, cell * rackIndex + cell / 2f, mBoard.getHeight() - cell / 2f);
        touch(MotionEvent.ACTION_UP, display.getWidth() / 2f + dx * cell, display.getHeight() / 2f + dy * cell);
    }

    private void clickPlay() {
        mActivity.findViewById(R.id.buttonPlay).performClick();
    }

    @Test
    public void playedMoveScoresAndRefillsTheHand() {
        start(null);
        // A new game starts at 300 whole seconds.
        assertEquals("300", text(R.id.textViewCountdown));
        View play = mActivity.findViewById(R.id.buttonPlay);
        assertFalse(play.isEnabled());
        lay(0, 0, 0);
        assertTrue(play.isEnabled());
        clickPlay();

        // A single tile laid on the centre cell scores 1. The test expects that tile at raw index
        // 500, 500 and a hand refilled to 8 tiles.
        assertEquals("1", text(R.id.textViewPlayer1Score));
        assertNotNull(game().getBoard().getRawBoard()[500][500]);
        assertEquals(8, game().getPlayer().getTiles().size());
        assertFalse(play.isEnabled());
        RelativeLayout root = mActivity.findViewById(R.id.relLayGameRoot);
        // The points view is the last child that showScoredPoints added to the root.
        View points = root.getChildAt(root.getChildCount() - 1);
        assertTrue(points instanceof AnimatedTextView);
        assertEquals("+1", ((TextView) points).getText().toString());
    }

    @Test
    public void brokenRuleShowsItsMessageAndScoresNothing() {
        start(null);
        // The tile is laid one cell to the right of the centre, at 501, 500, which breaks the
        // centre rule. It stays pending, so the player can move it.
        lay(0, 1, 0);
        clickPlay();
        assertEquals(mActivity.getString(R.string.core_at_least_one_center_tile), ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(R.id.textViewPlayer1Score));
        assertNull(game().getBoard().getRawBoard()[501][500]);
        assertEquals(1, mBoard.getTilesToPlay().size());
    }

    @Test
    public void undoAndSwap() {
        start(null);
        lay(0, 0, 0);
        mActivity.clickedUndo(null);
        assertTrue(mBoard.getTilesToPlay().isEmpty());
        assertFalse(mActivity.findViewById(R.id.buttonPlay).isEnabled());

        // the laid tile is swapped, together with the hand's tiles equal to it
        lay(0, 0, 0);
        // The Tile built for the frequency count has number 0; only tiles that equal it in the
        // hand are counted. The expected size follows the test's own comment: with one equal tile
        // the hand stays at 8, with two it drops to 7.
        Cell laid = mBoard.getTilesToPlay().get(0);
        List<Tile> hand = game().getPlayer().getTiles();
        int equalTiles = Collections.frequency(hand, new Tile(laid.getShape(), laid.getColor(), 0));
        mActivity.findViewById(R.id.buttonSwap).performClick();
        assertTrue(mBoard.getTilesToPlay().isEmpty());
        assertEquals(8 - equalTiles + 1, hand.size());

        // with no tile laid the whole hand is swapped
        List<Tile> before = new ArrayList<Tile>(hand);
        // The whole hand is swapped; its size stays the same and its contents change.
        mActivity.clickedSwap(null);
        assertEquals(before.size(), hand.size());
        assertFalse(before.equals(hand));
    }

    @Test
    public void rackTouchAtTheLeftEdgeTakesTheFirstTile() {
        start(null);
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        // x = 0 is the left edge of the first rack tile, which still counts as the first tile.
        touch(MotionEvent.ACTION_DOWN, 0, mBoard.getHeight() - VisualBoard.CELLSIZE / 2f);
        touch(MotionEvent.ACTION_UP, display.getWidth() / 2f, display.getHeight() / 2f);
        assertEquals(1, mBoard.getTilesToPlay().size());
    }

    @Test
    public void zoomChangesTheCellUnderAPoint() {
        start(null);
        // Zoomed out, the same pixel offset of three cell sizes spans more cells and lands at 504.
        // Zoomed back in, it lands at 503, three cells from the centre.
        mActivity.clickedZoomOut(null);
        lay(0, 3, 0);
        assertEquals(504, mBoard.getTilesToPlay().get(0).getCoordX());
        mActivity.clickedUndo(null);
        mActivity.clickedZoomIn(null);
        lay(0, 3, 0);
        assertEquals(503, mBoard.getTilesToPlay().get(0).getCoordX());
    }

    /**
     * A snapshot of the played tiles with their positions, plus the hand, the score and the time
     * left. Two games compare equal when these lists are equal.
     */
    private static List<String> describe(Game game) {
        List<String> tiles = new ArrayList<String>();
        for (TileAtPosition tap : game.getBoard().getAllPlayedTiles()) {
            tiles.add(tap.getX() + "," + tap.getY() + tap.getT());
        }
        tiles.add(game.getPlayer().getTiles() + " score " + game.getPlayer().getScore()
                + " ms " + game.getNrOfMilliSecondsLeft());
        return tiles;
    }

    @Test
    public void leftGameIsContinuedFromMain() throws Exception {
        start(null);
        lay(0, 0, 0);
        clickPlay();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two ticks have run, so 300 becomes 298.
        assertEquals("298", text(R.id.textViewCountdown));
        mController.pause();
        // the clock stands still while the screen is paused
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The snapshot is taken after the pause, when onPause has saved the game; the new screen
        // must match it.
        List<String> left = describe(game());

        Main main = Robolectric.setupActivity(Main.class);
        main.findViewById(R.id.buttonContinueGame).performClick();
        // The intent from Continue opens a second ColBriActivity, which takes up the saved game in
        // onCreate.
        start(shadowOf(main).getNextStartedActivity());
        assertEquals(left, describe(game()));
        assertEquals("1", text(R.id.textViewPlayer1Score));
        // Still 298: the five paused seconds took no time, and start's idle() fires no tick.
        assertEquals("298", text(R.id.textViewCountdown));
    }

    /** Saves a game with the given score and time left, as leaving the game screen does. */
    static DBUtil saveGame(int score, long msLeft) {
        // DBUtil saves a Game just as the screen does on pause; PublishTest reuses this helper.
        Game saved = new Game(RuntimeEnvironment.getApplication());
        saved.distributeTiles();
        saved.setScore(score);
        saved.setNrOfMilliSecondsLeft(msLeft);
        DBUtil db = new DBUtil(RuntimeEnvironment.getApplication());
        db.saveGame(saved);
        return db;
    }

    @Test
    public void clockRunsDownToGameOver() {
        // With 2000 ms left, the first tick leaves 1000, shown as 1. The second tick reaches 0,
        // which ends the game.
        DBUtil db = saveGame(7, 2000);

        start(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", text(R.id.textViewCountdown));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(mActivity.getString(R.string.c_you_have_scored_x_points, 7), shadowOf(dialog).getMessage());
        // gameOver deleted the save before showing the dialog.
        assertFalse(db.doesGameExist());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button finishes the activity.
        assertTrue(mActivity.isFinishing());
    }
}
