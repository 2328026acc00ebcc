/*
 * Shows the Asia menu with a back button and two choices, flags and capital cities. Each view gets
 * its own ChooseAsiaClickListener, built from this activity and a code: 0 for back, 1 for flags
 * and 2 for capital cities.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChooseAsiaClickListener;

public class ChooseAsia extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.choose_asia);

        RelativeLayout flagsLayout = findViewById(R.id.flags_layout);
        RelativeLayout capitalCitiesLayout = findViewById(R.id.capital_cities_layout);
        ImageView backBut = findViewById(R.id.back_button);


        backBut.setOnClickListener(new ChooseAsiaClickListener(this, 0));
        flagsLayout.setOnClickListener(new ChooseAsiaClickListener(this, 1));
        capitalCitiesLayout.setOnClickListener(new ChooseAsiaClickListener(this, 2));

    }

}
