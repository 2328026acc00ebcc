/*
 * Handles dialog button clicks for the no-mistakes country flags quiz by acting on the activity's
 * public fields and preferences. One branch offers a rewarded ad and one opens a confirmation
 * dialog. Every other caseId ends the game: it converts correct answers into hints, saves hints,
 * hint use, total play time and the best score, releases the sound player and finishes the
 * activity without starting another screen.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;
import com.soldemex.country.flags.capitals.quiz.R;

/**
 * caseId picks the action: 0 shows a rewarded ad, 1 calls showConfirmDialog, any other ends the game.
 */
public final class NoMistakesDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final PlayCountryFlagsNoMistakes activity;

    public NoMistakesDialogClickListener(PlayCountryFlagsNoMistakes activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (caseId) {
            case 0:
                PlayCountryFlagsNoMistakes activity;
                MaxRewardedAd rewardedAd;
                // The field is read once into rewardedAd for the null check. A missing ad and one
                // that is not loaded both end in the no_ad_available toast.
                if ((rewardedAd = (activity = this.activity).rewardedAd) != null) {
                    if (rewardedAd.isReady()) {
                        activity.rewardedAd.showAd();
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.no_ad_available), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_ad_available), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                PlayCountryFlagsNoMistakes.showConfirmDialog(this.activity);
                break;
            default:
                PlayCountryFlagsNoMistakes activity1;
                activity1 = this.activity;
                // Adds one hint per four correct answers, rounded down, so 11 correct adds 2.
                activity1.hints += activity1.correctCount / 4;
                activity1.prefs.edit().putInt("hints", activity1.hints).apply();
                activity1.prefs.edit().putInt("hintsUsed", activity1.hintsUsed).apply();
                // The stored total is this session's duration plus savedPlayTime, so play time
                // accumulates across sessions.
                activity1.prefs.edit().putLong("playCountryFlagsNoMistakes", System.currentTimeMillis() - activity1.startTimeMillis + activity1.savedPlayTime).apply();
                MediaPlayer mediaPlayer = activity1.soundPlayer;
                // Releasing and then nulling soundPlayer makes a second run of this branch skip
                // the release.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    activity1.soundPlayer = null;
                }
                // The record is replaced only by a strictly higher correctCount. A missing record
                // counts as 0.
                if (activity1.prefs.getInt("noMistakesCountryFlagsRecordAnswer", 0) < activity1.correctCount) {
                    activity1.prefs.edit().putInt("noMistakesCountryFlagsRecordAnswer", activity1.correctCount).apply();
                }
                // The activity closes here without starting Result, unlike the free-play capital
                // cities listener.
                activity1.finish();
                break;
        }
    }
}
