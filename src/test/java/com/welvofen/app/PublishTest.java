/*
 * Plays a saved game to its end, clicks Publish and checks both outcomes. With a local HTTP server
 * running as a separate java process on port 80, the game is kept there, and the follow-up dialog
 * opens a link whose JSON holds the score of 7. Without the server, the failure toast appears.
 * Results arrive later, so the tests poll the main looper with real sleeps until they show.
 */
package com.welvofen.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * A finished game is published from the game-over dialog to the gallery stand-in, which
 * the hosts file of the test run places on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /** Plays a saved game with a score of 7 to its end and clicks Publish in the game-over dialog. */
    private static ColBriActivity publishFinishedGame() {
        // With 1000 ms left, one tick ends the game, so idling one second brings up the game-over
        // dialog.
        GameScreenTest.saveGame(7, 1000);
        ColBriActivity activity = Robolectric.setupActivity(ColBriActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 50 ms give the 20-second limit. At the limit the wait returns without
        // failing, and the following assertions fail instead.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void finishedGameReachesTheGalleryAndItsLinkIsOffered() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The server's source file is run by the java launcher of the JDK running the tests, with
        // port 80 as its argument.
        Process server = new ProcessBuilder(java, "stubs/gallery/GalleryServer.java", "80").inheritIO().start();
        try {
            // A socket probe tries up to 200 times, 100 ms apart, until the server accepts
            // connections.
            for (int i = 0; i < 200; i++) {
                try (Socket probe = new Socket("127.0.0.1", 80)) {
                    break;
                } catch (java.io.IOException notYet) {
                    Thread.sleep(100);
                }
            }
            ColBriActivity activity = publishFinishedGame();
            AlertDialog gameOver = ShadowAlertDialog.getLatestAlertDialog();
            // The next dialog is any dialog other than the game-over one.
            waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != gameOver);

            AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
            // The thanks dialog's positive button opens the link as an ACTION_VIEW intent; the
            // fresh server gives the first kept game the id 1.
            thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("http://game-gallery.example/g/1", link.getDataString());
            // The link is read back over HTTP. The kept JSON carries Game's field names, so the
            // score sits under mPlayer.mScore.
            try (InputStream kept = new URL(link.getDataString()).openStream()) {
                String json = new String(kept.readAllBytes(), StandardCharsets.UTF_8);
                assertEquals(7, JsonParser.parseString(json).getAsJsonObject()
                        .getAsJsonObject("mPlayer").get("mScore").getAsInt());
            }
        } finally {
            // The process is destroyed and then waited for, so the port is free once the test
            // ends.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void failedPublishShowsTheErrorToast() throws Exception {
        // No server is started here, so sending fails.
        publishFinishedGame();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The game could not be sent.", ShadowToast.getTextOfLatestToast());
    }
}
