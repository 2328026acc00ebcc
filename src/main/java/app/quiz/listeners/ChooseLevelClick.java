/*
 * Routes taps on the level-choice screen. Action 0 closes the screen, action 1 opens the
 * country-flags level chooser, and any other value opens the capital-cities level chooser.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseCapitalCitiesLevel;
import com.soldemex.country.flags.capitals.quiz.ChooseCountryFlagsLevel;
import com.soldemex.country.flags.capitals.quiz.ChooseLevel;

public final class ChooseLevelClick implements View.OnClickListener {
    // Selects which button of the screen this listener serves.
    public final int action;
    /**
     * Screen used as the Context for both intents and finished by action 0.
     */
    public final ChooseLevel level;

    public ChooseLevelClick(ChooseLevel chooseLevel, int i) {
        this.action = i;
        this.level = chooseLevel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.level.finish();
                return;
            case 1:
                ChooseLevel chooseLevel = this.level;
                chooseLevel.startActivity(new Intent(chooseLevel, ChooseCountryFlagsLevel.class));
                return;
            // Catches every value except 0 and 1, so an unexpected action number still opens the
            // capital-cities chooser.
            default:
                ChooseLevel chooseLevel2 = this.level;
                chooseLevel2.startActivity(new Intent(chooseLevel2, ChooseCapitalCitiesLevel.class));
                return;
        }
    }
}
