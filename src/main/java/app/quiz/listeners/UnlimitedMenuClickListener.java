/*
 * Dispatches taps on the unlimited country flags quiz screen, with one instance per control and
 * kind choosing the action. Kinds 0 to 3 send their answer slot to handleAnswer, and kind 4 opens
 * showConfirmDialog. Kind 5 inflates the hint menu, saves it as the activity's alertDialog and
 * binds its six options to UnlimitedDialogOptionListener. Any other kind tries to start the music
 * app.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import DialogBuilders.DialogBuilder;

public final class UnlimitedMenuClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Public so that UnlimitedDialogOptionListener can reach the activity through this listener.
     */
    public final PlayCountryFlagsUnlimited owner;

    public UnlimitedMenuClickListener(PlayCountryFlagsUnlimited playCountryFlagsUnlimited, int i) {
        this.kind = i;
        this.owner = playCountryFlagsUnlimited;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PlayCountryFlagsUnlimited playCountryFlagsUnlimited = this.owner;
        switch (i) {
            case 0:
                // handleAnswer receives the slot number exactly as given; nothing here checks it.
                playCountryFlagsUnlimited.handleAnswer(0);
                break;
            case 1:
                playCountryFlagsUnlimited.handleAnswer(1);
                break;
            case 2:
                playCountryFlagsUnlimited.handleAnswer(2);
                break;
            case 3:
                playCountryFlagsUnlimited.handleAnswer(3);
                break;
            case 4:
                PlayCountryFlagsUnlimited.showConfirmDialog(playCountryFlagsUnlimited);
                break;
            case 5:
                DialogBuilder dialogBuilder = new DialogBuilder(playCountryFlagsUnlimited);
                // Inflated without a parent, because the dialog built from dialogBuilder hosts the
                // view.
                View viewInflate = playCountryFlagsUnlimited.getLayoutInflater().inflate(2131558517, null);
                dialogBuilder.params.view = viewInflate;
                RelativeLayout relativeLayout = viewInflate.findViewById(2131361894);
                RelativeLayout relativeLayout2 = viewInflate.findViewById(2131361897);
                LinearLayout linearLayout = viewInflate.findViewById(2131361907);
                RelativeLayout relativeLayout3 = viewInflate.findViewById(2131361872);
                RelativeLayout relativeLayout4 = viewInflate.findViewById(2131361905);
                Button button = viewInflate.findViewById(2131361795);
                // Each option keeps the kind given here: relativeLayout3 gets 0 and the button
                // gets 5, which only closes the menu.
                relativeLayout3.setOnClickListener(new UnlimitedDialogOptionListener(this, 0));
                relativeLayout.setOnClickListener(new UnlimitedDialogOptionListener(this, 1));
                relativeLayout2.setOnClickListener(new UnlimitedDialogOptionListener(this, 2));
                relativeLayout4.setOnClickListener(new UnlimitedDialogOptionListener(this, 3));
                linearLayout.setOnClickListener(new UnlimitedDialogOptionListener(this, 4));
                button.setOnClickListener(new UnlimitedDialogOptionListener(this, 5));
                // alertDialog must be set before any option is tapped, because several options
                // dismiss the menu through owner.alertDialog.
                ViewHelpers.setWindowBackground(0, (playCountryFlagsUnlimited.alertDialog = dialogBuilder.create()).getWindow());
                playCountryFlagsUnlimited.alertDialog.show();
                break;
            default:
                try {
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playCountryFlagsUnlimited.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
