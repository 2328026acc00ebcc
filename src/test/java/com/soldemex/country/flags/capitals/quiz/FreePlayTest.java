/*
 * Drives the two Free Play games, flags and capitals, through whole rounds and through quitting,
 * then checks the Intent each run sends on and what it leaves in shared preferences. Each test
 * picks a game from the Free Play chooser, answers with the slot the game marks as correct, and
 * reads the next started Intent. The assertions pin the hint payout of one per 16 right answers on
 * top of a starting 20. They also pin the record and best-time keys, and the texts the Result
 * screen builds from the Intent.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Free Play: flags and capitals, round end and quit. */
@RunWith(RobolectricTestRunner.class)
public class FreePlayTest extends ModeTestSupport {

    @Test
    public void flagsRoundAsksAll196AndEndsInResultWithRecordAndBestTime() {
        PlayCountryFlagsFreePlay game = start(PlayCountryFlagsFreePlay.class, choose(ChooseFreePlay.class, R.id.homeGameButton));
        ImageButton[] options = {game.option0Button, game.option1Button, game.option2Button, game.option3Button};
        assertEquals("1 / 196", shown(game.scoreText));
        String first = shown(game.questionText);
        answer(options[game.correctSlot]);
        assertEquals("2 / 196", shown(game.scoreText));
        assertFalse(first.equals(shown(game.questionText)));
        // The loop has no fixed count and stops only when the game finishes itself. The totals of
        // 196 asserted below are what show the round ends after exactly 196 questions.
        while (!game.isFinishing()) {
            answer(options[game.correctSlot]);
        }
        Intent sent = nextStarted(game);
        assertEquals(196, sent.getIntExtra("corect answers", 0));
        assertEquals(196, sent.getIntExtra("total answers", 0));
        assertEquals(196, prefs.getInt("freePlayCountryFlagsRecordAnswer", 0));
        long best = prefs.getLong("freePlayCountryFlagsBestTime", 0);
        // The stored best time must be positive and no larger than the time sent to Result, so it
        // comes from this run's elapsed time. Hints rise by 196 / 16 = 12, so 20 becomes 32.
        assertTrue(best > 0 && best <= sent.getLongExtra("time", 0));
        // Round end: one hint per 16 right answers.
        assertEquals(20 + 196 / 16, prefs.getInt("hints", 0));
        // Result shows the Free Play league, the score out of 196 and the share of right answers;
        // with all 196 right that is 100.00%.
        Result result = result(sent);
        assertEquals("Free Play", shown(result.findViewById(R.id.league)));
        assertEquals("196 / 196", shown(result.findViewById(R.id.points_text_result)));
        assertEquals("100.00%", shown(result.findViewById(R.id.extra_text_result)));
    }

    @Test
    public void capitalsRoundKeepsARecordAndBestTimeItDoesNotBeat() {
        prefs.edit().putInt("freePlayCapitalCitiesRecordAnswer", 196).putLong("freePlayCapitalCitiesBestTime", 1).commit();
        PlayCapitalCitiesFreePlay game = start(PlayCapitalCitiesFreePlay.class, choose(ChooseFreePlay.class, R.id.flagsCreatorButton));
        ImageButton[] options = {game.optionButton1, game.optionButton2, game.optionButton3, game.optionButton4};
        // (correctOption + 1) % 4 always picks another button, wrapping 3 to 0. The counter still
        // reaches 2 / 196, so a wrong answer moves on to the next question.
        answer(options[(game.correctOption + 1) % 4]);
        assertEquals("2 / 196", shown(game.progressView));
        while (!game.isFinishing()) {
            answer(options[game.correctOption]);
        }
        Intent sent = nextStarted(game);
        // With 195 right out of 196, the stored record stays 196 and the best time stays 1 because
        // neither was beaten, yet the playCapitalCitiesFreePlay time is still written. Hints rise
        // by 195 / 16 = 12, to 32.
        assertEquals(195, sent.getIntExtra("corect answers", 0));
        assertEquals("Free Play", sent.getStringExtra("league"));
        assertEquals(196, prefs.getInt("freePlayCapitalCitiesRecordAnswer", 0));
        assertEquals(1, prefs.getLong("freePlayCapitalCitiesBestTime", 0));
        assertTrue(prefs.getLong("playCapitalCitiesFreePlay", 0) > 0);
        assertEquals(20 + 195 / 16, prefs.getInt("hints", 0));
    }

    @Test
    public void quittingPaysAsTheEndSavesTheRecordAndNoBestTime() {
        // A user who sees ads: the interstitial shows first, Result starts when it closes.
        prefs.edit().putBoolean("showAds", true).commit();
        PlayCountryFlagsFreePlay flags = start(PlayCountryFlagsFreePlay.class, choose(ChooseFreePlay.class, R.id.homeGameButton));
        ImageButton[] options = {flags.option0Button, flags.option1Button, flags.option2Button, flags.option3Button};
        for (int i = 0; i < 4; i++) {
            answer(options[flags.correctSlot]);
        }
        // The interstitial is loaded during play; it is no longer ready after the quit, which
        // shows it was used on the way to Result.
        assertTrue(flags.interstitialAd.isReady());
        quit(flags);
        Intent sent = nextStarted(flags);
        assertFalse(flags.interstitialAd.isReady());
        assertTrue(flags.isFinishing());
        // Quitting counts the right answers so far against the full 196 and saves 4 as the record.
        // No best time is written because the round was not finished.
        assertEquals(4, sent.getIntExtra("corect answers", 0));
        assertEquals(196, sent.getIntExtra("total answers", 0));
        assertEquals(4, prefs.getInt("freePlayCountryFlagsRecordAnswer", 0));
        assertFalse(prefs.contains("freePlayCountryFlagsBestTime"));
        // The payout on quitting matches the round end: 4 / 16 is 0 in integer division, so hints
        // stay at 20 and the Intent carries 0 hints.
        assertEquals(20 + 4 / 16, prefs.getInt("hints", 0));
        assertEquals(4 / 16, sent.getIntExtra("hints", -1));
        assertEquals("4 / 196", shown(result(sent).findViewById(R.id.points_text_result)));

        // Repeats the quit on capitals with 8 right answers. 8 / 16 is still 0, so hints remain 20
        // while the capitals record becomes 8.
        PlayCapitalCitiesFreePlay capitals = start(PlayCapitalCitiesFreePlay.class, choose(ChooseFreePlay.class, R.id.flagsCreatorButton));
        ImageButton[] buttons = {capitals.optionButton1, capitals.optionButton2, capitals.optionButton3, capitals.optionButton4};
        for (int i = 0; i < 8; i++) {
            answer(buttons[capitals.correctOption]);
        }
        assertTrue(capitals.interstitialAd.isReady());
        quit(capitals);
        sent = nextStarted(capitals);
        assertFalse(capitals.interstitialAd.isReady());
        assertEquals(8, sent.getIntExtra("corect answers", 0));
        assertEquals("Free Play", sent.getStringExtra("league"));
        assertEquals(8, prefs.getInt("freePlayCapitalCitiesRecordAnswer", 0));
        assertFalse(prefs.contains("freePlayCapitalCitiesBestTime"));
        assertEquals(20 + 8 / 16, prefs.getInt("hints", 0));
    }
}
