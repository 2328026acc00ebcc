/*
 * Handles button taps on dialogs of the capital cities no-mistakes quiz, with kind choosing the
 * action. Kind 0 shows the rewarded ad when it exists and is ready, and otherwise shows a short
 * ad-not-ready toast. Kind 1 opens the hint dialog. Any other kind ends the game: it saves hints,
 * hintsUsed, play time and the answer record, releases the sound player and finishes the activity.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import com.soldemex.country.flags.capitals.quiz.R;

public final class NoMistakesDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PlayCapitalCitiesNoMistakes activity;

    public NoMistakesDialogListener(PlayCapitalCitiesNoMistakes activity, int index) {
        kind = index;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
            {
                // A missing ad and an ad that is not ready lead to the same toast.
                MaxRewardedAd rewardedAd = activity.rewardedAd;
                if (rewardedAd != null) {
                    if (rewardedAd.isReady()) {
                        activity.rewardedAd.showAd();
                    } else {
                        Toast.makeText(activity,
                                activity.getResources().getString(R.string.ad_not_ready),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity,
                            activity.getResources().getString(R.string.ad_not_ready),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1:
                PlayCapitalCitiesNoMistakes.showHintDialog(activity);
                break;
            default:
            {
                // One hint per 4 correct answers, rounded down: 11 correct give 2 hints, and 3
                // give none.
                int hintEarned = activity.correctCount / 4;
                activity.hintCount += hintEarned;
                activity.prefs.edit().putInt("hints", activity.hintCount).apply();
                PlayCapitalCitiesNoMistakes quizActivity = activity;
                quizActivity.prefs.edit()
                        .putInt("hintsUsed", quizActivity.hintsUsed).apply();
                // Total play time accumulates as the stored savedPlayTime plus the milliseconds
                // since startTime.
                quizActivity.prefs.edit()
                        .putLong("playCapitalCitiesNoMistakes",
                                quizActivity.savedPlayTime + (System.currentTimeMillis() - activity.startTime))
                        .apply();
                MediaPlayer soundPlayer = activity.soundPlayer;
                if (soundPlayer != null) {
                    soundPlayer.release();
                    // Cleared after release so the field no longer points at a released player.
                    activity.soundPlayer = null;
                }
                // The record only moves up. A missing key counts as 0, so any positive score sets
                // the first record.
                if (activity.prefs.getInt(
                        "noMistakesCapitalCitiesRecordAnswer", 0) < activity.correctCount) {
                    activity.prefs.edit()
                            .putInt("noMistakesCapitalCitiesRecordAnswer", activity.correctCount)
                            .apply();
                }
                activity.finish();
                break;
            }
        }
    }
}
