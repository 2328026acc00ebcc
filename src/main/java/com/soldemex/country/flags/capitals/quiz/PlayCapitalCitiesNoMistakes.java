/*
 * Runs a timed capital-city quiz in which each question shows one city name and four flag images,
 * one of which is that city's flag. onCreate fills three index-aligned lists (city names, flag
 * drawables and article URLs) and shuffles them together. It also reads hints, sound, vibration
 * and timing values from one preferences file, wires the seven clickable views to listener objects
 * and loads ads. showNextQuestion puts the flag at currentIndex and three other flags into random
 * button slots and records the correct slot. onAnswerSelected checks a tap against that slot,
 * gives sound, vibration and highlight feedback, and starts a RoundFinishTimer. The public fields
 * such as currentIndex, correctCount, answerLocked and the slot numbers are shared state that the
 * listener objects, each built with a reference to this activity, can reach.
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
import app.quiz.listeners.InterstitialRouter;

import alerts.AlertParams;
import alerts.AlertDialog;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.NoMistakesBannerAdListener;
import app.quiz.listeners.NoMistakesDialogListener;
import app.quiz.listeners.NoMistakesMenuClickListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;

/**
 * As an AppCompatActivity, the platform drives this class through onCreate, onResume, onPause and
 * onDestroy, and routes key presses to onKeyDown.
 */
public class PlayCapitalCitiesNoMistakes extends AppCompatActivity {

    //DECLARE CLASS VARIABLES
    public SharedPreferences prefs;
    /**
     * Used only as the default for the saved play time, so a missing preference reads as 0.
     */
    public final static int INITIAL_STATE = 0;
    /**
     * savedPlayTime and bestTime are both loaded in onCreate and never written in this class.
     * bestTime falls back to 1000000000 when no value is stored.
     */
    public long savedPlayTime, bestTime;
    /**
     * decoyIndex1 to decoyIndex3 are positions in flagIds of the three wrong flags. correctSlot,
     * decoySlot1 and decoySlot2 are button slots from 0 to 3 (first to fourth option). Each call
     * to showNextQuestion overwrites all of them. retryAttempt and loadAttempts are not read or
     * written in this class.
     */
    public int hintCount,decoyIndex1,decoyIndex2,decoyIndex3,decoySlot1, decoySlot2, retryAttempt,loadAttempts,correctSlot;
    /**
     * currentIndex selects the same entry in all three lists. correctCount grows by one for each
     * right answer. cheapHintUses is reset to 0 whenever an answer is accepted.
     */
    public int currentIndex = 0, correctCount = 0,cheapHintUses;
    /**
     * Raw lists in which index n of each list describes the same capital: a String name, an
     * Integer drawable id and a String URL. The casts in showNextQuestion and shuffleQuestions
     * depend on these element types.
     */
    public ArrayList flagIds,cityNames,wikiUrls;
    /**
     * A single player serves both right and wrong answers. It is released and set to null in
     * onDestroy, and every use checks it for null first.
     */
    public MediaPlayer soundPlayer;
    /**
     * True means the next tap on an option is accepted. It is a boxed Boolean that the if in
     * onAnswerSelected unboxes, so assigning null would make that check throw a
     * NullPointerException. Nothing in this class sets it back to true after an answer.
     */
    public Boolean answerLocked = true;
    public Intent resultIntent;
    /**
     * Wall-clock milliseconds captured at the very end of onCreate; 0 until then.
     */
    public long startTime = 0;
    public Vibrator vibrator;
    /**
     * Created in onCreate after shuffleQuestions and before the first showNextQuestion, which
     * depends on it. shuffleQuestions uses its own ThreadLocalRandom instead.
     */
    public Random random;
    /**
     * lastAnswerCorrect holds the outcome of the latest accepted answer. soundOn and vibrationOn
     * are copied from preferences once in onCreate and are not re-read in onResume.
     */
    public boolean lastAnswerCorrect, soundOn, vibrationOn;
    /**
     * Fallback hint count used when the preferences file has no "hints" entry, both in onCreate
     * and in onResume.
     */
    public final int defaultHints = 20;
    public int hintsUsed;
    /**
     * All three ad objects stay null until their load method runs. The banner and interstitial are
     * only created when the showAds preference is true, which is why onDestroy null-checks each
     * one.
     */
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public AlertDialog hintMenuDialog;
    public TextView progressText, questionText, hintsText;
    public ImageButton firstOption, secondOption, thirdOption, fourthOption;
    /**
     * Null if the launching intent carries no "league" extra.
     */
    public String leagueName;
    /**
     * Both icons get click listeners in onCreate, with codes 6 and 5.
     */
    public ImageView musicIcon, hintMenuIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, which would otherwise
        // return null and make the later setText and setOnClickListener calls throw.
        setContentView(2131558455);

        //INITIALIZE CLASS VIEWS
        firstOption = findViewById(2131362082);
        secondOption = findViewById(2131362083);
        thirdOption = findViewById(2131362084);
        fourthOption = findViewById(2131362086);
        questionText = findViewById(2131362698);
        progressText = findViewById(2131362794);
        hintsText = findViewById(2131362758);
        musicIcon = findViewById(2131362311);
        hintMenuIcon = findViewById(2131362325);
        hintsText = findViewById(2131362758);

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent.
        leagueName = intent.getStringExtra("league");

        String internalPreferenceEngine = "gfrghtd";
        // Every preference read in this class comes from this one private file.
        prefs = getSharedPreferences(internalPreferenceEngine, MODE_PRIVATE);
        // Unless an entry exists, the player starts with defaultHints, 20 hints.
        hintCount = prefs.getInt("hints", defaultHints);
        // Concatenating with an empty string turns the int into text. Passing the int to setText
        // directly would be treated as a string resource id.
        hintsText.setText("" + hintCount);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Falls back to INITIAL_STATE, 0, when this key has never been stored.
        savedPlayTime = prefs.getLong("playCapitalCitiesNoMistakes", INITIAL_STATE);
        bestTime = prefs.getLong("noMistakesCapitalCitiesBestTime", 1000000000L);

        // MediaPlayer.create returns null if the player cannot be created, which the null checks
        // in onAnswerSelected allow for.
        soundPlayer = MediaPlayer.create(getApplicationContext(),2131886083);
        // Only used in onAnswerSelected, and only when vibrationOn is true.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Each list must be created before the loader calls and adds below fill it.
        flagIds = new ArrayList();
        cityNames = new ArrayList<>();
        wikiUrls = new ArrayList<>();
        // Each call passes a string resource and appends to cityNames. The order of these calls
        // fixes which flag and URL below pair with each name. Adding, removing or moving one call
        // needs the same change in flagIds and wikiUrls, or every later question shows mismatched
        // data.
        CityListLoader.addCapitals(this, 2131952169, cityNames);
        CityListLoader.addCapitals(this, 2131952047, cityNames);
        CityListLoader.addCapitals(this, 2131951930, cityNames);
        CityListLoader.addCapitals(this, 2131951712, cityNames);
        CityListLoader.addCapitals(this, 2131951669, cityNames);
        CityListLoader.addCapitals(this, 2131951961, cityNames);
        CityListLoader.addCapitals(this, 2131951805, cityNames);
        CityListLoader.addCapitals(this, 2131952042, cityNames);
        CityListLoader.addCapitals(this, 2131952054, cityNames);
        CityListLoader.addCapitals(this, 2131952046, cityNames);
        CityListLoader.addCapitals(this, 2131951798, cityNames);
        CityListLoader.addCapitals(this, 2131952007, cityNames);
        CityListLoader.addCapitals(this, 2131952114, cityNames);
        CityListLoader.addCapitals(this, 2131951838, cityNames);
        CityListLoader.addCapitals(this, 2131951908, cityNames);
        CityListLoader.addCapitals(this, 2131951685, cityNames);
        CityListLoader.addCapitals(this, 2131951898, cityNames);
        CityListLoader.addCapitals(this, 2131951968, cityNames);
        CityListLoader.addCapitals(this, 2131951662, cityNames);
        CityListLoader.addCapitals(this, 2131952052, cityNames);
        CityListLoader.addCapitals(this, 2131951839, cityNames);
        CityListLoader.addCapitals(this, 2131952057, cityNames);
        CityListLoader.addCapitals(this, 2131952009, cityNames);
        CityListLoader.addCapitals(this, 2131951681, cityNames);
        CityListLoader.addCapitals(this, 2131951690, cityNames);
        CityListLoader.addCapitals(this, 2131951917, cityNames);
        CityListLoader.addCapitals(this, 2131951877, cityNames);
        CityListLoader.addCapitals(this, 2131952022, cityNames);
        CityListLoader.addCapitals(this, 2131952095, cityNames);
        CityListLoader.addCapitals(this, 2131952056, cityNames);
        CityListLoader.addCapitals(this, 2131951677, cityNames);
        CityListLoader.addCapitals(this, 2131951784, cityNames);
        CityListLoader.addCapitals(this, 2131951644, cityNames);
        CityListLoader.addCapitals(this, 2131951971, cityNames);
        CityListLoader.addCapitals(this, 2131951711, cityNames);
        CityListLoader.addCapitals(this, 2131951830, cityNames);
        CityListLoader.addCapitals(this, 2131952117, cityNames);
        CityListLoader.addCapitals(this, 2131951656, cityNames);
        CityListLoader.addCapitals(this, 2131951976, cityNames);
        CityListLoader.addCapitals(this, 2131951663, cityNames);
        CityListLoader.addCapitals(this, 2131952113, cityNames);
        CityListLoader.addCapitals(this, 2131951935, cityNames);
        CityListLoader.addCapitals(this, 2131951823, cityNames);
        CityListLoader.addCapitals(this, 2131952115, cityNames);
        CityListLoader.addCapitals(this, 2131951629, cityNames);
        CityListLoader.addCapitals(this, 2131951844, cityNames);
        CityListLoader.addCapitals(this, 2131951674, cityNames);
        CityListLoader.addCapitals(this, 2131952165, cityNames);
        CityListLoader.addCapitals(this, 2131951664, cityNames);
        CityListLoader.addCapitals(this, 2131952141, cityNames);
        CityListLoader.addCapitals(this, 2131951932, cityNames);
        CityListLoader.addCapitals(this, 2131951832, cityNames);
        CityListLoader.addCapitals(this, 2131952018, cityNames);
        CityListLoader.addCapitals(this, 2131951924, cityNames);
        CityListLoader.addCapitals(this, 2131951820, cityNames);
        CityListLoader.addCapitals(this, 2131951956, cityNames);
        CityListLoader.addCapitals(this, 2131951900, cityNames);
        CityListLoader.addCapitals(this, 2131951748, cityNames);
        CityListLoader.addCapitals(this, 2131952039, cityNames);
        CityListLoader.addCapitals(this, 2131952070, cityNames);
        CityListLoader.addCapitals(this, 2131952064, cityNames);
        CityListLoader.addCapitals(this, 2131951651, cityNames);
        CityListLoader.addCapitals(this, 2131951826, cityNames);
        CityListLoader.addCapitals(this, 2131952126, cityNames);
        CityListLoader.addCapitals(this, 2131952088, cityNames);
        CityListLoader.addCapitals(this, 2131951740, cityNames);
        CityListLoader.addCapitals(this, 2131952106, cityNames);
        CityListLoader.addCapitals(this, 2131951752, cityNames);
        CityListLoader.addCapitals(this, 2131951657, cityNames);
        CityListLoader.addCapitals(this, 2131951744, cityNames);
        CityListLoader.addCapitals(this, 2131951641, cityNames);
        CityListLoader.addCapitals(this, 2131951617, cityNames);
        CityListLoader.addCapitals(this, 2131952112, cityNames);
        CityListLoader.addCapitals(this, 2131951803, cityNames);
        CityListLoader.addCapitals(this, 2131952055, cityNames);
        CityListLoader.addCapitals(this, 2131952182, cityNames);
        CityListLoader.addCapitals(this, 2131951654, cityNames);
        CityListLoader.addCapitals(this, 2131951899, cityNames);
        CityListLoader.addCapitals(this, 2131951743, cityNames);
        CityListLoader.addCapitals(this, 2131951842, cityNames);
        CityListLoader.addCapitals(this, 2131951895, cityNames);
        CityListLoader.addCapitals(this, 2131951827, cityNames);
        CityListLoader.addCapitals(this, 2131951626, cityNames);
        CityListLoader.addCapitals(this, 2131951962, cityNames);
        CityListLoader.addCapitals(this, 2131951790, cityNames);
        CityListLoader.addCapitals(this, 2131952012, cityNames);
        CityListLoader.addCapitals(this, 2131952179, cityNames);
        CityListLoader.addCapitals(this, 2131951921, cityNames);
        CityListLoader.addCapitals(this, 2131951684, cityNames);
        CityListLoader.addCapitals(this, 2131951911, cityNames);
        CityListLoader.addCapitals(this, 2131951709, cityNames);
        CityListLoader.addCapitals(this, 2131951829, cityNames);
        CityListLoader.addCapitals(this, 2131951840, cityNames);
        CityListLoader.addCapitals(this, 2131952178, cityNames);
        CityListLoader.addCapitals(this, 2131951901, cityNames);
        CityListLoader.addCapitals(this, 2131952177, cityNames);
        CityListLoader.addCapitals(this, 2131951746, cityNames);
        CityListLoader.addCapitals(this, 2131951703, cityNames);
        CityListLoader.addCapitals(this, 2131951891, cityNames);
        CityListLoader.addCapitals(this, 2131951643, cityNames);
        CityListLoader.addCapitals(this, 2131951906, cityNames);
        CityListLoader.addCapitals(this, 2131951620, cityNames);
        CityListLoader.addCapitals(this, 2131951873, cityNames);
        CityListLoader.addCapitals(this, 2131951660, cityNames);
        CityListLoader.addCapitals(this, 2131951619, cityNames);
        CityListLoader.addCapitals(this, 2131951724, cityNames);
        CityListLoader.addCapitals(this, 2131951675, cityNames);
        CityListLoader.addCapitals(this, 2131951928, cityNames);
        CityListLoader.addCapitals(this, 2131951903, cityNames);
        CityListLoader.addCapitals(this, 2131951915, cityNames);
        CityListLoader.addCapitals(this, 2131951659, cityNames);
        CityListLoader.addCapitals(this, 2131951926, cityNames);
        CityListLoader.addCapitals(this, 2131952130, cityNames);
        CityListLoader.addCapitals(this, 2131951636, cityNames);
        CityListLoader.addCapitals(this, 2131951876, cityNames);
        CityListLoader.addCapitals(this, 2131952023, cityNames);
        CityListLoader.addCapitals(this, 2131951939, cityNames);
        CityListLoader.addCapitals(this, 2131951618, cityNames);
        CityListLoader.addCapitals(this, 2131951837, cityNames);
        CityListLoader.addCapitals(this, 2131952058, cityNames);
        CityListLoader.addCapitals(this, 2131951739, cityNames);
        CityListLoader.addCapitals(this, 2131952163, cityNames);
        CityListLoader.addCapitals(this, 2131951777, cityNames);
        CityListLoader.addCapitals(this, 2131951835, cityNames);
        CityListLoader.addCapitals(this, 2131951747, cityNames);
        CityListLoader.addCapitals(this, 2131951882, cityNames);
        CityListLoader.addCapitals(this, 2131952133, cityNames);
        CityListLoader.addCapitals(this, 2131951831, cityNames);
        CityListLoader.addCapitals(this, 2131951885, cityNames);
        CityListLoader.addCapitals(this, 2131951804, cityNames);
        CityListLoader.addCapitals(this, 2131951884, cityNames);
        CityListLoader.addCapitals(this, 2131952008, cityNames);
        CityListLoader.addCapitals(this, 2131951782, cityNames);
        CityListLoader.addCapitals(this, 2131951655, cityNames);
        CityListLoader.addCapitals(this, 2131951953, cityNames);
        CityListLoader.addCapitals(this, 2131952004, cityNames);
        CityListLoader.addCapitals(this, 2131951707, cityNames);
        CityListLoader.addCapitals(this, 2131952176, cityNames);
        CityListLoader.addCapitals(this, 2131951890, cityNames);
        CityListLoader.addCapitals(this, 2131952101, cityNames);
        CityListLoader.addCapitals(this, 2131951811, cityNames);
        CityListLoader.addCapitals(this, 2131951954, cityNames);
        CityListLoader.addCapitals(this, 2131952111, cityNames);
        CityListLoader.addCapitals(this, 2131951966, cityNames);
        CityListLoader.addCapitals(this, 2131952180, cityNames);
        CityListLoader.addCapitals(this, 2131951938, cityNames);
        CityListLoader.addCapitals(this, 2131952005, cityNames);
        CityListLoader.addCapitals(this, 2131951638, cityNames);
        CityListLoader.addCapitals(this, 2131951780, cityNames);
        CityListLoader.addCapitals(this, 2131952006, cityNames);
        CityListLoader.addCapitals(this, 2131951889, cityNames);
        CityListLoader.addCapitals(this, 2131951972, cityNames);
        CityListLoader.addCapitals(this, 2131951671, cityNames);
        CityListLoader.addCapitals(this, 2131951922, cityNames);
        CityListLoader.addCapitals(this, 2131951667, cityNames);
        CityListLoader.addCapitals(this, 2131951630, cityNames);
        CityListLoader.addCapitals(this, 2131951645, cityNames);
        CityListLoader.addCapitals(this, 2131951672, cityNames);
        CityListLoader.addCapitals(this, 2131951635, cityNames);
        CityListLoader.addCapitals(this, 2131951836, cityNames);
        CityListLoader.addCapitals(this, 2131951883, cityNames);
        CityListLoader.addCapitals(this, 2131952158, cityNames);
        CityListLoader.addCapitals(this, 2131952124, cityNames);
        CityListLoader.addCapitals(this, 2131951632, cityNames);
        CityListLoader.addCapitals(this, 2131952060, cityNames);
        CityListLoader.addCapitals(this, 2131952075, cityNames);
        CityListLoader.addCapitals(this, 2131952185, cityNames);
        CityListLoader.addCapitals(this, 2131952167, cityNames);
        CityListLoader.addCapitals(this, 2131951887, cityNames);
        CityListLoader.addCapitals(this, 2131952156, cityNames);
        CityListLoader.addCapitals(this, 2131951941, cityNames);
        CityListLoader.addCapitals(this, 2131952011, cityNames);
        CityListLoader.addCapitals(this, 2131951728, cityNames);
        CityListLoader.addCapitals(this, 2131952109, cityNames);
        CityListLoader.addCapitals(this, 2131951806, cityNames);
        CityListLoader.addCapitals(this, 2131951689, cityNames);
        CityListLoader.addCapitals(this, 2131952037, cityNames);
        CityListLoader.addCapitals(this, 2131952041, cityNames);
        CityListLoader.addCapitals(this, 2131952164, cityNames);
        CityListLoader.addCapitals(this, 2131951910, cityNames);
        CityListLoader.addCapitals(this, 2131951687, cityNames);
        CityListLoader.addCapitals(this, 2131952038, cityNames);
        CityListLoader.addCapitals(this, 2131952155, cityNames);
        CityListLoader.addCapitals(this, 2131951717, cityNames);
        CityListLoader.addCapitals(this, 2131951913, cityNames);
        CityListLoader.addCapitals(this, 2131951999, cityNames);
        CityListLoader.addCapitals(this, 2131952072, cityNames);
        CityListLoader.addCapitals(this, 2131951960, cityNames);
        CityListLoader.addCapitals(this, 2131952168, cityNames);
        CityListLoader.addCapitals(this, 2131951878, cityNames);
        CityListLoader.addCapitals(this, 2131951688, cityNames);
        CityListLoader.addCapitals(this, 2131952053, cityNames);
        CityListLoader.addCapitals(this, 2131951682, cityNames);
        CityListLoader.addCapitals(this, 2131951880, cityNames);
        CityListLoader.addCapitals(this, 2131951751, cityNames);
        CityListLoader.addCapitals(this, 2131952093, cityNames);


        //ADD FLAG IMAGES TO ARRAY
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

        //ADD WIKI URLS TO ARRAY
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
        wikiUrls.add("https://en.wikipedia.org/wiki/San_José,_Costa_Rica");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kingstown");
        wikiUrls.add("https://en.wikipedia.org/wiki/Santo_Domingo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Port_of_Spain");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brasília");
        wikiUrls.add("https://en.wikipedia.org/wiki/Buenos_Aires");
        wikiUrls.add("https://en.wikipedia.org/wiki/Montevideo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lima");
        wikiUrls.add("https://en.wikipedia.org/wiki/Quito");
        wikiUrls.add("https://en.wikipedia.org/wiki/La_Paz");
        wikiUrls.add("https://en.wikipedia.org/wiki/Santiago");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bogotá");
        wikiUrls.add("https://en.wikipedia.org/wiki/Georgetown,_Guyana");
        wikiUrls.add("https://en.wikipedia.org/wiki/Asunción");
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
        wikiUrls.add("https://en.wikipedia.org/wiki/Malé");
        wikiUrls.add("https://en.wikipedia.org/wiki/East_Jerusalem");
        wikiUrls.add("https://en.wikipedia.org/wiki/Algiers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ouagadougou");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gitega");
        wikiUrls.add("https://en.wikipedia.org/wiki/Praia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Yaoundé");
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
        wikiUrls.add("https://en.wikipedia.org/wiki/São_Tomé");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dakar");
        wikiUrls.add("https://en.wikipedia.org/wiki/Victoria,_Seychelles");
        wikiUrls.add("https://en.wikipedia.org/wiki/Freetown");
        wikiUrls.add("https://en.wikipedia.org/wiki/Khartoum");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dodoma");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lomé");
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
        wikiUrls.add("https://en.wikipedia.org/wiki/Nukuʻalofa");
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
        wikiUrls.add("https://en.wikipedia.org/wiki/Reykjavík");
        wikiUrls.add("https://en.wikipedia.org/wiki/Rome");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vienna");
        wikiUrls.add("https://en.wikipedia.org/wiki/Minsk");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brussels");
        wikiUrls.add("https://en.wikipedia.org/wiki/Riga");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vaduz");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chișinău");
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

        //  shuffle cityNames and clues accordingly
        shuffleQuestions();

        // Set the initial text for progress
        progressText.setText((currentIndex + 1) + " / " + cityNames.size());

        // Must be assigned before showNextQuestion runs, because that method draws every slot and
        // decoy from this field.
        random = new Random();

        // Shows the first question before the buttons get listeners, so there is nothing to tap
        // until the images are set.
        showNextQuestion();
        // Each listener receives the activity and a code from 0 to 6: the four options get 0 to 3
        // in slot order, the hint count gets 4, the hint menu icon 5 and the music icon 6.
        firstOption.setOnClickListener(new NoMistakesMenuClickListener(this, 0));
        secondOption.setOnClickListener(new NoMistakesMenuClickListener(this, 1));
        thirdOption.setOnClickListener(new NoMistakesMenuClickListener(this, 2));
        fourthOption.setOnClickListener(new NoMistakesMenuClickListener(this, 3));
        hintsText.setOnClickListener(new NoMistakesMenuClickListener(this, 4));
        hintMenuIcon.setOnClickListener(new NoMistakesMenuClickListener(this, 5));
        musicIcon.setOnClickListener(new NoMistakesMenuClickListener(this, 6));

        // The showAds key defaults to true, so the banner and interstitial load unless false has
        // been stored.
        if (prefs.getBoolean("showAds", true) == true) {
            loadBannerAd();
            loadInterstitialAd();
        }

        // The rewarded ad loads whatever the showAds setting is.
        loadRewardedAd();

        // Registers for the connectivity-change broadcast. onDestroy makes the matching unregister
        // call inside a try.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(null, filter);

        // Taken after all list building, shuffling and ad requests, so setup time is not counted
        // in startTime.
        startTime = System.currentTimeMillis();


    }

    @Override
    public final void onDestroy() {
        // Each ad is destroyed only if it was created. Only the rewarded ad reference is cleared
        // afterwards.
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
        // Any exception thrown while unregistering is caught and printed, so teardown still
        // reaches the player release and super.onDestroy.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (soundPlayer != null) {
            // Releasing frees the native player. Nulling the field makes the null checks in
            // onAnswerSelected skip playback if it is ever called afterwards.
            soundPlayer.release();
            soundPlayer = null;
        }
        // The superclass teardown runs last, after this activity's own resources are freed.
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens a confirmation dialog instead of leaving the screen. Returning true
        // consumes the event, so the default back handling does not run. All other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.iconId = 2131755413;
            builder.setTitle(2131951766);
            params.message = getString(2131952094);
            // The negative button gets no listener, so choosing it runs no code of this class.
            builder.setNegativeButton(2131951708, null);
            // The positive button hands code 2 to NoMistakesDialogListener together with this
            // activity.
            builder.setPositiveButton(2131951958, new NoMistakesDialogListener(this,2));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void loadBannerAd() {
        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        // The container is only passed to the listener. This method does not add the ad view to
        // it.
        FrameLayout adContainer = findViewById(2131361986);
        bannerAd.setListener(new NoMistakesBannerAdListener(this,adContainer));
        // Start refreshing banner ads
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }

    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        // The listener gets this activity and the code 24. loadAd is then requested straight after
        // creation.
        interstitialAd.setListener(new InterstitialRouter(this, 24));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    public final void loadRewardedAd() {
        // The shared rewarded-ad instance for this unit id is taken with this activity. onDestroy
        // destroys it and clears the field.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        // The listener gets this activity and the code 3. It is set before the load request so
        // load callbacks reach it.
        rewardedAd.setListener(new RewardedAdListener(this, 3));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }

    }

    /**
     * A static helper, so any code holding the activity can show the hint prompt. The positive
     * button passes code 0 to NoMistakesDialogListener, and the negative button has no listener.
     */
    public static void showHintDialog(PlayCapitalCitiesNoMistakes activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951787);
        params.message = activity.getString(2131952171);

        builder.setNegativeButton(2131951944, null);
        builder.setPositiveButton(2131952183, new NoMistakesDialogListener(activity,0));
        builder.show();
    }

    /**
     * The same dialog shape as showHintDialog but with a single positive button, which passes code
     * 1 to NoMistakesDialogListener.
     */
    public static void showNotEnoughHintsDialog(PlayCapitalCitiesNoMistakes activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        AlertParams params = builder.params;
        params.iconId = 2131755413;
        builder.setTitle(2131951807);
        params.message = activity.getString(2131951945);
        builder.setPositiveButton(2131951958, new NoMistakesDialogListener(activity,1));
        builder.show();
    }

    /**
     * Preconditions: random is set, currentIndex is below the size of both cityNames and flagIds,
     * and flagIds has at least four entries, because the three decoy loops below need three
     * distinct positions other than currentIndex and would never finish otherwise.
     */
    public final void showNextQuestion() {
        questionText.setText((String) cityNames.get(currentIndex)); // get city name

        // Rejection sampling: it keeps drawing until the index differs from the correct one. With
        // many flags it almost always succeeds on the first draw.
        do {
            decoyIndex1 = random.nextInt(flagIds.size());
        } while (decoyIndex1 == currentIndex);

        // The second decoy must differ from both the correct flag and the first decoy, so no two
        // buttons show the same image.
        do {
            decoyIndex2 = random.nextInt(flagIds.size());
        } while (decoyIndex2 == currentIndex || decoyIndex2 == decoyIndex1);

        // Generate a decoy flag index that is not the correct answer
        do {
            // The third decoy excludes all three positions already used.
            decoyIndex3 = random.nextInt(flagIds.size());
        } while (decoyIndex3 == currentIndex || decoyIndex3 == decoyIndex2 || decoyIndex3 == decoyIndex1);

        // Randomly choose an option for the correct clue-flag pair
        int correctOption = random.nextInt(4);
        if (correctOption == 0) {
            firstOption.setImageResource((int) flagIds.get(currentIndex)); // Set image for correct option
            correctSlot = 0;
        } else if (correctOption == 1) {
            secondOption.setImageResource((int) flagIds.get(currentIndex));  // Set image for correct option
            correctSlot = 1;
        } else if (correctOption == 2) {
            thirdOption.setImageResource((int) flagIds.get(currentIndex)); // Set image for correct option
            correctSlot = 2;
        } else {
            fourthOption.setImageResource((int) flagIds.get(currentIndex)); // Set image for correct option
            correctSlot = 3;
        }
        // Generate a decoy option for the second ImageView
        int secondOptionIndex;
        // Redraws until the slot differs from the correct one, so the first decoy never covers the
        // right flag.
        do {
            secondOptionIndex = random.nextInt(4);
        } while (secondOptionIndex == correctOption);

        if (secondOptionIndex == 0) {
            firstOption.setImageResource((int) flagIds.get(decoyIndex1));
            decoySlot1 = 0;
        } else if (secondOptionIndex == 1) {
            secondOption.setImageResource((int) flagIds.get(decoyIndex1));
            decoySlot1 = 1;
        } else if (secondOptionIndex == 2) {
            thirdOption.setImageResource((int) flagIds.get(decoyIndex1));
            decoySlot1 = 2;
        } else {
            fourthOption.setImageResource((int) flagIds.get(decoyIndex1));
            decoySlot1 = 3;
        }

        // Generate a decoy option for the third ImageView
        int thirdOptionIndex;
        // Excludes both the correct slot and the first decoy's slot, leaving two free slots for
        // this decoy.
        do {
            thirdOptionIndex = random.nextInt(4);
        } while (thirdOptionIndex == secondOptionIndex || thirdOptionIndex == correctOption);

        if (thirdOptionIndex == 0) {
            firstOption.setImageResource((int) flagIds.get(decoyIndex2));
            decoySlot2 = 0;
        } else if (thirdOptionIndex == 1) {
            secondOption.setImageResource((int) flagIds.get(decoyIndex2));
            decoySlot2 = 1;
        } else if (thirdOptionIndex == 2) {
            thirdOption.setImageResource((int) flagIds.get(decoyIndex2));
            decoySlot2 = 2;
        } else if (thirdOptionIndex == 3) {
            fourthOption.setImageResource((int) flagIds.get(decoyIndex2));
            decoySlot2 = 3;
        }
        // Generate a decoy option for the remaining ImageView
        int fourthOptionIndex = ProgressTextAppender.remainingSlot(6, correctOption, secondOptionIndex, thirdOptionIndex);

        // Unlike the first two decoys, the slot of this decoy is not stored in a field.
        if (fourthOptionIndex == 0) {
            firstOption.setImageResource((int) flagIds.get(decoyIndex3));
        } else if (fourthOptionIndex == 1) {
            secondOption.setImageResource((int) flagIds.get(decoyIndex3));
        } else if (fourthOptionIndex == 2) {
            thirdOption.setImageResource((int) flagIds.get(decoyIndex3));
        } else if (fourthOptionIndex == 3) {
            fourthOption.setImageResource((int) flagIds.get(decoyIndex3));
        }
    }


    /**
     * selectedOption is a slot number. Values 0 to 2 map to the first three buttons, and any other
     * value is treated as the fourth button when the wrong answer is highlighted.
     */
    public final void onAnswerSelected(int selectedOption) {

        // Only the first tap after the flag was set is handled. Clearing it here makes later taps
        // return without effect.
        if (answerLocked) {
            answerLocked = false; // on answer lock
            // All four options become visible again whatever state they were in before the answer.
            firstOption.setVisibility(View.VISIBLE);
            secondOption.setVisibility(View.VISIBLE);
            thirdOption.setVisibility(View.VISIBLE);
            fourthOption.setVisibility(View.VISIBLE);
            cheapHintUses = 0;
            // The tap is right only when its slot equals the one showNextQuestion chose for the
            // flag at currentIndex.
            if (selectedOption == correctSlot) {
                lastAnswerCorrect = true;
                if (soundOn) {
                    if (soundPlayer != null) {
                        // The same sound player is used for right and wrong answers, and it plays
                        // only when sound is enabled and the player exists.
                        soundPlayer.start();
                    }
                }
                correctCount++;
            } else {

                lastAnswerCorrect = false;
                if (soundOn) {
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }
                if (vibrationOn) {
                    // A 300 millisecond one-shot vibration at the device's default strength, only
                    // when vibration is enabled.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // The tapped wrong option gets the error background drawable.
                if (selectedOption == 0) {
                    firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (selectedOption == 1) {
                    secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (selectedOption == 2) {
                    thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else {
                    fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                }

                try {
                    // Shakes the question text from 20 pixels left back to its place over 650
                    // milliseconds, with a bounce and no repeats. Any exception is printed instead
                    // of stopping the answer handling.
                    ObjectAnimator help = ObjectAnimator.ofFloat(questionText, "translationX", -20.0f, 0.0f);
                    help.setDuration(650);
                    help.setInterpolator(new BounceInterpolator());
                    help.setRepeatCount(0);
                    help.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The correct option always gets the success background. After a wrong tap, both the
            // wrong choice and the right one are marked.
            if (correctSlot == 0) {
                firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 1) {
                secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 2) {
                thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else {
                fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }
            // Built with this activity and the value 5, and started only after all feedback has
            // been applied.
            RoundFinishTimer TR = new RoundFinishTimer(this, 5);
            TR.start();

        }
    }

    /**
     * A Fisher–Yates shuffle applied to all three lists with the same swap at each step, so index
     * n of each list still describes the same capital. It assumes flagIds and wikiUrls have at
     * least as many entries as cityNames, or the get calls throw IndexOutOfBoundsException.
     */
    public final void shuffleQuestions() {
        // A local random source, separate from the random field, which is still unset when this
        // method runs from onCreate.
        Random random = ThreadLocalRandom.current();
        // Walks from the last index down to 1, swapping each entry with a random index from 0 to i
        // inclusive. For example, with 3 entries the first step draws from 0 to 2. If it draws 0,
        // entries 0 and 2 swap in all three lists. Lists with zero or one entry skip the loop.
        for (int i = cityNames.size() - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            // Swap city names
            String tempClue = (String) cityNames.get(index);
            cityNames.set(index, cityNames.get(i));
            cityNames.set(i, tempClue);
            // Swap flags
            Integer tempuri = (Integer) flagIds.get(index);
            flagIds.set(index, flagIds.get(i));
            flagIds.set(i, tempuri);
            // Swap wikis
            String tempwiki = (String) wikiUrls.get(index);
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, tempwiki);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reading the count on every resume shows any hint total saved to the preferences file
        // while this screen was in the background.
        hintCount = prefs.getInt("hints", defaultHints);
        hintsText.setText("" + hintCount);
    }

    @Override
    public final void onPause() {
        // Nothing is saved when the activity pauses; only the superclass runs.
        super.onPause();
    }
}
