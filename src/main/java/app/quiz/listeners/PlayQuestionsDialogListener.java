/*
 * Handles the question quiz's dialog buttons by action code. Code 0 ends the game: it adds
 * correctCount / 16 hints and stores hints, hintsUsed and accumulated play time. It keeps the best
 * score, releases the sound player and prepares the Result intent. It then either shows a ready
 * interstitial or starts Result and finishes. Code 1 plays a rewarded ad or shows a toast, and any
 * other code calls showConfirmDialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayQuestions;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class PlayQuestionsDialogListener implements DialogInterface.OnClickListener {

    public final PlayQuestions questions;
    /**
     * Selects the branch: 0 ends the game, 1 plays a rewarded ad, and anything else shows the
     * confirmation dialog.
     */
    public final int action;

    public PlayQuestionsDialogListener(PlayQuestions questions, int action) {
        this.action = action;
        this.questions = questions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                int hintsWon;
                // Integer division awards one hint per 16 correct answers, so 35 correct gives 2,
                // the count Result is sent.
                hintsWon = questions.correctCount / 16;
                questions.hints = questions.hints + hintsWon;
                questions.preferences.edit().putInt("hints", questions.hints).apply();
                questions.preferences.edit().putInt("hintsUsed", questions.hintsUsed).apply();
                // The stored time is this session's length plus playTime: 90000 ms played now with
                // 300000 saved stores 390000.
                questions.preferences.edit().putLong("playQuestionsTime", System.currentTimeMillis() - questions.startTime + questions.playTime).apply();
                if (questions.soundPlayer != null) {
                    questions.soundPlayer.release();
                    questions.soundPlayer = null;
                }
                SharedPreferences prefs = questions.preferences;
                // Overwritten only when this game beats the stored best; an equal score leaves it
                // unchanged.
                if (prefs.getInt("questionsRecordAnswer", 0) < questions.correctCount) {
                    questions.preferences.edit().putInt("questionsRecordAnswer", questions.correctCount).apply();
                }
                questions.launchIntent = new Intent(questions, Result.class);
                questions.launchIntent.putExtra("corect answers", questions.correctCount);
                // The total is answers.size(), and the time sent covers this session only, without
                // the stored playTime.
                questions.launchIntent.putExtra("total answers", questions.answers.size());
                questions.launchIntent.putExtra("league", questions.league);
                questions.launchIntent.putExtra("time", System.currentTimeMillis() - questions.startTime);
                questions.launchIntent.putExtra("hints", questions.correctCount / 16);
                // With a ready ad, only showAd runs: Result is not started here and the activity
                // stays open, with the intent kept in launchIntent.
                if (questions.interstitialAd != null) {
                    if (questions.interstitialAd.isReady()) {
                        questions.interstitialAd.showAd();
                    } else {
                        questions.startActivity(questions.launchIntent);
                        questions.finish();
                    }
                } else {
                    questions.startActivity(questions.launchIntent);
                    questions.finish();
                }
                break;
            case 1:
                // A null rewarded ad and one that is not ready get the same toast.
                if (questions.rewardedAd != null) {
                    if (questions.rewardedAd.isReady()) {
                        questions.rewardedAd.showAd();
                    } else {
                        Toast.makeText(questions, questions.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(questions, questions.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayQuestions.showConfirmDialog(questions);
        }
    }
}
