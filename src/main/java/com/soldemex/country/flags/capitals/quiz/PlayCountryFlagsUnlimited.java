/*
 * Runs an endless flag quiz screen: each round shows one country name and four flag buttons, one
 * of which carries the flag stored at the same list index as the name. onCreate reads settings and
 * the hint count from shared preferences and fills three index-aligned lists: names, flag image
 * ids and article addresses. It then draws the first round with nextQuestion, wires the buttons
 * and icons to UnlimitedMenuClickListener with numeric codes, and starts ad loading. handleAnswer
 * takes a tapped slot number, locks further answers through answerPending, scores the tap, marks
 * the buttons and starts a RoundFinishTimer. Round state, counters and ad objects sit in public
 * fields, and the listeners and dialog helpers are all handed this activity.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import alerts.AlertDialog;
import alerts.AlertParams;

import java.util.ArrayList;
import java.util.Random;

import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.RoundFinishTimer;
import app.quiz.listeners.UnlimitedBannerAdListener;
import app.quiz.listeners.UnlimitedMenuClickListener;
import app.quiz.listeners.UnlimitedResultDialogListener;
import app.quiz.listeners.CallbackRouter;

/**
 * Nearly every field is public and mutable, and each listener built here is passed this activity,
 * so those listeners can reach round state, counters and ad objects directly rather than through
 * accessors. Changing a field's name or type therefore affects classes outside this file that take
 * the activity.
 */
public class PlayCountryFlagsUnlimited extends AppCompatActivity
{
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built once in onCreate and released and set to null in onDestroy; handleAnswer checks it for
     * null before each start, so a failed creation or a late tap after destruction plays nothing
     * instead of throwing.
     */
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Both flags are read from preferences only in onCreate, defaulting to true, and onResume does
     * not read them again; a change saved while this screen is paused has no effect until the
     * activity is created again.
     */
    public boolean soundOn, vibrationOn;
    /**
     * Opened in onCreate under a fixed private file name; hints, hintsUsed, the sound and
     * vibration flags, the ad flag and the stored total are all read from this one file, so every
     * key must be written to that same file to be seen here.
     */
    public SharedPreferences prefs;
    /**
     * Buttons map to slot numbers 0, 1, 2 and 3 in this order; nextQuestion, handleAnswer and the
     * click listener codes all rely on the same numbering.
     */
    public ImageButton optionOne, optionTwo, optionThree, optionFour;
    public TextView countryNameView, hintsView;
    /**
     * Shared source for every draw in nextQuestion; it must exist before the first nextQuestion
     * call in onCreate.
     */
    public Random random;
    /**
     * Raw lists kept aligned by position: entry i of countryNames names the flag whose image id is
     * entry i of flagIds, and entry i of wikiUrls belongs to the same country. Because they are
     * raw, every read in this class casts the element, to CharSequence or Integer.
     */
    public ArrayList countryNames, flagIds, wikiUrls;
    /**
     * Gate for handleAnswer: only a call made while this is true does any work, and that call sets
     * it to false at once, so extra taps on any button during the round's closing phase are
     * ignored. It is a boxed Boolean that starts true; code in this class only ever sets it to
     * false.
     */
    public Boolean answerPending = true;
    /**
     * Index fields are positions in the three lists, chosen at random each round; slot fields are
     * button positions 0 to 3. correctSlot is what handleAnswer compares the tapped slot against,
     * and secondSlot and thirdSlot record where the two decoys went. correctCount rises by one per
     * right answer. The fourth decoy's slot is not stored in any field.
     */
    public int correctSlot, secondSlot, thirdSlot, correctIndex, secondIndex, thirdIndex, fourthIndex, loadAttempts, correctCount,
            hints, retryAttempt, clickNumbers, hintsUsed;
    /**
     * startTime is set with System.currentTimeMillis at the very end of onCreate; savedTotal is
     * read from preferences under the key named after this screen, defaulting to 0 when the key is
     * absent.
     */
    public long startTime, savedTotal;
    /**
     * Hint count used whenever the "hints" key has never been written, both in onCreate and in
     * onResume.
     */
    public final int defaultHints = 20;
    /**
     * Taken from the starting intent's "league" extra; getStringExtra gives null when the extra
     * was not supplied.
     */
    public String league;
    public Intent intent;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public ImageView musicIcon, helpIcon;
    public AlertDialog alertDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it every lookup
        // returns null and the first setText or listener call fails.
        setContentView(2131558466);
        optionOne = findViewById(R.id.option1);
        optionTwo = findViewById(R.id.option2);
        optionThree = findViewById(R.id.option3);
        optionFour = findViewById(R.id.option4);
        countryNameView = findViewById(R.id.country_name);
        musicIcon = findViewById(R.id.close_icon);
        helpIcon = findViewById(R.id.help_icon);
        hintsView = findViewById(R.id.hints);
        // Only stored here; no code in this class reads it again.
        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Seeds the hint count and its on-screen text; onResume repeats both steps, so the view
        // also reflects any change saved to the same key while this screen was away.
        hints = prefs.getInt("hints", defaultHints);
        // Concatenating with an empty string turns the int into text; passing the int alone to
        // setText would be taken as a string resource id.
        hintsView.setText(hints + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        // Both toggles default to true, so a first run has sound and vibration on until the stored
        // preference says otherwise.
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        savedTotal = prefs.getLong("playCountryFlagsUnlimited", 0);
        // MediaPlayer.create returns null when the player cannot be prepared, which is why
        // handleAnswer tests soundPlayer before calling start.
        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        // Used only on a wrong answer, and only when vibrationOn is true.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        countryNames = new ArrayList<>();
        flagIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();
        // Names are appended one per call in a fixed order; that order is what pairs each name
        // with the flag id and article address added at the same position further down, so
        // inserting, removing or reordering an entry here means making the same change in both
        // lists below.
        CityListLoader.addString(this, 2131952144, countryNames);
        CityListLoader.addString(this, 2131951637, countryNames);
        CityListLoader.addString(this, 2131951652, countryNames);
        CityListLoader.addString(this, 2131952049, countryNames);
        CityListLoader.addString(this, 2131951668, countryNames);
        CityListLoader.addString(this, 2131951706, countryNames);
        CityListLoader.addString(this, 2131951735, countryNames);
        CityListLoader.addString(this, 2131951749, countryNames);
        CityListLoader.addString(this, 2131951755, countryNames);
        CityListLoader.addString(this, 2131951795, countryNames);
        CityListLoader.addString(this, 2131951797, countryNames);
        CityListLoader.addString(this, 2131951802, countryNames);
        CityListLoader.addString(this, 2131951810, countryNames);
        CityListLoader.addString(this, 2131951824, countryNames);
        CityListLoader.addString(this, 2131951907, countryNames);
        CityListLoader.addString(this, 2131951661, countryNames);
        CityListLoader.addString(this, 2131951940, countryNames);
        CityListLoader.addString(this, 2131951967, countryNames);
        CityListLoader.addString(this, 2131952048, countryNames);
        CityListLoader.addString(this, 2131951729, countryNames);
        CityListLoader.addString(this, 2131952050, countryNames);
        CityListLoader.addString(this, 2131951750, countryNames);
        CityListLoader.addString(this, 2131952129, countryNames);
        CityListLoader.addString(this, 2131951683, countryNames);
        CityListLoader.addString(this, 2131951639, countryNames);
        CityListLoader.addString(this, 2131952151, countryNames);
        CityListLoader.addString(this, 2131951974, countryNames);
        CityListLoader.addString(this, 2131951753, countryNames);
        CityListLoader.addString(this, 2131951678, countryNames);
        CityListLoader.addString(this, 2131951715, countryNames);
        CityListLoader.addString(this, 2131951721, countryNames);
        CityListLoader.addString(this, 2131951801, countryNames);
        CityListLoader.addString(this, 2131951970, countryNames);
        CityListLoader.addString(this, 2131952100, countryNames);
        CityListLoader.addString(this, 2131952159, countryNames);
        CityListLoader.addString(this, 2131951622, countryNames);
        CityListLoader.addString(this, 2131951673, countryNames);
        CityListLoader.addString(this, 2131951686, countryNames);
        CityListLoader.addString(this, 2131951704, countryNames);
        CityListLoader.addString(this, 2131951716, countryNames);
        CityListLoader.addString(this, 2131951785, countryNames);
        CityListLoader.addString(this, 2131951815, countryNames);
        CityListLoader.addString(this, 2131951816, countryNames);
        CityListLoader.addString(this, 2131951817, countryNames);
        CityListLoader.addString(this, 2131951828, countryNames);
        CityListLoader.addString(this, 2131951843, countryNames);
        CityListLoader.addString(this, 2131951845, countryNames);
        CityListLoader.addString(this, 2131951847, countryNames);
        CityListLoader.addString(this, 2131951849, countryNames);
        CityListLoader.addString(this, 2131951914, countryNames);
        CityListLoader.addString(this, 2131951925, countryNames);
        CityListLoader.addString(this, 2131951933, countryNames);
        CityListLoader.addString(this, 2131951950, countryNames);
        CityListLoader.addString(this, 2131951959, countryNames);
        CityListLoader.addString(this, 2131951963, countryNames);
        CityListLoader.addString(this, 2131951833, countryNames);
        CityListLoader.addString(this, 2131951975, countryNames);
        CityListLoader.addString(this, 2131952019, countryNames);
        CityListLoader.addString(this, 2131952061, countryNames);
        CityListLoader.addString(this, 2131952070, countryNames);
        CityListLoader.addString(this, 2131952085, countryNames);
        CityListLoader.addString(this, 2131951818, countryNames);
        CityListLoader.addString(this, 2131951821, countryNames);
        CityListLoader.addString(this, 2131951825, countryNames);
        CityListLoader.addString(this, 2131952089, countryNames);
        CityListLoader.addString(this, 2131952104, countryNames);
        CityListLoader.addString(this, 2131952107, countryNames);
        CityListLoader.addString(this, 2131952108, countryNames);
        CityListLoader.addString(this, 2131952116, countryNames);
        CityListLoader.addString(this, 2131952122, countryNames);
        CityListLoader.addString(this, 2131952136, countryNames);
        CityListLoader.addString(this, 2131952142, countryNames);
        CityListLoader.addString(this, 2131952154, countryNames);
        CityListLoader.addString(this, 2131952166, countryNames);
        CityListLoader.addString(this, 2131952181, countryNames);
        CityListLoader.addString(this, 2131951640, countryNames);
        CityListLoader.addString(this, 2131951649, countryNames);
        CityListLoader.addString(this, 2131951653, countryNames);
        CityListLoader.addString(this, 2131951658, countryNames);
        CityListLoader.addString(this, 2131951893, countryNames);
        CityListLoader.addString(this, 2131951894, countryNames);
        CityListLoader.addString(this, 2131951965, countryNames);
        CityListLoader.addString(this, 2131951625, countryNames);
        CityListLoader.addString(this, 2131951692, countryNames);
        CityListLoader.addString(this, 2131951693, countryNames);
        CityListLoader.addString(this, 2131951702, countryNames);
        CityListLoader.addString(this, 2131951705, countryNames);
        CityListLoader.addString(this, 2131951723, countryNames);
        CityListLoader.addString(this, 2131951725, countryNames);
        CityListLoader.addString(this, 2131952080, countryNames);
        CityListLoader.addString(this, 2131952083, countryNames);
        CityListLoader.addString(this, 2131952086, countryNames);
        CityListLoader.addString(this, 2131951741, countryNames);
        CityListLoader.addString(this, 2131952032, countryNames);
        CityListLoader.addString(this, 2131951923, countryNames);
        CityListLoader.addString(this, 2131951929, countryNames);
        CityListLoader.addString(this, 2131951745, countryNames);
        CityListLoader.addString(this, 2131951754, countryNames);
        CityListLoader.addString(this, 2131951759, countryNames);
        CityListLoader.addString(this, 2131951760, countryNames);
        CityListLoader.addString(this, 2131951763, countryNames);
        CityListLoader.addString(this, 2131951764, countryNames);
        CityListLoader.addString(this, 2131951781, countryNames);
        CityListLoader.addString(this, 2131951783, countryNames);
        CityListLoader.addString(this, 2131951789, countryNames);
        CityListLoader.addString(this, 2131951799, countryNames);
        CityListLoader.addString(this, 2131951800, countryNames);
        CityListLoader.addString(this, 2131951834, countryNames);
        CityListLoader.addString(this, 2131951850, countryNames);
        CityListLoader.addString(this, 2131951872, countryNames);
        CityListLoader.addString(this, 2131951713, countryNames);
        CityListLoader.addString(this, 2131951714, countryNames);
        CityListLoader.addString(this, 2131951874, countryNames);
        CityListLoader.addString(this, 2131951888, countryNames);
        CityListLoader.addString(this, 2131951892, countryNames);
        CityListLoader.addString(this, 2131951920, countryNames);
        CityListLoader.addString(this, 2131951942, countryNames);
        CityListLoader.addString(this, 2131951943, countryNames);
        CityListLoader.addString(this, 2131952044, countryNames);
        CityListLoader.addString(this, 2131952059, countryNames);
        CityListLoader.addString(this, 2131952063, countryNames);
        CityListLoader.addString(this, 2131952067, countryNames);
        CityListLoader.addString(this, 2131952069, countryNames);
        CityListLoader.addString(this, 2131952096, countryNames);
        CityListLoader.addString(this, 2131952110, countryNames);
        CityListLoader.addString(this, 2131952125, countryNames);
        CityListLoader.addString(this, 2131952134, countryNames);
        CityListLoader.addString(this, 2131952139, countryNames);
        CityListLoader.addString(this, 2131952186, countryNames);
        CityListLoader.addString(this, 2131952187, countryNames);
        CityListLoader.addString(this, 2131951633, countryNames);
        CityListLoader.addString(this, 2131951670, countryNames);
        CityListLoader.addString(this, 2131951680, countryNames);
        CityListLoader.addString(this, 2131951896, countryNames);
        CityListLoader.addString(this, 2131951904, countryNames);
        CityListLoader.addString(this, 2131951905, countryNames);
        CityListLoader.addString(this, 2131951646, countryNames);
        CityListLoader.addString(this, 2131951936, countryNames);
        CityListLoader.addString(this, 2131951902, countryNames);
        CityListLoader.addString(this, 2131951770, countryNames);
        CityListLoader.addString(this, 2131952076, countryNames);
        CityListLoader.addString(this, 2131952127, countryNames);
        CityListLoader.addString(this, 2131951841, countryNames);
        CityListLoader.addString(this, 2131951909, countryNames);
        CityListLoader.addString(this, 2131951931, countryNames);
        CityListLoader.addString(this, 2131951964, countryNames);
        CityListLoader.addString(this, 2131951969, countryNames);
        CityListLoader.addString(this, 2131952051, countryNames);
        CityListLoader.addString(this, 2131952137, countryNames);
        CityListLoader.addString(this, 2131952157, countryNames);
        CityListLoader.addString(this, 2131952087, countryNames);
        CityListLoader.addString(this, 2131951773, countryNames);
        CityListLoader.addString(this, 2131951786, countryNames);
        CityListLoader.addString(this, 2131952043, countryNames);
        CityListLoader.addString(this, 2131952065, countryNames);
        CityListLoader.addString(this, 2131951934, countryNames);
        CityListLoader.addString(this, 2131951794, countryNames);
        CityListLoader.addString(this, 2131952103, countryNames);
        CityListLoader.addString(this, 2131952135, countryNames);
        CityListLoader.addString(this, 2131952140, countryNames);
        CityListLoader.addString(this, 2131952143, countryNames);
        CityListLoader.addString(this, 2131952158, countryNames);
        CityListLoader.addString(this, 2131951624, countryNames);
        CityListLoader.addString(this, 2131951631, countryNames);
        CityListLoader.addString(this, 2131951679, countryNames);
        CityListLoader.addString(this, 2131951691, countryNames);
        CityListLoader.addString(this, 2131951734, countryNames);
        CityListLoader.addString(this, 2131951879, countryNames);
        CityListLoader.addString(this, 2131951886, countryNames);
        CityListLoader.addString(this, 2131951897, countryNames);
        CityListLoader.addString(this, 2131951736, countryNames);
        CityListLoader.addString(this, 2131951737, countryNames);
        CityListLoader.addString(this, 2131951742, countryNames);
        CityListLoader.addString(this, 2131951762, countryNames);
        CityListLoader.addString(this, 2131951771, countryNames);
        CityListLoader.addString(this, 2131951812, countryNames);
        CityListLoader.addString(this, 2131951814, countryNames);
        CityListLoader.addString(this, 2131951822, countryNames);
        CityListLoader.addString(this, 2131951648, countryNames);
        CityListLoader.addString(this, 2131951665, countryNames);
        CityListLoader.addString(this, 2131951666, countryNames);
        CityListLoader.addString(this, 2131951848, countryNames);
        CityListLoader.addString(this, 2131951875, countryNames);
        CityListLoader.addString(this, 2131951912, countryNames);
        CityListLoader.addString(this, 2131951913, countryNames);
        CityListLoader.addString(this, 2131951916, countryNames);
        CityListLoader.addString(this, 2131951951, countryNames);
        CityListLoader.addString(this, 2131951952, countryNames);
        CityListLoader.addString(this, 2131952000, countryNames);
        CityListLoader.addString(this, 2131952010, countryNames);
        CityListLoader.addString(this, 2131952040, countryNames);
        CityListLoader.addString(this, 2131952053, countryNames);
        CityListLoader.addString(this, 2131952073, countryNames);
        CityListLoader.addString(this, 2131952074, countryNames);
        CityListLoader.addString(this, 2131951819, countryNames);
        CityListLoader.addString(this, 2131952102, countryNames);
        // Flag image ids, in exactly the order of the names above. nextQuestion draws indices from
        // the size of this list and then reads countryNames at the same index, so countryNames
        // must be at least as long as this list, and in practice the same length.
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
        // Article addresses, kept in the same per-country order as the names and flag ids so that
        // one index reaches all three.
        wikiUrls.add("https://en.wikipedia.org/wiki/United_States");
        wikiUrls.add("https://en.wikipedia.org/wiki/Antigua_and_Barbuda");
        wikiUrls.add("https://en.wikipedia.org/wiki/The_Bahamas");
        wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Lucia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Belize");
        wikiUrls.add("https://en.wikipedia.org/wiki/Canada");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cuba");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dominica");
        wikiUrls.add("https://en.wikipedia.org/wiki/El_Salvador");
        wikiUrls.add("https://en.wikipedia.org/wiki/Grenada");
        wikiUrls.add("https://en.wikipedia.org/wiki/Guatemala");
        wikiUrls.add("https://en.wikipedia.org/wiki/Haiti");
        wikiUrls.add("https://en.wikipedia.org/wiki/Honduras");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jamaica");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mexico");
        wikiUrls.add("https://en.wikipedia.org/wiki/Barbados");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nicaragua");
        wikiUrls.add("https://en.wikipedia.org/wiki/Panama");
        wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Kitts_and_Nevis");
        wikiUrls.add("https://en.wikipedia.org/wiki/Costa_Rica");
        wikiUrls.add("https://en.wikipedia.org/wiki/Saint_Vincent_and_the_Grenadines");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dominican_Republic");
        wikiUrls.add("https://en.wikipedia.org/wiki/Trinidad_and_Tobago");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brazil");
        wikiUrls.add("https://en.wikipedia.org/wiki/Argentina");
        wikiUrls.add("https://en.wikipedia.org/wiki/Uruguay");
        wikiUrls.add("https://en.wikipedia.org/wiki/Peru");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ecuador");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bolivia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chile");
        wikiUrls.add("https://en.wikipedia.org/wiki/Colombia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Guyana");
        wikiUrls.add("https://en.wikipedia.org/wiki/Paraguay");
        wikiUrls.add("https://en.wikipedia.org/wiki/Suriname");
        wikiUrls.add("https://en.wikipedia.org/wiki/Venezuela");
        wikiUrls.add("https://en.wikipedia.org/wiki/Afghanistan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bhutan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brunei");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cambodia");
        wikiUrls.add("https://en.wikipedia.org/wiki/China");
        wikiUrls.add("https://en.wikipedia.org/wiki/Georgia_(country)");
        wikiUrls.add("https://en.wikipedia.org/wiki/India");
        wikiUrls.add("https://en.wikipedia.org/wiki/Indonesia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Iran");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jordan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kuwait");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kyrgyzstan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Laos");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lebanon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mongolia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Myanmar");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nepal");
        wikiUrls.add("https://en.wikipedia.org/wiki/North_Korea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Oman");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pakistan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kazakhstan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Philippines");
        wikiUrls.add("https://en.wikipedia.org/wiki/Qatar");
        wikiUrls.add("https://en.wikipedia.org/wiki/Saudi_Arabia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Singapore");
        wikiUrls.add("https://en.wikipedia.org/wiki/South_Korea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Iraq");
        wikiUrls.add("https://en.wikipedia.org/wiki/Israel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Japan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sri_Lanka");
        wikiUrls.add("https://en.wikipedia.org/wiki/Syria");
        wikiUrls.add("https://en.wikipedia.org/wiki/Taiwan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tajikistan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Thailand");
        wikiUrls.add("https://en.wikipedia.org/wiki/East_Timor");
        wikiUrls.add("https://en.wikipedia.org/wiki/Turkmenistan");
        wikiUrls.add("https://en.wikipedia.org/wiki/United_Arab_Emirates");
        wikiUrls.add("https://en.wikipedia.org/wiki/Uzbekistan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vietnam");
        wikiUrls.add("https://en.wikipedia.org/wiki/Yemen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Armenia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Azerbaijan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bahrain");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bangladesh");
        wikiUrls.add("https://en.wikipedia.org/wiki/Malaysia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Maldives");
        wikiUrls.add("https://en.wikipedia.org/wiki/State_of_Palestine");
        wikiUrls.add("https://en.wikipedia.org/wiki/Algeria");
        wikiUrls.add("https://en.wikipedia.org/wiki/Burkina_Faso");
        wikiUrls.add("https://en.wikipedia.org/wiki/Burundi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cape_Verde");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cameroon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Comoros");
        wikiUrls.add("https://en.wikipedia.org/wiki/Republic_of_the_Congo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Somalia");
        wikiUrls.add("https://en.wikipedia.org/wiki/South_Africa");
        wikiUrls.add("https://en.wikipedia.org/wiki/South_Sudan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Democratic_Republic_of_the_Congo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ivory_Coast");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mozambique");
        wikiUrls.add("https://en.wikipedia.org/wiki/Namibia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Djibouti");
        wikiUrls.add("https://en.wikipedia.org/wiki/Egypt");
        wikiUrls.add("https://en.wikipedia.org/wiki/Equatorial_Guinea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Eritrea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Eswatini");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ethiopia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gabon");
        wikiUrls.add("https://en.wikipedia.org/wiki/The_Gambia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ghana");
        wikiUrls.add("https://en.wikipedia.org/wiki/Guinea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Guinea-Bissau");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kenya");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lesotho");
        wikiUrls.add("https://en.wikipedia.org/wiki/Liberia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Central_African_Republic");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chad");
        wikiUrls.add("https://en.wikipedia.org/wiki/Libya");
        wikiUrls.add("https://en.wikipedia.org/wiki/Madagascar");
        wikiUrls.add("https://en.wikipedia.org/wiki/Malawi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Morocco");
        wikiUrls.add("https://en.wikipedia.org/wiki/Niger");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nigeria");
        wikiUrls.add("https://en.wikipedia.org/wiki/Rwanda");
        wikiUrls.add("https://en.wikipedia.org/wiki/S\u00e3o_Tom\u00e9_and_Pr\u00edncipe");
        wikiUrls.add("https://en.wikipedia.org/wiki/Senegal");
        wikiUrls.add("https://en.wikipedia.org/wiki/Seychelles");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sierra_Leone");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sudan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tanzania");
        wikiUrls.add("https://en.wikipedia.org/wiki/Togo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tunisia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Uganda");
        wikiUrls.add("https://en.wikipedia.org/wiki/Zambia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Zimbabwe");
        wikiUrls.add("https://en.wikipedia.org/wiki/Angola");
        wikiUrls.add("https://en.wikipedia.org/wiki/Benin");
        wikiUrls.add("https://en.wikipedia.org/wiki/Botswana");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mali");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mauritania");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mauritius");
        wikiUrls.add("https://en.wikipedia.org/wiki/Australia");
        wikiUrls.add("https://en.wikipedia.org/wiki/New_Zealand");
        wikiUrls.add("https://en.wikipedia.org/wiki/Marshall_Islands");
        wikiUrls.add("https://en.wikipedia.org/wiki/Fiji");
        wikiUrls.add("https://en.wikipedia.org/wiki/Solomon_Islands");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tonga");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kiribati");
        wikiUrls.add("https://en.wikipedia.org/wiki/Micronesia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nauru");
        wikiUrls.add("https://en.wikipedia.org/wiki/Palau");
        wikiUrls.add("https://en.wikipedia.org/wiki/Papua_New_Guinea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Samoa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tuvalu");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vanuatu");
        wikiUrls.add("https://en.wikipedia.org/wiki/Spain");
        wikiUrls.add("https://en.wikipedia.org/wiki/France");
        wikiUrls.add("https://en.wikipedia.org/wiki/Germany");
        wikiUrls.add("https://en.wikipedia.org/wiki/Russia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Serbia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Netherlands");
        wikiUrls.add("https://en.wikipedia.org/wiki/Greece");
        wikiUrls.add("https://en.wikipedia.org/wiki/Switzerland");
        wikiUrls.add("https://en.wikipedia.org/wiki/Turkey");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ukraine");
        wikiUrls.add("https://en.wikipedia.org/wiki/United_Kingdom");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vatican_City");
        wikiUrls.add("https://en.wikipedia.org/wiki/Albania");
        wikiUrls.add("https://en.wikipedia.org/wiki/Andorra");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bosnia_and_Herzegovina");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bulgaria");
        wikiUrls.add("https://en.wikipedia.org/wiki/Croatia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lithuania");
        wikiUrls.add("https://en.wikipedia.org/wiki/Luxembourg");
        wikiUrls.add("https://en.wikipedia.org/wiki/Malta");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cyprus");
        wikiUrls.add("https://en.wikipedia.org/wiki/Czech_Republic");
        wikiUrls.add("https://en.wikipedia.org/wiki/Denmark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Estonia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Finland");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hungary");
        wikiUrls.add("https://en.wikipedia.org/wiki/Iceland");
        wikiUrls.add("https://en.wikipedia.org/wiki/Italy");
        wikiUrls.add("https://en.wikipedia.org/wiki/Austria");
        wikiUrls.add("https://en.wikipedia.org/wiki/Belarus");
        wikiUrls.add("https://en.wikipedia.org/wiki/Belgium");
        wikiUrls.add("https://en.wikipedia.org/wiki/Latvia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Liechtenstein");
        wikiUrls.add("https://en.wikipedia.org/wiki/Moldova");
        wikiUrls.add("https://en.wikipedia.org/wiki/Monaco");
        wikiUrls.add("https://en.wikipedia.org/wiki/Montenegro");
        wikiUrls.add("https://en.wikipedia.org/wiki/North_Macedonia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Norway");
        wikiUrls.add("https://en.wikipedia.org/wiki/Poland");
        wikiUrls.add("https://en.wikipedia.org/wiki/Portugal");
        wikiUrls.add("https://en.wikipedia.org/wiki/Romania");
        wikiUrls.add("https://en.wikipedia.org/wiki/San_Marino");
        wikiUrls.add("https://en.wikipedia.org/wiki/Slovakia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Slovenia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ireland");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sweden");
        // Must be created before nextQuestion runs on the next line, since every draw there uses
        // it.
        random = new Random();
        // The first round is drawn before any listener is attached, so the buttons already show
        // flags and correctSlot is set by the time a tap can arrive.
        nextQuestion();
        // Listener codes 0 to 3 follow the same button order that nextQuestion uses for slot
        // numbers. Codes 4 to 6 are the hints view, the help icon and the music icon.
        optionOne.setOnClickListener(new UnlimitedMenuClickListener(this, 0));
        optionTwo.setOnClickListener(new UnlimitedMenuClickListener(this, 1));
        optionThree.setOnClickListener(new UnlimitedMenuClickListener(this, 2));
        optionFour.setOnClickListener(new UnlimitedMenuClickListener(this, 3));
        hintsView.setOnClickListener(new UnlimitedMenuClickListener(this, 4));
        helpIcon.setOnClickListener(new UnlimitedMenuClickListener(this, 5));
        musicIcon.setOnClickListener(new UnlimitedMenuClickListener(this, 6));
        // Banner and interstitial ads are loaded only when the "showAds" preference is true or
        // missing; the rewarded ad on the next line is loaded either way, so a later action that
        // depends on rewardedAd finds it set even when other ads are off.
        if (prefs.getBoolean("showAds", true)){
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();
        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Taken after all list building and ad requests have started, so setup time is not counted
        // in the interval measured from this value.
        startTime = System.currentTimeMillis();
    }

    /**
     * Creates the banner view, hands its listener the FrameLayout with id adView, turns on
     * automatic refresh and requests the first ad; onDestroy destroys this banner when the field
     * is not null.
     */
    public final void loadBannerAd() {
        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

        FrameLayout bannerContainer = findViewById(R.id.adView);
        // The listener gets the container so it has a parent to work with once the banner
        // responds; the banner is not added to the container here.
        bannerAd.setListener(new UnlimitedBannerAdListener(this, bannerContainer));

        // Auto refresh is turned on before the first load request, so once an ad has shown the
        // banner keeps cycling without further calls from this class.
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }

    /**
     * Creates the full-screen ad and sets its listener before requesting the first load, so no
     * callback from that load can be missed; the listener is a CallbackRouter built with code 6.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);

        interstitialAd.setListener(new CallbackRouter(this, 6));

        // The object was built two lines above, so this check passes whenever the constructor
        // returned normally.
        if (interstitialAd != null) interstitialAd.loadAd();
    }

    /**
     * Obtains the rewarded ad through MaxRewardedAd.getInstance rather than a constructor,
     * attaches a RewardedAdListener with code 15, and asks for a load; onDestroy destroys it and
     * sets the field to null.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this );

        rewardedAd.setListener(new RewardedAdListener(this, 15));

        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Draws one round. A random list index becomes the right answer and its name is shown, then
     * three more distinct indices are drawn as decoys, each redrawn until it differs from all
     * earlier picks. The four flags are then spread over the four buttons by drawing distinct slot
     * numbers the same way. Precondition: flagIds needs at least four entries, or the last redraw
     * loop can never find a free index and never ends.
     */
    public final void nextQuestion(){
        // The bound comes from flagIds, but the next line reads countryNames at the same index, so
        // a shorter name list would throw an IndexOutOfBoundsException here.
        correctIndex = random.nextInt(flagIds.size());
        countryNameView.setText((CharSequence) countryNames.get(correctIndex));
        // Redraws until the decoy differs from the answer; for example, if correctIndex is 5 and
        // the first draw is also 5, the loop draws again and may keep 9.
        do {
            secondIndex = random.nextInt(flagIds.size());
        } while (secondIndex == correctIndex);
        do {
            thirdIndex = random.nextInt(flagIds.size());
        } while (thirdIndex == correctIndex || thirdIndex == secondIndex);
        // Each decoy is checked against every earlier pick, so all four indices end up distinct
        // and no flag appears twice in one round.
        do {
            fourthIndex = random.nextInt(flagIds.size());
        } while (fourthIndex == correctIndex || fourthIndex == thirdIndex || fourthIndex == secondIndex);
        // Picks the answer's button first; the chosen number is stored in correctSlot because
        // handleAnswer compares the tapped slot against it.
        int one = random.nextInt(4);
        if (one == 0){
            optionOne.setImageResource((Integer) flagIds.get(correctIndex));
            correctSlot = 0;
        }
        else if (one == 1){
            optionTwo.setImageResource((Integer) flagIds.get(correctIndex));
            correctSlot = 1;
        }
        else if (one == 2){
            optionThree.setImageResource((Integer) flagIds.get(correctIndex));
            correctSlot = 2;
        }
        else {
            optionFour.setImageResource((Integer) flagIds.get(correctIndex));
            correctSlot = 3;
        }
        // Worked example: if the answer went to slot 2, a draw of 2 here is redrawn, and a
        // following draw of 0 puts the first decoy on optionOne.
        int two;
        do {
            two = random.nextInt(4);
        } while (two == one);
        if (two == 0){
            optionOne.setImageResource((Integer) flagIds.get(secondIndex));
            secondSlot = 0;
        }
        else if (two == 1){
            optionTwo.setImageResource((Integer) flagIds.get(secondIndex));
            secondSlot = 1;
        }
        else if (two == 2){
            optionThree.setImageResource((Integer) flagIds.get(secondIndex));
            secondSlot = 2;
        }
        else {
            optionFour.setImageResource((Integer) flagIds.get(secondIndex));
            secondSlot = 3;
        }
        // Continuing the example with slots 2 and 0 taken, draws of 0 or 2 are redrawn, so this
        // ends on 1 or 3; if it ends on 3, the slot left for the last decoy is 1.
        int three;
        do {
            three = random.nextInt(4);
        } while (three == two || three == one);
        if (three == 0){
            optionOne.setImageResource((Integer) flagIds.get(thirdIndex));
            thirdSlot = 0;
        }
        else if (three == 1){
            optionTwo.setImageResource((Integer) flagIds.get(thirdIndex));
            thirdSlot = 1;
        }
        else if (three == 2){
            optionThree.setImageResource((Integer) flagIds.get(thirdIndex));
            thirdSlot = 2;
        }
        else if (three == 3){
            optionFour.setImageResource((Integer) flagIds.get(thirdIndex));
            thirdSlot = 3;
        }
        // the slot left over by the three slots already used
        int four = ProgressTextAppender.remainingSlot(6, one, two, three);
        // Only the image is set for this slot; no field records where the last decoy went, and
        // handleAnswer does not need it because it compares only against correctSlot.
        if (four == 0){
            optionOne.setImageResource((Integer) flagIds.get(fourthIndex));
        }
        else if (four == 1){
            optionTwo.setImageResource((Integer) flagIds.get(fourthIndex));
        }
        else if (four == 2){
            optionThree.setImageResource((Integer) flagIds.get(fourthIndex));
        }
        else if (four == 3){
            optionFour.setImageResource((Integer) flagIds.get(fourthIndex));
        }
    }

    /**
     * Receives the tapped slot number, 0 to 3, in the same button order used by nextQuestion. A
     * right tap plays the sound and adds one to correctCount. A wrong tap plays the sound, may
     * vibrate, marks the tapped button and shakes the name. Both paths then mark the correct
     * button and start a RoundFinishTimer, so the right answer is shown even after a miss.
     */
    public final void handleAnswer(int which){
        if (answerPending){
            answerPending = false;
            // Sets all four options visible before any result is marked, whatever visibility they
            // had earlier in the round, so both the tapped button and the correct one are on
            // screen when their backgrounds change.
            optionOne.setVisibility(View.VISIBLE);
            optionTwo.setVisibility(View.VISIBLE);
            optionThree.setVisibility(View.VISIBLE);
            optionFour.setVisibility(View.VISIBLE);
            // clickNumbers is reset on every answer, whether right or wrong.
            clickNumbers = 0;
            // Example: with correctSlot 2, a tap on slot 2 counts as right; a tap on slot 0 takes
            // the else branch, so optionOne gets the wrong-answer background, optionThree gets the
            // right-answer background below, and correctCount stays the same.
            if (which == correctSlot){
                if (soundOn && soundPlayer != null) soundPlayer.start();
                correctCount++;
            }
            else {
                if (soundOn && soundPlayer != null) soundPlayer.start();
                // A single 300 millisecond pulse at the device's default strength; VibrationEffect
                // needs API level 26 or later.
                if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                // Colours only the tapped button; the other two buttons keep whatever background
                // they already had.
                if (which == 0) optionOne.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                else if (which == 1) optionTwo.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                else if (which == 2) optionThree.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                else optionFour.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231128, null));
                try {
                    // Moves the name view from 20 pixels to the left back to its place over 650
                    // milliseconds with a bounce, and plays it once.
                    ObjectAnimator hinter = ObjectAnimator.ofFloat(countryNameView, "translationX", -20, 0);
                    hinter.setDuration(650);
                    hinter.setInterpolator(new BounceInterpolator());
                    hinter.setRepeatCount(0);
                    hinter.start();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Runs for both right and wrong taps; on a right tap the tapped button and the correct
            // one are the same, so it gets only this background.
            if (correctSlot == 0){
                optionOne.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }
            else if (correctSlot == 1){
                optionTwo.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }
            else if (correctSlot == 2){
                optionThree.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }
            else {
                optionFour.setBackground(ResourcesCompat.getDrawable(getResources(), 2131231127, null));
            }
            // Started last, after scoring and marking, so everything the timer's callbacks see for
            // this round is already in place; the 15 is a code passed to RoundFinishTimer.
            RoundFinishTimer timer = new RoundFinishTimer(this, 15);
            timer.start();
        }
    }

    /**
     * Static helper that builds a dialog on the given activity with an icon, title and message set
     * through the builder's params object, and a single positive button whose
     * UnlimitedResultDialogListener carries code 2; with no negative button, that is the only
     * button offered.
     */
    public static void showNotEnoughHintsDialog(PlayCountryFlagsUnlimited ctx) {
        DialogBuilder dialogBuilder = new DialogBuilder(ctx);
        AlertParams params = dialogBuilder.params;
        params.iconId = 2131755413;
        dialogBuilder.setTitle(2131951807);
        params.message = ctx.getString(2131951945);
        dialogBuilder.setPositiveButton(2131951958, new UnlimitedResultDialogListener(ctx, 2));
        dialogBuilder.show();
    }

    /**
     * Same pattern with two buttons: the negative one has no listener, so tapping it only closes
     * the dialog, and the positive one reports through UnlimitedResultDialogListener code 1. The
     * back-key dialog uses code 0 and the hint dialog code 2, so the three dialogs can be told
     * apart by a single listener class.
     */
    public static void showConfirmDialog(PlayCountryFlagsUnlimited ctx) {
        DialogBuilder align = new DialogBuilder(ctx);
        AlertParams params = align.params;
        params.iconId = 2131755413;
        align.setTitle(2131951787);
        params.message = ctx.getString(2131952171);
        align.setNegativeButton(2131951944, null);
        align.setPositiveButton(2131952183, new UnlimitedResultDialogListener(ctx, 1));
        align.show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is caught here and replaced by a confirmation dialog; returning true marks the key
        // as handled, so the default back action does not run and the screen stays open unless the
        // positive button's listener, code 0, acts. Every other key falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder returnBuilder = new DialogBuilder(this);
            AlertParams params = returnBuilder.params;
            params.iconId = 2131755413;
            returnBuilder.setTitle(2131951766);
            params.message = getString(2131952094);
            // A null listener means this button only dismisses the dialog, leaving the round
            // exactly as it was.
            returnBuilder.setNegativeButton(2131951708, null);
            returnBuilder.setPositiveButton(2131951958, new UnlimitedResultDialogListener(this, 0));
            returnBuilder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Frees each ad object and the media player that exists, then unregisters the receiver, and
     * calls super.onDestroy last so it runs even if unregistering throws, since that exception is
     * caught and printed.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        // Releasing frees the player's native resources; setting the field to null afterwards
        // makes any later handleAnswer call skip playback instead of calling start on a released
        // player.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // The field is cleared after destroy so a later load or null check does not reuse the
        // destroyed ad.
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        try {
            unregisterReceiver(null);
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {super.onPause();}

    @Override
    public final void onResume() {
        super.onResume();
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText(hints + "");
    }

}
