package app.quiz.listeners;

import QuizHelpers.CountryFlagsHintHolder;
import android.content.Intent;
import android.view.View;

import DialogBuilders.DialogBuilder;
import alerts.AlertParams;
import app.hints.HintClickListener;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;

/**
 * Rows of the hints menu that CountryFlagsHintHolder builds on the country flags quiz: 0 the
 * hint shop, 1 and 2 the cost-2 and cost-5 hints, 3 the wiki page, 4 more hints, 5 close.
 */
public final class CountryFlagsHintClick implements View.OnClickListener {
    public final int action;
    public final CountryFlagsHintHolder host;

    public CountryFlagsHintClick(CountryFlagsHintHolder host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PlayCountryFlags activity = this.host.play;
        switch (this.action) {
            case 0:
                // Opens the hint shop and leaves the menu open.
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
            case 1:
                // Nothing is spent here: HintClickListener code 24 spends the hints if the
                // player confirms. With too few hints the not-enough-hints dialog shows instead.
                if (activity.hintCount >= 2) {
                    DialogBuilder builder = new DialogBuilder(activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, new HintClickListener(this, 24));
                    builder.show();
                } else {
                    PlayCountryFlags.showNotEnoughHintsDialog(activity);
                }
                activity.dialogBuilder.dismiss();
                return;
            case 2:
                // Same flow at 5 hints, with HintClickListener code 25.
                if (activity.hintCount >= 5) {
                    DialogBuilder builder = new DialogBuilder(activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, new HintClickListener(this, 25));
                    builder.show();
                } else {
                    PlayCountryFlags.showNotEnoughHintsDialog(activity);
                }
                activity.dialogBuilder.dismiss();
                return;
            case 3:
                // The wiki row costs 4 hints at once, with no confirmation.
                if (activity.hintCount >= 4) {
                    activity.hintCount -= 4;
                    activity.hintsUsed += 4;
                    ViewHelpers.appendNumberAndText(new StringBuilder(), activity.hintCount, "", activity.hintsLabel);
                    activity.prefs.edit().putInt("hints", activity.hintCount).apply();
                    activity.dialogBuilder.dismiss();
                    Intent intent = new Intent(activity, OpenWikipedia.class);
                    intent.putExtra("link", (String) activity.wikiUrls.get(activity.currentIndex));
                    intent.putExtra("title", (String) activity.countryNames.get(activity.currentIndex));
                    activity.startActivity(intent);
                } else {
                    // On this path the menu stays open under the not-enough-hints dialog.
                    PlayCountryFlags.showNotEnoughHintsDialog(activity);
                }
                return;
            case 4:
                PlayCountryFlags.showWatchVideoDialog(activity);
                activity.dialogBuilder.dismiss();
                return;
            default:
                activity.dialogBuilder.dismiss();
                return;
        }
    }
}
