/*
 * Follows the level-based flag and capital games from ChooseLevel through a picker, a played level
 * and Result, then back to the picker. Each test checks which level tiles are locked, plays level
 * 1 by tapping the correct slot with a one-second idle after each answer, and follows the sent
 * Intent to Result. Solved state lives in shared preferences. Starting Result with a perfect score
 * sets the per-level key and the solved counter, and a paused and resumed picker redraws from
 * them. Level mode pays one hint per four right answers.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The level games: pickers lock level 2 until level 1 is solved; quitting a level ends in Result. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest extends QuizTestSupport {

    /**
     * Taps a button on ChooseLevel and asserts that the started Intent targets the expected picker
     * class. It then runs that picker through full setup with the same Intent. The controller is
     * returned so a test can pause and resume the picker later, making it show the new solved
     * count.
     */
    private static <T extends android.app.Activity> ActivityController<T> picker(Class<T> type, int button) {
        ChooseLevel levels = start(ChooseLevel.class);
        tap(levels, button);
        Intent next = nextStarted(levels);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    @Test
    public void perfectFlagLevelOneUnlocksLevelTwo() {
        ActivityController<ChooseCountryFlagsLevel> controller = picker(ChooseCountryFlagsLevel.class, R.id.btnLevelFlags);
        ChooseCountryFlagsLevel picker = controller.get();
        assertEquals("0 / 10", picker.counterText.getText().toString());
        // Level 2 is locked while nothing is solved: tapping it only shows the level_locked toast
        // and starts no activity.
        tap(picker.layouts[1]);
        assertEquals(picker.getString(R.string.level_locked), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(picker));
        tap(picker.layouts[0]);
        // Level 1 starts the game with a Levels extra that names the preference key Result later
        // sets to 1.
        Intent level = nextStarted(picker);
        assertEquals("LevelFlags1", level.getStringExtra("Levels"));

        PlayCountryFlagsLevels game = start(PlayCountryFlagsLevels.class, level);
        // Level 1 opens on a fixed first country, Russia, and the counter starts at 1 / 20.
        assertEquals(game.getString(R.string.russia), game.countryNameText.getText().toString());
        assertEquals("1 / 20", game.progressText.getText().toString());
        ImageButton[] options = {game.choiceButton0, game.choiceButton1, game.choiceButton2, game.choiceButton3};
        // The second of idle time after each tap lets the game's queued move to the next question
        // run before correctSlot is read again.
        for (int i = 0; i < 20; i++) {
            tap(options[game.correctSlot]);
            idleFor(1000);
        }
        Intent result = nextStarted(game);
        assertEquals(20, result.getIntExtra("corect answers", -1));
        assertEquals(20, result.getIntExtra("total answers", -1));
        assertEquals("LevelFlags1", result.getStringExtra("league"));
        // Twenty right answers pay 20 / 4 = 5 hints, so 20 becomes 25, which is four times the
        // Free Play rate.
        assertEquals(20 + 20 / 4, prefs.getInt("hints", 0));

        // The level counts as solved only once Result is started with the sent Intent. That sets
        // LevelFlags1 to 1 and numberOfSolvedCountryFlagsLevels to 1.
        start(Result.class, result);
        assertEquals(1, prefs.getInt("LevelFlags1", 0));
        assertEquals(1, prefs.getInt("numberOfSolvedCountryFlagsLevels", 0));

        // Pausing and resuming makes the picker show the counter at 1 / 10. Index 1 then gets the
        // check image and green finished background, and tapping it now opens LevelFlags2 instead
        // of the toast.
        controller.pause().resume();
        assertEquals("1 / 10", picker.counterText.getText().toString());
        assertEquals(R.drawable.check, resOf(picker.images[1].getDrawable()));
        assertEquals(R.drawable.oval_green_finished, resOf(picker.layouts[1].getBackground()));
        tap(picker.layouts[1]);
        assertEquals("LevelFlags2", nextStarted(picker).getStringExtra("Levels"));
    }

    @Test
    public void perfectCapitalLevelOneUnlocksLevelTwo() {
        ActivityController<ChooseCapitalCitiesLevel> controller = picker(ChooseCapitalCitiesLevel.class, R.id.btnLevelCapitals);
        ChooseCapitalCitiesLevel picker = controller.get();
        assertEquals("0 / 10", picker.solvedCountText.getText().toString());
        tap(picker.levelTwoLayout);
        assertEquals(picker.getString(R.string.level_locked), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(picker));
        tap(picker.levelOneLayout);
        Intent level = nextStarted(picker);
        assertEquals("LevelCities1", level.getStringExtra("Levels"));

        PlayCapitalCitiesLevels game = start(PlayCapitalCitiesLevels.class, level);
        assertEquals("1 / 20", game.progressText.getText().toString());
        ImageButton[] options = {game.optionOne, game.optionTwo, game.optionThree, game.optionFour};
        for (int i = 0; i < 20; i++) {
            tap(options[game.correctSlot]);
            idleFor(1000);
        }
        Intent result = nextStarted(game);
        assertEquals(20, result.getIntExtra("corect answers", -1));
        assertEquals("LevelCities1", result.getStringExtra("league"));

        start(Result.class, result);
        assertEquals(1, prefs.getInt("LevelCities1", 0));
        assertEquals(1, prefs.getInt("numberOfSolvedCapitalCitiesLevels", 0));

        controller.pause().resume();
        assertEquals("1 / 10", picker.solvedCountText.getText().toString());
        // For capitals the solved marker is a gold star in starImageOne, and the unlocked second
        // tile takes the green ripple background.
        assertEquals(R.drawable.gold_star, resOf(picker.starImageOne.getDrawable()));
        assertEquals(R.drawable.round_button_green_with_ripple, resOf(picker.levelTwoLayout.getBackground()));
        tap(picker.levelTwoLayout);
        assertEquals("LevelCities2", nextStarted(picker).getStringExtra("Levels"));
    }

    @Test
    public void tenSolvedLevelsShowEveryLevelFinished() {
        // Seeds only the two solved counters at 10, with no per-level keys. Both pickers still
        // draw their last tile as finished, so that display follows the counters.
        prefs.edit().putInt("numberOfSolvedCountryFlagsLevels", 10).putInt("numberOfSolvedCapitalCitiesLevels", 10).commit();
        ChooseCountryFlagsLevel flags = picker(ChooseCountryFlagsLevel.class, R.id.btnLevelFlags).get();
        assertEquals("10 / 10", flags.counterText.getText().toString());
        assertEquals(R.drawable.check, resOf(flags.images[9].getDrawable()));
        assertEquals(R.drawable.oval_green_finished, resOf(flags.layouts[9].getBackground()));
        ChooseCapitalCitiesLevel capitals = picker(ChooseCapitalCitiesLevel.class, R.id.btnLevelCapitals).get();
        assertEquals("10 / 10", capitals.solvedCountText.getText().toString());
        assertEquals(R.drawable.gold_star, resOf(capitals.starImageNine.getDrawable()));
        assertEquals(R.drawable.round_button_green_with_ripple, resOf(capitals.levelTenLayout.getBackground()));
    }

    @Test
    public void quittingALevelEndsInResultWithTheFullListAndAQuarterBonus() {
        // Starts level 1 directly with the Levels extra, skipping ChooseLevel and the picker.
        PlayCountryFlagsLevels game = start(PlayCountryFlagsLevels.class, intent(PlayCountryFlagsLevels.class, "Levels", "LevelFlags1"));
        ImageButton[] options = {game.choiceButton0, game.choiceButton1, game.choiceButton2, game.choiceButton3};
        for (int i = 0; i < 8; i++) {
            tap(options[game.correctSlot]);
            idleFor(1000);
        }
        // After 8 right answers, the ninth is answered with the neighbouring slot, so the score
        // stays at 8.
        tap(options[(game.correctSlot + 1) % 4]);
        idleFor(1000);

        // The back key is consumed (onKeyDown returns true) without finishing the activity. The
        // level ends only after the dialog's positive button is pressed.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(game.isFinishing());
        press(AlertDialog.BUTTON_POSITIVE);
        Intent result = nextStarted(game);
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // Quitting reports the 8 right answers against the level's 20 questions. It pays 8 / 4 = 2
        // hints (20 to 22), passes that 2 to Result and stores playCountryFlagsLevelsTime.
        assertEquals(8, result.getIntExtra("corect answers", -1));
        assertEquals(20, result.getIntExtra("total answers", -1));
        assertEquals("LevelFlags1", result.getStringExtra("league"));
        assertTrue(game.isFinishing());
        assertEquals(20 + 8 / 4, prefs.getInt("hints", 0));
        assertEquals(8 / 4, result.getIntExtra("hints", -1));
        assertTrue(prefs.contains("playCountryFlagsLevelsTime"));

        Result shown = start(Result.class, result);
        assertEquals("8 / 20", text(shown, R.id.points_text_result));
        // A partial 8 / 20 does not solve the level: after Result starts, the LevelFlags1 key is
        // still absent.
        assertFalse(prefs.contains("LevelFlags1"));
    }
}
