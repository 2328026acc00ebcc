/*
 * Handles taps on the rows of the free-play hints sheet. Each listener holds an action id and the
 * CapitalCitiesFreePlayClick that built the sheet, and reaches the activity through it. Spending
 * is checked against the activity's hints count. The two- and five-hint rows only open a confirm
 * dialog whose positive button hands over to HintClickListener. The article row deducts four hints
 * itself, saves the count and opens the Wikipedia screen. The sheet lives in
 * activity.dialogBuilder, so it must have been created before any row is tapped.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesFreePlay;
import app.hints.HintClickListener;
import alerts.AlertParams;
import DialogBuilders.DialogBuilder;

public final class CapitalCitiesFreePlayDialogClick implements  View.OnClickListener {

    public final int actionId;

    /**
     * Path to the activity and to the sheet dialog stored on it; the confirm dialogs pass this
     * listener, not the owner, to HintClickListener.
     */
    public final CapitalCitiesFreePlayClick owner;

    public CapitalCitiesFreePlayDialogClick(CapitalCitiesFreePlayClick capitalCitiesFreePlayClick, int i) {
        this.actionId = i;
        this.owner = capitalCitiesFreePlayClick;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CapitalCitiesFreePlayClick capitalCitiesFreePlayClick = this.owner;
                // Opens the GetHints screen without dismissing the sheet, so the sheet is left in
                // place behind it.
                capitalCitiesFreePlayClick.activity.startActivity(new Intent(capitalCitiesFreePlayClick.activity, GetHints.class));
                return;
            case 1:
                CapitalCitiesFreePlayClick capitalCitiesFreePlayClick2 = this.owner;
                PlayCapitalCitiesFreePlay playCapitalCitiesFreePlay = capitalCitiesFreePlayClick2.activity;
                // Needs at least two hints. No hints are taken here: the positive button's
                // HintClickListener with id 6 acts on the choice, and the negative button has no
                // listener.
                if (playCapitalCitiesFreePlay.hints >= 2) {
                    DialogBuilder dialogBuilder = new DialogBuilder(playCapitalCitiesFreePlay);
                    AlertParams params = dialogBuilder.params;
                    params.iconId = 2131755413;
                    dialogBuilder.setTitle(2131951807);
                    params.message = capitalCitiesFreePlayClick2.activity.getString(2131952152);
                    dialogBuilder.setNegativeButton(2131951708, null);
                    dialogBuilder.setPositiveButton(2131951958, new HintClickListener(this, 6));
                    dialogBuilder.show();
                } else {
                    PlayCapitalCitiesFreePlay.showNotEnoughHintsDialog(playCapitalCitiesFreePlay);
                }
                // The sheet is dismissed in both branches, after the new dialog has been shown, so
                // only the confirm or not-enough dialog remains.
                capitalCitiesFreePlayClick2.activity.dialogBuilder.dismiss();
                return;
            case 2:
                CapitalCitiesFreePlayClick capitalCitiesFreePlayClick3 = this.owner;
                PlayCapitalCitiesFreePlay playCapitalCitiesFreePlay2 = capitalCitiesFreePlayClick3.activity;
                // Same flow as the two-hint row, with a threshold of five and HintClickListener id
                // 7; with 4 hints the not-enough dialog appears instead.
                if (playCapitalCitiesFreePlay2.hints >= 5) {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(playCapitalCitiesFreePlay2);
                    AlertParams alertParams = dialogBuilder2.params;
                    alertParams.iconId = 2131755413;
                    dialogBuilder2.setTitle(2131951807);
                    alertParams.message = capitalCitiesFreePlayClick3.activity.getString(2131952152);
                    dialogBuilder2.setNegativeButton(2131951708, null);
                    dialogBuilder2.setPositiveButton(2131951958, new HintClickListener(this, 7));
                    dialogBuilder2.show();
                } else {
                    PlayCapitalCitiesFreePlay.showNotEnoughHintsDialog(playCapitalCitiesFreePlay2);
                }
                capitalCitiesFreePlayClick3.activity.dialogBuilder.dismiss();
                return;
            case 3:
                CapitalCitiesFreePlayClick capitalCitiesFreePlayClick4 = this.owner;
                PlayCapitalCitiesFreePlay playCapitalCitiesFreePlay3 = capitalCitiesFreePlayClick4.activity;
                int i = playCapitalCitiesFreePlay3.hints;
                int i2 = i;
                // Four hints are taken at once, so 6 hints become 2 and hintsUsed grows by 4. With
                // 3 hints nothing changes, the not-enough dialog shows and the sheet stays open.
                if (i2 >= 4) {
                    playCapitalCitiesFreePlay3.hints = i - 4;
                    playCapitalCitiesFreePlay3.hintsUsed = playCapitalCitiesFreePlay3.hintsUsed + 4;
                    // Refreshes the on-screen count from the already reduced value.
                    ViewHelpers.appendNumberAndText(new StringBuilder(), capitalCitiesFreePlayClick4.activity.hints, "", playCapitalCitiesFreePlay3.hintsView);
                    PlayCapitalCitiesFreePlay playCapitalCitiesFreePlay4 = capitalCitiesFreePlayClick4.activity;
                    // The new count is written to prefs before the Wikipedia screen starts, so the
                    // deduction is stored even if this activity is later destroyed; hintsUsed is
                    // not written here.
                    playCapitalCitiesFreePlay4.prefs.edit().putInt("hints", playCapitalCitiesFreePlay4.hints).apply();
                    capitalCitiesFreePlayClick4.activity.dialogBuilder.dismiss();
                    Intent intent = new Intent(capitalCitiesFreePlayClick4.activity, OpenWikipedia.class);
                    PlayCapitalCitiesFreePlay playCapitalCitiesFreePlay5 = capitalCitiesFreePlayClick4.activity;
                    // Link and title are both read at currentIndex, so wikiUrls and capitalNames
                    // must be parallel lists holding the current question's entry at that index.
                    intent.putExtra("link", (String) playCapitalCitiesFreePlay5.wikiUrls.get(playCapitalCitiesFreePlay5.currentIndex));
                    PlayCapitalCitiesFreePlay playCapitalCitiesFreePlay6 = capitalCitiesFreePlayClick4.activity;
                    intent.putExtra("title", (String) playCapitalCitiesFreePlay6.capitalNames.get(playCapitalCitiesFreePlay6.currentIndex));
                    capitalCitiesFreePlayClick4.activity.startActivity(intent);
                    return;
                }
                PlayCapitalCitiesFreePlay.showNotEnoughHintsDialog(playCapitalCitiesFreePlay3);
                return;
            case 4:
                CapitalCitiesFreePlayClick capitalCitiesFreePlayClick5 = this.owner;
                // The video dialog is shown first, and then the sheet is dismissed.
                PlayCapitalCitiesFreePlay.showWatchVideoDialog(capitalCitiesFreePlayClick5.activity);
                capitalCitiesFreePlayClick5.activity.dialogBuilder.dismiss();
                return;
            default:
                // Row id 5, the close button, and any other id only dismiss the sheet.
                this.owner.activity.dialogBuilder.dismiss();
        }
    }
}
