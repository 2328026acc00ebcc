/*
 * Runs the about screen: it shows the app's version name and attaches click listeners to the back
 * button and four option rows. The version is read from the package manager for this app's own
 * package. The five listeners are all AboutClickListener instances built from this activity, and
 * they differ only in the integer code passed, 0 to 4.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.AboutClickListener;

public class About extends AppCompatActivity {

    /**
     * Starts empty and keeps that value when the package lookup throws, because the assignment
     * below is then skipped.
     */
    public String versionName = "";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.about);

        RelativeLayout updateRateLayout = findViewById(R.id.update_rate_layout);
        RelativeLayout contactLayout = findViewById(R.id.contact_us_layout);
        RelativeLayout privacyPolicyLayout = findViewById(R.id.privacy_policy_layout);
        RelativeLayout openSourceLibrariesLayout = findViewById(R.id.open_source_libraries_layout);
        TextView versionText = findViewById(R.id.version);
        ImageView backBut = findViewById(R.id.back_button);

        // If the lookup throws, the stack trace is printed and the label keeps its layout text.
        // The listeners are still attached, because they are set after the catch.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            // The label gets a leading space before the name. A null versionName would show as a
            // space followed by "null", by Java string concatenation.
            versionText.setText(" " + versionName);
        }
        catch (Exception e) {
            e.printStackTrace();
        }


        backBut.setOnClickListener(new AboutClickListener(this, 0));
        updateRateLayout.setOnClickListener(new AboutClickListener(this, 1));
        contactLayout.setOnClickListener(new AboutClickListener(this, 2));
        privacyPolicyLayout.setOnClickListener(new AboutClickListener(this, 3));
        openSourceLibrariesLayout.setOnClickListener(new AboutClickListener(this, 4));
    }


}
