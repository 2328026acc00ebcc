/*
 * Runs a quiz screen that shows a population figure as the question and offers four flag images as
 * answers. onCreate fills three lists that line up by index: population strings, flag drawables
 * and article links. It shuffles them together, draws the first question through nextQuestion, and
 * attaches CountriesPopulationHintHolder instances to the buttons, hint count and icons, each
 * given this activity and a number. onAnswerSelected grades a tap against correctIndex, colours
 * the buttons and starts a RoundFinishTimer, with canAnswer acting as the shared gate that blocks
 * a second tap from being graded. Preferences supply the hint count, sound, vibration and timing
 * values, and the ad objects are created in onCreate and destroyed in onDestroy.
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
import app.quiz.listeners.InterstitialRouter;

import alerts.AlertParams;
import alerts.AlertDialog;

import app.quiz.listeners.PlayCountriesPopulationBannerListener;
import app.quiz.listeners.CountriesPopulationHintHolder;
import app.quiz.listeners.PlayCountriesPopulationDialogListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * All quiz state is held in public fields, so any object handed this activity can read or change
 * it, including the listeners and timer built here. The lists countryNames, flagIds and wikiUrls
 * must keep the same length and order, because every lookup uses one index across all three.
 */
public class PlayCountriesPopulation extends AppCompatActivity {

    /**
     * Opened in onCreate from the private file named there. It supplies the hint count, sound and
     * vibration switches, timing values and the showAds switch, and onResume reads the hint count
     * from it again.
     */
    public SharedPreferences prefs;
    /**
     * Loaded on every start whatever showAds says; onDestroy destroys it and then sets it to null.
     */
    public MaxRewardedAd rewardedAd;

    public static final int ZERO = 0;


    /**
     * Taken from the system service in onCreate and used only on a wrong answer, and only when
     * vibrationOn is set.
     */
    public Vibrator vibrator;

    public AlertDialog pendingDialog;

    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;


    /**
     * Copied from the launching intent's "league" extra, so it is null when the extra was not
     * supplied.
     */
    public String league;
    /**
     * Hint count used whenever the preferences hold no "hints" value yet, both in onCreate and in
     * onResume.
     */
    public final int initialHints = 20;
    /**
     * hintsLeft mirrors the stored "hints" value shown in hintsView; hintsUsed is loaded from
     * "hintsUsed" with 0 as its default.
     */
    public int hintsLeft, hintsUsed;
    public Intent launchIntent;
    public int retryAttempt, loadAttempts;

    /**
     * Loaded from the "playCountriesPopulation" preference, with 0 when nothing has been stored.
     */
    public long savedPlayTime;

    /**
     * Shows the population string for the current country, and is the view shaken sideways when an
     * answer is wrong.
     */
    public TextView questionText;
    /**
     * Created once in onCreate, then released and set to null in onDestroy, which is why every
     * start() call first checks it for null.
     */
    public MediaPlayer soundPlayer;
    /**
     * Buttons A to D are numbered 0 to 3 throughout: in correctIndex, secondChoice and
     * thirdChoice, in the selectedIndex given to onAnswerSelected, and in the numbers passed to
     * their click listeners.
     */
    public ImageButton optionButtonA, optionButtonB, optionButtonC, optionButtonD;
    public TextView progressView;
    public ImageView musicIcon, hintMenuIcon;
    /**
     * currentIndex selects the question's entry in the three parallel lists. correctIndex,
     * secondChoice and thirdChoice are the button numbers holding the right flag, decoyOne's flag
     * and decoyTwo's flag. correctCount counts graded right answers.
     */
    public int currentIndex = 0, correctIndex, secondChoice, thirdChoice, correctCount = 0;
    public boolean soundOn, vibrationOn;
    /**
     * countryNames holds locale-formatted population strings rather than names, and is what
     * questionText displays. wikiUrls holds one article link per entry in the same order.
     */
    public ArrayList<String> countryNames, wikiUrls;
    public ArrayList<Integer> flagIds;
    /**
     * Created in onCreate after the shuffle and before the first nextQuestion call; nextQuestion
     * would fail if it were still null.
     */
    public Random random; public TextView hintsView;
    /**
     * Gate for grading. onAnswerSelected returns at once while it is false and sets it to false
     * itself; nothing in this class sets it back to true.
     */
    public Boolean canAnswer = true;
    /**
     * Indices into the parallel lists for the three wrong flags. nextQuestion keeps them distinct
     * from currentIndex and from each other.
     */
    public int decoyOne, decoyTwo, decoyThree;
    /**
     * Wall-clock milliseconds taken as the last step of onCreate, after lists, views, listeners
     * and ads are set up.
     */
    public long startTime = 0;
    /**
     * Loaded from "countriesPopulationBestTime"; the stated default applies only when no value has
     * been stored.
     */
    public long bestTime;
    /**
     * Reset to 0 every time an answer is graded.
     */
    public int tapCount = 0;

    /**
     * Builds and shows a dialog with a dismiss-style negative button that has no listener, and a
     * positive button whose PlayCountriesPopulationDialogListener is given the number 1. That
     * number is what separates this dialog's action from the back-key dialog (0) and the
     * not-enough-hints dialog (2).
     */
    public static void showWatchVideoDialog(PlayCountriesPopulation playCountriesPopulation) {

        DialogBuilder dialog = new DialogBuilder(playCountriesPopulation);
        AlertParams params = dialog.params;
        params.iconId = 2131755413;
        dialog.setTitle(2131951787);
        params.message = playCountriesPopulation.getString(2131952171);
        dialog.setNegativeButton(2131951944, null);
        dialog.setPositiveButton(2131952183, new PlayCountriesPopulationDialogListener(playCountriesPopulation, 1));

        dialog.show();

    }

    /**
     * Shows a dialog with only a positive button, so the user has one choice. Its
     * PlayCountriesPopulationDialogListener gets 2, unlike 1 for the watch-video dialog and 0 for
     * the back-key dialog.
     */
    public static void showNotEnoughHintsDialog(PlayCountriesPopulation playCountriesPopulation) {


        DialogBuilder dialog = new DialogBuilder(playCountriesPopulation);
        AlertParams params = dialog.params;
        params.iconId = 2131755413;
        dialog.setTitle(2131951807);
        params.message = playCountriesPopulation.getString(2131951945);
        dialog.setPositiveButton(2131951958, new PlayCountriesPopulationDialogListener(playCountriesPopulation, 2));

        dialog.show();

    }

    /**
     * Groups digits by the device's default locale, so 331002651 becomes "331,002,651" under an
     * English locale while other locales use their own separators. A new formatter is obtained on
     * each call, and onCreate calls this once per population entry.
     */
    public static String formatPopulation(int population) {
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.getDefault());
        return formatter.format(population);
    }

    /**
     * Grades one tap. The selectedIndex 0 to 3 is compared with correctIndex, and a match adds to
     * correctCount. A mismatch plays the sound, may vibrate, paints the tapped button with the
     * wrong-answer background and shakes the question. On both paths the correct button is painted
     * with the right-answer background, and a RoundFinishTimer is started with this activity and
     * 9.
     */
    public final void onAnswerSelected(int selectedIndex) {

        // Closing the gate before any other work means a second tap during the feedback, for
        // example on another button, is ignored rather than graded again.
        if (!canAnswer) return;
        canAnswer = false;

        // Makes all four buttons visible again, so a button hidden earlier is on screen when the
        // correct one is highlighted.
        optionButtonA.setVisibility(View.VISIBLE);
        optionButtonB.setVisibility(View.VISIBLE);
        optionButtonC.setVisibility(View.VISIBLE);
        optionButtonD.setVisibility(View.VISIBLE);

        tapCount = 0;

        // For example, with correctIndex 2 a tap on C (selectedIndex 2) takes this branch, while a
        // tap on A (0) takes the else branch and ends with A marked wrong and C marked right.
        if (selectedIndex == correctIndex) {
            // correcto


            if (soundOn && soundPlayer != null) {
                soundPlayer.start();
            }

            // correctCount only increases here, so it never exceeds the number of graded taps.
            correctCount++;


        } else {
            // incorrecto


            if (soundOn && soundPlayer != null) {
                soundPlayer.start();
            }

            // One 300 ms pulse at the device's default strength. vibrationOn comes from the
            // "isVibrationOn" preference, which defaults to true.
            if (vibrationOn) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));

            }

            // Marcar la opción incorrecta
            if (selectedIndex == 0) {
                // The else at the end of this chain catches every value other than 0, 1 and 2, so
                // an out-of-range selectedIndex would mark D.
                optionButtonA.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
            } else if (selectedIndex == 1) {
                optionButtonB.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));

            } else if (selectedIndex == 2) {
                optionButtonC.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));

            } else {
                optionButtonD.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));

            }

            // Starts the question 20 pixels to the left and bounces it back to 0 over 650 ms,
            // once. Any exception from the animation is printed and grading continues.
            try {
                ObjectAnimator animator = ObjectAnimator.ofFloat(questionText, "translationX", -20, 0);
                animator.setDuration(650);
                animator.setInterpolator(new BounceInterpolator());
                animator.setRepeatCount(0);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Marcar la opción correcta
        if (correctIndex == 0) {
            // Runs whether the answer was right or wrong, so the right flag is always revealed. On
            // a wrong answer two buttons end up coloured: the tapped one and this one.
            optionButtonA.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
        } else if (correctIndex == 1) {
            optionButtonB.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
        } else if (correctIndex == 2) {
            optionButtonC.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));

        } else {
            optionButtonD.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
        }

        // Starts the follow-up step after grading. Because canAnswer stays false here, taps stay
        // blocked until some other code reopens the gate.
        RoundFinishTimer roundTimer = new RoundFinishTimer(this, 9);
        roundTimer.start();
    }


    /**
     * Creates the banner view for its ad unit and gives the listener the FrameLayout container
     * found in this screen's layout. It then turns on auto refresh and asks for the first ad. It
     * is called only from onCreate, and only when showAds is true.
     */
    public final void loadBannerAd() {

        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        FrameLayout frameLayout = findViewById(2131361986);
        bannerAd.setListener(new PlayCountriesPopulationBannerListener(this, frameLayout));
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();

    }


    /**
     * Creates the interstitial for its ad unit, attaches an InterstitialRouter given this activity
     * and 29, and starts loading. Like the banner, it is set up only when showAds is true.
     */
    public final void loadInterstitialAd() {

        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new InterstitialRouter(this, 29));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }

    }

    /**
     * Fetches the rewarded ad for its unit id, attaches a RewardedAdListener given this activity
     * and 8, and starts loading. onCreate calls it on every start, whatever showAds says.
     */
    public final void loadRewardedAd() {


        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 8));


        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }


    /**
     * Fills the screen for the entry at currentIndex. It sets the population text, picks three
     * distinct decoy entries, and then places the right flag and the three decoy flags on four
     * distinct buttons at random. It records correctIndex, secondChoice and thirdChoice, but does
     * not advance currentIndex or reset the button backgrounds. It needs at least four entries in
     * flagIds; with fewer, the decoy loops cannot find enough distinct indices and never finish.
     */
    public final void nextQuestion() {

        // Colocar la población del país correcto
        questionText.setText(countryNames.get(currentIndex));
        // Each of these rejection loops redraws until its pick differs from every earlier one.
        // With a long list a repeat is rare, so usually one draw is enough.
        do {
            decoyOne = random.nextInt(flagIds.size());
        } while (decoyOne == currentIndex);

        // Also excludes decoyOne, so the two wrong flags shown so far are different countries.
        do {
            decoyTwo = random.nextInt(flagIds.size());
        } while (decoyTwo == currentIndex || decoyTwo == decoyOne);

        // Excludes currentIndex and both earlier decoys, so the four flags on screen come from
        // four different entries.
        do {
            decoyThree = random.nextInt(flagIds.size());
        } while (decoyThree == currentIndex || decoyThree == decoyTwo || decoyThree == decoyOne);
        // Colocar la imagen en una posicion aleatoria
        int position = random.nextInt(4);

        // position decides which button receives the right flag, and correctIndex stores that same
        // number for onAnswerSelected to compare against.
        if (position == 0) {
            optionButtonA.setImageResource(flagIds.get(currentIndex));
            correctIndex = 0;
        } else if (position == 1) {
            optionButtonB.setImageResource(flagIds.get(currentIndex));
            correctIndex = 1;
        } else if (position == 2) {
            optionButtonC.setImageResource(flagIds.get(currentIndex));
            correctIndex = 2;
        } else {
            optionButtonD.setImageResource(flagIds.get(currentIndex));
            correctIndex = 3;
        }

        int position2;
        // Redraws until the slot differs from the right flag's slot. Example: position 2 puts the
        // right flag on C, then a draw of 0 puts decoyOne on A and sets secondChoice to 0.
        do {
            position2 = random.nextInt(4);
        } while (position2 == position);

        if (position2 == 0) {
            optionButtonA.setImageResource(flagIds.get(decoyOne));
            secondChoice = 0;
        } else if (position2 == 1) {
            optionButtonB.setImageResource(flagIds.get(decoyOne));
            secondChoice = 1;
        } else if (position2 == 2) {
            optionButtonC.setImageResource(flagIds.get(decoyOne));
            secondChoice = 2;
        } else {
            optionButtonD.setImageResource(flagIds.get(decoyOne));
            secondChoice = 3;
        }

        int position3;
        // Must avoid both used slots. Continuing the example, draws are repeated until 1 or 3
        // comes up; a 3 places decoyTwo on D and sets thirdChoice to 3.
        do {
            position3 = random.nextInt(4);
        } while (position3 == position2 || position3 == position);

        if (position3 == 0) {
            optionButtonA.setImageResource(flagIds.get(decoyTwo));
            thirdChoice = 0;
        } else if (position3 == 1) {
            optionButtonB.setImageResource(flagIds.get(decoyTwo));
            thirdChoice = 1;
        } else if (position3 == 2) {
            optionButtonC.setImageResource(flagIds.get(decoyTwo));
            thirdChoice = 2;
        } else if (position3 == 3) {
            optionButtonD.setImageResource(flagIds.get(decoyTwo));
            thirdChoice = 3;
        }


        // The last free position gets the third decoy
        int position4 = ProgressTextAppender.remainingSlot(6, position, position2, position3);
        // The three earlier slots are distinct, so exactly one of 0 to 3 is still empty, and
        // decoyThree's flag goes there. In the example, position 2, position2 0 and position3 3
        // leave slot 1, so B shows decoyThree. Its slot is not stored in any field.
        if (position4 == 0) {
            optionButtonA.setImageResource(flagIds.get(decoyThree));
        } else if (position4 == 1) {
            optionButtonB.setImageResource(flagIds.get(decoyThree));
        } else if (position4 == 2) {
            optionButtonC.setImageResource(flagIds.get(decoyThree));
        } else if (position4 == 3) {
            optionButtonD.setImageResource(flagIds.get(decoyThree));
        }

    }

    /**
     * Fisher-Yates shuffle applied to all three lists in lockstep. Every swap uses the same pair
     * of indices in each list, so a population string, its flag and its link stay together.
     * Example: with five entries, the first pass has i = 4 and picks index from 0 to 4, and a pick
     * of 1 swaps entries 1 and 4 in all three lists.
     */
    public final void shuffleCountries() {
        Random rnd = ThreadLocalRandom.current();
        for (int i = flagIds.size() - 1; i > 0; i--) {
            // nextInt(i + 1) lets index equal i, so an entry can stay where it is. This is what
            // makes every ordering equally likely.
            int index = rnd.nextInt(i + 1);

            // Simple swap
            int flag = flagIds.get(index);
            flagIds.set(index, flagIds.get(i));
            flagIds.set(i, flag);

            String population = countryNames.get(index);
            countryNames.set(index, countryNames.get(i));
            countryNames.set(i, population);

            String url = wikiUrls.get(index);
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, url);

        }

    }

    /**
     * Setup order matters. Views are looked up first, preferences are read, and the lists are
     * filled and shuffled before the progress text, random and the first nextQuestion call.
     * Listeners and ads come next, and startTime is taken last, so the setup work is not counted
     * as play time.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise those lookups
        // return null.
        setContentView(2131558458);


        optionButtonA = findViewById(2131362082);
        optionButtonB = findViewById(2131362083);
        optionButtonC = findViewById(2131362084);
        optionButtonD = findViewById(2131362086);

        progressView = findViewById(2131362794);

        questionText = findViewById(2131362698);
        musicIcon = findViewById(2131362311);
        hintMenuIcon = findViewById(2131362325);

        hintsView = findViewById(2131362758);


        // The extra is read once here; a missing extra leaves league null.
        league = getIntent().getStringExtra("league");

        // Name of the preference file used for every value this screen reads. Renaming it would
        // leave earlier stored values unread, so the defaults below would apply again.
        String dataFileName= "gfrghtd";
        prefs = getSharedPreferences(dataFileName, MODE_PRIVATE);

        // A missing "hints" entry falls back to initialHints, so a first run shows 20.
        hintsLeft = prefs.getInt("hints", initialHints);
        hintsView.setText(String.valueOf(hintsLeft));
        hintsUsed = prefs.getInt("hintsUsed", 0);

        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Both timing values are only loaded here. A missing best time falls back to the large
        // default written in the call.
        savedPlayTime = prefs.getLong("playCountriesPopulation", 0);
        bestTime = prefs.getLong("countriesPopulationBestTime", 1000000000);

        // Created against the application context rather than the activity, and released in
        // onDestroy.
        soundPlayer = MediaPlayer.create(this.getApplicationContext(), 2131886083);

        vibrator = (Vibrator) (getSystemService(VIBRATOR_SERVICE));


        // The three lists start empty and are filled in the same country order below, so the same
        // index in each refers to one country.
        countryNames = new ArrayList<>();
        flagIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // Each population goes through formatPopulation, so the question text uses the device's
        // digit grouping. Adding or removing an entry here needs a matching change in flagIds and
        // wikiUrls at the same position.
        countryNames.add(formatPopulation(331002651));
        countryNames.add(formatPopulation(96134));
        countryNames.add(formatPopulation(393244));
        countryNames.add(formatPopulation(183627));
        countryNames.add(formatPopulation(397628));
        countryNames.add(formatPopulation(37742154));
        countryNames.add(formatPopulation(11326616));
        countryNames.add(formatPopulation(71935));
        countryNames.add(formatPopulation(6477070));
        countryNames.add(formatPopulation(112523));
        countryNames.add(formatPopulation(17819913));
        countryNames.add(formatPopulation(11402528));
        countryNames.add(formatPopulation(9859142));
        countryNames.add(formatPopulation(2961167));
        countryNames.add(formatPopulation(128932753));
        countryNames.add(formatPopulation(287375));
        countryNames.add(formatPopulation(6624554));
        countryNames.add(formatPopulation(4314767));
        countryNames.add(formatPopulation(53090));
        countryNames.add(formatPopulation(5080783));
        countryNames.add(formatPopulation(110940));
        countryNames.add(formatPopulation(10847910));
        countryNames.add(formatPopulation(1398228));
        countryNames.add(formatPopulation(212559417));
        countryNames.add(formatPopulation(45195774));
        countryNames.add(formatPopulation(3470370));
        countryNames.add(formatPopulation(32850054));
        countryNames.add(formatPopulation(17643054));
        countryNames.add(formatPopulation(11627031));
        countryNames.add(formatPopulation(19116201));
        countryNames.add(formatPopulation(50741036));
        countryNames.add(formatPopulation(786552));
        countryNames.add(formatPopulation(7107443));
        countryNames.add(formatPopulation(586632));
        countryNames.add(formatPopulation(28435940));
        countryNames.add(formatPopulation(38928346));
        countryNames.add(formatPopulation(771608));
        countryNames.add(formatPopulation(437479));
        countryNames.add(formatPopulation(16653237));
        countryNames.add(formatPopulation(1439323776));
        countryNames.add(formatPopulation(3989167));
        countryNames.add(formatPopulation(1380004385));
        countryNames.add(formatPopulation(272697127));
        countryNames.add(formatPopulation(83992949));
        countryNames.add(formatPopulation(10203134));
        countryNames.add(formatPopulation(4270571));
        countryNames.add(formatPopulation(6524195));
        countryNames.add(formatPopulation(7245920));
        countryNames.add(formatPopulation(6825133));
        countryNames.add(formatPopulation(3278290));
        countryNames.add(formatPopulation(54409800));
        countryNames.add(formatPopulation(29136808));
        countryNames.add(formatPopulation(25778816));
        countryNames.add(formatPopulation(5106626));
        countryNames.add(formatPopulation(220892340));
        countryNames.add(formatPopulation(18776707));
        countryNames.add(formatPopulation(109581078));
        countryNames.add(formatPopulation(2864829));
        countryNames.add(formatPopulation(34813871));
        countryNames.add(formatPopulation(5850342));
        countryNames.add(formatPopulation(51269185));
        countryNames.add(formatPopulation(40222493));
        countryNames.add(formatPopulation(8655535));
        countryNames.add(formatPopulation(126476461));
        countryNames.add(formatPopulation(21413249));
        countryNames.add(formatPopulation(17377476));
        countryNames.add(formatPopulation(23816775));
        countryNames.add(formatPopulation(9537645));
        countryNames.add(formatPopulation(69750786));
        countryNames.add(formatPopulation(1311269));
        countryNames.add(formatPopulation(6006136));
        countryNames.add(formatPopulation(9890402));
        countryNames.add(formatPopulation(33469203));
        countryNames.add(formatPopulation(97093451));
        countryNames.add(formatPopulation(29825964));
        countryNames.add(formatPopulation(2961579));
        countryNames.add(formatPopulation(10139177));
        countryNames.add(formatPopulation(1686599));
        countryNames.add(formatPopulation(164225543));
        countryNames.add(formatPopulation(32249207));
        countryNames.add(formatPopulation(538048));
        countryNames.add(formatPopulation(5067096));
        countryNames.add(formatPopulation(43851044));
        countryNames.add(formatPopulation(20903273));
        countryNames.add(formatPopulation(11890784));
        countryNames.add(formatPopulation(555987));
        countryNames.add(formatPopulation(26355543));
        countryNames.add(formatPopulation(869601));
        countryNames.add(formatPopulation(5478723));
        countryNames.add(formatPopulation(15764990));
        countryNames.add(formatPopulation(59308690));
        countryNames.add(formatPopulation(11193725));
        countryNames.add(formatPopulation(88892527));
        countryNames.add(formatPopulation(26190554));
        countryNames.add(formatPopulation(31003755));
        countryNames.add(formatPopulation(2527801));
        countryNames.add(formatPopulation(988000));
        countryNames.add(formatPopulation(102334404));
        countryNames.add(formatPopulation(1389673));
        countryNames.add(formatPopulation(3546421));
        countryNames.add(formatPopulation(1160164));
        countryNames.add(formatPopulation(114143860));
        countryNames.add(formatPopulation(2210238));
        countryNames.add(formatPopulation(2397012));
        countryNames.add(formatPopulation(31072940));
        countryNames.add(formatPopulation(13132795));
        countryNames.add(formatPopulation(1954585));
        countryNames.add(formatPopulation(53771296));
        countryNames.add(formatPopulation(2137465));
        countryNames.add(formatPopulation(5057681));
        countryNames.add(formatPopulation(4829767));
        countryNames.add(formatPopulation(16289000));
        countryNames.add(formatPopulation(6871292));
        countryNames.add(formatPopulation(27485826));
        countryNames.add(formatPopulation(19129952));
        countryNames.add(formatPopulation(36910560));
        countryNames.add(formatPopulation(24206644));
        countryNames.add(formatPopulation(204665389));
        countryNames.add(formatPopulation(12861114));
        countryNames.add(formatPopulation(217988));
        countryNames.add(formatPopulation(16743927));
        countryNames.add(formatPopulation(98347));
        countryNames.add(formatPopulation(7930599));
        countryNames.add(formatPopulation(43849260));
        countryNames.add(formatPopulation(59242610));
        countryNames.add(formatPopulation(8222564));
        countryNames.add(formatPopulation(11818619));
        countryNames.add(formatPopulation(45741007));
        countryNames.add(formatPopulation(18234299));
        countryNames.add(formatPopulation(14798652));
        countryNames.add(formatPopulation(32568104));
        countryNames.add(formatPopulation(12123200));
        countryNames.add(formatPopulation(2351627));
        countryNames.add(formatPopulation(20082665));
        countryNames.add(formatPopulation(4649658));
        countryNames.add(formatPopulation(1271768));
        countryNames.add(formatPopulation(25499884));
        countryNames.add(formatPopulation(4822233));
        countryNames.add(formatPopulation(59077));
        countryNames.add(formatPopulation(896445));
        countryNames.add(formatPopulation(682003));
        countryNames.add(formatPopulation(105695));
        countryNames.add(formatPopulation(119449));
        countryNames.add(formatPopulation(547333));
        countryNames.add(formatPopulation(10804));
        countryNames.add(formatPopulation(18069));
        countryNames.add(formatPopulation(8898560));
        countryNames.add(formatPopulation(198414));
        countryNames.add(formatPopulation(11792));
        countryNames.add(formatPopulation(307145));
        countryNames.add(formatPopulation(46754778));
        countryNames.add(formatPopulation(65273511));
        countryNames.add(formatPopulation(83783942));
        countryNames.add(formatPopulation(145920214));
        countryNames.add(formatPopulation(8737371));
        countryNames.add(formatPopulation(17134872));
        countryNames.add(formatPopulation(10423054));
        countryNames.add(formatPopulation(8654622));
        countryNames.add(formatPopulation(84339067));
        countryNames.add(formatPopulation(43733762));
        countryNames.add(formatPopulation(67886011));
        countryNames.add(formatPopulation(801));
        countryNames.add(formatPopulation(2879045));
        countryNames.add(formatPopulation(77265));
        countryNames.add(formatPopulation(3287475));
        countryNames.add(formatPopulation(6948445));
        countryNames.add(formatPopulation(4105267));
        countryNames.add(formatPopulation(2732822));
        countryNames.add(formatPopulation(625978));
        countryNames.add(formatPopulation(441543));
        countryNames.add(formatPopulation(1204967));
        countryNames.add(formatPopulation(10708981));
        countryNames.add(formatPopulation(5786170));
        countryNames.add(formatPopulation(1326639));
        countryNames.add(formatPopulation(5538016));
        countryNames.add(formatPopulation(9660351));
        countryNames.add(formatPopulation(341243));
        countryNames.add(formatPopulation(60486829));
        countryNames.add(formatPopulation(8992878));
        countryNames.add(formatPopulation(9449323));
        countryNames.add(formatPopulation(11589623));
        countryNames.add(formatPopulation(1886198));
        countryNames.add(formatPopulation(38128));
        countryNames.add(formatPopulation(4036563));
        countryNames.add(formatPopulation(39161));
        countryNames.add(formatPopulation(631219));
        countryNames.add(formatPopulation(2083374));
        countryNames.add(formatPopulation(5408449));
        countryNames.add(formatPopulation(37846611));
        countryNames.add(formatPopulation(10196709));
        countryNames.add(formatPopulation(19237691));
        countryNames.add(formatPopulation(33911));
        countryNames.add(formatPopulation(5459642));
        countryNames.add(formatPopulation(2078938));
        countryNames.add(formatPopulation(4937786));
        countryNames.add(formatPopulation(10081273));

        // Flag images, in the same order as the populations and article links
        flagIds.add(2131755395);
        flagIds.add(2131755373);
        flagIds.add(2131755374);
        flagIds.add(2131755392);
        flagIds.add(2131755376);
        flagIds.add(2131755377);
        flagIds.add(2131755379);
        flagIds.add(2131755380);
        flagIds.add(2131755382);
        flagIds.add(2131755383);
        flagIds.add(2131755384);
        flagIds.add(2131755385);
        flagIds.add(2131755386);
        flagIds.add(2131755387);
        flagIds.add(2131755388);
        flagIds.add(2131755375);
        flagIds.add(2131755389);
        flagIds.add(2131755390);
        flagIds.add(2131755391);
        flagIds.add(2131755378);
        flagIds.add(2131755393);
        flagIds.add(2131755381);
        flagIds.add(2131755394);
        flagIds.add(2131755400);
        flagIds.add(2131755398);
        flagIds.add(2131755408);
        flagIds.add(2131755406);
        flagIds.add(2131755403);
        flagIds.add(2131755399);
        flagIds.add(2131755401);
        flagIds.add(2131755402);
        flagIds.add(2131755404);
        flagIds.add(2131755405);
        flagIds.add(2131755407);
        flagIds.add(2131755409);
        flagIds.add(2131755065);
        flagIds.add(2131755070);
        flagIds.add(2131755071);
        flagIds.add(2131755072);
        flagIds.add(2131755073);
        flagIds.add(2131755074);
        flagIds.add(2131755075);
        flagIds.add(2131755076);
        flagIds.add(2131755077);
        flagIds.add(2131755081);
        flagIds.add(2131755083);
        flagIds.add(2131755084);
        flagIds.add(2131755085);
        flagIds.add(2131755086);
        flagIds.add(2131755089);
        flagIds.add(2131755090);
        flagIds.add(2131755091);
        flagIds.add(2131755092);
        flagIds.add(2131755093);
        flagIds.add(2131755094);
        flagIds.add(2131755082);
        flagIds.add(2131755096);
        flagIds.add(2131755097);
        flagIds.add(2131755098);
        flagIds.add(2131755099);
        flagIds.add(2131755100);
        flagIds.add(2131755078);
        flagIds.add(2131755079);
        flagIds.add(2131755080);
        flagIds.add(2131755101);
        flagIds.add(2131755102);
        flagIds.add(2131755103);
        flagIds.add(2131755104);
        flagIds.add(2131755105);
        flagIds.add(2131755106);
        flagIds.add(2131755107);
        flagIds.add(2131755108);
        flagIds.add(2131755109);
        flagIds.add(2131755110);
        flagIds.add(2131755111);
        flagIds.add(2131755066);
        flagIds.add(2131755067);
        flagIds.add(2131755068);
        flagIds.add(2131755069);
        flagIds.add(2131755087);
        flagIds.add(2131755088);
        flagIds.add(2131755095);
        flagIds.add(2131755008);
        flagIds.add(2131755014);
        flagIds.add(2131755015);
        flagIds.add(2131755016);
        flagIds.add(2131755017);
        flagIds.add(2131755020);
        flagIds.add(2131755048);
        flagIds.add(2131755054);
        flagIds.add(2131755055);
        flagIds.add(2131755056);
        flagIds.add(2131755022);
        flagIds.add(2131755021);
        flagIds.add(2131755044);
        flagIds.add(2131755045);
        flagIds.add(2131755023);
        flagIds.add(2131755024);
        flagIds.add(2131755025);
        flagIds.add(2131755026);
        flagIds.add(2131755027);
        flagIds.add(2131755028);
        flagIds.add(2131755029);
        flagIds.add(2131755030);
        flagIds.add(2131755031);
        flagIds.add(2131755032);
        flagIds.add(2131755033);
        flagIds.add(2131755034);
        flagIds.add(2131755035);
        flagIds.add(2131755036);
        flagIds.add(2131755018);
        flagIds.add(2131755019);
        flagIds.add(2131755037);
        flagIds.add(2131755038);
        flagIds.add(2131755039);
        flagIds.add(2131755041);
        flagIds.add(2131755046);
        flagIds.add(2131755047);
        flagIds.add(2131755049);
        flagIds.add(2131755050);
        flagIds.add(2131755051);
        flagIds.add(2131755052);
        flagIds.add(2131755053);
        flagIds.add(2131755057);
        flagIds.add(2131755058);
        flagIds.add(2131755059);
        flagIds.add(2131755060);
        flagIds.add(2131755061);
        flagIds.add(2131755062);
        flagIds.add(2131755063);
        flagIds.add(2131755010);
        flagIds.add(2131755012);
        flagIds.add(2131755013);
        flagIds.add(2131755040);
        flagIds.add(2131755042);
        flagIds.add(2131755043);
        flagIds.add(2131755112);
        flagIds.add(2131755118);
        flagIds.add(2131755115);
        flagIds.add(2131755113);
        flagIds.add(2131755122);
        flagIds.add(2131755123);
        flagIds.add(2131755114);
        flagIds.add(2131755116);
        flagIds.add(2131755117);
        flagIds.add(2131755119);
        flagIds.add(2131755120);
        flagIds.add(2131755121);
        flagIds.add(2131755124);
        flagIds.add(2131755125);
        flagIds.add(2131755198);
        flagIds.add(2131755172);
        flagIds.add(2131755173);
        flagIds.add(2131755193);
        flagIds.add(2131755195);
        flagIds.add(2131755188);
        flagIds.add(2131755174);
        flagIds.add(2131755200);
        flagIds.add(2131755201);
        flagIds.add(2131755202);
        flagIds.add(2131755203);
        flagIds.add(2131755204);
        flagIds.add(2131755159);
        flagIds.add(2131755160);
        flagIds.add(2131755162);
        flagIds.add(2131755165);
        flagIds.add(2131755166);
        flagIds.add(2131755181);
        flagIds.add(2131755182);
        flagIds.add(2131755184);
        flagIds.add(2131755167);
        flagIds.add(2131755168);
        flagIds.add(2131755169);
        flagIds.add(2131755170);
        flagIds.add(2131755171);
        flagIds.add(2131755175);
        flagIds.add(2131755176);
        flagIds.add(2131755178);
        flagIds.add(2131755161);
        flagIds.add(2131755163);
        flagIds.add(2131755164);
        flagIds.add(2131755179);
        flagIds.add(2131755180);
        flagIds.add(2131755185);
        flagIds.add(2131755186);
        flagIds.add(2131755187);
        flagIds.add(2131755183);
        flagIds.add(2131755189);
        flagIds.add(2131755190);
        flagIds.add(2131755191);
        flagIds.add(2131755192);
        flagIds.add(2131755194);
        flagIds.add(2131755196);
        flagIds.add(2131755197);
        flagIds.add(2131755177);
        flagIds.add(2131755199);

        // Article links in the same order as the populations and flags. The shuffle keeps them
        // aligned, so wikiUrls.get(currentIndex) belongs to the country on screen.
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
        wikiUrls.add("https://en.wikipedia.org/wiki/S\u00e3o_Tom\u00e9_and_Pr\u00edncipe");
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


        // Shuffling before the first question means each visit asks the countries in a new order.
        // It uses its own ThreadLocalRandom, which is why it can run before the random field
        // exists.
        shuffleCountries();

        // currentIndex is still 0 here, so the text reads "1 / " followed by the list size,
        // counting questions from one.
        progressView.setText(
                new StringBuilder()
                        .append(currentIndex + 1).append(" / ")
                        .append(countryNames.size()).toString());

        // Must exist before nextQuestion, which draws decoys and positions from it.
        random = new Random();

        // Shows the first question; from this call on, correctIndex is valid for grading.
        nextQuestion();



        // The numbers 0 to 3 follow the A to D button numbering used by correctIndex and
        // onAnswerSelected.
        optionButtonA.setOnClickListener(new CountriesPopulationHintHolder(this, 0));
        optionButtonB.setOnClickListener(new CountriesPopulationHintHolder(this, 1));
        optionButtonC.setOnClickListener(new CountriesPopulationHintHolder(this, 2));
        optionButtonD.setOnClickListener(new CountriesPopulationHintHolder(this, 3));

        // The hint count, the hint menu icon and the music icon get the same listener class with
        // 4, 5 and 6, outside the 0 to 3 range used for the answer buttons.
        hintsView.setOnClickListener(new CountriesPopulationHintHolder(this, 4));

        hintMenuIcon.setOnClickListener(new CountriesPopulationHintHolder(this, 5));
        musicIcon.setOnClickListener(new CountriesPopulationHintHolder(this, 6));


        // Añadir banner
        if (prefs.getBoolean("showAds", true)) {
            // The banner and interstitial are set up only while the "showAds" preference is true,
            // and it defaults to true when absent.
            loadBannerAd();
            loadInterstitialAd();
        }

        // Unlike the two ads above, the rewarded ad is loaded whatever showAds says.
        loadRewardedAd();

        // Builds a filter for connectivity change broadcasts; onDestroy has the matching
        // unregister call.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(null, filter);

        // Taken after every other setup step.
        startTime = System.currentTimeMillis();




    }


    /**
     * Tears down in order: the banner and interstitial are destroyed, the rewarded ad is destroyed
     * and set to null, the receiver is unregistered inside a try, and the media player is released
     * before the superclass call. Each ad is checked for null first, because the banner and
     * interstitial exist only when showAds was true.
     */
    @Override
    public final void onDestroy() {

        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }

        // Any exception from unregistering is printed rather than thrown, so releasing the sound
        // player and super.onDestroy still run.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setting the field to null after release keeps the null checks in onAnswerSelected from
        // calling start() on a released player.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();

    }

/**
 * Intercepts the back key and shows a confirmation dialog instead of leaving at once. Its positive
 * button gets a PlayCountriesPopulationDialogListener with 0 and its negative button has no
 * listener. Every other key goes to the default handling.
 */
@Override
public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            DialogBuilder dialog = new DialogBuilder(PlayCountriesPopulation.this);
            AlertParams params = dialog.params;
            params.iconId = 2131755413;
            dialog.setTitle(2131951766);
            params.message = getString(2131952094);
            dialog.setNegativeButton(2131951708, null );
            dialog.setPositiveButton(2131951958, new PlayCountriesPopulationDialogListener(PlayCountriesPopulation.this, 0));

            dialog.show();

            // Returning true consumes the key, so the default back behaviour does not also close
            // the screen while the dialog is showing.
            return true;
        }
        // Keys other than back keep the activity's normal handling.
        return super.onKeyDown(keyCode, event);
}

    /**
     * Adds nothing to the superclass behaviour; the hint count is refreshed in onResume instead.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Reads the hint count from preferences again each time the screen comes back to the
     * foreground, so a value changed while it was in the background shows in hintsView. It also
     * runs right after onCreate, where it reads the same value again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Actualiza las pistas
        hintsLeft = prefs.getInt("hints", initialHints);
        hintsView.setText(String.valueOf(hintsLeft));
    }
}
