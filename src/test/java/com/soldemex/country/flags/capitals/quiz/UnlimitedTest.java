/*
 * Robolectric tests of the Unlimited flag and capital rounds, entered through ChooseUnlimited.
 * Both check that a wrong answer does not end the round and that quitting sends an Unlimited
 * league to Result, which shows no total and no percentage. The capitals test also covers an
 * interstitial on the way to Result and a record that the round does not beat.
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

/** Unlimited: questions never run out; back + Yes ends in Result. */
@RunWith(RobolectricTestRunner.class)
public class UnlimitedTest extends ModeTestSupport {

    @Test
    public void flagsGoOnPastAllCountriesAndBackYesShowsAnUnlimitedResult() {
        PlayCountryFlagsUnlimited flags = start(PlayCountryFlagsUnlimited.class, choose(ChooseUnlimited.class, R.id.homeGameButton));
        ImageButton[] options = {flags.optionOne, flags.optionTwo, flags.optionThree, flags.optionFour};
        // (slot + 2) % 4 is always wrong, so the first answer misses.
        answer(options[(flags.correctSlot + 2) % 4]);
        // 197 right answers, more than the 196 of the regular flag rounds; every question must
        // still show a known country name.
        for (int i = 0; i < 197; i++) {
            assertTrue(flags.countryNames.contains(shown(flags.countryNameView)));
            answer(options[flags.correctSlot]);
        }
        assertFalse(flags.isFinishing());
        // The round neither finishes nor starts anything until it is quit.
        assertNull(nextStarted(flags));
        quit(flags);
        Intent sent = nextStarted(flags);
        assertTrue(flags.isFinishing());
        assertEquals(197, sent.getIntExtra("corect answers", 0));
        assertEquals(197, prefs.getInt("unlimitedCountryFlagsRecordAnswer", 0));
        assertTrue(prefs.getLong("playCountryFlagsUnlimited", 0) > 0);
        // Unlimited pays one hint per 16 right answers on quitting too.
        assertEquals(20 + 197 / 16, prefs.getInt("hints", 0));
        Result result = result(sent);
        assertEquals("197 / Unlimited", shown(result.findViewById(R.id.points_text_result)));
        assertEquals("-- %", shown(result.findViewById(R.id.extra_text_result)));
        assertEquals("Unlimited", shown(result.findViewById(R.id.league)));
    }

    @Test
    public void capitalsGoOnAfterAWrongAnswerAndKeepABetterRecord() {
        // A user who sees ads, with a record of 50: the interstitial shows first, Result starts when it closes.
        prefs.edit().putBoolean("showAds", true).putInt("unlimitedCapitalCitiesRecordAnswer", 50).commit();
        PlayCapitalCitiesUnlimited capitals = start(PlayCapitalCitiesUnlimited.class, choose(ChooseUnlimited.class, R.id.flagsCreatorButton));
        ImageButton[] buttons = {capitals.firstButton, capitals.secondButton, capitals.thirdButton, capitals.fourthButton};
        for (int i = 0; i < 3; i++) {
            answer(buttons[capitals.correctSlot]);
        }
        // Three right, one wrong, one right: 4 right, and the round goes on.
        answer(buttons[(capitals.correctSlot + 1) % 4]);
        answer(buttons[capitals.correctSlot]);
        assertFalse(capitals.isFinishing());
        assertTrue(capitals.countryNames.contains(shown(capitals.questionText)));
        assertTrue(capitals.interstitialAd.isReady());
        quit(capitals);
        Intent sent = nextStarted(capitals);
        // The interstitial is ready before the quit and not after, so quitting went through it
        // before Result was started.
        assertFalse(capitals.interstitialAd.isReady());
        assertEquals(4, sent.getIntExtra("corect answers", 0));
        assertEquals("Unlimited", sent.getStringExtra("league"));
        assertEquals(50, prefs.getInt("unlimitedCapitalCitiesRecordAnswer", 0));
        assertEquals("4 / Unlimited", shown(result(sent).findViewById(R.id.points_text_result)));
    }
}
