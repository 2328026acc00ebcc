/*
 * Menu screen whose back icon and two buttons each get a ChoosePopulationListener built with this
 * activity and its own code.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChoosePopulationListener;

public class ChoosePopulation extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_population);

        RelativeLayout button1 = findViewById(R.id.homeGameButton);
        RelativeLayout button2 = findViewById(R.id.flagsCreatorButton);
        ImageView backButton = findViewById(R.id.close_button);

        // The back icon takes 0, homeGameButton takes 1 and flagsCreatorButton takes 2. These
        // codes are the only thing telling the three listeners apart.
        backButton.setOnClickListener(new ChoosePopulationListener(this, 0));
        button1.setOnClickListener(new ChoosePopulationListener(this, 1));
        button2.setOnClickListener(new ChoosePopulationListener(this, 2));


    }
}
