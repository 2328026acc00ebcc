/*
 * Routes AppLovin MAX rewarded-ad callbacks to one of twenty-two quiz screens, picked by an
 * integer index fixed at construction: 0 to 20 each name one activity class, and every other value
 * falls to the default branch. Each callback casts the held activity to that class and works on
 * its public fields. When an ad is hidden or fails to display, the screen's ad is asked to load
 * again at once. When a load fails, the screen's attempt counter grows and a Runnable is posted
 * after an exponential delay, and a load that ends with the ad ready sets that counter back to
 * zero. A granted reward adds ten hints, shows the new total and stores it under the key "hints",
 * while click, display and video start or end callbacks do nothing.
 */
package app.quiz.listeners;

import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesLevels;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesPopulation;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesTime;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesPopulation;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsLevels;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountryTerritory;
import com.soldemex.country.flags.capitals.quiz.PlayFunFacts;
import com.soldemex.country.flags.capitals.quiz.PlayLandmarks;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import com.soldemex.country.flags.capitals.quiz.PlayQuestions;
import com.soldemex.country.flags.capitals.quiz.PlaySixFlags;

import java.util.concurrent.TimeUnit;

/**
 * One instance serves one screen and holds no mutable state of its own, so the backoff counter,
 * hint total, hint label and preferences it changes all live on the activity and outlast the
 * listener.
 */
public final class RewardedAdListener implements MaxRewardedAdListener
{
    /**
     * Selects the branch in every callback and must agree with the activity's class: 0 is
     * PlayCapitalCities, 7 is PlayCapitalCitiesUnlimited, 20 is PlayQuestions, and any value
     * outside 0 to 20, including negatives, is treated as PlaySixFlags. If they disagree, the cast
     * throws ClassCastException the first time a callback with cases runs.
     */
    public final int index;
    /**
     * Screen whose ad object, attempt counter, hint total, hint label and preferences the
     * callbacks read and write. It stays referenced for as long as this listener does, including
     * through the Runnables that onAdLoadFailed posts with this listener.
     */
    public final AppCompatActivity activity;

    /**
     * Nothing is checked here; a wrong pairing of activity and index only shows up later, as a
     * ClassCastException inside a callback.
     */
    public RewardedAdListener(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Click events: the switch has no cases, so nothing happens for any index.
     */
    @java.lang.Override
    public final void onAdClicked(MaxAd ad) {
        switch (index)
        {
        }
    }

    // Unused no-op callbacks.

    private final void capitalCitiesAdClicked(MaxAd ad) {}

    private final void capitalCitiesAdDisplayed(MaxAd ad) {}

    private final void capitalCitiesVideoStarted(MaxAd ad) {}

    private final void capitalCitiesVideoCompleted(MaxAd ad) {}

    private final void capitalCitiesFreePlayAdClicked(MaxAd ad) {}

    private final void capitalCitiesFreePlayAdDisplayed(MaxAd ad) {}

    private final void capitalCitiesFreePlayVideoStarted(MaxAd ad) {}

    private final void capitalCitiesFreePlayVideoCompleted(MaxAd ad) {}

    private final void capitalCitiesLevelsAdClicked(MaxAd ad) {}

    private final void capitalCitiesLevelsAdDisplayed(MaxAd ad) {}

    private final void capitalCitiesLevelsVideoStarted(MaxAd ad) {}

    private final void capitalCitiesLevelsVideoCompleted(MaxAd ad) {}

    private final void capitalCitiesNoMistakesAdClicked(MaxAd ad) {}

    private final void capitalCitiesNoMistakesAdDisplayed(MaxAd ad) {}

    private final void capitalCitiesNoMistakesVideoStarted(MaxAd ad) {}

    private final void capitalCitiesNoMistakesVideoCompleted(MaxAd ad) {}

    private final void capitalCitiesPopulationAdClicked(MaxAd ad) {}

    private final void capitalCitiesPopulationAdDisplayed(MaxAd ad) {}

    private final void capitalCitiesPopulationVideoStarted(MaxAd ad) {}

    private final void capitalCitiesPopulationVideoCompleted(MaxAd ad) {}

    private final void capitalCitiesSurfaceAreaAdClicked(MaxAd ad) {}

    private final void capitalCitiesSurfaceAreaAdDisplayed(MaxAd ad) {}

    private final void capitalCitiesSurfaceAreaVideoStarted(MaxAd ad) {}

    private final void capitalCitiesSurfaceAreaVideoCompleted(MaxAd ad) {}

    private final void capitalCitiesTimeAdClicked(MaxAd ad) {}

    private final void capitalCitiesTimeAdDisplayed(MaxAd ad) {}

    private final void capitalCitiesTimeVideoStarted(MaxAd ad) {}

    private final void capitalCitiesTimeVideoCompleted(MaxAd ad) {}

    private final void capitalCitiesUnlimitedAdClicked(MaxAd ad) {}

    private final void capitalCitiesUnlimitedAdDisplayed(MaxAd ad) {}

    private final void capitalCitiesUnlimitedVideoStarted(MaxAd ad) {}

    private final void capitalCitiesUnlimitedVideoCompleted(MaxAd ad) {}

    private final void countriesPopulationAdClicked(MaxAd ad) {}

    private final void countriesPopulationAdDisplayed(MaxAd ad) {}

    private final void countriesPopulationVideoStarted(MaxAd ad) {}

    private final void countriesPopulationVideoCompleted(MaxAd ad) {}

    private final void countriesSurfaceAreaAdClicked(MaxAd ad) {}

    private final void countriesSurfaceAreaAdDisplayed(MaxAd ad) {}

    private final void countriesSurfaceAreaVideoStarted(MaxAd ad) {}

    private final void countriesSurfaceAreaVideoCompleted(MaxAd ad) {}

    private final void countryFlagsAdClicked(MaxAd ad) {}

    private final void countryFlagsAdDisplayed(MaxAd ad) {}

    private final void countryFlagsVideoStarted(MaxAd ad) {}

    private final void countryFlagsVideoCompleted(MaxAd ad) {}

    private final void countryFlagsFreePlayAdClicked(MaxAd ad) {}

    private final void countryFlagsFreePlayAdDisplayed(MaxAd ad) {}

    private final void countryFlagsFreePlayVideoStarted(MaxAd ad) {}

    private final void countryFlagsFreePlayVideoCompleted(MaxAd ad) {}

    private final void countryFlagsLevelsAdClicked(MaxAd ad) {}

    private final void countryFlagsLevelsAdDisplayed(MaxAd ad) {}

    private final void countryFlagsLevelsVideoStarted(MaxAd ad) {}

    private final void countryFlagsLevelsVideoCompleted(MaxAd ad) {}

    private final void countryFlagsNoMistakesAdClicked(MaxAd ad) {}

    private final void countryFlagsNoMistakesAdDisplayed(MaxAd ad) {}

    private final void countryFlagsNoMistakesVideoStarted(MaxAd ad) {}

    private final void countryFlagsNoMistakesVideoCompleted(MaxAd ad) {}

    private final void countryFlagsTimeAdClicked(MaxAd ad) {}

    private final void countryFlagsTimeAdDisplayed(MaxAd ad) {}

    private final void countryFlagsTimeVideoStarted(MaxAd ad) {}

    private final void countryFlagsTimeVideoCompleted(MaxAd ad) {}

    private final void countryFlagsUnlimitedAdClicked(MaxAd ad) {}

    private final void countryFlagsUnlimitedAdDisplayed(MaxAd ad) {}

    private final void countryFlagsUnlimitedVideoStarted(MaxAd ad) {}

    private final void countryFlagsUnlimitedVideoCompleted(MaxAd ad) {}

    private final void countryTerritoryAdClicked(MaxAd ad) {}

    private final void countryTerritoryAdDisplayed(MaxAd ad) {}

    private final void countryTerritoryVideoStarted(MaxAd ad) {}

    private final void countryTerritoryVideoCompleted(MaxAd ad) {}

    private final void funFactsAdClicked(MaxAd ad) {}

    private final void funFactsAdDisplayed(MaxAd ad) {}

    private final void funFactsVideoStarted(MaxAd ad) {}

    private final void funFactsVideoCompleted(MaxAd ad) {}

    private final void landmarksAdClicked(MaxAd ad) {}

    private final void landmarksAdDisplayed(MaxAd ad) {}

    private final void landmarksVideoStarted(MaxAd ad) {}

    private final void landmarksVideoCompleted(MaxAd ad) {}

    private final void oceansSeaAdClicked(MaxAd ad) {}

    private final void oceansSeaAdDisplayed(MaxAd ad) {}

    private final void oceansSeaVideoStarted(MaxAd ad) {}

    private final void oceansSeaVideoCompleted(MaxAd ad) {}

    private final void questionsAdClicked(MaxAd ad) {}

    private final void questionsAdDisplayed(MaxAd ad) {}

    private final void questionsVideoStarted(MaxAd ad) {}

    private final void questionsVideoCompleted(MaxAd ad) {}

    private final void sixFlagsAdClicked(MaxAd ad) {}

    private final void sixFlagsAdDisplayed(MaxAd ad) {}

    private final void sixFlagsVideoStarted(MaxAd ad) {}

    private final void sixFlagsVideoCompleted(MaxAd ad) {}

    //region AppLovin

    @java.lang.Override
    public final void onAdDisplayed(MaxAd ad) {
        // Display events are ignored for every index; the empty switch keeps the same shape as the
        // other callbacks.
        switch (index) {
        }
    }

    /**
     * After the user closes the ad, starts loading the next one straight away. The null check
     * means a screen whose ad field was never set loads nothing and does not throw. The backoff
     * counter is not read or changed here, so this reload carries no delay whatever the earlier
     * failures were.
     */
    @java.lang.Override
    public final void onAdHidden(MaxAd ad) {
        // The SDK reports the outcome of each loadAd() started here through onAdLoaded or
        // onAdLoadFailed, which is how a hidden ad feeds back into the counter logic below.
        switch (index) {
            // Cases 0 to 20 reload the field named rewardedAd on their own activity class.
            case 0:
                if (((PlayCapitalCities)activity).rewardedAd != null)
                    ((PlayCapitalCities)activity).rewardedAd.loadAd();
                break;
            case 1:
                if (((PlayCapitalCitiesFreePlay)activity).rewardedAd != null)
                    ((PlayCapitalCitiesFreePlay)activity).rewardedAd.loadAd();
                break;
            case 2:
                if (((PlayCapitalCitiesLevels)activity).rewardedAd != null)
                    ((PlayCapitalCitiesLevels)activity).rewardedAd.loadAd();
                break;
            case 3:
                if (((PlayCapitalCitiesNoMistakes)activity).rewardedAd != null)
                    ((PlayCapitalCitiesNoMistakes)activity).rewardedAd.loadAd();
                break;
            case 4:
                if (((PlayCapitalCitiesPopulation)activity).rewardedAd != null)
                    ((PlayCapitalCitiesPopulation)activity).rewardedAd.loadAd();
                break;
            case 5:
                if (((PlayCapitalCitiesSurfaceArea)activity).rewardedAd != null)
                    ((PlayCapitalCitiesSurfaceArea)activity).rewardedAd.loadAd();
                break;
            case 6:
                if (((PlayCapitalCitiesTime)activity).rewardedAd != null)
                    ((PlayCapitalCitiesTime)activity).rewardedAd.loadAd();
                break;
            case 7:
                if (((PlayCapitalCitiesUnlimited)activity).rewardedAd != null)
                    ((PlayCapitalCitiesUnlimited)activity).rewardedAd.loadAd();
                break;
            case 8:
                if (((PlayCountriesPopulation)activity).rewardedAd != null)
                    ((PlayCountriesPopulation)activity).rewardedAd.loadAd();
                break;
            case 9:
                if (((PlayCountriesSurfaceArea)activity).rewardedAd != null)
                    ((PlayCountriesSurfaceArea)activity).rewardedAd.loadAd();
                break;
            case 10:
                if (((PlayCountryFlags)activity).rewardedAd != null)
                    ((PlayCountryFlags)activity).rewardedAd.loadAd();
                break;
            case 11:
                if (((PlayCountryFlagsFreePlay)activity).rewardedAd != null)
                    ((PlayCountryFlagsFreePlay)activity).rewardedAd.loadAd();
                break;
            case 12:
                if (((PlayCountryFlagsLevels)activity).rewardedAd != null)
                    ((PlayCountryFlagsLevels)activity).rewardedAd.loadAd();
                break;
            case 13:
                if (((PlayCountryFlagsNoMistakes)activity).rewardedAd != null)
                    ((PlayCountryFlagsNoMistakes)activity).rewardedAd.loadAd();
                break;
            case 14:
                if (((PlayCountryFlagsTime)activity).rewardedAd != null)
                    ((PlayCountryFlagsTime)activity).rewardedAd.loadAd();
                break;
            case 15:
                if (((PlayCountryFlagsUnlimited)activity).rewardedAd != null)
                    ((PlayCountryFlagsUnlimited)activity).rewardedAd.loadAd();
                break;
            case 16:
                if (((PlayCountryTerritory)activity).rewardedAd != null)
                    ((PlayCountryTerritory)activity).rewardedAd.loadAd();
                break;
            case 17:
                if (((PlayFunFacts)activity).rewardedAd != null)
                    ((PlayFunFacts)activity).rewardedAd.loadAd();
                break;
            case 18:
                if (((PlayLandmarks)activity).rewardedAd != null)
                    ((PlayLandmarks)activity).rewardedAd.loadAd();
                break;
            case 19:
                if (((PlayOceansSea)activity).rewardedAd != null)
                    ((PlayOceansSea)activity).rewardedAd.loadAd();
                break;
            case 20:
                if (((PlayQuestions)activity).rewardedAd != null)
                    ((PlayQuestions)activity).rewardedAd.loadAd();
                break;
            // Every other index, including negatives and values above 20, is treated as
            // PlaySixFlags, whose ad field is mRewardedAd rather than rewardedAd.
            default:
                if (((PlaySixFlags)activity).mRewardedAd != null)
                    ((PlaySixFlags)activity).mRewardedAd.loadAd();
                break;
        }
    }

    /**
     * On a failed load, raises the screen's attempt counter and posts a Runnable to run after
     * 2^min(6, attempt) seconds. The Handler built with no argument binds to the calling thread's
     * Looper, so this callback must arrive on a thread that has one, and the Runnable later runs
     * on that same thread. adUnitId and error are not read, so every failure reason gets the same
     * delay.
     */
    @java.lang.Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Each case raises the counter on the same activity field that the matching case of
        // onAdLoaded clears; the two must stay paired or the delay never drops back to 2 seconds.
        switch (index) {
            case 0:
                // Rewarded ad failed to load
                // Retry with exponentially higher delays, up to a maximum delay of 64 seconds
                int attempt = ++((PlayCapitalCities)activity).loadAttempts;
                // Because the counter is pre-incremented, the first failure already waits 2
                // seconds: attempt 1 gives 2000 ms, attempt 3 gives 8000 ms, attempt 6 gives 64000
                // ms, and attempt 9 still gives min(6, 9) = 6, so 64000 ms. Math.pow returns a
                // double, and for these whole powers of two the cast to long is exact before
                // toMillis multiplies by 1000.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                // The delay runs on the handler's uptime clock, so time spent with the device
                // asleep does not count toward it. Cases 0 to 12 pass AdsPrefsHolder a selector
                // that differs from case to case and is not equal to the index, so it cannot be
                // derived from the index.
                new Handler().postDelayed(new AdsPrefsHolder(this, 4), delayMillis);
                break;
            case 1:
                // attempt and delayMillis were declared in case 0 and are reused here; a switch
                // body is one scope, so redeclaring them in a later case would not compile.
                attempt = ++((PlayCapitalCitiesFreePlay)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                // A second failure before this Runnable runs posts another one with a longer
                // delay; earlier posts are not removed, so several can be pending at once.
                new Handler().postDelayed(new AdsPrefsHolder(this, 6), delayMillis);
                break;
            case 2:
                attempt = ++((PlayCapitalCitiesLevels)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 8), delayMillis);
                break;
            case 3:
                attempt = ++((PlayCapitalCitiesNoMistakes)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 10), delayMillis);
                break;
            case 4:
                // The backoff counter here is loadAttempts; it grows on each failed load and drops
                // to zero on a ready load.
                attempt = ++((PlayCapitalCitiesPopulation)activity).loadAttempts;
                // Worked example for a third failure in a row on this screen: loadAttempts goes
                // from 2 to 3, min(6, 3) = 3, 2^3 = 8 seconds, and toMillis gives 8000 ms.
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 12), delayMillis);
                break;
            case 5:
                attempt = ++((PlayCapitalCitiesSurfaceArea)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 14), delayMillis);
                break;
            case 6:
                attempt = ++((PlayCapitalCitiesTime)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                // This case passes 17 as the selector, so the selectors here do not follow a fixed
                // step from case to case and each has to be read as written.
                new Handler().postDelayed(new AdsPrefsHolder(this, 17), delayMillis);
                break;
            case 7:
                // PlayCapitalCitiesUnlimited keeps its backoff counter in rewardAttempts, not
                // loadAttempts; case 7 of onAdLoaded clears that same field, so both sites must
                // change together if it is renamed.
                attempt = ++((PlayCapitalCitiesUnlimited)activity).rewardAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 18), delayMillis);
                break;
            case 8:
                attempt = ++((PlayCountriesPopulation)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 20), delayMillis);
                break;
            case 9:
                attempt = ++((PlayCountriesSurfaceArea)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 22), delayMillis);
                break;
            case 10:
                attempt = ++((PlayCountryFlags)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 24), delayMillis);
                break;
            case 11:
                attempt = ++((PlayCountryFlagsFreePlay)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 26), delayMillis);
                break;
            case 12:
                attempt = ++((PlayCountryFlagsLevels)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new AdsPrefsHolder(this, 28), delayMillis);
                break;
            case 13:
                // The backoff counter for this screen is the activity's loadAttempts field; a
                // failed load increments it and a successful load zeroes it.
                attempt = ++((PlayCountryFlagsNoMistakes)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                // From index 13 onward the delayed retry is a PostedTask rather than an
                // AdsPrefsHolder; the integer passed is the selector that task switches on, and it
                // must match the entry meant for this screen.
                new Handler().postDelayed(new PostedTask(this, 0), delayMillis);
                break;
            case 14:
                attempt = ++((PlayCountryFlagsTime)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                // For cases 13 to 20 and the default, the PostedTask selectors are 0, 3, 4, 6, 9,
                // 10, 12, 14 and 18, each different from the others.
                new Handler().postDelayed(new PostedTask(this, 3), delayMillis);
                break;
            case 15:
                // The backoff counter for this screen is the activity's loadAttempts field, and
                // onAdLoaded resets that same field to zero.
                attempt = ++((PlayCountryFlagsUnlimited)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new PostedTask(this, 4), delayMillis);
                break;
            case 16:
                attempt = ++((PlayCountryTerritory)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new PostedTask(this, 6), delayMillis);
                break;
            case 17:
                attempt = ++((PlayFunFacts)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new PostedTask(this, 9), delayMillis);
                break;
            case 18:
                attempt = ++((PlayLandmarks)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new PostedTask(this, 10), delayMillis);
                break;
            case 19:
                attempt = ++((PlayOceansSea)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new PostedTask(this, 12), delayMillis);
                break;
            case 20:
                attempt = ++((PlayQuestions)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                new Handler().postDelayed(new PostedTask(this, 14), delayMillis);
                break;
            // Default branch: the PlaySixFlags counter is loadAttempts even though its ad field is
            // named mRewardedAd.
            default:
                attempt = ++((PlaySixFlags)activity).loadAttempts;
                delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, attempt ) ) );
                // Like every other branch, the default posts its Runnable with this listener, so
                // that Runnable can reach the same index and activity.
                new Handler().postDelayed(new PostedTask(this, 18), delayMillis);
                break;
        }
    }

    /**
     * Clears the backoff counter once a load succeeds, so the next failure starts again at a
     * 2-second wait. The reset only happens when isReady() is true, so a load that reports not
     * ready leaves the counter, and with it the next delay, as it was. The ad field is
     * dereferenced without a null check here, so it must already be set by the time the SDK
     * delivers this callback.
     */
    @java.lang.Override
    public final void onAdLoaded(MaxAd ad) {
        switch (index) {
            case 0:
                // Case 0 clears the same loadAttempts that case 0 of onAdLoadFailed raised; the ad
                // passed to this callback is not compared with the activity's field.
                if (((PlayCapitalCities)activity).rewardedAd.isReady())
                    ((PlayCapitalCities)activity).loadAttempts = 0;
                break;
            case 1:
                if (((PlayCapitalCitiesFreePlay)activity).rewardedAd.isReady())
                    ((PlayCapitalCitiesFreePlay)activity).loadAttempts = 0;
                break;
            case 2:
                if (((PlayCapitalCitiesLevels)activity).rewardedAd.isReady())
                    ((PlayCapitalCitiesLevels)activity).loadAttempts = 0;
                break;
            case 3:
                if (((PlayCapitalCitiesNoMistakes)activity).rewardedAd.isReady())
                    ((PlayCapitalCitiesNoMistakes)activity).loadAttempts = 0;
                break;
            case 4:
                if (((PlayCapitalCitiesPopulation)activity).rewardedAd.isReady())
                    ((PlayCapitalCitiesPopulation)activity).loadAttempts = 0;
                break;
            case 5:
                if (((PlayCapitalCitiesSurfaceArea)activity).rewardedAd.isReady())
                    ((PlayCapitalCitiesSurfaceArea)activity).loadAttempts = 0;
                break;
            case 6:
                if (((PlayCapitalCitiesTime)activity).rewardedAd.isReady())
                    ((PlayCapitalCitiesTime)activity).loadAttempts = 0;
                break;
            // Case 7 clears rewardAttempts, matching the field that case 7 of onAdLoadFailed
            // increments.
            case 7:
                if (((PlayCapitalCitiesUnlimited)activity).rewardedAd.isReady())
                    ((PlayCapitalCitiesUnlimited)activity).rewardAttempts = 0;
                break;
            case 8:
                if (((PlayCountriesPopulation)activity).rewardedAd.isReady())
                    ((PlayCountriesPopulation)activity).loadAttempts = 0;
                break;
            case 9:
                if (((PlayCountriesSurfaceArea)activity).rewardedAd.isReady())
                    ((PlayCountriesSurfaceArea)activity).loadAttempts = 0;
                break;
            case 10:
                if (((PlayCountryFlags)activity).rewardedAd.isReady())
                    ((PlayCountryFlags)activity).loadAttempts = 0;
                break;
            case 11:
                if (((PlayCountryFlagsFreePlay)activity).rewardedAd.isReady())
                    ((PlayCountryFlagsFreePlay)activity).loadAttempts = 0;
                break;
            case 12:
                if (((PlayCountryFlagsLevels)activity).rewardedAd.isReady())
                    ((PlayCountryFlagsLevels)activity).loadAttempts = 0;
                break;
            case 13:
                if (((PlayCountryFlagsNoMistakes)activity).rewardedAd.isReady())
                    ((PlayCountryFlagsNoMistakes)activity).loadAttempts = 0;
                break;
            case 14:
                if (((PlayCountryFlagsTime)activity).rewardedAd.isReady())
                    ((PlayCountryFlagsTime)activity).loadAttempts = 0;
                break;
            case 15:
                if (((PlayCountryFlagsUnlimited)activity).rewardedAd.isReady())
                    ((PlayCountryFlagsUnlimited)activity).loadAttempts = 0;
                break;
            case 16:
                if (((PlayCountryTerritory)activity).rewardedAd.isReady())
                    ((PlayCountryTerritory)activity).loadAttempts = 0;
                break;
            case 17:
                if (((PlayFunFacts)activity).rewardedAd.isReady())
                    ((PlayFunFacts)activity).loadAttempts = 0;
                break;
            case 18:
                if (((PlayLandmarks)activity).rewardedAd.isReady())
                    ((PlayLandmarks)activity).loadAttempts = 0;
                break;
            case 19:
                if (((PlayOceansSea)activity).rewardedAd.isReady())
                    ((PlayOceansSea)activity).loadAttempts = 0;
                break;
            case 20:
                if (((PlayQuestions)activity).rewardedAd.isReady())
                    ((PlayQuestions)activity).loadAttempts = 0;
                break;
            // Default reads readiness from mRewardedAd and clears loadAttempts on PlaySixFlags,
            // mirroring the default branch of onAdLoadFailed.
            default:
                if (((PlaySixFlags)activity).mRewardedAd.isReady())
                    ((PlaySixFlags)activity).loadAttempts = 0;
                break;
        }
    }

    /**
     * When showing an ad fails, it is reloaded at once, the same as in onAdHidden. The error is
     * not inspected and the attempt counter is not changed, so repeated display failures reload
     * each time with no backoff delay between them.
     */
    @java.lang.Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Each case is guarded by the same null check as onAdHidden, so a screen with no ad object
        // skips the reload and does not throw.
        switch (index) {
            case 0:
                if (((PlayCapitalCities)activity).rewardedAd != null)
                    ((PlayCapitalCities)activity).rewardedAd.loadAd();
                break;
            case 1:
                if (((PlayCapitalCitiesFreePlay)activity).rewardedAd != null)
                    ((PlayCapitalCitiesFreePlay)activity).rewardedAd.loadAd();
                break;
            case 2:
                if (((PlayCapitalCitiesLevels)activity).rewardedAd != null)
                    ((PlayCapitalCitiesLevels)activity).rewardedAd.loadAd();
                break;
            case 3:
                if (((PlayCapitalCitiesNoMistakes)activity).rewardedAd != null)
                    ((PlayCapitalCitiesNoMistakes)activity).rewardedAd.loadAd();
                break;
            case 4:
                if (((PlayCapitalCitiesPopulation)activity).rewardedAd != null)
                    ((PlayCapitalCitiesPopulation)activity).rewardedAd.loadAd();
                break;
            case 5:
                if (((PlayCapitalCitiesSurfaceArea)activity).rewardedAd != null)
                    ((PlayCapitalCitiesSurfaceArea)activity).rewardedAd.loadAd();
                break;
            case 6:
                if (((PlayCapitalCitiesTime)activity).rewardedAd != null)
                    ((PlayCapitalCitiesTime)activity).rewardedAd.loadAd();
                break;
            case 7:
                if (((PlayCapitalCitiesUnlimited)activity).rewardedAd != null)
                    ((PlayCapitalCitiesUnlimited)activity).rewardedAd.loadAd();
                break;
            case 8:
                if (((PlayCountriesPopulation)activity).rewardedAd != null)
                    ((PlayCountriesPopulation)activity).rewardedAd.loadAd();
                break;
            case 9:
                if (((PlayCountriesSurfaceArea)activity).rewardedAd != null)
                    ((PlayCountriesSurfaceArea)activity).rewardedAd.loadAd();
                break;
            case 10:
                if (((PlayCountryFlags)activity).rewardedAd != null)
                    ((PlayCountryFlags)activity).rewardedAd.loadAd();
                break;
            case 11:
                if (((PlayCountryFlagsFreePlay)activity).rewardedAd != null)
                    ((PlayCountryFlagsFreePlay)activity).rewardedAd.loadAd();
                break;
            case 12:
                if (((PlayCountryFlagsLevels)activity).rewardedAd != null)
                    ((PlayCountryFlagsLevels)activity).rewardedAd.loadAd();
                break;
            case 13:
                if (((PlayCountryFlagsNoMistakes)activity).rewardedAd != null)
                    ((PlayCountryFlagsNoMistakes)activity).rewardedAd.loadAd();
                break;
            case 14:
                if (((PlayCountryFlagsTime)activity).rewardedAd != null)
                    ((PlayCountryFlagsTime)activity).rewardedAd.loadAd();
                break;
            case 15:
                if (((PlayCountryFlagsUnlimited)activity).rewardedAd != null)
                    ((PlayCountryFlagsUnlimited)activity).rewardedAd.loadAd();
                break;
            case 16:
                if (((PlayCountryTerritory)activity).rewardedAd != null)
                    ((PlayCountryTerritory)activity).rewardedAd.loadAd();
                break;
            case 17:
                if (((PlayFunFacts)activity).rewardedAd != null)
                    ((PlayFunFacts)activity).rewardedAd.loadAd();
                break;
            case 18:
                if (((PlayLandmarks)activity).rewardedAd != null)
                    ((PlayLandmarks)activity).rewardedAd.loadAd();
                break;
            case 19:
                if (((PlayOceansSea)activity).rewardedAd != null)
                    ((PlayOceansSea)activity).rewardedAd.loadAd();
                break;
            case 20:
                if (((PlayQuestions)activity).rewardedAd != null)
                    ((PlayQuestions)activity).rewardedAd.loadAd();
                break;
            // Default reloads PlaySixFlags through mRewardedAd, the only screen whose ad field has
            // that name.
            default:
                if (((PlaySixFlags)activity).mRewardedAd != null)
                    ((PlaySixFlags)activity).mRewardedAd.loadAd();
                break;
        }
    }

    /**
     * Video start: the switch has no cases, so nothing happens for any index.
     */
    @java.lang.Override
    public final void onRewardedVideoStarted(MaxAd ad) {
        switch (index)
        {

        }
    }

    /**
     * Video completion does nothing here; hints are granted only in onUserRewarded, which the SDK
     * calls separately.
     */
    @java.lang.Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        switch (index)
        {

        }
    }

    /**
     * Grants the reward to the selected screen: it adds a fixed 10 to the hint total, whatever
     * amount or label reward carries, shows the new total and persists it. Order matters: the
     * label and the stored value both read the field after the addition, so they agree, and with 3
     * hints before, the field, the label and the stored "hints" entry all become 13. apply()
     * updates the in-memory preferences at once and writes to disk in the background. Log.e with
     * the tag "Test" fires on each grant.
     */
    @java.lang.Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        switch (index) {
            // Screens name the same three parts differently; here the total is hintsLeft, the
            // label hintsView and the store prefs. Keep these in step with the activity class when
            // renaming any of them.
            case 0:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCapitalCities)activity).hintsLeft += 10;
                ((PlayCapitalCities)activity).hintsView.setText("" + ((PlayCapitalCities)activity).hintsLeft);
                ((PlayCapitalCities)activity).prefs.edit().putInt("hints", ((PlayCapitalCities)activity).hintsLeft).apply();
                break;
            // PlayCapitalCitiesFreePlay keeps its total in hints and shows it in hintsView.
            case 1:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCapitalCitiesFreePlay)activity).hints += 10;
                ((PlayCapitalCitiesFreePlay)activity).hintsView.setText("" + ((PlayCapitalCitiesFreePlay)activity).hints);
                ((PlayCapitalCitiesFreePlay)activity).prefs.edit().putInt("hints", ((PlayCapitalCitiesFreePlay)activity).hints).apply();
                break;
            // PlayCapitalCitiesLevels and PlayCapitalCitiesNoMistakes both keep hintCount and show
            // it in hintsText.
            case 2:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCapitalCitiesLevels)activity).hintCount += 10;
                ((PlayCapitalCitiesLevels)activity).hintsText.setText("" + ((PlayCapitalCitiesLevels)activity).hintCount);
                ((PlayCapitalCitiesLevels)activity).prefs.edit().putInt("hints", ((PlayCapitalCitiesLevels)activity).hintCount).apply();
                break;
            case 3:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCapitalCitiesNoMistakes)activity).hintCount += 10;
                ((PlayCapitalCitiesNoMistakes)activity).hintsText.setText("" + ((PlayCapitalCitiesNoMistakes)activity).hintCount);
                ((PlayCapitalCitiesNoMistakes)activity).prefs.edit().putInt("hints", ((PlayCapitalCitiesNoMistakes)activity).hintCount).apply();
                break;
            case 4:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCapitalCitiesPopulation)activity).hints += 10;
                ((PlayCapitalCitiesPopulation)activity).hintsView.setText("" + ((PlayCapitalCitiesPopulation)activity).hints);
                ((PlayCapitalCitiesPopulation)activity).prefs.edit().putInt("hints", ((PlayCapitalCitiesPopulation)activity).hints).apply();
                break;
            // This screen shows the count in hintView and stores through sPreferences, but still
            // under the same "hints" key.
            case 5:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCapitalCitiesSurfaceArea)activity).hints += 10;
                ((PlayCapitalCitiesSurfaceArea)activity).hintView.setText("" + ((PlayCapitalCitiesSurfaceArea)activity).hints);
                ((PlayCapitalCitiesSurfaceArea)activity).sPreferences.edit().putInt("hints", ((PlayCapitalCitiesSurfaceArea)activity).hints).apply();
                break;
            case 6:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCapitalCitiesTime)activity).hints += 10;
                ((PlayCapitalCitiesTime)activity).hintsText.setText("" + ((PlayCapitalCitiesTime)activity).hints);
                ((PlayCapitalCitiesTime)activity).prefs.edit().putInt("hints", ((PlayCapitalCitiesTime)activity).hints).apply();
                break;
            // Case 7 rewards PlayCapitalCitiesUnlimited; its hint fields follow the common hints,
            // hintsText and prefs names even though its backoff counter does not.
            case 7:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCapitalCitiesUnlimited)activity).hints += 10;
                ((PlayCapitalCitiesUnlimited)activity).hintsText.setText("" + ((PlayCapitalCitiesUnlimited)activity).hints);
                ((PlayCapitalCitiesUnlimited)activity).prefs.edit().putInt("hints", ((PlayCapitalCitiesUnlimited)activity).hints).apply();
                break;
            // PlayCountriesPopulation uses hintsLeft, like case 0.
            case 8:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCountriesPopulation)activity).hintsLeft += 10;
                ((PlayCountriesPopulation)activity).hintsView.setText("" + ((PlayCountriesPopulation)activity).hintsLeft);
                ((PlayCountriesPopulation)activity).prefs.edit().putInt("hints", ((PlayCountriesPopulation)activity).hintsLeft).apply();
                break;
            case 9:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCountriesSurfaceArea)activity).hints += 10;
                ((PlayCountriesSurfaceArea)activity).hintsView.setText("" + ((PlayCountriesSurfaceArea)activity).hints);
                ((PlayCountriesSurfaceArea)activity).prefs.edit().putInt("hints", ((PlayCountriesSurfaceArea)activity).hints).apply();
                break;
            // PlayCountryFlags shows its hintCount in hintsLabel.
            case 10:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCountryFlags)activity).hintCount += 10;
                ((PlayCountryFlags)activity).hintsLabel.setText("" + ((PlayCountryFlags)activity).hintCount);
                ((PlayCountryFlags)activity).prefs.edit().putInt("hints", ((PlayCountryFlags)activity).hintCount).apply();
                break;
            case 11:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCountryFlagsFreePlay)activity).hints += 10;
                ((PlayCountryFlagsFreePlay)activity).hintsText.setText("" + ((PlayCountryFlagsFreePlay)activity).hints);
                ((PlayCountryFlagsFreePlay)activity).prefs.edit().putInt("hints", ((PlayCountryFlagsFreePlay)activity).hints).apply();
                break;
            // Here the store is sharedPreferences and the label is hintText.
            case 12:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCountryFlagsLevels)activity).hintCount += 10;
                ((PlayCountryFlagsLevels)activity).hintText.setText("" + ((PlayCountryFlagsLevels)activity).hintCount);
                ((PlayCountryFlagsLevels)activity).sharedPreferences.edit().putInt("hints", ((PlayCountryFlagsLevels)activity).hintCount).apply();
                break;
            case 13:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCountryFlagsNoMistakes)activity).hints += 10;
                ((PlayCountryFlagsNoMistakes)activity).hintsView.setText("" + ((PlayCountryFlagsNoMistakes)activity).hints);
                ((PlayCountryFlagsNoMistakes)activity).prefs.edit().putInt("hints", ((PlayCountryFlagsNoMistakes)activity).hints).apply();
                break;
            case 14:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCountryFlagsTime)activity).hints += 10;
                ((PlayCountryFlagsTime)activity).hintsText.setText("" + ((PlayCountryFlagsTime)activity).hints);
                ((PlayCountryFlagsTime)activity).prefs.edit().putInt("hints", ((PlayCountryFlagsTime)activity).hints).apply();
                break;
            case 15:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCountryFlagsUnlimited)activity).hints += 10;
                ((PlayCountryFlagsUnlimited)activity).hintsView.setText("" + ((PlayCountryFlagsUnlimited)activity).hints);
                ((PlayCountryFlagsUnlimited)activity).prefs.edit().putInt("hints", ((PlayCountryFlagsUnlimited)activity).hints).apply();
                break;
            case 16:
                Log.e("Test", "Rewarded video completed!");
                ((PlayCountryTerritory)activity).hints += 10;
                ((PlayCountryTerritory)activity).hintsText.setText("" + ((PlayCountryTerritory)activity).hints);
                ((PlayCountryTerritory)activity).prefs.edit().putInt("hints", ((PlayCountryTerritory)activity).hints).apply();
                break;
            // PlayFunFacts and PlayLandmarks both keep hintCount but show it in different labels,
            // hintsText and hintsView.
            case 17:
                Log.e("Test", "Rewarded video completed!");
                ((PlayFunFacts)activity).hintCount += 10;
                ((PlayFunFacts)activity).hintsText.setText("" + ((PlayFunFacts)activity).hintCount);
                ((PlayFunFacts)activity).prefs.edit().putInt("hints", ((PlayFunFacts)activity).hintCount).apply();
                break;
            case 18:
                Log.e("Test", "Rewarded video completed!");
                ((PlayLandmarks)activity).hintCount += 10;
                ((PlayLandmarks)activity).hintsView.setText("" + ((PlayLandmarks)activity).hintCount);
                ((PlayLandmarks)activity).prefs.edit().putInt("hints", ((PlayLandmarks)activity).hintCount).apply();
                break;
            // PlayOceansSea shows its total in hintsLabel.
            case 19:
                Log.e("Test", "Rewarded video completed!");
                ((PlayOceansSea)activity).hints += 10;
                ((PlayOceansSea)activity).hintsLabel.setText("" + ((PlayOceansSea)activity).hints);
                ((PlayOceansSea)activity).prefs.edit().putInt("hints", ((PlayOceansSea)activity).hints).apply();
                break;
            // PlayQuestions persists through a field named preferences.
            case 20:
                Log.e("Test", "Rewarded video completed!");
                ((PlayQuestions)activity).hints += 10;
                ((PlayQuestions)activity).hintsText.setText("" + ((PlayQuestions)activity).hints);
                ((PlayQuestions)activity).preferences.edit().putInt("hints", ((PlayQuestions)activity).hints).apply();
                break;
            // Any index outside 0 to 20 rewards PlaySixFlags, which also stores through
            // preferences and shows the count in hintsText.
            default:
                Log.e("Test", "Rewarded video completed!");
                ((PlaySixFlags)activity).hints += 10;
                ((PlaySixFlags)activity).hintsText.setText("" + ((PlaySixFlags)activity).hints);
                ((PlaySixFlags)activity).preferences.edit().putInt("hints", ((PlaySixFlags)activity).hints).apply();
                break;
        }
    }

    //endregion
}
