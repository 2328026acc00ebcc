/*
 * Menu screen whose back icon and two buttons each get a ChooseUnlimitedClickListener holding this
 * activity and its own code.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ChooseUnlimitedClickListener;

public class ChooseUnlimited extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_unlimited);

        RelativeLayout button1 = findViewById(R.id.homeGameButton);
        RelativeLayout button2 = findViewById(R.id.flagsCreatorButton);
        ImageView backButton = findViewById(R.id.close_button);

        // The three codes 0, 1 and 2 are each used once here, and each listener receives only them
        // alongside this activity to decide what a tap does.
        backButton.setOnClickListener(new ChooseUnlimitedClickListener(this, 0));
        button1.setOnClickListener(new ChooseUnlimitedClickListener(this, 1));
        button2.setOnClickListener(new ChooseUnlimitedClickListener(this, 2));


    }
}
