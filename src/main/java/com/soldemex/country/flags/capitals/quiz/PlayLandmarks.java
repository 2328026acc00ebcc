/*
 * Runs a landmark picture quiz. Each round shows one landmark image and four buttons: one button
 * has that landmark's name and three have names of other landmarks picked at random. onCreate
 * fills three parallel lists, shuffles them together and loads the first question. currentIndex
 * picks the round and correctSlot remembers which button holds the right name. Taps reach
 * onAnswerSelected through listener objects built with this activity. That method scores the tap,
 * colours the buttons and starts a timer object carrying code 17. Hint count, sound, vibration and
 * time values come from shared preferences, and ad objects are created in onCreate and destroyed
 * in onDestroy.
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

import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.LandmarksDialogListener;
import app.quiz.listeners.LandmarksHolder;
import app.quiz.listeners.LandmarksBannerAdListener;
import app.quiz.listeners.RoundFinishTimer;
import app.quiz.listeners.CallbackRouter;

/**
 * Every field is public, and each listener, timer and dialog helper used here is built with this
 * activity as its first argument.
 */
public class PlayLandmarks extends AppCompatActivity {
    /**
     * Fallback hint count when preferences hold no "hints" value; it is read in onCreate and again
     * on every onResume.
     */
    public final int defaultHints = 20;
    /**
     * wrongIndexA, wrongIndexB and wrongIndexC are positions in the shuffled lists for the three
     * decoy names; loadNextQuestion keeps each one different from currentIndex and from the
     * others. correctSlot, wrongSlotA and wrongSlotB are button positions 0 to 3, meaning choiceA
     * to choiceD.
     */
    public int wrongIndexA, wrongIndexB, wrongIndexC, correctSlot, wrongSlotA, wrongSlotB;
    public int hintCount;
    public int hintsUsed;
    /**
     * currentIndex selects the entry shared by all three lists for the current round, and
     * correctCount rises by one on each right answer.
     */
    public int currentIndex = 0, correctCount = 0;
    /**
     * True while the round still accepts an answer. onAnswerSelected sets it to false on the first
     * tap, so further taps do nothing while it stays false.
     */
    public Boolean answerLocked = true;
    public String league;
    public static final int FLAG_NONE = 0;
    /**
     * Reset to FLAG_NONE (0) whenever an answer is accepted.
     */
    public int pressCount = 0;
    /**
     * Both flags are read from preferences and default to true when nothing is stored.
     */
    public boolean soundOn, vibrationOn;
    public MaxRewardedAd rewardedAd;
    public AlertDialog dialog;
    public int retryAttempt;
    public int loadAttempts;

    /**
     * Offers a rewarded video for hints; only "yes" gets a listener (code 1), so "no" just closes the
     * dialog.
     */
    public static void showWatchVideoDialog(PlayLandmarks activity) {

        DialogBuilder alertDialogBuilder = new DialogBuilder(activity);
        AlertParams params = alertDialogBuilder.params;
        params.iconId = R.mipmap.info;
        alertDialogBuilder.setTitle(R.string.add_timer_msg);
        params.message = activity.getString(R.string.want_to_add_timer_msg);
        alertDialogBuilder.setNegativeButton(R.string.no, null);
        alertDialogBuilder.setPositiveButton(R.string.yes, new LandmarksDialogListener(activity, 1));
        alertDialogBuilder.show();
    }

    /**
     * Has a single OK button whose listener carries code 2, and no negative button, so that
     * listener is the only action the dialog offers.
     */
    public static void showNotEnoughHintsDialog(PlayLandmarks activity) {
        DialogBuilder alertDialogBuilder = new DialogBuilder(activity);
        AlertParams params = alertDialogBuilder.params;
        params.iconId = R.mipmap.info;
        alertDialogBuilder.setTitle(R.string.hit_correct_answer);
        params.message = activity.getString(R.string.congrats);
        alertDialogBuilder.setPositiveButton(R.string.ok, new LandmarksDialogListener(activity, 2));
        alertDialogBuilder.show();
    }

    /**
     * Handles a tap on answer button 0 to 3. It acts only while answerLocked is true and then
     * locks the round. It shows all four buttons, paints the tapped button red when it is wrong
     * and always paints the correct button green. A right tap therefore ends up green, not red.
     */
    public final void onAnswerSelected(int selection) {
        if (answerLocked) {
            answerLocked = false;
            choiceA.setVisibility(View.VISIBLE);
            choiceB.setVisibility(View.VISIBLE);
            choiceC.setVisibility(View.VISIBLE);
            choiceD.setVisibility(View.VISIBLE);
            // The press counter starts again from zero once an answer is taken.
            pressCount = FLAG_NONE;

            // The same success clip plays in both branches; only the wrong branch adds vibration,
            // a red background and a shake.
            if (selection == correctSlot) {
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }

                // Only right answers change the score.
                correctCount++;

            } else {
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                if (vibrationOn) {
                    // One 300 ms pulse at the device's default strength.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Any selection that is not 0, 1 or 2 falls through to choiceD, so only values 0
                // to 3 map to a real button.
                if (selection == 0) {
                    choiceA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.image_background_red, null));
                } else if (selection == 1) {
                    choiceB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.image_background_red, null));
                } else if (selection == 2) {
                    choiceC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.image_background_red, null));
                } else {
                    choiceD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.image_background_red, null));
                }
                // Shakes the landmark image, moving it from -20 px back to its resting x over 650
                // ms with a bounce. Any exception is printed and ignored, so the button colouring
                // below still runs.
                try {
                    ObjectAnimator oa2 = ObjectAnimator.ofFloat(landmarkImage, "translationX", -20, 0);
                    oa2.setDuration(650);
                    oa2.setInterpolator(new BounceInterpolator());
                    oa2.setRepeatCount(0);
                    oa2.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This runs for right and wrong taps alike, so the player always sees which button was
            // correct.
            if (correctSlot == 0) {
                choiceA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.image_background_green, null));
            } else if (correctSlot == 1) {
                choiceB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.image_background_green, null));
            } else if (correctSlot == 2) {
                choiceC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.image_background_green, null));
            } else {
                choiceD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.image_background_green, null));
            }


            // Started last, after scoring and colouring, with code 17.
            new RoundFinishTimer(this, 17).start();
        }
    }

    /**
     * Fills the image and four buttons for entry currentIndex. It needs random to be set,
     * currentIndex to be below the list sizes and at least four names, or the picking loops below
     * never end. Each name goes to a different button and exactly one button gets the correct
     * name.
     */
    public final void loadNextQuestion() {
        landmarkImage.setImageResource(landmarkImages.get(currentIndex));

        // Rejection sampling: a pick is redrawn until it differs from the answer. With 30 names a
        // clash is rare, so the loops usually finish after one or two tries.
        do {
            wrongIndexA = random.nextInt(countryNames.size());
        } while (wrongIndexA == currentIndex);
        do {
            wrongIndexB = random.nextInt(countryNames.size());
        } while (wrongIndexB == currentIndex || wrongIndexB == wrongIndexA);
        do {
            wrongIndexC = random.nextInt(countryNames.size());
        } while (wrongIndexC == currentIndex || wrongIndexC == wrongIndexB || wrongIndexC == wrongIndexA);

        // Slot for the correct name. temp2 and temp3 below are redrawn until they avoid every slot
        // already taken, so the three slots are distinct.
        int temp = random.nextInt(4);
        if (temp == 0) {
            choiceA.setText(countryNames.get(currentIndex));
            correctSlot = 0;
        } else if (temp == 1) {
            choiceB.setText(countryNames.get(currentIndex));
            correctSlot = 1;
        } else if (temp == 2) {
            choiceC.setText(countryNames.get(currentIndex));
            correctSlot = 2;
        } else {
            choiceD.setText(countryNames.get(currentIndex));
            correctSlot = 3;
        }
        int temp2;
        do {
            temp2 = random.nextInt(4);
        } while (temp2 == temp);

        if (temp2 == 0) {
            choiceA.setText(countryNames.get(wrongIndexA));
            wrongSlotA = 0;
        } else if (temp2 == 1) {
            choiceB.setText(countryNames.get(wrongIndexA));
            wrongSlotA = 1;
        } else if (temp2 == 2) {
            choiceC.setText(countryNames.get(wrongIndexA));
            wrongSlotA = 2;
        } else {
            choiceD.setText(countryNames.get(wrongIndexA));
            wrongSlotA = 3;
        }
        int temp3;
        do {
            temp3 = random.nextInt(4);
        } while (temp3 == temp2 || temp3 == temp);
        if (temp3 == 0) {
            choiceA.setText(countryNames.get(wrongIndexB));
            wrongSlotB = 0;
        } else if (temp3 == 1) {
            choiceB.setText(countryNames.get(wrongIndexB));
            wrongSlotB = 1;
        } else if (temp3 == 2) {
            choiceC.setText(countryNames.get(wrongIndexB));
            wrongSlotB = 2;
        } else if (temp3 == 3) {
            choiceD.setText(countryNames.get(wrongIndexB));
            wrongSlotB = 3;
        }

        // the one slot not taken by the three answers above
        int leftChoice = ProgressTextAppender.remainingSlot(6, temp, temp2, temp3);
        // If the slots above were 2, 0 and 3, leftChoice is 1 and choiceB gets the third decoy. No
        // slot field is stored for this decoy.
        if (leftChoice == 0) {
            choiceA.setText(countryNames.get(wrongIndexC));
        } else if (leftChoice == 1) {
            choiceB.setText(countryNames.get(wrongIndexC));
        } else if (leftChoice == 2) {
            choiceC.setText(countryNames.get(wrongIndexC));
        } else if (leftChoice == 3) {
            choiceD.setText(countryNames.get(wrongIndexC));
        }
    }

    /**
     * Three parallel lists: the same index in each refers to one landmark. countryNames holds
     * landmark names, landmarkImages holds drawable resource ids and wikiUrls holds reference
     * pages. Any reorder must move all three together.
     */
    public ArrayList<String> countryNames;
    public ArrayList<Integer> landmarkImages;
    public ArrayList<String> wikiUrls;
    public Button choiceA, choiceB, choiceC, choiceD;
    public ImageView musicIcon, hintMenuIcon;
    public ImageView landmarkImage;
    public TextView hintsView;
    public TextView scoreView;

    public Intent intent;

    public Random random;

    /**
     * startTime is taken at the end of onCreate. playTime and bestTime are loaded from
     * preferences.
     */
    public long startTime = 0, playTime, bestTime;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * One clip, created in onCreate and released in onDestroy; callers check for null before
     * playing it.
     */
    public MediaPlayer soundPlayer;
    public SharedPreferences prefs;
    public Vibrator vibrator;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the listeners and the first question below use them.
        setContentView(R.layout.quiz_play_country_capitals);

        choiceA = findViewById(R.id.choiceA);
        choiceB = findViewById(R.id.choiceB);
        choiceC = findViewById(R.id.choiceC);
        choiceD = findViewById(R.id.choiceD);
        // The landmark picture reuses the view with id flag, and musicIcon and hintMenuIcon are
        // bound to the toggle ids shown here.
        landmarkImage = findViewById(R.id.flag);
        scoreView = findViewById(R.id.score);
        musicIcon = findViewById(R.id.vibration_toggle);
        hintMenuIcon = findViewById(R.id.sound_toggle);
        hintsView = findViewById(R.id.hints);

        // Extra read from the launching intent; it is null if the caller did not supply it.
        league = getIntent().getStringExtra("league"); //league name
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // A first run with no stored value starts with defaultHints, which is 20.
        hintCount = prefs.getInt("hints", defaultHints);

        hintsView.setText("" + hintCount);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playLandmarksTime", 0);
        // A very large default when no best time is stored, so any real time is smaller than it.
        bestTime = prefs.getLong("landmarksBestTime", 1000000000);
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.success);
        // Fetched once and kept for the wrong-answer pulse.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        countryNames = new ArrayList<String>();
        landmarkImages = new ArrayList<Integer>();
        wikiUrls = new ArrayList<String>();


        // Entries must stay in the same order as the images and URLs below, since index i in each
        // list refers to the same landmark.
        countryNames.add("Acropolis");
        countryNames.add("Arc De Triomphe");
        countryNames.add("Big Ben");
        countryNames.add("Blue Lagoon");
        countryNames.add("Brooklyn Bridge");
        countryNames.add("Burj Al Arab Hotel");
        countryNames.add("Burj Khalifa");
        countryNames.add("Cloud Gate");
        countryNames.add("Colosseum");
        countryNames.add("Eiffel Tower");
        countryNames.add("Empire State Building");
        countryNames.add("Golden Gate Bridge");
        countryNames.add("Great Buddha");
        countryNames.add("Great Wall Of China");
        countryNames.add("Leaning Tower Of Pisa");
        countryNames.add("Louvre Museum");
        countryNames.add("Machu Picchu");
        countryNames.add("Moulin Rouge");
        countryNames.add("Notre Dame");
        countryNames.add("Petra");
        countryNames.add("Pyramids Of Giza");
        countryNames.add("Sagrada Familia");
        countryNames.add("St Basils Cathedral");
        countryNames.add("Statue Of Liberty");
        countryNames.add("Sydney Opera House");
        countryNames.add("Taj Mahal");
        countryNames.add("The Great Sphinx");
        countryNames.add("Times Square");
        countryNames.add("Victoria Falls");
        countryNames.add("White Cliffs Of Dover");


        // Thirty images, one per name above and in the same order.
        landmarkImages.add(R.mipmap.acroplis);
        landmarkImages.add(R.mipmap.arc_triumphe);
        landmarkImages.add(R.mipmap.bigben);
        landmarkImages.add(R.mipmap.blue_lagoon);
        landmarkImages.add(R.mipmap.brooklyn_bridge);
        landmarkImages.add(R.mipmap.burj_al_arab);
        landmarkImages.add(R.mipmap.burk_khalifa);
        landmarkImages.add(R.mipmap.cloud_gate);
        landmarkImages.add(R.mipmap.colosseum);
        landmarkImages.add(R.mipmap.eiffel_tower_img);
        landmarkImages.add(R.mipmap.empire_state);
        landmarkImages.add(R.mipmap.golden_gate_bridge);
        landmarkImages.add(R.mipmap.great_buddha);
        landmarkImages.add(R.mipmap.great_wall);
        landmarkImages.add(R.mipmap.leaning_tower_of_pisa);
        landmarkImages.add(R.mipmap.luvre_groph_pyramid);
        landmarkImages.add(R.mipmap.machu_picchu);
        landmarkImages.add(R.mipmap.moulin_rouge);
        landmarkImages.add(R.mipmap.notredam);
        landmarkImages.add(R.mipmap.petra);
        landmarkImages.add(R.mipmap.pyramids_of_giza);
        landmarkImages.add(R.mipmap.sagrada_familia);
        landmarkImages.add(R.mipmap.st_basils);
        landmarkImages.add(R.mipmap.statue_of_liberty);
        landmarkImages.add(R.mipmap.sydney_opera_house);
        landmarkImages.add(R.mipmap.taj_mahal);
        landmarkImages.add(R.mipmap.the_great_sphinx_jpg);
        landmarkImages.add(R.mipmap.times_square);
        landmarkImages.add(R.mipmap.victoria_falls);
        landmarkImages.add(R.mipmap.white_cliffs);

        wikiUrls.add("https://en.wikipedia.org/wiki/Acropolis_of_Athens");
        wikiUrls.add("https://en.wikipedia.org/wiki/Arc_de_Triomphe");
        wikiUrls.add("https://en.wikipedia.org/wiki/Big_Ben");
        wikiUrls.add("https://en.wikipedia.org/wiki/Blue_Lagoon_(geothermal_spa)#:~:text=The%20spa%20is%20located%20in,nearby%20Svartsengi%20geothermal%20power%20station.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brooklyn_Bridge");
        wikiUrls.add("https://en.wikipedia.org/wiki/Burj_Al_Arab");
        wikiUrls.add("https://en.wikipedia.org/wiki/Burj_Khalifa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cloud_Gate");
        wikiUrls.add("https://en.wikipedia.org/wiki/Colosseum");
        wikiUrls.add("https://en.wikipedia.org/wiki/Eiffel_Tower");
        wikiUrls.add("https://en.wikipedia.org/wiki/Empire_State_Building");
        wikiUrls.add("https://en.wikipedia.org/wiki/Golden_Gate_Bridge");
        wikiUrls.add("https://en.wikipedia.org/wiki/Great_Buddha_(Bodh_Gaya)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Great_Wall_of_China");
        wikiUrls.add("https://en.wikipedia.org/wiki/Leaning_Tower_of_Pisa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Louvre");
        wikiUrls.add("https://en.wikipedia.org/wiki/Machu_Picchu");
        wikiUrls.add("https://en.wikipedia.org/wiki/Moulin_Rouge");
        wikiUrls.add("https://en.wikipedia.org/wiki/Notre-Dame_de_Paris");
        wikiUrls.add("https://en.wikipedia.org/wiki/Petra");
        wikiUrls.add("https://en.wikipedia.org/wiki/Great_Pyramid_of_Giza");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sagrada_Família");
        wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Basil%27s_Cathedral");
        wikiUrls.add("https://en.wikipedia.org/wiki/Statue_of_Liberty");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sydney_Opera_House");
        wikiUrls.add("https://en.wikipedia.org/wiki/Taj_Mahal");
        wikiUrls.add("https://en.wikipedia.org/wiki/Great_Sphinx_of_Giza");
        wikiUrls.add("https://en.wikipedia.org/wiki/Times_Square");
        wikiUrls.add("https://en.wikipedia.org/wiki/Victoria_Falls");
        wikiUrls.add("https://en.wikipedia.org/wiki/White_Cliffs_of_Dover");


        // Fisher–Yates shuffle that applies the same swap to all three lists. For example, when i
        // is 29 and index is 4, entries 4 and 29 trade places in every list, so names, images and
        // URLs stay aligned while the landmark order becomes random.
        ThreadLocalRandom rnd = ThreadLocalRandom.current();
        for (int i = landmarkImages.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            Integer image = landmarkImages.get(index);//Shuffle the image
            landmarkImages.set(index, landmarkImages.get(i));
            landmarkImages.set(i, image);
            String name = (String) countryNames.get(index);//Shuffle country names accordingly
            countryNames.set(index, countryNames.get(i));
            countryNames.set(i, name);
            String url = (String) wikiUrls.get(index);//Shuffle the wiki links accordingly
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, url);
        }
        // The total number of landmarks (30 here) is appended after the text that appendProgress
        // writes.
        StringBuilder formatter=new StringBuilder();
        ProgressTextAppender.appendProgress(currentIndex, 1," / ",formatter);
        scoreView.setText(formatter.append(countryNames.size()).toString());

        // Must be created before loadNextQuestion, which draws every decoy and slot from it.
        random = new Random();
        loadNextQuestion();

        // The numbers passed to LandmarksHolder pick the action: 0 to 3 are answer slots, 4 is the
        // hint counter, 5 the hint menu and 6 the music app.
        choiceA.setOnClickListener(new LandmarksHolder(this, 0));
        choiceB.setOnClickListener(new LandmarksHolder(this, 1));
        choiceC.setOnClickListener(new LandmarksHolder(this, 2));
        choiceD.setOnClickListener(new LandmarksHolder(this, 3));
        hintsView.setOnClickListener(new LandmarksHolder(this, 4));
        hintMenuIcon.setOnClickListener(new LandmarksHolder(this, 5));
        musicIcon.setOnClickListener(new LandmarksHolder(this, 6));
        // InitialiseAds
        Boolean showAds = prefs.getBoolean("showAds", true);
        if (showAds) {
            //Banner Ad
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            FrameLayout adContainerView = findViewById(R.id.ad_view_container);
            // The banner listener is given the container view that the banner is to appear in.
            bannerAd.setListener(new LandmarksBannerAdListener(this, adContainerView));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            // Interstitial Ads
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new CallbackRouter(this, 9));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }

        // Rewarded video ads
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 18));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }

        registerReceiver(
                null,
                new IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION
                )
        );

        // Recorded last, so the time for building the lists and loading ads is not counted.
        startTime = System.currentTimeMillis();

    }

    @Override
    public final void onDestroy() {
        // Each ad object is destroyed only if it was created, since the banner and interstitial
        // exist only when ads are on.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            // The field is cleared so that nothing keeps using the destroyed rewarded ad.
            rewardedAd = null;
        }

        // Any exception from unregistering is printed and ignored so that the rest of teardown
        // still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            // The player is released and set to null; the null checks in onAnswerSelected then
            // skip playback.
            soundPlayer.release();
            soundPlayer = null;
        }
        // Called after all of this class's own cleanup.
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is intercepted to ask before quitting. OK passes code 0 to the dialog listener, and
        // cancel only closes the dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            DialogBuilder alertDialogBuilder = new DialogBuilder(PlayLandmarks.this);
            AlertParams params = alertDialogBuilder.params;
            params.iconId = R.mipmap.info;
            alertDialogBuilder.setTitle(R.string.quit);
            params.message = getString(R.string.exit);
            alertDialogBuilder.setNegativeButton(R.string.cancel, null);
            alertDialogBuilder.setPositiveButton(R.string.ok, new LandmarksDialogListener(this, 0));
            alertDialogBuilder.show();
            // Returning true consumes the key, so the activity does not close on its own.
            return true;
        }
        // Every other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reads the stored hint count again so that a count saved while the screen was in the
        // background is shown on return; this also runs right after onCreate.
        hintCount = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hintCount);
    }
}
