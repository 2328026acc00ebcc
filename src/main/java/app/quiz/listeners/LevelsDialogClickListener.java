/*
 * Handles dialog buttons for PlayCountryFlagsLevels, and action picks the outcome. Action 0 closes
 * the level and moves to Result, 1 shows a rewarded ad, and any other value reopens the
 * watch-video dialog. Closing the level converts score to bonus hints, writes hints, hintsUsed and
 * accumulated play time to sharedPreferences, and releases the click sound. It then either shows
 * an interstitial or launches Result immediately.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsLevels;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class LevelsDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PlayCountryFlagsLevels levels;

    public LevelsDialogClickListener(PlayCountryFlagsLevels playCountryFlagsLevels, int action) {
        this.action = action;
        this.levels = playCountryFlagsLevels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                PlayCountryFlagsLevels playCountryFlagsLevels = this.levels;
                // One bonus hint per four correct answers, rounded down: a score of 9 adds 2, a
                // score of 3 adds 0.
                playCountryFlagsLevels.hintCount += playCountryFlagsLevels.score / 4;
                SharedPreferences.Editor edit = playCountryFlagsLevels.sharedPreferences.edit();
                edit.putInt("hints", playCountryFlagsLevels.hintCount);
                edit.apply();
                SharedPreferences.Editor edit2 = playCountryFlagsLevels.sharedPreferences.edit();
                edit2.putInt("hintsUsed", playCountryFlagsLevels.hintsUsed);
                edit2.apply();
                SharedPreferences.Editor edit3 = playCountryFlagsLevels.sharedPreferences.edit();
                // Saves the running total: time since playStartTime plus savedPlayTime, so 45000
                // elapsed plus 300000 saved writes 345000.
                edit3.putLong("playCountryFlagsLevelsTime", (System.currentTimeMillis() - playCountryFlagsLevels.playStartTime) + playCountryFlagsLevels.savedPlayTime);
                edit3.apply();
                // Released and nulled before leaving, so the sound does not outlive the level and
                // no later code uses the released player.
                MediaPlayer mediaPlayer = playCountryFlagsLevels.clickSound;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playCountryFlagsLevels.clickSound = null;
                }
                // Stored on the activity rather than in a local, so the intent survives the
                // interstitial branch, which returns without launching Result here.
                playCountryFlagsLevels.launchIntent = new Intent(playCountryFlagsLevels, Result.class);
                // The key spelling stays as written, since it names the extra Result receives.
                playCountryFlagsLevels.launchIntent.putExtra("corect answers", playCountryFlagsLevels.score);
                playCountryFlagsLevels.launchIntent.putExtra("total answers", playCountryFlagsLevels.countryNames.size());
                playCountryFlagsLevels.launchIntent.putExtra("league", playCountryFlagsLevels.levelKey);
                // This time counts only the current run from playStartTime, not the saved total.
                playCountryFlagsLevels.launchIntent.putExtra("time", System.currentTimeMillis() - playCountryFlagsLevels.playStartTime);
                // This extra is the score/4 added above, as the round's end sends.
                playCountryFlagsLevels.launchIntent.putExtra("hints", playCountryFlagsLevels.score / 4);
                MaxInterstitialAd maxInterstitialAd = playCountryFlagsLevels.interstitialAd;
                if (maxInterstitialAd != null) {
                    if (maxInterstitialAd.isReady()) {
                        playCountryFlagsLevels.interstitialAd.showAd();
                        return;
                    } else {
                        playCountryFlagsLevels.startActivity(playCountryFlagsLevels.launchIntent);
                        playCountryFlagsLevels.finish();
                        return;
                    }
                }
                // With no interstitial object, Result launches at once, just as when the ad exists
                // but is not ready.
                playCountryFlagsLevels.startActivity(playCountryFlagsLevels.launchIntent);
                playCountryFlagsLevels.finish();
                return;
            }
            case 1: {
                PlayCountryFlagsLevels playCountryFlagsLevels = this.levels;
                MaxRewardedAd maxRewardedAd = playCountryFlagsLevels.rewardedAd;
                if (maxRewardedAd != null) {
                    if (maxRewardedAd.isReady()) {
                        playCountryFlagsLevels.rewardedAd.showAd();
                        return;
                    } else {
                        // A missing or not-ready rewarded ad both show the same short toast (0 is
                        // Toast.LENGTH_SHORT).
                        Toast.makeText(playCountryFlagsLevels, playCountryFlagsLevels.getResources().getString(R.string.ad_not_loaded), 0).show();
                        return;
                    }
                }
                Toast.makeText(playCountryFlagsLevels, playCountryFlagsLevels.getResources().getString(R.string.ad_not_loaded), 0).show();
                return;
            }
            default:
                PlayCountryFlagsLevels.showWatchVideoDialog(this.levels);
                return;
        }
    }
}
