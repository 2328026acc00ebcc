/*
 * Fun-facts browser that fills three parallel lists in onCreate (titles, detail texts and image
 * resource ids) and shows the entry at currentIndex through showFact. The previous, next, hints
 * and close views are handed to FunFactsClickListener codes 0 to 3. The hint balance comes from
 * the "hints" key of the "gfrghtd" preferences at creation and on each resume, so changes saved
 * elsewhere, such as by GetHints, appear on return. Banner and interstitial depend on "showAds"
 * while the rewarded ad is always loaded, and onDestroy releases the ads and the page-turn sound.
 */
package com.soldemex.country.flags.capitals.quiz;

import QuizTextHelper.ProgressTextAppender;

import DialogBuilders.DialogBuilder;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import QuizHelpers.ViewHelpers;

import alerts.AlertParams;

import java.util.ArrayList;

import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.FunFactsBannerListener;
import util.FunFactsClickListener;
import app.quiz.listeners.FunFactsDialogListener;
import app.quiz.listeners.RewardedAdListener;

public class PlayFunFacts extends AppCompatActivity {
    public int retryAttempt;
    public int loadAttempts;





    /**
     * Position in the three fact lists; it starts at 0, the first fact, and must stay below their
     * common size of 30 for showFact to work.
     */
    public int currentIndex = 0;
    public int stepCount = 0;
    public ImageView prevButton;
    public ImageView nextButton;
    public TextView factDetailText;
    public TextView hintsText;
    public TextView factTitleText;
    public ImageView factImage;
    public TextView counterText;
    public MediaPlayer soundPlayer;
    public Intent pendingIntent;
    public SharedPreferences prefs;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public MaxRewardedAd rewardedAd;
    /**
     * Drawable resource ids stored as boxed Integers; entry i goes with entry i of factTitles and
     * factDetails.
     */
    public ArrayList<Integer> factImages;
    public ArrayList<String> factTitles;
    public ArrayList<String> factDetails;
    public static final int FIRST_INDEX = 0;
    public int hintCount;
    public final int defaultHints = 20;
    /**
     * Loaded from "playFunFactsTime" in onCreate, 0 when never stored.
     */
    public long savedPlayTime;
    public long sessionStartTime = 0L;

    /**
     * Needs an entry at currentIndex in all three lists: a shorter list makes get throw
     * IndexOutOfBoundsException, and entries added out of order pair a title with the wrong text
     * or picture. The counter text is what ProgressTextAppender writes for the index, followed by
     * what ViewHelpers appends for factTitles.
     */
    public final void showFact() {
        // The cast unboxes the stored Integer resource id.
        factImage.setImageResource((int) factImages.get(currentIndex));
        factTitleText.setText(factTitles.get(currentIndex));
        factDetailText.setText(factDetails.get(currentIndex));

        // Despite the local name, this is the counter view, not the hints label.
        TextView hintsView = counterText;
        StringBuilder counterBuilder = new StringBuilder();
        ProgressTextAppender.appendProgress(currentIndex, 1, " / ", counterBuilder);
        ViewHelpers.appendSize(factTitles, counterBuilder, hintsView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_fun_facts);

        prevButton = findViewById(R.id.btnPrevious);
        nextButton = findViewById(R.id.btnNext);
        factDetailText = findViewById(R.id.fact);
        factTitleText = findViewById(R.id.fact_name);
        factImage = findViewById(R.id.fact_image);
        counterText = findViewById(R.id.counterIcon);
        // Found by a literal id rather than an R constant; it is bound to FunFactsClickListener
        // code 3 below.
        ImageView closeButton = findViewById(2131362311);

        hintsText = findViewById(R.id.hintsValue);

        Intent intent = getIntent();
        // getStringExtra gives null when the intent has no "league" extra.
        league = intent.getStringExtra("league");

        SharedPreferences preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        prefs = preferences;

        // Same store, key and default of 20 as GetHints.
        hintCount = prefs.getInt("hints", defaultHints);
        TextView hintsLabel = hintsText;
        ViewHelpers.appendNumber(new StringBuilder(""), hintCount, hintsLabel);

        savedPlayTime = prefs.getLong("playFunFactsTime", 0);

        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // onDestroy checks soundPlayer before releasing it.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.page_turn);

        factTitles = new ArrayList<>();
        factImages = new ArrayList<>();
        factDetails = new ArrayList<>();

        // Thirty titles, thirty detail strings and thirty images are added in matching order;
        // details and images use literal resource ids, so their position is the only link to a
        // title.
        CityListLoader.addFunFactsString(this, R.string.wmtitle1, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle2, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle3, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle4, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle5, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle6, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle7, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle8, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle9, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle10, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle11, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle12, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle13, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle14, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle15, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle16, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle17, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle18, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle19, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle20, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle21, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle22, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle23, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle24, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle25, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle26, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle27, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle28, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle29, factTitles);
        CityListLoader.addFunFactsString(this, R.string.wmtitle30, factTitles);
        // Detail i must describe title i; add or remove an entry at the same position in all three
        // lists.
        CityListLoader.addFunFactsString(this, 2131951706, factDetails);
        CityListLoader.addFunFactsString(this, 2131952103, factDetails);
        CityListLoader.addFunFactsString(this, 2131951773, factDetails);
        CityListLoader.addFunFactsString(this, 2131951822, factDetails);
        CityListLoader.addFunFactsString(this, 2131951786, factDetails);
        CityListLoader.addFunFactsString(this, 2131951934, factDetails);
        CityListLoader.addFunFactsString(this, 2131952043, factDetails);
        CityListLoader.addFunFactsString(this, 2131952087, factDetails);
        CityListLoader.addFunFactsString(this, 2131951683, factDetails);
        CityListLoader.addFunFactsString(this, 2131952143, factDetails);
        CityListLoader.addFunFactsString(this, 2131951716, factDetails);
        CityListLoader.addFunFactsString(this, 2131951825, factDetails);
        CityListLoader.addFunFactsString(this, 2131951952, factDetails);
        CityListLoader.addFunFactsString(this, 2131951936, factDetails);
        CityListLoader.addFunFactsString(this, 2131951646, factDetails);
        CityListLoader.addFunFactsString(this, 2131951950, factDetails);
        CityListLoader.addFunFactsString(this, 2131952010, factDetails);
        CityListLoader.addFunFactsString(this, 2131951721, factDetails);
        CityListLoader.addFunFactsString(this, 2131951815, factDetails);
        CityListLoader.addFunFactsString(this, 2131951907, factDetails);
        CityListLoader.addFunFactsString(this, 2131951754, factDetails);
        CityListLoader.addFunFactsString(this, 2131952135, factDetails);
        CityListLoader.addFunFactsString(this, 2131951794, factDetails);
        CityListLoader.addFunFactsString(this, 2131951639, factDetails);
        CityListLoader.addFunFactsString(this, 2131951933, factDetails);
        CityListLoader.addFunFactsString(this, 2131951678, factDetails);
        CityListLoader.addFunFactsString(this, 2131952053, factDetails);
        CityListLoader.addFunFactsString(this, 2131951622, factDetails);
        CityListLoader.addFunFactsString(this, 2131951715, factDetails);
        CityListLoader.addFunFactsString(this, 2131951666, factDetails);

        // Images follow the same order, each added as an Integer resource id.
        factImages.add(2131755377);
        factImages.add(2131755200);
        factImages.add(2131755172);
        factImages.add(2131755178);
        factImages.add(2131755173);
        factImages.add(2131755188);
        factImages.add(2131755193);
        factImages.add(2131755198);
        factImages.add(2131755400);
        factImages.add(2131755203);
        factImages.add(2131755073);
        factImages.add(2131755080);
        factImages.add(2131755189);
        factImages.add(2131755118);
        factImages.add(2131755112);
        factImages.add(2131755092);
        factImages.add(2131755191);
        factImages.add(2131755402);
        factImages.add(2131755075);
        factImages.add(2131755388);
        factImages.add(2131755024);
        factImages.add(2131755201);
        factImages.add(2131755174);
        factImages.add(2131755398);
        factImages.add(2131755091);
        factImages.add(2131755399);
        factImages.add(2131755194);
        factImages.add(2131755065);
        factImages.add(2131755401);
        factImages.add(2131755164);

        TextView counterTextView = counterText;
        StringBuilder sb = new StringBuilder();
        ProgressTextAppender.appendProgress(currentIndex, 1, " / ", sb);
        // The counter is filled here with the fact count appended, and showFact below writes it
        // again for the same index.
        counterTextView.setText(sb.append(factTitles.size()).toString());



        // Shows entry 0 before any listener is attached that could change currentIndex.
        showFact();

        // Codes: 0 previous, 1 next, 2 the hints label, 3 the close view.
        prevButton.setOnClickListener(new FunFactsClickListener(this, 0));
        nextButton.setOnClickListener(new FunFactsClickListener(this, 1));
        hintsText.setOnClickListener(new FunFactsClickListener(this, 2));
        closeButton.setOnClickListener(new FunFactsClickListener(this, 3));
        // Banner and interstitial exist only while "showAds" is true (the default); otherwise both
        // fields stay null, which the checks in onDestroy allow for.
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            FrameLayout containerLayout = findViewById(R.id.maxAdViewContainer);
            bannerAd.setListener(new FunFactsBannerListener(this, containerLayout));

            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new CallbackRouter(this, 8));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }

        // The rewarded ad is set up whatever "showAds" holds, with RewardedAdListener code 17
        // receiving its callbacks.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 17));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
        IntentFilter ifilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        Intent connectivityStatus = registerReceiver(null, ifilter);
        // Recorded as the last step, after all the setup in onCreate.
        sessionStartTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        // Each ad is destroyed only if it was created; of the three fields, only rewardedAd is
        // cleared afterwards.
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

        // An exception from unregistering is caught and logged, so the media player is still
        // released and super.onDestroy still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    public String league;

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed to show an exit confirmation with the fun-facts message;
        // FunFactsDialogListener code 0 handles the positive button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams alertParams = builder.params;
            alertParams.iconId = R.mipmap.ic_launcher_new;
            builder.setTitle(R.string.exit_title);
            alertParams.message = getString(R.string.exitFunFacts);
            builder.setNegativeButton(R.string.cancel, null);
            DialogInterface.OnClickListener onClickListener = new FunFactsDialogListener(this, 0);
            builder.setPositiveButton(R.string.exit, onClickListener);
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

        // onResume also runs right after onCreate, so on first start the label is set twice; later
        // it picks up a balance saved while this screen was away, such as a reward granted in
        // GetHints.
        hintCount = prefs.getInt("hints", defaultHints);
        TextView hintsLabel = hintsText;
        ViewHelpers.appendNumber(new StringBuilder(""), hintCount, hintsLabel);
    }
}
