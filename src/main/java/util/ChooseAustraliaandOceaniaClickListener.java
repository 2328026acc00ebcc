/*
 * Routes taps on the Australia and Oceania chooser by the action code fixed at construction. A tap
 * either closes the chooser or starts a quiz activity with a "Continents" string extra. The
 * chooser stays on the back stack under the quiz, so returning from the quiz shows it again.
 */
package util;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseAustraliaandOceania;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;

/**
 * Action 0 closes the chooser, 1 opens the Australia and Oceania flags quiz, and any other value
 * opens the Australia and Oceania capital cities quiz.
 */
public final class ChooseAustraliaandOceaniaClickListener implements View.OnClickListener {
    public final ChooseAustraliaandOceania australia;
    public final int action;

    public ChooseAustraliaandOceaniaClickListener(ChooseAustraliaandOceania australia, int action) {
        this.action = action;
        this.australia = australia;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                australia.finish();
                break;
            case 1:
                Intent flagsIntent = new Intent(australia, PlayCountryFlags.class);
                // This string extra is the only thing the listener adds to the intent, so the
                // value must stay as it is.
                flagsIntent.putExtra("Continents", "AustraliaFlags");
                australia.startActivity(flagsIntent);
                break;
            // Any code other than 0 or 1 reaches this branch, so a wrong code opens the cities
            // quiz without any error.
            default:
                Intent citiesIntent = new Intent(australia, PlayCapitalCities.class);
                citiesIntent.putExtra("Continents", "AustraliaCities");
                australia.startActivity(citiesIntent);
                break;
        }
    }
}
