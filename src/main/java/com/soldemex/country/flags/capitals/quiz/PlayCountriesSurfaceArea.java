/*
 * Runs a quiz round in which a country's surface area is shown as text and the player picks the
 * matching flag from four image buttons. onCreate builds three index-aligned lists (area labels,
 * flag drawables, article links), shuffles them in lockstep and draws the first round. nextRound
 * puts the flag at currentIndex in a random slot, fills the other three slots with distinct other
 * flags, and records correctSlot and two of the wrong slots. Taps on the buttons, the hint views
 * and the music icon go to CountriesSurfaceAreaHintHolder objects tagged with an integer code.
 * checkAnswer locks input, colours the result and starts a RoundFinishTimer. Sound and vibration
 * switches, the hint count and timing values are read from SharedPreferences, and the ad objects
 * loaded here are destroyed in onDestroy.
 */
package com.soldemex.country.flags.capitals.quiz;

import androidx.core.content.res.ResourcesCompat;

import QuizTextHelper.ProgressTextAppender;

import DialogBuilders.DialogBuilder;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import alerts.AlertDialog;
import alerts.AlertParams;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.PlayCountriesSurfaceAreaBannerListener;
import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.CountriesSurfaceAreaHintHolder;
import app.quiz.listeners.CountriesSurfaceAreaDialogListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

/**
 * The public fields form the state shared with the listener, dialog and timer objects, which
 * receive this activity in their constructors.
 */
public class PlayCountriesSurfaceArea extends AppCompatActivity {

    /**
     * The four answer buttons, in the same slot order 0 to 3 used by correctSlot, wrongSlotA,
     * wrongSlotB and the slot numbers in nextRound and checkAnswer.
     */
    public ImageButton optionButton0,optionButton1, optionButton2, optionButton3;
    public TextView progressView, nameView, hintsView;
    /**
     * One clip, created in onCreate and played after both right and wrong answers; onDestroy
     * releases it and sets it to null, which is why checkAnswer checks for null before playing.
     */
    public MediaPlayer mp;
    public Vibrator v;
    public static final int NO_SLOT = 0;

    public ImageView musicIcon, hintImage;
    /**
     * Both switches are read once in onCreate from stored preferences, default to true, and gate
     * the sound and vibration in checkAnswer.
     */
    public boolean vibrationOn, soundOn;
    public String league;
    /**
     * Opened once in onCreate and read again in onResume to refresh the hint count.
     */
    public SharedPreferences prefs;
    public Intent intent;
    /**
     * startTime is taken at the very end of onCreate; savedPlayTime and bestTime are loaded from
     * preferences and are not changed by the methods here.
     */
    public long startTime , savedPlayTime, bestTime;

    /**
     * Holds the display text for every round, already formatted with its unit by formatArea;
     * position i matches flagIds and wikiUrls at position i.
     */
    public ArrayList<String>  areaLabels;
    /**
     * Position of the current round in the three lists; it is 0 after onCreate and the code here
     * only reads it.
     */
    public int currentIndex = 0;
    /**
     * Slot (0 to 3) holding the correct flag for the current round, set by nextRound and compared
     * against the tapped slot in checkAnswer.
     */
    public int correctSlot;
    public int correctCount = 0;
    /**
     * Slots of the first two wrong flags placed by nextRound; the slot of the third wrong flag is
     * not stored in any field.
     */
    public int wrongSlotA, wrongSlotB;
    /**
     * Cleared at the start of checkAnswer so a second tap in the same round is ignored; nothing in
     * this class sets it back to true.
     */
    public  Boolean answerable = true;
    /**
     * Current hint balance, loaded from the "hints" preference and shown in hintsView.
     */
    public int hints;
    /**
     * Balance used when no "hints" preference has been stored yet, for example on first launch.
     */
    public final int defaultHints = 20;
    /**
     * Loaded from the "hintsUsed" preference with a default of 0.
     */
    public int hintsUsed;
    public AlertDialog dialogHolder;

    /**
     * Drawable ids of the flags, index-aligned with areaLabels and wikiUrls.
     */
    public ArrayList<Integer> flagIds;
    /**
     * One article link per flag, index-aligned with flagIds and areaLabels.
     */
    public ArrayList<String> wikiUrls;
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;
    public int loadAttempts;
    public MaxRewardedAd rewardedAd;
    public MaxAdView bannerAd;
    public Random random;
    /**
     * Indices of the three wrong flags for the current round, each drawn by nextRound to differ
     * from currentIndex and from each other.
     */
    public int otherIndex, otherIndex2, otherIndex3;
    /**
     * Reset to 0 in checkAnswer each time an answer is accepted.
     */
    public int cheapHintUses = 0;

    /**
     * Scratch value written by formatArea for each area it formats; it ends up holding the last
     * converted value.
     */
    public int convertedArea = 0;
    public final String countryCode = "";
    /**
     * Written by every formatArea call, so after onCreate it holds the unit of the last label
     * built.
     */
    public String areaUnit = "";

    /**
     * Only defers to the superclass; the quiz state is not saved or paused here.
     */
    @Override
    public final void onPause() {
        super.onPause();

    }

    /**
     * Builds the whole quiz before the first frame: it binds views, loads settings, fills and
     * shuffles the data lists, draws the first round, wires the click handlers, requests ads and
     * finally starts the play clock.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_geo_guessr);

        optionButton0 = findViewById(R.id.answer_button_0);
        optionButton1 = findViewById(R.id.answer_button_1);
        optionButton2 = findViewById(R.id.answer_button_2);
        optionButton3 = findViewById(R.id.answer_button_3);

        progressView = findViewById(R.id.progress_text_view);
        nameView = findViewById(R.id.theme_name_text_view);

        musicIcon = findViewById(R.id.info_image_view);
        hintImage = findViewById(R.id.hint_image_view);
        hintsView = findViewById(R.id.hints_text_view);

        // get external variables
        league = getIntent().getStringExtra("league");
        // All settings and counters for this screen come from this private preferences file.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Falls back to defaultHints (20) when the key is missing; the count is shown as text by
        // concatenating it with an empty string.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // bestTime defaults to 1000000000 when nothing has been saved yet.
        savedPlayTime = prefs.getLong("playCountriesSurfaceArea", 0);
        bestTime = prefs.getLong("countriesSurfaceAreaBestTime", 1000000000);
        // Uses the application context so the player is not tied to this activity's views; the
        // same clip is used for every answer sound.
        mp = MediaPlayer.create(getApplicationContext(), R.raw.trivia);
        v = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The three lists are filled in the same country order and each ends with 196 entries;
        // shuffle and nextRound rely on the equal length and on entry i describing the same
        // country in every list.
        areaLabels = new ArrayList<>();
        flagIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // Each area is turned into a display label now, so the list stores ready-made text. With
        // the km branch, formatArea(440) gives "440 " plus the kilometre symbol and "²".
        areaLabels.add(formatArea(9834000));
        areaLabels.add(formatArea(440));
        areaLabels.add(formatArea(13878));
        areaLabels.add(formatArea(617));
        areaLabels.add(formatArea(22965));
        areaLabels.add(formatArea(9985000));
        areaLabels.add(formatArea(109884));
        areaLabels.add(formatArea(750));
        areaLabels.add(formatArea(21041));
        areaLabels.add(formatArea(348));
        areaLabels.add(formatArea(108888));
        areaLabels.add(formatArea(27750));
        areaLabels.add(formatArea(112492));
        areaLabels.add(formatArea(10992));
        areaLabels.add(formatArea(1973000));
        areaLabels.add(formatArea(431));
        areaLabels.add(formatArea(129999));
        areaLabels.add(formatArea(75517));
        areaLabels.add(formatArea(269));
        areaLabels.add(formatArea(51100));
        areaLabels.add(formatArea(389));
        areaLabels.add(formatArea(48442));
        areaLabels.add(formatArea(5131));
        areaLabels.add(formatArea(8511000));
        areaLabels.add(formatArea(2780000));
        areaLabels.add(formatArea(176215));
        areaLabels.add(formatArea(1285000));
        areaLabels.add(formatArea(283560));
        areaLabels.add(formatArea(1099000));
        areaLabels.add(formatArea(756950));
        areaLabels.add(formatArea(1142000));
        areaLabels.add(formatArea(214969));
        areaLabels.add(formatArea(406752));
        areaLabels.add(formatArea(163821));
        areaLabels.add(formatArea(916445));
        areaLabels.add(formatArea(652237));
        areaLabels.add(formatArea(38394));
        areaLabels.add(formatArea(5765));
        areaLabels.add(formatArea(181035));
        areaLabels.add(formatArea(9597000));
        areaLabels.add(formatArea(69700));
        areaLabels.add(formatArea(3287000));
        areaLabels.add(formatArea(1905000));
        areaLabels.add(formatArea(1648000));
        areaLabels.add(formatArea(89342));
        areaLabels.add(formatArea(17818));
        areaLabels.add(formatArea(199900));
        areaLabels.add(formatArea(236800));
        areaLabels.add(formatArea(10452));
        areaLabels.add(formatArea(1566000));
        areaLabels.add(formatArea(676575));
        areaLabels.add(formatArea(147181));
        areaLabels.add(formatArea(120538));
        areaLabels.add(formatArea(309501));
        areaLabels.add(formatArea(881913));
        areaLabels.add(formatArea(2725000));
        areaLabels.add(formatArea(300000));
        areaLabels.add(formatArea(11571));
        areaLabels.add(formatArea(2150000));
        areaLabels.add(formatArea(721));
        areaLabels.add(formatArea(100210));
        areaLabels.add(formatArea(437072));
        areaLabels.add(formatArea(22145));
        areaLabels.add(formatArea(377915));
        areaLabels.add(formatArea(65610));
        areaLabels.add(formatArea(185180));
        areaLabels.add(formatArea(36193));
        areaLabels.add(formatArea(143100));
        areaLabels.add(formatArea(513120));
        areaLabels.add(formatArea(15006));
        areaLabels.add(formatArea(491210));
        areaLabels.add(formatArea(83600));
        areaLabels.add(formatArea(447400));
        areaLabels.add(formatArea(331210));
        areaLabels.add(formatArea(527968));
        areaLabels.add(formatArea(29743));
        areaLabels.add(formatArea(86600));
        areaLabels.add(formatArea(765));
        areaLabels.add(formatArea(147570));
        areaLabels.add(formatArea(329847));
        areaLabels.add(formatArea(297));
        areaLabels.add(formatArea(6220));
        areaLabels.add(formatArea(2382000));
        areaLabels.add(formatArea(274200));
        areaLabels.add(formatArea(27834));
        areaLabels.add(formatArea(4033));
        areaLabels.add(formatArea(475442));
        areaLabels.add(formatArea(1659));
        areaLabels.add(formatArea(342000));
        areaLabels.add(formatArea(637655));
        areaLabels.add(formatArea(1220000));
        areaLabels.add(formatArea(619745));
        areaLabels.add(formatArea(2344858));
        areaLabels.add(formatArea(322463));
        areaLabels.add(formatArea(801590));
        areaLabels.add(formatArea(825419));
        areaLabels.add(formatArea(23200));
        areaLabels.add(formatArea(1010000));
        areaLabels.add(formatArea(28050));
        areaLabels.add(formatArea(117598));
        areaLabels.add(formatArea(17364));
        areaLabels.add(formatArea(1104000));
        areaLabels.add(formatArea(267668));
        areaLabels.add(formatArea(11295));
        areaLabels.add(formatArea(238535));
        areaLabels.add(formatArea(245857));
        areaLabels.add(formatArea(36125));
        areaLabels.add(formatArea(580367));
        areaLabels.add(formatArea(30355));
        areaLabels.add(formatArea(111369));
        areaLabels.add(formatArea(622984));
        areaLabels.add(formatArea(1284000));
        areaLabels.add(formatArea(1760000));
        areaLabels.add(formatArea(587041));
        areaLabels.add(formatArea(118484));
        areaLabels.add(formatArea(446550));
        areaLabels.add(formatArea(1268000));
        areaLabels.add(formatArea(923763));
        areaLabels.add(formatArea(26338));
        areaLabels.add(formatArea(1001));
        areaLabels.add(formatArea(196839));
        areaLabels.add(formatArea(459));
        areaLabels.add(formatArea(71740));
        areaLabels.add(formatArea(1886000));
        areaLabels.add(formatArea(945087));
        areaLabels.add(formatArea(56785));
        areaLabels.add(formatArea(163610));
        areaLabels.add(formatArea(241037));
        areaLabels.add(formatArea(752618));
        areaLabels.add(formatArea(390757));
        areaLabels.add(formatArea(1247000));
        areaLabels.add(formatArea(114763));
        areaLabels.add(formatArea(600370));
        areaLabels.add(formatArea(1240000));
        areaLabels.add(formatArea(1030000));
        areaLabels.add(formatArea(2040));
        areaLabels.add(formatArea(7692024));
        areaLabels.add(formatArea(268021));
        areaLabels.add(formatArea(181));
        areaLabels.add(formatArea(18333));
        areaLabels.add(formatArea(28399));
        areaLabels.add(formatArea(748));
        areaLabels.add(formatArea(811));
        areaLabels.add(formatArea(702));
        areaLabels.add(formatArea(21));
        areaLabels.add(formatArea(458));
        areaLabels.add(formatArea(462840));
        areaLabels.add(formatArea(2841));
        areaLabels.add(formatArea(26));
        areaLabels.add(formatArea(12199));
        areaLabels.add(formatArea(505990));
        areaLabels.add(formatArea(643801));
        areaLabels.add(formatArea(357386));
        areaLabels.add(formatArea(17100000));
        areaLabels.add(formatArea(88361));
        areaLabels.add(formatArea(41543));
        areaLabels.add(formatArea(131957));
        areaLabels.add(formatArea(41285));
        areaLabels.add(formatArea(783562));
        areaLabels.add(formatArea(603628));
        areaLabels.add(formatArea(242495));
        // This entry passes -1, which formatArea handles on its own path by returning a fixed
        // decimal value instead of a converted whole number.
        areaLabels.add(formatArea(-1));
        areaLabels.add(formatArea(28748));
        areaLabels.add(formatArea(468));
        areaLabels.add(formatArea(51197));
        areaLabels.add(formatArea(110994));
        areaLabels.add(formatArea(56594));
        areaLabels.add(formatArea(65300));
        areaLabels.add(formatArea(2586));
        areaLabels.add(formatArea(316));
        areaLabels.add(formatArea(9251));
        areaLabels.add(formatArea(78865));
        areaLabels.add(formatArea(42933));
        areaLabels.add(formatArea(45226));
        areaLabels.add(formatArea(338440));
        areaLabels.add(formatArea(93030));
        areaLabels.add(formatArea(103000));
        areaLabels.add(formatArea(301338));
        areaLabels.add(formatArea(83879));
        areaLabels.add(formatArea(207595));
        areaLabels.add(formatArea(30689));
        areaLabels.add(formatArea(64589));
        areaLabels.add(formatArea(160));
        areaLabels.add(formatArea(33846));
        areaLabels.add(formatArea(2));
        areaLabels.add(formatArea(13812));
        areaLabels.add(formatArea(25713));
        areaLabels.add(formatArea(385203));
        areaLabels.add(formatArea(312679));
        areaLabels.add(formatArea(92212));
        areaLabels.add(formatArea(238397));
        areaLabels.add(formatArea(61));
        areaLabels.add(formatArea(49035));
        areaLabels.add(formatArea(20273));
        areaLabels.add(formatArea(84421));
        areaLabels.add(formatArea(450295));

        // North America

        flagIds.add(R.mipmap.united_states_of_america);
        flagIds.add(R.mipmap.antigua_and_barbuda);
        flagIds.add(R.mipmap.the_bahamas);
        flagIds.add(R.mipmap.saint_lucia);
        flagIds.add(R.mipmap.belize);
        flagIds.add(R.mipmap.canada);
        flagIds.add(R.mipmap.cuba);
        flagIds.add(R.mipmap.dominica);
        flagIds.add(R.mipmap.el_salvador);
        flagIds.add(R.mipmap.grenada);
        flagIds.add(R.mipmap.guatemala);
        flagIds.add(R.mipmap.haiti);
        flagIds.add(R.mipmap.honduras);
        flagIds.add(R.mipmap.jamaica);
        flagIds.add(R.mipmap.mexico);
        flagIds.add(R.mipmap.barbados);
        flagIds.add(R.mipmap.nicaragua);
        flagIds.add(R.mipmap.panama);
        flagIds.add(R.mipmap.saint_kitts_and_nevis);
        flagIds.add(R.mipmap.costa_rica);
        flagIds.add(R.mipmap.saint_vincent_and_the_grenadines);
        flagIds.add(R.mipmap.dominican_republic);
        flagIds.add(R.mipmap.trinidad_and_tobago);

        // South America

        flagIds.add(R.mipmap.brazil);
        flagIds.add(R.mipmap.argentina);
        flagIds.add(R.mipmap.uruguay);
        flagIds.add(R.mipmap.peru);
        flagIds.add(R.mipmap.ecuador);
        flagIds.add(R.mipmap.bolivia);
        flagIds.add(R.mipmap.chile);
        flagIds.add(R.mipmap.colombia);
        flagIds.add(R.mipmap.guyana);
        flagIds.add(R.mipmap.paraguay);
        flagIds.add(R.mipmap.suriname);
        flagIds.add(R.mipmap.venezuela);

        // Asia

        flagIds.add(R.mipmap.afghanistan);
        flagIds.add(R.mipmap.bhutan);
        flagIds.add(R.mipmap.brunei);
        flagIds.add(R.mipmap.cambodia);
        flagIds.add(R.mipmap.china);
        flagIds.add(R.mipmap.georgia);
        flagIds.add(R.mipmap.india);
        flagIds.add(R.mipmap.indonesia);
        flagIds.add(R.mipmap.iran);
        flagIds.add(R.mipmap.jordan);
        flagIds.add(R.mipmap.kuwait);
        flagIds.add(R.mipmap.kyrgyzstan);
        flagIds.add(R.mipmap.laos);
        flagIds.add(R.mipmap.lebanon);
        flagIds.add(R.mipmap.mongolia);
        flagIds.add(R.mipmap.myanmar);
        flagIds.add(R.mipmap.nepal);
        flagIds.add(R.mipmap.north_korea);
        flagIds.add(R.mipmap.oman);
        flagIds.add(R.mipmap.pakistan);
        flagIds.add(R.mipmap.kazakhstan);
        flagIds.add(R.mipmap.philippines);
        flagIds.add(R.mipmap.qatar);
        flagIds.add(R.mipmap.saudi_arabia);
        flagIds.add(R.mipmap.singapore);
        flagIds.add(R.mipmap.south_korea);
        flagIds.add(R.mipmap.iraq);
        flagIds.add(R.mipmap.israel);
        flagIds.add(R.mipmap.japan);
        flagIds.add(R.mipmap.sri_lanka);
        flagIds.add(R.mipmap.syria);
        flagIds.add(R.mipmap.taiwan);
        flagIds.add(R.mipmap.tajikistan);
        flagIds.add(R.mipmap.thailand);
        flagIds.add(R.mipmap.timor_leste);
        flagIds.add(R.mipmap.turkmenistan);
        flagIds.add(R.mipmap.united_arab_emirates);
        flagIds.add(R.mipmap.uzbekistan);
        flagIds.add(R.mipmap.vietnam);
        flagIds.add(R.mipmap.yemen);
        flagIds.add(R.mipmap.armenia);
        flagIds.add(R.mipmap.azerbaijan);
        flagIds.add(R.mipmap.bahrain);
        flagIds.add(R.mipmap.bangladesh);
        flagIds.add(R.mipmap.malaysia);
        flagIds.add(R.mipmap.maldives);
        flagIds.add(R.mipmap.palestinian_territories);

        // Africa

        flagIds.add(R.mipmap.algeria);
        flagIds.add(R.mipmap.burkina_faso);
        flagIds.add(R.mipmap.burundi);
        flagIds.add(R.mipmap.cape_verde);
        flagIds.add(R.mipmap.cameroon);
        flagIds.add(R.mipmap.comoros);
        flagIds.add(R.mipmap.republic_of_the_congo);
        flagIds.add(R.mipmap.somalia);
        flagIds.add(R.mipmap.south_africa);
        flagIds.add(R.mipmap.south_sudan);
        flagIds.add(R.mipmap.dr_congo);
        flagIds.add(R.mipmap.ivory_cost);
        flagIds.add(R.mipmap.mozambique);
        flagIds.add(R.mipmap.namibia);
        flagIds.add(R.mipmap.djibouti);
        flagIds.add(R.mipmap.egypt);
        flagIds.add(R.mipmap.equatorial_guinea);
        flagIds.add(R.mipmap.eritrea);
        flagIds.add(R.mipmap.eswatini);
        flagIds.add(R.mipmap.ethiopia);
        flagIds.add(R.mipmap.gabon);
        flagIds.add(R.mipmap.the_gambia);
        flagIds.add(R.mipmap.ghana);
        flagIds.add(R.mipmap.guinea);
        flagIds.add(R.mipmap.guinea_bissau);
        flagIds.add(R.mipmap.kenya);
        flagIds.add(R.mipmap.lesotho);
        flagIds.add(R.mipmap.liberia);
        flagIds.add(R.mipmap.central_african_republic);
        flagIds.add(R.mipmap.chad);
        flagIds.add(R.mipmap.libya);
        flagIds.add(R.mipmap.madagascar);
        flagIds.add(R.mipmap.malawi);
        flagIds.add(R.mipmap.morocco);
        flagIds.add(R.mipmap.niger);
        flagIds.add(R.mipmap.nigeria);
        flagIds.add(R.mipmap.rwanda);
        flagIds.add(R.mipmap.sao_tome_and_principe);
        flagIds.add(R.mipmap.senegal);
        flagIds.add(R.mipmap.seychelles);
        flagIds.add(R.mipmap.sierra_leone);
        flagIds.add(R.mipmap.sudan);
        flagIds.add(R.mipmap.tanzania);
        flagIds.add(R.mipmap.togo);
        flagIds.add(R.mipmap.tunisia);
        flagIds.add(R.mipmap.uganda);
        flagIds.add(R.mipmap.zambia);
        flagIds.add(R.mipmap.zimbabwe);
        flagIds.add(R.mipmap.angola);
        flagIds.add(R.mipmap.benin);
        flagIds.add(R.mipmap.botswana);
        flagIds.add(R.mipmap.mali);
        flagIds.add(R.mipmap.mauritania);
        flagIds.add(R.mipmap.mauritius);

        // Oceania

        flagIds.add(R.mipmap.australia);
        flagIds.add(R.mipmap.new_zealand);
        flagIds.add(R.mipmap.marshall_islands);
        flagIds.add(R.mipmap.fiji);
        flagIds.add(R.mipmap.solomon_islands);
        flagIds.add(R.mipmap.tonga);
        flagIds.add(R.mipmap.kiribati);
        flagIds.add(R.mipmap.micronesia);
        flagIds.add(R.mipmap.nauru);
        flagIds.add(R.mipmap.palau);
        flagIds.add(R.mipmap.papua_new_guinea);
        flagIds.add(R.mipmap.samoa);
        flagIds.add(R.mipmap.tuvalu);
        flagIds.add(R.mipmap.vanuatu);

        // Europe

        flagIds.add(R.mipmap.spain);
        flagIds.add(R.mipmap.france);
        flagIds.add(R.mipmap.germany);
        flagIds.add(R.mipmap.russia);
        flagIds.add(R.mipmap.serbia);
        flagIds.add(R.mipmap.netherlands);
        flagIds.add(R.mipmap.greece);
        flagIds.add(R.mipmap.switzerland);
        flagIds.add(R.mipmap.turkey);
        flagIds.add(R.mipmap.ukraine);
        flagIds.add(R.mipmap.united_kingdom);
        flagIds.add(R.mipmap.vatican_city);
        flagIds.add(R.mipmap.albania);
        flagIds.add(R.mipmap.andorra);
        flagIds.add(R.mipmap.bosnia_and_herzegovina);
        flagIds.add(R.mipmap.bulgaria);
        flagIds.add(R.mipmap.croatia);
        flagIds.add(R.mipmap.lithuania);
        flagIds.add(R.mipmap.luxembourg);
        flagIds.add(R.mipmap.malta);
        flagIds.add(R.mipmap.cyprus);
        flagIds.add(R.mipmap.czech_republic);
        flagIds.add(R.mipmap.denmark);
        flagIds.add(R.mipmap.estonia);
        flagIds.add(R.mipmap.finland);
        flagIds.add(R.mipmap.hungary);
        flagIds.add(R.mipmap.iceland);
        flagIds.add(R.mipmap.italy);
        flagIds.add(R.mipmap.austria);
        flagIds.add(R.mipmap.belarus);
        flagIds.add(R.mipmap.belgium);
        flagIds.add(R.mipmap.latvia);
        flagIds.add(R.mipmap.liechtenstein);
        flagIds.add(R.mipmap.moldova);
        flagIds.add(R.mipmap.monaco);
        flagIds.add(R.mipmap.montenegro);
        flagIds.add(R.mipmap.north_macedonia);
        flagIds.add(R.mipmap.norway);
        flagIds.add(R.mipmap.poland);
        flagIds.add(R.mipmap.portugal);
        flagIds.add(R.mipmap.romania);
        flagIds.add(R.mipmap.san_marino);
        flagIds.add(R.mipmap.slovakia);
        flagIds.add(R.mipmap.slovenia);
        flagIds.add(R.mipmap.ireland);
        flagIds.add(R.mipmap.sweden);

        // Links are added in the same country order as the flags above, so after shuffling, the
        // link at an index still belongs to the flag at that index.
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

        // Shuffling must happen before the first round is drawn, so round order changes between
        // launches while the three lists stay aligned.
        shuffle();
        // Shows the round number as currentIndex + 1 over the list size; on the first round with
        // 196 entries this reads "1 / 196".
        progressView.setText(currentIndex + 1 + " / " + areaLabels.size());
        // nextRound uses this field, so it must be created before the call below or that call
        // would throw a NullPointerException.
        random = new Random();
        // Draws the first round: shows the label at currentIndex and places the matching flag and
        // three others on the buttons.
        nextRound();

        // Codes 0..3 are the answer slots, matching correctSlot and the slot values chosen in
        // nextRound. Code 4 goes to the hint counter, 5 to the hint icon and 6 to the music icon.
        optionButton0.setOnClickListener(new CountriesSurfaceAreaHintHolder(this, 0));
        optionButton1.setOnClickListener(new CountriesSurfaceAreaHintHolder(this, 1));
        optionButton2.setOnClickListener(new CountriesSurfaceAreaHintHolder(this, 2));
        optionButton3.setOnClickListener(new CountriesSurfaceAreaHintHolder(this, 3) );

        hintsView.setOnClickListener(new CountriesSurfaceAreaHintHolder(this, 4));
        hintImage.setOnClickListener(new CountriesSurfaceAreaHintHolder(this, 5) );

        musicIcon.setOnClickListener(new CountriesSurfaceAreaHintHolder(this, 6) );

        // Banner and interstitial ads are requested only while the "showAds" preference is true,
        // which is also its default.
        if (prefs.getBoolean("showAds", true)) {

            loadBanner();
            loadInterstitial();
        }

        // The rewarded ad is requested whatever the "showAds" setting is.
        loadRewarded();

        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Taken last, so the setup work above is not counted as play time.
        startTime = System.currentTimeMillis();
    }

    /**
     * Builds an information dialog with the app logo and a message about matching flags to surface
     * areas; its single OK button is handled by a CountriesSurfaceAreaDialogListener with code 2.
     */
    public static void showNotEnoughHintsDialog(PlayCountriesSurfaceArea activity) {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        AlertParams dialogParams = dialogBuilder.params;
        dialogParams.iconId = R.mipmap.logo2;
        dialogBuilder.setTitle(R.string.informations);
        dialogParams.message = activity.getString(R.string.match_flag_with_surface_area);
        dialogBuilder.setPositiveButton(R.string.ok,
                new CountriesSurfaceAreaDialogListener(activity, 2));
        dialogBuilder.show();
    }

    /**
     * Reloads the stored hint count each time the screen comes back to the front, so the counter
     * shows the saved value if it was changed while this screen was in the background.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);

    }

    /**
     * Creates the banner view, attaches a listener that receives the layout's bottom ad container,
     * and turns on auto-refresh before the first load.
     */
    public final void loadBanner() {

        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

        FrameLayout adContainerView = findViewById(R.id.ad_view_geo_quiz_bottom);

        // The listener gets the container view, so placing the banner in the layout is left to the
        // listener's callbacks.
        bannerAd.setListener(new PlayCountriesSurfaceAreaBannerListener(this, adContainerView));
        bannerAd.startAutoRefresh();

        // Load the ad.
        bannerAd.loadAd();
    }

    /**
     * Creates the interstitial ad, routes its callbacks through CallbackRouter with code 0, and
     * starts loading it.
     */
    public final void loadInterstitial() {

        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this );
        interstitialAd.setListener(new CallbackRouter(this, 0));

        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Gets the rewarded ad object for this unit from MaxRewardedAd.getInstance and attaches a
     * RewardedAdListener with code 9 before starting the load.
     */
    public final void loadRewarded() {

        rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", this );
        rewardedAd.setListener( new RewardedAdListener(this, 9));

        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Builds an exit confirmation dialog; "No" has no listener, so it only closes the dialog, and
     * "Yes" is handled by a CountriesSurfaceAreaDialogListener with code 1.
     */
    public static void showWatchVideoDialog(PlayCountriesSurfaceArea activity) {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        AlertParams dialogParams = dialogBuilder.params;
        dialogParams.iconId = R.mipmap.logo2;
        dialogBuilder.setTitle(R.string.exit);
        dialogParams.message = activity.getString(R.string.message_exit);
        dialogBuilder.setNegativeButton(R.string.no,
                null);
        dialogBuilder.setPositiveButton(R.string.yes,
                new CountriesSurfaceAreaDialogListener(activity, 1));
        dialogBuilder.show();
    }

    /**
     * Catches the back key and asks for confirmation instead of leaving at once; all other keys
     * get the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            DialogBuilder dialogBuilder = new DialogBuilder(this);
            AlertParams dialogParams = dialogBuilder.params;
            dialogParams.iconId = R.mipmap.logo2;
            dialogBuilder.setTitle(R.string.card_name_quiz_geo);
            dialogParams.message = getString(R.string.are_you_sure);
            dialogBuilder.setNegativeButton(R.string.cancel,
                    null);
            // The OK action goes to a CountriesSurfaceAreaDialogListener with code 0; Cancel has
            // no listener and only closes the dialog.
            dialogBuilder.setPositiveButton(R.string.ok,
                    new CountriesSurfaceAreaDialogListener(this, 0));
            dialogBuilder.show();

            // Returning true consumes the back press, so the activity does not finish until the
            // dialog's OK action acts.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fisher-Yates shuffle that performs each swap on all three lists, so a label, its flag and
     * its link move together. The loop length comes from flagIds, so areaLabels and wikiUrls must
     * have at least as many entries.
     */
    public final void shuffle() {
        int index;
        Integer temp;
        String tempString;
        String temp2;
        // A local generator is used here; the random field is still null when shuffle runs from
        // onCreate.
        Random random = ThreadLocalRandom.current();
        for (int i = this.flagIds.size() - 1; i > 0; i--)
        {
            // Picks a partner from 0 to i inclusive. With 196 entries the first pass has i = 195;
            // if index is 7, entries 7 and 195 trade places in all three lists.
            index = random.nextInt(i + 1);
            // Simple swap
            temp = this.flagIds.get(index);
            this.flagIds.set(index, this.flagIds.get(i));
            this.flagIds.set(i, temp);

            // The same index pair is swapped in areaLabels, so the label still matches the flag
            // that moved.
            tempString = areaLabels.get(index);
            areaLabels.set(index, areaLabels.get(i));
            areaLabels.set(i, tempString);

            // The links are swapped with the same index pair to keep them aligned with the flags.
            temp2 = this.wikiUrls.get(index);
            this.wikiUrls.set(index, this.wikiUrls.get(i));
            this.wikiUrls.set(i, temp2);
        }
    }

    /**
     * Turns an area into display text of the form "<number> <unit>²". The unit comes from a string
     * resource with a superscript two appended. The number is formatted with the device's default
     * locale, so 9834000 shows as "9,834,000" in an English locale and "9.834.000" in a German
     * one. The method also overwrites convertedArea and areaUnit on each call.
     */
    public final String formatArea(int area){

        // The value -1 takes a separate path that returns a fixed fractional number with its unit
        // and skips the whole-number conversion below.
        if ( area == -1){

            double imperialArea = 0.16988488;

            if (countryCode.equalsIgnoreCase("US")){

                DecimalFormat formatter1 = new DecimalFormat("0.00");
                formatter1.format(imperialArea);
                areaUnit = getResources().getString(R.string.square_mile_symbol) + "\u00B2";
            } else {

                imperialArea = 0.44;
                areaUnit = getResources().getString(R.string.square_kilometer_symbol) + "\u00B2";
            }

            // The number formatter allows fraction digits here, so the fractional value keeps its
            // decimals in the label.
            return NumberFormat.getNumberInstance(Locale.getDefault()).format(imperialArea) + " " + areaUnit;
        }

        // The unit and scale are chosen from countryCode; outside the "US" case the area is used
        // unchanged with the kilometre symbol.
        if (countryCode.equalsIgnoreCase("US")){

            // Multiplies by the kilometre-to-mile factor and truncates toward zero; for example
            // 440 becomes 169.88 before the cast and 169 after it.
            convertedArea = (int) (area * 0.386102);
            areaUnit = getResources().getString(R.string.square_mile_symbol) + "\u00B2";
        } else {

            convertedArea = area;
            areaUnit = getResources().getString(R.string.square_kilometer_symbol) + "\u00B2";
        }

        // NumberFormat adds the locale's grouping separators; convertedArea is a whole number, so
        // no decimals appear.
        return  NumberFormat.getNumberInstance(Locale.getDefault()).format(convertedArea) + " " + areaUnit;
    }

    /**
     * Sets up one round from currentIndex. It shows that index's area label, draws three distinct
     * wrong flag indices and places the correct flag plus the three wrong ones in four distinct
     * slots. It needs at least four entries in flagIds, or the third rejection loop below would
     * never end.
     */
    public final void nextRound()
    {

        nameView.setText(areaLabels.get(currentIndex));

        // Redraws until the index differs from the round's own country, so a wrong option is never
        // the correct flag.
        do {
            otherIndex = random.nextInt(flagIds.size());
        }
        while(otherIndex == currentIndex);
        // Must also differ from otherIndex, so the two wrong flags are not duplicates.
        do {
            otherIndex2 = random.nextInt(flagIds.size());
        }
        while(otherIndex2 == currentIndex || otherIndex2 == otherIndex);
        // Excludes all three earlier indices; with 196 entries a redraw is rarely needed.
        do {
            otherIndex3 = random.nextInt(flagIds.size());
        }
        while(otherIndex3 == currentIndex || otherIndex3 == otherIndex2 || otherIndex3 == otherIndex);
        // The correct answer's slot is drawn uniformly from 0 to 3 and saved as correctSlot for
        // checkAnswer.
        int slot = random.nextInt(4);

        if (slot == 0) {

            optionButton0.setImageResource(flagIds.get(currentIndex));
            correctSlot = 0;
        }
        else if (slot == 1){

            optionButton1.setImageResource(flagIds.get(currentIndex));
            correctSlot = 1;
        }
        else if (slot == 2){

            optionButton2.setImageResource(flagIds.get(currentIndex));
            correctSlot = 2;
        }
        else {

            optionButton3.setImageResource(flagIds.get(currentIndex));
            correctSlot = 3;
        }

        int slotForO;

        // Draws slots until one differs from the correct slot. For example, with slot = 2 and a
        // draw of 0, button 0 gets the first wrong flag and wrongSlotA becomes 0.
        do {
            slotForO = random.nextInt(4);
        }
        while (slotForO == slot);

        if (slotForO == 0) {
            optionButton0.setImageResource(flagIds.get(otherIndex));
            wrongSlotA = 0;
        }
        else if (slotForO == 1){
            optionButton1.setImageResource(flagIds.get(otherIndex));
            wrongSlotA = 1;
        }
        else if (slotForO == 2){
            optionButton2.setImageResource(flagIds.get(otherIndex));
            wrongSlotA = 2;
        }
        else {
            optionButton3.setImageResource(flagIds.get(otherIndex));
            wrongSlotA = 3;
        }

        int slotForP;

        // This slot must avoid both slots already used; continuing the example, slot 2 and slot 0
        // are taken, so a draw of 3 sets wrongSlotB to 3, leaving slot 1 for the last wrong flag.
        do {
            slotForP = random.nextInt(4);
        }
        while (slotForP == slotForO || slotForP == slot);

        if (slotForP == 0) {
            optionButton0.setImageResource(flagIds.get(otherIndex2));
            wrongSlotB = 0;
        }
        else if (slotForP == 1) {
            optionButton1.setImageResource(flagIds.get(otherIndex2));
            wrongSlotB = 1;
        }
        else if (slotForP == 2){
            optionButton2.setImageResource(flagIds.get(otherIndex2));
            wrongSlotB = 2;
        }
        else if (slotForP == 3){
            optionButton3.setImageResource(flagIds.get(otherIndex2));
            wrongSlotB = 3;
        }

        // The remaining free slot gets the last wrong option
        int slotForQ = ProgressTextAppender.remainingSlot(6, slot, slotForO, slotForP);

        // Only values 0 to 3 set an image; any other return value would leave one button showing
        // the previous round's flag.
        if (slotForQ == 0) {
            optionButton0.setImageResource(flagIds.get(otherIndex3));
        }
        else if (slotForQ == 1) {
            optionButton1.setImageResource(flagIds.get(otherIndex3));
        }
        else if (slotForQ == 2){
            optionButton2.setImageResource(flagIds.get(otherIndex3));
        }
        else if (slotForQ == 3){
            optionButton3.setImageResource(flagIds.get(otherIndex3));
        }

    }

    /**
     * Frees the three ad objects and the media player before the superclass teardown; each is
     * checked for null because the banner and interstitial exist only when ads were enabled.
     */
    @Override
    public final void onDestroy(){
        if(bannerAd!=null){
            bannerAd.destroy();
        }
        if(interstitialAd!=null){
            interstitialAd.destroy();
        }
        if(rewardedAd!=null){
            rewardedAd.destroy();
            rewardedAd = null;
        }

        // A failure here is caught and printed, so it cannot stop the rest of the teardown.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setting mp to null after release makes the null checks in checkAnswer skip playback on a
        // released player.
        if (mp != null) {
            mp.release();
            mp = null;
        }
        // Called last, after this activity's own resources are freed.
        super.onDestroy();
    }

    /**
     * Scores a tap on the given slot (0 to 3). Only the first tap per round counts. A wrong tap
     * turns that button red, vibrates and shakes the area label, and the correct button is always
     * turned green. It then starts a RoundFinishTimer with code 10; this method does not advance
     * currentIndex.
     */
    public final void checkAnswer(int slot){

        // The gate is cleared before any other work, so repeated taps during the feedback
        // animation do nothing.
        if (answerable) {
            answerable = false;

            // All four buttons are made visible again so both the chosen and the correct button
            // can show their colours.
            optionButton0.setVisibility(View.VISIBLE);
            optionButton1.setVisibility(View.VISIBLE);
            optionButton2.setVisibility(View.VISIBLE);
            optionButton3.setVisibility(View.VISIBLE);

            // Resets the per-round counter as soon as an answer is accepted.
            cheapHintUses = 0;

            // Compares against the slot recorded by nextRound; for example, with correctSlot = 1,
            // a tap on button 1 scores and a tap on button 3 takes the wrong-answer branch.
            if(slot == correctSlot){

                // The same clip plays for right and wrong answers, only when sound is on and the
                // player has not been released.
                if (soundOn) if (mp!=null) mp.start();

                // Only correct answers increase correctCount; wrong answers leave it unchanged.
                correctCount++;
            } else {

                if (soundOn) if (mp!=null) mp.start();
                // A single 300 ms pulse at the default strength, only when vibration is enabled.
                if (vibrationOn) v.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));

                // Any slot value other than 0, 1 or 2 falls into the last branch, so it colours
                // button 3.
                if (slot == 0) {
                    optionButton0.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.red_quiz_button, null));
                } else if (slot == 1) {
                    optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.red_quiz_button, null));
                } else if (slot == 2) {
                    optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.red_quiz_button, null));
                } else {
                    optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.red_quiz_button, null));
                }

                // Animation errors are caught and printed, so a failed shake cannot stop the green
                // highlight or the round timer below.
                try{
                    // Despite the variable name, this moves the label horizontally: it starts 20
                    // pixels to the left and bounces back to rest over 650 ms, played once.
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(nameView, "translationX", -20, 0);
                    scaleX.setDuration(650);
                    Interpolator interpolator = new BounceInterpolator() ;
                    scaleX.setInterpolator(interpolator);
                    scaleX.setRepeatCount(0);
                    scaleX.start();
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            // Runs for both right and wrong answers, so the correct flag is always shown in green;
            // on a correct tap it repaints the tapped button itself.
            if (correctSlot == 0) {
                optionButton0.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_quiz_button, null));
            } else if (correctSlot == 1) {
                optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_quiz_button, null));
            } else if (correctSlot == 2) {
                optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_quiz_button, null));
            } else {
                optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_quiz_button, null));
            }

            // Move on to the next round
            new RoundFinishTimer(this, 10).start();
        }
    }

}
