/*
 * Checks the ten-minute timed mode for flags and capitals in four cases: the countdown display,
 * the clock reaching zero, all 196 answered in time, and quitting. Games start from the Play Time
 * chooser, and the tests move Robolectric's simulated clock with idleFor, which fires the
 * countdown. Each ending sends Result the correct answers out of 196. Only a finished round writes
 * a best time, while records and hints go to shared preferences. After an ending that stops the
 * clock, a further ten minutes start nothing.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Play Time: the 10-minute clock of flags (QuizTimer) and capitals (CapitalCitiesCountdownTimer). */
@RunWith(RobolectricTestRunner.class)
public class PlayTimeTest extends ModeTestSupport {

    @Test
    public void clockRunsDownFromTenMinutesAndTimeOutEndsInResult() {
        // The activity is built step by step so the clock can be read after create, before it
        // runs. The open time is noted before create so the deadline below can be computed from
        // it.
        ActivityController<PlayCountryFlagsTime> screen = Robolectric.buildActivity(PlayCountryFlagsTime.class, choose(ChoosePlayTime.class, R.id.homeGameButton));
        long opened = SystemClock.elapsedRealtime();
        PlayCountryFlagsTime flags = screen.create().get();
        assertEquals("10:00", shown(flags.chronometer));
        screen.start().resume().visible();
        idle();
        // The clock's first tick comes at once.
        assertEquals("09:59", shown(flags.chronometer));
        ImageButton[] options = {flags.firstOption, flags.secondOption, flags.thirdOption, flags.fourthOption};
        // Three answers take the display from 09:59 to 09:56 while the counter goes from 1 to 4 /
        // 196, so each answer step here spans one clock second.
        for (int i = 0; i < 3; i++) {
            answer(options[flags.correctIndex]);
        }
        assertEquals("09:56", shown(flags.chronometer));
        assertEquals("4 / 196", shown(flags.scoreText));
        // Ten minutes after the screen opened, not a millisecond before.
        idleFor(opened + 600_000 - 1 - SystemClock.elapsedRealtime());
        // Idling to one millisecond short of opened + 600000 shows 00:00 but starts nothing; the
        // next 1 ms reaches the deadline and Result starts.
        assertEquals("00:00", shown(flags.chronometer));
        assertNull(nextStarted(flags));
        idleFor(1);
        Intent sent = nextStarted(flags);
        assertEquals(3, sent.getIntExtra("corect answers", 0));
        assertEquals(196, sent.getIntExtra("total answers", 0));
        // The time-out saves the 3 right answers as the record and writes
        // playCountryFlagsTimeRestricted, but writes no best time.
        assertEquals(3, prefs.getInt("playTimeCountryFlagsRecordAnswer", 0));
        assertFalse(prefs.contains("playBestCountryFlagsTime"));
        assertTrue(prefs.getLong("playCountryFlagsTimeRestricted", 0) > 0);
        Result result = result(sent);
        assertEquals("Play Time", shown(result.findViewById(R.id.league)));
        assertEquals("3 / 196", shown(result.findViewById(R.id.points_text_result)));

        // Capitals, for a user who sees ads: the interstitial shows first, Result starts when it closes.
        prefs.edit().putBoolean("showAds", true).commit();
        PlayCapitalCitiesTime capitals = start(PlayCapitalCitiesTime.class, choose(ChoosePlayTime.class, R.id.flagsCreatorButton));
        ImageButton[] buttons = {capitals.optionButton1, capitals.optionButton2, capitals.optionButton3, capitals.optionButton4};
        // Started through the helper, the capitals clock already reads 09:59. One right and one
        // wrong answer take it to 09:57 with the counter at 3 / 196.
        assertEquals("09:59", shown(capitals.timerChronometer));
        answer(buttons[capitals.correctSlot]);
        answer(buttons[(capitals.correctSlot + 1) % 4]);
        assertEquals("09:57", shown(capitals.timerChronometer));
        assertEquals("3 / 196", shown(capitals.progressText));
        assertTrue(capitals.interstitialAd.isReady());
        // A further 600000 ms passes the deadline; the ad is used, and Result gets 1 right out of
        // 196 in the Play Time league.
        idleFor(600_000);
        sent = nextStarted(capitals);
        assertFalse(capitals.interstitialAd.isReady());
        assertEquals(1, sent.getIntExtra("corect answers", 0));
        assertEquals(196, sent.getIntExtra("total answers", 0));
        assertEquals("Play Time", sent.getStringExtra("league"));
        assertEquals(1, prefs.getInt("playTimeCapitalCitiesRecordAnswer", 0));
        assertFalse(prefs.contains("playBestCapitalCitiesTime"));
    }

    @Test
    public void allAnsweredInTimeSetsTheBestTimeOnlyWhenFaster() {
        // Seeds a flags best time of 1 ms that no real round beats, then answers all 196 correctly
        // in both games.
        prefs.edit().putLong("playBestCountryFlagsTime", 1).commit();
        PlayCountryFlagsTime flags = start(PlayCountryFlagsTime.class, choose(ChoosePlayTime.class, R.id.homeGameButton));
        ImageButton[] options = {flags.firstOption, flags.secondOption, flags.thirdOption, flags.fourthOption};
        while (!flags.isFinishing()) {
            answer(options[flags.correctIndex]);
        }
        assertEquals(196, nextStarted(flags).getIntExtra("corect answers", 0));
        // The flags best time stays 1 because this round was slower, and hints rise by 196 / 16 =
        // 12 to 32.
        assertEquals(1, prefs.getLong("playBestCountryFlagsTime", 0));
        assertEquals(20 + 196 / 16, prefs.getInt("hints", 0));

        PlayCapitalCitiesTime capitals = start(PlayCapitalCitiesTime.class, choose(ChoosePlayTime.class, R.id.flagsCreatorButton));
        ImageButton[] buttons = {capitals.optionButton1, capitals.optionButton2, capitals.optionButton3, capitals.optionButton4};
        while (!capitals.isFinishing()) {
            answer(buttons[capitals.correctSlot]);
        }
        Intent sent = nextStarted(capitals);
        assertEquals(196, sent.getIntExtra("corect answers", 0));
        // Capitals had no stored best time, so this round's time is stored; it is positive and no
        // larger than the time sent to Result.
        long best = prefs.getLong("playBestCapitalCitiesTime", 0);
        assertTrue(best > 0 && best <= sent.getLongExtra("time", 0));
        assertEquals(196, prefs.getInt("playTimeCapitalCitiesRecordAnswer", 0));
        // The clock was stopped: its time-out starts nothing more.
        idleFor(600_000);
        assertNull(nextStarted(capitals));
    }

    @Test
    public void quittingStopsTheClockPaysAsTheClockAndShowsResult() {
        PlayCountryFlagsTime flags = start(PlayCountryFlagsTime.class, choose(ChoosePlayTime.class, R.id.homeGameButton));
        ImageButton[] options = {flags.firstOption, flags.secondOption, flags.thirdOption, flags.fourthOption};
        for (int i = 0; i < 4; i++) {
            answer(options[flags.correctIndex]);
        }
        quit(flags);
        Intent sent = nextStarted(flags);
        assertEquals(4, sent.getIntExtra("corect answers", 0));
        assertEquals(196, sent.getIntExtra("total answers", 0));
        // Quitting pays one hint per 16 right answers, as the clock's end does, and tells Result so.
        assertEquals(20 + 4 / 16, prefs.getInt("hints", 0));
        assertEquals(4 / 16, sent.getIntExtra("hints", -1));
        // The record of 4 is saved, and the later 600000 ms idle starts no second Result.
        assertEquals(4, prefs.getInt("playTimeCountryFlagsRecordAnswer", 0));
        idleFor(600_000);
        assertNull(nextStarted(flags));

        PlayCapitalCitiesTime capitals = start(PlayCapitalCitiesTime.class, choose(ChoosePlayTime.class, R.id.flagsCreatorButton));
        ImageButton[] buttons = {capitals.optionButton1, capitals.optionButton2, capitals.optionButton3, capitals.optionButton4};
        for (int i = 0; i < 8; i++) {
            answer(buttons[capitals.correctSlot]);
        }
        quit(capitals);
        sent = nextStarted(capitals);
        assertEquals(8, sent.getIntExtra("corect answers", 0));
        // 8 / 16 is 0, so hints stay at 20. The capitals record becomes 8, and because the round
        // was not finished there is no best time.
        assertEquals(20 + 8 / 16, prefs.getInt("hints", 0));
        assertEquals(8, prefs.getInt("playTimeCapitalCitiesRecordAnswer", 0));
        assertFalse(prefs.contains("playBestCapitalCitiesTime"));
        idleFor(600_000);
        assertNull(nextStarted(capitals));
    }
}
