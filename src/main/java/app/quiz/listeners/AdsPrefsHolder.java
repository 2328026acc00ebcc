package app.quiz.listeners;

import com.android.billingclient.api.Purchase;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.MainActivity;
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

import app.security.PurchaseVerifier;

import java.io.IOException;
import java.util.List;

/**
 * A deferred action whose branch is chosen by code, the twin of PostedTask for the screens sorted
 * before PlayCountryFlagsNoMistakes. Rewarded retries (R) come from RewardedAdListener, interstitial
 * retries (I) from InterstitialRouter or CallbackRouter; 0 is GetHints' rewarded retry and 1-3 are MainActivity's.
 */
public final class AdsPrefsHolder implements Runnable {
    public final Object owner;
    public final int code;

    public AdsPrefsHolder(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0:
                MaxRewardedAd rewardedAd0 = ((GetHints) owner).rewardedAd;
                if (rewardedAd0 != null) {
                    rewardedAd0.loadAd();
                }
                break;
            case 1:
                MaxInterstitialAd interstitialAd1 = ((SettingsHolder) owner).settings.interstitialAd;
                if (interstitialAd1 != null) {
                    interstitialAd1.loadAd();
                }
                break;
            case 2:
                // Runs off the main thread. Owning remove_ads_1 (purchased, not pending, its signature
                // verified as in AdsHost) sets the ads-removed flag; the UI step then writes "showAds" from it.
                SettingsHolder settingsHolder = (SettingsHolder) owner;
                List owned = settingsHolder.settings.billingClient.queryPurchases("inapp");
                for (Object item : owned) {
                    Purchase purchase = (Purchase) item;
                    if (purchase.a() == 1 && purchase.c.optString("productId").equalsIgnoreCase("remove_ads_1")) {
                        boolean valid = false;
                        try {
                            valid = PurchaseVerifier.verifyPurchase(purchase.a, purchase.b);
                        } catch (IOException e) {
                        }
                        if (valid) {
                            MainActivity.session = true;
                        }
                    }
                }
                settingsHolder.settings.runOnUiThread(new AdsPrefsHolder(this, 3));
                break;
            case 3:
                new RoundFinishTimer(1, this).start();
                break;
            case 4:
                MaxRewardedAd rewardedAd4 = ((PlayCapitalCities) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd4 != null) {
                    rewardedAd4.loadAd();
                }
                break;
            case 5:
                MaxInterstitialAd interstitialAd5 = ((PlayCapitalCities) ((InterstitialRouter) owner).target).interstitialAd;
                if (interstitialAd5 != null) {
                    interstitialAd5.loadAd();
                }
                break;
            case 6:
                MaxRewardedAd rewardedAd6 = ((PlayCapitalCitiesFreePlay) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd6 != null) {
                    rewardedAd6.loadAd();
                }
                break;
            case 7:
                MaxInterstitialAd interstitialAd7 = ((PlayCapitalCitiesFreePlay) ((InterstitialRouter) owner).target).interstitialAd;
                if (interstitialAd7 != null) {
                    interstitialAd7.loadAd();
                }
                break;
            case 8:
                MaxRewardedAd rewardedAd8 = ((PlayCapitalCitiesLevels) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd8 != null) {
                    rewardedAd8.loadAd();
                }
                break;
            case 9:
                MaxInterstitialAd interstitialAd9 = ((PlayCapitalCitiesLevels) ((InterstitialRouter) owner).target).interstitialAd;
                if (interstitialAd9 != null) {
                    interstitialAd9.loadAd();
                }
                break;
            case 10:
                MaxRewardedAd rewardedAd10 = ((PlayCapitalCitiesNoMistakes) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd10 != null) {
                    rewardedAd10.loadAd();
                }
                break;
            case 11:
                MaxInterstitialAd interstitialAd11 = ((PlayCapitalCitiesNoMistakes) ((InterstitialRouter) owner).target).interstitialAd;
                if (interstitialAd11 != null) {
                    interstitialAd11.loadAd();
                }
                break;
            case 12:
                MaxRewardedAd rewardedAd12 = ((PlayCapitalCitiesPopulation) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd12 != null) {
                    rewardedAd12.loadAd();
                }
                break;
            case 13:
                MaxInterstitialAd interstitialAd13 = ((PlayCapitalCitiesPopulation) ((InterstitialRouter) owner).target).interstitialAd;
                if (interstitialAd13 != null) {
                    interstitialAd13.loadAd();
                }
                break;
            case 14:
                MaxRewardedAd rewardedAd14 = ((PlayCapitalCitiesSurfaceArea) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd14 != null) {
                    rewardedAd14.loadAd();
                }
                break;
            case 15:
                MaxInterstitialAd interstitialAd15 = ((PlayCapitalCitiesSurfaceArea) ((InterstitialRouter) owner).target).interstitialAd;
                if (interstitialAd15 != null) {
                    interstitialAd15.loadAd();
                }
                break;
            case 16:
                MaxInterstitialAd interstitialAd16 = ((PlayCapitalCitiesTime) ((InterstitialRouter) owner).target).interstitialAd;
                if (interstitialAd16 != null) {
                    interstitialAd16.loadAd();
                }
                break;
            case 17:
                MaxRewardedAd rewardedAd17 = ((PlayCapitalCitiesTime) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd17 != null) {
                    rewardedAd17.loadAd();
                }
                break;
            case 18:
                MaxRewardedAd rewardedAd18 = ((PlayCapitalCitiesUnlimited) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd18 != null) {
                    rewardedAd18.loadAd();
                }
                break;
            case 19:
                MaxInterstitialAd interstitialAd19 = ((PlayCapitalCitiesUnlimited) ((InterstitialRouter) owner).target).interstitialAd;
                if (interstitialAd19 != null) {
                    interstitialAd19.loadAd();
                }
                break;
            case 20:
                MaxRewardedAd rewardedAd20 = ((PlayCountriesPopulation) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd20 != null) {
                    rewardedAd20.loadAd();
                }
                break;
            case 21:
                MaxInterstitialAd interstitialAd21 = ((PlayCountriesPopulation) ((InterstitialRouter) owner).target).interstitialAd;
                if (interstitialAd21 != null) {
                    interstitialAd21.loadAd();
                }
                break;
            case 22:
                MaxRewardedAd rewardedAd22 = ((PlayCountriesSurfaceArea) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd22 != null) {
                    rewardedAd22.loadAd();
                }
                break;
            case 23:
                MaxInterstitialAd interstitialAd23 = ((PlayCountriesSurfaceArea) ((CallbackRouter) owner).target).interstitialAd;
                if (interstitialAd23 != null) {
                    interstitialAd23.loadAd();
                }
                break;
            case 24:
                MaxRewardedAd rewardedAd24 = ((PlayCountryFlags) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd24 != null) {
                    rewardedAd24.loadAd();
                }
                break;
            case 25:
                MaxInterstitialAd interstitialAd25 = ((PlayCountryFlags) ((CallbackRouter) owner).target).interstitialAd;
                if (interstitialAd25 != null) {
                    interstitialAd25.loadAd();
                }
                break;
            case 26:
                MaxRewardedAd rewardedAd26 = ((PlayCountryFlagsFreePlay) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd26 != null) {
                    rewardedAd26.loadAd();
                }
                break;
            case 27:
                MaxInterstitialAd interstitialAd27 = ((PlayCountryFlagsFreePlay) ((CallbackRouter) owner).target).interstitialAd;
                if (interstitialAd27 != null) {
                    interstitialAd27.loadAd();
                }
                break;
            case 28:
                MaxRewardedAd rewardedAd28 = ((PlayCountryFlagsLevels) ((RewardedAdListener) owner).activity).rewardedAd;
                if (rewardedAd28 != null) {
                    rewardedAd28.loadAd();
                }
                break;
            case 29:
                MaxInterstitialAd interstitialAd29 = ((PlayCountryFlagsLevels) ((CallbackRouter) owner).target).interstitialAd;
                if (interstitialAd29 != null) {
                    interstitialAd29.loadAd();
                }
                break;
        }
    }
}
