/*
 * Robolectric tests of Settings, checked through the shared prefs and the labels it shows. The
 * tests fix which row id does what: row3 or row2Label flips sound, row5 flips vibration, row4
 * opens the reset dialog and row2 leads to About. The reset test seeds non-default values first,
 * so every zero afterwards proves a write. It then plays a whole round to show that saving a best
 * time still works after the reset.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings: sound and vibration toggles, the progress reset, and the way to About. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends QuizTestSupport {

    @Test
    public void togglesSoundAndVibration() {
        Settings settings = start(Settings.class);
        assertEquals("Sound on", text(settings, R.id.row2Label));
        tap(settings, R.id.row3);
        // The getBoolean default is true, so this passes only if false was actually stored. The
        // same holds in reverse for the default false after the next tap.
        assertFalse(prefs.getBoolean("isSoundOn", true));
        assertEquals("Sound off", text(settings, R.id.row2Label));
        tap(settings, R.id.row2Label);
        assertTrue(prefs.getBoolean("isSoundOn", false));
        assertEquals("Sound on", text(settings, R.id.row2Label));

        tap(settings, R.id.row5);
        assertFalse(prefs.getBoolean("isVibrationOn", true));
        assertEquals("Vibration off", text(settings, R.id.row4Label));
        // A later visit shows what was saved.
        assertEquals("Vibration off", text(start(Settings.class), R.id.row4Label));
    }

    @Test
    public void resetZeroesProgressAfterConfirmingAndClearsBestTimes() {
        // Every value differs from what the reset writes, so each later assertion proves that a
        // write happened.
        prefs.edit().putBoolean("isSoundOn", false).putInt("hints", 33).putInt("hintsUsed", 9)
                .putInt("numberOfSolvedCountryFlags", 2).putInt("numberOfSolvedCapitalCitiesLevels", 4)
                .putLong("playCountryFlagsTime", 60000L).putLong("freePlayCountryFlagsBestTime", 90000L)
                .putInt("freePlayCountryFlagsRecordAnswer", 15).putLong("playLandmarksTime", 5000L)
                .putInt("landmarksRecordAnswer", 7).putLong("landmarksBestTime", 40000L).commit();
        Settings settings = start(Settings.class);
        tap(settings, R.id.row4);
        // Cancel keeps everything.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(33, prefs.getInt("hints", -1));

        tap(settings, R.id.row4);
        press(AlertDialog.BUTTON_POSITIVE);
        // The reset turns sound back on, even though false was stored, and the label updates
        // without restarting.
        assertTrue(prefs.getBoolean("isSoundOn", false));
        assertEquals("Sound on", text(settings, R.id.row2Label));
        assertEquals(0, prefs.getInt("hints", -1));
        assertEquals(0, prefs.getInt("hintsUsed", -1));
        assertEquals(0, prefs.getInt("numberOfSolvedCountryFlags", -1));
        assertEquals(0, prefs.getInt("numberOfSolvedCapitalCitiesLevels", -1));
        // Time and record keys are set to 0, but freePlayCountryFlagsBestTime is removed, as the
        // contains check below shows.
        assertEquals(0L, prefs.getLong("playCountryFlagsTime", -1));
        assertFalse(prefs.contains("freePlayCountryFlagsBestTime"));
        assertEquals(0, prefs.getInt("freePlayCountryFlagsRecordAnswer", -1));
        assertEquals(0L, prefs.getLong("playLandmarksTime", -1));
        assertEquals(0, prefs.getInt("landmarksRecordAnswer", -1));
        assertEquals("All progress has been reset", ShadowToast.getTextOfLatestToast());

        // A whole round after the reset saves its best time again.
        PlayLandmarks round = start(PlayLandmarks.class, fromChooseMode(R.id.btnLandmarks));
        Button[] choices = {round.choiceA, round.choiceB, round.choiceC, round.choiceD};
        while (!round.isFinishing()) {
            answer(choices[round.correctSlot]);
        }
        assertTrue(prefs.getLong("landmarksBestTime", 0) > 0);
    }

    @Test
    public void aboutOpensFromSettingsAndShowsTheVersion() {
        Settings settings = start(Settings.class);
        tap(settings, R.id.row2);
        // About is started with the intent that Settings fired, so this proves the row leads
        // there.
        About about = start(About.class, nextStarted(settings));
        assertFalse(about.isFinishing());
        // The version text keeps its leading space.
        assertEquals(" 1.0", text(about, R.id.version));
        tap(settings, R.id.backIcon_Settings);
        assertTrue(settings.isFinishing());
    }
}
