/*
 * Runs a multiple-choice quiz screen in which a country name is shown and the player picks its
 * flag from four image buttons. On creation, the screen builds three lists matched by position:
 * names, flag drawables and Wikipedia article addresses. It shuffles all three together, then
 * walks them by correctIndex, with nextQuestion filling the buttons and checkAnswer grading a tap
 * and colouring the buttons. Settings, the hint count and stored times come from private shared
 * preferences; ads load at start and are destroyed in onDestroy. Click, dialog, ad and timer
 * listeners each receive the activity and an integer code, so much of the flow runs through those
 * listeners and the public fields.
 */
package com.soldemex.country.flags.capitals.quiz;

import androidx.core.content.res.ResourcesCompat;

import QuizTextHelper.ProgressTextAppender;

import DialogBuilders.DialogBuilder;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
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
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.CountryFlagsNoMistakesBannerListener;
import app.quiz.listeners.CountryFlagsNoMistakesClick;
import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.NoMistakesDialogClickListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

/**
 * All fields are public, and each listener built here is handed the activity itself. Fields such
 * as correctSlot, canAnswer, correctIndex and hints can therefore be read or changed by those
 * listeners as well as by the methods below. Keep their meaning and ranges unchanged when editing
 * this class.
 */
public class PlayCountryFlagsNoMistakes extends AppCompatActivity {

    /**
     * The four answer buttons. Slot numbers 0 to 3, as used by correctSlot and by the click codes,
     * map to optionButton0 through optionButton3 in that order, even though the layout ids are
     * numbered from 1.
     */
    public ImageButton optionButton0, optionButton1, optionButton2;
    public ImageButton optionButton3;

    public AlertDialog dialogHelper;
    /**
     * progressView shows the question position as "current / total", and hintsView shows the
     * remaining hint count and also acts as a clickable control with code 4.
     */
    public TextView progressView, hintsView;
    public TextView countryNameView;
    /**
     * Slot (0 to 3) of the button that holds the current country's flag; nextQuestion sets it and
     * checkAnswer compares the tapped slot against it.
     */
    public int correctSlot;
    public ImageView musicIcon, helpImage;
    /**
     * Hint count used when preferences hold no "hints" entry yet, so a first run starts with 20.
     */
    public final int maxHints = 20;
    /**
     * Current hint balance, reloaded from preferences in both onCreate and onResume.
     */
    public int hints;
    public Intent launchIntent;
    public SharedPreferences prefs;
    /**
     * Running count of hints spent, read from preferences with a default of zero; it is not
     * changed in this class.
     */
    public int hintsUsed;
    /**
     * Sound and vibration switches are read once in onCreate, so a change made while this screen
     * is open has no effect until it is created again.
     */
    public boolean soundOn;
    /**
     * Previously stored value under the play-time key, defaulting to zero.
     */
    public long savedPlayTime;
    /**
     * Best time loaded from preferences, or a large default when none has been stored yet.
     */
    public long bestTime;
    public boolean vibrationOn;
    /**
     * Position in the shuffled lists of the country currently asked. It starts at 0, so the first
     * question is whatever the shuffle moved to the front.
     */
    public int correctIndex = 0;
    /**
     * Number of correct answers in this round; checkAnswer increments it only when the tapped slot
     * matches correctSlot.
     */
    public int correctCount = 0;
    /**
     * Gate against grading twice: checkAnswer proceeds only while this is true and clears it at
     * once. This class never sets it back to true, so another part of the flow must do so before
     * the next answer counts.
     */
    public Boolean canAnswer = true;
    /**
     * Value of the "league" intent extra; it is null when the launching intent carries no such
     * extra.
     */
    public String league;
    public Vibrator vibrator;
    /**
     * Player for the answer sound. It may be null if creation failed, and it is set to null after
     * release in onDestroy, which is why every start call checks it first.
     */
    public MediaPlayer soundPlayer;

    /**
     * Three lists kept aligned by index: the same position in countryNames, flagResIds and
     * wikiUrls always describes one country. Only shuffleQuestions reorders them, and it swaps all
     * three together.
     */
    public ArrayList<String> countryNames;
    public ArrayList<String> wikiUrls;
    public ArrayList<Integer> flagResIds;
    public int loadAttempts;
    /**
     * Slots where the first and second distractor flags were placed. The third distractor's slot
     * is computed in nextQuestion but not kept in a field.
     */
    public int wrongAnswer1Slot;
    /**
     * Indices into the lists of the three distractor countries. Each differs from correctIndex and
     * from the other two.
     */
    public int wrongAnswer1Index2;
    public int wrongAnswer2Index;
    public int wrongAnswer3Index;
    public int wrongAnswer2Slot;
    /**
     * Generator for distractor and slot choices. onCreate creates it after the shuffle and before
     * the first nextQuestion call.
     */
    public Random random;
    public MaxInterstitialAd interstitialAd;
    /**
     * Wall-clock time, in milliseconds, at which the round begins; set as the last step of
     * onCreate.
     */
    public long startTimeMillis = 0;
    /**
     * Tap counter that checkAnswer resets to zero on each graded answer.
     */
    public int tapCount = 0;
    public int retryAttempt;
    /**
     * Banner, interstitial and rewarded ad objects. Each is created by its load method and
     * destroyed in onDestroy.
     */
    public MaxAdView bannerAdView;
    public MaxRewardedAd rewardedAd;
    /**
     * Zero literal used as the preference default for hintsUsed and the stored play time.
     */
    public static final int INITIAL_VALUE = 0b0;
    /**
     * Builds the screen and wires its state in a fixed order: bind views, read preferences, create
     * sound and vibration services, fill the three parallel lists, shuffle them, show progress,
     * create the generator, show the first question, attach listeners, load ads, then record the
     * start time.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise every lookup below
        // returns null and later setText or listener calls fail.
        setContentView(R.layout.country_flags_no_mistakes_activity);


        // optionButton0 is bound to option_button_1, and so on, so the slot number is always one
        // less than the digit in the layout id.
        optionButton0 = findViewById(R.id.option_button_1);
        optionButton1 = findViewById(R.id.option_button_2);
        optionButton2= findViewById(R.id.option_button_3);
        optionButton3 = findViewById(R.id.option_button_4);
        progressView = findViewById(R.id.progress);
        countryNameView = findViewById(R.id.country_name);
        hintsView = findViewById(R.id.hints_text);
        // musicIcon is bound to the view with id info_image and helpImage to
        // insert_boosters_image. Their click codes, set below, are 6 and 5.
        musicIcon = findViewById(R.id.info_image);
        helpImage = findViewById(R.id.insert_boosters_image);
        hintsView = findViewById(R.id.hints_text);

        // Read once at creation. A null is stored when the intent has no "league" extra.
        league = getIntent().getStringExtra("league");

        // Private preference file shared by all the reads in onCreate and by the hint reload in
        // onResume.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // The hint count falls back to maxHints when the key is absent, so a fresh install shows
        // 20.
        hints = prefs.getInt("hints", maxHints);
        hintsView.setText("" + hints);
        // Sound and vibration both default to on when no choice has been saved.
        hintsUsed = prefs.getInt("hintsUsed", INITIAL_VALUE);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // The stored play time defaults to zero. The best time defaults to a large number, so any
        // recorded time is smaller than this starting value.
        savedPlayTime = prefs.getLong("playCountryFlagsNoMistakes", INITIAL_VALUE);
        bestTime = prefs.getLong("noMistakesCountryFlagsBestTime", 1000000000l);

        // MediaPlayer.create returns null when the sound cannot be prepared; the later null checks
        // allow the quiz to run silently in that case.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.correctanswer);
        // Vibrator service used only in the wrong-answer branch of checkAnswer, and only when
        // vibrationOn is true.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The lists are created empty and filled in one fixed order below; the alignment between
        // them rests entirely on that order.
        countryNames = new ArrayList<>();
        flagResIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // Country names are added in a fixed order that the flag and article lists below repeat
        // entry for entry. Inserting, removing or moving a name here requires the same change at
        // the same position in both other lists, or every question after that point pairs a name
        // with the wrong flag.
        CityListLoader.addString(this, R.string.US, countryNames);
        CityListLoader.addString(this, R.string.Antigua, countryNames);
        CityListLoader.addString(this, R.string.Bahamas, countryNames);
        CityListLoader.addString(this, R.string.SaintLucia, countryNames);
        CityListLoader.addString(this, R.string.Belize, countryNames);
        CityListLoader.addString(this, R.string.Canada, countryNames);
        CityListLoader.addString(this, R.string.Cuba, countryNames);
        CityListLoader.addString(this, R.string.Dominica, countryNames);
        CityListLoader.addString(this, R.string.ElSalvador, countryNames);
        CityListLoader.addString(this, R.string.Grenada, countryNames);
        CityListLoader.addString(this, R.string.Guatemala, countryNames);
        CityListLoader.addString(this, R.string.Haiti, countryNames);
        CityListLoader.addString(this, R.string.Honduras, countryNames);
        CityListLoader.addString(this, R.string.Jamaica, countryNames);
        CityListLoader.addString(this, R.string.Mexico, countryNames);
        CityListLoader.addString(this, R.string.Barbados, countryNames);
        CityListLoader.addString(this, R.string.Nicaragua, countryNames);
        CityListLoader.addString(this, R.string.Panama, countryNames);
        CityListLoader.addString(this, R.string.SaintKittsAndNevis, countryNames);
        CityListLoader.addString(this, R.string.CostaRica, countryNames);
        CityListLoader.addString(this, R.string.SaintVincentAndGrenadines, countryNames);
        CityListLoader.addString(this, R.string.DominicanRepublic, countryNames);
        CityListLoader.addString(this, R.string.TrinidadAndTobago, countryNames);
        CityListLoader.addString(this, R.string.Brazil, countryNames);
        CityListLoader.addString(this, R.string.Argentina, countryNames);
        CityListLoader.addString(this, R.string.Uruguay, countryNames);
        CityListLoader.addString(this, R.string.Peru, countryNames);
        CityListLoader.addString(this, R.string.Ecuador, countryNames);
        CityListLoader.addString(this, R.string.Bolivia, countryNames);
        CityListLoader.addString(this, R.string.Chile, countryNames);
        CityListLoader.addString(this, R.string.Colombia, countryNames);
        CityListLoader.addString(this, R.string.Guyana, countryNames);
        CityListLoader.addString(this, R.string.Paraguay, countryNames);
        CityListLoader.addString(this, R.string.Suriname, countryNames);
        CityListLoader.addString(this, R.string.Venezuela, countryNames);
        CityListLoader.addString(this, R.string.Afghanistan, countryNames);
        CityListLoader.addString(this, R.string.Bhutan, countryNames);
        CityListLoader.addString(this, R.string.Brunei, countryNames);
        CityListLoader.addString(this, R.string.Cambodia, countryNames);
        CityListLoader.addString(this, R.string.China, countryNames);
        CityListLoader.addString(this, R.string.Georgia, countryNames);
        CityListLoader.addString(this, R.string.India, countryNames);
        CityListLoader.addString(this, R.string.Indonesia, countryNames);
        CityListLoader.addString(this, R.string.Iran, countryNames);
        CityListLoader.addString(this, R.string.Jordan, countryNames);
        CityListLoader.addString(this, R.string.Kuwait, countryNames);
        CityListLoader.addString(this, R.string.Kyrgyzstan, countryNames);
        CityListLoader.addString(this, R.string.Laos, countryNames);
        CityListLoader.addString(this, R.string.Lebanon, countryNames);
        CityListLoader.addString(this, R.string.Mongolia, countryNames);
        CityListLoader.addString(this, R.string.Myanmar, countryNames);
        CityListLoader.addString(this, R.string.Nepal, countryNames);
        CityListLoader.addString(this, R.string.NorthKorea, countryNames);
        CityListLoader.addString(this, R.string.Oman, countryNames);
        CityListLoader.addString(this, R.string.Pakistan, countryNames);
        CityListLoader.addString(this, R.string.Kazakhstan, countryNames);
        CityListLoader.addString(this, R.string.Philippines, countryNames);
        CityListLoader.addString(this, R.string.Qatar, countryNames);
        CityListLoader.addString(this, R.string.SaudiArabia, countryNames);
        CityListLoader.addString(this, R.string.Singapore, countryNames);
        CityListLoader.addString(this, R.string.SouthKorea, countryNames);
        CityListLoader.addString(this, R.string.Iraq, countryNames);
        CityListLoader.addString(this, R.string.Israel, countryNames);
        CityListLoader.addString(this, R.string.Japan, countryNames);
        CityListLoader.addString(this, R.string.SriLanka, countryNames);
        CityListLoader.addString(this, R.string.Syria, countryNames);
        CityListLoader.addString(this, R.string.Taiwan, countryNames);
        CityListLoader.addString(this, R.string.Tajikistan, countryNames);
        CityListLoader.addString(this, R.string.Thailand, countryNames);
        CityListLoader.addString(this, R.string.EastTimor, countryNames);
        CityListLoader.addString(this, R.string.Turkmenistan, countryNames);
        CityListLoader.addString(this, R.string.UnitedArabEmirates, countryNames);
        CityListLoader.addString(this, R.string.Uzbekistan, countryNames);
        CityListLoader.addString(this, R.string.Vietnam, countryNames);
        CityListLoader.addString(this, R.string.Yemen, countryNames);
        CityListLoader.addString(this, R.string.Armenia, countryNames);
        CityListLoader.addString(this, R.string.Azerbaijan, countryNames);
        CityListLoader.addString(this, R.string.Bahrain, countryNames);
        CityListLoader.addString(this, R.string.Bangladesh, countryNames);
        CityListLoader.addString(this, R.string.Malaysia, countryNames);
        CityListLoader.addString(this, R.string.Maldives, countryNames);
        CityListLoader.addString(this, R.string.StateofPalestine, countryNames);
        // The order of the names has no effect on play, because the lists are shuffled before the
        // first question. Only the matching position across the three lists matters.
        CityListLoader.addString(this, R.string.Algeria, countryNames);
        CityListLoader.addString(this, R.string.BurkinaFaso, countryNames);
        CityListLoader.addString(this, R.string.Burundi, countryNames);
        CityListLoader.addString(this, R.string.CaboVerde, countryNames);
        CityListLoader.addString(this, R.string.Cameroon, countryNames);
        CityListLoader.addString(this, R.string.Comoros, countryNames);
        CityListLoader.addString(this, R.string.Congo, countryNames);
        CityListLoader.addString(this, R.string.Somalia, countryNames);
        CityListLoader.addString(this, R.string.SouthAfrica, countryNames);
        CityListLoader.addString(this, R.string.SouthSudan, countryNames);
        CityListLoader.addString(this, R.string.DRCongo, countryNames);
        CityListLoader.addString(this, R.string.IvoryCoast, countryNames);
        CityListLoader.addString(this, R.string.Mozambique, countryNames);
        CityListLoader.addString(this, R.string.Namibia, countryNames);
        CityListLoader.addString(this, R.string.Djibuti, countryNames);
        CityListLoader.addString(this, R.string.Egypt, countryNames);
        CityListLoader.addString(this, R.string.EquatorialGuinea, countryNames);
        CityListLoader.addString(this, R.string.Eritea, countryNames);
        CityListLoader.addString(this, R.string.Eswatini, countryNames);
        CityListLoader.addString(this, R.string.Ethiopia, countryNames);
        CityListLoader.addString(this, R.string.Gabon, countryNames);
        CityListLoader.addString(this, R.string.Gambia, countryNames);
        CityListLoader.addString(this, R.string.Ghana, countryNames);
        CityListLoader.addString(this, R.string.Guinea, countryNames);
        CityListLoader.addString(this, R.string.GuineaBissau, countryNames);
        CityListLoader.addString(this, R.string.Kenya, countryNames);
        CityListLoader.addString(this, R.string.Lesotho, countryNames);
        CityListLoader.addString(this, R.string.Liberia, countryNames);
        CityListLoader.addString(this, R.string.CentralAfricanRepublic, countryNames);
        CityListLoader.addString(this, R.string.Chad, countryNames);
        CityListLoader.addString(this, R.string.Libya, countryNames);
        CityListLoader.addString(this, R.string.Madagascar, countryNames);
        CityListLoader.addString(this, R.string.Malawi, countryNames);
        CityListLoader.addString(this, R.string.Morocco, countryNames);
        CityListLoader.addString(this, R.string.Niger, countryNames);
        CityListLoader.addString(this, R.string.Nigeria, countryNames);
        CityListLoader.addString(this, R.string.Rwanda, countryNames);
        CityListLoader.addString(this, R.string.SaoTome, countryNames);
        CityListLoader.addString(this, R.string.Senegal, countryNames);
        CityListLoader.addString(this, R.string.Seychelles, countryNames);
        CityListLoader.addString(this, R.string.SierraLeone, countryNames);
        CityListLoader.addString(this, R.string.Sudan, countryNames);
        CityListLoader.addString(this, R.string.Tanzania, countryNames);
        CityListLoader.addString(this, R.string.Togo, countryNames);
        CityListLoader.addString(this, R.string.Tunisia, countryNames);
        CityListLoader.addString(this, R.string.Uganda, countryNames);
        CityListLoader.addString(this, R.string.Zambia, countryNames);
        CityListLoader.addString(this, R.string.Zimbabwe, countryNames);
        CityListLoader.addString(this, R.string.Angola, countryNames);
        CityListLoader.addString(this, R.string.Benin, countryNames);
        CityListLoader.addString(this, R.string.Botswana, countryNames);
        CityListLoader.addString(this, R.string.Mali, countryNames);
        CityListLoader.addString(this, R.string.Mauritania, countryNames);
        CityListLoader.addString(this, R.string.Mauritius, countryNames);
        // Each entry is one addString call reading a string resource, so the displayed names
        // follow the device locale. The flag and article lists do not depend on the locale.
        CityListLoader.addString(this, R.string.Australia, countryNames);
        CityListLoader.addString(this, R.string.NewZealand, countryNames);
        CityListLoader.addString(this, R.string.MarshallIslands, countryNames);
        CityListLoader.addString(this, R.string.Fiji, countryNames);
        CityListLoader.addString(this, R.string.SolomonIslands, countryNames);
        CityListLoader.addString(this, R.string.Tonga, countryNames);
        CityListLoader.addString(this, R.string.Kiribati, countryNames);
        CityListLoader.addString(this, R.string.Micronesia, countryNames);
        CityListLoader.addString(this, R.string.Nauru, countryNames);
        CityListLoader.addString(this, R.string.Palau, countryNames);
        CityListLoader.addString(this, R.string.PapuaNewGuinea, countryNames);
        CityListLoader.addString(this, R.string.Samoa, countryNames);
        CityListLoader.addString(this, R.string.Tuvalu, countryNames);
        CityListLoader.addString(this, R.string.Vanuatu, countryNames);
        CityListLoader.addString(this, R.string.Spain, countryNames);
        CityListLoader.addString(this, R.string.France, countryNames);
        CityListLoader.addString(this, R.string.Germany, countryNames);
        CityListLoader.addString(this, R.string.Russia, countryNames);
        CityListLoader.addString(this, R.string.Serbia, countryNames);
        CityListLoader.addString(this, R.string.Netherlands, countryNames);
        CityListLoader.addString(this, R.string.Greece, countryNames);
        CityListLoader.addString(this, R.string.Switzerland, countryNames);
        CityListLoader.addString(this, R.string.Turkey, countryNames);
        CityListLoader.addString(this, R.string.Ukraine, countryNames);
        CityListLoader.addString(this, R.string.UK, countryNames);
        CityListLoader.addString(this, R.string.Vatican, countryNames);
        CityListLoader.addString(this, R.string.Albania, countryNames);
        CityListLoader.addString(this, R.string.Andorra, countryNames);
        CityListLoader.addString(this, R.string.BosniaAndHerzegovina, countryNames);
        CityListLoader.addString(this, R.string.Bulgaria, countryNames);
        CityListLoader.addString(this, R.string.Croatia, countryNames);
        CityListLoader.addString(this, R.string.Lithuania, countryNames);
        CityListLoader.addString(this, R.string.Luxembourg, countryNames);
        CityListLoader.addString(this, R.string.Malta, countryNames);
        CityListLoader.addString(this, R.string.Cyprus, countryNames);
        CityListLoader.addString(this, R.string.CzechRepublic, countryNames);
        CityListLoader.addString(this, R.string.Denmark, countryNames);
        CityListLoader.addString(this, R.string.Estonia, countryNames);
        CityListLoader.addString(this, R.string.Finland, countryNames);
        CityListLoader.addString(this, R.string.Hungary, countryNames);
        CityListLoader.addString(this, R.string.Iceland, countryNames);
        CityListLoader.addString(this, R.string.Italy, countryNames);
        CityListLoader.addString(this, R.string.Austria, countryNames);
        CityListLoader.addString(this, R.string.Belarus, countryNames);
        CityListLoader.addString(this, R.string.Belgium, countryNames);
        CityListLoader.addString(this, R.string.Latvia, countryNames);
        CityListLoader.addString(this, R.string.Liechtenstein, countryNames);
        CityListLoader.addString(this, R.string.Moldova, countryNames);
        CityListLoader.addString(this, R.string.Monaco, countryNames);
        CityListLoader.addString(this, R.string.Montenegro, countryNames);
        CityListLoader.addString(this, R.string.NorthMacedonia, countryNames);
        CityListLoader.addString(this, R.string.Norway, countryNames);
        CityListLoader.addString(this, R.string.Poland, countryNames);
        CityListLoader.addString(this, R.string.Portugal, countryNames);
        CityListLoader.addString(this, R.string.Romania, countryNames);
        CityListLoader.addString(this, R.string.SanMarino, countryNames);
        CityListLoader.addString(this, R.string.Slovakia, countryNames);
        CityListLoader.addString(this, R.string.Slovenia, countryNames);
        CityListLoader.addString(this, R.string.Ireland, countryNames);
        CityListLoader.addString(this, R.string.Sweden, countryNames);

        // Flag drawables in the same order as the names above, so that flagResIds.get(i) is the
        // flag of countryNames.get(i) for every i before and after the shuffle.
        flagResIds.add(R.mipmap.flag_of_the_united_states_of_amer);
        flagResIds.add(R.mipmap.flag_of_antigua_and_barbuda);
        flagResIds.add(R.mipmap.flag_of_the_bahamas);
        flagResIds.add(R.mipmap.flag_of_saint_lucia);
        flagResIds.add(R.mipmap.flag_of_belize);
        flagResIds.add(R.mipmap.flag_of_canada);
        flagResIds.add(R.mipmap.flag_of_cuba);
        flagResIds.add(R.mipmap.flag_of_dominica);
        flagResIds.add(R.mipmap.flag_of_el_salvador);
        flagResIds.add(R.mipmap.flag_of_grenada);
        flagResIds.add(R.mipmap.flag_of_guatemala);
        flagResIds.add(R.mipmap.flag_of_haiti);
        flagResIds.add(R.mipmap.flag_of_honduras);
        flagResIds.add(R.mipmap.flag_of_jamaica);
        flagResIds.add(R.mipmap.flag_of_mexico);
        flagResIds.add(R.mipmap.flag_of_barbados);
        flagResIds.add(R.mipmap.flag_of_nicaragua);
        flagResIds.add(R.mipmap.flag_of_panama);
        flagResIds.add(R.mipmap.flag_of_saint_kitts_and_nevis);
        flagResIds.add(R.mipmap.flag_of_costa_rica);
        flagResIds.add(R.mipmap.flag_of_saint_vincent_and_the_grenadines);
        flagResIds.add(R.mipmap.flag_of_the_dominican_republic);
        flagResIds.add(R.mipmap.flag_of_trinidad_and_tobago);
        flagResIds.add(R.mipmap.flag_of_brazil);
        flagResIds.add(R.mipmap.flag_of_argentina);
        flagResIds.add(R.mipmap.flag_of_uruguay);
        flagResIds.add(R.mipmap.flag_of_peru);
        flagResIds.add(R.mipmap.flag_of_ecuador);
        flagResIds.add(R.mipmap.flag_of_bolivia);
        flagResIds.add(R.mipmap.flag_of_chile);
        flagResIds.add(R.mipmap.flag_of_colombia);
        flagResIds.add(R.mipmap.flag_of_guyana);
        flagResIds.add(R.mipmap.flag_of_paraguay);
        flagResIds.add(R.mipmap.flag_of_suriname);
        flagResIds.add(R.mipmap.flag_of_venezuela);
        flagResIds.add(R.mipmap.flag_of_afghanistan);
        flagResIds.add(R.mipmap.flag_of_bhutan);
        flagResIds.add(R.mipmap.flag_of_brunei);
        flagResIds.add(R.mipmap.flag_of_cambodia);
        flagResIds.add(R.mipmap.flag_of_china);
        flagResIds.add(R.mipmap.flag_of_georgia);
        flagResIds.add(R.mipmap.flag_of_india);
        flagResIds.add(R.mipmap.flag_of_indonesia);
        flagResIds.add(R.mipmap.flag_of_iran);
        flagResIds.add(R.mipmap.flag_of_jordan);
        flagResIds.add(R.mipmap.flag_of_kuwait);
        flagResIds.add(R.mipmap.flag_of_kyrgyzstan);
        flagResIds.add(R.mipmap.flag_of_laos);
        flagResIds.add(R.mipmap.flag_of_lebanon);
        flagResIds.add(R.mipmap.flag_of_mongolia);
        flagResIds.add(R.mipmap.flag_of_myanmar);
        flagResIds.add(R.mipmap.flag_of_nepal);
        flagResIds.add(R.mipmap.flag_of_north_korea);
        flagResIds.add(R.mipmap.flag_of_oman);
        flagResIds.add(R.mipmap.flag_of_pakistan);
        flagResIds.add(R.mipmap.flag_of_kazakhstan);
        flagResIds.add(R.mipmap.flag_of_the_philippines);
        flagResIds.add(R.mipmap.flag_of_qatar);
        flagResIds.add(R.mipmap.flag_of_saudi_arabia);
        flagResIds.add(R.mipmap.flag_of_singapore);
        flagResIds.add(R.mipmap.flag_of_south_korea);
        flagResIds.add(R.mipmap.flag_of_iraq);
        flagResIds.add(R.mipmap.flag_of_israel);
        flagResIds.add(R.mipmap.flag_of_japan);
        flagResIds.add(R.mipmap.flag_of_sri_lanka);
        flagResIds.add(R.mipmap.flag_of_syria);
        flagResIds.add(R.mipmap.flag_of_taiwan);
        flagResIds.add(R.mipmap.flag_of_tajikistan);
        flagResIds.add(R.mipmap.flag_of_thailand);
        flagResIds.add(R.mipmap.flag_of_east_timor);
        flagResIds.add(R.mipmap.flag_of_turkmenistan);
        flagResIds.add(R.mipmap.flag_of_the_united_arab_emirates);
        flagResIds.add(R.mipmap.flag_of_uzbekistan);
        flagResIds.add(R.mipmap.flag_of_vietnam);
        flagResIds.add(R.mipmap.flag_of_yemen);
        flagResIds.add(R.mipmap.flag_of_armenia);
        flagResIds.add(R.mipmap.flag_of_azerbaijan);
        flagResIds.add(R.mipmap.flag_of_bahrain);
        flagResIds.add(R.mipmap.flag_of_bangladesh);
        flagResIds.add(R.mipmap.flag_of_malaysia);
        flagResIds.add(R.mipmap.flag_of_the_maldives);
        flagResIds.add(R.mipmap.flag_of_palestine);
        flagResIds.add(R.mipmap.flag_of_algeria);
        flagResIds.add(R.mipmap.flag_of_burkina_faso);
        flagResIds.add(R.mipmap.flag_of_burundi);
        flagResIds.add(R.mipmap.flag_of_cape_verde);
        flagResIds.add(R.mipmap.flag_of_cameroon);
        flagResIds.add(R.mipmap.flag_of_the_comoros);
        flagResIds.add(R.mipmap.flag_of_the_republic_of_congo);
        flagResIds.add(R.mipmap.flag_of_somalia);
        flagResIds.add(R.mipmap.flag_of_south_africa);
        flagResIds.add(R.mipmap.flag_of_south_sudan);
        // A single line here pairs with one line in each of the other two lists. Counting
        // positions from the start of each list is the only way to check an entry's partner.
        flagResIds.add(R.mipmap.flag_of_the_democratic_republic_of);
        flagResIds.add(R.mipmap.flag_of_cote_d_ivoire);
        flagResIds.add(R.mipmap.flag_of_mozambique);
        flagResIds.add(R.mipmap.flag_of_namibia);
        flagResIds.add(R.mipmap.flag_of_djibouti);
        flagResIds.add(R.mipmap.flag_of_egypt);
        flagResIds.add(R.mipmap.flag_of_equatorial_guinea);
        flagResIds.add(R.mipmap.flag_of_eritrea);
        flagResIds.add(R.mipmap.flag_of_eswatini);
        flagResIds.add(R.mipmap.flag_of_ethiopia);
        flagResIds.add(R.mipmap.flag_of_gabon);
        flagResIds.add(R.mipmap.flag_of_the_gambia);
        flagResIds.add(R.mipmap.flag_of_ghana);
        flagResIds.add(R.mipmap.flag_of_guinea);
        flagResIds.add(R.mipmap.flag_of_guinea_bissau);
        flagResIds.add(R.mipmap.flag_of_kenya);
        flagResIds.add(R.mipmap.flag_of_lesotho);
        flagResIds.add(R.mipmap.flag_of_liberia);
        flagResIds.add(R.mipmap.flag_of_the_central_african_republic);
        flagResIds.add(R.mipmap.flag_of_chad);
        flagResIds.add(R.mipmap.flag_of_libya);
        flagResIds.add(R.mipmap.flag_of_madagascar);
        flagResIds.add(R.mipmap.flag_of_malawi);
        flagResIds.add(R.mipmap.flag_of_morocco);
        flagResIds.add(R.mipmap.flag_of_niger);
        flagResIds.add(R.mipmap.flag_of_nigeria);
        flagResIds.add(R.mipmap.flag_of_rwanda);
        flagResIds.add(R.mipmap.flag_of_sao_tome_and_principe);
        flagResIds.add(R.mipmap.flag_of_senegal);
        flagResIds.add(R.mipmap.flag_of_seychelles);
        flagResIds.add(R.mipmap.flag_of_sierra_leone);
        flagResIds.add(R.mipmap.flag_of_sudan);
        flagResIds.add(R.mipmap.flag_of_tanzania);
        flagResIds.add(R.mipmap.flag_of_togo);
        flagResIds.add(R.mipmap.flag_of_tunisia);
        flagResIds.add(R.mipmap.flag_of_uganda);
        flagResIds.add(R.mipmap.flag_of_zambia);
        flagResIds.add(R.mipmap.flag_of_zimbabwe);
        flagResIds.add(R.mipmap.flag_of_angola);
        flagResIds.add(R.mipmap.flag_of_benin);
        flagResIds.add(R.mipmap.flag_of_botswana);
        flagResIds.add(R.mipmap.flag_of_mali);
        flagResIds.add(R.mipmap.flag_of_mauritania);
        flagResIds.add(R.mipmap.flag_of_mauritius);
        flagResIds.add(R.mipmap.flag_of_australia);
        flagResIds.add(R.mipmap.flag_of_new_zealand);
        flagResIds.add(R.mipmap.flag_of_the_marshall_islands);
        flagResIds.add(R.mipmap.flag_of_fiji);
        flagResIds.add(R.mipmap.flag_of_solomon_islands);
        flagResIds.add(R.mipmap.flag_of_tonga);
        flagResIds.add(R.mipmap.flag_of_kiribati);
        flagResIds.add(R.mipmap.flag_of_micronesia);
        flagResIds.add(R.mipmap.flag_of_nauru);
        flagResIds.add(R.mipmap.flag_of_palau);
        flagResIds.add(R.mipmap.flag_of_papua_new_guinea);
        flagResIds.add(R.mipmap.flag_of_samoa);
        flagResIds.add(R.mipmap.flag_of_tuvalu);
        flagResIds.add(R.mipmap.flag_of_vanuatu);
        flagResIds.add(R.mipmap.flag_of_spain);
        flagResIds.add(R.mipmap.flag_of_france);
        flagResIds.add(R.mipmap.flag_of_germany);
        flagResIds.add(R.mipmap.flag_of_russia);
        flagResIds.add(R.mipmap.flag_of_serbia);
        flagResIds.add(R.mipmap.flag_of_the_netherlands);
        flagResIds.add(R.mipmap.flag_of_greece);
        flagResIds.add(R.mipmap.flag_of_switzerland);
        flagResIds.add(R.mipmap.flag_of_turkey);
        flagResIds.add(R.mipmap.flag_of_ukraine);
        flagResIds.add(R.mipmap.flag_of_the_united_kingdom);
        flagResIds.add(R.mipmap.flag_of_the_vatican_city);
        flagResIds.add(R.mipmap.flag_of_albania);
        flagResIds.add(R.mipmap.flag_of_andorra);
        flagResIds.add(R.mipmap.flag_of_bosnia_and_herzegovina);
        flagResIds.add(R.mipmap.flag_of_bulgaria);
        flagResIds.add(R.mipmap.flag_of_croatia);
        flagResIds.add(R.mipmap.flag_of_lithuania);
        flagResIds.add(R.mipmap.flag_of_luxembourg);
        flagResIds.add(R.mipmap.flag_of_malta);
        flagResIds.add(R.mipmap.flag_of_cyprus);
        flagResIds.add(R.mipmap.flag_of_the_czech_republic);
        flagResIds.add(R.mipmap.flag_of_denmark);
        flagResIds.add(R.mipmap.flag_of_estonia);
        flagResIds.add(R.mipmap.flag_of_finland);
        flagResIds.add(R.mipmap.flag_of_hungary);
        flagResIds.add(R.mipmap.flag_of_iceland);
        flagResIds.add(R.mipmap.flag_of_italy);
        flagResIds.add(R.mipmap.flag_of_austria);
        flagResIds.add(R.mipmap.flag_of_belarus);
        flagResIds.add(R.mipmap.flag_of_belgium);
        flagResIds.add(R.mipmap.flag_of_latvia);
        flagResIds.add(R.mipmap.flag_of_liechtenstein);
        flagResIds.add(R.mipmap.flag_of_moldova);
        flagResIds.add(R.mipmap.flag_of_monaco);
        flagResIds.add(R.mipmap.flag_of_montenegro);
        flagResIds.add(R.mipmap.flag_of_north_macedonia);
        flagResIds.add(R.mipmap.flag_of_norway);
        flagResIds.add(R.mipmap.flag_of_poland);
        flagResIds.add(R.mipmap.flag_of_portugal);
        flagResIds.add(R.mipmap.flag_of_romania);
        flagResIds.add(R.mipmap.flag_of_san_marino);
        flagResIds.add(R.mipmap.flag_of_slovakia);
        flagResIds.add(R.mipmap.flag_of_slovenia);
        flagResIds.add(R.mipmap.flag_of_ireland);
        flagResIds.add(R.mipmap.flag_of_sweden);

        // Wikipedia article addresses in the same order as the names and flags. This class does
        // not open them, but the shuffle keeps them aligned for any listener that does.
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
        // Entries may contain non-ASCII characters. Each is stored as a plain string, with no
        // encoding applied here.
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

        // The shuffle must run after all three lists are complete. Running it earlier would swap
        // positions that another list does not have yet, and get(j) could go out of range.
        shuffleQuestions();

        // Shows the one-based position over the list size. With correctIndex 0 and 50 countries,
        // it reads "1 / 50".
        progressView.setText((correctIndex + 1) + " / " + countryNames.size());

        // The generator must exist before nextQuestion, which calls random.nextInt at once;
        // swapping these two lines would throw a NullPointerException on the first question.
        random = new Random();
        nextQuestion();


        // Each answer button gets a listener whose code equals its slot number (0 to 3), matching
        // the values nextQuestion stores in correctSlot.
        optionButton0.setOnClickListener(new CountryFlagsNoMistakesClick(this,0));
        optionButton1.setOnClickListener(new CountryFlagsNoMistakesClick(this,1));
        optionButton2.setOnClickListener(new CountryFlagsNoMistakesClick(this,2));
        optionButton3.setOnClickListener(new CountryFlagsNoMistakesClick(this,3));

        // The hint counter view shares the click listener class, with code 4.
        hintsView.setOnClickListener(new CountryFlagsNoMistakesClick(this,4));

        // The two image views use codes 5 and 6 of the same listener class.
        helpImage.setOnClickListener(new CountryFlagsNoMistakesClick(this,5));
        musicIcon.setOnClickListener(new CountryFlagsNoMistakesClick(this,6));

        // Banner and interstitial ads load only while the "showAds" preference is true, which is
        // also its default. The rewarded ad below loads regardless of that setting.
        if (prefs.getBoolean("showAds", true)) {
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();

        BroadcastReceiver networkBroadCastReceiver = null;


        registerReceiver(networkBroadCastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


        // The start time is taken last, so building the lists, the first question and the ad
        // requests do not count towards the round's elapsed time.
        startTimeMillis= System.currentTimeMillis();

    }

    /**
     * Releases everything onCreate acquired before handing off to the framework. Each ad object is
     * destroyed only if it was created, because banner and interstitial creation depend on the
     * showAds preference.
     */
    @Override
    public final void onDestroy() {
        if(null != bannerAdView) {
            bannerAdView.destroy();
        }
        if(null != interstitialAd) {
            interstitialAd.destroy();
        }
        // The rewarded ad reference is cleared after destroy, so later null checks on it see that
        // it is gone.
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        // Any exception from unregistering is printed and swallowed, so the sound player release
        // and super.onDestroy below still run.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releasing the player frees its native resources. Setting the field to null makes the
        // checks in checkAnswer skip it if a late callback arrives.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // The superclass call comes after the local cleanup, so the activity is still fully valid
        // while the ads and player are torn down.
        super.onDestroy();
    }

    /**
     * Intercepts the back key to ask for confirmation instead of leaving immediately. All other
     * keys go to the default handling.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            AlertParams alertParams = dialogBuilder.params;
            // The dialog uses the app icon and name as its header and the on_back_pressed string
            // as its text.
            alertParams.iconId=R.mipmap.app_icon;
            dialogBuilder.setTitle(R.string.app_name);
            alertParams.message = getString(R.string.on_back_pressed);

            // No listener is attached to the negative button, so choosing it takes no action in
            // this class. The positive button hands the choice to the dialog listener with code 2.
            dialogBuilder.setNegativeButton(R.string.dialog_no, null);
            dialogBuilder.setPositiveButton(R.string.dialog_yes, new NoMistakesDialogClickListener(this, 2));
            dialogBuilder.show();
            // Returning true consumes the back event, so the framework does not also finish the
            // activity while the dialog is open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds nothing to the framework's pause handling.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Reloads the hint balance every time the screen returns to the foreground. A count written to
     * preferences while the screen was paused, for example by another screen or dialog flow, then
     * shows up without restarting the quiz.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hints = prefs.getInt("hints", maxHints);
        hintsView.setText("" + hints);
    }


    /**
     * Shuffles the three parallel lists in place with one Fisher-Yates pass, applying the same
     * swap to each list so the index pairing is preserved. Example with three entries A, B, C: i=2
     * draws j in 0..2, say 0, giving C, B, A; then i=1 draws j in 0..1, say 1, leaving C, B, A.
     * Every ordering is equally likely.
     */
    public final void shuffleQuestions() {

        // A ThreadLocalRandom is used because this method runs before the random field is created
        // in onCreate.
        Random rand = ThreadLocalRandom.current();
        for (int i = flagResIds.size() - 1; i > 0; i--) {
            // j is drawn from 0 to i inclusive. Allowing j == i, which means no swap, is needed
            // for the shuffle to be uniform.
            int j = rand.nextInt(i + 1);
            // The flag ids are unboxed into an int temporary before the swap.
            int temp = flagResIds.get(j);
            flagResIds.set(j, flagResIds.get(i));
            flagResIds.set(i, temp);

            // The same j is used for names and, below, for addresses. Drawing a separate random
            // number for either list would break the alignment with the flags.
            String tempString = countryNames.get(j);
            countryNames.set(j, countryNames.get(i));
            countryNames.set(i, tempString);

            String tempString2 = wikiUrls.get(j);
            wikiUrls.set(j, wikiUrls.get(i));
            wikiUrls.set(i, tempString2);
        }
    }

    /**
     * Shows the country at correctIndex and fills all four buttons: the correct flag and three
     * distinct distractors, each placed in a distinct random slot. The distractors are chosen by
     * redrawing until they differ from the answer and from each other, so the lists need at least
     * four entries or a loop never ends. correctIndex must also be below the list size, or the
     * first get throws.
     */
    public final void nextQuestion(){
        // The prompt is the name, and the buttons show flags, so the player matches a name to its
        // flag.
        countryNameView.setText(countryNames.get(correctIndex));
        // First distractor: any index other than correctIndex. With many countries, a redraw is
        // rarely needed.
        wrongAnswer1Index2 = random.nextInt(flagResIds.size());
        while(wrongAnswer1Index2 == correctIndex){
            wrongAnswer1Index2 = random.nextInt(flagResIds.size());
        }
        // Second distractor: redrawn until it differs from both the answer and the first
        // distractor.
        wrongAnswer2Index = random.nextInt(flagResIds.size());
        while(wrongAnswer2Index == correctIndex || wrongAnswer2Index == wrongAnswer1Index2){
            wrongAnswer2Index = random.nextInt(flagResIds.size());
        }
        // Third distractor: redrawn until it differs from all three earlier picks, giving four
        // distinct countries on screen.
        wrongAnswer3Index = random.nextInt(flagResIds.size());
        while (wrongAnswer3Index == correctIndex || wrongAnswer3Index == wrongAnswer2Index || wrongAnswer3Index == wrongAnswer1Index2){
            wrongAnswer3Index = random.nextInt(flagResIds.size());
        }

        // Picks the correct answer's slot uniformly from 0 to 3. correctSlot records it so
        // checkAnswer can grade the tap. Example: a draw of 2 puts the correct flag on
        // optionButton2 and sets correctSlot to 2.
        int randomNumber1 = random.nextInt(4);
        if (randomNumber1 == 0){
            optionButton0.setImageResource(flagResIds.get(correctIndex));
            correctSlot = 0;
        }
        else if (randomNumber1 == 1){
            optionButton1.setImageResource(flagResIds.get(correctIndex));
            correctSlot = 1;
        }else if (randomNumber1 == 2){
            optionButton2.setImageResource(flagResIds.get(correctIndex));
            correctSlot = 2;
        }
        else  {
            optionButton3.setImageResource(flagResIds.get(correctIndex));
            correctSlot = 3;
        }

        // The first distractor's slot is redrawn until it differs from the correct slot, so it
        // lands on one of the three remaining buttons.
        int randomNumber2 = random.nextInt(4);
        while (randomNumber2 == randomNumber1){
            randomNumber2 = random.nextInt(4);
        }

        if (randomNumber2 == 0){
            optionButton0.setImageResource(flagResIds.get(wrongAnswer1Index2));
            wrongAnswer1Slot = 0;
        }
        else if (randomNumber2 == 1){
            optionButton1.setImageResource(flagResIds.get(wrongAnswer1Index2));
            wrongAnswer1Slot = 1;
        }else if (randomNumber2 == 2){
            optionButton2.setImageResource(flagResIds.get(wrongAnswer1Index2));
            wrongAnswer1Slot = 2;
        }
        else  {
            optionButton3.setImageResource(flagResIds.get(wrongAnswer1Index2));
            wrongAnswer1Slot = 3;
        }



        // The second distractor's slot is redrawn until it differs from both earlier slots,
        // leaving exactly one free button. Example: slots 2 and 0 are taken, the draw lands on 3,
        // and 1 remains.
        int randomNumber3 = random.nextInt(4);
        while (randomNumber3 == randomNumber2 || randomNumber3 == randomNumber1){
            randomNumber3 = random.nextInt(4);
        }

        if (randomNumber3 == 0){
            optionButton0.setImageResource(flagResIds.get(wrongAnswer2Index));
            wrongAnswer2Slot = 0;
        }
        else if (randomNumber3 == 1){
            optionButton1.setImageResource(flagResIds.get(wrongAnswer2Index));
            wrongAnswer2Slot = 1;
        }else if (randomNumber3 == 2){
            optionButton2.setImageResource(flagResIds.get(wrongAnswer2Index));
            wrongAnswer2Slot = 2;
        }
        else if (randomNumber3 == 3) {
            optionButton3.setImageResource(flagResIds.get(wrongAnswer2Index));
            wrongAnswer2Slot = 3;
        }

        // the fourth slot is the one not taken by the first three
        int type = 6;
        // The helper's result chooses which button receives the third distractor. The chosen slot
        // is used only to pick the button and is not stored in a field.
        int randomNumber4 =  ProgressTextAppender.remainingSlot(type, randomNumber1,randomNumber2,randomNumber3);

        // Only results 0 to 3 update a button. Any other value would leave one button showing its
        // image from the previous question.
        if (randomNumber4 == 0){
            optionButton0.setImageResource(flagResIds.get(wrongAnswer3Index));
        }
        else if (randomNumber4 == 1){
            optionButton1.setImageResource(flagResIds.get(wrongAnswer3Index));
        }else if (randomNumber4 == 2){
            optionButton2.setImageResource(flagResIds.get(wrongAnswer3Index));
        }
        else if (randomNumber4 == 3) {
            optionButton3.setImageResource(flagResIds.get(wrongAnswer3Index));
        }

    }
    /**
     * Whether the most recently graded tap was correct. It is set in both branches of checkAnswer,
     * presumably for the round-end code to read.
     */
    public boolean lastAnswerCorrect;

    /**
     * Grades a tap on slot clicked (0 to 3). On a hit it plays the sound and counts it; on a miss
     * it plays the sound, vibrates, marks the tapped button and shakes the name. In both cases it
     * highlights the correct button and starts the timer that ends the round. A second tap is
     * ignored until canAnswer is set back to true elsewhere.
     */
    public final void checkAnswer(int clicked){
        // The flag is checked and cleared before any feedback runs, so a fast double tap grades
        // only once.
        if(canAnswer) {
            canAnswer = false;

            // All four buttons are made visible before feedback, so the correct one can be
            // highlighted even if it was hidden earlier.
            optionButton0.setVisibility(View.VISIBLE);
            optionButton1.setVisibility(View.VISIBLE);
            optionButton2.setVisibility(View.VISIBLE);
            optionButton3.setVisibility(View.VISIBLE);
            // The tap counter restarts from zero on every graded answer.
            tapCount = 0;

            // The tapped slot is compared with correctSlot, not with a flag id. This works because
            // nextQuestion sets the button images and correctSlot together.
            if(clicked == correctSlot) {
                lastAnswerCorrect = true;
                if (soundOn) {
                    // The sound plays only when enabled and only if the player was created and not
                    // yet released.
                    if (null != soundPlayer) soundPlayer.start();
                }
                // Only a correct answer raises the count. A wrong answer leaves it unchanged.
                correctCount++;

            }else{

                // Wrong-answer feedback: sound, vibration and a red mark on the tapped button,
                // followed by the shared green mark on the correct one below.
                lastAnswerCorrect = false;

                    if (soundOn) {
                        if (null != soundPlayer) soundPlayer.start();

                    }

                // A single 300 ms vibration at the device's default strength, given only when
                // vibration is enabled.
                if(vibrationOn)vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));

                // Marks the tapped button as wrong. The final else covers slot 3 and any value
                // outside 0 to 2.
                if(clicked == 0){
                    optionButton0.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_answer_peach, null));
                }
                else if(clicked == 1){
                    optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_answer_peach, null));
                }
                else if(clicked == 2){
                    optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_answer_peach, null));
                }
                else{
                    optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_answer_peach, null));
                }
                // Shakes the country name by animating translationX from -20 pixels back to 0 over
                // 650 ms with a bounce, played once. Any exception from the animation is printed,
                // so grading continues.
                try {
                    ObjectAnimator translation = ObjectAnimator.ofFloat(countryNameView,
                            "translationX", -20, 0);
                    translation.setDuration(650);
                    translation.setInterpolator(new BounceInterpolator());

                    translation.setRepeatCount(0);
                    translation.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This runs after both branches, so the correct button is always highlighted and a
            // player who missed still sees the right flag.
            if(correctSlot == 0){
                optionButton0.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_answer_peach, null));
            }
            else if(correctSlot == 1){
                optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_answer_peach, null));
            }
            else if(correctSlot == 2){
                optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_answer_peach, null));
            }
            else{
                optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_answer_peach, null));
            }

          // Hands the end of this answer to a timer listener with code 14. Advancing correctIndex
          // and re-enabling taps are not done in this method.
          new RoundFinishTimer(this, 14).start();
        }
    }


    /**
     * Creates the banner ad view for its unit id and starts loading it. It is only called when the
     * showAds preference is true.
     */
    public final void loadBannerAd() {

        bannerAdView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
         FrameLayout adContainer = findViewById(R.id.country_flags_no_mistakes_banner_ad_container);

        // The listener receives the container view from this layout, so showing the banner on
        // screen is left to the listener.
        bannerAdView.setListener(new CountryFlagsNoMistakesBannerListener(this, adContainer));
        // Auto-refresh is enabled before the first load, so the banner keeps reloading on its own
        // after that. onDestroy destroys the view to stop it.
        bannerAdView.startAutoRefresh();
        bannerAdView.loadAd();

    }


    /**
     * Creates the interstitial ad with a routed callback listener and starts its first load. It is
     * only called when the showAds preference is true.
     */
    public final void loadInterstitialAd() {

        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        // Ad events for this interstitial go to the shared callback router with code 4.
        interstitialAd.setListener(new CallbackRouter(this,4));
        // The null test comes after the object has already been created and used, so in practice
        // the load always runs.
        if (null != interstitialAd) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Obtains the rewarded ad for its unit id, attaches the rewarded listener with code 13 and
     * starts loading. Unlike the other ads, this one loads whatever the showAds preference says.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", this );
        rewardedAd.setListener(new RewardedAdListener(this,13));
        if (null != rewardedAd) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Builds and shows a two-button dialog for the given activity. The title, message and button
     * labels are passed as literal resource ids, and the positive choice goes to the dialog
     * listener with code 0.
     */
    public static void showConfirmDialog(PlayCountryFlagsNoMistakes activity) {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        AlertParams alertParams = dialogBuilder.params;
        alertParams.iconId = R.mipmap.app_icon;
        // The literal ids only work with the resource table they were built with. Regenerated
        // resources could point them at other strings, whereas R references would follow the
        // change.
        dialogBuilder.setTitle(2131951787);
        alertParams.message = activity.getString(2131952171);
        // The negative button has no listener, so choosing it takes no action in this class.
        dialogBuilder.setNegativeButton(2131951944, null);
        dialogBuilder.setPositiveButton(2131952183, new NoMistakesDialogClickListener(activity, 0));
        dialogBuilder.show();
    }

    /**
     * Builds and shows a dialog with a single positive button for the given activity. Its choice
     * goes to the dialog listener with code 1.
     */
    public static void showNotEnoughHintsDialog(PlayCountryFlagsNoMistakes activity) {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        AlertParams alertParams = dialogBuilder.params;
        alertParams.iconId = R.mipmap.app_icon;
        dialogBuilder.setTitle(2131951807);
        alertParams.message = activity.getString(2131951945);
        // No negative button is added here, so the only button the player can choose leads to the
        // code 1 listener.
        dialogBuilder.setPositiveButton(R.string.dialog_yes, new NoMistakesDialogClickListener(activity, 1));
        dialogBuilder.show();
    }
}
