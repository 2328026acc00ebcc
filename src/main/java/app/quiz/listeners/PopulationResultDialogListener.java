/*
 * Answers the buttons of the result dialog in the capital population quiz. Kind 0 ends the game:
 * it grants earned hints, saves hint counts, play time and any new record to prefs, frees the
 * media player, and prepares the Result intent. It then either shows an interstitial ad or opens
 * Result directly and finishes. Kind 1 shows a rewarded ad when one is ready and a short toast
 * otherwise, and any other kind reopens the watch-video dialog. When the interstitial branch runs,
 * the ready launchIntent stays stored on the activity instead of being started.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesPopulation;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class PopulationResultDialogListener implements DialogInterface.OnClickListener {
    /**
     * Picks the button action; the which argument of onClick is not used.
     */
    public final int kind;
    public final PlayCapitalCitiesPopulation owner;

    public PopulationResultDialogListener(PlayCapitalCitiesPopulation playCapitalCitiesPopulation, int i) {
        this.kind = i;
        this.owner = playCapitalCitiesPopulation;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        PlayCapitalCitiesPopulation playCapitalCitiesPopulation = this.owner;
        switch (i2) {
            case 0:
                // Rewards one hint per 16 correct answers, e.g. 35 correct gives 2.
                playCapitalCitiesPopulation.hints += playCapitalCitiesPopulation.correctAnswers / 16;
                playCapitalCitiesPopulation.prefs.edit().putInt("hints", playCapitalCitiesPopulation.hints).apply();
                playCapitalCitiesPopulation.prefs.edit().putInt("hintsUsed", playCapitalCitiesPopulation.hintsUsed).apply();
                // Accumulates total play time as savedPlayTime plus this session. For example,
                // 120000 ms already stored plus a 30000 ms session saves 150000.
                playCapitalCitiesPopulation.prefs.edit().putLong("playCapitalCitiesPopulation", playCapitalCitiesPopulation.savedPlayTime + (System.currentTimeMillis() - playCapitalCitiesPopulation.startTime)).apply();
                MediaPlayer mediaPlayer = playCapitalCitiesPopulation.mediaPlayer;
                // The null check lets this run again after a release. Clearing the field stops
                // later code from using the released player.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playCapitalCitiesPopulation.mediaPlayer = null;
                }
                // Keeps the best score: the stored value, or 0 when the key is missing, is
                // replaced only by a strictly higher count, so 20 against a stored 20 writes
                // nothing.
                if (playCapitalCitiesPopulation.prefs.getInt("capitalCitiesPopulationRecordAnswer", 0) < playCapitalCitiesPopulation.correctAnswers) {
                    playCapitalCitiesPopulation.prefs.edit().putInt("capitalCitiesPopulationRecordAnswer", playCapitalCitiesPopulation.correctAnswers).apply();
                }
                // The intent is kept on the activity instead of in a local, because the ad path
                // below does not start it here.
                playCapitalCitiesPopulation.launchIntent = new Intent(playCapitalCitiesPopulation, (Class<?>) Result.class);
                playCapitalCitiesPopulation.launchIntent.putExtra("corect answers", playCapitalCitiesPopulation.correctAnswers);
                // Total answers is the size of cityPopulations, so it follows that list's length.
                playCapitalCitiesPopulation.launchIntent.putExtra("total answers", playCapitalCitiesPopulation.cityPopulations.size());
                playCapitalCitiesPopulation.launchIntent.putExtra("league", playCapitalCitiesPopulation.league);
                // This elapsed time covers only the current session, unlike the accumulated total
                // saved above.
                playCapitalCitiesPopulation.launchIntent.putExtra("time", System.currentTimeMillis() - playCapitalCitiesPopulation.startTime);
                // The same count as the grant above.
                playCapitalCitiesPopulation.launchIntent.putExtra("hints", playCapitalCitiesPopulation.correctAnswers / 16);
                MaxInterstitialAd maxInterstitialAd = playCapitalCitiesPopulation.interstitialAd;
                if (maxInterstitialAd != null) {
                    if (maxInterstitialAd.isReady()) {
                        // When the ad is shown, neither startActivity nor finish runs here, and
                        // the activity stays open with launchIntent ready.
                        playCapitalCitiesPopulation.interstitialAd.showAd();
                    } else {
                        playCapitalCitiesPopulation.startActivity(playCapitalCitiesPopulation.launchIntent);
                        playCapitalCitiesPopulation.finish();
                    }
                } else {
                    playCapitalCitiesPopulation.startActivity(playCapitalCitiesPopulation.launchIntent);
                    playCapitalCitiesPopulation.finish();
                }
                break;
            case 1:
                MaxRewardedAd maxRewardedAd = playCapitalCitiesPopulation.rewardedAd;
                if (maxRewardedAd != null) {
                    if (maxRewardedAd.isReady()) {
                        playCapitalCitiesPopulation.rewardedAd.showAd();
                    } else {
                        // The same message appears whether the ad object is missing or not yet
                        // loaded; 0 is the short toast duration.
                        Toast.makeText(playCapitalCitiesPopulation, playCapitalCitiesPopulation.getResources().getString(2131951881), 0).show();
                    }
                } else {
                    Toast.makeText(playCapitalCitiesPopulation, playCapitalCitiesPopulation.getResources().getString(2131951881), 0).show();
                }
                break;
            default:
                PlayCapitalCitiesPopulation.showWatchVideoDialog(playCapitalCitiesPopulation);
                break;
        }
    }
}
