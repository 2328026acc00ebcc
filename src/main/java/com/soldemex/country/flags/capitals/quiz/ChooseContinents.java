/*
 * Shows the continent picker and wires each button to the same listener class, which tells the
 * buttons apart only by an integer code. Back gets 0, and Africa, Asia, Australia and Oceania,
 * Europe, North America and South America get 1 to 6.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChooseContinentsClickListener;

/**
 * Back and the six region choosers. What each code does lives in ChooseContinentsClickListener.
 */
public class ChooseContinents extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookups return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_choose_continents);

        Button back = findViewById(R.id.btnContinentsBack);
        Button africa = findViewById(R.id.btnAfrica);
        Button asia = findViewById(R.id.btnAsia);
        Button australiaOceania = findViewById(R.id.btnAustraliaandOceania);
        Button europe = findViewById(R.id.btnEurope);
        Button northAmerica = findViewById(R.id.btnNorthAmerica);
        Button southAmerica = findViewById(R.id.btnSouthAmerica);

        // The code is the only link between a button and its action, so renumbering here must be
        // matched in ChooseContinentsClickListener.
        back.setOnClickListener(new ChooseContinentsClickListener(this, 0));
        africa.setOnClickListener(new ChooseContinentsClickListener(this, 1));
        asia.setOnClickListener(new ChooseContinentsClickListener(this, 2));
        australiaOceania.setOnClickListener(new ChooseContinentsClickListener(this, 3));
        europe.setOnClickListener(new ChooseContinentsClickListener(this, 4));
        northAmerica.setOnClickListener(new ChooseContinentsClickListener(this, 5));
        southAmerica.setOnClickListener(new ChooseContinentsClickListener(this, 6));
    }
}
