/*
 * Handles the population menu: code 0 closes it, 1 starts PlayCountriesPopulation, and any other
 * code starts PlayCapitalCitiesPopulation. Both are sent the same "league" value of "Population",
 * so only the started class separates the two quizzes. Only code 0 calls finish, so this menu
 * stays on the back stack behind a quiz.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChoosePopulation;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesPopulation;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesPopulation;

public final class ChoosePopulationListener implements View.OnClickListener {

    public final int action;
    public final ChoosePopulation population;

    public ChoosePopulationListener(ChoosePopulation population, int action) {
        this.action = action;
        this.population = population;
    }

    @Override
    public void onClick(View clickedView) {
        // Any code other than 0 or 1 opens the cities quiz.
        switch (action) {
            case 0:
                population.finish();
                break;
            case 1:
                Intent flags = new Intent(population, PlayCountriesPopulation.class);
                flags.putExtra("league", "Population");
                population.startActivity(flags);
                break;
            default:
                Intent cities = new Intent(population, PlayCapitalCitiesPopulation.class);
                cities.putExtra("league", "Population");
                population.startActivity(cities);
                break;
        }
    }
}
