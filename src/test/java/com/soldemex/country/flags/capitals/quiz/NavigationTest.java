/*
 * Walks the menus from MainActivity under Robolectric. Every step taps a view, checks which screen
 * the sent intent targets and what "league" extra it carries, then starts that screen from the
 * same intent and checks it does not finish at once. The source screen stays open, so one chooser
 * is reused to open each of its targets in turn. Nested choosers are returned by follow so their
 * own rows and back buttons can be tested.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every screen is reached by taps from MainActivity, and starts with the intent the previous screen sends. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends QuizTestSupport {

    /** Taps a view, checks the screen it starts and the "league" it passes, and starts that screen with that intent. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from, int id, Class<T> target, String league) {
        // The source activity is never finished here, so the same screen can be tapped again for
        // its next row.
        tap(from, id);
        Intent sent = nextStarted(from);
        assertEquals(target.getName(), sent.getComponent().getClassName());
        // A null league means the screen must be sent with no league extra at all, since
        // getStringExtra returns null for a missing key.
        assertEquals(league, sent.getStringExtra("league"));
        T shown = start((Class<T>) target, sent);
        // The target's simple name is the assertion message, so a screen that finishes while
        // starting is named in the failure.
        assertFalse(target.getSimpleName(), shown.isFinishing());
        return shown;
    }

    @Test
    public void mainMenuOpensItsSixScreens() {
        MainActivity main = start(MainActivity.class);
        follow(main, R.id.btnPlay, ChooseMode.class, null);
        follow(main, R.id.btnPlay5, Statistics.class, null);
        follow(main, R.id.btnCapital1, Records.class, null);
        follow(main, R.id.btnMoreApps, MoreApps.class, null);
        follow(main, R.id.btnLeague1, Settings.class, null);
        follow(main, R.id.btnCapital2, RemoveAds.class, null);
    }

    @Test
    public void chooseModeOpensEveryModeWithItsLeague() {
        // ChooseMode is started with the intent MainActivity really sends, not an empty one.
        ChooseMode mode = start(ChooseMode.class, nextStartedFromMenu());
        follow(mode, R.id.btnPopulation, ChoosePopulation.class, null);
        follow(mode, R.id.btnSurfaceArea, ChooseSurfaceArea.class, null);
        // Only the direct mode screens get a league; the Population, Surface Area, Continents and
        // Levels pickers get none.
        follow(mode, R.id.btnPlayTime, ChoosePlayTime.class, "Play Time");
        follow(mode, R.id.btnNoMistakes, ChooseNoMistakes.class, "Play No Mistakes");
        follow(mode, R.id.btnFreePlay, ChooseFreePlay.class, "Free Play");
        follow(mode, R.id.btnUnlimited, ChooseUnlimited.class, "Unlimited");
        follow(mode, R.id.btnTable, PlayTable.class, "Table");
        follow(mode, R.id.btnLandmarks, PlayLandmarks.class, "Landmarks");
        follow(mode, R.id.btnCountryTerritory, PlayCountryTerritory.class, "Country Territory");
        follow(mode, R.id.btnSixFlags, PlaySixFlags.class, "Six Flags");
        follow(mode, R.id.btnFunFacts, PlayFunFacts.class, "Fun Facts");
        follow(mode, R.id.btnQuestions, PlayQuestions.class, "Questions");
        follow(mode, R.id.btnOceansSea, PlayOceansSea.class, "Oceans and Sea");

        ChooseContinents continents = follow(mode, R.id.btnContinents, ChooseContinents.class, null);
        follow(continents, R.id.btnAfrica, ChooseAfrica.class, null);
        follow(continents, R.id.btnAsia, ChooseAsia.class, null);
        follow(continents, R.id.btnAustraliaandOceania, ChooseAustraliaandOceania.class, null);
        follow(continents, R.id.btnEurope, ChooseEurope.class, null);
        follow(continents, R.id.btnNorthAmerica, ChooseNorthAmerica.class, null);
        follow(continents, R.id.btnSouthAmerica, ChooseSouthAmerica.class, null);
        // Each nested chooser's back button must finish it.
        tap(continents, R.id.btnContinentsBack);
        assertTrue(continents.isFinishing());

        ChooseLevel level = follow(mode, R.id.btnLevels, ChooseLevel.class, null);
        follow(level, R.id.btnLevelFlags, ChooseCountryFlagsLevel.class, null);
        follow(level, R.id.btnLevelCapitals, ChooseCapitalCitiesLevel.class, null);
        tap(level, R.id.btnLevelBack);
        assertTrue(level.isFinishing());

        tap(mode, R.id.btnBack);
        assertTrue(mode.isFinishing());
    }

    /**
     * Taps Play on a fresh MainActivity and returns the intent it sent, without starting it.
     */
    private static Intent nextStartedFromMenu() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.btnPlay);
        return nextStarted(main);
    }
}
