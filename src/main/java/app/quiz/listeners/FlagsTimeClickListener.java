/*
 * Dispatches clicks on the timed flag quiz screen by kind. Kinds 0 to 3 report that answer index
 * to onAnswerSelected, 4 shows the confirm dialog, 5 opens the level menu, and any other value
 * tries to launch a music player. The menu is inflated from the same layout as the capital quiz.
 * Its rows and close button get FlagsDialogItemListener instances that hold this listener, and the
 * dialog is kept in activity.hintMenuDialog.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.R;


public final class FlagsTimeClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayCountryFlagsTime activity;

    public FlagsTimeClickListener(PlayCountryFlagsTime activity, int index) {
        kind = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // There is one instance per control, and kind never changes, so each button keeps a single
        // action.
        switch (kind) {
            case 0:
            {
                activity.onAnswerSelected(0);
                break;
            }
            case 1:
            {
                activity.onAnswerSelected(1);
                break;
            }
            case 2:
            {
                activity.onAnswerSelected(2);
                break;
            }
            case 3:
            {
                activity.onAnswerSelected(3);
                break;
            }
            case 4:
                PlayCountryFlagsTime.showConfirmDialog(activity);
                break;
            case 5:
            {
                DialogBuilders.DialogBuilder builder = new DialogBuilders.DialogBuilder(activity);
                // No parent is given on inflate; the view becomes the dialog's content through
                // builder.params.view.
                View inflated = activity.getLayoutInflater().inflate(R.layout.dialog_levels_menu, null);
                builder.params.view = inflated;
                RelativeLayout rowHints = inflated.findViewById(R.id.flags_time_rlHints);
                RelativeLayout rowSkip = inflated.findViewById(R.id.flags_time_rl2Hints);
                LinearLayout rowFreeHints = inflated.findViewById(R.id.flags_time_rl2WikiShort);
                RelativeLayout rowGetHints = inflated.findViewById(R.id.flags_time_rlWiki);
                RelativeLayout rowWikipedia = inflated.findViewById(R.id.flags_time_rl2Restart);
                Button closeBtn = inflated.findViewById(R.id.dialog_btnClose);
                // The row kinds set here decide what FlagsDialogItemListener does. The close
                // button has kind 5, which only dismisses.
                rowGetHints.setOnClickListener(new FlagsDialogItemListener(this, 0));
                rowHints.setOnClickListener(new FlagsDialogItemListener(this, 1));
                rowSkip.setOnClickListener(new FlagsDialogItemListener(this, 2));
                rowWikipedia.setOnClickListener(new FlagsDialogItemListener(this, 3));
                rowFreeHints.setOnClickListener(new FlagsDialogItemListener(this, 4));
                closeBtn.setOnClickListener(new FlagsDialogItemListener(this, 5));
                // The dialog goes into hintMenuDialog so the row listeners can dismiss it.
                activity.hintMenuDialog = builder.create();
                ViewHelpers.setWindowBackground(0, activity.hintMenuDialog.getWindow());
                // Each tap on the menu control builds a new dialog and overwrites the stored
                // reference.
                activity.hintMenuDialog.show();
                break;
            }
            default:
            {
                try {
                    // Asks the system for the main activity of an APP_MUSIC app, launched as a new
                    // task.
                    Intent musicIntent = Intent.makeMainSelectorActivity(
                            "android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(musicIntent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
        }
    }
}
