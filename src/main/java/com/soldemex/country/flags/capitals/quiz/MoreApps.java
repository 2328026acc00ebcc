/*
 * Static screen listing six other apps, each view bound to its own MoreAppsClickListener code from
 * 0 to 5 so one listener class can tell the clicks apart; MainActivity opens it from its
 * launch-count check.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import util.MoreAppsClickListener;

public class MoreApps extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        View moreCasinoSlots = findViewById(R.id.btnMoreCasinoSlots);
        View moreAppititude = findViewById(R.id.btnAppititude);
        View moreMillionairechallenge = findViewById(R.id.btnMillionairechallenge);
        View moreEuro2024 = findViewById(R.id.linlayout);
        View moreBrainchallenge = findViewById(R.id.btnBrainchallenge);
        View moreSimpleOfdice = findViewById(R.id.btnSimpleOfdice);


        // Codes follow the order of the lookups above; the view for code 3 is found by the id
        // linlayout rather than a btn id.
        moreCasinoSlots.setOnClickListener(new MoreAppsClickListener(this, 0));
        moreAppititude.setOnClickListener(new MoreAppsClickListener(this, 1));
        moreMillionairechallenge.setOnClickListener(new MoreAppsClickListener(this, 2));
        moreEuro2024.setOnClickListener(new MoreAppsClickListener(this, 3));
        moreBrainchallenge.setOnClickListener(new MoreAppsClickListener(this, 4));
        moreSimpleOfdice.setOnClickListener(new MoreAppsClickListener(this, 5));


    }
}
