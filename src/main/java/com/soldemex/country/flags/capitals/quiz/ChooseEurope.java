/*
 * Menu screen with two choice buttons and a back icon, each given an EuropeMenuListener built with
 * this activity.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.EuropeMenuListener;

public class ChooseEurope extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_europe);

        RelativeLayout flagsButton = findViewById(R.id.homeGameButton);
        RelativeLayout capitalCitiesButton = findViewById(R.id.flagsCreatorButton);
        ImageView backButton = findViewById(R.id.close_button);

        // Only the codes 0, 1 and 2 tell the three listeners apart. flagsButton and
        // capitalCitiesButton are just local names for the ids homeGameButton and
        // flagsCreatorButton.
        backButton.setOnClickListener(new EuropeMenuListener(this, 0));
        flagsButton.setOnClickListener(new EuropeMenuListener(this, 1));
        capitalCitiesButton.setOnClickListener(new EuropeMenuListener(this, 2));

    }
}
