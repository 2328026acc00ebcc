/*
 * Turns taps on the capital-cities free-play screen into activity actions, using one listener
 * instance per button with an action id fixed at construction. Ids 0 to 3 are answer choices, 4
 * opens the watch-video dialog, and 5 opens a hints sheet. Each row of that sheet gets a
 * CapitalCitiesFreePlayDialogClick that points back to this instance. Any other id opens a music
 * app. The sheet's dialog is stored on the activity so the row listeners can dismiss it.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesFreePlay;
import com.soldemex.country.flags.capitals.quiz.R;
import DialogBuilders.DialogBuilder;

public final class CapitalCitiesFreePlayClick implements View.OnClickListener {

    /**
     * Set by whoever registers the listener and never changed; it alone picks the branch in
     * onClick.
     */
    public final int actionId;

    public final PlayCapitalCitiesFreePlay activity;

    public CapitalCitiesFreePlayClick(PlayCapitalCitiesFreePlay playCapitalCitiesFreePlay, int i) {
        this.actionId = i;
        this.activity = playCapitalCitiesFreePlay;
    }

    @Override
    public final void onClick(View view) {
        PlayCapitalCitiesFreePlay activity = this.activity;
        switch (this.actionId) {
            case 0:
                // The action id is passed straight through as the choice index, so answer buttons
                // must be registered with ids 0 to 3 in the order checkAnswer expects.
                activity.checkAnswer(0);
                return;
            case 1:
                activity.checkAnswer(1);
                return;
            case 2:
                activity.checkAnswer(2);
                return;
            case 3:
                activity.checkAnswer(3);
                return;
            case 4:
                PlayCapitalCitiesFreePlay.showWatchVideoDialog(activity);
                return;
            case 5:
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                View inflate = activity.getLayoutInflater().inflate(2131558517, null);
                dialogBuilder.params.view = inflate;
                RelativeLayout twoHints = inflate.findViewById(R.id.shareBottomSheet);
                RelativeLayout fiveHints = inflate.findViewById(R.id.reportErrorBottomSheet);
                LinearLayout freeHints = inflate.findViewById(R.id.languageSelector);
                RelativeLayout getHints = inflate.findViewById(R.id.rateAppBottomSheet);
                RelativeLayout wiki = inflate.findViewById(R.id.settingsBottomSheet);
                Button closeButton = inflate.findViewById(R.id.cancelBottomSheet);
                // Each row gets its own dialog-click id: 0 opens the GetHints screen, 1 and 2 ask
                // to spend two or five hints, 3 spends four to open the article, 4 shows the video
                // dialog and 5 closes the sheet.
                getHints.setOnClickListener(new CapitalCitiesFreePlayDialogClick(this, 0));
                twoHints.setOnClickListener(new CapitalCitiesFreePlayDialogClick(this, 1));
                fiveHints.setOnClickListener(new CapitalCitiesFreePlayDialogClick(this, 2));
                wiki.setOnClickListener(new CapitalCitiesFreePlayDialogClick(this, 3));
                freeHints.setOnClickListener(new CapitalCitiesFreePlayDialogClick(this, 4));
                closeButton.setOnClickListener(new CapitalCitiesFreePlayDialogClick(this, 5));
                // Kept on the activity rather than in a local, because the row listeners reach it
                // through owner.activity to dismiss it.
                activity.dialogBuilder = dialogBuilder.create();
                ViewHelpers.setWindowBackground(0, activity.dialogBuilder.getWindow());
                activity.dialogBuilder.show();
                return;

            default:

                try {
                    // Reached for any id outside 0 to 5. The selector intent opens the default
                    // music app, and NEW_TASK starts it in its own task. If no app handles the
                    // category, startActivity throws and the exception is only logged.
                    Intent launchIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(launchIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
