/*
 * Runs a four-option multiple-choice quiz inside one activity. onCreate fills two parallel lists
 * from string resources, questions with prompts and answers with the matching answer text, and
 * shuffles both with the same swaps so index i still pairs them. loadQuestion then shows the
 * prompt at questionIndex and spreads the matching answer plus three distinct wrong answers over
 * four buttons at random. onAnswerChosen accepts one tap per round, scores it, colours the buttons
 * and starts a RoundFinishTimer. Hints, sound, vibration and timing values come from one
 * SharedPreferences file, and ad objects created in onCreate are released in onDestroy.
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

import app.quiz.listeners.PlayOceansSeaBannerAdListener;
import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.PlayOceansSeaDialogClick;
import app.quiz.listeners.OceansSeaHolder;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

/**
 * Quiz state lives in public fields, so the helper listener objects built with this activity can
 * read and change it directly.
 */
public class PlayOceansSea extends AppCompatActivity {

    public static final int defaultIndex = 0;
    /**
     * Fallback hint count used when the preferences hold no "hints" key, both in onCreate and
     * again in onResume.
     */
    public final int defaultHints = 20;
    public TextView questionView;
    public Button optionButton0;
    public Button optionButton1;
    public Button optionButton2;
    public Button optionButton3;
    public TextView progressText;
    /**
     * Prompt strings, read by position. After the shuffle, entry i belongs with entry i of
     * answers.
     */
    public ArrayList questions;
    /**
     * Answer text at the same index as its prompt. It is also the pool that wrong options are
     * drawn from, so repeated entries here are only filtered out by the text comparisons in
     * loadQuestion.
     */
    public ArrayList answers;
    /**
     * Position of the current prompt and answer pair. The progress label shows it plus one, so 0
     * displays as 1.
     */
    public int questionIndex = 0;
    public int score = 0;
    public SharedPreferences prefs;
    /**
     * Gate for onAnswerChosen, which clears it on the first tap so further taps in the same round
     * do nothing. Nothing in this class sets it back to true.
     */
    public Boolean canAnswer = true;
    public MediaPlayer player;
    public ImageView musicIcon;
    /**
     * Button slot, 0 to 3, that shows the first wrong answer. It is always different from
     * correctSlot.
     */
    public int wrongSlot1;
    /**
     * Button slot, 0 to 3, holding the right answer. onAnswerChosen compares the tapped slot
     * against it.
     */
    public int correctSlot;
    public Random rng;
    /**
     * Indexes into answers for the three wrong options. loadQuestion picks them so that no two of
     * them, and none of them and the right answer, have the same text ignoring case.
     */
    public int wrongIndex2;
    public int wrongIndex1;
    public int wrongIndex3;
    /**
     * Button slot for the second wrong answer, distinct from correctSlot and wrongSlot1.
     */
    public int thirdOptionSlot;
    public int hints;
    public TextView hintsLabel;
    public String league;
    public int hintsUsed;
    public Intent launchIntent;
    public Vibrator vibrator;
    public ImageView hintMenuIcon;
    public boolean soundOn;
    public boolean vibrationOn;
    /**
     * Wall-clock milliseconds taken as the last step of onCreate, after the lists are loaded and
     * the ads are set up.
     */
    public long startTime = 0;
    /**
     * Reset to 0 each time an answer is accepted.
     */
    public int tapCount = 0;
    public long playTime;
    public int loadAttempts;
    public long bestTime;
    public int retryAttempt;
    public AlertDialog pendingDialog;

    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;

    /**
     * Static so it can be called with any instance. The negative button has no listener, so
     * tapping it only closes the dialog. The positive button's click is routed to
     * PlayOceansSeaDialogClick with code 1.
     */
    public static void showWatchVideoDialog(PlayOceansSea activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951787);
        params.message = activity.getString(2131952171);
        builder.setNegativeButton(2131951944, null);
        builder.setPositiveButton(2131952183, new PlayOceansSeaDialogClick(activity, 1));
        builder.show();
    }

    /**
     * Offers a single positive button whose click goes to PlayOceansSeaDialogClick with code 2,
     * and there is no negative choice.
     */
    public static void showNotEnoughHintsDialog(PlayOceansSea activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951807);
        params.message = activity.getString(2131951945);
        builder.setPositiveButton(2131951958, new PlayOceansSeaDialogClick(activity, 2));
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below needs the views from this layout, so it must stay first after
        // super.onCreate.
        setContentView(2131558469);
        optionButton0 = findViewById(R.id.play_country_capitals_quiz_option_button_0);
        optionButton1 = findViewById(R.id.play_country_capitals_quiz_option_button_1);
        optionButton2 = findViewById(R.id.play_country_capitals_quiz_option_button_2);
        optionButton3 = findViewById(R.id.play_country_capitals_quiz_option_button_3);
        questionView = findViewById(R.id.play_country_capitals_quiz_question_text_view);
        progressText = findViewById(R.id.play_country_capitals_quiz_progress);
        musicIcon = findViewById(R.id.play_country_capitals_quiz_next_button_image);
        hintMenuIcon = findViewById(R.id.country_flag_quiz_previous_button_image);
        hintsLabel = findViewById(R.id.country_capitals_quiz_hints_label_text_view);
        league = getIntent().getStringExtra("league");
        // The same preferences object is read again in onResume. The hint count and the flags read
        // next all default when a key is absent, for example 20 hints and sound and vibration on.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        hintsLabel.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playOceansSeaTime", 0);
        bestTime = prefs.getLong("oceansSeaBestTime", 1000000000);

        // MediaPlayer.create returns null when the sound cannot be prepared. Every use of player
        // is therefore null-checked.
        player = MediaPlayer.create(getApplicationContext(), 2131886083);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        questions = new ArrayList();
        answers = new ArrayList();

        // The loadInto calls into answers number 19 + 20 + 6 + 10 + 5 = 60. They are matched by 59
        // calls into questions plus one direct add. The shuffle and loadQuestion read both lists
        // with the same index, so any edit here must keep the two lists in step.
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);
        CityListLoader.loadInto(this, 2131952361, answers);


        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);
        CityListLoader.loadInto(this, 2131952588, answers);


        CityListLoader.loadInto(this, 2131952461, answers);
        CityListLoader.loadInto(this, 2131952461, answers);
        CityListLoader.loadInto(this, 2131952461, answers);
        CityListLoader.loadInto(this, 2131952461, answers);
        CityListLoader.loadInto(this, 2131952461, answers);
        CityListLoader.loadInto(this, 2131952461, answers);


        CityListLoader.loadInto(this, 2131952359, answers);
        CityListLoader.loadInto(this, 2131952359, answers);
        CityListLoader.loadInto(this, 2131952359, answers);
        CityListLoader.loadInto(this, 2131952359, answers);
        CityListLoader.loadInto(this, 2131952359, answers);
        CityListLoader.loadInto(this, 2131952359, answers);
        CityListLoader.loadInto(this, 2131952359, answers);
        CityListLoader.loadInto(this, 2131952359, answers);
        CityListLoader.loadInto(this, 2131952359, answers);
        CityListLoader.loadInto(this, 2131952359, answers);

        CityListLoader.loadInto(this, 2131952690, answers);
        CityListLoader.loadInto(this, 2131952690, answers);
        CityListLoader.loadInto(this, 2131952690, answers);
        CityListLoader.loadInto(this, 2131952690, answers);
        CityListLoader.loadInto(this, 2131952690, answers);

        CityListLoader.loadInto(this, 2131952676, questions);
        CityListLoader.loadInto(this, 2131952386, questions);
        CityListLoader.loadInto(this, 2131952514, questions);
        CityListLoader.loadInto(this, 2131952462, questions);
        CityListLoader.loadInto(this, 2131952363, questions);
        CityListLoader.loadInto(this, 2131952579, questions);
        CityListLoader.loadInto(this, 2131952215, questions);
        CityListLoader.loadInto(this, 2131952360, questions);
        CityListLoader.loadInto(this, 2131952468, questions);
        CityListLoader.loadInto(this, 2131952463, questions);
        CityListLoader.loadInto(this, 2131952678, questions);
        CityListLoader.loadInto(this, 2131952578, questions);
        CityListLoader.loadInto(this, 2131952370, questions);
        CityListLoader.loadInto(this, 2131952364, questions);
        CityListLoader.loadInto(this, 2131952473, questions);
        CityListLoader.loadInto(this, 2131952472, questions);
        CityListLoader.loadInto(this, 2131952387, questions);
        CityListLoader.loadInto(this, 2131952695, questions);
        CityListLoader.loadInto(this, 2131952216, questions);
        CityListLoader.loadInto(this, 2131952362, questions);
        CityListLoader.loadInto(this, 2131952595, questions);
        CityListLoader.loadInto(this, 2131952413, questions);
        CityListLoader.loadInto(this, 2131952391, questions);
        CityListLoader.loadInto(this, 2131952689, questions);
        CityListLoader.loadInto(this, 2131952693, questions);
        CityListLoader.loadInto(this, 2131952368, questions);
        CityListLoader.loadInto(this, 2131952680, questions);
        CityListLoader.loadInto(this, 2131952369, questions);
        CityListLoader.loadInto(this, 2131952414, questions);
        CityListLoader.loadInto(this, 2131952491, questions);
        CityListLoader.loadInto(this, 2131952679, questions);
        CityListLoader.loadInto(this, 2131952687, questions);
        CityListLoader.loadInto(this, 2131952365, questions);
        CityListLoader.loadInto(this, 2131952358, questions);
        CityListLoader.loadInto(this, 2131952694, questions);
        CityListLoader.loadInto(this, 2131952698, questions);
        CityListLoader.loadInto(this, 2131952465, questions);
        CityListLoader.loadInto(this, 2131952458, questions);
        CityListLoader.loadInto(this, 2131952692, questions);
        CityListLoader.loadInto(this, 2131952357, questions);
        CityListLoader.loadInto(this, 2131952272, questions);
        CityListLoader.loadInto(this, 2131952469, questions);
        CityListLoader.loadInto(this, 2131952667, questions);
        CityListLoader.loadInto(this, 2131952424, questions);
        CityListLoader.loadInto(this, 2131952587, questions);
        CityListLoader.loadInto(this, 2131952366, questions);
        CityListLoader.loadInto(this, 2131952456, questions);
        CityListLoader.loadInto(this, 2131952415, questions);
        CityListLoader.loadInto(this, 2131952466, questions);
        CityListLoader.loadInto(this, 2131952470, questions);
        CityListLoader.loadInto(this, 2131952392, questions);
        CityListLoader.loadInto(this, 2131952367, questions);
        CityListLoader.loadInto(this, 2131952697, questions);
        CityListLoader.loadInto(this, 2131952594, questions);
        CityListLoader.loadInto(this, 2131952474, questions);
        CityListLoader.loadInto(this, 2131952696, questions);
        CityListLoader.loadInto(this, 2131952688, questions);
        CityListLoader.loadInto(this, 2131952668, questions);
        CityListLoader.loadInto(this, 2131952471, questions);
        // The last prompt is added with a plain resource lookup instead of through the loader.
        questions.add(getResources().getString(2131952677));

        // Shuffle questions and answers together so each pair stays aligned
        Random random = ThreadLocalRandom.current();
        // This is a Fisher–Yates shuffle over answers.size(), with every swap mirrored into
        // questions. For size 3, index 2 swaps with a random slot in 0..2, then index 1 swaps with
        // one in 0..1. If questions were shorter than answers, questions.get would throw here.
        for (int index = answers.size() - 1; index > 0; index--) {
            int swapIndex = random.nextInt(index + 1);
            String answer = (String) answers.get(swapIndex);
            answers.set(swapIndex, answers.get(index));
            answers.set(index, answer);
            String question = (String) questions.get(swapIndex);
            questions.set(swapIndex, questions.get(index));
            questions.set(index, question);
        }

        // This runs after the shuffle, so the count is final. With questionIndex 0 and 60 prompts
        // it reads "1 / 60".
        progressText.setText((questionIndex + 1) + " / " + questions.size());

        // loadQuestion draws from rng, so it must be created before the first loadQuestion call.
        rng = new Random();
        loadQuestion();

        // Codes 0 to 3 are the button slots that onAnswerChosen compares with correctSlot. Codes 4
        // to 6 go to the hints label, the hint menu icon and the music icon.
        optionButton0.setOnClickListener(new OceansSeaHolder(this, 0));
        optionButton1.setOnClickListener(new OceansSeaHolder(this, 1));
        optionButton2.setOnClickListener(new OceansSeaHolder(this, 2));
        optionButton3.setOnClickListener(new OceansSeaHolder(this, 3));
        hintsLabel.setOnClickListener(new OceansSeaHolder(this, 4));
        hintMenuIcon.setOnClickListener(new OceansSeaHolder(this, 5));
        musicIcon.setOnClickListener(new OceansSeaHolder(this, 6));

        // Banner and interstitial ads are created only when "showAds" is true, which is the
        // default. The rewarded ad below is set up in either case, so onDestroy null-checks the
        // first two.
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            FrameLayout bannerContainer = findViewById(R.id.fl_adplaceholder);
            // The listener receives the placeholder container, so it can work with the banner and
            // the layout slot it belongs in.
            bannerAd.setListener(new PlayOceansSeaBannerAdListener(this, bannerContainer));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new CallbackRouter(this, 10));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
        // MaxRewardedAd.getInstance is keyed by ad unit and activity, unlike the banner and
        // interstitial, which are created with new.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 19));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }

        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        // Each ad object is destroyed only if it was created. rewardedAd and player are set to
        // null afterwards, so later null-checks such as the one in onAnswerChosen skip them.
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
        if (player != null) {
            player.release();
            player = null;
        }
        // Unregistering can throw. The exception is printed and swallowed so that super.onDestroy
        // still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, and a confirmation dialog is shown instead
        // of leaving. The positive button's click is routed to PlayOceansSeaDialogClick with code
        // 0, and the negative one just closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.iconId = 2131755413;
            builder.setTitle(2131951766);
            params.message = getString(2131952094);
            builder.setNegativeButton(2131951708, null);
            builder.setPositiveButton(2131951958, new PlayOceansSeaDialogClick(this, 0));
            builder.show();
            return true;
        } else {
            // Every key other than back gets the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * index is the tapped button slot, 0 to 3. The sequence is: lock further taps, show all
     * buttons, score or mark the miss, highlight the right button, then start the round timer.
     */
    public final void onAnswerChosen(int index) {
        if (canAnswer) {
            canAnswer = false;
            // All four buttons are made visible again, in case any of them were hidden during the
            // round.
            optionButton0.setVisibility(View.VISIBLE);
            optionButton1.setVisibility(View.VISIBLE);
            optionButton2.setVisibility(View.VISIBLE);
            optionButton3.setVisibility(View.VISIBLE);
            tapCount = 0;
            // A correct tap plays the sound and adds one to score. A wrong tap plays the same
            // sound, vibrates, marks the tapped button and shakes the question text.
            if (index == correctSlot) {
                if (soundOn && player != null) {
                    player.start();
                }
                score++;
            } else {
                if (soundOn && player != null) {
                    player.start();
                }
                if (vibrationOn) {
                    // The one-shot vibration lasts 300 ms at the default amplitude, and only when
                    // the vibration setting is on.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // The final else covers slot 3 and any other value, so an index outside 0..3 marks
                // button 3.
                if (index == 0) {
                    optionButton0.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (index == 1) {
                    optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (index == 2) {
                    optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else {
                    optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                }
                try {
                    // This slides the question text from -20 px back to 0 over 650 ms, with a
                    // bounce, once. A failure to animate is printed and does not stop the round.
                    ObjectAnimator animation = ObjectAnimator.ofFloat(questionView, "translationX", new float[]{-20.0F, 0.0F});
                    animation.setDuration(650L);
                    animation.setInterpolator(new BounceInterpolator());
                    animation.setRepeatCount(0);
                    animation.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The right button gets its highlight on both paths. After a miss, the player sees
            // both the wrong pick and the right answer. As above, the else also catches any
            // out-of-range value.
            if (correctSlot == 0) {
                optionButton0.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 1) {
                optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 2) {
                optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else {
                optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }
            (new RoundFinishTimer(PlayOceansSea.this, 18)).start();
        }
    }

    /**
     * Uses questionIndex for both the prompt and the right answer, so it relies on the two lists
     * staying aligned. The random picks need answers to hold at least four texts that differ
     * ignoring case, or a do-while below would never end.
     */
    public final void loadQuestion() {
        questionView.setText((CharSequence) questions.get(questionIndex));
        // Rejection sampling: indexes are drawn until the text differs, ignoring case, from the
        // right answer. Duplicate entries in answers therefore never show up as a second copy of
        // the right answer.
        do {
            wrongIndex1 = rng.nextInt(answers.size());

        } while (((String) answers.get(wrongIndex1)).equalsIgnoreCase((String) answers.get(questionIndex)));


        // The second wrong pick must differ from the right answer and from the first pick. For
        // example, if answers at 7 equals the right answer in different case, index 7 is drawn
        // again.
        do {
            wrongIndex2 = rng.nextInt(answers.size());

        } while (((String) answers.get(wrongIndex2)).equalsIgnoreCase((String) answers.get(questionIndex)) || ((String) answers.get(wrongIndex2)).equalsIgnoreCase((String) answers.get(wrongIndex1)));


        // The third pick is checked against all three earlier texts, so the four buttons always
        // show four different texts.
        do {
            wrongIndex3 = rng.nextInt(answers.size());

        } while (((String) answers.get(wrongIndex3)).equalsIgnoreCase((String) answers.get(questionIndex)) || ((String) answers.get(wrongIndex3)).equalsIgnoreCase((String) answers.get(wrongIndex2)) || ((String) answers.get(wrongIndex3)).equalsIgnoreCase((String) answers.get(wrongIndex1)));



        // The right answer goes to a uniformly random slot, and correctSlot records it for
        // onAnswerChosen.
        int correctAnswerSlot = rng.nextInt(4);
        if (correctAnswerSlot == 0) {
            optionButton0.setText((CharSequence) answers.get(questionIndex));
            correctSlot = 0;
        } else if (correctAnswerSlot == 1) {
            optionButton1.setText((CharSequence) answers.get(questionIndex));
            correctSlot = 1;
        } else if (correctAnswerSlot == 2) {
            optionButton2.setText((CharSequence) answers.get(questionIndex));
            correctSlot = 2;
        } else {
            optionButton3.setText((CharSequence) answers.get(questionIndex));
            correctSlot = 3;
        }

        // Slots are redrawn until free. With the right answer in slot 2, a draw of 2 is rejected
        // and a draw of 0 is kept.
        do {
            wrongSlot1 = rng.nextInt(4);
        } while (wrongSlot1 == correctAnswerSlot);

        if (wrongSlot1 == 0) {
            optionButton0.setText((CharSequence) answers.get(wrongIndex1));
        } else if (wrongSlot1 == 1) {
            optionButton1.setText((CharSequence) answers.get(wrongIndex1));
        } else if (wrongSlot1 == 2) {
            optionButton2.setText((CharSequence) answers.get(wrongIndex1));
        } else {
            optionButton3.setText((CharSequence) answers.get(wrongIndex1));
        }

        // This slot must avoid both taken slots. With 2 and 0 taken, only 1 or 3 is accepted.
        do {
            thirdOptionSlot = rng.nextInt(4);
        } while (thirdOptionSlot == correctAnswerSlot || thirdOptionSlot == wrongSlot1);

        if (thirdOptionSlot == 0) {
            optionButton0.setText((CharSequence) answers.get(wrongIndex2));
        } else if (thirdOptionSlot == 1) {
            optionButton1.setText((CharSequence) answers.get(wrongIndex2));
        } else if (thirdOptionSlot == 2) {
            optionButton2.setText((CharSequence) answers.get(wrongIndex2));
        } else if (thirdOptionSlot == 3) {
            optionButton3.setText((CharSequence) answers.get(wrongIndex2));
        }

        // The last option goes into the one slot not taken yet
        int fourthSlot = ProgressTextAppender.remainingSlot(6, correctAnswerSlot, wrongSlot1, thirdOptionSlot);

        // The three chosen slots are distinct values in 0..3, so exactly one remains. Slots 2, 0
        // and 3 leave 1. If the helper returned anything else, no button would be set, and the
        // free one would keep the previous round's text.
        if (fourthSlot == 0) {
            optionButton0.setText((CharSequence) answers.get(wrongIndex3));
        } else if (fourthSlot == 1) {
            optionButton1.setText((CharSequence) answers.get(wrongIndex3));
        } else if (fourthSlot == 2) {
            optionButton2.setText((CharSequence) answers.get(wrongIndex3));
        } else if (fourthSlot == 3) {
            optionButton3.setText((CharSequence) answers.get(wrongIndex3));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The hint count is re-read on every resume, so a count stored while the activity was in
        // the background shows up in the label.
        hints = prefs.getInt("hints", defaultHints);
        hintsLabel.setText("" + hints);
    }

    @Override
    public final void onPause() {
        // Nothing is saved on pause.
        super.onPause();
    }
}
