/*
 * Dispatches taps on the capital-cities play screen by an action code set at construction. Codes 0
 * to 3 pass an answer option index to the activity, and 4 offers the video dialog. Code 5 builds
 * and shows the hints dialog, wiring each of its rows to a CapitalCitiesHintClickListener that
 * points back to this object. Any other code tries to open a music player. The hints dialog is
 * stored in the activity's dialog field, which the row listeners later dismiss.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import DialogBuilders.DialogBuilder;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.R;

public final class CapitalCitiesMenuClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 map directly to the option index handed to onOptionSelected.
     */
    public final int action;
    /**
     * Public so the hint row listeners can reach the activity through this object.
     */
    public final PlayCapitalCities cities;

    public CapitalCitiesMenuClickListener(PlayCapitalCities playCapitalCities, int i) {
        this.action = i;
        this.cities = playCapitalCities;
    }

    @Override
    public final void onClick(View view) {
        PlayCapitalCities playCapitalCities = this.cities;
        switch (this.action) {
            case 0:
                playCapitalCities.onOptionSelected(0);
                break;
            case 1:
                playCapitalCities.onOptionSelected(1);
                break;
            case 2:
                playCapitalCities.onOptionSelected(2);
                break;
            case 3:
                playCapitalCities.onOptionSelected(3);
                break;
            case 4:
                PlayCapitalCities.showWatchVideoDialog(playCapitalCities);
                break;
            case 5:
                // Hints dialog; each option is handled by CapitalCitiesHintClickListener
                DialogBuilder dialogBuilder = new DialogBuilder(playCapitalCities);
                View viewInflate = playCapitalCities.getLayoutInflater().inflate(2131558517, null);
                dialogBuilder.params.view = viewInflate;
                RelativeLayout relativeLayout = viewInflate.findViewById(R.id.linearlayout1);
                RelativeLayout relativeLayout2 = viewInflate.findViewById(R.id.relativelayout1);
                LinearLayout linearLayout = viewInflate.findViewById(R.id.relativelayout5);
                RelativeLayout relativeLayout3 = viewInflate.findViewById(R.id.relativelayout3);
                RelativeLayout relativeLayout4 = viewInflate.findViewById(R.id.relativelayout10);
                Button button = viewInflate.findViewById(R.id.btn_cancel);
                // Each row gets its own listener with a fixed code: 0 hint shop, 1 and 2 priced
                // hint options, 3 Wikipedia lookup, 4 video, 5 cancel.
                relativeLayout4.setOnClickListener(new CapitalCitiesHintClickListener(this, 0));
                relativeLayout.setOnClickListener(new CapitalCitiesHintClickListener(this, 1));
                relativeLayout2.setOnClickListener(new CapitalCitiesHintClickListener(this, 2));
                relativeLayout3.setOnClickListener(new CapitalCitiesHintClickListener(this, 3));
                linearLayout.setOnClickListener(new CapitalCitiesHintClickListener(this, 4));
                button.setOnClickListener(new CapitalCitiesHintClickListener(this, 5));
                // Creates the dialog and assigns it to the activity's dialog field before
                // adjusting its window and showing it. The row listeners dismiss whatever that
                // field holds.
                ViewHelpers.setWindowBackground(0, (playCapitalCities.dialog = dialogBuilder.create()).getWindow());
                playCapitalCities.dialog.show();
                break;
            default:
                try {
                    // Asks the system for the main activity of an app in the music category. If no
                    // such app exists, startActivity throws; the exception is caught and printed,
                    // so the tap simply does nothing.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    // NEW_TASK launches the player in its own task instead of on the quiz's back
                    // stack.
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playCapitalCities.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
