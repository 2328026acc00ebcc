/*
 * Handles taps on the rows of the capital-cities hints dialog, with the row chosen by the action
 * code fixed at construction. The codes open the hint shop, offer two priced hint options behind a
 * confirmation, spend hints on a Wikipedia lookup, offer a video, or just close the dialog. All
 * state it touches lives on the PlayCapitalCities activity, reached through the host menu
 * listener. That state is the hint balance, the hints used, the counter view, the preferences, the
 * open dialog and the per-question lists. The host must have stored the dialog in cities.dialog
 * before any tap arrives, since most branches dismiss it.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import alerts.AlertParams;
import DialogBuilders.DialogBuilder;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import app.hints.HintClickListener;

public final class CapitalCitiesHintClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 4 falls to the default, which only
     * closes the dialog.
     */
    public final int action;
    public final CapitalCitiesMenuClickListener host;


    public CapitalCitiesHintClickListener(CapitalCitiesMenuClickListener capitalCitiesMenuClickListener, int i) {
        this.action = i;
        this.host = capitalCitiesMenuClickListener;
    }



    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CapitalCitiesMenuClickListener capitalCitiesMenuClickListener = this.host;
                // Opens the hint shop and does not dismiss the hints dialog, unlike the other
                // branches.
                Intent intent = new Intent(capitalCitiesMenuClickListener.cities, GetHints.class);
                capitalCitiesMenuClickListener.cities.startActivity(intent);
                break;
            case 1:
                CapitalCitiesMenuClickListener capitalCitiesMenuClickListener2 = this.host;
                PlayCapitalCities playCapitalCities = capitalCitiesMenuClickListener2.cities;
                // Needs at least 2 hints; with 0 or 1 the not-enough dialog is shown instead.
                // Either way the balance is only checked here and nothing is deducted. The confirm
                // button hands the choice to HintClickListener with code 4.
                if (playCapitalCities.hintsLeft < 2) {
                    PlayCapitalCities.showNotEnoughHintsDialog(playCapitalCities);
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(playCapitalCities);
                    AlertParams alertParams = dialogBuilder.params;
                    alertParams.iconId = 2131755413;
                    dialogBuilder.setTitle(2131951807);
                    alertParams.message = capitalCitiesMenuClickListener2.cities.getString(2131952152);
                    dialogBuilder.setNegativeButton(2131951708, null);
                    dialogBuilder.setPositiveButton(2131951958, new HintClickListener(this, 4));
                    dialogBuilder.show();
                }
                // Runs on both paths, so the hints dialog closes whether the confirmation or the
                // not-enough dialog was opened.
                capitalCitiesMenuClickListener2.cities.dialog.dismiss();
                break;
            case 2:
                CapitalCitiesMenuClickListener capitalCitiesMenuClickListener3 = this.host;
                PlayCapitalCities playCapitalCities2 = capitalCitiesMenuClickListener3.cities;
                // Same flow as code 1, but the threshold is 5 and the confirm button uses
                // HintClickListener code 5.
                if (playCapitalCities2.hintsLeft < 5) {
                    PlayCapitalCities.showNotEnoughHintsDialog(playCapitalCities2);
                } else {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(playCapitalCities2);
                    AlertParams alertParams2 = dialogBuilder2.params;
                    alertParams2.iconId = 2131755413;
                    dialogBuilder2.setTitle(2131951807);
                    alertParams2.message = capitalCitiesMenuClickListener3.cities.getString(2131952152);
                    dialogBuilder2.setNegativeButton(2131951708, null);
                    dialogBuilder2.setPositiveButton(2131951958, new HintClickListener(this, 5));
                    dialogBuilder2.show();
                }
                capitalCitiesMenuClickListener3.cities.dialog.dismiss();
                break;
            case 3:
                CapitalCitiesMenuClickListener capitalCitiesMenuClickListener4 = this.host;
                PlayCapitalCities playCapitalCities3 = capitalCitiesMenuClickListener4.cities;
                int i = playCapitalCities3.hintsLeft;
                // Example: with 6 hints the balance drops to 2 and hintsUsed grows by 4. With 3
                // hints, the not-enough dialog appears and the hints dialog stays open, because
                // this branch dismisses only on success.
                if (i < 4) {
                    PlayCapitalCities.showNotEnoughHintsDialog(playCapitalCities3);
                } else {
                    // Spends 4 hints to open the Wikipedia page of the current question
                    playCapitalCities3.hintsLeft = i - 4;
                    playCapitalCities3.hintsUsed += 4;
                    TextView textView = playCapitalCities3.hintsView;
                    StringBuilder sb = new StringBuilder();
                    PlayCapitalCities playCapitalCities4 = capitalCitiesMenuClickListener4.cities;
                    // Refreshes the hints counter view from the already reduced balance.
                    ViewHelpers.appendNumberAndText(sb, playCapitalCities4.hintsLeft, "", textView);
                    PlayCapitalCities playCapitalCities5 = capitalCitiesMenuClickListener4.cities;
                    // Persists the new balance under the "hints" key. apply writes in the
                    // background, but the in-memory field is already updated.
                    playCapitalCities5.prefs.edit().putInt("hints", playCapitalCities5.hintsLeft).apply();
                    capitalCitiesMenuClickListener4.cities.dialog.dismiss();
                    Intent intent2 = new Intent(playCapitalCities4, OpenWikipedia.class);
                    // Both extras are read at currentIndex, so wikiUrls and capitalNames must each
                    // hold an entry for the current question, or get throws.
                    intent2.putExtra("link", (String) capitalCitiesMenuClickListener4.cities.wikiUrls.get(capitalCitiesMenuClickListener4.cities.currentIndex));
                    intent2.putExtra("title", (String) capitalCitiesMenuClickListener4.cities.capitalNames.get(capitalCitiesMenuClickListener4.cities.currentIndex));
                    capitalCitiesMenuClickListener4.cities.startActivity(intent2);
                }
                break;
            case 4:
                CapitalCitiesMenuClickListener capitalCitiesMenuClickListener5 = this.host;
                // Opens the video offer first, then closes the hints dialog beneath it.
                PlayCapitalCities.showWatchVideoDialog(capitalCitiesMenuClickListener5.cities);
                capitalCitiesMenuClickListener5.cities.dialog.dismiss();
                break;
            default:
                this.host.cities.dialog.dismiss();
                break;
        }
    }
}
