/*
 * Opens one screen from MainActivity's menu per click. Each instance is bound to one action when
 * it is built, so a separate listener is set on every button. The clicked view is not read. Each
 * screen starts through an explicit Intent with main as the context, so main stays under the new
 * screen in the back stack.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.ChooseMode;
import com.soldemex.country.flags.capitals.quiz.MainActivity;
import com.soldemex.country.flags.capitals.quiz.MoreApps;
import com.soldemex.country.flags.capitals.quiz.Records;
import com.soldemex.country.flags.capitals.quiz.RemoveAds;
import com.soldemex.country.flags.capitals.quiz.Settings;
import com.soldemex.country.flags.capitals.quiz.Statistics;

/**
 * The six menu buttons of MainActivity: 0 play, 1 statistics, 2 records, 3 more apps, 4 settings,
 * 5 remove ads.
 */
public final class MenuNavigationListener implements View.OnClickListener {
    public final MainActivity main;
    /**
     * Picks the target screen. Values outside 0..4 all lead to RemoveAds.
     */
    public final int action;

    public MenuNavigationListener(MainActivity main, int action) {
        this.action = action;
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        // The switch has no fall-through, so each click starts exactly one activity.
        switch (action) {
            case 0:
                main.startActivity(new Intent(main, ChooseMode.class));
                break;
            case 1:
                main.startActivity(new Intent(main, Statistics.class));
                break;
            case 2:
                main.startActivity(new Intent(main, Records.class));
                break;
            case 3:
                main.startActivity(new Intent(main, MoreApps.class));
                break;
            case 4:
                main.startActivity(new Intent(main, Settings.class));
                break;
            // Covers 5 and also any unexpected value, such as 6 or -1, which open RemoveAds as
            // well.
            default:
                main.startActivity(new Intent(main, RemoveAds.class));
                break;
        }
    }
}
