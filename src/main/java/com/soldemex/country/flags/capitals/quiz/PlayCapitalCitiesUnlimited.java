/*
 * Runs a quiz screen where a name from countryNames is shown and the player picks the matching
 * flag from four image buttons. onCreate reads settings and the stored hint count from
 * SharedPreferences, fills three lists, builds the first question with nextQuestion and gives each
 * clickable view a listener object that holds this activity and a numeric code. nextQuestion
 * records in correctSlot which button holds the right flag, and checkAnswer compares a tapped slot
 * with it, updates score, colours the buttons and starts a RoundFinishTimer. Ads and the receiver
 * are set up at the end of onCreate, and onDestroy tears them down together with the sound player.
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

import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.PlayCapitalCitiesUnlimitedDialogClick;
import app.quiz.listeners.CapitalCitiesUnlimitedHintHolder;
import app.quiz.listeners.CapitalCitiesUnlimitedBannerAdListener;
import app.quiz.listeners.RoundFinishTimer;

/**
 * Game state sits in public fields, so any object given a reference to this activity, such as the
 * listeners and timer created here, can read and write it directly.
 */
public class PlayCapitalCitiesUnlimited extends AppCompatActivity {

    /**
     * The four answer buttons; slot numbers 0, 1, 2 and 3 in nextQuestion and checkAnswer map to
     * first, second, third and fourth in that order.
     */
    public ImageButton firstButton, secondButton, thirdButton, fourthButton;
    /**
     * Raw lists filled in onCreate; entries are cast on read (flagImages to Integer, countryNames
     * to CharSequence), so an entry of the wrong type fails only at run time with
     * ClassCastException.
     */
    public ArrayList flagImages, countryNames, wikiLinks;
    /**
     * These two icons get no behaviour in this class beyond the listeners with codes 5 and 6 set
     * in onCreate.
     */
    public ImageView iconTop, iconBottom;
    /**
     * List positions chosen by nextQuestion: correctIndex is the entry being asked and the other
     * three are distractors, and nextQuestion keeps all four pairwise different.
     */
    public int correctIndex, otherIndexA, otherIndexB, otherIndexC;
    /**
     * Button slots (0 to 3) that hold the correct flag and the first two distractors; the slot of
     * the third distractor is worked out in nextQuestion but not stored in a field.
     */
    public int correctSlot, otherSlotA, otherSlotB;

    /**
     * Zero; used as the end value of the shake animation in checkAnswer and as the code given to
     * the back-key dialog's click listener.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * questionText shows the name being asked and is the view shaken on a wrong answer; hintsText
     * shows the hint count and has a click listener with code 4.
     */
    public TextView questionText, hintsText;
    /**
     * Fallback hint count used by onCreate and onResume when prefs has no "hints" entry yet.
     */
    public final int defaultHints = 20;
    /**
     * Raised by one per correct answer in checkAnswer; it starts at 0 for each new activity
     * instance and is not loaded from prefs.
     */
    public int score = 0;
    /**
     * Created in onCreate just before the first nextQuestion call, which needs it; calling
     * nextQuestion earlier would throw NullPointerException.
     */
    public Random random;
    /**
     * Opened in onCreate with mode 0 (MODE_PRIVATE); the source of hints, hintsUsed, the sound and
     * vibration switches, the saved play time and the ad switch.
     */
    public SharedPreferences prefs;
    /**
     * Loaded in onCreate and loaded again in every onResume, so it follows the stored value rather
     * than a count kept only in memory.
     */
    public int hints;
    public int hintsUsed;
    /**
     * Read from the launching intent's "league" extra; it is null when the caller did not put that
     * extra.
     */
    public String league;
    /**
     * Lets only the first tap of a round count: checkAnswer clears it at once, and nothing in this
     * class sets it back to true.
     */
    public Boolean canAnswer = true;
    /**
     * Set with System.currentTimeMillis as the last step of onCreate; stays 0 until then.
     */
    public long startTimeMillis = 0;
    /**
     * Read from prefs under "playCapitalCitiesUnlimited", with 0 when the key is absent.
     */
    public long savedPlayTime;
    public AlertDialog alertHolder;
    /**
     * Both switches default to true when prefs has no entry, and checkAnswer checks them before
     * playing sound or vibrating.
     */
    public boolean soundOn, vibrationOn;
    public Vibrator vibrator;
    /**
     * Can be null, because MediaPlayer.create returns null when it cannot create a player and
     * onDestroy sets the field to null after release; checkAnswer checks for null before start.
     */
    public MediaPlayer soundPlayer;
    public Intent intent;
    /**
     * Ad objects built by the load methods; each is destroyed in onDestroy only if it was created.
     */
    public MaxInterstitialAd interstitialAd;
    public int adRetryCount;
    public MaxAdView bannerAd;
    public MaxRewardedAd rewardedAd;
    public int rewardAttempts;

    /**
     * Static helper that takes the activity as a parameter. It builds and shows a dialog with an
     * icon, a title, a message, a negative button with no listener and a positive button whose
     * handler is a PlayCapitalCitiesUnlimitedDialogClick tagged 1. The tags 0, 1 and 2 used in
     * this class tell the back-key dialog, this dialog and the not-enough-hints dialog apart.
     */
    public static void showWatchVideoDialog(PlayCapitalCitiesUnlimited playCapitalCitiesUnlimited) {
        DialogBuilder builder = new DialogBuilder(playCapitalCitiesUnlimited);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951787);
        // The message is resolved to a String here with getString, while the title and button
        // labels are passed as resource ids to the builder.
        params.message = playCapitalCitiesUnlimited.getString(2131952171);
        // A null listener means this class attaches no action of its own to the negative button.
        builder.setNegativeButton(2131951944, null);
        builder.setPositiveButton(2131952183, new PlayCapitalCitiesUnlimitedDialogClick(playCapitalCitiesUnlimited, 1));
        builder.show();
    }

    /**
     * Builds the same kind of dialog as showWatchVideoDialog, with a different title and message;
     * there is no negative button, so the only choice offered is the positive one, handled by a
     * PlayCapitalCitiesUnlimitedDialogClick tagged 2.
     */
    public static void showNotEnoughHintsDialog(PlayCapitalCitiesUnlimited playCapitalCitiesUnlimited) {
        DialogBuilder builder = new DialogBuilder(playCapitalCitiesUnlimited);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951807);
        params.message = playCapitalCitiesUnlimited.getString(2131951945);
        builder.setPositiveButton(2131951958, new PlayCapitalCitiesUnlimitedDialogClick(playCapitalCitiesUnlimited, 2));
        builder.show();
    }

    /**
     * Set back to 0 by checkAnswer each time a tap is accepted, so its count covers a single
     * round.
     */
    public int cheapHintUses;

    /**
     * Scores a tap on slot i (0 to 3) against correctSlot set by the last nextQuestion. Example:
     * with correctSlot 0 and i 2, canAnswer becomes false, the sound plays if it is on and the
     * player exists, the device vibrates if vibration is on, thirdButton gets the wrong-answer
     * drawable, questionText shakes, firstButton gets the correct-answer drawable, score stays the
     * same and the timer starts. A later tap in the same round does nothing, because canAnswer is
     * already false.
     */
    public final void checkAnswer(int i) {
        if (canAnswer) {
            // Cleared before any other step, so a second tap that arrives while this round is
            // being shown is ignored.
            canAnswer = false;
            // All four buttons are made visible again before colouring, so the correct button can
            // be marked even if it had been hidden during the round.
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            thirdButton.setVisibility(View.VISIBLE);
            fourthButton.setVisibility(View.VISIBLE);
            cheapHintUses = 0;
            // Only the slot number is compared; which list entry sits in that slot does not matter
            // here.
            if (i == correctSlot) {
                if (soundOn) {
                    // Copied to a local and checked for null, since the field may be null after a
                    // failed create or after onDestroy.
                    MediaPlayer mediaPlayer = soundPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
                score += 1;
            } else {
                // The same soundPlayer instance is started as in the correct branch.
                if (soundOn) {
                    MediaPlayer mediaPlayer2 = soundPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                    }
                }
                if (vibrationOn) {
                    // A single 300 ms pulse at the device's default strength; VibrationEffect
                    // needs API level 26 or higher.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Any value of i other than 0, 1 or 2 falls through to fourthButton, so an
                // out-of-range i marks the fourth button.
                if (i == 0) {
                    // falsch
                    firstButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (i == 1) {
                    secondButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (i == 2) {
                    thirdButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else {
                    fourthButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                }
                try {
                    // Moves questionText from 20 pixels left of its place back to 0 (DEFAULT_FLAG)
                    // over 650 ms with a bouncing ease, played once.
                    ObjectAnimator animation = ObjectAnimator.ofFloat(questionText, "translationX", -20f, DEFAULT_FLAG);
                    animation.setDuration(650L);
                    animation.setInterpolator(new BounceInterpolator());
                    animation.setRepeatCount(0);
                    animation.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // richtig
            if (correctSlot == 0) {
                // The correct button is marked in both branches and after the wrong-answer
                // drawable is set, so on a correct tap the tapped button ends up with this
                // drawable.
                firstButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 1) {
                secondButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 2) {
                thirdButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else {
                fourthButton.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }

            // Started only after all colours are set, and only for an accepted tap; it gets this
            // activity and the code 8.
            new RoundFinishTimer(this, 8).start();
        }
    }

    /**
     * A new banner view is created on every call and given a listener that receives the
     * mainleaguebannerad container; auto-refresh is turned on before the first load is requested.
     */
    public final void loadBannerAd() {
        bannerAd = new MaxAdView("2f5e0825f4379098", this);
        FrameLayout layout = findViewById(R.id.mainleaguebannerad);
        bannerAd.setListener(new CapitalCitiesUnlimitedBannerAdListener(this, layout));
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }

    public final void loadInterstitialAd() {
        // A new interstitial is built on each call, replacing any earlier instance in the field.
        interstitialAd = new MaxInterstitialAd("bd22f232feee0271", this);
        // The router gets this activity and the code 28 to tell this screen's events apart.
        interstitialAd.setListener(new InterstitialRouter(this, 28));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    public final void loadRewardedAd() {
        // The rewarded ad comes from the library's getInstance factory for this unit id rather
        // than a constructor, and its listener gets this activity and the code 7.
        rewardedAd = MaxRewardedAd.getInstance("f3a3cbe841aba4b4", this);
        rewardedAd.setListener(new RewardedAdListener(this, 7));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Picks a new question and fills the four buttons. It chooses four different list positions,
     * shows the name at correctIndex, places the correct flag in a random slot and each distractor
     * in a random unused slot. Example: slot rolls of 2, then 2 (rejected) and 0, then 3 give
     * correct in thirdButton (correctSlot 2), A in firstButton (otherSlotA 0), B in fourthButton
     * (otherSlotB 3), and C goes to slot 1. It needs at least four entries in flagImages, or a
     * rejection loop never ends.
     */
    public final void nextQuestion() {
        // The bound comes from flagImages, but the same index reads countryNames, so countryNames
        // must have at least as many entries, and position i in both lists must describe the same
        // country for the answer to match.
        correctIndex = random.nextInt(flagImages.size());
        questionText.setText((CharSequence) countryNames.get(correctIndex));
        // The empty body rerolls until the value differs from correctIndex; with correctIndex 10,
        // rolls of 10 and then 4 give otherIndexA 4.
        while ((otherIndexA = random.nextInt(flagImages.size())) == correctIndex) {
        }
        // Each later distractor is rerolled until it differs from every index picked before it, so
        // the four flags shown are always distinct list entries.
        do {
            otherIndexB = random.nextInt(flagImages.size());
        } while (otherIndexB == correctIndex || otherIndexB == otherIndexA);
        do {
            otherIndexC = random.nextInt(flagImages.size());
        } while (otherIndexC == correctIndex || otherIndexC == otherIndexB || otherIndexC == otherIndexA);
        // The roll chooses a button directly; each of the four slots is equally likely for the
        // correct flag.
        int nextInt2 = random.nextInt(4);
        if (nextInt2 == 0) {
            firstButton.setImageResource((Integer) flagImages.get(correctIndex));
            correctSlot = 0;
        } else if (nextInt2 == 1) {
            secondButton.setImageResource((Integer) flagImages.get(correctIndex));
            correctSlot = 1;
        } else if (nextInt2 == 2) {
            thirdButton.setImageResource((Integer) flagImages.get(correctIndex));
            correctSlot = 2;
        } else {
            fourthButton.setImageResource((Integer) flagImages.get(correctIndex));
            correctSlot = 3;
        }

        // other A
        int nextInt4;
        // Rerolls until the slot differs from the correct one; the continue only restarts the
        // loop.
        while (true) {
            nextInt4 = random.nextInt(4);
            if (nextInt4 != nextInt2) {
                break;
            } else {
                continue;
            }
        }
        if (nextInt4 == 0) {
            firstButton.setImageResource((Integer) flagImages.get(otherIndexA));
            otherSlotA = 0;
        } else if (nextInt4 == 1) {
            secondButton.setImageResource((Integer) flagImages.get(otherIndexA));
            otherSlotA = 1;
        } else if (nextInt4 == 2) {
            thirdButton.setImageResource((Integer) flagImages.get(otherIndexA));
            otherSlotA = 2;
        } else {
            fourthButton.setImageResource((Integer) flagImages.get(otherIndexA));
            otherSlotA = 3;
        }

        // other B
        int nextInt6;
        // Rerolls until the slot differs from both slots already used; with slots 2 and 0 taken,
        // only 1 or 3 can end the loop.
        while (true) {
            nextInt6 = random.nextInt(4);
            if (nextInt6 != nextInt4) {
                if (nextInt6 != nextInt2) {
                    break;
                } else {
                    continue;
                }
            } else {
                continue;
            }
        }
        // nextInt(4) yields only 0 to 3, so one of these four branches always runs.
        if (nextInt6 == 0) {
            firstButton.setImageResource((Integer) flagImages.get(otherIndexB));
            otherSlotB = 0;
        } else if (nextInt6 == 1) {
            secondButton.setImageResource((Integer) flagImages.get(otherIndexB));
            otherSlotB = 1;
        } else if (nextInt6 == 2) {
            thirdButton.setImageResource((Integer) flagImages.get(otherIndexB));
            otherSlotB = 2;
        } else if (nextInt6 == 3) {
            fourthButton.setImageResource((Integer) flagImages.get(otherIndexB));
            otherSlotB = 3;
        }

        // other C goes into the one slot still free
        int lastSlot = ProgressTextAppender.remainingSlot(6, nextInt2, nextInt4, nextInt6);
        // The branches expect a result from 0 to 3 and set no image when it falls outside that
        // range; the slot used for C is not stored in a field.
        if (lastSlot == 0) {
            firstButton.setImageResource((Integer) flagImages.get(otherIndexC));
        } else if (lastSlot == 1) {
            secondButton.setImageResource((Integer) flagImages.get(otherIndexC));
        } else if (lastSlot == 2) {
            thirdButton.setImageResource((Integer) flagImages.get(otherIndexC));
        } else if (lastSlot == 3) {
            fourthButton.setImageResource((Integer) flagImages.get(otherIndexC));
        }
    }

    /**
     * Order matters here: the layout must be set before the findViewById calls, prefs must be
     * opened before the settings are read, and the lists and random must exist before nextQuestion
     * runs. Listeners are added only after the first question is on screen, and the start time is
     * taken last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout first; the findViewById calls below return null without it.
        setContentView(2131558457);
        firstButton = findViewById(R.id.firstflag);
        secondButton = findViewById(R.id.secondflag);
        thirdButton = findViewById(R.id.thirdflag);
        fourthButton = findViewById(R.id.fourthflag);
        questionText = findViewById(R.id.flagquestion_text);
        iconBottom = findViewById(R.id.player_two_icon);
        iconTop = findViewById(R.id.player_one_icon);
        hintsText = findViewById(R.id.hints_text);
        // Read before anything else from the intent; nothing else in onCreate uses it.
        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", 0);
        // A missing key gives defaultHints (20), so a first run starts with that many hints.
        hints = prefs.getInt("hints", defaultHints);
        // Hands the count and hintsText to ViewHelpers.appendNumber; onResume repeats the same
        // call after reloading the count.
        ViewHelpers.appendNumber(new StringBuilder(""), hints, hintsText);
        // Read with a default of 0; this class does not change it.
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        savedPlayTime = prefs.getLong("playCapitalCitiesUnlimited", 0);
        // Created with the application context rather than the activity; the result may be null,
        // and checkAnswer allows for that.
        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        // Cast from the system service; vibrate is called on it in checkAnswer without a null
        // check.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Each of the three lists is created empty and filled in build order below, so an entry's
        // position comes only from the order of these add calls.
        flagImages = new ArrayList();
        countryNames = new ArrayList();
        wikiLinks = new ArrayList();
        // Each call hands a string resource id and countryNames to CityListLoader; the order of
        // these calls sets the index of each name and must match the order of flagImages.
        CityListLoader.addString(this, 2131952169, countryNames);
        CityListLoader.addString(this, 2131952047, countryNames);
        CityListLoader.addString(this, 2131951930, countryNames);
        CityListLoader.addString(this, 2131951712, countryNames);
        CityListLoader.addString(this, 2131951669, countryNames);
        CityListLoader.addString(this, 2131951961, countryNames);
        CityListLoader.addString(this, 2131951805, countryNames);
        CityListLoader.addString(this, 2131952042, countryNames);
        CityListLoader.addString(this, 2131952054, countryNames);
        CityListLoader.addString(this, 2131952046, countryNames);
        CityListLoader.addString(this, 2131951798, countryNames);
        CityListLoader.addString(this, 2131952007, countryNames);
        CityListLoader.addString(this, 2131952114, countryNames);
        CityListLoader.addString(this, 2131951838, countryNames);
        CityListLoader.addString(this, 2131951908, countryNames);
        CityListLoader.addString(this, 2131951685, countryNames);
        CityListLoader.addString(this, 2131951898, countryNames);
        CityListLoader.addString(this, 2131951968, countryNames);
        CityListLoader.addString(this, 2131951662, countryNames);
        CityListLoader.addString(this, 2131952052, countryNames);
        CityListLoader.addString(this, 2131951839, countryNames);
        CityListLoader.addString(this, 2131952057, countryNames);
        CityListLoader.addString(this, 2131952009, countryNames);
        CityListLoader.addString(this, 2131951681, countryNames);
        CityListLoader.addString(this, 2131951690, countryNames);
        CityListLoader.addString(this, 2131951917, countryNames);
        CityListLoader.addString(this, 2131951877, countryNames);
        CityListLoader.addString(this, 2131952022, countryNames);
        CityListLoader.addString(this, 2131952095, countryNames);
        CityListLoader.addString(this, 2131952056, countryNames);
        CityListLoader.addString(this, 2131951677, countryNames);
        CityListLoader.addString(this, 2131951784, countryNames);
        CityListLoader.addString(this, 2131951644, countryNames);
        CityListLoader.addString(this, 2131951971, countryNames);
        CityListLoader.addString(this, 2131951711, countryNames);
        CityListLoader.addString(this, 2131951830, countryNames);
        CityListLoader.addString(this, 2131952117, countryNames);
        CityListLoader.addString(this, 2131951656, countryNames);
        CityListLoader.addString(this, 2131951976, countryNames);
        CityListLoader.addString(this, 2131951663, countryNames);
        CityListLoader.addString(this, 2131952113, countryNames);
        CityListLoader.addString(this, 2131951935, countryNames);
        CityListLoader.addString(this, 2131951823, countryNames);
        CityListLoader.addString(this, 2131952115, countryNames);
        CityListLoader.addString(this, 2131951629, countryNames);
        CityListLoader.addString(this, 2131951844, countryNames);
        CityListLoader.addString(this, 2131951674, countryNames);
        CityListLoader.addString(this, 2131952165, countryNames);
        CityListLoader.addString(this, 2131951664, countryNames);
        CityListLoader.addString(this, 2131952141, countryNames);
        CityListLoader.addString(this, 2131951932, countryNames);
        CityListLoader.addString(this, 2131951832, countryNames);
        CityListLoader.addString(this, 2131952018, countryNames);
        CityListLoader.addString(this, 2131951924, countryNames);
        CityListLoader.addString(this, 2131951820, countryNames);
        CityListLoader.addString(this, 2131951956, countryNames);
        CityListLoader.addString(this, 2131951900, countryNames);
        CityListLoader.addString(this, 2131951748, countryNames);
        CityListLoader.addString(this, 2131952039, countryNames);
        CityListLoader.addString(this, 2131952070, countryNames);
        CityListLoader.addString(this, 2131952064, countryNames);
        CityListLoader.addString(this, 2131951651, countryNames);
        CityListLoader.addString(this, 2131951826, countryNames);
        CityListLoader.addString(this, 2131952126, countryNames);
        CityListLoader.addString(this, 2131952088, countryNames);
        CityListLoader.addString(this, 2131951740, countryNames);
        CityListLoader.addString(this, 2131952106, countryNames);
        CityListLoader.addString(this, 2131951752, countryNames);
        CityListLoader.addString(this, 2131951657, countryNames);
        CityListLoader.addString(this, 2131951744, countryNames);
        CityListLoader.addString(this, 2131951641, countryNames);
        CityListLoader.addString(this, 2131951617, countryNames);
        CityListLoader.addString(this, 2131952112, countryNames);
        CityListLoader.addString(this, 2131951803, countryNames);
        CityListLoader.addString(this, 2131952055, countryNames);
        CityListLoader.addString(this, 2131952182, countryNames);
        CityListLoader.addString(this, 2131951654, countryNames);
        CityListLoader.addString(this, 2131951899, countryNames);
        CityListLoader.addString(this, 2131951743, countryNames);
        CityListLoader.addString(this, 2131951842, countryNames);
        CityListLoader.addString(this, 2131951895, countryNames);
        CityListLoader.addString(this, 2131951827, countryNames);
        CityListLoader.addString(this, 2131951626, countryNames);
        CityListLoader.addString(this, 2131951962, countryNames);
        CityListLoader.addString(this, 2131951790, countryNames);
        CityListLoader.addString(this, 2131952012, countryNames);
        CityListLoader.addString(this, 2131952179, countryNames);
        CityListLoader.addString(this, 2131951921, countryNames);
        CityListLoader.addString(this, 2131951684, countryNames);
        CityListLoader.addString(this, 2131951911, countryNames);
        CityListLoader.addString(this, 2131951709, countryNames);
        CityListLoader.addString(this, 2131951829, countryNames);
        CityListLoader.addString(this, 2131951840, countryNames);
        CityListLoader.addString(this, 2131952178, countryNames);
        CityListLoader.addString(this, 2131951901, countryNames);
        CityListLoader.addString(this, 2131952177, countryNames);
        CityListLoader.addString(this, 2131951746, countryNames);
        CityListLoader.addString(this, 2131951703, countryNames);
        CityListLoader.addString(this, 2131951891, countryNames);
        CityListLoader.addString(this, 2131951643, countryNames);
        CityListLoader.addString(this, 2131951906, countryNames);
        CityListLoader.addString(this, 2131951620, countryNames);
        CityListLoader.addString(this, 2131951873, countryNames);
        CityListLoader.addString(this, 2131951660, countryNames);
        CityListLoader.addString(this, 2131951619, countryNames);
        CityListLoader.addString(this, 2131951724, countryNames);
        CityListLoader.addString(this, 2131951675, countryNames);
        CityListLoader.addString(this, 2131951928, countryNames);
        CityListLoader.addString(this, 2131951903, countryNames);
        CityListLoader.addString(this, 2131951915, countryNames);
        CityListLoader.addString(this, 2131951659, countryNames);
        CityListLoader.addString(this, 2131951926, countryNames);
        CityListLoader.addString(this, 2131952130, countryNames);
        CityListLoader.addString(this, 2131951636, countryNames);
        CityListLoader.addString(this, 2131951876, countryNames);
        CityListLoader.addString(this, 2131952023, countryNames);
        CityListLoader.addString(this, 2131951939, countryNames);
        CityListLoader.addString(this, 2131951618, countryNames);
        CityListLoader.addString(this, 2131951837, countryNames);
        CityListLoader.addString(this, 2131952058, countryNames);
        CityListLoader.addString(this, 2131951739, countryNames);
        CityListLoader.addString(this, 2131952163, countryNames);
        CityListLoader.addString(this, 2131951777, countryNames);
        CityListLoader.addString(this, 2131951835, countryNames);
        CityListLoader.addString(this, 2131951747, countryNames);
        CityListLoader.addString(this, 2131951882, countryNames);
        CityListLoader.addString(this, 2131952133, countryNames);
        CityListLoader.addString(this, 2131951831, countryNames);
        CityListLoader.addString(this, 2131951885, countryNames);
        CityListLoader.addString(this, 2131951804, countryNames);
        CityListLoader.addString(this, 2131951884, countryNames);
        CityListLoader.addString(this, 2131952008, countryNames);
        CityListLoader.addString(this, 2131951782, countryNames);
        CityListLoader.addString(this, 2131951655, countryNames);
        CityListLoader.addString(this, 2131951953, countryNames);
        CityListLoader.addString(this, 2131952004, countryNames);
        CityListLoader.addString(this, 2131951707, countryNames);
        CityListLoader.addString(this, 2131952176, countryNames);
        CityListLoader.addString(this, 2131951890, countryNames);
        CityListLoader.addString(this, 2131952101, countryNames);
        CityListLoader.addString(this, 2131951811, countryNames);
        CityListLoader.addString(this, 2131951954, countryNames);
        CityListLoader.addString(this, 2131952111, countryNames);
        CityListLoader.addString(this, 2131951966, countryNames);
        CityListLoader.addString(this, 2131952180, countryNames);
        CityListLoader.addString(this, 2131951938, countryNames);
        CityListLoader.addString(this, 2131952005, countryNames);
        CityListLoader.addString(this, 2131951638, countryNames);
        CityListLoader.addString(this, 2131951780, countryNames);
        CityListLoader.addString(this, 2131952006, countryNames);
        CityListLoader.addString(this, 2131951889, countryNames);
        CityListLoader.addString(this, 2131951972, countryNames);
        CityListLoader.addString(this, 2131951671, countryNames);
        CityListLoader.addString(this, 2131951922, countryNames);
        CityListLoader.addString(this, 2131951667, countryNames);
        CityListLoader.addString(this, 2131951630, countryNames);
        CityListLoader.addString(this, 2131951645, countryNames);
        CityListLoader.addString(this, 2131951672, countryNames);
        CityListLoader.addString(this, 2131951635, countryNames);
        CityListLoader.addString(this, 2131951836, countryNames);
        CityListLoader.addString(this, 2131951883, countryNames);
        CityListLoader.addString(this, 2131952158, countryNames);
        CityListLoader.addString(this, 2131952124, countryNames);
        CityListLoader.addString(this, 2131951632, countryNames);
        CityListLoader.addString(this, 2131952060, countryNames);
        CityListLoader.addString(this, 2131952075, countryNames);
        CityListLoader.addString(this, 2131952185, countryNames);
        CityListLoader.addString(this, 2131952167, countryNames);
        CityListLoader.addString(this, 2131951887, countryNames);
        CityListLoader.addString(this, 2131952156, countryNames);
        CityListLoader.addString(this, 2131951941, countryNames);
        CityListLoader.addString(this, 2131952011, countryNames);
        CityListLoader.addString(this, 2131951728, countryNames);
        CityListLoader.addString(this, 2131952109, countryNames);
        CityListLoader.addString(this, 2131951806, countryNames);
        CityListLoader.addString(this, 2131951689, countryNames);
        CityListLoader.addString(this, 2131952037, countryNames);
        CityListLoader.addString(this, 2131952041, countryNames);
        CityListLoader.addString(this, 2131952164, countryNames);
        CityListLoader.addString(this, 2131951910, countryNames);
        CityListLoader.addString(this, 2131951687, countryNames);
        CityListLoader.addString(this, 2131952038, countryNames);
        CityListLoader.addString(this, 2131952155, countryNames);
        CityListLoader.addString(this, 2131951717, countryNames);
        CityListLoader.addString(this, 2131951913, countryNames);
        CityListLoader.addString(this, 2131951999, countryNames);
        CityListLoader.addString(this, 2131952072, countryNames);
        CityListLoader.addString(this, 2131951960, countryNames);
        CityListLoader.addString(this, 2131952168, countryNames);
        CityListLoader.addString(this, 2131951878, countryNames);
        CityListLoader.addString(this, 2131951688, countryNames);
        CityListLoader.addString(this, 2131952053, countryNames);
        CityListLoader.addString(this, 2131951682, countryNames);
        CityListLoader.addString(this, 2131951880, countryNames);
        CityListLoader.addString(this, 2131951751, countryNames);
        CityListLoader.addString(this, 2131952093, countryNames);

        // Add flags
        flagImages.add(2131755395);
        // Drawable ids added in an order that must match countryNames position by position, since
        // nextQuestion shows countryNames at correctIndex and treats flagImages at the same index
        // as the right answer.
        flagImages.add(2131755373);
        flagImages.add(2131755374);
        flagImages.add(2131755392);
        flagImages.add(2131755376);
        flagImages.add(2131755377);
        flagImages.add(2131755379);
        flagImages.add(2131755380);
        flagImages.add(2131755382);
        flagImages.add(2131755383);
        flagImages.add(2131755384);
        flagImages.add(2131755385);
        flagImages.add(2131755386);
        flagImages.add(2131755387);
        flagImages.add(2131755388);
        flagImages.add(2131755375);
        flagImages.add(2131755389);
        flagImages.add(2131755390);
        flagImages.add(2131755391);
        flagImages.add(2131755378);
        flagImages.add(2131755393);
        flagImages.add(2131755381);
        flagImages.add(2131755394);
        flagImages.add(2131755400);
        flagImages.add(2131755398);
        flagImages.add(2131755408);
        flagImages.add(2131755406);
        flagImages.add(2131755403);
        flagImages.add(2131755399);
        flagImages.add(2131755401);
        flagImages.add(2131755402);
        flagImages.add(2131755404);
        flagImages.add(2131755405);
        flagImages.add(2131755407);
        flagImages.add(2131755409);
        flagImages.add(2131755065);
        flagImages.add(2131755070);
        flagImages.add(2131755071);
        flagImages.add(2131755072);
        flagImages.add(2131755073);
        flagImages.add(2131755074);
        flagImages.add(2131755075);
        flagImages.add(2131755076);
        flagImages.add(2131755077);
        flagImages.add(2131755081);
        flagImages.add(2131755083);
        flagImages.add(2131755084);
        flagImages.add(2131755085);
        flagImages.add(2131755086);
        flagImages.add(2131755089);
        flagImages.add(2131755090);
        flagImages.add(2131755091);
        flagImages.add(2131755092);
        flagImages.add(2131755093);
        flagImages.add(2131755094);
        flagImages.add(2131755082);
        flagImages.add(2131755096);
        flagImages.add(2131755097);
        flagImages.add(2131755098);
        flagImages.add(2131755099);
        flagImages.add(2131755100);
        flagImages.add(2131755078);
        flagImages.add(2131755079);
        flagImages.add(2131755080);
        flagImages.add(2131755101);
        flagImages.add(2131755102);
        flagImages.add(2131755103);
        flagImages.add(2131755104);
        flagImages.add(2131755105);
        flagImages.add(2131755106);
        flagImages.add(2131755107);
        flagImages.add(2131755108);
        flagImages.add(2131755109);
        flagImages.add(2131755110);
        flagImages.add(2131755111);
        flagImages.add(2131755066);
        flagImages.add(2131755067);
        flagImages.add(2131755068);
        flagImages.add(2131755069);
        flagImages.add(2131755087);
        flagImages.add(2131755088);
        flagImages.add(2131755095);
        flagImages.add(2131755008);
        flagImages.add(2131755014);
        flagImages.add(2131755015);
        flagImages.add(2131755016);
        flagImages.add(2131755017);
        flagImages.add(2131755020);
        flagImages.add(2131755048);
        flagImages.add(2131755054);
        flagImages.add(2131755055);
        flagImages.add(2131755056);
        flagImages.add(2131755022);
        flagImages.add(2131755021);
        flagImages.add(2131755044);
        flagImages.add(2131755045);
        flagImages.add(2131755023);
        flagImages.add(2131755024);
        flagImages.add(2131755025);
        flagImages.add(2131755026);
        flagImages.add(2131755027);
        flagImages.add(2131755028);
        flagImages.add(2131755029);
        flagImages.add(2131755030);
        flagImages.add(2131755031);
        flagImages.add(2131755032);
        flagImages.add(2131755033);
        flagImages.add(2131755034);
        flagImages.add(2131755035);
        flagImages.add(2131755036);
        flagImages.add(2131755018);
        flagImages.add(2131755019);
        flagImages.add(2131755037);
        flagImages.add(2131755038);
        flagImages.add(2131755039);
        flagImages.add(2131755041);
        flagImages.add(2131755046);
        flagImages.add(2131755047);
        flagImages.add(2131755049);
        flagImages.add(2131755050);
        flagImages.add(2131755051);
        flagImages.add(2131755052);
        flagImages.add(2131755053);
        flagImages.add(2131755057);
        flagImages.add(2131755058);
        flagImages.add(2131755059);
        flagImages.add(2131755060);
        flagImages.add(2131755061);
        flagImages.add(2131755062);
        flagImages.add(2131755063);
        flagImages.add(2131755010);
        flagImages.add(2131755012);
        flagImages.add(2131755013);
        flagImages.add(2131755040);
        flagImages.add(2131755042);
        flagImages.add(2131755043);
        flagImages.add(2131755112);
        flagImages.add(2131755118);
        flagImages.add(2131755115);
        flagImages.add(2131755113);
        flagImages.add(2131755122);
        flagImages.add(2131755123);
        flagImages.add(2131755114);
        flagImages.add(2131755116);
        flagImages.add(2131755117);
        flagImages.add(2131755119);
        flagImages.add(2131755120);
        flagImages.add(2131755121);
        flagImages.add(2131755124);
        flagImages.add(2131755125);
        flagImages.add(2131755198);
        flagImages.add(2131755172);
        flagImages.add(2131755173);
        flagImages.add(2131755193);
        flagImages.add(2131755195);
        flagImages.add(2131755188);
        flagImages.add(2131755174);
        flagImages.add(2131755200);
        flagImages.add(2131755201);
        flagImages.add(2131755202);
        flagImages.add(2131755203);
        flagImages.add(2131755204);
        flagImages.add(2131755159);
        flagImages.add(2131755160);
        flagImages.add(2131755162);
        flagImages.add(2131755165);
        flagImages.add(2131755166);
        flagImages.add(2131755181);
        flagImages.add(2131755182);
        flagImages.add(2131755184);
        flagImages.add(2131755167);
        flagImages.add(2131755168);
        flagImages.add(2131755169);
        flagImages.add(2131755170);
        flagImages.add(2131755171);
        flagImages.add(2131755175);
        flagImages.add(2131755176);
        flagImages.add(2131755178);
        flagImages.add(2131755161);
        flagImages.add(2131755163);
        flagImages.add(2131755164);
        flagImages.add(2131755179);
        flagImages.add(2131755180);
        flagImages.add(2131755185);
        flagImages.add(2131755186);
        flagImages.add(2131755187);
        flagImages.add(2131755183);
        flagImages.add(2131755189);
        flagImages.add(2131755190);
        flagImages.add(2131755191);
        flagImages.add(2131755192);
        flagImages.add(2131755194);
        flagImages.add(2131755196);
        flagImages.add(2131755197);
        flagImages.add(2131755177);
        flagImages.add(2131755199);

        // Add Wikis
        wikiLinks.add("https://en.wikipedia.org/wiki/Washington,_D.C.");
        // Page addresses added in a fixed order; some entries hold percent escapes and some hold
        // raw non-ASCII characters, and this class stores them as written without encoding.
        wikiLinks.add("https://en.wikipedia.org/wiki/St._John%27s,_Antigua_and_Barbuda");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nassau,_Bahamas");
        wikiLinks.add("https://en.wikipedia.org/wiki/Castries");
        wikiLinks.add("https://en.wikipedia.org/wiki/Belmopan");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ottawa");
        wikiLinks.add("https://en.wikipedia.org/wiki/Havana");
        wikiLinks.add("https://en.wikipedia.org/wiki/Roseau");
        wikiLinks.add("https://en.wikipedia.org/wiki/San_Salvador");
        wikiLinks.add("https://en.wikipedia.org/wiki/St._George%27s,_Grenada");
        wikiLinks.add("https://en.wikipedia.org/wiki/Guatemala_City");
        wikiLinks.add("https://en.wikipedia.org/wiki/Port-au-Prince");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tegucigalpa");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kingston,_Jamaica");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mexico_City");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bridgetown");
        wikiLinks.add("https://en.wikipedia.org/wiki/Managua");
        wikiLinks.add("https://en.wikipedia.org/wiki/Panama_City");
        wikiLinks.add("https://en.wikipedia.org/wiki/Basseterre");
        wikiLinks.add("https://en.wikipedia.org/wiki/San_José,_Costa_Rica");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kingstown");
        wikiLinks.add("https://en.wikipedia.org/wiki/Santo_Domingo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Port_of_Spain");
        wikiLinks.add("https://en.wikipedia.org/wiki/Brasília");
        wikiLinks.add("https://en.wikipedia.org/wiki/Buenos_Aires");
        wikiLinks.add("https://en.wikipedia.org/wiki/Montevideo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Lima");
        wikiLinks.add("https://en.wikipedia.org/wiki/Quito");
        wikiLinks.add("https://en.wikipedia.org/wiki/La_Paz");
        wikiLinks.add("https://en.wikipedia.org/wiki/Santiago");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bogotá");
        wikiLinks.add("https://en.wikipedia.org/wiki/Georgetown,_Guyana");
        wikiLinks.add("https://en.wikipedia.org/wiki/Asunción");
        wikiLinks.add("https://en.wikipedia.org/wiki/Paramaribo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Caracas");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kabul");
        wikiLinks.add("https://en.wikipedia.org/wiki/Thimphu");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bandar_Seri_Begawan");
        wikiLinks.add("https://en.wikipedia.org/wiki/Phnom_Penh");
        wikiLinks.add("https://en.wikipedia.org/wiki/Beijing");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tbilisi");
        wikiLinks.add("https://en.wikipedia.org/wiki/New_Delhi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jakarta");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tehran");
        wikiLinks.add("https://en.wikipedia.org/wiki/Amman");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kuwait_City");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bishkek");
        wikiLinks.add("https://en.wikipedia.org/wiki/Vientiane");
        wikiLinks.add("https://en.wikipedia.org/wiki/Beirut");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ulaanbaatar");
        wikiLinks.add("https://en.wikipedia.org/wiki/Naypyidaw");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kathmandu");
        wikiLinks.add("https://en.wikipedia.org/wiki/Pyongyang");
        wikiLinks.add("https://en.wikipedia.org/wiki/Muscat");
        wikiLinks.add("https://en.wikipedia.org/wiki/Islamabad");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nur-Sultan");
        wikiLinks.add("https://en.wikipedia.org/wiki/Manila");
        wikiLinks.add("https://en.wikipedia.org/wiki/Doha");
        wikiLinks.add("https://en.wikipedia.org/wiki/Riyadh");
        wikiLinks.add("https://en.wikipedia.org/wiki/Singapore");
        wikiLinks.add("https://en.wikipedia.org/wiki/Seoul");
        wikiLinks.add("https://en.wikipedia.org/wiki/Baghdad");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jerusalem");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tokyo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Sri_Jayawardenepura_Kotte");
        wikiLinks.add("https://en.wikipedia.org/wiki/Damascus");
        wikiLinks.add("https://en.wikipedia.org/wiki/Taipei");
        wikiLinks.add("https://en.wikipedia.org/wiki/Dushanbe");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bangkok");
        wikiLinks.add("https://en.wikipedia.org/wiki/Dili");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ashgabat");
        wikiLinks.add("https://en.wikipedia.org/wiki/Abu_Dhabi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tashkent");
        wikiLinks.add("https://en.wikipedia.org/wiki/Hanoi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Sanaa");
        wikiLinks.add("https://en.wikipedia.org/wiki/Yerevan");
        wikiLinks.add("https://en.wikipedia.org/wiki/Baku");
        wikiLinks.add("https://en.wikipedia.org/wiki/Manama");
        wikiLinks.add("https://en.wikipedia.org/wiki/Dhaka");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kuala_Lumpur");
        wikiLinks.add("https://en.wikipedia.org/wiki/Malé");
        wikiLinks.add("https://en.wikipedia.org/wiki/East_Jerusalem");
        wikiLinks.add("https://en.wikipedia.org/wiki/Algiers");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ouagadougou");
        wikiLinks.add("https://en.wikipedia.org/wiki/Gitega");
        wikiLinks.add("https://en.wikipedia.org/wiki/Praia");
        wikiLinks.add("https://en.wikipedia.org/wiki/Yaoundé");
        wikiLinks.add("https://en.wikipedia.org/wiki/Moroni,_Comoros");
        wikiLinks.add("https://en.wikipedia.org/wiki/Brazzaville");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mogadishu");
        wikiLinks.add("https://en.wikipedia.org/wiki/Cape_Town");
        wikiLinks.add("https://en.wikipedia.org/wiki/Juba");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kinshasa");
        wikiLinks.add("https://en.wikipedia.org/wiki/Yamoussoukro");
        wikiLinks.add("https://en.wikipedia.org/wiki/Maputo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Windhoek");
        wikiLinks.add("https://en.wikipedia.org/wiki/Djibouti_(city)");
        wikiLinks.add("https://en.wikipedia.org/wiki/Cairo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Malabo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Asmara");
        wikiLinks.add("https://en.wikipedia.org/wiki/Lobamba");
        wikiLinks.add("https://en.wikipedia.org/wiki/Addis_Ababa");
        wikiLinks.add("https://en.wikipedia.org/wiki/Libreville");
        wikiLinks.add("https://en.wikipedia.org/wiki/Banjul");
        wikiLinks.add("https://en.wikipedia.org/wiki/Accra");
        wikiLinks.add("https://en.wikipedia.org/wiki/Conakry");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bissau");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nairobi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Maseru");
        wikiLinks.add("https://en.wikipedia.org/wiki/Monrovia");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bangui");
        wikiLinks.add("https://en.wikipedia.org/wiki/N%27Djamena");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tripoli");
        wikiLinks.add("https://en.wikipedia.org/wiki/Antananarivo");
        wikiLinks.add("https://sh.wikipedia.org/wiki/Lilongwe");
        wikiLinks.add("https://en.wikipedia.org/wiki/Rabat");
        wikiLinks.add("https://en.wikipedia.org/wiki/Niamey");
        wikiLinks.add("https://en.wikipedia.org/wiki/Abuja");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kigali");
        wikiLinks.add("https://en.wikipedia.org/wiki/São_Tomé");
        wikiLinks.add("https://en.wikipedia.org/wiki/Dakar");
        wikiLinks.add("https://en.wikipedia.org/wiki/Victoria,_Seychelles");
        wikiLinks.add("https://en.wikipedia.org/wiki/Freetown");
        wikiLinks.add("https://en.wikipedia.org/wiki/Khartoum");
        wikiLinks.add("https://en.wikipedia.org/wiki/Dodoma");
        wikiLinks.add("https://en.wikipedia.org/wiki/Lomé");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tunis");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kampala");
        wikiLinks.add("https://en.wikipedia.org/wiki/Lusaka");
        wikiLinks.add("https://en.wikipedia.org/wiki/Harare");
        wikiLinks.add("https://en.wikipedia.org/wiki/Luanda");
        wikiLinks.add("https://en.wikipedia.org/wiki/Porto-Novo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Gaborone");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bamako");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nouakchott");
        wikiLinks.add("https://en.wikipedia.org/wiki/Port_Louis");
        wikiLinks.add("https://en.wikipedia.org/wiki/Canberra");
        wikiLinks.add("https://en.wikipedia.org/wiki/Wellington");
        wikiLinks.add("https://en.wikipedia.org/wiki/Majuro");
        wikiLinks.add("https://en.wikipedia.org/wiki/Suva");
        wikiLinks.add("https://en.wikipedia.org/wiki/Honiara");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nuku\u02bbalofa");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tarawa");
        wikiLinks.add("https://en.wikipedia.org/wiki/Palikir");
        wikiLinks.add("https://en.wikipedia.org/wiki/Yaren_District");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ngerulmud");
        wikiLinks.add("https://en.wikipedia.org/wiki/Port_Moresby");
        wikiLinks.add("https://en.wikipedia.org/wiki/Apia");
        wikiLinks.add("https://en.wikipedia.org/wiki/Funafuti");
        wikiLinks.add("https://en.wikipedia.org/wiki/Port_Vila");
        wikiLinks.add("https://en.wikipedia.org/wiki/Madrid");
        wikiLinks.add("https://en.wikipedia.org/wiki/Paris");
        wikiLinks.add("https://en.wikipedia.org/wiki/Berlin");
        wikiLinks.add("https://en.wikipedia.org/wiki/Moscow");
        wikiLinks.add("https://en.wikipedia.org/wiki/Belgrade");
        wikiLinks.add("https://en.wikipedia.org/wiki/Amsterdam");
        wikiLinks.add("https://en.wikipedia.org/wiki/Athens");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bern");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ankara");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kiev");
        wikiLinks.add("https://en.wikipedia.org/wiki/City_of_London");
        wikiLinks.add("https://en.wikipedia.org/wiki/Vatican_City");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tirana");
        wikiLinks.add("https://en.wikipedia.org/wiki/Andorra_la_Vella");
        wikiLinks.add("https://en.wikipedia.org/wiki/Sarajevo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Sofia");
        wikiLinks.add("https://en.wikipedia.org/wiki/Zagreb");
        wikiLinks.add("https://en.wikipedia.org/wiki/Vilnius");
        wikiLinks.add("https://en.wikipedia.org/wiki/Luxembourg_City");
        wikiLinks.add("https://en.wikipedia.org/wiki/Valletta");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nicosia");
        wikiLinks.add("https://en.wikipedia.org/wiki/Prague");
        wikiLinks.add("https://en.wikipedia.org/wiki/Copenhagen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Tallinn");
        wikiLinks.add("https://en.wikipedia.org/wiki/Helsinki");
        wikiLinks.add("https://en.wikipedia.org/wiki/Budapest");
        wikiLinks.add("https://en.wikipedia.org/wiki/Reykjavík");
        wikiLinks.add("https://en.wikipedia.org/wiki/Rome");
        wikiLinks.add("https://en.wikipedia.org/wiki/Vienna");
        wikiLinks.add("https://en.wikipedia.org/wiki/Minsk");
        wikiLinks.add("https://en.wikipedia.org/wiki/Brussels");
        wikiLinks.add("https://en.wikipedia.org/wiki/Riga");
        wikiLinks.add("https://en.wikipedia.org/wiki/Vaduz");
        wikiLinks.add("https://en.wikipedia.org/wiki/Chișinău");
        wikiLinks.add("https://en.wikipedia.org/wiki/Monaco");
        wikiLinks.add("https://en.wikipedia.org/wiki/Podgorica");
        wikiLinks.add("https://en.wikipedia.org/wiki/Skopje");
        wikiLinks.add("https://en.wikipedia.org/wiki/Oslo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Warsaw");
        wikiLinks.add("https://en.wikipedia.org/wiki/Lisbon");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bucharest");
        wikiLinks.add("https://en.wikipedia.org/wiki/City_of_San_Marino");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bratislava");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ljubljana");
        wikiLinks.add("https://en.wikipedia.org/wiki/Dublin");
        wikiLinks.add("https://en.wikipedia.org/wiki/Stockholm");

        // Must be created before nextQuestion below, which draws all its indices and slots from
        // it.
        random = new Random();
        // The first question is placed before any listener is attached, so no tap can reach
        // checkAnswer before correctSlot has been set.
        nextQuestion();
        // The codes 0 to 3 given to the four flag buttons match the slot numbers that nextQuestion
        // and checkAnswer use for the same buttons.
        firstButton.setOnClickListener(new CapitalCitiesUnlimitedHintHolder(this, 0));
        secondButton.setOnClickListener(new CapitalCitiesUnlimitedHintHolder(this, 1));
        thirdButton.setOnClickListener(new CapitalCitiesUnlimitedHintHolder(this, 2));
        fourthButton.setOnClickListener(new CapitalCitiesUnlimitedHintHolder(this, 3));
        // Codes 4, 5 and 6 go to the hint label and the two icons, outside the 0 to 3 range of the
        // flag slots.
        hintsText.setOnClickListener(new CapitalCitiesUnlimitedHintHolder(this, 4));
        iconTop.setOnClickListener(new CapitalCitiesUnlimitedHintHolder(this, 5));
        iconBottom.setOnClickListener(new CapitalCitiesUnlimitedHintHolder(this, 6));

        // A missing key counts as true, so banner and interstitial load unless "showAds" has been
        // stored as false.
        Boolean showAds = prefs.getBoolean("showAds", true);
        if(showAds){
            loadBannerAd();
            loadInterstitialAd();
        }
        // The rewarded ad is loaded whatever the "showAds" setting, unlike the banner and
        // interstitial above.
        loadRewardedAd();
        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Taken after all setup and the first question, so the measured time starts once the
        // screen is ready.
        startTimeMillis = System.currentTimeMillis();

    }

       /**
        * Frees everything onCreate set up before handing over to the superclass: the three ads
        * when present, the receiver, then the sound player.
        */
       @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
           // The rewarded ad is both destroyed and cleared, while the banner and interstitial
           // fields keep their destroyed objects.
           if (rewardedAd != null) {
               rewardedAd.destroy();
               rewardedAd = null;
           }

    // A failing unregisterReceiver is printed and swallowed, so the sound player release and
    // super.onDestroy below still run.
    try {
        unregisterReceiver(null);
    } catch (Exception e) {
        e.printStackTrace();
    }

        if (soundPlayer != null) {
            // Released and set to null, so a late checkAnswer call skips the sound instead of
            // starting a released player.
            soundPlayer.release();
            soundPlayer = null;
        }
        // Called last, after this class has freed its own resources.
        super.onDestroy();
    }

    /**
     * Only the back key is intercepted; every other key goes to the superclass unchanged.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        // The back key opens a confirmation dialog instead of leaving at once; its positive button
        // is handled by a PlayCapitalCitiesUnlimitedDialogClick tagged DEFAULT_FLAG (0), and the
        // negative button has no listener of its own.
        DialogBuilder builder =  new DialogBuilder(this);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951766);
        params.message = getString(2131952094);
        builder.setNegativeButton(2131951708, null);
        builder.setPositiveButton(2131951958, new PlayCapitalCitiesUnlimitedDialogClick(this, DEFAULT_FLAG));
        builder.show();
        // Returning true consumes the key event, so the default back handling that would finish
        // the activity does not run.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * On each return to the foreground the hint count is reloaded from prefs and shown again, so
     * the field and label follow the stored value rather than the one read in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Uses the same defaultHints fallback as onCreate, so a missing key gives 20 here as well.
        hints = prefs.getInt("hints", defaultHints);
        ViewHelpers.appendNumber(new StringBuilder(""), hints, hintsText);
    }
}
