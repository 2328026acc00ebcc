package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import DialogBuilders.DialogBuilder;
import alerts.AlertParams;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.PlayQuestions;

/**
 * Rows of the hints menu that QuestionsHolder builds: 0 the hint shop, 1 and 2 the cost-2 and
 * cost-5 hints, 3 more hints, 4 close. The questions have no wiki pages, so the menu has no wiki
 * row.
 */
public final class QuestionsClick implements View.OnClickListener {
    public final int action;
    public final QuestionsHolder holder;

    public QuestionsClick(QuestionsHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PlayQuestions activity = this.holder.activity;
        switch (this.action) {
            case 0:
                // Opens the hint shop and leaves the menu open.
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
            case 1:
                // Nothing is spent here: DialogClickHandler code 12 spends the hints if the
                // player confirms. With too few hints the not-enough-hints dialog shows instead.
                if (activity.hints >= 2) {
                    DialogBuilder builder = new DialogBuilder(activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, new DialogClickHandler(this, 12));
                    builder.show();
                } else {
                    PlayQuestions.showNotEnoughHintsDialog(activity);
                }
                activity.dialogHelper.dismiss();
                return;
            case 2:
                // Same flow at 5 hints, with DialogClickHandler code 13.
                if (activity.hints >= 5) {
                    DialogBuilder builder = new DialogBuilder(activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, new DialogClickHandler(this, 13));
                    builder.show();
                } else {
                    PlayQuestions.showNotEnoughHintsDialog(activity);
                }
                activity.dialogHelper.dismiss();
                return;
            case 3:
                PlayQuestions.showConfirmDialog(activity);
                activity.dialogHelper.dismiss();
                return;
            default:
                activity.dialogHelper.dismiss();
                return;
        }
    }
}
