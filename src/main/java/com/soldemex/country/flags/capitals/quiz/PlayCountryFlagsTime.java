/*
 * Runs a timed flag quiz screen that shows one country name at a time with four flag buttons, one
 * of which holds the matching flag. onCreate fills three parallel lists (names, flag drawable ids,
 * article links) and shuffles them with one shared permutation. It then draws the first question
 * with showNextQuestion, wires the buttons to click listeners by numeric action code, loads ads
 * and starts the main countdown timer. onAnswerSelected marks the tapped and correct buttons,
 * updates correctCount and starts a second timer. currentIndex, correctIndex and the answerAllowed
 * gate are the state these methods share. Hints, sound, vibration and best-time values come from
 * preferences, and onResume refreshes the hints count.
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
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;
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

import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.CountryFlagsTimeDialogClick;
import app.quiz.listeners.QuizTimer;
import app.quiz.listeners.FlagsTimeClickListener;
import app.quiz.listeners.FlagsTimeBannerListener;
import app.quiz.listeners.CallbackRouter;

/**
 * Activity holding all quiz state in public fields, so the click, timer, dialog and ad listener
 * objects that are handed this activity can reach that state.
 */
public class PlayCountryFlagsTime extends AppCompatActivity {
    public ImageButton firstOption;
    public ImageButton secondOption;
    public ImageButton thirdOption;
    public ImageButton fourthOption;
    public TextView scoreText;
    public TextView questionText;
    public ImageView musicIcon;
    public ImageView hintIcon;
    public TextView hintsText;
    public Chronometer chronometer;
    /**
     * Source of the question text; entry i is paired with flagIds entry i and wikiUrls entry i,
     * and shuffleQuestions keeps that pairing by swapping all three lists at the same indexes.
     */
    public ArrayList<String> countryNames;
    /**
     * Drawable resource ids of the flag images, indexed in step with countryNames; its size bounds
     * every random list index drawn in showNextQuestion.
     */
    public ArrayList<Integer> flagIds;
    /**
     * Article links kept in step with the other two lists; shuffleQuestions reads this list at
     * every index below flagIds.size(), so it must be at least as long as flagIds.
     */
    public ArrayList<String> wikiUrls;
    /**
     * List indexes of the three wrong flags for the current question (firstIndex, secondIndex,
     * thirdIndex); showNextQuestion draws them so that all three differ from each other and from
     * currentIndex.
     */
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    /**
     * Button positions 0 to 3 where the flags at firstIndex and secondIndex were placed; the flag
     * at thirdIndex goes to the leftover position, which is not stored in a field.
     */
    public int firstOptionIndex;
    public int secondOptionIndex;
    /**
     * Hint count used when the preferences hold no hints entry yet, both in onCreate and in
     * onResume.
     */
    public final int defaultHints = 20;
    /**
     * Passed as the mode argument when the answer timer is built and used as the default for the
     * stored restricted time.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Index of the current question in all three lists; the score text shows it plus one, so 0 is
     * displayed as 1 / N.
     */
    public int currentIndex = 0;
    /**
     * Incremented by one in onAnswerSelected for each answer whose position matches correctIndex.
     */
    public int correctCount = 0;
    /**
     * Gate for onAnswerSelected: the first accepted tap clears it, so further taps are ignored
     * until it is set to true again. It is a boxed Boolean, so it must not be null when the if
     * test unboxes it.
     */
    public Boolean answerAllowed = true;
    /**
     * Created in onCreate just before the first showNextQuestion call, which draws all its indexes
     * from it; shuffleQuestions uses ThreadLocalRandom and does not need this field.
     */
    public Random random;
    /**
     * Main countdown, built with QuizTimer mode 1 at the end of onCreate.
     */
    public CountDownTimer mainTimer;
    /**
     * Timer built with QuizTimer mode ZERO_VALUE and started after each marked answer.
     */
    public CountDownTimer answerTimer;
    /**
     * Button position 0 to 3 holding the correct flag; showNextQuestion sets it and
     * onAnswerSelected compares the tapped position with it.
     */
    public int correctIndex;
    /**
     * Read from the launching intent's extra; getStringExtra gives null when that extra is absent.
     */
    public String league;
    public SharedPreferences prefs;
    /**
     * Wall-clock milliseconds taken near the end of onCreate, after the lists are built and the
     * first question is drawn, so setup time is not included.
     */
    public long startTime = 0;
    public int cheapHintUses = 0;
    /**
     * Current hint count shown in hintsText; loaded from preferences in onCreate and again in
     * every onResume.
     */
    public int hints;
    /**
     * Loaded from the hintsUsed preference, 0 when nothing has been stored.
     */
    public int hintsUsed;
    /**
     * Time limit in milliseconds: 600000 ms is 10 minutes, the amount onCreate subtracts to set
     * the chronometer base.
     */
    public long timeLimit = 600000;
    /**
     * Loaded from the playCountryFlagsTimeRestricted preference, ZERO_VALUE when absent.
     */
    public long restrictedTime;
    /**
     * Loaded once in onCreate from isSoundOn and isVibrationOn, both defaulting to true;
     * onAnswerSelected checks them before playing the sound or vibrating.
     */
    public boolean soundOn;
    public boolean vibrationOn;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Null until loadInterstitialAd runs, which onCreate calls only when showAds is true;
     * onDestroy checks for null before destroying it.
     */
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;
    public int loadAttempts;
    /**
     * Loaded in onCreate whatever the showAds preference says, and set back to null in onDestroy
     * after it is destroyed.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * Like interstitialAd, created only when showAds is true, so onDestroy checks it for null
     * first.
     */
    public MaxAdView bannerAd;
    /**
     * Stored best time; when none is saved it defaults to 1000000000, far above the 600000 ms
     * timeLimit, so any recorded time within the limit is smaller.
     */
    public long bestTime;
    public AlertDialog hintMenuDialog;
    public Intent launchIntent;


    /**
     * Builds an icon, title, message and two buttons from resource ids on a DialogBuilder. The
     * positive button gets a CountryFlagsTimeDialogClick with action code 1, and the negative
     * button has no listener. It is static, so the caller passes the activity in explicitly.
     */
    public static void showConfirmDialog(PlayCountryFlagsTime context) {
        DialogBuilder builder = new DialogBuilder(context);
        AlertParams controller = builder.params;
        controller.iconId = 2131755413;
        builder.setTitle(2131951787);
        controller.message = context.getString(2131952171);
        builder.setNegativeButton(2131951944, null);
        builder.setPositiveButton(2131952183, new CountryFlagsTimeDialogClick(context,1));
        builder.show();
    }

    /**
     * Same dialog pattern as showConfirmDialog but with a single positive button, wired to action
     * code 2 of CountryFlagsTimeDialogClick.
     */
    public static void showNotEnoughHintsDialog(PlayCountryFlagsTime context) {
        DialogBuilder builder = new DialogBuilder(context);
        AlertParams controller = builder.params;
        controller.iconId = 2131755413;
        builder.setTitle(2131951807);
        controller.message = context.getString(2131951945);
        builder.setPositiveButton(2131951958, new CountryFlagsTimeDialogClick(context,2));
        builder.show();
    }



    /**
     * Marks the answer for tapped position index (0 to 3). It plays the sound, counts a correct
     * pick or gives wrong-answer feedback, highlights the correct button and starts answerTimer.
     * Any index other than 0, 1 or 2 is treated as the fourth button. Example: with correctIndex 2
     * and index 0, the first button gets the wrong-answer background and the third button the
     * correct-answer background.
     */
    public final void onAnswerSelected(int index){
        if (answerAllowed) {
            // Cleared before any marking, so a second tap that arrives while this answer is being
            // shown is ignored.
            answerAllowed = false;

            // Every option is made visible before marking, so the correct button's highlight can
            // be seen even if a button had been set invisible.
            firstOption.setVisibility(View.VISIBLE);
            secondOption.setVisibility(View.VISIBLE);
            thirdOption.setVisibility(View.VISIBLE);
            fourthOption.setVisibility(View.VISIBLE);
            // cheapHintUses restarts at zero for each answered question.
            cheapHintUses = 0;
            if (index == correctIndex) {
                if (soundOn) {
                    // MediaPlayer.create can return null, so the player is checked before use; the
                    // same player is started for right and wrong answers.
                    if (soundPlayer != null) soundPlayer.start();
                }
                correctCount++;
            } else {

                if (soundOn) {
                    if (soundPlayer != null) soundPlayer.start();
                }
                if (vibrationOn) {
                    // Vibrates for 300 ms, only on a wrong answer and only when the vibration
                    // preference is on.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // Only the tapped wrong button gets this background; the correct button is painted
                // separately below with a different drawable.
                if (index == 0) {
                    firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (index == 1) {
                    secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (index == 2) {
                    thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else {
                    fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                }

                // Shakes the question text: it starts 20 pixels to the left and bounces back into
                // place over 650 ms, playing once. An exception here is printed and does not stop
                // the marking.
                try {
                    ObjectAnimator myAnim = ObjectAnimator.ofFloat(questionText, "translationX", -20f, 0f);
                    myAnim.setDuration(650);
                    myAnim.setInterpolator(new android.view.animation.BounceInterpolator());
                    myAnim.setRepeatCount(0);
                    myAnim.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Runs for both outcomes, so the correct button is highlighted whether or not it was
            // the one tapped.
            if(correctIndex == 0){
                firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }else if(correctIndex == 1){
                secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }else if(correctIndex == 2){
                thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }else{
                fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }
            // answerTimer is built with mode ZERO_VALUE, while mainTimer uses mode 1, so this
            // argument is what tells the two QuizTimer instances apart.
            answerTimer = new QuizTimer(this,ZERO_VALUE).start();
        }
    }


    /**
     * Creates the banner view and attaches a listener that receives the bannerFrame layout. It
     * turns on automatic refresh before requesting the first ad.
     */
    public final void loadBannerAd() {
        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        FrameLayout cp = findViewById(R.id.bannerFrame);
        bannerAd.setListener(new FlagsTimeBannerListener(this,cp));
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }

    /**
     * Creates the interstitial, routes its callbacks through CallbackRouter with code 5 and
     * requests an ad.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID",this);
        interstitialAd.setListener(new CallbackRouter(this, 5));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Gets the rewarded ad for its unit id, sets a RewardedAdListener with code 14 and requests an
     * ad.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID",this);
        rewardedAd.setListener(new RewardedAdListener(this,14));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }


    /**
     * Shows the country at currentIndex and spreads four flags over the buttons. The correct flag
     * goes to random position xo, and the three wrong flags go to distinct positions yo, lo and
     * the last free slot. flagIds must hold at least four entries, because each do-while retries
     * until it finds an index not yet used; with fewer entries a loop never ends. Example: xo 2,
     * yo 0, lo 3 puts the correct flag on the third button, firstIndex's flag on the first,
     * secondIndex's on the fourth, and leaves position 1 for thirdIndex.
     */
    public final void showNextQuestion(){
        questionText.setText(countryNames.get(currentIndex));

        // Each redraw loop rejects indexes already taken, so the three wrong flags are three
        // different list entries and none of them is the correct one.
        do{
            firstIndex = random.nextInt(flagIds.size());
        }while(firstIndex == currentIndex);

        do{
            secondIndex = random.nextInt(flagIds.size());
        }while(secondIndex == currentIndex || secondIndex == firstIndex);

        do{
            thirdIndex = random.nextInt(flagIds.size());
        }while(thirdIndex == currentIndex || thirdIndex == secondIndex || thirdIndex == firstIndex);
        // Random position for the correct flag; each branch stores it in correctIndex for
        // onAnswerSelected.
        int xo = random.nextInt(4);
        if(xo == 0){
            firstOption.setImageResource(flagIds.get(currentIndex));
            correctIndex = 0;
        }else if(xo == 1){
            secondOption.setImageResource(flagIds.get(currentIndex));
            correctIndex = 1;
        }else if(xo == 2){
            thirdOption.setImageResource(flagIds.get(currentIndex));
            correctIndex = 2;
        }else{
            fourthOption.setImageResource(flagIds.get(currentIndex));
            correctIndex = 3;
        }


        int yo;
        // Redraws until yo differs from xo, so the first wrong flag never covers the correct one.
        do{
            yo = random.nextInt(4);
        }while(yo == xo);

        if(yo == 0){
            firstOption.setImageResource(flagIds.get(firstIndex));
            firstOptionIndex = 0;
        }else if(yo == 1){
            secondOption.setImageResource(flagIds.get(firstIndex));
            firstOptionIndex = 1;
        }else if(yo == 2){
            thirdOption.setImageResource(flagIds.get(firstIndex));
            firstOptionIndex = 2;
        }else{
            fourthOption.setImageResource(flagIds.get(firstIndex));
            firstOptionIndex = 3;
        }
        int lo;
        // lo must differ from both earlier positions; with xo and yo taken, two of the four values
        // remain and each draw has a one in two chance of being accepted.
        do{
            lo = random.nextInt(4);
        }while(lo == yo || lo == xo);

        if(lo == 0){
            firstOption.setImageResource(flagIds.get(secondIndex));
            secondOptionIndex = 0;
        }else if(lo == 1){
            secondOption.setImageResource(flagIds.get(secondIndex));
            secondOptionIndex = 1;
        }else if(lo == 2){
            thirdOption.setImageResource(flagIds.get(secondIndex));
            secondOptionIndex = 2;
        }else if(lo == 3){
            fourthOption.setImageResource(flagIds.get(secondIndex));
            secondOptionIndex = 3;
        }
       // The last wrong flag goes to the one position of 0..3 still free
       int spareIndex = ProgressTextAppender.remainingSlot(6,xo,yo,lo);
       // xo, yo and lo are three distinct values from 0 to 3, so with this last placement each of
       // the four buttons receives exactly one flag for the question.
       if(spareIndex == 0){
           firstOption.setImageResource(flagIds.get(thirdIndex));
       }else if(spareIndex == 1){
           secondOption.setImageResource(flagIds.get(thirdIndex));
       }else if(spareIndex == 2){
           thirdOption.setImageResource(flagIds.get(thirdIndex));
       }else if(spareIndex == 3){
           fourthOption.setImageResource(flagIds.get(thirdIndex));
       }
    }

    /**
     * Fisher–Yates shuffle that applies one random permutation to all three lists, so a name, its
     * flag and its link stay at the same index. Example with three entries: i = 2 swaps position 2
     * with a random position 0 to 2, then i = 1 swaps position 1 with 0 or 1. Lists of size 0 or 1
     * are left as they are.
     */
    public final void shuffleQuestions(){
        Random rnd = ThreadLocalRandom.current();
        // Walks down from the last index; once position i has been swapped it is not touched
        // again, which gives every ordering the same chance.
        for (int i = flagIds.size() - 1; i > 0; i--)
        {
            // Pick a random index from 0 to i
            int index = rnd.nextInt(i + 1);
            // Swap the entries at index and i in all three lists

            Integer tempFlag = flagIds.get(index);
            flagIds.set(index, flagIds.get(i));
            flagIds.set(i, tempFlag);

            String tempName = countryNames.get(index);
            countryNames.set(index, countryNames.get(i));
            countryNames.set(i, tempName);

            String tempUrl = wikiUrls.get(index);
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, tempUrl);
        }
    }

    /**
     * Sets up one quiz run in a fixed order: find views, read preferences, fill the three lists,
     * shuffle them, show the score and first question, attach listeners, load ads and start the
     * timers. The shuffle must follow the filling of all three lists and come before
     * showNextQuestion reads currentIndex 0. Otherwise the first question would be the first entry
     * loaded rather than a random one.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558465);
        firstOption = findViewById(R.id.option1Time);
        secondOption = findViewById(R.id.option2Time);
        thirdOption = findViewById(R.id.option3Time);
        fourthOption = findViewById(R.id.option4Time);
        scoreText = findViewById(R.id.textViewScore);
        questionText = findViewById(R.id.questionTitle);
        musicIcon = findViewById(R.id.info_icon);
        hintIcon = findViewById(R.id.hintIconTime);
        hintsText = findViewById(R.id.hintsText);
        chronometer = findViewById(R.id.radarChronometer);
        league = getIntent().getStringExtra("league");

        // The hints, sound, vibration, time and showAds values used by this activity all come from
        // this private preferences file.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // Concatenating with an empty string turns the int into text; passing the int straight to
        // setText would make Android treat it as a string resource id.
        hintsText.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);

        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        restrictedTime = prefs.getLong("playCountryFlagsTimeRestricted", ZERO_VALUE);
        bestTime = prefs.getLong("playBestCountryFlagsTime", 1000000000);

        // The player may be null if the sound cannot be created; onAnswerSelected checks for that
        // before starting it.
        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The three lists start empty and are filled below in matching order; entry i of each must
        // refer to the same country, since later code pairs them only by index.
        countryNames = new ArrayList<>();
        flagIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // Each call receives this activity, a string resource id and countryNames; the order of
        // these calls must match the order of the flagIds and wikiUrls blocks below.
        CityListLoader.r(this, 2131952144,countryNames);
        CityListLoader.r(this, 2131951637,countryNames);
        CityListLoader.r(this, 2131951652,countryNames);
        CityListLoader.r(this, 2131952049,countryNames);
        CityListLoader.r(this, 2131951668,countryNames);
        CityListLoader.r(this, 2131951706,countryNames);
        CityListLoader.r(this, 2131951735,countryNames);
        CityListLoader.r(this, 2131951749,countryNames);
        CityListLoader.r(this, 2131951755,countryNames);
        CityListLoader.r(this, 2131951795,countryNames);
        CityListLoader.r(this, 2131951797,countryNames);
        CityListLoader.r(this, 2131951802,countryNames);
        CityListLoader.r(this, 2131951810,countryNames);
        CityListLoader.r(this, 2131951824,countryNames);
        CityListLoader.r(this, 2131951907,countryNames);
        CityListLoader.r(this, 2131951661,countryNames);
        CityListLoader.r(this, 2131951940,countryNames);
        CityListLoader.r(this, 2131951967,countryNames);
        CityListLoader.r(this, 2131952048,countryNames);
        CityListLoader.r(this, 2131951729,countryNames);
        CityListLoader.r(this, 2131952050,countryNames);
        CityListLoader.r(this, 2131951750,countryNames);
        CityListLoader.r(this, 2131952129,countryNames);

        CityListLoader.r(this, 2131951683,countryNames);
        CityListLoader.r(this, 2131951639,countryNames);
        CityListLoader.r(this, 2131952151,countryNames);
        CityListLoader.r(this, 2131951974,countryNames);
        CityListLoader.r(this, 2131951753,countryNames);
        CityListLoader.r(this, 2131951678,countryNames);
        CityListLoader.r(this, 2131951715,countryNames);
        CityListLoader.r(this, 2131951721,countryNames);
        CityListLoader.r(this, 2131951801,countryNames);
        CityListLoader.r(this, 2131951970,countryNames);
        CityListLoader.r(this, 2131952100,countryNames);
        CityListLoader.r(this, 2131952159,countryNames);

        CityListLoader.r(this, 2131951622,countryNames);
        CityListLoader.r(this, 2131951673,countryNames);
        CityListLoader.r(this, 2131951686,countryNames);
        CityListLoader.r(this, 2131951704,countryNames);
        CityListLoader.r(this, 2131951716,countryNames);
        CityListLoader.r(this, 2131951785,countryNames);
        CityListLoader.r(this, 2131951815,countryNames);
        CityListLoader.r(this, 2131951816,countryNames);
        CityListLoader.r(this, 2131951817,countryNames);
        CityListLoader.r(this, 2131951828,countryNames);
        CityListLoader.r(this, 2131951843,countryNames);
        CityListLoader.r(this, 2131951845,countryNames);
        CityListLoader.r(this, 2131951847,countryNames);
        CityListLoader.r(this, 2131951849,countryNames);
        CityListLoader.r(this, 2131951914,countryNames);
        CityListLoader.r(this, 2131951925,countryNames);
        CityListLoader.r(this, 2131951933,countryNames);
        CityListLoader.r(this, 2131951950,countryNames);
        CityListLoader.r(this, 2131951959,countryNames);
        CityListLoader.r(this, 2131951963,countryNames);
        CityListLoader.r(this, 2131951833,countryNames);
        CityListLoader.r(this, 2131951975,countryNames);
        CityListLoader.r(this, 2131952019,countryNames);
        CityListLoader.r(this, 2131952061,countryNames);
        CityListLoader.r(this, 2131952070,countryNames);
        CityListLoader.r(this, 2131952085,countryNames);

        CityListLoader.r(this, 2131951818,countryNames);
        CityListLoader.r(this, 2131951821,countryNames);
        CityListLoader.r(this, 2131951825,countryNames);
        CityListLoader.r(this, 2131952089,countryNames);
        CityListLoader.r(this, 2131952104,countryNames);
        CityListLoader.r(this, 2131952107,countryNames);
        CityListLoader.r(this, 2131952108,countryNames);
        CityListLoader.r(this, 2131952116,countryNames);
        CityListLoader.r(this, 2131952122,countryNames);
        CityListLoader.r(this, 2131952136,countryNames);
        CityListLoader.r(this, 2131952142,countryNames);
        CityListLoader.r(this, 2131952154,countryNames);
        CityListLoader.r(this, 2131952166,countryNames);
        CityListLoader.r(this, 2131952181,countryNames);

        CityListLoader.r(this, 2131951640,countryNames);
        CityListLoader.r(this, 2131951649,countryNames);
        CityListLoader.r(this, 2131951653,countryNames);
        CityListLoader.r(this, 2131951658,countryNames);
        CityListLoader.r(this, 2131951893,countryNames);
        CityListLoader.r(this, 2131951894,countryNames);
        CityListLoader.r(this, 2131951965,countryNames);

        CityListLoader.r(this, 2131951625,countryNames);
        CityListLoader.r(this, 2131951692,countryNames);
        CityListLoader.r(this, 2131951693,countryNames);
        CityListLoader.r(this, 2131951702,countryNames);
        CityListLoader.r(this, 2131951705,countryNames);
        CityListLoader.r(this, 2131951723,countryNames);
        CityListLoader.r(this, 2131951725,countryNames);
        CityListLoader.r(this, 2131952080,countryNames);
        CityListLoader.r(this, 2131952083,countryNames);
        CityListLoader.r(this, 2131952086,countryNames);
        CityListLoader.r(this, 2131951741,countryNames);
        CityListLoader.r(this, 2131952032,countryNames);
        CityListLoader.r(this, 2131951923,countryNames);
        CityListLoader.r(this, 2131951929,countryNames);

        CityListLoader.r(this, 2131951745,countryNames);
        CityListLoader.r(this, 2131951754,countryNames);
        CityListLoader.r(this, 2131951759,countryNames);
        CityListLoader.r(this, 2131951760,countryNames);
        CityListLoader.r(this, 2131951763,countryNames);
        CityListLoader.r(this, 2131951764,countryNames);
        CityListLoader.r(this, 2131951781,countryNames);
        CityListLoader.r(this, 2131951783,countryNames);
        CityListLoader.r(this, 2131951789,countryNames);
        CityListLoader.r(this, 2131951799,countryNames);
        CityListLoader.r(this, 2131951800,countryNames);
        CityListLoader.r(this, 2131951834,countryNames);
        CityListLoader.r(this, 2131951850,countryNames);
        CityListLoader.r(this, 2131951872,countryNames);

        CityListLoader.r(this, 2131951713,countryNames);
        CityListLoader.r(this, 2131951714,countryNames);
        CityListLoader.r(this, 2131951874,countryNames);
        CityListLoader.r(this, 2131951888,countryNames);
        CityListLoader.r(this, 2131951892,countryNames);
        CityListLoader.r(this, 2131951920,countryNames);
        CityListLoader.r(this, 2131951942,countryNames);
        CityListLoader.r(this, 2131951943,countryNames);
        CityListLoader.r(this, 2131952044,countryNames);
        CityListLoader.r(this, 2131952059,countryNames);
        CityListLoader.r(this, 2131952063,countryNames);
        CityListLoader.r(this, 2131952067,countryNames);
        CityListLoader.r(this, 2131952069,countryNames);
        CityListLoader.r(this, 2131952096,countryNames);
        CityListLoader.r(this, 2131952110,countryNames);
        CityListLoader.r(this, 2131952125,countryNames);
        CityListLoader.r(this, 2131952134,countryNames);
        CityListLoader.r(this, 2131952139,countryNames);
        CityListLoader.r(this, 2131952186,countryNames);
        CityListLoader.r(this, 2131952187,countryNames);

        CityListLoader.r(this, 2131951633,countryNames);
        CityListLoader.r(this, 2131951670,countryNames);
        CityListLoader.r(this, 2131951680,countryNames);
        CityListLoader.r(this, 2131951896,countryNames);
        CityListLoader.r(this, 2131951904,countryNames);
        CityListLoader.r(this, 2131951905,countryNames);

        CityListLoader.r(this, 2131951646,countryNames);
        CityListLoader.r(this, 2131951936,countryNames);
        CityListLoader.r(this, 2131951902,countryNames);
        CityListLoader.r(this, 2131951770,countryNames);
        CityListLoader.r(this, 2131952076,countryNames);
        CityListLoader.r(this, 2131952127,countryNames);
        CityListLoader.r(this, 2131951841,countryNames);
        CityListLoader.r(this, 2131951909,countryNames);
        CityListLoader.r(this, 2131951931,countryNames);
        CityListLoader.r(this, 2131951964,countryNames);
        CityListLoader.r(this, 2131951969,countryNames);
        CityListLoader.r(this, 2131952051,countryNames);
        CityListLoader.r(this, 2131952137,countryNames);
        CityListLoader.r(this, 2131952157,countryNames);

        CityListLoader.r(this, 2131952087,countryNames);
        CityListLoader.r(this, 2131951773,countryNames);
        CityListLoader.r(this, 2131951786,countryNames);
        CityListLoader.r(this, 2131952043,countryNames);
        CityListLoader.r(this, 2131952065,countryNames);
        CityListLoader.r(this, 2131951934,countryNames);
        CityListLoader.r(this, 2131951794,countryNames);
        CityListLoader.r(this, 2131952103,countryNames);
        CityListLoader.r(this, 2131952135,countryNames);
        CityListLoader.r(this, 2131952140,countryNames);
        CityListLoader.r(this, 2131952143,countryNames);
        CityListLoader.r(this, 2131952158,countryNames);

        CityListLoader.r(this, 2131951624,countryNames);
        CityListLoader.r(this, 2131951631,countryNames);
        CityListLoader.r(this, 2131951679,countryNames);
        CityListLoader.r(this, 2131951691,countryNames);
        CityListLoader.r(this, 2131951734,countryNames);
        CityListLoader.r(this, 2131951879,countryNames);
        CityListLoader.r(this, 2131951886,countryNames);
        CityListLoader.r(this, 2131951897,countryNames);
        CityListLoader.r(this, 2131951736,countryNames);
        CityListLoader.r(this, 2131951737,countryNames);
        CityListLoader.r(this, 2131951742,countryNames);
        CityListLoader.r(this, 2131951762,countryNames);
        CityListLoader.r(this, 2131951771,countryNames);
        CityListLoader.r(this, 2131951812,countryNames);
        CityListLoader.r(this, 2131951814,countryNames);
        CityListLoader.r(this, 2131951822,countryNames);

        CityListLoader.r(this, 2131951648,countryNames);
        CityListLoader.r(this, 2131951665,countryNames);
        CityListLoader.r(this, 2131951666,countryNames);
        CityListLoader.r(this, 2131951848,countryNames);
        CityListLoader.r(this, 2131951875,countryNames);
        CityListLoader.r(this, 2131951912,countryNames);
        CityListLoader.r(this, 2131951913,countryNames);
        CityListLoader.r(this, 2131951916,countryNames);
        CityListLoader.r(this, 2131951951,countryNames);
        CityListLoader.r(this, 2131951952,countryNames);
        CityListLoader.r(this, 2131952000,countryNames);
        CityListLoader.r(this, 2131952010,countryNames);
        CityListLoader.r(this, 2131952040,countryNames);
        CityListLoader.r(this, 2131952053,countryNames);

        CityListLoader.r(this, 2131952073,countryNames);
        CityListLoader.r(this, 2131952074,countryNames);
        CityListLoader.r(this, 2131951819,countryNames);
        CityListLoader.r(this, 2131952102,countryNames);

        // Flag drawables follow the same order as the name calls above, so after this block
        // flagIds entry i is the flag for the country at entry i.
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




        // Links follow the same order again; shuffleQuestions reads this list at every index it
        // touches in flagIds, so a shorter list would throw there.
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

        // Shuffled once per activity creation, before anything reads the lists.
        shuffleQuestions();

        // Score shown as question number over total; with currentIndex 0 at start it reads 1 /
        // followed by the number of names.
        scoreText.setText(new StringBuilder().append(currentIndex + 1).append(" / ").append(countryNames.size()).toString());

        // Must be created before showNextQuestion, which draws all of its indexes and positions
        // from this field.
        random = new Random();
        showNextQuestion();

        // The codes 0 to 3 given to the option listeners are the same position numbers that
        // showNextQuestion stores in correctIndex.
        firstOption.setOnClickListener(new FlagsTimeClickListener(this,0));
        secondOption.setOnClickListener(new FlagsTimeClickListener(this,1));
        thirdOption.setOnClickListener(new FlagsTimeClickListener(this,2));
        fourthOption.setOnClickListener(new FlagsTimeClickListener(this,3));
        // The hints text and the hint icon use different action codes (4 and 5), and the music icon
        // uses 6.
        hintsText.setOnClickListener(new FlagsTimeClickListener(this,4));
        hintIcon.setOnClickListener(new FlagsTimeClickListener(this,5));
        musicIcon.setOnClickListener(new FlagsTimeClickListener(this,6));
        // Banner and interstitial load only when showAds is true, which is also the default when
        // the preference is unset; the rewarded ad below loads in both cases.
        boolean showads = prefs.getBoolean("showAds",true);
        if(showads){
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();

        IntentFilter ifi = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(null, ifi);

        // startTime uses wall-clock time, while the chronometer below is based on elapsedRealtime,
        // so the two values cannot be compared directly.
        startTime = System.currentTimeMillis();
        // A Chronometer shows elapsedRealtime minus its base, so a base 600000 ms in the past
        // makes it start out reading 10:00.
        chronometer.setBase(SystemClock.elapsedRealtime() - timeLimit);
        mainTimer = new QuizTimer(this,1).start();
    }

    /**
     * Destroys the ads that exist, unregisters the receiver and releases the media player, then
     * calls super.onDestroy last. rewardedAd and soundPlayer are set to null so no later null
     * check finds a released object.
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
        // Wrapped so an exception from unregistering is printed and the media player below is
        // still released.
        try{
            unregisterReceiver(null);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * The back key opens a dialog instead of leaving at once, and returns true to consume the key;
     * every other key gets the default handling. The positive button uses
     * CountryFlagsTimeDialogClick code 0, and the negative button has no listener.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams controller = builder.params;
            controller.iconId = 2131755413;
            builder.setTitle(2131951766);
            controller.message = getString(2131952094);
            builder.setNegativeButton(2131951708, null);
            builder.setPositiveButton(2131951958, new CountryFlagsTimeDialogClick(PlayCountryFlagsTime.this,0));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Re-reads hints each time the screen comes back to the foreground, so a count saved to
     * preferences while this activity was paused is shown. It also runs right after onCreate,
     * repeating that first read.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hints = prefs.getInt("hints", defaultHints);
        hintsText.setText(""+hints);
    }
}
