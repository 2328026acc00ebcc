/*
 * Runs a flag quiz screen: each round shows a country name and four flag buttons, one carrying
 * that country's flag and three carrying other flags drawn at random. onCreate reads saved
 * settings, fills three lists of names, flag drawables and encyclopedia article links in one
 * shared country order, shuffles them together, and shows the first question. The lists must be
 * shuffled before nextQuestion runs, because the question is read by position. Taps reach
 * checkAnswer through CountryFlagsFreePlayHintHolder objects that each carry a per-view code.
 * checkAnswer scores the tap, colors the buttons and then starts a RoundFinishTimer. Round state
 * sits in public fields that any object given this activity can reach, and AppLovin MAX ads are
 * created during setup and destroyed with the activity.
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
import QuizHelpers.ViewHelpers;

import alerts.AlertParams;
import alerts.AlertDialog;

import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.CountryFlagsFreePlayHintHolder;
import app.quiz.listeners.FreePlayDialogListener;
import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.PlayFlagsFreeBannerAdListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Lifecycle and round methods are declared final, so a subclass cannot change how setup,
 * answering, shuffling or teardown run. The static dialog helpers take the activity as a parameter
 * instead of using an instance.
 */
public class PlayCountryFlagsFreePlay extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Fallback hint count used when no "hints" value is stored yet. Both onCreate and onResume
     * read the same key with this default, so a first run shows 20 in hintsText.
     */
    public final int defaultHints = 20;
    /**
     * Answer buttons in slot order. Slot numbers 0 to 3, used by correctSlot, wrongSlot1,
     * wrongSlot2 and the option argument of checkAnswer, map to option0Button through
     * option3Button in that order.
     */
    public ImageButton option0Button, option1Button, option2Button,option3Button ;
    /**
     * scoreText shows progress against the total country count. questionText holds the country
     * name to match and is the view that shakes on a wrong answer. hintsText shows the hint count
     * and is also clickable, with listener code 4.
     */
    public TextView scoreText, questionText, hintsText;
    /**
     * rightIcon is bound to the view with id hintRight and gets listener code 6. leftIcon gets
     * code 5.
     */
    public ImageView rightIcon, leftIcon;
    /**
     * Drawable ids of the flags. Position i in this list, in countryNames and in wikiUrls all
     * describe the same country, so any reorder has to move all three lists together, as
     * shuffleCountries does.
     */
    public ArrayList<Integer> flagIds;
    /**
     * Both lists run parallel to flagIds by index. The names feed questionText; nothing in this
     * class reads the links directly.
     */
    public ArrayList<String> countryNames, wikiUrls;
    /**
     * questionIndex selects the current country in the shuffled lists and must stay below their
     * size. correctCount grows by one on each right answer in checkAnswer. correctSlot, wrongSlot1
     * and wrongSlot2 record which button slot (0 to 3) received the right flag and the first two
     * decoys. The third decoy's slot is not kept in a field.
     */
    public int  questionIndex =0, correctCount = 0, correctSlot,
            wrongSlot1, wrongSlot2;
    /**
     * Obtained from VIBRATOR_SERVICE in onCreate and used only on wrong answers while vibrationOn
     * is true.
     */
    public Vibrator vibrator;
    /**
     * hints and hintsUsed come from preferences. wrongIndex1 to wrongIndex3 are list positions of
     * the three decoy flags. After nextQuestion they differ from questionIndex and from each
     * other.
     */
    public int hints, retryAttempt, loadAttempts, hintsUsed, wrongIndex1, wrongIndex2, wrongIndex3;
    /**
     * One sound clip serves both right and wrong answers. onDestroy releases it and sets it to
     * null, and the null checks in checkAnswer cover that case and a failed create.
     */
    public MediaPlayer soundPlayer;
    /**
     * Gate for checkAnswer: while it is true, one tap gets through and sets it to false. Because
     * it is a boxed Boolean, a null value would throw when checkAnswer unboxes it in its if test.
     */
    public Boolean canAnswer = true;
    /**
     * Both read from preferences in onCreate with a default of true. Unlike hints, they are not
     * read again on resume.
     */
    public boolean soundOn, vibrationOn;
    /**
     * Preferences file opened in onCreate under a fixed name. It holds the hint counters, the
     * sound and vibration switches, the two stored times and the showAds flag.
     */
    public SharedPreferences prefs;
    public AlertDialog dialog;
    public long savedPlayTime,  bestTime;
    /**
     * Each ad object is created only by its load method. When showAds is false, the banner and
     * interstitial load methods never run and those fields stay null, which the null checks in
     * onDestroy allow for.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public MaxAdView bannerAd;
    public  Intent intent;
    /**
     * Taken from the "league" extra of the starting intent. It is null when the caller did not
     * supply that extra.
     */
    public String league;
    /**
     * Assigned in onCreate after shuffleCountries and before the first nextQuestion, which draws
     * every decoy index and button slot from it.
     */
    public Random random;
    /**
     * Wall-clock milliseconds recorded at the very end of onCreate, after list building and ad
     * setup are done.
     */
    public long startTime = 0;
    /**
     * Reset to 0 by checkAnswer each time an answer is accepted.
     */
    public int tapCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. A missing id yields null, and the
        // first call on that view then throws.
        setContentView(R.layout.fragment_play_country_flags_free_play);

        option0Button = findViewById(R.id.option0Button);
        option1Button = findViewById(R.id.option1Button);
        option2Button = findViewById(R.id.option2Button);
        option3Button = findViewById(R.id.option3Button);
        
        scoreText = findViewById(R.id.scoreText);
        questionText = findViewById(R.id.questionText);
        
        rightIcon = findViewById(R.id.hintRight);
        leftIcon = findViewById(R.id.leftIcon);
        hintsText = findViewById(R.id.hintsText);
        
        league = getIntent().getStringExtra("league");
        
        // Opened before any of the reads below. MODE_PRIVATE limits the file to this app.
        prefs = getSharedPreferences("gfrghtd",MODE_PRIVATE);
        // On first run the count falls back to defaultHints. It is then written into hintsText
        // through ViewHelpers, starting from a fresh empty builder.
        hints = prefs.getInt("hints", defaultHints);
        ViewHelpers.appendNumber(new StringBuilder(""), hints, hintsText);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        // Sound and vibration both default to on when the user has never changed them.
        soundOn = prefs.getBoolean("isSoundOn",true);
        vibrationOn = prefs.getBoolean("isVibrationOn",true);
        savedPlayTime = prefs.getLong("playCountryFlagsFreePlay",0);
        bestTime = prefs.getLong("freePlayCountryFlagsBestTime",1000000000L);
        
        // MediaPlayer.create returns null when the clip cannot be prepared, which is why
        // checkAnswer tests soundPlayer for null before calling start.
        soundPlayer = MediaPlayer.create(getApplicationContext(),R.raw.chuk_sound);
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);

        // The three lists start empty and are filled in three separate passes below. All three
        // passes must follow the same country order.
        countryNames = new ArrayList<>();
        flagIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // One call per country, each passing a string resource id and countryNames to
        // CallbackRouter with this activity as context. The order of these calls must match the
        // flag entries and link entries that follow, because the three lists are paired only by
        // index.
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.united_states,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.antigua_and_barbuda,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.bahamas,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.saint_lucia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.belize,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.canada,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.cuba,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.dominica,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.el_salvador,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.grenada,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.guatemala,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.haiti,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.honduras,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.jamaica,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.mexico,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.barbados,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.nicaragua,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.panama,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.saint_kitts_and_nevis,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.costa_rica,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.saint_vincent_and_the_grenadines,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.dominican_republic,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.trinidad_and_tobago,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.brazil,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.argentina,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.uruguay,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.peru,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.ecuador,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.bolivia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.chile,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.colombia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.guyana,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.paraguay,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.suriname,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.venezuela,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.afghanistan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.bhutan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.brunei,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.cambodia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.china,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.georgia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.india,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.indonesia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.iran,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.jordan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.kuwait,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.kyrgyzstan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.laos,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.lebanon,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.mongolia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.myanmar,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.nepal,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.north_korea,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.oman,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.pakistan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.kazakhstan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.philippines,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.qatar,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.saudi_arabia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.singapore,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.south_korea,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.iraq,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.israel,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.japan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.sri_lanka,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.syria,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.taiwan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.tajikistan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.thailand,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.timor_leste,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.turkmenistan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.united_arab_emirates,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.uzbekistan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.vietnam,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.yemen,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.armenia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.azerbaijan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.bahrain,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.bangladesh,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.malaysia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.maldives,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.palestine,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.algeria,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.burkina_faso,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.burundi,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.cabo_verde,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.cameroon,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.comoros,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.congo,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.somalia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.south_africa,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.south_sudan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.democratic_republic_of_the_congo,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.ivory_coast,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.mozambique,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.namibia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.djibouti,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.egypt,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.equatorial_guinea,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.eritrea,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.eswatini,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.ethiopia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.gabon,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.gambia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.ghana,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.guinea,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.guinea_bissau,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.kenya,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.lesotho,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.liberia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.central_african_republic,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.chad,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.libya,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.madagascar,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.malawi,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.morocco,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.niger,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.nigeria,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.rwanda,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.sao_tome_and_principe,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.senegal,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.seychelles,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.sierra_leone,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.sudan,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.tanzania,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.togo,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.tunisia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.uganda,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.zambia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.zimbabwe,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.angola,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.benin,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.botswana,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.mali,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.mauritania,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.mauritius,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.australia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.new_zealand,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.marshall_islands,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.fiji,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.solomon_islands,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.tonga,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.kiribati,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.micronesia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.nauru,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.palau,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.papua_new_guinea,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.samoa,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.tuvalu,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.vanuatu,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.spain,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.france,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.germany,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.russia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.serbia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.netherlands,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.greece,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.switzerland,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.turkey,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.ukraine,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.united_kingdom,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.vatican_city,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.albania,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.andorra,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.bosnia_and_herzegovina,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.bulgaria,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.croatia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.lithuania,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.luxembourg,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.malta,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.cyprus,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.czech_republic,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.denmark,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.estonia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.finland,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.hungary,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.iceland,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.italy,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.austria,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.belarus,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.belgium,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.latvia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.liechtenstein,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.moldova,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.monaco,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.montenegro,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.north_macedonia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.norway,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.poland,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.portugal,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.romania,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.san_marino,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.slovakia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.slovenia,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.ireland,countryNames);
        CallbackRouter.addCountryFlagsFreePlayString(this,R.string.sweden,countryNames);

        // Flag drawables added in the same order as the name calls above. For example, the first
        // flag pairs with the first name and the first link, the second with the second, and so
        // on. Inserting an entry here without inserting one at the same position in the other
        // lists would shift every later pairing.
        flagIds.add(R.mipmap.flag_us);
        flagIds.add(R.mipmap.flag_ag);
        flagIds.add(R.mipmap.flag_bs);
        flagIds.add(R.mipmap.flag_lc);
        flagIds.add(R.mipmap.flag_bz);
        flagIds.add(R.mipmap.flag_ca);
        flagIds.add(R.mipmap.flag_cu);
        flagIds.add(R.mipmap.flag_dm);
        flagIds.add(R.mipmap.flag_sv);
        flagIds.add(R.mipmap.flag_gd);
        flagIds.add(R.mipmap.flag_gt);
        flagIds.add(R.mipmap.flag_ht);
        flagIds.add(R.mipmap.flag_hn);
        flagIds.add(R.mipmap.flag_jm);
        flagIds.add(R.mipmap.flag_mx);
        flagIds.add(R.mipmap.flag_bb);
        flagIds.add(R.mipmap.flag_ni);
        flagIds.add(R.mipmap.flag_pa);
        flagIds.add(R.mipmap.flag_kn);
        flagIds.add(R.mipmap.flag_cr);
        flagIds.add(R.mipmap.flag_vc);
        flagIds.add(R.mipmap.flag_do);
        flagIds.add(R.mipmap.flag_tt);
        flagIds.add(R.mipmap.flag_br);
        flagIds.add(R.mipmap.flag_ar);
        flagIds.add(R.mipmap.flag_uy);
        flagIds.add(R.mipmap.flag_pe);
        flagIds.add(R.mipmap.flag_ec);
        flagIds.add(R.mipmap.flag_bo);
        flagIds.add(R.mipmap.flag_cl);
        flagIds.add(R.mipmap.flag_co);
        flagIds.add(R.mipmap.flag_gy);
        flagIds.add(R.mipmap.flag_py);
        flagIds.add(R.mipmap.flag_sr);
        flagIds.add(R.mipmap.flag_ve);
        flagIds.add(R.mipmap.flag_af);
        flagIds.add(R.mipmap.flag_bt);
        flagIds.add(R.mipmap.flag_bn);
        flagIds.add(R.mipmap.flag_kh);
        flagIds.add(R.mipmap.flag_cn);
        flagIds.add(R.mipmap.flag_ge3);
        flagIds.add(R.mipmap.flag_in);
        flagIds.add(R.mipmap.flag_id);
        flagIds.add(R.mipmap.flag_ir);
        flagIds.add(R.mipmap.flag_jo);
        flagIds.add(R.mipmap.flag_kw);
        flagIds.add(R.mipmap.flag_kg);
        flagIds.add(R.mipmap.flag_la);
        flagIds.add(R.mipmap.flag_lb);
        flagIds.add(R.mipmap.flag_mn);
        flagIds.add(R.mipmap.flag_mm);
        flagIds.add(R.mipmap.flag_np);
        flagIds.add(R.mipmap.flag_kp);
        flagIds.add(R.mipmap.flag_om);
        flagIds.add(R.mipmap.flag_pk);
        flagIds.add(R.mipmap.flag_kz);
        flagIds.add(R.mipmap.flag_ph);
        flagIds.add(R.mipmap.flag_qa);
        flagIds.add(R.mipmap.flag_sa);
        flagIds.add(R.mipmap.flag_sg);
        flagIds.add(R.mipmap.flag_kr);
        flagIds.add(R.mipmap.flag_iq);
        flagIds.add(R.mipmap.flag_il);
        flagIds.add(R.mipmap.flag_jp);
        flagIds.add(R.mipmap.flag_lk);
        flagIds.add(R.mipmap.flag_sy);
        flagIds.add(R.mipmap.flag_tw);
        flagIds.add(R.mipmap.flag_tj);
        flagIds.add(R.mipmap.flag_th);
        flagIds.add(R.mipmap.flag_tl);
        flagIds.add(R.mipmap.flag_tm);
        flagIds.add(R.mipmap.flag_ae);
        flagIds.add(R.mipmap.flag_uz);
        flagIds.add(R.mipmap.flag_vn);
        flagIds.add(R.mipmap.flag_ye);
        flagIds.add(R.mipmap.flag_am);
        flagIds.add(R.mipmap.flag_az);
        flagIds.add(R.mipmap.flag_bh);
        flagIds.add(R.mipmap.flag_bd);
        flagIds.add(R.mipmap.flag_my2);
        flagIds.add(R.mipmap.flag_mv);
        flagIds.add(R.mipmap.flag_ps);
        flagIds.add(R.mipmap.flag_dz);
        flagIds.add(R.mipmap.flag_bf);
        flagIds.add(R.mipmap.flag_bi);
        flagIds.add(R.mipmap.flag_cv);
        flagIds.add(R.mipmap.flag_cm);
        flagIds.add(R.mipmap.flag_km);
        flagIds.add(R.mipmap.flag_cg);
        flagIds.add(R.mipmap.flag_so);
        flagIds.add(R.mipmap.flag_za);
        flagIds.add(R.mipmap.flag_ss);
        flagIds.add(R.mipmap.flag_cd);
        flagIds.add(R.mipmap.flag_ci2);
        flagIds.add(R.mipmap.flag_mz);
        flagIds.add(R.mipmap.flag_na);
        flagIds.add(R.mipmap.flag_dj);
        flagIds.add(R.mipmap.flag_eg);
        flagIds.add(R.mipmap.flag_gq);
        flagIds.add(R.mipmap.flag_er);
        flagIds.add(R.mipmap.flag_sz);
        flagIds.add(R.mipmap.flag_et);
        flagIds.add(R.mipmap.flag_ga);
        flagIds.add(R.mipmap.flag_gm);
        flagIds.add(R.mipmap.flag_gh);
        flagIds.add(R.mipmap.flag_gn);
        flagIds.add(R.mipmap.flag_gw);
        flagIds.add(R.mipmap.flag_ke);
        flagIds.add(R.mipmap.flag_ls);
        flagIds.add(R.mipmap.flag_lr);
        flagIds.add(R.mipmap.flag_cf);
        flagIds.add(R.mipmap.flag_td);
        flagIds.add(R.mipmap.flag_ly);
        flagIds.add(R.mipmap.flag_mg);
        flagIds.add(R.mipmap.flag_mw);
        flagIds.add(R.mipmap.flag_ma);
        flagIds.add(R.mipmap.flag_ne);
        flagIds.add(R.mipmap.flag_ng);
        flagIds.add(R.mipmap.flag_rw);
        flagIds.add(R.mipmap.flag_st);
        flagIds.add(R.mipmap.flag_sn);
        flagIds.add(R.mipmap.flag_sc);
        flagIds.add(R.mipmap.flag_sl);
        flagIds.add(R.mipmap.flag_sd);
        flagIds.add(R.mipmap.flag_tz);
        flagIds.add(R.mipmap.flag_tg);
        flagIds.add(R.mipmap.flag_tn);
        flagIds.add(R.mipmap.flag_ug);
        flagIds.add(R.mipmap.flag_zm);
        flagIds.add(R.mipmap.flag_zw);
        flagIds.add(R.mipmap.flag_ao);
        flagIds.add(R.mipmap.flag_bj);
        flagIds.add(R.mipmap.flag_bw);
        flagIds.add(R.mipmap.flag_ml);
        flagIds.add(R.mipmap.flag_mr);
        flagIds.add(R.mipmap.flag_mu);
        flagIds.add(R.mipmap.flag_au);
        flagIds.add(R.mipmap.flag_nz);
        flagIds.add(R.mipmap.flag_mh);
        flagIds.add(R.mipmap.flag_fj);
        flagIds.add(R.mipmap.flag_sb);
        flagIds.add(R.mipmap.flag_to);
        flagIds.add(R.mipmap.flag_ki);
        flagIds.add(R.mipmap.flag_fm);
        flagIds.add(R.mipmap.flag_nr);
        flagIds.add(R.mipmap.flag_pw);
        flagIds.add(R.mipmap.flag_pg);
        flagIds.add(R.mipmap.flag_ws);
        flagIds.add(R.mipmap.flag_tv);
        flagIds.add(R.mipmap.flag_vu);
        flagIds.add(R.mipmap.flag_es);
        flagIds.add(R.mipmap.flag_fr);
        flagIds.add(R.mipmap.flag_de);
        flagIds.add(R.mipmap.flag_ru);
        flagIds.add(R.mipmap.flag_rs);
        flagIds.add(R.mipmap.flag_nl);
        flagIds.add(R.mipmap.flag_gr);
        flagIds.add(R.mipmap.flag_ch);
        flagIds.add(R.mipmap.flag_tr);
        flagIds.add(R.mipmap.flag_ua);
        flagIds.add(R.mipmap.flag_gb);
        flagIds.add(R.mipmap.flag_va);
        flagIds.add(R.mipmap.flag_al);
        flagIds.add(R.mipmap.flag_ad);
        flagIds.add(R.mipmap.flag_ba);
        flagIds.add(R.mipmap.flag_bg);
        flagIds.add(R.mipmap.flag_hr);
        flagIds.add(R.mipmap.flag_lt);
        flagIds.add(R.mipmap.flag_lu);
        flagIds.add(R.mipmap.flag_mt);
        flagIds.add(R.mipmap.flag_cy);
        flagIds.add(R.mipmap.flag_cz);
        flagIds.add(R.mipmap.flag_dk);
        flagIds.add(R.mipmap.flag_ee);
        flagIds.add(R.mipmap.flag_fi);
        flagIds.add(R.mipmap.flag_hu);
        flagIds.add(R.mipmap.flag_is);
        flagIds.add(R.mipmap.flag_it);
        flagIds.add(R.mipmap.flag_at);
        flagIds.add(R.mipmap.flag_by);
        flagIds.add(R.mipmap.flag_be);
        flagIds.add(R.mipmap.flag_lv);
        flagIds.add(R.mipmap.flag_li);
        flagIds.add(R.mipmap.flag_md);
        flagIds.add(R.mipmap.flag_mc);
        flagIds.add(R.mipmap.flag_me);
        flagIds.add(R.mipmap.flag_mk);
        flagIds.add(R.mipmap.flag_no);
        flagIds.add(R.mipmap.flag_pl);
        flagIds.add(R.mipmap.flag_pt);
        flagIds.add(R.mipmap.flag_ro);
        flagIds.add(R.mipmap.flag_sm);
        flagIds.add(R.mipmap.flag_sk);
        flagIds.add(R.mipmap.flag_si);
        flagIds.add(R.mipmap.flag_ie);
        flagIds.add(R.mipmap.flag_se);

        // Article links form the third parallel list, in the same country order. shuffleCountries
        // moves each link with its country, so after shuffling the link still sits at that
        // country's index.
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

        // Runs before the random field is assigned and before nextQuestion reads questionIndex 0.
        // As a result, the first question is already a randomly chosen country. The shuffle uses
        // its own ThreadLocalRandom rather than the field, which is still null here.
        shuffleCountries();

        StringBuilder builder = new StringBuilder();
        // ProgressTextAppender builds the progress part from questionIndex, 1 and a " / "
        // separator. The total list size is then appended after it, so the count of countries
        // follows the separator.
        ProgressTextAppender.appendProgress(questionIndex, 1, " / ", builder);
        scoreText.setText(builder.append(countryNames.size()).toString());
        // Must be assigned before nextQuestion, since every decoy and slot draw there uses this
        // field.
        random = new Random();

        // Shows the first question before any listener is attached, so no tap can arrive against
        // an empty round.
        nextQuestion();
        // Codes 0 to 3 match the slot numbers that correctSlot and checkAnswer use. Codes 4, 5 and
        // 6 are given to hintsText, leftIcon and rightIcon below.
        option0Button.setOnClickListener(new CountryFlagsFreePlayHintHolder(this, 0));
        option1Button.setOnClickListener(new CountryFlagsFreePlayHintHolder(this, 1));
        option2Button.setOnClickListener(new CountryFlagsFreePlayHintHolder(this, 2));
        option3Button.setOnClickListener(new CountryFlagsFreePlayHintHolder(this, 3));
        rightIcon.setOnClickListener(new CountryFlagsFreePlayHintHolder(this, 6));
        leftIcon.setOnClickListener(new CountryFlagsFreePlayHintHolder(this, 5));
        hintsText.setOnClickListener(new CountryFlagsFreePlayHintHolder(this, 4));
        // showAds defaults to true. When it is false, neither the banner nor the interstitial is
        // created and those fields stay null, while the rewarded ad below loads either way.
        boolean showAd = prefs.getBoolean("showAds", true);
        if(showAd) {
            loadBannerAd();
            loadInterstitialAd();
        }
        // Loaded regardless of the showAds setting.
        loadRewardedAd();
        registerReceiver(null,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Stamped last so that list filling, shuffling and ad setup are not counted in the elapsed
        // time.
        startTime = System.currentTimeMillis();


    }
    @Override
    public final void onPause() {
        super.onPause();
    }
    @Override
    public final void onResume() {
        // The hint count is read again each time the activity returns to the foreground. A value
        // saved to the same key while the activity was away is therefore displayed without
        // restarting it.
        super.onResume();
        hints = prefs.getInt("hints",defaultHints);
        ViewHelpers.appendNumber(new StringBuilder(""), hints, hintsText);
    }

    @Override
    public final void onDestroy() {
        // Teardown order: ads first, then the receiver, then the sound player, and super.onDestroy
        // last. Ads whose load method never ran are still null and are skipped.
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        if (rewardedAd != null)
        {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        // Any exception from unregisterReceiver is caught and printed, so the sound player below
        // is still released and super.onDestroy still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After release the field is set to null, so any later null check in checkAnswer skips
        // playback instead of touching a released player.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key opens a confirmation dialog instead of leaving at once. Returning true
        // marks the key as handled, so super.onKeyDown, which handles the default back step, is
        // skipped.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            DialogBuilder builder = new DialogBuilder(this);
            // Icon and message are written straight into the builder's params object, while title
            // and buttons go through builder methods. The same pattern repeats in the two static
            // dialogs.
            AlertParams a = builder.params;
            a.iconId = R.mipmap.ic_launcher1;
            builder.setTitle(R.string.games);
            a.message = getString(R.string.quite_msg);
            // The negative button has no listener. The positive button gets FreePlayDialogListener
            // with code 0, the code reserved for this back dialog.
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.okay, new FreePlayDialogListener(this, 0));
            builder.show();
            return true;
        }
        // Every other key keeps the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Offers a rewarded video for hints. It is static and works on the passed
     * activity, so it can be called with only that reference.
     */
    public static  void showWatchVideoDialog(PlayCountryFlagsFreePlay ref){

        // Strings are resolved through ref because a static method has no activity of its own. The
        // title and message come from the great-job and finished-quiz resources. The cancel button
        // gets no listener. The positive button, labelled with the share string, gets
        // FreePlayDialogListener with code 1.
        DialogBuilder builder = new DialogBuilder(ref);
            AlertParams a = builder.params;
            a.iconId = R.mipmap.ic_launcher1;
            builder.setTitle(R.string.great_job);
            a.message = ref.getString(R.string.finished_free_play_quiz);
            builder.setNegativeButton(R.string.cancel, null);
            builder.setPositiveButton(R.string.share, new FreePlayDialogListener(ref, 1));
            builder.show();

    }

    /**
     * Too-few-hints dialog with a single OK button. Its listener gets code 2, as opposed to 0 for the
     * back dialog and 1 for the video offer.
     */
    public static  void showNotEnoughHintsDialog(PlayCountryFlagsFreePlay ref){

        // Only a positive button is added, so the dialog offers one choice. Icon and message are
        // set through params, as in the other dialogs.
        DialogBuilder builder = new DialogBuilder(ref);
        AlertParams a = builder.params;
        a.iconId = R.mipmap.ic_launcher1;
        builder.setTitle(R.string.notice);
        a.message = ref.getString(R.string.play_country_flags_info);
        builder.setPositiveButton(R.string.okay, new FreePlayDialogListener(ref, 2));
        builder.show();

    }

    /**
     * Draws one round for questionIndex: three distinct decoy list positions, then four distinct
     * button slots for the right flag and the three decoys. It needs at least four entries in
     * flagIds, or a decoy loop can never finish, and questionIndex must be in range for
     * countryNames and flagIds. All draws use the field random, so that field must be set first.
     */
    public final void nextQuestion(){

        // The prompt is the country's name, and the player has to find the matching flag among the
        // four buttons.
        questionText.setText(countryNames.get(questionIndex));

        // Rejection sampling: redraw until the decoy differs from the answer. Each later loop also
        // rejects the earlier decoys, so the answer and the three decoys end up at four different
        // list positions. With exactly four flags the loops still end, after more redraws on
        // average.
        do {
           wrongIndex1 = random.nextInt(flagIds.size());
        } while(wrongIndex1 == questionIndex);

        do
        {
            wrongIndex2 = random.nextInt(flagIds.size());
        }
        while(wrongIndex2 == questionIndex || wrongIndex2 == wrongIndex1);

        do
        {
            wrongIndex3 = random.nextInt(flagIds.size());
        }
        while(wrongIndex3 == questionIndex || wrongIndex3 == wrongIndex2 || wrongIndex3 == wrongIndex1);


        // Uniform slot 0 to 3 for the right flag. correctSlot keeps it for checkAnswer, which
        // compares the tapped option against it.
        int correctOption = random.nextInt(4);
        if(correctOption == 0){
            option0Button.setImageResource(flagIds.get(questionIndex));
            correctSlot = 0;
        }
        else if(correctOption == 1){
            option1Button.setImageResource(flagIds.get(questionIndex));
            correctSlot = 1;
        }
        else if(correctOption == 2){
            option2Button.setImageResource(flagIds.get(questionIndex));
            correctSlot = 2;
        }
        else{
            option3Button.setImageResource(flagIds.get(questionIndex));
            correctSlot = 3;
        }

        int correctOption1;

        // Redraws until the first decoy's slot differs from the right flag's slot, so the decoy
        // never overwrites the right image.
        do
        {
            correctOption1 = random.nextInt(4);
        }
        while(correctOption1 == correctOption);

        if(correctOption1 == 0){
            option0Button.setImageResource(flagIds.get(wrongIndex1));
            wrongSlot1 = 0;
        }
        else if(correctOption1 == 1){
            option1Button.setImageResource(flagIds.get(wrongIndex1));
            wrongSlot1 = 1;
        }
        else if(correctOption1 == 2){
            option2Button.setImageResource(flagIds.get(wrongIndex1));
            wrongSlot1 = 2;
        }
        else{
            option3Button.setImageResource(flagIds.get(wrongIndex1));
            wrongSlot1 = 3;
        }

        int correctOption2;

        // The second decoy's slot must avoid both slots already taken, which leaves exactly one
        // free slot. Example: if the right flag is in slot 2 and the first decoy in slot 0, this
        // loop ends only on 1 or 3.
        do
        {
            correctOption2 = random.nextInt(4);
        }
        while(correctOption2 == correctOption1 || correctOption2 == correctOption);

        if(correctOption2 == 0){
            option0Button.setImageResource(flagIds.get(wrongIndex2));
            wrongSlot2 = 0;
        }
        else if(correctOption2 == 1){
            option1Button.setImageResource(flagIds.get(wrongIndex2));
            wrongSlot2 = 1;
        }
        else if(correctOption2 == 2){
            option2Button.setImageResource(flagIds.get(wrongIndex2));
            wrongSlot2 = 2;
        }
        else if(correctOption2 == 3){
            option3Button.setImageResource(flagIds.get(wrongIndex2));
            wrongSlot2 = 3;
        }

        // the last flag goes to the one slot the three picks above left free
        int correctOption3 = ProgressTextAppender.remainingSlot(6, correctOption, correctOption1, correctOption2);

        // Example: picks 2, 0 and 3 leave slot 1, so the third decoy is shown on option1Button.
        // Every button thus receives a new image each round, so no flag from the previous round
        // remains.
        if (correctOption3 == 0) { option0Button.setImageResource(flagIds.get(wrongIndex3)); }
        else if (correctOption3 == 1) { option1Button.setImageResource(flagIds.get(wrongIndex3)); } 
        else if (correctOption3 == 2) { option2Button.setImageResource(flagIds.get(wrongIndex3)); } 
        else if (correctOption3 == 3) { option3Button.setImageResource(flagIds.get(wrongIndex3)); }
        

    }

    /**
     * Creates a new interstitial on each call and attaches CallbackRouter with code 2 before
     * loading, so the router receives this ad's load callbacks.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new CallbackRouter(this, 2));

        if(interstitialAd != null)
            interstitialAd.loadAd();
    }

    /**
     * Handles a tap on slot option: it accepts the tap only while canAnswer is true, scores it,
     * plays feedback, colors the tapped and right buttons, and then starts a RoundFinishTimer. Any
     * option other than correctSlot counts as wrong, including values outside 0 to 3.
     */
    public final void checkAnswer(final int option){

        // The first accepted tap turns canAnswer off, so later taps do nothing until something
        // sets it back to true.
        if(canAnswer) {
            canAnswer = false;
            // All four buttons are made visible again before the reveal, so the right button's
            // coloring can be seen even if a button was hidden earlier.
            option0Button.setVisibility(View.VISIBLE);
            option1Button.setVisibility(View.VISIBLE);
            option2Button.setVisibility(View.VISIBLE);
            option3Button.setVisibility(View.VISIBLE);
            tapCount = 0;
            if(option == correctSlot) {

                // The same clip plays for right and wrong answers. It is skipped when sound is off
                // or the player is null.
                if (soundOn && soundPlayer != null)
                    soundPlayer.start();
                correctCount++;

            }
            else {

                if (soundOn && soundPlayer != null)
                    soundPlayer.start();
                // VibrationEffect exists from API level 26, so this call relies on that platform
                // level. It runs only when vibrationOn is true.
                if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300,-1));

                // The tapped button gets the wrong-answer background. Any option that is not 0, 1
                // or 2 falls through to option3Button.
                if (option == 0)
                    option0Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_wrong, null)); 
                else if (option == 1)
                    option1Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_wrong, null)); 
                else if (option == 2)
                    option2Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_wrong, null)); 
                else 
                    option3Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_wrong, null));
                

                try {
                    // Shakes the question text: translationX animates from -20 back to 0 over 650
                    // ms with a bounce, so the text ends where it started. Exceptions are caught
                    // and printed so that the right-answer coloring below still runs.
                    ObjectAnimator an = ObjectAnimator.ofFloat(questionText, "translationX", -20, 0);
                    an.setDuration(650);
                    an.setInterpolator(new BounceInterpolator());
                    an.setRepeatCount(0);
                    an.start();
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            // The right button is colored on both paths. After a wrong tap, two buttons are
            // colored: the tapped one as wrong and this one as right. Nothing in this method
            // resets the backgrounds afterwards.
            if (correctSlot == 0) { option0Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_right, null)); }
            else if (correctSlot == 1) { option1Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_right, null)); } 
            else if (correctSlot == 2) { option2Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_right, null)); }
            else { option3Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_right, null)); }
            // Starts a RoundFinishTimer with this activity and code 12, once feedback and coloring
            // are in place. canAnswer is still false at that point.
            new RoundFinishTimer(this, 12).start();
        }
    }

    /**
     * getInstance is the SDK's shared-instance lookup for an ad unit, unlike the interstitial,
     * which is constructed new. The listener, with code 11, is set before loadAd so it receives
     * the load result.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 11));

        if(rewardedAd != null)
            rewardedAd.loadAd();
    }

    /**
     * The banner listener is given the frameLayout container. Auto refresh is started before the
     * first load request.
     */
    public final void loadBannerAd() {
        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        FrameLayout layout = findViewById(R.id.frameLayout);
        bannerAd.setListener(new PlayFlagsFreeBannerAdListener(this, layout));
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }


    // shuffles the flag, name and link lists in step so their indices keep matching
    public final void shuffleCountries(){

        // Fisher–Yates shuffle: walking i down from the last index, it swaps entry i with a random
        // index in 0..i. The same swap is applied to all three lists, so each country's flag, name
        // and link stay at one shared index. Example: i = 3 and index 1 swap entries 1 and 3 in
        // every list. The bound comes from flagIds, so the other two lists must be at least as
        // long.
        for (int i = flagIds.size() - 1; i > 0; i--) {
            // This local Random shadows the field random, which is still null when onCreate calls
            // this method.
            Random random =  ThreadLocalRandom.current();
            // nextInt(i + 1) can return i itself, so an entry may stay in place. That is what
            // keeps every ordering equally likely.
            int index = random.nextInt(i + 1);

            int tempInt = flagIds.get(index);
            flagIds.set(index, flagIds.get(i));
            flagIds.set(i, tempInt);

            // Names are swapped with the same index pair as the flags just above, which preserves
            // the name-to-flag pairing.
            String tempStr = countryNames.get(index);
            countryNames.set(index, countryNames.get(i));
            countryNames.set(i, tempStr);

            // tempStr is reused for the link swap, since the name swap has already finished with
            // it.
            tempStr = wikiUrls.get(index);
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, tempStr);

        }
    }


}
