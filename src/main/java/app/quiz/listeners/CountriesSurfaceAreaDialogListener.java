/*
 * Carries out a PlayCountriesSurfaceArea dialog button by acting on that activity's public fields,
 * with the branch chosen by the code given at construction. Ending a round awards hints from
 * correctCount and saves hints, used hints, play time and best score to prefs. It then frees the
 * media player and fills the activity's intent for Result. Finally it shows a ready interstitial,
 * or else starts Result and finishes.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayCountriesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.Result;

/**
 * Handles PlayCountriesSurfaceArea dialog buttons. 0 ends the round, 1 offers a rewarded ad, and
 * any other code reopens showWatchVideoDialog (the code-1 dialog).
 */
public final class CountriesSurfaceAreaDialogListener implements DialogInterface.OnClickListener {

    public final PlayCountriesSurfaceArea surfaceArea;
    public final int action;

    public CountriesSurfaceAreaDialogListener(PlayCountriesSurfaceArea surfaceArea, int action) {
        this.action = action;
        this.surfaceArea = surfaceArea;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so two buttons with different outcomes need two listeners built with
        // different codes.
        switch (action) {
            case 0:
                // One hint per 16 correct answers, the count Result is told.
                surfaceArea.hints += surfaceArea.correctCount / 16;
                // Floors: 47 correct adds 47 / 16 = 2 hints. Each put uses a fresh editor
                // committed with apply().
                surfaceArea.prefs.edit().putInt("hints", surfaceArea.hints).apply();
                surfaceArea.prefs.edit().putInt("hintsUsed", surfaceArea.hintsUsed).apply();
                // Elapsed time since startTime plus savedPlayTime, so the stored value grows
                // across sessions: 30000 plus 90000 stores 120000.
                surfaceArea.prefs.edit().putLong("playCountriesSurfaceArea", System.currentTimeMillis() - surfaceArea.startTime + surfaceArea.savedPlayTime).apply();
                if (surfaceArea.mp != null) {
                    surfaceArea.mp.release();
                    // Nulled so this null check skips the released player if the branch runs
                    // again.
                    surfaceArea.mp = null;
                }
                // The record changes only when it is strictly beaten.
                if (surfaceArea.prefs.getInt("countriesSurfaceAreaRecordAnswer", 0) < surfaceArea.correctCount) {
                    // The default of 0 means a round with 0 correct leaves the key unwritten.
                    surfaceArea.prefs.edit().putInt("countriesSurfaceAreaRecordAnswer", surfaceArea.correctCount).apply();
                }
                surfaceArea.intent = new Intent(surfaceArea, Result.class);
                surfaceArea.intent.putExtra("corect answers", surfaceArea.correctCount);
                // The total counts every area label, so 4 right answers before quitting show as 4
                // / 196 and 2.04%.
                surfaceArea.intent.putExtra("total answers", surfaceArea.areaLabels.size());
                surfaceArea.intent.putExtra("league", surfaceArea.league);
                // Session time only; savedPlayTime is not added here.
                surfaceArea.intent.putExtra("time", System.currentTimeMillis() - surfaceArea.startTime);
                surfaceArea.intent.putExtra("hints", surfaceArea.correctCount / 16);
                // A shown interstitial starts Result from its listener when it is hidden.
                if (surfaceArea.interstitialAd != null) {
                    if (surfaceArea.interstitialAd.isReady()) {
                        surfaceArea.interstitialAd.showAd();
                    } else {
                        surfaceArea.startActivity(surfaceArea.intent);
                        // Both fallback paths start Result and finish; a shown interstitial leaves
                        // both undone here.
                        surfaceArea.finish();
                    }
                } else {
                    surfaceArea.startActivity(surfaceArea.intent);
                    surfaceArea.finish();
                }
                break;
            case 1:
                if (surfaceArea.rewardedAd != null) {
                    if (surfaceArea.rewardedAd.isReady()) {
                        surfaceArea.rewardedAd.showAd();
                    } else {
                        // Without a loaded rewarded ad the player only sees a toast.
                        Toast.makeText(surfaceArea, surfaceArea.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(surfaceArea, surfaceArea.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayCountriesSurfaceArea.showWatchVideoDialog(surfaceArea);
        }
    }
}
