/*
 * Sets up one quiz table screen. onCreate inflates the layout, wires the top-bar back button,
 * creates a sound player, and starts a banner ad and an interstitial ad, each reporting to a
 * listener object that is given this activity. This screen does not read the showAds preference,
 * so its ads load whatever that preference holds. The hardware back key opens a confirmation
 * dialog, and onDestroy frees the banner and the sound player.
 */
package com.soldemex.country.flags.capitals.quiz;

import DialogBuilders.DialogBuilder;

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

import app.quiz.listeners.AsiaBannerAdListener;
import app.quiz.listeners.DialogClickHandler;
import app.quiz.listeners.CallbackRouter;

public class PlayTableAsia extends AppCompatActivity{

    /**
     * Public, so the listener objects built with this activity can reach the ads and the player;
     * onDestroy clears adView and soundPlayer after freeing them.
     */
    public MaxAdView adView;
    public MediaPlayer soundPlayer;
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558474);

        ImageView backButton = findViewById(R.id.back_btn_topbar);

        // Each table screen passes a different number to the shared listener classes: here 6, 14
        // and 17.
        backButton.setOnClickListener(new BackButtonListener(this, 6));

        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);

        adView = new MaxAdView( "2f5e0825f4379098", this );

        FrameLayout adContainerView = findViewById( R.id.ad_view_container);

        adView.setListener(new AsiaBannerAdListener(this, adContainerView));

        // Auto refresh is switched on before the first load, so the banner keeps reloading after
        // it appears.
        adView.startAutoRefresh();
        adView.loadAd();

        interstitialAd = new MaxInterstitialAd("bd22f232feee0271", this);
        interstitialAd.setListener(new CallbackRouter(this, 14));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open until the positive
        // button's handler acts; the neutral button gets no listener.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.iconId = 2131755413;
            builder.setTitle(2131951766);
            params.message = getString(2131952094);
            builder.setNeutralButton(2131951708, null);
            builder.setPositiveButton(2131951958, new DialogClickHandler(this, 17));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Each resource is freed and its field set to null before super.onDestroy runs.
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
