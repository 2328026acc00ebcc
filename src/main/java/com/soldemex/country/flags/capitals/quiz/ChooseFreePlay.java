/*
 * Menu screen that wires two choice buttons and a back icon to FreePlayMenuListener instances that
 * differ only by an integer code.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.FreePlayMenuListener;

public class ChooseFreePlay extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_free_play);

        // These lookups search the layout set just above. setContentView must come first, or
        // findViewById returns null and setting a listener below would throw.
        RelativeLayout flagsButton = findViewById(R.id.homeGameButton);
        RelativeLayout capitalCitiesButton = findViewById(R.id.flagsCreatorButton);
        ImageView backButton = findViewById(R.id.close_button);

        // flagsButton uses id homeGameButton and capitalCitiesButton uses flagsCreatorButton. The
        // listener separates all three only by codes 0, 1 and 2.
        backButton.setOnClickListener(new FreePlayMenuListener(this, 0));
        flagsButton.setOnClickListener(new FreePlayMenuListener(this, 1));
        capitalCitiesButton.setOnClickListener(new FreePlayMenuListener(this, 2));
    }
}
