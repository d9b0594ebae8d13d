/*
 * Checks a recent game's row. The entry's seconds left and score make up the name line, and its
 * time is written with the given format. The Publish button's text and visibility follow the
 * finished and published flags, also when the same view receives new data.
 */
package com.welvofen.app.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welvofen.R;
import com.welvofen.app.pojo.RecentGameEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * A recent game's row.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentGamesListItemViewTest {

    private static RecentGamesListItemView row(boolean finished, boolean published) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // With UTC, the text does not depend on the zone of the test machine; 90000000 ms is 25
        // hours after the epoch.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        RecentGamesListItemView view = new RecentGamesListItemView(RuntimeEnvironment.getApplication());
        // The test expects 35 as the seconds left and 120 as the score, going by the text it
        // checks.
        view.setData(new RecentGameEntry(90000000L, "game", finished, published, 35, 120), format);
        return view;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsTheGameAndItsButton() {
        RecentGamesListItemView published = row(true, true);
        assertEquals("Score: 120, Time: 35 sec left", text(published, R.id.textViewName));
        assertEquals("1970-01-02 01:00", text(published, R.id.textViewDateTime));
        assertEquals("Show in Gallery", text(published, R.id.btnPublish));
        assertEquals("Publish", text(row(true, false), R.id.btnPublish));
        RecentGamesListItemView reused = row(false, true);
        // An unfinished game hides the button.
        assertEquals(View.INVISIBLE, reused.findViewById(R.id.btnPublish).getVisibility());
        // Calling setData again on the same view shows the button again, so each call sets its
        // visibility afresh.
        reused.setData(new RecentGameEntry(90000000L, "game", true, false, 35, 120), new SimpleDateFormat());
        assertEquals(View.VISIBLE, reused.findViewById(R.id.btnPublish).getVisibility());
    }
}
