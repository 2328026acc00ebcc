/*
 * Runs one level of a flag quiz: a country name is shown above four image buttons, one holding
 * that country's flag and three holding other flags from the same level. onCreate reads the level
 * key from the launching intent and fills three index-aligned lists for that level. It also reads
 * the hint count and sound and vibration settings from shared preferences, draws the first
 * question with nextQuestion, wires click listeners and starts ad loading. nextQuestion records
 * the right slot in correctSlot, and onAnswerSelected grades a tapped slot against it, colours the
 * buttons and starts a RoundFinishTimer. The back key opens a confirmation dialog instead of
 * closing at once, and onDestroy releases the ads, the receiver and the sound player.
 */
package com.soldemex.country.flags.capitals.quiz;

import androidx.core.content.res.ResourcesCompat;

import QuizTextHelper.ProgressTextAppender;

import DialogBuilders.DialogBuilder;

import android.animation.ObjectAnimator;
import android.app.Activity;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import QuizHelpers.ViewHelpers;

import alerts.AlertDialog;

import java.util.ArrayList;
import java.util.Random;

import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.LevelsDialogClickListener;
import app.quiz.listeners.CountryFlagsHost;
import app.quiz.listeners.CountryFlagsBannerAdListener;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.RoundFinishTimer;
import app.quiz.listeners.CallbackRouter;

/**
 * Most fields are public, and every listener object created below is handed this activity itself,
 * so these fields form the state this class and those objects can read and write.
 */
public class PlayCountryFlagsLevels extends AppCompatActivity {

    /**
     * The four answer buttons; the slot numbers 0 to 3 used by correctSlot, wrongSlotB, wrongSlotC
     * and onAnswerSelected refer to these buttons in this order.
     */
    public ImageButton choiceButton0, choiceButton1, choiceButton2, choiceButton3;
    /**
     * correctSlot is the slot, 0 to 3, that holds the right flag for the current question;
     * wrongSlotB and wrongSlotC record where the first two wrong flags went. The slot of the third
     * wrong flag is not stored in a field.
     */
    public int correctSlot, wrongSlotB, wrongSlotC;
    /**
     * Indices into flagIds for the three wrong flags of the current question; nextQuestion keeps
     * them different from answerIndex and from each other, so no flag appears on two buttons at
     * once.
     */
    public int optionIndexB, optionIndexC, optionIndexD;
    /**
     * Both come from preferences with a default of true, so a fresh install has sound and
     * vibration on; onAnswerSelected checks them before every sound and vibration.
     */
    public boolean soundOn, vibrationOn;
    public static final int ZERO_VALUE = 0;
    /**
     * Per-level parallel lists: position i in countryNames, flagIds and wikiUrls belongs to the
     * same quiz entry. nextQuestion shows countryNames.get(answerIndex) and treats
     * flagIds.get(answerIndex) as its correct flag, so the lists must stay in the same order and
     * length.
     */
    public ArrayList<String> countryNames;
    public ArrayList<Integer> flagIds;
    public ArrayList<String> wikiUrls;
    public Vibrator vibrator;
    /**
     * Can be null: MediaPlayer.create returns null when it cannot build the player, and onDestroy
     * sets this field to null after release, which is why each start() below checks it first.
     */
    public MediaPlayer clickSound;
    /**
     * Level selector taken from the intent extra "Levels"; onCreate compares it without regard to
     * letter case, so "levelflags3" selects the same level as "LevelFlags3".
     */
    public String levelKey;
    public TextView countryNameText, hintText, progressText;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public ImageView musicIcon, hintMenuIcon;
    public Intent launchIntent;
    /**
     * Hint count used when the preferences hold no "hints" value yet, so a first run starts with
     * 20 hints.
     */
    public final int maxHints = 20;
    /**
     * Position of the current question in the level lists; it starts at 0, so the first question
     * is the first entry loaded for the level. It also feeds the progress label built in onCreate.
     */
    public int answerIndex = 0;
    public Random random;
    /**
     * Raised by one for each correct answer in onAnswerSelected and left unchanged on a wrong one.
     */
    public int score = 0;
    /**
     * Guard against several taps on one question: onAnswerSelected runs its body only while this
     * is true and clears it as its first step. Nothing in this class sets it back to true.
     */
    public Boolean canAnswer = true;
    /**
     * Reset to 0 whenever onAnswerSelected accepts an answer, so any count kept here starts over
     * with each question.
     */
    public int cheapHintUses = 0;
    public SharedPreferences sharedPreferences;
    /**
     * Hints the player holds; read from preferences in onCreate and again in onResume and written
     * into hintText both times.
     */
    public int hintCount;
    public int retryAttempt;
    public int loadAttempts;
    /**
     * Wall-clock time in milliseconds, recorded as the last step of onCreate; it stays 0 until
     * then.
     */
    public long playStartTime = 0L;
    public AlertDialog dialogHelper;
    public int hintsUsed;
    /**
     * Play time stored earlier under the key "playCountryFlagsLevelsTime"; 0 when nothing was
     * stored.
     */
    public long savedPlayTime;

    /**
     * Sets up the screen in a fixed order: layout and view lookups first, because nextQuestion and
     * the progress label write into those views; then preferences; then the level lists, which
     * both of those read; then the first question; then listeners, ads and the start time. Moving
     * nextQuestion above the list loading would read from empty lists.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null when no
        // content view holds the requested id.
        setContentView(2131558463);

        choiceButton0 = findViewById(R.id.ClickFlagLevelB);
        choiceButton1 = findViewById(R.id.ClickFlagLevelC);
        choiceButton2 = findViewById(R.id.ClickFlagLevelD);
        choiceButton3 = findViewById(R.id.ClickFlagLevelE);
        progressText  = findViewById(R.id.ClickFlagLevelLevelText);
        countryNameText  = findViewById(R.id.ClickFlagLevelCountryText);
        // musicIcon is bound to the view with id QuizPageNextButton and hintMenuIcon to the one
        // with id QuizPagePreviousButton; the listeners attached later give them codes 6 and 5.
        musicIcon  = findViewById(R.id.QuizPageNextButton);
        hintMenuIcon  = findViewById(R.id.QuizPagePreviousButton);
        hintText = findViewById(R.id.ClickFlagLevelHintText);

        // The extra is required: without it levelKey is null and the first equalsIgnoreCase call
        // below throws a NullPointerException.
        levelKey = getIntent().getStringExtra("Levels");
        // Every setting and counter this screen reads comes from this one private preferences
        // file; onResume reads the same file again for the hint count.
        sharedPreferences = getSharedPreferences("gfrghtd", Activity.MODE_PRIVATE);
        hintCount = sharedPreferences.getInt("hints", maxHints);
        // The hint label is filled here and refreshed in onResume, which on first start runs right
        // after onCreate, so the label is written twice then with the same value.
        ViewHelpers.appendNumber(new StringBuilder(""), hintCount, hintText);
        hintsUsed = sharedPreferences.getInt("hintsUsed", 0);
        soundOn = sharedPreferences.getBoolean("isSoundOn",true);
        vibrationOn = sharedPreferences.getBoolean("isVibrationOn",true);
        // Only read here; the keys and defaults above decide what a first run sees when the file
        // is still empty.
        savedPlayTime = sharedPreferences.getLong("playCountryFlagsLevelsTime", 0L);

        // One player is created for the whole activity and reused for every answer, correct or
        // wrong; onDestroy releases it.
        clickSound = MediaPlayer.create(getApplicationContext(), 2131886083);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The lists start empty and exactly one branch below fills them. If levelKey matches none
        // of the ten keys they stay empty, the progress total reads 0 and nextQuestion's first
        // countryNames.get(0) throws, so the caller must pass one of these keys.
        countryNames = new ArrayList<>();
        flagIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();
        // Level 1 holds twenty entries in each list, added in matching order: the name added first
        // goes with the first flag id and the first address, and so on down the lists.
        if (levelKey.equalsIgnoreCase("LevelFlags1")) {
            // Each call receives this activity, a resource id and the countryNames list being
            // built; after this block that list's size is the progress total shown on screen.
            CityListLoader.addCity(this, 2131952043, countryNames);
            CityListLoader.addCity(this, 2131952087, countryNames);
            CityListLoader.addCity(this, 2131951825, countryNames);
            CityListLoader.addCity(this, 2131951716, countryNames);
            CityListLoader.addCity(this, 2131951639, countryNames);
            CityListLoader.addCity(this, 2131951683, countryNames);
            CityListLoader.addCity(this, 2131952144, countryNames);
            CityListLoader.addCity(this, 2131951706, countryNames);
            CityListLoader.addCity(this, 2131951754, countryNames);
            CityListLoader.addCity(this, 2131951789, countryNames);
            CityListLoader.addCity(this, 2131951646, countryNames);
            CityListLoader.addCity(this, 2131951936, countryNames);
            CityListLoader.addCity(this, 2131951773, countryNames);
            CityListLoader.addCity(this, 2131951786, countryNames);
            CityListLoader.addCity(this, 2131951950, countryNames);
            CityListLoader.addCity(this, 2131952070, countryNames);
            CityListLoader.addCity(this, 2131951715, countryNames);
            CityListLoader.addCity(this, 2131952151, countryNames);
            CityListLoader.addCity(this, 2131951907, countryNames);
            CityListLoader.addCity(this, 2131951735, countryNames);
            // Flag drawables for the twenty names above in the same order; adding or removing one
            // without its name would shift every later pairing and make nextQuestion show the
            // wrong flag as correct.
            flagIds.add(2131755193);
            flagIds.add(2131755198);
            flagIds.add(2131755080);
            flagIds.add(2131755073);
            flagIds.add(2131755398);
            flagIds.add(2131755400);
            flagIds.add(2131755395);
            flagIds.add(2131755377);
            flagIds.add(2131755024);
            flagIds.add(2131755031);
            flagIds.add(2131755112);
            flagIds.add(2131755118);
            flagIds.add(2131755172);
            flagIds.add(2131755173);
            flagIds.add(2131755092);
            flagIds.add(2131755099);
            flagIds.add(2131755401);
            flagIds.add(2131755408);
            flagIds.add(2131755388);
            flagIds.add(2131755379);
            // Third aligned list for level 1, again twenty entries in the same order as the names
            // and flags.
            wikiUrls.add("https://en.wikipedia.org/wiki/Russia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Spain");
            wikiUrls.add("https://en.wikipedia.org/wiki/Japan");
            wikiUrls.add("https://en.wikipedia.org/wiki/China");
            wikiUrls.add("https://en.wikipedia.org/wiki/Argentina");
            wikiUrls.add("https://en.wikipedia.org/wiki/Brazil");
            wikiUrls.add("https://en.wikipedia.org/wiki/United_States");
            wikiUrls.add("https://en.wikipedia.org/wiki/Canada");
            wikiUrls.add("https://en.wikipedia.org/wiki/Egypt");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ghana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Australia");
            wikiUrls.add("https://en.wikipedia.org/wiki/New_Zealand");
            wikiUrls.add("https://en.wikipedia.org/wiki/France");
            wikiUrls.add("https://en.wikipedia.org/wiki/Germany");
            wikiUrls.add("https://en.wikipedia.org/wiki/North_Korea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Singapore");
            wikiUrls.add("https://en.wikipedia.org/wiki/Chile");
            wikiUrls.add("https://en.wikipedia.org/wiki/Uruguay");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mexico");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cuba");
        } else if (levelKey.equalsIgnoreCase("LevelFlags2")){
            CityListLoader.addCity(this, 2131951822, countryNames);
            CityListLoader.addCity(this, 2131952000, countryNames);
            CityListLoader.addCity(this, 2131951834, countryNames);
            CityListLoader.addCity(this, 2131951874, countryNames);
            CityListLoader.addCity(this, 2131952085, countryNames);
            CityListLoader.addCity(this, 2131951815, countryNames);
            CityListLoader.addCity(this, 2131951721, countryNames);
            CityListLoader.addCity(this, 2131951753, countryNames);
            CityListLoader.addCity(this, 2131951824, countryNames);
            CityListLoader.addCity(this, 2131951967, countryNames);
            CityListLoader.addCity(this, 2131952010, countryNames);
            CityListLoader.addCity(this, 2131951934, countryNames);
            CityListLoader.addCity(this, 2131951920, countryNames);
            CityListLoader.addCity(this, 2131951943, countryNames);
            CityListLoader.addCity(this, 2131951817, countryNames);
            CityListLoader.addCity(this, 2131951818, countryNames);
            CityListLoader.addCity(this, 2131951678, countryNames);
            CityListLoader.addCity(this, 2131952159, countryNames);
            CityListLoader.addCity(this, 2131951729, countryNames);
            CityListLoader.addCity(this, 2131951737, countryNames);
            flagIds.add(2131755178);
            flagIds.add(2131755190);
            flagIds.add(2131755034);
            flagIds.add(2131755037);
            flagIds.add(2131755100);
            flagIds.add(2131755075);
            flagIds.add(2131755402);
            flagIds.add(2131755403);
            flagIds.add(2131755387);
            flagIds.add(2131755390);
            flagIds.add(2131755191);
            flagIds.add(2131755188);
            flagIds.add(2131755041);
            flagIds.add(2131755047);
            flagIds.add(2131755077);
            flagIds.add(2131755078);
            flagIds.add(2131755399);
            flagIds.add(2131755409);
            flagIds.add(2131755378);
            flagIds.add(2131755168);
            wikiUrls.add("https://en.wikipedia.org/wiki/Italy");
            wikiUrls.add("https://en.wikipedia.org/wiki/Poland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kenya");
            wikiUrls.add("https://en.wikipedia.org/wiki/Libya");
            wikiUrls.add("https://en.wikipedia.org/wiki/South_Korea");
            wikiUrls.add("https://en.wikipedia.org/wiki/India");
            wikiUrls.add("https://en.wikipedia.org/wiki/Colombia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ecuador");
            wikiUrls.add("https://en.wikipedia.org/wiki/Jamaica");
            wikiUrls.add("https://en.wikipedia.org/wiki/Panama");
            wikiUrls.add("https://en.wikipedia.org/wiki/Portugal");
            wikiUrls.add("https://en.wikipedia.org/wiki/Netherlands");
            wikiUrls.add("https://en.wikipedia.org/wiki/Morocco");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nigeria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Iran");
            wikiUrls.add("https://en.wikipedia.org/wiki/Iraq");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bolivia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Venezuela");
            wikiUrls.add("https://en.wikipedia.org/wiki/Costa_Rica");
            wikiUrls.add("https://en.wikipedia.org/wiki/Czech_Republic");
        } else if (levelKey.equalsIgnoreCase("LevelFlags3")) {
            CityListLoader.addCity(this, 2131951742, countryNames);
            CityListLoader.addCity(this, 2131952102, countryNames);
            CityListLoader.addCity(this, 2131952083, countryNames);
            CityListLoader.addCity(this, 2131951764, countryNames);
            CityListLoader.addCity(this, 2131951821, countryNames);
            CityListLoader.addCity(this, 2131952142, countryNames);
            CityListLoader.addCity(this, 2131951801, countryNames);
            CityListLoader.addCity(this, 2131951970, countryNames);
            CityListLoader.addCity(this, 2131951637, countryNames);
            CityListLoader.addCity(this, 2131951652, countryNames);
            CityListLoader.addCity(this, 2131952103, countryNames);
            CityListLoader.addCity(this, 2131952135, countryNames);
            CityListLoader.addCity(this, 2131952140, countryNames);
            CityListLoader.addCity(this, 2131952073, countryNames);
            CityListLoader.addCity(this, 2131951625, countryNames);
            CityListLoader.addCity(this, 2131951633, countryNames);
            CityListLoader.addCity(this, 2131951670, countryNames);
            CityListLoader.addCity(this, 2131951622, countryNames);
            CityListLoader.addCity(this, 2131951640, countryNames);
            CityListLoader.addCity(this, 2131951649, countryNames);
            flagIds.add(2131755169);
            flagIds.add(2131755199);
            flagIds.add(2131755055);
            flagIds.add(2131755028);
            flagIds.add(2131755079);
            flagIds.add(2131755108);
            flagIds.add(2131755404);
            flagIds.add(2131755405);
            flagIds.add(2131755373);
            flagIds.add(2131755374);
            flagIds.add(2131755200);
            flagIds.add(2131755201);
            flagIds.add(2131755202);
            flagIds.add(2131755196);
            flagIds.add(2131755008);
            flagIds.add(2131755010);
            flagIds.add(2131755012);
            flagIds.add(2131755065);
            flagIds.add(2131755066);
            flagIds.add(2131755067);
            wikiUrls.add("https://en.wikipedia.org/wiki/Denmark");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sweden");
            wikiUrls.add("https://en.wikipedia.org/wiki/South_Africa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ethiopia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Israel");
            wikiUrls.add("https://en.wikipedia.org/wiki/United_Arab_Emirates");
            wikiUrls.add("https://en.wikipedia.org/wiki/Guyana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Paraguay");
            wikiUrls.add("https://en.wikipedia.org/wiki/Antigua_and_Barbuda");
            wikiUrls.add("https://en.wikipedia.org/wiki/The_Bahamas");
            wikiUrls.add("https://en.wikipedia.org/wiki/Switzerland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Turkey");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ukraine");
            wikiUrls.add("https://en.wikipedia.org/wiki/Slovakia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Algeria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Angola");
            wikiUrls.add("https://en.wikipedia.org/wiki/Benin");
            wikiUrls.add("https://en.wikipedia.org/wiki/Afghanistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Armenia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Azerbaijan");
        } else if (levelKey.equalsIgnoreCase("LevelFlags4")) {
            CityListLoader.addCity(this, 2131951974, countryNames);
            CityListLoader.addCity(this, 2131952100, countryNames);
            CityListLoader.addCity(this, 2131952143, countryNames);
            CityListLoader.addCity(this, 2131951794, countryNames);
            CityListLoader.addCity(this, 2131951666, countryNames);
            CityListLoader.addCity(this, 2131951680, countryNames);
            CityListLoader.addCity(this, 2131951692, countryNames);
            CityListLoader.addCity(this, 2131951693, countryNames);
            CityListLoader.addCity(this, 2131951653, countryNames);
            CityListLoader.addCity(this, 2131951658, countryNames);
            CityListLoader.addCity(this, 2131951673, countryNames);
            CityListLoader.addCity(this, 2131951661, countryNames);
            CityListLoader.addCity(this, 2131951668, countryNames);
            CityListLoader.addCity(this, 2131951749, countryNames);
            CityListLoader.addCity(this, 2131951812, countryNames);
            CityListLoader.addCity(this, 2131952065, countryNames);
            CityListLoader.addCity(this, 2131951734, countryNames);
            CityListLoader.addCity(this, 2131951952, countryNames);
            CityListLoader.addCity(this, 2131951702, countryNames);
            CityListLoader.addCity(this, 2131951705, countryNames);
            flagIds.add(2131755406);
            flagIds.add(2131755407);
            flagIds.add(2131755203);
            flagIds.add(2131755174);
            flagIds.add(2131755164);
            flagIds.add(2131755013);
            flagIds.add(2131755014);
            flagIds.add(2131755015);
            flagIds.add(2131755068);
            flagIds.add(2131755069);
            flagIds.add(2131755070);
            flagIds.add(2131755375);
            flagIds.add(2131755376);
            flagIds.add(2131755380);
            flagIds.add(2131755175);
            flagIds.add(2131755195);
            flagIds.add(2131755166);
            flagIds.add(2131755189);
            flagIds.add(2131755016);
            flagIds.add(2131755017);
            wikiUrls.add("https://en.wikipedia.org/wiki/Peru");
            wikiUrls.add("https://en.wikipedia.org/wiki/Suriname");
            wikiUrls.add("https://en.wikipedia.org/wiki/United_Kingdom");
            wikiUrls.add("https://en.wikipedia.org/wiki/Greece");
            wikiUrls.add("https://en.wikipedia.org/wiki/Belgium");
            wikiUrls.add("https://en.wikipedia.org/wiki/Botswana");
            wikiUrls.add("https://en.wikipedia.org/wiki/Burkina_Faso");
            wikiUrls.add("https://en.wikipedia.org/wiki/Burundi");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bahrain");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bangladesh");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bhutan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Barbados");
            wikiUrls.add("https://en.wikipedia.org/wiki/Belize");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dominica");
            wikiUrls.add("https://en.wikipedia.org/wiki/Hungary");
            wikiUrls.add("https://en.wikipedia.org/wiki/Serbia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Croatia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Norway");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cape_Verde");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cameroon");
        } else if (levelKey.equalsIgnoreCase("LevelFlags5")) {
            CityListLoader.addCity(this, 2131951686, countryNames);
            CityListLoader.addCity(this, 2131951704, countryNames);
            CityListLoader.addCity(this, 2131951785, countryNames);
            CityListLoader.addCity(this, 2131951750, countryNames);
            CityListLoader.addCity(this, 2131951755, countryNames);
            CityListLoader.addCity(this, 2131952040, countryNames);
            CityListLoader.addCity(this, 2131951951, countryNames);
            CityListLoader.addCity(this, 2131951691, countryNames);
            CityListLoader.addCity(this, 2131951713, countryNames);
            CityListLoader.addCity(this, 2131951714, countryNames);
            CityListLoader.addCity(this, 2131951723, countryNames);
            CityListLoader.addCity(this, 2131951816, countryNames);
            CityListLoader.addCity(this, 2131951828, countryNames);
            CityListLoader.addCity(this, 2131951833, countryNames);
            CityListLoader.addCity(this, 2131951795, countryNames);
            CityListLoader.addCity(this, 2131951797, countryNames);
            CityListLoader.addCity(this, 2131952074, countryNames);
            CityListLoader.addCity(this, 2131951624, countryNames);
            CityListLoader.addCity(this, 2131951725, countryNames);
            CityListLoader.addCity(this, 2131951843, countryNames);
            flagIds.add(2131755071);
            flagIds.add(2131755072);
            flagIds.add(2131755074);
            flagIds.add(2131755381);
            flagIds.add(2131755382);
            flagIds.add(2131755192);
            flagIds.add(2131755183);
            flagIds.add(2131755165);
            flagIds.add(2131755018);
            flagIds.add(2131755019);
            flagIds.add(2131755020);
            flagIds.add(2131755076);
            flagIds.add(2131755081);
            flagIds.add(2131755082);
            flagIds.add(2131755383);
            flagIds.add(2131755384);
            flagIds.add(2131755197);
            flagIds.add(2131755159);
            flagIds.add(2131755048);
            flagIds.add(2131755083);
            wikiUrls.add("https://en.wikipedia.org/wiki/Brunei");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cambodia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Georgia_(country)");
            wikiUrls.add("https://en.wikipedia.org/wiki/Dominican_Republic");
            wikiUrls.add("https://en.wikipedia.org/wiki/El_Salvador");
            wikiUrls.add("https://en.wikipedia.org/wiki/Romania");
            wikiUrls.add("https://en.wikipedia.org/wiki/North_Macedonia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bulgaria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Central_African_Republic");
            wikiUrls.add("https://en.wikipedia.org/wiki/Chad");
            wikiUrls.add("https://en.wikipedia.org/wiki/Comoros");
            wikiUrls.add("https://en.wikipedia.org/wiki/Indonesia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Jordan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kazakhstan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Grenada");
            wikiUrls.add("https://en.wikipedia.org/wiki/Guatemala");
            wikiUrls.add("https://en.wikipedia.org/wiki/Slovenia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Albania");
            wikiUrls.add("https://en.wikipedia.org/wiki/Republic_of_the_Congo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kuwait");
        } else if (levelKey.equalsIgnoreCase("LevelFlags6")) {
            CityListLoader.addCity(this, 2131951631, countryNames);
            CityListLoader.addCity(this, 2131951648, countryNames);
            CityListLoader.addCity(this, 2131951741, countryNames);
            CityListLoader.addCity(this, 2131952032, countryNames);
            CityListLoader.addCity(this, 2131951845, countryNames);
            CityListLoader.addCity(this, 2131951847, countryNames);
            CityListLoader.addCity(this, 2131951849, countryNames);
            CityListLoader.addCity(this, 2131951802, countryNames);
            CityListLoader.addCity(this, 2131951810, countryNames);
            CityListLoader.addCity(this, 2131951940, countryNames);
            CityListLoader.addCity(this, 2131951665, countryNames);
            CityListLoader.addCity(this, 2131951679, countryNames);
            CityListLoader.addCity(this, 2131951736, countryNames);
            CityListLoader.addCity(this, 2131951745, countryNames);
            CityListLoader.addCity(this, 2131951759, countryNames);
            CityListLoader.addCity(this, 2131951760, countryNames);
            CityListLoader.addCity(this, 2131951762, countryNames);
            CityListLoader.addCity(this, 2131951771, countryNames);
            CityListLoader.addCity(this, 2131951814, countryNames);
            CityListLoader.addCity(this, 2131951770, countryNames);
            flagIds.add(2131755160);
            flagIds.add(2131755161);
            flagIds.add(2131755022);
            flagIds.add(2131755021);
            flagIds.add(2131755084);
            flagIds.add(2131755085);
            flagIds.add(2131755086);
            flagIds.add(2131755385);
            flagIds.add(2131755386);
            flagIds.add(2131755389);
            flagIds.add(2131755163);
            flagIds.add(2131755162);
            flagIds.add(2131755167);
            flagIds.add(2131755023);
            flagIds.add(2131755025);
            flagIds.add(2131755026);
            flagIds.add(2131755170);
            flagIds.add(2131755171);
            flagIds.add(2131755176);
            flagIds.add(2131755113);
            wikiUrls.add("https://en.wikipedia.org/wiki/Andorra");
            wikiUrls.add("https://en.wikipedia.org/wiki/Austria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Democratic_Republic_of_the_Congo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Ivory_Coast");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kyrgyzstan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Laos");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lebanon");
            wikiUrls.add("https://en.wikipedia.org/wiki/Haiti");
            wikiUrls.add("https://en.wikipedia.org/wiki/Honduras");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nicaragua");
            wikiUrls.add("https://en.wikipedia.org/wiki/Belarus");
            wikiUrls.add("https://en.wikipedia.org/wiki/Bosnia_and_Herzegovina");
            wikiUrls.add("https://en.wikipedia.org/wiki/Cyprus");
            wikiUrls.add("https://en.wikipedia.org/wiki/Djibouti");
            wikiUrls.add("https://en.wikipedia.org/wiki/Equatorial_Guinea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Eritrea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Estonia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Finland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Iceland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Fiji");
        } else if (levelKey.equalsIgnoreCase("LevelFlags7")) {
            CityListLoader.addCity(this, 2131951819, countryNames);
            CityListLoader.addCity(this, 2131951848, countryNames);
            CityListLoader.addCity(this, 2131951875, countryNames);
            CityListLoader.addCity(this, 2131951763, countryNames);
            CityListLoader.addCity(this, 2131951781, countryNames);
            CityListLoader.addCity(this, 2131951783, countryNames);
            CityListLoader.addCity(this, 2131951799, countryNames);
            CityListLoader.addCity(this, 2131951893, countryNames);
            CityListLoader.addCity(this, 2131951894, countryNames);
            CityListLoader.addCity(this, 2131951914, countryNames);
            CityListLoader.addCity(this, 2131952048, countryNames);
            CityListLoader.addCity(this, 2131952049, countryNames);
            CityListLoader.addCity(this, 2131951879, countryNames);
            CityListLoader.addCity(this, 2131951886, countryNames);
            CityListLoader.addCity(this, 2131951897, countryNames);
            CityListLoader.addCity(this, 2131951800, countryNames);
            CityListLoader.addCity(this, 2131951850, countryNames);
            CityListLoader.addCity(this, 2131951925, countryNames);
            CityListLoader.addCity(this, 2131951933, countryNames);
            CityListLoader.addCity(this, 2131951959, countryNames);
            flagIds.add(2131755177);
            flagIds.add(2131755179);
            flagIds.add(2131755180);
            flagIds.add(2131755027);
            flagIds.add(2131755029);
            flagIds.add(2131755030);
            flagIds.add(2131755032);
            flagIds.add(2131755087);
            flagIds.add(2131755088);
            flagIds.add(2131755089);
            flagIds.add(2131755391);
            flagIds.add(2131755392);
            flagIds.add(2131755181);
            flagIds.add(2131755182);
            flagIds.add(2131755184);
            flagIds.add(2131755033);
            flagIds.add(2131755035);
            flagIds.add(2131755090);
            flagIds.add(2131755091);
            flagIds.add(2131755093);
            wikiUrls.add("https://en.wikipedia.org/wiki/Ireland");
            wikiUrls.add("https://en.wikipedia.org/wiki/Latvia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Liechtenstein");
            wikiUrls.add("https://en.wikipedia.org/wiki/Eswatini");
            wikiUrls.add("https://en.wikipedia.org/wiki/Gabon");
            wikiUrls.add("https://en.wikipedia.org/wiki/The_Gambia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Guinea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Malaysia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Maldives");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mongolia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Kitts_and_Nevis");
            wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Lucia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lithuania");
            wikiUrls.add("https://en.wikipedia.org/wiki/Luxembourg");
            wikiUrls.add("https://en.wikipedia.org/wiki/Malta");
            wikiUrls.add("https://en.wikipedia.org/wiki/Guinea-Bissau");
            wikiUrls.add("https://en.wikipedia.org/wiki/Lesotho");
            wikiUrls.add("https://en.wikipedia.org/wiki/Myanmar");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nepal");
            wikiUrls.add("https://en.wikipedia.org/wiki/Oman");
        } else if (levelKey.equalsIgnoreCase("LevelFlags8")) {
            CityListLoader.addCity(this, 2131951912, countryNames);
            CityListLoader.addCity(this, 2131951913, countryNames);
            CityListLoader.addCity(this, 2131951916, countryNames);
            CityListLoader.addCity(this, 2131951872, countryNames);
            CityListLoader.addCity(this, 2131951888, countryNames);
            CityListLoader.addCity(this, 2131951892, countryNames);
            CityListLoader.addCity(this, 2131951963, countryNames);
            CityListLoader.addCity(this, 2131951965, countryNames);
            CityListLoader.addCity(this, 2131952050, countryNames);
            CityListLoader.addCity(this, 2131952129, countryNames);
            CityListLoader.addCity(this, 2131951975, countryNames);
            CityListLoader.addCity(this, 2131952019, countryNames);
            CityListLoader.addCity(this, 2131952061, countryNames);
            CityListLoader.addCity(this, 2131952053, countryNames);
            CityListLoader.addCity(this, 2131952166, countryNames);
            CityListLoader.addCity(this, 2131952158, countryNames);
            CityListLoader.addCity(this, 2131951896, countryNames);
            CityListLoader.addCity(this, 2131951904, countryNames);
            CityListLoader.addCity(this, 2131951905, countryNames);
            CityListLoader.addCity(this, 2131952089, countryNames);
            flagIds.add(2131755185);
            flagIds.add(2131755186);
            flagIds.add(2131755187);
            flagIds.add(2131755036);
            flagIds.add(2131755038);
            flagIds.add(2131755039);
            flagIds.add(2131755094);
            flagIds.add(2131755095);
            flagIds.add(2131755393);
            flagIds.add(2131755394);
            flagIds.add(2131755096);
            flagIds.add(2131755097);
            flagIds.add(2131755098);
            flagIds.add(2131755194);
            flagIds.add(2131755110);
            flagIds.add(2131755204);
            flagIds.add(2131755040);
            flagIds.add(2131755042);
            flagIds.add(2131755043);
            flagIds.add(2131755101);
            wikiUrls.add("https://en.wikipedia.org/wiki/Moldova");
            wikiUrls.add("https://en.wikipedia.org/wiki/Monaco");
            wikiUrls.add("https://en.wikipedia.org/wiki/Montenegro");
            wikiUrls.add("https://en.wikipedia.org/wiki/Liberia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Madagascar");
            wikiUrls.add("https://en.wikipedia.org/wiki/Malawi");
            wikiUrls.add("https://en.wikipedia.org/wiki/Pakistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/State_of_Palestine");
            wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Vincent_and_the_Grenadines");
            wikiUrls.add("https://en.wikipedia.org/wiki/Trinidad_and_Tobago");
            wikiUrls.add("https://en.wikipedia.org/wiki/Philippines");
            wikiUrls.add("https://en.wikipedia.org/wiki/Qatar");
            wikiUrls.add("https://en.wikipedia.org/wiki/Saudi_Arabia");
            wikiUrls.add("https://en.wikipedia.org/wiki/San_Marino");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vietnam");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vatican_City");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mali");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mauritania");
            wikiUrls.add("https://en.wikipedia.org/wiki/Mauritius");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sri_Lanka");
        } else if (levelKey.equalsIgnoreCase("LevelFlags9")) {
            CityListLoader.addCity(this, 2131951923, countryNames);
            CityListLoader.addCity(this, 2131951929, countryNames);
            CityListLoader.addCity(this, 2131951942, countryNames);
            CityListLoader.addCity(this, 2131951841, countryNames);
            CityListLoader.addCity(this, 2131951902, countryNames);
            CityListLoader.addCity(this, 2131952104, countryNames);
            CityListLoader.addCity(this, 2131952107, countryNames);
            CityListLoader.addCity(this, 2131952108, countryNames);
            CityListLoader.addCity(this, 2131952044, countryNames);
            CityListLoader.addCity(this, 2131952059, countryNames);
            CityListLoader.addCity(this, 2131952063, countryNames);
            CityListLoader.addCity(this, 2131952116, countryNames);
            CityListLoader.addCity(this, 2131952122, countryNames);
            CityListLoader.addCity(this, 2131952136, countryNames);
            CityListLoader.addCity(this, 2131952067, countryNames);
            CityListLoader.addCity(this, 2131952069, countryNames);
            CityListLoader.addCity(this, 2131952080, countryNames);
            CityListLoader.addCity(this, 2131951909, countryNames);
            CityListLoader.addCity(this, 2131951931, countryNames);
            CityListLoader.addCity(this, 2131952086, countryNames);
            flagIds.add(2131755044);
            flagIds.add(2131755045);
            flagIds.add(2131755046);
            flagIds.add(2131755114);
            flagIds.add(2131755115);
            flagIds.add(2131755102);
            flagIds.add(2131755103);
            flagIds.add(2131755104);
            flagIds.add(2131755049);
            flagIds.add(2131755050);
            flagIds.add(2131755051);
            flagIds.add(2131755105);
            flagIds.add(2131755106);
            flagIds.add(2131755107);
            flagIds.add(2131755052);
            flagIds.add(2131755053);
            flagIds.add(2131755054);
            flagIds.add(2131755116);
            flagIds.add(2131755117);
            flagIds.add(2131755056);
            wikiUrls.add("https://en.wikipedia.org/wiki/Mozambique");
            wikiUrls.add("https://en.wikipedia.org/wiki/Namibia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Niger");
            wikiUrls.add("https://en.wikipedia.org/wiki/Kiribati");
            wikiUrls.add("https://en.wikipedia.org/wiki/Marshall_Islands");
            wikiUrls.add("https://en.wikipedia.org/wiki/Syria");
            wikiUrls.add("https://en.wikipedia.org/wiki/Taiwan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tajikistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Rwanda");
            wikiUrls.add("https://en.wikipedia.org/wiki/S\u00e3o_Tom\u00e9_and_Pr\u00edncipe");
            wikiUrls.add("https://en.wikipedia.org/wiki/Senegal");
            wikiUrls.add("https://en.wikipedia.org/wiki/Thailand");
            wikiUrls.add("https://en.wikipedia.org/wiki/East_Timor");
            wikiUrls.add("https://en.wikipedia.org/wiki/Turkmenistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Seychelles");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sierra_Leone");
            wikiUrls.add("https://en.wikipedia.org/wiki/Somalia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Micronesia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Nauru");
            wikiUrls.add("https://en.wikipedia.org/wiki/South_Sudan");
        } else if (levelKey.equalsIgnoreCase("LevelFlags10")) {
            CityListLoader.addCity(this, 2131952154, countryNames);
            CityListLoader.addCity(this, 2131952181, countryNames);
            CityListLoader.addCity(this, 2131952096, countryNames);
            CityListLoader.addCity(this, 2131952110, countryNames);
            CityListLoader.addCity(this, 2131951964, countryNames);
            CityListLoader.addCity(this, 2131951969, countryNames);
            CityListLoader.addCity(this, 2131952125, countryNames);
            CityListLoader.addCity(this, 2131952134, countryNames);
            CityListLoader.addCity(this, 2131952139, countryNames);
            CityListLoader.addCity(this, 2131952186, countryNames);
            CityListLoader.addCity(this, 2131952187, countryNames);
            CityListLoader.addCity(this, 2131952051, countryNames);
            CityListLoader.addCity(this, 2131952076, countryNames);
            CityListLoader.addCity(this, 2131952127, countryNames);
            CityListLoader.addCity(this, 2131952137, countryNames);
            CityListLoader.addCity(this, 2131952157, countryNames);
            flagIds.add(2131755109);
            flagIds.add(2131755111);
            flagIds.add(2131755057);
            flagIds.add(2131755058);
            flagIds.add(2131755119);
            flagIds.add(2131755120);
            flagIds.add(2131755059);
            flagIds.add(2131755060);
            flagIds.add(2131755061);
            flagIds.add(2131755062);
            flagIds.add(2131755063);
            flagIds.add(2131755121);
            flagIds.add(2131755122);
            flagIds.add(2131755123);
            flagIds.add(2131755124);
            flagIds.add(2131755125);
            wikiUrls.add("https://en.wikipedia.org/wiki/Uzbekistan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Yemen");
            wikiUrls.add("https://en.wikipedia.org/wiki/Sudan");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tanzania");
            wikiUrls.add("https://en.wikipedia.org/wiki/Palau");
            wikiUrls.add("https://en.wikipedia.org/wiki/Papua_New_Guinea");
            wikiUrls.add("https://en.wikipedia.org/wiki/Togo");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tunisia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Uganda");
            wikiUrls.add("https://en.wikipedia.org/wiki/Zambia");
            wikiUrls.add("https://en.wikipedia.org/wiki/Zimbabwe");
            wikiUrls.add("https://en.wikipedia.org/wiki/Samoa");
            wikiUrls.add("https://en.wikipedia.org/wiki/Solomon_Islands");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tonga");
            wikiUrls.add("https://en.wikipedia.org/wiki/Tuvalu");
            wikiUrls.add("https://en.wikipedia.org/wiki/Vanuatu");
        }
        // The progress label is built from answerIndex, the number 1 and the " / " separator
        // through ProgressTextAppender, then the level's name count is appended as the total, for
        // example 20 for levels 1 to 9 and 16 for level 10.
        StringBuilder builder = new StringBuilder();
        ProgressTextAppender.appendProgress(answerIndex, 1, " / ", builder);
        progressText.setText(builder.append(countryNames.size()).toString());
        // The Random instance must exist before nextQuestion, which uses it for every index and
        // slot draw.
        random = new Random();
        // Draws the first question with answerIndex 0 and sets correctSlot before any button
        // listener is attached, so the first tap is graded against this question's slot.
        nextQuestion();
        // The four buttons get listener codes 0 to 3 in the same order as the slot numbers
        // nextQuestion assigns; codes 4, 5 and 6 go to the hint label, hintMenuIcon and musicIcon.
        choiceButton0.setOnClickListener(new CountryFlagsHost(this, 0));
        choiceButton1.setOnClickListener(new CountryFlagsHost(this, 1));
        choiceButton2.setOnClickListener(new CountryFlagsHost(this, 2));
        choiceButton3.setOnClickListener(new CountryFlagsHost(this, 3));
        hintText.setOnClickListener(new CountryFlagsHost(this, 4));
        hintMenuIcon.setOnClickListener(new CountryFlagsHost(this, 5));
        musicIcon.setOnClickListener(new CountryFlagsHost(this, 6));

        // Preference with a default of true that gates the banner and the interstitial; when it is
        // false those two fields stay null, which onDestroy checks. The rewarded ad is loaded in
        // either case.
        boolean showAds = sharedPreferences.getBoolean("showAds", true);
        if (showAds) {
            this.loadBannerAd();
            this.loadInterstitialAd();
        }
        this.loadRewardedAd();
        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Recorded last, after the lists, the first question and the ad requests are set up.
        playStartTime = System.currentTimeMillis();
    }

    /**
     * Builds a banner for the ad unit, hands CountryFlagsBannerAdListener the FrameLayout with id
     * LevelFlagAdId, turns on auto refresh and requests the first ad. The listener is attached
     * before loadAd so the first load result reaches it. onCreate calls this only when showAds is
     * true.
     */
    public final void loadBannerAd() {
        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        FrameLayout container = findViewById(R.id.LevelFlagAdId);
        bannerAd.setListener(new CountryFlagsBannerAdListener(this, container));
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }

    /**
     * Creates the interstitial, attaches a CallbackRouter built with this activity and code 3,
     * then requests an ad. Setting the listener before loadAd lets the load callbacks reach it.
     * Called from onCreate only when showAds is true.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new CallbackRouter(this, 3));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Obtains the rewarded ad through MaxRewardedAd.getInstance, attaches a RewardedAdListener
     * built with this activity and code 12, then requests an ad. Unlike the other two formats this
     * runs regardless of showAds.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 12));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

   /**
    * Grades tapped slot v against correctSlot. Example: correctSlot 2 and v 0 gives no point,
    * marks button 0 as wrong, shakes the name, then marks button 2 as correct; v 2 adds one to
    * score and only button 2 is marked. Because canAnswer is cleared first, a second tap on the
    * same question does nothing.
    */
   public final void onAnswerSelected(int v){
        if (canAnswer) {
            canAnswer = false;
            // All four buttons are made visible before any colouring, so both the tapped slot and
            // the correct slot show their marks even if one was hidden before.
            choiceButton0.setVisibility(View.VISIBLE);
            choiceButton1.setVisibility(View.VISIBLE);
            choiceButton2.setVisibility(View.VISIBLE);
            choiceButton3.setVisibility(View.VISIBLE);
            // The per-question counter starts over once an answer is accepted.
            cheapHintUses = 0;
            if (v == correctSlot) {
                // Right and wrong answers play the same sound; the null check covers a player that
                // failed to create or was already released.
                if(soundOn && (clickSound != null)) clickSound.start();
                score++;
            } else {
                if(soundOn && (clickSound != null)) clickSound.start();

                // Wrong answers also vibrate once for 300 ms at default strength when vibration is
                // enabled; VibrationEffect.createOneShot needs API level 26 or higher.
                if(vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                // Only the tapped button gets the wrong-answer drawable; a v outside 0 to 2 falls
                // through to the last branch and marks button 3.
                if (v == 0) {
                    choiceButton0.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (v == 1) {
                    choiceButton1.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (v == 2) {
                    choiceButton2.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else choiceButton3.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                // Shakes the country name: countryNameText moves from 20 pixels left back to 0
                // over 650 ms with a bounce, played once. The try block prints any failure so the
                // correct-slot marking below still runs.
                try {
                    ObjectAnimator anim = ObjectAnimator.ofFloat(countryNameText, "translationX", -20f, 0f);
                    anim.setDuration(650);
                    anim.setInterpolator(new BounceInterpolator());
                    anim.setRepeatCount(0);
                    anim.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Runs for both outcomes and after the wrong mark, so on a wrong tap the player sees
            // the tapped button and the correct one side by side.
            if (correctSlot == 0) {
                choiceButton0.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 1) {
                choiceButton1.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 2) {
                choiceButton2.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else choiceButton3.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));

            // Started last, after score and the button backgrounds are updated; the
            // RoundFinishTimer built on this activity drives what follows the graded answer.
            new RoundFinishTimer(this, 13).start();
        }
    }

    /**
     * Draws the question for answerIndex: shows its name, picks three distinct wrong flag indices
     * by drawing again until no clash remains, puts the correct flag in a random slot and fills
     * the other three slots with the wrong flags. flagIds must hold at least four entries; with
     * fewer, one of the drawing loops can never find a distinct index and never ends.
     */
    public final void nextQuestion() {
        countryNameText.setText(countryNames.get(answerIndex));
        // Each draw is uniform over 0 to size-1 and is repeated on a clash. Example with 20 flags
        // and answerIndex 5: B is redrawn while it equals 5, say it lands on 12; C is redrawn
        // while 5 or 12, say 0; D is redrawn while 5, 12 or 0, say 17.
        optionIndexB = random.nextInt(flagIds.size());
        while (optionIndexB == answerIndex) {
            optionIndexB = random.nextInt(flagIds.size());
        }
        optionIndexC = random.nextInt(flagIds.size());
        while (optionIndexC == answerIndex || optionIndexC == optionIndexB) {
            optionIndexC = random.nextInt(flagIds.size());
        }
        optionIndexD = random.nextInt(flagIds.size());
        while (optionIndexD == answerIndex || optionIndexD == optionIndexC || optionIndexD==optionIndexB) {
            optionIndexD = random.nextInt(flagIds.size());
        }
        // The correct flag is placed first so the later slot draws can exclude correctSlot; each
        // of the four slots is equally likely to hold it.
        int buttonIndex = random.nextInt(4);
        if (buttonIndex == 0) {
            choiceButton0.setImageResource(flagIds.get(answerIndex));
            correctSlot = 0;
        } else if (buttonIndex == 1) {
            choiceButton1.setImageResource(flagIds.get(answerIndex));
            correctSlot = 1;
        } else if (buttonIndex == 2) {
            choiceButton2.setImageResource(flagIds.get(answerIndex));
            correctSlot = 2;
        } else {
            choiceButton3.setImageResource(flagIds.get(answerIndex));
            correctSlot = 3;
        }
        // set button for optionIndexB
        buttonIndex = random.nextInt(4);
        // Redraws until the slot differs from correctSlot, leaving the three other slots equally
        // likely. Example: correctSlot 1 and draws of 1 then 3 put the first wrong flag on button
        // 3, so wrongSlotB is 3.
        while(buttonIndex == correctSlot){
            buttonIndex = random.nextInt(4);
        }
        if (buttonIndex == 0) {
            choiceButton0.setImageResource(flagIds.get(optionIndexB));
            wrongSlotB = 0;
        } else if (buttonIndex == 1) {
            choiceButton1.setImageResource(flagIds.get(optionIndexB));
            wrongSlotB = 1;
        } else if (buttonIndex == 2) {
            choiceButton2.setImageResource(flagIds.get(optionIndexB));
            wrongSlotB = 2;
        } else {
            choiceButton3.setImageResource(flagIds.get(optionIndexB));
            wrongSlotB = 3;
        }
        // Holds the same value as wrongSlotB and is used by the next two steps to exclude that
        // slot.
        int optionButtonBUsed = buttonIndex;

        // set button for optionIndexC
        buttonIndex = random.nextInt(4);
        // The second wrong flag must avoid both taken slots; continuing the example with
        // correctSlot 1 and the first wrong flag at 3, the draw repeats until it gives 0 or 2, say
        // 0.
        while(buttonIndex == optionButtonBUsed || buttonIndex == correctSlot){
            buttonIndex = random.nextInt(4);
        }
        if (buttonIndex == 0) {
            choiceButton0.setImageResource(flagIds.get(optionIndexC));
            wrongSlotC = 0;
        } else if (buttonIndex == 1) {
            choiceButton1.setImageResource(flagIds.get(optionIndexC));
            wrongSlotC = 1;
        } else if (buttonIndex == 2) {
            choiceButton2.setImageResource(flagIds.get(optionIndexC));
            wrongSlotC = 2;
        } else if (buttonIndex == 3) {
            choiceButton3.setImageResource(flagIds.get(optionIndexC));
            wrongSlotC = 3;
        }
        // set button for optionIndexD
        buttonIndex = ProgressTextAppender.remainingSlot(6, correctSlot, optionButtonBUsed, wrongSlotC);
        // The last wrong flag goes to the slot returned by ProgressTextAppender.remainingSlot,
        // which is given the three taken slots; a value outside 0 to 3 matches no branch and
        // leaves every image as it was. In the example the only slot not yet used is 2.
        if (buttonIndex == 0) {
            choiceButton0.setImageResource(flagIds.get(optionIndexD));
        } else if (buttonIndex == 1) {
            choiceButton1.setImageResource(flagIds.get(optionIndexD));
        } else if (buttonIndex == 2) {
            choiceButton2.setImageResource(flagIds.get(optionIndexD));
        } else if (buttonIndex == 3) {
            choiceButton3.setImageResource(flagIds.get(optionIndexD));
        }
    }

    /**
     * Static helper that builds a dialog for the given activity with an icon, a title and a
     * message from resources, a negative button with no listener and a positive button whose
     * LevelsDialogClickListener carries code 1, then shows it at once; the positive action lives
     * in that listener.
     */
    public static void showWatchVideoDialog(PlayCountryFlagsLevels activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.params.iconId = 2131755413;
        builder.setTitle(2131951787);
        builder.params.message = activity.getString(2131952171);
        builder.setNegativeButton(2131951944, null);
        builder.setPositiveButton(2131952183,
                new LevelsDialogClickListener(activity, 1));
        builder.show();
    }

    /**
     * Same dialog layout as above but with only a positive button, whose LevelsDialogClickListener
     * carries code 2, so the dialog offers a single choice.
     */
    public static void showNotEnoughHintsDialog(PlayCountryFlagsLevels activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.params.iconId = 2131755413;
        builder.setTitle(2131951807);
        builder.params.message = activity.getString(2131951945);
        builder.setPositiveButton(2131951958,
                new LevelsDialogClickListener(activity, 2));
        builder.show();
    }


    /**
     * The back key opens a confirmation dialog whose positive button uses a
     * LevelsDialogClickListener with code 0, and returning true consumes the event so the default
     * back handling does not finish the activity. Every other key goes to the superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.params.iconId = 2131755413;
            builder.setTitle(2131951766);
            builder.params.message = getString(2131952094);
            builder.setNegativeButton(2131951708, null);
            builder.setPositiveButton(2131951958,
                    new LevelsDialogClickListener(this, 0));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Cleanup runs in a fixed order: ads, then the receiver, then the sound player, and
     * super.onDestroy last. The banner and interstitial are null-checked because they exist only
     * when showAds was true.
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
            // The rewarded field is cleared after destroy so no later code in this class can use
            // the destroyed object.
            rewardedAd = null;
        }
        // Unregistering is wrapped so an exception is printed and the sound release and
        // super.onDestroy below still run.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Released and set to null, so the guarded start() calls in onAnswerSelected skip it from
        // then on.
        if (clickSound != null) {
            clickSound.release();
            clickSound = null;
        }
        super.onDestroy();
    }

    /**
     * Only hands off to the superclass; nothing here pauses the sound player or the ads.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Reads the hint count again so a value written to the preferences while this activity was not
     * in front shows on return; the default of maxHints matches the one used in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hintCount = sharedPreferences.getInt("hints", maxHints);
        ViewHelpers.appendNumber(new StringBuilder(""), hintCount, hintText);
    }
}
