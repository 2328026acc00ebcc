/*
 * Chooses the options for PlayQuestions' current question by drawing random values again and again
 * until each one meets its rule, then passes the work to the UI thread. All six results go
 * straight into fields of game and nothing is returned. These fields are written on this thread
 * and read by PostedTask after runOnUiThread.
 */
package app.quiz.listeners;

import com.soldemex.country.flags.capitals.quiz.PlayQuestions;

/**
 * Picks the options of PlayQuestions' current question off the UI thread: three other answers of
 * the same category (wrongIndex1, wrongIndex2, wrongIndex3, indexes into answers) and three
 * distinct button positions 0..3 (answerSlot for the right answer, firstWrongPick and
 * secondWrongPick for the first two others; the fourth position is what is left). PostedTask
 * case 15 then sets the button texts.
 */
public final class OptionPicker extends Thread {
    public final PlayQuestions game;
    public final int category;

    public OptionPicker(PlayQuestions game, int category) {
        this.game = game;
        this.category = category;
    }

    @Override
    public void run() {
        // Draws come from 0..size-1 and index both answers and answerIndexes, so answerIndexes
        // needs an entry for every index of answers. Each entry's value is compared with category.
        int size = game.answers.size();
        // Every category holds at least four questions, so these draws always end.
        do {
            game.wrongIndex1 = game.random.nextInt(size);
        } while (game.wrongIndex1 == game.currentQuestion || (int) game.answerIndexes.get(game.wrongIndex1) != category);
        // Each later draw also rejects the indexes already chosen, so the three wrong answers are
        // distinct.
        do {
            game.wrongIndex2 = game.random.nextInt(size);
        } while (game.wrongIndex2 == game.currentQuestion || game.wrongIndex2 == game.wrongIndex1
                || (int) game.answerIndexes.get(game.wrongIndex2) != category);
        do {
            game.wrongIndex3 = game.random.nextInt(size);
        } while (game.wrongIndex3 == game.currentQuestion || game.wrongIndex3 == game.wrongIndex1 || game.wrongIndex3 == game.wrongIndex2
                || (int) game.answerIndexes.get(game.wrongIndex3) != category);

        // Example: answerSlot is 2. firstWrongPick is redrawn until it is not 2, say 0.
        // secondWrongPick is redrawn until it is neither 2 nor 0, say 3. The fourth button then
        // takes position 1.
        game.answerSlot = game.random.nextInt(4);
        do {
            game.firstWrongPick = game.random.nextInt(4);
        } while (game.firstWrongPick == game.answerSlot);
        do {
            game.secondWrongPick = game.random.nextInt(4);
        } while (game.secondWrongPick == game.answerSlot || game.secondWrongPick == game.firstWrongPick);

        // Posting is the last step, so the UI task sees all six values already set.
        game.runOnUiThread(new PostedTask(this, 15));
    }
}
