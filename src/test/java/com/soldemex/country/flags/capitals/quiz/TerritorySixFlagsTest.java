/*
 * Plays Country Territory and Six Flags, each launched from ChooseMode with its league name in the
 * Intent. The tests read each game's question lists to check that the image or name shown matches
 * the first entry. They tap a wrong option to see both backgrounds marked and idle a second so
 * each answer moves to the next question. The Result and quit steps reuse FiguresTest helpers, and
 * the checks cover records, best time and hints in shared preferences.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Country territory (outline → name) and Six flags (name → one of six flags), both started from ChooseMode. */
@RunWith(RobolectricTestRunner.class)
public class TerritorySixFlagsTest extends QuizTestSupport {

    @Test
    public void countryTerritoryRoundThenQuitKeepsRecord() {
        Intent in = fromChooseMode(R.id.btnCountryTerritory);
        assertEquals("Country Territory", in.getStringExtra("league"));
        PlayCountryTerritory t = start(PlayCountryTerritory.class, in);
        Button[] names = {t.optionOne, t.optionTwo, t.optionThree, t.optionFour};
        assertEquals("1 / 118", t.progressText.getText().toString());
        // The outline shown must be the first resource in flagResIds, and the correct button must
        // carry the first name in countryNames.
        assertEquals((int) t.flagResIds.get(0), resOf(t.flagImage.getDrawable()));
        assertEquals(t.countryNames.get(0), names[t.correctButton].getText().toString());

        int right = t.correctButton;
        int wrong = (right + 1) % 4;
        // (right + 1) % 4 is always another button. It takes bg_answer_wrong while the right one
        // takes bg_answer_correct, and after the idle the round still advances to 2 / 118.
        tap(names[wrong]);
        assertEquals(R.drawable.bg_answer_wrong, resOf(names[wrong].getBackground()));
        assertEquals(R.drawable.bg_answer_correct, resOf(names[right].getBackground()));
        idleFor(1000);
        assertEquals("2 / 118", t.progressText.getText().toString());
        // The loop starts at 1 because the first question is already answered, so 117 right taps
        // finish all 118 questions with 117 right.
        for (int i = 1; i < 118; i++) {
            tap(names[t.correctButton]);
            idleFor(1000);
        }
        Result r = FiguresTest.result(t);
        assertEquals("117 / 118", text(r, R.id.points_text_result));
        assertEquals(r.getString(R.string.area_mode), text(r, R.id.league));
        // 117 / 16 = 7, so hints go from 20 to 27. The best time must be positive and below
        // 1000000000.
        assertEquals(20 + 117 / 16, prefs.getInt("hints", 0));
        assertEquals(117, prefs.getInt("countryTerritoryRecordAnswer", 0));
        long best = prefs.getLong("countryTerritoryBestTime", 0);
        assertTrue(best > 0 && best < 1000000000);

        // A second round quit at once: Result counts it against all 118, the record stays.
        PlayCountryTerritory again = start(PlayCountryTerritory.class, in);
        FiguresTest.quit(again);
        // Quitting at once shows 0 / 118, and the lower result overwrites neither the record of
        // 117 nor the best time.
        assertEquals("0 / 118", text(FiguresTest.result(again), R.id.points_text_result));
        assertEquals(117, prefs.getInt("countryTerritoryRecordAnswer", 0));
        assertEquals(best, prefs.getLong("countryTerritoryBestTime", 0));
    }

    @Test
    public void sixFlagsAnswerOfferAndQuit() {
        Intent in = fromChooseMode(R.id.btnSixFlags);
        assertEquals("Six Flags", in.getStringExtra("league"));
        PlaySixFlags s = start(PlaySixFlags.class, in);
        ImageButton[] flags = {s.flagButton1, s.flagButton2, s.flagButton3, s.flagButton4, s.flagButton5, s.flagButton6};
        assertEquals("1 / 196", s.questionProgressText.getText().toString());
        assertEquals(s.QuestionList.get(0), s.countryNameText.getText().toString());
        assertEquals((int) s.flagValues.get(0), resOf(flags[s.correctAnswer].getDrawable()));

        for (int i = 0; i < 4; i++) {
            tap(flags[s.correctAnswer]);
            idleFor(1000);
        }
        int right = s.correctAnswer;
        // (right + 5) % 6 is the slot before the correct one, wrapping 0 to 5. After four right
        // taps and one wrong tap the counter reads 6 / 196.
        int wrong = (right + 5) % 6;
        tap(flags[wrong]);
        assertEquals(R.drawable.bg_answer_wrong, resOf(flags[wrong].getBackground()));
        assertEquals(R.drawable.bg_answer_correct, resOf(flags[right].getBackground()));
        idleFor(1000);
        assertEquals("6 / 196", s.questionProgressText.getText().toString());

        // The hints counter offers a video; watching it adds 10 hints.
        tap(s.hintsText);
        press(AlertDialog.BUTTON_POSITIVE);
        // Accepting the video offer raises hints from 20 to 30. Quitting after 4 right adds 4 / 16
        // = 0, so hints stay at 30.
        assertEquals(30, prefs.getInt("hints", 0));

        // Quitting pays one hint per 16 right answers and saves the record.
        FiguresTest.quit(s);
        Result r = FiguresTest.result(s);
        assertEquals("4 / 196", text(r, R.id.points_text_result));
        assertEquals(r.getString(R.string.six_flags), text(r, R.id.league));
        assertEquals(30, prefs.getInt("hints", 0));
        assertEquals(4, prefs.getInt("sixFlagsRecordAnswer", 0));
    }
}
