/*
 * Carries out a PlayCountryTerritory dialog button on that activity's public fields, with the
 * branch fixed by the constructor's code. Ending a round awards one hint per 16 correct answers
 * and saves hints, used hints, play time and best score to prefs. It then frees the sound player
 * and fills launchIntent for Result. Finally it shows a ready interstitial, or else starts Result
 * and finishes.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayCountryTerritory;
import com.soldemex.country.flags.capitals.quiz.Result;

/**
 * Handles PlayCountryTerritory dialog buttons. 0 ends the round, 1 offers a rewarded ad, and any
 * other code reopens showHintsDialog (the code-1 dialog).
 */
public final class TerritoryDialogClickListener implements DialogInterface.OnClickListener {

    public final PlayCountryTerritory territory;
    public final int action;

    public TerritoryDialogClickListener(PlayCountryTerritory territory, int action) {
        this.action = action;
        this.territory = territory;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not read, so only the stored code decides what a press does.
        switch (action) {
            case 0:
                // One hint per 16 correct answers, the count Result is told.
                territory.hints += territory.score / 16;
                // Floors: a score of 50 adds 50 / 16 = 3 hints. Each put uses its own editor with
                // apply().
                territory.prefs.edit().putInt("hints", territory.hints).apply();
                territory.prefs.edit().putInt("hintsUsed", territory.hintsUsed).apply();
                // Session milliseconds since startTime plus the carried playTime, so the total
                // spans sessions.
                territory.prefs.edit().putLong("playCountryTerritoryTime", System.currentTimeMillis() - territory.startTime + territory.playTime).apply();
                if (territory.soundPlayer != null) {
                    territory.soundPlayer.release();
                    // Nulled so this check skips the released player if it is reached again.
                    territory.soundPlayer = null;
                }
                // The record changes only when it is strictly beaten.
                if (territory.prefs.getInt("countryTerritoryRecordAnswer", 0) < territory.score) {
                    // A default of 0 keeps a zero-score round from writing a record.
                    territory.prefs.edit().putInt("countryTerritoryRecordAnswer", territory.score).apply();
                }
                territory.launchIntent = new Intent(territory, Result.class);
                territory.launchIntent.putExtra("corect answers", territory.score);
                // The total is the full countryNames list, so early quits are counted against
                // every entry.
                territory.launchIntent.putExtra("total answers", territory.countryNames.size());
                territory.launchIntent.putExtra("league", territory.league);
                // Unlike the stored time, playTime is not added.
                territory.launchIntent.putExtra("time", System.currentTimeMillis() - territory.startTime);
                territory.launchIntent.putExtra("hints", territory.score / 16);
                // A shown interstitial starts Result from its listener when it is hidden.
                if (territory.interstitialAd != null) {
                    if (territory.interstitialAd.isReady()) {
                        territory.interstitialAd.showAd();
                    } else {
                        territory.startActivity(territory.launchIntent);
                        // No interstitial is ready: Result opens now and the activity finishes.
                        territory.finish();
                    }
                } else {
                    territory.startActivity(territory.launchIntent);
                    territory.finish();
                }
                break;
            case 1:
                if (territory.rewardedAd != null) {
                    if (territory.rewardedAd.isReady()) {
                        territory.rewardedAd.showAd();
                    } else {
                        // Missing or unloaded ad: only a toast, and nothing is saved.
                        Toast.makeText(territory, territory.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(territory, territory.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayCountryTerritory.showHintsDialog(territory);
        }
    }
}
