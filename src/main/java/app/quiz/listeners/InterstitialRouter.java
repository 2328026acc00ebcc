/*
 * Handles interstitial ad events for nine capital and population quiz screens, choosing the screen
 * by kind and casting target to it. A load resets that screen's retry counter. A failed load
 * raises the counter and posts a delayed AdsPrefsHolder with a code tied to the kind. A failed
 * display asks for a new load. Closing the ad opens the screen's prepared intent and finishes the
 * screen, so the screen must have set that intent beforehand.
 */
package app.quiz.listeners;

import android.os.Handler;


import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesLevels;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesPopulation;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesTime;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesPopulation;

import java.util.concurrent.TimeUnit;

/**
 * Interstitial listener of the nine screens that CallbackRouter does not serve (kinds 21 to 29).
 * Closing the ad starts the screen's stored Result intent and finishes the screen; kind 29 is the
 * default branch.
 */
public final class InterstitialRouter implements MaxAdListener {
    /**
     * Screen activity; its class must match kind, or the cast in every callback throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * 21 to 28 are matched explicitly; any other value is treated as PlayCountriesPopulation.
     */
    public final int kind;

    /**
     * No checks: target and kind are stored as given and only tested by the casts when a callback
     * runs.
     */
    public InterstitialRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Resetting the counter means the next failure starts again from the shortest delay of 2 s.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        switch (kind) {
            case 21:
                PlayCapitalCities activity21 = (PlayCapitalCities) target;
                // The counter is cleared only if the ad reports ready at this moment; otherwise it
                // keeps its value.
                if (activity21.interstitialAd.isReady()) {
                    activity21.retryAttempt = 0;
                }
                return;
            case 22:
                PlayCapitalCitiesFreePlay activity22 = (PlayCapitalCitiesFreePlay) target;
                if (activity22.interstitialAd.isReady()) {
                    activity22.retryAttempt = 0;
                }
                return;
            case 23:
                PlayCapitalCitiesLevels activity23 = (PlayCapitalCitiesLevels) target;
                if (activity23.interstitialAd.isReady()) {
                    // Kinds 23 and 27 keep their counter in interstitialRetryAttempt and kind 28
                    // in adRetryCount; the others use retryAttempt.
                    activity23.interstitialRetryAttempt = 0;
                }
                return;
            case 24:
                PlayCapitalCitiesNoMistakes activity24 = (PlayCapitalCitiesNoMistakes) target;
                if (activity24.interstitialAd.isReady()) {
                    activity24.retryAttempt = 0;
                }
                return;
            case 25:
                PlayCapitalCitiesPopulation activity25 = (PlayCapitalCitiesPopulation) target;
                if (activity25.interstitialAd.isReady()) {
                    activity25.retryAttempt = 0;
                }
                return;
            case 26:
                PlayCapitalCitiesSurfaceArea activity26 = (PlayCapitalCitiesSurfaceArea) target;
                if (activity26.interstitialAd.isReady()) {
                    activity26.retryAttempt = 0;
                }
                return;
            case 27:
                PlayCapitalCitiesTime activity27 = (PlayCapitalCitiesTime) target;
                if (activity27.interstitialAd.isReady()) {
                    activity27.interstitialRetryAttempt = 0;
                }
                return;
            case 28:
                PlayCapitalCitiesUnlimited activity28 = (PlayCapitalCitiesUnlimited) target;
                if (activity28.interstitialAd.isReady()) {
                    activity28.adRetryCount = 0;
                }
                return;
            default:
                PlayCountriesPopulation activity29 = (PlayCountriesPopulation) target;
                if (activity29.interstitialAd.isReady()) {
                    activity29.retryAttempt = 0;
                }
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry with a delay of 2^attempt seconds, at most 64 s; the Handler needs the main looper.
        int attempt;
        switch (kind) {
            case 21:
                attempt = ++((PlayCapitalCities) target).retryAttempt;
                // The counter is incremented before use, so the delay is never 1 s. Each kind
                // posts AdsPrefsHolder with its own code (5 here), and that pairing must stay
                // intact when cases are added or moved.
                new Handler().postDelayed(new AdsPrefsHolder(this, 5), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt))));
                return;
            case 22:
                attempt = ++((PlayCapitalCitiesFreePlay) target).retryAttempt;
                new Handler().postDelayed(new AdsPrefsHolder(this, 7), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt))));
                return;
            case 23:
                // Uses interstitialRetryAttempt, the same field onAdLoaded clears for kind 23.
                attempt = ++((PlayCapitalCitiesLevels) target).interstitialRetryAttempt;
                new Handler().postDelayed(new AdsPrefsHolder(this, 9), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt))));
                return;
            case 24:
                attempt = ++((PlayCapitalCitiesNoMistakes) target).retryAttempt;
                new Handler().postDelayed(new AdsPrefsHolder(this, 11), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt))));
                return;
            case 25:
                attempt = ++((PlayCapitalCitiesPopulation) target).retryAttempt;
                new Handler().postDelayed(new AdsPrefsHolder(this, 13), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt))));
                return;
            case 26:
                attempt = ++((PlayCapitalCitiesSurfaceArea) target).retryAttempt;
                new Handler().postDelayed(new AdsPrefsHolder(this, 15), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt))));
                return;
            case 27:
                attempt = ++((PlayCapitalCitiesTime) target).interstitialRetryAttempt;
                // Kind 27 uses code 16 and its interstitialRetryAttempt counter.
                new Handler().postDelayed(new AdsPrefsHolder(this, 16), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt))));
                return;
            case 28:
                // Kind 28 counts in adRetryCount, matching its reset in onAdLoaded.
                attempt = ++((PlayCapitalCitiesUnlimited) target).adRetryCount;
                new Handler().postDelayed(new AdsPrefsHolder(this, 19), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt))));
                return;
            default:
                // Unknown kinds also land here and count on PlayCountriesPopulation.retryAttempt
                // with code 21.
                attempt = ++((PlayCountriesPopulation) target).retryAttempt;
                new Handler().postDelayed(new AdsPrefsHolder(this, 21), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt))));
        }
    }

    /**
     * Showing the ad needs no action; navigation waits for onAdHidden.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * Runs when the ad is closed; each branch starts the intent the screen stored earlier, so that
     * field must be set first.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        switch (kind) {
            case 21:
                PlayCapitalCities activity21 = (PlayCapitalCities) target;
                activity21.startActivity(activity21.launchIntent);
                // finish removes the quiz screen from the back stack, so Back from Result does not
                // return to the finished round.
                activity21.finish();
                return;
            case 22:
                PlayCapitalCitiesFreePlay activity22 = (PlayCapitalCitiesFreePlay) target;
                // The intent field name varies by screen: launchIntent for 21, 25, 27 and the
                // default, intent for 22, 23 and 28, and resultIntent for 24 and 26.
                activity22.startActivity(activity22.intent);
                activity22.finish();
                return;
            case 23:
                PlayCapitalCitiesLevels activity23 = (PlayCapitalCitiesLevels) target;
                activity23.startActivity(activity23.intent);
                activity23.finish();
                return;
            case 24:
                PlayCapitalCitiesNoMistakes activity24 = (PlayCapitalCitiesNoMistakes) target;
                activity24.startActivity(activity24.resultIntent);
                activity24.finish();
                return;
            case 25:
                PlayCapitalCitiesPopulation activity25 = (PlayCapitalCitiesPopulation) target;
                activity25.startActivity(activity25.launchIntent);
                activity25.finish();
                return;
            case 26:
                PlayCapitalCitiesSurfaceArea activity26 = (PlayCapitalCitiesSurfaceArea) target;
                activity26.startActivity(activity26.resultIntent);
                activity26.finish();
                return;
            case 27:
                PlayCapitalCitiesTime activity27 = (PlayCapitalCitiesTime) target;
                activity27.startActivity(activity27.launchIntent);
                activity27.finish();
                return;
            case 28:
                PlayCapitalCitiesUnlimited activity28 = (PlayCapitalCitiesUnlimited) target;
                activity28.startActivity(activity28.intent);
                activity28.finish();
                return;
            default:
                PlayCountriesPopulation activity29 = (PlayCountriesPopulation) target;
                // Default branch: PlayCountriesPopulation opens launchIntent, and any unrecognised
                // kind also ends here.
                activity29.startActivity(activity29.launchIntent);
                activity29.finish();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed display only requests a fresh load; nothing navigates here, so the screen stays
     * open.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        MaxInterstitialAd interstitialAd;
        switch (kind) {
            case 21:
                interstitialAd = ((PlayCapitalCities) target).interstitialAd;
                // The screen's ad field may be null, and the load is then skipped.
                if (interstitialAd != null) {
                    // loadAd starts a new request whose outcome comes back through onAdLoaded or
                    // onAdLoadFailed, so a failing load then enters the delayed retry.
                    interstitialAd.loadAd();
                }
                return;
            case 22:
                interstitialAd = ((PlayCapitalCitiesFreePlay) target).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                return;
            case 23:
                interstitialAd = ((PlayCapitalCitiesLevels) target).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                return;
            case 24:
                interstitialAd = ((PlayCapitalCitiesNoMistakes) target).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                return;
            case 25:
                interstitialAd = ((PlayCapitalCitiesPopulation) target).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                return;
            case 26:
                interstitialAd = ((PlayCapitalCitiesSurfaceArea) target).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                return;
            case 27:
                interstitialAd = ((PlayCapitalCitiesTime) target).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                return;
            case 28:
                interstitialAd = ((PlayCapitalCitiesUnlimited) target).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                return;
            default:
                interstitialAd = ((PlayCountriesPopulation) target).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
        }
    }
}
