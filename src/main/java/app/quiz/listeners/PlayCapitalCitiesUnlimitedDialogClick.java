/*
 * Answers buttons on the unlimited capital-cities quiz's dialogs. Action 0 ends the game. It adds
 * bonus hints earned from the score, saves hints, hints used, a new record and the running play
 * total, releases the sound player, builds the result intent and then shows an interstitial or
 * starts Result directly. Action 1 shows a rewarded ad if one is ready and otherwise shows a
 * toast. Any other action shows the watch-video dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesUnlimited;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class PlayCapitalCitiesUnlimitedDialogClick implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener serves.
    public final int action;
    /**
     * Screen whose score, hints, preferences, sound player and ads the branches read and change.
     */
    public final PlayCapitalCitiesUnlimited activity;

    public PlayCapitalCitiesUnlimitedDialogClick(PlayCapitalCitiesUnlimited playCapitalCitiesUnlimited, int i) {
        this.action = i;
        this.activity = playCapitalCitiesUnlimited;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                PlayCapitalCitiesUnlimited playCapitalCitiesUnlimited = this.activity;
                // Adds one bonus hint per sixteen correct answers, rounded down, so a score of 50
                // adds 3.
                playCapitalCitiesUnlimited.hints = (playCapitalCitiesUnlimited.score / 16) + playCapitalCitiesUnlimited.hints;
                playCapitalCitiesUnlimited.prefs.edit().putInt("hints", playCapitalCitiesUnlimited.hints).apply();
                // hintsUsed is only saved here; this method does not change it.
                playCapitalCitiesUnlimited.prefs.edit().putInt("hintsUsed", playCapitalCitiesUnlimited.hintsUsed).apply();
                MediaPlayer mediaPlayer = playCapitalCitiesUnlimited.soundPlayer;
                // Releasing and nulling the player frees it at game end; the null check skips a
                // field that is already null.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playCapitalCitiesUnlimited.soundPlayer = null;
                }
                // The record is written only when this score beats the stored one. A missing key
                // reads as 0, so any positive first score becomes the record.
                if (playCapitalCitiesUnlimited.prefs.getInt("unlimitedCapitalCitiesRecordAnswer", 0) < playCapitalCitiesUnlimited.score) {
                    playCapitalCitiesUnlimited.prefs.edit().putInt("unlimitedCapitalCitiesRecordAnswer", playCapitalCitiesUnlimited.score).apply();
                }
                SharedPreferences.Editor edit = playCapitalCitiesUnlimited.prefs.edit();
                long j = playCapitalCitiesUnlimited.savedPlayTime;
                // The stored savedPlayTime plus this session's elapsed milliseconds is saved, so
                // 120000 + 45000 gives 165000.
                edit.putLong("playCapitalCitiesUnlimited", (System.currentTimeMillis() - playCapitalCitiesUnlimited.startTimeMillis) + j).apply();
                // Kept on the screen's field rather than in a local, because the interstitial
                // branch below starts nothing itself and leaves this intent there.
                playCapitalCitiesUnlimited.intent = new Intent(playCapitalCitiesUnlimited, Result.class);
                playCapitalCitiesUnlimited.intent.putExtra("corect answers", playCapitalCitiesUnlimited.score);
                // The reported total is the size of countryNames at this moment.
                playCapitalCitiesUnlimited.intent.putExtra("total answers", playCapitalCitiesUnlimited.countryNames.size());
                playCapitalCitiesUnlimited.intent.putExtra("league", playCapitalCitiesUnlimited.league);
                // This extra covers only the current session, unlike the accumulated total saved
                // above.
                playCapitalCitiesUnlimited.intent.putExtra("time", System.currentTimeMillis() - playCapitalCitiesUnlimited.startTimeMillis);
                // Reports the same score / 16 bonus that was added to hints above.
                playCapitalCitiesUnlimited.intent.putExtra("hints", playCapitalCitiesUnlimited.score / 16);
                MaxInterstitialAd maxInterstitialAd = playCapitalCitiesUnlimited.interstitialAd;
                // With no ad object, or one that is not ready yet, Result starts and the screen
                // finishes. Only a ready ad defers that, and in that case this method neither
                // navigates nor finishes.
                if (maxInterstitialAd == null) {
                    playCapitalCitiesUnlimited.startActivity(playCapitalCitiesUnlimited.intent);
                    playCapitalCitiesUnlimited.finish();
                    return;
                } else if (maxInterstitialAd.isReady()) {
                    playCapitalCitiesUnlimited.interstitialAd.showAd();
                    return;
                } else {
                    playCapitalCitiesUnlimited.startActivity(playCapitalCitiesUnlimited.intent);
                    playCapitalCitiesUnlimited.finish();
                    return;
                }
            case 1:
                PlayCapitalCitiesUnlimited playCapitalCitiesUnlimited2 = this.activity;
                MaxRewardedAd maxRewardedAd = playCapitalCitiesUnlimited2.rewardedAd;
                // A missing or unready rewarded ad shows the rewardedadtext toast instead; a
                // duration of 0 is Toast.LENGTH_SHORT.
                if (maxRewardedAd == null) {
                    Toast.makeText(playCapitalCitiesUnlimited2, playCapitalCitiesUnlimited2.getResources().getString(R.string.rewardedadtext), 0).show();
                    return;
                } else if (maxRewardedAd.isReady()) {
                    playCapitalCitiesUnlimited2.rewardedAd.showAd();
                    return;
                } else {
                    Toast.makeText(playCapitalCitiesUnlimited2, playCapitalCitiesUnlimited2.getResources().getString(R.string.rewardedadtext), 0).show();
                    return;
                }
            // Any action other than 0 or 1 shows the watch-video dialog.
            default:
                PlayCapitalCitiesUnlimited.showWatchVideoDialog(this.activity);
                return;
        }
    }
}
