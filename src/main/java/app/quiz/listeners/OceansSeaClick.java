package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import alert.AlertParams;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import app.signals.AlertDialogBuilder;

/**
 * Handles taps inside the Oceans and Seas hints dialog. Through listener it reaches the activity
 * and its pendingDialog.
 */
public final class OceansSeaClick implements View.OnClickListener {

    public final int action;
    public final OceansSeaHolder listener;

    public OceansSeaClick(OceansSeaHolder listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void onClick(View clickedView) {
        switch (action) {
            case 0:
                // Opens GetHints and leaves the hints dialog open.
                Intent intent = new Intent(listener.sea, GetHints.class);
                listener.sea.startActivity(intent);
                break;
            case 1:
                // This row needs at least 2 hints and the next row needs 5. With fewer,
                // showFinishDialog appears instead of the confirmation.
                if (listener.sea.hints >= 2) {
                    // The positive button runs DialogClickHandler code 10, or 11 for the next row.
                    // Nothing is charged in this method.
                    DialogClickHandler clickHandler1 = new DialogClickHandler(this, 10);
                    AlertDialogBuilder builder = new AlertDialogBuilder(listener.sea);
                    AlertParams params = (AlertParams) builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = listener.sea.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, clickHandler1);
                    builder.show();
                } else {
                    PlayOceansSea.showFinishDialog(listener.sea);
                }
                // The hints dialog closes whichever branch ran.
                listener.sea.pendingDialog.dismiss();
                break;
            case 2:
                if (listener.sea.hints >= 5) {
                    DialogClickHandler clickHandler2 = new DialogClickHandler(this, 11);
                    AlertDialogBuilder builder = new AlertDialogBuilder(listener.sea);
                    AlertParams params = (AlertParams) builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = listener.sea.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, clickHandler2);
                    builder.show();
                } else {
                    PlayOceansSea.showFinishDialog(listener.sea);
                }
                listener.sea.pendingDialog.dismiss();
                break;
            case 3:
                PlayOceansSea.showResetDialog(listener.sea);
                listener.sea.pendingDialog.dismiss();
                break;
            default:
                listener.sea.pendingDialog.dismiss();
        }
    }
}
