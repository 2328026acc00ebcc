/*
 * Routes taps in the timed capital-cities screen according to a fixed action code. Codes 0–3
 * submit the matching answer option, 4 opens the watch-video dialog, and 5 builds and shows the
 * item menu dialog, whose six entries each get a CapitalCitiesTimeHintClick carrying this holder
 * and an index from 0 to 5. Any other code tries to open the device's default music app.
 */
package app.quiz.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesTime;
import com.soldemex.country.flags.capitals.quiz.R;

import DialogBuilders.DialogBuilder;

public final class CapitalCitiesTimeHintHolder implements View.OnClickListener {
    public final PlayCapitalCitiesTime time;
    public final int action;

    public CapitalCitiesTimeHintHolder(PlayCapitalCitiesTime time, int action) {
        this.action = action;
        this.time = time;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Each option button has its own holder, so the action code is the option index
                // passed to checkAnswer.
                time.checkAnswer(0);
                break;
            case 1:
                time.checkAnswer(1);
                break;
            case 2:
                time.checkAnswer(2);
                break;
            case 3:
                time.checkAnswer(3);
                break;
            case 4:
                PlayCapitalCitiesTime.showWatchVideoDialog(time);
                break;
            case 5:
                // The inflated layout is set on the builder's params before create, so the dialog
                // is built with this view.
                DialogBuilder dialogItemMenuBuilder = new DialogBuilder(time);

                @SuppressLint({"InflateParams"}) View dialogLayoutMenu = time.getLayoutInflater().inflate(R.layout.menu_items_dialog, null);

                dialogItemMenuBuilder.params.view = dialogLayoutMenu;
                RelativeLayout twoHints = dialogLayoutMenu.findViewById(R.id.remove_ads_header);
                RelativeLayout fiveHints = dialogLayoutMenu.findViewById(R.id.restore_purchases);
                LinearLayout freeHints = dialogLayoutMenu.findViewById(R.id.support_market);
                RelativeLayout getHints = dialogLayoutMenu.findViewById(R.id.remove_banner_ads);
                RelativeLayout wiki = dialogLayoutMenu.findViewById(R.id.stop_music);
                Button closeButton = dialogLayoutMenu.findViewById(R.id.moreApps);

                // The index passed, not the view id, is what each CapitalCitiesTimeHintClick
                // receives; passing this gives it access to the activity and its dialog.
                getHints.setOnClickListener(new CapitalCitiesTimeHintClick(this, 0));
                twoHints.setOnClickListener(new CapitalCitiesTimeHintClick(this, 1));
                fiveHints.setOnClickListener(new CapitalCitiesTimeHintClick(this, 2));
                wiki.setOnClickListener(new CapitalCitiesTimeHintClick(this, 3));
                freeHints.setOnClickListener(new CapitalCitiesTimeHintClick(this, 4));
                closeButton.setOnClickListener(new CapitalCitiesTimeHintClick(this, 5));

                // Kept on the activity so other handlers can reach the open dialog through
                // time.dialog.
                time.dialog = dialogItemMenuBuilder.create();
                ViewHelpers.setWindowBackground(0, time.dialog.getWindow());
                time.dialog.show();
                break;
            default:
                try {

                    // Builds a launcher intent that selects the device's main music-app activity
                    // instead of naming a package.
                    final Intent launchIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MUSIC);

                    // Starts the music app in its own task rather than on top of the quiz's back
                    // stack.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    time.startActivity(launchIntent);

                } catch (Exception e) {

                    // If no music app is installed, startActivity throws and the error is only
                    // printed, so the tap does nothing.
                    e.printStackTrace();
                }
                break;
        }
    }
}
