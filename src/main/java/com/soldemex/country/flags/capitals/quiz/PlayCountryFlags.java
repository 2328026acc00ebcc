/*
 * Runs one round-based flag quiz on Android: it shows a country name and four flag images, one of
 * which belongs to that country. onCreate picks the region from the "Continents" intent extra,
 * fills three index-aligned lists with country names, flag drawables and encyclopedia article
 * addresses, restores hint, sound and vibration settings from shared preferences, attaches
 * CountryFlagsHintHolder listeners to seven views and loads ads. nextQuestion puts the flag at
 * currentIndex in a random slot and fills the other three slots with distinct distractor flags.
 * onOptionChosen scores a tap, colours the chosen and correct slots and hands off to a
 * RoundFinishTimer. Quiz state sits in public fields that the listener objects, which all receive
 * this activity, can read and change; the back key opens a confirmation dialog, and onDestroy
 * releases ads and the sound player.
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

import alerts.AlertParams;
import alerts.AlertDialog;

import java.util.ArrayList;
import java.util.Random;

import QuizHelpers.CountryFlagsHintHolder;
import app.quiz.listeners.PlayCountryFlagsBannerListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.RoundFinishTimer;
import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.CountryFlagsDialogListener;

/**
 * The framework drives the lifecycle methods. Every other entry point is a listener object built
 * in onCreate or in a dialog, and each one is handed a reference to this activity, so those
 * objects can reach the public state declared below.
 */
public class PlayCountryFlags extends AppCompatActivity {

    /**
     * Hint balance used when the preferences hold no "hints" entry yet, both in onCreate and when
     * onResume reloads it.
     */
    public final int defaultHints = 20;
    /**
     * Position of the country being asked, shared by countryNames, flagResIds and wikiUrls. It
     * starts at 0, and this class only reads it.
     */
    public int currentIndex = 0;
    /**
     * Count of correct answers. onOptionChosen adds one for each accepted correct tap and never
     * subtracts.
     */
    public int score = 0;
    /**
     * Despite the name, true means the current question still accepts an answer. onOptionChosen
     * acts only while it is true and sets it to false on the first accepted tap, so later taps are
     * ignored while it stays false. It is a boxed Boolean, so reading it in an if unboxes the
     * value.
     */
    public Boolean answerLocked = true;
    public SharedPreferences prefs;
    public TextView scoreText, questionText, hintsLabel;
    /**
     * hintCount mirrors the "hints" preference and is shown in hintsLabel. hintsUsed is loaded
     * from "hintsUsed", with 0 as the default.
     */
    public int loadAttempts, retryAttempt, hintCount, hintsUsed;
    public ImageButton optionOne, optionTwo, optionThree, optionFour;
    /**
     * These are raw lists of Object and are kept parallel, so entry i of each describes the same
     * country. Readers cast entries back to CharSequence or int when they take them out.
     */
    public ArrayList wikiUrls, flagResIds, countryNames;
    /**
     * correctButton is the slot, 0 to 3 for optionOne to optionFour, that shows the right flag.
     * correctIndex, wrongIndex1 and wrongIndex2 are list positions of the three distractor flags,
     * so after nextQuestion correctIndex always differs from currentIndex. secondOptionIndex and
     * thirdOptionIndex record the slots given to the first two distractors, and no field stores
     * the last slot.
     */
    public int correctButton, wrongIndex1, wrongIndex2, correctIndex, thirdOptionIndex, secondOptionIndex;
    /**
     * Created in onCreate just before the first nextQuestion call, and reused for every draw of
     * list positions and slots.
     */
    public Random random;
    public String continentName;
    public ImageView musicIcon, hintMenuIcon;
    public boolean soundOn, vibrationOn;
    /**
     * startTime is set to the wall-clock time in milliseconds at the end of onCreate. playTime is
     * read from the "playCountryFlagsTime" preference, with 0 as the default.
     */
    public long startTime = 0, playTime;
    public AlertDialog dialogBuilder;
    public Intent intent;
    public static final int DEFAULT_ZERO = 0;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * The three ad objects are kept as fields so onDestroy can destroy them.
     */
    public MaxAdView bannerAdView;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    /**
     * Reset to 0 whenever onOptionChosen accepts an answer, so its count covers one question at a
     * time.
     */
    public int cheapHintUses = 0;

    /**
     * Builds the screen in a fixed order: views, then settings, then the question lists, then the
     * first question, then listeners and ads. nextQuestion reads the lists and random, so it has
     * to run after both exist. Moving it earlier would index empty lists or dereference a null
     * random.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup returns null.
        setContentView(R.layout.activity_play_country_flag);

        // The four option buttons become slots 0 to 3 in this order. correctButton and the
        // listener codes both rely on that mapping.
        optionOne = findViewById(R.id.img_part_1_one);
        optionTwo = findViewById(R.id.img_part_1_two);
        optionThree = findViewById(R.id.img_part_1_three);
        optionFour = findViewById(R.id.img_part_1_four);
        scoreText = findViewById(R.id.tv_score);
        questionText = findViewById(R.id.tv_level_name);
        // musicIcon holds the btn_next view and hintMenuIcon holds the btn_back view. Their
        // listeners get codes 6 and 5.
        musicIcon = findViewById(R.id.btn_next);
        hintMenuIcon = findViewById(R.id.btn_back);
        hintsLabel = findViewById(R.id.tv_hints);

        // The extra selects which region block below fills the lists. Matching uses
        // equalsIgnoreCase, so the letter case of the passed value does not matter, but the exact
        // spelling, including the "Flags" suffix, does.
        continentName = getIntent().getStringExtra("Continents");
        // All settings of this screen come from one private preferences file. Each key below is
        // read with a default, so a first launch works without stored values.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintCount = prefs.getInt("hints", defaultHints);
        // Concatenating with an empty string turns the count into text. Passing the bare int to
        // setText would make TextView treat it as a string resource id.
        hintsLabel.setText("" + hintCount);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        // Sound and vibration are both on unless the player has stored false for them.
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playCountryFlagsTime", 0l);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why later
        // uses of soundPlayer check for null first. The same click sound plays for right and wrong
        // answers.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click_sfx);
        // Fetched once here and used only when a wrong answer is tapped with vibration turned on.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Whichever region block matches fills these three lists in lockstep, one entry per
        // country in each. That gives 23 entries each for North America, 12 for South America, 47
        // for Asia, 54 for Africa, 14 for Australia and 46 for Europe.
        countryNames = new ArrayList();
        flagResIds = new ArrayList();
        wikiUrls = new ArrayList();

        // Only one branch runs. Within a branch, the name calls, flag ids and article addresses
        // must stay in identical order, because the quiz pairs a name with a flag purely by list
        // position. Inserting a country into one list but not the others shifts every later
        // pairing.
        if (continentName.equalsIgnoreCase("North AmericaFlags")) {

            // Each call passes this activity, a string resource id and the countryNames list. The
            // names in that list are later cast to CharSequence and shown as the question.
            CityListLoader.addString(this, R.string.united_states, countryNames);
            CityListLoader.addString(this, R.string.antigua_and_barbuda, countryNames);
            CityListLoader.addString(this, R.string.bahamas, countryNames);
            CityListLoader.addString(this, R.string.st_lucia, countryNames);
            CityListLoader.addString(this, R.string.belize, countryNames);
            CityListLoader.addString(this, R.string.canada, countryNames);
            CityListLoader.addString(this, R.string.cuba, countryNames);
            CityListLoader.addString(this, R.string.dominica, countryNames);
            CityListLoader.addString(this, R.string.el_salvador, countryNames);
            CityListLoader.addString(this, R.string.grenada, countryNames);
            CityListLoader.addString(this, R.string.guatemala, countryNames);
            CityListLoader.addString(this, R.string.haiti, countryNames);
            CityListLoader.addString(this, R.string.honduras, countryNames);
            CityListLoader.addString(this, R.string.jamaica, countryNames);
            CityListLoader.addString(this, R.string.mexico, countryNames);
            CityListLoader.addString(this, R.string.barbados, countryNames);
            CityListLoader.addString(this, R.string.nicaragua, countryNames);
            CityListLoader.addString(this, R.string.panama, countryNames);
            CityListLoader.addString(this, R.string.st_kitts_and_nevis, countryNames);
            CityListLoader.addString(this, R.string.costa_rica, countryNames);
            CityListLoader.addString(this, R.string.st_vincent_and_the_grenadines, countryNames);
            CityListLoader.addString(this, R.string.dominican_republic, countryNames);
            CityListLoader.addString(this, R.string.trinidad_and_tobago, countryNames);

            // Drawable resource ids are autoboxed to Integer when added, and the (int) casts in
            // nextQuestion unbox them.
            flagResIds.add(R.drawable.ic_united_states);
            flagResIds.add(R.drawable.ic_antigua_and_barbuda);
            flagResIds.add(R.drawable.ic_bahamas);
            flagResIds.add(R.drawable.ic_st_lucia);
            flagResIds.add(R.drawable.ic_belize);
            flagResIds.add(R.drawable.ic_canada);
            flagResIds.add(R.drawable.ic_cuba);
            flagResIds.add(R.drawable.ic_dominica);
            flagResIds.add(R.drawable.ic_el_salvador);
            flagResIds.add(R.drawable.ic_grenada);
            flagResIds.add(R.drawable.ic_guatemala);
            flagResIds.add(R.drawable.ic_haiti);
            flagResIds.add(R.drawable.ic_honduras);
            flagResIds.add(R.drawable.ic_jamaica);
            flagResIds.add(R.drawable.ic_mexico);
            flagResIds.add(R.drawable.ic_barbados);
            flagResIds.add(R.drawable.ic_nicaragua);
            flagResIds.add(R.drawable.ic_panama);
            flagResIds.add(R.drawable.ic_st_kitts_and_nevis);
            flagResIds.add(R.drawable.ic_costa_rica);
            flagResIds.add(R.drawable.ic_st_vincent_and_the_grenadines);
            flagResIds.add(R.drawable.ic_dominican_republic);
            flagResIds.add(R.drawable.ic_trinidad_and_tobago);

            // Article addresses, one per country, at the same positions as the names and flags.
            wikiUrls.add("https://en.wikipedia.org/wiki/United_States");
            wikiUrls.add("https://en.wikipedia.org/wiki/Antigua_and_Barbuda");
            wikiUrls.add("https://en.wikipedia.org/wiki/The_Bahamas");
            wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Lucia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Belize");
            wikiUrls.add("https://en.wikipedia.org/wiki/Canada");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cuba");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dominica");
            wikiUrls.add("https://en.wikipedia.org/wiki/El_Salvador");
            wikiUrls.add("https://en.wikipedia.org/wiki/Grenada");
            wikiUrls.add("https://en.wikipedia.org/wiki/Guatemala");
            wikiUrls.add("https://en.wikipedia.org/wiki/Haiti");
            wikiUrls.add("https://en.wikipedia.org/wiki/Honduras");
            wikiUrls.add("https://en.wikipedia.org/wiki/Jamaica");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mexico");
            wikiUrls.add("https://en.wikipedia.org/wiki/Barbados");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nicaragua");
            wikiUrls.add("https://en.wikipedia.org/wiki/Panama");
            wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Kitts_and_Nevis");
            wikiUrls.add("https://en.wikipedia.org/wiki/Costa_Rica");
            wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Vincent_and_the_Grenadines");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dominican_Republic");
            wikiUrls.add("https://en.wikipedia.org/wiki/Trinidad_and_Tobago");
        }
        else if (continentName.equalsIgnoreCase("South AmericaFlags")) {

            CityListLoader.addString(this, R.string.brazil, countryNames);
            CityListLoader.addString(this, R.string.argentina, countryNames);
            CityListLoader.addString(this, R.string.uruguay, countryNames);
            CityListLoader.addString(this, R.string.peru, countryNames);
            CityListLoader.addString(this, R.string.ecuador, countryNames);
            CityListLoader.addString(this, R.string.bolivia, countryNames);
            CityListLoader.addString(this, R.string.chile, countryNames);
            CityListLoader.addString(this, R.string.colombia, countryNames);
            CityListLoader.addString(this, R.string.guyana, countryNames);
            CityListLoader.addString(this, R.string.paraguay, countryNames);
            CityListLoader.addString(this, R.string.suriname, countryNames);
            CityListLoader.addString(this, R.string.venezuela, countryNames);

            flagResIds.add(R.drawable.ic_brazil);
            flagResIds.add(R.drawable.ic_argentina);
            flagResIds.add(R.drawable.ic_uruguay);
            flagResIds.add(R.drawable.ic_peru);
            flagResIds.add(R.drawable.ic_ecuador);
            flagResIds.add(R.drawable.ic_bolivia);
            flagResIds.add(R.drawable.ic_chile);
            flagResIds.add(R.drawable.ic_colombia);
            flagResIds.add(R.drawable.ic_guyana);
            flagResIds.add(R.drawable.ic_paraguay);
            flagResIds.add(R.drawable.ic_suriname);
            flagResIds.add(R.drawable.ic_venezuela);

            wikiUrls.add("https://en.wikipedia.org/wiki/Brazil");
            wikiUrls.add("https://en.wikipedia.org/wiki/Argentina");
            wikiUrls.add("https://en.wikipedia.org/wiki/Uruguay");
            wikiUrls.add("https://en.wikipedia.org/wiki/Peru");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ecuador");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bolivia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Chile");
            wikiUrls.add("https://en.wikipedia.org/wiki/Colombia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Guyana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Paraguay");
            wikiUrls.add("https://en.wikipedia.org/wiki/Suriname");
            wikiUrls.add("https://en.wikipedia.org/wiki/Venezuela");
        }
        else if (continentName.equalsIgnoreCase("AsiaFlags")) {

            CityListLoader.addString(this, R.string.afghanistan, countryNames);
            CityListLoader.addString(this, R.string.bhutan, countryNames);
            CityListLoader.addString(this, R.string.brunei, countryNames);
            CityListLoader.addString(this, R.string.cambodia, countryNames);
            CityListLoader.addString(this, R.string.china, countryNames);
            CityListLoader.addString(this, R.string.georgia, countryNames);
            CityListLoader.addString(this, R.string.india, countryNames);
            CityListLoader.addString(this, R.string.indonesia, countryNames);
            CityListLoader.addString(this, R.string.iran, countryNames);
            CityListLoader.addString(this, R.string.jordan, countryNames);
            CityListLoader.addString(this, R.string.kuwait, countryNames);
            CityListLoader.addString(this, R.string.kyrgyzstan, countryNames);
            CityListLoader.addString(this, R.string.laos, countryNames);
            CityListLoader.addString(this, R.string.lebanon, countryNames);
            CityListLoader.addString(this, R.string.mongolia, countryNames);
            CityListLoader.addString(this, R.string.myanmar, countryNames);
            CityListLoader.addString(this, R.string.nepal, countryNames);
            CityListLoader.addString(this, R.string.north_korea, countryNames);
            CityListLoader.addString(this, R.string.oman, countryNames);
            CityListLoader.addString(this, R.string.pakistan, countryNames);
            CityListLoader.addString(this, R.string.kazakhstan, countryNames);
            CityListLoader.addString(this, R.string.philippines, countryNames);
            CityListLoader.addString(this, R.string.qatar, countryNames);
            CityListLoader.addString(this, R.string.saudi_arabia, countryNames);
            CityListLoader.addString(this, R.string.singapore, countryNames);
            CityListLoader.addString(this, R.string.south_korea, countryNames);
            CityListLoader.addString(this, R.string.iraq, countryNames);
            CityListLoader.addString(this, R.string.israel, countryNames);
            CityListLoader.addString(this, R.string.japan, countryNames);
            CityListLoader.addString(this, R.string.sri_lanka, countryNames);
            CityListLoader.addString(this, R.string.syria, countryNames);
            CityListLoader.addString(this, R.string.taiwan, countryNames);
            CityListLoader.addString(this, R.string.tajikistan, countryNames);
            CityListLoader.addString(this, R.string.thailand, countryNames);
            CityListLoader.addString(this, R.string.east_timor, countryNames);
            CityListLoader.addString(this, R.string.turkmenistan, countryNames);
            CityListLoader.addString(this, R.string.united_arab_emirates, countryNames);
            CityListLoader.addString(this, R.string.uzbekistan, countryNames);
            CityListLoader.addString(this, R.string.vietnam, countryNames);
            CityListLoader.addString(this, R.string.yemen, countryNames);
            CityListLoader.addString(this, R.string.armenia, countryNames);
            CityListLoader.addString(this, R.string.azerbaijan, countryNames);
            CityListLoader.addString(this, R.string.bahrain, countryNames);
            CityListLoader.addString(this, R.string.bangladesh, countryNames);
            CityListLoader.addString(this, R.string.malaysia, countryNames);
            CityListLoader.addString(this, R.string.maldives, countryNames);
            CityListLoader.addString(this, R.string.state_of_palestine, countryNames);

            flagResIds.add(R.drawable.ic_afghanistan);
            flagResIds.add(R.drawable.ic_bhutan);
            flagResIds.add(R.drawable.ic_brunei);
            flagResIds.add(R.drawable.ic_cambodia);
            flagResIds.add(R.drawable.ic_china);
            flagResIds.add(R.drawable.ic_georgia);
            flagResIds.add(R.drawable.ic_india);
            flagResIds.add(R.drawable.ic_indonesia);
            flagResIds.add(R.drawable.ic_iran);
            flagResIds.add(R.drawable.ic_jordan);
            flagResIds.add(R.drawable.ic_kuwait);
            flagResIds.add(R.drawable.ic_kyrgyzstan);
            flagResIds.add(R.drawable.ic_laos);
            flagResIds.add(R.drawable.ic_lebanon);
            flagResIds.add(R.drawable.ic_mongolia);
            flagResIds.add(R.drawable.ic_myanmar);
            flagResIds.add(R.drawable.ic_nepal);
            flagResIds.add(R.drawable.ic_north_korea);
            flagResIds.add(R.drawable.ic_oman);
            flagResIds.add(R.drawable.ic_pakistan);
            flagResIds.add(R.drawable.ic_kazakhstan);
            flagResIds.add(R.drawable.ic_philippines);
            flagResIds.add(R.drawable.ic_qatar);
            flagResIds.add(R.drawable.ic_saudi_arabia);
            flagResIds.add(R.drawable.ic_singapore);
            flagResIds.add(R.drawable.ic_south_korea);
            flagResIds.add(R.drawable.ic_iraq);
            flagResIds.add(R.drawable.ic_israel);
            flagResIds.add(R.drawable.ic_japan);
            flagResIds.add(R.drawable.ic_sri_lanka);
            flagResIds.add(R.drawable.ic_syria);
            flagResIds.add(R.drawable.ic_taiwan);
            flagResIds.add(R.drawable.ic_tajikistan);
            flagResIds.add(R.drawable.ic_thailand);
            flagResIds.add(R.drawable.ic_east_timor);
            flagResIds.add(R.drawable.ic_turkmenistan);
            flagResIds.add(R.drawable.ic_united_arab_emirates);
            flagResIds.add(R.drawable.ic_uzbekistan);
            flagResIds.add(R.drawable.ic_vietnam);
            flagResIds.add(R.drawable.ic_yemen);
            flagResIds.add(R.drawable.ic_armenia);
            flagResIds.add(R.drawable.ic_azerbaijan);
            flagResIds.add(R.drawable.ic_bahrain);
            flagResIds.add(R.drawable.ic_bangladesh);
            flagResIds.add(R.drawable.ic_malaysia);
            flagResIds.add(R.drawable.ic_maldives);
            flagResIds.add(R.drawable.ic_state_of_palestine);

            wikiUrls.add("https://en.wikipedia.org/wiki/Afghanistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bhutan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Brunei");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cambodia");
            wikiUrls.add("https://en.wikipedia.org/wiki/China");
            wikiUrls.add("https://en.wikipedia.org/wiki/Georgia_(country)");
            wikiUrls.add("https://en.wikipedia.org/wiki/India");
            wikiUrls.add("https://en.wikipedia.org/wiki/Indonesia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Iran");
            wikiUrls.add("https://en.wikipedia.org/wiki/Jordan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kuwait");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kyrgyzstan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Laos");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lebanon");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mongolia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Myanmar");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nepal");
            wikiUrls.add("https://en.wikipedia.org/wiki/North_Korea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Oman");
            wikiUrls.add("https://en.wikipedia.org/wiki/Pakistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kazakhstan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Philippines");
            wikiUrls.add("https://en.wikipedia.org/wiki/Qatar");
            wikiUrls.add("https://en.wikipedia.org/wiki/Saudi_Arabia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Singapore");
            wikiUrls.add("https://en.wikipedia.org/wiki/South_Korea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Iraq");
            wikiUrls.add("https://en.wikipedia.org/wiki/Israel");
            wikiUrls.add("https://en.wikipedia.org/wiki/Japan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sri_Lanka");
            wikiUrls.add("https://en.wikipedia.org/wiki/Syria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Taiwan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tajikistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Thailand");
            wikiUrls.add("https://en.wikipedia.org/wiki/East_Timor");
            wikiUrls.add("https://en.wikipedia.org/wiki/Turkmenistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/United_Arab_Emirates");
            wikiUrls.add("https://en.wikipedia.org/wiki/Uzbekistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vietnam");
            wikiUrls.add("https://en.wikipedia.org/wiki/Yemen");
            wikiUrls.add("https://en.wikipedia.org/wiki/Armenia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Azerbaijan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bahrain");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bangladesh");
            wikiUrls.add("https://en.wikipedia.org/wiki/Malaysia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Maldives");
            wikiUrls.add("https://en.wikipedia.org/wiki/State_of_Palestine");
        }
        else if (continentName.equalsIgnoreCase("AfricaFlags")) {

            CityListLoader.addString(this, R.string.algeria, countryNames);
            CityListLoader.addString(this, R.string.burkina_faso, countryNames);
            CityListLoader.addString(this, R.string.burundi, countryNames);
            CityListLoader.addString(this, R.string.cape_verde, countryNames);
            CityListLoader.addString(this, R.string.cameroon, countryNames);
            CityListLoader.addString(this, R.string.comoros, countryNames);
            CityListLoader.addString(this, R.string.republic_of_congo, countryNames);
            CityListLoader.addString(this, R.string.somalia, countryNames);
            CityListLoader.addString(this, R.string.south_africa, countryNames);
            CityListLoader.addString(this, R.string.south_sudan, countryNames);
            CityListLoader.addString(this, R.string.dr_of_congo, countryNames);
            CityListLoader.addString(this, R.string.ivory_coast, countryNames);
            CityListLoader.addString(this, R.string.mozambique, countryNames);
            CityListLoader.addString(this, R.string.namibia, countryNames);
            CityListLoader.addString(this, R.string.djibouti, countryNames);
            CityListLoader.addString(this, R.string.egypt, countryNames);
            CityListLoader.addString(this, R.string.equatorial_guinea, countryNames);
            CityListLoader.addString(this, R.string.eritrea, countryNames);
            CityListLoader.addString(this, R.string.eswatini, countryNames);
            CityListLoader.addString(this, R.string.ethiopia, countryNames);
            CityListLoader.addString(this, R.string.gabon, countryNames);
            CityListLoader.addString(this, R.string.gambia, countryNames);
            CityListLoader.addString(this, R.string.ghana, countryNames);
            CityListLoader.addString(this, R.string.guinea, countryNames);
            CityListLoader.addString(this, R.string.guinea_bissau, countryNames);
            CityListLoader.addString(this, R.string.kenya, countryNames);
            CityListLoader.addString(this, R.string.lesotho, countryNames);
            CityListLoader.addString(this, R.string.liberia, countryNames);
            CityListLoader.addString(this, R.string.central_african_republic, countryNames);
            CityListLoader.addString(this, R.string.chad, countryNames);
            CityListLoader.addString(this, R.string.libya, countryNames);
            CityListLoader.addString(this, R.string.madagascar, countryNames);
            CityListLoader.addString(this, R.string.malawi, countryNames);
            CityListLoader.addString(this, R.string.morocco, countryNames);
            CityListLoader.addString(this, R.string.niger, countryNames);
            CityListLoader.addString(this, R.string.nigeria, countryNames);
            CityListLoader.addString(this, R.string.rwanda, countryNames);
            CityListLoader.addString(this, R.string.sao_tome_and_principe, countryNames);
            CityListLoader.addString(this, R.string.senegal, countryNames);
            CityListLoader.addString(this, R.string.seychelles, countryNames);
            CityListLoader.addString(this, R.string.sierra_leone, countryNames);
            CityListLoader.addString(this, R.string.sudan, countryNames);
            CityListLoader.addString(this, R.string.tanzania, countryNames);
            CityListLoader.addString(this, R.string.togo, countryNames);
            CityListLoader.addString(this, R.string.tunisia, countryNames);
            CityListLoader.addString(this, R.string.uganda, countryNames);
            CityListLoader.addString(this, R.string.zambia, countryNames);
            CityListLoader.addString(this, R.string.zimbabwe, countryNames);
            CityListLoader.addString(this, R.string.angola, countryNames);
            CityListLoader.addString(this, R.string.benin, countryNames);
            CityListLoader.addString(this, R.string.botswana, countryNames);
            CityListLoader.addString(this, R.string.mali, countryNames);
            CityListLoader.addString(this, R.string.mauritania, countryNames);
            CityListLoader.addString(this, R.string.mauritius, countryNames);

            flagResIds.add(R.drawable.ic_algeria);
            flagResIds.add(R.drawable.ic_burkina_faso);
            flagResIds.add(R.drawable.ic_burundi);
            flagResIds.add(R.drawable.ic_cape_verde);
            flagResIds.add(R.drawable.ic_cameroon);
            flagResIds.add(R.drawable.ic_comoros);
            flagResIds.add(R.drawable.ic_republic_of_congo);
            flagResIds.add(R.drawable.ic_somalia);
            flagResIds.add(R.drawable.ic_south_africa);
            flagResIds.add(R.drawable.ic_south_sudan);
            flagResIds.add(R.drawable.ic_democratic_republic_of_the_congo);
            flagResIds.add(R.drawable.ic_ivory_coast);
            flagResIds.add(R.drawable.ic_mozambique);
            flagResIds.add(R.drawable.ic_namibia);
            flagResIds.add(R.drawable.ic_djibouti);
            flagResIds.add(R.drawable.ic_egypt);
            flagResIds.add(R.drawable.ic_equatorial_guinea);
            flagResIds.add(R.drawable.ic_eritrea);
            flagResIds.add(R.drawable.ic_eswatini);
            flagResIds.add(R.drawable.ic_ethiopia);
            flagResIds.add(R.drawable.ic_gabon);
            flagResIds.add(R.drawable.ic_gambia);
            flagResIds.add(R.drawable.ic_ghana);
            flagResIds.add(R.drawable.ic_guinea);
            flagResIds.add(R.drawable.ic_guinea_bissau);
            flagResIds.add(R.drawable.ic_kenya);
            flagResIds.add(R.drawable.ic_lesotho);
            flagResIds.add(R.drawable.ic_liberia);
            flagResIds.add(R.drawable.ic_central_african_republic);
            flagResIds.add(R.drawable.ic_chad);
            flagResIds.add(R.drawable.ic_libya);
            flagResIds.add(R.drawable.ic_madagascar);
            flagResIds.add(R.drawable.ic_malawi);
            flagResIds.add(R.drawable.ic_morocco);
            flagResIds.add(R.drawable.ic_niger);
            flagResIds.add(R.drawable.ic_nigeria);
            flagResIds.add(R.drawable.ic_rwanda);
            flagResIds.add(R.drawable.ic_sao_tome_and_principe);
            flagResIds.add(R.drawable.ic_senegal);
            flagResIds.add(R.drawable.ic_seychelles);
            flagResIds.add(R.drawable.ic_sierra_leone);
            flagResIds.add(R.drawable.ic_sudan);
            flagResIds.add(R.drawable.ic_tanzania);
            flagResIds.add(R.drawable.ic_togo);
            flagResIds.add(R.drawable.ic_tunisia);
            flagResIds.add(R.drawable.ic_uganda);
            flagResIds.add(R.drawable.ic_zambia);
            flagResIds.add(R.drawable.ic_zimbabwe);
            flagResIds.add(R.drawable.ic_angola);
            flagResIds.add(R.drawable.ic_benin);
            flagResIds.add(R.drawable.ic_botswana);
            flagResIds.add(R.drawable.ic_mali);
            flagResIds.add(R.drawable.ic_mauritania);
            flagResIds.add(R.drawable.ic_mauritius);

            wikiUrls.add("https://en.wikipedia.org/wiki/Algeria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Burkina_Faso");
            wikiUrls.add("https://en.wikipedia.org/wiki/Burundi");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cape_Verde");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cameroon");
            wikiUrls.add("https://en.wikipedia.org/wiki/Comoros");
            wikiUrls.add("https://en.wikipedia.org/wiki/Republic_of_the_Congo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Somalia");
            wikiUrls.add("https://en.wikipedia.org/wiki/South_Africa");
            wikiUrls.add("https://en.wikipedia.org/wiki/South_Sudan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Democratic_Republic_of_the_Congo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ivory_Coast");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mozambique");
            wikiUrls.add("https://en.wikipedia.org/wiki/Namibia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Djibouti");
            wikiUrls.add("https://en.wikipedia.org/wiki/Egypt");
            wikiUrls.add("https://en.wikipedia.org/wiki/Equatorial_Guinea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Eritrea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Eswatini");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ethiopia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Gabon");
            wikiUrls.add("https://en.wikipedia.org/wiki/The_Gambia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ghana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Guinea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Guinea-Bissau");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kenya");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lesotho");
            wikiUrls.add("https://en.wikipedia.org/wiki/Liberia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Central_African_Republic");
            wikiUrls.add("https://en.wikipedia.org/wiki/Chad");
            wikiUrls.add("https://en.wikipedia.org/wiki/Libya");
            wikiUrls.add("https://en.wikipedia.org/wiki/Madagascar");
            wikiUrls.add("https://en.wikipedia.org/wiki/Malawi");
            wikiUrls.add("https://en.wikipedia.org/wiki/Morocco");
            wikiUrls.add("https://en.wikipedia.org/wiki/Niger");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nigeria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Rwanda");
            wikiUrls.add("https://en.wikipedia.org/wiki/São_Tomé_and_Príncipe");
            wikiUrls.add("https://en.wikipedia.org/wiki/Senegal");
            wikiUrls.add("https://en.wikipedia.org/wiki/Seychelles");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sierra_Leone");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sudan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tanzania");
            wikiUrls.add("https://en.wikipedia.org/wiki/Togo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tunisia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Uganda");
            wikiUrls.add("https://en.wikipedia.org/wiki/Zambia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Zimbabwe");
            wikiUrls.add("https://en.wikipedia.org/wiki/Angola");
            wikiUrls.add("https://en.wikipedia.org/wiki/Benin");
            wikiUrls.add("https://en.wikipedia.org/wiki/Botswana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mali");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mauritania");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mauritius");
        }
        else if (continentName.equalsIgnoreCase("AustraliaFlags")) {

            CityListLoader.addString(this, R.string.australia, countryNames);
            CityListLoader.addString(this, R.string.new_zealand, countryNames);
            CityListLoader.addString(this, R.string.marshall_islands, countryNames);
            CityListLoader.addString(this, R.string.fiji, countryNames);
            CityListLoader.addString(this, R.string.solomon_islands, countryNames);
            CityListLoader.addString(this, R.string.tonga, countryNames);
            CityListLoader.addString(this, R.string.kiribati, countryNames);
            CityListLoader.addString(this, R.string.micronesia, countryNames);
            CityListLoader.addString(this, R.string.nauru, countryNames);
            CityListLoader.addString(this, R.string.palau, countryNames);
            CityListLoader.addString(this, R.string.papua_new_guinea, countryNames);
            CityListLoader.addString(this, R.string.samoa, countryNames);
            CityListLoader.addString(this, R.string.tuvalu, countryNames);
            CityListLoader.addString(this, R.string.vanuatu, countryNames);

            flagResIds.add(R.drawable.ic_australia);
            flagResIds.add(R.drawable.ic_new_zealand);
            flagResIds.add(R.drawable.ic_marshall_islands);
            flagResIds.add(R.drawable.ic_fiji);
            flagResIds.add(R.drawable.ic_solomon_islands);
            flagResIds.add(R.drawable.ic_tonga);
            flagResIds.add(R.drawable.ic_kiribati);
            flagResIds.add(R.drawable.ic_micronesia);
            flagResIds.add(R.drawable.ic_nauru);
            flagResIds.add(R.drawable.ic_palau);
            flagResIds.add(R.drawable.ic_papua_new_guinea);
            flagResIds.add(R.drawable.ic_samoa);
            flagResIds.add(R.drawable.ic_tuvalu);
            flagResIds.add(R.drawable.ic_vanuatu);

            wikiUrls.add("https://en.wikipedia.org/wiki/Australia");
            wikiUrls.add("https://en.wikipedia.org/wiki/New_Zealand");
            wikiUrls.add("https://en.wikipedia.org/wiki/Marshall_Islands");
            wikiUrls.add("https://en.wikipedia.org/wiki/Fiji");
            wikiUrls.add("https://en.wikipedia.org/wiki/Solomon_Islands");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tonga");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kiribati");
            wikiUrls.add("https://en.wikipedia.org/wiki/Micronesia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nauru");
            wikiUrls.add("https://en.wikipedia.org/wiki/Palau");
            wikiUrls.add("https://en.wikipedia.org/wiki/Papua_New_Guinea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Samoa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tuvalu");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vanuatu");

        }
        else if (continentName.equalsIgnoreCase("EuropaFlags")) {

            CityListLoader.addString(this, R.string.spain, countryNames);
            CityListLoader.addString(this, R.string.france, countryNames);
            CityListLoader.addString(this, R.string.germany, countryNames);
            CityListLoader.addString(this, R.string.russia, countryNames);
            CityListLoader.addString(this, R.string.serbia, countryNames);
            CityListLoader.addString(this, R.string.netherlands, countryNames);
            CityListLoader.addString(this, R.string.greece, countryNames);
            CityListLoader.addString(this, R.string.switzerland, countryNames);
            CityListLoader.addString(this, R.string.turkey, countryNames);
            CityListLoader.addString(this, R.string.ukraine, countryNames);
            CityListLoader.addString(this, R.string.uk, countryNames);
            CityListLoader.addString(this, R.string.vatican, countryNames);
            CityListLoader.addString(this, R.string.albania, countryNames);
            CityListLoader.addString(this, R.string.andorra, countryNames);
            CityListLoader.addString(this, R.string.bosnia_and_herzegovina, countryNames);
            CityListLoader.addString(this, R.string.bulgaria, countryNames);
            CityListLoader.addString(this, R.string.croatia, countryNames);
            CityListLoader.addString(this, R.string.lithuania, countryNames);
            CityListLoader.addString(this, R.string.luxembourg, countryNames);
            CityListLoader.addString(this, R.string.malta, countryNames);
            // A few entries here and in the flag list below are written as literal resource ids
            // instead of R constants. Each one still adds exactly one entry, so the lists stay
            // aligned by position.
            CityListLoader.addString(this, 2131951736, countryNames);
            CityListLoader.addString(this, R.string.czech_republic, countryNames);
            CityListLoader.addString(this, R.string.denmark, countryNames);
            CityListLoader.addString(this, R.string.estonia, countryNames);
            CityListLoader.addString(this, R.string.finland, countryNames);
            CityListLoader.addString(this, R.string.hungary, countryNames);
            CityListLoader.addString(this, R.string.iceland, countryNames);
            CityListLoader.addString(this, R.string.italy, countryNames);
            CityListLoader.addString(this, R.string.austria, countryNames);
            CityListLoader.addString(this, R.string.belarus, countryNames);
            CityListLoader.addString(this, R.string.belgium, countryNames);
            CityListLoader.addString(this, R.string.latvia, countryNames);
            CityListLoader.addString(this, 2131951875, countryNames);
            CityListLoader.addString(this, R.string.moldova, countryNames);
            CityListLoader.addString(this, 2131951913, countryNames);
            CityListLoader.addString(this, R.string.monte_negro, countryNames);
            CityListLoader.addString(this, R.string.macedonia, countryNames);
            CityListLoader.addString(this, R.string.norway, countryNames);
            CityListLoader.addString(this, R.string.poland, countryNames);
            CityListLoader.addString(this, R.string.portugal, countryNames);
            CityListLoader.addString(this, R.string.romania, countryNames);
            CityListLoader.addString(this, R.string.san_marino, countryNames);
            CityListLoader.addString(this, R.string.slowakai, countryNames);
            CityListLoader.addString(this, R.string.slovenia, countryNames);
            CityListLoader.addString(this, R.string.ireland, countryNames);
            CityListLoader.addString(this, R.string.sweden, countryNames);

            flagResIds.add(R.drawable.ic_spain);
            flagResIds.add(R.drawable.ic_france);
            flagResIds.add(R.drawable.ic_germany);
            flagResIds.add(R.drawable.ic_russia);
            flagResIds.add(R.drawable.ic_serbia);
            flagResIds.add(R.drawable.ic_netherlands);
            flagResIds.add(R.drawable.ic_greece);
            flagResIds.add(R.drawable.ic_switzerland);
            flagResIds.add(R.drawable.ic_turkey);
            flagResIds.add(R.drawable.ic_ukraine);
            flagResIds.add(R.drawable.ic_uk);
            flagResIds.add(R.drawable.ic_vatican);
            flagResIds.add(R.drawable.ic_albania);
            flagResIds.add(R.drawable.ic_andorra);
            flagResIds.add(R.drawable.ic_bosnia_and_herzegovina);
            flagResIds.add(R.drawable.ic_bulgaria);
            flagResIds.add(R.drawable.ic_croatia);
            flagResIds.add(R.drawable.ic_lithuania);
            flagResIds.add(R.drawable.ic_luxembourg);
            flagResIds.add(R.drawable.ic_malta);
            // Literal id entries count like any other. This one sits at the same position as the
            // literal name id in the name list and the matching article address.
            flagResIds.add(2131755167);
            flagResIds.add(R.drawable.ic_czech_republic);
            flagResIds.add(R.drawable.ic_denmark);
            flagResIds.add(R.drawable.ic_estonia);
            flagResIds.add(R.drawable.ic_finland);
            flagResIds.add(R.drawable.ic_hungary);
            flagResIds.add(R.drawable.ic_iceland);
            flagResIds.add(R.drawable.ic_italy);
            flagResIds.add(2131755161);
            flagResIds.add(2131755163);
            flagResIds.add(2131755164);
            flagResIds.add(R.drawable.ic_latvia);
            flagResIds.add(2131755180);
            flagResIds.add(R.drawable.ic_moldova);
            flagResIds.add(2131755186);
            flagResIds.add(R.drawable.ic_montenegro);
            flagResIds.add(R.drawable.ic_macedonia);
            flagResIds.add(R.drawable.ic_norway);
            flagResIds.add(R.drawable.ic_poland);
            flagResIds.add(R.drawable.ic_portugal);
            flagResIds.add(R.drawable.ic_romania);
            flagResIds.add(R.drawable.ic_san_marino);
            flagResIds.add(R.drawable.ic_slovakia);
            flagResIds.add(R.drawable.ic_slovenia);
            flagResIds.add(R.drawable.ic_ireland);
            flagResIds.add(R.drawable.ic_sweden);

            wikiUrls.add("https://en.wikipedia.org/wiki/Spain");
            wikiUrls.add("https://en.wikipedia.org/wiki/France");
            wikiUrls.add("https://en.wikipedia.org/wiki/Germany");
            wikiUrls.add("https://en.wikipedia.org/wiki/Russia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Serbia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Netherlands");
            wikiUrls.add("https://en.wikipedia.org/wiki/Greece");
            wikiUrls.add("https://en.wikipedia.org/wiki/Switzerland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Turkey");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ukraine");
            wikiUrls.add("https://en.wikipedia.org/wiki/United_Kingdom");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vatican_City");
            wikiUrls.add("https://en.wikipedia.org/wiki/Albania");
            wikiUrls.add("https://en.wikipedia.org/wiki/Andorra");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bosnia_and_Herzegovina");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bulgaria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Croatia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lithuania");
            wikiUrls.add("https://en.wikipedia.org/wiki/Luxembourg");
            wikiUrls.add("https://en.wikipedia.org/wiki/Malta");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cyprus");
            wikiUrls.add("https://en.wikipedia.org/wiki/Czech_Republic");
            wikiUrls.add("https://en.wikipedia.org/wiki/Denmark");
            wikiUrls.add("https://en.wikipedia.org/wiki/Estonia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Finland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Hungary");
            wikiUrls.add("https://en.wikipedia.org/wiki/Iceland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Italy");
            wikiUrls.add("https://en.wikipedia.org/wiki/Austria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Belarus");
            wikiUrls.add("https://en.wikipedia.org/wiki/Belgium");
            wikiUrls.add("https://en.wikipedia.org/wiki/Latvia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Liechtenstein");
            wikiUrls.add("https://en.wikipedia.org/wiki/Moldova");
            wikiUrls.add("https://en.wikipedia.org/wiki/Monaco");
            wikiUrls.add("https://en.wikipedia.org/wiki/Montenegro");
            wikiUrls.add("https://en.wikipedia.org/wiki/North_Macedonia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Norway");
            wikiUrls.add("https://en.wikipedia.org/wiki/Poland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Portugal");
            wikiUrls.add("https://en.wikipedia.org/wiki/Romania");
            wikiUrls.add("https://en.wikipedia.org/wiki/San_Marino");
            wikiUrls.add("https://en.wikipedia.org/wiki/Slovakia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Slovenia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ireland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sweden");
        }



        // Shows progress as question number over list size. Java evaluates left to right, so
        // currentIndex + 1 is added as numbers before any text is joined. With currentIndex 0 and
        // the 12-entry South America list, the label reads "1 / 12".
        scoreText.setText(currentIndex + 1 + " / " + countryNames.size());
        random = new Random();
        // Fills the question and all four option images for currentIndex 0. This call has to
        // follow the list filling above and the creation of random just before it.
        nextQuestion();

        // Seven views share one listener class and are told apart by the code passed in. Codes 0
        // to 3 go to the four flag buttons in slot order, 4 to the hints label, 5 to the btn_back
        // view and 6 to the btn_next view. The slot codes 0 to 3 match the values nextQuestion
        // stores in correctButton.
        optionOne.setOnClickListener(new QuizHelpers.CountryFlagsHintHolder(this, 0));
        optionTwo.setOnClickListener(new QuizHelpers.CountryFlagsHintHolder(this, 1));
        optionThree.setOnClickListener(new QuizHelpers.CountryFlagsHintHolder(this, 2));
        optionFour.setOnClickListener(new QuizHelpers.CountryFlagsHintHolder(this, 3));
        hintsLabel.setOnClickListener(new QuizHelpers.CountryFlagsHintHolder(this, 4));

        hintMenuIcon.setOnClickListener(new QuizHelpers.CountryFlagsHintHolder(this, 5));
        musicIcon.setOnClickListener(new QuizHelpers.CountryFlagsHintHolder(this, 6));

        // The "showAds" preference defaults to true. When it is false, the banner and interstitial
        // are skipped, but the rewarded ad below still loads.
        if (prefs.getBoolean("showAds", true)) {
            loadBannerAd();
            loadInterstitialAd();
        }

        loadRewardedAd();

        IntentFilter iFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(null, iFilter);

        // The start time is taken after all setup is done, in milliseconds since the epoch.
        long time = System.currentTimeMillis();
        startTime = time;

    }

    /**
     * Lays out one question: the name at currentIndex becomes the question, its own flag goes to a
     * random slot, and three distinct other flags fill the rest. For example, with the 12 South
     * America entries and currentIndex 0, the draws might give correctIndex 5, wrongIndex1 2 and
     * wrongIndex2 9. If position is 2, optionThree shows flag 0 and correctButton becomes 2. Then
     * secondOption 0 puts flag 5 on optionOne, thirdOption 3 puts flag 2 on optionFour, and the
     * free slot 1 gets flag 9.
     */
    public final void nextQuestion() {

        // The raw list returns Object, hence the cast. countryNames and flagResIds must be in the
        // same order, or the question and the right flag stop matching.
        questionText.setText((CharSequence) countryNames.get(currentIndex));
        // Redraws until the first distractor is a different country than the answer. nextInt(size)
        // yields 0 to size - 1, so every other list position can be picked.
        do {
            correctIndex = random.nextInt(flagResIds.size());
        } while (correctIndex == currentIndex);

        // Each later distractor is redrawn until it differs from the answer and from every
        // distractor already chosen, so the four flags on screen are four different list
        // positions. This needs at least four entries in the lists; with fewer, the last loop
        // could never find a free value.
        do {

            wrongIndex1 = random.nextInt(flagResIds.size());

        } while (wrongIndex1 == currentIndex || wrongIndex1 == correctIndex);

        do {

            wrongIndex2 = random.nextInt(flagResIds.size());

        } while (wrongIndex2 == currentIndex || wrongIndex2 == wrongIndex1 || wrongIndex2 == correctIndex);

        // Slot for the right flag, with 0 to 3 mapping to optionOne to optionFour. correctButton
        // keeps it so onOptionChosen can compare the tapped slot against it.
        int position = random.nextInt(4);

        if (position == 0) {

            optionOne.setImageResource((int) flagResIds.get(currentIndex));
            correctButton = 0;

        }
        else if (position == 1) {

            optionTwo.setImageResource((int) flagResIds.get(currentIndex));
            correctButton = 1;

        }
        else if (position == 2) {

            optionThree.setImageResource((int) flagResIds.get(currentIndex));
            correctButton = 2;

        }
        else {

            optionFour.setImageResource((int) flagResIds.get(currentIndex));
            correctButton = 3;

        }

        // Slots are drawn the same way as flags: each new slot is redrawn until it differs from
        // the slots already used. After the third draw exactly one of the four slots is left. For
        // example, position 2 and secondOption 0 leave 1 and 3 for thirdOption.
        int secondOption;
        do {

            secondOption = random.nextInt(4);

        } while (secondOption == position);

        // The first distractor, at list position correctIndex, goes into the second slot drawn,
        // and secondOptionIndex records which slot that is.
        if (secondOption == 0) {

            optionOne.setImageResource((int) flagResIds.get(correctIndex));
            secondOptionIndex = 0;

        }
        else if (secondOption == 1) {

            optionTwo.setImageResource((int) flagResIds.get(correctIndex));
            secondOptionIndex = 1;

        }
        else if (secondOption == 2) {

            optionThree.setImageResource((int) flagResIds.get(correctIndex));
            secondOptionIndex = 2;

        }
        else {

            optionFour.setImageResource((int) flagResIds.get(correctIndex));
            secondOptionIndex = 3;

        }

        int thirdOption;
        do {

            thirdOption = random.nextInt(4);

        } while (thirdOption == secondOption || thirdOption == position);

        // The second distractor, wrongIndex1, goes into the third slot drawn, and thirdOptionIndex
        // records which slot that is.
        if (thirdOption == 0) {

            optionOne.setImageResource((int) flagResIds.get(wrongIndex1));
            thirdOptionIndex = 0;

        }
        else if (thirdOption == 1) {

            optionTwo.setImageResource((int) flagResIds.get(wrongIndex1));
            thirdOptionIndex = 1;

        }
        else if (thirdOption == 2) {

            optionThree.setImageResource((int) flagResIds.get(wrongIndex1));
            thirdOptionIndex = 2;

        }
        else if (thirdOption == 3) {

            optionFour.setImageResource((int) flagResIds.get(wrongIndex1));
            thirdOptionIndex = 3;

        }

        // The last flag goes to the one slot the other three left free
        int fourthOption = ProgressTextAppender.remainingSlot(6, position, secondOption, thirdOption);
        // The last distractor, wrongIndex2, fills the leftover slot. With position 2, secondOption
        // 0 and thirdOption 3, the leftover is 1, so optionTwo gets it.
        if (fourthOption == 0) {

            optionOne.setImageResource((int) flagResIds.get(wrongIndex2));

        }
        else if (fourthOption == 1) {

            optionTwo.setImageResource((int) flagResIds.get(wrongIndex2));

        }
        else if (fourthOption == 2) {

            optionThree.setImageResource((int) flagResIds.get(wrongIndex2));

        }
        else if (fourthOption == 3) {

            optionFour.setImageResource((int) flagResIds.get(wrongIndex2));

        }

    }

    /**
     * Handles a tap on one of the four slots, where choice is the slot code 0 to 3. A right answer
     * plays the click sound and adds to score. A wrong one also vibrates, tints the tapped slot
     * with layout_bg and shakes the question text. Either way the right slot gets the
     * layout_correct_answer background and a RoundFinishTimer takes over. This method neither
     * moves currentIndex nor calls nextQuestion.
     */
    public final void onOptionChosen(int choice) {

        // Accepts only the first tap per question. The flag is cleared before anything else, so a
        // second tap that arrives while the round is finishing finds it false and does nothing.
        if (answerLocked) {

            answerLocked = false;
            // Makes all four slots visible again before the result is shown, undoing any earlier
            // hiding.
            optionOne.setVisibility(View.VISIBLE);
            optionTwo.setVisibility(View.VISIBLE);
            optionThree.setVisibility(View.VISIBLE);
            optionFour.setVisibility(View.VISIBLE);
            cheapHintUses  = 0 ;

            // choice is compared with the slot number stored by nextQuestion, not with a list
            // position.
            if (choice == correctButton) {

                // Both checks are needed. soundOn is the player's setting, and soundPlayer is null
                // if creation failed or onDestroy already released it.
                if (soundOn) {
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }

                score++;

            }
            else {

                // A wrong tap plays the same click sound as a right one. Only the vibration, the
                // tint and the shake tell the two cases apart.
                if (soundOn) {
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }

                if (vibrationOn) {
                    // A single 300 millisecond buzz at the device's default strength.
                    // VibrationEffect.createOneShot is available from API level 26.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // Only the tapped slot is tinted here. Any choice other than 0, 1 or 2 falls
                // through to optionFour.
                if (choice == 0) {

                    optionOne.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.layout_bg, null));

                }
                else if (choice == 1) {

                    optionTwo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.layout_bg, null));

                }
                else if (choice == 2) {

                    optionThree.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.layout_bg, null));

                }
                else {

                    optionFour.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.layout_bg, null));

                }

                // The shake moves the question text 20 pixels left and lets it bounce back into
                // place over 650 milliseconds, once. Any exception from the animation is printed,
                // and answer handling carries on.
                try {

                    ObjectAnimator animator = ObjectAnimator.ofFloat(questionText, "translationX", -20, 0);
                    animator.setDuration(650);
                    animator.setInterpolator(new BounceInterpolator());
                    animator.setRepeatCount(0);
                    animator.start();
                }
                catch (Exception e) {

                    e.printStackTrace();

                }
            }

            // Runs for right and wrong answers alike, after the wrong-tap tint, so the correct
            // slot is highlighted in both cases. After a miss the player sees both the tapped slot
            // and the right one.
            if (correctButton == 0) {

                optionOne.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.layout_correct_answer, null));

            }
            else if (correctButton == 1) {

                optionTwo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.layout_correct_answer, null));

            }
            else if (correctButton == 2) {

                optionThree.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.layout_correct_answer, null));

            }
            else {

                optionFour.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.layout_correct_answer, null));

            }

            // Hands the rest of the round to a RoundFinishTimer built with this activity and the
            // code 11, started as soon as the answer is shown.
            new RoundFinishTimer(this, 11).start();

        }

    }

    /**
     * Creates the banner, gives its listener the bannerAdContainer FrameLayout, turns on auto
     * refresh and requests the first ad. onCreate calls it only when "showAds" is true.
     */
    public final void loadBannerAd() {


        this.bannerAdView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

        FrameLayout bannerContainer = findViewById(R.id.bannerAdContainer);

        this.bannerAdView.setListener(new PlayCountryFlagsBannerListener(this, bannerContainer));
        this.bannerAdView.startAutoRefresh();
        this.bannerAdView.loadAd();
    }

    /**
     * Builds the interstitial with a CallbackRouter listener using code 1 and starts loading it.
     * The ad is kept in interstitialAd so onDestroy can destroy it.
     */
    public final void loadInterstitialAd() {
        this.interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        this.interstitialAd.setListener(new CallbackRouter(this, 1));
        if (interstitialAd != null) interstitialAd.loadAd();
    }

    /**
     * MaxRewardedAd.getInstance returns the SDK's shared instance for that ad unit rather than a
     * new object. Its listener is a RewardedAdListener with code 10. It loads whether or not
     * "showAds" is set.
     */
    public final void loadRewardedAd() {
        this.rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        this.rewardedAd.setListener(new RewardedAdListener(this, 10));
        if (rewardedAd != null) rewardedAd.loadAd();
    }


    /**
     * Tears down in this order: the three ads, the receiver, the sound player, and finally the
     * superclass. rewardedAd and soundPlayer are set to null after release so later null checks
     * see them as gone.
     */
    @Override
    public final void onDestroy() {
        if (bannerAdView != null) bannerAdView.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        // Any exception from unregistering is caught and printed, so the remaining cleanup and
        // super.onDestroy still run.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releasing frees the native player. Nulling the field makes the soundPlayer checks in
        // onOptionChosen skip it.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Offer of a rewarded video for hints. "No" has no handler and only closes the dialog. "Yes"
     * routes to CountryFlagsDialogListener with code 1.
     */
    public static void showWatchVideoDialog(PlayCountryFlags activity) {
        // The icon and message are written straight into the builder's params object, while the
        // title and buttons go through setters. Everything is set before show is called.
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = R.drawable.icon_alert;
        // The title and message come from the quit_game and quit_game_question strings, and the
        // two buttons use resume_text and quit_dialog.
        builder.setTitle(R.string.quit_game);
        params.message = activity.getString(R.string.quit_game_question);
        builder.setNegativeButton(R.string.resume_text, null);
        builder.setPositiveButton(R.string.quit_dialog, new CountryFlagsDialogListener(activity, 1));
        builder.show();
    }

    /**
     * Too few hints. Its single button routes to CountryFlagsDialogListener with code 2.
     */
    public static void showNotEnoughHintsDialog(PlayCountryFlags activity) {
        // Built the same way as the dialog above: icon and message through params, title and
        // button through setters. It uses the country_flags_detail title and
        // country_flags_explanation message, and it has no negative button.
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = R.drawable.icon_alert;
        builder.setTitle(R.string.country_flags_detail);
        params.message = activity.getString(R.string.country_flags_explanation);
        builder.setPositiveButton(R.string.got_it_text, new CountryFlagsDialogListener(activity, 2));
        builder.show();
    }

    /**
     * Intercepts the back key so it opens a dialog instead of closing the screen. Every other key
     * goes to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The title, message and negative button text are given as literal resource ids. The
            // negative button has no listener, and the positive one routes to
            // CountryFlagsDialogListener with code 0.
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.iconId = R.drawable.icon_alert;
            builder.setTitle(2131951766);
            params.message = getString(2131952094);
            builder.setNegativeButton(2131951708, null);
            builder.setPositiveButton(R.string.got_it_text, new CountryFlagsDialogListener(this, 0));
            builder.show();
            // Returning true marks the key as consumed, so the activity does not also run its
            // default back behaviour.
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds nothing to the default pause handling.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Reloads the hint balance every time the screen returns to the front, so a change written to
     * the "hints" preference while this screen was paused shows up here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Uses the same default as onCreate, so a missing entry still shows 20.
        hintCount = prefs.getInt("hints", defaultHints);
        hintsLabel.setText("" + hintCount);
    }
}
