/*
 * Runs a multiple-choice quiz where each round shows one capital's name and four area labels on
 * buttons, only one of them correct. onCreate reads settings and the hint count from shared
 * preferences and builds three parallel lists: area labels from formatArea, capital names and
 * article URLs. It shuffles them together with shuffleQuestions, then calls showQuestion for the
 * entry at currentIndex. The answer buttons get listeners tagged 0 to 3, the same positions that
 * checkAnswer compares with rightAns before it scores, colours the buttons and starts a
 * RoundFinishTimer. Ads are loaded at startup and destroyed in onDestroy, and the back key asks
 * for confirmation before leaving.
 */
package com.soldemex.country.flags.capitals.quiz;

import androidx.core.content.res.ResourcesCompat;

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
import app.quiz.listeners.InterstitialRouter;

import alerts.AlertParams;
import alerts.AlertDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.PlayCapitalCitiesSurfaceAreaBannerListener;
import app.quiz.listeners.CapitalCitiesSurfaceAreaHintHolder;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.CapitalCitiesSurfaceAreaDialogListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

/**
 * Fields and helpers are public, and each helper listener and timer is built with the activity
 * itself, so this state is what those helpers can reach; renaming or hiding a member affects them.
 */
public class PlayCapitalCitiesSurfaceArea extends AppCompatActivity {
    /**
     * Parallel lists: index i in areaLabels, capitalNames and wikiUrls describes the same city.
     * This is why shuffleQuestions swaps all three with the same pair of indices, and why the
     * three fill blocks in onCreate must keep the same order and length.
     */
    public ArrayList<String> areaLabels, capitalNames, wikiUrls;
    /**
     * questionView shows the capital name, scoreView shows the round number against the total, and
     * hintView shows the hint count as plain text.
     */
    public TextView questionView, hintView, scoreView;
    /**
     * Buttons for answer positions 0 to 3, in that order. rightAns, secondWrongAnswer and
     * thirdWrongAnswer hold these positions, not list indices.
     */
    public Button option1Button, option2Button, option3Button, option4Button;
    /**
     * currentIndex points into the shuffled lists, and indexA, indexB and indexC are the list
     * indices of the three distractors that showQuestion draws. convertedArea keeps the number
     * from the latest formatArea call. counter is reset to zero on every accepted answer. hints is
     * reloaded from preferences in both onCreate and onResume.
     */
    public int currentIndex = 0, score = 0, rightAns, secondWrongAnswer, thirdWrongAnswer, hintsUsed, convertedArea = 0, hints, indexB, indexC, retryAttempt, loadAttempts, indexA,
            counter = 0;
    public Random random;
    /**
     * Gate for checkAnswer: a choice is handled only while this is true, and the first handled
     * choice sets it to false. This class never sets it back to true, so a later answer counts
     * only after other code does. It is a boxed Boolean that starts as true; if it were set to
     * null, the if test would throw on unboxing.
     */
    public Boolean answered = true;
    /**
     * Both are read from preferences with a default of true. checkAnswer plays the sound and
     * vibrates only when the matching flag is set.
     */
    public boolean soundOn, vibrationOn;
    public ImageView musicIcon, hintMenuIcon;
    /**
     * Created once in onCreate, then released and set to null in onDestroy. checkAnswer tests it
     * for null before starting it.
     */
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Every formatArea call overwrites areaUnit, so it holds the unit of the last label built.
     * league comes from the launching intent's extra and is null when that extra is absent.
     */
    public String areaUnit = "", league;
    /**
     * Compared case-insensitively with "US" in formatArea. That choice picks square miles, with
     * conversion, over square kilometres.
     */
    public final String countryCode = "";
    /**
     * Opened in onCreate and read again in onResume; the activity lifecycle runs onCreate first,
     * so it is set by then.
     */
    public SharedPreferences sPreferences;
    /**
     * The three ad objects are created by the load methods below and destroyed in onDestroy.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public MaxAdView adView;
    /**
     * theTimeAtBeginning is the wall-clock time in milliseconds, taken at the very end of
     * onCreate. playTimeVal and leastTimeResult come from preferences, and leastTimeResult
     * defaults to 1000000000 when nothing is stored.
     */
    public long theTimeAtBeginning = 0, playTimeVal, leastTimeResult;
    /**
     * Hint count used when the preferences hold no "hints" entry, both at start and on every
     * resume.
     */
    public final int DEFAULT_HINTS = 20;
    public AlertDialog hintMenuDialog;
    public Intent resultIntent;

    /**
     * Builds and shows a two-button dialog. Only the positive button gets a listener, tagged 1;
     * the negative button is given null. It is static and takes the activity as an argument, so
     * any code holding an instance can call it.
     */
    public static void showConfirmDialog(PlayCapitalCitiesSurfaceArea activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        // The icon and message are set directly on the builder's params object, while the title
        // and buttons go through builder methods.
        AlertParams params = builder.params;
        // dialog icon
        params.iconId = 2131755413;
        // The title and message are raw resource IDs. The message is resolved with getString on
        // the activity, while the title ID is handed to the builder as is.
        builder.setTitle(2131951787);
        params.message = activity.getString(2131952171);
        builder.setNegativeButton(2131951944, null);
        // The integer passed to the shared dialog listener class tells it which dialog's positive
        // button it serves. The back-key dialog uses 0 and the not-enough-hints dialog uses 2.
        builder.setPositiveButton(2131952183, new CapitalCitiesSurfaceAreaDialogListener(activity, 1));
        builder.show();
    }

    /**
     * Uses the same builder pattern as showConfirmDialog, but adds only a positive button,
     * labelled with the yes string, whose listener is tagged 2.
     */
    public static void showNotEnoughHintsDialog(PlayCapitalCitiesSurfaceArea activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        // dialog icon
        params.iconId = 2131755413;
        builder.setTitle(2131951807);
        params.message = activity.getString(2131951945);
        // No negative button is added, so this dialog offers a single button.
        builder.setPositiveButton(R.string.yes, new CapitalCitiesSurfaceAreaDialogListener(activity, 2));
        builder.show();
    }

    /**
     * Creates a banner view, gives it a listener together with the bottom container from the
     * current layout, then starts refreshing and loading. findViewById only finds the container
     * after setContentView, so this runs from onCreate after the layout is set.
     */
    public final void loadBannerAd() {
        adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        FrameLayout containerBottom =  findViewById(R.id.quiz_adaptive_container_bottom);
        // The listener receives the container so it can act on it when load events arrive. Nothing
        // in this method places the banner view into the container itself.
        adView.setListener(new PlayCapitalCitiesSurfaceAreaBannerListener(this, containerBottom));

        // Load the ad
        adView.startAutoRefresh();
        // Auto refresh is switched on before the first load request is made.
        adView.loadAd();
    }

    /**
     * Creates a new interstitial bound to this activity, attaches a routing listener tagged 26 and
     * starts the first load.
     */
    public final void loadInterstitialAd() {

        interstitialAd = new MaxInterstitialAd( "YOUR_INTERSTITIAL_AD_UNIT_ID", this );
        interstitialAd.setListener(new InterstitialRouter(this, 26));

        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Gets the rewarded ad for the unit ID, attaches a listener tagged 5 that also receives the
     * activity, and starts loading. onCreate calls this even when the showAds preference is false,
     * unlike the banner and interstitial loaders.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 5));

        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }

    }

    /**
     * Turns an area into a label made of number, space and unit. The value -1 marks an area below
     * one whole unit: it gives 0.44 in square kilometres, or 0.16988488 with the square unit when
     * countryCode is "US". Any other value is taken as square kilometres; on the US path it is
     * multiplied by 0.386102 and truncated, so 177 becomes 68.34 and then 68. The number is
     * formatted for the device locale, so 2790 prints as "2,790" in English and "2.790" in German.
     */
    public final String formatArea(int x) {
        NumberFormat defaultFormat;

        // Sub-unit branch, used by exactly one entry in the onCreate list.
        if (x == -1) {
            double value;
            // Both paths of this labelled block assign the same default-locale formatter. The
            // break only leaves the block early on the US path.
            defaultLabel: {
                if (countryCode.equalsIgnoreCase("US")){
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    decimalFormat.format(0.16988488);
                    areaUnit = getResources().getString(R.string.square) + "²";
                    value = 0.16988488;
                    defaultFormat = NumberFormat.getNumberInstance(Locale.getDefault());
                    break defaultLabel;
                } else{
                    areaUnit = getResources().getString(R.string.square_kilometer) + "²";
                    value = 0.44;}
                // Formatters from getNumberInstance keep at most three fraction digits by default.
                // So 0.44 prints as "0.44" in English and "0,44" in German, while 0.16988488
                // rounds to 0.170 and prints as "0.17".
                defaultFormat = NumberFormat.getNumberInstance(Locale.getDefault());
                break defaultLabel;
            }
            // Always return a full string: number + space + unit
            return defaultFormat.format(value) + " " + areaUnit;
        } else {
            // Convert km² to mi²
            if (countryCode.equalsIgnoreCase("US")) {
                // The cast truncates rather than rounds: 10 gives 3.86 and then 3, and 1 gives
                // 0.386 and then 0, so very small areas show as 0 on this path.
                convertedArea = (int) (x * 0.386102);
                areaUnit = getResources().getString(R.string.square) + "²";
            } else {
                // No conversion here: the kilometre value is shown exactly as passed in.
                convertedArea = x;
                areaUnit = getResources().getString(R.string.square_kilometer) + "²";
            }

            // Default formatting for values
            defaultFormat = NumberFormat.getNumberInstance(Locale.getDefault());

            // Always return a full string: number + space + unit
            return defaultFormat.format(convertedArea) + " " + areaUnit;
        }
    }

    /**
     * Fills the question and the four buttons for the entry at currentIndex. It draws three
     * distinct distractor indices whose labels differ from the correct label. The correct label
     * goes to a random position, stored in rightAns, and the distractors fill the rest. random
     * must exist before the first call, and the list needs at least three other entries with a
     * different label, or a draw loop never ends.
     */
    public final void showQuestion() {
        // The correct answer is the area label at the same index as the capital name shown here.
        questionView.setText(capitalNames.get(currentIndex));
        do {
            // Labels are compared as text, not just by index, because the list holds repeated
            // areas: 275 and 200 each appear twice. Without the text check, a distractor could
            // show exactly the correct text.
            indexA = random.nextInt(areaLabels.size());
        } while (indexA == currentIndex || areaLabels.get(indexA).equals(areaLabels.get(currentIndex)));

        do {
            // indexB must also differ from indexA, so no list entry supplies two buttons.
            indexB = random.nextInt(areaLabels.size());
        } while (indexB == currentIndex || indexB == indexA || areaLabels.get(indexB).equals(areaLabels.get(currentIndex)));

        do {
            // indexC excludes the current index and both earlier distractors; its button position
            // is computed last, from what is left over.
            indexC = random.nextInt(areaLabels.size());
        } while (indexC == currentIndex || indexC == indexB || indexC == indexA || areaLabels.get(indexC).equals(areaLabels.get(currentIndex)));

        // Position 0 to 3 for the correct label. The matching button gets the text, and rightAns
        // records the position that checkAnswer later compares with the player's choice.
        int correctIndex = random.nextInt(4);
        if (correctIndex == 0) {
            option1Button.setText(areaLabels.get(currentIndex));
            rightAns = 0;
        } else if (correctIndex == 1) {
            option2Button.setText(areaLabels.get(currentIndex));
            rightAns = 1;
        } else if (correctIndex == 2) {
            option3Button.setText(areaLabels.get(currentIndex));
            rightAns = 2;
        } else {
            option4Button.setText(areaLabels.get(currentIndex));
            rightAns = 3;
        }

        int indexD;
        do {
            // Redrawn until it differs from the correct position. indexA's label goes there and
            // secondWrongAnswer records the position.
            indexD = random.nextInt(4);
        } while (indexD == correctIndex);
        // The positions are filled through if/else chains because the four buttons are separate
        // fields rather than an array.
        if (indexD == 0) {
            option1Button.setText(areaLabels.get(indexA));
            secondWrongAnswer = 0;
        } else if (indexD == 1) {
            option2Button.setText(areaLabels.get(indexA));
            secondWrongAnswer = 1;
        } else if (indexD == 2) {
            option3Button.setText(areaLabels.get(indexA));
            secondWrongAnswer = 2;
        } else {
            option4Button.setText(areaLabels.get(indexA));
            secondWrongAnswer = 3;
        }

        int wrong;
        do {
            // Redrawn until it avoids both positions already taken, so each draw lands on a free
            // one with probability one half. indexB's label goes there and thirdWrongAnswer
            // records it.
            wrong = random.nextInt(4);
        } while (wrong == indexD || wrong == correctIndex);
        if (wrong == 0) {
            option1Button.setText(areaLabels.get(indexB));
            thirdWrongAnswer = 0;
        } else if (wrong == 1) {
            option2Button.setText(areaLabels.get(indexB));
            thirdWrongAnswer = 1;
        } else if (wrong == 2) {
            option3Button.setText(areaLabels.get(indexB));
            thirdWrongAnswer = 2;
        } else if (wrong == 3) {
            option4Button.setText(areaLabels.get(indexB));
            thirdWrongAnswer = 3;
        }

        // The positions 0..3 sum to 6, so the remaining free position is what is left over
        int indexUsed = 6 - correctIndex - indexD - wrong;

        // For example, correctIndex 2, indexD 0 and wrong 3 leave 6 - 5 = 1, so the second button
        // gets indexC's label. This last position is not stored in any field.
        if (indexUsed == 0) {
            option1Button.setText(areaLabels.get(indexC));
        } else if (indexUsed == 1) {
            option2Button.setText(areaLabels.get(indexC));
        } else if (indexUsed == 2) {
            option3Button.setText(areaLabels.get(indexC));
        } else if (indexUsed == 3) {
            option4Button.setText(areaLabels.get(indexC));
        }
    }

    /**
     * Fisher-Yates shuffle from the last index down: at each i, a random index from 0 to i
     * inclusive is swapped with i. Swapping all three lists with the same pair keeps each city's
     * name, area and URL together. With four entries, step i=3 picks from 0..3, i=2 from 0..2 and
     * i=1 from 0..1, so every order is equally likely. The loop is sized by capitalNames, so the
     * other two lists must be at least as long.
     */
    public final void shuffleQuestions() {
        // Uses ThreadLocalRandom, not the random field, so this can run before onCreate creates
        // that field.
        Random rand = ThreadLocalRandom.current();

        // The loop stops at i = 1; index 0 only moves when it is picked as the partner of a larger
        // index.
        for (int i = capitalNames.size() - 1; i > 0; i--) {
            // nextInt(i + 1) can return i itself, in which case that step leaves all three lists
            // unchanged.
            int index = rand.nextInt(i + 1);

            String temp = capitalNames.get(index);
            capitalNames.set(index, capitalNames.get(i));
            capitalNames.set(i, temp);

            String tempArea = areaLabels.get(index);
            areaLabels.set(index, areaLabels.get(i));
            areaLabels.set(i, tempArea);

            String tempUrl = wikiUrls.get(index);
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, tempUrl);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView, and every findViewById call comes after the
        // layout is set, since the views exist only then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_multiple_choice_two);
        // The button fields follow answer positions 0 to 3 in this order, whatever the layout IDs
        // are called.
        option1Button = findViewById(R.id.playCorrectAnswer);
        option2Button = findViewById(R.id.playWrongGuess);
        option3Button = findViewById(R.id.wrongGuessX);
        option4Button = findViewById(R.id.playWrongGuess3);
        questionView = findViewById(R.id.playQ);
        scoreView = findViewById(R.id.playScore);
        // musicIcon is bound to the view with the vibration ID and hintMenuIcon to the one with
        // the sound ID; their listeners are tagged 6 and 5 further down.
        musicIcon = findViewById(R.id.playVibration);
        hintMenuIcon = findViewById(R.id.playSound);
        hintView = findViewById(R.id.seeHint);
        Intent intent = getIntent();
        // Null when the launching intent carries no league extra.
        league = intent.getStringExtra("league");

        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this app.
        sPreferences = getSharedPreferences("gfrghtd", 0);

        // Falls back to DEFAULT_HINTS, 20, when nothing is stored. The empty-string concatenation
        // turns the int into the text shown.
        hints = sPreferences.getInt("hints", DEFAULT_HINTS);
        hintView.setText("" + hints);

        // hintsUsed and the sound and vibration flags are read only here; unlike hints, onResume
        // does not reload them.
        hintsUsed = sPreferences.getInt("hintsUsed", 0);
        soundOn = sPreferences.getBoolean("isSoundOn", true);
        vibrationOn = sPreferences.getBoolean("isVibrationOn", true);
        // Stored play time and best time for this quiz. The best-time default of 1000000000
        // applies when no value has been saved.
        playTimeVal = sPreferences.getLong("playCapitalCitiesSurfaceArea", 0);
        leastTimeResult = sPreferences.getLong("capitalCitiesSurfaceAreaBestTime", 1000000000);
        // MediaPlayer.create returns null when the clip cannot be prepared, which is why
        // checkAnswer tests soundPlayer for null.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rightanswer);
        // The vibrator is fetched once and used in checkAnswer only when vibrationOn is set.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // New lists on every onCreate, so a recreated activity builds and shuffles a fresh set.
        areaLabels = new ArrayList<>();
        capitalNames = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // Area labels are built in the same city order as the capitalNames and wikiUrls blocks
        // below. Inserting or removing one line shifts every later pairing. Each formatArea call
        // also overwrites areaUnit and convertedArea.
        areaLabels.add(formatArea(177));
        areaLabels.add(formatArea(10));
        areaLabels.add(formatArea(207));
        areaLabels.add(formatArea(79));
        areaLabels.add(formatArea(32));
        areaLabels.add(formatArea(2790));
        areaLabels.add(formatArea(728));
        areaLabels.add(formatArea(72));
        areaLabels.add(formatArea(65));
        areaLabels.add(formatArea(220));
        areaLabels.add(formatArea(36));
        areaLabels.add(formatArea(1502));
        areaLabels.add(formatArea(480));
        areaLabels.add(formatArea(1485));
        areaLabels.add(formatArea(38));
        areaLabels.add(formatArea(267));
        areaLabels.add(formatArea(275));
        areaLabels.add(formatArea(6));
        areaLabels.add(formatArea(44));
        areaLabels.add(formatArea(104));
        areaLabels.add(formatArea(12));
        areaLabels.add(formatArea(5802));
        areaLabels.add(formatArea(203));
        areaLabels.add(formatArea(200));
        areaLabels.add(formatArea(2672));
        areaLabels.add(formatArea(372));
        areaLabels.add(formatArea(472));
        areaLabels.add(formatArea(641));
        areaLabels.add(formatArea(1775));
        areaLabels.add(formatArea(70));
        areaLabels.add(formatArea(117));
        areaLabels.add(formatArea(182));
        areaLabels.add(formatArea(777));
        areaLabels.add(formatArea(275));
        areaLabels.add(formatArea(26));
        areaLabels.add(formatArea(100));
        areaLabels.add(formatArea(679));
        areaLabels.add(formatArea(16808));
        areaLabels.add(formatArea(726));
        areaLabels.add(formatArea(42));
        areaLabels.add(formatArea(661));
        areaLabels.add(formatArea(730));
        areaLabels.add(formatArea(1680));
        areaLabels.add(formatArea(200));
        areaLabels.add(formatArea(127));
        areaLabels.add(formatArea(130));
        areaLabels.add(formatArea(19));
        areaLabels.add(formatArea(4704));
        areaLabels.add(formatArea(7054));
        areaLabels.add(formatArea(600));
        areaLabels.add(formatArea(2000));
        areaLabels.add(formatArea(273));
        areaLabels.add(formatArea(220));
        areaLabels.add(formatArea(722));
        areaLabels.add(formatArea(42));
        areaLabels.add(formatArea(132));
        areaLabels.add(formatArea(1913));
        areaLabels.add(formatArea(721));
        areaLabels.add(formatArea(605));
        areaLabels.add(formatArea(204));
        areaLabels.add(formatArea(125));
        areaLabels.add(formatArea(622));
        areaLabels.add(formatArea(17));
        areaLabels.add(formatArea(105));
        areaLabels.add(formatArea(271));
        areaLabels.add(formatArea(124));
        areaLabels.add(formatArea(1569));
        areaLabels.add(formatArea(48));
        areaLabels.add(formatArea(440));
        areaLabels.add(formatArea(972));
        areaLabels.add(formatArea(334));
        areaLabels.add(formatArea(3329));
        areaLabels.add(formatArea(5552));
        areaLabels.add(formatArea(223));
        areaLabels.add(formatArea(2130));
        areaLabels.add(formatArea(30));
        areaLabels.add(formatArea(306));
        areaLabels.add(formatArea(243));
        areaLabels.add(formatArea(7));
        areaLabels.add(formatArea(125));
        areaLabels.add(formatArea(363));
        areaLabels.add(formatArea(219));
        areaLabels.add(formatArea(22));
        areaLabels.add(formatArea(102));
        areaLabels.add(formatArea(180));
        areaLabels.add(formatArea(30));
        areaLabels.add(formatArea(263));
        areaLabels.add(formatArea(93));
        areaLabels.add(formatArea(400));
        areaLabels.add(formatArea(52));
        areaLabels.add(formatArea(9965));
        areaLabels.add(formatArea(3496));
        areaLabels.add(formatArea(347));
        areaLabels.add(formatArea(5133));
        areaLabels.add(formatArea(630));
        areaLabels.add(formatArea(3085));
        areaLabels.add(formatArea(21));
        areaLabels.add(formatArea(45));
        areaLabels.add(formatArea(81));
        areaLabels.add(formatArea(527));
        areaLabels.add(formatArea(189));
        areaLabels.add(formatArea(12));
        areaLabels.add(formatArea(225));
        areaLabels.add(formatArea(450));
        areaLabels.add(formatArea(77));
        areaLabels.add(formatArea(696));
        areaLabels.add(formatArea(138));
        areaLabels.add(formatArea(194));
        areaLabels.add(formatArea(67));
        areaLabels.add(formatArea(104));
        areaLabels.add(formatArea(400));
        areaLabels.add(formatArea(88));
        areaLabels.add(formatArea(727));
        areaLabels.add(formatArea(117));
        areaLabels.add(formatArea(239));
        areaLabels.add(formatArea(1769));
        areaLabels.add(formatArea(730));
        areaLabels.add(formatArea(17));
        areaLabels.add(formatArea(83));
        areaLabels.add(formatArea(20));
        areaLabels.add(formatArea(81));
        areaLabels.add(formatArea(22142));
        areaLabels.add(formatArea(2576));
        areaLabels.add(formatArea(333));
        areaLabels.add(formatArea(212));
        areaLabels.add(formatArea(189));
        areaLabels.add(formatArea(418));
        areaLabels.add(formatArea(960));
        areaLabels.add(formatArea(116));
        areaLabels.add(formatArea(110));
        areaLabels.add(formatArea(169));
        areaLabels.add(formatArea(245));
        areaLabels.add(formatArea(1036));
        areaLabels.add(formatArea(46));
        areaLabels.add(formatArea(814));
        areaLabels.add(formatArea(119));
        areaLabels.add(formatArea(9));
        areaLabels.add(formatArea(2048));
        areaLabels.add(formatArea(22));
        areaLabels.add(formatArea(500));
        areaLabels.add(formatArea(107));
        areaLabels.add(formatArea(1));
        areaLabels.add(formatArea(240));
        areaLabels.add(formatArea(123));
        areaLabels.add(formatArea(2));
        areaLabels.add(formatArea(23));
        areaLabels.add(formatArea(604));
        areaLabels.add(formatArea(105));
        areaLabels.add(formatArea(891));
        areaLabels.add(formatArea(2511));
        areaLabels.add(formatArea(360));
        areaLabels.add(formatArea(219));
        areaLabels.add(formatArea(2929));
        areaLabels.add(formatArea(51));
        areaLabels.add(formatArea(24521));
        areaLabels.add(formatArea(839));
        areaLabels.add(formatArea(1572));
        // -1 selects formatArea's sub-unit branch, so this entry gets 0.44 in square kilometres,
        // or the square-unit value on the US path.
        areaLabels.add(formatArea(-1));
        areaLabels.add(formatArea(1110));
        areaLabels.add(formatArea(12));
        areaLabels.add(formatArea(141));
        areaLabels.add(formatArea(492));
        areaLabels.add(formatArea(641));
        areaLabels.add(formatArea(401));
        areaLabels.add(formatArea(51));
        areaLabels.add(formatArea(1));
        areaLabels.add(formatArea(111));
        areaLabels.add(formatArea(496));
        areaLabels.add(formatArea(88));
        areaLabels.add(formatArea(159));
        areaLabels.add(formatArea(213));
        areaLabels.add(formatArea(525));
        areaLabels.add(formatArea(274));
        areaLabels.add(formatArea(1285));
        areaLabels.add(formatArea(414));
        areaLabels.add(formatArea(348));
        areaLabels.add(formatArea(161));
        areaLabels.add(formatArea(324));
        areaLabels.add(formatArea(17));
        areaLabels.add(formatArea(123));
        areaLabels.add(formatArea(2));
        areaLabels.add(formatArea(108));
        areaLabels.add(formatArea(571));
        areaLabels.add(formatArea(454));
        areaLabels.add(formatArea(517));
        areaLabels.add(formatArea(100));
        areaLabels.add(formatArea(228));
        areaLabels.add(formatArea(61));
        areaLabels.add(formatArea(367));
        areaLabels.add(formatArea(163));
        areaLabels.add(formatArea(115));
        areaLabels.add(formatArea(188));

        // Each call receives the activity, a string resource ID and capitalNames. The calls must
        // list cities in the same order as the area block above and the URL block below, because
        // shuffleQuestions treats equal indices as one city.
        CityListLoader.addString(this, R.string.washington, capitalNames);
        CityListLoader.addString(this, R.string.saint_johns, capitalNames);
        CityListLoader.addString(this, R.string.nassau, capitalNames);
        CityListLoader.addString(this, R.string.castries, capitalNames);
        CityListLoader.addString(this, R.string.belmopan, capitalNames);
        CityListLoader.addString(this, R.string.canada_capital, capitalNames);
        CityListLoader.addString(this, R.string.cuba_capital, capitalNames);
        CityListLoader.addString(this, R.string.salvador, capitalNames);
        CityListLoader.addString(this, R.string.sankt_georg, capitalNames);
        CityListLoader.addString(this, R.string.guatemal, capitalNames);
        CityListLoader.addString(this, R.string.port_au_prince, capitalNames);
        CityListLoader.addString(this, R.string.tegycigalpa, capitalNames);
        CityListLoader.addString(this, R.string.jamaika, capitalNames);
        CityListLoader.addString(this, R.string.mexicocity, capitalNames);
        CityListLoader.addString(this, R.string.braidgetown, capitalNames);
        CityListLoader.addString(this, R.string.managua, capitalNames);
        CityListLoader.addString(this, R.string.panama_city, capitalNames);
        CityListLoader.addString(this, R.string.st_kitts, capitalNames);
        CityListLoader.addString(this, R.string.san_jose, capitalNames);
        CityListLoader.addString(this, R.string.santo_domingo, capitalNames);
        CityListLoader.addString(this, R.string.port_of_spain, capitalNames);
        CityListLoader.addString(this, R.string.brasilia, capitalNames);
        CityListLoader.addString(this, R.string.argentina_capital, capitalNames);
        CityListLoader.addString(this, R.string.montevideo, capitalNames);
        CityListLoader.addString(this, R.string.lima, capitalNames);
        CityListLoader.addString(this, R.string.quito, capitalNames);
        CityListLoader.addString(this, R.string.lapaz, capitalNames);
        CityListLoader.addString(this, R.string.chile_capital, capitalNames);
        CityListLoader.addString(this, R.string.bogota, capitalNames);
        CityListLoader.addString(this, R.string.georgetown, capitalNames);
        CityListLoader.addString(this, R.string.asuncion, capitalNames);
        CityListLoader.addString(this, R.string.paramaribo, capitalNames);
        CityListLoader.addString(this, R.string.caracas, capitalNames);
        CityListLoader.addString(this, R.string.kabul, capitalNames);
        CityListLoader.addString(this, R.string.thimphu, capitalNames);
        CityListLoader.addString(this, R.string.bandar_seri_begawan, capitalNames);
        CityListLoader.addString(this, R.string.phnom_penh, capitalNames);
        CityListLoader.addString(this, R.string.beijing, capitalNames);
        CityListLoader.addString(this, R.string.tbilisi, capitalNames);
        CityListLoader.addString(this, R.string.new_delhi, capitalNames);
        CityListLoader.addString(this, R.string.jakarta, capitalNames);
        CityListLoader.addString(this, R.string.tehren, capitalNames);
        CityListLoader.addString(this, R.string.amman, capitalNames);
        CityListLoader.addString(this, R.string.kuwait_city, capitalNames);
        CityListLoader.addString(this, R.string.bishkek, capitalNames);
        CityListLoader.addString(this, R.string.vientane, capitalNames);
        CityListLoader.addString(this, R.string.beirut, capitalNames);
        CityListLoader.addString(this, R.string.ulanbatar, capitalNames);
        CityListLoader.addString(this, R.string.naypyidaw, capitalNames);
        CityListLoader.addString(this, R.string.kathmandu, capitalNames);
        CityListLoader.addString(this, R.string.pyongyang, capitalNames);
        CityListLoader.addString(this, R.string.muscat, capitalNames);
        CityListLoader.addString(this, R.string.islamabad, capitalNames);
        CityListLoader.addString(this, R.string.astana, capitalNames);
        CityListLoader.addString(this, R.string.manila, capitalNames);
        CityListLoader.addString(this, R.string.doha, capitalNames);
        CityListLoader.addString(this, R.string.riyadh, capitalNames);
        CityListLoader.addString(this, R.string.singapore, capitalNames);
        CityListLoader.addString(this, R.string.seoul, capitalNames);
        CityListLoader.addString(this, R.string.baghdag, capitalNames);
        CityListLoader.addString(this, R.string.jerusalem, capitalNames);
        CityListLoader.addString(this, R.string.japan_capital, capitalNames);
        CityListLoader.addString(this, R.string.jayawardenepura_kotte, capitalNames);
        CityListLoader.addString(this, R.string.damascus, capitalNames);
        CityListLoader.addString(this, R.string.taipeh, capitalNames);
        CityListLoader.addString(this, R.string.dushanbe, capitalNames);
        CityListLoader.addString(this, R.string.bangkok, capitalNames);
        CityListLoader.addString(this, R.string.dili, capitalNames);
        CityListLoader.addString(this, R.string.ashgabat, capitalNames);
        CityListLoader.addString(this, R.string.abu_dhabi, capitalNames);
        CityListLoader.addString(this, R.string.tashkent, capitalNames);
        CityListLoader.addString(this, R.string.hanoi, capitalNames);
        CityListLoader.addString(this, R.string.sanaa, capitalNames);
        CityListLoader.addString(this, R.string.yerevan, capitalNames);
        CityListLoader.addString(this, R.string.baku, capitalNames);
        CityListLoader.addString(this, R.string.manama, capitalNames);
        CityListLoader.addString(this, R.string.dhaka, capitalNames);
        CityListLoader.addString(this, R.string.kual_lumpur, capitalNames);
        CityListLoader.addString(this, R.string.male, capitalNames);
        CityListLoader.addString(this, R.string.palestina_capital, capitalNames);
        CityListLoader.addString(this, R.string.algiers, capitalNames);
        CityListLoader.addString(this, R.string.ouagadougou, capitalNames);
        CityListLoader.addString(this, R.string.gitega, capitalNames);
        CityListLoader.addString(this, R.string.praia, capitalNames);
        CityListLoader.addString(this, R.string.yaounde, capitalNames);
        CityListLoader.addString(this, R.string.moroni, capitalNames);
        CityListLoader.addString(this, R.string.brazzaville, capitalNames);
        CityListLoader.addString(this, R.string.mogadishu, capitalNames);
        CityListLoader.addString(this, R.string.suedafrica_capital, capitalNames);
        CityListLoader.addString(this, R.string.juba, capitalNames);
        CityListLoader.addString(this, R.string.kinshasa, capitalNames);
        CityListLoader.addString(this, R.string.yamoussoukro, capitalNames);
        CityListLoader.addString(this, R.string.maputo, capitalNames);
        CityListLoader.addString(this, R.string.windhoek, capitalNames);
        CityListLoader.addString(this, R.string.djibouti, capitalNames);
        CityListLoader.addString(this, R.string.cairo, capitalNames);
        CityListLoader.addString(this, R.string.malabo, capitalNames);
        CityListLoader.addString(this, R.string.asmara, capitalNames);
        CityListLoader.addString(this, R.string.eswatini_capital, capitalNames);
        CityListLoader.addString(this, R.string.addis, capitalNames);
        CityListLoader.addString(this, R.string.libreville, capitalNames);
        CityListLoader.addString(this, R.string.banjul, capitalNames);
        CityListLoader.addString(this, R.string.accra, capitalNames);
        CityListLoader.addString(this, R.string.conakry, capitalNames);
        CityListLoader.addString(this, R.string.bisseu, capitalNames);
        CityListLoader.addString(this, R.string.nairobi, capitalNames);
        CityListLoader.addString(this, R.string.maseru, capitalNames);
        CityListLoader.addString(this, R.string.monrovia, capitalNames);
        CityListLoader.addString(this, R.string.bangui, capitalNames);
        CityListLoader.addString(this, R.string.n_djamena, capitalNames);
        CityListLoader.addString(this, R.string.libyen_capital, capitalNames);
        CityListLoader.addString(this, R.string.antananarivo, capitalNames);
        CityListLoader.addString(this, R.string.lilongwe, capitalNames);
        CityListLoader.addString(this, R.string.rabat, capitalNames);
        CityListLoader.addString(this, R.string.niamey, capitalNames);
        CityListLoader.addString(this, R.string.nigeria_capital, capitalNames);
        CityListLoader.addString(this, R.string.kigali, capitalNames);
        CityListLoader.addString(this, R.string.sao_tome, capitalNames);
        CityListLoader.addString(this, R.string.dakar, capitalNames);
        CityListLoader.addString(this, R.string.victoria, capitalNames);
        CityListLoader.addString(this, R.string.freetown, capitalNames);
        CityListLoader.addString(this, R.string.khartoum, capitalNames);
        CityListLoader.addString(this, R.string.dodoma, capitalNames);
        CityListLoader.addString(this, R.string.lome, capitalNames);
        CityListLoader.addString(this, R.string.tunis, capitalNames);
        CityListLoader.addString(this, R.string.kampala, capitalNames);
        CityListLoader.addString(this, R.string.lusaka, capitalNames);
        CityListLoader.addString(this, R.string.harare, capitalNames);
        CityListLoader.addString(this, R.string.luanda, capitalNames);
        CityListLoader.addString(this, R.string.porto_novo, capitalNames);
        CityListLoader.addString(this, R.string.gaborone, capitalNames);
        CityListLoader.addString(this, R.string.bamako, capitalNames);
        CityListLoader.addString(this, R.string.nouakchott, capitalNames);
        CityListLoader.addString(this, R.string.port_louis, capitalNames);
        CityListLoader.addString(this, R.string.canberra, capitalNames);
        CityListLoader.addString(this, R.string.wellington, capitalNames);
        CityListLoader.addString(this, R.string.majuro, capitalNames);
        CityListLoader.addString(this, R.string.suva, capitalNames);
        CityListLoader.addString(this, R.string.honiara, capitalNames);
        CityListLoader.addString(this, R.string.tarawa, capitalNames);
        CityListLoader.addString(this, R.string.palikir, capitalNames);
        CityListLoader.addString(this, R.string.naru, capitalNames);
        CityListLoader.addString(this, R.string.port_moresby, capitalNames);
        CityListLoader.addString(this, R.string.apia, capitalNames);
        CityListLoader.addString(this, R.string.funafuti, capitalNames);
        CityListLoader.addString(this, R.string.vanuatu_capital, capitalNames);
        CityListLoader.addString(this, R.string.madrid, capitalNames);
        CityListLoader.addString(this, R.string.paris, capitalNames);
        CityListLoader.addString(this, R.string.berlin, capitalNames);
        CityListLoader.addString(this, R.string.moscow, capitalNames);
        CityListLoader.addString(this, R.string.belgrade_capital, capitalNames);
        CityListLoader.addString(this, R.string.amsterdam_capital, capitalNames);
        CityListLoader.addString(this, R.string.athens, capitalNames);
        CityListLoader.addString(this, R.string.bern_capital, capitalNames);
        CityListLoader.addString(this, R.string.ankara, capitalNames);
        CityListLoader.addString(this, R.string.kiev, capitalNames);
        CityListLoader.addString(this, R.string.london, capitalNames);
        CityListLoader.addString(this, R.string.vatican, capitalNames);
        CityListLoader.addString(this, R.string.tirana, capitalNames);
        CityListLoader.addString(this, R.string.andorra_la_vella, capitalNames);
        CityListLoader.addString(this, R.string.sarajevo, capitalNames);
        CityListLoader.addString(this, R.string.sofia, capitalNames);
        CityListLoader.addString(this, R.string.zagreb, capitalNames);
        CityListLoader.addString(this, R.string.vilnius, capitalNames);
        CityListLoader.addString(this, R.string.luxemburg_capital, capitalNames);
        CityListLoader.addString(this, R.string.valletta, capitalNames);
        CityListLoader.addString(this, R.string.nicosia, capitalNames);
        CityListLoader.addString(this, R.string.prague, capitalNames);
        CityListLoader.addString(this, R.string.copenhagen, capitalNames);
        CityListLoader.addString(this, R.string.tallinn, capitalNames);
        CityListLoader.addString(this, R.string.helsinki, capitalNames);
        CityListLoader.addString(this, R.string.budapest, capitalNames);
        CityListLoader.addString(this, R.string.reykjavik, capitalNames);
        CityListLoader.addString(this, R.string.rome, capitalNames);
        CityListLoader.addString(this, R.string.vienna, capitalNames);
        CityListLoader.addString(this, R.string.minsk, capitalNames);
        CityListLoader.addString(this, R.string.brussels, capitalNames);
        CityListLoader.addString(this, R.string.riga, capitalNames);
        CityListLoader.addString(this, R.string.vaduz, capitalNames);
        CityListLoader.addString(this, R.string.kishinev, capitalNames);
        CityListLoader.addString(this, R.string.monaco, capitalNames);
        CityListLoader.addString(this, R.string.montenegro_capital, capitalNames);
        CityListLoader.addString(this, R.string.skopje, capitalNames);
        CityListLoader.addString(this, R.string.oslo, capitalNames);
        CityListLoader.addString(this, R.string.warsaw, capitalNames);
        CityListLoader.addString(this, R.string.lisbon, capitalNames);
        CityListLoader.addString(this, R.string.bucharest, capitalNames);
        CityListLoader.addString(this, R.string.san_marino_capital, capitalNames);
        CityListLoader.addString(this, R.string.bratislava, capitalNames);
        CityListLoader.addString(this, R.string.ljubljana, capitalNames);
        CityListLoader.addString(this, R.string.dublin, capitalNames);
        CityListLoader.addString(this, R.string.stockholm, capitalNames);

        // Article URLs, one per city, in the same order as the other two lists. Non-ASCII letters
        // are written as Java unicode escapes and apostrophes are percent-encoded.
        wikiUrls.add("https://en.wikipedia.org/wiki/Washington,_D.C.");
        wikiUrls.add("https://en.wikipedia.org/wiki/St._John%27s,_Antigua_and_Barbuda");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nassau,_Bahamas");
        wikiUrls.add("https://en.wikipedia.org/wiki/Castries");
        wikiUrls.add("https://en.wikipedia.org/wiki/Belmopan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ottawa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Havana");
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
        wikiUrls.add("https://en.wikipedia.org/wiki/Tarawa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Palikir");
        wikiUrls.add("https://en.wikipedia.org/wiki/Yaren_District");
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

        // Shuffling runs once, after all three lists are complete and before anything reads
        // currentIndex, so each session asks the cities in a new order.
        shuffleQuestions();

        // Shows the 1-based round number against the list size, such as "1 / " and the total on
        // the first question. The + operators run left to right, so currentIndex + 1 is added as a
        // number before the string is joined.
        scoreView.setText(currentIndex + 1 + " / " + areaLabels.size());
        // Must be created before showQuestion, which draws all its random positions and indices
        // from it.
        random = new Random();
        showQuestion();

        // Each answer button gets a listener carrying its position, 0 to 3, the same numbering
        // showQuestion stores in rightAns. Tags 4 to 6 go to the hint text and the two icons.
        option1Button.setOnClickListener(new CapitalCitiesSurfaceAreaHintHolder(this, 0));
        option2Button.setOnClickListener(new CapitalCitiesSurfaceAreaHintHolder(this, 1));
        option3Button.setOnClickListener(new CapitalCitiesSurfaceAreaHintHolder(this, 2));
        option4Button.setOnClickListener(new CapitalCitiesSurfaceAreaHintHolder(this, 3));

        hintView.setOnClickListener(new CapitalCitiesSurfaceAreaHintHolder(this, 4));

        hintMenuIcon.setOnClickListener(new CapitalCitiesSurfaceAreaHintHolder(this, 5));

        musicIcon.setOnClickListener(new CapitalCitiesSurfaceAreaHintHolder(this, 6));

        // Banner and interstitial load only when the showAds preference is true or has never been
        // stored.
        if (sPreferences.getBoolean("showAds", true)) {
            loadBannerAd();
            loadInterstitialAd();
        }

        // Rewarded ads load whatever the showAds preference says.
        loadRewardedAd();

        // No receiver is passed, so this only reads the current sticky broadcast
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(null, filter);

        // Recorded after setup, so the start time leaves out list building, the shuffle and the ad
        // requests.
        theTimeAtBeginning = System.currentTimeMillis();
    }

    /**
     * Handles one answer position, 0 to 3. While answered is true, it locks further input, makes
     * all four buttons visible and scores or marks the choice. It then always paints the correct
     * button and starts a RoundFinishTimer tagged 7. While answered is false the call does
     * nothing. Example: rightAns 2 and a choice of 0 paint the first button wrong and the third
     * correct, leave score unchanged and vibrate if enabled.
     */
    public final void checkAnswer(int userChoice) {
        if (answered) {
            // Cleared first, so a second tap arriving before the round moves on is ignored.
            answered = false;
            // All four buttons are made visible before the colours are applied, so the marked
            // answers can be seen.
            option1Button.setVisibility(View.VISIBLE);
            option2Button.setVisibility(View.VISIBLE);
            option3Button.setVisibility(View.VISIBLE);
            option4Button.setVisibility(View.VISIBLE);
            // counter starts again at zero for each answer that is handled.
            counter = 0;

            // score rises by one only when the choice matches the stored correct position.
            if (userChoice == rightAns) {
                // Plays only when the sound setting is on and the player was created and not yet
                // released.
                if (soundOn){
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }

                score = score + 1;
            } else {
                if (soundOn){
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }

                // A single 300 ms vibration at the device's default strength. VibrationEffect
                // requires API level 26 or higher.
                if (vibrationOn) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // The chosen button gets the wrong-answer background. Any value other than 0, 1 or
                // 2 falls through to the fourth button.
                if(userChoice == 0){
                    option1Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_wrong, null));
                } else if(userChoice == 1){
                    option2Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_wrong, null));
                }

                else if(userChoice == 2){
                    option3Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_wrong, null));
                } else {
                    option4Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_wrong, null));
                }

                try {
                    // Starts the question text 20 pixels to the left and bounces it back into
                    // place over 650 ms, played once. Any exception is printed and the round
                    // carries on.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(questionView, "translationX", -20f, 0f);
                    animator.setDuration(650);
                    animator.setInterpolator(new BounceInterpolator());
                    animator.setRepeatCount(0);
                    animator.start();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The correct button is painted after the wrong one, so after a miss the player sees
            // both the mistake and the right answer. After a correct choice this is the only
            // colour change.
            if(rightAns == 0){
                option1Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_correct, null));
            } else if(rightAns == 1){
                option2Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_correct, null));
            }

            else if(rightAns == 2){
                option3Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_correct, null));
            } else {
                option4Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_correct, null));
            }



            // Started last, after scoring and colouring, with tag 7 and the activity passed in.
            RoundFinishTimer roundTimer = new RoundFinishTimer(this, 7);
            roundTimer.start();
        }
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }

        // Wrapped in try, so an exception from unregistering is printed and the rest of the
        // cleanup still runs.
        try {
            unregisterReceiver(null);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            soundPlayer.release();
            // Set to null so any later null check skips the released player rather than calling
            // start on it.
            soundPlayer = null;
        }
        // The superclass call comes last, after this activity's own resources are released.
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Follows the same dialog pattern as the static helpers above, but uses named string
            // resources for the title, message and buttons.
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            // dialog icon
            params.iconId = 2131755413;
            builder.setTitle(R.string.confirm_quit);
            params.message = getString(R.string.discard_data_message);
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.yes, new CapitalCitiesSurfaceAreaDialogListener(this, 0));
            builder.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        hints = sPreferences.getInt("hints", DEFAULT_HINTS);
        hintView.setText("" + hints);
    }

    public static final int ZERO = 0;
}
