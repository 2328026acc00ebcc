package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseAfrica;
import com.soldemex.country.flags.capitals.quiz.ChooseAsia;
import com.soldemex.country.flags.capitals.quiz.ChooseAustraliaandOceania;
import com.soldemex.country.flags.capitals.quiz.ChooseContinents;
import com.soldemex.country.flags.capitals.quiz.ChooseEurope;
import com.soldemex.country.flags.capitals.quiz.ChooseNorthAmerica;
import com.soldemex.country.flags.capitals.quiz.ChooseSouthAmerica;

/**
 * Action 0 closes the chooser; 1 to 6 open Africa, Asia, Australia and Oceania, Europe, North
 * America and South America.
 */
public final class ChooseContinentsClickListener implements View.OnClickListener {
    public final ChooseContinents continents;
    public final int action;

    public ChooseContinentsClickListener(ChooseContinents continents, int action) {
        this.action = action;
        this.continents = continents;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                continents.finish();
                break;
            case 1:
                continents.startActivity(new Intent(continents, ChooseAfrica.class));
                break;
            case 2:
                continents.startActivity(new Intent(continents, ChooseAsia.class));
                break;
            case 3:
                continents.startActivity(new Intent(continents, ChooseAustraliaandOceania.class));
                break;
            case 4:
                continents.startActivity(new Intent(continents, ChooseEurope.class));
                break;
            case 5:
                continents.startActivity(new Intent(continents, ChooseNorthAmerica.class));
                break;
            default:
                continents.startActivity(new Intent(continents, ChooseSouthAmerica.class));
                break;
        }
    }
}
