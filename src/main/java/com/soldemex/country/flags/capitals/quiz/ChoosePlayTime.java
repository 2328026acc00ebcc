/*
 * Menu screen that connects two buttons and a back icon to ChoosePlayTimeListener instances that
 * differ only by a code.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChoosePlayTimeListener;

public class ChoosePlayTime extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_play_time);

        // The ids only exist once the layout above is set. Calling findViewById before
        // setContentView would return null and make the setOnClickListener calls below throw.
        RelativeLayout flagsButton = findViewById(R.id.homeGameButton);
        RelativeLayout capitalCitiesButton = findViewById(R.id.flagsCreatorButton);
        ImageView backButton = findViewById(R.id.close_button);

        // flagsButton and capitalCitiesButton are only local names for ids homeGameButton and
        // flagsCreatorButton. The codes 0, 1 and 2 decide the action.
        backButton.setOnClickListener(new ChoosePlayTimeListener(this, 0));
        flagsButton.setOnClickListener(new ChoosePlayTimeListener(this, 1));
        capitalCitiesButton.setOnClickListener(new ChoosePlayTimeListener(this, 2));


    }
}
