/*
 * Runs one timed game on a single screen. onCreate takes up the game DBUtil has saved, or deals a
 * new one, and shows the board, the rack, the score and the clock. While the screen is resumed, a
 * Handler tick takes one second off the game's time each second. onPause stops the tick and saves
 * an unfinished game, so leaving and coming back carries on from the same point. The Play, Undo
 * and Swap clicks move tiles between VisualBoard and Game, then recheck through performedDropCell
 * whether Play may be pressed. When the time reaches zero, gameOver deletes the saved game and
 * offers Publish or a way back.
 */
package com.welvofen.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvofen.R;
import com.welvofen.app.util.HttpUtil;
import com.welvofen.app.util.db.DBUtil;
import com.welvofen.app.view.AnimatedTextView;
import com.welvofen.app.view.Cell;
import com.welvofen.app.view.Converter;
import com.welvofen.app.view.VisualBoard;
import com.welvofen.core.Game;
import com.welvofen.core.Player;
import com.welvofen.core.Tile;
import com.welvofen.core.TileAtPosition;
import com.welvofen.core.exc.GameException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The game screen: the board with the rack, the score and the clock. It takes up the saved game,
 * saves the game when it is left, and ends it when the time is up.
 */
public class ColBriActivity extends Activity implements Controller {
	/**
	 * This is both the tick interval and the time each tick takes off, so the clock keeps pace
	 * with real time.
	 */
	private static final long CLOCK_TICK_MS = 1000L;

	private Game mGame;
	private VisualBoard mBoard;
	private DBUtil mDBUtil;
	private Handler mHandler = new Handler();

	/**
	 * Each run takes one tick off, clamped at zero; with 500 ms left the time becomes 0, not -500.
	 * The tick reposts itself only while the game is unfinished, so gameOver runs once and the
	 * chain of ticks ends there.
	 */
	private final Runnable mClockTick = new Runnable() {
		@Override
		public void run() {
			mGame.setNrOfMilliSecondsLeft(Math.max(0, mGame.getNrOfMilliSecondsLeft() - CLOCK_TICK_MS));
			showCountdown();
			if (mGame.isFinished()) {
				gameOver();
			} else {
				mHandler.postDelayed(this, CLOCK_TICK_MS);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		mDBUtil = new DBUtil(this);
		// This is null when nothing is saved; only a new game is dealt, because a saved game
		// already holds its hand.
		mGame = mDBUtil.getGameIfExists();
		if (mGame == null) {
			mGame = new Game(this);
			mGame.distributeTiles();
		}

		mBoard = (VisualBoard) findViewById(R.id.board);
		mBoard.setController(this);
		mBoard.setAllPlayedTiles(mGame.getBoard().getAllPlayedTiles());
		showMyTiles();
		mBoard.center();

		// The map is not used here; with no tile laid yet, this call leaves Play disabled.
		performedDropCell(null);
		showScore();
		showCountdown();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first tick comes one second after resuming. A finished game gets no clock.
		if (!mGame.isFinished()) {
			mHandler.postDelayed(mClockTick, CLOCK_TICK_MS);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The clock stands still while the screen is paused, so no time is lost between leaving
		// and continuing.
		mHandler.removeCallbacks(mClockTick);
		// A finished game was deleted at game over and is not saved again.
		if (!mGame.isFinished()) {
			mDBUtil.saveGame(mGame);
		}
	}

	public void clickedPlay(View v) {
		Player player = mGame.getCurrentPlayer();
		player.setTilesToPlay(Converter.convert(mBoard.getTilesToPlay()));
		try {
			// performMove checks the rules and throws GameException when a rule is broken. Fixing
			// the laid tiles and refilling the hand happen only after it succeeds.
			mGame.performMove(player);
		} catch (GameException ge) {
			// The tiles stay where they were laid, so the player can move them.
			showError(ge.getMessage());
			return;
		}
		mBoard.fixPlayedTiles();
		mGame.refillTilesForPlayer(player);
		showMyTiles();
		showScore();
		showScoredPoints(mGame.getScoreFromLastMove());
		// With the laid tiles fixed, none are pending, so this disables Play again.
		performedDropCell(null);
	}

	public void clickedUndo(View v) {
		mBoard.undo();
		performedDropCell(null);
	}

	/**
	 * Exchanges the tiles laid this move, or the whole hand when none are laid.
	 */
	public void clickedSwap(View v) {
		Player player = mGame.getCurrentPlayer();
		List<Tile> toSwap = new ArrayList<Tile>();
		// The laid cells give the tiles to swap; when no tile is laid, the whole hand is swapped
		// instead.
		for (TileAtPosition tap : Converter.convert(mBoard.getTilesToPlay())) {
			toSwap.add(tap.getT());
		}
		if (toSwap.isEmpty()) {
			toSwap.addAll(player.getTiles());
		}
		// Undo first puts the laid tiles back on the rack; showMyTiles then redraws the rack from
		// the swapped hand.
		mBoard.undo();
		player.swapTiles(toSwap);
		showMyTiles();
		performedDropCell(null);
	}

	public void clickedZoomIn(View v) {
		mBoard.zoomIn();
	}

	public void clickedZoomOut(View v) {
		mBoard.zoomOut();
	}

	@Override
	public void performedDropCell(HashMap<Integer, HashMap<Integer, Cell>> mapCells) {
		// Play is enabled only while at least one tile is laid and not yet played.
		findViewById(R.id.buttonPlay).setEnabled(!mBoard.getTilesToPlay().isEmpty());
	}

	private void showMyTiles() {
		mBoard.setMyTiles(Converter.convertTilesToCells(this, mGame.getMyTilesOfCurrentPlayer()));
	}

	private void showScore() {
		((TextView) findViewById(R.id.textViewPlayer1Score)).setText(String.valueOf(mGame.getPlayer().getScore()));
	}

	/**
	 * Integer division drops the fraction, so 1999 ms shows as 1.
	 */
	private void showCountdown() {
		((TextView) findViewById(R.id.textViewCountdown)).setText(String.valueOf(mGame.getNrOfMilliSecondsLeft() / 1000));
	}

	private void showScoredPoints(int points) {
		// The "+points" view is added last, centred over the root layout, so it sits on top of the
		// board.
		RelativeLayout root = (RelativeLayout) findViewById(R.id.relLayGameRoot);
		AnimatedTextView pointsView = new AnimatedTextView(this);
		pointsView.setText("+" + points);
		pointsView.setTextSize(40);
		pointsView.setTextColor(getResources().getColor(R.color.main_background));
		pointsView.setParent(root);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		root.addView(pointsView, params);
	}

	/**
	 * A rule error's message is the decimal id of its R.string; any other message is shown as it is.
	 */
	private void showError(String message) {
		String text;
		try {
			// A message made of digits is looked up as a string id. Any other text throws
			// NumberFormatException and is shown unchanged.
			text = getString(Integer.parseInt(message));
		} catch (NumberFormatException e) {
			text = message;
		}
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}

	private void gameOver() {
		// The save is deleted before anything else; onPause skips finished games, so no save is
		// left and Main hides Continue.
		mDBUtil.deleteGame();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.c_game_over);
		builder.setMessage(getString(R.string.c_you_have_scored_x_points, mGame.getPlayer().getScore()));
		// The dialog cannot be cancelled, so the player has to pick one of its two buttons.
		builder.setCancelable(false);
		builder.setPositiveButton("Publish", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				HttpUtil.sendGameToServer(ColBriActivity.this, mGame);
			}
		});
		builder.setNegativeButton(R.string.c_back_to_menu, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// finish closes the game screen and returns to the screen below it.
				finish();
			}
		});
		builder.create().show();
	}
}
