/*
 * Handles the South America menu: code 0 finishes the screen, 1 opens PlayCountryFlags with
 * "Continents" set to "South AmericaFlags", and any other code opens PlayCapitalCities with "South
 * AmericaCities". The menu is not finished when a quiz starts, so going back returns here.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseSouthAmerica;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;

public final class ChooseSouthAmericaListener implements View.OnClickListener {

    public final int action;
    public final ChooseSouthAmerica america;

    public ChooseSouthAmericaListener(ChooseSouthAmerica america, int action) {
        this.action = action;
        this.america = america;
    }

    @Override
    public void onClick(View clickedView) {
        // The default branch needs no break because it is last in the switch.
        switch (action) {
            case 0:
                america.finish();
                break;
            case 1:
                Intent flags = new Intent(america, PlayCountryFlags.class);
                flags.putExtra("Continents", "South AmericaFlags");
                america.startActivity(flags);
                break;
            default:
                Intent cities = new Intent(america, PlayCapitalCities.class);
                cities.putExtra("Continents", "South AmericaCities");
                america.startActivity(cities);
        }
    }
}
