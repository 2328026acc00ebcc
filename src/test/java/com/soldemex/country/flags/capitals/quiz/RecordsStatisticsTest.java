/*
 * Seeds saved records, best times, hint counts and play times in prefs, then opens Records and
 * Statistics to check the text each shows. Times are stored in milliseconds and shown as mm:ss.
 * Keys that were never written show 0 or 00:00. With ads on, leaving Records first shows the
 * interstitial.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Records and Statistics show what the games saved. */
@RunWith(RobolectricTestRunner.class)
public class RecordsStatisticsTest extends QuizTestSupport {

    @Test
    public void recordsShowSavedRecordsAndBestTimes() {
        prefs.edit().putInt("freePlayCountryFlagsRecordAnswer", 15).putLong("freePlayCountryFlagsBestTime", 90000L)
                .putInt("unlimitedCapitalCitiesRecordAnswer", 42).putLong("landmarksBestTime", 125000L)
                .putInt("landmarksRecordAnswer", 30).commit();
        Records records = start(Records.class);
        assertEquals("15", text(records, R.id.fTFRecordAnswer));
        // The 90,000 ms best time shows as 01:30.
        assertEquals("01:30", text(records, R.id.fTFRecordTime));
        assertEquals("42", text(records, R.id.uBCRecordAnswer));
        assertEquals("30", text(records, R.id.WLandmarksRecordAnswer));
        // 125,000 ms is 2 minutes and 5 seconds, so the label reads 02:05.
        assertEquals("02:05", text(records, R.id.WLandmarksRecordTime));
        // Nothing was seeded for this game, so the record and time fall back to 0 and 00:00.
        assertEquals("0", text(records, R.id.ceanSeaRecordAnswer));
        assertEquals("00:00", text(records, R.id.ceanSeaRecordTime));
    }

    @Test
    public void recordsBackShowsTheInterstitialThenCloses() {
        prefs.edit().putBoolean("showAds", true).commit();
        Records records = start(Records.class);
        // Idling lets the interstitial finish loading before the back tap.
        idle();
        assertTrue(records.interstitialAd.isReady());
        tap(records, R.id.back_btn_topbar);
        assertFalse(records.interstitialAd.isReady());
        assertTrue(records.isFinishing());
    }

    @Test
    public void statisticsShowHintsLevelsAndTimes() {
        prefs.edit().putInt("hints", 27).putInt("hintsUsed", 8).putInt("numberOfSolvedCountryFlags", 2)
                .putInt("numberOfSolvedCapitalCities", 1).putInt("numberOfSolvedCountryFlagsLevels", 3)
                .putLong("playCountryFlagsTime", 60000L).putLong("playQuestionsTime", 30000L)
                .putLong("playCapitalCitiesTimeRestricted", 30000L).commit();
        Statistics stats = start(Statistics.class);
        assertEquals("27", text(stats, R.id.hints));
        assertEquals("8", text(stats, R.id.hintsUsed));
        assertEquals("2", text(stats, R.id.solvedCountries));
        assertEquals("1", text(stats, R.id.solvedCapitals));
        // Levels show one more than the stored count: 3 shows 4, and an absent capitals count
        // shows 1.
        assertEquals("4", text(stats, R.id.solvedCountriesLevels));
        assertEquals("1", text(stats, R.id.solvedCapitalsLevels));
        assertEquals("01:00", text(stats, R.id.countryFlagsTime));
        assertEquals("00:30", text(stats, R.id.capitalCitiesTimeRestrictedTime));
        // The total 02:00 is the sum of the three seeded times: 60,000 + 30,000 + 30,000 = 120,000
        // ms.
        assertEquals("02:00", text(stats, R.id.totalTime));
        tap(stats, R.id.statsBack);
        assertTrue(stats.isFinishing());
    }
}
