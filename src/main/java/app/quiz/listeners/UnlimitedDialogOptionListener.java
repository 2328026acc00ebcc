/*
 * Reacts to taps on the six options of the hint menu in the unlimited country flags quiz, with
 * each instance bound to one option by kind. It reaches PlayCountryFlagsUnlimited through the
 * parent's owner field to read and change hints and hintsUsed, save the balance, and dismiss the
 * menu held in alertDialog. Kind 0 opens GetHints, and kinds 1 and 2 confirm before handing off to
 * DialogClickHandler. Kind 3 pays four hints to open OpenWikipedia for the country at
 * correctIndex, kind 4 shows the activity's confirm dialog, and other kinds only close the menu.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import alerts.AlertParams;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import DialogBuilders.DialogBuilder;

public final class UnlimitedDialogOptionListener implements View.OnClickListener {
    /**
     * Set by UnlimitedMenuClickListener when it wires the menu; the values 0 to 5 map to the
     * option views.
     */
    public final int kind;
    public final UnlimitedMenuClickListener parent;

    public UnlimitedDialogOptionListener(UnlimitedMenuClickListener unlimitedMenuClickListener, int i) {
        this.kind = i;
        this.parent = unlimitedMenuClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        UnlimitedMenuClickListener unlimitedMenuClickListener = this.parent;
        switch (i) {
            case 0:
                unlimitedMenuClickListener.owner.startActivity(new Intent(unlimitedMenuClickListener.owner, (Class<?>) GetHints.class));
                break;
            case 1:
                PlayCountryFlagsUnlimited playCountryFlagsUnlimited = unlimitedMenuClickListener.owner;
                // Two hints are the minimum for the confirmation to appear. The balance is not
                // changed here, so any change to hints for this option happens outside this class.
                if (playCountryFlagsUnlimited.hints >= 2) {
                    DialogBuilder dialogBuilder = new DialogBuilder(playCountryFlagsUnlimited);
                    AlertParams params = dialogBuilder.params;
                    params.iconId = 2131755413;
                    dialogBuilder.setTitle(2131951807);
                    params.message = unlimitedMenuClickListener.owner.getString(2131952152);
                    dialogBuilder.setNegativeButton(2131951708, null);
                    dialogBuilder.setPositiveButton(2131951958, new DialogClickHandler(this, 4));
                    dialogBuilder.show();
                } else {
                    PlayCountryFlagsUnlimited.showNotEnoughHintsDialog(playCountryFlagsUnlimited);
                }
                // The menu is dismissed whether the confirmation or the not-enough warning was
                // shown, leaving only the new dialog.
                unlimitedMenuClickListener.owner.alertDialog.dismiss();
                break;
            case 2:
                PlayCountryFlagsUnlimited playCountryFlagsUnlimited2 = unlimitedMenuClickListener.owner;
                // Same as option 1, with a minimum of 5 hints and code 5 for DialogClickHandler.
                if (playCountryFlagsUnlimited2.hints >= 5) {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(playCountryFlagsUnlimited2);
                    AlertParams params2 = dialogBuilder2.params;
                    params2.iconId = 2131755413;
                    dialogBuilder2.setTitle(2131951807);
                    params2.message = unlimitedMenuClickListener.owner.getString(2131952152);
                    dialogBuilder2.setNegativeButton(2131951708, null);
                    dialogBuilder2.setPositiveButton(2131951958, new DialogClickHandler(this, 5));
                    dialogBuilder2.show();
                } else {
                    PlayCountryFlagsUnlimited.showNotEnoughHintsDialog(playCountryFlagsUnlimited2);
                }
                unlimitedMenuClickListener.owner.alertDialog.dismiss();
                break;
            case 3:
                PlayCountryFlagsUnlimited playCountryFlagsUnlimited3 = unlimitedMenuClickListener.owner;
                if (playCountryFlagsUnlimited3.hints >= 4) {
                    // Costs four hints, so 9 leave 5, and hintsUsed rises by the same 4 so the two
                    // counters move together.
                    playCountryFlagsUnlimited3.hints -= 4;
                    playCountryFlagsUnlimited3.hintsUsed += 4;
                    ViewHelpers.appendNumberAndText(new StringBuilder(), unlimitedMenuClickListener.owner.hints, "", playCountryFlagsUnlimited3.hintsView);
                    // Only hints is written here; UnlimitedResultDialogListener stores hintsUsed
                    // when the game ends.
                    unlimitedMenuClickListener.owner.prefs.edit().putInt("hints", unlimitedMenuClickListener.owner.hints).apply();
                    unlimitedMenuClickListener.owner.alertDialog.dismiss();
                    Intent intent = new Intent(unlimitedMenuClickListener.owner, (Class<?>) OpenWikipedia.class);
                    // Link and title are looked up by the same correctIndex, so wikiUrls and
                    // countryNames must stay aligned and the index must be valid.
                    intent.putExtra("link", (String) unlimitedMenuClickListener.owner.wikiUrls.get(unlimitedMenuClickListener.owner.correctIndex));
                    intent.putExtra("title", (String) unlimitedMenuClickListener.owner.countryNames.get(unlimitedMenuClickListener.owner.correctIndex));
                    unlimitedMenuClickListener.owner.startActivity(intent);
                } else {
                    PlayCountryFlagsUnlimited.showNotEnoughHintsDialog(playCountryFlagsUnlimited3);
                }
                break;
            case 4:
                PlayCountryFlagsUnlimited.showConfirmDialog(unlimitedMenuClickListener.owner);
                unlimitedMenuClickListener.owner.alertDialog.dismiss();
                break;
            default:
                unlimitedMenuClickListener.owner.alertDialog.dismiss();
                break;
        }
    }
}
