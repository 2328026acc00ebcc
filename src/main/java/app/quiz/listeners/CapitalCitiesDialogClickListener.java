/*
 * Handles dialog buttons for PlayCapitalCities, and action chooses what happens. Action 0 ends the
 * round and heads to Result, 1 shows a rewarded ad, and any other value reopens the watch-video
 * dialog. Ending the round turns score into bonus hints and saves hints, hintsUsed and total play
 * time to the activity's prefs. It then frees the sound player and either shows an interstitial or
 * starts Result straight away.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class CapitalCitiesDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PlayCapitalCities cities;

    public CapitalCitiesDialogClickListener(PlayCapitalCities playCapitalCities, int action) {
        this.action = action;
        this.cities = playCapitalCities;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                PlayCapitalCities playCapitalCities = this.cities;
                int score = playCapitalCities.score;
                // Integer division gives one hint per four correct answers: a score of 11 adds 2,
                // a score of 3 adds none.
                playCapitalCities.hintsLeft += score / 4;
                SharedPreferences.Editor edit = playCapitalCities.prefs.edit();
                edit.putInt("hints", playCapitalCities.hintsLeft);
                edit.apply();
                playCapitalCities.prefs.edit().putInt("hintsUsed", playCapitalCities.hintsUsed).apply();
                SharedPreferences.Editor edit2 = playCapitalCities.prefs.edit();
                // The stored time is cumulative: milliseconds since startTimeMillis plus
                // playTimeMillis, so 90000 elapsed on top of 600000 stores 690000.
                edit2.putLong("playCapitalCitiesTime", (System.currentTimeMillis() - playCapitalCities.startTimeMillis) + playCapitalCities.playTimeMillis);
                edit2.apply();
                // The player is released before leaving, and the field is set to null so no later
                // code touches the released player.
                MediaPlayer mediaPlayer = playCapitalCities.soundPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playCapitalCities.soundPlayer = null;
                }
                // The intent is kept on the activity field rather than in a local, so it is still
                // reachable after the interstitial shows; that path returns without starting
                // Result here.
                playCapitalCities.launchIntent = new Intent(playCapitalCities, Result.class);
                // The key is spelled as it stands; renaming it changes which extra Result
                // receives.
                playCapitalCities.launchIntent.putExtra("corect answers", playCapitalCities.score);
                playCapitalCities.launchIntent.putExtra("total answers", playCapitalCities.capitalNames.size());
                playCapitalCities.launchIntent.putExtra("league", playCapitalCities.continentName);
                // Unlike the saved total, this time covers only the current run since
                // startTimeMillis.
                playCapitalCities.launchIntent.putExtra("time", System.currentTimeMillis() - playCapitalCities.startTimeMillis);
                // This extra is the score/4 added above, as the round's end sends.
                playCapitalCities.launchIntent.putExtra("hints", playCapitalCities.score / 4);
                MaxInterstitialAd maxInterstitialAd = playCapitalCities.interstitialAd;
                if (maxInterstitialAd != null) {
                    if (maxInterstitialAd.isReady()) {
                        playCapitalCities.interstitialAd.showAd();
                        return;
                    } else {
                        playCapitalCities.startActivity(playCapitalCities.launchIntent);
                        playCapitalCities.finish();
                        return;
                    }
                }
                // With no interstitial object at all, Result starts at once, just as when one
                // exists but is not ready.
                playCapitalCities.startActivity(playCapitalCities.launchIntent);
                playCapitalCities.finish();
                return;
            }
            case 1: {
                PlayCapitalCities playCapitalCities = this.cities;
                MaxRewardedAd maxRewardedAd = playCapitalCities.rewardedAd;
                if (maxRewardedAd != null) {
                    if (maxRewardedAd.isReady()) {
                        playCapitalCities.rewardedAd.showAd();
                        return;
                    } else {
                        // Duration 0 is Toast.LENGTH_SHORT; a missing or unready rewarded ad gives
                        // the same message.
                        Toast.makeText(playCapitalCities, playCapitalCities.getResources().getString(R.string.ad_not_loaded), 0).show();
                        return;
                    }
                }
                Toast.makeText(playCapitalCities, playCapitalCities.getResources().getString(R.string.ad_not_loaded), 0).show();
                return;
            }
            default:
                PlayCapitalCities.showWatchVideoDialog(this.cities);
                return;
        }
    }
}
