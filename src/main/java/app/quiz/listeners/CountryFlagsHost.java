/*
 * Click handler for PlayCountryFlagsLevels views, and action picks the behavior. Actions 0 to 3
 * pass that answer index to onAnswerSelected, 4 opens the watch-video dialog, 5 builds the hints
 * dialog, and any other value launches a music app. The hints dialog gives each option a
 * CountryFlagsHintClickListener tied back to this object. The created dialog is kept in
 * play.dialogHelper so those listeners can reach it.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsLevels;
import com.soldemex.country.flags.capitals.quiz.R;

import DialogBuilders.DialogBuilder;

public final class CountryFlagsHost implements View.OnClickListener {
    public final int action;
    public final PlayCountryFlagsLevels play;

    public CountryFlagsHost(PlayCountryFlagsLevels playCountryFlagsLevels, int action) {
        this.action = action;
        this.play = playCountryFlagsLevels;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PlayCountryFlagsLevels playCountryFlagsLevels = this.play;
                // The index is the answer button's position, fixed when this listener was created.
                playCountryFlagsLevels.onAnswerSelected(0);
                return;
            }
            case 1: {
                PlayCountryFlagsLevels playCountryFlagsLevels = this.play;
                playCountryFlagsLevels.onAnswerSelected(1);
                return;
            }
            case 2: {
                PlayCountryFlagsLevels playCountryFlagsLevels = this.play;
                playCountryFlagsLevels.onAnswerSelected(2);
                return;
            }
            case 3: {
                PlayCountryFlagsLevels playCountryFlagsLevels = this.play;
                playCountryFlagsLevels.onAnswerSelected(3);
                return;
            }
            case 4:
                PlayCountryFlagsLevels.showWatchVideoDialog(this.play);
                return;
            case 5: {
                // Builds and shows the hint options dialog
                DialogBuilder builder = new DialogBuilder(this.play);
                View inflate = this.play.getLayoutInflater().inflate(R.layout.hints_dialogue, null);
                builder.params.view = inflate;
                RelativeLayout relativeLayout = inflate.findViewById(R.id.log);
                RelativeLayout relativeLayout2 = inflate.findViewById(R.id.remains);
                LinearLayout linearLayout = inflate.findViewById(R.id.reduce);
                RelativeLayout relativeLayout3 = inflate.findViewById(R.id.nowiki);
                RelativeLayout relativeLayout4 = inflate.findViewById(R.id.half);
                Button button = inflate.findViewById(R.id.clodb);
                // Each option view gets its own action code: nowiki 0, log 1, remains 2, half 3,
                // reduce 4, and the clodb button 5.
                relativeLayout3.setOnClickListener(new CountryFlagsHintClickListener(this, 0));
                relativeLayout.setOnClickListener(new CountryFlagsHintClickListener(this, 1));
                relativeLayout2.setOnClickListener(new CountryFlagsHintClickListener(this, 2));
                relativeLayout4.setOnClickListener(new CountryFlagsHintClickListener(this, 3));
                linearLayout.setOnClickListener(new CountryFlagsHintClickListener(this, 4));
                button.setOnClickListener(new CountryFlagsHintClickListener(this, 5));
                // dialogHelper is set before show, so the option listeners can reach the dialog;
                // building again overwrites the earlier reference.
                ViewHelpers.setWindowBackground(0, (this.play.dialogHelper = builder.create()).getWindow());
                this.play.dialogHelper.show();
                return;
            }
            default:
                // Any action above 5 lands here.
                try {
                    // FLAG_ACTIVITY_NEW_TASK makes the selector launch the music app
                    // in a task of its own.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.play.startActivity(musicIntent);
                    return;
                } catch (Exception e) {
                    // Exceptions, such as having no app that matches the selector, are printed and
                    // swallowed, so the tap simply does nothing.
                    e.printStackTrace();
                    return;
                }
        }
    }
}
