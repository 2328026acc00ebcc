/*
 * Handles the Europe menu buttons by action code: 0 closes the ChooseEurope screen, 1 starts the
 * flag quiz, and any other value starts the capital-cities quiz. Both quizzes receive a
 * "Continents" extra that picks the European data set.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseEurope;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;

public final class EuropeMenuListener implements View.OnClickListener {
        public final ChooseEurope europe;
        public final int action;

        public EuropeMenuListener(ChooseEurope europe, int action) {
            this.action = action;
            this.europe = europe;
        }

        @Override
        public void onClick(View v) {
            // Neither start case calls finish, so Back from a quiz returns to this menu.
            switch (action) {
                case 0:
                    europe.finish();
                    break;
                case 1:
                    // The flag quiz is given "EuropaFlags" under the "Continents" key.
                    Intent flagsIntent = new Intent(europe, PlayCountryFlags.class);
                    flagsIntent.putExtra("Continents", "EuropaFlags");
                    europe.startActivity(flagsIntent);
                    break;
                default:
                    // Any action besides 0 and 1 falls through to the capital-cities quiz, which
                    // is given "EuropaCities".
                    Intent europaCapitalCitiesIntent = new Intent(europe, PlayCapitalCities.class);
                    europaCapitalCitiesIntent.putExtra("Continents", "EuropaCities");
                    europe.startActivity(europaCapitalCitiesIntent);
                    break;
            }
    }
}
