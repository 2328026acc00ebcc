/*
 * Sets up the Australia and Oceania quiz table screen. onCreate inflates the layout, wires the
 * back button and creates a sound player. It builds the banner and interstitial ads only when the
 * stored showAds flag allows it. The hardware back key is caught to show a confirmation dialog.
 * onDestroy frees whichever of the banner and the player exist.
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

import app.quiz.listeners.AustraliaBannerAdListener;
import app.quiz.listeners.DialogClickHandler;
import app.quiz.listeners.CallbackRouter;

public class PlayTableAustraliaandOceania extends AppCompatActivity{

    /**
     * Public, so the listener objects given this activity can reach them; adView and
     * interstitialAd stay null when ads are off.
     */
    public MaxAdView adView;
    public MediaPlayer soundPlayer;
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558475);
        ImageView backButton = findViewById(R.id.back_btn_topbar);

        backButton.setOnClickListener(new BackButtonListener(this, 7));

        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);

        // The same preference file is read by the other screens and written by
        // RemoveAds.removeAds.
        SharedPreferences settings = getSharedPreferences("gfrghtd", 0);
        boolean showAds = settings.getBoolean("showAds", true);

        // showAds defaults to true when the key is missing, so ads load until removeAds stores
        // false. When the flag is false, neither ad object is created, and onDestroy's null check
        // skips the banner.
        if (showAds) {
            adView = new MaxAdView("2f5e0825f4379098", this);

            FrameLayout adContainerView = findViewById(R.id.ad_view_container);

            adView.setListener(new AustraliaBannerAdListener(this, adContainerView));

            adView.startAutoRefresh();
            adView.loadAd();

            interstitialAd = new MaxInterstitialAd("bd22f232feee0271", this);
            interstitialAd.setListener(new CallbackRouter(this, 15));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // The back key is consumed (true is returned), and a dialog is shown instead; only its
        // positive button has a handler, built with the number 18.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.iconId = 2131755413;
            builder.setTitle(2131951766);
            params.message = getString(2131952094);
            builder.setNeutralButton(2131951708, null);
            builder.setPositiveButton(2131951958, new DialogClickHandler(this, 18));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed and the player released before super.onDestroy, and both fields
        // are nulled so they are not freed twice.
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
