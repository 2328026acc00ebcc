package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/** What the Free Play, No Mistakes, Play Time and Unlimited tests share: choosing a mode, answering, quitting. */
public abstract class ModeTestSupport extends QuizTestSupport {

    /** Starts a mode chooser, taps its flags (homeGameButton) or capitals (flagsCreatorButton) row and returns what it starts. */
    protected static Intent choose(Class<? extends Activity> chooser, int row) {
        Activity a = start(chooser);
        tap(a, row);
        return nextStarted(a);
    }

    /** Taps an answer and lets the 1-s pause before the next question run out. */
    protected static void answer(View button) {
        tap(button);
        idleFor(1000);
    }

    /** Back, then the dialog's positive button. */
    protected static void quit(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** Starts Result with the intent a game sent it. */
    protected static Result result(Intent sent) {
        assertEquals(Result.class.getName(), sent.getComponent().getClassName());
        return start(Result.class, sent);
    }

    protected static String shown(TextView v) {
        return v.getText().toString();
    }
}
