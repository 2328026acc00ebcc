/*
 * Dispatches taps on the unlimited capital-cities quiz screen by action code. Codes 0 to 3 pass
 * the chosen answer index to checkAnswer, 4 offers a video, 5 builds the hints dialog, and any
 * other code tries to open a music app. For code 5 it inflates the hints layout and attaches one
 * CapitalCitiesUnlimitedHintClick to each row, with codes 0 to 5. It then stores the created
 * dialog in the activity's alertHolder, which those row listeners later dismiss.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesUnlimited;
import com.soldemex.country.flags.capitals.quiz.R;
import DialogBuilders.DialogBuilder;

public final class CapitalCitiesUnlimitedHintHolder implements View.OnClickListener {

    /**
     * Code fixed when the listener is registered; each view gets its own instance.
     */
    public final int action;
    public final PlayCapitalCitiesUnlimited unlimited;

    public CapitalCitiesUnlimitedHintHolder(PlayCapitalCitiesUnlimited unlimited, int action) {
        this.action = action;
        this.unlimited = unlimited;
    }

    @Override
    public void onClick(View clickedView) {
        switch (action) {
            case 0:
                // Answer buttons map straight to indices 0 to 3 of checkAnswer.
                unlimited.checkAnswer(0);
                break;
            case 1:
                unlimited.checkAnswer(1);
                break;
            case 2:
                unlimited.checkAnswer(2);
                break;
            case 3:
                unlimited.checkAnswer(3);
                break;
            case 4:
                PlayCapitalCitiesUnlimited.showWatchVideoDialog(unlimited);
                break;
            case 5:
                // Hints dialog
                DialogBuilder builder = new DialogBuilder(unlimited);
                LayoutInflater inflater = unlimited.getLayoutInflater();
                // Inflated without a parent because the dialog window hosts the view.
                View layout = inflater.inflate(R.layout.hints, null);
                builder.params.view = layout;
                RelativeLayout ws = layout.findViewById(R.id.seekWSHints);
                RelativeLayout wch = layout.findViewById(R.id.seekWCHints);
                LinearLayout freeHints = layout.findViewById(R.id.fifty_fifty_helper);
                RelativeLayout getHints = layout.findViewById(R.id.hintsClose);
                RelativeLayout wiki = layout.findViewById(R.id.findWiki);
                Button closeButton = layout.findViewById(R.id.upgradeButton);

                // These codes must match the cases in CapitalCitiesUnlimitedHintClick; the close
                // button's 5 reaches that class's default branch.
                getHints.setOnClickListener(new CapitalCitiesUnlimitedHintClick(this, 0));
                ws.setOnClickListener(new CapitalCitiesUnlimitedHintClick(this, 1));
                wch.setOnClickListener(new CapitalCitiesUnlimitedHintClick(this, 2));
                wiki.setOnClickListener(new CapitalCitiesUnlimitedHintClick(this, 3));
                freeHints.setOnClickListener(new CapitalCitiesUnlimitedHintClick(this, 4));
                closeButton.setOnClickListener(new CapitalCitiesUnlimitedHintClick(this, 5));

                // Assigned before show, so the row listeners, which read alertHolder on tap, find
                // this dialog.
                unlimited.alertHolder = builder.create();
                ViewHelpers.setWindowBackground(0, unlimited.alertHolder.getWindow());
                unlimited.alertHolder.show();
                break;
            default:
                // Opens the default music app
                try {
                    // makeMainSelectorActivity builds a MAIN intent whose selector asks for the
                    // APP_MUSIC category. If the start fails, for example because no app matches,
                    // the exception is caught and printed and the tap does nothing.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    unlimited.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
