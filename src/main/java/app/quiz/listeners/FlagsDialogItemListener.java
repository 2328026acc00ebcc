/*
 * Runs the level menu rows for the timed flag quiz, reaching the activity through parent.activity
 * and closing the menu held in its hintMenuDialog field. Each action depends on kind: 0 opens
 * GetHints, and 1 and 2 need at least 2 or 5 hints before a yes/no confirmation appears. Kind 3
 * spends 4 hints and opens the wiki page for the flag at currentIndex, 4 shows the activity's
 * confirm dialog, and anything else just closes the menu. The hint balance, hintsUsed and the
 * "hints" preference are state shared with the activity.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.R;


/**
 * Handles the rows of the timed flags menu; works like the capital version but uses
 * DialogClickHandler and hintMenuDialog.
 */
public final class FlagsDialogItemListener implements View.OnClickListener {
    public final int kind;
    public final FlagsTimeClickListener parent;

    public FlagsDialogItemListener(FlagsTimeClickListener parent, int optionIndex) {
        this.kind = optionIndex;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 starts GetHints and leaves the menu open.
        switch (kind) {
            case 0:
            {
                parent.activity.startActivity(new Intent(parent.activity, GetHints.class));
                break;
            }
            case 1:
            {
                FlagsTimeClickListener clickParent = parent;
                PlayCountryFlagsTime quizActivity = clickParent.activity;
                int hintCount = quizActivity.hints;
                PlayCountryFlagsTime quizActivity2 = clickParent.activity;
                if (hintCount >= 2) {
                    DialogBuilders.DialogBuilder builder = new DialogBuilders.DialogBuilder(quizActivity);
                    builder.params.iconId = 2131755413;
                    builder.setTitle(R.string.dialog_attention_title);
                    builder.params.message = quizActivity2.getString(R.string.dialog_confirm);
                    builder.setNegativeButton(R.string.dialog_no, null);
                    // Code 2 is passed with this row listener to DialogClickHandler, which runs
                    // after the user taps yes. No hints are taken here.
                    builder.setPositiveButton(R.string.dialog_yes, new DialogClickHandler(this, 2));
                    builder.show();
                } else {
                    PlayCountryFlagsTime.showNotEnoughHintsDialog(quizActivity);
                }
                // The menu closes in both outcomes, after the confirmation or the not-enough
                // dialog has been shown.
                quizActivity2.hintMenuDialog.dismiss();
                break;
            }
            case 2:
            {
                FlagsTimeClickListener clickParent2 = parent;
                PlayCountryFlagsTime quizActivity3 = clickParent2.activity;
                int hintCount2 = quizActivity3.hints;
                PlayCountryFlagsTime quizActivity4 = clickParent2.activity;
                if (hintCount2 >= 5) {
                    DialogBuilders.DialogBuilder builder2 = new DialogBuilders.DialogBuilder(quizActivity3);
                    builder2.params.iconId = 2131755413;
                    builder2.setTitle(R.string.dialog_attention_title);
                    builder2.params.message = quizActivity4.getString(R.string.dialog_confirm);
                    builder2.setNegativeButton(R.string.dialog_no, null);
                    // Code 3 marks the 5-hint action for DialogClickHandler.
                    builder2.setPositiveButton(R.string.dialog_yes, new DialogClickHandler(this, 3));
                    builder2.show();
                } else {
                    PlayCountryFlagsTime.showNotEnoughHintsDialog(quizActivity3);
                }
                quizActivity4.hintMenuDialog.dismiss();
                break;
            }
            case 3:
            {
                FlagsTimeClickListener clickParent3 = parent;
                PlayCountryFlagsTime quizActivity5 = clickParent3.activity;
                int hintCount3 = quizActivity5.hints;
                // The wiki row charges without confirming: 4 hints leave 0, while 3 hints fall to
                // the not-enough dialog with the menu left open.
                if (hintCount3 >= 4) {
                    quizActivity5.hints = hintCount3 - 4;
                    quizActivity5.hintsUsed += 4;
                    TextView tvHints = quizActivity5.hintsText;
                    StringBuilder sb = new StringBuilder();
                    PlayCountryFlagsTime quizActivity6 = clickParent3.activity;
                    ViewHelpers.appendNumberAndText(sb, quizActivity6.hints, "", tvHints);
                    // The new balance is written before the menu closes and OpenWikipedia covers
                    // this activity.
                    quizActivity6.prefs.edit().putInt("hints", quizActivity6.hints).apply();
                    quizActivity6.hintMenuDialog.dismiss();
                    Intent wikiIntent = new Intent(quizActivity6, OpenWikipedia.class);
                    // wikiUrls and countryNames are read at the same currentIndex, so they must be
                    // parallel lists and the index must be in range.
                    wikiIntent.putExtra("link", quizActivity6.wikiUrls.get(quizActivity6.currentIndex));
                    wikiIntent.putExtra("title", quizActivity6.countryNames.get(quizActivity6.currentIndex));
                    quizActivity6.startActivity(wikiIntent);
                } else {
                    PlayCountryFlagsTime.showNotEnoughHintsDialog(quizActivity5);
                }
                break;
            }
            case 4:
            {
                FlagsTimeClickListener clickParent4 = parent;
                PlayCountryFlagsTime.showConfirmDialog(clickParent4.activity);
                // The activity's confirm dialog is shown first, and only then is the menu
                // dismissed.
                clickParent4.activity.hintMenuDialog.dismiss();
                break;
            }
            default:
                parent.activity.hintMenuDialog.dismiss();
                break;
        }
    }
}
