/*
 * Shows the stored best results for each quiz mode. onCreate looks up 15 chronometers and 17
 * answer text views, then fills them from the shared preference file: a long best time per timed
 * mode and an int record answer count per mode. Values are read only once, when the screen is
 * created, so results saved later appear only when it is reopened. A banner and an interstitial
 * are created only when showAds is true. On back, the interstitial is shown if it is ready, and
 * the activity then finishes.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import app.quiz.listeners.BackButtonListener;

import app.quiz.listeners.RecordsBannerAdListener;
import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.CallbackRouter;

public class Records extends AppCompatActivity{

    /**
     * Public, so the banner and interstitial listeners given this activity can reach them; both
     * stay null when showAds is false.
     */
    public MaxAdView adView;
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558479);

        // One chronometer per timed mode; the two unlimited modes have only answer views below, so
        // there are 15 timers and 17 answer fields.
        Chronometer oc = findViewById(R.id.ceanSeaRecordTime);
        Chronometer paq = findViewById(R.id.playAllQuestionsRecordTime);
        Chronometer csa = findViewById(R.id.lanCoRecordTime);
        Chronometer tw = findViewById(R.id.tWRecordTime);
        Chronometer wl = findViewById(R.id.WLandmarksRecordTime);
        Chronometer cp = findViewById(R.id.clPRecordTime);
        Chronometer capp = findViewById(R.id.cAPRecordTime);
        Chronometer csar = findViewById(R.id.cSARRecordTime);
        Chronometer capsar = findViewById(R.id.cAPSARRecordTime);
        Chronometer pctf = findViewById(R.id.pCTFRecordTime);
        Chronometer pbc = findViewById(R.id.bCRecordTime);
        Chronometer mctf = findViewById(R.id.mCTFRecordTime);
        Chronometer mbc = findViewById(R.id.mCApRecordTime);
        Chronometer ftf = findViewById(R.id.fTFRecordTime);
        Chronometer fbc = findViewById(R.id.fAPRecordTime);

        TextView ocA = findViewById(R.id.ceanSeaRecordAnswer);
        TextView paqA = findViewById(R.id.playAllQuestionsRecordAnswers);
        TextView csaA = findViewById(R.id.lanCoRecordAnswer);
        TextView twA = findViewById(R.id.tWRecordAnswer);
        TextView wlA = findViewById(R.id.WLandmarksRecordAnswer);
        TextView clpA = findViewById(R.id.clPRecordAnswer);
        TextView capA = findViewById(R.id.cAPRecordAnswer);
        TextView csarA = findViewById(R.id.cSARRecordAnswer);
        TextView capsaA = findViewById(R.id.cAPSARRecordAnswer);
        TextView pctfA = findViewById(R.id.pCTFRecordAnswer);
        TextView pbcA = findViewById(R.id.bCRecordAnswer);
        TextView mctfA = findViewById(R.id.mCTFRecordAnswer);
        TextView mbcA = findViewById(R.id.mCAPRecordAnswer);
        TextView ftfA = findViewById(R.id.fTFRecordAnswer);
        TextView fbcA = findViewById(R.id.fBCRecordAnswer);
        TextView utfA = findViewById(R.id.uTFRecordAnswer);
        TextView ubcA = findViewById(R.id.uBCRecordAnswer);

        // Back button number 11 is shared with the listener classes used by the table screens,
        // which pass 6 to 10.
        ImageView backButton = findViewById(R.id.back_btn_topbar);

        backButton.setOnClickListener(new BackButtonListener(this, 11));

        // The same file and key names are expected to be written by the quiz screens; any key
        // never written reads as the default 0.
        SharedPreferences settings = getSharedPreferences("gfrghtd", 0);

        IntentFilter checkingConnection = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

        // a null receiver only fetches the current sticky connectivity broadcast
        registerReceiver(null, checkingConnection);

        // Missing key means true, so ads are set up until RemoveAds stores false.
        boolean showAds = settings.getBoolean("showAds", true);
        if (showAds) {
            adView = new MaxAdView("2f5e0825f4379098", this);

            FrameLayout adContainerView = findViewById(R.id.ad_view_container);

            adView.setListener(new RecordsBannerAdListener(this, adContainerView));

            adView.startAutoRefresh();
            adView.loadAd();

            interstitialAd = new MaxInterstitialAd("bd22f232feee0271", this);
            // The interstitial is loaded here so it can be ready when onKeyDown checks isReady.
            interstitialAd.setListener(new CallbackRouter(this, 19));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }

        // Each stored time is a long; a mode never finished yields 0 and is passed on as such. The
        // key on each line must match the key the matching quiz writes, or the screen shows 0.
        CityListLoader.setChronometerElapsed(settings.getLong("oceansSeaBestTime", 0), oc);
        CityListLoader.setChronometerElapsed(settings.getLong("questionsBestTime", 0), paq);
        CityListLoader.setChronometerElapsed(settings.getLong("countryTerritoryBestTime", 0), csa);
        CityListLoader.setChronometerElapsed(settings.getLong("sixFlagsBestTime", 0), tw);
        CityListLoader.setChronometerElapsed(settings.getLong("landmarksBestTime", 0), wl);
        CityListLoader.setChronometerElapsed(settings.getLong("countriesPopulationBestTime", 0), cp);
        CityListLoader.setChronometerElapsed(settings.getLong("capitalCitiesPopulationBestTime", 0), capp);
        CityListLoader.setChronometerElapsed(settings.getLong("countriesSurfaceAreaBestTime", 0), csar);
        CityListLoader.setChronometerElapsed(settings.getLong("capitalCitiesSurfaceAreaBestTime", 0), capsar);
        CityListLoader.setChronometerElapsed(settings.getLong("playBestCountryFlagsTime", 0), pctf);
        CityListLoader.setChronometerElapsed(settings.getLong("playBestCapitalCitiesTime", 0), pbc);
        CityListLoader.setChronometerElapsed(settings.getLong("noMistakesCountryFlagsBestTime", 0), mctf);
        CityListLoader.setChronometerElapsed(settings.getLong("noMistakesCapitalCitiesBestTime", 0), mbc);
        CityListLoader.setChronometerElapsed(settings.getLong("freePlayCountryFlagsBestTime", 0), ftf);
        CityListLoader.setChronometerElapsed(settings.getLong("freePlayCapitalCitiesBestTime", 0), fbc);

        // Record answer counts are ints with default 0; utfA and ubcA have counts but no time
        // keys.
        CityListLoader.setNumberedText(settings.getInt("oceansSeaRecordAnswer", 0), "", ocA);
        CityListLoader.setNumberedText(settings.getInt("questionsRecordAnswer", 0), "", paqA);
        CityListLoader.setNumberedText(settings.getInt("countryTerritoryRecordAnswer", 0), "", csaA);
        CityListLoader.setNumberedText(settings.getInt("sixFlagsRecordAnswer", 0), "", twA);
        CityListLoader.setNumberedText(settings.getInt("landmarksRecordAnswer", 0), "", wlA);
        CityListLoader.setNumberedText(settings.getInt("countriesPopulationRecordAnswer", 0), "", clpA);
        CityListLoader.setNumberedText(settings.getInt("capitalCitiesPopulationRecordAnswer", 0), "", capA);
        CityListLoader.setNumberedText(settings.getInt("countriesSurfaceAreaRecordAnswer", 0), "", csarA);
        CityListLoader.setNumberedText(settings.getInt("capitalCitiesSurfaceAreaRecordAnswer", 0), "", capsaA);
        CityListLoader.setNumberedText(settings.getInt("playTimeCountryFlagsRecordAnswer", 0), "", pctfA);
        CityListLoader.setNumberedText(settings.getInt("playTimeCapitalCitiesRecordAnswer", 0), "", pbcA);
        CityListLoader.setNumberedText(settings.getInt("noMistakesCountryFlagsRecordAnswer", 0), "", mctfA);
        CityListLoader.setNumberedText(settings.getInt("noMistakesCapitalCitiesRecordAnswer", 0), "", mbcA);
        CityListLoader.setNumberedText(settings.getInt("freePlayCountryFlagsRecordAnswer", 0), "", ftfA);
        CityListLoader.setNumberedText(settings.getInt("freePlayCapitalCitiesRecordAnswer", 0), "", fbcA);
        CityListLoader.setNumberedText(settings.getInt("unlimitedCountryFlagsRecordAnswer", 0), "", utfA);
        CityListLoader.setNumberedText(settings.getInt("unlimitedCapitalCitiesRecordAnswer", 0), "", ubcA);
    }

    @Override
    public final boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // When interstitialAd exists and isReady, showAd is called; otherwise finish runs. In
        // every case finish is then called and true returned, so the back key always closes this
        // screen. With ads off, interstitialAd is null and only the final finish runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            if (interstitialAd != null) {
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                }else{
                    finish();
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Only the banner is destroyed; this screen creates no sound player.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
    }
}
