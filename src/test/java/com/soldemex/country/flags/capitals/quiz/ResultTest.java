/*
 * Robolectric tests of the Result screen. Each case builds the Intent that a finished round would
 * send, starts Result with it and then reads back the shown texts and the shared prefs. The cases
 * cover the league label, the score and percentage formatting under a changed default Locale, the
 * Unlimited case with no total, the writing and recounting of solved flags, and the chronometer
 * format. The test that changes the default Locale restores it in finally, so the other tests keep
 * the original separator.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.Chronometer;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Result: score, percentage, label, playing time, and the solved flags it writes and recounts. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest extends QuizTestSupport {

    /**
     * Hints is derived as correct / 4 (7 right gives 1). The "corect answers" key is spelled as
     * the other tests also read it from the intents that rounds send.
     */
    private static Result result(String league, int correct, int total, long time) {
        Intent i = intent(Result.class, "league", league);
        i.putExtra("corect answers", correct);
        i.putExtra("total answers", total);
        i.putExtra("time", time);
        i.putExtra("hints", correct / 4);
        return start(Result.class, i);
    }

    @Test
    public void labelPerLeague() {
        // Each row pairs a league extra with the string resource that Result must show.
        // "LevelCities3" maps to R.string.levelFlags3, so flag levels and city levels share one
        // label.
        Object[][] cases = {
            {"Play Time", R.string.playtime}, {"Play No Mistakes", R.string.play_noMistakes},
            {"Free Play", R.string.play_free}, {"Fun Facts", R.string.fun_facts},
            {"Questions", R.string.questions_mode}, {"Population", R.string.population_mode},
            {"Country Territory", R.string.area_mode}, {"Six Flags", R.string.six_flags},
            {"Landmarks", R.string.landmarks}, {"SurfaceArea", R.string.surface_area},
            {"LevelFlags10", R.string.levelFlags10}, {"LevelCities3", R.string.levelFlags3},
            {"North AmericaFlags", R.string.north_america}, {"AsiaCities", R.string.asia},
            {"AfricaFlags", R.string.africa}, {"AustraliaCities", R.string.australia},
            {"EuropaFlags", R.string.europa}, {"South AmericaCities", R.string.south_america},
        };
        for (Object[] c : cases) {
            Result r = result((String) c[0], 1, 2, 1000);
            // The league name is passed as the failure message, so a failing row names its own
            // case.
            assertEquals((String) c[0], r.getString((Integer) c[1]), text(r, R.id.league));
        }
    }

    @Test
    public void scoreAndPercentageUseTheLocaleSeparator() {
        Locale saved = Locale.getDefault();
        // The German locale uses a comma as decimal separator: 7 / 12 = 0.58333, shown as
        // "58,33%".
        Locale.setDefault(Locale.GERMANY);
        try {
            Result r = result("Free Play", 7, 12, 1000);
            assertEquals("7 / 12", text(r, R.id.points_text_result));
            assertEquals("58,33%", text(r, R.id.extra_text_result));
            // A score under 100% gets the not_excellent text.
            assertEquals(r.getString(R.string.not_excellent), text(r, R.id.result));
        } finally {
            Locale.setDefault(saved);
        }
        // This runs after the finally, so the expected "100.00%" relies on the restored default
        // locale using a dot.
        Result perfect = result("Free Play", 196, 196, 1000);
        assertEquals("100.00%", text(perfect, R.id.extra_text_result));
        assertEquals(perfect.getString(R.string.excellent), text(perfect, R.id.result));
    }

    @Test
    public void unlimitedHasNoTotalNoPercentageAndWritesNoFlag() {
        // A total of 0 in Unlimited shows no percentage ("-- %") and the clean-count label instead
        // of a verdict.
        Result r = result("Unlimited", 5, 0, 1000);
        assertEquals("5 / " + r.getString(R.string.unlimited), text(r, R.id.points_text_result));
        assertEquals("-- %", text(r, R.id.extra_text_result));
        assertEquals(r.getString(R.string.number_of_clean), text(r, R.id.result));
        assertEquals(r.getString(R.string.unlimited), text(r, R.id.league));
        // No solved-flag key is written for Unlimited.
        assertFalse(prefs.contains("Unlimited"));
    }

    @Test
    public void perfectRoundWritesItsFlagAndEveryTotalIsRecounted() {
        // Earlier solved flags, and totals left stale (as after the Settings reset).
        prefs.edit().putInt("AsiaFlags", 1).putInt("EuropaCities", 1).putInt("LevelFlags2", 1)
                .putInt("LevelCities3", 1).putInt("LevelCities10", 1)
                .putInt("numberOfSolvedCountryFlags", 0).putInt("numberOfSolvedCapitalCities", 5).commit();

        // After AfricaFlags the totals are recounted from the keys, not adjusted. Flag regions
        // AsiaFlags and AfricaFlags give 2. City regions EuropaCities alone give 1, replacing the
        // stale 5. Flag levels LevelFlags2 gives 1. City levels LevelCities3 and LevelCities10
        // give 2.
        result("AfricaFlags", 54, 54, 1000);
        assertEquals(1, prefs.getInt("AfricaFlags", 0));
        assertEquals(2, prefs.getInt("numberOfSolvedCountryFlags", -1));
        assertEquals(1, prefs.getInt("numberOfSolvedCapitalCities", -1));
        assertEquals(1, prefs.getInt("numberOfSolvedCountryFlagsLevels", -1));
        assertEquals(2, prefs.getInt("numberOfSolvedCapitalCitiesLevels", -1));

        // One short of perfect writes nothing; a perfect round of a mode that is not a region or level neither.
        result("AfricaCities", 53, 54, 1000);
        // A perfect Free Play round writes no key and leaves the city count at 1.
        result("Free Play", 196, 196, 1000);
        assertFalse(prefs.contains("AfricaCities"));
        assertFalse(prefs.contains("Free Play"));
        assertEquals(1, prefs.getInt("numberOfSolvedCapitalCities", -1));

        // LevelFlags7 joins LevelFlags2, so the flag-level count becomes 2.
        result("LevelFlags7", 20, 20, 1000);
        assertEquals(1, prefs.getInt("LevelFlags7", 0));
        assertEquals(2, prefs.getInt("numberOfSolvedCountryFlagsLevels", -1));
    }

    @Test
    public void playingTimeShowsHoursMinutesSeconds() {
        // 754000 ms is 12 min 34 s, shown zero-padded as "00:12:34". 3723000 ms is 1 h 2 min 3 s,
        // shown with the hour unpadded as "1:02:03".
        Chronometer underAnHour = result("Free Play", 1, 2, 754000).findViewById(R.id.playing_time);
        assertEquals("00:12:34", underAnHour.getText().toString());
        Chronometer overAnHour = result("Free Play", 1, 2, 3723000).findViewById(R.id.playing_time);
        assertEquals("1:02:03", overAnHour.getText().toString());
    }
}
