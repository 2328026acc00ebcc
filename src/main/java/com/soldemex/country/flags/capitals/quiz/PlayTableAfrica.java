/*
 * Shows the activity_play_table_africa layout. onCreate wires the home icon to a
 * BackButtonListener with code 5 and creates a media player. When the stored "showAds" flag is
 * true or absent, it also starts an auto-refreshing banner and loads an interstitial. The back key
 * is answered with a dialog, and onDestroy tears down the banner and the player.
 */
package com.soldemex.country.flags.capitals.quiz;

import DialogBuilders.DialogBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import app.quiz.listeners.BackButtonListener;

import alerts.AlertParams;

import app.quiz.listeners.TableAfricaBannerListener;
import app.quiz.listeners.CallbackRouter;
import app.quiz.listeners.DialogClickHandler;

public class PlayTableAfrica extends AppCompatActivity {
    public MaxAdView bannerAd;
    public MediaPlayer soundPlayer;
    public int retryAttempt = 0;
    public MaxInterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_play_table_africa);
    ImageView back = findViewById(R.id.play_table_home_button);
    back.setOnClickListener(new BackButtonListener(this, 5));
    // Created from a media resource ID but never started anywhere in this class; onDestroy
    // releases it.
    soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
    // Same private preferences file and "showAds" key, defaulting to true, that the quiz screen
    // reads.
    SharedPreferences preferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        if (preferences.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            FrameLayout container = findViewById(R.id.MaxAdView_container);
            bannerAd.setListener(new TableAfricaBannerListener(this, container));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            // Interstitial callbacks go to a CallbackRouter with code 13, where the quiz screen
            // uses code 11 for the same role.
            interstitialAd.setListener(new CallbackRouter(this, 13));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        DialogBuilder playTableAfricaAlertDialogBuilder = new DialogBuilder(this);
        AlertParams params = playTableAfricaAlertDialogBuilder.params;
        params.iconId = 2131755413;
        playTableAfricaAlertDialogBuilder.setTitle(2131951766);
        params.message = this.getString(2131952094);
        playTableAfricaAlertDialogBuilder.setNegativeButton(2131951708, null);
        playTableAfricaAlertDialogBuilder.setPositiveButton(2131951958, new DialogClickHandler(this, 16));
        playTableAfricaAlertDialogBuilder.show();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Only the banner and the player are torn down here. Each is destroyed or released only if
        // present, then set to null, and super.onDestroy runs last.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
