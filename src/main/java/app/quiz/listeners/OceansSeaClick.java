/*
 * Routes each row of the Oceans and Seas hints dialog by its action code. Code 0 opens GetHints, 1
 * and 2 ask for confirmation through a DialogClickHandler built with code 10 or 11, 3 offers a
 * video, and other codes only close the dialog. Every branch except 0 dismisses pendingDialog, so
 * OceansSeaHolder must store the created dialog there before a row can be tapped.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import alerts.AlertParams;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import DialogBuilders.DialogBuilder;

/**
 * Handles taps inside the Oceans and Seas hints dialog. Through holder it reaches the activity
 * and its pendingDialog.
 */
public final class OceansSeaClick implements View.OnClickListener {

    /**
     * Set by OceansSeaHolder: 0 opens GetHints, 1 and 2 are the paid helps, 3 is the video, and 4
     * is close, which reaches default.
     */
    public final int action;
    public final OceansSeaHolder holder;

    public OceansSeaClick(OceansSeaHolder listener, int action) {
        this.action = action;
        this.holder = listener;
    }

    @Override
    public void onClick(View clickedView) {
        switch (action) {
            case 0:
                // GetHints starts over the hints dialog, which this branch leaves open.
                Intent intent = new Intent(holder.activity, GetHints.class);
                holder.activity.startActivity(intent);
                break;
            case 1:
                // This row needs at least 2 hints and the next row needs 5. With fewer,
                // showNotEnoughHintsDialog appears instead of the confirmation.
                if (holder.activity.hints >= 2) {
                    // Nothing is spent in this branch; the handler built with code 10 receives
                    // this listener and is attached to the positive button.
                    DialogClickHandler clickHandler1 = new DialogClickHandler(this, 10);
                    DialogBuilder builder = new DialogBuilder(holder.activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = holder.activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, clickHandler1);
                    builder.show();
                } else {
                    PlayOceansSea.showNotEnoughHintsDialog(holder.activity);
                }
                // Dismissed on both paths, so the new confirmation or not-enough dialog is left
                // alone on screen.
                holder.activity.pendingDialog.dismiss();
                break;
            case 2:
                if (holder.activity.hints >= 5) {
                    // Code 11 separates the 5-hint confirmation from the 2-hint one inside
                    // DialogClickHandler.
                    DialogClickHandler clickHandler2 = new DialogClickHandler(this, 11);
                    DialogBuilder builder = new DialogBuilder(holder.activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = holder.activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, clickHandler2);
                    builder.show();
                } else {
                    PlayOceansSea.showNotEnoughHintsDialog(holder.activity);
                }
                holder.activity.pendingDialog.dismiss();
                break;
            case 3:
                // The video offer is shown before the hints dialog closes.
                PlayOceansSea.showWatchVideoDialog(holder.activity);
                holder.activity.pendingDialog.dismiss();
                break;
            default:
                holder.activity.pendingDialog.dismiss();
        }
    }
}
