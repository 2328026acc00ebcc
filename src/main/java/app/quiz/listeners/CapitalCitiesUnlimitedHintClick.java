/*
 * Handles taps on the rows of the hints dialog that CapitalCitiesUnlimitedHintHolder builds,
 * reaching the quiz activity through the holder's unlimited field. Each instance carries an action
 * code set by the holder. The codes open GetHints, confirm a 2-hint or 5-hint help, spend 4 hints
 * to open OpenWikipedia for the current answer, offer a video, or close. The confirmations pass
 * this listener to a HintClickListener built with code 18 or 19. Every branch except 0 can dismiss
 * alertHolder, so the holder must store that dialog before any row is tapped.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import alerts.AlertParams;
import app.hints.HintClickListener;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesUnlimited;
import DialogBuilders.DialogBuilder;

public final class CapitalCitiesUnlimitedHintClick implements View.OnClickListener {

    /**
     * Row this listener serves; the holder assigns 0 to 5, and 5 falls to the default branch,
     * which only dismisses.
     */
    public final int action;
    public final CapitalCitiesUnlimitedHintHolder listener;

    public CapitalCitiesUnlimitedHintClick(CapitalCitiesUnlimitedHintHolder listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void onClick(View clickedView) {
        switch (action) {
            // GetHints starts over the hints dialog, which this branch does not dismiss.
            case 0:
                Intent intent = new Intent(listener.unlimited, GetHints.class);
                listener.unlimited.startActivity(intent);
                break;
            case 1:
                // Nothing is deducted in this branch; the confirmation's positive button goes to a
                // HintClickListener built with code 18.
                if (listener.unlimited.hints >= 2) {
                    HintClickListener clickHandler1 = new HintClickListener(this, 18);
                    DialogBuilder builder = new DialogBuilder(listener.unlimited);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = listener.unlimited.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, clickHandler1);
                    builder.show();
                } else {
                    PlayCapitalCitiesUnlimited.showNotEnoughHintsDialog(listener.unlimited);
                }
                // Runs on both paths, after the confirmation or the not-enough dialog is shown, so
                // that dialog is left alone on screen.
                listener.unlimited.alertHolder.dismiss();
                break;
            case 2:
                // Same flow as case 1, but with a threshold of 5 and handler code 19.
                if (listener.unlimited.hints >= 5) {
                    HintClickListener clickHandler2 = new HintClickListener(this, 19);
                    DialogBuilder builder = new DialogBuilder(listener.unlimited);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = listener.unlimited.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, clickHandler2);
                    builder.show();
                } else {
                    PlayCapitalCitiesUnlimited.showNotEnoughHintsDialog(listener.unlimited);
                }
                listener.unlimited.alertHolder.dismiss();
                break;
            case 3:
                // Spends the hints at once with no confirmation: with 6 hints, hints drops to 2
                // and hintsUsed rises by 4. The new count is shown and saved under "hints" before
                // the activity starts.
                if (listener.unlimited.hints >= 4) {
                    listener.unlimited.hints = listener.unlimited.hints - 4;
                    listener.unlimited.hintsUsed = listener.unlimited.hintsUsed + 4;
                    TextView textView1 = listener.unlimited.hintsText;
                    StringBuilder sb = new StringBuilder();
                    ViewHelpers.appendNumberAndText(sb, listener.unlimited.hints, "", textView1);
                    listener.unlimited.prefs.edit().putInt("hints", listener.unlimited.hints).apply();
                    listener.unlimited.alertHolder.dismiss();
                    Intent wikiIntent = new Intent(listener.unlimited, OpenWikipedia.class);
                    // correctIndex picks the current entry in both wikiLinks and countryNames, so
                    // the two lists must stay aligned by index.
                    wikiIntent.putExtra("link", (String) listener.unlimited.wikiLinks.get(listener.unlimited.correctIndex));
                    wikiIntent.putExtra("title", (String) listener.unlimited.countryNames.get(listener.unlimited.correctIndex));
                    listener.unlimited.startActivity(wikiIntent);
                } else {
                    PlayCapitalCitiesUnlimited.showNotEnoughHintsDialog(listener.unlimited);
                }
                break;
            case 4:
                PlayCapitalCitiesUnlimited.showWatchVideoDialog(listener.unlimited);
                listener.unlimited.alertHolder.dismiss();
                break;
            default:
                listener.unlimited.alertHolder.dismiss();
        }
    }
}
