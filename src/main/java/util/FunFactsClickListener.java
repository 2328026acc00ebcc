/*
 * Handles the fun-facts screen buttons by code. Codes 0 and 1 move the shared currentIndex of
 * PlayFunFacts and redraw the fact through showFact. Code 2 builds a yes/no dialog whose yes
 * button runs FunFactsDialogListener with code 1. Any other code runs that listener's code-0 path
 * directly.
 */
package util;

import android.view.View;

import DialogBuilders.DialogBuilder;
import alerts.AlertParams;

import com.soldemex.country.flags.capitals.quiz.PlayFunFacts;
import com.soldemex.country.flags.capitals.quiz.R;

import app.quiz.listeners.FunFactsDialogListener;

/**
 * 0 previous fact, 1 next fact, 2 offers a video for hints, 3 closes the screen as the exit
 * dialog's positive button does.
 */
public final class FunFactsClickListener implements View.OnClickListener {
    public final PlayFunFacts facts;
    public final int action;

    public FunFactsClickListener(PlayFunFacts facts, int action) {
        this.action = action;
        this.facts = facts;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Keeps the index within 0 to size - 1: a tap at either end does nothing, and
                // showFact runs only after a real move.
                if (facts.currentIndex > 0) {
                    facts.currentIndex--;
                    facts.showFact();
                }
                break;
            case 1:
                // With an empty factTitles list, size - 1 is -1, so index 0 fails the test and
                // nothing happens.
                if (facts.currentIndex < facts.factTitles.size() - 1) {
                    facts.currentIndex++;
                    facts.showFact();
                }
                break;
            case 2:
                DialogBuilder dialogBuilder = new DialogBuilder(facts);
                AlertParams alertParams = dialogBuilder.params;
                // The icon and message are written straight into the builder's params, while the
                // title and buttons go through setters.
                alertParams.iconId = R.mipmap.ic_launcher_new;
                dialogBuilder.setTitle(R.string.get_hints);
                alertParams.message = facts.getString(R.string.watch_video);
                dialogBuilder.setNegativeButton(R.string.no, null);
                dialogBuilder.setPositiveButton(R.string.yes, new FunFactsDialogListener(facts, 1));
                dialogBuilder.show();
                break;
            default:
                // Called with a null dialog and 0, so the listener's code-0 path must not use its
                // arguments.
                new FunFactsDialogListener(facts, 0).onClick(null, 0);
                break;
        }
    }
}
