/*
 * Handles the free-play menu buttons by action code: 0 closes the ChooseFreePlay screen, 1 starts
 * free-play flags, and any other value starts free-play capitals. Both activities get "Free Play"
 * as their "league" extra.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsFreePlay;

public final class FreePlayMenuListener implements View.OnClickListener {
    public final ChooseFreePlay play;
    public final int action;

    public FreePlayMenuListener(ChooseFreePlay play, int action) {
        this.action = action;
        this.play = play;
    }

    @Override
    public void onClick(View v) {

        // The menu stays on the back stack after a start, because only action 0 finishes it.
        switch (action) {
            case 0:
                play.finish();
                break;
            case 1:
                Intent flagsIntent = new Intent(play, PlayCountryFlagsFreePlay.class);
                // The league text is passed as a plain string under "league", which the game
                // activities read.
                flagsIntent.putExtra("league", "Free Play");
                play.startActivity(flagsIntent);
                break;
            default:
                Intent capitalCitiesIntent = new Intent(play, PlayCapitalCitiesFreePlay.class);
                capitalCitiesIntent.putExtra("league", "Free Play");
                play.startActivity(capitalCitiesIntent);
                break;
        }
    }
}
