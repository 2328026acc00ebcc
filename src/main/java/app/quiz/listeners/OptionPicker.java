package app.quiz.listeners;

import com.soldemex.country.flags.capitals.quiz.PlayQuestions;

/**
 * Picks the options of PlayQuestions' current question off the UI thread: three other answers of
 * the same category (spareThree, spareFour, spareFive, indexes into answers) and three distinct
 * button positions 0..3 (spareSix for the right answer, spareSeven and spareEight for the first two
 * others; the fourth position is what is left). PostedTask case 15 then sets the button texts.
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
        int size = game.answers.size();
        // Every category holds at least four questions, so these draws always end.
        do {
            game.spareThree = game.random.nextInt(size);
        } while (game.spareThree == game.currentQuestion || (int) game.answerIndexes.get(game.spareThree) != category);
        do {
            game.spareFour = game.random.nextInt(size);
        } while (game.spareFour == game.currentQuestion || game.spareFour == game.spareThree
                || (int) game.answerIndexes.get(game.spareFour) != category);
        do {
            game.spareFive = game.random.nextInt(size);
        } while (game.spareFive == game.currentQuestion || game.spareFive == game.spareThree || game.spareFive == game.spareFour
                || (int) game.answerIndexes.get(game.spareFive) != category);

        game.spareSix = game.random.nextInt(4);
        do {
            game.spareSeven = game.random.nextInt(4);
        } while (game.spareSeven == game.spareSix);
        do {
            game.spareEight = game.random.nextInt(4);
        } while (game.spareEight == game.spareSix || game.spareEight == game.spareSeven);

        game.runOnUiThread(new PostedTask(this, 15));
    }
}
