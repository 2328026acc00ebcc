/*
 * Dispatches taps on the Oceans and Seas quiz screen by action code. Codes 0 to 3 pass the picked
 * answer index to onAnswerChosen, 4 offers a video, 5 builds the hints dialog from the get_hints
 * layout, and any other code tries to open a music app. Each row of the dialog gets an
 * OceansSeaClick with a code from 0 to 4. The dialog is kept in the activity's pendingDialog,
 * which those listeners dismiss.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import com.soldemex.country.flags.capitals.quiz.R;
import DialogBuilders.DialogBuilder;

public final class OceansSeaHolder implements View.OnClickListener {

    /**
     * Chosen when the listener is registered on a view; each view gets its own instance.
     */
    public final int action;
    public final PlayOceansSea activity;

    public OceansSeaHolder(PlayOceansSea sea, int action) {
        this.action = action;
        this.activity = sea;
    }

    @Override
    public void onClick(View clickedView) {
        switch (action) {
            case 0:
                // Answer buttons pass their position, 0 to 3, unchanged.
                activity.onAnswerChosen(0);
                break;
            case 1:
                activity.onAnswerChosen(1);
                break;
            case 2:
                activity.onAnswerChosen(2);
                break;
            case 3:
                activity.onAnswerChosen(3);
                break;
            case 4:
                PlayOceansSea.showWatchVideoDialog(activity);
                break;
            case 5:
                // Hints dialog
                DialogBuilder builder = new DialogBuilder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                // No parent is given because the dialog window hosts the view.
                View layout = inflater.inflate(R.layout.get_hints, null);
                builder.params.view = layout;
                RelativeLayout ws = layout.findViewById(R.id.seekWSHints);
                RelativeLayout wch = layout.findViewById(R.id.seekWCHints);
                LinearLayout freeHints = layout.findViewById(R.id.fifty_fifty_helper);
                RelativeLayout getHints = layout.findViewById(R.id.hintsClose);
                Button closeButton = layout.findViewById(R.id.upgradeButton);

                // These codes must line up with OceansSeaClick's switch; the close button's 4
                // reaches its default branch, which only dismisses.
                getHints.setOnClickListener(new OceansSeaClick(this, 0));
                ws.setOnClickListener(new OceansSeaClick(this, 1));
                wch.setOnClickListener(new OceansSeaClick(this, 2));
                freeHints.setOnClickListener(new OceansSeaClick(this, 3));
                closeButton.setOnClickListener(new OceansSeaClick(this, 4));

                // Stored before show, so a row tapped at any time finds the dialog to dismiss.
                activity.pendingDialog = builder.create();
                ViewHelpers.setWindowBackground(0, activity.pendingDialog.getWindow());
                activity.pendingDialog.show();
                break;
            default:
                // Opens the default music app
                try {
                    // If the start fails, for example because no app handles the music category,
                    // the exception is caught and printed and the quiz stays as it is.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
