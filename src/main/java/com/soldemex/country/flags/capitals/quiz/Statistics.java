/*
 * Shows the player's saved progress: hint counts, solved counts, solved level numbers and the time
 * spent in each game mode, all read once in onCreate from one SharedPreferences file. Each stored
 * duration in milliseconds goes to its own Chronometer, and a total chronometer shows the sum of
 * all 21 of them. When the showAds preference is true (its default), a banner and an interstitial
 * are created and loaded. Leaving through the back button or back key shows the interstitial if it
 * is ready, and its hidden callback reloads it and finishes the activity. With no ad object, or an
 * ad that is not ready, leaving finishes the activity at once.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.quiz.listeners.CityListLoader;
import app.quiz.listeners.StatisticsBannerAdListener;

public class Statistics extends AppCompatActivity {

    /**
     * Banner view, created in onCreate only when showAds is true and otherwise left null, which
     * onDestroy checks before destroying it.
     */
    public MaxAdView adView;
    /**
     * Interstitial shown on the way out; it is null when ads are off, so both back paths check for
     * null before asking isReady.
     */
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);

        TextView solvedCountries = findViewById(R.id.solvedCountries);
        TextView solvedCapitals = findViewById(R.id.solvedCapitals);
        TextView hints = findViewById(R.id.hints);
        TextView hintsUsed = findViewById(R.id.hintsUsed);
        TextView solvedCountryLevels = findViewById(R.id.solvedCountriesLevels);
        TextView solvedCapitalLevels = findViewById(R.id.solvedCapitalsLevels);

        // One Chronometer per game mode plus a total; each gets a base of now minus its stored
        // milliseconds, and start() is not called on any of them in this class.
        Chronometer countryFlagsTime = findViewById(R.id.countryFlagsTime);
        Chronometer capitalCitiesTime = findViewById(R.id.capitalCitiesTime);
        Chronometer countryFlagsLevelsTime = findViewById(R.id.countryFlagsLevelsTime);
        Chronometer capitalCitiesLevelsTime = findViewById(R.id.capitalCitiesLevelsTime);
        Chronometer questionsTime = findViewById(R.id.questionsTime);
        Chronometer oceansSeasTime = findViewById(R.id.oceansSeasTime);
        Chronometer countryTerritoryTime = findViewById(R.id.countriesTerritoriesTime);
        Chronometer sixFlagsTime = findViewById(R.id.sixFlagsTime);
        Chronometer landmarksTime = findViewById(R.id.landmarksTime);
        Chronometer countriesPopulationTime = findViewById(R.id.countriesPopulationTime);
        Chronometer capitalCitiesPopulationTime = findViewById(R.id.capitalCitiesPopulationTime);
        Chronometer countriesSurfaceAreaTime = findViewById(R.id.countriesSurfaceAreaTime);
        Chronometer capitalCitiesSurfaceAreaTime = findViewById(R.id.capitalCitiesSurfaceAreaTime);
        Chronometer countryFlagsNoMistakesTime = findViewById(R.id.countryFlagsNoMistakesTime);
        Chronometer capitalNoMistakesTime = findViewById(R.id.capitalCitiesNoMistakesTime);
        Chronometer countryFlagsFreePlayTime = findViewById(R.id.countryFlagsFreePlayTime);
        Chronometer capitalFreePlayTime = findViewById(R.id.capitalCitiesFreePlayTime);
        Chronometer countryFlagsUnlimitedTime = findViewById(R.id.countryFlagsUnlimitedTime);
        Chronometer capitalCitiesUnlimitedTime = findViewById(R.id.capitalCitiesUnlimitedTime);
        Chronometer countryFlagsTimeRestrictedTime = findViewById(R.id.countryFlagsTimeRestrictedTime);
        Chronometer capitalCitiesTimeRestrictedTime = findViewById(R.id.capitalCitiesTimeRestrictedTime);
        Chronometer totalTime = findViewById(R.id.totalTime);

        ImageView backButton = findViewById(R.id.statsBack);
        // With a ready interstitial this only shows the ad and leaves closing the screen to
        // onAdHidden; with no ad object, or one still loading, it finishes at once.
        backButton.setOnClickListener(v -> {
            if (interstitialAd != null) {
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        });

        final SharedPreferences gameScorePreferences;
        // One preferences file supplies the ad flag, hint counts, solved counts and every per-mode
        // duration read below; each missing key falls back to the default given in its get call.
        gameScorePreferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        IntentFilter intentFilter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(null, intentFilter);

        // Ads are on unless showAds was stored as false; when it is false neither ad object is
        // created and both fields stay null.
        boolean showAds = gameScorePreferences.getBoolean("showAds", true);
        FrameLayout banner = findViewById(R.id.banner);
        if (showAds) {
            adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The banner listener receives this activity and the banner container view.
            adView.setListener(new StatisticsBannerAdListener(this, banner));
            adView.startAutoRefresh();
            adView.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            // Only onAdHidden does any work; if a load fails, isReady stays false and both back
            // paths then finish directly.
            interstitialAd.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(@NonNull MaxAd ad) {

                        }

                        @Override
                        public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

                        }

                        @Override
                        public void onAdDisplayed(@NonNull MaxAd ad) {

                        }

                        @Override
                        public void onAdHidden(@NonNull MaxAd ad) {
                            // After the user closes the ad, a fresh one is requested and the
                            // activity finishes; this is where the screen closes when the back
                            // path showed the ad instead of finishing.
                            interstitialAd.loadAd();
                            finish();
                        }

                        @Override
                        public void onAdClicked(@NonNull MaxAd ad) {

                        }

                        @Override
                        public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

                        }
                    }
            );
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }

        }

        // Hints default to 20 and used hints default to 0 when their keys have never been written.
        CityListLoader.setNumberedText(gameScorePreferences.getInt("hints", 20), "", hints);
        CityListLoader.setNumberedText(gameScorePreferences.getInt("hintsUsed", 0), "", hintsUsed);

        // Level fields show the stored solved count plus one, so a missing key shows 1 and 4
        // solved levels show 5.
        solvedCountryLevels.setText("" + (gameScorePreferences.getInt("numberOfSolvedCountryFlagsLevels", 0) + 1));
        solvedCapitalLevels.setText("" + (gameScorePreferences.getInt("numberOfSolvedCapitalCitiesLevels", 0) + 1));

        CityListLoader.setNumberedText(gameScorePreferences.getInt("numberOfSolvedCountryFlags", 0), "", solvedCountries);
        CityListLoader.setNumberedText(gameScorePreferences.getInt("numberOfSolvedCapitalCities", 0), "", solvedCapitals);

        // Durations are milliseconds and default to 0 for a mode never played; each is kept in a
        // local because the total below adds them up.
        long countryFlagsElapsedTime = gameScorePreferences.getLong("playCountryFlagsTime", 0);
        CityListLoader.setChronometerElapsed(countryFlagsElapsedTime, countryFlagsTime);
        long capitalCitiesElapsedTime = gameScorePreferences.getLong("playCapitalCitiesTime", 0);
        CityListLoader.setChronometerElapsed(capitalCitiesElapsedTime, capitalCitiesTime);

        long countryFlagsLevelsElapsedTime = gameScorePreferences.getLong("playCountryFlagsLevelsTime", 0);
        CityListLoader.setChronometerElapsed(countryFlagsLevelsElapsedTime, countryFlagsLevelsTime);
        long capitalCitiesLevelsElapsedTime = gameScorePreferences.getLong("playCapitalCitiesLevelsTime", 0);
        CityListLoader.setChronometerElapsed(capitalCitiesLevelsElapsedTime, capitalCitiesLevelsTime);
        long questionsElapsedTime = gameScorePreferences.getLong("playQuestionsTime", 0);
        CityListLoader.setChronometerElapsed(questionsElapsedTime, questionsTime);
        long oceansSeaElapsedTime = gameScorePreferences.getLong("playOceansSeaTime", 0);
        CityListLoader.setChronometerElapsed(oceansSeaElapsedTime, oceansSeasTime);
        long countryTerritoryElapsedTime = gameScorePreferences.getLong("playCountryTerritoryTime", 0);
        CityListLoader.setChronometerElapsed(countryTerritoryElapsedTime, countryTerritoryTime);
        long sixFlagsElapsedTime = gameScorePreferences.getLong("playSixFlagsTime", 0);
        CityListLoader.setChronometerElapsed(sixFlagsElapsedTime, sixFlagsTime);
        long landmarksElapsedTime = gameScorePreferences.getLong("playLandmarksTime", 0);
        CityListLoader.setChronometerElapsed(landmarksElapsedTime, landmarksTime);

        long countriesPopulationElapsedTime = gameScorePreferences.getLong("playCountriesPopulation", 0);
        CityListLoader.setChronometerElapsed(countriesPopulationElapsedTime, countriesPopulationTime);
        long capitalCitiesPopulationElapsedTime = gameScorePreferences.getLong("playCapitalCitiesPopulation", 0);
        CityListLoader.setChronometerElapsed(capitalCitiesPopulationElapsedTime, capitalCitiesPopulationTime);

        long countriesSurfaceAreaElapsedTime = gameScorePreferences.getLong("playCountriesSurfaceArea", 0);
        CityListLoader.setChronometerElapsed(countriesSurfaceAreaElapsedTime, countriesSurfaceAreaTime);
        long capitalCitiesSurfaceAreaElapsedTime = gameScorePreferences.getLong("playCapitalCitiesSurfaceArea", 0);
        CityListLoader.setChronometerElapsed(capitalCitiesSurfaceAreaElapsedTime, capitalCitiesSurfaceAreaTime);

        long countryFlagsNoMistakesElapsedTime = gameScorePreferences.getLong("playCountryFlagsNoMistakes", 0);
        CityListLoader.setChronometerElapsed(countryFlagsNoMistakesElapsedTime, countryFlagsNoMistakesTime);
        long capitalCitiesNoMistakesElapsedTime = gameScorePreferences.getLong("playCapitalCitiesNoMistakes", 0);
        CityListLoader.setChronometerElapsed(capitalCitiesNoMistakesElapsedTime, capitalNoMistakesTime);

        long countryFlagsFreePlayElapsedTime = gameScorePreferences.getLong("playCountryFlagsFreePlay", 0);
        CityListLoader.setChronometerElapsed(countryFlagsFreePlayElapsedTime, countryFlagsFreePlayTime);
        long capitalCitiesFreePlayElapsedTime = gameScorePreferences.getLong("playCapitalCitiesFreePlay", 0);
        CityListLoader.setChronometerElapsed(capitalCitiesFreePlayElapsedTime, capitalFreePlayTime);

        long countryFlagsUnlimitedElapsedTime = gameScorePreferences.getLong("playCountryFlagsUnlimited", 0);
        CityListLoader.setChronometerElapsed(countryFlagsUnlimitedElapsedTime, countryFlagsUnlimitedTime);
        long capitalCitiesUnlimitedElapsedTime = gameScorePreferences.getLong("playCapitalCitiesUnlimited", 0);
        CityListLoader.setChronometerElapsed(capitalCitiesUnlimitedElapsedTime, capitalCitiesUnlimitedTime);

        long countryFlagsTimeRestrictedElapsedTime = gameScorePreferences.getLong("playCountryFlagsTimeRestricted", 0);
        CityListLoader.setChronometerElapsed(countryFlagsTimeRestrictedElapsedTime, countryFlagsTimeRestrictedTime);
        long capitalCitiesTimeRestrictedElapsedTime = gameScorePreferences.getLong("playCapitalCitiesTimeRestricted", 0);
        // The base is now minus the duration, and a Chronometer displays now minus base, so it
        // shows the stored duration: 90000 ms reads 01:30.
        capitalCitiesTimeRestrictedTime.setBase(SystemClock.elapsedRealtime() - capitalCitiesTimeRestrictedElapsedTime);

        // Sum of all 21 per-mode durations; for example, 60000 in one mode and 30000 in another,
        // with the rest at 0, gives 90000 ms.
        long totalTimeElapsed = questionsElapsedTime + countriesPopulationElapsedTime + capitalCitiesPopulationElapsedTime + landmarksElapsedTime + sixFlagsElapsedTime + countryFlagsElapsedTime + capitalCitiesElapsedTime
                + countryFlagsLevelsElapsedTime + capitalCitiesLevelsElapsedTime + oceansSeaElapsedTime + countryTerritoryElapsedTime + countriesSurfaceAreaElapsedTime + capitalCitiesSurfaceAreaElapsedTime + countryFlagsFreePlayElapsedTime + capitalCitiesFreePlayElapsedTime + countryFlagsNoMistakesElapsedTime + capitalCitiesNoMistakesElapsedTime + countryFlagsUnlimitedElapsedTime + capitalCitiesUnlimitedElapsedTime + countryFlagsTimeRestrictedElapsedTime + capitalCitiesTimeRestrictedElapsedTime;

        // The total uses the same now-minus-duration base, so it reads the summed time.
        totalTime.setBase(SystemClock.elapsedRealtime() - totalTimeElapsed);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interstitialAd != null) {
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else {
                    finish();
                }
                finish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The null check covers ad-free runs where the banner was never created; the reference is
        // cleared after destroy.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
    }
}
