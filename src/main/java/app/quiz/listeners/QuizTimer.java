/*
 * Counts down for the timed flag quiz in one of two roles chosen by kind. A non-zero kind is the
 * game clock: each one-second tick lowers timeLimit and resets the chronometer, and when the clock
 * runs out the game ends. Kind 0 is the short pause after an answer: when it finishes, it resets
 * the answer buttons and either shows the next flag or, after the last one, ends the game. Ending
 * the game awards hints, saves counters, play time and records in prefs, and releases the sound
 * player. It then opens Result, or shows the interstitial first when one is ready.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

import androidx.core.content.res.ResourcesCompat;
import QuizTextHelper.ProgressTextAppender;

public final class QuizTimer extends CountDownTimer {
    public final int kind;
    public final PlayCountryFlagsTime activity;

    // kind 0 waits one second before moving to the next question; any other kind runs the ten-minute game clock
    public QuizTimer(PlayCountryFlagsTime activity, int minuteFlag) {
        super(minuteFlag == 1 ? 600_000 : 1_000, 1_000);
        kind = minuteFlag;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Kind 0 ignores ticks; only the game clock updates the display.
        if (kind != 0) {
            PlayCountryFlagsTime quizActivity = activity;
            quizActivity.timeLimit -= 1_000;
            // A chronometer shows now minus its base, so a base of now minus timeLimit makes it
            // show timeLimit: at 599000 it reads 09:59.
            quizActivity.chronometer.setBase(SystemClock.elapsedRealtime() - quizActivity.timeLimit);
        }
    }

    @Override
    public void onFinish() {
        PlayCountryFlagsTime quizActivity = activity;
        if (kind != 0) {
            // Failures from cancelling mainTimer are printed and ignored so the end-of-game steps
            // still run.
            try {
                quizActivity.mainTimer.cancel();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // One bonus hint per 16 correct answers, rounded down: 35 correct give 2.
            int bonusHints = quizActivity.correctCount / 16;
            quizActivity.hints += bonusHints;
            quizActivity.prefs.edit().putInt("hints", quizActivity.hints).apply();
            quizActivity.prefs.edit().putInt("hintsUsed", quizActivity.hintsUsed).apply();
            MediaPlayer soundPlayer = quizActivity.soundPlayer;
            if (soundPlayer != null) {
                soundPlayer.release();
                quizActivity.soundPlayer = null;
            }
            if (quizActivity.prefs.getInt("playTimeCountryFlagsRecordAnswer", 0) < quizActivity.correctCount) {
                quizActivity.prefs.edit()
                        .putInt("playTimeCountryFlagsRecordAnswer", quizActivity.correctCount).apply();
            }
            // Time played in this mode is added to restrictedTime, the running total kept under
            // this key.
            quizActivity.prefs.edit()
                    .putLong("playCountryFlagsTimeRestricted", quizActivity.restrictedTime + (System.currentTimeMillis() - quizActivity.startTime))
                    .apply();
            quizActivity.launchIntent = new Intent(quizActivity, Result.class);
            quizActivity.launchIntent.putExtra("corect answers", quizActivity.correctCount);
            quizActivity.launchIntent.putExtra("total answers", quizActivity.countryNames.size());
            quizActivity.launchIntent.putExtra("league", quizActivity.league);
            quizActivity.launchIntent.putExtra("time", System.currentTimeMillis() - quizActivity.startTime);
            // The same correctCount / 16 goes to Result as the hints extra, so it matches the
            // count added to hints above.
            int rewardedHints = quizActivity.correctCount / 16;
            quizActivity.launchIntent.putExtra("hints", rewardedHints);
            MaxInterstitialAd interstitialAd = quizActivity.interstitialAd;
            if (interstitialAd != null) {
                // When the ad is shown, the method returns with launchIntent stored on the
                // activity. The intent is neither started nor the activity finished here.
                if (interstitialAd.isReady()) {
                    quizActivity.interstitialAd.showAd();
                    return;
                }
                quizActivity.startActivity(quizActivity.launchIntent);
                quizActivity.finish();
                return;
            }
            quizActivity.startActivity(quizActivity.launchIntent);
            quizActivity.finish();
            return;
        }
        Resources resources = quizActivity.getResources();
        ThreadLocal typedValueCache = ResourcesCompat.typedValues;
        // All four answer buttons get the default selector drawable back before the next question.
        quizActivity.firstOption.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.button_selector, null));
        quizActivity.secondOption.setBackground(ResourcesCompat.getDrawable(quizActivity.getResources(), R.drawable.button_selector, null));
        quizActivity.thirdOption.setBackground(ResourcesCompat.getDrawable(quizActivity.getResources(), R.drawable.button_selector, null));
        quizActivity.fourthOption.setBackground(ResourcesCompat.getDrawable(quizActivity.getResources(), R.drawable.button_selector, null));
        // Moving past the end of countryNames means every flag was answered. With 20 flags,
        // reaching index 20 ends the game.
        quizActivity.currentIndex++;
        if (quizActivity.currentIndex >= quizActivity.countryNames.size()) {
            try {
                quizActivity.mainTimer.cancel();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            int bonusHints = quizActivity.correctCount / 16;
            quizActivity.hints += bonusHints;
            quizActivity.prefs.edit().putInt("hints", quizActivity.hints).apply();
            quizActivity.prefs.edit().putInt("hintsUsed", quizActivity.hintsUsed).apply();
            MediaPlayer soundPlayer = quizActivity.soundPlayer;
            if (soundPlayer != null) {
                soundPlayer.release();
                quizActivity.soundPlayer = null;
            }
            if (quizActivity.prefs.getInt("playTimeCountryFlagsRecordAnswer", 0) < quizActivity.correctCount) {
                quizActivity.prefs.edit()
                        .putInt("playTimeCountryFlagsRecordAnswer", quizActivity.correctCount).apply();
            }
            quizActivity.prefs.edit()
                    .putLong("playCountryFlagsTimeRestricted", quizActivity.restrictedTime + (System.currentTimeMillis() - quizActivity.startTime))
                    .apply();
            long elapsedTime = System.currentTimeMillis() - quizActivity.startTime;
            // Only this path, where every flag was answered, can set a best time. It is saved when
            // it is shorter than bestTime.
            if (quizActivity.bestTime > elapsedTime) {
                quizActivity.prefs.edit()
                        .putLong("playBestCountryFlagsTime", System.currentTimeMillis() - quizActivity.startTime).apply();
            }
            quizActivity.launchIntent = new Intent(quizActivity, Result.class);
            quizActivity.launchIntent.putExtra("corect answers", quizActivity.correctCount);
            quizActivity.launchIntent.putExtra("total answers", quizActivity.countryNames.size());
            quizActivity.launchIntent.putExtra("league", quizActivity.league);
            quizActivity.launchIntent.putExtra("time", System.currentTimeMillis() - quizActivity.startTime);
            int rewardedHints = quizActivity.correctCount / 16;
            quizActivity.launchIntent.putExtra("hints", rewardedHints);
            MaxInterstitialAd interstitialAd = quizActivity.interstitialAd;
            if (interstitialAd != null) {
                if (interstitialAd.isReady()) {
                    quizActivity.interstitialAd.showAd();
                } else {
                    quizActivity.startActivity(quizActivity.launchIntent);
                    quizActivity.finish();
                }
            } else {
                quizActivity.startActivity(quizActivity.launchIntent);
                quizActivity.finish();
            }
        } else {
            // The progress text is built from the new currentIndex and the size of countryNames.
            quizActivity.showNextQuestion();
            TextView scoreText = quizActivity.scoreText;
            StringBuilder builder = new StringBuilder();
            ProgressTextAppender.appendProgress(quizActivity.currentIndex, 1, " / ", builder);
            ViewHelpers.appendSize(quizActivity.countryNames, builder, scoreText);
        }
        // Reached only by kind 0, since the other kind returns earlier. It runs even after the
        // last question.
        quizActivity.answerAllowed = Boolean.TRUE;
    }

    private void setMillisLeft(long millisLeft) {}
}
