/*
 * Main menu that, on each launch, installs a splash screen, starts the AppLovin SDK, connects a
 * billing client and wires six menu views to MenuNavigationListener codes 0 to 5. A launch counter
 * stored as "brojac" in the "gfrghtd" preferences is read, checked and then incremented. It
 * decides whether MoreApps is opened (at most once) and whether the rating dialog appears. Banner
 * and interstitial ads are made only while "showAds" is true, its default, and the back key asks
 * for confirmation first.
 */
package com.soldemex.country.flags.capitals.quiz;

import splashcompat.SplashScreenLegacy;

import DialogBuilders.DialogBuilder;
import app.signals.BillingClient;
import billing.BillingClientBuilder;

import splash.SplashScreenApi31;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import alerts.AlertParams;

import config.BillingConfig;

import app.quiz.listeners.MainBannerListener;
import app.quiz.listeners.MainDialogListener;
import app.quiz.listeners.MenuNavigationListener;
import app.quiz.listeners.SdkInitListener;
import app.quiz.listeners.SettingsHolder;

public class MainActivity extends AppCompatActivity {
    public static boolean session = false;
    public MaxInterstitialAd interstitialAd;
    public SharedPreferences prefs;
    public MaxAdView adView;
    public BillingClient billingClient;
    public int brojac;
    /**
     * Handed to the billing builder as the purchase listener, so purchase updates from the client
     * go here rather than to the activity.
     */
    public final BillingConfig purhasesUpdatedListener = new BillingConfig(26);

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the default handling does not run; what leaving
        // involves is up to MainDialogListener code 0 on the positive button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams alertParams = builder.params;
            alertParams.iconId = R.mipmap.ic_launcher_new;
            builder.setTitle(R.string.exit_title);
            alertParams.message = getString(R.string.exit_message);
            builder.setNegativeButton(R.string.cancel, null);
            DialogInterface.OnClickListener onClickListener = new MainDialogListener(this, 0);
            builder.setPositiveButton(R.string.exit, onClickListener);
            builder.show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        (Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(this) : new SplashScreenLegacy(this)).install();

        setContentView(R.layout.activity_main);
        // The mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new SdkInitListener());
        View playButton = findViewById(R.id.btnPlay);
        View statisticsButton = findViewById(R.id.btnPlay5);
        View recordsButton = findViewById(R.id.btnCapital1);
        View settingsButton = findViewById(R.id.btnLeague1);
        View removeAdsButton = findViewById(R.id.btnCapital2);
        View moreAppsButton = findViewById(R.id.btnMoreApps);

        SharedPreferences preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        prefs = preferences;

        BillingClientBuilder builder = new BillingClientBuilder(this);
        builder.purchaseListener = purhasesUpdatedListener;
        builder.config = new purchases.PurchaseSettings(2);
        billingClient = builder.build();
        billingClient.startConnection(new SettingsHolder(this));

        // Stored count from before this launch. Example: stored 4 with "isQuizShow" false gives 4
        // > 3 and 4 % 3 = 1, so MoreApps opens; stored 6 skips it since 6 % 3 = 0.
        int count = prefs.getInt("brojac", 0);
        boolean isQuizShow = prefs.getBoolean("isQuizShow", false);
        if (count > 3 && !isQuizShow && count % 3 != 0) {
            Intent intent = new Intent(this, MoreApps.class);
            startActivity(intent);

            // Once this flag is set, this check never opens MoreApps again, whatever the counter
            // reaches.
            prefs.edit()
                    .putBoolean("isQuizShow", true)
                    .apply();
        }


        playButton.setOnClickListener(new MenuNavigationListener(this, 0));
        statisticsButton.setOnClickListener(new MenuNavigationListener(this, 1));
        recordsButton.setOnClickListener(new MenuNavigationListener(this, 2));
        moreAppsButton.setOnClickListener(new MenuNavigationListener(this, 3));
        settingsButton.setOnClickListener(new MenuNavigationListener(this, 4));
        removeAdsButton.setOnClickListener(new MenuNavigationListener(this, 5));

        boolean ocenio = prefs.getBoolean("ocenio", false);
        boolean odbio = prefs.getBoolean("odbio", false);
        // The key is read again before the write below, so this is count + 1. Example: stored 2
        // gives 3 and shows the dialog if neither "ocenio" nor "odbio" is set; stored 3 gives 4
        // and does not.
        int count1 = prefs.getInt("brojac", 0) + 1;
        if (!ocenio && !odbio && count1 % 3 == 0) {
            DialogBuilder alertDialogBuilder = new DialogBuilder(this);
            alertDialogBuilder.setTitle(R.string.ratingTitle);
            String alertMessage2 = getString(R.string.dodjiMi);
            AlertParams controllerAlertParams = alertDialogBuilder.params;
            controllerAlertParams.message = alertMessage2;
            DialogInterface.OnClickListener okListener = new MainDialogListener(this, 1);
            alertDialogBuilder.setPositiveButton(R.string.ocenjujem, okListener);
            alertDialogBuilder.setNegativeButton(R.string.odbijam, new MainDialogListener(this, 2));
            alertDialogBuilder.show();
        }
        // Written only after both checks, so both saw the count from before this launch.
        prefs.edit().putInt("brojac", count1).apply();

        IntentFilter ifilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        Intent connectivityStatus = registerReceiver(null, ifilter);
        // When "showAds" is false, neither adView nor interstitialAd is created and both stay
        // null.
        if (prefs.getBoolean("showAds", true)) {
            adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            FrameLayout containerLayout = findViewById(R.id.maxAdViewContainer);
            adView.setListener(new MainBannerListener(this, containerLayout));

            adView.startAutoRefresh();
            adView.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new SettingsHolder(this));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed and cleared before super.onDestroy; the null check covers
        // launches with ads turned off.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
    }
}
