/*
 * Handles the landmarks quiz dialog buttons. Action 0 quits: it saves hints, play time and the
 * record score, releases the sound player, and opens Result either directly or after an
 * interstitial ad. Action 1 plays a rewarded ad or shows an "ad not ready" toast, and any other
 * action reopens the watch-video dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayLandmarks;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class LandmarksDialogListener implements DialogInterface.OnClickListener {
    public final PlayLandmarks landmarks;
    public final int action;

    public LandmarksDialogListener(PlayLandmarks landmarks, int action) {
        this.action = action;
        this.landmarks = landmarks;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The codes match those of the capital-cities time dialog listener, but here they read and
        // write PlayLandmarks fields and prefs keys.
        switch (action) {
            case 0:
                // hints
                landmarks.hintCount+=landmarks.correctCount/16;
                // The total already includes correctCount/16, so 35 correct answers add 2 hints.
                // The running play time that follows adds this session to the stored playTime.
                landmarks.prefs.edit().putInt("hints", landmarks.hintCount).apply();
                // hintsUsed is stored as it stands; this handler does not change it.
                landmarks.prefs.edit().putInt("hintsUsed", landmarks.hintsUsed).apply();
                // add quit time
                landmarks.prefs.edit().putLong("playLandmarksTime",(System.currentTimeMillis() - landmarks.startTime)+landmarks.playTime).apply();


                // Clean up MediaPlayer
                if (landmarks.soundPlayer != null) {
                    // Released before Result starts, and the field is set to null so later null
                    // checks skip it.
                    landmarks.soundPlayer.release();
                    landmarks.soundPlayer = null;
                }


                // best score
                if (landmarks.prefs.getInt("landmarksRecordAnswer", 0) < landmarks.correctCount) {
                    // Updates the landmarks record only on a strictly higher correct count; its
                    // key is separate from the capital-cities record.
                    landmarks.prefs.edit().putInt("landmarksRecordAnswer", landmarks.correctCount).apply();
                }

                // Extra keys are matched by exact string, so any change here must be mirrored
                // wherever Result reads them. The "hints" extra is the correctCount/16 added above.
                landmarks.intent = new Intent(landmarks, Result.class);
                landmarks.intent.putExtra( "corect answers", landmarks.correctCount);
                landmarks.intent.putExtra( "total answers", landmarks.countryNames.size());
                landmarks.intent.putExtra( "league", landmarks.league);
                landmarks.intent.putExtra( "time", (System.currentTimeMillis() - landmarks.startTime));
                landmarks.intent.putExtra("hints", (landmarks.correctCount/16));

                // When the ad is shown, neither startActivity nor finish runs here, and
                // landmarks.intent stays set on the activity.
                if (landmarks.interstitialAd != null) {
                    if (landmarks.interstitialAd.isReady()) {
                        landmarks.interstitialAd.showAd();
                } else {
                        landmarks.startActivity(landmarks.intent);
                        landmarks.finish();
                    }
            } else {
                    landmarks.startActivity(landmarks.intent);
                    landmarks.finish();
                }
                break;
            case 1:
                // A null ad and an ad that is not ready both end in the same toast.
                if (landmarks.rewardedAd != null) {
                    if (landmarks.rewardedAd.isReady()) {

                        landmarks.rewardedAd.showAd();

                    } else {
                        Toast.makeText(landmarks, landmarks.getResources().getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();

                    }

                } else {

                    Toast.makeText(landmarks, landmarks.getResources().getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();

                }
                break;
            default:
                // Any code other than 0 or 1 goes back to the watch-video dialog.
                PlayLandmarks.showWatchVideoDialog(landmarks);
                break;
        }
    }



}
