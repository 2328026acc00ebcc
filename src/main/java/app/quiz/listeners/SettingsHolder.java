package app.quiz.listeners;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.soldemex.country.flags.capitals.quiz.MainActivity;

import app.signals.BillingOutcome;
import app.signals.BillingSetupListener;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * MainActivity's billing setup listener and the listener of its interstitial. Once billing is set
 * up, the owned purchases are read off the main thread (AdsPrefsHolder 2), and "showAds" is then
 * written from them (AdsPrefsHolder 3, RoundFinishTimer mode 1).
 */
public final class SettingsHolder implements BillingSetupListener, MaxAdListener {
    public final MainActivity settings;
    public int retryAttempt;

    public SettingsHolder(MainActivity mainActivity) {
        this.settings = mainActivity;
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        // Any code other than 0 (OK) leaves "showAds" as it is.
        if (billingResult.responseCode == 0) {
            Executors.newSingleThreadExecutor().execute(new AdsPrefsHolder(this, 2));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (settings.interstitialAd.isReady()) {
            retryAttempt = 0;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        settings.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry after 2^min(6, n) seconds, as the quiz screens do.
        retryAttempt++;
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, retryAttempt)));
        new Handler().postDelayed(new AdsPrefsHolder(this, 1), delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        settings.interstitialAd.loadAd();
    }
}
