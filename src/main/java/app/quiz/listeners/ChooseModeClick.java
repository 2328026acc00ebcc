/*
 * Routes taps on the mode-selection screen to the next screen, with one branch for each action
 * number given to the constructor. Most branches start a chooser or quiz activity and add a
 * "league" extra that names the mode for the started screen. The population, surface-area, level
 * and continents choosers are started without that extra. Action 7 finishes this screen instead of
 * opening another, and any unlisted value falls through to the oceans-and-seas quiz.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseContinents;
import com.soldemex.country.flags.capitals.quiz.ChooseFreePlay;
import com.soldemex.country.flags.capitals.quiz.ChooseLevel;
import com.soldemex.country.flags.capitals.quiz.ChooseMode;
import com.soldemex.country.flags.capitals.quiz.ChooseNoMistakes;
import com.soldemex.country.flags.capitals.quiz.ChoosePlayTime;
import com.soldemex.country.flags.capitals.quiz.ChoosePopulation;
import com.soldemex.country.flags.capitals.quiz.ChooseSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.ChooseUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountryTerritory;
import com.soldemex.country.flags.capitals.quiz.PlayFunFacts;
import com.soldemex.country.flags.capitals.quiz.PlayLandmarks;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import com.soldemex.country.flags.capitals.quiz.PlayQuestions;
import com.soldemex.country.flags.capitals.quiz.PlaySixFlags;
import com.soldemex.country.flags.capitals.quiz.PlayTable;

public final class ChooseModeClick implements View.OnClickListener {
    // Selects which button of the screen this listener serves.
    public final int action;
    /**
     * Screen that starts every intent and that action 7 finishes.
     */
    public final ChooseMode mode;

    public ChooseModeClick(ChooseMode chooseMode, int i) {
        this.action = i;
        this.mode = chooseMode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Actions 0 and 1 start the population and surface-area choosers with no extras.
            case 0:
                ChooseMode chooseMode = this.mode;
                chooseMode.startActivity(new Intent(chooseMode, ChoosePopulation.class));
                return;
            case 1:
                ChooseMode chooseMode2 = this.mode;
                chooseMode2.startActivity(new Intent(chooseMode2, ChooseSurfaceArea.class));
                return;
            case 2:
                ChooseMode chooseMode3 = this.mode;
                // The extra travels with the intent, so ChoosePlayTime receives "Play Time" under
                // the "league" key.
                Intent intent = new Intent(chooseMode3, ChoosePlayTime.class);
                intent.putExtra("league", "Play Time");
                chooseMode3.startActivity(intent);
                return;
            case 3:
                ChooseMode chooseMode4 = this.mode;
                Intent intent2 = new Intent(chooseMode4, ChooseNoMistakes.class);
                intent2.putExtra("league", "Play No Mistakes");
                chooseMode4.startActivity(intent2);
                return;
            case 4:
                ChooseMode chooseMode5 = this.mode;
                Intent intent3 = new Intent(chooseMode5, ChooseFreePlay.class);
                intent3.putExtra("league", "Free Play");
                chooseMode5.startActivity(intent3);
                return;
            case 5:
                ChooseMode chooseMode6 = this.mode;
                Intent intent4 = new Intent(chooseMode6, ChooseUnlimited.class);
                intent4.putExtra("league", "Unlimited");
                chooseMode6.startActivity(intent4);
                return;
            case 6:
                ChooseMode chooseMode7 = this.mode;
                // Action 6 goes straight to the table screen instead of through a chooser.
                Intent intent5 = new Intent(chooseMode7, PlayTable.class);
                intent5.putExtra("league", "Table");
                chooseMode7.startActivity(intent5);
                return;
            // Finishing returns the user to whatever activity sits below this one in the back
            // stack.
            case 7:
                this.mode.finish();
                return;
            case 8:
                // Action 8 opens the level chooser with no extras.
                ChooseMode chooseMode8 = this.mode;
                chooseMode8.startActivity(new Intent(chooseMode8, ChooseLevel.class));
                return;
            case 9:
                ChooseMode chooseMode9 = this.mode;
                // Actions 9 to 11, 13 and 14 each start a quiz directly, with its own league
                // label.
                Intent intent6 = new Intent(chooseMode9, PlayLandmarks.class);
                intent6.putExtra("league", "Landmarks");
                chooseMode9.startActivity(intent6);
                return;
            case 10:
                ChooseMode chooseMode10 = this.mode;
                Intent intent7 = new Intent(chooseMode10, PlayCountryTerritory.class);
                intent7.putExtra("league", "Country Territory");
                chooseMode10.startActivity(intent7);
                return;
            case 11:
                ChooseMode chooseMode11 = this.mode;
                Intent intent8 = new Intent(chooseMode11, PlaySixFlags.class);
                intent8.putExtra("league", "Six Flags");
                chooseMode11.startActivity(intent8);
                return;
            case 12:
                ChooseMode chooseMode12 = this.mode;
                // Action 12 opens the continent chooser without a league label.
                chooseMode12.startActivity(new Intent(chooseMode12, ChooseContinents.class));
                return;
            case 13:
                ChooseMode chooseMode13 = this.mode;
                Intent intent9 = new Intent(chooseMode13, PlayFunFacts.class);
                intent9.putExtra("league", "Fun Facts");
                chooseMode13.startActivity(intent9);
                return;
            case 14:
                ChooseMode chooseMode14 = this.mode;
                Intent intent10 = new Intent(chooseMode14, PlayQuestions.class);
                intent10.putExtra("league", "Questions");
                chooseMode14.startActivity(intent10);
                return;
            // Any value not matched above, such as 15 or a negative number, lands here and starts
            // the oceans-and-seas quiz.
            default:
                ChooseMode chooseMode15 = this.mode;
                Intent intent11 = new Intent(chooseMode15, PlayOceansSea.class);
                intent11.putExtra("league", "Oceans and Sea");
                chooseMode15.startActivity(intent11);
                return;
        }
    }
}
