/*
 * Acts on taps in the country-flags hints dialog, each instance bound to one action code. The
 * codes open the hint shop, offer two priced hint options behind a confirmation, spend hints to
 * open the answer's Wikipedia page, show the video offer, or just close the dialog. Everything it
 * reads or changes sits on the PlayCountryFlagsLevels activity, reached through host.play. That
 * covers hintCount, hintsUsed, the hint text view, shared preferences, dialogHelper and the
 * per-question lists. dialogHelper must already hold the open hints dialog, since most branches
 * dismiss it.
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
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsLevels;
import app.hints.HintClickListener;

public final class CountryFlagsHintClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values other than 0 to 4 reach the default, which only
     * dismisses the dialog.
     */
    public final int action;
    public final CountryFlagsHost host;

    public CountryFlagsHintClickListener(CountryFlagsHost countryFlagsHost, int i) {
        this.action = i;
        this.host = countryFlagsHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CountryFlagsHost countryFlagsHost = this.host;
                // Starts the hint shop and leaves the hints dialog open, unlike the other codes.
                Intent intent = new Intent(countryFlagsHost.play, GetHints.class);
                countryFlagsHost.play.startActivity(intent);
                break;
            case 1:
                CountryFlagsHost countryFlagsHost2 = this.host;
                PlayCountryFlagsLevels playCountryFlagsLevels = countryFlagsHost2.play;
                // Requires 2 hints; below that the not-enough dialog is shown. No hints are
                // deducted here. Confirming passes control to HintClickListener with code 28.
                if (playCountryFlagsLevels.hintCount < 2) {
                    PlayCountryFlagsLevels.showNotEnoughHintsDialog(playCountryFlagsLevels);
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(playCountryFlagsLevels);
                    AlertParams alertParams = dialogBuilder.params;
                    alertParams.iconId = 2131755413;
                    dialogBuilder.setTitle(2131951807);
                    alertParams.message = countryFlagsHost2.play.getString(2131952152);
                    dialogBuilder.setNegativeButton(2131951708, null);
                    dialogBuilder.setPositiveButton(2131951958, new HintClickListener(this, 28));
                    dialogBuilder.show();
                }
                // Reached on both paths, so the hints dialog closes whichever dialog was opened
                // above.
                countryFlagsHost2.play.dialogHelper.dismiss();
                break;
            case 2:
                CountryFlagsHost countryFlagsHost3 = this.host;
                PlayCountryFlagsLevels playCountryFlagsLevels2 = countryFlagsHost3.play;
                // Same as code 1, but with a threshold of 5 and HintClickListener code 29.
                if (playCountryFlagsLevels2.hintCount < 5) {
                    PlayCountryFlagsLevels.showNotEnoughHintsDialog(playCountryFlagsLevels2);
                } else {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(playCountryFlagsLevels2);
                    AlertParams alertParams2 = dialogBuilder2.params;
                    alertParams2.iconId = 2131755413;
                    dialogBuilder2.setTitle(2131951807);
                    alertParams2.message = countryFlagsHost3.play.getString(2131952152);
                    dialogBuilder2.setNegativeButton(2131951708, null);
                    dialogBuilder2.setPositiveButton(2131951958, new HintClickListener(this, 29));
                    dialogBuilder2.show();
                }
                countryFlagsHost3.play.dialogHelper.dismiss();
                break;
            case 3:
                CountryFlagsHost countryFlagsHost4 = this.host;
                PlayCountryFlagsLevels playCountryFlagsLevels3 = countryFlagsHost4.play;
                int i = playCountryFlagsLevels3.hintCount;
                // Example: with 4 hints, hintCount becomes 0, hintsUsed rises by 4, and the page
                // opens. With 3 hints only the not-enough dialog appears, and the hints dialog is
                // not dismissed.
                if (i < 4) {
                    PlayCountryFlagsLevels.showNotEnoughHintsDialog(playCountryFlagsLevels3);
                } else {
                    // Spends 4 hints to open the Wikipedia page of the current question
                    playCountryFlagsLevels3.hintCount = i - 4;
                    playCountryFlagsLevels3.hintsUsed += 4;
                    TextView textView = playCountryFlagsLevels3.hintText;
                    StringBuilder sb = new StringBuilder();
                    PlayCountryFlagsLevels playCountryFlagsLevels4 = countryFlagsHost4.play;
                    // Updates the hint text view from the reduced count.
                    ViewHelpers.appendNumberAndText(sb, playCountryFlagsLevels4.hintCount, "", textView);
                    PlayCountryFlagsLevels playCountryFlagsLevels5 = countryFlagsHost4.play;
                    // Saves the balance under the "hints" key. apply commits in the background
                    // after the field has already changed.
                    playCountryFlagsLevels5.sharedPreferences.edit().putInt("hints", playCountryFlagsLevels5.hintCount).apply();
                    countryFlagsHost4.play.dialogHelper.dismiss();
                    Intent intent2 = new Intent(playCountryFlagsLevels4, OpenWikipedia.class);
                    // wikiUrls and countryNames must have an entry at answerIndex.
                    intent2.putExtra("link", (String) countryFlagsHost4.play.wikiUrls.get(countryFlagsHost4.play.answerIndex));
                    intent2.putExtra("title", (String) countryFlagsHost4.play.countryNames.get(countryFlagsHost4.play.answerIndex));
                    countryFlagsHost4.play.startActivity(intent2);
                }
                break;
            case 4:
                CountryFlagsHost countryFlagsHost5 = this.host;
                // Shows the video offer, then dismisses the hints dialog.
                PlayCountryFlagsLevels.showWatchVideoDialog(countryFlagsHost5.play);
                countryFlagsHost5.play.dialogHelper.dismiss();
                break;
            default:
                this.host.play.dialogHelper.dismiss();
                break;
        }
    }
}
