package app.quiz.listeners;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import com.soldemex.country.flags.capitals.quiz.R;

/**
 * Dialog button handler for the no-mistakes capitals mode; kind selects the action.
 */
public final class NoMistakesDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PlayCapitalCitiesNoMistakes mistakes;

    public NoMistakesDialogListener(PlayCapitalCitiesNoMistakes mistakes, int index) {
        kind = index;
        this.mistakes = mistakes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // Kind 0 shows a rewarded ad, or a short toast when it is missing or not loaded yet.
            case 0:
            {
                MaxRewardedAd rewardedAd = mistakes.rewardedAd;
                if (rewardedAd != null) {
                    if (rewardedAd.isReady()) {
                        mistakes.rewardedAd.showAd();
                    } else {
                        Toast.makeText(mistakes,
                                mistakes.getResources().getString(R.string.ad_not_ready),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mistakes,
                            mistakes.getResources().getString(R.string.ad_not_ready),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1:
                PlayCapitalCitiesNoMistakes.showHintDialog(mistakes);
                break;
            // Any other kind ends the game: saves hints, play time and the record, then closes the
            // screen.
            default:
            {
                // One hint per full 4 correct answers, e.g. 10 correct gives 2; this rate differs
                // from the timed mode's 16.
                int hintEarned = mistakes.correctCount / 4;
                mistakes.hintCount += hintEarned;
                mistakes.prefs.edit().putInt("hints", mistakes.hintCount).apply();
                PlayCapitalCitiesNoMistakes quizActivity = mistakes;
                quizActivity.prefs.edit()
                        .putInt("hintsUsed", quizActivity.hintsUsed).apply();
                // Total play time adds this session's wall-clock length to savedPlayTime.
                quizActivity.prefs.edit()
                        .putLong("playCapitalCitiesNoMistakes",
                                quizActivity.savedPlayTime + (System.currentTimeMillis() - mistakes.startTime))
                        .apply();
                MediaPlayer soundPlayer = mistakes.soundPlayer;
                if (soundPlayer != null) {
                    soundPlayer.release();
                    mistakes.soundPlayer = null;
                }
                // The record is only raised when this run beats it.
                if (mistakes.prefs.getInt(
                        "noMistakesCapitalCitiesRecordAnswer", 0) < mistakes.correctCount) {
                    mistakes.prefs.edit()
                            .putInt("noMistakesCapitalCitiesRecordAnswer", mistakes.correctCount)
                            .apply();
                }
                mistakes.finish();
                break;
            }
        }
    }
}
