/*
 * Shows the Africa menu with a back button and two choices, flags and capital cities. Each of the
 * three views gets its own ChooseAfricaClickListener, built from this activity and a code: 0 for
 * back, 1 for flags and 2 for capital cities.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChooseAfricaClickListener;

public class ChooseAfrica extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.choose_africa);

        RelativeLayout flagsLayout = findViewById(R.id.flags_layout);
        RelativeLayout capitalCitiesLayout = findViewById(R.id.capital_cities_layout);
        ImageView backBut = findViewById(R.id.back_button);


        backBut.setOnClickListener(new ChooseAfricaClickListener(this, 0));
        flagsLayout.setOnClickListener(new ChooseAfricaClickListener(this, 1));
        capitalCitiesLayout.setOnClickListener(new ChooseAfricaClickListener(this, 2));

    }

}
