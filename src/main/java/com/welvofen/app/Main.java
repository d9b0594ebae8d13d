package com.welvofen.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvofen.R;
import com.welvofen.app.util.db.DBUtil;

/**
 * The main menu: a new game, the saved game (only when one is saved) and the tutorial.
 */
public class Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A game is saved whenever the game screen is left, so this is checked on every return.
		boolean gameExists = new DBUtil(this).doesGameExist();
		findViewById(R.id.buttonContinueGame).setVisibility(gameExists ? View.VISIBLE : View.GONE);
	}

	public void clickedNewGame(View v) {
		new DBUtil(this).deleteGame();
		startActivity(new Intent(this, ColBriActivity.class));
	}

	public void clickedContinue(View v) {
		// ColBriActivity takes up the saved game itself.
		startActivity(new Intent(this, ColBriActivity.class));
	}

	public void clickedTutorial(View v) {
		startActivity(new Intent(this, TutorialActivity.class));
	}
}
