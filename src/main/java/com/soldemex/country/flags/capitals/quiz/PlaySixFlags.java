/*
 * Runs a quiz screen in which a country name is shown and the player picks its flag from six image
 * buttons. onCreate fills three parallel lists (names, flag drawables and article links), shuffles
 * them together so that entry i of each still belongs to the same country, and then builds the
 * first question. countryQuestions writes the current question into the buttons and records which
 * slot is correct. Taps come back through listener objects that carry a slot number, and
 * checkForCorrectAnswer marks the result and starts a round timer. Hint count and sound and
 * vibration settings are read from SharedPreferences, and ad objects are created at start and
 * released in onDestroy.
 */
package com.soldemex.country.flags.capitals.quiz;

import DialogBuilders.DialogBuilder;

import android.animation.ObjectAnimator;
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
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import alerts.AlertParams;
import alerts.AlertDialog;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.PlaySixFlagsBannerListener;
import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.SixFlagsDialogListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;
import app.quiz.listeners.SixFlagsHolder;

/**
 * Every field is public, so the listener objects from another package that receive this activity
 * can reach its state directly without accessors.
 */
public class PlaySixFlags extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;

    /**
     * Buttons are numbered 0 to 5 in this order everywhere in the class: flagButton1 is slot 0 and
     * flagButton6 is slot 5.
     */
    public ImageButton flagButton1, flagButton2, flagButton3, flagButton4, flagButton5, flagButton6;

    /**
     * Shows progress as "current / total", starting at "1 / N" with N being the number of loaded
     * questions.
     */
    public TextView questionProgressText;
    /**
     * Holds the name of the country being asked about; it is also the view that shakes on a wrong
     * answer.
     */
    public TextView countryNameText;


    public AlertDialog alertDialog;

    /**
     * Indexes into flagValues for the five wrong flags of the current question. Each differs from
     * index and from the others.
     */
    public int opt1, opt2, opt3, opt4, opt5;
    /**
     * Button slots (0 to 5) given to the first four wrong flags. The slot of the fifth wrong flag
     * is only held in a local variable.
     */
    public int ans1, ans2, ans3, ans4;
    /**
     * Slot (0 to 5) of the button that shows the correct flag, set by countryQuestions and
     * compared against the tapped slot in checkForCorrectAnswer.
     */
    public int correctAnswer;
    public ImageView musicIcon, hintIcon;

    /**
     * Default hint count used when the "hints" preference has never been written.
     */
    public final int maxHints = 20;

    public TextView hintsText;
    /**
     * Loaded from the "hintsUsed" preference in onCreate.
     */
    public int hintsUsed;
    /**
     * Position of the current question. The same position selects the country name in QuestionList
     * and its flag in flagValues.
     */
    public int index = 0;
    /**
     * Counts right answers. Only checkForCorrectAnswer increments it.
     */
    public int correctAttempts = 0;

    /**
     * Gate against repeated taps. checkForCorrectAnswer sets it to false on the first tap, and
     * nothing in this class sets it back to true.
     */
    public Boolean enableButton = Boolean.TRUE;
    /**
     * Drawable resource ids of the flags, kept aligned with QuestionList and WikiLink by position.
     */
    public ArrayList<Integer> flagValues;
    public ArrayList<String> QuestionList;

    /**
     * Wall-clock start of the round in milliseconds, taken at the very end of onCreate.
     */
    public long startTime = 0L;

    public Vibrator vibrator;
    public MediaPlayer clickSound;
    public boolean isVibrationOn;
    public boolean isSoundOn;
    public SharedPreferences preferences;
    public Intent intent;
    /**
     * Reset to 0 by every answer, right or wrong.
     */
    public int cheapHintUses = 0;

    public long timeTaken;
    public long bestTime;
    public int hints;
    public ArrayList<String> WikiLink;

    public MaxAdView adView;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd mRewardedAd;

    /**
     * Created in onCreate just before the first countryQuestions call, which needs it for every
     * random pick.
     */
    public Random random;

    /**
     * Taken from the "league" extra of the launching intent. It is null if the extra is absent.
     */
    public String mode;

    public int retryAttempt;
    public int loadAttempts;

    /**
     * Builds and shows a dialog on the given activity with an icon, a title, a message, a negative
     * button with no listener (so it only dismisses) and a positive button routed to
     * SixFlagsDialogListener with action number 1.
     */
    public static void showWatchVideoDialog(PlaySixFlags flags) {
        DialogBuilder builder = new DialogBuilder(flags);
        AlertParams p = builder.params;
        p.iconId = 2131755413;
        builder.setTitle(2131951787);
        p.message = flags.getString(2131952171);
        builder.setNegativeButton(2131951944, null);
        builder.setPositiveButton(2131952183, new SixFlagsDialogListener(flags, 1));
        builder.show();
    }

    /**
     * Same dialog shape as showWatchVideoDialog but with a single positive button, routed to
     * SixFlagsDialogListener with action number 2. There is no negative button, so that button or
     * the system back action are the only ways out.
     */
    public static void showNotEnoughHintsDialog(PlaySixFlags flags) {
        DialogBuilder builder = new DialogBuilder(flags);
        AlertParams p = builder.params;
        p.iconId = 2131755413;
        builder.setTitle(2131951807);
        p.message = flags.getString(2131951945);
        builder.setPositiveButton(2131951958, new SixFlagsDialogListener(flags, 2));
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those calls find nothing.
        setContentView(2131558471);
        flagButton1 = findViewById(R.id.c1);
        flagButton2 = findViewById(R.id.c2);
        flagButton3 = findViewById(R.id.c3);
        flagButton4 = findViewById(R.id.c4);
        flagButton5 = findViewById(R.id.c5);
        flagButton6 = findViewById(R.id.c6);

        questionProgressText = findViewById(R.id.queTV);
        countryNameText = findViewById(R.id.tv5);
        musicIcon = findViewById(R.id.wikiIV);
        hintIcon = findViewById(R.id.hintIV);
        hintsText = findViewById(R.id.hintsTV);
        // Reads from the intent that started the activity, so recreating the activity with the
        // same intent yields the same mode.
        mode = getIntent().getStringExtra("league");
        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Falls back to maxHints (20) on first launch, before any hint count has been stored.
        hints = preferences.getInt("hints", maxHints);
        // Concatenating with an empty string turns the number into text. Passing a bare int to
        // setText would make Android treat it as a string resource id.
        hintsText.setText("" + hints);
        hintsUsed = preferences.getInt("hintsUsed", 0);
        isSoundOn = preferences.getBoolean("isSoundOn", true);
        isVibrationOn = preferences.getBoolean("isVibrationOn", true);
        timeTaken = preferences.getLong("playSixFlagsTime", 0L);
        // A very large default means any stored best time will be lower than the value used before
        // one exists.
        bestTime = preferences.getLong("sixFlagsBestTime", 1000000000L);
        // create can return null if the sound cannot be prepared, which is why every use of
        // clickSound checks for null first.
        clickSound = MediaPlayer.create(getApplicationContext(), 2131886083);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The three lists are filled in the same country order. shuffleQuestions and
        // countryQuestions depend on position i meaning the same country in all of them.
        QuestionList = new ArrayList<>();
        flagValues = new ArrayList<>();
        WikiLink = new ArrayList<>();

        // Each call appends the text of one string resource to QuestionList. The order of these
        // calls fixes the order the flag ids and links below must follow.
        CityListLoader.addFromResource(this, 2131952144, QuestionList);
        CityListLoader.addFromResource(this, 2131951637, QuestionList);
        CityListLoader.addFromResource(this, 2131951652, QuestionList);
        CityListLoader.addFromResource(this, 2131952049, QuestionList);
        CityListLoader.addFromResource(this, 2131951668, QuestionList);
        CityListLoader.addFromResource(this, 2131951706, QuestionList);
        CityListLoader.addFromResource(this, 2131951735, QuestionList);
        CityListLoader.addFromResource(this, 2131951749, QuestionList);
        CityListLoader.addFromResource(this, 2131951755, QuestionList);
        CityListLoader.addFromResource(this, 2131951795, QuestionList);
        CityListLoader.addFromResource(this, 2131951797, QuestionList);
        CityListLoader.addFromResource(this, 2131951802, QuestionList);
        CityListLoader.addFromResource(this, 2131951810, QuestionList);
        CityListLoader.addFromResource(this, 2131951824, QuestionList);
        CityListLoader.addFromResource(this, 2131951907, QuestionList);
        CityListLoader.addFromResource(this, 2131951661, QuestionList);
        CityListLoader.addFromResource(this, 2131951940, QuestionList);
        CityListLoader.addFromResource(this, 2131951967, QuestionList);
        CityListLoader.addFromResource(this, 2131952048, QuestionList);
        CityListLoader.addFromResource(this, 2131951729, QuestionList);
        CityListLoader.addFromResource(this, 2131952050, QuestionList);
        CityListLoader.addFromResource(this, 2131951750, QuestionList);
        CityListLoader.addFromResource(this, 2131952129, QuestionList);
        CityListLoader.addFromResource(this, 2131951683, QuestionList);
        CityListLoader.addFromResource(this, 2131951639, QuestionList);
        CityListLoader.addFromResource(this, 2131952151, QuestionList);
        CityListLoader.addFromResource(this, 2131951974, QuestionList);
        CityListLoader.addFromResource(this, 2131951753, QuestionList);
        CityListLoader.addFromResource(this, 2131951678, QuestionList);
        CityListLoader.addFromResource(this, 2131951715, QuestionList);
        CityListLoader.addFromResource(this, 2131951721, QuestionList);
        CityListLoader.addFromResource(this, 2131951801, QuestionList);
        CityListLoader.addFromResource(this, 2131951970, QuestionList);
        CityListLoader.addFromResource(this, 2131952100, QuestionList);
        CityListLoader.addFromResource(this, 2131952159, QuestionList);
        CityListLoader.addFromResource(this, 2131951622, QuestionList);
        CityListLoader.addFromResource(this, 2131951673, QuestionList);
        CityListLoader.addFromResource(this, 2131951686, QuestionList);
        CityListLoader.addFromResource(this, 2131951704, QuestionList);
        CityListLoader.addFromResource(this, 2131951716, QuestionList);
        CityListLoader.addFromResource(this, 2131951785, QuestionList);
        CityListLoader.addFromResource(this, 2131951815, QuestionList);
        CityListLoader.addFromResource(this, 2131951816, QuestionList);
        CityListLoader.addFromResource(this, 2131951817, QuestionList);
        CityListLoader.addFromResource(this, 2131951828, QuestionList);
        CityListLoader.addFromResource(this, 2131951843, QuestionList);
        CityListLoader.addFromResource(this, 2131951845, QuestionList);
        CityListLoader.addFromResource(this, 2131951847, QuestionList);
        CityListLoader.addFromResource(this, 2131951849, QuestionList);
        CityListLoader.addFromResource(this, 2131951914, QuestionList);
        CityListLoader.addFromResource(this, 2131951925, QuestionList);
        CityListLoader.addFromResource(this, 2131951933, QuestionList);
        CityListLoader.addFromResource(this, 2131951950, QuestionList);
        CityListLoader.addFromResource(this, 2131951959, QuestionList);
        CityListLoader.addFromResource(this, 2131951963, QuestionList);
        CityListLoader.addFromResource(this, 2131951833, QuestionList);
        CityListLoader.addFromResource(this, 2131951975, QuestionList);
        CityListLoader.addFromResource(this, 2131952019, QuestionList);
        CityListLoader.addFromResource(this, 2131952061, QuestionList);
        CityListLoader.addFromResource(this, 2131952070, QuestionList);
        CityListLoader.addFromResource(this, 2131952085, QuestionList);
        CityListLoader.addFromResource(this, 2131951818, QuestionList);
        CityListLoader.addFromResource(this, 2131951821, QuestionList);
        CityListLoader.addFromResource(this, 2131951825, QuestionList);
        CityListLoader.addFromResource(this, 2131952089, QuestionList);
        CityListLoader.addFromResource(this, 2131952104, QuestionList);
        CityListLoader.addFromResource(this, 2131952107, QuestionList);
        CityListLoader.addFromResource(this, 2131952108, QuestionList);
        CityListLoader.addFromResource(this, 2131952116, QuestionList);
        CityListLoader.addFromResource(this, 2131952122, QuestionList);
        CityListLoader.addFromResource(this, 2131952136, QuestionList);
        CityListLoader.addFromResource(this, 2131952142, QuestionList);
        CityListLoader.addFromResource(this, 2131952154, QuestionList);
        CityListLoader.addFromResource(this, 2131952166, QuestionList);
        CityListLoader.addFromResource(this, 2131952181, QuestionList);
        CityListLoader.addFromResource(this, 2131951640, QuestionList);
        CityListLoader.addFromResource(this, 2131951649, QuestionList);
        CityListLoader.addFromResource(this, 2131951653, QuestionList);
        CityListLoader.addFromResource(this, 2131951658, QuestionList);
        CityListLoader.addFromResource(this, 2131951893, QuestionList);
        CityListLoader.addFromResource(this, 2131951894, QuestionList);
        CityListLoader.addFromResource(this, 2131951965, QuestionList);
        CityListLoader.addFromResource(this, 2131951625, QuestionList);
        CityListLoader.addFromResource(this, 2131951692, QuestionList);
        CityListLoader.addFromResource(this, 2131951693, QuestionList);
        CityListLoader.addFromResource(this, 2131951702, QuestionList);
        CityListLoader.addFromResource(this, 2131951705, QuestionList);
        CityListLoader.addFromResource(this, 2131951723, QuestionList);
        CityListLoader.addFromResource(this, 2131951725, QuestionList);
        CityListLoader.addFromResource(this, 2131952080, QuestionList);
        CityListLoader.addFromResource(this, 2131952083, QuestionList);
        CityListLoader.addFromResource(this, 2131952086, QuestionList);
        CityListLoader.addFromResource(this, 2131951741, QuestionList);
        CityListLoader.addFromResource(this, 2131952032, QuestionList);
        CityListLoader.addFromResource(this, 2131951923, QuestionList);
        CityListLoader.addFromResource(this, 2131951929, QuestionList);
        CityListLoader.addFromResource(this, 2131951745, QuestionList);
        CityListLoader.addFromResource(this, 2131951754, QuestionList);
        CityListLoader.addFromResource(this, 2131951759, QuestionList);
        CityListLoader.addFromResource(this, 2131951760, QuestionList);
        CityListLoader.addFromResource(this, 2131951763, QuestionList);
        CityListLoader.addFromResource(this, 2131951764, QuestionList);
        CityListLoader.addFromResource(this, 2131951781, QuestionList);
        CityListLoader.addFromResource(this, 2131951783, QuestionList);
        CityListLoader.addFromResource(this, 2131951789, QuestionList);
        CityListLoader.addFromResource(this, 2131951799, QuestionList);
        CityListLoader.addFromResource(this, 2131951800, QuestionList);
        CityListLoader.addFromResource(this, 2131951834, QuestionList);
        CityListLoader.addFromResource(this, 2131951850, QuestionList);
        CityListLoader.addFromResource(this, 2131951872, QuestionList);
        CityListLoader.addFromResource(this, 2131951713, QuestionList);
        CityListLoader.addFromResource(this, 2131951714, QuestionList);
        CityListLoader.addFromResource(this, 2131951874, QuestionList);
        CityListLoader.addFromResource(this, 2131951888, QuestionList);
        CityListLoader.addFromResource(this, 2131951892, QuestionList);
        CityListLoader.addFromResource(this, 2131951920, QuestionList);
        CityListLoader.addFromResource(this, 2131951942, QuestionList);
        CityListLoader.addFromResource(this, 2131951943, QuestionList);
        CityListLoader.addFromResource(this, 2131952044, QuestionList);
        CityListLoader.addFromResource(this, 2131952059, QuestionList);
        CityListLoader.addFromResource(this, 2131952063, QuestionList);
        CityListLoader.addFromResource(this, 2131952067, QuestionList);
        CityListLoader.addFromResource(this, 2131952069, QuestionList);
        CityListLoader.addFromResource(this, 2131952096, QuestionList);
        CityListLoader.addFromResource(this, 2131952110, QuestionList);
        CityListLoader.addFromResource(this, 2131952125, QuestionList);
        CityListLoader.addFromResource(this, 2131952134, QuestionList);
        CityListLoader.addFromResource(this, 2131952139, QuestionList);
        CityListLoader.addFromResource(this, 2131952186, QuestionList);
        CityListLoader.addFromResource(this, 2131952187, QuestionList);
        CityListLoader.addFromResource(this, 2131951633, QuestionList);
        CityListLoader.addFromResource(this, 2131951670, QuestionList);
        CityListLoader.addFromResource(this, 2131951680, QuestionList);
        CityListLoader.addFromResource(this, 2131951896, QuestionList);
        CityListLoader.addFromResource(this, 2131951904, QuestionList);
        CityListLoader.addFromResource(this, 2131951905, QuestionList);
        CityListLoader.addFromResource(this, 2131951646, QuestionList);
        CityListLoader.addFromResource(this, 2131951936, QuestionList);
        CityListLoader.addFromResource(this, 2131951902, QuestionList);
        CityListLoader.addFromResource(this, 2131951770, QuestionList);
        CityListLoader.addFromResource(this, 2131952076, QuestionList);
        CityListLoader.addFromResource(this, 2131952127, QuestionList);
        CityListLoader.addFromResource(this, 2131951841, QuestionList);
        CityListLoader.addFromResource(this, 2131951909, QuestionList);
        CityListLoader.addFromResource(this, 2131951931, QuestionList);
        CityListLoader.addFromResource(this, 2131951964, QuestionList);
        CityListLoader.addFromResource(this, 2131951969, QuestionList);
        CityListLoader.addFromResource(this, 2131952051, QuestionList);
        CityListLoader.addFromResource(this, 2131952137, QuestionList);
        CityListLoader.addFromResource(this, 2131952157, QuestionList);
        CityListLoader.addFromResource(this, 2131952087, QuestionList);
        CityListLoader.addFromResource(this, 2131951773, QuestionList);
        CityListLoader.addFromResource(this, 2131951786, QuestionList);
        CityListLoader.addFromResource(this, 2131952043, QuestionList);
        CityListLoader.addFromResource(this, 2131952065, QuestionList);
        CityListLoader.addFromResource(this, 2131951934, QuestionList);
        CityListLoader.addFromResource(this, 2131951794, QuestionList);
        CityListLoader.addFromResource(this, 2131952103, QuestionList);
        CityListLoader.addFromResource(this, 2131952135, QuestionList);
        CityListLoader.addFromResource(this, 2131952140, QuestionList);
        CityListLoader.addFromResource(this, 2131952143, QuestionList);
        CityListLoader.addFromResource(this, 2131952158, QuestionList);
        CityListLoader.addFromResource(this, 2131951624, QuestionList);
        CityListLoader.addFromResource(this, 2131951631, QuestionList);
        CityListLoader.addFromResource(this, 2131951679, QuestionList);
        CityListLoader.addFromResource(this, 2131951691, QuestionList);
        CityListLoader.addFromResource(this, 2131951734, QuestionList);
        CityListLoader.addFromResource(this, 2131951879, QuestionList);
        CityListLoader.addFromResource(this, 2131951886, QuestionList);
        CityListLoader.addFromResource(this, 2131951897, QuestionList);
        CityListLoader.addFromResource(this, 2131951736, QuestionList);
        CityListLoader.addFromResource(this, 2131951737, QuestionList);
        CityListLoader.addFromResource(this, 2131951742, QuestionList);
        CityListLoader.addFromResource(this, 2131951762, QuestionList);
        CityListLoader.addFromResource(this, 2131951771, QuestionList);
        CityListLoader.addFromResource(this, 2131951812, QuestionList);
        CityListLoader.addFromResource(this, 2131951814, QuestionList);
        CityListLoader.addFromResource(this, 2131951822, QuestionList);
        CityListLoader.addFromResource(this, 2131951648, QuestionList);
        CityListLoader.addFromResource(this, 2131951665, QuestionList);
        CityListLoader.addFromResource(this, 2131951666, QuestionList);
        CityListLoader.addFromResource(this, 2131951848, QuestionList);
        CityListLoader.addFromResource(this, 2131951875, QuestionList);
        CityListLoader.addFromResource(this, 2131951912, QuestionList);
        CityListLoader.addFromResource(this, 2131951913, QuestionList);
        CityListLoader.addFromResource(this, 2131951916, QuestionList);
        CityListLoader.addFromResource(this, 2131951951, QuestionList);
        CityListLoader.addFromResource(this, 2131951952, QuestionList);
        CityListLoader.addFromResource(this, 2131952000, QuestionList);
        CityListLoader.addFromResource(this, 2131952010, QuestionList);
        CityListLoader.addFromResource(this, 2131952040, QuestionList);
        CityListLoader.addFromResource(this, 2131952053, QuestionList);
        CityListLoader.addFromResource(this, 2131952073, QuestionList);
        CityListLoader.addFromResource(this, 2131952074, QuestionList);
        CityListLoader.addFromResource(this, 2131951819, QuestionList);
        CityListLoader.addFromResource(this, 2131952102, QuestionList);

        // Flag drawables are appended in the same country order as the names above. A mismatch
        // here would show the wrong flag as correct for a name.
        flagValues.add(2131755395);
        flagValues.add(2131755373);
        flagValues.add(2131755374);
        flagValues.add(2131755392);
        flagValues.add(2131755376);
        flagValues.add(2131755377);
        flagValues.add(2131755379);
        flagValues.add(2131755380);
        flagValues.add(2131755382);
        flagValues.add(2131755383);
        flagValues.add(2131755384);
        flagValues.add(2131755385);
        flagValues.add(2131755386);
        flagValues.add(2131755387);
        flagValues.add(2131755388);
        flagValues.add(2131755375);
        flagValues.add(2131755389);
        flagValues.add(2131755390);
        flagValues.add(2131755391);
        flagValues.add(2131755378);
        flagValues.add(2131755393);
        flagValues.add(2131755381);
        flagValues.add(2131755394);
        flagValues.add(2131755400);
        flagValues.add(2131755398);
        flagValues.add(2131755408);
        flagValues.add(2131755406);
        flagValues.add(2131755403);
        flagValues.add(2131755399);
        flagValues.add(2131755401);
        flagValues.add(2131755402);
        flagValues.add(2131755404);
        flagValues.add(2131755405);
        flagValues.add(2131755407);
        flagValues.add(2131755409);
        flagValues.add(2131755065);
        flagValues.add(2131755070);
        flagValues.add(2131755071);
        flagValues.add(2131755072);
        flagValues.add(2131755073);
        flagValues.add(2131755074);
        flagValues.add(2131755075);
        flagValues.add(2131755076);
        flagValues.add(2131755077);
        flagValues.add(2131755081);
        flagValues.add(2131755083);
        flagValues.add(2131755084);
        flagValues.add(2131755085);
        flagValues.add(2131755086);
        flagValues.add(2131755089);
        flagValues.add(2131755090);
        flagValues.add(2131755091);
        flagValues.add(2131755092);
        flagValues.add(2131755093);
        flagValues.add(2131755094);
        flagValues.add(2131755082);
        flagValues.add(2131755096);
        flagValues.add(2131755097);
        flagValues.add(2131755098);
        flagValues.add(2131755099);
        flagValues.add(2131755100);
        flagValues.add(2131755078);
        flagValues.add(2131755079);
        flagValues.add(2131755080);
        flagValues.add(2131755101);
        flagValues.add(2131755102);
        flagValues.add(2131755103);
        flagValues.add(2131755104);
        flagValues.add(2131755105);
        flagValues.add(2131755106);
        flagValues.add(2131755107);
        flagValues.add(2131755108);
        flagValues.add(2131755109);
        flagValues.add(2131755110);
        flagValues.add(2131755111);
        flagValues.add(2131755066);
        flagValues.add(2131755067);
        flagValues.add(2131755068);
        flagValues.add(2131755069);
        flagValues.add(2131755087);
        flagValues.add(2131755088);
        flagValues.add(2131755095);
        flagValues.add(2131755008);
        flagValues.add(2131755014);
        flagValues.add(2131755015);
        flagValues.add(2131755016);
        flagValues.add(2131755017);
        flagValues.add(2131755020);
        flagValues.add(2131755048);
        flagValues.add(2131755054);
        flagValues.add(2131755055);
        flagValues.add(2131755056);
        flagValues.add(2131755022);
        flagValues.add(2131755021);
        flagValues.add(2131755044);
        flagValues.add(2131755045);
        flagValues.add(2131755023);
        flagValues.add(2131755024);
        flagValues.add(2131755025);
        flagValues.add(2131755026);
        flagValues.add(2131755027);
        flagValues.add(2131755028);
        flagValues.add(2131755029);
        flagValues.add(2131755030);
        flagValues.add(2131755031);
        flagValues.add(2131755032);
        flagValues.add(2131755033);
        flagValues.add(2131755034);
        flagValues.add(2131755035);
        flagValues.add(2131755036);
        flagValues.add(2131755018);
        flagValues.add(2131755019);
        flagValues.add(2131755037);
        flagValues.add(2131755038);
        flagValues.add(2131755039);
        flagValues.add(2131755041);
        flagValues.add(2131755046);
        flagValues.add(2131755047);
        flagValues.add(2131755049);
        flagValues.add(2131755050);
        flagValues.add(2131755051);
        flagValues.add(2131755052);
        flagValues.add(2131755053);
        flagValues.add(2131755057);
        flagValues.add(2131755058);
        flagValues.add(2131755059);
        flagValues.add(2131755060);
        flagValues.add(2131755061);
        flagValues.add(2131755062);
        flagValues.add(2131755063);
        flagValues.add(2131755010);
        flagValues.add(2131755012);
        flagValues.add(2131755013);
        flagValues.add(2131755040);
        flagValues.add(2131755042);
        flagValues.add(2131755043);
        flagValues.add(2131755112);
        flagValues.add(2131755118);
        flagValues.add(2131755115);
        flagValues.add(2131755113);
        flagValues.add(2131755122);
        flagValues.add(2131755123);
        flagValues.add(2131755114);
        flagValues.add(2131755116);
        flagValues.add(2131755117);
        flagValues.add(2131755119);
        flagValues.add(2131755120);
        flagValues.add(2131755121);
        flagValues.add(2131755124);
        flagValues.add(2131755125);
        flagValues.add(2131755198);
        flagValues.add(2131755172);
        flagValues.add(2131755173);
        flagValues.add(2131755193);
        flagValues.add(2131755195);
        flagValues.add(2131755188);
        flagValues.add(2131755174);
        flagValues.add(2131755200);
        flagValues.add(2131755201);
        flagValues.add(2131755202);
        flagValues.add(2131755203);
        flagValues.add(2131755204);
        flagValues.add(2131755159);
        flagValues.add(2131755160);
        flagValues.add(2131755162);
        flagValues.add(2131755165);
        flagValues.add(2131755166);
        flagValues.add(2131755181);
        flagValues.add(2131755182);
        flagValues.add(2131755184);
        flagValues.add(2131755167);
        flagValues.add(2131755168);
        flagValues.add(2131755169);
        flagValues.add(2131755170);
        flagValues.add(2131755171);
        flagValues.add(2131755175);
        flagValues.add(2131755176);
        flagValues.add(2131755178);
        flagValues.add(2131755161);
        flagValues.add(2131755163);
        flagValues.add(2131755164);
        flagValues.add(2131755179);
        flagValues.add(2131755180);
        flagValues.add(2131755185);
        flagValues.add(2131755186);
        flagValues.add(2131755187);
        flagValues.add(2131755183);
        flagValues.add(2131755189);
        flagValues.add(2131755190);
        flagValues.add(2131755191);
        flagValues.add(2131755192);
        flagValues.add(2131755194);
        flagValues.add(2131755196);
        flagValues.add(2131755197);
        flagValues.add(2131755177);
        flagValues.add(2131755199);


        // Links are appended in the same country order. shuffleQuestions swaps them alongside the
        // other two lists so the ordering survives the shuffle.
        WikiLink.add("https://en.wikipedia.org/wiki/United_States");
        WikiLink.add("https://en.wikipedia.org/wiki/Antigua_and_Barbuda");
        WikiLink.add("https://en.wikipedia.org/wiki/The_Bahamas");
        WikiLink.add("https://en.wikipedia.org/wiki/Saint_Lucia");
        WikiLink.add("https://en.wikipedia.org/wiki/Belize");
        WikiLink.add("https://en.wikipedia.org/wiki/Canada");
        WikiLink.add("https://en.wikipedia.org/wiki/Cuba");
        WikiLink.add("https://en.wikipedia.org/wiki/Dominica");
        WikiLink.add("https://en.wikipedia.org/wiki/El_Salvador");
        WikiLink.add("https://en.wikipedia.org/wiki/Grenada");
        WikiLink.add("https://en.wikipedia.org/wiki/Guatemala");
        WikiLink.add("https://en.wikipedia.org/wiki/Haiti");
        WikiLink.add("https://en.wikipedia.org/wiki/Honduras");
        WikiLink.add("https://en.wikipedia.org/wiki/Jamaica");
        WikiLink.add("https://en.wikipedia.org/wiki/Mexico");
        WikiLink.add("https://en.wikipedia.org/wiki/Barbados");
        WikiLink.add("https://en.wikipedia.org/wiki/Nicaragua");
        WikiLink.add("https://en.wikipedia.org/wiki/Panama");
        WikiLink.add("https://en.wikipedia.org/wiki/Saint_Kitts_and_Nevis");
        WikiLink.add("https://en.wikipedia.org/wiki/Costa_Rica");
        WikiLink.add("https://en.wikipedia.org/wiki/Saint_Vincent_and_the_Grenadines");
        WikiLink.add("https://en.wikipedia.org/wiki/Dominican_Republic");
        WikiLink.add("https://en.wikipedia.org/wiki/Trinidad_and_Tobago");
        WikiLink.add("https://en.wikipedia.org/wiki/Brazil");
        WikiLink.add("https://en.wikipedia.org/wiki/Argentina");
        WikiLink.add("https://en.wikipedia.org/wiki/Uruguay");
        WikiLink.add("https://en.wikipedia.org/wiki/Peru");
        WikiLink.add("https://en.wikipedia.org/wiki/Ecuador");
        WikiLink.add("https://en.wikipedia.org/wiki/Bolivia");
        WikiLink.add("https://en.wikipedia.org/wiki/Chile");
        WikiLink.add("https://en.wikipedia.org/wiki/Colombia");
        WikiLink.add("https://en.wikipedia.org/wiki/Guyana");
        WikiLink.add("https://en.wikipedia.org/wiki/Paraguay");
        WikiLink.add("https://en.wikipedia.org/wiki/Suriname");
        WikiLink.add("https://en.wikipedia.org/wiki/Venezuela");
        WikiLink.add("https://en.wikipedia.org/wiki/Afghanistan");
        WikiLink.add("https://en.wikipedia.org/wiki/Bhutan");
        WikiLink.add("https://en.wikipedia.org/wiki/Brunei");
        WikiLink.add("https://en.wikipedia.org/wiki/Cambodia");
        WikiLink.add("https://en.wikipedia.org/wiki/China");
        WikiLink.add("https://en.wikipedia.org/wiki/Georgia_(country)");
        WikiLink.add("https://en.wikipedia.org/wiki/India");
        WikiLink.add("https://en.wikipedia.org/wiki/Indonesia");
        WikiLink.add("https://en.wikipedia.org/wiki/Iran");
        WikiLink.add("https://en.wikipedia.org/wiki/Jordan");
        WikiLink.add("https://en.wikipedia.org/wiki/Kuwait");
        WikiLink.add("https://en.wikipedia.org/wiki/Kyrgyzstan");
        WikiLink.add("https://en.wikipedia.org/wiki/Laos");
        WikiLink.add("https://en.wikipedia.org/wiki/Lebanon");
        WikiLink.add("https://en.wikipedia.org/wiki/Mongolia");
        WikiLink.add("https://en.wikipedia.org/wiki/Myanmar");
        WikiLink.add("https://en.wikipedia.org/wiki/Nepal");
        WikiLink.add("https://en.wikipedia.org/wiki/North_Korea");
        WikiLink.add("https://en.wikipedia.org/wiki/Oman");
        WikiLink.add("https://en.wikipedia.org/wiki/Pakistan");
        WikiLink.add("https://en.wikipedia.org/wiki/Kazakhstan");
        WikiLink.add("https://en.wikipedia.org/wiki/Philippines");
        WikiLink.add("https://en.wikipedia.org/wiki/Qatar");
        WikiLink.add("https://en.wikipedia.org/wiki/Saudi_Arabia");
        WikiLink.add("https://en.wikipedia.org/wiki/Singapore");
        WikiLink.add("https://en.wikipedia.org/wiki/South_Korea");
        WikiLink.add("https://en.wikipedia.org/wiki/Iraq");
        WikiLink.add("https://en.wikipedia.org/wiki/Israel");
        WikiLink.add("https://en.wikipedia.org/wiki/Japan");
        WikiLink.add("https://en.wikipedia.org/wiki/Sri_Lanka");
        WikiLink.add("https://en.wikipedia.org/wiki/Syria");
        WikiLink.add("https://en.wikipedia.org/wiki/Taiwan");
        WikiLink.add("https://en.wikipedia.org/wiki/Tajikistan");
        WikiLink.add("https://en.wikipedia.org/wiki/Thailand");
        WikiLink.add("https://en.wikipedia.org/wiki/East_Timor");
        WikiLink.add("https://en.wikipedia.org/wiki/Turkmenistan");
        WikiLink.add("https://en.wikipedia.org/wiki/United_Arab_Emirates");
        WikiLink.add("https://en.wikipedia.org/wiki/Uzbekistan");
        WikiLink.add("https://en.wikipedia.org/wiki/Vietnam");
        WikiLink.add("https://en.wikipedia.org/wiki/Yemen");
        WikiLink.add("https://en.wikipedia.org/wiki/Armenia");
        WikiLink.add("https://en.wikipedia.org/wiki/Azerbaijan");
        WikiLink.add("https://en.wikipedia.org/wiki/Bahrain");
        WikiLink.add("https://en.wikipedia.org/wiki/Bangladesh");
        WikiLink.add("https://en.wikipedia.org/wiki/Malaysia");
        WikiLink.add("https://en.wikipedia.org/wiki/Maldives");
        WikiLink.add("https://en.wikipedia.org/wiki/State_of_Palestine");
        WikiLink.add("https://en.wikipedia.org/wiki/Algeria");
        WikiLink.add("https://en.wikipedia.org/wiki/Burkina_Faso");
        WikiLink.add("https://en.wikipedia.org/wiki/Burundi");
        WikiLink.add("https://en.wikipedia.org/wiki/Cape_Verde");
        WikiLink.add("https://en.wikipedia.org/wiki/Cameroon");
        WikiLink.add("https://en.wikipedia.org/wiki/Comoros");
        WikiLink.add("https://en.wikipedia.org/wiki/Republic_of_the_Congo");
        WikiLink.add("https://en.wikipedia.org/wiki/Somalia");
        WikiLink.add("https://en.wikipedia.org/wiki/South_Africa");
        WikiLink.add("https://en.wikipedia.org/wiki/South_Sudan");
        WikiLink.add("https://en.wikipedia.org/wiki/Democratic_Republic_of_the_Congo");
        WikiLink.add("https://en.wikipedia.org/wiki/Ivory_Coast");
        WikiLink.add("https://en.wikipedia.org/wiki/Mozambique");
        WikiLink.add("https://en.wikipedia.org/wiki/Namibia");
        WikiLink.add("https://en.wikipedia.org/wiki/Djibouti");
        WikiLink.add("https://en.wikipedia.org/wiki/Egypt");
        WikiLink.add("https://en.wikipedia.org/wiki/Equatorial_Guinea");
        WikiLink.add("https://en.wikipedia.org/wiki/Eritrea");
        WikiLink.add("https://en.wikipedia.org/wiki/Eswatini");
        WikiLink.add("https://en.wikipedia.org/wiki/Ethiopia");
        WikiLink.add("https://en.wikipedia.org/wiki/Gabon");
        WikiLink.add("https://en.wikipedia.org/wiki/The_Gambia");
        WikiLink.add("https://en.wikipedia.org/wiki/Ghana");
        WikiLink.add("https://en.wikipedia.org/wiki/Guinea");
        WikiLink.add("https://en.wikipedia.org/wiki/Guinea-Bissau");
        WikiLink.add("https://en.wikipedia.org/wiki/Kenya");
        WikiLink.add("https://en.wikipedia.org/wiki/Lesotho");
        WikiLink.add("https://en.wikipedia.org/wiki/Liberia");
        WikiLink.add("https://en.wikipedia.org/wiki/Central_African_Republic");
        WikiLink.add("https://en.wikipedia.org/wiki/Chad");
        WikiLink.add("https://en.wikipedia.org/wiki/Libya");
        WikiLink.add("https://en.wikipedia.org/wiki/Madagascar");
        WikiLink.add("https://en.wikipedia.org/wiki/Malawi");
        WikiLink.add("https://en.wikipedia.org/wiki/Morocco");
        WikiLink.add("https://en.wikipedia.org/wiki/Niger");
        WikiLink.add("https://en.wikipedia.org/wiki/Nigeria");
        WikiLink.add("https://en.wikipedia.org/wiki/Rwanda");
        WikiLink.add("https://en.wikipedia.org/wiki/S\u00e3o_Tom\u00e9_and_Pr\u00edncipe");
        WikiLink.add("https://en.wikipedia.org/wiki/Senegal");
        WikiLink.add("https://en.wikipedia.org/wiki/Seychelles");
        WikiLink.add("https://en.wikipedia.org/wiki/Sierra_Leone");
        WikiLink.add("https://en.wikipedia.org/wiki/Sudan");
        WikiLink.add("https://en.wikipedia.org/wiki/Tanzania");
        WikiLink.add("https://en.wikipedia.org/wiki/Togo");
        WikiLink.add("https://en.wikipedia.org/wiki/Tunisia");
        WikiLink.add("https://en.wikipedia.org/wiki/Uganda");
        WikiLink.add("https://en.wikipedia.org/wiki/Zambia");
        WikiLink.add("https://en.wikipedia.org/wiki/Zimbabwe");
        WikiLink.add("https://en.wikipedia.org/wiki/Angola");
        WikiLink.add("https://en.wikipedia.org/wiki/Benin");
        WikiLink.add("https://en.wikipedia.org/wiki/Botswana");
        WikiLink.add("https://en.wikipedia.org/wiki/Mali");
        WikiLink.add("https://en.wikipedia.org/wiki/Mauritania");
        WikiLink.add("https://en.wikipedia.org/wiki/Mauritius");
        WikiLink.add("https://en.wikipedia.org/wiki/Australia");
        WikiLink.add("https://en.wikipedia.org/wiki/New_Zealand");
        WikiLink.add("https://en.wikipedia.org/wiki/Marshall_Islands");
        WikiLink.add("https://en.wikipedia.org/wiki/Fiji");
        WikiLink.add("https://en.wikipedia.org/wiki/Solomon_Islands");
        WikiLink.add("https://en.wikipedia.org/wiki/Tonga");
        WikiLink.add("https://en.wikipedia.org/wiki/Kiribati");
        WikiLink.add("https://en.wikipedia.org/wiki/Micronesia");
        WikiLink.add("https://en.wikipedia.org/wiki/Nauru");
        WikiLink.add("https://en.wikipedia.org/wiki/Palau");
        WikiLink.add("https://en.wikipedia.org/wiki/Papua_New_Guinea");
        WikiLink.add("https://en.wikipedia.org/wiki/Samoa");
        WikiLink.add("https://en.wikipedia.org/wiki/Tuvalu");
        WikiLink.add("https://en.wikipedia.org/wiki/Vanuatu");
        WikiLink.add("https://en.wikipedia.org/wiki/Spain");
        WikiLink.add("https://en.wikipedia.org/wiki/France");
        WikiLink.add("https://en.wikipedia.org/wiki/Germany");
        WikiLink.add("https://en.wikipedia.org/wiki/Russia");
        WikiLink.add("https://en.wikipedia.org/wiki/Serbia");
        WikiLink.add("https://en.wikipedia.org/wiki/Netherlands");
        WikiLink.add("https://en.wikipedia.org/wiki/Greece");
        WikiLink.add("https://en.wikipedia.org/wiki/Switzerland");
        WikiLink.add("https://en.wikipedia.org/wiki/Turkey");
        WikiLink.add("https://en.wikipedia.org/wiki/Ukraine");
        WikiLink.add("https://en.wikipedia.org/wiki/United_Kingdom");
        WikiLink.add("https://en.wikipedia.org/wiki/Vatican_City");
        WikiLink.add("https://en.wikipedia.org/wiki/Albania");
        WikiLink.add("https://en.wikipedia.org/wiki/Andorra");
        WikiLink.add("https://en.wikipedia.org/wiki/Bosnia_and_Herzegovina");
        WikiLink.add("https://en.wikipedia.org/wiki/Bulgaria");
        WikiLink.add("https://en.wikipedia.org/wiki/Croatia");
        WikiLink.add("https://en.wikipedia.org/wiki/Lithuania");
        WikiLink.add("https://en.wikipedia.org/wiki/Luxembourg");
        WikiLink.add("https://en.wikipedia.org/wiki/Malta");
        WikiLink.add("https://en.wikipedia.org/wiki/Cyprus");
        WikiLink.add("https://en.wikipedia.org/wiki/Czech_Republic");
        WikiLink.add("https://en.wikipedia.org/wiki/Denmark");
        WikiLink.add("https://en.wikipedia.org/wiki/Estonia");
        WikiLink.add("https://en.wikipedia.org/wiki/Finland");
        WikiLink.add("https://en.wikipedia.org/wiki/Hungary");
        WikiLink.add("https://en.wikipedia.org/wiki/Iceland");
        WikiLink.add("https://en.wikipedia.org/wiki/Italy");
        WikiLink.add("https://en.wikipedia.org/wiki/Austria");
        WikiLink.add("https://en.wikipedia.org/wiki/Belarus");
        WikiLink.add("https://en.wikipedia.org/wiki/Belgium");
        WikiLink.add("https://en.wikipedia.org/wiki/Latvia");
        WikiLink.add("https://en.wikipedia.org/wiki/Liechtenstein");
        WikiLink.add("https://en.wikipedia.org/wiki/Moldova");
        WikiLink.add("https://en.wikipedia.org/wiki/Monaco");
        WikiLink.add("https://en.wikipedia.org/wiki/Montenegro");
        WikiLink.add("https://en.wikipedia.org/wiki/North_Macedonia");
        WikiLink.add("https://en.wikipedia.org/wiki/Norway");
        WikiLink.add("https://en.wikipedia.org/wiki/Poland");
        WikiLink.add("https://en.wikipedia.org/wiki/Portugal");
        WikiLink.add("https://en.wikipedia.org/wiki/Romania");
        WikiLink.add("https://en.wikipedia.org/wiki/San_Marino");
        WikiLink.add("https://en.wikipedia.org/wiki/Slovakia");
        WikiLink.add("https://en.wikipedia.org/wiki/Slovenia");
        WikiLink.add("https://en.wikipedia.org/wiki/Ireland");
        WikiLink.add("https://en.wikipedia.org/wiki/Sweden");


        // Must run after all three lists are filled and before the first question is built, so the
        // question order is random while names, flags and links stay matched.
        shuffleQuestions();


        // With index at 0 this shows "1 / " followed by the total question count.
        questionProgressText.setText(new StringBuilder().append(index + 1).append(" / ").append(QuestionList.size()).toString());
        // Assigned here rather than used by shuffleQuestions, which draws from ThreadLocalRandom
        // because this field is still null when the shuffle runs.
        random = new Random();
        // Builds question 0 immediately, so the buttons show flags before any click listener is
        // attached.
        countryQuestions();
        // The numbers 0 to 5 passed to each listener match the slot numbers that countryQuestions
        // stores in correctAnswer and that checkForCorrectAnswer compares against.
        flagButton1.setOnClickListener(new SixFlagsHolder(this, 0));

        flagButton2.setOnClickListener(new SixFlagsHolder(this, 1));

        flagButton3.setOnClickListener(new SixFlagsHolder(this, 2));
        flagButton4.setOnClickListener(new SixFlagsHolder(this, 3));
        flagButton5.setOnClickListener(new SixFlagsHolder(this, 4));
        flagButton6.setOnClickListener(new SixFlagsHolder(this, 5));


        // Numbers 6, 7 and 8 route the hint text, hint icon and music icon to other actions in the
        // same listener class.
        hintsText.setOnClickListener(new SixFlagsHolder(this, 6));
        hintIcon.setOnClickListener(new SixFlagsHolder(this, 7));

        musicIcon.setOnClickListener(new SixFlagsHolder(this, 8));


        // Banner and interstitial ads are loaded only while the "showAds" preference is true, and
        // it defaults to true when it was never set.
        if (preferences.getBoolean("showAds", true)) {
            BannerAd();
            InterstitialAd();


        }


        // The rewarded ad is loaded regardless of showAds.
        RewardedAd();

        // No receiver is passed, so this only reads the sticky connectivity broadcast.
        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Set last so the time spent loading lists and ads is not counted in the round time.
        startTime = System.currentTimeMillis();
    }

    /**
     * Creates the banner view, hands its listener the container from the layout, turns on
     * automatic refresh and then starts the first load.
     */
    public final void BannerAd() {
        adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

        // The container is passed to the listener rather than the banner being added here, so
        // placing the banner in the layout is left to that listener.
        FrameLayout adViewContainer = findViewById(R.id.adView);

        adView.setListener(new PlaySixFlagsBannerListener(this, adViewContainer));
        adView.startAutoRefresh();


        adView.loadAd();
    }

    /**
     * Creates the interstitial and attaches a CallbackRouter with action number 12 before loading,
     * so load callbacks reach the listener.
     */
    public final void InterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new CallbackRouter(this, 12));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * getInstance returns the rewarded ad for this unit id. The listener is attached with action
     * number 21 before loadAd so no early callback is missed.
     */
    public final void RewardedAd() {
        mRewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        mRewardedAd.setListener(new RewardedAdListener(this, 21));
        if (mRewardedAd != null) {
            mRewardedAd.loadAd();
        }
    }


    /**
     * Intercepts the back key to ask for confirmation instead of leaving at once.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The dialog's negative button has no listener and only closes the dialog. The positive
        // button goes to SixFlagsDialogListener with action number 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder aB = new DialogBuilder(this);
            AlertParams alert = aB.params;
            alert.iconId = 2131755413;
            aB.setTitle(2131951766);
            alert.message = getString(2131952094);
            aB.setNegativeButton(2131951708, null);
            aB.setPositiveButton(2131951958, new SixFlagsDialogListener(this, 0));
            aB.show();
            // Returning true consumes the back key, so the default handling that would finish the
            // activity does not run.
            return true;
        }
        // Any other key falls through to the default handling.
        return super.onKeyDown(keyCode, event);
    }





    /**
     * Handles a tap on slot ans (0 to 5). It plays feedback, colors the tapped and correct
     * buttons, and starts the end-of-round timer. Example: with correctAnswer 2, a tap on slot 4
     * gives flagButton5 the wrong-answer background and flagButton3 the correct-answer background.
     * A tap on slot 2 only marks flagButton3.
     */
    public final void checkForCorrectAnswer(int ans) {
        // Only the first tap of a round is processed. Later taps do nothing while enableButton
        // stays false.
        if (enableButton) {
            enableButton = false;
            // Any button made invisible elsewhere is shown again, so the correct flag and the
            // tapped flag are visible when they are marked.
            flagButton1.setVisibility(View.VISIBLE);
            flagButton2.setVisibility(View.VISIBLE);
            flagButton3.setVisibility(View.VISIBLE);
            flagButton4.setVisibility(View.VISIBLE);
            flagButton5.setVisibility(View.VISIBLE);
            flagButton6.setVisibility(View.VISIBLE);


            // cheapHintUses goes back to 0 whenever an answer is given, right or wrong.
            cheapHintUses = 0;

            // The same click sound plays on both branches. Only a wrong answer adds vibration, the
            // red mark and the shake.
            if (ans == correctAnswer) {

                if (isSoundOn) {
                    if (clickSound != null) {
                        clickSound.start();
                    }
                }

                correctAttempts++;
            } else {
                if (isSoundOn) {
                    if (clickSound != null) {
                        clickSound.start();
                    }
                }
                if (isVibrationOn) {
                    // A single 300 ms pulse at the device's default strength.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }


                // Slot numbers map to buttons in order: 0 is flagButton1 and any value from 5 up
                // falls to flagButton6.
                if (ans == 0) {
                    flagButton1.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                } else if (ans == 1) {
                    flagButton2.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                } else if (ans == 2) {
                    flagButton3.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                } else if (ans == 3) {
                    flagButton4.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                } else if (ans == 4) {
                    flagButton5.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                } else {
                    flagButton6.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231128, null));
                }

                // Slides the country name from 20 px to the left back to its place over 650 ms
                // with a bounce, giving a shake. An exception from the animation is printed and
                // ignored so the correct-answer marking below still runs.
                try {
                    ObjectAnimator transX = ObjectAnimator.ofFloat(countryNameText, "translationX", -20, 0);
                    transX.setRepeatCount(0);
                    transX.setDuration(650);
                    transX.setInterpolator(new BounceInterpolator());
                    transX.start();
                } catch (Exception a) {
                    a.printStackTrace();
                }
            }

            // Runs for both right and wrong answers, so the correct button is always marked. After
            // a right answer, this is the only background change.
            if (correctAnswer == 0) {
                flagButton1.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            } else if (correctAnswer == 1) {
                flagButton2.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            } else if (correctAnswer == 2) {
                flagButton3.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            } else if (correctAnswer == 3) {
                flagButton4.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            } else if (correctAnswer == 4) {
                flagButton5.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            } else {
                flagButton6.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131231127, null));
            }

            // Started only inside the enableButton gate, so one timer runs per round however many
            // times the player taps.
            new RoundFinishTimer(this, 20).start();
        }
    }

    /**
     * Fills all six buttons for the question at index. The right flag is flagValues.get(index) and
     * five other flag indexes are drawn at random. The six flags are then spread over six distinct
     * random slots.
     */
    public final void countryQuestions() {

        // QuestionList and flagValues share positions, so index selects both the name and its
        // matching flag.
        countryNameText.setText(QuestionList.get(index));

        // Pick five distinct wrong flags, then place all six flags on distinct random buttons.
        do {
            // Each draw is retried until it differs from index and from the earlier picks. This
            // only ends if flagValues has at least six entries.
            opt1 = random.nextInt(flagValues.size());
        } while (opt1 == index);

        do {
            opt2 = random.nextInt(flagValues.size());
        } while (opt2 == index || opt2 == opt1);

        do {
            opt3 = random.nextInt(flagValues.size());
        } while (opt3 == index || opt3 == opt2 || opt3 == opt1);

        do {
            opt4 = random.nextInt(flagValues.size());
        } while (opt4 == index || opt4 == opt3 || opt4 == opt2 || opt4 == opt1);

        do {
            opt5 = random.nextInt(flagValues.size());
        } while (opt5 == index || opt5 == opt4 || opt5 == opt3 || opt5 == opt2 || opt5 == opt1);

        // The slot for the correct flag is chosen first. For example, rand 3 puts the right flag
        // on flagButton4 and sets correctAnswer to 3.
        int rand = random.nextInt(6);
        if (rand == 0) {
            flagButton1.setImageResource(flagValues.get(index));
            correctAnswer = 0;
        } else if (rand == 1) {
            flagButton2.setImageResource(flagValues.get(index));
            correctAnswer = 1;
        } else if (rand == 2) {
            flagButton3.setImageResource(flagValues.get(index));
            correctAnswer = 2;
        } else if (rand == 3) {
            flagButton4.setImageResource(flagValues.get(index));
            correctAnswer = 3;
        } else if (rand == 4) {
            flagButton5.setImageResource(flagValues.get(index));
            correctAnswer = 4;
        } else {
            flagButton6.setImageResource(flagValues.get(index));
            correctAnswer = 5;
        }




        int Op1;
        // Re-drawn until it avoids the correct slot. Continuing the example, a draw of 3 is
        // rejected and a draw of 0 puts opt1 on flagButton1 with ans1 set to 0.
        do {
            Op1 = random.nextInt(6);
        } while (Op1 == rand);

        if (Op1 == 0) {
            flagButton1.setImageResource(flagValues.get(opt1));
            ans1 = 0;
        } else if (Op1 == 1) {
            flagButton2.setImageResource(flagValues.get(opt1));
            ans1 = 1;
        } else if (Op1 == 2) {
            flagButton3.setImageResource(flagValues.get(opt1));
            ans1 = 2;
        } else if (Op1 == 3) {
            flagButton4.setImageResource(flagValues.get(opt1));
            ans1 = 3;
        } else if (Op1 == 4) {
            flagButton5.setImageResource(flagValues.get(opt1));
            ans1 = 4;
        } else {
            flagButton6.setImageResource(flagValues.get(opt1));
            ans1 = 5;
        }




        int Op2;
        // Each later slot must avoid every slot already taken. The pool of free slots shrinks from
        // five to one, and the retry loop keeps drawing until it hits a free one.
        do {
            Op2 = random.nextInt(6);
        } while (Op2 == Op1 || Op2 == rand);

        if (Op2 == 0) {
            flagButton1.setImageResource(flagValues.get(opt2));
            ans2 = 0;
        } else if (Op2 == 1) {
            flagButton2.setImageResource(flagValues.get(opt2));
            ans2 = 1;
        } else if (Op2 == 2) {
            flagButton3.setImageResource(flagValues.get(opt2));
            ans2 = 2;
        } else if (Op2 == 3) {
            flagButton4.setImageResource(flagValues.get(opt2));
            ans2 = 3;
        } else if (Op2 == 4) {
            flagButton5.setImageResource(flagValues.get(opt2));
            ans2 = 4;
        } else {
            flagButton6.setImageResource(flagValues.get(opt2));
            ans2 = 5;
        }



        int Op3;
        do {
            // Three slots are now taken, so each draw has a three-in-six chance of being rejected
            // and drawn again.
            Op3 = random.nextInt(6);
        } while (Op3 == Op2 || Op3 == Op1 || Op3 == rand);

        if (Op3 == 0) {
            flagButton1.setImageResource(flagValues.get(opt3));
            ans3 = 0;
        } else if (Op3 == 1) {
            flagButton2.setImageResource(flagValues.get(opt3));
            ans3 = 1;
        } else if (Op3 == 2) {
            flagButton3.setImageResource(flagValues.get(opt3));
            ans3 = 2;
        } else if (Op3 == 3) {
            flagButton4.setImageResource(flagValues.get(opt3));
            ans3 = 3;
        } else if (Op3 == 4) {
            flagButton5.setImageResource(flagValues.get(opt3));
            ans3 = 4;
        } else {
            flagButton6.setImageResource(flagValues.get(opt3));
            ans3 = 5;
        }


        int Op4;
        // Four slots are taken, leaving two valid values out of six.
        do {
            Op4 = random.nextInt(6);
        } while (Op4 == Op3 || Op4 == Op2 || Op4 == Op1 || Op4 == rand);


        if (Op4 == 0) {
            flagButton1.setImageResource(flagValues.get(opt4));
            ans4 = 0;
        } else if (Op4 == 1) {
            flagButton2.setImageResource(flagValues.get(opt4));
            ans4 = 1;
        } else if (Op4 == 2) {
            flagButton3.setImageResource(flagValues.get(opt4));
            ans4 = 2;
        } else if (Op4 == 3) {
            flagButton4.setImageResource(flagValues.get(opt4));
            ans4 = 3;
        } else if (Op4 == 4) {
            flagButton5.setImageResource(flagValues.get(opt4));
            ans4 = 4;
        } else {
            flagButton6.setImageResource(flagValues.get(opt4));
            ans4 = 5;
        }


        int Op0;
        // Only one slot is left. The loop keeps drawing until it lands on it, so all six buttons
        // end up filled with no slot written twice.
        do {
            Op0 = random.nextInt(6);
        } while (Op0 == Op4 || Op0 == Op3 || Op0 == Op2 || Op0 == Op1 || Op0 == rand);

        if (Op0 == 0) {
            flagButton1.setImageResource(flagValues.get(opt5));
        } else if (Op0 == 1) {
            flagButton2.setImageResource(flagValues.get(opt5));
        } else if (Op0 == 2) {
            flagButton3.setImageResource(flagValues.get(opt5));
        } else if (Op0 == 3) {
            flagButton4.setImageResource(flagValues.get(opt5));
        } else if (Op0 == 4) {
            flagButton5.setImageResource(flagValues.get(opt5));
        } else {
            flagButton6.setImageResource(flagValues.get(opt5));
        }


    }

    /**
     * Shuffles the three lists in place with a Fisher–Yates pass. Because the same swap is applied
     * to flagValues, QuestionList and WikiLink, their entries stay matched by position. Both swap
     * positions must exist in all three lists, so QuestionList and WikiLink need at least as many
     * entries as flagValues.
     */
    public final void shuffleQuestions() {
        Random rgen = ThreadLocalRandom.current();
        // Walks down from the last position. With three entries, i = 2 swaps position 2 with a
        // random one of 0 to 2, then i = 1 swaps position 1 with 0 or 1. Position 0 then holds
        // whatever is left.
        for (int i = flagValues.size() - 1; i > 0; i--) {
            // The bound i + 1 lets an element stay where it is, which is needed for every order to
            // be equally likely.
            int randomPosition = rgen.nextInt(i + 1);

            int temp = flagValues.get(randomPosition);
            flagValues.set(randomPosition, flagValues.get(i));
            flagValues.set(i, temp);

            String str = QuestionList.get(randomPosition);
            QuestionList.set(randomPosition, QuestionList.get(i));
            QuestionList.set(i, str);

            String str1 = WikiLink.get(randomPosition);
            WikiLink.set(randomPosition, WikiLink.get(i));
            WikiLink.set(i, str1);
        }
    }

    /**
     * Adds nothing beyond the default pause handling.
     */
    @Override
    public final void onPause() {

        super.onPause();
    }

    /**
     * Releases ads, the receiver registration and the sound player before handing off to the
     * superclass.
     */
    @Override
    public final void onDestroy() {

        if (adView != null) {
            adView.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (mRewardedAd != null) {
            mRewardedAd.destroy();
            // Cleared after destroy so any later check on mRewardedAd sees null instead of a
            // destroyed ad.
            mRewardedAd = null;
        }
        // Any exception from unregistering is printed and swallowed, so the sound player is still
        // released and super.onDestroy still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception c) {
            c.printStackTrace();
        }
        if (clickSound != null) {
            clickSound.release();
            // Set to null after release, which makes the null checks in checkForCorrectAnswer skip
            // playback instead of touching a released player.
            clickSound = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the stored hint count again each time the screen returns, so a count changed in
     * preferences while paused appears in hintsText.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hints = preferences.getInt("hints", maxHints);
        // The empty-string concatenation again keeps setText from treating the number as a
        // resource id.
        hintsText.setText("" + hints);
    }


}
