/*
 * Shared helpers for the mode tests: choose opens a chooser and returns the intent its tapped row
 * sent, without starting it, and result starts Result from the intent a game sent once it has
 * checked that Result is the target.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

/** What the Free Play, No Mistakes, Play Time and Unlimited tests share: choosing a mode and reading Result. */
public abstract class ModeTestSupport extends QuizTestSupport {

    /** Starts a mode chooser, taps its flags (homeGameButton) or capitals (flagsCreatorButton) row and returns what it starts. */
    protected static Intent choose(Class<? extends Activity> chooser, int row) {
        // The chooser is started with no intent, and the returned intent is left for the caller to
        // start.
        Activity a = start(chooser);
        tap(a, row);
        return nextStarted(a);
    }

    /** Starts Result with the intent a game sent it. */
    protected static Result result(Intent sent) {
        // Checking the target first makes a game that went elsewhere fail here instead of inside
        // Result's startup.
        assertEquals(Result.class.getName(), sent.getComponent().getClassName());
        return start(Result.class, sent);
    }

    protected static String shown(TextView v) {
        return v.getText().toString();
    }
}
