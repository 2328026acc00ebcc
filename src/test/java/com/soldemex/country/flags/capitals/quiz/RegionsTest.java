/*
 * Plays the region games, flags and capitals, opened from their region chooser or from an intent
 * with a "Continents" extra. Each perfect round is followed to the Result intent, the hint payout
 * and the time played. Result is then started with that intent, because the region is marked
 * solved only when Result runs. A last test checks a wrong answer: it colours the buttons, does
 * not score, and a second tap on the same question changes nothing.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The region games (flags, capitals): started from their region chooser, played to Result. */
@RunWith(RobolectricTestRunner.class)
public class RegionsTest extends QuizTestSupport {

    @Test
    public void southAmericaFlagsPerfectRoundEndsInResultAndSolvesTheRegion() {
        // The seeded 5000 ms lets the test check that the round adds to the time played.
        prefs.edit().putLong("playCountryFlagsTime", 5000).commit();
        ChooseSouthAmerica chooser = start(ChooseSouthAmerica.class);
        tap(chooser, R.id.homeGameButton);
        PlayCountryFlags game = start(PlayCountryFlags.class, nextStarted(chooser));
        assertEquals("South AmericaFlags", game.continentName);
        // The South America round always opens on Brazil, with progress 1 / 12.
        assertEquals(game.getString(R.string.brazil), text(game, R.id.tv_level_name));
        assertEquals("1 / 12", text(game, R.id.tv_score));

        ImageButton[] options = {game.optionOne, game.optionTwo, game.optionThree, game.optionFour};
        for (int i = 0; i < 12; i++) {
            tap(options[game.correctButton]);
            idleFor(1000);
            if (i == 0) {
                assertEquals("2 / 12", text(game, R.id.tv_score));
            }
        }
        Intent result = nextStarted(game);
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // The default -1 makes a missing extra fail instead of passing as 0.
        assertEquals(12, result.getIntExtra("corect answers", -1));
        assertEquals(12, result.getIntExtra("total answers", -1));
        assertEquals("South AmericaFlags", result.getStringExtra("league"));
        assertTrue(game.isFinishing());
        // A perfect region round pays one hint per 4 right answers: 12 / 4 = 3, for 23.
        assertEquals(20 + 12 / 4, prefs.getInt("hints", 0));
        assertTrue(prefs.getLong("playCountryFlagsTime", 0) > 5000);
        // The region counts as solved only once Result has run.
        assertFalse(prefs.contains("South AmericaFlags"));

        Result shown = start(Result.class, result);
        assertEquals("12 / 12", text(shown, R.id.points_text_result));
        assertEquals(shown.getString(R.string.south_america), text(shown, R.id.league));
        // Running Result marks the region solved and raises the solved flag count to 1.
        assertEquals(1, prefs.getInt("South AmericaFlags", 0));
        assertEquals(1, prefs.getInt("numberOfSolvedCountryFlags", 0));
    }

    @Test
    public void europeCapitalsPerfectRoundCountsAsSolvedCapitals() {
        ChooseEurope chooser = start(ChooseEurope.class);
        tap(chooser, R.id.flagsCreatorButton);
        PlayCapitalCities game = start(PlayCapitalCities.class, nextStarted(chooser));
        // The Europe chooser's league name is "EuropaCities".
        assertEquals("EuropaCities", game.continentName);
        assertEquals(game.getString(R.string.madrid), game.questionView.getText().toString());
        assertEquals("1 / 46", game.scoreView.getText().toString());
        ImageButton[] options = {game.optionButtonA, game.optionButtonB, game.optionButtonC, game.optionButtonD};
        Set<Integer> flags = new HashSet<>();
        for (ImageButton b : options) {
            flags.add(resOf(b.getDrawable()));
        }
        // All four options show different flags.
        assertEquals(4, flags.size());
        // The correct option shows the flag at index 0 of flagResIds, the one for the first
        // question.
        assertEquals((int) game.flagResIds.get(0), resOf(options[game.correctSlot].getDrawable()));

        for (int i = 0; i < 46; i++) {
            tap(options[game.correctSlot]);
            idleFor(1000);
        }
        Intent result = nextStarted(game);
        assertEquals(46, result.getIntExtra("corect answers", -1));
        assertEquals(46, result.getIntExtra("total answers", -1));
        assertEquals("EuropaCities", result.getStringExtra("league"));
        // Forty-six right answers pay 46 / 4 = 11 hints, so 20 becomes 31.
        assertEquals(20 + 46 / 4, prefs.getInt("hints", 0));

        start(Result.class, result);
        assertEquals(1, prefs.getInt("EuropaCities", 0));
        // Solving a capitals region raises the capitals count, not the flags one.
        assertEquals(1, prefs.getInt("numberOfSolvedCapitalCities", 0));
    }

    @Test
    public void wrongAnswerShowsRedAndGreenAndDoesNotScore() {
        PlayCapitalCities game = start(PlayCapitalCities.class, intent(PlayCapitalCities.class, "Continents", "AfricaCities"));
        ImageButton[] options = {game.optionButtonA, game.optionButtonB, game.optionButtonC, game.optionButtonD};
        int right = game.correctSlot;
        // (right + 1) % 4 is always another slot, so this tap is wrong.
        int wrong = (right + 1) % 4;
        tap(options[wrong]);
        // The wrong pick turns red and the right one green before the pause runs out.
        assertEquals(R.drawable.bg_answer_wrong, resOf(options[wrong].getBackground()));
        assertEquals(R.drawable.bg_answer_correct, resOf(options[right].getBackground()));
        assertEquals(0, game.score);
        // A second tap on the same question is not counted.
        tap(options[right]);
        assertEquals(0, game.score);

        // After the 1-second pause the next question appears, 2 / 54, and the backgrounds reset.
        idleFor(1000);
        assertEquals("2 / 54", game.scoreView.getText().toString());
        assertEquals(R.drawable.default_quiz_result_button, resOf(options[right].getBackground()));
        // One wrong answer does not end a region round, so nothing is started.
        assertNull(nextStarted(game));
    }
}
