/*
 * Handles taps on the timed capital-cities quiz's hint dialog, and the action number given to the
 * constructor picks the branch. Every branch works on the screen reached through the holder: its
 * hint balance, hints-used tally, hint label, preferences and open dialog. Actions 1 and 2 only
 * check the balance and then open a confirmation, whose positive button gets a HintClickListener
 * with code 16 or 17. Action 3 spends four hints at once and opens the current question's
 * Wikipedia page. If the balance is too low, each of these three shows the screen's
 * not-enough-hints dialog instead.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.hints.HintClickListener;
import DialogBuilders.DialogBuilder;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesTime;
import com.soldemex.country.flags.capitals.quiz.R;

public final class CapitalCitiesTimeHintClick implements View.OnClickListener {
    // Selects which button of the hint dialog this listener serves.
    public final int action;
    /**
     * Leads to the screen (its time field) whose hint state and dialog all actions share.
     */
    public final CapitalCitiesTimeHintHolder holder;

    public CapitalCitiesTimeHintClick(CapitalCitiesTimeHintHolder capitalCitiesTimeHintHolder, int i) {
        this.action = i;
        this.holder = capitalCitiesTimeHintHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 starts GetHints without dismissing the hint dialog, unlike every other
            // branch.
            case 0:
                CapitalCitiesTimeHintHolder capitalCitiesTimeHintHolder = this.holder;
                Intent intent = new Intent(capitalCitiesTimeHintHolder.time, GetHints.class);
                capitalCitiesTimeHintHolder.time.startActivity(intent);
                return;
            // Action 1 needs at least two hints and then asks for confirmation; the positive
            // button's listener carries this listener and code 16.
            case 1:
                CapitalCitiesTimeHintHolder capitalCitiesTimeHintHolder2 = this.holder;
                PlayCapitalCitiesTime playCapitalCitiesTime = capitalCitiesTimeHintHolder2.time;
                // Two hints are enough; below that, showNotEnoughHintsDialog runs instead. Nothing is
                // taken here; the count is only checked before asking for confirmation.
                if (playCapitalCitiesTime.hints >= 2) {
                    DialogBuilder alertDialogBuilder = new DialogBuilder(playCapitalCitiesTime);
                    alerts.AlertParams alertParams = (alerts.AlertParams) alertDialogBuilder.params;
                    alertParams.iconId = R.drawable.ic_warning_24px;
                    alertDialogBuilder.setTitle(R.string.removehintquestionsss);
                    alertParams.message = capitalCitiesTimeHintHolder2.time.getString(R.string.dialogwouldyouliketoremove2);
                    alertDialogBuilder.setNegativeButton(2131951708, null);
                    alertDialogBuilder.setPositiveButton(R.string.yesunlock, new HintClickListener(this, 16));
                    alertDialogBuilder.show();
                } else {
                    PlayCapitalCitiesTime.showNotEnoughHintsDialog(playCapitalCitiesTime);
                }
                // The hint dialog is closed whether the confirmation or the not-enough-hints
                // dialog was shown.
                capitalCitiesTimeHintHolder2.time.dialog.dismiss();
                return;
            // Action 2 follows action 1 but needs five hints and passes code 17, so a balance of
            // four shows the not-enough-hints dialog.
            case 2:
                CapitalCitiesTimeHintHolder capitalCitiesTimeHintHolder3 = this.holder;
                PlayCapitalCitiesTime playCapitalCitiesTime2 = capitalCitiesTimeHintHolder3.time;
                if (playCapitalCitiesTime2.hints >= 5) {
                    DialogBuilder alertDialogBuilder2 = new DialogBuilder(playCapitalCitiesTime2);
                    alerts.AlertParams alertParams2 = (alerts.AlertParams) alertDialogBuilder2.params;
                    alertParams2.iconId = R.drawable.ic_warning_24px;
                    alertDialogBuilder2.setTitle(R.string.removehintquestionsss);
                    alertParams2.message = capitalCitiesTimeHintHolder3.time.getString(R.string.dialogwouldyouliketoremove2);
                    alertDialogBuilder2.setNegativeButton(2131951708, null);
                    alertDialogBuilder2.setPositiveButton(R.string.yesunlock, new HintClickListener(this, 17));
                    alertDialogBuilder2.show();
                } else {
                    PlayCapitalCitiesTime.showNotEnoughHintsDialog(playCapitalCitiesTime2);
                }
                capitalCitiesTimeHintHolder3.time.dialog.dismiss();
                return;
            case 3:
                CapitalCitiesTimeHintHolder capitalCitiesTimeHintHolder4 = this.holder;
                PlayCapitalCitiesTime playCapitalCitiesTime3 = capitalCitiesTimeHintHolder4.time;
                // Action 3 spends four hints with no confirmation: a balance of 9 becomes 5 and
                // hintsUsed grows by 4. With 3 or fewer, nothing changes and the hint dialog stays
                // open.
                if (playCapitalCitiesTime3.hints >= 4) {
                    playCapitalCitiesTime3.hints -= 4;
                    playCapitalCitiesTime3.hintsUsed += 4;
                    TextView textView2 = playCapitalCitiesTime3.hintsText;
                    StringBuilder sb3 = new StringBuilder();
                    PlayCapitalCitiesTime playCapitalCitiesTime4 = capitalCitiesTimeHintHolder4.time;
                    // Updates the hint label to the new balance before it is saved.
                    ViewHelpers.appendNumberAndText(sb3, playCapitalCitiesTime4.hints, "", textView2);
                    SharedPreferences.Editor edit = capitalCitiesTimeHintHolder4.time.prefs.edit();
                    PlayCapitalCitiesTime playCapitalCitiesTime5 = capitalCitiesTimeHintHolder4.time;
                    // Saves the reduced balance under "hints" so it lasts across sessions; apply
                    // writes in the background.
                    edit.putInt("hints", playCapitalCitiesTime5.hints).apply();
                    capitalCitiesTimeHintHolder4.time.dialog.dismiss();
                    Intent intent2 = new Intent(capitalCitiesTimeHintHolder4.time, OpenWikipedia.class);
                    // currentIndex must be a valid position in both wikiUrls and capitalNames,
                    // which are read side by side for the link and the title.
                    intent2.putExtra("link", (String) playCapitalCitiesTime5.wikiUrls.get(playCapitalCitiesTime5.currentIndex));
                    intent2.putExtra("title", (String) playCapitalCitiesTime5.capitalNames.get(playCapitalCitiesTime5.currentIndex));
                    playCapitalCitiesTime5.startActivity(intent2);
                } else {
                    PlayCapitalCitiesTime.showNotEnoughHintsDialog(playCapitalCitiesTime3);
                }
                return;
            // Action 4 shows the watch-video dialog and closes the hint dialog.
            case 4:
                CapitalCitiesTimeHintHolder capitalCitiesTimeHintHolder5 = this.holder;
                PlayCapitalCitiesTime.showWatchVideoDialog(capitalCitiesTimeHintHolder5.time);
                capitalCitiesTimeHintHolder5.time.dialog.dismiss();
                return;
            // Any other action number only closes the hint dialog.
            default:
                this.holder.time.dialog.dismiss();
                return;
        }
    }
}
