/*
 * Builds the mode menu. After inflating the layout it looks up sixteen buttons and gives each one
 * its own ChooseModeClick, which carries this activity and a distinct code from 0 to 15. That code
 * is the whole contract with the listener: the order of the lookups does not matter, but the
 * number each button receives does.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChooseModeClick;

/**
 * The game modes. What each code does lives in ChooseModeClick.
 */
public class ChooseMode extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_mode);

        // Every ID must exist in activity_choose_mode; a missing one makes findViewById return
        // null, and the matching setOnClickListener call below then throws.
        Button population = findViewById(R.id.btnPopulation);
        Button surfaceArea = findViewById(R.id.btnSurfaceArea);
        Button playTime = findViewById(R.id.btnPlayTime);
        Button noMistakes = findViewById(R.id.btnNoMistakes);
        Button freePlay = findViewById(R.id.btnFreePlay);
        Button unlimited = findViewById(R.id.btnUnlimited);
        Button table = findViewById(R.id.btnTable);
        Button back = findViewById(R.id.btnBack);
        Button levels = findViewById(R.id.btnLevels);
        Button landmarks = findViewById(R.id.btnLandmarks);
        Button countryTerritory = findViewById(R.id.btnCountryTerritory);
        Button sixFlags = findViewById(R.id.btnSixFlags);
        Button continents = findViewById(R.id.btnContinents);
        Button funFacts = findViewById(R.id.btnFunFacts);
        Button questions = findViewById(R.id.btnQuestions);
        Button oceansSea = findViewById(R.id.btnOceansSea);

        // Codes 0 to 6 are population, surface area, play time, no mistakes, free play, unlimited
        // and table; ChooseModeClick must use the same numbering.
        population.setOnClickListener(new ChooseModeClick(this, 0));
        surfaceArea.setOnClickListener(new ChooseModeClick(this, 1));
        playTime.setOnClickListener(new ChooseModeClick(this, 2));
        noMistakes.setOnClickListener(new ChooseModeClick(this, 3));
        freePlay.setOnClickListener(new ChooseModeClick(this, 4));
        unlimited.setOnClickListener(new ChooseModeClick(this, 5));
        table.setOnClickListener(new ChooseModeClick(this, 6));
        // Back is 7 here, in the middle of the range, while the other choosers in this app give
        // back code 0.
        back.setOnClickListener(new ChooseModeClick(this, 7));
        levels.setOnClickListener(new ChooseModeClick(this, 8));
        landmarks.setOnClickListener(new ChooseModeClick(this, 9));
        countryTerritory.setOnClickListener(new ChooseModeClick(this, 10));
        sixFlags.setOnClickListener(new ChooseModeClick(this, 11));
        continents.setOnClickListener(new ChooseModeClick(this, 12));
        funFacts.setOnClickListener(new ChooseModeClick(this, 13));
        questions.setOnClickListener(new ChooseModeClick(this, 14));
        oceansSea.setOnClickListener(new ChooseModeClick(this, 15));
    }
}
