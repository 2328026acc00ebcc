/*
 * Base set-up that every Robolectric test here inherits: it seeds the app's prefs file and makes
 * MediaPlayer sounds playable. It also wraps clicks, dialog presses and main-looper idling the way
 * a user's actions would run them. Tests read back the activities a screen starts through
 * nextStarted, which takes each start only once.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Shared set-up of the tests: the app's prefs file, sounds that play, and taps as a user makes them. */
public abstract class QuizTestSupport {
    /**
     * Prefs file "gfrghtd", which the tests seed before a screen starts and read after it acts.
     */
    protected SharedPreferences prefs;

    @Before
    public void setUpHost() {
        // Every sound source reports a 1000 ms length and no preparation delay, so Robolectric's
        // MediaPlayer can prepare and play it rather than fail on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // Ads stay out of the way unless a test turns them on; a user who has seen the menu before.
        prefs.edit().putBoolean("showAds", false).putInt("hints", 20).commit();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        // setup() runs create, start, post-create, resume and visible, so the screen is fully
        // shown when returned.
        return c.setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static Intent intent(Class<?> type, String key, String value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        // A null key gives a plain intent with no extra.
        if (key != null) {
            i.putExtra(key, value);
        }
        return i;
    }

    protected static void idle() {
        // Runs every task due now without moving the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Moves the looper's clock forward by millis and runs every task that falls due, including
        // delayed posts such as the 1-second pause after an answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    protected static void tap(View v) {
        v.performClick();
        idle();
    }

    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        // The cast assumes the id names a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the latest dialog (AlertDialog.BUTTON_POSITIVE, ...). */
    protected static void press(int which) {
        // getButton works only on a dialog that is showing; idle then runs what the click posted.
        latestDialog().getButton(which).performClick();
        idle();
    }

    protected static Intent nextStarted(Activity a) {
        // Each started intent is handed out once, so a later call returns the next one or null;
        // tests use that null to prove nothing further was started.
        return shadowOf(a).getNextStartedActivity();
    }

    /** What ChooseMode's button starts. */
    protected static Intent fromChooseMode(int button) {
        ChooseMode mode = start(ChooseMode.class);
        tap(mode, button);
        return nextStarted(mode);
    }

    /** Taps an answer and lets the 1-s pause before the next question run out. */
    protected static void answer(View button) {
        tap(button);
        idleFor(1000);
    }

    /** Back, then the dialog's positive button. */
    protected static void quit(Activity a) {
        // Calls onKeyDown directly, so the activity's own back handling shows the quit dialog that
        // press then answers.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** The drawable resource a drawable was made from. */
    protected static int resOf(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }
}
