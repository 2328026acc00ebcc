/*
 * Handles the buttons of MainActivity's dialogs. The action is fixed when the listener is built,
 * and it alone decides the result. The button index passed to onClick is ignored, so every button
 * given this listener does the same thing. Both rating paths write a flag to the activity's prefs.
 */
package app.quiz.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.soldemex.country.flags.capitals.quiz.MainActivity;

/**
 * MainActivity's dialogs: 0 exit closes the app, 1 rate opens this app's store page, 2 refuse.
 * Either rating answer is stored, so the rating dialog is not asked again.
 */
public final class MainDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity main;
    public final int action;

    public MainDialogListener(MainActivity main, int action) {
        this.action = action;
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any action other than 0 or 1, including a negative value, takes the default branch and
        // records "odbio".
        switch (action) {
            case 0:
                main.finish();
                break;
            case 1:
                // The flag is written before the store is opened, so the answer counts even when
                // no store app can take the intent. apply() saves in the background and does not
                // block the click.
                main.prefs.edit().putBoolean("ocenio", true).apply();
                try {
                    main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No store app: nothing opens.
                }
                break;
            default:
                main.prefs.edit().putBoolean("odbio", true).apply();
                break;
        }
    }
}
