/*
 * Checks the launch path with Robolectric. The splash leads to the tutorial on the first start and
 * to Main afterwards, also after being left and resumed, and a touch skips its remaining letters.
 * The tutorial pages with Next, Back and Skip, keeps its page when recreated and opens Main at the
 * end. Main's buttons open their screens, and Continue shows only while a game is saved. Waits for
 * the splash to move on poll the main looper alongside real sleeps.
 */
package com.welvofen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.welvofen.R;
import com.welvofen.app.util.db.DBUtil;
import com.welvofen.core.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The splash, the tutorial and the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Runs the main looper until the activity has started another one, for at most 10 s. */
    static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // 200 rounds of 50 ms give the 10-second limit. Each round first runs whatever is due on
        // the main looper, then checks for a started activity.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // A real sleep lets time pass for work that idling the looper alone does not move
            // forward.
            Thread.sleep(50);
        }
        throw new AssertionError("no activity was started");
    }

    static void assertStarts(Class<?> expected, Intent intent) {
        // The check compares the class name of the intent's component with the expected class.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void splashOpensTheTutorialOnTheFirstStartAndMainAfterwards() throws Exception {
        // The first splash in a test sees a first start and records it, so the second splash in
        // the same test opens Main.
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        assertStarts(TutorialActivity.class, waitForNextActivity(splash));
        // Without a touch, the splash7 view ends up visible.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash7).getVisibility());
        assertTrue(splash.isFinishing());

        assertStarts(Main.class, waitForNextActivity(Robolectric.setupActivity(SplashActivity.class)));
    }

    @Test
    public void splashLeftAndResumedStillOpensTheNextScreen() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash goes through a full leave-and-return cycle before its next screen opens.
        controller.pause().stop().restart().start().resume();
        assertStarts(TutorialActivity.class, waitForNextActivity(controller.get()));
    }

    @Test
    public void touchSkipsTheRemainingLetters() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        Activity splash = controller.get();
        // The touch comes before start, so the later letters never show and splash7 stays
        // invisible.
        splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        controller.start().resume().visible();
        waitForNextActivity(splash);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splash7).getVisibility());
    }

    @Test
    public void tutorialPagesWithNextBackAndSkip() throws Exception {
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
        TutorialActivity tutorial = controller.get();
        ViewPager pager = tutorial.findViewById(R.id.viewPager);
        // The page-two bullet gets its animation only once that page has been shown. Next, Next,
        // Back leaves the pager on index 1 with the bullet animated.
        assertNull(tutorial.findViewById(R.id.tut_bullet_02).getAnimation());
        tutorial.findViewById(R.id.bNext).performClick();
        tutorial.findViewById(R.id.bNext).performClick();
        tutorial.findViewById(R.id.buttonBack).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(tutorial.findViewById(R.id.tut_bullet_02).getAnimation());

        // The page index and the animation both survive recreation.
        tutorial = controller.recreate().get();
        assertEquals(1, ((ViewPager) tutorial.findViewById(R.id.viewPager)).getCurrentItem());
        assertNotNull(tutorial.findViewById(R.id.tut_bullet_02).getAnimation());

        // Starting from index 1, this makes NUM_PAGES - 1 clicks. With five pages, three clicks
        // reach the last page and the fourth opens Main and finishes the tutorial.
        for (int page = 1; page < tutorial.NUM_PAGES; page++) {
            tutorial.findViewById(R.id.bNext).performClick();
        }
        assertStarts(Main.class, shadowOf(tutorial).getNextStartedActivity());
        assertTrue(tutorial.isFinishing());

        TutorialActivity skipped = Robolectric.setupActivity(TutorialActivity.class);
        skipped.findViewById(R.id.bSkip).performClick();
        assertStarts(Main.class, shadowOf(skipped).getNextStartedActivity());
    }

    @Test
    public void mainMenuOpensWhatItsButtonsName() {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        // Nothing is saved yet, so Continue is gone.
        assertEquals(View.GONE, main.findViewById(R.id.buttonContinueGame).getVisibility());
        main.findViewById(R.id.buttonTut).performClick();
        assertStarts(TutorialActivity.class, shadowOf(main).getNextStartedActivity());

        DBUtil db = new DBUtil(RuntimeEnvironment.getApplication());
        Game saved = new Game(RuntimeEnvironment.getApplication());
        saved.distributeTiles();
        db.saveGame(saved);
        // Main checks for a saved game in onResume, so pause and resume make it see the new save.
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttonContinueGame).getVisibility());
        main.findViewById(R.id.buttonContinueGame).performClick();
        assertStarts(ColBriActivity.class, shadowOf(main).getNextStartedActivity());
        // Continue keeps the saved game; only a new game deletes it.
        assertTrue(db.doesGameExist());

        main.findViewById(R.id.buttonStartSinglePlayerGame).performClick();
        assertStarts(ColBriActivity.class, shadowOf(main).getNextStartedActivity());
        assertFalse(db.doesGameExist());
    }
}
