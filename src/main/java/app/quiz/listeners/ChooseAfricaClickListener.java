package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseAfrica;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;

/**
 * Action 0 closes the chooser, 1 opens the Africa flags quiz, and any other value opens the Africa
 * capital cities quiz.
 */
public final class ChooseAfricaClickListener implements View.OnClickListener {
    public final ChooseAfrica africa;
    public final int action;

    public ChooseAfricaClickListener(ChooseAfrica africa, int action) {
        this.action = action;
        this.africa = africa;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                africa.finish();
                break;
            case 1:
                Intent flagsIntent = new Intent(africa, PlayCountryFlags.class);
                flagsIntent.putExtra("Continents", "AfricaFlags");
                africa.startActivity(flagsIntent);
                break;
            default:
                Intent citiesIntent = new Intent(africa, PlayCapitalCities.class);
                citiesIntent.putExtra("Continents", "AfricaCities");
                africa.startActivity(citiesIntent);
                break;
        }
    }
}
