/*
 * Opens one of six external pages, chosen by the row's action code, with an ACTION_VIEW intent,
 * and lets the system pick the app that shows it.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.MoreApps;

/**
 * Each of MoreApps' six rows opens its page. The addresses are not in the tree: placeholders.
 */
public final class MoreAppsClickListener implements View.OnClickListener {
    public final MoreApps moreApps;
    public final int action;

    public MoreAppsClickListener(MoreApps moreApps, int action) {
        this.action = action;
        this.moreApps = moreApps;
    }

    @Override
    public void onClick(View v) {
        // Has no initial value; every switch branch assigns it, which the compiler demands before
        // the use below.
        String address;
        // Codes 0 to 4 each pick their own entry, while 5 and any other value share the last one.
        switch (action) {
            case 0:
                address = "https://example.com/app1";
                break;
            case 1:
                address = "https://example.com/app2";
                break;
            case 2:
                address = "https://example.com/app3";
                break;
            case 3:
                address = "https://example.com/app4";
                break;
            case 4:
                address = "https://example.com/app5";
                break;
            default:
                address = "https://example.com/app6";
                break;
        }
        try {
            // startActivity throws ActivityNotFoundException when no app can handle the intent;
            // the catch keeps a tap from crashing the screen.
            moreApps.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (ActivityNotFoundException e) {
            // No browser or store app: nothing opens.
        }
    }
}
