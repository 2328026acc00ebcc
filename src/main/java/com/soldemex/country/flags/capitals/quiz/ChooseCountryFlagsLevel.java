/*
 * Shows a ten-slot level picker whose styling follows a solved count kept in shared preferences.
 * onCreate inflates the layout and collects ten containers and ten icons into two parallel arrays
 * indexed 0 to 9. It also opens the preference file and gives the back icon and every container a
 * CountryFlagsClickListener built with this activity and an integer code. onResume runs after
 * onCreate and again each time the screen returns to the foreground. It reads the count, writes it
 * as text and restyles slots 1 to 9 as finished or locked. Slot 0 is never restyled, so it keeps
 * whatever the layout file gives it.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.quiz.listeners.CountryFlagsClickListener;

/**
 * All views and the preferences handle are held in public fields that onCreate fills, so any code
 * holding this activity can reach them. onResume uses them directly, which works because the
 * lifecycle runs onCreate first for each instance.
 */
public class ChooseCountryFlagsLevel extends AppCompatActivity {
    /**
     * Solved count as read on the most recent onResume. The styling branches there handle only 0
     * through 10.
     */
    public int solvedLevels;
    /**
     * Index k holds the container with id layout(k+1), so layouts[0] is layout1 and layouts[9] is
     * layout10. Index 0 only gets a listener, while indices 1 to 9 get a new background on every
     * resume.
     */
    public RelativeLayout[] layouts;
    /**
     * Parallel to layouts: images[k] holds id image(k+1) and belongs to layouts[k]. onResume sets
     * images 1 to 9 to a check or a lock together with the matching container background.
     */
    public ImageView[] images;

    /**
     * Builds every view reference once per instance. onResume relies on layouts, images,
     * counterText and prefs all being set here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_level_country_flags);
        // The size 10 matches the ten ids looked up below. onResume indexes no higher than 9, so
        // adding a slot needs a bigger array, another lookup and more styling calls.
        this.layouts = new RelativeLayout[10];

        layouts[0] = findViewById(R.id.layout1);
        layouts[1] = findViewById(R.id.layout2);
        layouts[2] = findViewById(R.id.layout3);
        layouts[3] = findViewById(R.id.layout4);
        layouts[4] = findViewById(R.id.layout5);
        layouts[5] = findViewById(R.id.layout6);
        layouts[6] = findViewById(R.id.layout7);
        layouts[7] = findViewById(R.id.layout8);
        layouts[8] = findViewById(R.id.layout9);
        layouts[9] = findViewById(R.id.layout10);

        // Assigned here although the field is declared further down. Its text is set only in
        // onResume.
        this.counterText = findViewById(R.id.counterText);

        // Filled in the same order as layouts, so an index means the same slot in both arrays.
        this.images = new ImageView[10];

        images[0] = findViewById(R.id.image1);
        images[1] = findViewById(R.id.image2);
        images[2] = findViewById(R.id.image3);
        images[3] = findViewById(R.id.image4);
        images[4] = findViewById(R.id.image5);
        images[5] = findViewById(R.id.image6);
        images[6] = findViewById(R.id.image7);
        images[7] = findViewById(R.id.image8);
        images[8] = findViewById(R.id.image9);
        images[9] = findViewById(R.id.image10);

        ImageView backButton = findViewById(R.id.close_button);
        // The back icon's listener gets code 2, which falls in the middle of the codes the
        // containers use below.
        backButton.setOnClickListener(new CountryFlagsClickListener(this, 2));

        // Mode 0 is Context.MODE_PRIVATE. If this file holds no int under the key read in
        // onResume, the count falls back to 0 and slots 1 to 9 all show as locked.
        this.prefs = this.getSharedPreferences("gfrghtd", 0);

        // The codes do not follow slot order. Containers 0 to 7 get codes 3 to 10, container 8
        // gets 0 and container 9 gets 1. With the back icon on 2, each code from 0 to 10 is used
        // exactly once across the eleven views. Each listener receives only this activity and its
        // code, so the code alone tells the views apart.
        layouts[0].setOnClickListener(new CountryFlagsClickListener(this, 3));
        layouts[1].setOnClickListener(new CountryFlagsClickListener(this, 4));
        layouts[2].setOnClickListener(new CountryFlagsClickListener(this, 5));
        layouts[3].setOnClickListener(new CountryFlagsClickListener(this, 6));
        layouts[4].setOnClickListener(new CountryFlagsClickListener(this, 7));
        layouts[5].setOnClickListener(new CountryFlagsClickListener(this, 8));
        layouts[6].setOnClickListener(new CountryFlagsClickListener(this, 9));
        layouts[7].setOnClickListener(new CountryFlagsClickListener(this, 10));
        // The last two containers wrap around: a tap on layout9 uses code 0 and a tap on layout10
        // uses code 1, not 11 and 12.
        layouts[8].setOnClickListener(new CountryFlagsClickListener(this, 0));
        layouts[9].setOnClickListener(new CountryFlagsClickListener(this, 1));
    }

    /**
     * Shows the solved count as text such as "4 / 10". Only onResume writes it.
     */
    public TextView counterText;
    /**
     * Opened in onCreate but read on every resume. A count stored while another screen was on top
     * therefore shows when this one comes back.
     */
    public SharedPreferences prefs;

    /**
     * Redraws all of slots 1 to 9 on each call instead of changing only some of them. Every branch
     * for 0 to 10 sets both the background and the icon of all nine slots, so a count that went
     * down is drawn as correctly as one that went up.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // getInt returns the default 0 when the key is absent. It throws ClassCastException if the
        // key holds a value of another type. The result is also stored in the field, so
        // solvedLevels always matches what was last drawn.
        this.solvedLevels = prefs.getInt("numberOfSolvedCountryFlagsLevels", 0);
        // Plain string concatenation, so a count of 7 gives "7 / 10". A stored 12 would print "12
        // / 10" even though no branch below restyles the slots for it.
        counterText.setText(this.solvedLevels + " / 10");

        // Levels 2..10 are shown as finished up to the solved count, the rest as locked
        if (this.solvedLevels == 0) {
            // Count 0: layouts[1] to layouts[9], that is ids layout2 to layout10, all get
            // green_button. images[1] to images[9] all get lock. Each drawable is loaded from
            // resources with a null theme, so no theme is applied when resolving it.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));

            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));

            // Icons are set after the backgrounds in every branch. The two groups touch different
            // views, so swapping their order would not change the result.
            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));

        } else if (solvedLevels == 1) {
            // Count 1, traced: only index 1 (layout2, image2) switches to oval_green_finished with
            // a check. Indices 2 to 9 keep green_button with a lock, so the first locked slot is
            // index 2.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));

            // Only images[1] changes from the count-0 branch. Every other icon call is the same as
            // there.
            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));


        } else if (solvedLevels == 2) {
            // Count 2: indices 1 and 2 are finished and 3 to 9 are locked. The boundary index is
            // always the count plus one.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));

            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));

            // images[1] and images[2] carry the check to match the two finished backgrounds just
            // set.
            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));

        } else if (solvedLevels == 3) {
            // Count 3: layouts[1] to layouts[3] (ids layout2 to layout4) take oval_green_finished,
            // and layouts[4] to layouts[9] take green_button.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));

            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));


            // Icons follow the same split: check on images 1 to 3, lock on images 4 to 9.
            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));

        } else if (solvedLevels == 4) {
            // Count 4: indices 1 to 4 are finished and 5 to 9 are locked, so "4 / 10" sits beside
            // four checks.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));

            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));


            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));


        } else if (solvedLevels == 5) {
            // Count 5: indices 1 to 5 are finished and 6 to 9 are locked. This is the midpoint,
            // with five checks against four locks.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));

            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));


            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));


        } else if (solvedLevels == 6) {
            // Count 6: indices 1 to 6 are finished and only 7, 8 and 9 stay green_button.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));

            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));


            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));


        } else if (solvedLevels == 7) {
            // Count 7: indices 1 to 7 are finished and only 8 and 9 stay locked.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));

            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));
            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));


            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));


        } else if (solvedLevels == 8) {
            // Count 8: every slot but index 9 (layout10) is finished. This is the last branch that
            // sets any lock icon.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));

            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_button, null));


            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            // The single remaining lock, on image10, is what tells the count-8 screen apart from
            // the count-9 and count-10 screens.
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lock, null));


        } else if (solvedLevels == 9 || solvedLevels == 10) {
            // With 9 or 10 solved, every slot from 1 to 9 is finished. For any value outside 0 to
            // 10, no branch runs and the slots keep the drawables they already had.
            layouts[1].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            // No background here is green_button, so nothing in slots 1 to 9 looks locked for
            // either count.
            layouts[2].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[3].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[4].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[5].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[6].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[7].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[8].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));
            layouts[9].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.oval_green_finished, null));


            // Counts 9 and 10 draw the same nine checks because slot 0 has no finished styling.
            // Only the counter text, "9 / 10" against "10 / 10", tells them apart.
            images[1].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[2].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[3].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[4].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[5].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[6].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[7].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[8].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
            images[9].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));

        }
    }

}
