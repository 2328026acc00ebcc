/*
 * Routes taps on the landmarks quiz screen according to a fixed action code. Codes 0–3 pass the
 * chosen option to onAnswerSelected, 4 opens the watch-video dialog, and 5 builds and shows the
 * item menu dialog whose six entries each get a LandmarksClick with index 0–5. Any other code
 * tries to open the device's default music app.
 */
package app.quiz.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayLandmarks;
import com.soldemex.country.flags.capitals.quiz.R;

import DialogBuilders.DialogBuilder;

public final class LandmarksHolder implements View.OnClickListener {
    public final PlayLandmarks activity;
    public final int action;

    public LandmarksHolder(PlayLandmarks landmarks, int action) {
        this.action = action;
        this.activity = landmarks;
    }


    @Override
    public void onClick(View v) {
        // Each answer button is built with its own code, which is passed straight through as the
        // option index.
        switch (action) {
            case 0:
                activity.onAnswerSelected(0);
                break;
            case 1:
                activity.onAnswerSelected(1);
                break;
            case 2:
                activity.onAnswerSelected(2);
                break;
            case 3:
                activity.onAnswerSelected(3);
                break;
            case 4:
                PlayLandmarks.showWatchVideoDialog(activity);
                break;
            case 5:
                // The layout view is set on the builder's params before create, so the dialog is
                // shown with it.
                DialogBuilder dialogItemMenuBuilder = new DialogBuilder(activity);

                @SuppressLint({"InflateParams"}) View dialogLayoutMenu = activity.getLayoutInflater().inflate(R.layout.menu_items_dialog, null);

                dialogItemMenuBuilder.params.view = dialogLayoutMenu;
                RelativeLayout twoHints = dialogLayoutMenu.findViewById(R.id.remove_ads_header);
                RelativeLayout fiveHints = dialogLayoutMenu.findViewById(R.id.restore_purchases);
                LinearLayout freeHints = dialogLayoutMenu.findViewById(R.id.support_market);
                RelativeLayout getHints = dialogLayoutMenu.findViewById(R.id.remove_banner_ads);
                RelativeLayout wiki = dialogLayoutMenu.findViewById(R.id.stop_music);
                Button closeButton = dialogLayoutMenu.findViewById(R.id.moreApps);

                // Each menu entry gets its own index, and passing this holder gives LandmarksClick
                // access to the activity and its dialog.
                getHints.setOnClickListener(new LandmarksClick(this, 0));
                twoHints.setOnClickListener(new LandmarksClick(this, 1));
                fiveHints.setOnClickListener(new LandmarksClick(this, 2));
                wiki.setOnClickListener(new LandmarksClick(this, 3));
                freeHints.setOnClickListener(new LandmarksClick(this, 4));
                closeButton.setOnClickListener(new LandmarksClick(this, 5));

                // Stored on the activity so other handlers can reach the open dialog through
                // activity.dialog.
                activity.dialog = dialogItemMenuBuilder.create();
                ViewHelpers.setWindowBackground(0, activity.dialog.getWindow());
                activity.dialog.show();
                break;
            default:
                try {

                    // Picks the main activity of the device's default music app by category rather
                    // than by package; FLAG_ACTIVITY_NEW_TASK opens it in a separate task.
                    final Intent launchIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MUSIC);

                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(launchIntent);

                } catch (Exception e) {

                    // Any failure to start the music app, such as no matching app being installed,
                    // is printed and ignored.
                    e.printStackTrace();
                }
                break;
        }
    }
}
