/*
 * Handles taps on the rows of the no-mistakes hints sheet. Each listener holds an action id and
 * the CountryFlagsNoMistakesClick that built the sheet, and reaches the activity through it. The
 * two- and five-hint rows check the activity's hints count and open a confirm dialog whose
 * positive button goes to DialogClickHandler. The article row deducts four hints itself, saves the
 * count and opens the Wikipedia screen. The sheet is read from activity.dialogHelper, so it must
 * exist before any row is tapped.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;
import alerts.AlertParams;
import DialogBuilders.DialogBuilder;

public final class CountryFlagsNoMistakesDialogClick implements  View.OnClickListener {

    public final int actionId;

    /**
     * Path to the activity and the sheet stored on it; confirm dialogs pass this listener, not the
     * owner, to DialogClickHandler.
     */
    public final CountryFlagsNoMistakesClick owner;

    public CountryFlagsNoMistakesDialogClick(CountryFlagsNoMistakesClick countryFlagsNoMistakesClick, int i) {
        this.actionId = i;
        this.owner = countryFlagsNoMistakesClick;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CountryFlagsNoMistakesClick countryFlagsNoMistakesClick = this.owner;
                // Opens the GetHints screen and leaves the sheet in place, since it is not
                // dismissed here.
                countryFlagsNoMistakesClick.activity.startActivity(new Intent(countryFlagsNoMistakesClick.activity, GetHints.class));
                return;
            case 1:
                CountryFlagsNoMistakesClick countryFlagsNoMistakesClick2 = this.owner;
                PlayCountryFlagsNoMistakes playCountryFlagsNoMistakes = countryFlagsNoMistakesClick2.activity;
                // Needs at least two hints. Nothing is deducted here: DialogClickHandler with id 0
                // on the positive button acts on the choice, and the negative button has no
                // listener.
                if (playCountryFlagsNoMistakes.hints >= 2) {
                    DialogBuilder dialogBuilder = new DialogBuilder(playCountryFlagsNoMistakes);
                    AlertParams params = dialogBuilder.params;
                    params.iconId = 2131755413;
                    dialogBuilder.setTitle(2131951807);
                    params.message = countryFlagsNoMistakesClick2.activity.getString(2131952152);
                    dialogBuilder.setNegativeButton(2131951708, null);
                    dialogBuilder.setPositiveButton(2131951958, new DialogClickHandler(this, 0));
                    dialogBuilder.show();
                } else {
                    PlayCountryFlagsNoMistakes.showNotEnoughHintsDialog(playCountryFlagsNoMistakes);
                }
                // Dismissed in both branches, after the new dialog is shown, so only the confirm
                // or not-enough dialog remains.
                countryFlagsNoMistakesClick2.activity.dialogHelper.dismiss();
                return;
            case 2:
                CountryFlagsNoMistakesClick countryFlagsNoMistakesClick3 = this.owner;
                PlayCountryFlagsNoMistakes playCountryFlagsNoMistakes2 = countryFlagsNoMistakesClick3.activity;
                // Same flow as the two-hint row, with a threshold of five and DialogClickHandler
                // id 1; with exactly 5 hints the confirm dialog opens.
                if (playCountryFlagsNoMistakes2.hints >= 5) {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(playCountryFlagsNoMistakes2);
                    AlertParams alertParams = dialogBuilder2.params;
                    alertParams.iconId = 2131755413;
                    dialogBuilder2.setTitle(2131951807);
                    alertParams.message = countryFlagsNoMistakesClick3.activity.getString(2131952152);
                    dialogBuilder2.setNegativeButton(2131951708, null);
                    dialogBuilder2.setPositiveButton(2131951958, new DialogClickHandler(this, 1));
                    dialogBuilder2.show();
                } else {
                    PlayCountryFlagsNoMistakes.showNotEnoughHintsDialog(playCountryFlagsNoMistakes2);
                }
                countryFlagsNoMistakesClick3.activity.dialogHelper.dismiss();
                return;
            case 3:
                CountryFlagsNoMistakesClick countryFlagsNoMistakesClick4 = this.owner;
                PlayCountryFlagsNoMistakes playCountryFlagsNoMistakes3 = countryFlagsNoMistakesClick4.activity;
                int i = playCountryFlagsNoMistakes3.hints;
                int i2 = i;
                // Four hints are taken at once, so 4 hints become 0 and hintsUsed grows by 4.
                // Below four nothing changes, the not-enough dialog shows and the sheet stays
                // open.
                if (i2 >= 4) {
                    playCountryFlagsNoMistakes3.hints = i - 4;
                    playCountryFlagsNoMistakes3.hintsUsed = playCountryFlagsNoMistakes3.hintsUsed + 4;
                    // Refreshes the on-screen count from the already reduced value.
                    ViewHelpers.appendNumberAndText(new StringBuilder(), countryFlagsNoMistakesClick4.activity.hints, "", playCountryFlagsNoMistakes3.hintsView);
                    PlayCountryFlagsNoMistakes playCountryFlagsNoMistakes4 = countryFlagsNoMistakesClick4.activity;
                    // The new count is saved before the Wikipedia screen starts, so the deduction
                    // is stored even if this activity is later destroyed; hintsUsed is not saved
                    // here.
                    playCountryFlagsNoMistakes4.prefs.edit().putInt("hints", playCountryFlagsNoMistakes4.hints).apply();
                    countryFlagsNoMistakesClick4.activity.dialogHelper.dismiss();
                    Intent intent = new Intent(countryFlagsNoMistakesClick4.activity, OpenWikipedia.class);
                    PlayCountryFlagsNoMistakes playCountryFlagsNoMistakes5 = countryFlagsNoMistakesClick4.activity;
                    // Link and title are both read at correctIndex, so wikiUrls and countryNames
                    // must be parallel lists holding the current flag's entry at that index.
                    intent.putExtra("link", (String) playCountryFlagsNoMistakes5.wikiUrls.get(playCountryFlagsNoMistakes5.correctIndex));
                    PlayCountryFlagsNoMistakes playCountryFlagsNoMistakes6 = countryFlagsNoMistakesClick4.activity;
                    intent.putExtra("title", (String) playCountryFlagsNoMistakes6.countryNames.get(playCountryFlagsNoMistakes6.correctIndex));
                    countryFlagsNoMistakesClick4.activity.startActivity(intent);
                    return;
                }
                PlayCountryFlagsNoMistakes.showNotEnoughHintsDialog(playCountryFlagsNoMistakes3);
                return;
            case 4:
                CountryFlagsNoMistakesClick countryFlagsNoMistakesClick5 = this.owner;
                // The confirm dialog is shown first, and then the sheet is dismissed.
                PlayCountryFlagsNoMistakes.showConfirmDialog(countryFlagsNoMistakesClick5.activity);
                countryFlagsNoMistakesClick5.activity.dialogHelper.dismiss();
                return;
            default:
                // Row id 5, the close button, and any other id only dismiss the sheet.
                this.owner.activity.dialogHelper.dismiss();
        }
    }
}
