/*
 * Shows the ten capital-city levels and colours them by stored progress. onCreate looks up the ten
 * level rows, the nine star icons and the counter, opens the progress preferences, and attaches a
 * ChooseCapitalCitiesLevelClickListener to the back button and to every row. onResume runs after
 * onCreate and again on each return to the screen. It reads the solved count n, shows it as "n /
 * 10", then repaints rows two to ten and all nine stars. Row k turns green when k is at most n + 1
 * and yellow otherwise. Star j turns gold when j is at most n and grey otherwise.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import util.ChooseCapitalCitiesLevelClickListener;

public class ChooseCapitalCitiesLevel extends AppCompatActivity {

    /**
     * Assigned in onCreate and read in each onResume. It must be opened before the first resume,
     * or the getInt call there would dereference null.
     */
    public SharedPreferences progressPreferences;

    /**
     * Count read in the latest onResume. The branches there handle only 0 to 10; any other value
     * leaves every row and star as it was.
     */
    public int solvedLevels;
    /**
     * Rewritten on each resume with the raw stored count. A count outside 0 to 10, such as 12,
     * still appears as "12 / 10" even though no row or star changes.
     */
    public TextView solvedCountText;

    /**
     * All ten rows get a click listener, but onResume only recolours rows two to ten. Row one
     * keeps whatever background its layout gives it.
     */
    public RelativeLayout levelOneLayout, levelTwoLayout, levelThreeLayout, levelFourLayout, levelFiveLayout,
            levelSixLayout, levelSevenLayout, levelEightLayout, levelNineLayout, levelTenLayout;

    /**
     * There are stars only for levels one to nine, with no tenth star field. For that reason
     * counts 9 and 10 produce the same row and star colours.
     */
    public ImageView starImageOne, starImageTwo, starImageThree, starImageFour, starImageFive, starImageSix,
            starImageSeven, starImageEight, starImageNine;

    /**
     * Only looks up views, opens preferences and attaches listeners; it does no colouring.
     * onResume always follows and draws everything from the stored count.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, otherwise each lookup
        // returns null and the setters in onResume would throw.
        setContentView(R.layout.choose_capital_cities_level);

        // These are fields rather than locals because onResume dereferences every one of them
        // after onCreate has returned.
        levelOneLayout = findViewById(R.id.level_one_layout);
        levelTwoLayout = findViewById(R.id.level_two_layout);
        levelThreeLayout = findViewById(R.id.level_three_layout);
        levelFourLayout = findViewById(R.id.level_four_layout);
        levelFiveLayout = findViewById(R.id.level_five_layout);
        levelSixLayout = findViewById(R.id.level_six_layout);
        levelSevenLayout = findViewById(R.id.level_seven_layout);
        levelEightLayout = findViewById(R.id.level_eight_layout);
        levelNineLayout = findViewById(R.id.level_nine_layout);
        levelTenLayout = findViewById(R.id.level_ten_layout);

        solvedCountText = findViewById(R.id.solved_count);

        // The back button is needed only to attach its listener, so it stays a local variable.
        ImageView backBut = findViewById(R.id.back_button);
        // Star k belongs to level row k, for k from one to nine.
        starImageOne = findViewById(R.id.level_one_star);
        starImageTwo = findViewById(R.id.level_two_star);
        starImageThree = findViewById(R.id.level_three_star);
        starImageFour = findViewById(R.id.level_four_star);
        starImageFive = findViewById(R.id.level_five_star);
        starImageSix = findViewById(R.id.level_six_star);
        starImageSeven = findViewById(R.id.level_seven_star);
        starImageEight = findViewById(R.id.level_eight_star);
        starImageNine = findViewById(R.id.level_nine_star);

        // Back gets code 2. The codes do not follow row order; the level rows below show the
        // mapping.
        backBut.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 2));

        // Opened before onResume first runs, which reads from it. MODE_PRIVATE limits the file to
        // this app.
        progressPreferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        // Rows one to eight get codes 3 to 10, so row k gets k + 2; for example, row five gets 7.
        levelOneLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 3));
        levelTwoLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 4));
        levelThreeLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 5));
        levelFourLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 6));
        levelFiveLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 7));
        levelSixLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 8));
        levelSevenLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 9));
        levelEightLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 10));
        // Rows nine and ten wrap round to codes 0 and 1. Across the back button and the ten rows,
        // each of the eleven codes 0 to 10 is used exactly once. Changing a code here changes
        // which value the listener receives for that row.
        levelNineLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 0));
        levelTenLayout.setOnClickListener(new ChooseCapitalCitiesLevelClickListener(this, 1));

    }

    /**
     * Repaints on every resume, not only once, so progress stored while another screen was on top
     * shows on return. Each branch sets all nine recoloured rows and all nine stars, so the screen
     * matches the current count whatever the previous resume drew.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // If the key has never been written, getInt returns the default 0, which selects the first
        // branch (all rows yellow, all stars grey).
        solvedLevels = progressPreferences.getInt("numberOfSolvedCapitalCitiesLevels", 0);

        // The int becomes text by concatenation; for example, 4 gives "4 / 10".
        solvedCountText.setText(solvedLevels + " / 10");

        // n = 0: nothing is solved, so the green run up to n + 1 = 1 covers no recoloured row.
        // Rows two to ten are all yellow.
        if (solvedLevels == 0){
            // The null third argument resolves each drawable without a theme. Each row setter in
            // every branch loads its drawable this way.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));

            // Star one is grey as well, because zero levels are solved.
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
        }
        else if (solvedLevels == 1){
            // n = 1: row two, the level right after the solved one, turns green, while rows three
            // to ten stay yellow.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));

            // Only star one is gold. Stars match the count exactly, while green rows run one ahead
            // of it.
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
        }
        else if (solvedLevels == 2){
            // n = 2: rows two and three turn green (up to n + 1 = 3), and rows four to ten stay
            // yellow.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));

            // Stars one and two are gold; stars three to nine are grey.
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
        }
        else if (solvedLevels == 3){
            // n = 3: rows two to four turn green (up to n + 1 = 4), and rows five to ten stay
            // yellow.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));

            // Stars one to three are gold; stars four to nine are grey.
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
        }
        else if (solvedLevels == 4){
            // n = 4: rows two to five turn green, and rows six to ten stay yellow.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));

            // Stars one to four are gold; stars five to nine are grey.
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
        }
        else if (solvedLevels == 5){
            // n = 5: rows two to six turn green (up to n + 1 = 6), and rows seven to ten stay
            // yellow.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));

            // Stars one to five are gold; stars six to nine are grey.
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
        }
        else if (solvedLevels == 6){
            // n = 6: rows two to seven turn green, and rows eight to ten stay yellow.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));

            // Stars one to six are gold; stars seven to nine are grey.
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
        }
        else if (solvedLevels == 7){
            // n = 7: rows two to eight turn green (up to n + 1 = 8), and rows nine and ten stay
            // yellow.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));

            // Stars one to seven are gold; stars eight and nine are grey.
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
        }
        else if (solvedLevels == 8){
            // n = 8: rows two to nine turn green, leaving row ten as the only yellow row.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            // Row ten is the last yellow row; it turns green only when n reaches 9.
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_yellow, null));

            // Stars one to eight are gold.
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            // Star nine is the last grey star; a count of 9 or 10 turns it gold.
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_star, null));
        }
        else if (solvedLevels == 9 || solvedLevels == 10){
            // n = 9 or 10 are the last counts handled. Every row from two to ten is green. A count
            // above 10, or a negative count, matches no branch. In that case the views keep what
            // they last showed, which on the first resume is their layout defaults.
            levelTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            // For n = 9 the green run ends exactly at row ten (n + 1 = 10). For n = 10 it would
            // reach past row ten, but no eleventh row exists, so both counts share this block.
            levelThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFourLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelFiveLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSixLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelSevenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelEightLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelNineLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));
            levelTenLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_button_green_with_ripple, null));

            // All nine stars are gold. Because there is no tenth star and row ten is already green
            // at n = 9, going from 9 to 10 changes only the counter, from "9 / 10" to "10 / 10".
            starImageOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageTwo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageThree.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFour.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageFive.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageSix.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageSeven.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageEight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
            starImageNine.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gold_star, null));
        }
    }

}
