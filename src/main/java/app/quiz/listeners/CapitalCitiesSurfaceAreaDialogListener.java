/*
 * Carries out a PlayCapitalCitiesSurfaceArea dialog button by acting on that activity's public
 * fields. The code fixed at construction picks the branch. Ending a round awards hints and saves
 * hints, used hints, play time and best score to preferences. It then frees the sound player and
 * fills the result intent. Finally it shows a ready interstitial, or else starts Result and
 * finishes.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.Result;

/**
 * Handles PlayCapitalCitiesSurfaceArea dialog buttons. 0 ends the round, 1 offers a rewarded ad,
 * and any other code reopens showConfirmDialog (the code-1 dialog).
 */
public final class CapitalCitiesSurfaceAreaDialogListener implements DialogInterface.OnClickListener {

    public final PlayCapitalCitiesSurfaceArea surfaceArea;
    public final int action;

    public CapitalCitiesSurfaceAreaDialogListener(PlayCapitalCitiesSurfaceArea surfaceArea, int action) {
        this.action = action;
        this.surfaceArea = surfaceArea;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index which is never read, so every button wired to this instance takes the
        // same branch.
        switch (action) {
            case 0:
                // One hint per 16 correct answers, the count Result is told.
                surfaceArea.hints += surfaceArea.score / 16;
                // Integer division floors: a score of 35 adds 2 hints, and a score under 16 adds
                // none. Each key gets its own editor and an asynchronous apply().
                surfaceArea.sPreferences.edit().putInt("hints", surfaceArea.hints).apply();
                surfaceArea.sPreferences.edit().putInt("hintsUsed", surfaceArea.hintsUsed).apply();
                // Session milliseconds plus the carried playTimeVal: 60000 now after 120000
                // already stored gives 180000.
                surfaceArea.sPreferences.edit().putLong("playCapitalCitiesSurfaceArea", System.currentTimeMillis() - surfaceArea.theTimeAtBeginning + surfaceArea.playTimeVal).apply();
                if (surfaceArea.soundPlayer != null) {
                    surfaceArea.soundPlayer.release();
                    // Nulled after release so a later null check on this field skips the freed
                    // player.
                    surfaceArea.soundPlayer = null;
                }
                // The record changes only when it is strictly beaten.
                if (surfaceArea.sPreferences.getInt("capitalCitiesSurfaceAreaRecordAnswer", 0) < surfaceArea.score) {
                    // A missing key reads as 0, so a score of 0 never writes a record.
                    surfaceArea.sPreferences.edit().putInt("capitalCitiesSurfaceAreaRecordAnswer", surfaceArea.score).apply();
                }
                surfaceArea.resultIntent = new Intent(surfaceArea, Result.class);
                surfaceArea.resultIntent.putExtra("corect answers", surfaceArea.score);
                // Full list size, not questions reached: quitting after one right answer reports 1
                // of 192.
                surfaceArea.resultIntent.putExtra("total answers", surfaceArea.capitalNames.size());
                surfaceArea.resultIntent.putExtra("league", surfaceArea.league);
                // Leaves out playTimeVal, so Result sees only this session.
                surfaceArea.resultIntent.putExtra("time", System.currentTimeMillis() - surfaceArea.theTimeAtBeginning);
                surfaceArea.resultIntent.putExtra("hints", surfaceArea.score / 16);
                // A shown interstitial starts Result from its listener when it is hidden.
                if (surfaceArea.interstitialAd != null) {
                    if (surfaceArea.interstitialAd.isReady()) {
                        surfaceArea.interstitialAd.showAd();
                    } else {
                        // Result opens here only when no interstitial is ready; the ad branch
                        // neither starts it nor finishes the activity.
                        surfaceArea.startActivity(surfaceArea.resultIntent);
                        surfaceArea.finish();
                    }
                } else {
                    surfaceArea.startActivity(surfaceArea.resultIntent);
                    surfaceArea.finish();
                }
                break;
            case 1:
                if (surfaceArea.rewardedAd != null) {
                    if (surfaceArea.rewardedAd.isReady()) {
                        surfaceArea.rewardedAd.showAd();
                    } else {
                        // A missing or unloaded ad only yields a toast; nothing else changes.
                        Toast.makeText(surfaceArea, surfaceArea.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(surfaceArea, surfaceArea.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayCapitalCitiesSurfaceArea.showConfirmDialog(surfaceArea);
        }
    }
}
