/*
 * Sets up the Europe quiz table screen. onCreate inflates the layout and hooks the back button to
 * a shared listener. It creates a sound player and, if the showAds preference is true, starts a
 * banner and an interstitial ad. The back key opens a confirmation dialog rather than closing the
 * screen. onDestroy releases the banner and the player if present.
 */
package com.soldemex.country.flags.capitals.quiz;

import DialogBuilders.DialogBuilder;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import app.quiz.listeners.BackButtonListener;

import alerts.AlertParams;

import app.quiz.listeners.EuropeBannerAdListener;
import app.quiz.listeners.DialogClickHandler;
import app.quiz.listeners.CallbackRouter;

public class PlayTableEurope extends AppCompatActivity{

    /**
     * Public, so listener objects holding this activity can use them; the ad fields are null when
     * ads are disabled.
     */
    public MaxAdView adView;
    public MediaPlayer soundPlayer;
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558476);
        ImageView backButton = findViewById(R.id.back_btn_topbar);

        // The numbers passed to the listener classes differ per screen; Europe uses 8, 16 and 19.
        backButton.setOnClickListener(new BackButtonListener(this, 8));

        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);

        SharedPreferences settings = getSharedPreferences("gfrghtd", 0);
        // A missing key reads as true, so ads show by default until RemoveAds stores false.
        boolean showAds = settings.getBoolean("showAds", true);

        if (showAds) {
            adView = new MaxAdView("2f5e0825f4379098", this);

            FrameLayout adContainerView = findViewById(R.id.ad_view_container);

            adView.setListener(new EuropeBannerAdListener(this, adContainerView));

            // Auto refresh is started before loadAd, so later banners replace the first one
            // without further calls.
            adView.startAutoRefresh();
            adView.loadAd();

            interstitialAd = new MaxInterstitialAd("bd22f232feee0271", this);
            interstitialAd.setListener(new CallbackRouter(this, 16));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // Intercepting the back key and returning true keeps the activity open; leaving happens
        // only through the dialog's positive button handler.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.iconId = 2131755413;
            builder.setTitle(2131951766);
            params.message = getString(2131952094);
            builder.setNeutralButton(2131951708, null);
            builder.setPositiveButton(2131951958, new DialogClickHandler(this, 19));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The null checks cover the ads-off case, where adView was never created; each field is
        // cleared after being freed.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
