/*
 * Shows a picker of six region tiles plus a home icon. onCreate inflates the layout, looks up each
 * view and gives it its own TableClickListener bound to this activity, so only the integer code
 * tells one tap from another.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import util.TableClickListener;

public class PlayTable extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_table);
        RelativeLayout asia = findViewById(R.id.asia_button);
        RelativeLayout africa = findViewById(R.id.africa_button);
        RelativeLayout northAmerica = findViewById(R.id.northAmerica_button);
        RelativeLayout europe = findViewById(R.id.europe_button);
        RelativeLayout southAmerica = findViewById(R.id.southAmerica_button);
        RelativeLayout australiaOceania = findViewById(R.id.australiaOcenia_button);
        ImageView home = findViewById(R.id.play_table_home_button);
        // Code 0 goes to home, then 1 to 6 in order to Asia, Africa, North America, Europe, South
        // America and Australia/Oceania.
        home.setOnClickListener(new TableClickListener(this, 0));
        asia.setOnClickListener(new TableClickListener(this, 1));
        africa.setOnClickListener(new TableClickListener(this, 2));
        northAmerica.setOnClickListener(new TableClickListener(this, 3));
        europe.setOnClickListener(new TableClickListener(this, 4));
        southAmerica.setOnClickListener(new TableClickListener(this, 5));
        australiaOceania.setOnClickListener(new TableClickListener(this, 6));
    }
}
