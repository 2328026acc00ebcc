/*
 * Runs the button choices of the country-flags timed-game dialogs, one listener per action id. Id
 * 0 ends the game: it stops both timers, adds hints earned from correct answers, saves hints,
 * hints used, elapsed time and a best-score record, releases the sound player and builds the
 * Result intent. It then shows an interstitial if ready, or else starts Result and finishes. Id 1
 * shows a rewarded ad when ready and a toast otherwise. Other ids reopen the confirm dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class CountryFlagsTimeDialogClick implements DialogInterface.OnClickListener {

    public final int actionId;

    public final PlayCountryFlagsTime activity;

    public CountryFlagsTimeDialogClick(PlayCountryFlagsTime playCountryFlagsTime, int i) {
        this.actionId = i;
        this.activity = playCountryFlagsTime;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlayCountryFlagsTime playCountryFlagsTime = this.activity;
        switch (this.actionId) {
            case 0:
                // Each timer is cancelled in its own try, so a failure on the first, such as a
                // timer that was never created, still lets the second be cancelled and the game
                // end.
                try {
                    playCountryFlagsTime.answerTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    playCountryFlagsTime.mainTimer.cancel();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Adds one hint per 16 correct answers, as the clock's end does: 35 correct gives
                // 2 hints.
                playCountryFlagsTime.hints = playCountryFlagsTime.hints + (playCountryFlagsTime.correctCount / 16);
                playCountryFlagsTime.prefs.edit().putInt("hints", playCountryFlagsTime.hints).apply();
                playCountryFlagsTime.prefs.edit().putInt("hintsUsed", playCountryFlagsTime.hintsUsed).apply();
                // The stored total is this session's elapsed milliseconds plus restrictedTime, so
                // restrictedTime has to hold the total from before startTime.
                playCountryFlagsTime.prefs.edit().putLong("playCountryFlagsTimeRestricted", (System.currentTimeMillis() - playCountryFlagsTime.startTime) + playCountryFlagsTime.restrictedTime).apply();
                // The record is replaced only by a strictly higher count: with 20 stored, 21
                // correct is saved and 20 is not. A missing key counts as 0.
                if (playCountryFlagsTime.prefs.getInt("playTimeCountryFlagsRecordAnswer", 0) < playCountryFlagsTime.correctCount) {
                    playCountryFlagsTime.prefs.edit().putInt("playTimeCountryFlagsRecordAnswer", playCountryFlagsTime.correctCount).apply();
                }
                // Released and nulled so the player's resources are freed and later null checks
                // skip it.
                if (playCountryFlagsTime.soundPlayer != null) {
                    playCountryFlagsTime.soundPlayer.release();
                    playCountryFlagsTime.soundPlayer = null;
                }
                playCountryFlagsTime.launchIntent = new Intent(playCountryFlagsTime, Result.class);
                // Extras are looked up by their exact key string, so the spelling of "corect
                // answers" must match what the reader uses.
                playCountryFlagsTime.launchIntent.putExtra("corect answers", playCountryFlagsTime.correctCount);
                // The total sent is the size of the countryNames list.
                playCountryFlagsTime.launchIntent.putExtra("total answers", playCountryFlagsTime.countryNames.size());
                playCountryFlagsTime.launchIntent.putExtra("league", playCountryFlagsTime.league);
                // Only this session's elapsed time is sent, unlike the saved total, which adds
                // restrictedTime.
                playCountryFlagsTime.launchIntent.putExtra("time", System.currentTimeMillis() - playCountryFlagsTime.startTime);
                // The result screen is passed the hints added above.
                playCountryFlagsTime.launchIntent.putExtra("hints", playCountryFlagsTime.correctCount / 16);
                MaxInterstitialAd interstitialAd = playCountryFlagsTime.interstitialAd;
                if (interstitialAd != null) {
                    // When the ad is shown, the method returns without starting Result or
                    // finishing, and the prepared intent is left in launchIntent.
                    if (interstitialAd.isReady()) {
                        playCountryFlagsTime.interstitialAd.showAd();
                        return;
                    } else {
                        playCountryFlagsTime.startActivity(playCountryFlagsTime.launchIntent);
                        playCountryFlagsTime.finish();
                        return;
                    }
                }
                // With no interstitial object, it goes straight to the result screen and closes
                // the game activity, just as in the not-ready case.
                playCountryFlagsTime.startActivity(playCountryFlagsTime.launchIntent);
                playCountryFlagsTime.finish();
                return;
            case 1:
                MaxRewardedAd maxRewardedAd = playCountryFlagsTime.rewardedAd;
                if (maxRewardedAd != null) {
                    if (maxRewardedAd.isReady()) {
                        playCountryFlagsTime.rewardedAd.showAd();
                        return;
                    } else {
                        // The same toast is shown whether the rewarded ad is missing or not yet
                        // loaded.
                        Toast.makeText(playCountryFlagsTime, playCountryFlagsTime.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(playCountryFlagsTime, playCountryFlagsTime.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                return;
            default:
                // Any id other than 0 or 1 shows the confirm dialog again through the activity's
                // static helper.
                PlayCountryFlagsTime.showConfirmDialog(playCountryFlagsTime);
        }
    }
}
