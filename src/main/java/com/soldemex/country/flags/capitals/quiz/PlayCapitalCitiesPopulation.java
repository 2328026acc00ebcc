/*
 * Runs a multiple-choice quiz screen in which the question text is a city name from a list and
 * four buttons show population figures, one of them taken from the same list position. onCreate
 * reads stored counters and settings, builds three position-aligned lists (formatted populations,
 * names and article addresses), shuffles them with shared swaps, shows the first question and
 * attaches seven click listeners that call back into the activity by numeric code.
 * showNextQuestion fills the buttons for the entry at currentIndex plus three other randomly
 * chosen entries and records which slot holds the correct figure. onAnswerSelected checks a tapped
 * slot against that record, scores it, gives sound, vibration and colour feedback and hands off to
 * a timer object. AppLovin MAX ads are loaded at the end of setup and torn down with the media
 * player in onDestroy, while the back key and the two static dialog helpers report to one shared
 * result listener.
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
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import app.quiz.listeners.InterstitialRouter;

import alerts.AlertParams;
import alerts.AlertDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.PlayCapitalCitiesPopulationBannerListener;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.PopulationMenuClickListener;
import app.quiz.listeners.PopulationResultDialogListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

/**
 * Keeps all quiz state in public fields, so the listener, loader and timer objects constructed
 * with this activity can reach it. Nothing in this class advances currentIndex after onCreate, so
 * each later question needs the index changed and showNextQuestion called from outside this class.
 */
public class PlayCapitalCitiesPopulation extends AppCompatActivity {
    /**
     * Used both as a plain zero and as an Android flag value: passed to setVisibility it equals
     * View.VISIBLE, and passed to getSharedPreferences it is the private mode.
     */
    public static final int ZERO = 0;

    /**
     * Fallback hint count used when the preferences hold no "hints" entry; onCreate and onResume
     * both read with it, so the shown count is 20 only when nothing is stored.
     */
    public final int initialHints = 20;

    /**
     * questionView shows the current city name and is the view shaken on a wrong answer;
     * progressView gets its "position / total" text once in onCreate; hintsView shows the hint
     * count as text and is itself clickable.
     */
    public TextView questionView, progressView, hintsView;
    /**
     * Slot numbers map to these buttons in a fixed order, 0 to A, 1 to B, 2 to C and 3 to D, in
     * both showNextQuestion and onAnswerSelected; in the answer highlighting chains any other
     * value falls through to D.
     */
    public Button optionButtonA, optionButtonB, optionButtonC, optionButtonD;
    /**
     * currentIndex is the list position being asked; populationOptionIndex, secondCityIndex and
     * thirdCityIndex are list positions of the three decoy entries, while correctOptionIndex,
     * secondOptionIndex and thirdOptionIndex are button slots 0 to 3 for the correct figure and
     * the first two decoys. The fourth decoy's slot is not stored. hints and hintsUsed come from
     * preferences, and this class only ever increments correctAnswers, once per correct tap.
     */
    public int currentIndex = 0, secondCityIndex, thirdCityIndex, secondOptionIndex, hints,
            correctAnswers = 0, correctOptionIndex, populationOptionIndex, thirdOptionIndex, hintsUsed;
    /**
     * Three position-aligned lists: entry i of cityPopulations, cityNames and cityUrls describes
     * the same city, and shuffleCities swaps all three at the same positions to keep it so. They
     * are raw lists holding Strings, which is why every read is cast.
     */
    public ArrayList cityPopulations, cityNames, cityUrls;
    /**
     * Created in onCreate just before the first showNextQuestion call and null until then;
     * showNextQuestion draws every position and slot from it, while shuffleCities uses
     * ThreadLocalRandom instead.
     */
    public Random random;
    /**
     * One player serves both the right-answer and the wrong-answer branch; it stays null if
     * MediaPlayer.create fails and is nulled after release in onDestroy, so each use checks it
     * first.
     */
    public MediaPlayer mediaPlayer;
    public ImageView musicIcon, hintMenuIcon;
    /**
     * Obtained from the system service in onCreate and used only for the single pulse on a wrong
     * answer when vibration is enabled.
     */
    public Vibrator vibrator;
    /**
     * Read once in onCreate; unlike hints they are not reloaded in onResume, so a stored change
     * takes effect here only when the activity is created again.
     */
    public boolean isSoundOn, isVibrationOn;
    /**
     * Opened in onCreate and reused by onResume; every persisted value in this class is read
     * through it, and nothing in this class writes back to it.
     */
    public SharedPreferences prefs;
    /**
     * Answer gate: onAnswerSelected acts only while it is true and sets it to false on the first
     * tap. Nothing in this class sets it back to true, so further taps are ignored until other
     * code reopens it.
     */
    public Boolean canAnswer = true;
    /**
     * Wall-clock milliseconds taken as the last step of onCreate, after the lists, shuffle, first
     * question and ad requests, so that setup work falls before it.
     */
    public long startTime = 0;
    public Intent launchIntent;
    public int loadAttempts;
    /**
     * Reset to zero by every answer in onAnswerSelected, right or wrong, so its count covers a
     * single question; nothing else in this class changes it.
     */
    public int cheapHintUses = 0;
    public int retryAttempt;
    public long savedPlayTime, bestTime;
    public AlertDialog alertDialog;
    /**
     * Taken from the launching intent's "league" extra; getStringExtra returns null when the extra
     * is absent, and this class only stores the value.
     */
    public String league;
    /**
     * The three ad objects stay null when their load method is not run: the banner and
     * interstitial are skipped when the showAds preference is false, which is why onDestroy
     * null-checks each one before destroying it.
     */
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;


    /**
     * The positive button passes code 1 to the shared result listener; showNotEnoughHintsDialog uses 2 and
     * the back-key dialog uses 0, and the listener tells the dialogs apart by these codes.
     */
    public static void showWatchVideoDialog(PlayCapitalCitiesPopulation activity) {
        // Builds the dialog through the helper's params object: icon and message are assigned as
        // fields, the message already resolved to a String through the activity, while title and
        // buttons go through builder methods that take resource ids.
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951787);
        params.message = activity.getString(2131952171);
        // The negative button is given no listener, so pressing it sends no code to the shared
        // result listener.
        builder.setNegativeButton(2131951944, null);
        builder.setPositiveButton(2131952183, new PopulationResultDialogListener(activity, 1));
        // Shown only after every field and button is set, so the dialog appears fully configured.
        builder.show();
    }

    /**
     * Same construction as showWatchVideoDialog but with no negative button; the only button set
     * here is the positive one, which reports code 2 to the shared listener.
     */
    public static void showNotEnoughHintsDialog(PlayCapitalCitiesPopulation activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951807);
        params.message = activity.getString(2131951945);
        builder.setPositiveButton(2131951958, new PopulationResultDialogListener(activity, 2));
        builder.show();
    }

    /**
     * Formats with the device's default locale at call time, so grouping follows it: 5322000
     * becomes "5,322,000" under an English locale and "5.322.000" under a German one. onCreate
     * calls this while filling the list, so the stored strings keep the locale that was active
     * then, even if it changes later while the activity lives.
     */
    public static String formatNumber(int number) {
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(number);
    }

    /**
     * Handles a tapped answer slot: it ignores the tap unless canAnswer is set, closes the gate,
     * scores and gives feedback, highlights the correct slot in every case, then starts the round
     * timer. It neither changes currentIndex nor loads the next question itself.
     */
    public final void onAnswerSelected(int chosenIndex) {
        if (this.canAnswer) {
            // Closed before any feedback, so a second tap arriving during the animation or the
            // timer returns at once and cannot score twice.
            this.canAnswer = Boolean.FALSE;
            // Visibility 0 is View.VISIBLE, so all four options, decoys included, stay on screen
            // while the highlights are shown.
            this.optionButtonA.setVisibility(ZERO);
            this.optionButtonB.setVisibility(ZERO);
            this.optionButtonC.setVisibility(ZERO);
            this.optionButtonD.setVisibility(ZERO);
            this.cheapHintUses = ZERO;
            // Compares with the slot recorded by the last showNextQuestion call; chosenIndex is a
            // slot 0 to 3, not a list position. Example: if the correct figure was put on button
            // C, correctOptionIndex is 2 and only a tap coded 2 counts as right.
            if (chosenIndex == this.correctOptionIndex) {
                MediaPlayer mp;
                // Sound plays only when the setting is on and the player exists; the wrong branch
                // below starts the same player under the same conditions.
                if (this.isSoundOn && (mp = this.mediaPlayer) != null) {
                    mp.start();
                }
                // The score changes only in this branch; a wrong tap leaves correctAnswers as it
                // was.
                this.correctAnswers++;
            } else {
                MediaPlayer mp;
                if (this.isSoundOn && (mp = this.mediaPlayer) != null) {
                    mp.start();
                }
                if (this.isVibrationOn) {
                    // A single 300 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE, the device's
                    // default strength.
                    this.vibrator.vibrate(VibrationEffect.createOneShot(300L, -1));
                }
                // Marks the tapped wrong button with one drawable, while the correct button gets a
                // different drawable further down; any chosenIndex other than 0, 1 or 2 lands on
                // D.
                if (chosenIndex == 0) this.optionButtonA.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                else if (chosenIndex == 1) this.optionButtonB.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                else if (chosenIndex == 2) this.optionButtonC.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                else this.optionButtonD.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                try {
                    // Shakes the question text: its horizontal offset runs from -20 to 0 pixels
                    // over 650 ms with a bounce interpolator and plays once, since the repeat
                    // count is 0. The catch only prints the stack trace, so an animation failure
                    // still lets the highlighting and the timer below run.
                    ObjectAnimator animator = ObjectAnimator.ofFloat((Object)this.questionView, "translationX", new float[] { -20.0f , 0.0f });
                    animator.setDuration(650L);
                    animator.setInterpolator( new BounceInterpolator());
                    animator.setRepeatCount(ZERO);
                    animator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs after both branches, so the correct slot is highlighted on right and wrong
            // answers alike; after a wrong tap two buttons end up coloured, the chosen one and the
            // correct one.
            if (this.correctOptionIndex == 0) this.optionButtonA.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            else if (this.correctOptionIndex == 1) this.optionButtonB.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            else if (this.correctOptionIndex == 2) this.optionButtonC.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            else this.optionButtonD.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            // Started only after the score and highlights are settled; this method returns right
            // after, so whatever follows the round is left to that timer object.
            new RoundFinishTimer(this, 6).start();
        }
    }

    /**
     * Creates a banner for the given unit id with this activity as context, hands the banner
     * container to its listener, then turns on automatic refresh before the first load request.
     */
    public final void loadBannerAd() {
        this.bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        // The container is looked up here rather than in onCreate and passed only to the listener;
        // this method never adds the banner view to it itself.
        FrameLayout bannerContainer = this.findViewById(2131361986);
        PlayCapitalCitiesPopulationBannerListener listener = new PlayCapitalCitiesPopulationBannerListener(this, bannerContainer);
        this.bannerAd.setListener(listener);
        this.bannerAd.startAutoRefresh();
        this.bannerAd.loadAd();
    }

    /**
     * Creates a fresh interstitial on each call, replacing the field, and attaches an
     * InterstitialRouter before loadAd so the listener is in place before any load callback can
     * arrive.
     */
    public final void loadInterstitialAd() {
        this.interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new InterstitialRouter(this, 25));
        MaxInterstitialAd ad = this.interstitialAd;
        if (ad != null) ad.loadAd();
    }

    /**
     * Unlike the other two ads, this one is obtained with MaxRewardedAd.getInstance for the unit
     * id instead of being constructed; the listener is attached before loadAd, and onCreate calls
     * this whatever the showAds preference says.
     */
    public final void loadRewardedAd() {
        this.rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        RewardedAdListener callback = new RewardedAdListener(this, 4);
        this.rewardedAd.setListener(callback);
        MaxRewardedAd ad = this.rewardedAd;
        if (ad != null) ad.loadAd();
    }

    /**
     * Fills the question and all four buttons for the entry at currentIndex. It first picks three
     * list positions that differ from currentIndex and from each other, then places the correct
     * figure in a random slot and the three decoy figures in the remaining slots in turn,
     * recording the slots in the OptionIndex fields.
     */
    public final void showNextQuestion() {
        // currentIndex must be below the list size, since get throws IndexOutOfBoundsException
        // otherwise and nothing here checks it.
        this.questionView.setText((CharSequence)this.cityNames.get(this.currentIndex));
        int chosenCorrectIndex;
        // Rejection sampling: draw again until the position differs from currentIndex. The next
        // two loops also exclude earlier picks, so the list needs at least four entries or the
        // third loop never ends; distinctness is by position, so two decoys may still show equal
        // figures if two entries hold the same value.
        do {
            // The bound comes from cityPopulations while the question text comes from cityNames,
            // so both lists must be the same length for a position to mean the same city in each.
            chosenCorrectIndex = this.random.nextInt(this.cityPopulations.size());
            this.populationOptionIndex = chosenCorrectIndex;
        } while(chosenCorrectIndex == this.currentIndex);

        // Second decoy position, redrawn until it matches neither currentIndex nor the first decoy
        // held in populationOptionIndex.
        do {
            chosenCorrectIndex = this.random.nextInt(this.cityPopulations.size());
            this.secondCityIndex = chosenCorrectIndex;
        } while(chosenCorrectIndex == this.currentIndex || chosenCorrectIndex == this.populationOptionIndex);

        // Third decoy position, which must differ from currentIndex and from both earlier decoy
        // positions.
        do {
            chosenCorrectIndex = this.random.nextInt(this.cityPopulations.size());
            this.thirdCityIndex = chosenCorrectIndex;
        } while(chosenCorrectIndex == this.currentIndex || chosenCorrectIndex == this.secondCityIndex || chosenCorrectIndex == this.populationOptionIndex);

        // From here the variable is reused as the slot of the correct answer, 0 to 3. Example: a
        // draw of 2 puts the figure at currentIndex on button C and sets correctOptionIndex to 2.
        chosenCorrectIndex = this.random.nextInt(4);
        if (chosenCorrectIndex == 0) {
            this.optionButtonA.setText((CharSequence)this.cityPopulations.get(this.currentIndex));
            this.correctOptionIndex = 0;
        } else if (chosenCorrectIndex == 1) {
            this.optionButtonB.setText((CharSequence)this.cityPopulations.get(this.currentIndex));
            this.correctOptionIndex = 1;
        } else if (chosenCorrectIndex == 2) {
            this.optionButtonC.setText((CharSequence)this.cityPopulations.get(this.currentIndex));
            this.correctOptionIndex = 2;
        } else {
            this.optionButtonD.setText((CharSequence)this.cityPopulations.get(this.currentIndex));
            this.correctOptionIndex = 3;
        }

        // First decoy slot, redrawn until it differs from the correct slot. Continuing the
        // example, a draw of 2 is rejected and a draw of 0 puts the first decoy's figure on button
        // A with secondOptionIndex 0.
        int decoyPop1;
        do {
            decoyPop1 = this.random.nextInt(4);
        } while(decoyPop1 == chosenCorrectIndex);

        // The chosen button gets the figure at populationOptionIndex, the first decoy position,
        // and its slot goes into secondOptionIndex.
        if (decoyPop1 == 0) {
            this.optionButtonA.setText((CharSequence)this.cityPopulations.get(this.populationOptionIndex));
            this.secondOptionIndex = 0;
        } else if (decoyPop1 == 1) {
            this.optionButtonB.setText((CharSequence)this.cityPopulations.get(this.populationOptionIndex));
            this.secondOptionIndex = 1;
        } else if (decoyPop1 == 2) {
            this.optionButtonC.setText((CharSequence)this.cityPopulations.get(this.populationOptionIndex));
            this.secondOptionIndex = 2;
        } else {
            this.optionButtonD.setText((CharSequence)this.cityPopulations.get(this.populationOptionIndex));
            this.secondOptionIndex = 3;
        }

        // The inner loop rejects the first decoy slot and the outer loop rejects the correct slot,
        // so the result differs from both. In the example, with 2 and 0 taken only 1 or 3 get
        // through, and a 3 sends the second decoy's figure to D with thirdOptionIndex 3.
        int decoyPop2;
        do {
            do {
                decoyPop2 = this.random.nextInt(4);
            } while(decoyPop2 == decoyPop1);
        } while(decoyPop2 == chosenCorrectIndex);

        // Uses secondCityIndex, the second decoy position; decoyPop2 comes from nextInt(4), so
        // exactly one of these four branches runs.
        if (decoyPop2 == 0) {
            this.optionButtonA.setText((CharSequence)this.cityPopulations.get(this.secondCityIndex));
            this.thirdOptionIndex = 0;
        } else if (decoyPop2 == 1) {
            this.optionButtonB.setText((CharSequence)this.cityPopulations.get(this.secondCityIndex));
            this.thirdOptionIndex = 1;
        } else if (decoyPop2 == 2) {
            this.optionButtonC.setText((CharSequence)this.cityPopulations.get(this.secondCityIndex));
            this.thirdOptionIndex = 2;
        } else if (decoyPop2 == 3) {
            this.optionButtonD.setText((CharSequence)this.cityPopulations.get(this.secondCityIndex));
            this.thirdOptionIndex = 3;
        }

        // the button not yet used gets the last decoy
        int thirdPop = ProgressTextAppender.remainingSlot(6, chosenCorrectIndex, decoyPop1, decoyPop2);
        // Whatever slot comes back receives the figure at thirdCityIndex; a value outside 0 to 3
        // matches no branch and leaves the buttons as set above. This slot is kept in no field.
        if (thirdPop == 0) this.optionButtonA.setText((CharSequence)this.cityPopulations.get(this.thirdCityIndex));
        else if (thirdPop == 1) this.optionButtonB.setText((CharSequence)this.cityPopulations.get(this.thirdCityIndex));
        else if (thirdPop == 2) this.optionButtonC.setText((CharSequence)this.cityPopulations.get(this.thirdCityIndex));
        else if (thirdPop == 3) this.optionButtonD.setText((CharSequence)this.cityPopulations.get(this.thirdCityIndex));
    }

    /**
     * Shuffles the three lists together in a Fisher–Yates pass from the last position down to 1:
     * each step draws a position from 0 to i and swaps that entry with entry i in all three lists
     * using the same draw, so entry i of each list still belongs together. Example: at i = 3 a
     * draw of 1 swaps positions 1 and 3 in names, populations and addresses. The bound uses
     * cityNames, so the other two lists must be at least that long.
     */
    public final void shuffleCities() {
        Random random = ThreadLocalRandom.current();
        for(int i = this.cityNames.size() - 1; i > 0; --i) {
            int index = (int)random.nextInt(i + 1);
            // Each element is cast to String, so every list must hold only Strings or the cast
            // throws ClassCastException.
            String temp = (String)this.cityNames.get(index);
            this.cityNames.set(index, this.cityNames.get(i));
            this.cityNames.set(i, temp);
            String temp1 = (String)this.cityPopulations.get(index);
            this.cityPopulations.set(index, this.cityPopulations.get(i));
            this.cityPopulations.set(i, temp1);
            String temp2 = (String)this.cityUrls.get(index);
            this.cityUrls.set(index, this.cityUrls.get(i));
            this.cityUrls.set(i, temp2);
        }
    }

    /**
     * Setup order matters: the layout is set before any view is looked up, preferences are read
     * before hintsView gets its text, the three lists are filled and shuffled before the first
     * question, and random exists before showNextQuestion draws from it; the start time is taken
     * last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558450);
        this.optionButtonA = this.findViewById(2131362082);
        this.optionButtonB = this.findViewById(2131362083);
        this.optionButtonC = this.findViewById(2131362084);
        this.optionButtonD = this.findViewById(2131362086);
        this.questionView = this.findViewById(2131362698);
        this.progressView = this.findViewById(2131362795);
        this.musicIcon = this.findViewById(2131362311);
        this.hintMenuIcon = this.findViewById(2131362325);
        this.hintsView = this.findViewById(2131362758);
        this.league = this.getIntent().getStringExtra("league");
        // Every key this class reads comes from this one preferences file, opened in private mode.
        this.prefs = this.getSharedPreferences("gfrghtd", ZERO);
        this.hints = this.prefs.getInt("hints", this.initialHints);
        // Concatenating with "" makes a String; passing the int alone would select the
        // setText(int) overload, which treats the number as a string resource id.
        this.hintsView.setText("" + this.hints);
        this.hintsUsed = this.prefs.getInt("hintsUsed", ZERO);
        this.isSoundOn = this.prefs.getBoolean("isSoundOn", true);
        this.isVibrationOn = this.prefs.getBoolean("isVibrationOn", true);
        // Each timing value has its own key; savedPlayTime falls back to 0 and bestTime to
        // 1000000000 when nothing is stored, and this class only reads them.
        this.savedPlayTime = this.prefs.getLong("playCapitalCitiesPopulation", 0L);
        this.bestTime = this.prefs.getLong("capitalCitiesPopulationBestTime", 1000000000L);
        // Created with the application context; create returns null when the clip cannot be
        // prepared, which is why onAnswerSelected and onDestroy check the field for null.
        this.mediaPlayer = MediaPlayer.create(this.getApplicationContext(), 2131886083);
        // The string is the name behind Context.VIBRATOR_SERVICE, and the result is cast to
        // Vibrator.
        this.vibrator = (Vibrator)this.getSystemService("vibrator");
        // New lists on each onCreate call, so a recreated activity rebuilds and reshuffles
        // everything and keeps no order from a previous instance.
        this.cityPopulations = new ArrayList();
        this.cityNames = new ArrayList();
        this.cityUrls = new ArrayList();
        // Populations are stored already formatted as text, not as numbers, so buttons show them
        // directly and answers are compared by slot, never by figure.
        this.cityPopulations.add(formatNumber(5322000));
        this.cityPopulations.add(formatNumber(108860));
        this.cityPopulations.add(formatNumber(392133));
        this.cityPopulations.add(formatNumber(4173));
        this.cityPopulations.add(formatNumber(13939));
        this.cityPopulations.add(formatNumber(1393086));
        this.cityPopulations.add(formatNumber(2140000));
        this.cityPopulations.add(formatNumber(14725));
        this.cityPopulations.add(formatNumber(1106000));
        this.cityPopulations.add(formatNumber(31173));
        this.cityPopulations.add(formatNumber(2934841));
        this.cityPopulations.add(formatNumber(2618894));
        this.cityPopulations.add(formatNumber(1444000));
        this.cityPopulations.add(formatNumber(590940));
        this.cityPopulations.add(formatNumber(21782000));
        this.cityPopulations.add(formatNumber(110000));
        this.cityPopulations.add(formatNumber(973087));
        this.cityPopulations.add(formatNumber(1860291));
        this.cityPopulations.add(formatNumber(14000));
        this.cityPopulations.add(formatNumber(333288));
        this.cityPopulations.add(formatNumber(12909));
        this.cityPopulations.add(formatNumber(3318000));
        this.cityPopulations.add(formatNumber(544000));
        this.cityPopulations.add(formatNumber(4645843));
        this.cityPopulations.add(formatNumber(15154000));
        this.cityPopulations.add(formatNumber(1752000));
        this.cityPopulations.add(formatNumber(10719000));
        this.cityPopulations.add(formatNumber(1874000));
        this.cityPopulations.add(formatNumber(1364389));
        this.cityPopulations.add(formatNumber(6767000));
        this.cityPopulations.add(formatNumber(10978000));
        this.cityPopulations.add(formatNumber(200500));
        this.cityPopulations.add(formatNumber(3336562));
        this.cityPopulations.add(formatNumber(240924));
        this.cityPopulations.add(formatNumber(2939000));
        this.cityPopulations.add(formatNumber(4222000));
        this.cityPopulations.add(formatNumber(114551));
        this.cityPopulations.add(formatNumber(100700));
        this.cityPopulations.add(formatNumber(2077757));
        this.cityPopulations.add(formatNumber(20463000));
        this.cityPopulations.add(formatNumber(1078000));
        this.cityPopulations.add(formatNumber(30291000));
        this.cityPopulations.add(formatNumber(10770000));
        this.cityPopulations.add(formatNumber(9135000));
        this.cityPopulations.add(formatNumber(2148000));
        this.cityPopulations.add(formatNumber(3114553));
        this.cityPopulations.add(formatNumber(1038000));
        this.cityPopulations.add(formatNumber(608234));
        this.cityPopulations.add(formatNumber(2424000));
        this.cityPopulations.add(formatNumber(1300000));
        this.cityPopulations.add(formatNumber(594000));
        this.cityPopulations.add(formatNumber(1423515));
        this.cityPopulations.add(formatNumber(3084000));
        this.cityPopulations.add(formatNumber(1550000));
        this.cityPopulations.add(formatNumber(1129000));
        this.cityPopulations.add(formatNumber(1029556));
        this.cityPopulations.add(formatNumber(13923452));
        this.cityPopulations.add(formatNumber(641000));
        this.cityPopulations.add(formatNumber(7231000));
        this.cityPopulations.add(formatNumber(5836707));
        this.cityPopulations.add(formatNumber(9963000));
        this.cityPopulations.add(formatNumber(7144000));
        this.cityPopulations.add(formatNumber(932000));
        this.cityPopulations.add(formatNumber(37393000));
        this.cityPopulations.add(formatNumber(115826));
        this.cityPopulations.add(formatNumber(2392000));
        this.cityPopulations.add(formatNumber(2646204));
        this.cityPopulations.add(formatNumber(916000));
        this.cityPopulations.add(formatNumber(10539415));
        this.cityPopulations.add(formatNumber(222323));
        this.cityPopulations.add(formatNumber(841054));
        this.cityPopulations.add(formatNumber(1482816));
        this.cityPopulations.add(formatNumber(2517000));
        this.cityPopulations.add(formatNumber(8054000));
        this.cityPopulations.add(formatNumber(2973000));
        this.cityPopulations.add(formatNumber(1086000));
        this.cityPopulations.add(formatNumber(2341000));
        this.cityPopulations.add(formatNumber(635000));
        this.cityPopulations.add(formatNumber(21006000));
        this.cityPopulations.add(formatNumber(7997000));
        this.cityPopulations.add(formatNumber(103693));
        this.cityPopulations.add(formatNumber(380000));
        this.cityPopulations.add(formatNumber(1977663));
        this.cityPopulations.add(formatNumber(2780000));
        this.cityPopulations.add(formatNumber(135467));
        this.cityPopulations.add(formatNumber(113364));
        this.cityPopulations.add(formatNumber(3992000));
        this.cityPopulations.add(formatNumber(42872));
        this.cityPopulations.add(formatNumber(2388000));
        this.cityPopulations.add(formatNumber(2282000));
        this.cityPopulations.add(formatNumber(4617560));
        this.cityPopulations.add(formatNumber(403000));
        this.cityPopulations.add(formatNumber(14342000));
        this.cityPopulations.add(formatNumber(194530));
        this.cityPopulations.add(formatNumber(1110000));
        this.cityPopulations.add(formatNumber(431000));
        this.cityPopulations.add(formatNumber(623891));
        this.cityPopulations.add(formatNumber(20901000));
        this.cityPopulations.add(formatNumber(155963));
        this.cityPopulations.add(formatNumber(963000));
        this.cityPopulations.add(formatNumber(76218));
        this.cityPopulations.add(formatNumber(4794000));
        this.cityPopulations.add(formatNumber(831253));
        this.cityPopulations.add(formatNumber(34589));
        this.cityPopulations.add(formatNumber(2514000));
        this.cityPopulations.add(formatNumber(1924539));
        this.cityPopulations.add(formatNumber(388028));
        this.cityPopulations.add(formatNumber(4735000));
        this.cityPopulations.add(formatNumber(118355));
        this.cityPopulations.add(formatNumber(1517000));
        this.cityPopulations.add(formatNumber(889000));
        this.cityPopulations.add(formatNumber(1408990));
        this.cityPopulations.add(formatNumber(1165000));
        this.cityPopulations.add(formatNumber(3369000));
        this.cityPopulations.add(formatNumber(1122000));
        this.cityPopulations.add(formatNumber(1885000));
        this.cityPopulations.add(formatNumber(1292000));
        this.cityPopulations.add(formatNumber(3278000));
        this.cityPopulations.add(formatNumber(745261));
        this.cityPopulations.add(formatNumber(53300));
        this.cityPopulations.add(formatNumber(3140000));
        this.cityPopulations.add(formatNumber(26450));
        this.cityPopulations.add(formatNumber(1202000));
        this.cityPopulations.add(formatNumber(5829000));
        this.cityPopulations.add(formatNumber(180541));
        this.cityPopulations.add(formatNumber(1828000));
        this.cityPopulations.add(formatNumber(2354837));
        this.cityPopulations.add(formatNumber(3298000));
        this.cityPopulations.add(formatNumber(2774000));
        this.cityPopulations.add(formatNumber(1530000));
        this.cityPopulations.add(formatNumber(8330000));
        this.cityPopulations.add(formatNumber(234168));
        this.cityPopulations.add(formatNumber(208411));
        this.cityPopulations.add(formatNumber(2618000));
        this.cityPopulations.add(formatNumber(1299619));
        this.cityPopulations.add(formatNumber(155226));
        this.cityPopulations.add(formatNumber(457330));
        this.cityPopulations.add(formatNumber(414451));
        this.cityPopulations.add(formatNumber(27797));
        this.cityPopulations.add(formatNumber(77366));
        this.cityPopulations.add(formatNumber(84520));
        this.cityPopulations.add(formatNumber(24571));
        this.cityPopulations.add(formatNumber(56284));
        this.cityPopulations.add(formatNumber(4600));
        this.cityPopulations.add(formatNumber(747));
        this.cityPopulations.add(formatNumber(271));
        this.cityPopulations.add(formatNumber(364145));
        this.cityPopulations.add(formatNumber(36735));
        this.cityPopulations.add(formatNumber(6025));
        this.cityPopulations.add(formatNumber(51437));
        this.cityPopulations.add(formatNumber(6617513));
        this.cityPopulations.add(formatNumber(11017230));
        this.cityPopulations.add(formatNumber(3562038));
        this.cityPopulations.add(formatNumber(12537954));
        this.cityPopulations.add(formatNumber(1397939));
        this.cityPopulations.add(formatNumber(1148972));
        this.cityPopulations.add(formatNumber(3153355));
        this.cityPopulations.add(formatNumber(430000));
        this.cityPopulations.add(formatNumber(5117603));
        this.cityPopulations.add(formatNumber(2988000));
        this.cityPopulations.add(formatNumber(9304016));
        this.cityPopulations.add(formatNumber(801));
        this.cityPopulations.add(formatNumber(494000));
        this.cityPopulations.add(formatNumber(22256));
        this.cityPopulations.add(formatNumber(343089));
        this.cityPopulations.add(formatNumber(1281000));
        this.cityPopulations.add(formatNumber(684878));
        this.cityPopulations.add(formatNumber(539000));
        this.cityPopulations.add(formatNumber(116323));
        this.cityPopulations.add(formatNumber(5827));
        this.cityPopulations.add(formatNumber(62395));
        this.cityPopulations.add(formatNumber(1306000));
        this.cityPopulations.add(formatNumber(1346000));
        this.cityPopulations.add(formatNumber(445000));
        this.cityPopulations.add(formatNumber(1305000));
        this.cityPopulations.add(formatNumber(1768000));
        this.cityPopulations.add(formatNumber(128793));
        this.cityPopulations.add(formatNumber(4257000));
        this.cityPopulations.add(formatNumber(1929944));
        this.cityPopulations.add(formatNumber(2028000));
        this.cityPopulations.add(formatNumber(2080788));
        this.cityPopulations.add(formatNumber(630692));
        this.cityPopulations.add(formatNumber(5383));
        this.cityPopulations.add(formatNumber(532513));
        this.cityPopulations.add(formatNumber(39242));
        this.cityPopulations.add(formatNumber(169144));
        this.cityPopulations.add(formatNumber(595000));
        this.cityPopulations.add(formatNumber(1041377));
        this.cityPopulations.add(formatNumber(1783251));
        this.cityPopulations.add(formatNumber(2957000));
        this.cityPopulations.add(formatNumber(1803000));
        this.cityPopulations.add(formatNumber(32000));
        this.cityPopulations.add(formatNumber(434926));
        this.cityPopulations.add(formatNumber(295504));
        this.cityPopulations.add(formatNumber(1228179));
        this.cityPopulations.add(formatNumber(1633000));
        // Each call passes a resource id and the names list; the names must end up in the same
        // order and number as the populations above, because both lists are read by the same
        // position.
        CityListLoader.load(this, 2131952169, this.cityNames);
        CityListLoader.load(this, 2131952047, this.cityNames);
        CityListLoader.load(this, 2131951930, this.cityNames);
        CityListLoader.load(this, 2131951712, this.cityNames);
        CityListLoader.load(this, 2131951669, this.cityNames);
        CityListLoader.load(this, 2131951961, this.cityNames);
        CityListLoader.load(this, 2131951805, this.cityNames);
        CityListLoader.load(this, 2131952042, this.cityNames);
        CityListLoader.load(this, 2131952054, this.cityNames);
        CityListLoader.load(this, 2131952046, this.cityNames);
        CityListLoader.load(this, 2131951798, this.cityNames);
        CityListLoader.load(this, 2131952007, this.cityNames);
        CityListLoader.load(this, 2131952114, this.cityNames);
        CityListLoader.load(this, 2131951838, this.cityNames);
        CityListLoader.load(this, 2131951908, this.cityNames);
        CityListLoader.load(this, 2131951685, this.cityNames);
        CityListLoader.load(this, 2131951898, this.cityNames);
        CityListLoader.load(this, 2131951968, this.cityNames);
        CityListLoader.load(this, 2131951662, this.cityNames);
        CityListLoader.load(this, 2131952052, this.cityNames);
        CityListLoader.load(this, 2131951839, this.cityNames);
        CityListLoader.load(this, 2131952057, this.cityNames);
        CityListLoader.load(this, 2131952009, this.cityNames);
        CityListLoader.load(this, 2131951681, this.cityNames);
        CityListLoader.load(this, 2131951690, this.cityNames);
        CityListLoader.load(this, 2131951917, this.cityNames);
        CityListLoader.load(this, 2131951877, this.cityNames);
        CityListLoader.load(this, 2131952022, this.cityNames);
        CityListLoader.load(this, 2131952095, this.cityNames);
        CityListLoader.load(this, 2131952056, this.cityNames);
        CityListLoader.load(this, 2131951677, this.cityNames);
        CityListLoader.load(this, 2131951784, this.cityNames);
        CityListLoader.load(this, 2131951644, this.cityNames);
        CityListLoader.load(this, 2131951971, this.cityNames);
        CityListLoader.load(this, 2131951711, this.cityNames);
        CityListLoader.load(this, 2131951830, this.cityNames);
        CityListLoader.load(this, 2131952117, this.cityNames);
        CityListLoader.load(this, 2131951656, this.cityNames);
        CityListLoader.load(this, 2131951976, this.cityNames);
        CityListLoader.load(this, 2131951663, this.cityNames);
        CityListLoader.load(this, 2131952113, this.cityNames);
        CityListLoader.load(this, 2131951935, this.cityNames);
        CityListLoader.load(this, 2131951823, this.cityNames);
        CityListLoader.load(this, 2131952115, this.cityNames);
        CityListLoader.load(this, 2131951629, this.cityNames);
        CityListLoader.load(this, 2131951844, this.cityNames);
        CityListLoader.load(this, 2131951674, this.cityNames);
        CityListLoader.load(this, 2131952165, this.cityNames);
        CityListLoader.load(this, 2131951664, this.cityNames);
        CityListLoader.load(this, 2131952141, this.cityNames);
        CityListLoader.load(this, 2131951932, this.cityNames);
        CityListLoader.load(this, 2131951832, this.cityNames);
        CityListLoader.load(this, 2131952018, this.cityNames);
        CityListLoader.load(this, 2131951924, this.cityNames);
        CityListLoader.load(this, 2131951820, this.cityNames);
        CityListLoader.load(this, 2131951956, this.cityNames);
        CityListLoader.load(this, 2131951900, this.cityNames);
        CityListLoader.load(this, 2131951748, this.cityNames);
        CityListLoader.load(this, 2131952039, this.cityNames);
        CityListLoader.load(this, 2131952070, this.cityNames);
        CityListLoader.load(this, 2131952064, this.cityNames);
        CityListLoader.load(this, 2131951651, this.cityNames);
        CityListLoader.load(this, 2131951826, this.cityNames);
        CityListLoader.load(this, 2131952126, this.cityNames);
        CityListLoader.load(this, 2131952088, this.cityNames);
        CityListLoader.load(this, 2131951740, this.cityNames);
        CityListLoader.load(this, 2131952106, this.cityNames);
        CityListLoader.load(this, 2131951752, this.cityNames);
        CityListLoader.load(this, 2131951657, this.cityNames);
        CityListLoader.load(this, 2131951744, this.cityNames);
        CityListLoader.load(this, 2131951641, this.cityNames);
        CityListLoader.load(this, 2131951617, this.cityNames);
        CityListLoader.load(this, 2131952112, this.cityNames);
        CityListLoader.load(this, 2131951803, this.cityNames);
        CityListLoader.load(this, 2131952055, this.cityNames);
        CityListLoader.load(this, 2131952182, this.cityNames);
        CityListLoader.load(this, 2131951654, this.cityNames);
        CityListLoader.load(this, 2131951899, this.cityNames);
        CityListLoader.load(this, 2131951743, this.cityNames);
        CityListLoader.load(this, 2131951842, this.cityNames);
        CityListLoader.load(this, 2131951895, this.cityNames);
        CityListLoader.load(this, 2131951827, this.cityNames);
        CityListLoader.load(this, 2131951626, this.cityNames);
        CityListLoader.load(this, 2131951962, this.cityNames);
        CityListLoader.load(this, 2131951790, this.cityNames);
        CityListLoader.load(this, 2131952012, this.cityNames);
        CityListLoader.load(this, 2131952179, this.cityNames);
        CityListLoader.load(this, 2131951921, this.cityNames);
        CityListLoader.load(this, 2131951684, this.cityNames);
        CityListLoader.load(this, 2131951911, this.cityNames);
        CityListLoader.load(this, 2131951709, this.cityNames);
        CityListLoader.load(this, 2131951829, this.cityNames);
        CityListLoader.load(this, 2131951840, this.cityNames);
        CityListLoader.load(this, 2131952178, this.cityNames);
        CityListLoader.load(this, 2131951901, this.cityNames);
        CityListLoader.load(this, 2131952177, this.cityNames);
        CityListLoader.load(this, 2131951746, this.cityNames);
        CityListLoader.load(this, 2131951703, this.cityNames);
        CityListLoader.load(this, 2131951891, this.cityNames);
        CityListLoader.load(this, 2131951643, this.cityNames);
        CityListLoader.load(this, 2131951906, this.cityNames);
        CityListLoader.load(this, 2131951620, this.cityNames);
        CityListLoader.load(this, 2131951873, this.cityNames);
        CityListLoader.load(this, 2131951660, this.cityNames);
        CityListLoader.load(this, 2131951619, this.cityNames);
        CityListLoader.load(this, 2131951724, this.cityNames);
        CityListLoader.load(this, 2131951675, this.cityNames);
        CityListLoader.load(this, 2131951928, this.cityNames);
        CityListLoader.load(this, 2131951903, this.cityNames);
        CityListLoader.load(this, 2131951915, this.cityNames);
        CityListLoader.load(this, 2131951659, this.cityNames);
        CityListLoader.load(this, 2131951926, this.cityNames);
        CityListLoader.load(this, 2131952130, this.cityNames);
        CityListLoader.load(this, 2131951636, this.cityNames);
        CityListLoader.load(this, 2131951876, this.cityNames);
        CityListLoader.load(this, 2131952023, this.cityNames);
        CityListLoader.load(this, 2131951939, this.cityNames);
        CityListLoader.load(this, 2131951618, this.cityNames);
        CityListLoader.load(this, 2131951837, this.cityNames);
        CityListLoader.load(this, 2131952058, this.cityNames);
        CityListLoader.load(this, 2131951739, this.cityNames);
        CityListLoader.load(this, 2131952163, this.cityNames);
        CityListLoader.load(this, 2131951777, this.cityNames);
        CityListLoader.load(this, 2131951835, this.cityNames);
        CityListLoader.load(this, 2131951747, this.cityNames);
        CityListLoader.load(this, 2131951882, this.cityNames);
        CityListLoader.load(this, 2131952133, this.cityNames);
        CityListLoader.load(this, 2131951831, this.cityNames);
        CityListLoader.load(this, 2131951885, this.cityNames);
        CityListLoader.load(this, 2131951804, this.cityNames);
        CityListLoader.load(this, 2131951884, this.cityNames);
        CityListLoader.load(this, 2131952008, this.cityNames);
        CityListLoader.load(this, 2131951782, this.cityNames);
        CityListLoader.load(this, 2131951655, this.cityNames);
        CityListLoader.load(this, 2131951953, this.cityNames);
        CityListLoader.load(this, 2131952004, this.cityNames);
        CityListLoader.load(this, 2131951707, this.cityNames);
        CityListLoader.load(this, 2131952176, this.cityNames);
        CityListLoader.load(this, 2131951890, this.cityNames);
        CityListLoader.load(this, 2131952101, this.cityNames);
        CityListLoader.load(this, 2131951811, this.cityNames);
        CityListLoader.load(this, 2131951954, this.cityNames);
        CityListLoader.load(this, 2131952111, this.cityNames);
        CityListLoader.load(this, 2131951966, this.cityNames);
        CityListLoader.load(this, 2131952180, this.cityNames);
        CityListLoader.load(this, 2131951938, this.cityNames);
        CityListLoader.load(this, 2131952005, this.cityNames);
        CityListLoader.load(this, 2131951638, this.cityNames);
        CityListLoader.load(this, 2131951780, this.cityNames);
        CityListLoader.load(this, 2131952006, this.cityNames);
        CityListLoader.load(this, 2131951889, this.cityNames);
        CityListLoader.load(this, 2131951972, this.cityNames);
        CityListLoader.load(this, 2131951671, this.cityNames);
        CityListLoader.load(this, 2131951922, this.cityNames);
        CityListLoader.load(this, 2131951667, this.cityNames);
        CityListLoader.load(this, 2131951630, this.cityNames);
        CityListLoader.load(this, 2131951645, this.cityNames);
        CityListLoader.load(this, 2131951672, this.cityNames);
        CityListLoader.load(this, 2131951635, this.cityNames);
        CityListLoader.load(this, 2131951836, this.cityNames);
        CityListLoader.load(this, 2131951883, this.cityNames);
        CityListLoader.load(this, 2131952158, this.cityNames);
        CityListLoader.load(this, 2131952124, this.cityNames);
        CityListLoader.load(this, 2131951632, this.cityNames);
        CityListLoader.load(this, 2131952060, this.cityNames);
        CityListLoader.load(this, 2131952075, this.cityNames);
        CityListLoader.load(this, 2131952185, this.cityNames);
        CityListLoader.load(this, 2131952167, this.cityNames);
        CityListLoader.load(this, 2131951887, this.cityNames);
        CityListLoader.load(this, 2131952156, this.cityNames);
        CityListLoader.load(this, 2131951941, this.cityNames);
        CityListLoader.load(this, 2131952011, this.cityNames);
        CityListLoader.load(this, 2131951728, this.cityNames);
        CityListLoader.load(this, 2131952109, this.cityNames);
        CityListLoader.load(this, 2131951806, this.cityNames);
        CityListLoader.load(this, 2131951689, this.cityNames);
        CityListLoader.load(this, 2131952037, this.cityNames);
        CityListLoader.load(this, 2131952041, this.cityNames);
        CityListLoader.load(this, 2131952164, this.cityNames);
        CityListLoader.load(this, 2131951910, this.cityNames);
        CityListLoader.load(this, 2131951687, this.cityNames);
        CityListLoader.load(this, 2131952038, this.cityNames);
        CityListLoader.load(this, 2131952155, this.cityNames);
        CityListLoader.load(this, 2131951717, this.cityNames);
        CityListLoader.load(this, 2131951913, this.cityNames);
        CityListLoader.load(this, 2131951999, this.cityNames);
        CityListLoader.load(this, 2131952072, this.cityNames);
        CityListLoader.load(this, 2131951960, this.cityNames);
        CityListLoader.load(this, 2131952168, this.cityNames);
        CityListLoader.load(this, 2131951878, this.cityNames);
        CityListLoader.load(this, 2131951688, this.cityNames);
        CityListLoader.load(this, 2131952053, this.cityNames);
        CityListLoader.load(this, 2131951682, this.cityNames);
        CityListLoader.load(this, 2131951880, this.cityNames);
        CityListLoader.load(this, 2131951751, this.cityNames);
        CityListLoader.load(this, 2131952093, this.cityNames);
        // Article addresses, one per entry, in the same order as the other two lists; this class
        // keeps them aligned through the shuffle but never reads them itself.
        this.cityUrls.add("https://en.wikipedia.org/wiki/Washington,_D.C.");
        // Some addresses are already percent-encoded, as here, so the stored string is passed on
        // exactly as written.
        this.cityUrls.add("https://en.wikipedia.org/wiki/St._John%27s,_Antigua_and_Barbuda");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Nassau,_Bahamas");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Castries");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Belmopan");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Ottawa");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Havana");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Roseau");
        this.cityUrls.add("https://en.wikipedia.org/wiki/San_Salvador");
        this.cityUrls.add("https://en.wikipedia.org/wiki/St._George%27s,_Grenada");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Guatemala_City");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Port-au-Prince");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tegucigalpa");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kingston,_Jamaica");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Mexico_City");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bridgetown");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Managua");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Panama_City");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Basseterre");
        this.cityUrls.add("https://en.wikipedia.org/wiki/San_Jos\u00e9,_Costa_Rica");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kingstown");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Santo_Domingo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Port_of_Spain");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bras\u00edlia");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Buenos_Aires");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Montevideo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Lima");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Quito");
        this.cityUrls.add("https://en.wikipedia.org/wiki/La_Paz");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Santiago");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bogot\u00e1");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Georgetown,_Guyana");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Asunci\u00f3n");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Paramaribo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Caracas");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kabul");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Thimphu");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bandar_Seri_Begawan");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Phnom_Penh");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Beijing");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tbilisi");
        this.cityUrls.add("https://en.wikipedia.org/wiki/New_Delhi");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Jakarta");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tehran");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Amman");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kuwait_City");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bishkek");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Vientiane");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Beirut");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Ulaanbaatar");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Naypyidaw");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kathmandu");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Pyongyang");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Muscat");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Islamabad");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Nur-Sultan");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Manila");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Doha");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Riyadh");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Singapore");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Seoul");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Baghdad");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Jerusalem");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tokyo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Sri_Jayawardenepura_Kotte");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Damascus");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Taipei");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Dushanbe");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bangkok");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Dili");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Ashgabat");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Abu_Dhabi");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tashkent");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Hanoi");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Sanaa");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Yerevan");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Baku");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Manama");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Dhaka");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kuala_Lumpur");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Mal\u00e9");
        this.cityUrls.add("https://en.wikipedia.org/wiki/East_Jerusalem");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Algiers");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Ouagadougou");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Gitega");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Praia");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Yaound\u00e9");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Moroni,_Comoros");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Brazzaville");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Mogadishu");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Cape_Town");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Juba");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kinshasa");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Yamoussoukro");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Maputo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Windhoek");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Djibouti_(city)");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Cairo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Malabo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Asmara");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Lobamba");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Addis_Ababa");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Libreville");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Banjul");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Accra");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Conakry");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bissau");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Nairobi");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Maseru");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Monrovia");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bangui");
        this.cityUrls.add("https://en.wikipedia.org/wiki/N%27Djamena");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tripoli");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Antananarivo");
        this.cityUrls.add("https://sh.wikipedia.org/wiki/Lilongwe");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Rabat");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Niamey");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Abuja");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kigali");
        this.cityUrls.add("https://en.wikipedia.org/wiki/S\u00e3o_Tom\u00e9");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Dakar");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Victoria,_Seychelles");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Freetown");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Khartoum");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Dodoma");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Lom\u00e9");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tunis");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kampala");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Lusaka");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Harare");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Luanda");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Porto-Novo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Gaborone");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bamako");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Nouakchott");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Port_Louis");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Canberra");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Wellington");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Majuro");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Suva");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Honiara");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Nuku\u02bbalofa");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tarawa");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Palikir");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Yaren_District");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Ngerulmud");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Port_Moresby");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Apia");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Funafuti");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Port_Vila");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Madrid");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Paris");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Berlin");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Moscow");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Belgrade");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Amsterdam");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Athens");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bern");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Ankara");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Kiev");
        this.cityUrls.add("https://en.wikipedia.org/wiki/City_of_London");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Vatican_City");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tirana");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Andorra_la_Vella");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Sarajevo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Sofia");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Zagreb");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Vilnius");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Luxembourg_City");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Valletta");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Nicosia");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Prague");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Copenhagen");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Tallinn");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Helsinki");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Budapest");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Reykjav\u00edk");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Rome");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Vienna");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Minsk");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Brussels");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Riga");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Vaduz");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Chi\u0219in\u0103u");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Monaco");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Podgorica");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Skopje");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Oslo");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Warsaw");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Lisbon");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bucharest");
        this.cityUrls.add("https://en.wikipedia.org/wiki/City_of_San_Marino");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Bratislava");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Ljubljana");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Dublin");
        this.cityUrls.add("https://en.wikipedia.org/wiki/Stockholm");
        // Runs only after all three lists are complete; shuffling earlier would leave the entries
        // added afterwards out of the swaps and break the shared positions.
        this.shuffleCities();
        // Integer addition happens before concatenation, so with currentIndex 0 and N entries the
        // text reads "1 / N"; this is the only place the class sets it.
        this.progressView.setText(this.currentIndex + 1 + " / " + this.cityPopulations.size());
        // Must exist before the showNextQuestion call that follows, which draws every position and
        // slot from it.
        this.random = new Random();
        // With currentIndex still 0, the first question is the entry that the shuffle left at
        // position 0.
        this.showNextQuestion();
        // Each listener gets a code: 0 to 3 are the answer slots used by onAnswerSelected, 4 is
        // the hints view, 5 the hint menu icon and 6 the music icon.
        this.optionButtonA.setOnClickListener(new PopulationMenuClickListener(this, 0));
        // All seven listeners are attached after the first question is on screen, so any answer
        // tap finds correctOptionIndex already set.
        this.optionButtonB.setOnClickListener(new PopulationMenuClickListener(this, 1));
        this.optionButtonC.setOnClickListener(new PopulationMenuClickListener(this, 2));
        this.optionButtonD.setOnClickListener(new PopulationMenuClickListener(this, 3));
        this.hintsView.setOnClickListener(new PopulationMenuClickListener(this, 4));
        this.hintMenuIcon.setOnClickListener(new PopulationMenuClickListener(this, 5));
        this.musicIcon.setOnClickListener(new PopulationMenuClickListener(this, 6));
        // The showAds flag defaults to true when absent and gates only the banner and the
        // interstitial; it is read separately for each.
        if (this.prefs.getBoolean("showAds", true)) this.loadBannerAd();
        if (this.prefs.getBoolean("showAds", true)) this.loadInterstitialAd();
        // Called without checking the flag, so a rewarded ad is requested in every case.
        this.loadRewardedAd();
        this.registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Each ad is destroyed only if its load method ran, the media player is released, and the
     * superclass teardown runs last.
     */
    @Override
    public final void onDestroy() {
        // The banner is absent when the showAds flag was false at creation, hence the null check.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        if (this.rewardedAd != null) {
            this.rewardedAd.destroy();
            this.rewardedAd = null;
        }
        try {
            this.unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaPlayer != null) {
            // release frees the player; setting the field to null afterwards makes the null checks
            // in onAnswerSelected skip playback instead of calling start on a released player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Called last, so the activity's own cleanup finishes before the framework's teardown.
        super.onDestroy();
    }

    /**
     * Intercepts the back key, code 4 being KeyEvent.KEYCODE_BACK, and asks for confirmation
     * through a dialog instead of leaving directly.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.iconId = 2131755413;
            builder.setTitle(2131951766);
            params.message = this.getString(2131952094);
            builder.setNegativeButton(2131951708, null);
            // The positive button reports code 0 to the shared result listener, while the negative
            // button has no listener.
            builder.setPositiveButton(2131951958, new PopulationResultDialogListener(this, 0));
            builder.show();
            // Returning true consumes the event, so the superclass never sees it and its default
            // back handling does not start.
            return true;
        }
        // Every other key keeps the superclass behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // Adds no behaviour of its own, so this class saves and stops nothing when the activity
        // leaves the foreground.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only the hint count, with the same default, so a value stored while the activity
        // was in the background shows on return; sound, vibration and timing values are not
        // reread.
        this.hints = this.prefs.getInt("hints", this.initialHints);
        // Same "" concatenation as in onCreate, so the count is shown as text rather than looked
        // up as a resource id.
        this.hintsView.setText("" + this.hints);
    }
}
