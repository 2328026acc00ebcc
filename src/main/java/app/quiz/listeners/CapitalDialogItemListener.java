/*
 * Carries out the actions of the rows in the capital quiz's level menu, reaching the activity
 * through the parent listener's levels field. Kind 0 opens GetHints, and kinds 1 and 2 ask for
 * confirmation only when at least 2 or 5 hints are held. Kind 3 spends 4 hints and opens the wiki
 * page for the current question, kind 4 shows the activity's confirm dialog, and the rest only
 * close the menu. The menu dialog sits in levels.dialog, which the parent assigns before showing
 * it. Kind 0 leaves it open, and kind 3 closes it only after spending hints.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.hints.HintClickListener;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesLevels;
import com.soldemex.country.flags.capitals.quiz.R;


public final class CapitalDialogItemListener implements View.OnClickListener {
    public final int kind;
    public final CapitalLevelsClickListener parent;

    public CapitalDialogItemListener(CapitalLevelsClickListener parent, int optionIndex) {
        this.kind = optionIndex;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // kind is the row index fixed when CapitalLevelsClickListener wires the menu. Kind 5, the
        // close button, and any unknown value fall to the default and only close the menu.
        switch (kind) {
            case 0:
            {
                parent.levels.startActivity(new Intent(parent.levels, GetHints.class));
                break;
            }
            case 1:
            {
                CapitalLevelsClickListener clickParent = parent;
                PlayCapitalCitiesLevels quizActivity = clickParent.levels;
                int hintCount = quizActivity.hintCount;
                PlayCapitalCitiesLevels quizActivity2 = clickParent.levels;
                // Nothing is spent here. The confirmation's yes button, a HintClickListener built
                // from this row listener with code 8, handles what follows, and with only 1 hint
                // the not-enough dialog shows instead.
                if (hintCount >= 2) {
                    DialogBuilders.DialogBuilder builder = new DialogBuilders.DialogBuilder(quizActivity);
                    builder.params.iconId = 2131755413;
                    builder.setTitle(R.string.dialog_attention_title);
                    builder.params.message = quizActivity2.getString(R.string.dialog_confirm);
                    builder.setNegativeButton(R.string.dialog_no, null);
                    builder.setPositiveButton(R.string.dialog_yes, new HintClickListener(this, 8));
                    builder.show();
                } else {
                    PlayCapitalCitiesLevels.showNotEnoughHintsDialog(quizActivity);
                }
                // Runs whether or not the confirmation was shown, so the menu closes while the
                // confirmation or the not-enough dialog stays up.
                quizActivity2.dialog.dismiss();
                break;
            }
            case 2:
            {
                CapitalLevelsClickListener clickParent2 = parent;
                PlayCapitalCitiesLevels quizActivity3 = clickParent2.levels;
                int hintCount2 = quizActivity3.hintCount;
                PlayCapitalCitiesLevels quizActivity4 = clickParent2.levels;
                // Same flow as kind 1, but with a threshold of 5 hints and code 9 for the
                // HintClickListener.
                if (hintCount2 >= 5) {
                    DialogBuilders.DialogBuilder builder2 = new DialogBuilders.DialogBuilder(quizActivity3);
                    builder2.params.iconId = 2131755413;
                    builder2.setTitle(R.string.dialog_attention_title);
                    builder2.params.message = quizActivity4.getString(R.string.dialog_confirm);
                    builder2.setNegativeButton(R.string.dialog_no, null);
                    builder2.setPositiveButton(R.string.dialog_yes, new HintClickListener(this, 9));
                    builder2.show();
                } else {
                    PlayCapitalCitiesLevels.showNotEnoughHintsDialog(quizActivity3);
                }
                quizActivity4.dialog.dismiss();
                break;
            }
            case 3:
            {
                CapitalLevelsClickListener clickParent3 = parent;
                PlayCapitalCitiesLevels quizActivity5 = clickParent3.levels;
                int hintCount3 = quizActivity5.hintCount;
                // Spends 4 hints at once with no confirmation: with hintCount 6 the count drops to
                // 2 and hintsUsed rises by 4.
                if (hintCount3 >= 4) {
                    quizActivity5.hintCount = hintCount3 - 4;
                    quizActivity5.hintsUsed += 4;
                    TextView tvHints = quizActivity5.hintsText;
                    StringBuilder sb = new StringBuilder();
                    PlayCapitalCitiesLevels quizActivity6 = clickParent3.levels;
                    ViewHelpers.appendNumberAndText(sb, quizActivity6.hintCount, "", tvHints);
                    // Saved under "hints" right away, before this activity is covered by the wiki
                    // screen, so the lowered count is already in prefs.
                    quizActivity6.prefs.edit().putInt("hints", quizActivity6.hintCount).apply();
                    quizActivity6.dialog.dismiss();
                    Intent wikiIntent = new Intent(quizActivity6, OpenWikipedia.class);
                    // Link and title come from two lists read at the same questionIndex. The lists
                    // must stay index-aligned and the index must be in range, or get throws.
                    wikiIntent.putExtra("link", (String) quizActivity6.wikiLinks.get(quizActivity6.questionIndex));
                    wikiIntent.putExtra("title", (String) quizActivity6.cityNames.get(quizActivity6.questionIndex));
                    quizActivity6.startActivity(wikiIntent);
                } else {
                    PlayCapitalCitiesLevels.showNotEnoughHintsDialog(quizActivity5);
                }
                break;
            }
            case 4:
            {
                CapitalLevelsClickListener clickParent4 = parent;
                // Unlike kind 0, this kind closes the menu, after asking the activity to show its
                // confirmation dialog.
                PlayCapitalCitiesLevels.showConfirmDialog(clickParent4.levels);
                clickParent4.levels.dialog.dismiss();
                break;
            }
            default:
                parent.levels.dialog.dismiss();
                break;
        }
    }
}
