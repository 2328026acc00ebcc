/*
 * Carries out a PlayCountryFlagsFreePlay dialog button on that activity's public fields, with the
 * branch fixed by the constructor's code. Ending a round awards one hint per 16 correct answers
 * and saves hints, used hints, play time and best score to prefs. It then frees the sound player
 * and builds the Result intent. Finally it shows a ready interstitial, or else starts Result and
 * finishes.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsFreePlay;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

/**
 * Handles PlayCountryFlagsFreePlay dialog buttons. 0 ends the round, 1 offers a rewarded ad, and
 * any other code reopens showWatchVideoDialog (the code-1 dialog).
 */
public final class FreePlayDialogListener implements DialogInterface.OnClickListener {

    public final PlayCountryFlagsFreePlay freePlay;
    public final int action;

    public FreePlayDialogListener(PlayCountryFlagsFreePlay freePlay, int action) {
        this.action = action;
        this.freePlay = freePlay;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button index which plays no part.
        switch (action) {
            case 0:
                // One hint per 16 correct answers, the count Result is told.
                freePlay.hints += freePlay.correctCount / 16;
                // Floors: 33 correct adds 2 hints, and 15 adds 0. Each key is written through its
                // own editor and apply().
                freePlay.prefs.edit().putInt("hints", freePlay.hints).apply();
                freePlay.prefs.edit().putInt("hintsUsed", freePlay.hintsUsed).apply();
                // Session milliseconds plus savedPlayTime, so the stored total keeps growing
                // across rounds.
                freePlay.prefs.edit().putLong("playCountryFlagsFreePlay", System.currentTimeMillis() - freePlay.startTime + freePlay.savedPlayTime).apply();
                if (freePlay.soundPlayer != null) {
                    freePlay.soundPlayer.release();
                    // Nulled so the released player is not touched again through this field.
                    freePlay.soundPlayer = null;
                }
                // The record changes only when it is strictly beaten.
                if (freePlay.prefs.getInt("freePlayCountryFlagsRecordAnswer", 0) < freePlay.correctCount) {
                    // With a read default of 0, a round with no correct answers never writes a
                    // record.
                    freePlay.prefs.edit().putInt("freePlayCountryFlagsRecordAnswer", freePlay.correctCount).apply();
                }
                freePlay.intent = new Intent(freePlay, Result.class);
                freePlay.intent.putExtra("corect answers", freePlay.correctCount);
                // The total is the whole countryNames list, so an early quit still reports against
                // every entry.
                freePlay.intent.putExtra("total answers", freePlay.countryNames.size());
                freePlay.intent.putExtra("league", freePlay.league);
                // savedPlayTime is left out, giving Result this session only.
                freePlay.intent.putExtra("time", System.currentTimeMillis() - freePlay.startTime);
                freePlay.intent.putExtra("hints", freePlay.correctCount / 16);
                // A shown interstitial starts Result from its listener when it is hidden.
                if (freePlay.interstitialAd != null) {
                    if (freePlay.interstitialAd.isReady()) {
                        freePlay.interstitialAd.showAd();
                    } else {
                        freePlay.startActivity(freePlay.intent);
                        // Without a ready interstitial the activity opens Result and finishes
                        // itself.
                        freePlay.finish();
                    }
                } else {
                    freePlay.startActivity(freePlay.intent);
                    freePlay.finish();
                }
                break;
            case 1:
                if (freePlay.rewardedAd != null) {
                    if (freePlay.rewardedAd.isReady()) {
                        freePlay.rewardedAd.showAd();
                    } else {
                        // An absent or unloaded ad yields only the no_ad_available toast.
                        Toast.makeText(freePlay, freePlay.getResources().getString(R.string.no_ad_available), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(freePlay, freePlay.getResources().getString(R.string.no_ad_available), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayCountryFlagsFreePlay.showWatchVideoDialog(freePlay);
        }
    }
}
