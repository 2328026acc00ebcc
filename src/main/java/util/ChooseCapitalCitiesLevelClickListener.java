/*
 * Maps a capital-city level button code to a level number from the switch. It starts
 * PlayCapitalCitiesLevels for that level only when the picker's solvedLevels count allows it;
 * otherwise it shows a locked toast. Code 2 finishes the picker and returns before any level
 * check.
 */
package util;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.ChooseCapitalCitiesLevel;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesLevels;
import com.soldemex.country.flags.capitals.quiz.R;

/**
 * Code 2 closes the picker. Codes 3 to 10 are levels 1 to 8, 0 is level 9 and 1 is level 10.
 */
public final class ChooseCapitalCitiesLevelClickListener implements View.OnClickListener {
    public final ChooseCapitalCitiesLevel levels;
    public final int action;

    public ChooseCapitalCitiesLevelClickListener(ChooseCapitalCitiesLevel levels, int action) {
        this.action = action;
        this.levels = levels;
    }

    @Override
    public void onClick(View v) {
        int level;
        switch (action) {
            case 2:
                levels.finish();
                return;
            case 0:
                level = 9;
                break;
            case 1:
                level = 10;
                break;
            default:
                // Codes 3 to 10 subtract 2, e.g. code 5 gives level 3 and code 10 gives level 8.
                level = action - 2;
                break;
        }
        // Level n is open once n - 1 levels are solved, as onResume draws it.
        if (level - 1 <= levels.solvedLevels) {
            Intent intent = new Intent(levels, PlayCapitalCitiesLevels.class);
            // The extra is the level number appended to the prefix, e.g. level 10 sends
            // LevelCities10.
            intent.putExtra("Levels", "LevelCities" + level);
            levels.startActivity(intent);
        } else {
            Toast.makeText(levels, R.string.level_locked, Toast.LENGTH_SHORT).show();
        }
    }
}
