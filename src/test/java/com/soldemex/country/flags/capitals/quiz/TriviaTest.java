/*
 * Robolectric tests of the Landmarks, Questions and Oceans-and-seas rounds, each started from
 * ChooseMode, played by tapping options and ended in Result. Each test reads the round's fields to
 * find the correct slot. It then checks the extras sent to Result, the record key, the hints paid
 * and the texts Result shows. Questions fills its options on an OptionPicker thread, so its test
 * has to wait for that thread before each read.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.quiz.listeners.OptionPicker;

/** Landmarks, Questions, Oceans and seas: started from ChooseMode, answered, ended in Result. */
@RunWith(RobolectricTestRunner.class)
public class TriviaTest extends QuizTestSupport {

    /** PlayQuestions fills its buttons from an OptionPicker thread: wait for it, then run what it posted. */
    private static void optionsShown() throws InterruptedException {
        // Joining every live OptionPicker thread makes sure that what it posts to the main looper
        // exists; idle() then runs it.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof OptionPicker) {
                t.join();
            }
        }
        idle();
    }

    private static List<String> texts(Button... buttons) {
        String[] s = new String[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            s[i] = buttons[i].getText().toString();
        }
        return Arrays.asList(s);
    }

    @Test
    public void landmarksWikiRowOpensTheShownLandmarkAndRoundEndsInResult() {
        PlayLandmarks a = start(PlayLandmarks.class, fromChooseMode(R.id.btnLandmarks));
        Button[] b = {a.choiceA, a.choiceB, a.choiceC, a.choiceD};
        assertEquals("1 / 30", text(a, R.id.score));
        // Right answers are given until "Moulin Rouge" is current, so the wiki link checked below
        // is known.
        while (!a.countryNames.get(a.currentIndex).equals("Moulin Rouge")) {
            answer(b[a.correctSlot]);
        }
        assertEquals((a.currentIndex + 1) + " / 30", text(a, R.id.score));

        // Hint menu, wiki row (cost 4): the article of the landmark on screen, hints spent at once.
        tap(a.hintMenuIcon);
        tap(latestDialog().findViewById(R.id.stop_music));
        Intent wiki = nextStarted(a);
        assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
        assertEquals("https://en.wikipedia.org/wiki/Moulin_Rouge", wiki.getStringExtra("link"));
        assertEquals("Moulin Rouge", wiki.getStringExtra("title"));
        // The 4 hints are spent when the row is tapped: 20 - 4 = 16.
        assertEquals(16, prefs.getInt("hints", -1));

        // One wrong answer, then all right, ends at 29 of 30.
        answer(b[(a.correctSlot + 1) % 4]);
        while (!a.isFinishing()) {
            answer(b[a.correctSlot]);
        }
        Intent sent = nextStarted(a);
        assertEquals(29, sent.getIntExtra("corect answers", -1));
        assertEquals(30, sent.getIntExtra("total answers", -1));
        assertEquals(29, prefs.getInt("landmarksRecordAnswer", -1));
        // 29 / 16 = 1 hint earned, so 17.
        assertEquals(16 + 29 / 16, prefs.getInt("hints", -1));
        Result r = start(Result.class, sent);
        assertEquals("29 / 30", text(r, R.id.points_text_result));
        assertEquals(r.getString(R.string.landmarks), text(r, R.id.league));
    }

    @Test
    public void questionsOfferTheAnswerAndThreeOthersOfItsKindAndQuitEndsInResult() throws InterruptedException {
        PlayQuestions a = start(PlayQuestions.class, fromChooseMode(R.id.btnQuestions));
        optionsShown();
        Button[] b = {a.firstOptionButton, a.secondOptionButton, a.thirdOptionButton, a.fourthOptionButton};
        for (int q = 0; q < 2; q++) {
            assertEquals((q + 1) + " / 70", a.progressText.getText().toString());
            List<String> shown = texts(b);
            // The four options are distinct, and each one shares its answerIndexes group with the
            // question's answer.
            assertEquals(4, new HashSet<>(shown).size());
            assertEquals(a.answers.get(a.currentQuestion), shown.get(a.correctAnswerIndex));
            for (String s : shown) {
                int i = a.answers.indexOf(s);
                assertEquals(a.answerIndexes.get(a.currentQuestion), a.answerIndexes.get(i));
            }
            // First right, then wrong.
            answer(b[(a.correctAnswerIndex + q) % 4]);
            // Each new question is filled by a new picker thread, so the test waits again.
            optionsShown();
        }
        assertEquals(1, a.correctCount);
        assertEquals("3 / 70", a.progressText.getText().toString());

        // Quitting sends the full 70 as the total, not the two questions answered.
        quit(a);
        Intent sent = nextStarted(a);
        assertEquals("Questions", sent.getStringExtra("league"));
        assertEquals(1, sent.getIntExtra("corect answers", -1));
        assertEquals(70, sent.getIntExtra("total answers", -1));
        assertEquals(1, prefs.getInt("questionsRecordAnswer", -1));
        Result r = start(Result.class, sent);
        assertEquals("1 / 70", text(r, R.id.points_text_result));
        assertEquals(r.getString(R.string.questions_mode), text(r, R.id.league));
    }

    @Test
    public void oceansAndSeasAskWithFourDistinctAnswersAndRoundEndsInResult() {
        PlayOceansSea a = start(PlayOceansSea.class, fromChooseMode(R.id.btnOceansSea));
        Button[] b = {a.optionButton0, a.optionButton1, a.optionButton2, a.optionButton3};
        assertEquals("1 / 60", a.progressText.getText().toString());
        List<String> shown = texts(b);
        assertEquals(4, new HashSet<>(shown).size());
        assertEquals(a.answers.get(a.questionIndex), shown.get(a.correctSlot));

        // A wrong first answer leaves 59 right once every later one is answered right.
        answer(b[(a.correctSlot + 1) % 4]);
        assertEquals("2 / 60", a.progressText.getText().toString());
        while (!a.isFinishing()) {
            answer(b[a.correctSlot]);
        }
        Intent sent = nextStarted(a);
        assertEquals("Oceans and Sea", sent.getStringExtra("league"));
        assertEquals(59, sent.getIntExtra("corect answers", -1));
        assertEquals(60, sent.getIntExtra("total answers", -1));
        assertEquals(59, prefs.getInt("oceansSeaRecordAnswer", -1));
        // 20 + 59 / 16 = 20 + 3 = 23.
        assertEquals(20 + 59 / 16, prefs.getInt("hints", -1));
        assertTrue(prefs.contains("oceansSeaBestTime"));
        Result r = start(Result.class, sent);
        assertEquals("59 / 60", text(r, R.id.points_text_result));
    }
}
