/*
 * Exercises the hint menu of every quiz screen. menuRow opens the menu through the screen's icon,
 * finds a row by its label in the dialog's view tree, and taps the nearest clickable ancestor.
 * useHint adds the positive press for rows that ask for confirmation. Each row's cost is checked
 * against the prefs "hints" balance: 2 for "Hint (2)", 5 for "Hint (5)" and 4 for "Wikipedia (4)".
 * Two tests trace a capital screen and a flag screen step by step, a sweep runs all 21 screens
 * through one sequence, and the last test covers the hints counter's video offer.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In-game hints (the hint menu of every quiz screen) and free hints by video. */
@RunWith(RobolectricTestRunner.class)
public class HintsTest extends QuizTestSupport {

    /** The view of a screen that opens its hint menu (icon code 5). */
    interface MenuIcon<T> {
        /**
         * Each screen names its menu icon field differently, so the sweep passes a lambda that
         * picks the right field for that class.
         */
        View of(T screen);
    }

    /** Opens the hint menu and taps the row labelled text; false when the menu has no such row. */
    private static boolean menuRow(View icon, String text) {
        tap(icon);
        // After the tap, the latest dialog is the menu, and its whole decor view is searched.
        View v = find(latestDialog().getWindow().getDecorView(), text);
        if (v == null) {
            return false;
        }
        // The matched label is usually not the clickable view itself, so the walk climbs parents
        // until it reaches a view that has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
        return true;
    }

    private static View find(View v, String text) {
        // contentEquals compares the label's CharSequence directly, so only an exact full-text
        // match counts.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The loop condition re-checks for a ViewGroup, so a leaf view never loops; the search is
        // depth-first and returns the first match in tree order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A paid hint: menu row, then "yes" in the confirmation. */
    private static void useHint(View icon, String row) {
        menuRow(icon, row);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Capital-side screens: the menu rows and HintClickListener 4/5, the Wikipedia row, GetHints, too few hints. */
    @Test
    public void capitalHintMenuHidesAnswersOpensWikipediaAndSendsToTheVideoOffer() {
        // Fifteen hints covers three "Hint (2)" uses and one "Hint (5)" with exactly 4 left for
        // Wikipedia.
        prefs.edit().putInt("hints", 15).commit();
        PlayCapitalCities game = start(PlayCapitalCities.class, intent(PlayCapitalCities.class, "Continents", "EuropaCities"));
        View[] options = {game.optionButtonA, game.optionButtonB, game.optionButtonC, game.optionButtonD};

        useHint(game.actionImageOne, "Hint (2)");
        // The first use hides the button at secondOptionSlot and costs 2, leaving 13; hintsUsed
        // counts hints spent, so it reads 2.
        assertEquals(View.INVISIBLE, options[game.secondOptionSlot].getVisibility());
        assertEquals(13, prefs.getInt("hints", 0));
        assertEquals("13", game.hintsView.getText().toString());
        assertEquals(2, game.hintsUsed);
        useHint(game.actionImageOne, "Hint (2)");
        assertEquals(View.INVISIBLE, options[game.thirdOptionSlot].getVisibility());
        assertEquals(View.VISIBLE, options[game.correctSlot].getVisibility());
        // The third use answers for the player.
        useHint(game.actionImageOne, "Hint (2)");
        // After three uses the balance is 15 − 2 − 2 − 2 = 9, and the third use scored the
        // question.
        assertEquals(1, game.score);
        assertEquals(9, prefs.getInt("hints", 0));
        // The move to the next question is delayed, so the counter only shows "2 / 46" after a
        // second of looper time.
        idleFor(1000);
        assertEquals("2 / 46", game.scoreView.getText().toString());

        // "Hint (5)" answers at once: the score goes to 2, the balance to 9 − 5 = 4, and hintsUsed
        // to 6 + 5 = 11.
        useHint(game.actionImageOne, "Hint (5)");
        assertEquals(2, game.score);
        assertEquals(4, prefs.getInt("hints", 0));
        assertEquals(11, game.hintsUsed);
        idleFor(1000);

        // Wikipedia costs 4 and asks nothing; it opens the current capital's article.
        menuRow(game.actionImageOne, "Wikipedia (4)");
        Intent wiki = nextStarted(game);
        assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
        // Two questions have been answered, so the current capital is entry 2 of both wikiUrls and
        // capitalNames.
        assertEquals(game.wikiUrls.get(2), wiki.getStringExtra("link"));
        assertEquals(game.capitalNames.get(2), wiki.getStringExtra("title"));
        // The balance drops from 4 to 0.
        assertEquals(0, prefs.getInt("hints", -1));

        // "Get hints" starts GetHints; the balance stays 0, as checked at the end.
        menuRow(game.actionImageOne, "Get hints");
        assertEquals(GetHints.class.getName(), nextStarted(game).getComponent().getClassName());

        // With too few hints: the "not enough hints" dialog, whose button opens the video offer.
        menuRow(game.actionImageOne, "Hint (2)");
        // With 0 hints the row shows no_hints instead of a confirmation.
        assertEquals(game.getString(R.string.no_hints), message(latestDialog()));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(game.getString(R.string.watch_video), message(latestDialog()));
        // The video offer is only shown, not accepted, so the balance stays 0.
        assertEquals(0, prefs.getInt("hints", -1));
    }

    /** Flag-side screens: the menu rows and DialogClickHandler 8/9 (PlayLandmarks). */
    @Test
    public void flagHintMenuHidesTwoWrongAnswersThenAnswers() {
        // No hints are seeded, so the counts below start from 20.
        PlayLandmarks game = start(PlayLandmarks.class, intent(PlayLandmarks.class, "league", "Landmarks"));
        View[] options = {game.choiceA, game.choiceB, game.choiceC, game.choiceD};

        useHint(game.hintMenuIcon, "Hint (2)");
        assertEquals(View.INVISIBLE, options[game.wrongSlotA].getVisibility());
        // The first use hides wrongSlotA and costs 2, leaving 18.
        assertEquals(18, prefs.getInt("hints", 0));
        assertEquals("18", game.hintsView.getText().toString());
        useHint(game.hintMenuIcon, "Hint (2)");
        assertEquals(View.INVISIBLE, options[game.wrongSlotB].getVisibility());
        assertEquals(View.VISIBLE, options[game.correctSlot].getVisibility());
        useHint(game.hintMenuIcon, "Hint (2)");
        assertEquals(1, game.correctCount);
        idleFor(1000);

        // The balance is 20 − 2 − 2 − 2 − 5 = 9, and hintsUsed is 2 + 2 + 2 + 5 = 11.
        useHint(game.hintMenuIcon, "Hint (5)");
        assertEquals(2, game.correctCount);
        assertEquals(9, prefs.getInt("hints", 0));
        assertEquals(11, game.hintsUsed);
    }

    /** Every quiz screen's hint menu: each row reaches its effect without a crash. */
    @Test
    public void everyQuizScreensHintMenuWorks() {
        // Each call names the screen, the intent extra key and value that screen is started with,
        // and the lambda giving its menu icon; mode screens read "league", while continent and
        // level screens read "Continents" or "Levels".
        sweep(PlayCapitalCities.class, "Continents", "EuropaCities", g -> g.actionImageOne);
        sweep(PlayCapitalCitiesFreePlay.class, "league", "Free Play", g -> g.hintMenuIcon);
        sweep(PlayCapitalCitiesLevels.class, "Levels", "LevelCities1", g -> g.iconOne);
        sweep(PlayCapitalCitiesNoMistakes.class, "league", "Play No Mistakes", g -> g.hintMenuIcon);
        sweep(PlayCapitalCitiesPopulation.class, "league", "Population", g -> g.hintMenuIcon);
        sweep(PlayCapitalCitiesSurfaceArea.class, "league", "SurfaceArea", g -> g.hintMenuIcon);
        sweep(PlayCapitalCitiesTime.class, "league", "Play Time", g -> g.topIconView);
        sweep(PlayCapitalCitiesUnlimited.class, "league", "Unlimited", g -> g.iconTop);
        sweep(PlayCountriesPopulation.class, "league", "Population", g -> g.hintMenuIcon);
        sweep(PlayCountriesSurfaceArea.class, "league", "SurfaceArea", g -> g.hintImage);
        sweep(PlayCountryFlags.class, "Continents", "South AmericaFlags", g -> g.hintMenuIcon);
        sweep(PlayCountryFlagsFreePlay.class, "league", "Free Play", g -> g.leftIcon);
        sweep(PlayCountryFlagsLevels.class, "Levels", "LevelFlags1", g -> g.hintMenuIcon);
        sweep(PlayCountryFlagsNoMistakes.class, "league", "Play No Mistakes", g -> g.helpImage);
        sweep(PlayCountryFlagsTime.class, "league", "Play Time", g -> g.hintIcon);
        sweep(PlayCountryFlagsUnlimited.class, "league", "Unlimited", g -> g.helpIcon);
        sweep(PlayCountryTerritory.class, "league", "Country Territory", g -> g.actionIconOne);
        sweep(PlayLandmarks.class, "league", "Landmarks", g -> g.hintMenuIcon);
        sweep(PlayOceansSea.class, "league", "Oceans and Sea", g -> g.hintMenuIcon);
        sweep(PlayQuestions.class, "league", "Questions", g -> g.hintMenuIcon);
        sweep(PlaySixFlags.class, "league", "Six Flags", g -> g.hintIcon);
    }

    private <T extends Activity> void sweep(Class<T> type, String key, String value, MenuIcon<T> icon) {
        String name = type.getSimpleName();
        // Seven hints make the sequence 7 → 5 → 0, so the third "Hint (2)" meets the too-few case.
        prefs.edit().putInt("hints", 7).commit();
        T game = start(type, intent(type, key, value));
        String watchVideo = game.getString(R.string.watch_video);
        useHint(icon.of(game), "Hint (2)");
        // The screen's simple name is the assertion message, so a failure names the screen that
        // broke.
        assertEquals(name, 5, prefs.getInt("hints", 0));
        useHint(icon.of(game), "Hint (5)");
        assertEquals(name, 0, prefs.getInt("hints", -1));
        // "Hint (5)" has just answered the question, so the next one is let load before the menu
        // is used again.
        idleFor(1000);
        // Too few hints: that dialog's button opens the video offer, whose video adds 10.
        useHint(icon.of(game), "Hint (2)");
        assertEquals(name, watchVideo, message(latestDialog()));
        press(AlertDialog.BUTTON_POSITIVE);
        // Accepting the offer takes the balance from 0 to 10.
        assertEquals(name, 10, prefs.getInt("hints", 0));
        // The free-hints row opens the same offer with no confirmation; it is not accepted, so the
        // balance stays 10.
        menuRow(icon.of(game), "Free hints (video)");
        assertEquals(name, watchVideo, message(latestDialog()));
        // Questions and Oceans and Sea have no Wikipedia row; every other screen has it.
        boolean hasWikipedia = type != PlayQuestions.class && type != PlayOceansSea.class;
        // menuRow returns false when the row is missing, so this one check covers both the screens
        // with the row and those without it.
        assertEquals(name, hasWikipedia, menuRow(icon.of(game), "Wikipedia (4)"));
        if (hasWikipedia) {
            Intent wiki = nextStarted(game);
            assertEquals(name, OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
            assertTrue(name, wiki.getStringExtra("link").startsWith("https://"));
            assertNotNull(name, wiki.getStringExtra("title"));
            // Wikipedia costs 4, so the balance drops from 10 to 6.
            assertEquals(name, 6, prefs.getInt("hints", 0));
        }
        menuRow(icon.of(game), "Get hints");
        assertEquals(name, GetHints.class.getName(), nextStarted(game).getComponent().getClassName());
    }

    /** The hints counter offers a video; the rewarded ad adds 10, saved and shown. */
    @Test
    public void hintsCounterVideoAddsTen() {
        PlayCountryFlags game = start(PlayCountryFlags.class, intent(PlayCountryFlags.class, "Continents", "South AmericaFlags"));
        tap(game.hintsLabel);
        assertEquals(game.getString(R.string.watch_video), message(latestDialog()));
        press(AlertDialog.BUTTON_POSITIVE);
        // The counter's offer adds 10 to the starting 20 and also refreshes the label.
        assertEquals(30, prefs.getInt("hints", 0));
        assertEquals("30", game.hintsLabel.getText().toString());
    }
}
