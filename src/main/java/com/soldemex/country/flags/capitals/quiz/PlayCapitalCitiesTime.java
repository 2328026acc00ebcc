/*
 * Runs a timed quiz round in which a capital city name is shown and the player taps the matching
 * flag among four image buttons. onCreate reads settings and hint counts from shared preferences
 * and fills three parallel lists in matching order: capital names, flag drawable ids and Wikipedia
 * page addresses. It shuffles the three lists together, shows the first question and starts the
 * round timer. Each question uses the entry at currentIndex as the answer and three other distinct
 * entries as wrong choices. Ads, dialogs, hints and timer ticks go to listener classes that get
 * this activity, so many fields are public for them.
 */
package com.soldemex.country.flags.capitals.quiz;

import alerts.AlertParams;
import alerts.AlertDialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import app.quiz.listeners.InterstitialRouter;

import DialogBuilders.DialogBuilder;

import app.quiz.listeners.CapitalCitiesTimeBannerAdListener;
import app.quiz.listeners.CapitalCitiesTimeHintHolder;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.CapitalCitiesTimeDialogListener;
import app.quiz.listeners.CapitalCitiesCountdownTimer;
import app.quiz.listeners.RewardedAdListener;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import androidx.core.content.res.ResourcesCompat;

/**
 * Holds all quiz state as public fields: the three parallel lists, the current position and score,
 * the hint balance and the ad objects. Listener classes built with a reference to this activity
 * read and change these fields directly. Changing a field's type or meaning therefore affects
 * those listeners as well as the code below.
 */
public class PlayCapitalCitiesTime extends AppCompatActivity {
    public static final int STATE_IDLE = 0;

    /**
     * Round timer, created at the end of onCreate from CapitalCitiesCountdownTimer with code 1 and
     * started at once.
     */
    public CountDownTimer gameTimer;
    /**
     * Round length in milliseconds: 600000 ms is 600 s, or 10 minutes. The same value sets the
     * chronometer base in onCreate.
     */
    public long durationMillis = 600000;
    public AlertDialog dialog;

    /**
     * Text of the "league" extra from the launching intent; it is null when the intent carries no
     * such extra.
     */
    public String league;
    /**
     * Button position, 0 to 3, that holds the correct flag for the current question. nextQuestion
     * sets it and checkAnswer compares the tapped position against it.
     */
    public int correctSlot;
    /**
     * Button positions of the first two wrong flags. The fourth position is never stored because
     * nextQuestion derives it from the other three.
     */
    public int secondAnswerSlot;
    public int thirdAnswerSlot;
    /**
     * Flag drawable ids, one per capital, in the same order as capitalNames. The list is a raw
     * ArrayList, so every read casts the entry back to int.
     */
    public ArrayList flagResIds;
    /**
     * Capital names shown as the question text. Entry i belongs with flagResIds entry i and
     * wikiUrls entry i, and shuffleQuestions keeps that pairing.
     */
    public ArrayList capitalNames;
    /**
     * Wikipedia page addresses, one per capital, kept in the same order as the other two lists.
     */
    public ArrayList wikiUrls;
    /**
     * Hint balance used when preferences have no "hints" value yet, for example on the first run.
     */
    public final int initialHints = 20;
    /**
     * Current hint balance. onCreate and onResume both load it from prefs and show it in
     * hintsText.
     */
    public int hints;
    /**
     * Total hints spent, loaded from prefs with 0 as the default.
     */
    public int hintsUsed;
    /**
     * Preferences file that holds hints, sound and vibration switches, ad settings and the saved
     * times. Both onCreate and onResume read it.
     */
    public SharedPreferences prefs;
    /**
     * Picks distractors and button positions in nextQuestion. It must be created before the first
     * nextQuestion call.
     */
    public Random random;
    /**
     * Four answer buttons. Positions 0 to 3 map to buttons 1 to 4 in checkAnswer, nextQuestion and
     * the click listeners.
     */
    public ImageButton optionButton1, optionButton2, optionButton3, optionButton4;
    /**
     * Question text showing the capital name, progress text such as "1 / N", and the hint balance,
     * which also opens a hint action when tapped.
     */
    public TextView questionText, progressText, hintsText;
    /**
     * Two icon views that each get their own hint listener in onCreate.
     */
    public ImageView bottomIconView, topIconView;
    /**
     * Index into the three shuffled lists for the current question. It starts at 0, so the first
     * question is the first entry after shuffling.
     */
    public int currentIndex = 0;
    /**
     * Correct answers so far. checkAnswer increments it once per right tap.
     */
    public int score = 0;
    /**
     * List indices of the three wrong flags. nextQuestion keeps all three different from each
     * other and from currentIndex.
     */
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndexRandom;
    /**
     * Player settings read once in onCreate, both defaulting to on. They decide whether
     * checkAnswer plays a sound and vibrates.
     */
    public boolean vibrationOn;
    public boolean soundOn;
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    /**
     * Saved time read from the "playCapitalCitiesTimeRestricted" key, defaulting to 0.
     */
    public long restrictedTime;
    /**
     * Saved best time. The default of 1000000000 is used when no best time has been stored yet.
     */
    public long bestTime;
    public MaxInterstitialAd interstitialAd;
    public int interstitialRetryAttempt;
    public int loadAttempts;
    /**
     * Rewarded ad, loaded in onCreate whatever the showAds setting. onDestroy destroys it and sets
     * it to null.
     */
    public MaxRewardedAd rewardedAd;
    public MaxAdView bannerAdView;
    public Intent launchIntent;
    /**
     * Wall-clock time in milliseconds, recorded in onCreate just before the timers start.
     */
    public long startTimeMillis = 0;
    /**
     * Per-question count, reset to 0 in checkAnswer each time an answer is taken.
     */
    public int cheapHintUses = 0;
    /**
     * Short timer started after each answer, built from CapitalCitiesCountdownTimer with code 0.
     */
    public CountDownTimer feedbackTimer;
    /**
     * Gate that lets checkAnswer act once per question. It is a boxed Boolean, so a null value
     * would throw when the if statement unboxes it.
     */
    public Boolean canAnswer = true;
    /**
     * Chronometer whose base is set in onCreate so that it reads durationMillis as already
     * elapsed.
     */
    public Chronometer timerChronometer;

    /**
     * Builds and shows a dialog offering a video. Its positive button is wired to
     * CapitalCitiesTimeDialogListener with code 1 and the activity passed in. The method is static
     * and takes the activity as a parameter, so code outside an instance can call it.
     */
    public static void showWatchVideoDialog(PlayCapitalCitiesTime activity) {
        DialogBuilder dialog = new DialogBuilder(activity);
        AlertParams params = dialog.params;
        // The icon id is set on the builder's params object directly because the builder has no
        // setter for it in this code. The other two dialog builders here use the same icon.
        params.iconId = 2131755413;
        dialog.setTitle(2131951787);
        params.message = activity.getString(2131952171);
        // The negative button has no listener, so this code adds no action of its own to it.
        dialog.setNegativeButton(2131951944, null);
        // Code 1 chooses what the shared dialog listener does when the button is pressed. The
        // back-key dialog uses code 0 and the not-enough-hints dialog uses code 2.
        dialog.setPositiveButton(2131952183, new CapitalCitiesTimeDialogListener(activity, 1));
        dialog.show();
    }

    /**
     * Builds and shows the dialog for a hint balance that is too low. It has only a positive
     * button, wired to CapitalCitiesTimeDialogListener with code 2.
     */
    public static void showNotEnoughHintsDialog(PlayCapitalCitiesTime activity) {
        DialogBuilder dialog = new DialogBuilder(activity);
        AlertParams params = dialog.params;
        params.iconId = 2131755413;
        dialog.setTitle(2131951807);
        params.message = activity.getString(2131951945);
        // Same dialog listener class as the other dialogs, told apart only by the code 2 passed
        // in.
        dialog.setPositiveButton(2131951958, new CapitalCitiesTimeDialogListener(activity, 2));
        dialog.show();
    }

    /**
     * Sets up the whole round in a fixed order: views, preferences, media, the three parallel
     * lists, shuffle, first question, listeners, ads, then timers. The lists must be full before
     * shuffleQuestions, and random must exist before nextQuestion. Otherwise the shuffle would
     * read missing entries or nextQuestion would hit a null Random.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they return null.
        setContentView(2131558456);
        optionButton1 = findViewById(R.id.idButtonFlag1);
        optionButton2 = findViewById(R.id.idButtonFlag2);
        optionButton3 = findViewById(R.id.idButtonFlag3);
        optionButton4 = findViewById(R.id.idButtonFlag4);
        questionText = findViewById(R.id.idTextViewQuestion);
        progressText = findViewById(R.id.idTextViewProgress);
        bottomIconView = findViewById(R.id.idImageViewFlagOneButton);
        topIconView = findViewById(R.id.idImageViewFlagOneButtonU);
        hintsText = findViewById(R.id.idTextViewHint);
        timerChronometer = findViewById(R.id.idChronometerTime);

        // Reads the "league" extra from the launching intent; it stays null when the extra is
        // absent.
        league = getIntent().getStringExtra("league");

        // Later reads and writes in this activity all go through this one preferences file, named
        // "gfrghtd", opened in private mode.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", initialHints);
        // Joining with "" turns the number into text. Passing the int straight to setText would
        // make Android treat it as a string resource id.
        hintsText.setText("" + hints);
        // Total hints spent so far, 0 when nothing has been saved.
        hintsUsed = prefs.getInt("hintsUsed", 0);

        // Sound and vibration default to on until the player turns them off and the setting is
        // saved.
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);

        // Both saved times are loaded here; 0 and 1000000000 are the defaults when no value has
        // been stored.
        restrictedTime = prefs.getLong("playCapitalCitiesTimeRestricted", 0);
        bestTime = prefs.getLong("playBestCapitalCitiesTime", 1000000000);

        // MediaPlayer.create returns null if the player can't be created. checkAnswer and
        // onDestroy check for null before using it.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        // Vibrator used by checkAnswer on a wrong answer when vibration is on.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The three lists start empty here and are filled below in a fixed order. Entry i of each
        // must describe the same capital.
        flagResIds = new ArrayList();
        capitalNames = new ArrayList();
        wikiUrls = new ArrayList();

        // Each call passes a string resource id and capitalNames to CityListLoader. These calls
        // run in the same order as the flag ids and page addresses below. Moving, adding or
        // removing one call without the matching entries in the other two lists pairs names with
        // the wrong flags.
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952169, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952047, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951930, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951712, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951669, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951961, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951805, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952042, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952054, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952046, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951798, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952007, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952114, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951838, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951908, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951685, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951898, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951968, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951662, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952052, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951839, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952057, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952009, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951681, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951690, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951917, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951877, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952022, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952095, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952056, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951677, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951784, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951644, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951971, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951711, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951830, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952117, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951656, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951976, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951663, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952113, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951935, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951823, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952115, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951629, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951844, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951674, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952165, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951664, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952141, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951932, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951832, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952018, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951924, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951820, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951956, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951900, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951748, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952039, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952070, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952064, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951651, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951826, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952126, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952088, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951740, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952106, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951752, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951657, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951744, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951641, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951617, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952112, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951803, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952055, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952182, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951654, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951899, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951743, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951842, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951895, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951827, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951626, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951962, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951790, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952012, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952179, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951921, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951684, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951911, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951709, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951829, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951840, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952178, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951901, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952177, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951746, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951703, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951891, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951643, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951906, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951620, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951873, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951660, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951619, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951724, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951675, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951928, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951903, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951915, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951659, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951926, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952130, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951636, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951876, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952023, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951939, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951618, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951837, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952058, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951739, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952163, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951777, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951835, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951747, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951882, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952133, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951831, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951885, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951804, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951884, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952008, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951782, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951655, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951953, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952004, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951707, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952176, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951890, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952101, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951811, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951954, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952111, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951966, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952180, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951938, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952005, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951638, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951780, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952006, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951889, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951972, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951671, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951922, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951667, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951630, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951645, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951672, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951635, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951836, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951883, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952158, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952124, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951632, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952060, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952075, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952185, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952167, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951887, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952156, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951941, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952011, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951728, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952109, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951806, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951689, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952037, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952041, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952164, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951910, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951687, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952038, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952155, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951717, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951913, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951999, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952072, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951960, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952168, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951878, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951688, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952053, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951682, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951880, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131951751, capitalNames);
        CityListLoader.addString(PlayCapitalCitiesTime.this, 2131952093, capitalNames);

        // Flag drawable ids, one per capital, in the order the names were added above.
        // shuffleQuestions and nextQuestion index this list with the same positions as
        // capitalNames, so it must be at least as long.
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

        // Page addresses, one per capital, in the same order as the names and flags. There are as
        // many entries here as in the other two lists, which keeps indexing by the shared position
        // in bounds.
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
        wikiUrls.add("https://en.wikipedia.org/wiki/Canberra");
        wikiUrls.add("https://en.wikipedia.org/wiki/Wellington");
        wikiUrls.add("https://en.wikipedia.org/wiki/Majuro");
        wikiUrls.add("https://en.wikipedia.org/wiki/Suva");
        wikiUrls.add("https://en.wikipedia.org/wiki/Honiara");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nukuʻalofa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tarawa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Palikir");
        wikiUrls.add("https://en.wikipedia.org/wiki/Yaren_District");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ngerulmud");
        wikiUrls.add("https://en.wikipedia.org/wiki/Port_Moresby");
        wikiUrls.add("https://en.wikipedia.org/wiki/Apia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Funafuti");
        wikiUrls.add("https://en.wikipedia.org/wiki/Port_Vila");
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

        // The shuffle runs only after all three lists are full, so every capital stays paired with
        // its own flag and address.
        shuffleQuestions();
        // currentIndex is still 0 here, so the progress text reads "1 / " followed by the number
        // of capitals.
        progressText.setText((currentIndex + 1) + " / " + capitalNames.size());
        // random is created before nextQuestion because nextQuestion uses it straight away to pick
        // distractors and positions.
        random = new Random();
        // Shows the first question: the name at currentIndex plus four flags on random buttons.
        nextQuestion();

        // Each button passes its fixed position, 0 to 3, to checkAnswer. These positions must
        // match the ones nextQuestion stores in correctSlot.
        optionButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkAnswer(0);
            }
        });

        optionButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkAnswer(1);
            }
        });

        optionButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkAnswer(2);
            }
        });

        optionButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkAnswer(3);
            }
        });

        // The same hint listener class is attached to three views, each with a different code (4,
        // 5 and 6). The code is the only thing that tells the three handlers apart here.
        hintsText.setOnClickListener(new CapitalCitiesTimeHintHolder(this, 4));
        topIconView.setOnClickListener(new CapitalCitiesTimeHintHolder(this, 5));
        bottomIconView.setOnClickListener(new CapitalCitiesTimeHintHolder(this, 6));

        // Banner and interstitial ads load only while the "showAds" preference is true, which is
        // the default.
        if (prefs.getBoolean("showAds", true)) {
            loadBannerAd();
            loadInterstitialAd();
        }
        // The rewarded ad loads whatever the showAds setting is, so the rewarded listener has an
        // ad to work with in every case.
        loadRewardedAd();

        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // The start time is taken just before the timers start, so it marks the start of the
        // round.
        startTimeMillis = System.currentTimeMillis();
        // A chronometer shows elapsedRealtime minus its base, so this base makes it read
        // durationMillis, which is 10:00, at the moment it is set.
        timerChronometer.setBase(SystemClock.elapsedRealtime() - durationMillis);
        // Starts the round timer at once. start() returns the timer, so gameTimer holds the
        // running instance.
        gameTimer = new CapitalCitiesCountdownTimer(this, 1).start();
    }

    /**
     * Creates a banner ad view, gives its listener the layout that hosts the banner, turns on auto
     * refresh and requests the first ad.
     */
    public final void loadBannerAd() {
        bannerAdView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        FrameLayout banner = findViewById(R.id.adLayout);

        // The listener gets both this activity and the hosting FrameLayout, so it can act on the
        // banner layout when ad events arrive.
        bannerAdView.setListener(new CapitalCitiesTimeBannerAdListener(this, banner));
        // With auto refresh on, the SDK keeps fetching new banners after this first load until
        // onDestroy destroys the view.
        bannerAdView.startAutoRefresh();
        bannerAdView.loadAd();
    }

    /**
     * Creates the interstitial ad, attaches its listener and starts the first load.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        // Code 27 picks the behaviour of the shared InterstitialRouter for this screen.
        interstitialAd.setListener(new InterstitialRouter(this, 27));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Gets the rewarded ad, attaches its listener and starts loading.
     */
    public final void loadRewardedAd() {
        // The SDK's getInstance returns a shared rewarded ad object for this ad unit id and
        // activity rather than building a new one each time.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 6));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Shuffles the three parallel lists in place with one Fisher-Yates pass. Each step applies the
     * same swap to all three lists, so entry i still refers to one capital afterwards. flagResIds
     * and wikiUrls must be at least as long as capitalNames, or a get or set throws
     * IndexOutOfBoundsException.
     */
    public final void shuffleQuestions() {
        Random r = ThreadLocalRandom.current();
        // Walks from the last position down to 1. Position 0 needs no step because it is the only
        // one left. An empty or one-element list skips the loop.
        for (int i = capitalNames.size() - 1; i > 0; i--) {
            // nextInt(i + 1) gives 0 to i inclusive, so an entry can stay where it is, which keeps
            // every order equally likely. For example, with i = 5 and index = 2, positions 2 and 5
            // are swapped in all three lists.
            int index = r.nextInt(i + 1);
            String tmpName = (String) capitalNames.get(index);
            capitalNames.set(index, (String) capitalNames.get(i));
            capitalNames.set(i, tmpName);

            // The same swap for the flag ids. If it were left out, names would be shown with the
            // wrong flags.
            int tmpFlag = (int) flagResIds.get(index);
            flagResIds.set(index, (int) flagResIds.get(i));
            flagResIds.set(i, tmpFlag);

            String tmpUrl = (String) wikiUrls.get(index);
            wikiUrls.set(index, (String) wikiUrls.get(i));
            wikiUrls.set(i, tmpUrl);
        }
    }

    /**
     * Shows the capital at currentIndex and puts four different flags on the four buttons. The
     * flag at currentIndex goes on a random button, and three other flags are chosen at random.
     * The list needs at least four entries; with fewer, the loops below that look for distinct
     * indices would never end.
     */
    public final void nextQuestion() {
        // The question shows the capital name, and the correct answer is the flag stored at the
        // same index.
        questionText.setText((String) capitalNames.get(currentIndex));
        // Repeats the draw until the index differs from the answer, so the correct flag is never
        // also offered as a wrong choice.
        do {
            secondIndex = random.nextInt(flagResIds.size());
        } while (secondIndex == currentIndex);
        // The third index must differ from both the answer and the first distractor. Each loop
        // adds one more index to avoid.
        do {
            thirdIndex = random.nextInt(flagResIds.size());
        } while (thirdIndex == currentIndex || thirdIndex == secondIndex);
        // The fourth index must differ from all three earlier ones, so four different flags
        // appear.
        do {
            fourthIndexRandom = random.nextInt(flagResIds.size());
        } while (fourthIndexRandom == currentIndex || fourthIndexRandom == thirdIndex || fourthIndexRandom == secondIndex);
        // Random button position, 0 to 3, for the correct flag. correctSlot records it for
        // checkAnswer.
        int correctRand = random.nextInt(4);
        if (correctRand == 0) {
            optionButton1.setImageResource((int) flagResIds.get(currentIndex));
            correctSlot = 0;
        } else if (correctRand == 1) {
            optionButton2.setImageResource((int) flagResIds.get(currentIndex));
            correctSlot = 1;
        } else if (correctRand == 2) {
            optionButton3.setImageResource((int) flagResIds.get(currentIndex));
            correctSlot = 2;
        } else {
            optionButton4.setImageResource((int) flagResIds.get(currentIndex));
            correctSlot = 3;
        }
        // Picks a different free position for the first wrong flag by repeating the draw until it
        // differs from the correct one.
        int second;
        do {
            second = random.nextInt(4);
        } while (second == correctRand);
        if (second == 0) {
            optionButton1.setImageResource((int) flagResIds.get(secondIndex));
            secondAnswerSlot = 0;
        } else if (second == 1) {
            optionButton2.setImageResource((int) flagResIds.get(secondIndex));
            secondAnswerSlot = 1;
        } else if (second == 2) {
            optionButton3.setImageResource((int) flagResIds.get(secondIndex));
            secondAnswerSlot = 2;
        } else {
            optionButton4.setImageResource((int) flagResIds.get(secondIndex));
            secondAnswerSlot = 3;
        }

        // The second wrong flag takes a position that differs from both earlier ones, which leaves
        // exactly one free.
        int third;
        do {
            third = random.nextInt(4);
        } while (third == second || third == correctRand);
        if (third == 0) {
            optionButton1.setImageResource((int) flagResIds.get(thirdIndex));
            thirdAnswerSlot = 0;
        } else if (third == 1) {
            optionButton2.setImageResource((int) flagResIds.get(thirdIndex));
            thirdAnswerSlot = 1;
        } else if (third == 2) {
            optionButton3.setImageResource((int) flagResIds.get(thirdIndex));
            thirdAnswerSlot = 2;
        } else if (third == 3) {
            optionButton4.setImageResource((int) flagResIds.get(thirdIndex));
            thirdAnswerSlot = 3;
        }
        // slots 0..3 add up to 6, so this is the one slot still free
        int fourth = 6 - correctRand - second - third;
        // Positions 0 to 3 add up to 6, so taking away the three used ones leaves the free one.
        // For example, correct at 2, second at 0 and third at 3 give 6 - 2 - 0 - 3 = 1, so the
        // last flag goes on button 2.
        if (fourth == 0)
            optionButton1.setImageResource((int) flagResIds.get(fourthIndexRandom));
        else if (fourth == 1)
            optionButton2.setImageResource((int) flagResIds.get(fourthIndexRandom));
        else if (fourth == 2)
            optionButton3.setImageResource((int) flagResIds.get(fourthIndexRandom));
        else if (fourth == 3)
            optionButton4.setImageResource((int) flagResIds.get(fourthIndexRandom));
    }

    /**
     * Handles a tap on button position selected (0 to 3). It takes only the first tap per
     * question, adds to score if the tap matches correctSlot, and otherwise gives error feedback
     * on the tapped button. In both cases it marks the correct button, then starts feedbackTimer.
     * While canAnswer stays false, later taps do nothing.
     */
    public final void checkAnswer(int selected) {
        // Setting canAnswer to false first means a second quick tap, on any button, is ignored, so
        // the score can rise only once per question.
        if (canAnswer) {
            canAnswer = false;
            // Makes all four buttons visible again before feedback, so the correct button can be
            // seen even if it had been hidden earlier.
            optionButton1.setVisibility(View.VISIBLE);
            optionButton2.setVisibility(View.VISIBLE);
            optionButton3.setVisibility(View.VISIBLE);
            optionButton4.setVisibility(View.VISIBLE);

            // Resets the per-question counter as soon as an answer is taken.
            cheapHintUses = 0;

            // A right answer plays the sound if sound is on and the player exists, then adds one
            // point. The correct button is marked further down.
            if (selected == correctSlot) {
                if (soundOn && mediaPlayer != null) {
                    mediaPlayer.start();
                }
                score++;
            } else {
                // The same media player is started here when sound is on, with a null check
                // because MediaPlayer.create can fail.
                if (soundOn && mediaPlayer != null) {
                    mediaPlayer.start();
                }
                // A 300 ms vibration at the device's default amplitude, only when vibration is
                // enabled.
                if (vibrationOn)
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                // The tapped wrong button gets drawable 2131231128 as its background. The correct
                // button is given drawable 2131231127 below, so both are marked after a wrong
                // answer.
                if (selected == 0)
                    optionButton1.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                else if (selected == 1)
                    optionButton2.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                else if (selected == 2)
                    optionButton3.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                else
                    optionButton4.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));

                // Moves the question text to -20 px on the x axis and lets it bounce back to 0
                // over 650 ms. Any exception from the animation is printed so the rest of the
                // feedback still runs.
                try {
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(questionText, "translationX", new float[]{-20.0f, 0.0f});
                    objectAnimator.setDuration(650);
                    objectAnimator.setInterpolator(new BounceInterpolator());
                    objectAnimator.setRepeatCount(0);
                    objectAnimator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The correct button always gets drawable 2131231127 as its background, after a right
            // answer as well as a wrong one.
            if (correctSlot == 0)
                optionButton1.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            else if (correctSlot == 1)
                optionButton2.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            else if (correctSlot == 2)
                optionButton3.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            else
                optionButton4.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            // Starts the feedback timer with code 0 as the last step, once score and backgrounds
            // are updated for this answer.
            feedbackTimer = new CapitalCitiesCountdownTimer(this, 0).start();
        }
    }


    /**
     * Releases resources before the activity goes: the three ad objects, the receiver registration
     * and the media player. super.onDestroy runs last, after this class's cleanup.
     */
    @Override
    public final void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // Each ad object is checked for null because the banner and interstitial are created only
        // when showAds is true.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // rewardedAd is set to null after destroy, so any later null check sees that it is gone.
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        // A failure while unregistering is caught and printed, so cleanup still releases the media
        // player and reaches super.onDestroy.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releasing frees the player's native resources. Setting the field to null makes the null
        // checks in checkAnswer skip sound after this point.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The platform requires the superclass call; without it the activity throws when
        // destroyed.
        super.onDestroy();
    }

    /**
     * Passes straight to the superclass. The timers are not paused here and keep running while the
     * activity is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Reloads the hint balance from prefs each time the activity comes back, so any change saved
     * while it was in the background shows up.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hints = prefs.getInt("hints", initialHints);
        hintsText.setText("" + hints);
    }

    /**
     * Catches the back key and shows a confirmation dialog instead of leaving straight away. Other
     * keys go to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder dialog = new DialogBuilder(PlayCapitalCitiesTime.this);
            AlertParams params = dialog.params;
            params.iconId = 2131755413;
            dialog.setTitle(2131951766);

            params.message = getString(2131952094);
            // The positive button gets CapitalCitiesTimeDialogListener with code 0, and the
            // negative button has no listener.
            dialog.setPositiveButton(2131951958, new CapitalCitiesTimeDialogListener(PlayCapitalCitiesTime.this, 0));
            dialog.setNegativeButton(2131951708, null);
            dialog.show();
            // Returning true consumes the back press, so the default handling doesn't close the
            // activity before the player answers the dialog.
            return true;
        }
        // Keys other than back go to the superclass, which keeps the normal key behaviour.
        return super.onKeyDown(keyCode, event);
    }

}
