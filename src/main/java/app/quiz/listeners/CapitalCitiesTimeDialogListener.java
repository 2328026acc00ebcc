/*
 * Handles the buttons of the timed capital-cities game's dialogs. Action 0 quits the game: it
 * stops both timers, saves hints, play time and the record score, releases the media player, and
 * opens Result either directly or after an interstitial ad. Action 1 plays a rewarded ad if one is
 * ready and otherwise shows an "ad not ready" toast. Any other action reopens the watch-video
 * dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesTime;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class CapitalCitiesTimeDialogListener implements DialogInterface.OnClickListener {
    public final PlayCapitalCitiesTime time;
    public final int action;

    public CapitalCitiesTimeDialogListener(PlayCapitalCitiesTime time, int action) {
        this.action = action;
        this.time = time;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                try {
                    // Each timer is cancelled in its own try block, so a failure or null field on
                    // one still lets the other be cancelled and the quit continue.
                    time.feedbackTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    time.gameTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // hints
                time.hints+=time.score/16;
                // The hint total saved here already includes score/16, so 35 correct answers add 2
                // hints, the "hints" extra sent to Result.
                time.prefs.edit().putInt("hints", time.hints).apply();
                // Saved alongside the hint total so the hint counters stay consistent after the
                // activity closes.
                time.prefs.edit().putInt("hintsUsed", time.hintsUsed).apply();
                // add quit time
                time.prefs.edit().putLong("playCapitalCitiesTimeRestricted",(System.currentTimeMillis() - time.startTimeMillis)+time.restrictedTime).apply();

                // best score
                if (time.prefs.getInt("playTimeCapitalCitiesRecordAnswer", 0) < time.score) {
                    // Replaced only on a strictly higher score; the same key is used when the
                    // countdown timer ends the game.
                    time.prefs.edit().putInt("playTimeCapitalCitiesRecordAnswer", time.score).apply();
                }


                // Clean up MediaPlayer
                if (time.mediaPlayer != null) {
                    time.mediaPlayer.release();
                    time.mediaPlayer = null;
                }


                // Uses the same extra keys as the countdown timer's end-of-game path; the elapsed
                // time is measured from startTimeMillis, not from the chronometer.
                time.launchIntent = new Intent(time, Result.class);
                time.launchIntent.putExtra( "corect answers", time.score);
                time.launchIntent.putExtra( "total answers", time.capitalNames.size());
                time.launchIntent.putExtra( "league", time.league);
                time.launchIntent.putExtra( "time", (System.currentTimeMillis() - time.startTimeMillis));
                time.launchIntent.putExtra("hints", (int)(time.score/16));

                if (time.interstitialAd != null) {
                    // Showing the ad skips both startActivity and finish here, so the activity
                    // stays open with launchIntent set.
                    if (time.interstitialAd.isReady()) {
                        time.interstitialAd.showAd();
                } else {
                        time.startActivity(time.launchIntent);
                        time.finish();
                    }
            } else {
                    time.startActivity(time.launchIntent);
                    time.finish();
                }
                break;
            case 1:
                // Both a missing ad and an ad that is not ready end in the same toast, so the user
                // always gets some response.
                if (time.rewardedAd != null) {
                    if (time.rewardedAd.isReady()) {
                        time.rewardedAd.showAd();
                } else {
                        Toast.makeText(time, time.getResources().getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();
                    }
            } else {

                    Toast.makeText(time, time.getResources().getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();

                }
                break;
            default:
                // Any action other than 0 or 1 goes back to the watch-video dialog rather than
                // closing it.
                PlayCapitalCitiesTime.showWatchVideoDialog(time);
                break;
        }
    }
}
