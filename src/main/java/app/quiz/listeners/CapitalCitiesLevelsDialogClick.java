/*
 * Runs the button choices of the capital-cities levels dialogs, one listener per action id. Id 0
 * ends the round: it adds hints earned from the score, saves hints, hints used and play time,
 * releases the sound player and builds the Result intent. It then shows an interstitial if one is
 * ready, or else starts Result and finishes. Id 1 shows a rewarded ad when ready and a toast
 * otherwise. Any other id reopens the confirm dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesLevels;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class CapitalCitiesLevelsDialogClick implements DialogInterface.OnClickListener {

    public final int actionId;

    public final PlayCapitalCitiesLevels activity;

    public CapitalCitiesLevelsDialogClick(PlayCapitalCitiesLevels playCapitalCitiesLevels, int i) {
        this.actionId = i;
        this.activity = playCapitalCitiesLevels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlayCapitalCitiesLevels playCapitalCitiesLevels = this.activity;
        switch (this.actionId) {
            case 0:
                // One hint is earned per four correct answers, rounded down: a score of 10 adds 2,
                // and a score of 3 adds none.
                playCapitalCitiesLevels.hintCount = playCapitalCitiesLevels.hintCount + (playCapitalCitiesLevels.score / 4);
                playCapitalCitiesLevels.prefs.edit().putInt("hints", playCapitalCitiesLevels.hintCount).apply();
                playCapitalCitiesLevels.prefs.edit().putInt("hintsUsed", playCapitalCitiesLevels.hintsUsed).apply();
                // The stored total is this session's elapsed milliseconds plus playTime, so
                // playTime has to hold the total accumulated before startTime.
                playCapitalCitiesLevels.prefs.edit().putLong("playCapitalCitiesLevelsTime", (System.currentTimeMillis() - playCapitalCitiesLevels.startTime) + playCapitalCitiesLevels.playTime).apply();
                // Released and nulled so the player's resources are freed and later null checks
                // skip it.
                if (playCapitalCitiesLevels.soundPlayer != null) {
                    playCapitalCitiesLevels.soundPlayer.release();
                    playCapitalCitiesLevels.soundPlayer = null;
                }
                playCapitalCitiesLevels.intent = new Intent(playCapitalCitiesLevels, Result.class);
                // Extras are looked up by their exact key string, so the spelling of "corect
                // answers" must match what the reader uses.
                playCapitalCitiesLevels.intent.putExtra("corect answers", playCapitalCitiesLevels.score);
                playCapitalCitiesLevels.intent.putExtra("total answers", playCapitalCitiesLevels.cityNames.size());
                playCapitalCitiesLevels.intent.putExtra("league", playCapitalCitiesLevels.levelName);
                // Only this session's elapsed time is sent, unlike the saved total, which also
                // adds playTime.
                playCapitalCitiesLevels.intent.putExtra("time", System.currentTimeMillis() - playCapitalCitiesLevels.startTime);
                // The result screen is passed the hints added above, as the round's end does.
                playCapitalCitiesLevels.intent.putExtra("hints", playCapitalCitiesLevels.score / 4);
                MaxInterstitialAd interstitialAd = playCapitalCitiesLevels.interstitialAd;
                if (interstitialAd != null) {
                    // When the ad is shown, the method returns without starting Result or
                    // finishing, and the prepared intent is left in the activity's intent field.
                    if (interstitialAd.isReady()) {
                        playCapitalCitiesLevels.interstitialAd.showAd();
                        return;
                    } else {
                        playCapitalCitiesLevels.startActivity(playCapitalCitiesLevels.intent);
                        playCapitalCitiesLevels.finish();
                        return;
                    }
                }
                // With no interstitial object at all, it goes straight to the result screen and
                // closes the game activity, just as in the not-ready case.
                playCapitalCitiesLevels.startActivity(playCapitalCitiesLevels.intent);
                playCapitalCitiesLevels.finish();
                return;
            case 1:
                MaxRewardedAd maxRewardedAd = playCapitalCitiesLevels.rewardedAd;
                if (maxRewardedAd != null) {
                    if (maxRewardedAd.isReady()) {
                        playCapitalCitiesLevels.rewardedAd.showAd();
                        return;
                    } else {
                        // The same toast is shown whether the rewarded ad is missing or not yet
                        // loaded.
                        Toast.makeText(playCapitalCitiesLevels, playCapitalCitiesLevels.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(playCapitalCitiesLevels, playCapitalCitiesLevels.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                return;
            default:
                // Any id other than 0 or 1 shows the confirm dialog again through the activity's
                // static helper.
                PlayCapitalCitiesLevels.showConfirmDialog(playCapitalCitiesLevels);
        }
    }
}
