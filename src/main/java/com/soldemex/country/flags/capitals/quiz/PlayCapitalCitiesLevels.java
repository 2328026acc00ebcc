/*
 * Runs one capital-city quiz level as an Android activity. onCreate reads the level name from the
 * launching intent and fills parallel lists of flag drawable ids, city names and link strings for
 * that level. It then loads stored settings and the hint count, and shows the first question.
 * nextQuestion puts the city at questionIndex in the title and spreads its flag and three other
 * flags from the same level across four image buttons, recording the right button in correctSlot.
 * onAnswerSelected takes a button index 0–3, locks further answers through canAnswer, scores,
 * colours the buttons and starts a RoundFinishTimer. Ads, sound and vibration are set up in
 * onCreate and released in onDestroy.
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

import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.CapitalCitiesLevelsDialogClick;
import app.quiz.listeners.CapitalLevelsClickListener;
import app.quiz.listeners.CapitalCitiesBannerListener;
import app.quiz.listeners.RoundFinishTimer;

/**
 * Per-round state lives in public fields rather than a separate model object, and every listener
 * object created here receives this activity as its first constructor argument. The four answer
 * buttons are always addressed by slot numbers 0 to 3, in the order optionOne to optionFour.
 */
public class PlayCapitalCitiesLevels extends AppCompatActivity {
    /**
     * Code passed to CapitalLevelsClickListener for optionOne and to
     * CapitalCitiesLevelsDialogClick for the back-key dialog, so 0 has a different role in each
     * listener class.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Slot 0 in correctSlot, wrongSlotA, wrongSlotB and onAnswerSelected refers to this button,
     * and optionTwo to optionFour follow as slots 1 to 3.
     */
    public ImageButton optionOne;
    public ImageButton optionTwo;
    public ImageButton optionThree;
    public ImageButton optionFour;
    /**
     * Holds the city name of the current question and is also the view shaken by the animation on
     * a wrong answer.
     */
    public TextView cityNameText;
    /**
     * Set only once in onCreate, from text built by ProgressTextAppender followed by the size of
     * cityNames.
     */
    public TextView progressText;
    /**
     * Receives click code 5, while iconTwo receives code 6.
     */
    public ImageView iconOne;
    public ImageView iconTwo;
    /**
     * Shows hintCount as plain text and is itself clickable with code 4. Its text is set in
     * onCreate and again in every onResume.
     */
    public TextView hintsText;
    public Intent intent;
    /**
     * Gets one link string per level entry, with the same count as flagResIds in every level
     * branch: 20, or 16 for LevelCities10. This class only appends to it.
     */
    public ArrayList wikiLinks;
    public AlertDialog dialog;
    /**
     * Value of the "Levels" intent extra, compared ignoring case against LevelCities1 to
     * LevelCities10. If the extra is missing this is null, and the first equalsIgnoreCase call in
     * onCreate throws a NullPointerException.
     */
    public String levelName;
    /**
     * Raw list of Integer drawable ids, read back with casts. The entry at questionIndex is the
     * right answer, and any other entry can be drawn as a distractor.
     */
    public ArrayList flagResIds;
    /**
     * Raw list filled through CityListLoader. Its entry at questionIndex becomes the title, and
     * its size is the total shown in the progress text.
     */
    public ArrayList cityNames;
    public SharedPreferences prefs;
    /**
     * Stored hint count under the "hints" key. When nothing has been stored yet it falls back to
     * maxHints, so a first run shows 20.
     */
    public int hintCount;
    /**
     * Used only as the default for the "hints" preference in onCreate and onResume, not as a cap
     * on hintCount.
     */
    public final int maxHints = 20;
    /**
     * Read from the "hintsUsed" preference with a default of 0; this class does not change it.
     */
    public int hintsUsed;
    /**
     * Both flags default to true when their preference keys are missing, so sound and vibration
     * are on for a first run.
     */
    public boolean soundOn;
    public boolean vibrationOn;
    /**
     * Read from the "playCapitalCitiesLevelsTime" preference, with 0 when the key is missing.
     */
    public long playTime;
    public MaxInterstitialAd interstitialAd;
    public int interstitialRetryAttempt;
    public int loadAttempts;
    public MaxRewardedAd rewardedAd;
    public MaxAdView bannerAd;
    /**
     * Created in onCreate just before the first nextQuestion call; an earlier call to nextQuestion
     * would hit a null here.
     */
    public Random random;
    /**
     * Position in the level lists of the current question. It starts at 0 and nothing in this
     * class advances it.
     */
    public int questionIndex = 0;

    /**
     * Button slot 0–3 that holds the flag at questionIndex. It is written by nextQuestion and read
     * by onAnswerSelected.
     */
    public int correctSlot;
    /**
     * Positions in flagResIds of the three distractor flags. All three differ from questionIndex
     * and from each other.
     */
    public int wrongIndexA, wrongIndexB, wrongIndexC;
    /**
     * Buttons that received wrongIndexA and wrongIndexB; the button holding wrongIndexC is not
     * recorded in any field.
     */
    public int wrongSlotA, wrongSlotB;

    /**
     * Incremented by one per correct answer in onAnswerSelected and never decreased here.
     */
    public int score = 0;
    /**
     * Boxed Boolean that gates onAnswerSelected. Within this class it is only ever set to false,
     * so answering again depends on other code setting it back to true.
     */
    public Boolean canAnswer = true;
    /**
     * Can be null, because MediaPlayer.create returns null when it cannot build a player, and
     * onDestroy also nulls it after release. That is why every start call checks it first.
     */
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Stamped with System.currentTimeMillis as the last step of onCreate, after the first question
     * is shown and the ads are requested.
     */
    public long startTime = 0;

    /**
     * Builds and shows a two-button dialog on the given activity. The positive button is bound to
     * CapitalCitiesLevelsDialogClick with code 1, and the negative button gets a null listener.
     * The title and button labels are passed as resource ids.
     */
    public static void showConfirmDialog(PlayCapitalCitiesLevels host) {
        DialogBuilder alert = new DialogBuilder(host);
        AlertParams params = alert.params;
        params.iconId = 2131755413;
        alert.setTitle(2131951787);
        // Unlike the title and labels, the message is resolved to a String here through
        // host.getString before it is stored in the params.
        params.message = host.getString(2131952171);
        alert.setNegativeButton(2131951944, null);
        alert.setPositiveButton(2131952183, new CapitalCitiesLevelsDialogClick(host, 1));
        alert.show();
    }

    /**
     * Uses the same icon as showConfirmDialog but shows only a positive button, bound with code 2.
     * Codes 0, 1 and 2 of CapitalCitiesLevelsDialogClick each come from exactly one dialog in this
     * class.
     */
    public static void showNotEnoughHintsDialog(PlayCapitalCitiesLevels host) {
        DialogBuilder alert = new DialogBuilder(host);
        AlertParams params = alert.params;
        params.iconId = 2131755413;
        alert.setTitle(2131951807);
        params.message = host.getString(2131951945);
        alert.setPositiveButton(2131951958, new CapitalCitiesLevelsDialogClick(host, 2));
        alert.show();
    }

    /**
     * Processes one answer for slot selectedIndex. It shows all four buttons, plays the sound, and
     * on a miss vibrates, marks the chosen button with one drawable and shakes the title. The
     * correct button then gets a second drawable and a RoundFinishTimer is started. Example: with
     * correctSlot 2 and selectedIndex 0, optionOne gets the miss drawable, optionThree gets the
     * correct drawable and score is unchanged.
     */
    public final void onAnswerSelected(int selectedIndex) {
        // Checking and clearing the gate first means a second tap during the feedback returns at
        // once. Without it, score could rise twice for one question and several timers could
        // start.
        if (canAnswer) {
            canAnswer = false;

            // Show all options before processing answer
            optionOne.setVisibility(View.VISIBLE);
            optionTwo.setVisibility(View.VISIBLE);
            optionThree.setVisibility(View.VISIBLE);
            optionFour.setVisibility(View.VISIBLE);

            cheapHintUses = 0;
            // selectedIndex is compared with the slot that nextQuestion recorded, not with a list
            // position.
            if (selectedIndex == correctSlot) {
                // The same sound player is started on both paths; only the miss path adds
                // vibration, the miss drawable and the shake.
                if (soundOn && soundPlayer != null) soundPlayer.start();
                score = score + 1;
            } else {
                if (soundOn && soundPlayer != null) soundPlayer.start();
                // Vibrates once for 300 ms at the device's default amplitude, only when
                // vibrationOn is true. VibrationEffect needs API level 26 or later.
                if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));

                // Any selectedIndex other than 0, 1 or 2 falls through to optionFour. For inputs
                // 0–3 this branch only runs when the chosen button is not correctSlot, so the
                // correct-slot step below never overwrites the drawable set here.
                if (selectedIndex == 0) {
                    optionOne.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (selectedIndex == 1) {
                    optionTwo.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else if (selectedIndex == 2) {
                    optionThree.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                } else {
                    optionFour.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                }

                // Moves the title from 20 pixels left back to 0 over 650 ms with a bounce, playing
                // once. Any exception is printed and the rest of the answer handling still runs.
                try {
                    ObjectAnimator anim = ObjectAnimator.ofFloat(cityNameText, "translationX", -20f, 0f);
                    anim.setDuration(650);
                    anim.setInterpolator(new BounceInterpolator());
                    anim.setRepeatCount(0);
                    anim.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs for both outcomes, so the right button is revealed even after a miss; on a hit
            // it is the button that was tapped.
            if (correctSlot == 0) {
                optionOne.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 1) {
                optionTwo.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else if (correctSlot == 2) {
                optionThree.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            } else {
                optionFour.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }


            // Started last, with this activity and the value 4, while canAnswer is still false.
            new RoundFinishTimer(PlayCapitalCitiesLevels.this,4).start();
        }
    }

    /**
     * Creates a banner for the given ad unit and hands CapitalCitiesBannerListener the
     * bannerContainer layout. It then enables auto refresh and requests the first ad. It must run
     * after setContentView so that findViewById finds the container; onCreate calls it only when
     * showAds is true.
     */
    public final void loadBannerAd() {
        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

        FrameLayout adContainer = findViewById(R.id.bannerContainer);

        CapitalCitiesBannerListener bannerListener = new CapitalCitiesBannerListener(this,adContainer);
        bannerAd.setListener(bannerListener);
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }

    /**
     * Creates a new interstitial on every call and attaches InterstitialRouter with this activity
     * and 23. The listener is set before loadAd so that load callbacks reach it.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new InterstitialRouter(this,23));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * MaxRewardedAd.getInstance returns the SDK's shared instance for an ad unit, so setListener
     * replaces any listener previously set on it. onCreate calls this whatever the showAds
     * preference says.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this,2));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Fills the title and the four buttons for the entry at questionIndex. Three distinct
     * distractor positions are drawn first. The right flag goes to a random slot, and the first
     * two distractors to random free slots found by redrawing. The slot for the third distractor
     * comes from ProgressTextAppender.remainingSlot. Only images, the title text and the slot
     * fields change here; backgrounds and visibility set by onAnswerSelected stay as they are.
     */
    public final void nextQuestion() {
        // Raw list, so the element is cast. A questionIndex at or past the size of cityNames
        // throws IndexOutOfBoundsException.
        cityNameText.setText((CharSequence) cityNames.get(questionIndex));

        // Pick 3 unique random wrong indices (not equal to correct index or each other)
        do {
            // Redraws over all flag positions until the result differs from questionIndex. Example
            // with 20 flags and questionIndex 0: a draw of 0 is rejected and a draw of 7 gives
            // wrongIndexA 7.
            wrongIndexA = random.nextInt(flagResIds.size());
        } while (wrongIndexA == questionIndex);

        // Rejects questionIndex and wrongIndexA. Continuing the example, a draw of 7 is thrown
        // away and 12 is kept as wrongIndexB.
        do {
            wrongIndexB = random.nextInt(flagResIds.size());
        } while (wrongIndexB == questionIndex || wrongIndexB == wrongIndexA);

        // Rejects all three positions already in use, so the level must hold at least four flags;
        // with three the loop can never finish. Continuing the example, 0 is rejected and 3
        // becomes wrongIndexC.
        do {
            wrongIndexC = random.nextInt(flagResIds.size());
        } while (wrongIndexC == questionIndex || wrongIndexC == wrongIndexB || wrongIndexC == wrongIndexA);

        // Set correct answer
        int correct = random.nextInt(4);
        // correct is drawn uniformly from 0–3 and copied into correctSlot for onAnswerSelected. In
        // the example, correct 2 puts flag 0 on optionThree.
        if (correct == 0) {
            optionOne.setImageResource((Integer) flagResIds.get(questionIndex));
            correctSlot = 0;
        } else if (correct == 1) {
            optionTwo.setImageResource((Integer) flagResIds.get(questionIndex));
            correctSlot = 1;
        } else if (correct == 2) {
            optionThree.setImageResource((Integer) flagResIds.get(questionIndex));
            correctSlot = 2;
        } else {
            optionFour.setImageResource((Integer) flagResIds.get(questionIndex));
            correctSlot = 3;
        }

        // Set first wrong
        int spareA;
        // Redraws until the slot differs from correct. With correct 2, any of 0, 1 or 3 is
        // accepted; say 0, which puts flag 7 on optionOne.
        do {
            spareA = random.nextInt(4);
        } while (spareA == correct);

        if (spareA == 0) {
            optionOne.setImageResource((Integer) flagResIds.get(wrongIndexA));
            wrongSlotA = 0;
        } else if (spareA == 1) {
            optionTwo.setImageResource((Integer) flagResIds.get(wrongIndexA));
            wrongSlotA = 1;
        } else if (spareA == 2) {
            optionThree.setImageResource((Integer) flagResIds.get(wrongIndexA));
            wrongSlotA = 2;
        } else {
            optionFour.setImageResource((Integer) flagResIds.get(wrongIndexA));
            wrongSlotA = 3;
        }

        // Set second wrong
        int spareB;
        // Must avoid both correct and spareA. With 2 and 0 taken, only 1 or 3 is accepted; say 3,
        // which puts flag 12 on optionFour.
        do {
            spareB = random.nextInt(4);
        } while (spareB == spareA || spareB == correct);

        if (spareB == 0) {
            optionOne.setImageResource((Integer) flagResIds.get(wrongIndexB));
            wrongSlotB = 0;
        } else if (spareB == 1) {
            optionTwo.setImageResource((Integer) flagResIds.get(wrongIndexB));
            wrongSlotB = 1;
        } else if (spareB == 2) {
            optionThree.setImageResource((Integer) flagResIds.get(wrongIndexB));
            wrongSlotB = 2;
        } else if (spareB == 3) {
            optionFour.setImageResource((Integer) flagResIds.get(wrongIndexB));
            wrongSlotB = 3;
        }

        // Set third wrong
        int remainingSlot = ProgressTextAppender.remainingSlot(6, correct, spareA, spareB);

        // remainingSlot is computed by ProgressTextAppender.remainingSlot from 6 and the three
        // slots already used. Only results 0–3 set an image here; any other value leaves that
        // button showing the flag from the previous question.
        if (remainingSlot == 0) {
            optionOne.setImageResource((Integer) flagResIds.get(wrongIndexC));
        } else if (remainingSlot == 1) {
            optionTwo.setImageResource((Integer) flagResIds.get(wrongIndexC));
        } else if (remainingSlot == 2) {
            optionThree.setImageResource((Integer) flagResIds.get(wrongIndexC));
        } else if (remainingSlot == 3) {
            optionFour.setImageResource((Integer) flagResIds.get(wrongIndexC));
        }
    }

    /**
     * The order of setup steps matters. The layout must exist before the findViewById calls, the
     * preferences must be read before hintsText is set, the level lists must be filled before the
     * progress text and nextQuestion, and random must exist before nextQuestion. Click listeners
     * are attached only after the first question is on screen, and the timer starts last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById call below; otherwise those calls return null and the
        // later setText and setImageResource calls fail.
        setContentView(2131558454);

        optionOne = findViewById(R.id.option_a);
        optionTwo = findViewById(R.id.option_b);
        optionThree = findViewById(R.id.option_c);
        optionFour = findViewById(R.id.option_d);
        cityNameText = findViewById(R.id.flag_title);
        progressText = findViewById(R.id.quiz_progress);
        iconTwo = findViewById(R.id.hint_two);
        iconOne = findViewById(R.id.hint_one);
        hintsText = findViewById(R.id.hints_count);

        // A missing "Levels" extra gives null here, and the level comparison below throws at once.
        levelName = getIntent().getStringExtra("Levels");

        // Mode 0 is Context.MODE_PRIVATE. The same prefs object is read again in onResume and for
        // the showAds flag at the end of this method.
        prefs = getSharedPreferences("gfrghtd", 0);
        // The default of maxHints applies only when the key is absent, so a stored 0 stays 0.
        hintCount = prefs.getInt("hints", maxHints);
        hintsText.setText("" + hintCount);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playCapitalCitiesLevelsTime", 0);
        // Can return null; onAnswerSelected checks for that before every start call.
        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Fresh lists for each activity instance. Every level branch below only appends to them.
        flagResIds = new ArrayList();
        cityNames = new ArrayList();
        wikiLinks = new ArrayList();

        // At most one branch runs. An unmatched name leaves all three lists empty, and
        // nextQuestion then throws on cityNames.get(0). Because of equalsIgnoreCase,
        // "levelcities1" selects this branch too.
        if (levelName.equalsIgnoreCase("LevelCities1")) {
            // Twenty flag ids for LevelCities1. Position i is the right answer when questionIndex
            // is i and a possible distractor for every other question of this level.
            flagResIds.add(Integer.valueOf(2131755193));
            flagResIds.add(Integer.valueOf(2131755198));
            flagResIds.add(Integer.valueOf(2131755080));
            flagResIds.add(Integer.valueOf(2131755073));
            flagResIds.add(Integer.valueOf(2131755398));
            flagResIds.add(Integer.valueOf(2131755400));
            flagResIds.add(Integer.valueOf(2131755395));
            flagResIds.add(Integer.valueOf(2131755377));
            flagResIds.add(Integer.valueOf(2131755024));
            flagResIds.add(Integer.valueOf(2131755031));
            flagResIds.add(Integer.valueOf(2131755112));
            flagResIds.add(Integer.valueOf(2131755118));
            flagResIds.add(Integer.valueOf(2131755172));
            flagResIds.add(Integer.valueOf(2131755173));
            flagResIds.add(Integer.valueOf(2131755092));
            flagResIds.add(Integer.valueOf(2131755099));
            flagResIds.add(Integer.valueOf(2131755401));
            flagResIds.add(Integer.valueOf(2131755408));
            flagResIds.add(Integer.valueOf(2131755388));
            flagResIds.add(Integer.valueOf(2131755379));

            // One CityListLoader call per flag, in the same order, each given this activity, a
            // string resource id and the target list. The title at cityNames position i is the one
            // for which flagResIds position i counts as correct, so reordering only one of these
            // blocks changes the answer key.
            CityListLoader.addCityNames(this, 2131951922, cityNames);
            CityListLoader.addCityNames(this, 2131951889, cityNames);
            CityListLoader.addCityNames(this, 2131952126, cityNames);
            CityListLoader.addCityNames(this, 2131951663, cityNames);
            CityListLoader.addCityNames(this, 2131951690, cityNames);
            CityListLoader.addCityNames(this, 2131951681, cityNames);
            CityListLoader.addCityNames(this, 2131952169, cityNames);
            CityListLoader.addCityNames(this, 2131951961, cityNames);
            CityListLoader.addCityNames(this, 2131951703, cityNames);
            CityListLoader.addCityNames(this, 2131951619, cityNames);
            CityListLoader.addCityNames(this, 2131951707, cityNames);
            CityListLoader.addCityNames(this, 2131952176, cityNames);
            CityListLoader.addCityNames(this, 2131951972, cityNames);
            CityListLoader.addCityNames(this, 2131951671, cityNames);
            CityListLoader.addCityNames(this, 2131952018, cityNames);
            CityListLoader.addCityNames(this, 2131952070, cityNames);
            CityListLoader.addCityNames(this, 2131952056, cityNames);
            CityListLoader.addCityNames(this, 2131951917, cityNames);
            CityListLoader.addCityNames(this, 2131951908, cityNames);
            CityListLoader.addCityNames(this, 2131951805, cityNames);

            // Twenty link strings, the same count as the flag and name blocks above; this class
            // stores them without reading them back.
            wikiLinks.add("https://en.wikipedia.org/wiki/Moscow");
            wikiLinks.add("https://en.wikipedia.org/wiki/Madrid");
            wikiLinks.add("https://en.wikipedia.org/wiki/Tokyo");
            wikiLinks.add("https://en.wikipedia.org/wiki/Beijing");
            wikiLinks.add("https://en.wikipedia.org/wiki/Buenos_Aires");
            wikiLinks.add("https://en.wikipedia.org/wiki/Brasília");
            wikiLinks.add("https://en.wikipedia.org/wiki/Washington,_D.C.");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ottawa");
            wikiLinks.add("https://en.wikipedia.org/wiki/Cairo");
            wikiLinks.add("https://en.wikipedia.org/wiki/Accra");
            wikiLinks.add("https://en.wikipedia.org/wiki/Canberra");
            wikiLinks.add("https://en.wikipedia.org/wiki/Wellington");
            wikiLinks.add("https://en.wikipedia.org/wiki/Paris");
            wikiLinks.add("https://en.wikipedia.org/wiki/Berlin");
            wikiLinks.add("https://en.wikipedia.org/wiki/Pyongyang");
            wikiLinks.add("https://en.wikipedia.org/wiki/Singapore");
            wikiLinks.add("https://en.wikipedia.org/wiki/Santiago");
            wikiLinks.add("https://en.wikipedia.org/wiki/Montevideo");
            wikiLinks.add("https://en.wikipedia.org/wiki/Mexico_City");
            wikiLinks.add("https://en.wikipedia.org/wiki/Havana");

        } else if (levelName.equalsIgnoreCase("LevelCities2")) {
            // LevelCities2 follows the same three-block pattern with twenty entries per block, and
            // pairing by position holds exactly as in the first level.
            flagResIds.add(Integer.valueOf(2131755178));
            flagResIds.add(Integer.valueOf(2131755190));
            flagResIds.add(Integer.valueOf(2131755034));
            flagResIds.add(Integer.valueOf(2131755037));
            flagResIds.add(Integer.valueOf(2131755100));
            flagResIds.add(Integer.valueOf(2131755075));
            flagResIds.add(Integer.valueOf(2131755402));
            flagResIds.add(Integer.valueOf(2131755403));
            flagResIds.add(Integer.valueOf(2131755387));
            flagResIds.add(Integer.valueOf(2131755390));
            flagResIds.add(Integer.valueOf(2131755191));
            flagResIds.add(Integer.valueOf(2131755188));
            flagResIds.add(Integer.valueOf(2131755041));
            flagResIds.add(Integer.valueOf(2131755047));
            flagResIds.add(Integer.valueOf(2131755077));
            flagResIds.add(Integer.valueOf(2131755078));
            flagResIds.add(Integer.valueOf(2131755399));
            flagResIds.add(Integer.valueOf(2131755409));
            flagResIds.add(Integer.valueOf(2131755378));
            flagResIds.add(Integer.valueOf(2131755168));

            // As in every branch, these name calls run after the flag ids and before the links,
            // but only position, not call timing, ties a name to its flag.
            CityListLoader.addCityNames(this, 2131952041, cityNames);
            CityListLoader.addCityNames(this, 2131952168, cityNames);
            CityListLoader.addCityNames(this, 2131951928, cityNames);
            CityListLoader.addCityNames(this, 2131952130, cityNames);
            CityListLoader.addCityNames(this, 2131952064, cityNames);
            CityListLoader.addCityNames(this, 2131951935, cityNames);
            CityListLoader.addCityNames(this, 2131951677, cityNames);
            CityListLoader.addCityNames(this, 2131952022, cityNames);
            CityListLoader.addCityNames(this, 2131951838, cityNames);
            CityListLoader.addCityNames(this, 2131951968, cityNames);
            CityListLoader.addCityNames(this, 2131951878, cityNames);
            CityListLoader.addCityNames(this, 2131951630, cityNames);
            CityListLoader.addCityNames(this, 2131952023, cityNames);
            CityListLoader.addCityNames(this, 2131951618, cityNames);
            CityListLoader.addCityNames(this, 2131952115, cityNames);
            CityListLoader.addCityNames(this, 2131951651, cityNames);
            CityListLoader.addCityNames(this, 2131952095, cityNames);
            CityListLoader.addCityNames(this, 2131951711, cityNames);
            CityListLoader.addCityNames(this, 2131952052, cityNames);
            CityListLoader.addCityNames(this, 2131952011, cityNames);


            wikiLinks.add("https://en.wikipedia.org/wiki/Rome");
            wikiLinks.add("https://en.wikipedia.org/wiki/Warsaw");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nairobi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Tripoli");
            wikiLinks.add("https://en.wikipedia.org/wiki/Seoul");
            wikiLinks.add("https://en.wikipedia.org/wiki/New_Delhi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bogotá");
            wikiLinks.add("https://en.wikipedia.org/wiki/Quito");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kingston,_Jamaica");
            wikiLinks.add("https://en.wikipedia.org/wiki/Panama_City");
            wikiLinks.add("https://en.wikipedia.org/wiki/Lisbon");
            wikiLinks.add("https://en.wikipedia.org/wiki/Amsterdam");
            wikiLinks.add("https://en.wikipedia.org/wiki/Rabat");
            wikiLinks.add("https://en.wikipedia.org/wiki/Abuja");
            wikiLinks.add("https://en.wikipedia.org/wiki/Tehran");
            wikiLinks.add("https://en.wikipedia.org/wiki/Baghdad");
            wikiLinks.add("https://en.wikipedia.org/wiki/La_Paz");
            wikiLinks.add("https://en.wikipedia.org/wiki/Caracas");
            wikiLinks.add("https://en.wikipedia.org/wiki/San_José,_Costa_Rica");
            wikiLinks.add("https://en.wikipedia.org/wiki/Prague");

        } else if (levelName.equalsIgnoreCase("LevelCities3")) {
            // LevelCities3 has twenty flags, twenty name calls and twenty links.
            flagResIds.add(Integer.valueOf(2131755169));
            flagResIds.add(Integer.valueOf(2131755199));
            flagResIds.add(Integer.valueOf(2131755055));
            flagResIds.add(Integer.valueOf(2131755028));
            flagResIds.add(Integer.valueOf(2131755079));
            flagResIds.add(Integer.valueOf(2131755108));
            flagResIds.add(Integer.valueOf(2131755404));
            flagResIds.add(Integer.valueOf(2131755405));
            flagResIds.add(Integer.valueOf(2131755373));
            flagResIds.add(Integer.valueOf(2131755374));
            flagResIds.add(Integer.valueOf(2131755200));
            flagResIds.add(Integer.valueOf(2131755201));
            flagResIds.add(Integer.valueOf(2131755202));
            flagResIds.add(Integer.valueOf(2131755196));
            flagResIds.add(Integer.valueOf(2131755008));
            flagResIds.add(Integer.valueOf(2131755010));
            flagResIds.add(Integer.valueOf(2131755012));
            flagResIds.add(Integer.valueOf(2131755065));
            flagResIds.add(Integer.valueOf(2131755066));
            flagResIds.add(Integer.valueOf(2131755067));

            CityListLoader.addCityNames(this, 2131951728, cityNames);
            CityListLoader.addCityNames(this, 2131952093, cityNames);
            CityListLoader.addCityNames(this, 2131951709, cityNames);
            CityListLoader.addCityNames(this, 2131951620, cityNames);
            CityListLoader.addCityNames(this, 2131951826, cityNames);
            CityListLoader.addCityNames(this, 2131951617, cityNames);
            CityListLoader.addCityNames(this, 2131951784, cityNames);
            CityListLoader.addCityNames(this, 2131951644, cityNames);
            CityListLoader.addCityNames(this, 2131952047, cityNames);
            CityListLoader.addCityNames(this, 2131951930, cityNames);
            CityListLoader.addCityNames(this, 2131951672, cityNames);
            CityListLoader.addCityNames(this, 2131951635, cityNames);
            CityListLoader.addCityNames(this, 2131951836, cityNames);
            CityListLoader.addCityNames(this, 2131951682, cityNames);
            CityListLoader.addCityNames(this, 2131951626, cityNames);
            CityListLoader.addCityNames(this, 2131951884, cityNames);
            CityListLoader.addCityNames(this, 2131952008, cityNames);
            CityListLoader.addCityNames(this, 2131951830, cityNames);
            CityListLoader.addCityNames(this, 2131952182, cityNames);
            CityListLoader.addCityNames(this, 2131951654, cityNames);

            wikiLinks.add("https://en.wikipedia.org/wiki/Copenhagen");
            wikiLinks.add("https://en.wikipedia.org/wiki/Stockholm");
            wikiLinks.add("https://en.wikipedia.org/wiki/Cape_Town");
            wikiLinks.add("https://en.wikipedia.org/wiki/Addis_Ababa");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jerusalem");
            wikiLinks.add("https://en.wikipedia.org/wiki/Abu_Dhabi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Georgetown,_Guyana");
            wikiLinks.add("https://en.wikipedia.org/wiki/Asunción");
            wikiLinks.add("https://en.wikipedia.org/wiki/St._John%27s,_Antigua_and_Barbuda");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nassau,_Bahamas");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bern");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ankara");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kiev");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bratislava");
            wikiLinks.add("https://en.wikipedia.org/wiki/Algiers");
            wikiLinks.add("https://en.wikipedia.org/wiki/Luanda");
            wikiLinks.add("https://en.wikipedia.org/wiki/Porto-Novo");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kabul");
            wikiLinks.add("https://en.wikipedia.org/wiki/Yerevan");
            wikiLinks.add("https://en.wikipedia.org/wiki/Baku");


        } else if (levelName.equalsIgnoreCase("LevelCities4")) {
            // LevelCities4 also has twenty entries in each block, so the progress total reads 20.
            flagResIds.add(Integer.valueOf(2131755406));
            flagResIds.add(Integer.valueOf(2131755407));
            flagResIds.add(Integer.valueOf(2131755203));
            flagResIds.add(Integer.valueOf(2131755174));
            flagResIds.add(Integer.valueOf(2131755164));
            flagResIds.add(Integer.valueOf(2131755013));
            flagResIds.add(Integer.valueOf(2131755014));
            flagResIds.add(Integer.valueOf(2131755015));
            flagResIds.add(Integer.valueOf(2131755068));
            flagResIds.add(Integer.valueOf(2131755069));
            flagResIds.add(Integer.valueOf(2131755070));
            flagResIds.add(Integer.valueOf(2131755375));
            flagResIds.add(Integer.valueOf(2131755376));
            flagResIds.add(Integer.valueOf(2131755380));
            flagResIds.add(Integer.valueOf(2131755175));
            flagResIds.add(Integer.valueOf(2131755195));
            flagResIds.add(Integer.valueOf(2131755166));
            flagResIds.add(Integer.valueOf(2131755189));
            flagResIds.add(Integer.valueOf(2131755016));
            flagResIds.add(Integer.valueOf(2131755017));

            CityListLoader.addCityNames(this, 2131951877, cityNames);
            CityListLoader.addCityNames(this, 2131951971, cityNames);
            CityListLoader.addCityNames(this, 2131951883, cityNames);
            CityListLoader.addCityNames(this, 2131951645, cityNames);
            CityListLoader.addCityNames(this, 2131951687, cityNames);
            CityListLoader.addCityNames(this, 2131951782, cityNames);
            CityListLoader.addCityNames(this, 2131951962, cityNames);
            CityListLoader.addCityNames(this, 2131951790, cityNames);
            CityListLoader.addCityNames(this, 2131951899, cityNames);
            CityListLoader.addCityNames(this, 2131951743, cityNames);
            CityListLoader.addCityNames(this, 2131952117, cityNames);
            CityListLoader.addCityNames(this, 2131951685, cityNames);
            CityListLoader.addCityNames(this, 2131951669, cityNames);
            CityListLoader.addCityNames(this, 2131952042, cityNames);
            CityListLoader.addCityNames(this, 2131951689, cityNames);
            CityListLoader.addCityNames(this, 2131951667, cityNames);
            CityListLoader.addCityNames(this, 2131952185, cityNames);
            CityListLoader.addCityNames(this, 2131951960, cityNames);
            CityListLoader.addCityNames(this, 2131952012, cityNames);
            CityListLoader.addCityNames(this, 2131952179, cityNames);

            wikiLinks.add("https://en.wikipedia.org/wiki/Lima");
            wikiLinks.add("https://en.wikipedia.org/wiki/Paramaribo");
            wikiLinks.add("https://en.wikipedia.org/wiki/City_of_London");
            wikiLinks.add("https://en.wikipedia.org/wiki/Athens");
            wikiLinks.add("https://en.wikipedia.org/wiki/Brussels");
            wikiLinks.add("https://en.wikipedia.org/wiki/Gaborone");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ouagadougou");
            wikiLinks.add("https://en.wikipedia.org/wiki/Gitega");
            wikiLinks.add("https://en.wikipedia.org/wiki/Manama");
            wikiLinks.add("https://en.wikipedia.org/wiki/Dhaka");
            wikiLinks.add("https://en.wikipedia.org/wiki/Thimphu");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bridgetown");
            wikiLinks.add("https://en.wikipedia.org/wiki/Belmopan");
            wikiLinks.add("https://en.wikipedia.org/wiki/Roseau");
            wikiLinks.add("https://en.wikipedia.org/wiki/Budapest");
            wikiLinks.add("https://en.wikipedia.org/wiki/Belgrade");
            wikiLinks.add("https://en.wikipedia.org/wiki/Zagreb");
            wikiLinks.add("https://en.wikipedia.org/wiki/Oslo");
            wikiLinks.add("https://en.wikipedia.org/wiki/Praia");
            wikiLinks.add("https://en.wikipedia.org/wiki/Yaoundé");


        } else if (levelName.equalsIgnoreCase("LevelCities5")) {
            // LevelCities5 has twenty entries per block. Its distractors, like those of every
            // level, come only from this level's own flag list.
            flagResIds.add(Integer.valueOf(2131755071));
            flagResIds.add(Integer.valueOf(2131755072));
            flagResIds.add(Integer.valueOf(2131755074));
            flagResIds.add(Integer.valueOf(2131755381));
            flagResIds.add(Integer.valueOf(2131755382));
            flagResIds.add(Integer.valueOf(2131755192));
            flagResIds.add(Integer.valueOf(2131755183));
            flagResIds.add(Integer.valueOf(2131755165));
            flagResIds.add(Integer.valueOf(2131755018));
            flagResIds.add(Integer.valueOf(2131755019));
            flagResIds.add(Integer.valueOf(2131755020));
            flagResIds.add(Integer.valueOf(2131755076));
            flagResIds.add(Integer.valueOf(2131755081));
            flagResIds.add(Integer.valueOf(2131755082));
            flagResIds.add(Integer.valueOf(2131755383));
            flagResIds.add(Integer.valueOf(2131755384));
            flagResIds.add(Integer.valueOf(2131755197));
            flagResIds.add(Integer.valueOf(2131755159));
            flagResIds.add(Integer.valueOf(2131755048));
            flagResIds.add(Integer.valueOf(2131755083));

            CityListLoader.addCityNames(this, 2131951656, cityNames);
            CityListLoader.addCityNames(this, 2131951976, cityNames);
            CityListLoader.addCityNames(this, 2131952113, cityNames);
            CityListLoader.addCityNames(this, 2131952057, cityNames);
            CityListLoader.addCityNames(this, 2131952054, cityNames);
            CityListLoader.addCityNames(this, 2131951688, cityNames);
            CityListLoader.addCityNames(this, 2131952072, cityNames);
            CityListLoader.addCityNames(this, 2131952075, cityNames);
            CityListLoader.addCityNames(this, 2131951659, cityNames);
            CityListLoader.addCityNames(this, 2131951926, cityNames);
            CityListLoader.addCityNames(this, 2131951921, cityNames);
            CityListLoader.addCityNames(this, 2131951823, cityNames);
            CityListLoader.addCityNames(this, 2131951629, cityNames);
            CityListLoader.addCityNames(this, 2131951956, cityNames);
            CityListLoader.addCityNames(this, 2131952046, cityNames);
            CityListLoader.addCityNames(this, 2131951798, cityNames);
            CityListLoader.addCityNames(this, 2131951880, cityNames);
            CityListLoader.addCityNames(this, 2131952124, cityNames);
            CityListLoader.addCityNames(this, 2131951684, cityNames);
            CityListLoader.addCityNames(this, 2131951844, cityNames);

            wikiLinks.add("https://en.wikipedia.org/wiki/Bandar_Seri_Begawan");
            wikiLinks.add("https://en.wikipedia.org/wiki/Phnom_Penh");
            wikiLinks.add("https://en.wikipedia.org/wiki/Tbilisi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Santo_Domingo");
            wikiLinks.add("https://en.wikipedia.org/wiki/San_Salvador");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bucharest");
            wikiLinks.add("https://en.wikipedia.org/wiki/Skopje");
            wikiLinks.add("https://en.wikipedia.org/wiki/Sofia");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bangui");
            wikiLinks.add("https://en.wikipedia.org/wiki/N%27Djamena");
            wikiLinks.add("https://en.wikipedia.org/wiki/Moroni,_Comoros");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jakarta");
            wikiLinks.add("https://en.wikipedia.org/wiki/Amman");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nur-Sultan");
            wikiLinks.add("https://en.wikipedia.org/wiki/St._George%27s,_Grenada");
            wikiLinks.add("https://en.wikipedia.org/wiki/Guatemala_City");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ljubljana");
            wikiLinks.add("https://en.wikipedia.org/wiki/Tirana");
            wikiLinks.add("https://en.wikipedia.org/wiki/Brazzaville");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kuwait_City");


        } else if (levelName.equalsIgnoreCase("LevelCities6")) {
            // LevelCities6 has twenty entries per block.
            flagResIds.add(Integer.valueOf(2131755160));
            flagResIds.add(Integer.valueOf(2131755161));
            flagResIds.add(Integer.valueOf(2131755022));
            flagResIds.add(Integer.valueOf(2131755021));
            flagResIds.add(Integer.valueOf(2131755084));
            flagResIds.add(Integer.valueOf(2131755085));
            flagResIds.add(Integer.valueOf(2131755086));
            flagResIds.add(Integer.valueOf(2131755385));
            flagResIds.add(Integer.valueOf(2131755386));
            flagResIds.add(Integer.valueOf(2131755389));
            flagResIds.add(Integer.valueOf(2131755163));
            flagResIds.add(Integer.valueOf(2131755162));
            flagResIds.add(Integer.valueOf(2131755167));
            flagResIds.add(Integer.valueOf(2131755023));
            flagResIds.add(Integer.valueOf(2131755025));
            flagResIds.add(Integer.valueOf(2131755026));
            flagResIds.add(Integer.valueOf(2131755170));
            flagResIds.add(Integer.valueOf(2131755171));
            flagResIds.add(Integer.valueOf(2131755176));
            flagResIds.add(Integer.valueOf(2131755113));

            CityListLoader.addCityNames(this, 2131951632, cityNames);
            CityListLoader.addCityNames(this, 2131952164, cityNames);
            CityListLoader.addCityNames(this, 2131951840, cityNames);
            CityListLoader.addCityNames(this, 2131952178, cityNames);
            CityListLoader.addCityNames(this, 2131951674, cityNames);
            CityListLoader.addCityNames(this, 2131952165, cityNames);
            CityListLoader.addCityNames(this, 2131951664, cityNames);
            CityListLoader.addCityNames(this, 2131952007, cityNames);
            CityListLoader.addCityNames(this, 2131952114, cityNames);
            CityListLoader.addCityNames(this, 2131951898, cityNames);
            CityListLoader.addCityNames(this, 2131951910, cityNames);
            CityListLoader.addCityNames(this, 2131952060, cityNames);
            CityListLoader.addCityNames(this, 2131951941, cityNames);
            CityListLoader.addCityNames(this, 2131951746, cityNames);
            CityListLoader.addCityNames(this, 2131951891, cityNames);
            CityListLoader.addCityNames(this, 2131951643, cityNames);
            CityListLoader.addCityNames(this, 2131952109, cityNames);
            CityListLoader.addCityNames(this, 2131951806, cityNames);
            CityListLoader.addCityNames(this, 2131952037, cityNames);
            CityListLoader.addCityNames(this, 2131952101, cityNames);

            wikiLinks.add("https://en.wikipedia.org/wiki/Andorra_la_Vella");
            wikiLinks.add("https://en.wikipedia.org/wiki/Vienna");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kinshasa");
            wikiLinks.add("https://en.wikipedia.org/wiki/Yamoussoukro");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bishkek");
            wikiLinks.add("https://en.wikipedia.org/wiki/Vientiane");
            wikiLinks.add("https://en.wikipedia.org/wiki/Beirut");
            wikiLinks.add("https://en.wikipedia.org/wiki/Port-au-Prince");
            wikiLinks.add("https://en.wikipedia.org/wiki/Tegucigalpa");
            wikiLinks.add("https://en.wikipedia.org/wiki/Managua");
            wikiLinks.add("https://en.wikipedia.org/wiki/Minsk");
            wikiLinks.add("https://en.wikipedia.org/wiki/Sarajevo");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nicosia");
            wikiLinks.add("https://en.wikipedia.org/wiki/Djibouti_(city)");
            wikiLinks.add("https://en.wikipedia.org/wiki/Malabo");
            wikiLinks.add("https://en.wikipedia.org/wiki/Asmara");
            wikiLinks.add("https://en.wikipedia.org/wiki/Tallinn");
            wikiLinks.add("https://en.wikipedia.org/wiki/Helsinki");
            wikiLinks.add("https://en.wikipedia.org/wiki/Reykjavík");
            wikiLinks.add("https://en.wikipedia.org/wiki/Suva");


        } else if (levelName.equalsIgnoreCase("LevelCities7")) {
            // LevelCities7 has twenty entries per block.
            flagResIds.add(Integer.valueOf(2131755177));
            flagResIds.add(Integer.valueOf(2131755179));
            flagResIds.add(Integer.valueOf(2131755180));
            flagResIds.add(Integer.valueOf(2131755027));
            flagResIds.add(Integer.valueOf(2131755029));
            flagResIds.add(Integer.valueOf(2131755030));
            flagResIds.add(Integer.valueOf(2131755032));
            flagResIds.add(Integer.valueOf(2131755087));
            flagResIds.add(Integer.valueOf(2131755088));
            flagResIds.add(Integer.valueOf(2131755089));
            flagResIds.add(Integer.valueOf(2131755391));
            flagResIds.add(Integer.valueOf(2131755392));
            flagResIds.add(Integer.valueOf(2131755181));
            flagResIds.add(Integer.valueOf(2131755182));
            flagResIds.add(Integer.valueOf(2131755184));
            flagResIds.add(Integer.valueOf(2131755033));
            flagResIds.add(Integer.valueOf(2131755035));
            flagResIds.add(Integer.valueOf(2131755090));
            flagResIds.add(Integer.valueOf(2131755091));
            flagResIds.add(Integer.valueOf(2131755093));

            CityListLoader.addCityNames(this, 2131951751, cityNames);
            CityListLoader.addCityNames(this, 2131952038, cityNames);
            CityListLoader.addCityNames(this, 2131952155, cityNames);
            CityListLoader.addCityNames(this, 2131951906, cityNames);
            CityListLoader.addCityNames(this, 2131951873, cityNames);
            CityListLoader.addCityNames(this, 2131951660, cityNames);
            CityListLoader.addCityNames(this, 2131951724, cityNames);
            CityListLoader.addCityNames(this, 2131951842, cityNames);
            CityListLoader.addCityNames(this, 2131951895, cityNames);
            CityListLoader.addCityNames(this, 2131952141, cityNames);
            CityListLoader.addCityNames(this, 2131951662, cityNames);
            CityListLoader.addCityNames(this, 2131951712, cityNames);
            CityListLoader.addCityNames(this, 2131952167, cityNames);
            CityListLoader.addCityNames(this, 2131951887, cityNames);
            CityListLoader.addCityNames(this, 2131952156, cityNames);
            CityListLoader.addCityNames(this, 2131951675, cityNames);
            CityListLoader.addCityNames(this, 2131951903, cityNames);
            CityListLoader.addCityNames(this, 2131951932, cityNames);
            CityListLoader.addCityNames(this, 2131951832, cityNames);
            CityListLoader.addCityNames(this, 2131951924, cityNames);

            wikiLinks.add("https://en.wikipedia.org/wiki/Dublin");
            wikiLinks.add("https://en.wikipedia.org/wiki/Riga");
            wikiLinks.add("https://en.wikipedia.org/wiki/Vaduz");
            wikiLinks.add("https://en.wikipedia.org/wiki/Lobamba");
            wikiLinks.add("https://en.wikipedia.org/wiki/Libreville");
            wikiLinks.add("https://en.wikipedia.org/wiki/Banjul");
            wikiLinks.add("https://en.wikipedia.org/wiki/Conakry");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kuala_Lumpur");
            wikiLinks.add("https://en.wikipedia.org/wiki/Malé");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ulaanbaatar");
            wikiLinks.add("https://en.wikipedia.org/wiki/Basseterre");
            wikiLinks.add("https://en.wikipedia.org/wiki/Castries");
            wikiLinks.add("https://en.wikipedia.org/wiki/Vilnius");
            wikiLinks.add("https://en.wikipedia.org/wiki/Luxembourg_City");
            wikiLinks.add("https://en.wikipedia.org/wiki/Valletta");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bissau");
            wikiLinks.add("https://en.wikipedia.org/wiki/Maseru");
            wikiLinks.add("https://en.wikipedia.org/wiki/Naypyidaw");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kathmandu");
            wikiLinks.add("https://en.wikipedia.org/wiki/Muscat");

        } else if (levelName.equalsIgnoreCase("LevelCities8")) {
            // LevelCities8 has twenty entries per block.
            flagResIds.add(Integer.valueOf(2131755185));
            flagResIds.add(Integer.valueOf(2131755186));
            flagResIds.add(Integer.valueOf(2131755187));
            flagResIds.add(Integer.valueOf(2131755036));
            flagResIds.add(Integer.valueOf(2131755038));
            flagResIds.add(Integer.valueOf(2131755039));
            flagResIds.add(Integer.valueOf(2131755094));
            flagResIds.add(Integer.valueOf(2131755095));
            flagResIds.add(Integer.valueOf(2131755393));
            flagResIds.add(Integer.valueOf(2131755394));
            flagResIds.add(Integer.valueOf(2131755096));
            flagResIds.add(Integer.valueOf(2131755097));
            flagResIds.add(Integer.valueOf(2131755098));
            flagResIds.add(Integer.valueOf(2131755194));
            flagResIds.add(Integer.valueOf(2131755110));
            flagResIds.add(Integer.valueOf(2131755204));
            flagResIds.add(Integer.valueOf(2131755040));
            flagResIds.add(Integer.valueOf(2131755042));
            flagResIds.add(Integer.valueOf(2131755043));
            flagResIds.add(Integer.valueOf(2131755101));

            CityListLoader.addCityNames(this, 2131951717, cityNames);
            CityListLoader.addCityNames(this, 2131951913, cityNames);
            CityListLoader.addCityNames(this, 2131951999, cityNames);
            CityListLoader.addCityNames(this, 2131951915, cityNames);
            CityListLoader.addCityNames(this, 2131951636, cityNames);
            CityListLoader.addCityNames(this, 2131951876, cityNames);
            CityListLoader.addCityNames(this, 2131951820, cityNames);
            CityListLoader.addCityNames(this, 2131951827, cityNames);
            CityListLoader.addCityNames(this, 2131951839, cityNames);
            CityListLoader.addCityNames(this, 2131952009, cityNames);
            CityListLoader.addCityNames(this, 2131951900, cityNames);
            CityListLoader.addCityNames(this, 2131951748, cityNames);
            CityListLoader.addCityNames(this, 2131952039, cityNames);
            CityListLoader.addCityNames(this, 2131952053, cityNames);
            CityListLoader.addCityNames(this, 2131951803, cityNames);
            CityListLoader.addCityNames(this, 2131952158, cityNames);
            CityListLoader.addCityNames(this, 2131951655, cityNames);
            CityListLoader.addCityNames(this, 2131951953, cityNames);
            CityListLoader.addCityNames(this, 2131952004, cityNames);
            CityListLoader.addCityNames(this, 2131952088, cityNames);

            wikiLinks.add("https://en.wikipedia.org/wiki/Chi\u0219in\u0103u");
            wikiLinks.add("https://en.wikipedia.org/wiki/Monaco");
            wikiLinks.add("https://en.wikipedia.org/wiki/Podgorica");
            wikiLinks.add("https://en.wikipedia.org/wiki/Monrovia");
            wikiLinks.add("https://en.wikipedia.org/wiki/Antananarivo");
            wikiLinks.add("https://sh.wikipedia.org/wiki/Lilongwe");
            wikiLinks.add("https://en.wikipedia.org/wiki/Islamabad");
            wikiLinks.add("https://en.wikipedia.org/wiki/East_Jerusalem");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kingstown");
            wikiLinks.add("https://en.wikipedia.org/wiki/Port_of_Spain");
            wikiLinks.add("https://en.wikipedia.org/wiki/Manila");
            wikiLinks.add("https://en.wikipedia.org/wiki/Doha");
            wikiLinks.add("https://en.wikipedia.org/wiki/Riyadh");
            wikiLinks.add("https://en.wikipedia.org/wiki/City_of_San_Marino");
            wikiLinks.add("https://en.wikipedia.org/wiki/Hanoi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Vatican_City");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bamako");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nouakchott");
            wikiLinks.add("https://en.wikipedia.org/wiki/Port_Louis");
            wikiLinks.add("https://en.wikipedia.org/wiki/Sri_Jayawardenepura_Kotte");

        } else if (levelName.equalsIgnoreCase("LevelCities9")) {
            // LevelCities9 has twenty entries per block.
            flagResIds.add(Integer.valueOf(2131755044));
            flagResIds.add(Integer.valueOf(2131755045));
            flagResIds.add(Integer.valueOf(2131755046));
            flagResIds.add(Integer.valueOf(2131755114));
            flagResIds.add(Integer.valueOf(2131755115));
            flagResIds.add(Integer.valueOf(2131755102));
            flagResIds.add(Integer.valueOf(2131755103));
            flagResIds.add(Integer.valueOf(2131755104));
            flagResIds.add(Integer.valueOf(2131755049));
            flagResIds.add(Integer.valueOf(2131755050));
            flagResIds.add(Integer.valueOf(2131755051));
            flagResIds.add(Integer.valueOf(2131755105));
            flagResIds.add(Integer.valueOf(2131755106));
            flagResIds.add(Integer.valueOf(2131755107));
            flagResIds.add(Integer.valueOf(2131755052));
            flagResIds.add(Integer.valueOf(2131755053));
            flagResIds.add(Integer.valueOf(2131755054));
            flagResIds.add(Integer.valueOf(2131755116));
            flagResIds.add(Integer.valueOf(2131755117));
            flagResIds.add(Integer.valueOf(2131755056));

            CityListLoader.addCityNames(this, 2131951901, cityNames);
            CityListLoader.addCityNames(this, 2131952177, cityNames);
            CityListLoader.addCityNames(this, 2131951939, cityNames);
            CityListLoader.addCityNames(this, 2131952111, cityNames);
            CityListLoader.addCityNames(this, 2131951890, cityNames);
            CityListLoader.addCityNames(this, 2131951740, cityNames);
            CityListLoader.addCityNames(this, 2131952106, cityNames);
            CityListLoader.addCityNames(this, 2131951752, cityNames);
            CityListLoader.addCityNames(this, 2131951837, cityNames);
            CityListLoader.addCityNames(this, 2131952058, cityNames);
            CityListLoader.addCityNames(this, 2131951739, cityNames);
            CityListLoader.addCityNames(this, 2131951657, cityNames);
            CityListLoader.addCityNames(this, 2131951744, cityNames);
            CityListLoader.addCityNames(this, 2131951641, cityNames);
            CityListLoader.addCityNames(this, 2131952163, cityNames);
            CityListLoader.addCityNames(this, 2131951777, cityNames);
            CityListLoader.addCityNames(this, 2131951911, cityNames);
            CityListLoader.addCityNames(this, 2131951966, cityNames);
            CityListLoader.addCityNames(this, 2131952180, cityNames);
            CityListLoader.addCityNames(this, 2131951829, cityNames);


            wikiLinks.add("https://en.wikipedia.org/wiki/Maputo");
            wikiLinks.add("https://en.wikipedia.org/wiki/Windhoek");
            wikiLinks.add("https://en.wikipedia.org/wiki/Niamey");
            wikiLinks.add("https://en.wikipedia.org/wiki/Tarawa");
            wikiLinks.add("https://en.wikipedia.org/wiki/Majuro");
            wikiLinks.add("https://en.wikipedia.org/wiki/Damascus");
            wikiLinks.add("https://en.wikipedia.org/wiki/Taipei");
            wikiLinks.add("https://en.wikipedia.org/wiki/Dushanbe");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kigali");
            wikiLinks.add("https://en.wikipedia.org/wiki/São_Tomé");
            wikiLinks.add("https://en.wikipedia.org/wiki/Dakar");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bangkok");
            wikiLinks.add("https://en.wikipedia.org/wiki/Dili");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ashgabat");
            wikiLinks.add("https://en.wikipedia.org/wiki/Victoria,_Seychelles");
            wikiLinks.add("https://en.wikipedia.org/wiki/Freetown");
            wikiLinks.add("https://en.wikipedia.org/wiki/Mogadishu");
            wikiLinks.add("https://en.wikipedia.org/wiki/Palikir");
            wikiLinks.add("https://en.wikipedia.org/wiki/Yaren_District");
            wikiLinks.add("https://en.wikipedia.org/wiki/Juba");


        } else if (levelName.equalsIgnoreCase("LevelCities10")) {
            // LevelCities10 is the only branch with sixteen entries per block. Its progress total
            // is therefore 16, and distractors are drawn from 16 flags, still above the minimum of
            // four that nextQuestion needs.
            flagResIds.add(Integer.valueOf(2131755109));
            flagResIds.add(Integer.valueOf(2131755111));
            flagResIds.add(Integer.valueOf(2131755057));
            flagResIds.add(Integer.valueOf(2131755058));
            flagResIds.add(Integer.valueOf(2131755119));
            flagResIds.add(Integer.valueOf(2131755120));
            flagResIds.add(Integer.valueOf(2131755059));
            flagResIds.add(Integer.valueOf(2131755060));
            flagResIds.add(Integer.valueOf(2131755061));
            flagResIds.add(Integer.valueOf(2131755062));
            flagResIds.add(Integer.valueOf(2131755063));
            flagResIds.add(Integer.valueOf(2131755121));
            flagResIds.add(Integer.valueOf(2131755122));
            flagResIds.add(Integer.valueOf(2131755123));
            flagResIds.add(Integer.valueOf(2131755124));
            flagResIds.add(Integer.valueOf(2131755125));

            CityListLoader.addCityNames(this, 2131952112, cityNames);
            CityListLoader.addCityNames(this, 2131952055, cityNames);
            CityListLoader.addCityNames(this, 2131951835, cityNames);
            CityListLoader.addCityNames(this, 2131951747, cityNames);
            CityListLoader.addCityNames(this, 2131951938, cityNames);
            CityListLoader.addCityNames(this, 2131952005, cityNames);
            CityListLoader.addCityNames(this, 2131951882, cityNames);
            CityListLoader.addCityNames(this, 2131952133, cityNames);
            CityListLoader.addCityNames(this, 2131951831, cityNames);
            CityListLoader.addCityNames(this, 2131951885, cityNames);
            CityListLoader.addCityNames(this, 2131951804, cityNames);
            CityListLoader.addCityNames(this, 2131951638, cityNames);
            CityListLoader.addCityNames(this, 2131951811, cityNames);
            CityListLoader.addCityNames(this, 2131951954, cityNames);
            CityListLoader.addCityNames(this, 2131951780, cityNames);
            CityListLoader.addCityNames(this, 2131952006, cityNames);


            wikiLinks.add("https://en.wikipedia.org/wiki/Tashkent");
            wikiLinks.add("https://en.wikipedia.org/wiki/Sanaa");
            wikiLinks.add("https://en.wikipedia.org/wiki/Khartoum");
            wikiLinks.add("https://en.wikipedia.org/wiki/Dodoma");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ngerulmud");
            wikiLinks.add("https://en.wikipedia.org/wiki/Port_Moresby");
            wikiLinks.add("https://en.wikipedia.org/wiki/Lomé");
            wikiLinks.add("https://en.wikipedia.org/wiki/Tunis");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kampala");
            wikiLinks.add("https://en.wikipedia.org/wiki/Lusaka");
            wikiLinks.add("https://en.wikipedia.org/wiki/Harare");
            wikiLinks.add("https://en.wikipedia.org/wiki/Apia");
            wikiLinks.add("https://en.wikipedia.org/wiki/Honiara");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nuku\u02bbalofa");
            wikiLinks.add("https://en.wikipedia.org/wiki/Funafuti");
            wikiLinks.add("https://en.wikipedia.org/wiki/Port_Vila");


        }

        // Built once, while questionIndex is still 0, and then cityNames.size() is appended to it:
        // 20 for most levels or 16 for LevelCities10. This class never rebuilds the text when
        // questionIndex changes.
        StringBuilder progressBuilder = new StringBuilder();
        ProgressTextAppender.appendProgress(questionIndex, 1, " / ", progressBuilder);
        progressText.setText(progressBuilder.append(cityNames.size()).toString());
        // Must be created before nextQuestion below, which draws every slot and distractor from
        // it.
        random = new Random();
        nextQuestion();

        // Set button click listeners
        optionOne.setOnClickListener(new CapitalLevelsClickListener(this, ZERO_VALUE));
        // Codes 0–3 on the answer buttons match the slot numbers used by correctSlot. Codes 4, 5
        // and 6 go to the hint count text and the two icons.
        optionTwo.setOnClickListener(new CapitalLevelsClickListener(this, 1));
        optionThree.setOnClickListener(new CapitalLevelsClickListener(this, 2));
        optionFour.setOnClickListener(new CapitalLevelsClickListener(this, 3));
        hintsText.setOnClickListener(new CapitalLevelsClickListener(this, 4));
        iconOne.setOnClickListener(new CapitalLevelsClickListener(this, 5));
        iconTwo.setOnClickListener(new CapitalLevelsClickListener(this, 6));

        // A missing key counts as true, so ads load on a first run. Only the banner and the
        // interstitial depend on this flag.
        boolean shouldShowAds = prefs.getBoolean("showAds", true);
        if (shouldShowAds) {
            loadBannerAd();
            loadInterstitialAd();
        }
        // Runs whatever showAds is set to, so rewardedAd is non-null after onCreate in every case.
        loadRewardedAd();
        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Taken last, after all setup including the ad requests.
        startTime = System.currentTimeMillis();
    }

    /**
     * Destroys whichever ad objects exist, unregisters the receiver and releases the sound player
     * before calling super.onDestroy. The unregister step sits in a try/catch so that an exception
     * there is printed and teardown still goes on to release the player.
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
            // Nulled after destroy so that no later code path uses the destroyed shared instance
            // through this field.
            rewardedAd = null;
        }
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            soundPlayer.release();
            // Nulled after release so that the null check in onAnswerSelected skips a released
            // player.
            soundPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * The back key does not run the default back handling. It shows a dialog whose positive button
     * is bound to CapitalCitiesLevelsDialogClick with code 0 and whose negative button has no
     * listener, and returning true consumes the event. Every other key goes to the superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder alert = new DialogBuilder(this);
            AlertParams params = alert.params;
            params.iconId = 2131755413;
            alert.setTitle(2131951766);
            params.message = getString(2131952094);
            alert.setNegativeButton(2131951708, null);
            alert.setPositiveButton(2131951958, new CapitalCitiesLevelsDialogClick(PlayCapitalCitiesLevels.this,ZERO_VALUE));
            alert.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Only calls the superclass; no quiz state is saved here.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Reads the stored hint count again so that hintsText shows any value written to the "hints"
     * preference while the activity was not in front. Because onResume also runs right after
     * onCreate, the first display is set twice.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Uses the same default of maxHints as onCreate, so with no stored value both paths show
        // 20.
        hintCount = prefs.getInt("hints", maxHints);
        hintsText.setText("" + hintCount);
    }

    /**
     * Counts uses of the cost-2 hint within the current round. It is set back to zero each time
     * an answer is accepted.
     */
    public int cheapHintUses = 0;

}
