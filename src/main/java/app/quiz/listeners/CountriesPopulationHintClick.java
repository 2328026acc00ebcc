package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import DialogBuilders.DialogBuilder;
import alerts.AlertParams;
import app.hints.HintClickListener;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesPopulation;

/**
 * Rows of the hints menu that CountriesPopulationHintHolder builds: 0 the hint shop, 1 and 2 the
 * cost-2 and cost-5 hints, 3 the wiki page, 4 more hints, 5 close.
 */
public final class CountriesPopulationHintClick implements View.OnClickListener {
    public final int action;
    public final CountriesPopulationHintHolder host;

    public CountriesPopulationHintClick(CountriesPopulationHintHolder host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PlayCountriesPopulation activity = this.host.play;
        switch (this.action) {
            case 0:
                // Opens the hint shop and leaves the menu open.
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
            case 1:
                // Nothing is spent here: HintClickListener code 20 spends the hints if the
                // player confirms. With too few hints the not-enough-hints dialog shows instead.
                if (activity.hintsLeft >= 2) {
                    DialogBuilder builder = new DialogBuilder(activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, new HintClickListener(this, 20));
                    builder.show();
                } else {
                    PlayCountriesPopulation.showNotEnoughHintsDialog(activity);
                }
                activity.pendingDialog.dismiss();
                return;
            case 2:
                // Same flow at 5 hints, with HintClickListener code 21.
                if (activity.hintsLeft >= 5) {
                    DialogBuilder builder = new DialogBuilder(activity);
                    AlertParams params = builder.params;
                    params.iconId = 2131755413;
                    builder.setTitle(2131951807);
                    params.message = activity.getString(2131952152);
                    builder.setNegativeButton(2131951708, null);
                    builder.setPositiveButton(2131951958, new HintClickListener(this, 21));
                    builder.show();
                } else {
                    PlayCountriesPopulation.showNotEnoughHintsDialog(activity);
                }
                activity.pendingDialog.dismiss();
                return;
            case 3:
                // The wiki row costs 4 hints at once, with no confirmation.
                if (activity.hintsLeft >= 4) {
                    activity.hintsLeft -= 4;
                    activity.hintsUsed += 4;
                    ViewHelpers.appendNumberAndText(new StringBuilder(), activity.hintsLeft, "", activity.hintsView);
                    activity.prefs.edit().putInt("hints", activity.hintsLeft).apply();
                    activity.pendingDialog.dismiss();
                    Intent intent = new Intent(activity, OpenWikipedia.class);
                    intent.putExtra("link", (String) activity.wikiUrls.get(activity.currentIndex));
                    intent.putExtra("title", (String) activity.countryNames.get(activity.currentIndex));
                    activity.startActivity(intent);
                } else {
                    // On this path the menu stays open under the not-enough-hints dialog.
                    PlayCountriesPopulation.showNotEnoughHintsDialog(activity);
                }
                return;
            case 4:
                PlayCountriesPopulation.showWatchVideoDialog(activity);
                activity.pendingDialog.dismiss();
                return;
            default:
                activity.pendingDialog.dismiss();
                return;
        }
    }
}
