/*
 * Drives the No Mistakes screens for flags and capitals under Robolectric, each opened with the
 * intent that a ChooseNoMistakes button sends, which comes from choose in ModeTestSupport. Answers
 * are picked by reading the screen's correctSlot, and (correctSlot + k) % 4 for k from 1 to 3
 * always lands on a different, wrong slot. After each round the tests read the Intent sent to
 * Result and the prefs the screen wrote: record, best time, hints and play time. Hint totals start
 * from the 20 that QuizTestSupport seeds.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** No Mistakes: flags and capitals, the first wrong answer, a flawless run, and back + Yes. */
@RunWith(RobolectricTestRunner.class)
public class NoMistakesTest extends ModeTestSupport {

    @Test
    public void firstWrongAnswerEndsTheRoundWithTheScoreSoFar() {
        PlayCountryFlagsNoMistakes flags = start(PlayCountryFlagsNoMistakes.class, choose(ChooseNoMistakes.class, R.id.homeGameButton));
        ImageButton[] options = {flags.optionButton0, flags.optionButton1, flags.optionButton2, flags.optionButton3};
        // Seventeen right answers take the round to question 18, because the progress text counts
        // the question on screen rather than the score.
        for (int i = 0; i < 17; i++) {
            answer(options[flags.correctSlot]);
        }
        assertEquals("18 / 196", shown(flags.progressView));
        assertFalse(flags.isFinishing());
        // If correctSlot is 3, (3 + 1) % 4 gives 0, so this tap is always the first wrong answer.
        answer(options[(flags.correctSlot + 1) % 4]);
        Intent sent = nextStarted(flags);
        // Result gets the score so far, 17, while the total stays at the full pool of 196 rather
        // than the number of questions asked.
        assertEquals(17, sent.getIntExtra("corect answers", 0));
        assertEquals(196, sent.getIntExtra("total answers", 0));
        assertEquals(17, prefs.getInt("noMistakesCountryFlagsRecordAnswer", 0));
        // A best time is written only after a flawless run, so a lost round leaves the key absent.
        assertFalse(prefs.contains("noMistakesCountryFlagsBestTime"));
        // Round end: one hint per 16 right answers.
        assertEquals(20 + 17 / 16, prefs.getInt("hints", 0));
        // Result is shown for the very intent the game sent, so its league and score text come
        // from those extras.
        Result result = result(sent);
        assertEquals("No Mistakes", shown(result.findViewById(R.id.league)));
        assertEquals("17 / 196", shown(result.findViewById(R.id.points_text_result)));

        // Capitals, for a user who sees ads: the interstitial shows first, Result starts when it closes.
        prefs.edit().putBoolean("showAds", true).commit();
        // The chooser's other button opens the capitals game. It is started after showAds was
        // committed, so this screen loads an interstitial.
        PlayCapitalCitiesNoMistakes capitals = start(PlayCapitalCitiesNoMistakes.class, choose(ChooseNoMistakes.class, R.id.flagsCreatorButton));
        ImageButton[] buttons = {capitals.firstOption, capitals.secondOption, capitals.thirdOption, capitals.fourthOption};
        answer(buttons[capitals.correctSlot]);
        answer(buttons[capitals.correctSlot]);
        // By the second answer, after two 1-second pauses, the interstitial has loaded.
        assertTrue(capitals.interstitialAd.isReady());
        answer(buttons[(capitals.correctSlot + 3) % 4]);
        sent = nextStarted(capitals);
        // The ad is no longer ready because it was shown, and Result was started only when it
        // closed.
        assertFalse(capitals.interstitialAd.isReady());
        assertEquals(2, sent.getIntExtra("corect answers", 0));
        // The league extra is "Play No Mistakes", while Result displays "No Mistakes" for it.
        assertEquals("Play No Mistakes", sent.getStringExtra("league"));
        assertEquals(2, prefs.getInt("noMistakesCapitalCitiesRecordAnswer", 0));
        assertFalse(prefs.contains("noMistakesCapitalCitiesBestTime"));
    }

    @Test
    public void aFlawlessRunSetsTheBestTimeOnlyWhenFaster() {
        // A stored best of 1 ms is one no real run can beat, so a later flawless run must leave it
        // unchanged.
        prefs.edit().putLong("noMistakesCountryFlagsBestTime", 1).putInt("noMistakesCountryFlagsRecordAnswer", 196).commit();
        PlayCountryFlagsNoMistakes flags = start(PlayCountryFlagsNoMistakes.class, choose(ChooseNoMistakes.class, R.id.homeGameButton));
        ImageButton[] options = {flags.optionButton0, flags.optionButton1, flags.optionButton2, flags.optionButton3};
        // The screen finishes itself after the last of the 196 questions, which ends this loop.
        while (!flags.isFinishing()) {
            answer(options[flags.correctSlot]);
        }
        assertEquals(196, nextStarted(flags).getIntExtra("corect answers", 0));
        assertEquals(1, prefs.getLong("noMistakesCountryFlagsBestTime", 0));
        // A full round pays 196 / 16 = 12 hints, so 20 becomes 32.
        assertEquals(20 + 196 / 16, prefs.getInt("hints", 0));

        // No capitals best time is seeded, so this flawless run writes one.
        PlayCapitalCitiesNoMistakes capitals = start(PlayCapitalCitiesNoMistakes.class, choose(ChooseNoMistakes.class, R.id.flagsCreatorButton));
        ImageButton[] buttons = {capitals.firstOption, capitals.secondOption, capitals.thirdOption, capitals.fourthOption};
        while (!capitals.isFinishing()) {
            answer(buttons[capitals.correctSlot]);
        }
        Intent sent = nextStarted(capitals);
        assertEquals(196, sent.getIntExtra("corect answers", 0));
        long best = prefs.getLong("noMistakesCapitalCitiesBestTime", 0);
        // The stored best is positive and no larger than the time sent to Result.
        assertTrue(best > 0 && best <= sent.getLongExtra("time", 0));
        assertEquals(196, prefs.getInt("noMistakesCapitalCitiesRecordAnswer", 0));
    }

    @Test
    public void backAndYesSavesAndClosesWithoutResult() {
        PlayCountryFlagsNoMistakes flags = start(PlayCountryFlagsNoMistakes.class, choose(ChooseNoMistakes.class, R.id.homeGameButton));
        ImageButton[] options = {flags.optionButton0, flags.optionButton1, flags.optionButton2, flags.optionButton3};
        for (int i = 0; i < 4; i++) {
            answer(options[flags.correctSlot]);
        }
        // quit presses back and then the dialog's Yes.
        quit(flags);
        assertTrue(flags.isFinishing());
        // Quitting this mode closes the screen without starting Result.
        assertNull(nextStarted(flags));
        // Quitting: one hint per 4 right answers.
        assertEquals(20 + 4 / 4, prefs.getInt("hints", 0));
        assertEquals(4, prefs.getInt("noMistakesCountryFlagsRecordAnswer", 0));
        // Quitting also adds the time played under "playCountryFlagsNoMistakes".
        assertTrue(prefs.getLong("playCountryFlagsNoMistakes", 0) > 0);

        PlayCapitalCitiesNoMistakes capitals = start(PlayCapitalCitiesNoMistakes.class, choose(ChooseNoMistakes.class, R.id.flagsCreatorButton));
        ImageButton[] buttons = {capitals.firstOption, capitals.secondOption, capitals.thirdOption, capitals.fourthOption};
        for (int i = 0; i < 8; i++) {
            answer(buttons[capitals.correctSlot]);
        }
        quit(capitals);
        assertTrue(capitals.isFinishing());
        assertNull(nextStarted(capitals));
        // The flags quit above already raised hints to 21, and 8 / 4 adds 2, which gives 23.
        assertEquals(21 + 8 / 4, prefs.getInt("hints", 0));
        assertEquals(8, prefs.getInt("noMistakesCapitalCitiesRecordAnswer", 0));
        assertTrue(prefs.getLong("playCapitalCitiesNoMistakes", 0) > 0);
    }
}
