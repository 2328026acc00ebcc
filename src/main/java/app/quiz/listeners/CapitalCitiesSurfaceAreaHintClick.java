package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import DialogBuilders.DialogBuilder;
import alerts.AlertParams;
import app.hints.HintClickListener;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesSurfaceArea;

/**
 * Rows of the hints menu that CapitalCitiesSurfaceAreaHintHolder builds: 0 the hint shop, 1 and
 * 2 the cost-2 and cost-5 hints, 3 the wiki page, 4 more hints, 5 close.
 */
public final class CapitalCitiesSurfaceAreaHintClick implements View.OnClickListener {
    public final int action;
    public final CapitalCitiesSurfaceAreaHintHolder host;

    public CapitalCitiesSurfaceAreaHintClick(CapitalCitiesSurfaceAreaHintHolder host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PlayCapitalCitiesSurfaceArea activity = this.host.play;
        switch (this.action) {
            case 0:
                // Opens the hint shop and leaves the menu open.
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
            case 1:
                // Nothing is spent here: HintClickListener code 14 spends the hints if the
                // player confirms. With too few hints the not-enough-hints dialog shows instead.
                if (activity.hints >= 2) {
                    DialogBuilder builder = new DialogBuilder(activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, new HintClickListener(this, 14));
                    builder.show();
                } else {
                    PlayCapitalCitiesSurfaceArea.showNotEnoughHintsDialog(activity);
                }
                activity.hintMenuDialog.dismiss();
                return;
            case 2:
                // Same flow at 5 hints, with HintClickListener code 15.
                if (activity.hints >= 5) {
                    DialogBuilder builder = new DialogBuilder(activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, new HintClickListener(this, 15));
                    builder.show();
                } else {
                    PlayCapitalCitiesSurfaceArea.showNotEnoughHintsDialog(activity);
                }
                activity.hintMenuDialog.dismiss();
                return;
            case 3:
                // The wiki row costs 4 hints at once, with no confirmation.
                if (activity.hints >= 4) {
                    activity.hints -= 4;
                    activity.hintsUsed += 4;
                    ViewHelpers.appendNumberAndText(new StringBuilder(), activity.hints, "", activity.hintView);
                    activity.sPreferences.edit().putInt("hints", activity.hints).apply();
                    activity.hintMenuDialog.dismiss();
                    Intent intent = new Intent(activity, OpenWikipedia.class);
                    intent.putExtra("link", (String) activity.wikiUrls.get(activity.currentIndex));
                    intent.putExtra("title", (String) activity.capitalNames.get(activity.currentIndex));
                    activity.startActivity(intent);
                } else {
                    // On this path the menu stays open under the not-enough-hints dialog.
                    PlayCapitalCitiesSurfaceArea.showNotEnoughHintsDialog(activity);
                }
                return;
            case 4:
                PlayCapitalCitiesSurfaceArea.showConfirmDialog(activity);
                activity.hintMenuDialog.dismiss();
                return;
            default:
                activity.hintMenuDialog.dismiss();
                return;
        }
    }
}
