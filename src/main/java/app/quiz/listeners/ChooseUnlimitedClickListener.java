package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesUnlimited;

/**
 * Action 0 closes the chooser, 1 starts the unlimited flags quiz, and any other value starts the
 * unlimited capital cities quiz. Both get the league "Unlimited", which Result reads.
 */
public final class ChooseUnlimitedClickListener implements View.OnClickListener {
    public final ChooseUnlimited unlimited;
    public final int action;

    public ChooseUnlimitedClickListener(ChooseUnlimited unlimited, int action) {
        this.action = action;
        this.unlimited = unlimited;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                unlimited.finish();
                break;
            case 1:
                Intent countriesIntent = new Intent(unlimited, PlayCountryFlagsUnlimited.class);
                countriesIntent.putExtra("league", "Unlimited");
                unlimited.startActivity(countriesIntent);
                break;
            default:
                Intent citiesIntent = new Intent(unlimited, PlayCapitalCitiesUnlimited.class);
                citiesIntent.putExtra("league", "Unlimited");
                unlimited.startActivity(citiesIntent);
                break;
        }
    }
}
