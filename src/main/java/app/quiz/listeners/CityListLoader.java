/*
 * Static helpers used by the quiz screens. Two lookups turn small integer codes into upper-case
 * names, and other methods join strings, read a binder from a Parcel, set TextView and Chronometer
 * values, and save a long to SharedPreferences. Most of the methods add one resource string to a
 * list the caller owns. No fields are kept, so each method works only on its arguments and can be
 * called in any order. The class is abstract and has only static members, so it is used without an
 * instance.
 */
package app.quiz.listeners;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesLevels;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesPopulation;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesTime;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsLevels;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountryTerritory;
import com.soldemex.country.flags.capitals.quiz.PlayFunFacts;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import com.soldemex.country.flags.capitals.quiz.PlayQuestions;
import com.soldemex.country.flags.capitals.quiz.PlaySixFlags;
import com.soldemex.country.flags.capitals.quiz.Result;

import java.util.ArrayList;

public abstract class CityListLoader {
    /**
     * Maps codes 1 through 8 to names, so 4 gives "LEFT" and 8 gives "BASELINE".
     */
    public static String getNodeTypeName(int i) {
        switch (i) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
        }
        // Any other code, including 0 and negatives, returns the four-letter text "null" and not a
        // null reference, so callers get a String back for every input.
        return "null";
    }

    /**
     * A null str makes the StringBuilder constructor throw NullPointerException. A null str2 is
     * appended as the text "null".
     */
    public static String concat2(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Same null rules as concat2: a null str throws, while a null str2 or str3 is appended as
     * "null".
     */
    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Reads a strong binder from the parcel, passes it to v1.b_2.s and returns that result. The
     * parcel is recycled before returning, so the caller must not read from or reuse it
     * afterwards.
     */
    public static v1.a_2 readBinderInterface(Parcel parcel) {
        v1.a_2 s = v1.b_2.s(parcel.readStrongBinder());
        parcel.recycle();
        return s;
    }

    /**
     * Because i is added to a String, + concatenates rather than adds, so i = 3 with str = "/10"
     * shows "3/10".
     */
    public static void setNumberedText(int i, String str, TextView textView) {
        textView.setText(i + str);
    }

    /**
     * A Chronometer shows elapsedRealtime minus its base. Setting the base to now minus j makes it
     * read as if j milliseconds had already passed, so j = 90000 shows 01:30. The base must come
     * from elapsedRealtime and not wall-clock time, because that is the clock the chronometer
     * counts against.
     */
    public static void setChronometerElapsed(long j, Chronometer chronometer) {
        chronometer.setBase(SystemClock.elapsedRealtime() - j);
    }

    /**
     * apply() queues the disk write and returns at once without reporting success. Reads through
     * the same SharedPreferences see the new value immediately.
     */
    public static void saveLong(SharedPreferences sharedPreferences, String str, long j) {
        sharedPreferences.edit().putLong(str, j).apply();
    }

    /**
     * Appends the string for resId in the activity's current locale. The methods below differ
     * only in the activity type they accept and the name their screen calls.
     */
    public static void addResourceString(PlayCapitalCitiesFreePlay context, int resId, ArrayList<String> list) {
        // getString throws Resources.NotFoundException when resId is not a string resource, and
        // the list then stays unchanged. The same holds for every add method below.
        list.add(context.getResources().getString(resId));
    }

    public static void addCityNames(PlayCapitalCitiesLevels context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addCapitals(PlayCapitalCitiesNoMistakes context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void load(PlayCapitalCitiesPopulation context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addString(PlayCapitalCitiesSurfaceArea context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addString(PlayCapitalCitiesTime context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addString(PlayCapitalCitiesUnlimited context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addString(PlayCountryFlags context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addCountryFlagsFreePlayString(PlayCountryFlagsFreePlay context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addCity(PlayCountryFlagsLevels context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addString(PlayCountryFlagsNoMistakes context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void r(PlayCountryFlagsTime context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addString(PlayCountryFlagsUnlimited context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addCountryTerritoryString(PlayCountryTerritory context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addFunFactsString(PlayFunFacts context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void loadInto(PlayOceansSea context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addQuestionsString(PlayQuestions context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    public static void addFromResource(PlaySixFlags context, int resId, ArrayList<String> list) {
        list.add(context.getResources().getString(resId));
    }

    /**
     * Works like the list methods above, but puts the looked-up string straight into textView and
     * replaces its current text.
     */
    public static void setResultText(Result context, int resId, TextView textView) {
        textView.setText(context.getResources().getString(resId));
    }

    /**
     * Maps codes 1 through 9 to names, so 7 gives "CENTER". The order differs from
     * getNodeTypeName: code 4 is "LEFT" there but "RIGHT" here.
     */
    public static String getConstraintSideName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
        }
        // Throwing null raises a NullPointerException. Any code outside 1..9 therefore fails
        // instead of returning a name, and callers must pass only codes in that range.
        throw null;
    }
}
