/*
 * A row view for the recent-games list that inflates listitem_recent into itself. setData fills
 * the score and time text, formats the timestamp with the caller's date format, and configures the
 * publish button from the game's finished and published flags. The timestamp and name are kept in
 * fields so callers can identify the row later.
 */
package com.welvofen.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvofen.R;
import com.welvofen.app.pojo.RecentGameEntry;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Listitem view
 */
public class RecentGamesListItemView extends LinearLayout {
  private long mTimestamp;
  private String mName;

  public RecentGamesListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public RecentGamesListItemView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    inflate(context, R.layout.listitem_recent, this);
  }

  public void setData(RecentGameEntry recentGameEntry, SimpleDateFormat df) {
    mTimestamp = recentGameEntry.getTimestamp();
    mName = recentGameEntry.getName();

    TextView textViewName = (TextView) findViewById(R.id.textViewName);
    textViewName.setText("Score: " + recentGameEntry.getScore() + ", Time: "
        + recentGameEntry.getSecondsLeft() + " sec left");
    TextView textViewDateTime = (TextView) findViewById(R.id.textViewDateTime);
    // The timestamp is read through Date(long), so it is taken as milliseconds since the epoch.
    textViewDateTime.setText(df.format(new Date(getTimestamp())));
    Button btnPublish = (Button) findViewById(R.id.btnPublish);
    // A reused row may have hidden the button for an unfinished game.
    btnPublish.setVisibility(View.VISIBLE);
    // The published check must come first because a published game is also finished. For example,
    // finished and published shows "Show in Gallery", while finished but unpublished shows
    // "Publish".
    if (recentGameEntry.isFinished() && recentGameEntry.isPublished()) {
      btnPublish.setText("Show in Gallery");
    } else if (recentGameEntry.isFinished()) {
      btnPublish.setText("Publish");
    } else {
      // Nicht finished
      btnPublish.setVisibility(View.INVISIBLE);
    }
  }

  public long getTimestamp() {
    return mTimestamp;
  }

  public String getName() {
    return mName;
  }
}
