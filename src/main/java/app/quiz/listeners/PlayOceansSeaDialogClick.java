/*
 * Handles buttons on the oceans-and-seas quiz's dialogs. Action 0 ends the game. It credits bonus
 * hints from the score, saves hints, hints used, accumulated play time and a new record, releases
 * the player, fills launchIntent for Result and then shows an interstitial or goes straight to
 * Result. Action 1 plays a rewarded ad when one is ready and otherwise shows a toast. Any other
 * action shows the watch-video dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class PlayOceansSeaDialogClick implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener serves.
    public final int action;
    /**
     * Quiz screen whose score, hints, timers, player, preferences and ads these branches use.
     */
    public final PlayOceansSea activity;

    public PlayOceansSeaDialogClick(PlayOceansSea playOceansSea, int i) {
        this.action = i;
        this.activity = playOceansSea;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                PlayOceansSea playOceansSea = this.activity;
                // Awards one hint per sixteen correct answers, rounded down, so a score of 37 adds 2.
                playOceansSea.hints = (playOceansSea.score / 16) + playOceansSea.hints;
                playOceansSea.prefs.edit().putInt("hints", playOceansSea.hints).apply();
                // The hints-used count is saved unchanged, next to the new balance.
                playOceansSea.prefs.edit().putInt("hintsUsed", playOceansSea.hintsUsed).apply();
                SharedPreferences.Editor edit = playOceansSea.prefs.edit();
                long j = playOceansSea.playTime;
                // Adds this session's elapsed milliseconds to the stored playTime, so 30000 saved
                // plus 12500 now gives 42500 under "playOceansSeaTime".
                edit.putLong("playOceansSeaTime", (System.currentTimeMillis() - playOceansSea.startTime) + j).apply();
                // The player is released once and its field is cleared, so a later call sees null
                // and skips it.
                MediaPlayer mediaPlayer = playOceansSea.player;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playOceansSea.player = null;
                }
                // Writes a new record only when the score is higher than the saved one; with no
                // saved value, 0 is used.
                if (playOceansSea.prefs.getInt("oceansSeaRecordAnswer", 0) < playOceansSea.score) {
                    playOceansSea.prefs.edit().putInt("oceansSeaRecordAnswer", playOceansSea.score).apply();
                }
                // Stored on the screen's launchIntent field; the interstitial branch does not
                // start it here.
                playOceansSea.launchIntent = new Intent(playOceansSea, Result.class);
                playOceansSea.launchIntent.putExtra("corect answers", playOceansSea.score);
                // The total sent is the current size of the questions list.
                playOceansSea.launchIntent.putExtra("total answers", playOceansSea.questions.size());
                playOceansSea.launchIntent.putExtra("league", playOceansSea.league);
                // Only this session's time goes to Result, not the accumulated total.
                playOceansSea.launchIntent.putExtra("time", System.currentTimeMillis() - playOceansSea.startTime);
                // The same floor(score / 16) already added to hints, so a score of 37 reports 2.
                playOceansSea.launchIntent.putExtra("hints", playOceansSea.score / 16);
                MaxInterstitialAd maxInterstitialAd = playOceansSea.interstitialAd;
                if (maxInterstitialAd == null) {
                    playOceansSea.startActivity(playOceansSea.launchIntent);
                    playOceansSea.finish();
                    return;
                } else if (maxInterstitialAd.isReady()) {
                    playOceansSea.interstitialAd.showAd();
                    return;
                } else {
                    playOceansSea.startActivity(playOceansSea.launchIntent);
                    playOceansSea.finish();
                    return;
                }
            case 1:
                PlayOceansSea playOceansSea2 = this.activity;
                MaxRewardedAd maxRewardedAd = playOceansSea2.rewardedAd;
                // A null or unready rewarded ad gives a short toast with the rewardedadtext
                // string.
                if (maxRewardedAd == null) {
                    Toast.makeText(playOceansSea2, playOceansSea2.getResources().getString(R.string.rewardedadtext), 0).show();
                    return;
                } else if (maxRewardedAd.isReady()) {
                    playOceansSea2.rewardedAd.showAd();
                    return;
                } else {
                    Toast.makeText(playOceansSea2, playOceansSea2.getResources().getString(R.string.rewardedadtext), 0).show();
                    return;
                }
            // Every action number other than 0 and 1 shows the watch-video dialog.
            default:
                PlayOceansSea.showWatchVideoDialog(this.activity);
                return;
        }
    }
}
