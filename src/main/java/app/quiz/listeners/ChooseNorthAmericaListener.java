/*
 * Handles the buttons of the North America menu: code 0 closes the screen, 1 opens the flag quiz,
 * and any other code opens the capital-cities quiz. The shared PlayCountryFlags and
 * PlayCapitalCities classes receive a "Continents" extra that joins the region with a Flags or
 * Cities suffix. The menu is not finished when a quiz opens.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseNorthAmerica;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;

public final class ChooseNorthAmericaListener implements View.OnClickListener {

    public final int action;
    public final ChooseNorthAmerica america;

    public ChooseNorthAmericaListener(ChooseNorthAmerica america, int action) {
        this.action = action;
        this.america = america;
    }

    @Override
    public void onClick(View clickedView) {
        // Any code other than 0 or 1 opens the cities quiz.
        switch (action) {
            case 0:
                america.finish();
                break;
            case 1:
                Intent flags = new Intent(america, PlayCountryFlags.class);
                flags.putExtra("Continents", "North AmericaFlags");
                america.startActivity(flags);
                break;
            default:
                Intent cities = new Intent(america, PlayCapitalCities.class);
                cities.putExtra("Continents", "North AmericaCities");
                america.startActivity(cities);
                break;
        }
    }
}
