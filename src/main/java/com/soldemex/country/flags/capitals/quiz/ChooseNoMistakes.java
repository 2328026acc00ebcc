/*
 * Menu screen whose back icon and two buttons each get a ChooseNoMistakesClick built with this
 * activity and its own code.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChooseNoMistakesClick;

public class ChooseNoMistakes extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_no_mistakes);

        RelativeLayout oneButton = findViewById(R.id.homeGameButton);
        RelativeLayout twoButton = findViewById(R.id.flagsCreatorButton);
        ImageView backButton = findViewById(R.id.close_button);

        // The back icon takes 0 and the buttons take 1 and 2 in layout-id order. The listener
        // receives nothing else to tell the three views apart.
        backButton.setOnClickListener(new ChooseNoMistakesClick(this, 0));
        oneButton.setOnClickListener(new ChooseNoMistakesClick(this, 1));
        twoButton.setOnClickListener(new ChooseNoMistakesClick(this, 2));
    }
}
