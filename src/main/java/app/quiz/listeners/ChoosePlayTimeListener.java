/*
 * Handles the timed-mode menu: code 0 closes it, 1 starts the timed flag quiz, and any other code
 * starts the timed capital-cities quiz. Both get the same "league" extra of "Play Time", so only
 * the started class tells the two apart. The menu stays on the back stack when a quiz opens.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChoosePlayTime;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesTime;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;

public final class ChoosePlayTimeListener implements View.OnClickListener {

    public final int action;
    public final ChoosePlayTime time;

    public ChoosePlayTimeListener(ChoosePlayTime time, int action) {
        this.action = action;
        this.time = time;
    }

    @Override
    public void onClick(View clickedView) {
        // Every code above 1 reaches the cities branch.
        switch (action) {
            case 0:
                time.finish();
                break;
            case 1:
                Intent flags = new Intent(time, PlayCountryFlagsTime.class);
                flags.putExtra("league", "Play Time");
                time.startActivity(flags);
                break;
            default:
                Intent cities = new Intent(time, PlayCapitalCitiesTime.class);
                cities.putExtra("league", "Play Time");
                time.startActivity(cities);
                break;
        }
    }
}
