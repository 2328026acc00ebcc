/*
 * Runs a capital-city quiz one question at a time. onCreate fills three parallel lists (flag
 * drawables, capital names, article links) for the continent named in the launch intent, then
 * calls nextQuestion. nextQuestion shows the capital at currentIndex, puts its flag on a random
 * button and puts three other distinct flags on the other buttons. Taps reach the activity through
 * CapitalCitiesMenuClickListener objects that hold this activity and a code. Answers end in
 * onOptionSelected, which grades the tap against correctSlot, colours the buttons and starts a
 * RoundFinishTimer. Public fields hold the state those helpers share: the lists, currentIndex,
 * score, the slot numbers, the hint counts and the ad objects.
 */
package com.soldemex.country.flags.capitals.quiz;

import androidx.core.content.res.ResourcesCompat;

import QuizTextHelper.ProgressTextAppender;

import DialogBuilders.DialogBuilder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import app.quiz.listeners.InterstitialRouter;

import alerts.AlertParams;
import alerts.AlertDialog;

import java.util.ArrayList;
import java.util.Random;

import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.CapitalCitiesDialogClickListener;
import app.quiz.listeners.CapitalCitiesMenuClickListener;
import app.quiz.listeners.CapitalCitiesBannerAdListener;
import app.quiz.listeners.RoundFinishTimer;

// This activity shows the capital city of a country as a question.
// The user has to pick the correct country flag from 4 options.

public class PlayCapitalCities extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Drawable ids of the flags. Position i here, in capitalNames and in wikiUrls must describe
     * the same entry, because nextQuestion shows the capital at currentIndex and treats the flag
     * at that same index as the right answer.
     */
    public ArrayList<Integer> flagResIds;
    /**
     * Filled in exactly the same order as flagResIds, one add per flag, so the three lists always
     * end up the same length within a continent branch.
     */
    public ArrayList<String> capitalNames, wikiUrls;

    public Intent launchIntent;
    public Vibrator vibrator;

    /**
     * Slot numbers 0, 1, 2 and 3 in correctSlot and the other slot fields map to buttons A, B, C
     * and D in that order, both in nextQuestion and in onOptionSelected.
     */
    public ImageButton optionButtonA, optionButtonB, optionButtonC, optionButtonD;
    public ImageView actionImageTwo, actionImageOne;
    /**
     * scoreView shows question progress as "current / total", not the score field.
     */
    public TextView questionView, scoreView;
    public TextView hintsView;

    /**
     * Guard for onOptionSelected. It is cleared by the first accepted tap of a round, so later
     * taps in that round do nothing until the field is true again.
     */
    public Boolean answerPending = true;
    /**
     * Slot (0 to 3) of the button that holds the flag at currentIndex. It is written by
     * nextQuestion and compared with the tapped slot in onOptionSelected.
     */
    public int correctSlot;
    public int retryAttempt;
    /**
     * Per-round hint counter. onOptionSelected sets it back to 0 each time a round is graded.
     */
    public int cheapHintUses = 0;
    /**
     * secondOptionSlot and thirdOptionSlot are the slots nextQuestion gave the first two wrong
     * flags. Together with the correct slot they decide which button is left for the fourth flag.
     */
    public int secondOptionSlot, thirdOptionSlot, loadAttempts;
    /**
     * List positions of the three wrong flags. Each differs from currentIndex and from the other
     * two, so no flag appears twice among the four buttons.
     */
    public int secondIndex, thirdIndex, fourthIndex;

    /**
     * Hint count used when the preferences hold no "hints" entry, so a first run starts with 20.
     */
    public final int defaultHints = 20;
    public int hintsLeft;
    public int hintsUsed;

    public Random random;
    /**
     * playTimeMillis is the stored play time for this quiz, read in onCreate. startTimeMillis is
     * set to the wall-clock time at the very end of onCreate, once setup is done.
     */
    public long playTimeMillis;
    public long startTimeMillis = 0;
    public String continentName;
    public boolean isSoundOn;
    public boolean isVibrationOn;

    public SharedPreferences prefs;
    public MediaPlayer soundPlayer;
    /**
     * Index of the current question in all three lists. It starts at 0, so a fresh activity begins
     * with the first entry of the chosen continent.
     */
    public int currentIndex = 0;

    public AlertDialog dialog;

    /**
     * Count of correct answers, raised by one in onOptionSelected when the tapped slot equals
     * correctSlot.
     */
    public int score = 0;

    /**
     * Ad objects created by the load methods below. onDestroy destroys any of the three that are
     * non-null.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAdView;
    public MaxRewardedAd rewardedAd;

    // ========== LIFECYCLE ==========

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call; otherwise the view lookups
        // below return null and the first setText fails.
        setContentView(2131558452);

        // find views by id
        optionButtonA = findViewById(2131362082);
        optionButtonB = findViewById(2131362083);
        optionButtonC = findViewById(2131362084);
        optionButtonD = findViewById(2131362086);
        scoreView = findViewById(2131362794);
        questionView = findViewById(2131362698);
        actionImageTwo = findViewById(2131362311);
        actionImageOne = findViewById(2131362325);
        hintsView = findViewById(2131362758);

        // get continent from intent
        Intent intent = getIntent();
        // The continent extra selects which branch below fills the lists. If the extra is missing,
        // continentName is null and the first equalsIgnoreCase call throws NullPointerException.
        continentName = intent.getStringExtra("Continents");

        // load preferences
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // Falls back to defaultHints (20) when no count has been saved yet.
        hintsLeft = prefs.getInt("hints", defaultHints);
        // Concatenating with "" passes a String to setText. Passing the bare int would make
        // TextView treat it as a string resource id.
        hintsView.setText("" + hintsLeft);
        // Number of hints already spent, 0 when nothing is stored.
        hintsUsed = prefs.getInt("hintsUsed", 0);

        // load sound and vibration preferences
        isSoundOn = prefs.getBoolean("isSoundOn", true);
        // Both sound and vibration count as on when the preference was never written.
        isVibrationOn = prefs.getBoolean("isVibrationOn", true);

        // Accumulated play time for this quiz, 0 when nothing is stored yet.
        playTimeMillis = prefs.getLong("playCapitalCitiesTime", 0l);

        // create sound player
        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        // MediaPlayer.create returns null when the clip cannot be prepared, which is why
        // onOptionSelected checks soundPlayer before starting it. The vibrator is used only on
        // wrong answers.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // setup arrays for flags, capital names and wiki urls
        flagResIds = new ArrayList<>();
        // The lists start empty, and at most one branch below fills them. A continent name that
        // matches no branch leaves them empty, and the get(0) in nextQuestion then throws
        // IndexOutOfBoundsException.
        capitalNames = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // load data based on selected continent
        if (continentName.equalsIgnoreCase("North AmericaCities")) {

            // North America has 23 flags, 23 names and 23 links. The ids need not be in numeric
            // order; what matters is that each position lines up with the capital and link at the
            // same index.
            flagResIds.add(2131755395);
            flagResIds.add(2131755373);
            flagResIds.add(2131755374);
            flagResIds.add(2131755392);
            flagResIds.add(2131755376);
            flagResIds.add(2131755377);
            flagResIds.add(2131755379);
            flagResIds.add(2131755380);
            flagResIds.add(2131755382);
            flagResIds.add(2131755383);
            flagResIds.add(2131755384);
            flagResIds.add(2131755385);
            flagResIds.add(2131755386);
            flagResIds.add(2131755387);
            flagResIds.add(2131755388);
            flagResIds.add(2131755375);
            flagResIds.add(2131755389);
            flagResIds.add(2131755390);
            flagResIds.add(2131755391);
            flagResIds.add(2131755378);
            flagResIds.add(2131755393);
            flagResIds.add(2131755381);
            flagResIds.add(2131755394);

            // Names come from getString, so they follow whichever string resources match the
            // device locale, while the flags are fixed drawables.
            capitalNames.add(getString(2131952169));
            capitalNames.add(getString(2131952047));
            capitalNames.add(getString(2131951930));
            capitalNames.add(getString(2131951712));
            capitalNames.add(getString(2131951669));
            capitalNames.add(getString(2131951961));
            capitalNames.add(getString(2131951805));
            capitalNames.add(getString(2131952042));
            capitalNames.add(getString(2131952054));
            capitalNames.add(getString(2131952046));
            capitalNames.add(getString(2131951798));
            capitalNames.add(getString(2131952007));
            capitalNames.add(getString(2131952114));
            capitalNames.add(getString(2131951838));
            capitalNames.add(getString(2131951908));
            capitalNames.add(getString(2131951685));
            capitalNames.add(getString(2131951898));
            capitalNames.add(getString(2131951968));
            capitalNames.add(getString(2131951662));
            capitalNames.add(getString(2131952052));
            capitalNames.add(getString(2131951839));
            capitalNames.add(getString(2131952057));
            capitalNames.add(getString(2131952009));

            // Links are stored as literal strings in list order, with percent-encoded or accented
            // characters kept exactly as written.
            wikiUrls.add("https://en.wikipedia.org/wiki/Washington,_D.C.");
            wikiUrls.add("https://en.wikipedia.org/wiki/St._John%27s,_Antigua_and_Barbuda");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nassau,_Bahamas");
            wikiUrls.add("https://en.wikipedia.org/wiki/Castries");
            wikiUrls.add("https://en.wikipedia.org/wiki/Belmopan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ottawa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Havana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Roseau");
            wikiUrls.add("https://en.wikipedia.org/wiki/San_Salvador");
            wikiUrls.add("https://en.wikipedia.org/wiki/St._George%27s,_Grenada");
            wikiUrls.add("https://en.wikipedia.org/wiki/Guatemala_City");
            wikiUrls.add("https://en.wikipedia.org/wiki/Port-au-Prince");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tegucigalpa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kingston,_Jamaica");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mexico_City");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bridgetown");
            wikiUrls.add("https://en.wikipedia.org/wiki/Managua");
            wikiUrls.add("https://en.wikipedia.org/wiki/Panama_City");
            wikiUrls.add("https://en.wikipedia.org/wiki/Basseterre");
            wikiUrls.add("https://en.wikipedia.org/wiki/San_José,_Costa_Rica");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kingstown");
            wikiUrls.add("https://en.wikipedia.org/wiki/Santo_Domingo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Port_of_Spain");
        } else if (continentName.equalsIgnoreCase("South AmericaCities")) {

            // South America has 12 entries in each list. This is the smallest branch, but it still
            // has more than the four distinct entries nextQuestion needs to fill the buttons.
            flagResIds.add(2131755400);
            flagResIds.add(2131755398);
            flagResIds.add(2131755408);
            flagResIds.add(2131755406);
            flagResIds.add(2131755403);
            flagResIds.add(2131755399);
            flagResIds.add(2131755401);
            flagResIds.add(2131755402);
            flagResIds.add(2131755404);
            flagResIds.add(2131755405);
            flagResIds.add(2131755407);
            flagResIds.add(2131755409);

            // Twelve names, one per flag above, in the same order.
            capitalNames.add(getString(2131951681));
            capitalNames.add(getString(2131951690));
            capitalNames.add(getString(2131951917));
            capitalNames.add(getString(2131951877));
            capitalNames.add(getString(2131952022));
            capitalNames.add(getString(2131952095));
            capitalNames.add(getString(2131952056));
            capitalNames.add(getString(2131951677));
            capitalNames.add(getString(2131951784));
            capitalNames.add(getString(2131951644));
            capitalNames.add(getString(2131951971));
            capitalNames.add(getString(2131951711));

            // Twelve links in the same order as the names above.
            wikiUrls.add("https://en.wikipedia.org/wiki/Brasília");
            wikiUrls.add("https://en.wikipedia.org/wiki/Buenos_Aires");
            wikiUrls.add("https://en.wikipedia.org/wiki/Montevideo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lima");
            wikiUrls.add("https://en.wikipedia.org/wiki/Quito");
            wikiUrls.add("https://en.wikipedia.org/wiki/La_Paz");
            wikiUrls.add("https://en.wikipedia.org/wiki/Santiago");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bogotá");
            wikiUrls.add("https://en.wikipedia.org/wiki/Georgetown,_Guyana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Asunción");
            wikiUrls.add("https://en.wikipedia.org/wiki/Paramaribo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Caracas");
        } else if (continentName.equalsIgnoreCase("AsiaCities")) {

            // Asia has 47 flags. The names and links that follow also number 47 each and keep the
            // same order.
            flagResIds.add(2131755065);
            flagResIds.add(2131755070);
            flagResIds.add(2131755071);
            flagResIds.add(2131755072);
            flagResIds.add(2131755073);
            flagResIds.add(2131755074);
            flagResIds.add(2131755075);
            flagResIds.add(2131755076);
            flagResIds.add(2131755077);
            flagResIds.add(2131755081);
            flagResIds.add(2131755083);
            flagResIds.add(2131755084);
            flagResIds.add(2131755085);
            flagResIds.add(2131755086);
            flagResIds.add(2131755089);
            flagResIds.add(2131755090);
            flagResIds.add(2131755091);
            flagResIds.add(2131755092);
            flagResIds.add(2131755093);
            flagResIds.add(2131755094);
            flagResIds.add(2131755082);
            flagResIds.add(2131755096);
            flagResIds.add(2131755097);
            flagResIds.add(2131755098);
            flagResIds.add(2131755099);
            flagResIds.add(2131755100);
            flagResIds.add(2131755078);
            flagResIds.add(2131755079);
            flagResIds.add(2131755080);
            flagResIds.add(2131755101);
            flagResIds.add(2131755102);
            flagResIds.add(2131755103);
            flagResIds.add(2131755104);
            flagResIds.add(2131755105);
            flagResIds.add(2131755106);
            flagResIds.add(2131755107);
            flagResIds.add(2131755108);
            flagResIds.add(2131755109);
            flagResIds.add(2131755110);
            flagResIds.add(2131755111);
            flagResIds.add(2131755066);
            flagResIds.add(2131755067);
            flagResIds.add(2131755068);
            flagResIds.add(2131755069);
            flagResIds.add(2131755087);
            flagResIds.add(2131755088);
            flagResIds.add(2131755095);

            // Name k here belongs to flag k above. Reordering either list without the other would
            // show a capital whose correct flag is a different country's.
            capitalNames.add(getString(2131951830));
            capitalNames.add(getString(2131952117));
            capitalNames.add(getString(2131951656));
            capitalNames.add(getString(2131951976));
            capitalNames.add(getString(2131951663));
            capitalNames.add(getString(2131952113));
            capitalNames.add(getString(2131951935));
            capitalNames.add(getString(2131951823));
            capitalNames.add(getString(2131952115));
            capitalNames.add(getString(2131951629));
            capitalNames.add(getString(2131951844));
            capitalNames.add(getString(2131951674));
            capitalNames.add(getString(2131952165));
            capitalNames.add(getString(2131951664));
            capitalNames.add(getString(2131952141));
            capitalNames.add(getString(2131951932));
            capitalNames.add(getString(2131951832));
            capitalNames.add(getString(2131952018));
            capitalNames.add(getString(2131951924));
            capitalNames.add(getString(2131951820));
            capitalNames.add(getString(2131951956));
            capitalNames.add(getString(2131951900));
            capitalNames.add(getString(2131951748));
            capitalNames.add(getString(2131952039));
            capitalNames.add(getString(2131952070));
            capitalNames.add(getString(2131952064));
            capitalNames.add(getString(2131951651));
            capitalNames.add(getString(2131951826));
            capitalNames.add(getString(2131952126));
            capitalNames.add(getString(2131952088));
            capitalNames.add(getString(2131951740));
            capitalNames.add(getString(2131952106));
            capitalNames.add(getString(2131951752));
            capitalNames.add(getString(2131951657));
            capitalNames.add(getString(2131951744));
            capitalNames.add(getString(2131951641));
            capitalNames.add(getString(2131951617));
            capitalNames.add(getString(2131952112));
            capitalNames.add(getString(2131951803));
            capitalNames.add(getString(2131952055));
            capitalNames.add(getString(2131952182));
            capitalNames.add(getString(2131951654));
            capitalNames.add(getString(2131951899));
            capitalNames.add(getString(2131951743));
            capitalNames.add(getString(2131951842));
            capitalNames.add(getString(2131951895));
            capitalNames.add(getString(2131951827));

            // Forty-seven links follow, matching the names above one for one.
            wikiUrls.add("https://en.wikipedia.org/wiki/Kabul");
            wikiUrls.add("https://en.wikipedia.org/wiki/Thimphu");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bandar_Seri_Begawan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Phnom_Penh");
            wikiUrls.add("https://en.wikipedia.org/wiki/Beijing");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tbilisi");
            wikiUrls.add("https://en.wikipedia.org/wiki/New_Delhi");
            wikiUrls.add("https://en.wikipedia.org/wiki/Jakarta");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tehran");
            wikiUrls.add("https://en.wikipedia.org/wiki/Amman");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kuwait_City");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bishkek");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vientiane");
            wikiUrls.add("https://en.wikipedia.org/wiki/Beirut");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ulaanbaatar");
            wikiUrls.add("https://en.wikipedia.org/wiki/Naypyidaw");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kathmandu");
            wikiUrls.add("https://en.wikipedia.org/wiki/Pyongyang");
            wikiUrls.add("https://en.wikipedia.org/wiki/Muscat");
            wikiUrls.add("https://en.wikipedia.org/wiki/Islamabad");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nur-Sultan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Manila");
            wikiUrls.add("https://en.wikipedia.org/wiki/Doha");
            wikiUrls.add("https://en.wikipedia.org/wiki/Riyadh");
            wikiUrls.add("https://en.wikipedia.org/wiki/Singapore");
            wikiUrls.add("https://en.wikipedia.org/wiki/Seoul");
            wikiUrls.add("https://en.wikipedia.org/wiki/Baghdad");
            wikiUrls.add("https://en.wikipedia.org/wiki/Jerusalem");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tokyo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sri_Jayawardenepura_Kotte");
            wikiUrls.add("https://en.wikipedia.org/wiki/Damascus");
            wikiUrls.add("https://en.wikipedia.org/wiki/Taipei");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dushanbe");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bangkok");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dili");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ashgabat");
            wikiUrls.add("https://en.wikipedia.org/wiki/Abu_Dhabi");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tashkent");
            wikiUrls.add("https://en.wikipedia.org/wiki/Hanoi");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sanaa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Yerevan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Baku");
            wikiUrls.add("https://en.wikipedia.org/wiki/Manama");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dhaka");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kuala_Lumpur");
            wikiUrls.add("https://en.wikipedia.org/wiki/Malé");
            wikiUrls.add("https://en.wikipedia.org/wiki/East_Jerusalem");
        } else if (continentName.equalsIgnoreCase("AfricaCities")) {

            // Africa is the largest branch, with 54 entries in each of the three lists.
            flagResIds.add(2131755008);
            flagResIds.add(2131755014);
            flagResIds.add(2131755015);
            flagResIds.add(2131755016);
            flagResIds.add(2131755017);
            flagResIds.add(2131755020);
            flagResIds.add(2131755048);
            flagResIds.add(2131755054);
            flagResIds.add(2131755055);
            flagResIds.add(2131755056);
            flagResIds.add(2131755022);
            flagResIds.add(2131755021);
            flagResIds.add(2131755044);
            flagResIds.add(2131755045);
            flagResIds.add(2131755023);
            flagResIds.add(2131755024);
            flagResIds.add(2131755025);
            flagResIds.add(2131755026);
            flagResIds.add(2131755027);
            flagResIds.add(2131755028);
            flagResIds.add(2131755029);
            flagResIds.add(2131755030);
            flagResIds.add(2131755031);
            flagResIds.add(2131755032);
            flagResIds.add(2131755033);
            flagResIds.add(2131755034);
            flagResIds.add(2131755035);
            flagResIds.add(2131755036);
            flagResIds.add(2131755018);
            flagResIds.add(2131755019);
            flagResIds.add(2131755037);
            flagResIds.add(2131755038);
            flagResIds.add(2131755039);
            flagResIds.add(2131755041);
            flagResIds.add(2131755046);
            flagResIds.add(2131755047);
            flagResIds.add(2131755049);
            flagResIds.add(2131755050);
            flagResIds.add(2131755051);
            flagResIds.add(2131755052);
            flagResIds.add(2131755053);
            flagResIds.add(2131755057);
            flagResIds.add(2131755058);
            flagResIds.add(2131755059);
            flagResIds.add(2131755060);
            flagResIds.add(2131755061);
            flagResIds.add(2131755062);
            flagResIds.add(2131755063);
            flagResIds.add(2131755010);
            flagResIds.add(2131755012);
            flagResIds.add(2131755013);
            flagResIds.add(2131755040);
            flagResIds.add(2131755042);
            flagResIds.add(2131755043);

            // Fifty-four names in the same order as the flags above.
            capitalNames.add(getString(2131951626));
            capitalNames.add(getString(2131951962));
            capitalNames.add(getString(2131951790));
            capitalNames.add(getString(2131952012));
            capitalNames.add(getString(2131952179));
            capitalNames.add(getString(2131951921));
            capitalNames.add(getString(2131951684));
            capitalNames.add(getString(2131951911));
            capitalNames.add(getString(2131951709));
            capitalNames.add(getString(2131951829));
            capitalNames.add(getString(2131951840));
            capitalNames.add(getString(2131952178));
            capitalNames.add(getString(2131951901));
            capitalNames.add(getString(2131952177));
            capitalNames.add(getString(2131951746));
            capitalNames.add(getString(2131951703));
            capitalNames.add(getString(2131951891));
            capitalNames.add(getString(2131951643));
            capitalNames.add(getString(2131951906));
            capitalNames.add(getString(2131951620));
            capitalNames.add(getString(2131951873));
            capitalNames.add(getString(2131951660));
            capitalNames.add(getString(2131951619));
            capitalNames.add(getString(2131951724));
            capitalNames.add(getString(2131951675));
            capitalNames.add(getString(2131951928));
            capitalNames.add(getString(2131951903));
            capitalNames.add(getString(2131951915));
            capitalNames.add(getString(2131951659));
            capitalNames.add(getString(2131951926));
            capitalNames.add(getString(2131952130));
            capitalNames.add(getString(2131951636));
            capitalNames.add(getString(2131951876));
            capitalNames.add(getString(2131952023));
            capitalNames.add(getString(2131951939));
            capitalNames.add(getString(2131951618));
            capitalNames.add(getString(2131951837));
            capitalNames.add(getString(2131952058));
            capitalNames.add(getString(2131951739));
            capitalNames.add(getString(2131952163));
            capitalNames.add(getString(2131951777));
            capitalNames.add(getString(2131951835));
            capitalNames.add(getString(2131951747));
            capitalNames.add(getString(2131951882));
            capitalNames.add(getString(2131952133));
            capitalNames.add(getString(2131951831));
            capitalNames.add(getString(2131951885));
            capitalNames.add(getString(2131951804));
            capitalNames.add(getString(2131951884));
            capitalNames.add(getString(2131952008));
            capitalNames.add(getString(2131951782));
            capitalNames.add(getString(2131951655));
            capitalNames.add(getString(2131951953));
            capitalNames.add(getString(2131952004));

            // Fifty-four links, position for position with the names.
            wikiUrls.add("https://en.wikipedia.org/wiki/Algiers");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ouagadougou");
            wikiUrls.add("https://en.wikipedia.org/wiki/Gitega");
            wikiUrls.add("https://en.wikipedia.org/wiki/Praia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Yaoundé");
            wikiUrls.add("https://en.wikipedia.org/wiki/Moroni,_Comoros");
            wikiUrls.add("https://en.wikipedia.org/wiki/Brazzaville");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mogadishu");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cape_Town");
            wikiUrls.add("https://en.wikipedia.org/wiki/Juba");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kinshasa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Yamoussoukro");
            wikiUrls.add("https://en.wikipedia.org/wiki/Maputo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Windhoek");
            wikiUrls.add("https://en.wikipedia.org/wiki/Djibouti_(city)");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cairo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Malabo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Asmara");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lobamba");
            wikiUrls.add("https://en.wikipedia.org/wiki/Addis_Ababa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Libreville");
            wikiUrls.add("https://en.wikipedia.org/wiki/Banjul");
            wikiUrls.add("https://en.wikipedia.org/wiki/Accra");
            wikiUrls.add("https://en.wikipedia.org/wiki/Conakry");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bissau");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nairobi");
            wikiUrls.add("https://en.wikipedia.org/wiki/Maseru");
            wikiUrls.add("https://en.wikipedia.org/wiki/Monrovia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bangui");
            wikiUrls.add("https://en.wikipedia.org/wiki/N%27Djamena");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tripoli");
            wikiUrls.add("https://en.wikipedia.org/wiki/Antananarivo");
            wikiUrls.add("https://sh.wikipedia.org/wiki/Lilongwe");
            wikiUrls.add("https://en.wikipedia.org/wiki/Rabat");
            wikiUrls.add("https://en.wikipedia.org/wiki/Niamey");
            wikiUrls.add("https://en.wikipedia.org/wiki/Abuja");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kigali");
            wikiUrls.add("https://en.wikipedia.org/wiki/São_Tomé");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dakar");
            wikiUrls.add("https://en.wikipedia.org/wiki/Victoria,_Seychelles");
            wikiUrls.add("https://en.wikipedia.org/wiki/Freetown");
            wikiUrls.add("https://en.wikipedia.org/wiki/Khartoum");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dodoma");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lomé");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tunis");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kampala");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lusaka");
            wikiUrls.add("https://en.wikipedia.org/wiki/Harare");
            wikiUrls.add("https://en.wikipedia.org/wiki/Luanda");
            wikiUrls.add("https://en.wikipedia.org/wiki/Porto-Novo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Gaborone");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bamako");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nouakchott");
            wikiUrls.add("https://en.wikipedia.org/wiki/Port_Louis");
        } else if (continentName.equalsIgnoreCase("AustraliaCities")) {

            // Australia and Oceania have 14 entries in each list.
            flagResIds.add(2131755112);
            flagResIds.add(2131755118);
            flagResIds.add(2131755115);
            flagResIds.add(2131755113);
            flagResIds.add(2131755122);
            flagResIds.add(2131755123);
            flagResIds.add(2131755114);
            flagResIds.add(2131755116);
            flagResIds.add(2131755117);
            flagResIds.add(2131755119);
            flagResIds.add(2131755120);
            flagResIds.add(2131755121);
            flagResIds.add(2131755124);
            flagResIds.add(2131755125);

            // Fourteen names matching the flags above by position.
            capitalNames.add(getString(2131951707));
            capitalNames.add(getString(2131952176));
            capitalNames.add(getString(2131951890));
            capitalNames.add(getString(2131952101));
            capitalNames.add(getString(2131951811));
            capitalNames.add(getString(2131951954));
            capitalNames.add(getString(2131952111));
            capitalNames.add(getString(2131951966));
            capitalNames.add(getString(2131952180));
            capitalNames.add(getString(2131951938));
            capitalNames.add(getString(2131952005));
            capitalNames.add(getString(2131951638));
            capitalNames.add(getString(2131951780));
            capitalNames.add(getString(2131952006));

            wikiUrls.add("https://en.wikipedia.org/wiki/Canberra");
            wikiUrls.add("https://en.wikipedia.org/wiki/Wellington");
            wikiUrls.add("https://en.wikipedia.org/wiki/Majuro");
            wikiUrls.add("https://en.wikipedia.org/wiki/Suva");
            wikiUrls.add("https://en.wikipedia.org/wiki/Honiara");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nuku\u02bbalofa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tarawa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Palikir");
            wikiUrls.add("https://en.wikipedia.org/wiki/Yaren_District");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ngerulmud");
            wikiUrls.add("https://en.wikipedia.org/wiki/Port_Moresby");
            wikiUrls.add("https://en.wikipedia.org/wiki/Apia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Funafuti");
            wikiUrls.add("https://en.wikipedia.org/wiki/Port_Vila");
        } else if (continentName.equalsIgnoreCase("EuropaCities")) {

            // Europe has 46 flags. The 46 names and 46 links below keep the same order.
            flagResIds.add(2131755198);
            flagResIds.add(2131755172);
            flagResIds.add(2131755173);
            flagResIds.add(2131755193);
            flagResIds.add(2131755195);
            flagResIds.add(2131755188);
            flagResIds.add(2131755174);
            flagResIds.add(2131755200);
            flagResIds.add(2131755201);
            flagResIds.add(2131755202);
            flagResIds.add(2131755203);
            flagResIds.add(2131755204);
            flagResIds.add(2131755159);
            flagResIds.add(2131755160);
            flagResIds.add(2131755162);
            flagResIds.add(2131755165);
            flagResIds.add(2131755166);
            flagResIds.add(2131755181);
            flagResIds.add(2131755182);
            flagResIds.add(2131755184);
            flagResIds.add(2131755167);
            flagResIds.add(2131755168);
            flagResIds.add(2131755169);
            flagResIds.add(2131755170);
            flagResIds.add(2131755171);
            flagResIds.add(2131755175);
            flagResIds.add(2131755176);
            flagResIds.add(2131755178);
            flagResIds.add(2131755161);
            flagResIds.add(2131755163);
            flagResIds.add(2131755164);
            flagResIds.add(2131755179);
            flagResIds.add(2131755180);
            flagResIds.add(2131755185);
            flagResIds.add(2131755186);
            flagResIds.add(2131755187);
            flagResIds.add(2131755183);
            flagResIds.add(2131755189);
            flagResIds.add(2131755190);
            flagResIds.add(2131755191);
            flagResIds.add(2131755192);
            flagResIds.add(2131755194);
            flagResIds.add(2131755196);
            flagResIds.add(2131755197);
            flagResIds.add(2131755177);
            flagResIds.add(2131755199);

            // Forty-six names, one per flag above.
            capitalNames.add(getString(2131951889));
            capitalNames.add(getString(2131951972));
            capitalNames.add(getString(2131951671));
            capitalNames.add(getString(2131951922));
            capitalNames.add(getString(2131951667));
            capitalNames.add(getString(2131951630));
            capitalNames.add(getString(2131951645));
            capitalNames.add(getString(2131951672));
            capitalNames.add(getString(2131951635));
            capitalNames.add(getString(2131951836));
            capitalNames.add(getString(2131951883));
            capitalNames.add(getString(2131952158));
            capitalNames.add(getString(2131952124));
            capitalNames.add(getString(2131951632));
            capitalNames.add(getString(2131952060));
            capitalNames.add(getString(2131952075));
            capitalNames.add(getString(2131952185));
            capitalNames.add(getString(2131952167));
            capitalNames.add(getString(2131951887));
            capitalNames.add(getString(2131952156));
            capitalNames.add(getString(2131951941));
            capitalNames.add(getString(2131952011));
            capitalNames.add(getString(2131951728));
            capitalNames.add(getString(2131952109));
            capitalNames.add(getString(2131951806));
            capitalNames.add(getString(2131951689));
            capitalNames.add(getString(2131952037));
            capitalNames.add(getString(2131952041));
            capitalNames.add(getString(2131952164));
            capitalNames.add(getString(2131951910));
            capitalNames.add(getString(2131951687));
            capitalNames.add(getString(2131952038));
            capitalNames.add(getString(2131952155));
            capitalNames.add(getString(2131951717));
            capitalNames.add(getString(2131951913));
            capitalNames.add(getString(2131951999));
            capitalNames.add(getString(2131952072));
            capitalNames.add(getString(2131951960));
            capitalNames.add(getString(2131952168));
            capitalNames.add(getString(2131951878));
            capitalNames.add(getString(2131951688));
            capitalNames.add(getString(2131952053));
            capitalNames.add(getString(2131951682));
            capitalNames.add(getString(2131951880));
            capitalNames.add(getString(2131951751));
            capitalNames.add(getString(2131952093));

            // Forty-six links in the same order as the names.
            wikiUrls.add("https://en.wikipedia.org/wiki/Madrid");
            wikiUrls.add("https://en.wikipedia.org/wiki/Paris");
            wikiUrls.add("https://en.wikipedia.org/wiki/Berlin");
            wikiUrls.add("https://en.wikipedia.org/wiki/Moscow");
            wikiUrls.add("https://en.wikipedia.org/wiki/Belgrade");
            wikiUrls.add("https://en.wikipedia.org/wiki/Amsterdam");
            wikiUrls.add("https://en.wikipedia.org/wiki/Athens");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bern");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ankara");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kiev");
            wikiUrls.add("https://en.wikipedia.org/wiki/City_of_London");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vatican_City");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tirana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Andorra_la_Vella");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sarajevo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sofia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Zagreb");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vilnius");
            wikiUrls.add("https://en.wikipedia.org/wiki/Luxembourg_City");
            wikiUrls.add("https://en.wikipedia.org/wiki/Valletta");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nicosia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Prague");
            wikiUrls.add("https://en.wikipedia.org/wiki/Copenhagen");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tallinn");
            wikiUrls.add("https://en.wikipedia.org/wiki/Helsinki");
            wikiUrls.add("https://en.wikipedia.org/wiki/Budapest");
            wikiUrls.add("https://en.wikipedia.org/wiki/Reykjavík");
            wikiUrls.add("https://en.wikipedia.org/wiki/Rome");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vienna");
            wikiUrls.add("https://en.wikipedia.org/wiki/Minsk");
            wikiUrls.add("https://en.wikipedia.org/wiki/Brussels");
            wikiUrls.add("https://en.wikipedia.org/wiki/Riga");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vaduz");
            wikiUrls.add("https://en.wikipedia.org/wiki/Chișinău");
            wikiUrls.add("https://en.wikipedia.org/wiki/Monaco");
            wikiUrls.add("https://en.wikipedia.org/wiki/Podgorica");
            wikiUrls.add("https://en.wikipedia.org/wiki/Skopje");
            wikiUrls.add("https://en.wikipedia.org/wiki/Oslo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Warsaw");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lisbon");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bucharest");
            wikiUrls.add("https://en.wikipedia.org/wiki/City_of_San_Marino");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bratislava");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ljubljana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dublin");
            wikiUrls.add("https://en.wikipedia.org/wiki/Stockholm");
        }

        // update score view
        scoreView.setText(currentIndex + 1 + " / " + capitalNames.size());

        // init random
        random = new Random();
        // The progress label above reads currentIndex + 1 over the list size, for example "1 / 23"
        // for North America on the first question. The first question can only be shown here,
        // after the lists are filled and random exists. Calling nextQuestion earlier would index
        // an empty list or use a null Random.
        nextQuestion();

        // setup button click listeners
        optionButtonA.setOnClickListener(new CapitalCitiesMenuClickListener(this, 0));
        // Each listener holds this activity and a code. Codes 0 to 3 are the answer slots and
        // match the slot numbers used by correctSlot. Codes 4, 5 and 6 go to the hint label and
        // the two action images.
        optionButtonB.setOnClickListener(new CapitalCitiesMenuClickListener(this, 1));
        optionButtonC.setOnClickListener(new CapitalCitiesMenuClickListener(this, 2));
        optionButtonD.setOnClickListener(new CapitalCitiesMenuClickListener(this, 3));
        hintsView.setOnClickListener(new CapitalCitiesMenuClickListener(this, 4));
        actionImageOne.setOnClickListener(new CapitalCitiesMenuClickListener(this, 5));
        actionImageTwo.setOnClickListener(new CapitalCitiesMenuClickListener(this, 6));

        // load ads if allowed
        if (prefs.getBoolean("showAds", true)) {
            // Banner and interstitial ads load only when the showAds preference is true or has
            // never been written.
            loadBannerAd();
            loadInterstitialAd();
        }
        // The rewarded ad is loaded whatever showAds says.
        loadRewardedAd();

        // query the sticky connectivity broadcast
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // With a null receiver, registerReceiver registers nothing and only returns the current
        // sticky connectivity broadcast, whose result is not kept here.
        registerReceiver(null, filter);

        // save start time for tracking play time
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Reads the stored hint count again on each resume, so the label shows whatever count the
        // preferences hold when the screen comes back. On the first start this repeats the read
        // done in onCreate, because onResume runs after onCreate.
        super.onResume();
        // refresh hints count from prefs
        hintsLeft = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hintsLeft);
    }

    @Override
    public final void onDestroy() {
        // destroy ads
        if (bannerAdView != null) {
            // Teardown runs in a fixed order: the ads, then the receiver, then the sound player,
            // with super.onDestroy called last.
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            // Clearing the field after destroy means a later null check will not reach the
            // destroyed rewarded ad.
            rewardedAd = null;
        }
        try {
            // Any exception from unregistering is caught and printed, so the sound player below is
            // still released and super.onDestroy still runs.
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            // Release frees the player's native resources. Setting the field to null makes the
            // soundPlayer checks in onOptionSelected skip playback.
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // handle back button press
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed by returning true, so the default back handling does not run. The
            // confirm button hands off to CapitalCitiesDialogClickListener with code 0, and the
            // other button has no listener. Every key other than back goes to the superclass.
            DialogBuilder builder = new DialogBuilder(PlayCapitalCities.this);
            AlertParams params = builder.params;
            params.iconId = 2131755413;
            builder.setTitle(2131951766);
            params.message = getString(2131952094);
            builder.setNegativeButton(2131951708, null);
            builder.setPositiveButton(2131951958, new CapitalCitiesDialogClickListener(PlayCapitalCities.this, 0));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // ========== DIALOGS ==========

    public static void showWatchVideoDialog(PlayCapitalCities activity) {
        // Being static, this takes the activity as a parameter and builds the dialog against it.
        // The positive button routes to dialog listener code 1, and the negative button is given
        // no listener.
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951787);
        params.message = activity.getString(2131952171);
        builder.setNegativeButton(2131951944, null);
        builder.setPositiveButton(2131952183, new CapitalCitiesDialogClickListener(activity, 1));
        builder.show();
    }

    public static void showNotEnoughHintsDialog(PlayCapitalCities activity) {
        // Same builder pattern, but with only a positive button, routed to dialog listener code 2,
        // so this dialog offers a single action.
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951807);
        params.message = activity.getString(2131951945);
        builder.setPositiveButton(2131951958, new CapitalCitiesDialogClickListener(activity, 2));
        builder.show();
    }

    // ========== ANSWER HANDLING ==========

    public final void onOptionSelected(int selectedSlot) {
        // Only the first tap of a round is graded. answerPending is cleared at once, so any tap
        // that arrives before it is set again does nothing, including taps while the round-end
        // timer is running.
        if (answerPending) {
            answerPending = false;
            // show all option buttons
            optionButtonA.setVisibility(View.VISIBLE);
            // All four buttons are made visible before they are coloured, so both the tapped
            // button and the correct one can be seen, whatever their visibility was during the
            // round.
            optionButtonB.setVisibility(View.VISIBLE);
            optionButtonC.setVisibility(View.VISIBLE);
            optionButtonD.setVisibility(View.VISIBLE);
            // The per-round hint counter starts over for the next question.
            cheapHintUses = 0;
            // Grading compares slot numbers, not flag ids. For example, if nextQuestion put the
            // right flag on slot 1 and the user taps B (code 1), the answer counts as correct and
            // score goes up by one.
            if (selectedSlot == correctSlot) {
                // correct answer
                if (isSoundOn && soundPlayer != null) {
                    // The clip plays only when sound is enabled and the player exists.
                    soundPlayer.start();
                }
                score++;
            } else {
                // wrong answer
                if (isSoundOn && soundPlayer != null) {
                    soundPlayer.start();
                }

                if (isVibrationOn) {
                    // A single 300 ms vibration at the device's default strength.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // mark wrong button
                if (selectedSlot == 0) {
                    // The slot-to-button chain marks the tapped button. Any slot value other than
                    // 0, 1 or 2 falls to the last branch and marks button D.
                    optionButtonA.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (selectedSlot == 1) {
                    optionButtonB.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (selectedSlot == 2) {
                    optionButtonC.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else {
                    optionButtonD.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                }

                // shake question when wrong
                try {
                    // The question text jumps 20 px to the left and returns to its place over 650
                    // ms. BounceInterpolator makes it settle with small bounces, and a repeat
                    // count of 0 runs it once. Any exception is caught, so the correct button is
                    // still highlighted afterwards.
                    ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(questionView, "translationX", -20, 0);
                    shakeAnim.setDuration(650);
                    shakeAnim.setInterpolator(new BounceInterpolator());
                    shakeAnim.setRepeatCount(0);
                    shakeAnim.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // highlight correct button
            if (correctSlot == 0) {
                // The correct button is highlighted in both outcomes, after any wrong-button
                // marking. After a wrong answer, the user therefore sees the marked tap and the
                // right flag together.
                optionButtonA.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 1) {
                optionButtonB.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 2) {
                optionButtonC.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else {
                optionButtonD.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }
            // Once the buttons are coloured, a RoundFinishTimer with code 2 is started, holding
            // this activity.
            new RoundFinishTimer(PlayCapitalCities.this, 2).start();
        }
    }

    /**
     * The lists need at least four entries. Each wrong-flag loop redraws until it finds an index
     * not yet used, so with fewer than four entries it would never finish.
     */
    public final void nextQuestion() {
        // set the capital name as question
        questionView.setText(capitalNames.get(currentIndex));

        // pick 3 more random indices for options
        do {
            // Rejection sampling. With 12 entries and currentIndex 0, a draw of 0 is thrown away
            // and drawn again, while a draw of 7 is kept as secondIndex.
            secondIndex = random.nextInt(flagResIds.size());
        } while (secondIndex == currentIndex);

        do {
            // Continuing the example, thirdIndex must avoid 0 and 7, so 10 of the 12 values are
            // accepted, for instance 3.
            thirdIndex = random.nextInt(flagResIds.size());
        } while (thirdIndex == currentIndex || thirdIndex == secondIndex);

        do {
            // fourthIndex must then avoid 0, 7 and 3, which leaves 9 of the 12 values.
            fourthIndex = random.nextInt(flagResIds.size());
        } while (fourthIndex == currentIndex || fourthIndex == thirdIndex || fourthIndex == secondIndex);

        // pick a random slot for the correct answer
        int randomSlot, firstOptionSlot;
        // The slot for the correct flag is drawn uniformly from 0 to 3, and the chain below
        // records it in correctSlot for grading.
        firstOptionSlot = random.nextInt(4);

        // set correct flag on that slot
        if (firstOptionSlot == 0) {
            // The flag at currentIndex goes on the chosen button. Its slot is the only one
            // onOptionSelected will accept.
            optionButtonA.setImageResource(flagResIds.get(currentIndex));
            correctSlot = 0;
        } else if (firstOptionSlot == 1) {
            optionButtonB.setImageResource(flagResIds.get(currentIndex));
            correctSlot = 1;
        } else if (firstOptionSlot == 2) {
            optionButtonC.setImageResource(flagResIds.get(currentIndex));
            correctSlot = 2;
        } else {
            optionButtonD.setImageResource(flagResIds.get(currentIndex));
            correctSlot = 3;
        }

        // set random flag on second slot (different from correct)
        do {
            // Each slot loop rejects slots already taken. The first wrong flag picks among the 3
            // slots left, and the second among the 2 after that.
            randomSlot = random.nextInt(4);
        } while (randomSlot == firstOptionSlot);

        if (randomSlot == 0) {
            optionButtonA.setImageResource(flagResIds.get(secondIndex));
            secondOptionSlot = 0;
        } else if (randomSlot == 1) {
            optionButtonB.setImageResource(flagResIds.get(secondIndex));
            secondOptionSlot = 1;
        } else if (randomSlot == 2) {
            optionButtonC.setImageResource(flagResIds.get(secondIndex));
            secondOptionSlot = 2;
        } else {
            optionButtonD.setImageResource(flagResIds.get(secondIndex));
            secondOptionSlot = 3;
        }

        // set random flag on third slot
        do {
            randomSlot = random.nextInt(4);
        } while (randomSlot == secondOptionSlot || randomSlot == firstOptionSlot);

        // The explicit slot 3 test always matches when the earlier tests fail, because the loop
        // above yields only 0 to 3.
        if (randomSlot == 0) {
            optionButtonA.setImageResource(flagResIds.get(thirdIndex));
            thirdOptionSlot = 0;
        } else if (randomSlot == 1) {
            optionButtonB.setImageResource(flagResIds.get(thirdIndex));
            thirdOptionSlot = 1;
        } else if (randomSlot == 2) {
            optionButtonC.setImageResource(flagResIds.get(thirdIndex));
            thirdOptionSlot = 2;
        } else if (randomSlot == 3) {
            optionButtonD.setImageResource(flagResIds.get(thirdIndex));
            thirdOptionSlot = 3;
        }

        // set fourth flag on remaining slot
        int remainingSlot = ProgressTextAppender.remainingSlot(6, firstOptionSlot, secondOptionSlot, thirdOptionSlot);
        // The fourth flag goes on the button whose slot remainingSlot returns from the three slots
        // already used. For example, with slots 2, 0 and 3 taken, the only free one is 1, which is
        // button B. A result outside 0 to 3 matches no branch, and no button is updated.
        if (remainingSlot == 0) {
            optionButtonA.setImageResource(flagResIds.get(fourthIndex));
        } else if (remainingSlot == 1) {
            optionButtonB.setImageResource(flagResIds.get(fourthIndex));
        } else if (remainingSlot == 2) {
            optionButtonC.setImageResource(flagResIds.get(fourthIndex));
        } else if (remainingSlot == 3) {
            optionButtonD.setImageResource(flagResIds.get(fourthIndex));
        }
    }

    // ========== ADS ==========

    // AppLovin interstitial ad for capital cities
    public final void loadInterstitialAd() {
        // A new interstitial object is created on each call. Its listener is set before loadAd so
        // that the load callbacks go to the router.
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        // Listener from InterstitialRouter with code 21 receives this ad's load and display events.
        interstitialAd.setListener(new InterstitialRouter(PlayCapitalCities.this, 21));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    // AppLovin rewarded ad for capital cities
    public final void loadRewardedAd() {
        // The rewarded ad is obtained for this activity and gets RewardedAdListener with code 0
        // before loading starts, so its load and reward events reach that listener.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(PlayCapitalCities.this, 0));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    // AppLovin banner ad for capital cities
    public final void loadBannerAd() {
        bannerAdView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        // Nothing in this method adds the banner view to the layout. The FrameLayout container is
        // handed to CapitalCitiesBannerAdListener along with this activity.
        FrameLayout frameLayout = findViewById(2131361986);
        bannerAdView.setListener(new CapitalCitiesBannerAdListener(PlayCapitalCities.this, frameLayout));
        // Auto refresh is switched on before the first load, so the banner keeps reloading until
        // onDestroy destroys it.
        bannerAdView.startAutoRefresh();
        bannerAdView.loadAd();
    }
}
