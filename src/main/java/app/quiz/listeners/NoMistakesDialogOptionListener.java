/*
 * Handles taps on the six options inside the hint menu dialog of the no-mistakes capital quiz,
 * with one instance per option and kind choosing the action. Option 0 opens GetHints. Options 1
 * and 2 need at least 2 or 5 hints before they show a confirmation that hands off to
 * HintClickListener. Option 3 pays four hints to open OpenWikipedia for the city at currentIndex,
 * option 4 shows the activity's hint dialog, and any other kind only closes the menu. Hint totals
 * are read and written directly on the activity through parent.activity, and most branches dismiss
 * hintMenuDialog, so that field must already hold the menu.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import alerts.AlertParams;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import DialogBuilders.DialogBuilder;
import app.hints.HintClickListener;

public final class NoMistakesDialogOptionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. NoMistakesMenuClickListener creates six instances, kinds 0 to
     * 5, one per view in the menu layout.
     */
    public final int kind;
    /**
     * Gives access to the activity through parent.activity. The listener itself is passed as this
     * to HintClickListener, so the confirmed action can reach the same objects.
     */
    public final NoMistakesMenuClickListener parent;

    public NoMistakesDialogOptionListener(NoMistakesMenuClickListener noMistakesMenuClickListener, int i) {
        this.kind = i;
        this.parent = noMistakesMenuClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        NoMistakesMenuClickListener noMistakesMenuClickListener = this.parent;
        switch (i) {
            case 0:
                noMistakesMenuClickListener.activity.startActivity(new Intent(noMistakesMenuClickListener.activity, (Class<?>) GetHints.class));
                break;
            case 1:
                PlayCapitalCitiesNoMistakes playCapitalCitiesNoMistakes = noMistakesMenuClickListener.activity;
                // Only the balance is checked here and nothing is subtracted. With fewer than 2
                // hints the player sees the not-enough-hints dialog instead of the confirmation.
                if (playCapitalCitiesNoMistakes.hintCount >= 2) {
                    DialogBuilder dialogBuilder = new DialogBuilder(playCapitalCitiesNoMistakes);
                    AlertParams params = dialogBuilder.params;
                    params.iconId = 2131755413;
                    dialogBuilder.setTitle(2131951807);
                    params.message = noMistakesMenuClickListener.activity.getString(2131952152);
                    dialogBuilder.setNegativeButton(2131951708, null);
                    // The positive button hands off to HintClickListener with code 10, while the
                    // negative button gets no listener.
                    dialogBuilder.setPositiveButton(2131951958, new HintClickListener(this, 10));
                    dialogBuilder.show();
                } else {
                    PlayCapitalCitiesNoMistakes.showNotEnoughHintsDialog(playCapitalCitiesNoMistakes);
                }
                // The menu closes in both outcomes, after the new dialog was shown, so the
                // confirmation or the warning takes its place.
                noMistakesMenuClickListener.activity.hintMenuDialog.dismiss();
                break;
            case 2:
                PlayCapitalCitiesNoMistakes playCapitalCitiesNoMistakes2 = noMistakesMenuClickListener.activity;
                // Same flow as option 1, but with a minimum of 5 hints and code 11 for the
                // confirmed action.
                if (playCapitalCitiesNoMistakes2.hintCount >= 5) {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(playCapitalCitiesNoMistakes2);
                    AlertParams params2 = dialogBuilder2.params;
                    params2.iconId = 2131755413;
                    dialogBuilder2.setTitle(2131951807);
                    params2.message = noMistakesMenuClickListener.activity.getString(2131952152);
                    dialogBuilder2.setNegativeButton(2131951708, null);
                    dialogBuilder2.setPositiveButton(2131951958, new HintClickListener(this, 11));
                    dialogBuilder2.show();
                } else {
                    PlayCapitalCitiesNoMistakes.showNotEnoughHintsDialog(playCapitalCitiesNoMistakes2);
                }
                noMistakesMenuClickListener.activity.hintMenuDialog.dismiss();
                break;
            case 3:
                PlayCapitalCitiesNoMistakes playCapitalCitiesNoMistakes3 = noMistakesMenuClickListener.activity;
                if (playCapitalCitiesNoMistakes3.hintCount >= 4) {
                    // Four hints are charged before the page opens. For example, 6 hints become 2
                    // and hintsUsed grows by 4; with 3 or fewer nothing changes and the warning is
                    // shown.
                    playCapitalCitiesNoMistakes3.hintCount -= 4;
                    playCapitalCitiesNoMistakes3.hintsUsed += 4;
                    // Writes the new total into hintsText through ViewHelpers, then stores it
                    // under "hints" with apply(), which saves in the background.
                    ViewHelpers.appendNumberAndText(new StringBuilder(), noMistakesMenuClickListener.activity.hintCount, "", playCapitalCitiesNoMistakes3.hintsText);
                    noMistakesMenuClickListener.activity.prefs.edit().putInt("hints", noMistakesMenuClickListener.activity.hintCount).apply();
                    noMistakesMenuClickListener.activity.hintMenuDialog.dismiss();
                    Intent intent = new Intent(noMistakesMenuClickListener.activity, (Class<?>) OpenWikipedia.class);
                    // The link and title both come from currentIndex, so the two lists must
                    // stay parallel and the index in range.
                    intent.putExtra("link", (String) noMistakesMenuClickListener.activity.wikiUrls.get(noMistakesMenuClickListener.activity.currentIndex));
                    intent.putExtra("title", (String) noMistakesMenuClickListener.activity.cityNames.get(noMistakesMenuClickListener.activity.currentIndex));
                    noMistakesMenuClickListener.activity.startActivity(intent);
                } else {
                    PlayCapitalCitiesNoMistakes.showNotEnoughHintsDialog(playCapitalCitiesNoMistakes3);
                }
                break;
            case 4:
                PlayCapitalCitiesNoMistakes.showHintDialog(noMistakesMenuClickListener.activity);
                noMistakesMenuClickListener.activity.hintMenuDialog.dismiss();
                break;
            // Kind 5 lands here. It belongs to the button in the menu layout and only closes the
            // dialog.
            default:
                noMistakesMenuClickListener.activity.hintMenuDialog.dismiss();
                break;
        }
    }
}
