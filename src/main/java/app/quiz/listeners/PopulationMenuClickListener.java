/*
 * Routes taps on the capital population quiz screen to PlayCapitalCitiesPopulation, with kind
 * fixed per control. Kinds 0 to 3 forward their answer slot to onAnswerSelected, and kind 4 opens
 * showWatchVideoDialog. Kind 5 builds the hint menu from the same layout the other quiz modes use
 * and attaches CapitalCitiesPopulationHintClick to its six options. Any other kind tries to start
 * the music app. The built menu is kept in the activity's alertDialog field.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesPopulation;
import DialogBuilders.DialogBuilder;

public final class PopulationMenuClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, and it alone decides what a tap does.
     */
    public final int kind;
    public final PlayCapitalCitiesPopulation activity;

    public PopulationMenuClickListener(PlayCapitalCitiesPopulation playCapitalCitiesPopulation, int i) {
        this.kind = i;
        this.activity = playCapitalCitiesPopulation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PlayCapitalCitiesPopulation playCapitalCitiesPopulation = this.activity;
        switch (i) {
            case 0:
                // The slot number tells the activity which of its four answer positions was
                // picked.
                playCapitalCitiesPopulation.onAnswerSelected(0);
                break;
            case 1:
                playCapitalCitiesPopulation.onAnswerSelected(1);
                break;
            case 2:
                playCapitalCitiesPopulation.onAnswerSelected(2);
                break;
            case 3:
                playCapitalCitiesPopulation.onAnswerSelected(3);
                break;
            case 4:
                PlayCapitalCitiesPopulation.showWatchVideoDialog(playCapitalCitiesPopulation);
                break;
            case 5:
                DialogBuilder dialogBuilder = new DialogBuilder(playCapitalCitiesPopulation);
                View viewInflate = playCapitalCitiesPopulation.getLayoutInflater().inflate(2131558517, null);
                dialogBuilder.params.view = viewInflate;
                RelativeLayout relativeLayout = viewInflate.findViewById(2131361894);
                RelativeLayout relativeLayout2 = viewInflate.findViewById(2131361897);
                LinearLayout linearLayout = viewInflate.findViewById(2131361907);
                RelativeLayout relativeLayout3 = viewInflate.findViewById(2131361872);
                RelativeLayout relativeLayout4 = viewInflate.findViewById(2131361905);
                Button button = viewInflate.findViewById(2131361795);
                // Each option gets its own kind from 0 to 5. CapitalCitiesPopulationHintClick
                // receives this listener, whose public activity field gives it the activity and
                // its alertDialog.
                relativeLayout3.setOnClickListener(new CapitalCitiesPopulationHintClick(this, 0));
                relativeLayout.setOnClickListener(new CapitalCitiesPopulationHintClick(this, 1));
                relativeLayout2.setOnClickListener(new CapitalCitiesPopulationHintClick(this, 2));
                relativeLayout4.setOnClickListener(new CapitalCitiesPopulationHintClick(this, 3));
                linearLayout.setOnClickListener(new CapitalCitiesPopulationHintClick(this, 4));
                button.setOnClickListener(new CapitalCitiesPopulationHintClick(this, 5));
                // The dialog is stored in alertDialog before it is shown, so the field holds the
                // latest menu while it is on screen.
                ViewHelpers.setWindowBackground(0, (playCapitalCitiesPopulation.alertDialog = dialogBuilder.create()).getWindow());
                playCapitalCitiesPopulation.alertDialog.show();
                break;
            default:
                try {
                    // A selector intent lets the system choose the default music app. Starting it
                    // can throw when none exists, and the catch below absorbs that.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playCapitalCitiesPopulation.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
