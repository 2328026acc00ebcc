/*
 * Shows the level-type picker and gives each button a ChooseLevelClick bound to this activity with
 * a fixed code: 0 for back, 1 for flags, 2 for capital cities.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChooseLevelClick;

/**
 * Back, then the flag levels or the capital-city levels. What each code does lives in
 * ChooseLevelClick.
 */
public class ChooseLevel extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_level);

        Button back = findViewById(R.id.btnLevelBack);
        Button flags = findViewById(R.id.btnLevelFlags);
        Button capitals = findViewById(R.id.btnLevelCapitals);

        // Each listener receives this activity, so it can act on this screen.
        back.setOnClickListener(new ChooseLevelClick(this, 0));
        flags.setOnClickListener(new ChooseLevelClick(this, 1));
        capitals.setOnClickListener(new ChooseLevelClick(this, 2));
    }
}
