/*
 * Routes taps on the no-mistakes chooser. Action 0 closes the screen, action 1 starts the
 * country-flags no-mistakes quiz, and any other value starts the capital-cities one.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;

public final class ChooseNoMistakesClick implements View.OnClickListener {
    // Selects which button of the screen this listener serves.
    public final int action;
    /**
     * Screen that starts both quizzes and is finished by action 0.
     */
    public final ChooseNoMistakes chooser;

    public ChooseNoMistakesClick(ChooseNoMistakes chooseNoMistakes, int i) {
        this.action = i;
        this.chooser = chooseNoMistakes;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.chooser.finish();
                return;
            case 1:
                ChooseNoMistakes chooseNoMistakes = this.chooser;
                Intent intent = new Intent(chooseNoMistakes, PlayCountryFlagsNoMistakes.class);
                // Both quizzes get the same "league" value, so only the started activity class
                // tells flags and capitals apart.
                intent.putExtra("league", "Play No Mistakes");
                chooseNoMistakes.startActivity(intent);
                return;
            default:
                ChooseNoMistakes chooseNoMistakes2 = this.chooser;
                Intent intent2 = new Intent(chooseNoMistakes2, PlayCapitalCitiesNoMistakes.class);
                intent2.putExtra("league", "Play No Mistakes");
                chooseNoMistakes2.startActivity(intent2);
                return;
        }
    }
}
