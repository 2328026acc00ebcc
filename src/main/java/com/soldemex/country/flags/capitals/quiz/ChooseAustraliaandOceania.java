/*
 * Shows the Australia and Oceania menu with a back button, a flags row and a capital cities row.
 * Each view gets a ChooseAustraliaandOceaniaClickListener with code 0, 1 or 2 in that order.
 * Unlike the Africa and Asia screens, this listener class is imported from the util package.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import util.ChooseAustraliaandOceaniaClickListener;

public class ChooseAustraliaandOceania extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.choose_australia_oceania);

        RelativeLayout flagsLayout = findViewById(R.id.flags_layout);
        RelativeLayout capitalCitiesLayout = findViewById(R.id.capital_cities_layout);
        ImageView backBut = findViewById(R.id.back_button);


        backBut.setOnClickListener(new ChooseAustraliaandOceaniaClickListener(this, 0));
        flagsLayout.setOnClickListener(new ChooseAustraliaandOceaniaClickListener(this, 1));
        capitalCitiesLayout.setOnClickListener(new ChooseAustraliaandOceaniaClickListener(this, 2));

    }

}
