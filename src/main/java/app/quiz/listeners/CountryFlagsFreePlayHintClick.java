/*
 * Handles taps inside the hints dialog that CountryFlagsFreePlayHintHolder builds for
 * PlayCountryFlagsFreePlay, with action naming the option tapped. Options open GetHints, check the
 * hint balance against a cost and ask for confirmation through HintClickListener, spend hints
 * directly on a Wikipedia lookup, open the watch-video dialog, or close. Every dismissal goes
 * through host.play.dialog, so the holder must store the dialog there before any of these taps.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsFreePlay;
import com.soldemex.country.flags.capitals.quiz.R;

import alerts.AlertParams;
import app.hints.HintClickListener;
import DialogBuilders.DialogBuilder;

public final class CountryFlagsFreePlayHintClick implements View.OnClickListener {
    public final int action;
    public final CountryFlagsFreePlayHintHolder host;

    public CountryFlagsFreePlayHintClick(CountryFlagsFreePlayHintHolder countryFlagsFreePlayHintHolder, int action) {
        this.action = action;
        this.host = countryFlagsFreePlayHintHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Opens GetHints and leaves the hints dialog open.
            case 0: {
                CountryFlagsFreePlayHintHolder holder = this.host;
                Intent intent = new Intent(holder.play, GetHints.class);
                holder.play.startActivity(intent);
                return;
            }
            case 1: {
                CountryFlagsFreePlayHintHolder holder = this.host;
                PlayCountryFlagsFreePlay playCountryFlagsFreePlay = holder.play;
                // Only checks that at least 2 hints exist; nothing is deducted here, and a yes
                // goes to HintClickListener with code 26.
                if (playCountryFlagsFreePlay.hints >= 2) {
                    DialogBuilder alertDialogBuilder = new DialogBuilder(playCountryFlagsFreePlay);
                    AlertParams params = alertDialogBuilder.params;
                    params.iconId = R.drawable.sign_black_48x48;
                    alertDialogBuilder.setTitle(R.string.warning);
                    params.message = playCountryFlagsFreePlay.getString(R.string.are_you_sure);
                    alertDialogBuilder.setNegativeButton(R.string.no, null);
                    alertDialogBuilder.setPositiveButton(R.string.yes, new HintClickListener(this, 26));
                    alertDialogBuilder.show();
                } else {
                    PlayCountryFlagsFreePlay.showNotEnoughHintsDialog(playCountryFlagsFreePlay);
                }
                // Dismissed on both branches, so the hints dialog closes whether the confirmation
                // or the not-enough dialog appears.
                holder.play.dialog.dismiss();
                return;
            }
            case 2: {
                CountryFlagsFreePlayHintHolder holder = this.host;
                PlayCountryFlagsFreePlay playCountryFlagsFreePlay = holder.play;
                // Same flow as action 1, with a threshold of 5 and listener code 27.
                if (playCountryFlagsFreePlay.hints >= 5) {
                    DialogBuilder alertDialogBuilder = new DialogBuilder(playCountryFlagsFreePlay);
                    AlertParams params = alertDialogBuilder.params;
                    params.iconId = R.drawable.sign_black_48x48;
                    alertDialogBuilder.setTitle(R.string.warning);
                    params.message = playCountryFlagsFreePlay.getString(R.string.are_you_sure);
                    alertDialogBuilder.setNegativeButton(R.string.no, null);
                    alertDialogBuilder.setPositiveButton(R.string.yes, new HintClickListener(this, 27));
                    alertDialogBuilder.show();
                } else {
                    PlayCountryFlagsFreePlay.showNotEnoughHintsDialog(playCountryFlagsFreePlay);
                }
                holder.play.dialog.dismiss();
                return;
            }
            case 3: {
                // Spends 4 hints to open the Wikipedia article of the current country
                CountryFlagsFreePlayHintHolder holder = this.host;
                PlayCountryFlagsFreePlay playCountryFlagsFreePlay = holder.play;
                int hints = playCountryFlagsFreePlay.hints;
                // Worked case: 6 hints leaves 2 and raises hintsUsed by 4; with 3 hints nothing
                // changes, and the not-enough dialog opens while the hints dialog stays up.
                if (hints >= 4) {
                    playCountryFlagsFreePlay.hints = hints - 4;
                    playCountryFlagsFreePlay.hintsUsed += 4;
                    TextView textView = playCountryFlagsFreePlay.hintsText;
                    StringBuilder sb = new StringBuilder();
                    // Refreshes the counter view with the new balance, then saves it under the
                    // same hints key the round-end code writes.
                    ViewHelpers.appendNumberAndText(sb, holder.play.hints, "", textView);
                    SharedPreferences.Editor edit = holder.play.prefs.edit();
                    edit.putInt("hints", holder.play.hints);
                    edit.apply();
                    // The dialog is dismissed only on success, before the article screen starts.
                    holder.play.dialog.dismiss();
                    Intent intent = new Intent(holder.play, OpenWikipedia.class);
                    // wikiUrls and countryNames are read at the same questionIndex, so both lists
                    // must stay in question order.
                    intent.putExtra("link", (String) holder.play.wikiUrls.get(holder.play.questionIndex));
                    intent.putExtra("title", (String) holder.play.countryNames.get(holder.play.questionIndex));
                    holder.play.startActivity(intent);
                } else {
                    PlayCountryFlagsFreePlay.showNotEnoughHintsDialog(playCountryFlagsFreePlay);
                }
                return;
            }
            case 4: {
                CountryFlagsFreePlayHintHolder holder = this.host;
                // The watch-video dialog opens before the hints dialog is dismissed.
                PlayCountryFlagsFreePlay.showWatchVideoDialog(holder.play);
                holder.play.dialog.dismiss();
                return;
            }
            // Reached by the close button, which is action 5.
            default:
                this.host.play.dialog.dismiss();
                return;
        }
    }
}
