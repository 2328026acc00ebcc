package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseAsia;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;

/**
 * Action 0 closes the chooser, 1 opens the Asia flags quiz, and any other value opens the Asia
 * capital cities quiz.
 */
public final class ChooseAsiaClickListener implements View.OnClickListener {
    public final ChooseAsia asia;
    public final int action;

    public ChooseAsiaClickListener(ChooseAsia asia, int action) {
        this.action = action;
        this.asia = asia;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                asia.finish();
                break;
            case 1:
                Intent flagsIntent = new Intent(asia, PlayCountryFlags.class);
                flagsIntent.putExtra("Continents", "AsiaFlags");
                asia.startActivity(flagsIntent);
                break;
            default:
                Intent citiesIntent = new Intent(asia, PlayCapitalCities.class);
                citiesIntent.putExtra("Continents", "AsiaCities");
                asia.startActivity(citiesIntent);
                break;
        }
    }
}
