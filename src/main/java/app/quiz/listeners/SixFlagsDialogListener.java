/*
 * Carries out a PlaySixFlags dialog button on that activity's public fields, with the branch fixed
 * by the constructor's code. Ending a round awards hints from correctAttempts and saves hints,
 * used hints, play time and best score to preferences. It then releases clickSound and builds the
 * Result intent with mode as its league. Finally it shows a ready interstitial, or else starts
 * Result and finishes.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlaySixFlags;
import com.soldemex.country.flags.capitals.quiz.Result;

/**
 * Handles PlaySixFlags dialog buttons. 0 ends the round, 1 offers a rewarded ad, and any other code
 * reopens showWatchVideoDialog (the code-1 dialog).
 */
public final class SixFlagsDialogListener implements DialogInterface.OnClickListener {

    public final PlaySixFlags flags;
    public final int action;

    public SixFlagsDialogListener(PlaySixFlags flags, int action) {
        this.action = action;
        this.flags = flags;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is unused; the action code alone picks the branch.
        switch (action) {
            case 0:
                // One hint per 16 correct answers, the count Result is told.
                flags.hints += flags.correctAttempts / 16;
                // Floors: 40 correct attempts add 2 hints, and the same quotient goes into the
                // intent below.
                flags.preferences.edit().putInt("hints", flags.hints).apply();
                flags.preferences.edit().putInt("hintsUsed", flags.hintsUsed).apply();
                // The stored total is session milliseconds plus the carried timeTaken.
                flags.preferences.edit().putLong("playSixFlagsTime", System.currentTimeMillis() - flags.startTime + flags.timeTaken).apply();
                if (flags.clickSound != null) {
                    flags.clickSound.release();
                    // Nulled so this null check skips the freed player on any later pass.
                    flags.clickSound = null;
                }
                // The record changes only when it is strictly beaten.
                if (flags.preferences.getInt("sixFlagsRecordAnswer", 0) < flags.correctAttempts) {
                    // With a default of 0, zero correct attempts never write a record.
                    flags.preferences.edit().putInt("sixFlagsRecordAnswer", flags.correctAttempts).apply();
                }
                flags.intent = new Intent(flags, Result.class);
                flags.intent.putExtra("corect answers", flags.correctAttempts);
                // The total is QuestionList's full size, not the number of questions answered.
                flags.intent.putExtra("total answers", flags.QuestionList.size());
                flags.intent.putExtra("league", flags.mode);
                // Session time only, without timeTaken.
                flags.intent.putExtra("time", System.currentTimeMillis() - flags.startTime);
                flags.intent.putExtra("hints", flags.correctAttempts / 16);
                // A shown interstitial starts Result from its listener when it is hidden.
                if (flags.interstitialAd != null) {
                    if (flags.interstitialAd.isReady()) {
                        flags.interstitialAd.showAd();
                    } else {
                        flags.startActivity(flags.intent);
                        // No interstitial is ready, so Result opens and the activity finishes
                        // here.
                        flags.finish();
                    }
                } else {
                    flags.startActivity(flags.intent);
                    flags.finish();
                }
                break;
            case 1:
                if (flags.mRewardedAd != null) {
                    if (flags.mRewardedAd.isReady()) {
                        flags.mRewardedAd.showAd();
                    } else {
                        // A missing or unloaded rewarded ad only gets a toast.
                        Toast.makeText(flags, flags.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(flags, flags.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlaySixFlags.showWatchVideoDialog(flags);
        }
    }
}
