/*
 * Handles taps on the landmarks quiz's hint dialog, branching on the action number set at
 * construction. Every branch goes through the holder to the PlayLandmarks screen and reads or
 * changes its hintCount, hintsUsed, hintsView, preferences and dialog. Actions 1 and 2 check the
 * balance and open a confirmation whose positive button is a DialogClickHandler with code 8 or 9.
 * Action 3 deducts four hints right away and opens the Wikipedia page for the current landmark. If
 * the balance is too low, each of these shows the not-enough-hints dialog.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import DialogBuilders.DialogBuilder;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayLandmarks;
import com.soldemex.country.flags.capitals.quiz.R;

public final class LandmarksClick implements View.OnClickListener {
    // Selects which button of the hint dialog this listener serves.
    public final int action;
    /**
     * Path to the PlayLandmarks screen (its activity field) whose state every action uses.
     */
    public final LandmarksHolder holder;

    public LandmarksClick(LandmarksHolder landmarksHolder, int i) {
        this.action = i;
        this.holder = landmarksHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 starts GetHints and, unlike the other branches, leaves the hint dialog
            // open.
            case 0:
                LandmarksHolder landmarksHolder = this.holder;
                Intent intent = new Intent(landmarksHolder.activity, GetHints.class);
                landmarksHolder.activity.startActivity(intent);
                return;
            // Action 1 requires two or more hints; nothing is deducted here, and the actual
            // handling happens in DialogClickHandler code 8.
            case 1:
                LandmarksHolder landmarksHolder2 = this.holder;
                PlayLandmarks playLandmarks = landmarksHolder2.activity;
                if (playLandmarks.hintCount >= 2) {
                    DialogBuilder alertDialogBuilder = new DialogBuilder(playLandmarks);
                    alerts.AlertParams alertParams = (alerts.AlertParams) alertDialogBuilder.params;
                    alertParams.iconId = R.drawable.ic_warning_24px;
                    alertDialogBuilder.setTitle(R.string.removehintquestionsss);
                    alertParams.message = landmarksHolder2.activity.getString(R.string.dialogwouldyouliketoremove2);
                    // The negative button is given no listener, so declining runs none of this
                    // class's code.
                    alertDialogBuilder.setNegativeButton(2131951708, null);
                    alertDialogBuilder.setPositiveButton(R.string.yesunlock, new DialogClickHandler(this, 8));
                    alertDialogBuilder.show();
                } else {
                    PlayLandmarks.showNotEnoughHintsDialog(playLandmarks);
                }
                // The hint dialog closes in both outcomes, after either the confirmation or the
                // warning is shown.
                landmarksHolder2.activity.dialog.dismiss();
                return;
            // Action 2 is the same flow with a threshold of five and handler code 9, so a balance
            // of 4 gets the warning.
            case 2:
                LandmarksHolder landmarksHolder3 = this.holder;
                PlayLandmarks playLandmarks2 = landmarksHolder3.activity;
                if (playLandmarks2.hintCount >= 5) {
                    DialogBuilder alertDialogBuilder2 = new DialogBuilder(playLandmarks2);
                    alerts.AlertParams alertParams2 = (alerts.AlertParams) alertDialogBuilder2.params;
                    alertParams2.iconId = R.drawable.ic_warning_24px;
                    alertDialogBuilder2.setTitle(R.string.removehintquestionsss);
                    alertParams2.message = landmarksHolder3.activity.getString(R.string.dialogwouldyouliketoremove2);
                    alertDialogBuilder2.setNegativeButton(2131951708, null);
                    alertDialogBuilder2.setPositiveButton(R.string.yesunlock, new DialogClickHandler(this, 9));
                    alertDialogBuilder2.show();
                } else {
                    PlayLandmarks.showNotEnoughHintsDialog(playLandmarks2);
                }
                landmarksHolder3.activity.dialog.dismiss();
                return;
            // Action 3 spends four hints without asking, so 6 becomes 2 and hintsUsed rises by 4.
            // Below four, only the warning shows and the hint dialog stays open.
            case 3:
                LandmarksHolder landmarksHolder4 = this.holder;
                PlayLandmarks playLandmarks3 = landmarksHolder4.activity;
                if (playLandmarks3.hintCount >= 4) {
                    playLandmarks3.hintCount -= 4;
                    playLandmarks3.hintsUsed += 4;
                    TextView textView2 = playLandmarks3.hintsView;
                    StringBuilder sb3 = new StringBuilder();
                    PlayLandmarks playLandmarks4 = landmarksHolder4.activity;
                    // Shows the new balance in hintsView before it is saved.
                    ViewHelpers.appendNumberAndText(sb3, playLandmarks4.hintCount, "", textView2);
                    SharedPreferences.Editor edit3 = landmarksHolder4.activity.prefs.edit();
                    PlayLandmarks playLandmarks5 = landmarksHolder4.activity;
                    // Saves the new balance under "hints" so it survives a restart.
                    edit3.putInt("hints", playLandmarks5.hintCount).apply();
                    landmarksHolder4.activity.dialog.dismiss();
                    Intent intent2 = new Intent(landmarksHolder4.activity, OpenWikipedia.class);
                    // wikiUrls and countryNames are read at the same currentIndex, so both must
                    // hold an entry for the current question.
                    intent2.putExtra("link", (String) playLandmarks5.wikiUrls.get(playLandmarks5.currentIndex));
                    intent2.putExtra("title", (String) playLandmarks5.countryNames.get(playLandmarks5.currentIndex));
                    playLandmarks5.startActivity(intent2);
                } else {
                    PlayLandmarks.showNotEnoughHintsDialog(playLandmarks3);
                }
                return;
            // Action 4 switches to the watch-video dialog and closes this one.
            case 4:
                LandmarksHolder landmarksHolder5 = this.holder;
                PlayLandmarks.showWatchVideoDialog(landmarksHolder5.activity);
                landmarksHolder5.activity.dialog.dismiss();
                return;
            // Any other action number just closes the hint dialog.
            default:
                this.holder.activity.dialog.dismiss();
                return;
        }
    }
}
