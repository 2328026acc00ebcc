/*
 * Runs a four-option quiz round. onCreate reads stored hints, sound, vibration and timing values,
 * fills three parallel lists (question texts, answer texts and answer index values), shuffles them
 * with the same swaps, shows the first question and wires the views and ads. showNextQuestion
 * reads the entry at currentQuestion and passes its answer index value to OptionPicker.
 * onAnswerSelected scores a chosen option index: canAnswer limits each question to one scored
 * answer, the buttons get sound, vibration and colour feedback, and then a RoundFinishTimer
 * starts. The back key and the two static helpers open dialogs whose positive buttons go to
 * PlayQuestionsDialogListener with codes 0, 1 and 2.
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

import alerts.AlertParams;
import alerts.AlertDialog;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.OptionPicker;
import app.quiz.listeners.PlayQuestionsDialogListener;
import app.quiz.listeners.QuestionsBannerListener;
import app.quiz.listeners.QuestionsHolder;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

public class PlayQuestions extends AppCompatActivity {
    /**
     * Answer index values kept in answerIndexes: each question gets one of these five numbers,
     * added in onCreate in the same order as the question texts.
     */
    public final int categoryOne = 1, categoryTwo = 2, categoryThree = 3, categoryFour = 4, categoryFive = 5;
    /**
     * Hint count used when preferences hold no "hints" entry yet, both at startup and in onResume.
     */
    public final int defaultHints = 20;
    /**
     * Round state read and changed by the listener classes: correctCount goes up by one per
     * correct answer in onAnswerSelected, and currentQuestion is the shared position into
     * questions, answers and answerIndexes. currentQuestion starts at 0, so the first progress
     * text reads 1 of the total.
     */
    public int correctAnswerIndex, firstWrongSlot, hints, correctCount = 0, currentQuestion = 0, secondWrongSlot, hintsUsed, retryAttempt, loadAttempts, wrongIndex1, wrongIndex2, wrongIndex3, answerSlot, firstWrongPick, secondWrongPick;
    /**
     * Both are loaded from preferences in onCreate; playTime falls back to 0 and bestTime to
     * 1000000000 when nothing is stored.
     */
    public long playTime, bestTime;
    public SharedPreferences preferences;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * answers and questions run parallel to answerIndexes. answerIndexes is a raw list holding
     * Integer values, so every read casts back with (int).
     */
    public ArrayList<String> answers, questions; public ArrayList answerIndexes;
    public static final int DEFAULT_INDEX = 0;
    public Random random;
    public ImageView hintMenuIcon, musicIcon;
    /**
     * Loaded once in onCreate with true as the default for both; onAnswerSelected checks them
     * before each sound or vibration.
     */
    public boolean vibrationEnabled, soundEnabled;
    public Button firstOptionButton, secondOptionButton, thirdOptionButton, fourthOptionButton;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public String league;
    public TextView hintsText, questionText, progressText;
    /**
     * Boxed flag that lets only the first tap on a question count; onAnswerSelected clears it
     * before doing anything else.
     */
    public Boolean canAnswer = true;
    public Intent launchIntent;
    /**
     * Wall-clock milliseconds taken as the last step of onCreate, after the lists are loaded and
     * shuffled.
     */
    public long startTime = 0;
    public AlertDialog dialogHelper;
    public int cheapHintUses = 0;


    /**
     * Builds and shows a dialog for the given activity with a negative and a positive button. The
     * negative button gets a null listener, and the positive button gets a
     * PlayQuestionsDialogListener with code 1 and the same activity.
     */
    public static void showConfirmDialog(PlayQuestions activity) {
        DialogBuilder playQuestionsAlertDialogBuilder = new DialogBuilder(activity);
        AlertParams params = playQuestionsAlertDialogBuilder.params;
        params.iconId = 2131755413;
        playQuestionsAlertDialogBuilder.setTitle(2131951787);
        params.message = activity.getString(2131952171);
        playQuestionsAlertDialogBuilder.setNegativeButton(2131951944, null);
        playQuestionsAlertDialogBuilder.setPositiveButton(2131952183, new PlayQuestionsDialogListener(activity, 1));
        playQuestionsAlertDialogBuilder.show();
    }

    /**
     * Same dialog shape as showConfirmDialog but with a single positive button, whose
     * PlayQuestionsDialogListener uses code 2.
     */
    public static void showNotEnoughHintsDialog(PlayQuestions activity) {
        DialogBuilder playQuestionsAlertDialogBuilder = new DialogBuilder(activity);
        AlertParams params = playQuestionsAlertDialogBuilder.params;
        params.iconId = 2131755413;
        playQuestionsAlertDialogBuilder.setTitle(2131951807);
        params.message = activity.getString(2131951945);
        playQuestionsAlertDialogBuilder.setPositiveButton(2131951958, new PlayQuestionsDialogListener(activity, 2));
        playQuestionsAlertDialogBuilder.show();
    }

    /**
     * Scores one chosen option, where selectedIndex 0 to 3 means the first to fourth button. While
     * canAnswer is false the whole method does nothing, so repeated taps are ignored until
     * canAnswer is set true again. The answer is compared with the correctAnswerIndex field, which
     * this method only reads.
     */
    public final void onAnswerSelected(int selectedIndex) {
        if (canAnswer) {
            canAnswer = false;
            // All four buttons are made visible before any colouring, so the correct option shows
            // even if one of them had been hidden.
            firstOptionButton.setVisibility(View.VISIBLE);
            secondOptionButton.setVisibility(View.VISIBLE);
            thirdOptionButton.setVisibility(View.VISIBLE);
            fourthOptionButton.setVisibility(View.VISIBLE);
            // The cheapHintUses counter starts from zero again after every scored answer.
            cheapHintUses = 0;
            // Correct answer: one sound play and correctCount plus one, with no vibration and no
            // shake.
            if (selectedIndex == correctAnswerIndex) {
                if (soundEnabled && soundPlayer != null) {
                    soundPlayer.start();
                }
                correctCount++;
            } else {
                // A wrong answer plays the same soundPlayer as a right one. The null check skips
                // playback once onDestroy has released the player and cleared the field.
                if (soundEnabled && soundPlayer != null) {
                    soundPlayer.start();
                }

                if (vibrationEnabled) {
                    // 300 ms one-shot pulse at the device's default strength, using the vibrator
                    // fetched from the system service in onCreate.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Marks the tapped button as wrong. Indices 0 to 2 map to the first three buttons,
                // and any other value, including one outside 0 to 3, falls through to the fourth.
                if (selectedIndex == 0) {
                    firstOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.medals_wrong_selected, null));
                } else if (selectedIndex == 1) {
                    secondOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.medals_wrong_selected, null));
                } else if (selectedIndex == 2) {
                    thirdOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.medals_wrong_selected, null));
                } else {
                    fourthOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.medals_wrong_selected, null));
                }
                // Shakes the question text once, starting 20 px to the left and bouncing back to 0
                // over 650 ms. Any exception from the animation is printed and swallowed, so the
                // correct button below still gets marked.
                try {
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(questionText, "translationX", -20, 0);
                    objectAnimator.setDuration(650);
                    objectAnimator.setInterpolator(new BounceInterpolator());
                    objectAnimator.setRepeatCount(0);
                    objectAnimator.start();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // Runs for both outcomes, so after a wrong answer two buttons are coloured. As with
            // the wrong mark, any value outside 0 to 2 lands on the fourth button.
            if (correctAnswerIndex == 0) {
                firstOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.medals_correct_selected, null));
            } else if (correctAnswerIndex == 1) {
                secondOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.medals_correct_selected, null));
            } else if (correctAnswerIndex == 2) {
                thirdOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.medals_correct_selected, null));
            } else {
                fourthOptionButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.medals_correct_selected, null));
            }
            // Started only after all feedback is applied, with code 19; correct and wrong answers
            // both reach it.
            RoundFinishTimer roundFinishTimer = new RoundFinishTimer(this, 19);
            roundFinishTimer.start();
        }
    }

    /**
     * Puts the question at currentQuestion on screen and starts an OptionPicker with that
     * question's answer index value. The local correctAnswerIndex shadows the field of the same
     * name, so the field keeps its value here. currentQuestion must be below the list sizes, or
     * get throws IndexOutOfBoundsException.
     */
    public final void showNextQuestion() {
        questionText.setText((String) questions.get(currentQuestion));
        int correctAnswerIndex = (int) answerIndexes.get(currentQuestion);
        OptionPicker optionPicker = new OptionPicker(this, correctAnswerIndex);
        optionPicker.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_questions);
        firstOptionButton = findViewById(R.id.play_questions_option_1_button);
        secondOptionButton = findViewById(R.id.play_questions_option_2_button);
        thirdOptionButton = findViewById(R.id.play_questions_option_3_button);
        fourthOptionButton = findViewById(R.id.play_questions_option_4_button);
        questionText = findViewById(R.id.play_questions_question_text);
        progressText = findViewById(R.id.play_questions_category_text);
        musicIcon = findViewById(R.id.play_questions_next_button);
        hintMenuIcon = findViewById(R.id.play_questions_previous_button);
        hintsText = findViewById(R.id.play_questions_hints_text);
        // league holds the launching intent's "league" extra, or null when the intent carries
        // none.
        Intent intent = getIntent();
        league = intent.getStringExtra("league");
        // Every stored setting and counter comes from this one private preferences file, and each
        // missing key falls back to the default given in its call.
        preferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = preferences.getInt("hints", defaultHints);
        // Joining with an empty string hands setText a text value. A bare int argument would be
        // taken as a string resource ID instead.
        hintsText.setText("" + hints);
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundEnabled = preferences.getBoolean("isSoundOn", true);
        vibrationEnabled = preferences.getBoolean("isVibrationOn", true);
        playTime = preferences.getLong("playQuestionsTime", 0);
        bestTime = preferences.getLong("questionsBestTime", 1000000000);
        // MediaPlayer.create returns null when the player cannot be created, and every later start
        // checks for that.
        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        answers = new ArrayList<>();
        questions = new ArrayList<String>();
        // Raw list declared with Integer elements; the int category constants are autoboxed as
        // they are added.
        answerIndexes = new ArrayList<Integer>();
        // question texts
        CityListLoader.addQuestionsString(this, 2131952597, questions);
        CityListLoader.addQuestionsString(this, 2131952608, questions);
        CityListLoader.addQuestionsString(this, 2131952619, questions);
        CityListLoader.addQuestionsString(this, 2131952630, questions);
        CityListLoader.addQuestionsString(this, 2131952641, questions);
        CityListLoader.addQuestionsString(this, 2131952652, questions);
        CityListLoader.addQuestionsString(this, 2131952663, questions);
        CityListLoader.addQuestionsString(this, 2131952665, questions);
        CityListLoader.addQuestionsString(this, 2131952666, questions);
        CityListLoader.addQuestionsString(this, 2131952598, questions);
        CityListLoader.addQuestionsString(this, 2131952599, questions);
        CityListLoader.addQuestionsString(this, 2131952600, questions);
        CityListLoader.addQuestionsString(this, 2131952601, questions);
        CityListLoader.addQuestionsString(this, 2131952602, questions);
        CityListLoader.addQuestionsString(this, 2131952603, questions);
        CityListLoader.addQuestionsString(this, 2131952604, questions);
        CityListLoader.addQuestionsString(this, 2131952605, questions);
        CityListLoader.addQuestionsString(this, 2131952606, questions);
        CityListLoader.addQuestionsString(this, 2131952607, questions);
        CityListLoader.addQuestionsString(this, 2131952609, questions);
        CityListLoader.addQuestionsString(this, 2131952610, questions);
        CityListLoader.addQuestionsString(this, 2131952611, questions);
        CityListLoader.addQuestionsString(this, 2131952612, questions);
        CityListLoader.addQuestionsString(this, 2131952613, questions);
        CityListLoader.addQuestionsString(this, 2131952614, questions);
        CityListLoader.addQuestionsString(this, 2131952615, questions);
        CityListLoader.addQuestionsString(this, 2131952616, questions);
        CityListLoader.addQuestionsString(this, 2131952617, questions);
        CityListLoader.addQuestionsString(this, 2131952618, questions);
        CityListLoader.addQuestionsString(this, 2131952620, questions);
        CityListLoader.addQuestionsString(this, 2131952621, questions);
        CityListLoader.addQuestionsString(this, 2131952622, questions);
        CityListLoader.addQuestionsString(this, 2131952623, questions);
        CityListLoader.addQuestionsString(this, 2131952624, questions);
        CityListLoader.addQuestionsString(this, 2131952625, questions);
        CityListLoader.addQuestionsString(this, 2131952626, questions);
        CityListLoader.addQuestionsString(this, 2131952627, questions);
        CityListLoader.addQuestionsString(this, 2131952628, questions);
        CityListLoader.addQuestionsString(this, 2131952629, questions);
        CityListLoader.addQuestionsString(this, 2131952631, questions);
        CityListLoader.addQuestionsString(this, 2131952632, questions);
        CityListLoader.addQuestionsString(this, 2131952633, questions);
        CityListLoader.addQuestionsString(this, 2131952634, questions);
        CityListLoader.addQuestionsString(this, 2131952635, questions);
        CityListLoader.addQuestionsString(this, 2131952636, questions);
        CityListLoader.addQuestionsString(this, 2131952637, questions);
        CityListLoader.addQuestionsString(this, 2131952638, questions);
        CityListLoader.addQuestionsString(this, 2131952639, questions);
        CityListLoader.addQuestionsString(this, 2131952640, questions);
        CityListLoader.addQuestionsString(this, 2131952642, questions);
        CityListLoader.addQuestionsString(this, 2131952643, questions);
        CityListLoader.addQuestionsString(this, 2131952644, questions);
        CityListLoader.addQuestionsString(this, 2131952645, questions);
        CityListLoader.addQuestionsString(this, 2131952646, questions);
        CityListLoader.addQuestionsString(this, 2131952647, questions);
        CityListLoader.addQuestionsString(this, 2131952648, questions);
        CityListLoader.addQuestionsString(this, 2131952649, questions);
        CityListLoader.addQuestionsString(this, 2131952650, questions);
        CityListLoader.addQuestionsString(this, 2131952651, questions);
        CityListLoader.addQuestionsString(this, 2131952653, questions);
        CityListLoader.addQuestionsString(this, 2131952654, questions);
        CityListLoader.addQuestionsString(this, 2131952655, questions);
        CityListLoader.addQuestionsString(this, 2131952656, questions);
        CityListLoader.addQuestionsString(this, 2131952657, questions);
        CityListLoader.addQuestionsString(this, 2131952658, questions);
        CityListLoader.addQuestionsString(this, 2131952659, questions);
        CityListLoader.addQuestionsString(this, 2131952660, questions);
        CityListLoader.addQuestionsString(this, 2131952661, questions);
        CityListLoader.addQuestionsString(this, 2131952662, questions);
        CityListLoader.addQuestionsString(this, 2131952664, questions);

        // answer index value for each question, in question order
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryTwo);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryFour);
        answerIndexes.add(categoryFive);
        answerIndexes.add(categoryFour);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryTwo);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryTwo);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryFour);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryFour);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryThree);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryThree);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryFive);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryThree);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryThree);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryTwo);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryFour);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryFive);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryFour);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryFour);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryFive);
        answerIndexes.add(categoryOne);
        answerIndexes.add(categoryOne);

        // answer texts, in question order
        CityListLoader.addQuestionsString(this, 2131952274, answers);
        CityListLoader.addQuestionsString(this, 2131952285, answers);
        CityListLoader.addQuestionsString(this, 2131952296, answers);
        CityListLoader.addQuestionsString(this, 2131952307, answers);
        CityListLoader.addQuestionsString(this, 2131952318, answers);
        CityListLoader.addQuestionsString(this, 2131952329, answers);
        CityListLoader.addQuestionsString(this, 2131952340, answers);
        CityListLoader.addQuestionsString(this, 2131952342, answers);
        CityListLoader.addQuestionsString(this, 2131952343, answers);
        CityListLoader.addQuestionsString(this, 2131952275, answers);
        CityListLoader.addQuestionsString(this, 2131952276, answers);
        CityListLoader.addQuestionsString(this, 2131952277, answers);
        CityListLoader.addQuestionsString(this, 2131952278, answers);
        CityListLoader.addQuestionsString(this, 2131952279, answers);
        CityListLoader.addQuestionsString(this, 2131952280, answers);
        CityListLoader.addQuestionsString(this, 2131952281, answers);
        CityListLoader.addQuestionsString(this, 2131952282, answers);
        CityListLoader.addQuestionsString(this, 2131952283, answers);
        CityListLoader.addQuestionsString(this, 2131952284, answers);
        CityListLoader.addQuestionsString(this, 2131952286, answers);
        CityListLoader.addQuestionsString(this, 2131952287, answers);
        CityListLoader.addQuestionsString(this, 2131952288, answers);
        CityListLoader.addQuestionsString(this, 2131952289, answers);
        CityListLoader.addQuestionsString(this, 2131952290, answers);
        CityListLoader.addQuestionsString(this, 2131952291, answers);
        CityListLoader.addQuestionsString(this, 2131952292, answers);
        CityListLoader.addQuestionsString(this, 2131952293, answers);
        CityListLoader.addQuestionsString(this, 2131952294, answers);
        CityListLoader.addQuestionsString(this, 2131952295, answers);
        CityListLoader.addQuestionsString(this, 2131952297, answers);
        CityListLoader.addQuestionsString(this, 2131952298, answers);
        CityListLoader.addQuestionsString(this, 2131952299, answers);
        CityListLoader.addQuestionsString(this, 2131952300, answers);
        CityListLoader.addQuestionsString(this, 2131952301, answers);
        CityListLoader.addQuestionsString(this, 2131952302, answers);
        CityListLoader.addQuestionsString(this, 2131952303, answers);
        CityListLoader.addQuestionsString(this, 2131952304, answers);
        CityListLoader.addQuestionsString(this, 2131952305, answers);
        CityListLoader.addQuestionsString(this, 2131952306, answers);
        CityListLoader.addQuestionsString(this, 2131952308, answers);
        CityListLoader.addQuestionsString(this, 2131952309, answers);
        CityListLoader.addQuestionsString(this, 2131952310, answers);
        CityListLoader.addQuestionsString(this, 2131952311, answers);
        CityListLoader.addQuestionsString(this, 2131952312, answers);
        CityListLoader.addQuestionsString(this, 2131952313, answers);
        CityListLoader.addQuestionsString(this, 2131952314, answers);
        CityListLoader.addQuestionsString(this, 2131952315, answers);
        CityListLoader.addQuestionsString(this, 2131952316, answers);
        CityListLoader.addQuestionsString(this, 2131952317, answers);
        CityListLoader.addQuestionsString(this, 2131952319, answers);
        CityListLoader.addQuestionsString(this, 2131952320, answers);
        CityListLoader.addQuestionsString(this, 2131952321, answers);
        CityListLoader.addQuestionsString(this, 2131952322, answers);
        CityListLoader.addQuestionsString(this, 2131952323, answers);
        CityListLoader.addQuestionsString(this, 2131952324, answers);
        CityListLoader.addQuestionsString(this, 2131952325, answers);
        CityListLoader.addQuestionsString(this, 2131952326, answers);
        CityListLoader.addQuestionsString(this, 2131952327, answers);
        CityListLoader.addQuestionsString(this, 2131952328, answers);
        CityListLoader.addQuestionsString(this, 2131952330, answers);
        CityListLoader.addQuestionsString(this, 2131952331, answers);
        CityListLoader.addQuestionsString(this, 2131952332, answers);
        CityListLoader.addQuestionsString(this, 2131952333, answers);
        CityListLoader.addQuestionsString(this, 2131952334, answers);
        CityListLoader.addQuestionsString(this, 2131952335, answers);
        CityListLoader.addQuestionsString(this, 2131952336, answers);
        CityListLoader.addQuestionsString(this, 2131952337, answers);
        CityListLoader.addQuestionsString(this, 2131952338, answers);
        CityListLoader.addQuestionsString(this, 2131952339, answers);
        // The last answer text is read directly with getResources().getString and appended, not
        // passed through CityListLoader.
        this.answers.add(this.getResources().getString(2131952341));

        // shuffle questions, answers and answer indexes with the same swaps
        Random threadLocalRandom = ThreadLocalRandom.current();
        // Fisher–Yates shuffle: val walks from the last position down to 1, and each step picks an
        // index in 0..val and swaps those two positions in all three lists. Each question
        // therefore keeps its own answer text and answer index value. Example: with 70 entries the
        // first step has val 69, and if nextInt(70) returns 5, entries 5 and 69 swap places in
        // every list. The loop length comes from questions, so answers and answerIndexes must hold
        // at least as many entries.
        for (int val = questions.size() - 1; val > 0; val--) {
            int index = threadLocalRandom.nextInt(val + 1);
            String questionTemp = (String) questions.get(index);
            questions.set(index, questions.get(val));
            questions.set(val, questionTemp);
            String answerTemp = (String) answers.get(index);
            answers.set(index, answers.get(val));
            answers.set(val, answerTemp);
            int answerIndexTemp = (int) answerIndexes.get(index);
            answerIndexes.set(index, answerIndexes.get(val));
            answerIndexes.set(val, answerIndexTemp);
        }
        // Java joins left to right, so currentQuestion + 1 is added as numbers before any string
        // work. At start, 0 + 1 gives "1 / " followed by answers.size(), such as "1 / 70" for
        // seventy answers.
        progressText.setText(currentQuestion + 1 + " / " + answers.size());
        random = new Random();
        showNextQuestion();
        // Each option button gets a QuestionsHolder whose code 0 to 3 follows the same button
        // order that onAnswerSelected uses for selectedIndex. Codes 4, 5 and 6 go to the hints
        // count text, the hint menu icon and the music icon.
        firstOptionButton.setOnClickListener(new QuestionsHolder(this, 0));
        secondOptionButton.setOnClickListener(new QuestionsHolder(this, 1));
        thirdOptionButton.setOnClickListener(new QuestionsHolder(this, 2));
        fourthOptionButton.setOnClickListener(new QuestionsHolder(this, 3));
        hintsText.setOnClickListener(new QuestionsHolder(this, 4));
        hintMenuIcon.setOnClickListener(new QuestionsHolder(this, 5));
        musicIcon.setOnClickListener(new QuestionsHolder(this, 6));
        // The banner and interstitial are set up only when the stored "showAds" flag is true,
        // which is also its default. Otherwise both fields stay null, and onDestroy checks for
        // that before destroying them.
        if (preferences.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            FrameLayout container = findViewById(R.id.MaxAdView_container);
            bannerAd.setListener(new QuestionsBannerListener(this, container));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new CallbackRouter(this, 11));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
        // The rewarded ad is set up whatever the showAds flag holds: one instance for the unit ID
        // and this activity, with its listener at code 20, starts loading at once.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 20));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        // Each ad is destroyed only if it was created. rewardedAd is also set to null so the
        // activity drops its reference.
        if(this.bannerAd != null) {
        bannerAd.destroy();
        }
        if(this.interstitialAd != null) {
            interstitialAd.destroy();
        }
        if(this.rewardedAd != null){
            rewardedAd.destroy();
            rewardedAd = null;
        }
    // Any exception from unregistering is printed and swallowed, so the media player is still
    // released and super.onDestroy still runs.
    try{
        unregisterReceiver(null);
        }catch (Exception e){
        e.printStackTrace();
    }
        // Releasing frees the player's resources, and clearing the field makes the null checks in
        // onAnswerSelected skip playback from then on.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        DialogBuilder playQuestionsAlertDialogBuilder = new DialogBuilder(this);
        AlertParams params = playQuestionsAlertDialogBuilder.params;
        params.iconId = 2131755413;
        playQuestionsAlertDialogBuilder.setTitle(2131951766);
        params.message = this.getString(2131952094);
        playQuestionsAlertDialogBuilder.setNegativeButton(2131951708, null);
        playQuestionsAlertDialogBuilder.setPositiveButton(2131951958, new PlayQuestionsDialogListener(this, 0));
        playQuestionsAlertDialogBuilder.show();
        return true;
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        hints = preferences.getInt("hints", defaultHints);
        hintsText.setText("" + hints);
    }
}
