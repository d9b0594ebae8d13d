package com.welvofen.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.welvofen.R;

/**
 * Plays the splash sequence on a worker thread and then opens either the tutorial or Main. Every
 * view change is posted back with runOnUiThread; the thread only sleeps between steps.
 */
public class SplashActivity extends Activity {

	/** The thread to process splash screen events */
	private Thread splashThread;

	/** The thread now playing splashThread's sequence; null once onPause has ended it */
	private Thread mPlayingThread;

	/** Flag to check, whether or not splashThread is active */
	protected boolean mIsActive = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		final RelativeLayout rl = (RelativeLayout) findViewById(R.id.relativeLayout1);
		// The background drawable must be a TransitionDrawable or the cast below fails;
		// startTransition(1000) cross-fades its first layer into its second over one second.
		rl.setBackgroundResource(R.drawable.translate);
		final TransitionDrawable transition = (TransitionDrawable) rl.getBackground();
		transition.startTransition(1000);

		// thread for displaying the SplashScreen
		splashThread = new Thread() {
			@Override
			public void run() {
				try {
					// Display logo
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Animation letterAnim = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fadein);
							letterAnim.setFillAfter(true);
							View v = findViewById(R.id.splash8);
							v.startAnimation(letterAnim);
							v.setVisibility(View.VISIBLE);
						}
					});

					final int[] ids = {
						R.id.splash1,
						R.id.splash2,
						R.id.splash3,
						R.id.splash4,
						R.id.splash5,
						R.id.splash6,
						R.id.splash7,
					};

					// A touch clears mIsActive, which stops only the remaining letter drops. The
					// hold, the fade-out and the start of the next screen still follow.
					for (int idx = 0; idx < ids.length && mIsActive; ++idx) {
						final int id = ids[idx];
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Animation letterAnim = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.falldown);
								letterAnim.setFillAfter(true);
								View v = findViewById(id);
								v.startAnimation(letterAnim);
								v.setVisibility(View.VISIBLE);
							}
						});
						// Seven letters at 100 ms apart take about 700 ms, so the whole sequence
						// runs about 2.15 s: 700 + 1000 hold + 450 fade-out.
						sleep(100L);
					}

					sleep(1000L);

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Animation letterAnim = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fadeout);
							letterAnim.setFillAfter(true);
							View v = findViewById(R.id.relativeLayout1);
							v.startAnimation(letterAnim);
						}
					});
					// Gives the fade-out time to play before the next screen appears; fill-after
					// keeps the layout faded meanwhile.
					sleep(450L);
					Class<?> toStart = Main.class;
					if (Pref.isFirstStart(getApplicationContext())) {
						toStart = TutorialActivity.class;
					}
					final Intent intent = new Intent(SplashActivity.this, toStart);

					// The flag and overridePendingTransition(0, 0) suppress the window animation,
					// so the fade-out is the only visible transition.
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

					startActivity(intent);
					overridePendingTransition(0, 0);

					finish();
				} catch (InterruptedException e) {
				}
			};
		};

		splashThread.start();
		mPlayingThread = splashThread;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back after onPause plays the sequence again, so the next screen still opens.
		if (mPlayingThread == null) {
			mPlayingThread = new Thread(splashThread);
			mPlayingThread.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the sleeping thread with InterruptedException, so no later step of the sequence
		// runs until onResume plays it again.
		mPlayingThread.interrupt();
		mPlayingThread = null;
	}

	/**
	 * Processes the MotionEvent, used for detecting the ACTION_DOWN event for
	 * skipping the splash screen
	 */
	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		if (pEvent.getAction() == MotionEvent.ACTION_DOWN) {
			mIsActive = false;
		}

		// Consumes every touch event, not only ACTION_DOWN.
		return true;
	}
}
