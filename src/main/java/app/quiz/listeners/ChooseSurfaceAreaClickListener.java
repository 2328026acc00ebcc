package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesSurfaceArea;

/**
 * Action 0 closes the chooser, 1 starts the countries surface area quiz, and any other value
 * starts the capital cities surface area quiz. Both get the league "SurfaceArea", which Result reads.
 */
public final class ChooseSurfaceAreaClickListener implements View.OnClickListener {
    public final ChooseSurfaceArea surfaceArea;
    public final int action;

    public ChooseSurfaceAreaClickListener(ChooseSurfaceArea surfaceArea, int action) {
        this.action = action;
        this.surfaceArea = surfaceArea;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                surfaceArea.finish();
                break;
            case 1:
                Intent countriesIntent = new Intent(surfaceArea, PlayCountriesSurfaceArea.class);
                countriesIntent.putExtra("league", "SurfaceArea");
                surfaceArea.startActivity(countriesIntent);
                break;
            default:
                Intent citiesIntent = new Intent(surfaceArea, PlayCapitalCitiesSurfaceArea.class);
                citiesIntent.putExtra("league", "SurfaceArea");
                surfaceArea.startActivity(citiesIntent);
                break;
        }
    }
}
