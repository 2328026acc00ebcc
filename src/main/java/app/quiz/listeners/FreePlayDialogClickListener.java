/*
 * Handles button clicks on dialogs shown by the free-play capital cities quiz, and works directly
 * on the activity's public fields and preferences. The end-game branch converts correct answers
 * into hints and saves hints, hint use, total play time and the best score. It then releases the
 * media player and builds a Result intent. If an interstitial ad is ready, it only shows the ad
 * here; otherwise it starts Result and finishes the activity. The other branches offer a rewarded
 * ad or reopen the watch-video dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesFreePlay;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

/**
 * caseId picks the action: 0 ends the game, 1 shows a rewarded ad, and anything else calls showWatchVideoDialog.
 */
public final class FreePlayDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set once at construction. One listener class serves several dialog buttons by picking its
     * branch from this value.
     */
    public final int caseId;
    public final PlayCapitalCitiesFreePlay activity;

    public FreePlayDialogClickListener(PlayCapitalCitiesFreePlay activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * The dialog and which arguments are ignored, so only caseId decides the action.
     */
    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (caseId) {
            case 0:
                PlayCapitalCitiesFreePlay activity;
                activity = this.activity;
                // Adds one hint per sixteen correct answers, rounded down, so 35 correct adds 2.
                activity.hints += activity.correctCount / 16;
                // Saves the updated hint total and the number of hints used. Each apply() writes
                // in the background.
                activity.prefs.edit().putInt("hints", activity.hints).apply();
                activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                // The stored total is this session's duration plus savedPlayTime.
                activity.prefs.edit().putLong("playCapitalCitiesFreePlay", System.currentTimeMillis() - activity.startTime + activity.savedPlayTime).apply();
                // After release, the field is set to null, so this check skips the player if the
                // branch runs again.
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.release();
                    activity.mediaPlayer = null;
                }
                // The record changes only when correctCount is strictly higher than the stored
                // value. A missing record reads as 0, so any positive score sets the first one.
                if (activity.prefs.getInt("freePlayCapitalCitiesRecordAnswer", 0) < activity.correctCount) {
                    activity.prefs.edit().putInt("freePlayCapitalCitiesRecordAnswer", activity.correctCount).apply();
                }
                // The intent is kept on the activity rather than in a local, so it stays on the
                // activity even when the ad branch below shows an ad instead of starting Result.
                activity.intent = new Intent(activity, Result.class);
                activity.intent.putExtra("corect answers", activity.correctCount);
                activity.intent.putExtra("total answers", activity.capitalNames.size());
                activity.intent.putExtra("league", activity.league);
                // The time extra is this session's duration alone. The stored total above also
                // adds savedPlayTime.
                activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                // Passes the hints added above.
                activity.intent.putExtra("hints", activity.correctCount / 16);
                // startActivity and finish run only when there is no interstitial ad or it is not
                // yet loaded. A ready ad is shown and nothing else happens in this branch.
                if (activity.interstitialAd != null) {
                    if (activity.interstitialAd.isReady()) {
                        activity.interstitialAd.showAd();
                    } else {
                        activity.startActivity(activity.intent);
                        activity.finish();
                    }
                } else {
                    activity.startActivity(activity.intent);
                    activity.finish();
                }
                break;
            case 1:
                PlayCapitalCitiesFreePlay activity1 = this.activity;
                MaxRewardedAd rewardedAd;
                // A no_ad_available toast appears both when no rewarded ad exists and when one
                // exists but is not loaded.
                if ((rewardedAd = activity1.rewardedAd) != null) {
                    if (rewardedAd.isReady()) {
                        activity1.rewardedAd.showAd();
                    } else {
                        Toast.makeText(activity1, activity1.getResources().getString(R.string.no_ad_available), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity1, activity1.getResources().getString(R.string.no_ad_available), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayCapitalCitiesFreePlay.showWatchVideoDialog(this.activity);
                break;
        }
    }
}
