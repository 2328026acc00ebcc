/*
 * Dispatches the region picker of the table mode. The action code fixed at construction either
 * finishes PlayTable or starts one region's table activity through an explicit intent with no
 * extras. Since PlayTable is not finished when a region opens, it stays underneath and back
 * returns to it.
 */
package util;

import android.content.Intent;
import android.view.View;

import com.soldemex.country.flags.capitals.quiz.PlayTable;
import com.soldemex.country.flags.capitals.quiz.PlayTableAfrica;
import com.soldemex.country.flags.capitals.quiz.PlayTableAsia;
import com.soldemex.country.flags.capitals.quiz.PlayTableAustraliaandOceania;
import com.soldemex.country.flags.capitals.quiz.PlayTableEurope;
import com.soldemex.country.flags.capitals.quiz.PlayTableNorthAmerica;
import com.soldemex.country.flags.capitals.quiz.PlayTableSouthAmerica;

/**
 * Action 0 closes the region picker; 1 to 6 open the tables of Asia, Africa, North America,
 * Europe, South America and Australia/Oceania.
 */
public final class TableClickListener implements View.OnClickListener {
    public final PlayTable table;
    public final int action;

    public TableClickListener(PlayTable table, int action) {
        this.action = action;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        // Asia is 1 and Africa is 2 here; each button's code must match this switch, not the
        // numbering of another chooser.
        switch (action) {
            case 0:
                // Finishing pops PlayTable, which shows again whatever screen lies beneath it on
                // the back stack.
                table.finish();
                break;
            case 1:
                table.startActivity(new Intent(table, PlayTableAsia.class));
                break;
            case 2:
                table.startActivity(new Intent(table, PlayTableAfrica.class));
                break;
            case 3:
                table.startActivity(new Intent(table, PlayTableNorthAmerica.class));
                break;
            case 4:
                table.startActivity(new Intent(table, PlayTableEurope.class));
                break;
            case 5:
                table.startActivity(new Intent(table, PlayTableSouthAmerica.class));
                break;
            // Code 6 and any code not listed above open Australia and Oceania.
            default:
                table.startActivity(new Intent(table, PlayTableAustraliaandOceania.class));
                break;
        }
    }
}
