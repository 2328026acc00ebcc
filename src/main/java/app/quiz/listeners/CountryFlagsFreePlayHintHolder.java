/*
 * Click handler for PlayCountryFlagsFreePlay views, and action chooses what a tap does. Actions 0
 * to 3 submit that answer index to checkAnswer, 4 opens the watch-video dialog, 5 builds the hints
 * dialog, and any other value opens a music app. The hints dialog wires each option to a
 * CountryFlagsFreePlayHintClick that points back at this holder. It stores the created dialog in
 * play.dialog, where those listeners find it to dismiss it.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsFreePlay;
import com.soldemex.country.flags.capitals.quiz.R;

import DialogBuilders.DialogBuilder;

public final class CountryFlagsFreePlayHintHolder implements View.OnClickListener {
    public final int action;

    public CountryFlagsFreePlayHintHolder(PlayCountryFlagsFreePlay playCountryFlagsFreePlay, int action) {
        this.action = action;
        this.play = playCountryFlagsFreePlay;
    }

    public final PlayCountryFlagsFreePlay play;

    @Override
    public final void onClick(View view) {
        PlayCountryFlagsFreePlay playCountryFlagsFreePlay = this.play;
        switch (this.action) {
            case 0: {
                int defaultValue = PlayCountryFlagsFreePlay.DEFAULT_VALUE;
                // The index passed is fixed when the listener is made, one listener per answer
                // button.
                playCountryFlagsFreePlay.checkAnswer(0);
                return;
            }
            case 1: {
                int defaultValue = PlayCountryFlagsFreePlay.DEFAULT_VALUE;
                playCountryFlagsFreePlay.checkAnswer(1);
                return;
            }
            case 2: {
                int defaultValue = PlayCountryFlagsFreePlay.DEFAULT_VALUE;
                playCountryFlagsFreePlay.checkAnswer(2);
                return;
            }
            case 3: {
                int defaultValue = PlayCountryFlagsFreePlay.DEFAULT_VALUE;
                playCountryFlagsFreePlay.checkAnswer(3);
                return;
            }
            case 4:
                PlayCountryFlagsFreePlay.showWatchVideoDialog(playCountryFlagsFreePlay);
                return;
            case 5: {
                // Builds and shows the hint options dialog
                DialogBuilder builder = new DialogBuilder(playCountryFlagsFreePlay);
                View inflate = playCountryFlagsFreePlay.getLayoutInflater().inflate(R.layout.hints_dialogue, null);
                builder.params.view = inflate;
                RelativeLayout relativeLayout = inflate.findViewById(R.id.log);
                RelativeLayout relativeLayout2 = inflate.findViewById(R.id.remains);
                LinearLayout linearLayout = inflate.findViewById(R.id.reduce);
                RelativeLayout relativeLayout3 = inflate.findViewById(R.id.nowiki);
                RelativeLayout relativeLayout4 = inflate.findViewById(R.id.half);
                Button button = inflate.findViewById(R.id.clodb);
                // Option mapping: nowiki opens GetHints (0), log and remains are the 2- and 5-hint
                // confirmations (1, 2), half is the 4-hint Wikipedia lookup (3), reduce is
                // watch-video (4), and clodb closes the dialog (5).
                relativeLayout3.setOnClickListener(new CountryFlagsFreePlayHintClick(this, 0));
                relativeLayout.setOnClickListener(new CountryFlagsFreePlayHintClick(this, 1));
                relativeLayout2.setOnClickListener(new CountryFlagsFreePlayHintClick(this, 2));
                relativeLayout4.setOnClickListener(new CountryFlagsFreePlayHintClick(this, 3));
                linearLayout.setOnClickListener(new CountryFlagsFreePlayHintClick(this, 4));
                button.setOnClickListener(new CountryFlagsFreePlayHintClick(this, 5));
                // play.dialog must be assigned before show because the option listeners dismiss
                // through that field; each build replaces the previous reference.
                ViewHelpers.setWindowBackground(0, (playCountryFlagsFreePlay.dialog = builder.create()).getWindow());
                playCountryFlagsFreePlay.dialog.show();
                return;
            }
            default:
                // Any action above 5 lands here.
                try {
                    // FLAG_ACTIVITY_NEW_TASK starts the music app in its own
                    // task.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playCountryFlagsFreePlay.startActivity(musicIntent);
                    return;
                } catch (Exception e) {
                    // A failure, such as no app matching the selector, is only logged, so the tap
                    // has no visible effect.
                    e.printStackTrace();
                    return;
                }
        }
    }
}
