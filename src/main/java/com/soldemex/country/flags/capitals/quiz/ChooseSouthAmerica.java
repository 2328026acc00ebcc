/*
 * Menu screen that gives two buttons and a back icon their own ChooseSouthAmericaListener, told
 * apart only by a code.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChooseSouthAmericaListener;

public class ChooseSouthAmerica extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_south_america);

        // These lookups depend on the layout set just above. If either id were missing from it,
        // findViewById would return null and the listener calls below would throw.
        RelativeLayout flagsButton = findViewById(R.id.homeGameButton);
        RelativeLayout capitalCitiesButton = findViewById(R.id.flagsCreatorButton);
        ImageView backButton = findViewById(R.id.close_button);

        // flagsButton and capitalCitiesButton are local names for ids homeGameButton and
        // flagsCreatorButton. Only codes 0, 1 and 2 tell the listeners apart.
        backButton.setOnClickListener(new ChooseSouthAmericaListener(this, 0));
        flagsButton.setOnClickListener(new ChooseSouthAmericaListener(this, 1));
        capitalCitiesButton.setOnClickListener(new ChooseSouthAmericaListener(this, 2));

    }
}
