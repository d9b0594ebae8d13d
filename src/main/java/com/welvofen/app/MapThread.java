package com.welvofen.app;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.welvofen.app.view.VisualBoard;

import java.util.concurrent.Semaphore;

/**
 * Draws the board once for every permit that VisualBoard.performRepaint releases, until mRun is
 * cleared.
 */
public class MapThread extends Thread {
	private VisualBoard mBoard;
	private Semaphore mSema;
	public volatile boolean mRun = false;

	public MapThread(VisualBoard board, Semaphore sema) {
		mBoard = board;
		mSema = sema;
	}

	@Override
	public void run() {
		SurfaceHolder holder = mBoard.getHolder();
		while (mRun) {
			try {
				mSema.acquire();
			} catch (InterruptedException e) {
				return;
			}
			if (!mRun) {
				return;
			}
			// The surface gives no canvas while it is not ready; that frame is skipped.
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				try {
					mBoard.onDraw(canvas);
				} finally {
					holder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
