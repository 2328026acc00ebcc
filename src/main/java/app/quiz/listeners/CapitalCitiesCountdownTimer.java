/*
 * Runs the timed capital-cities game on the PlayCapitalCitiesTime activity by reading and writing
 * that activity's public fields directly. Mode 1 runs for up to 600000 ms (ten minutes) and ticks
 * once a second to shrink time.durationMillis and move the chronometer, then ends the game when it
 * finishes. Mode 0 is a one-second pause after an answer: when it finishes it resets the four
 * option buttons, advances currentIndex, and either shows the next question or ends the game once
 * every capital has been asked. Ending the game stores hints, hints used, the record score and the
 * total play time in prefs, and releases the media player. It then opens Result, or shows an
 * interstitial ad instead if one is ready.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;

import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesTime;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

import androidx.core.content.res.ResourcesCompat;

public final class CapitalCitiesCountdownTimer extends CountDownTimer {
    /**
     * The game activity whose buttons, counters, timers and prefs this timer updates; it must
     * outlive the timer.
     */
    public final PlayCapitalCitiesTime time;
    /**
     * Chooses both the duration passed to super and the branch taken in onTick and onFinish; only
     * 0 and 1 are distinguished, and any non-zero value takes the default branches.
     */
    public final int mode;

    public CapitalCitiesCountdownTimer(PlayCapitalCitiesTime time, int mode) {
        // mode 1 counts down the whole game, any other mode waits one second before the next question
        super(mode == 1 ? 600000 : 1000, 1000);
        this.mode = mode;
        this.time = time;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Mode 0 does nothing per tick, so only the game-length timer changes the clock.
        switch (mode) {
            case 0:

                break;
            default:
                // With a 1000 ms interval this takes one second off per tick, e.g. 65000 becomes
                // 64000; the field is not checked against zero here.
                time.durationMillis -= 1000;
                // Update the chronometer display
                time.timerChronometer.setBase(SystemClock.elapsedRealtime() - time.durationMillis);
                break;
        }
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0:
                time.optionButton1.setBackground(ResourcesCompat.getDrawable(time.getResources(), R.drawable.blue_button, null));
                time.optionButton2.setBackground(ResourcesCompat.getDrawable(time.getResources(), R.drawable.blue_button, null));
                time.optionButton3.setBackground(ResourcesCompat.getDrawable(time.getResources(), R.drawable.blue_button, null));
                time.optionButton4.setBackground(ResourcesCompat.getDrawable(time.getResources(), R.drawable.blue_button, null));
                // Moves to the next question before the bounds check, so with 20 capitals an index
                // of 19 becomes 20, fails the check, and ends the game.
                time.currentIndex++;

                if (time.currentIndex < time.capitalNames.size()) {
                    time.nextQuestion();
                    // currentIndex is zero-based, so the label adds one: index 5 of 20 shows "6 /
                    // 20".
                    time.progressText.setText((time.currentIndex + 1) + " / " + time.capitalNames.size());

                } else {

                    //timer
                    //chronometer
                    try {
                        // Any exception here, including one from a null gameTimer, is printed and
                        // ignored, so the save and Result steps below still run.
                        time.gameTimer.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // hints
                    time.hints+=time.score/16;
                    // The stored value already includes the score/16 bonus added just above, e.g.
                    // 48 correct answers add 3 hints.
                    time.prefs.edit().putInt("hints", time.hints).apply();
                    time.prefs.edit().putInt("hintsUsed", time.hintsUsed).apply();

                    // Clean up MediaPlayer
                    if (time.mediaPlayer != null) {
                        time.mediaPlayer.release();
                        time.mediaPlayer = null;
                    }

                    // best score
                    if (time.prefs.getInt("playTimeCapitalCitiesRecordAnswer", 0) < time.score) {
                        // Overwrites the record only on a strictly higher score, so a tie leaves
                        // it unchanged.
                        time.prefs.edit().putInt("playTimeCapitalCitiesRecordAnswer", time.score).apply();
                    }

                    // add quit time
                    time.prefs.edit().putLong("playCapitalCitiesTimeRestricted",(System.currentTimeMillis() - time.startTimeMillis)+time.restrictedTime).apply();

                    // best time
                    if (time.bestTime > (System.currentTimeMillis() - time.startTimeMillis)) {
                        // The best time is replaced only when this game's elapsed time is shorter
                        // than time.bestTime; each call to currentTimeMillis is separate, so the
                        // saved and compared values can differ by a few milliseconds.
                        time.prefs.edit().putLong("playBestCapitalCitiesTime", (System.currentTimeMillis() - time.startTimeMillis)).apply();
                    }

                    // Result gets the score, the question count, the league, the elapsed
                    // milliseconds and the hints earned, which is the same score/16 added to prefs
                    // above.
                    time.launchIntent = new Intent(time, Result.class);
                    time.launchIntent.putExtra( "corect answers", time.score);
                    time.launchIntent.putExtra( "total answers", time.capitalNames.size());
                    time.launchIntent.putExtra( "league", time.league);
                    time.launchIntent.putExtra( "time", (System.currentTimeMillis() - time.startTimeMillis));
                    time.launchIntent.putExtra("hints", (int)(time.score/16));

                    // When the ad is shown, this code neither starts Result nor finishes the
                    // activity; launchIntent is left on the activity instead.
                    if (time.interstitialAd != null) {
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

                }

                // Runs after both the next-question path and the end-of-game path, so answering is
                // re-enabled either way.
                time.canAnswer = true;
                break;
            // Any non-zero mode ends the game with the same steps as the last-question path above,
            // except for the best-time update.
            default:
                //timer
                //chronometer
                try {
                    // Same guarded cancel as in mode 0, so a failure here cannot stop the results
                    // from being saved.
                    time.gameTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // hints
                time.hints+=time.score/16;
                time.prefs.edit().putInt("hints", time.hints).apply();
                time.prefs.edit().putInt("hintsUsed", time.hintsUsed).apply();

                // Clean up MediaPlayer
                if (time.mediaPlayer != null) {
                    time.mediaPlayer.release();
                    time.mediaPlayer = null;
                }

                // best score
                if (time.prefs.getInt("playTimeCapitalCitiesRecordAnswer", 0) < time.score) {
                    time.prefs.edit().putInt("playTimeCapitalCitiesRecordAnswer", time.score).apply();
                }

                // add quit time
                time.prefs.edit().putLong("playCapitalCitiesTimeRestricted",(System.currentTimeMillis() - time.startTimeMillis)+time.restrictedTime).apply();

                time.launchIntent = new Intent(time, Result.class);
                time.launchIntent.putExtra( "corect answers", time.score);
                time.launchIntent.putExtra( "total answers", time.capitalNames.size());
                time.launchIntent.putExtra( "league", time.league);
                time.launchIntent.putExtra( "time", (System.currentTimeMillis() - time.startTimeMillis));
                time.launchIntent.putExtra("hints", (int)(time.score/16));

                if (time.interstitialAd != null) {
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
        }
    }

    private void adjustTime(long millis) {
    }
}
