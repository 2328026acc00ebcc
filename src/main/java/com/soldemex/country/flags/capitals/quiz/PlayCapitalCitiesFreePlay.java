/*
 * Runs a quiz screen that shows a capital city name and asks the player to pick the matching flag
 * from four image buttons. onCreate builds three parallel lists: city names, flag drawables and
 * Wikipedia article URLs. It shuffles them together and then calls showNextQuestion, which uses
 * currentIndex to fill the buttons and store the correct slot in correctOption. checkAnswer
 * compares a chosen slot with correctOption, scores it, colours the buttons and starts a
 * RoundFinishTimer. Hint count and sound, vibration and ad settings come from shared preferences,
 * and the ad objects and media player created here are released in onDestroy.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import QuizHelpers.ViewHelpers;
import app.quiz.listeners.InterstitialRouter;

import alerts.AlertParams;
import alerts.AlertDialog;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.CapitalCitiesFreePlayBannerListener;
import app.quiz.listeners.CapitalCitiesFreePlayClick;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.FreePlayDialogClickListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

/**
 * One activity instance owns the whole free-play session; its public fields are shared state that
 * the listener classes built with "this" can read and change.
 */
public class PlayCapitalCitiesFreePlay extends AppCompatActivity {
    /**
     * Slots 0 to 3 in that order; every switch on a slot number in this class maps 0 to
     * optionButton1 through 3 to optionButton4.
     */
    public ImageButton optionButton1, optionButton2, optionButton3, optionButton4;
    public TextView countryNameView;
    public SharedPreferences prefs;
    /**
     * Hint balance read from the "hints" preference in onCreate and reread in onResume, so a value
     * saved while this screen was in the background shows up on return.
     */
    public int hints;
    /**
     * Fallback hint count used when the "hints" key has never been written.
     */
    public final int defaultHints = 20;
    /**
     * currentIndex points at the question being asked in all three parallel lists. secondIndex,
     * thirdIndex and fourthIndex are the list positions of the three wrong flags. firstOptionIndex
     * and thirdOptionIndex record which button slots (0 to 3) received the second and third flags.
     */
    public int currentIndex = 0, firstOptionIndex,
            secondIndex, thirdOptionIndex, thirdIndex,
            fourthIndex;
    /**
     * Incremented once per correct answer in checkAnswer; nothing in this class resets it.
     */
    public int correctCount = 0;
    /**
     * Created in onCreate just before the first showNextQuestion call, which depends on it; the
     * shuffle uses ThreadLocalRandom instead.
     */
    public Random random;
    /**
     * capitalNames and wikiUrls must stay index-aligned with flagResIds: entry i of each list
     * describes the same country, and shuffleQuestions swaps all three in step to keep that true.
     */
    public ArrayList<String> capitalNames, wikiUrls;
    public ArrayList<Integer> flagResIds;
    /**
     * Button slot (0 to 3) that holds the flag for capitalNames at currentIndex; set by
     * showNextQuestion and read by checkAnswer.
     */
    public int correctOption;
    public int retryAttempt;
    public int loadAttempts;
    /**
     * Created once in onCreate, played for both right and wrong answers, and released and nulled
     * in onDestroy; the null checks before start() cover a failed create and the time after
     * release.
     */
    public MediaPlayer mediaPlayer;
    /**
     * True means a tap is still accepted for the current question. checkAnswer clears it on the
     * first accepted tap, so later taps do nothing until some other code sets it back to true.
     * Being a boxed Boolean, a null value would throw in booleanValue().
     */
    public Boolean answerLocked = true;
    /**
     * Both loaded from preferences in onCreate; bestTime falls back to 1000000000 when no best
     * time has been stored.
     */
    public long savedPlayTime, bestTime;
    public boolean soundOn, vibrationOn;
    public Vibrator vibrator;
    public TextView progressView, hintsView;
    /**
     * Wall-clock milliseconds captured as the very last step of onCreate, after the lists, the
     * first question and the ad requests are set up.
     */
    public long startTime = 0;
    public ImageView musicIcon, hintMenuIcon;
    /**
     * Read from the "hintsUsed" preference at start-up.
     */
    public int hintsUsed;
    public AlertDialog dialogBuilder;
    public String league;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public Intent intent;
    /**
     * Per-question counter that checkAnswer sets back to zero whenever an answer is accepted.
     */
    public int cheapHintUses = 0;
    /**
     * Used as the default for several preference reads and as the lower bound of the shuffle loop.
     */
    public static final int ZERO = 0;
    public MaxRewardedAd rewardedAd;

    /**
     * Handles one answer. chosen is a slot 0 to 3, with any other value treated as slot 3 in the
     * wrong-answer branch. On a match it plays the sound and increments correctCount. Otherwise it
     * plays the sound, vibrates if enabled, paints the chosen button with the wrong-answer
     * background and shakes the city name. In both cases the correct button then gets the
     * right-answer background and a RoundFinishTimer is started. Example: correctOption 2 and
     * chosen 0 paints optionButton1 as wrong, then optionButton3 as right.
     */
    public final void checkAnswer(int chosen) {
        // Only the first tap per question passes; flipping the flag before any other work keeps a
        // fast double tap from scoring twice or starting a second timer.
        if (answerLocked.booleanValue()) {
            answerLocked = Boolean.FALSE;
            // Makes all four buttons visible again, undoing any hiding done while the question was
            // open, so the highlighted correct answer can always be seen.
            optionButton1.setVisibility(View.VISIBLE);
            optionButton2.setVisibility(View.VISIBLE);
            optionButton3.setVisibility(View.VISIBLE);
            optionButton4.setVisibility(View.VISIBLE);
            // cheapHintUses restarts at zero for every answered question.
            cheapHintUses = 0;
            // correctOption is set by showNextQuestion, so this is only meaningful after at least
            // one question has been shown.
            if (chosen == correctOption) {
                // The sound is skipped when the player turned sound off or when MediaPlayer.create
                // returned null or the player was already released.
                if (soundOn && mediaPlayer != null) {
                    mediaPlayer.start();
                }
                correctCount++;
            } else {
                if (soundOn && mediaPlayer != null) {
                    mediaPlayer.start();
                }
                // One 300 ms pulse at the device default strength; VibrationEffect needs API level
                // 26 or higher.
                if (vibrationOn) {
                    vibrator.vibrate(VibrationEffect
                            .createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Marks the tapped button with the wrong-answer drawable; values 0, 1 and 2 map to
                // the first three buttons, and every other value falls through to optionButton4.
                if (chosen == 0) {
                    optionButton1.setBackground(ResourcesCompat
                            .getDrawable(getResources(), 2131231128,
                                    null));
                } else if (chosen == 1) {
                    optionButton2.setBackground(ResourcesCompat
                            .getDrawable(getResources(), 2131231128,
                                    null));
                } else if (chosen == 2) {
                    optionButton3.setBackground(ResourcesCompat
                            .getDrawable(getResources(), 2131231128,
                                    null));
                } else {
                    optionButton4.setBackground(ResourcesCompat
                            .getDrawable(getResources(), 2131231128,
                                    null));
                }
                // Slides the city name from 20 pixels left back to its resting position over 650
                // ms with a bounce. Any exception from the animation is caught and printed, so the
                // correct-answer highlight and the timer below still run.
                try {
                    ObjectAnimator animator = ObjectAnimator
                            .ofFloat(countryNameView,
                                    "translationX", -20, 0);
                    animator.setDuration(650);
                    animator.setInterpolator(new BounceInterpolator());
                    // Zero repeats means the bounce plays exactly once per wrong answer.
                    animator.setRepeatCount(0);
                    animator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs for right and wrong answers alike, after the wrong highlight, so the correct
            // button always ends up with the right-answer drawable.
            if (correctOption == 0) {
                optionButton1.setBackground(ResourcesCompat
                        .getDrawable(getResources(), 2131231127,
                                null));
            } else if (correctOption == 1) {
                optionButton2.setBackground(ResourcesCompat
                        .getDrawable(getResources(), 2131231127,
                                null));
            } else if (correctOption == 2) {
                optionButton3.setBackground(ResourcesCompat
                        .getDrawable(getResources(), 2131231127,
                                null));
            } else {
                optionButton4.setBackground(ResourcesCompat
                        .getDrawable(getResources(), 2131231127,
                                null));
            }
            // Hands the end of the round to RoundFinishTimer with this activity and the value 3;
            // what follows the round is decided there, not here.
            new RoundFinishTimer(this, 3).start();
        }
    }

    /**
     * Creates the banner for its ad unit and gives the listener the FrameLayout it works with. It
     * turns on automatic refresh and requests the first ad. onCreate calls this only when the
     * "showAds" preference is true.
     */
    public final void loadBannerAd() {
        bannerAd = new MaxAdView("BANNER_AD_UNIT_ID", this);
        FrameLayout adContainer = findViewById(R.id.banner_container);
        bannerAd.setListener(new CapitalCitiesFreePlayBannerListener(this, adContainer));
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }

    /**
     * Builds the interstitial, attaches an InterstitialRouter created with this activity and the
     * value 22, then starts loading. The object is kept in a field so onDestroy can destroy it.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new InterstitialRouter(this, 22));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Gets the rewarded ad through MaxRewardedAd.getInstance, registers a RewardedAdListener with
     * the value 1 and starts loading. Unlike the banner and interstitial, this runs whatever the
     * "showAds" preference says.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance(
                "REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 1));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Sets up the question at currentIndex. It picks three other list positions as wrong flags,
     * puts the correct flag in a random slot, and places the wrong flags in the remaining slots.
     * The rejection loops need at least four flags or they never end. currentIndex must be a valid
     * position in capitalNames and flagResIds.
     */
    public final void showNextQuestion() {
        // The prompt is the city name, and the answer is the flag stored at the same index.
        countryNameView.setText(capitalNames.get(currentIndex));
        // Rejection sampling: draw again until the position differs from the question; the chance
        // of a repeat is 1 in the list size, so with 196 entries a redraw is rare.
        do {
            secondIndex = random.nextInt(flagResIds.size());
        } while (secondIndex == currentIndex);
        // The second distractor must differ from both the question and the first distractor.
        do {
            thirdIndex = random.nextInt(flagResIds.size());
        } while (thirdIndex == currentIndex || thirdIndex == secondIndex);
        // The third distractor must differ from the question and both earlier distractors, which
        // gives four distinct flags on screen.
        do {
            fourthIndex = random.nextInt(flagResIds.size());
        } while (fourthIndex == currentIndex || fourthIndex == thirdIndex
                || fourthIndex == secondIndex);
        // Slot for the correct flag, chosen uniformly from 0 to 3; the matching value is stored in
        // correctOption for checkAnswer.
        int correctPos = random.nextInt(4);
        if (correctPos == 0) {
            optionButton1.setImageResource(flagResIds.get(currentIndex));
            correctOption = 0;
        } else if (correctPos == 1) {
            optionButton2.setImageResource(flagResIds.get(currentIndex));
            correctOption = 1;
        } else if (correctPos == 2) {
            optionButton3.setImageResource(flagResIds.get(currentIndex));
            correctOption = 2;
        } else {
            optionButton4.setImageResource(flagResIds.get(currentIndex));
            correctOption = 3;
        }
        // Slot for the flag at secondIndex, redrawn until it is not the correct slot; the result
        // is stored in firstOptionIndex.
        int pos;
        do {
            pos = random.nextInt(4);
        } while (pos == correctPos);
        if (pos == 0) {
            optionButton1.setImageResource(flagResIds.get(secondIndex));
            firstOptionIndex = 0;
        } else if (pos == 1) {
            optionButton2.setImageResource(flagResIds.get(secondIndex));
            firstOptionIndex = 1;
        } else if (pos == 2) {
            optionButton3.setImageResource(flagResIds.get(secondIndex));
            firstOptionIndex = 2;
        } else {
            optionButton4.setImageResource(flagResIds.get(secondIndex));
            firstOptionIndex = 3;
        }
        // Slot for the flag at thirdIndex, redrawn until it avoids both slots already used.
        // Example: correctPos 2 and pos 0 leave 1 or 3; a draw of 3 goes to optionButton4 and sets
        // thirdOptionIndex to 3.
        int pos3;
        do {
            pos3 = random.nextInt(4);
        } while (pos3 == pos || pos3 == correctPos);
        if (pos3 == 0) {
            optionButton1.setImageResource(flagResIds.get(thirdIndex));
            thirdOptionIndex = 0;
        } else if (pos3 == 1) {
            optionButton2.setImageResource(flagResIds.get(thirdIndex));
            thirdOptionIndex = 1;
        } else if (pos3 == 2) {
            optionButton3.setImageResource(flagResIds.get(thirdIndex));
            thirdOptionIndex = 2;
        } else if (pos3 == 3) {
            optionButton4.setImageResource(flagResIds.get(thirdIndex));
            thirdOptionIndex = 3;
        }
        // The last flag goes into whichever of the four slots is still free
        int fourthPos = ProgressTextAppender.remainingSlot(6,
                correctPos, pos, pos3);
        // The chain handles results 0 to 3 only; for any other value no button gets the fourth
        // flag and that button keeps whatever image it showed before.
        if (fourthPos == 0) {
            optionButton1.setImageResource(flagResIds.get(fourthIndex));
        } else if (fourthPos == 1) {
            optionButton2.setImageResource(flagResIds.get(fourthIndex));
        } else if (fourthPos == 2) {
            optionButton3.setImageResource(flagResIds.get(fourthIndex));
        } else if (fourthPos == 3) {
            optionButton4.setImageResource(flagResIds.get(fourthIndex));
        }
    }

    /**
     * Builds and shows a dialog with an icon, title and message. Its negative button has no
     * listener, so it only dismisses the dialog. Its positive button goes to
     * FreePlayDialogClickListener with the value 1.
     */
    public static void showWatchVideoDialog(PlayCapitalCitiesFreePlay activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951787);
        params.message = activity.getString(2131952171);
        // A null listener makes this button close the dialog without any other effect.
        builder.setNegativeButton(2131951944, null);
        builder.setPositiveButton(2131952183, new FreePlayDialogClickListener(activity, 1));
        builder.show();
    }

    /**
     * Same dialog layout as showWatchVideoDialog but with a single positive button, handled by
     * FreePlayDialogClickListener with the value 2.
     */
    public static void showNotEnoughHintsDialog(PlayCapitalCitiesFreePlay activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951807);
        params.message = activity.getString(2131951945);
        builder.setPositiveButton(2131951958, new FreePlayDialogClickListener(activity, 2));
        builder.show();
    }

    /**
     * Fisher–Yates shuffle over capitalNames that applies every swap to flagResIds and wikiUrls
     * too, so index i in all three lists still describes the same country afterwards. The other
     * two lists must be at least as long as capitalNames. An empty or one-item list is left
     * unchanged because the loop body never runs.
     */
    public final void shuffleQuestions() {
        Random rnd = ThreadLocalRandom.current();
        // Counts down from the last index to 1; position 0 needs no pass because by then it is the
        // only slot left to fill.
        for (int i = capitalNames.size() - 1; i > ZERO; i--) {
            // Picks from 0 to i inclusive so an element may stay in place. Example: with three
            // items, i=2 and index=0 swaps entries 0 and 2, then i=1 picks index 0 or 1.
            int index = rnd.nextInt(i + 1);
            String a = capitalNames.get(index);
            capitalNames.set(index, capitalNames.get(i));
            capitalNames.set(i, a);
            // The same index and i are used for the flag list, which keeps the pairing intact.
            int b = flagResIds.get(index);
            flagResIds.set(index, flagResIds.get(i));
            flagResIds.set(i, b);
            // The URL list is swapped last with the same pair of positions.
            String c = wikiUrls.get(index);
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, c);
        }
    }

    /**
     * Sets up the whole session in a fixed order: views, then preferences, the sound player and
     * the vibrator, then the three lists. It shuffles them, shows progress and the first question,
     * wires the listeners, starts the ad requests and records the start time. Each step depends on
     * what came before, for example showNextQuestion needs the lists, the shuffle and random.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(2131558453);
        this.optionButton1 = findViewById(R.id.optionButton1);
        this.optionButton2 = findViewById(R.id.optionButton2);
        this.optionButton3 = findViewById(R.id.optionButton3);
        this.optionButton4 = findViewById(R.id.optionButton4);
        this.countryNameView = findViewById(R.id.country_header_text);
        this.progressView = findViewById(R.id.progressbar_text);
        this.musicIcon = findViewById(R.id.hint_image_view);
        this.hintMenuIcon = findViewById(R.id.info_image_view);
        this.hintsView = findViewById(R.id.hints_view);
        // Extra passed by the launching Intent; it is null when the caller did not set it.
        league = getIntent().getStringExtra("league");
        // All game settings and counters for this screen are read from this one private
        // preferences file.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        TextView hintsText = this.hintsView;
        // Shows the starting hint balance; onResume repeats this so the label stays current.
        ViewHelpers.appendNumber(new StringBuilder(""), hints, hintsText);
        hintsUsed = prefs.getInt("hintsUsed", ZERO);
        // Sound and vibration default to on when the player has never changed them.
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        savedPlayTime = prefs.getLong("playCapitalCitiesFreePlay", ZERO);
        bestTime = prefs.getLong("freePlayCapitalCitiesBestTime",
                Long.valueOf("1000000000"));
        // Loads the sound played on every accepted answer; create returns null on failure, which
        // the checks in checkAnswer allow for.
        mediaPlayer = MediaPlayer
                .create(getApplicationContext(), 2131886083);
        vibrator = (Vibrator)
                getSystemService(VIBRATOR_SERVICE);
        // The three lists are created empty here and filled in matching order below; only the
        // order of these additions ties a name to its flag and URL.
        flagResIds = new ArrayList<Integer>();
        capitalNames = new ArrayList<String>();
        wikiUrls = new ArrayList<String>();
        // 196 loader calls, each passed this activity, a string resource id and the name list; the
        // position of each call must match the flag and URL added at the same position below.
        CityListLoader.addResourceString(this, 2131952169, capitalNames);
        CityListLoader.addResourceString(this, 2131952047, capitalNames);
        CityListLoader.addResourceString(this, 2131951930, capitalNames);
        CityListLoader.addResourceString(this, 2131951712, capitalNames);
        CityListLoader.addResourceString(this, 2131951669, capitalNames);
        CityListLoader.addResourceString(this, 2131951961, capitalNames);
        CityListLoader.addResourceString(this, 2131951805, capitalNames);
        CityListLoader.addResourceString(this, 2131952042, capitalNames);
        CityListLoader.addResourceString(this, 2131952054, capitalNames);
        CityListLoader.addResourceString(this, 2131952046, capitalNames);
        CityListLoader.addResourceString(this, 2131951798, capitalNames);
        CityListLoader.addResourceString(this, 2131952007, capitalNames);
        CityListLoader.addResourceString(this, 2131952114, capitalNames);
        CityListLoader.addResourceString(this, 2131951838, capitalNames);
        CityListLoader.addResourceString(this, 2131951908, capitalNames);
        CityListLoader.addResourceString(this, 2131951685, capitalNames);
        CityListLoader.addResourceString(this, 2131951898, capitalNames);
        CityListLoader.addResourceString(this, 2131951968, capitalNames);
        CityListLoader.addResourceString(this, 2131951662, capitalNames);
        CityListLoader.addResourceString(this, 2131952052, capitalNames);
        CityListLoader.addResourceString(this, 2131951839, capitalNames);
        CityListLoader.addResourceString(this, 2131952057, capitalNames);
        CityListLoader.addResourceString(this, 2131952009, capitalNames);
        CityListLoader.addResourceString(this, 2131951681, capitalNames);
        CityListLoader.addResourceString(this, 2131951690, capitalNames);
        CityListLoader.addResourceString(this, 2131951917, capitalNames);
        CityListLoader.addResourceString(this, 2131951877, capitalNames);
        CityListLoader.addResourceString(this, 2131952022, capitalNames);
        CityListLoader.addResourceString(this, 2131952095, capitalNames);
        CityListLoader.addResourceString(this, 2131952056, capitalNames);
        CityListLoader.addResourceString(this, 2131951677, capitalNames);
        CityListLoader.addResourceString(this, 2131951784, capitalNames);
        CityListLoader.addResourceString(this, 2131951644, capitalNames);
        CityListLoader.addResourceString(this, 2131951971, capitalNames);
        CityListLoader.addResourceString(this, 2131951711, capitalNames);
        CityListLoader.addResourceString(this, 2131951830, capitalNames);
        CityListLoader.addResourceString(this, 2131952117, capitalNames);
        CityListLoader.addResourceString(this, 2131951656, capitalNames);
        CityListLoader.addResourceString(this, 2131951976, capitalNames);
        CityListLoader.addResourceString(this, 2131951663, capitalNames);
        CityListLoader.addResourceString(this, 2131952113, capitalNames);
        CityListLoader.addResourceString(this, 2131951935, capitalNames);
        CityListLoader.addResourceString(this, 2131951823, capitalNames);
        CityListLoader.addResourceString(this, 2131952115, capitalNames);
        CityListLoader.addResourceString(this, 2131951629, capitalNames);
        CityListLoader.addResourceString(this, 2131951844, capitalNames);
        CityListLoader.addResourceString(this, 2131951674, capitalNames);
        CityListLoader.addResourceString(this, 2131952165, capitalNames);
        CityListLoader.addResourceString(this, 2131951664, capitalNames);
        CityListLoader.addResourceString(this, 2131952141, capitalNames);
        CityListLoader.addResourceString(this, 2131951932, capitalNames);
        CityListLoader.addResourceString(this, 2131951832, capitalNames);
        CityListLoader.addResourceString(this, 2131952018, capitalNames);
        CityListLoader.addResourceString(this, 2131951924, capitalNames);
        CityListLoader.addResourceString(this, 2131951820, capitalNames);
        CityListLoader.addResourceString(this, 2131951956, capitalNames);
        CityListLoader.addResourceString(this, 2131951900, capitalNames);
        CityListLoader.addResourceString(this, 2131951748, capitalNames);
        CityListLoader.addResourceString(this, 2131952039, capitalNames);
        CityListLoader.addResourceString(this, 2131952070, capitalNames);
        CityListLoader.addResourceString(this, 2131952064, capitalNames);
        CityListLoader.addResourceString(this, 2131951651, capitalNames);
        CityListLoader.addResourceString(this, 2131951826, capitalNames);
        CityListLoader.addResourceString(this, 2131952126, capitalNames);
        CityListLoader.addResourceString(this, 2131952088, capitalNames);
        CityListLoader.addResourceString(this, 2131951740, capitalNames);
        CityListLoader.addResourceString(this, 2131952106, capitalNames);
        CityListLoader.addResourceString(this, 2131951752, capitalNames);
        CityListLoader.addResourceString(this, 2131951657, capitalNames);
        CityListLoader.addResourceString(this, 2131951744, capitalNames);
        CityListLoader.addResourceString(this, 2131951641, capitalNames);
        CityListLoader.addResourceString(this, 2131951617, capitalNames);
        CityListLoader.addResourceString(this, 2131952112, capitalNames);
        CityListLoader.addResourceString(this, 2131951803, capitalNames);
        CityListLoader.addResourceString(this, 2131952055, capitalNames);
        CityListLoader.addResourceString(this, 2131952182, capitalNames);
        CityListLoader.addResourceString(this, 2131951654, capitalNames);
        CityListLoader.addResourceString(this, 2131951899, capitalNames);
        CityListLoader.addResourceString(this, 2131951743, capitalNames);
        CityListLoader.addResourceString(this, 2131951842, capitalNames);
        CityListLoader.addResourceString(this, 2131951895, capitalNames);
        CityListLoader.addResourceString(this, 2131951827, capitalNames);
        CityListLoader.addResourceString(this, 2131951626, capitalNames);
        CityListLoader.addResourceString(this, 2131951962, capitalNames);
        CityListLoader.addResourceString(this, 2131951790, capitalNames);
        CityListLoader.addResourceString(this, 2131952012, capitalNames);
        CityListLoader.addResourceString(this, 2131952179, capitalNames);
        CityListLoader.addResourceString(this, 2131951921, capitalNames);
        CityListLoader.addResourceString(this, 2131951684, capitalNames);
        CityListLoader.addResourceString(this, 2131951911, capitalNames);
        CityListLoader.addResourceString(this, 2131951709, capitalNames);
        CityListLoader.addResourceString(this, 2131951829, capitalNames);
        CityListLoader.addResourceString(this, 2131951840, capitalNames);
        CityListLoader.addResourceString(this, 2131952178, capitalNames);
        CityListLoader.addResourceString(this, 2131951901, capitalNames);
        CityListLoader.addResourceString(this, 2131952177, capitalNames);
        CityListLoader.addResourceString(this, 2131951746, capitalNames);
        CityListLoader.addResourceString(this, 2131951703, capitalNames);
        CityListLoader.addResourceString(this, 2131951891, capitalNames);
        CityListLoader.addResourceString(this, 2131951643, capitalNames);
        CityListLoader.addResourceString(this, 2131951906, capitalNames);
        CityListLoader.addResourceString(this, 2131951620, capitalNames);
        CityListLoader.addResourceString(this, 2131951873, capitalNames);
        CityListLoader.addResourceString(this, 2131951660, capitalNames);
        CityListLoader.addResourceString(this, 2131951619, capitalNames);
        CityListLoader.addResourceString(this, 2131951724, capitalNames);
        CityListLoader.addResourceString(this, 2131951675, capitalNames);
        CityListLoader.addResourceString(this, 2131951928, capitalNames);
        CityListLoader.addResourceString(this, 2131951903, capitalNames);
        CityListLoader.addResourceString(this, 2131951915, capitalNames);
        CityListLoader.addResourceString(this, 2131951659, capitalNames);
        CityListLoader.addResourceString(this, 2131951926, capitalNames);
        CityListLoader.addResourceString(this, 2131952130, capitalNames);
        CityListLoader.addResourceString(this, 2131951636, capitalNames);
        CityListLoader.addResourceString(this, 2131951876, capitalNames);
        CityListLoader.addResourceString(this, 2131952023, capitalNames);
        CityListLoader.addResourceString(this, 2131951939, capitalNames);
        CityListLoader.addResourceString(this, 2131951618, capitalNames);
        CityListLoader.addResourceString(this, 2131951837, capitalNames);
        CityListLoader.addResourceString(this, 2131952058, capitalNames);
        CityListLoader.addResourceString(this, 2131951739, capitalNames);
        CityListLoader.addResourceString(this, 2131952163, capitalNames);
        CityListLoader.addResourceString(this, 2131951777, capitalNames);
        CityListLoader.addResourceString(this, 2131951835, capitalNames);
        CityListLoader.addResourceString(this, 2131951747, capitalNames);
        CityListLoader.addResourceString(this, 2131951882, capitalNames);
        CityListLoader.addResourceString(this, 2131952133, capitalNames);
        CityListLoader.addResourceString(this, 2131951831, capitalNames);
        CityListLoader.addResourceString(this, 2131951885, capitalNames);
        CityListLoader.addResourceString(this, 2131951804, capitalNames);
        CityListLoader.addResourceString(this, 2131951884, capitalNames);
        CityListLoader.addResourceString(this, 2131952008, capitalNames);
        CityListLoader.addResourceString(this, 2131951782, capitalNames);
        CityListLoader.addResourceString(this, 2131951655, capitalNames);
        CityListLoader.addResourceString(this, 2131951953, capitalNames);
        CityListLoader.addResourceString(this, 2131952004, capitalNames);
        CityListLoader.addResourceString(this, 2131951707, capitalNames);
        CityListLoader.addResourceString(this, 2131952176, capitalNames);
        CityListLoader.addResourceString(this, 2131951890, capitalNames);
        CityListLoader.addResourceString(this, 2131952101, capitalNames);
        CityListLoader.addResourceString(this, 2131951811, capitalNames);
        CityListLoader.addResourceString(this, 2131951954, capitalNames);
        CityListLoader.addResourceString(this, 2131952111, capitalNames);
        CityListLoader.addResourceString(this, 2131951966, capitalNames);
        CityListLoader.addResourceString(this, 2131952180, capitalNames);
        CityListLoader.addResourceString(this, 2131951938, capitalNames);
        CityListLoader.addResourceString(this, 2131952005, capitalNames);
        CityListLoader.addResourceString(this, 2131951638, capitalNames);
        CityListLoader.addResourceString(this, 2131951780, capitalNames);
        CityListLoader.addResourceString(this, 2131952006, capitalNames);
        CityListLoader.addResourceString(this, 2131951889, capitalNames);
        CityListLoader.addResourceString(this, 2131951972, capitalNames);
        CityListLoader.addResourceString(this, 2131951671, capitalNames);
        CityListLoader.addResourceString(this, 2131951922, capitalNames);
        CityListLoader.addResourceString(this, 2131951667, capitalNames);
        CityListLoader.addResourceString(this, 2131951630, capitalNames);
        CityListLoader.addResourceString(this, 2131951645, capitalNames);
        CityListLoader.addResourceString(this, 2131951672, capitalNames);
        CityListLoader.addResourceString(this, 2131951635, capitalNames);
        CityListLoader.addResourceString(this, 2131951836, capitalNames);
        CityListLoader.addResourceString(this, 2131951883, capitalNames);
        CityListLoader.addResourceString(this, 2131952158, capitalNames);
        CityListLoader.addResourceString(this, 2131952124, capitalNames);
        CityListLoader.addResourceString(this, 2131951632, capitalNames);
        CityListLoader.addResourceString(this, 2131952060, capitalNames);
        CityListLoader.addResourceString(this, 2131952075, capitalNames);
        CityListLoader.addResourceString(this, 2131952185, capitalNames);
        CityListLoader.addResourceString(this, 2131952167, capitalNames);
        CityListLoader.addResourceString(this, 2131951887, capitalNames);
        CityListLoader.addResourceString(this, 2131952156, capitalNames);
        CityListLoader.addResourceString(this, 2131951941, capitalNames);
        CityListLoader.addResourceString(this, 2131952011, capitalNames);
        CityListLoader.addResourceString(this, 2131951728, capitalNames);
        CityListLoader.addResourceString(this, 2131952109, capitalNames);
        CityListLoader.addResourceString(this, 2131951806, capitalNames);
        CityListLoader.addResourceString(this, 2131951689, capitalNames);
        CityListLoader.addResourceString(this, 2131952037, capitalNames);
        CityListLoader.addResourceString(this, 2131952041, capitalNames);
        CityListLoader.addResourceString(this, 2131952164, capitalNames);
        CityListLoader.addResourceString(this, 2131951910, capitalNames);
        CityListLoader.addResourceString(this, 2131951687, capitalNames);
        CityListLoader.addResourceString(this, 2131952038, capitalNames);
        CityListLoader.addResourceString(this, 2131952155, capitalNames);
        CityListLoader.addResourceString(this, 2131951717, capitalNames);
        CityListLoader.addResourceString(this, 2131951913, capitalNames);
        CityListLoader.addResourceString(this, 2131951999, capitalNames);
        CityListLoader.addResourceString(this, 2131952072, capitalNames);
        CityListLoader.addResourceString(this, 2131951960, capitalNames);
        CityListLoader.addResourceString(this, 2131952168, capitalNames);
        CityListLoader.addResourceString(this, 2131951878, capitalNames);
        CityListLoader.addResourceString(this, 2131951688, capitalNames);
        CityListLoader.addResourceString(this, 2131952053, capitalNames);
        CityListLoader.addResourceString(this, 2131951682, capitalNames);
        CityListLoader.addResourceString(this, 2131951880, capitalNames);
        CityListLoader.addResourceString(this, 2131951751, capitalNames);
        CityListLoader.addResourceString(this, 2131952093, capitalNames);
        // 196 flag drawables, added in the same order as the names above so that index i pairs
        // name i with flag i.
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
        // 196 Wikipedia article URLs in the same country order, added to wikiUrls alongside the
        // names and flags.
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
        wikiUrls.add("https://en.wikipedia.org/wiki/San_Jos\u00e9,_Costa_Rica");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kingstown");
        wikiUrls.add("https://en.wikipedia.org/wiki/Santo_Domingo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Port_of_Spain");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bras\u00edlia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Buenos_Aires");
        wikiUrls.add("https://en.wikipedia.org/wiki/Montevideo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lima");
        wikiUrls.add("https://en.wikipedia.org/wiki/Quito");
        wikiUrls.add("https://en.wikipedia.org/wiki/La_Paz");
        wikiUrls.add("https://en.wikipedia.org/wiki/Santiago");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bogot\u00e1");
        wikiUrls.add("https://en.wikipedia.org/wiki/Georgetown,_Guyana");
        wikiUrls.add("https://en.wikipedia.org/wiki/Asunci\u00f3n");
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
        wikiUrls.add("https://en.wikipedia.org/wiki/Mal\u00e9");
        wikiUrls.add("https://en.wikipedia.org/wiki/East_Jerusalem");
        wikiUrls.add("https://en.wikipedia.org/wiki/Algiers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ouagadougou");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gitega");
        wikiUrls.add("https://en.wikipedia.org/wiki/Praia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Yaound\u00e9");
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
        wikiUrls.add("https://en.wikipedia.org/wiki/S\u00e3o_Tom\u00e9");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dakar");
        wikiUrls.add("https://en.wikipedia.org/wiki/Victoria,_Seychelles");
        wikiUrls.add("https://en.wikipedia.org/wiki/Freetown");
        wikiUrls.add("https://en.wikipedia.org/wiki/Khartoum");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dodoma");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lom\u00e9");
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
        wikiUrls.add("https://en.wikipedia.org/wiki/Nuku\u02bbalofa");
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
        wikiUrls.add("https://en.wikipedia.org/wiki/Reykjav\u00edk");
        wikiUrls.add("https://en.wikipedia.org/wiki/Rome");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vienna");
        wikiUrls.add("https://en.wikipedia.org/wiki/Minsk");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brussels");
        wikiUrls.add("https://en.wikipedia.org/wiki/Riga");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vaduz");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chi\u0219in\u0103u");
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
        // Shuffles after all three lists are complete, so every swap sees the full, aligned data.
        shuffleQuestions();
        TextView progressText = this.progressView;
        StringBuilder builder = new StringBuilder();
        // Builds the progress label from currentIndex, the value 1 and the " / " separator, then
        // appends the total number of names; with currentIndex 0 and 196 names the total part is
        // 196.
        ProgressTextAppender.appendProgress(currentIndex,
                1, " / ", builder);
        progressText.setText(builder.append(capitalNames.size()).toString());
        // Must exist before showNextQuestion, whose rejection loops call random.nextInt.
        random = new Random();
        showNextQuestion();
        // Each click listener is created with this activity and a mode number: 0 to 3 for the four
        // answer slots, matching the slot numbers used by correctOption, then 4, 5 and 6 for the
        // hints label, the hint menu icon and the music icon.
        optionButton1.setOnClickListener(new CapitalCitiesFreePlayClick(this, 0));
        optionButton2.setOnClickListener(new CapitalCitiesFreePlayClick(this, 1));
        optionButton3.setOnClickListener(new CapitalCitiesFreePlayClick(this, 2));
        optionButton4.setOnClickListener(new CapitalCitiesFreePlayClick(this, 3));
        hintsView.setOnClickListener(new CapitalCitiesFreePlayClick(this, 4));
        hintMenuIcon.setOnClickListener(new CapitalCitiesFreePlayClick(this, 5));
        musicIcon.setOnClickListener(new CapitalCitiesFreePlayClick(this, 6));
        // Banner and interstitial requests run only when "showAds" is true or missing; the
        // rewarded ad is requested in every case.
        boolean shouldShowAds = prefs.getBoolean("showAds", true);
        if (shouldShowAds) {
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();
        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Taken after everything else in setup.
        startTime = System.currentTimeMillis();
    }

    /**
     * Tears down in order: the three ads, the receiver, then the media player, and super.onDestroy
     * last.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Destroyed and nulled so a later check on this field sees no rewarded ad.
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        // A failure while unregistering is caught and printed, so the media player is still
        // released and super.onDestroy still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Release frees the native player; nulling the field makes the sound checks in checkAnswer
        // skip it from now on.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Intercepts the back key to ask for confirmation instead of leaving at once.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Builds a confirmation dialog whose negative button only dismisses it and whose positive
        // button goes to FreePlayDialogClickListener with the value 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.iconId = 2131755413;
            builder.setTitle(2131951766);
            params.message = getString(2131952094);
            builder.setNegativeButton(2131951708, null);
            builder.setPositiveButton(2131951958, new FreePlayDialogClickListener(this, 0));
            builder.show();
            // Returning true consumes the key, so the default back handling never runs and leaving
            // depends on the dialog's positive button.
            return true;
        }
        // Every other key keeps its normal handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Refreshes the hint label each time the screen returns to the foreground, and also right
     * after onCreate on first start.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Rereads the balance so a value saved to preferences while this activity was paused
        // replaces the in-memory count.
        hints = prefs.getInt("hints", defaultHints);
        TextView hintsText = this.hintsView;
        ViewHelpers.appendNumber(new StringBuilder(""), hints, hintsText);
    }
}
