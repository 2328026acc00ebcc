/*
 * Routes taps on the no-mistakes capital quiz screen to the activity, with one listener per
 * control and kind picking the action. Kinds 0 to 3 pass their answer slot to onAnswerSelected,
 * and kind 4 opens the activity's hint dialog. Kind 5 builds the hint menu dialog and wires its
 * six options to NoMistakesDialogOptionListener, and any other kind tries to open the device's
 * music app. The menu is stored on the activity as hintMenuDialog, which the option listeners
 * later dismiss, so kind 5 must run before any option can be tapped.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import DialogBuilders.DialogBuilder;

public final class NoMistakesMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value above 5 falls through to the music launcher.
     */
    public final int kind;
    public final PlayCapitalCitiesNoMistakes activity;

    public NoMistakesMenuClickListener(PlayCapitalCitiesNoMistakes playCapitalCitiesNoMistakes, int i) {
        this.kind = i;
        this.activity = playCapitalCitiesNoMistakes;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PlayCapitalCitiesNoMistakes playCapitalCitiesNoMistakes = this.activity;
        switch (i) {
            case 0:
                // Each answer control passes its fixed slot index, from 0 to 3, and nothing here
                // checks it against the current question.
                playCapitalCitiesNoMistakes.onAnswerSelected(0);
                break;
            case 1:
                playCapitalCitiesNoMistakes.onAnswerSelected(1);
                break;
            case 2:
                playCapitalCitiesNoMistakes.onAnswerSelected(2);
                break;
            case 3:
                playCapitalCitiesNoMistakes.onAnswerSelected(3);
                break;
            case 4:
                PlayCapitalCitiesNoMistakes.showHintDialog(playCapitalCitiesNoMistakes);
                break;
            case 5:
                DialogBuilder dialogBuilder = new DialogBuilder(playCapitalCitiesNoMistakes);
                // The layout is inflated with no parent because the dialog built from
                // dialogBuilder becomes its container.
                View viewInflate = playCapitalCitiesNoMistakes.getLayoutInflater().inflate(2131558517, null);
                dialogBuilder.params.view = viewInflate;
                RelativeLayout relativeLayout = viewInflate.findViewById(2131361894);
                RelativeLayout relativeLayout2 = viewInflate.findViewById(2131361897);
                LinearLayout linearLayout = viewInflate.findViewById(2131361907);
                RelativeLayout relativeLayout3 = viewInflate.findViewById(2131361872);
                RelativeLayout relativeLayout4 = viewInflate.findViewById(2131361905);
                Button button = viewInflate.findViewById(2131361795);
                // The kind numbers, not the order of these statements, decide each option's
                // action, so moving lines keeps behaviour. For example, relativeLayout3 gets 0
                // (GetHints) and the button gets 5, which only closes the menu.
                relativeLayout3.setOnClickListener(new NoMistakesDialogOptionListener(this, 0));
                relativeLayout.setOnClickListener(new NoMistakesDialogOptionListener(this, 1));
                relativeLayout2.setOnClickListener(new NoMistakesDialogOptionListener(this, 2));
                relativeLayout4.setOnClickListener(new NoMistakesDialogOptionListener(this, 3));
                linearLayout.setOnClickListener(new NoMistakesDialogOptionListener(this, 4));
                button.setOnClickListener(new NoMistakesDialogOptionListener(this, 5));
                // The created dialog is assigned to hintMenuDialog inside the same expression that
                // fetches its window, so the field is set before show() and before any option can
                // dismiss it.
                ViewHelpers.setWindowBackground(0, (playCapitalCitiesNoMistakes.hintMenuDialog = dialogBuilder.create()).getWindow());
                playCapitalCitiesNoMistakes.hintMenuDialog.show();
                break;
            default:
                try {
                    // Asks the system for the default music app; the new-task flag is
                    // set on the launch intent.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playCapitalCitiesNoMistakes.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
