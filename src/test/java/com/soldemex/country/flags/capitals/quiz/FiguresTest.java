/*
 * Drives the population and surface-area quizzes under Robolectric, from ChooseMode through a
 * chooser into each game. Each test answers, quits or finishes a round and checks the Result
 * screen, the saved preferences and the formatted figures. chosen reproduces the app's own
 * navigation, so each game gets the intent the chooser really sends. result checks that the next
 * started activity is Result before starting it. The helpers start, tap, idleFor, quit and prefs
 * are inherited from QuizTestSupport. The assertions take 20 as the hint count before a round,
 * since four right answers leave it at 20.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Population and Surface area: ChooseMode → chooser → the four quizzes, figures as the device's locale writes them. */
@RunWith(RobolectricTestRunner.class)
public class FiguresTest extends QuizTestSupport {

    /** ChooseMode → chooser → one of its two games: the intent the app itself sends. */
    static Intent chosen(int modeButton, Class<? extends Activity> chooser, int chooserButton) {
        Activity mode = start(ChooseMode.class);
        tap(mode, modeButton);
        // Each activity is started from the intent the previous one sent, so extras such as league
        // arrive just as in the app.
        Activity menu = start(chooser, nextStarted(mode));
        tap(menu, chooserButton);
        return nextStarted(menu);
    }

    static Result result(Activity a) {
        Intent next = nextStarted(a);
        // Fails early if the game opened anything other than Result.
        assertEquals(Result.class.getName(), next.getComponent().getClassName());
        return start(Result.class, next);
    }

    @Test
    public void countriesPopulationRoundEndsInResult() {
        Intent in = chosen(R.id.btnPopulation, ChoosePopulation.class, R.id.homeGameButton);
        assertEquals("Population", in.getStringExtra("league"));
        PlayCountriesPopulation p = start(PlayCountriesPopulation.class, in);
        // The array is indexed 0 to 3, so correctIndex picks the right button directly.
        View[] flags = {p.optionButtonA, p.optionButtonB, p.optionButtonC, p.optionButtonD};
        assertEquals("1 / 196", p.progressView.getText().toString());
        assertEquals(p.countryNames.get(0), p.questionText.getText().toString());

        int right = p.correctIndex;
        // (right + 1) % 4 always differs from right: right 3 gives wrong 0.
        int wrong = (right + 1) % 4;
        tap(flags[wrong]);
        assertEquals(R.drawable.bg_answer_wrong, resOf(flags[wrong].getBackground()));
        assertEquals(R.drawable.bg_answer_correct, resOf(flags[right].getBackground()));
        // After the 1000 ms pause the next question shows and the right button's highlight is
        // reset.
        idleFor(1000);
        assertEquals("2 / 196", p.progressView.getText().toString());
        assertEquals(R.drawable.default_quiz_result_button, resOf(flags[right].getBackground()));

        // One wrong answer plus 195 right ones finish the 196-question list; 195 / 196 =
        // 99.489...% shows as 99.49%.
        for (int i = 1; i < 196; i++) {
            tap(flags[p.correctIndex]);
            idleFor(1000);
        }
        Result r = result(p);
        assertEquals("195 / 196", text(r, R.id.points_text_result));
        assertEquals("99.49%", text(r, R.id.extra_text_result));
        assertEquals(r.getString(R.string.population_mode), text(r, R.id.league));
        // A finished round pays one hint for 16 right answers and keeps the record and the time.
        assertEquals(20 + 195 / 16, prefs.getInt("hints", 0));
        assertEquals(195, prefs.getInt("countriesPopulationRecordAnswer", 0));
        // Any stored best time is below the 1000000000 default, so this checks that a time was
        // written.
        assertTrue(prefs.getLong("countriesPopulationBestTime", 1000000000) < 1000000000);
    }

    /** Capital → population with ads on: the round's end shows the interstitial, and closing it opens Result. */
    @Test
    public void capitalCitiesPopulationRoundEndsThroughInterstitial() {
        // commit() writes synchronously, so the game started next already reads showAds as true.
        prefs.edit().putBoolean("showAds", true).commit();
        PlayCapitalCitiesPopulation p = start(PlayCapitalCitiesPopulation.class, chosen(R.id.btnPopulation, ChoosePopulation.class, R.id.flagsCreatorButton));
        idle();
        View[] answers = {p.optionButtonA, p.optionButtonB, p.optionButtonC, p.optionButtonD};
        // All 196 answers are right: 196 / 16 = 12 hints on top of 20.
        for (int i = 0; i < 196; i++) {
            tap(answers[p.correctOptionIndex]);
            idleFor(1000);
        }
        Result r = result(p);
        // isReady is false after the round, consistent with the interstitial having been shown on
        // the way to Result.
        assertFalse(p.interstitialAd.isReady());
        assertEquals("196 / 196", text(r, R.id.points_text_result));
        assertEquals(196, prefs.getInt("capitalCitiesPopulationRecordAnswer", 0));
        assertEquals(20 + 196 / 16, prefs.getInt("hints", 0));
    }

    @Test
    public void countriesSurfaceAreaAnswerThenQuit() {
        Intent in = chosen(R.id.btnSurfaceArea, ChooseSurfaceArea.class, R.id.homeGameButton);
        // The chooser's home button sends league SurfaceArea, which Result shows as the
        // surface_area string.
        assertEquals("SurfaceArea", in.getStringExtra("league"));
        PlayCountriesSurfaceArea p = start(PlayCountriesSurfaceArea.class, in);
        View[] flags = {p.optionButton0, p.optionButton1, p.optionButton2, p.optionButton3};
        assertEquals(p.areaLabels.get(0), p.nameView.getText().toString());
        // Four right answers move progress from 1 to 5 and the question to label 4.
        for (int i = 0; i < 4; i++) {
            tap(flags[p.correctSlot]);
            assertEquals(R.drawable.green_quiz_button, resOf(flags[p.correctSlot].getBackground()));
            idleFor(1000);
        }
        assertEquals("5 / 196", p.progressView.getText().toString());
        assertEquals(p.areaLabels.get(4), p.nameView.getText().toString());

        // Quitting pays one hint per 16 right answers and counts the round against the whole list.
        quit(p);
        Result r = result(p);
        assertEquals("4 / 196", text(r, R.id.points_text_result));
        // 4 / 196 = 2.0408...% shows as 2.04%, and 4 / 16 = 0 keeps hints at 20.
        assertEquals("2.04%", text(r, R.id.extra_text_result));
        assertEquals(r.getString(R.string.surface_area), text(r, R.id.league));
        assertEquals(20, prefs.getInt("hints", 0));
        assertEquals(4, prefs.getInt("countriesSurfaceAreaRecordAnswer", 0));
    }

    /** Capital → area (192 cities) with ads on: quitting shows the interstitial, and closing it opens Result. */
    @Test
    public void capitalCitiesSurfaceAreaQuitThroughInterstitial() {
        prefs.edit().putBoolean("showAds", true).commit();
        PlayCapitalCitiesSurfaceArea p = start(PlayCapitalCitiesSurfaceArea.class, chosen(R.id.btnSurfaceArea, ChooseSurfaceArea.class, R.id.flagsCreatorButton));
        idle();
        View[] areas = {p.option1Button, p.option2Button, p.option3Button, p.option4Button};
        assertEquals("1 / 192", p.scoreView.getText().toString());
        // Here the buttons show areas and the question shows a capital name, so the right button
        // carries areaLabels entry 0.
        assertEquals(p.areaLabels.get(0), ((TextView) areas[p.rightAns]).getText().toString());
        tap(areas[p.rightAns]);
        idleFor(1000);
        assertEquals("2 / 192", p.scoreView.getText().toString());
        assertEquals(p.capitalNames.get(1), p.questionView.getText().toString());

        quit(p);
        Result r = result(p);
        assertFalse(p.interstitialAd.isReady());
        assertEquals("1 / 192", text(r, R.id.points_text_result));
        assertEquals(r.getString(R.string.surface_area), text(r, R.id.league));

        // The city whose area most other cities share: only the right button shows that area.
        p.currentIndex = 0;
        // Strict > keeps the first label with the highest count, so the chosen index does not vary
        // between runs.
        for (int i = 1; i < p.areaLabels.size(); i++) {
            if (Collections.frequency(p.areaLabels, p.areaLabels.get(i)) > Collections.frequency(p.areaLabels, p.areaLabels.get(p.currentIndex))) {
                p.currentIndex = i;
            }
        }
        String shared = p.areaLabels.get(p.currentIndex);
        // 300 redraws of the same question cover many random picks of wrong options; none may
        // repeat the shared area, however many cities have it.
        for (int round = 0; round < 300; round++) {
            // showQuestion is called directly with currentIndex pinned to the shared label.
            p.showQuestion();
            int shown = 0;
            for (View area : areas) {
                shown += shared.equals(((TextView) area).getText().toString()) ? 1 : 0;
            }
            assertEquals(1, shown);
            // The single match must be the right button, not a wrong option with an equal label.
            assertEquals(shared, ((TextView) areas[p.rightAns]).getText().toString());
        }
    }

    /** The figures, each looked up by its entry's link, are written with the device locale's grouping and decimal marks. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void figuresFollowTheDeviceLocale() {
        // Base of each entry's link; each figure is found by its link's index in a list parallel
        // to the labels.
        String wiki = "https://en.wikipedia.org/wiki/";
        PlayCountriesPopulation countries = start(PlayCountriesPopulation.class, chosen(R.id.btnPopulation, ChoosePopulation.class, R.id.homeGameButton));
        // Under de-DE the grouping mark is a dot.
        assertEquals("331.002.651", countries.countryNames.get(countries.wikiUrls.indexOf("https://en.wikipedia.org/wiki/United_States")));
        assertEquals("43.849.260", countries.countryNames.get(countries.wikiUrls.indexOf(wiki + "Sudan")));

        PlayCapitalCitiesPopulation cities = start(PlayCapitalCitiesPopulation.class, chosen(R.id.btnPopulation, ChoosePopulation.class, R.id.flagsCreatorButton));
        TextView[] buttons = {cities.optionButtonA, cities.optionButtonB, cities.optionButtonC, cities.optionButtonD};
        assertEquals(cities.cityNames.get(0), cities.questionView.getText().toString());
        // The first question shows city 0, and its population sits on the right button.
        assertEquals(cities.cityPopulations.get(0), buttons[cities.correctOptionIndex].getText().toString());
        assertEquals("3.562.038", cities.cityPopulations.get(cities.cityUrls.indexOf("https://en.wikipedia.org/wiki/Berlin")));
        assertEquals("12.909", cities.cityPopulations.get(cities.cityUrls.indexOf(wiki + "Kingstown")));
        assertEquals("532.513", cities.cityPopulations.get(cities.cityUrls.indexOf(wiki + "Chi\u0219in\u0103u")));
        assertEquals("295.504", cities.cityPopulations.get(cities.cityUrls.indexOf(wiki + "Ljubljana")));

        PlayCountriesSurfaceArea areas = start(PlayCountriesSurfaceArea.class, chosen(R.id.btnSurfaceArea, ChooseSurfaceArea.class, R.id.homeGameButton));
        // Decimals use a comma, and areas carry the km² suffix.
        assertEquals("0,44 km\u00B2", areas.areaLabels.get(areas.wikiUrls.indexOf("https://en.wikipedia.org/wiki/Vatican_City")));
        assertEquals("17.100.000 km\u00B2", areas.areaLabels.get(areas.wikiUrls.indexOf("https://en.wikipedia.org/wiki/Russia")));
        assertEquals("2.344.858 km\u00B2", areas.areaLabels.get(areas.wikiUrls.indexOf(wiki + "Democratic_Republic_of_the_Congo")));
        assertEquals("7.692.024 km\u00B2", areas.areaLabels.get(areas.wikiUrls.indexOf(wiki + "Australia")));

        PlayCapitalCitiesSurfaceArea capitals = start(PlayCapitalCitiesSurfaceArea.class, chosen(R.id.btnSurfaceArea, ChooseSurfaceArea.class, R.id.flagsCreatorButton));
        assertEquals("0,44 km\u00B2", capitals.areaLabels.get(capitals.wikiUrls.indexOf("https://en.wikipedia.org/wiki/Vatican_City")));
        // Each capital is named by its own name, not its country's.
        String[] capitalLinks = {"Port-au-Prince", "Panama_City", "Kuwait_City", "Victoria,_Seychelles", "Port_Louis", "Andorra_la_Vella"};
        int[] capitalNames = {R.string.port_au_prince, R.string.panama_city, R.string.kuwait_city, R.string.victoria, R.string.port_louis, R.string.andorra_la_vella};
        for (int i = 0; i < capitalLinks.length; i++) {
            // Looks up each city by its link and compares it with the string resource for that
            // capital.
            assertEquals(capitals.getString(capitalNames[i]), capitals.capitalNames.get(capitals.wikiUrls.indexOf(wiki + capitalLinks[i])));
        }
    }
}
