/*
 * An Android flag quiz screen that shows one flag at a time and asks the player to pick its name
 * from four buttons. onCreate fills three parallel lists (names, flag drawables, article URLs) in
 * the same order, shuffles them together, then calls setUpQuestion, which shows the flag at
 * currentIndex and places the right name and three distinct wrong names on random buttons. A tap
 * reaches onAnswerSelected, which locks further answers through canAnswer, updates score, marks
 * the buttons and starts a RoundFinishTimer. Hint count, sound, vibration and timing values come
 * from SharedPreferences, and hints are read again in onResume. Banner, interstitial and rewarded
 * ads are loaded at start and destroyed in onDestroy.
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
import android.widget.Button;
import android.widget.FrameLayout;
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

import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.CountryTerritoryHolder;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;
import app.quiz.listeners.TerritoryBannerAdListener;
import app.quiz.listeners.TerritoryDialogClickListener;

public class PlayCountryTerritory extends AppCompatActivity {

    /**
     * Zero, used as the start value for currentIndex, score, startTime and tapCount, and to reset
     * tapCount after each answer.
     */
    public static final int NONE = 0;
    /**
     * Hint count used when the preferences hold no "hints" value, both in onCreate and in
     * onResume.
     */
    public final int initialHints = 20;
    public Button optionOne;
    public Button optionTwo;
    public Button optionThree;
    public Button optionFour;
    public ImageView flagImage;
    public TextView hintsText;
    public ImageView actionIconOne;
    public ImageView actionIconTwo;
    /**
     * Index i means the same country in all three lists, so any reordering must move all three
     * lists in step, as shuffleCountries does.
     */
    public ArrayList<Integer> flagResIds;
    public ArrayList<String> countryNames;
    public ArrayList<String> wikiUrls;
    /**
     * Position in the shuffled lists of the flag on screen. setUpQuestion reads the flag at this
     * index, so it must stay below the list size; the progress text shows it plus one, so 0 is
     * shown as "1 / 118".
     */
    public int currentIndex = NONE;
    /**
     * Goes up by one for each correct answer in onAnswerSelected and is never decreased here.
     */
    public int score = NONE;
    /**
     * Created in onCreate just before the first setUpQuestion call, which draws every decoy and
     * slot from it; calling setUpQuestion earlier would hit a null field.
     */
    public Random random;
    /**
     * Button slot, 0 to 3, that holds the right name; set by setUpQuestion and compared against
     * the tapped slot in onAnswerSelected.
     */
    public int correctButton;
    /**
     * Slots of the first and second wrong names; the slot of the third wrong name is not kept in a
     * field.
     */
    public int decoyButtonOne;
    public int decoyButtonTwo;
    /**
     * Guard that lets only the first tap of a round count; onAnswerSelected sets it to FALSE
     * before doing anything else.
     */
    public Boolean canAnswer = Boolean.TRUE;
    public Vibrator vibrator;
    public TextView progressText;
    public MediaPlayer soundPlayer;
    /**
     * Wall-clock milliseconds recorded as the last step of onCreate.
     */
    public long startTime = NONE;
    /**
     * Stored total from "playCountryTerritoryTime", 0 when absent.
     */
    public long playTime;
    /**
     * Reset to zero whenever an answer is accepted.
     */
    public int tapCount = NONE;
    /**
     * Indexes into countryNames of the three wrong names for the current round; each differs from
     * currentIndex and from the other two.
     */
    public int decoyIndexOne;
    public int decoyIndexTwo;
    public int decoyIndexThree;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public String league;
    public SharedPreferences prefs;
    /**
     * Hint balance from preferences, shown in hintsText; onResume reloads it and refreshes the
     * text.
     */
    public int hints;
    public int hintsUsed;

    public int retryAttempt;
    public int loadAttempts;
    /**
     * Best time from "countryTerritoryBestTime", defaulting to 1000000000 when none is stored.
     */
    public long bestTime;
    public Intent launchIntent;
    public AlertDialog pendingDialog;
    /**
     * Both read in onCreate with a default of true; onAnswerSelected checks them before playing
     * the sound or vibrating.
     */
    public boolean soundOn;
    public boolean vibrationOn;

    // --- Hint dialogs ---
    public static void showHintsDialog(PlayCountryTerritory context) {
        // Asks whether the player wants a hint. The Cancel button gets no listener; the positive
        // button gets a TerritoryDialogClickListener with code 1, which sets it apart from the
        // code 2 and code 0 listeners used by the other dialogs in this class.
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        AlertParams params = dialogBuilder.params;
        params.iconId = 2131755413;
        dialogBuilder.setTitle(R.string.hint);
        params.message = context.getString(R.string.do_you_want_to_get_a_hint);
        // Null listener here, so nothing in this class runs when Cancel is chosen.
        dialogBuilder.setNegativeButton(R.string.cancel, null);
        dialogBuilder.setPositiveButton(R.string.gift, new TerritoryDialogClickListener(context, 1));
        dialogBuilder.show();
    }

    public static void showNoHintsDialog(PlayCountryTerritory context) {
        // Single-button dialog shown when hints run out; its OK listener carries code 2, and there
        // is no cancel button.
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        AlertParams params = dialogBuilder.params;
        params.iconId = 2131755413;
        dialogBuilder.setTitle(R.string.did_you_run_out_of_hints);
        params.message = context.getString(R.string.get_more_hints_now);
        dialogBuilder.setPositiveButton(R.string.ok, new TerritoryDialogClickListener(context, 2));
        dialogBuilder.show();
    }

    // --- Handle answer selection ---
    public final void onAnswerSelected(int selectedIndex) {
        // Runs once per round: the check and the flip to FALSE come before any other work, so a
        // second tap before the next round is ignored. All four buttons are made visible again,
        // whatever state they were in before.
        if (canAnswer) {
            canAnswer = Boolean.FALSE;
            optionOne.setVisibility(View.VISIBLE);
            optionTwo.setVisibility(View.VISIBLE);
            optionThree.setVisibility(View.VISIBLE);
            optionFour.setVisibility(View.VISIBLE);
            tapCount = NONE;

            // Same sound for a right or wrong answer, played only when sound is on and
            // MediaPlayer.create returned a player.
            if (selectedIndex == correctButton) {
                if (soundOn && soundPlayer != null) soundPlayer.start();
                score += 1;
            } else {
                if (soundOn && soundPlayer != null) soundPlayer.start();
                // A 300 ms one-shot vibration at the default strength, only on a wrong answer when
                // vibration is on.
                if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                // Marks the tapped button with the wrong-answer drawable. Any index other than 0,
                // 1 or 2 lands on optionFour. Example: selectedIndex 0 and correctButton 2 mark
                // optionOne here, then optionThree below.
                if (selectedIndex == 0) {
                    optionOne.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (selectedIndex == 1) {
                    optionTwo.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (selectedIndex == 2) {
                    optionThree.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else {
                    optionFour.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                }
                // Moves the flag 20 pixels left, then bounces it back to 0 over 650 ms with no
                // repeat. Any exception is printed and ignored, so the right button is still
                // marked and the timer still starts.
                try {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(flagImage, "translationX", new float[]{-20.0F, 0.0F});
                    animator.setDuration(650);
                    animator.setInterpolator(new BounceInterpolator());
                    animator.setRepeatCount(0);
                    animator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs for right and wrong answers alike, so the right button is always shown. On a
            // right answer only this button changes. As above, any value other than 0, 1 or 2
            // lands on optionFour.
            if (correctButton == 0) {
                optionOne.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctButton == 1) {
                optionTwo.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctButton == 2) {
                optionThree.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else {
                optionFour.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }
            // Started only after the buttons are marked; canAnswer stays FALSE while it runs, so
            // taps in that time do nothing.
            new RoundFinishTimer(this, 16).start();
        }
    }

    public final void loadBannerAd() {
        // Listener gets the FrameLayout with the banner container id. Auto-refresh is turned on
        // before the first load.
        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        FrameLayout container = findViewById(R.id.maxAdsViewCountryTerritory);
        bannerAd.setListener(new TerritoryBannerAdListener(this, container));
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }

    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        // Listener is a CallbackRouter built with code 7 and this activity; the load starts right
        // after it is set.
        interstitialAd.setListener(new CallbackRouter(this, 7));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    public final void loadRewardedAd() {
        // Obtained with getInstance rather than a constructor; its listener carries code 16.
        // Loaded whatever the "showAds" setting.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 16));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Fills the screen for the round at currentIndex. Each wrong-name index is redrawn until it
     * differs from the right one and from the ones already picked, which needs at least four
     * names; with 118 names a redraw is rare. Button slots are then chosen the same way: the right
     * name gets a random slot, the first and second wrong names get slots redrawn until free, and
     * the last wrong name takes the slot left over.
     */
    public final void setUpQuestion() {
        // Fails with an index error if currentIndex has reached the list size, so the caller must
        // stop before that.
        flagImage.setImageResource(flagResIds.get(currentIndex));

        // Bound is countryNames.size(), so the flag list and the name list must be the same length
        // for the indexes to match.
        do {
            decoyIndexOne = random.nextInt(countryNames.size());
        } while (decoyIndexOne == currentIndex);

        do {
            decoyIndexTwo = random.nextInt(countryNames.size());
        } while (decoyIndexTwo == currentIndex || decoyIndexTwo == decoyIndexOne);

        do {
            decoyIndexThree = random.nextInt(countryNames.size());
        } while (decoyIndexThree == currentIndex || decoyIndexThree == decoyIndexTwo || decoyIndexThree == decoyIndexOne);

        // Example: correctIndex 1 puts the right name on optionTwo and sets correctButton to 1.
        int correctIndex = random.nextInt(4);
        if (correctIndex == 0) {
            optionOne.setText(countryNames.get(currentIndex));
            correctButton = 0;
        } else if (correctIndex == 1) {
            optionTwo.setText(countryNames.get(currentIndex));
            correctButton = 1;
        } else if (correctIndex == 2) {
            optionThree.setText(countryNames.get(currentIndex));
            correctButton = 2;
        } else {
            optionFour.setText(countryNames.get(currentIndex));
            correctButton = 3;
        }

        // Redrawn until it differs from the right slot. Continuing the example, a draw of 1 is
        // rejected and a draw of 3 puts the first wrong name on optionFour.
        int firstDecoyIndex;
        do {
            firstDecoyIndex = random.nextInt(4);
        } while (firstDecoyIndex == correctIndex);

        if (firstDecoyIndex == 0) {
            optionOne.setText(countryNames.get(decoyIndexOne));
            decoyButtonOne = 0;
        } else if (firstDecoyIndex == 1) {
            optionTwo.setText(countryNames.get(decoyIndexOne));
            decoyButtonOne = 1;
        } else if (firstDecoyIndex == 2) {
            optionThree.setText(countryNames.get(decoyIndexOne));
            decoyButtonOne = 2;
        } else {
            optionFour.setText(countryNames.get(decoyIndexOne));
            decoyButtonOne = 3;
        }

        // Must avoid both slots already used. Continuing the example, with 1 and 3 taken a draw of
        // 0 puts the second wrong name on optionOne.
        int secondDecoyIndex;
        do {
            secondDecoyIndex = random.nextInt(4);
        } while (secondDecoyIndex == firstDecoyIndex || secondDecoyIndex == correctIndex);

        if (secondDecoyIndex == 0) {
            optionOne.setText(countryNames.get(decoyIndexTwo));
            decoyButtonTwo = 0;
        } else if (secondDecoyIndex == 1) {
            optionTwo.setText(countryNames.get(decoyIndexTwo));
            decoyButtonTwo = 1;
        } else if (secondDecoyIndex == 2) {
            optionThree.setText(countryNames.get(decoyIndexTwo));
            decoyButtonTwo = 2;
        } else if (secondDecoyIndex == 3) {
            optionFour.setText(countryNames.get(decoyIndexTwo));
            decoyButtonTwo = 3;
        }

        // The remaining button is the one not yet taken among 0..3
        int thirdDecoyIndex = ProgressTextAppender.remainingSlot(6, correctIndex, firstDecoyIndex, secondDecoyIndex);
        // Continuing the example, slots 1, 3 and 0 are taken, so 2 remains and optionThree gets
        // the third wrong name.
        if (thirdDecoyIndex == 0) {
            optionOne.setText(countryNames.get(decoyIndexThree));
        } else if (thirdDecoyIndex == 1) {
            optionTwo.setText(countryNames.get(decoyIndexThree));
        } else if (thirdDecoyIndex == 2) {
            optionThree.setText(countryNames.get(decoyIndexThree));
        } else if (thirdDecoyIndex == 3) {
            optionFour.setText(countryNames.get(decoyIndexThree));
        }
    }

    /**
     * Fisher-Yates shuffle run over all three lists together: every swap of positions i and j is
     * done in each list, so name, flag and URL stay at the same index. It assumes all three lists
     * have the same length.
     */
    public final void shuffleCountries() {
        Random rng = ThreadLocalRandom.current();
        for (int i = flagResIds.size() - 1; i > 0; i--) {
            // j runs from 0 to i inclusive, so an item may stay where it is. With 118 items the
            // first pass has i = 117 and j in 0..117.
            int j = rng.nextInt(i + 1);
            Integer flagTemp = flagResIds.get(j);
            flagResIds.set(j, flagResIds.get(i));
            flagResIds.set(i, flagTemp);
            String cityTemp = countryNames.get(j);
            countryNames.set(j, countryNames.get(i));
            countryNames.set(i, cityTemp);
            String urlTemp = wikiUrls.get(j);
            wikiUrls.set(j, wikiUrls.get(i));
            wikiUrls.set(i, urlTemp);
        }
    }

    /**
     * Sets up the whole quiz before the first question is shown. The order matters: views are
     * found after setContentView, the lists are filled before they are shuffled, the shuffle comes
     * before the first setUpQuestion, and random is created just before that call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_country_territory);

        optionOne = findViewById(R.id.optionOne);
        optionTwo = findViewById(R.id.optionTwo);
        optionThree = findViewById(R.id.optionThree);
        optionFour = findViewById(R.id.optionFour);
        flagImage = findViewById(R.id.flagImageView);
        progressText = findViewById(R.id.progressText);
        actionIconTwo = findViewById(R.id.actionIconTwo);
        actionIconOne = findViewById(R.id.actionIconOne);
        hintsText = findViewById(R.id.text_hints_country_territory);
        // May be null if the starting intent has no "league" extra.
        league = getIntent().getStringExtra("league");
        // Private preferences file holding the hint count, settings, play time, best time and the
        // showAds flag.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Shown as a string by joining it with an empty string.
        hints = prefs.getInt("hints", initialHints);
        hintsText.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playCountryTerritoryTime", 0);
        bestTime = prefs.getLong("countryTerritoryBestTime", 1000000000);
        // MediaPlayer.create returns null when the sound cannot be set up, which is why each use
        // checks soundPlayer for null.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.correct);
        // The string "vibrator" is the value of Context.VIBRATOR_SERVICE; the result is cast to
        // Vibrator.
        vibrator = (Vibrator) getSystemService("vibrator");
        countryNames = new ArrayList<>();
        flagResIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // Country names
        CityListLoader.addCountryTerritoryString(this, 2131952144, countryNames); // United States
        CityListLoader.addCountryTerritoryString(this, 2131951706, countryNames); // Canada
        CityListLoader.addCountryTerritoryString(this, 2131951735, countryNames); // Cuba
        CityListLoader.addCountryTerritoryString(this, 2131951824, countryNames); // Jamaica
        CityListLoader.addCountryTerritoryString(this, 2131951907, countryNames); // Mexico
        CityListLoader.addCountryTerritoryString(this, 2131951967, countryNames); // Panama
        CityListLoader.addCountryTerritoryString(this, 2131951683, countryNames); // Brazil
        CityListLoader.addCountryTerritoryString(this, 2131951639, countryNames); // Argentina
        CityListLoader.addCountryTerritoryString(this, 2131952151, countryNames); // Uruguay
        CityListLoader.addCountryTerritoryString(this, 2131951974, countryNames); // Peru
        CityListLoader.addCountryTerritoryString(this, 2131951678, countryNames); // Bolivia
        CityListLoader.addCountryTerritoryString(this, 2131951715, countryNames); // Chile
        CityListLoader.addCountryTerritoryString(this, 2131951721, countryNames); // Colombia
        CityListLoader.addCountryTerritoryString(this, 2131951970, countryNames); // Paraguay
        CityListLoader.addCountryTerritoryString(this, 2131952159, countryNames); // Venezuela
        CityListLoader.addCountryTerritoryString(this, 2131951622, countryNames); // Afghanistan
        CityListLoader.addCountryTerritoryString(this, 2131951704, countryNames); // Cambodia
        CityListLoader.addCountryTerritoryString(this, 2131951716, countryNames); // China
        CityListLoader.addCountryTerritoryString(this, 2131951815, countryNames); // India
        CityListLoader.addCountryTerritoryString(this, 2131951816, countryNames); // Indonesia
        CityListLoader.addCountryTerritoryString(this, 2131951817, countryNames); // Iran
        CityListLoader.addCountryTerritoryString(this, 2131951828, countryNames); // Jordan
        CityListLoader.addCountryTerritoryString(this, 2131951845, countryNames); // Kyrgyzstan
        CityListLoader.addCountryTerritoryString(this, 2131951914, countryNames); // Mongolia
        CityListLoader.addCountryTerritoryString(this, 2131951925, countryNames); // Myanmar
        CityListLoader.addCountryTerritoryString(this, 2131951933, countryNames); // Nepal
        CityListLoader.addCountryTerritoryString(this, 2131951950, countryNames); // North Korea
        CityListLoader.addCountryTerritoryString(this, 2131951959, countryNames); // Oman
        CityListLoader.addCountryTerritoryString(this, 2131951963, countryNames); // Pakistan
        CityListLoader.addCountryTerritoryString(this, 2131951833, countryNames); // Kazakhstan
        CityListLoader.addCountryTerritoryString(this, 2131951975, countryNames); // Philippines
        CityListLoader.addCountryTerritoryString(this, 2131952061, countryNames); // Saudi Arabia
        CityListLoader.addCountryTerritoryString(this, 2131952085, countryNames); // South Korea
        CityListLoader.addCountryTerritoryString(this, 2131951818, countryNames); // Iraq
        CityListLoader.addCountryTerritoryString(this, 2131951825, countryNames); // Japan
        CityListLoader.addCountryTerritoryString(this, 2131952104, countryNames); // Syria
        CityListLoader.addCountryTerritoryString(this, 2131952108, countryNames); // Tajikistan
        CityListLoader.addCountryTerritoryString(this, 2131952116, countryNames); // Thailand
        CityListLoader.addCountryTerritoryString(this, 2131952136, countryNames); // Turkmenistan
        CityListLoader.addCountryTerritoryString(this, 2131952142, countryNames); // United Arab Emirates
        CityListLoader.addCountryTerritoryString(this, 2131952154, countryNames); // Uzbekistan
        CityListLoader.addCountryTerritoryString(this, 2131952181, countryNames); // Yemen
        CityListLoader.addCountryTerritoryString(this, 2131951649, countryNames); // Azerbaijan
        CityListLoader.addCountryTerritoryString(this, 2131951893, countryNames); // Malaysia
        CityListLoader.addCountryTerritoryString(this, 2131951625, countryNames); // Algeria
        CityListLoader.addCountryTerritoryString(this, 2131951705, countryNames); // Cameroon
        CityListLoader.addCountryTerritoryString(this, 2131952080, countryNames); // Somalia
        CityListLoader.addCountryTerritoryString(this, 2131952083, countryNames); // South Africa
        CityListLoader.addCountryTerritoryString(this, 2131951923, countryNames); // Mozambique
        CityListLoader.addCountryTerritoryString(this, 2131951929, countryNames); // Namibia
        CityListLoader.addCountryTerritoryString(this, 2131951754, countryNames); // Egypt
        CityListLoader.addCountryTerritoryString(this, 2131951764, countryNames); // Ethiopia
        CityListLoader.addCountryTerritoryString(this, 2131951781, countryNames); // Gabon
        CityListLoader.addCountryTerritoryString(this, 2131951789, countryNames); // Ghana
        CityListLoader.addCountryTerritoryString(this, 2131951834, countryNames); // Kenya
        CityListLoader.addCountryTerritoryString(this, 2131951872, countryNames); // Liberia
        CityListLoader.addCountryTerritoryString(this, 2131951714, countryNames); // Chad
        CityListLoader.addCountryTerritoryString(this, 2131951874, countryNames); // Libya
        CityListLoader.addCountryTerritoryString(this, 2131951888, countryNames); // Madagascar
        CityListLoader.addCountryTerritoryString(this, 2131951942, countryNames); // Niger
        CityListLoader.addCountryTerritoryString(this, 2131951943, countryNames); // Nigeria
        CityListLoader.addCountryTerritoryString(this, 2131952063, countryNames); // Senegal
        CityListLoader.addCountryTerritoryString(this, 2131952067, countryNames); // Seychelles
        CityListLoader.addCountryTerritoryString(this, 2131952096, countryNames); // Sudan
        CityListLoader.addCountryTerritoryString(this, 2131952110, countryNames); // Tanzania
        CityListLoader.addCountryTerritoryString(this, 2131952134, countryNames); // Tunisia
        CityListLoader.addCountryTerritoryString(this, 2131952139, countryNames); // Uganda
        CityListLoader.addCountryTerritoryString(this, 2131952186, countryNames); // Zambia
        CityListLoader.addCountryTerritoryString(this, 2131952187, countryNames); // Zimbabwe
        CityListLoader.addCountryTerritoryString(this, 2131951633, countryNames); // Angola
        CityListLoader.addCountryTerritoryString(this, 2131951680, countryNames); // Botswana
        CityListLoader.addCountryTerritoryString(this, 2131951896, countryNames); // Mali
        CityListLoader.addCountryTerritoryString(this, 2131951646, countryNames); // Australia
        CityListLoader.addCountryTerritoryString(this, 2131951936, countryNames); // New Zealand
        CityListLoader.addCountryTerritoryString(this, 2131951969, countryNames); // Papua New Guinea
        CityListLoader.addCountryTerritoryString(this, 2131952087, countryNames); // Spain
        CityListLoader.addCountryTerritoryString(this, 2131951773, countryNames); // France
        CityListLoader.addCountryTerritoryString(this, 2131951786, countryNames); // Germany
        CityListLoader.addCountryTerritoryString(this, 2131952043, countryNames); // Russia
        CityListLoader.addCountryTerritoryString(this, 2131952065, countryNames); // Serbia
        CityListLoader.addCountryTerritoryString(this, 2131951934, countryNames); // Netherlands
        CityListLoader.addCountryTerritoryString(this, 2131951794, countryNames); // Greece
        CityListLoader.addCountryTerritoryString(this, 2131952103, countryNames); // Switzerland
        CityListLoader.addCountryTerritoryString(this, 2131952135, countryNames); // Turkey
        CityListLoader.addCountryTerritoryString(this, 2131952140, countryNames); // Ukraine
        CityListLoader.addCountryTerritoryString(this, 2131952143, countryNames); // United Kingdom
        CityListLoader.addCountryTerritoryString(this, 2131951624, countryNames); // Albania
        CityListLoader.addCountryTerritoryString(this, 2131951679, countryNames); // Bosnia and Herzegovina
        CityListLoader.addCountryTerritoryString(this, 2131951691, countryNames); // Bulgaria
        CityListLoader.addCountryTerritoryString(this, 2131951734, countryNames); // Croatia
        CityListLoader.addCountryTerritoryString(this, 2131951879, countryNames); // Lithuania
        CityListLoader.addCountryTerritoryString(this, 2131951737, countryNames); // Czech Republic
        CityListLoader.addCountryTerritoryString(this, 2131951742, countryNames); // Denmark
        CityListLoader.addCountryTerritoryString(this, 2131951762, countryNames); // Estonia
        CityListLoader.addCountryTerritoryString(this, 2131951771, countryNames); // Finland
        CityListLoader.addCountryTerritoryString(this, 2131951812, countryNames); // Hungary
        CityListLoader.addCountryTerritoryString(this, 2131951814, countryNames); // Iceland
        CityListLoader.addCountryTerritoryString(this, 2131951822, countryNames); // Italy
        CityListLoader.addCountryTerritoryString(this, 2131951648, countryNames); // Austria
        CityListLoader.addCountryTerritoryString(this, 2131951665, countryNames); // Belarus
        CityListLoader.addCountryTerritoryString(this, 2131951666, countryNames); // Belgium
        CityListLoader.addCountryTerritoryString(this, 2131951848, countryNames); // Latvia
        CityListLoader.addCountryTerritoryString(this, 2131951912, countryNames); // Moldova
        CityListLoader.addCountryTerritoryString(this, 2131951916, countryNames); // Montenegro
        CityListLoader.addCountryTerritoryString(this, 2131951951, countryNames); // North Macedonia
        CityListLoader.addCountryTerritoryString(this, 2131951952, countryNames); // Norway
        CityListLoader.addCountryTerritoryString(this, 2131952000, countryNames); // Poland
        CityListLoader.addCountryTerritoryString(this, 2131952010, countryNames); // Portugal
        CityListLoader.addCountryTerritoryString(this, 2131952040, countryNames); // Romania
        CityListLoader.addCountryTerritoryString(this, 2131952073, countryNames); // Slovakia
        CityListLoader.addCountryTerritoryString(this, 2131952074, countryNames); // Slovenia
        CityListLoader.addCountryTerritoryString(this, 2131951819, countryNames); // Ireland
        CityListLoader.addCountryTerritoryString(this, 2131952102, countryNames); // Sweden
        CityListLoader.addCountryTerritoryString(this, 2131951692, countryNames); // Burkina Faso
        CityListLoader.addCountryTerritoryString(this, 2131951713, countryNames); // Central African Republic
        CityListLoader.addCountryTerritoryString(this, 2131951729, countryNames); // Costa Rica
        CityListLoader.addCountryTerritoryString(this, 2131951920, countryNames); // Morocco
        CityListLoader.addCountryTerritoryString(this, 2131952086, countryNames); // South Sudan

        // Country flag resources
        flagResIds.add(2131755365); // United States
        flagResIds.add(2131755269); // Canada
        flagResIds.add(2131755277); // Cuba
        flagResIds.add(2131755298); // Jamaica
        flagResIds.add(2131755311); // Mexico
        flagResIds.add(2131755330); // Panama
        flagResIds.add(2131755264); // Brazil
        flagResIds.add(2131755253); // Argentina
        flagResIds.add(2131755366); // Uruguay
        flagResIds.add(2131755333); // Peru
        flagResIds.add(2131755262); // Bolivia
        flagResIds.add(2131755272); // Chile
        flagResIds.add(2131755274); // Colombia
        flagResIds.add(2131755332); // Paraguay
        flagResIds.add(2131755368); // Venezuela
        flagResIds.add(2131755248); // Afghanistan
        flagResIds.add(2131755267); // Cambodia
        flagResIds.add(2131755273); // China
        flagResIds.add(2131755292); // India
        flagResIds.add(2131755293); // Indonesia
        flagResIds.add(2131755294); // Iran
        flagResIds.add(2131755300); // Jordan
        flagResIds.add(2131755303); // Kyrgyzstan
        flagResIds.add(2131755313); // Mongolia
        flagResIds.add(2131755317); // Myanmar
        flagResIds.add(2131755319); // Nepal
        flagResIds.add(2131755325); // North Korea
        flagResIds.add(2131755328); // Oman
        flagResIds.add(2131755329); // Pakistan
        flagResIds.add(2131755301); // Kazakhstan
        flagResIds.add(2131755334); // Philippines
        flagResIds.add(2131755339); // Saudi Arabia
        flagResIds.add(2131755348); // South Korea
        flagResIds.add(2131755295); // Iraq
        flagResIds.add(2131755299); // Japan
        flagResIds.add(2131755354); // Syria
        flagResIds.add(2131755355); // Tajikistan
        flagResIds.add(2131755357); // Thailand
        flagResIds.add(2131755360); // Turkmenistan
        flagResIds.add(2131755363); // United Arab Emirates
        flagResIds.add(2131755367); // Uzbekistan
        flagResIds.add(2131755369); // Yemen
        flagResIds.add(2131755258); // Azerbaijan
        flagResIds.add(2131755309); // Malaysia
        flagResIds.add(2131755251); // Algeria
        flagResIds.add(2131755268); // Cameroon
        flagResIds.add(2131755345); // Somalia
        flagResIds.add(2131755346); // South Africa
        flagResIds.add(2131755316); // Mozambique
        flagResIds.add(2131755318); // Namibia
        flagResIds.add(2131755280); // Egypt
        flagResIds.add(2131755282); // Ethiopia
        flagResIds.add(2131755286); // Gabon
        flagResIds.add(2131755288); // Ghana
        flagResIds.add(2131755302); // Kenya
        flagResIds.add(2131755305); // Liberia
        flagResIds.add(2131755271); // Chad
        flagResIds.add(2131755306); // Libya
        flagResIds.add(2131755308); // Madagascar
        flagResIds.add(2131755322); // Niger
        flagResIds.add(2131755323); // Nigeria
        flagResIds.add(2131755340); // Senegal
        flagResIds.add(2131755342); // Seychelles
        flagResIds.add(2131755351); // Sudan
        flagResIds.add(2131755356); // Tanzania
        flagResIds.add(2131755358); // Tunisia
        flagResIds.add(2131755361); // Uganda
        flagResIds.add(2131755370); // Zambia
        flagResIds.add(2131755371); // Zimbabwe
        flagResIds.add(2131755252); // Angola
        flagResIds.add(2131755263); // Botswana
        flagResIds.add(2131755310); // Mali
        flagResIds.add(2131755255); // Australia
        flagResIds.add(2131755321); // New Zealand
        flagResIds.add(2131755331); // Papua New Guinea
        flagResIds.add(2131755350); // Spain
        flagResIds.add(2131755285); // France
        flagResIds.add(2131755287); // Germany
        flagResIds.add(2131755338); // Russia
        flagResIds.add(2131755341); // Serbia
        flagResIds.add(2131755320); // Netherlands
        flagResIds.add(2131755289); // Greece
        flagResIds.add(2131755353); // Switzerland
        flagResIds.add(2131755359); // Turkey
        flagResIds.add(2131755362); // Ukraine
        flagResIds.add(2131755364); // United Kingdom
        flagResIds.add(2131755250); // Albania
        flagResIds.add(2131755261); // Bosnia and Herzegovina
        flagResIds.add(2131755265); // Bulgaria
        flagResIds.add(2131755276); // Croatia
        flagResIds.add(2131755307); // Lithuania
        flagResIds.add(2131755278); // Czech Republic
        flagResIds.add(2131755279); // Denmark
        flagResIds.add(2131755281); // Estonia
        flagResIds.add(2131755284); // Finland
        flagResIds.add(2131755290); // Hungary
        flagResIds.add(2131755291); // Iceland
        flagResIds.add(2131755297); // Italy
        flagResIds.add(2131755257); // Austria
        flagResIds.add(2131755259); // Belarus
        flagResIds.add(2131755260); // Belgium
        flagResIds.add(2131755304); // Latvia
        flagResIds.add(2131755312); // Moldova
        flagResIds.add(2131755314); // Montenegro
        flagResIds.add(2131755326); // North Macedonia
        flagResIds.add(2131755327); // Norway
        flagResIds.add(2131755335); // Poland
        flagResIds.add(2131755336); // Portugal
        flagResIds.add(2131755337); // Romania
        flagResIds.add(2131755343); // Slovakia
        flagResIds.add(2131755344); // Slovenia
        flagResIds.add(2131755296); // Ireland
        flagResIds.add(2131755352); // Sweden
        flagResIds.add(2131755266); // Burkina Faso
        flagResIds.add(2131755270); // Central African Republic
        flagResIds.add(2131755275); // Costa Rica
        flagResIds.add(2131755315); // Morocco
        flagResIds.add(2131755349); // South Sudan

        // Wiki URLs
        wikiUrls.add("https://en.wikipedia.org/wiki/United_States"); // United States
        wikiUrls.add("https://en.wikipedia.org/wiki/Canada"); // Canada
        wikiUrls.add("https://en.wikipedia.org/wiki/Cuba"); // Cuba
        wikiUrls.add("https://en.wikipedia.org/wiki/Jamaica"); // Jamaica
        wikiUrls.add("https://en.wikipedia.org/wiki/Mexico"); // Mexico
        wikiUrls.add("https://en.wikipedia.org/wiki/Panama"); // Panama
        wikiUrls.add("https://en.wikipedia.org/wiki/Brazil"); // Brazil
        wikiUrls.add("https://en.wikipedia.org/wiki/Argentina"); // Argentina
        wikiUrls.add("https://en.wikipedia.org/wiki/Uruguay"); // Uruguay
        wikiUrls.add("https://en.wikipedia.org/wiki/Peru"); // Peru
        wikiUrls.add("https://en.wikipedia.org/wiki/Bolivia"); // Bolivia
        wikiUrls.add("https://en.wikipedia.org/wiki/Chile"); // Chile
        wikiUrls.add("https://en.wikipedia.org/wiki/Colombia"); // Colombia
        wikiUrls.add("https://en.wikipedia.org/wiki/Paraguay"); // Paraguay
        wikiUrls.add("https://en.wikipedia.org/wiki/Venezuela"); // Venezuela
        wikiUrls.add("https://en.wikipedia.org/wiki/Afghanistan"); // Afghanistan
        wikiUrls.add("https://en.wikipedia.org/wiki/Cambodia"); // Cambodia
        wikiUrls.add("https://en.wikipedia.org/wiki/China"); // China
        wikiUrls.add("https://en.wikipedia.org/wiki/India"); // India
        wikiUrls.add("https://en.wikipedia.org/wiki/Indonesia"); // Indonesia
        wikiUrls.add("https://en.wikipedia.org/wiki/Iran"); // Iran
        wikiUrls.add("https://en.wikipedia.org/wiki/Jordan"); // Jordan
        wikiUrls.add("https://en.wikipedia.org/wiki/Kyrgyzstan"); // Kyrgyzstan
        wikiUrls.add("https://en.wikipedia.org/wiki/Mongolia"); // Mongolia
        wikiUrls.add("https://en.wikipedia.org/wiki/Myanmar"); // Myanmar
        wikiUrls.add("https://en.wikipedia.org/wiki/Nepal"); // Nepal
        wikiUrls.add("https://en.wikipedia.org/wiki/North_Korea"); // North Korea
        wikiUrls.add("https://en.wikipedia.org/wiki/Oman"); // Oman
        wikiUrls.add("https://en.wikipedia.org/wiki/Pakistan"); // Pakistan
        wikiUrls.add("https://en.wikipedia.org/wiki/Kazakhstan"); // Kazakhstan
        wikiUrls.add("https://en.wikipedia.org/wiki/Philippines"); // Philippines
        wikiUrls.add("https://en.wikipedia.org/wiki/Saudi_Arabia"); // Saudi Arabia
        wikiUrls.add("https://en.wikipedia.org/wiki/South_Korea"); // South Korea
        wikiUrls.add("https://en.wikipedia.org/wiki/Iraq"); // Iraq
        wikiUrls.add("https://en.wikipedia.org/wiki/Japan"); // Japan
        wikiUrls.add("https://en.wikipedia.org/wiki/Syria"); // Syria
        wikiUrls.add("https://en.wikipedia.org/wiki/Tajikistan"); // Tajikistan
        wikiUrls.add("https://en.wikipedia.org/wiki/Thailand"); // Thailand
        wikiUrls.add("https://en.wikipedia.org/wiki/Turkmenistan"); // Turkmenistan
        wikiUrls.add("https://en.wikipedia.org/wiki/United_Arab_Emirates"); // United Arab Emirates
        wikiUrls.add("https://en.wikipedia.org/wiki/Uzbekistan"); // Uzbekistan
        wikiUrls.add("https://en.wikipedia.org/wiki/Yemen"); // Yemen
        wikiUrls.add("https://en.wikipedia.org/wiki/Azerbaijan"); // Azerbaijan
        wikiUrls.add("https://en.wikipedia.org/wiki/Malaysia"); // Malaysia
        wikiUrls.add("https://en.wikipedia.org/wiki/Algeria"); // Algeria
        wikiUrls.add("https://en.wikipedia.org/wiki/Cameroon"); // Cameroon
        wikiUrls.add("https://en.wikipedia.org/wiki/Somalia"); // Somalia
        wikiUrls.add("https://en.wikipedia.org/wiki/South_Africa"); // South Africa
        wikiUrls.add("https://en.wikipedia.org/wiki/Mozambique"); // Mozambique
        wikiUrls.add("https://en.wikipedia.org/wiki/Namibia"); // Namibia
        wikiUrls.add("https://en.wikipedia.org/wiki/Egypt"); // Egypt
        wikiUrls.add("https://en.wikipedia.org/wiki/Ethiopia"); // Ethiopia
        wikiUrls.add("https://en.wikipedia.org/wiki/Gabon"); // Gabon
        wikiUrls.add("https://en.wikipedia.org/wiki/Ghana"); // Ghana
        wikiUrls.add("https://en.wikipedia.org/wiki/Kenya"); // Kenya
        wikiUrls.add("https://en.wikipedia.org/wiki/Liberia"); // Liberia
        wikiUrls.add("https://en.wikipedia.org/wiki/Chad"); // Chad
        wikiUrls.add("https://en.wikipedia.org/wiki/Libya"); // Libya
        wikiUrls.add("https://en.wikipedia.org/wiki/Madagascar"); // Madagascar
        wikiUrls.add("https://en.wikipedia.org/wiki/Niger"); // Niger
        wikiUrls.add("https://en.wikipedia.org/wiki/Nigeria"); // Nigeria
        wikiUrls.add("https://en.wikipedia.org/wiki/Senegal"); // Senegal
        wikiUrls.add("https://en.wikipedia.org/wiki/Seychelles"); // Seychelles
        wikiUrls.add("https://en.wikipedia.org/wiki/Sudan"); // Sudan
        wikiUrls.add("https://en.wikipedia.org/wiki/Tanzania"); // Tanzania
        wikiUrls.add("https://en.wikipedia.org/wiki/Tunisia"); // Tunisia
        wikiUrls.add("https://en.wikipedia.org/wiki/Uganda"); // Uganda
        wikiUrls.add("https://en.wikipedia.org/wiki/Zambia"); // Zambia
        wikiUrls.add("https://en.wikipedia.org/wiki/Zimbabwe"); // Zimbabwe
        wikiUrls.add("https://en.wikipedia.org/wiki/Angola"); // Angola
        wikiUrls.add("https://en.wikipedia.org/wiki/Botswana"); // Botswana
        wikiUrls.add("https://en.wikipedia.org/wiki/Mali"); // Mali
        wikiUrls.add("https://en.wikipedia.org/wiki/Australia"); // Australia
        wikiUrls.add("https://en.wikipedia.org/wiki/New_Zealand"); // New Zealand
        wikiUrls.add("https://en.wikipedia.org/wiki/Papua_New_Guinea"); // Papua New Guinea
        wikiUrls.add("https://en.wikipedia.org/wiki/Spain"); // Spain
        wikiUrls.add("https://en.wikipedia.org/wiki/France"); // France
        wikiUrls.add("https://en.wikipedia.org/wiki/Germany"); // Germany
        wikiUrls.add("https://en.wikipedia.org/wiki/Russia"); // Russia
        wikiUrls.add("https://en.wikipedia.org/wiki/Serbia"); // Serbia
        wikiUrls.add("https://en.wikipedia.org/wiki/Netherlands"); // Netherlands
        wikiUrls.add("https://en.wikipedia.org/wiki/Greece"); // Greece
        wikiUrls.add("https://en.wikipedia.org/wiki/Switzerland"); // Switzerland
        wikiUrls.add("https://en.wikipedia.org/wiki/Turkey"); // Turkey
        wikiUrls.add("https://en.wikipedia.org/wiki/Ukraine"); // Ukraine
        wikiUrls.add("https://en.wikipedia.org/wiki/United_Kingdom"); // United Kingdom
        wikiUrls.add("https://en.wikipedia.org/wiki/Albania"); // Albania
        wikiUrls.add("https://en.wikipedia.org/wiki/Bosnia_and_Herzegovina"); // Bosnia and Herzegovina
        wikiUrls.add("https://en.wikipedia.org/wiki/Bulgaria"); // Bulgaria
        wikiUrls.add("https://en.wikipedia.org/wiki/Croatia"); // Croatia
        wikiUrls.add("https://en.wikipedia.org/wiki/Lithuania"); // Lithuania
        wikiUrls.add("https://en.wikipedia.org/wiki/Czech_Republic"); // Czech Republic
        wikiUrls.add("https://en.wikipedia.org/wiki/Denmark"); // Denmark
        wikiUrls.add("https://en.wikipedia.org/wiki/Estonia"); // Estonia
        wikiUrls.add("https://en.wikipedia.org/wiki/Finland"); // Finland
        wikiUrls.add("https://en.wikipedia.org/wiki/Hungary"); // Hungary
        wikiUrls.add("https://en.wikipedia.org/wiki/Iceland"); // Iceland
        wikiUrls.add("https://en.wikipedia.org/wiki/Italy"); // Italy
        wikiUrls.add("https://en.wikipedia.org/wiki/Austria"); // Austria
        wikiUrls.add("https://en.wikipedia.org/wiki/Belarus"); // Belarus
        wikiUrls.add("https://en.wikipedia.org/wiki/Belgium"); // Belgium
        wikiUrls.add("https://en.wikipedia.org/wiki/Latvia"); // Latvia
        wikiUrls.add("https://en.wikipedia.org/wiki/Moldova"); // Moldova
        wikiUrls.add("https://en.wikipedia.org/wiki/Montenegro"); // Montenegro
        wikiUrls.add("https://en.wikipedia.org/wiki/North_Macedonia"); // North Macedonia
        wikiUrls.add("https://en.wikipedia.org/wiki/Norway"); // Norway
        wikiUrls.add("https://en.wikipedia.org/wiki/Poland"); // Poland
        wikiUrls.add("https://en.wikipedia.org/wiki/Portugal"); // Portugal
        wikiUrls.add("https://en.wikipedia.org/wiki/Romania"); // Romania
        wikiUrls.add("https://en.wikipedia.org/wiki/Slovakia"); // Slovakia
        wikiUrls.add("https://en.wikipedia.org/wiki/Slovenia"); // Slovenia
        wikiUrls.add("https://en.wikipedia.org/wiki/Ireland"); // Ireland
        wikiUrls.add("https://en.wikipedia.org/wiki/Sweden"); // Sweden
        wikiUrls.add("https://en.wikipedia.org/wiki/Burkina_Faso"); // Burkina Faso
        wikiUrls.add("https://en.wikipedia.org/wiki/Central_African_Republic"); // Central African Republic
        wikiUrls.add("https://en.wikipedia.org/wiki/Costa_Rica"); // Costa Rica
        wikiUrls.add("https://en.wikipedia.org/wiki/Morocco"); // Morocco
        wikiUrls.add("https://en.wikipedia.org/wiki/South_Sudan"); // South Sudan

        // Shuffled before any question is set up, so the first flag is random and later questions
        // step through the shuffled order without repeats.
        shuffleCountries();
        // The numbers are added first, so the text starts with "1", followed by " / " and the list
        // size, giving "1 / 118".
        progressText.setText(currentIndex + 1 + " / " + countryNames.size());
        random = new Random();
        setUpQuestion();
        // Each listener gets this activity and a code: 0 to 3 for the four option buttons, the
        // same numbering used for correctButton, then 4 for the hint count text and 5 and 6 for
        // the two action icons.
        optionOne.setOnClickListener(new CountryTerritoryHolder(this, 0));
        optionTwo.setOnClickListener(new CountryTerritoryHolder(this, 1));
        optionThree.setOnClickListener(new CountryTerritoryHolder(this, 2));
        optionFour.setOnClickListener(new CountryTerritoryHolder(this, 3));
        hintsText.setOnClickListener(new CountryTerritoryHolder(this, 4));
        actionIconOne.setOnClickListener(new CountryTerritoryHolder(this, 5));
        actionIconTwo.setOnClickListener(new CountryTerritoryHolder(this, 6));

        // Banner and interstitial are loaded only when "showAds" is true or absent; the rewarded
        // ad below is loaded either way.
        if (prefs.getBoolean("showAds", true)) {
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();
        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Recorded only after all lists, views, listeners and ad requests are set up.
        startTime = System.currentTimeMillis();
    }

    /**
     * Releases the ad objects and the sound player before super.onDestroy. The rewarded ad and
     * sound player fields are set to null after release so any null check elsewhere sees they are
     * gone.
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
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // Any exception from unregistering is printed and ignored, so super.onDestroy is still
        // reached.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Only the back key is handled here; every other key goes to the normal handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true below consumes the back press, so the screen stays open until the player
        // answers. Only the Yes button gets a listener, with code 0; No has none.
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        AlertParams params = dialogBuilder.params;
        params.iconId = 2131755413;
        dialogBuilder.setTitle(R.string.exit);
        params.message = getString(R.string.are_you_sure_you_want_to_go_back);
        dialogBuilder.setNegativeButton(R.string.no, null);
        dialogBuilder.setPositiveButton(R.string.yes, new TerritoryDialogClickListener(this, 0));
        dialogBuilder.show();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Hints may change while this screen is not in front, so the count is read again from
     * preferences and the text refreshed. On first start this runs after onCreate, so the value is
     * read twice.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hints = prefs.getInt("hints", initialHints);
        hintsText.setText("" + hints);
    }
}
