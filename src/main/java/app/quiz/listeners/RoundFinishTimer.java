package app.quiz.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.MainActivity;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesLevels;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesPopulation;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesPopulation;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsLevels;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountryTerritory;
import com.soldemex.country.flags.capitals.quiz.PlayLandmarks;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import com.soldemex.country.flags.capitals.quiz.PlayQuestions;
import com.soldemex.country.flags.capitals.quiz.PlaySixFlags;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

import QuizTextHelper.ProgressTextAppender;

/**
 * Countdown that runs one deferred action when it ends. The value of mode picks the branch in
 * onFinish and fixes the runtime type that target must have there, so a mode and its target type
 * must always be paired.
 */
public final class RoundFinishTimer extends CountDownTimer {
    /**
     * Held as Object and cast per mode in onFinish. A target of the wrong type for its mode throws
     * ClassCastException only when the timer finishes, not when it is built.
     */
    public final Object target;
    public final int mode;

    
    
        /**
         * Three-second timer. The interval equals the total, so onTick does no per-second work and
         * the real work happens once in onFinish.
         */
        public RoundFinishTimer(int mode, Runnable target) {
            super(3000, 3000);
            this.target= target;
            this.mode= mode;
        }
    
    
    
    
        /**
         * One-second timer for the quiz screens. It is the pause between showing an answer's
         * colouring and moving on.
         */
        public RoundFinishTimer(AppCompatActivity activity, int mode) {
            super(1000, 1000);
            this.target= activity;
            this.mode= mode;
        }


    /**
     * Mode 11. Runs after an answer has been shown: it either advances to the next question or
     * closes the round and opens Result.
     */
    private void finishPlayCountryFlagsRound() {
        PlayCountryFlags countryFlags = (PlayCountryFlags) target;
        //set answers background to default
        countryFlags.optionOne.setBackground(ResourcesCompat.getDrawable(countryFlags.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlags.optionTwo.setBackground(ResourcesCompat.getDrawable(countryFlags.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlags.optionThree.setBackground(ResourcesCompat.getDrawable(countryFlags.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlags.optionFour.setBackground(ResourcesCompat.getDrawable(countryFlags.getResources(), R.drawable.default_quiz_result_button, null));
        //first part of if checks if user reached last questions
        if (++countryFlags.currentIndex < countryFlags.countryNames.size()) {
            countryFlags.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            // The counter is built from the new index plus one. Moving to index 3 shows position
            // 4.
            ProgressTextAppender.appendProgress(countryFlags.currentIndex, 1, " / ", builder);
            ViewHelpers.appendSize(countryFlags.countryNames, builder, countryFlags.scoreText);
        } else {
            //get player bonus
            countryFlags.hintCount += countryFlags.score / 4;
            countryFlags.prefs.edit().putInt("hints", countryFlags.hintCount).apply();
            //update hintsUsed
            countryFlags.prefs.edit().putInt("hintsUsed", countryFlags.hintsUsed).apply();
            ///update time
            countryFlags.prefs.edit().putLong("playCountryFlagsTime", System.currentTimeMillis() - countryFlags.startTime + countryFlags.playTime).apply();
            //release the sound player
            if (countryFlags.soundPlayer != null) {
                // Released before leaving the screen and nulled so a later null check does not
                // touch a released player.
                countryFlags.soundPlayer.release();
                countryFlags.soundPlayer = null;
            }

            //now generating an intent to send is to results, intents are used to send data between activities
            countryFlags.intent = new Intent(countryFlags, Result.class);
            //sending result of round, how many correct answers user got
            countryFlags.intent.putExtra("corect answers", countryFlags.score);
            //sending amount of questions displayed in that round
            countryFlags.intent.putExtra("total answers", countryFlags.countryNames.size());
            //sending league number
            countryFlags.intent.putExtra("league", countryFlags.continentName);
            // sending time of a round
            countryFlags.intent.putExtra("time", System.currentTimeMillis() - countryFlags.startTime);
            //sending hints
            countryFlags.intent.putExtra("hints", countryFlags.score / 4);

            //check if ad is loaded
            if (countryFlags.interstitialAd != null) {
                // When the ad shows, this method neither starts Result nor finishes the activity.
                // Only the two fallback branches do.
                if (countryFlags.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryFlags.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryFlags.startActivity(countryFlags.intent);
                    countryFlags.finish();
                }
            } else {
                //going to results without showing ad
                countryFlags.startActivity(countryFlags.intent);
                countryFlags.finish();
            }
        }
        // Re-enabled on every path, including after finish() or while an ad is showing.
        countryFlags.answerLocked = true;
    }

    /**
     * Mode 12. Same flow as mode 11, but with a one-hint-per-16 bonus, a stored answer record and
     * a best-time check.
     */
    private void finishFreePlayCountryFlagsRound() {
        PlayCountryFlagsFreePlay countryFlagsFreePlay = (PlayCountryFlagsFreePlay) target;
        //set answers background to default
        countryFlagsFreePlay.option0Button.setBackground(ResourcesCompat.getDrawable(countryFlagsFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsFreePlay.option1Button.setBackground(ResourcesCompat.getDrawable(countryFlagsFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsFreePlay.option2Button.setBackground(ResourcesCompat.getDrawable(countryFlagsFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsFreePlay.option3Button.setBackground(ResourcesCompat.getDrawable(countryFlagsFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
        //first part of if checks if user reached last questions
        if (++countryFlagsFreePlay.questionIndex < countryFlagsFreePlay.countryNames.size()) {
            countryFlagsFreePlay.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            ProgressTextAppender.appendProgress(countryFlagsFreePlay.questionIndex, 1, " / ", builder);
            ViewHelpers.appendSize(countryFlagsFreePlay.countryNames, builder, countryFlagsFreePlay.scoreText);
        } else {
            //get player bonus
            countryFlagsFreePlay.hints += countryFlagsFreePlay.correctCount / 16;
            countryFlagsFreePlay.prefs.edit().putInt("hints", countryFlagsFreePlay.hints).apply();
            //update hintsUsed
            countryFlagsFreePlay.prefs.edit().putInt("hintsUsed", countryFlagsFreePlay.hintsUsed).apply();
            //release the sound player
            if (countryFlagsFreePlay.soundPlayer != null) {
                countryFlagsFreePlay.soundPlayer.release();
                countryFlagsFreePlay.soundPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (countryFlagsFreePlay.prefs.getInt("freePlayCountryFlagsRecordAnswer", 0) < countryFlagsFreePlay.correctCount) {
                countryFlagsFreePlay.prefs.edit().putInt("freePlayCountryFlagsRecordAnswer", countryFlagsFreePlay.correctCount).apply();
            }
            ///update time
            countryFlagsFreePlay.prefs.edit().putLong("playCountryFlagsFreePlay", System.currentTimeMillis() - countryFlagsFreePlay.startTime + countryFlagsFreePlay.savedPlayTime).apply();
            //get best time and if it is faster than current time, save it
            if (countryFlagsFreePlay.bestTime > System.currentTimeMillis() - countryFlagsFreePlay.startTime) {
                countryFlagsFreePlay.prefs.edit().putLong("freePlayCountryFlagsBestTime", System.currentTimeMillis() - countryFlagsFreePlay.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            countryFlagsFreePlay.intent = new Intent(countryFlagsFreePlay, Result.class);
            //sending result of round, how many correct answers user got
            countryFlagsFreePlay.intent.putExtra("corect answers", countryFlagsFreePlay.correctCount);
            //sending amount of questions displayed in that round
            countryFlagsFreePlay.intent.putExtra("total answers", countryFlagsFreePlay.countryNames.size());
            //sending league number
            countryFlagsFreePlay.intent.putExtra("league", countryFlagsFreePlay.league);
            // sending time of a round
            countryFlagsFreePlay.intent.putExtra("time", System.currentTimeMillis() - countryFlagsFreePlay.startTime);
            //sending hints
            countryFlagsFreePlay.intent.putExtra("hints", countryFlagsFreePlay.correctCount / 16);

            //check if ad is loaded
            if (countryFlagsFreePlay.interstitialAd != null) {
                if (countryFlagsFreePlay.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryFlagsFreePlay.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryFlagsFreePlay.startActivity(countryFlagsFreePlay.intent);
                    countryFlagsFreePlay.finish();
                }
            } else {
                //going to results without showing ad
                countryFlagsFreePlay.startActivity(countryFlagsFreePlay.intent);
                countryFlagsFreePlay.finish();
            }
        }
        countryFlagsFreePlay.canAnswer = true;
    }

    /**
     * Mode 13. Same as mode 11, with one hint per 4 correct and no record or best-time keys.
     */
    private void finishCountryFlagsLevelsRound() {
        PlayCountryFlagsLevels countryFlagsLevels = (PlayCountryFlagsLevels) target;
        //set answers background to default
        countryFlagsLevels.choiceButton0.setBackground(ResourcesCompat.getDrawable(countryFlagsLevels.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsLevels.choiceButton1.setBackground(ResourcesCompat.getDrawable(countryFlagsLevels.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsLevels.choiceButton2.setBackground(ResourcesCompat.getDrawable(countryFlagsLevels.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsLevels.choiceButton3.setBackground(ResourcesCompat.getDrawable(countryFlagsLevels.getResources(), R.drawable.default_quiz_result_button, null));
        //first part of if checks if user reached last questions
        if (++countryFlagsLevels.answerIndex < countryFlagsLevels.countryNames.size()) {
            countryFlagsLevels.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            ProgressTextAppender.appendProgress(countryFlagsLevels.answerIndex, 1, " / ", builder);
            ViewHelpers.appendSize(countryFlagsLevels.countryNames, builder, countryFlagsLevels.progressText);
        } else {
            //get player bonus
            countryFlagsLevels.hintCount += countryFlagsLevels.score / 4;
            countryFlagsLevels.sharedPreferences.edit().putInt("hints", countryFlagsLevels.hintCount).apply();
            //update hintsUsed
            countryFlagsLevels.sharedPreferences.edit().putInt("hintsUsed", countryFlagsLevels.hintsUsed).apply();
            //release the sound player
            if (countryFlagsLevels.clickSound != null) {
                countryFlagsLevels.clickSound.release();
                countryFlagsLevels.clickSound = null;
            }
            ///update time
            countryFlagsLevels.sharedPreferences.edit().putLong("playCountryFlagsLevelsTime", System.currentTimeMillis() - countryFlagsLevels.playStartTime + countryFlagsLevels.savedPlayTime).apply();

            //now generating an intent to send is to results, intents are used to send data between activities
            countryFlagsLevels.launchIntent = new Intent(countryFlagsLevels, Result.class);
            //sending result of round, how many correct answers user got
            countryFlagsLevels.launchIntent.putExtra("corect answers", countryFlagsLevels.score);
            //sending amount of questions displayed in that round
            countryFlagsLevels.launchIntent.putExtra("total answers", countryFlagsLevels.countryNames.size());
            //sending league number
            countryFlagsLevels.launchIntent.putExtra("league", countryFlagsLevels.levelKey);
            // sending time of a round
            countryFlagsLevels.launchIntent.putExtra("time", System.currentTimeMillis() - countryFlagsLevels.playStartTime);
            //sending hints
            countryFlagsLevels.launchIntent.putExtra("hints", countryFlagsLevels.score / 4);

            //check if ad is loaded
            if (countryFlagsLevels.interstitialAd != null) {
                if (countryFlagsLevels.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryFlagsLevels.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryFlagsLevels.startActivity(countryFlagsLevels.launchIntent);
                    countryFlagsLevels.finish();
                }
            } else {
                //going to results without showing ad
                countryFlagsLevels.startActivity(countryFlagsLevels.launchIntent);
                countryFlagsLevels.finish();
            }
        }
        countryFlagsLevels.canAnswer = true;
    }

    /**
     * Mode 14. A wrong last answer ends the round at once. A correct one behaves like a normal
     * step and may still end the round when the questions run out.
     */
    private void finishCountryFlagsNoMistakesRound() {
        PlayCountryFlagsNoMistakes countryFlagsNoMistakes = (PlayCountryFlagsNoMistakes) target;
        // The early-exit path skips the background reset and the best-time update. Only a round
        // that runs through every question can set a best time.
        if (!countryFlagsNoMistakes.lastAnswerCorrect) {
            //get player bonus
            countryFlagsNoMistakes.hints += countryFlagsNoMistakes.correctCount / 16;
            countryFlagsNoMistakes.prefs.edit().putInt("hints", countryFlagsNoMistakes.hints).apply();
            //update hintsUsed
            countryFlagsNoMistakes.prefs.edit().putInt("hintsUsed", countryFlagsNoMistakes.hintsUsed).apply();
            //release the sound player
            if (countryFlagsNoMistakes.soundPlayer != null) {
                countryFlagsNoMistakes.soundPlayer.release();
                countryFlagsNoMistakes.soundPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (countryFlagsNoMistakes.prefs.getInt("noMistakesCountryFlagsRecordAnswer", 0) < countryFlagsNoMistakes.correctCount) {
                countryFlagsNoMistakes.prefs.edit().putInt("noMistakesCountryFlagsRecordAnswer", countryFlagsNoMistakes.correctCount).apply();
            }
            ///update time
            countryFlagsNoMistakes.prefs.edit().putLong("playCountryFlagsNoMistakes", System.currentTimeMillis() - countryFlagsNoMistakes.startTimeMillis + countryFlagsNoMistakes.savedPlayTime).apply();

            //now generating an intent to send is to results, intents are used to send data between activities
            countryFlagsNoMistakes.launchIntent = new Intent(countryFlagsNoMistakes, Result.class);
            //sending result of round, how many correct answers user got
            countryFlagsNoMistakes.launchIntent.putExtra("corect answers", countryFlagsNoMistakes.correctCount);
            //sending amount of questions displayed in that round
            countryFlagsNoMistakes.launchIntent.putExtra("total answers", countryFlagsNoMistakes.countryNames.size());
            //sending league number
            countryFlagsNoMistakes.launchIntent.putExtra("league", countryFlagsNoMistakes.league);
            // sending time of a round
            countryFlagsNoMistakes.launchIntent.putExtra("time", System.currentTimeMillis() - countryFlagsNoMistakes.startTimeMillis);
            //sending hints
            countryFlagsNoMistakes.launchIntent.putExtra("hints", countryFlagsNoMistakes.correctCount / 16);

            //check if ad is loaded
            if (countryFlagsNoMistakes.interstitialAd != null) {
                if (countryFlagsNoMistakes.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryFlagsNoMistakes.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryFlagsNoMistakes.startActivity(countryFlagsNoMistakes.launchIntent);
                    countryFlagsNoMistakes.finish();
                }
            } else {
                //going to results without showing ad
                countryFlagsNoMistakes.startActivity(countryFlagsNoMistakes.launchIntent);
                countryFlagsNoMistakes.finish();
            }
        } else {
            //set answers background to default
            countryFlagsNoMistakes.optionButton0.setBackground(ResourcesCompat.getDrawable(countryFlagsNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
            countryFlagsNoMistakes.optionButton1.setBackground(ResourcesCompat.getDrawable(countryFlagsNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
            countryFlagsNoMistakes.optionButton2.setBackground(ResourcesCompat.getDrawable(countryFlagsNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
            countryFlagsNoMistakes.optionButton3.setBackground(ResourcesCompat.getDrawable(countryFlagsNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
            //first part of if checks if user reached last questions
            if (++countryFlagsNoMistakes.correctIndex < countryFlagsNoMistakes.countryNames.size()) {
                countryFlagsNoMistakes.nextQuestion();
                //update the question counter
                StringBuilder builder = new StringBuilder();
                ProgressTextAppender.appendProgress(countryFlagsNoMistakes.correctIndex, 1, " / ", builder);
                ViewHelpers.appendSize(countryFlagsNoMistakes.countryNames, builder, countryFlagsNoMistakes.progressView);
            } else {
                //get player bonus
                countryFlagsNoMistakes.hints += countryFlagsNoMistakes.correctCount / 16;
                countryFlagsNoMistakes.prefs.edit().putInt("hints", countryFlagsNoMistakes.hints).apply();
                //update hintsUsed
                countryFlagsNoMistakes.prefs.edit().putInt("hintsUsed", countryFlagsNoMistakes.hintsUsed).apply();
                //release the sound player
                if (countryFlagsNoMistakes.soundPlayer != null) {
                    countryFlagsNoMistakes.soundPlayer.release();
                    countryFlagsNoMistakes.soundPlayer = null;
                }
                //get current record and save new high score if score is higher than current on record
                if (countryFlagsNoMistakes.prefs.getInt("noMistakesCountryFlagsRecordAnswer", 0) < countryFlagsNoMistakes.correctCount) {
                    countryFlagsNoMistakes.prefs.edit().putInt("noMistakesCountryFlagsRecordAnswer", countryFlagsNoMistakes.correctCount).apply();
                }
                ///update time
                countryFlagsNoMistakes.prefs.edit().putLong("playCountryFlagsNoMistakes", System.currentTimeMillis() - countryFlagsNoMistakes.startTimeMillis + countryFlagsNoMistakes.savedPlayTime).apply();
                //get best time and if it is faster than current time, save it
                if (countryFlagsNoMistakes.bestTime > System.currentTimeMillis() - countryFlagsNoMistakes.startTimeMillis) {
                    countryFlagsNoMistakes.prefs.edit().putLong("noMistakesCountryFlagsBestTime", System.currentTimeMillis() - countryFlagsNoMistakes.startTimeMillis).apply();
                }

                //now generating an intent to send is to results, intents are used to send data between activities
                countryFlagsNoMistakes.launchIntent = new Intent(countryFlagsNoMistakes, Result.class);
                //sending result of round, how many correct answers user got
                countryFlagsNoMistakes.launchIntent.putExtra("corect answers", countryFlagsNoMistakes.correctCount);
                //sending amount of questions displayed in that round
                countryFlagsNoMistakes.launchIntent.putExtra("total answers", countryFlagsNoMistakes.countryNames.size());
                //sending league number
                countryFlagsNoMistakes.launchIntent.putExtra("league", countryFlagsNoMistakes.league);
                // sending time of a round
                countryFlagsNoMistakes.launchIntent.putExtra("time", System.currentTimeMillis() - countryFlagsNoMistakes.startTimeMillis);
                //sending hints
                countryFlagsNoMistakes.launchIntent.putExtra("hints", countryFlagsNoMistakes.correctCount / 16);

                //check if ad is loaded
                if (countryFlagsNoMistakes.interstitialAd != null) {
                    if (countryFlagsNoMistakes.interstitialAd.isReady()) {
                        //ad is ready, showing
                        countryFlagsNoMistakes.interstitialAd.showAd();
                    } else {
                        //going to results without showing ad
                        countryFlagsNoMistakes.startActivity(countryFlagsNoMistakes.launchIntent);
                        countryFlagsNoMistakes.finish();
                    }
                } else {
                    //going to results without showing ad
                    countryFlagsNoMistakes.startActivity(countryFlagsNoMistakes.launchIntent);
                    countryFlagsNoMistakes.finish();
                }
            }
        }
        countryFlagsNoMistakes.canAnswer = true;
    }

    /**
     * Mode 16. Uses the default_answer_button background, unlike the flag modes.
     */
    private void finishCountryTerritoryRound() {
        PlayCountryTerritory countryTerritory = (PlayCountryTerritory) target;
        //set answers background to default
        countryTerritory.optionOne.setBackground(ResourcesCompat.getDrawable(countryTerritory.getResources(), R.drawable.default_answer_button, null));
        countryTerritory.optionTwo.setBackground(ResourcesCompat.getDrawable(countryTerritory.getResources(), R.drawable.default_answer_button, null));
        countryTerritory.optionThree.setBackground(ResourcesCompat.getDrawable(countryTerritory.getResources(), R.drawable.default_answer_button, null));
        countryTerritory.optionFour.setBackground(ResourcesCompat.getDrawable(countryTerritory.getResources(), R.drawable.default_answer_button, null));
        //first part of if checks if user reached last questions
        if (++countryTerritory.currentIndex < countryTerritory.countryNames.size()) {
            countryTerritory.setUpQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            ProgressTextAppender.appendProgress(countryTerritory.currentIndex, 1, " / ", builder);
            ViewHelpers.appendSize(countryTerritory.countryNames, builder, countryTerritory.progressText);
        } else {
            //get player bonus
            countryTerritory.hints += countryTerritory.score / 16;
            countryTerritory.prefs.edit().putInt("hints", countryTerritory.hints).apply();
            //update hintsUsed
            countryTerritory.prefs.edit().putInt("hintsUsed", countryTerritory.hintsUsed).apply();
            //release the sound player
            if (countryTerritory.soundPlayer != null) {
                countryTerritory.soundPlayer.release();
                countryTerritory.soundPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (countryTerritory.prefs.getInt("countryTerritoryRecordAnswer", 0) < countryTerritory.score) {
                countryTerritory.prefs.edit().putInt("countryTerritoryRecordAnswer", countryTerritory.score).apply();
            }
            ///update time
            countryTerritory.prefs.edit().putLong("playCountryTerritoryTime", System.currentTimeMillis() - countryTerritory.startTime + countryTerritory.playTime).apply();
            //get best time and if it is faster than current time, save it
            if (countryTerritory.bestTime > System.currentTimeMillis() - countryTerritory.startTime) {
                countryTerritory.prefs.edit().putLong("countryTerritoryBestTime", System.currentTimeMillis() - countryTerritory.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            countryTerritory.launchIntent = new Intent(countryTerritory, Result.class);
            //sending result of round, how many correct answers user got
            countryTerritory.launchIntent.putExtra("corect answers", countryTerritory.score);
            //sending amount of questions displayed in that round
            countryTerritory.launchIntent.putExtra("total answers", countryTerritory.countryNames.size());
            //sending league number
            countryTerritory.launchIntent.putExtra("league", countryTerritory.league);
            // sending time of a round
            countryTerritory.launchIntent.putExtra("time", System.currentTimeMillis() - countryTerritory.startTime);
            //sending hints
            countryTerritory.launchIntent.putExtra("hints", countryTerritory.score / 16);

            //check if ad is loaded
            if (countryTerritory.interstitialAd != null) {
                if (countryTerritory.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryTerritory.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryTerritory.startActivity(countryTerritory.launchIntent);
                    countryTerritory.finish();
                }
            } else {
                //going to results without showing ad
                countryTerritory.startActivity(countryTerritory.launchIntent);
                countryTerritory.finish();
            }
        }
        countryTerritory.canAnswer = true;
    }

    /**
     * Mode 17. Same flow as mode 16 with landmark keys.
     */
    private void finishLandmarksRound() {
        PlayLandmarks landmarks = (PlayLandmarks) target;
        //set answers background to default
        landmarks.choiceA.setBackground(ResourcesCompat.getDrawable(landmarks.getResources(), R.drawable.default_answer_button, null));
        landmarks.choiceB.setBackground(ResourcesCompat.getDrawable(landmarks.getResources(), R.drawable.default_answer_button, null));
        landmarks.choiceC.setBackground(ResourcesCompat.getDrawable(landmarks.getResources(), R.drawable.default_answer_button, null));
        landmarks.choiceD.setBackground(ResourcesCompat.getDrawable(landmarks.getResources(), R.drawable.default_answer_button, null));
        //first part of if checks if user reached last questions
        if (++landmarks.currentIndex < landmarks.countryNames.size()) {
            landmarks.loadNextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            ProgressTextAppender.appendProgress(landmarks.currentIndex, 1, " / ", builder);
            ViewHelpers.appendSize(landmarks.countryNames, builder, landmarks.scoreView);
        } else {
            //get player bonus
            landmarks.hintCount += landmarks.correctCount / 16;
            landmarks.prefs.edit().putInt("hints", landmarks.hintCount).apply();
            //update hintsUsed
            landmarks.prefs.edit().putInt("hintsUsed", landmarks.hintsUsed).apply();
            //release the sound player
            if (landmarks.soundPlayer != null) {
                landmarks.soundPlayer.release();
                landmarks.soundPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (landmarks.prefs.getInt("landmarksRecordAnswer", 0) < landmarks.correctCount) {
                landmarks.prefs.edit().putInt("landmarksRecordAnswer", landmarks.correctCount).apply();
            }
            ///update time
            landmarks.prefs.edit().putLong("playLandmarksTime", System.currentTimeMillis() - landmarks.startTime + landmarks.playTime).apply();
            //get best time and if it is faster than current time, save it
            if (landmarks.bestTime > System.currentTimeMillis() - landmarks.startTime) {
                landmarks.prefs.edit().putLong("landmarksBestTime", System.currentTimeMillis() - landmarks.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            landmarks.intent = new Intent(landmarks, Result.class);
            //sending result of round, how many correct answers user got
            landmarks.intent.putExtra("corect answers", landmarks.correctCount);
            //sending amount of questions displayed in that round
            landmarks.intent.putExtra("total answers", landmarks.countryNames.size());
            //sending league number
            landmarks.intent.putExtra("league", landmarks.league);
            // sending time of a round
            landmarks.intent.putExtra("time", System.currentTimeMillis() - landmarks.startTime);
            //sending hints
            landmarks.intent.putExtra("hints", landmarks.correctCount / 16);

            //check if ad is loaded
            if (landmarks.interstitialAd != null) {
                if (landmarks.interstitialAd.isReady()) {
                    //ad is ready, showing
                    landmarks.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    landmarks.startActivity(landmarks.intent);
                    landmarks.finish();
                }
            } else {
                //going to results without showing ad
                landmarks.startActivity(landmarks.intent);
                landmarks.finish();
            }
        }
        landmarks.answerLocked = true;
    }

    /**
     * Mode 18. Same flow as mode 16 with ocean/sea keys.
     */
    private void finishOceansSeaRound() {
        PlayOceansSea oceansSea = (PlayOceansSea) target;
        //set answers background to default
        oceansSea.optionButton0.setBackground(ResourcesCompat.getDrawable(oceansSea.getResources(), R.drawable.default_answer_button, null));
        oceansSea.optionButton1.setBackground(ResourcesCompat.getDrawable(oceansSea.getResources(), R.drawable.default_answer_button, null));
        oceansSea.optionButton2.setBackground(ResourcesCompat.getDrawable(oceansSea.getResources(), R.drawable.default_answer_button, null));
        oceansSea.optionButton3.setBackground(ResourcesCompat.getDrawable(oceansSea.getResources(), R.drawable.default_answer_button, null));
        //first part of if checks if user reached last questions
        if (++oceansSea.questionIndex < oceansSea.questions.size()) {
            oceansSea.loadQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            ProgressTextAppender.appendProgress(oceansSea.questionIndex, 1, " / ", builder);
            ViewHelpers.appendSize(oceansSea.questions, builder, oceansSea.progressText);
        } else {
            //get player bonus
            oceansSea.hints += oceansSea.score / 16;
            oceansSea.prefs.edit().putInt("hints", oceansSea.hints).apply();
            //update hintsUsed
            oceansSea.prefs.edit().putInt("hintsUsed", oceansSea.hintsUsed).apply();
            //release the sound player
            if (oceansSea.player != null) {
                oceansSea.player.release();
                oceansSea.player = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (oceansSea.prefs.getInt("oceansSeaRecordAnswer", 0) < oceansSea.score) {
                oceansSea.prefs.edit().putInt("oceansSeaRecordAnswer", oceansSea.score).apply();
            }
            ///update time
            oceansSea.prefs.edit().putLong("playOceansSeaTime", System.currentTimeMillis() - oceansSea.startTime + oceansSea.playTime).apply();
            //get best time and if it is faster than current time, save it
            if (oceansSea.bestTime > System.currentTimeMillis() - oceansSea.startTime) {
                oceansSea.prefs.edit().putLong("oceansSeaBestTime", System.currentTimeMillis() - oceansSea.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            oceansSea.launchIntent = new Intent(oceansSea, Result.class);
            //sending result of round, how many correct answers user got
            oceansSea.launchIntent.putExtra("corect answers", oceansSea.score);
            //sending amount of questions displayed in that round
            oceansSea.launchIntent.putExtra("total answers", oceansSea.questions.size());
            //sending league number
            oceansSea.launchIntent.putExtra("league", oceansSea.league);
            // sending time of a round
            oceansSea.launchIntent.putExtra("time", System.currentTimeMillis() - oceansSea.startTime);
            //sending hints
            oceansSea.launchIntent.putExtra("hints", oceansSea.score / 16);

            //check if ad is loaded
            if (oceansSea.interstitialAd != null) {
                if (oceansSea.interstitialAd.isReady()) {
                    //ad is ready, showing
                    oceansSea.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    oceansSea.startActivity(oceansSea.launchIntent);
                    oceansSea.finish();
                }
            } else {
                //going to results without showing ad
                oceansSea.startActivity(oceansSea.launchIntent);
                oceansSea.finish();
            }
        }
        oceansSea.canAnswer = true;
    }

    /**
     * Mode 19. Same flow as mode 16 with question keys.
     */
    private void finishQuestionsRound() {
        PlayQuestions questions = (PlayQuestions) target;
        //set answers background to default
        questions.firstOptionButton.setBackground(ResourcesCompat.getDrawable(questions.getResources(), R.drawable.default_answer_button, null));
        questions.secondOptionButton.setBackground(ResourcesCompat.getDrawable(questions.getResources(), R.drawable.default_answer_button, null));
        questions.thirdOptionButton.setBackground(ResourcesCompat.getDrawable(questions.getResources(), R.drawable.default_answer_button, null));
        questions.fourthOptionButton.setBackground(ResourcesCompat.getDrawable(questions.getResources(), R.drawable.default_answer_button, null));
        //first part of if checks if user reached last questions
        if (++questions.currentQuestion < questions.questions.size()) {
            questions.showNextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            ProgressTextAppender.appendProgress(questions.currentQuestion, 1, " / ", builder);
            ViewHelpers.appendSize(questions.questions, builder, questions.progressText);
        } else {
            //get player bonus
            questions.hints += questions.correctCount / 16;
            questions.preferences.edit().putInt("hints", questions.hints).apply();
            //update hintsUsed
            questions.preferences.edit().putInt("hintsUsed", questions.hintsUsed).apply();
            //release the sound player
            if (questions.soundPlayer != null) {
                questions.soundPlayer.release();
                questions.soundPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (questions.preferences.getInt("questionsRecordAnswer", 0) < questions.correctCount) {
                questions.preferences.edit().putInt("questionsRecordAnswer", questions.correctCount).apply();
            }
            ///update time
            questions.preferences.edit().putLong("playQuestionsTime", System.currentTimeMillis() - questions.startTime + questions.playTime).apply();
            //get best time and if it is faster than current time, save it
            if (questions.bestTime > System.currentTimeMillis() - questions.startTime) {
                questions.preferences.edit().putLong("questionsBestTime", System.currentTimeMillis() - questions.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            questions.launchIntent = new Intent(questions, Result.class);
            //sending result of round, how many correct answers user got
            questions.launchIntent.putExtra("corect answers", questions.correctCount);
            //sending amount of questions displayed in that round
            questions.launchIntent.putExtra("total answers", questions.questions.size());
            //sending league number
            questions.launchIntent.putExtra("league", questions.league);
            // sending time of a round
            questions.launchIntent.putExtra("time", System.currentTimeMillis() - questions.startTime);
            //sending hints
            questions.launchIntent.putExtra("hints", questions.correctCount / 16);

            //check if ad is loaded
            if (questions.interstitialAd != null) {
                if (questions.interstitialAd.isReady()) {
                    //ad is ready, showing
                    questions.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    questions.startActivity(questions.launchIntent);
                    questions.finish();
                }
            } else {
                //going to results without showing ad
                questions.startActivity(questions.launchIntent);
                questions.finish();
            }
        }
        questions.canAnswer = true;
    }

    /**
     * Mode 20. Six answer buttons, so all six are reset, not four.
     */
    private void finishSixFlagsRound() {
        PlaySixFlags sixFlags = (PlaySixFlags) target;
        //set answers background to default
        sixFlags.flagButton1.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        sixFlags.flagButton2.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        sixFlags.flagButton3.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        sixFlags.flagButton4.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        // The extra buttons must be reset too, or they keep the previous answer's colouring.
        sixFlags.flagButton5.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        sixFlags.flagButton6.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        //first part of if checks if user reached last questions
        if (++sixFlags.index < sixFlags.QuestionList.size()) {
            sixFlags.countryQuestions();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            ProgressTextAppender.appendProgress(sixFlags.index, 1, " / ", builder);
            ViewHelpers.appendSize(sixFlags.QuestionList, builder, sixFlags.questionProgressText);
        } else {
            //get player bonus
            sixFlags.hints += sixFlags.correctAttempts / 16;
            sixFlags.preferences.edit().putInt("hints", sixFlags.hints).apply();
            //update hintsUsed
            sixFlags.preferences.edit().putInt("hintsUsed", sixFlags.hintsUsed).apply();
            //release the sound player
            if (sixFlags.clickSound != null) {
                sixFlags.clickSound.release();
                sixFlags.clickSound = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (sixFlags.preferences.getInt("sixFlagsRecordAnswer", 0) < sixFlags.correctAttempts) {
                sixFlags.preferences.edit().putInt("sixFlagsRecordAnswer", sixFlags.correctAttempts).apply();
            }
            ///update time
            sixFlags.preferences.edit().putLong("playSixFlagsTime", System.currentTimeMillis() - sixFlags.startTime + sixFlags.timeTaken).apply();
            //get best time and if it is faster than current time, save it
            if (sixFlags.bestTime > System.currentTimeMillis() - sixFlags.startTime) {
                sixFlags.preferences.edit().putLong("sixFlagsBestTime", System.currentTimeMillis() - sixFlags.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            sixFlags.intent = new Intent(sixFlags, Result.class);
            //sending result of round, how many correct answers user got
            sixFlags.intent.putExtra("corect answers", sixFlags.correctAttempts);
            //sending amount of questions displayed in that round
            sixFlags.intent.putExtra("total answers", sixFlags.QuestionList.size());
            //sending league number
            sixFlags.intent.putExtra("league", sixFlags.mode);
            // sending time of a round
            sixFlags.intent.putExtra("time", System.currentTimeMillis() - sixFlags.startTime);
            //sending hints
            sixFlags.intent.putExtra("hints", sixFlags.correctAttempts / 16);

            //check if ad is loaded
            if (sixFlags.interstitialAd != null) {
                if (sixFlags.interstitialAd.isReady()) {
                    //ad is ready, showing
                    sixFlags.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    sixFlags.startActivity(sixFlags.intent);
                    sixFlags.finish();
                }
            } else {
                //going to results without showing ad
                sixFlags.startActivity(sixFlags.intent);
                sixFlags.finish();
            }
        }
        sixFlags.enableButton = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // No per-tick work in any mode. With the interval equal to the duration, ticks carry
        // nothing useful.
        switch (mode) {
            default:
                break;
        }
    }

    @Override
    public void onFinish() {

        // The mode values 0–20 are fixed by the callers. Any value not listed falls to default and
        // is treated as a RemoveAdsRunnable target.
        switch (mode) {
            case 0:
                // Mode 0, from the 3-second constructor. Each hint slot whose text is empty or
                // reads "available" (case-insensitive) is refreshed and has its enabled flag
                // turned off.
                HintsDialogHolder hintsDialogHolder = (HintsDialogHolder) target;
                Log.e("test", "onFinish");
                // Compared ignoring case against the localized string, so the check follows the
                // device language.
                if (hintsDialogHolder.owner.hints.textSlot1.equals("")|| hintsDialogHolder.owner.hints.textSlot1.equalsIgnoreCase(hintsDialogHolder.owner.hints.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if 50");
                    ViewHelpers.setTextFromResource(hintsDialogHolder.owner.hints, R.string.available, hintsDialogHolder.owner.hints.priceView1);
                    hintsDialogHolder.owner.hints.flag1 = false;
                }
                if (hintsDialogHolder.owner.hints.textSlot2.equals("")|| hintsDialogHolder.owner.hints.textSlot2.equalsIgnoreCase(hintsDialogHolder.owner.hints.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if 120");
                    ViewHelpers.setTextFromResource(hintsDialogHolder.owner.hints, R.string.available, hintsDialogHolder.owner.hints.priceView2);
                    hintsDialogHolder.owner.hints.flag2 = false;
                }
                if (hintsDialogHolder.owner.hints.textSlot3.equals("")|| hintsDialogHolder.owner.hints.textSlot3.equalsIgnoreCase(hintsDialogHolder.owner.hints.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if 300");
                    ViewHelpers.setTextFromResource(hintsDialogHolder.owner.hints, R.string.available, hintsDialogHolder.owner.hints.priceView3);
                    hintsDialogHolder.owner.hints.flag3 = false;
                }
                if (hintsDialogHolder.owner.hints.textSlot4.equals("")|| hintsDialogHolder.owner.hints.textSlot4.equalsIgnoreCase(hintsDialogHolder.owner.hints.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if 800");
                    ViewHelpers.setTextFromResource(hintsDialogHolder.owner.hints, R.string.available, hintsDialogHolder.owner.hints.priceView4);
                    hintsDialogHolder.owner.hints.flag4 = false;
                }
                break;
            case 1:
                // Mode 1. Writes showAds as the inverse of MainActivity.session on every
                // finish, so the stored flag follows the static value at that moment.
                AdsPrefsHolder adsPrefsHolder = (AdsPrefsHolder) target;
                if(MainActivity.session){
                    ((SettingsHolder) ((AdsPrefsHolder) adsPrefsHolder.owner).owner).settings.prefs.edit().putBoolean("showAds", false).apply();
                }else {
                    ((SettingsHolder) ((AdsPrefsHolder) adsPrefsHolder.owner).owner).settings.prefs.edit().putBoolean("showAds", true).apply();
                }
                break;
            // Mode 2. Capital cities round with one hint per 4 correct.
            case 2:
                PlayCapitalCities capitalCities = (PlayCapitalCities) target;
                //set answers background to default
                capitalCities.optionButtonA.setBackground(ResourcesCompat.getDrawable(capitalCities.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCities.optionButtonB.setBackground(ResourcesCompat.getDrawable(capitalCities.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCities.optionButtonC.setBackground(ResourcesCompat.getDrawable(capitalCities.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCities.optionButtonD.setBackground(ResourcesCompat.getDrawable(capitalCities.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++capitalCities.currentIndex < capitalCities.capitalNames.size()) {
                    capitalCities.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    ProgressTextAppender.appendProgress(capitalCities.currentIndex, 1, " / ", builder);
                    ViewHelpers.appendSize(capitalCities.capitalNames, builder, capitalCities.scoreView);
                } else {
                    //get player bonus
                    capitalCities.hintsLeft += capitalCities.score / 4;
                    capitalCities.prefs.edit().putInt("hints", capitalCities.hintsLeft).apply();
                    //update hintsUsed
                    capitalCities.prefs.edit().putInt("hintsUsed", capitalCities.hintsUsed).apply();
                    ///update time
                    capitalCities.prefs.edit().putLong("playCapitalCitiesTime", System.currentTimeMillis() - capitalCities.startTimeMillis + capitalCities.playTimeMillis).apply();
                    //release the sound player
                    if (capitalCities.soundPlayer != null) {
                        capitalCities.soundPlayer.release();
                        capitalCities.soundPlayer = null;
                    }
                
                    //now generating an intent to send is to results, intents are used to send data between activities
                    capitalCities.launchIntent = new Intent(capitalCities, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    capitalCities.launchIntent.putExtra("corect answers", capitalCities.score);
                    //sending amount of questions displayed in that round
                    capitalCities.launchIntent.putExtra("total answers", capitalCities.capitalNames.size());
                    //sending league number
                    capitalCities.launchIntent.putExtra("league", capitalCities.continentName);
                    // sending time of a round
                    capitalCities.launchIntent.putExtra("time", System.currentTimeMillis() - capitalCities.startTimeMillis);
                    //sending hints
                    capitalCities.launchIntent.putExtra("hints", capitalCities.score / 4);
                
                
                    //check if ad is loaded
                    if (capitalCities.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (capitalCities.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            capitalCities.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            capitalCities.startActivity(capitalCities.launchIntent);
                            //closing activity
                            capitalCities.finish();
                        }
                    } else {
                        //going to results without showing ad
                        capitalCities.startActivity(capitalCities.launchIntent);
                        //closing activity
                        capitalCities.finish();
                    }
                
                
                }
                capitalCities.answerPending = true;
                break;
            // Mode 3. Free play with a record and a best time, and one hint per 16 correct.
            case 3:
                PlayCapitalCitiesFreePlay capitalCitiesFreePlay = (PlayCapitalCitiesFreePlay) target;
                //set answers background to default
                capitalCitiesFreePlay.optionButton1.setBackground(ResourcesCompat.getDrawable(capitalCitiesFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesFreePlay.optionButton2.setBackground(ResourcesCompat.getDrawable(capitalCitiesFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesFreePlay.optionButton3.setBackground(ResourcesCompat.getDrawable(capitalCitiesFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesFreePlay.optionButton4.setBackground(ResourcesCompat.getDrawable(capitalCitiesFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++capitalCitiesFreePlay.currentIndex < capitalCitiesFreePlay.capitalNames.size()) {
                    capitalCitiesFreePlay.showNextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    ProgressTextAppender.appendProgress(capitalCitiesFreePlay.currentIndex, 1, " / ", builder);
                    ViewHelpers.appendSize(capitalCitiesFreePlay.capitalNames, builder, capitalCitiesFreePlay.progressView);
                } else {
                    //get player bonus
                    capitalCitiesFreePlay.hints += capitalCitiesFreePlay.correctCount / 16;
                    capitalCitiesFreePlay.prefs.edit().putInt("hints", capitalCitiesFreePlay.hints).apply();
                    //update hintsUsed
                    capitalCitiesFreePlay.prefs.edit().putInt("hintsUsed", capitalCitiesFreePlay.hintsUsed).apply();
                    //release the sound player
                    if (capitalCitiesFreePlay.mediaPlayer != null) {
                        capitalCitiesFreePlay.mediaPlayer.release();
                        capitalCitiesFreePlay.mediaPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (capitalCitiesFreePlay.prefs.getInt("freePlayCapitalCitiesRecordAnswer", 0) < capitalCitiesFreePlay.correctCount)
                    
                    {
                        capitalCitiesFreePlay.prefs.edit().putInt("freePlayCapitalCitiesRecordAnswer", capitalCitiesFreePlay.correctCount).apply();
                    }
                    ///update time
                    capitalCitiesFreePlay.prefs.edit().putLong("playCapitalCitiesFreePlay", System.currentTimeMillis() - capitalCitiesFreePlay.startTime + capitalCitiesFreePlay.savedPlayTime).apply();
                    //get best time and if it is faster than current time, save it
                    if (capitalCitiesFreePlay.bestTime > System.currentTimeMillis() - capitalCitiesFreePlay.startTime) {
                        capitalCitiesFreePlay.prefs.edit().putLong("freePlayCapitalCitiesBestTime", System.currentTimeMillis() - capitalCitiesFreePlay.startTime).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    capitalCitiesFreePlay.intent = new Intent(capitalCitiesFreePlay, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    capitalCitiesFreePlay.intent.putExtra("corect answers", capitalCitiesFreePlay.correctCount);
                    //sending amount of questions displayed in that round
                    capitalCitiesFreePlay.intent.putExtra("total answers", capitalCitiesFreePlay.capitalNames.size());
                    //sending league number
                    capitalCitiesFreePlay.intent.putExtra("league", capitalCitiesFreePlay.league);
                    // sending time of a round
                    capitalCitiesFreePlay.intent.putExtra("time", System.currentTimeMillis() - capitalCitiesFreePlay.startTime);
                    //sending hints
                    capitalCitiesFreePlay.intent.putExtra("hints", capitalCitiesFreePlay.correctCount / 16);
                
                
                    //check if ad is loaded
                    if (capitalCitiesFreePlay.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (capitalCitiesFreePlay.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            capitalCitiesFreePlay.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            capitalCitiesFreePlay.startActivity(capitalCitiesFreePlay.intent);
                            //closing activity
                            capitalCitiesFreePlay.finish();
                        }
                    } else {
                        //going to results without showing ad
                        capitalCitiesFreePlay.startActivity(capitalCitiesFreePlay.intent);
                        //closing activity
                        capitalCitiesFreePlay.finish();
                    }
                
                
                }
                capitalCitiesFreePlay.answerLocked = true;
                break;
            // Mode 4. Levels, with one hint per 4 correct and no record keys.
            case 4:
                PlayCapitalCitiesLevels capitalCitiesLevels = (PlayCapitalCitiesLevels) target;
                //set answers background to default
                capitalCitiesLevels.optionOne.setBackground(ResourcesCompat.getDrawable(capitalCitiesLevels.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesLevels.optionTwo.setBackground(ResourcesCompat.getDrawable(capitalCitiesLevels.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesLevels.optionThree.setBackground(ResourcesCompat.getDrawable(capitalCitiesLevels.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesLevels.optionFour.setBackground(ResourcesCompat.getDrawable(capitalCitiesLevels.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++capitalCitiesLevels.questionIndex < capitalCitiesLevels.cityNames.size()) {
                    capitalCitiesLevels.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    ProgressTextAppender.appendProgress(capitalCitiesLevels.questionIndex, 1, " / ", builder);
                    ViewHelpers.appendSize(capitalCitiesLevels.cityNames, builder, capitalCitiesLevels.progressText);
                } else {
                    //get player bonus
                    capitalCitiesLevels.hintCount += capitalCitiesLevels.score / 4;
                    capitalCitiesLevels.prefs.edit().putInt("hints", capitalCitiesLevels.hintCount).apply();
                    //update hintsUsed
                    capitalCitiesLevels.prefs.edit().putInt("hintsUsed", capitalCitiesLevels.hintsUsed).apply();
                    //release the sound player
                    if (capitalCitiesLevels.soundPlayer != null) {
                        capitalCitiesLevels.soundPlayer.release();
                        capitalCitiesLevels.soundPlayer = null;
                    }
                    ///update time
                    capitalCitiesLevels.prefs.edit().putLong("playCapitalCitiesLevelsTime", System.currentTimeMillis() - capitalCitiesLevels.startTime + capitalCitiesLevels.playTime).apply();
                
                    //now generating an intent to send is to results, intents are used to send data between activities
                    capitalCitiesLevels.intent = new Intent(capitalCitiesLevels, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    capitalCitiesLevels.intent.putExtra("corect answers", capitalCitiesLevels.score);
                    //sending amount of questions displayed in that round
                    capitalCitiesLevels.intent.putExtra("total answers", capitalCitiesLevels.cityNames.size());
                    //sending league number
                    capitalCitiesLevels.intent.putExtra("league", capitalCitiesLevels.levelName);
                    // sending time of a round
                    capitalCitiesLevels.intent.putExtra("time", System.currentTimeMillis() - capitalCitiesLevels.startTime);
                    //sending hints
                    capitalCitiesLevels.intent.putExtra("hints", capitalCitiesLevels.score / 4);
                
                
                    //check if ad is loaded
                    if (capitalCitiesLevels.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (capitalCitiesLevels.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            capitalCitiesLevels.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            capitalCitiesLevels.startActivity(capitalCitiesLevels.intent);
                            //closing activity
                            capitalCitiesLevels.finish();
                        }
                    } else {
                        //going to results without showing ad
                        capitalCitiesLevels.startActivity(capitalCitiesLevels.intent);
                        //closing activity
                        capitalCitiesLevels.finish();
                    }
                
                
                }
                capitalCitiesLevels.canAnswer = true;
                break;
            // Mode 5. A wrong answer ends the round immediately, without a best-time update. A
            // correct answer advances the round.
            case 5:
                PlayCapitalCitiesNoMistakes capitalCitiesNoMistakes = (PlayCapitalCitiesNoMistakes) target;
                if (!capitalCitiesNoMistakes.lastAnswerCorrect) {

                    //get player bonus
                    capitalCitiesNoMistakes.hintCount += capitalCitiesNoMistakes.correctCount / 16;
                    capitalCitiesNoMistakes.prefs.edit().putInt("hints", capitalCitiesNoMistakes.hintCount).apply();
                    //update hintsUsed
                    capitalCitiesNoMistakes.prefs.edit().putInt("hintsUsed", capitalCitiesNoMistakes.hintsUsed).apply();
                    //release the sound player
                    if (capitalCitiesNoMistakes.soundPlayer != null) {
                        capitalCitiesNoMistakes.soundPlayer.release();
                        capitalCitiesNoMistakes.soundPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (capitalCitiesNoMistakes.prefs.getInt("noMistakesCapitalCitiesRecordAnswer", 0) < capitalCitiesNoMistakes.correctCount)
                    
                    {
                        capitalCitiesNoMistakes.prefs.edit().putInt("noMistakesCapitalCitiesRecordAnswer", capitalCitiesNoMistakes.correctCount).apply();
                    }
                    ///update time
                    capitalCitiesNoMistakes.prefs.edit().putLong("playCapitalCitiesNoMistakes", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime + capitalCitiesNoMistakes.savedPlayTime).apply();
                
                
                    //now generating an intent to send is to results, intents are used to send data between activities
                    capitalCitiesNoMistakes.resultIntent = new Intent(capitalCitiesNoMistakes, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    capitalCitiesNoMistakes.resultIntent.putExtra("corect answers", capitalCitiesNoMistakes.correctCount);
                    //sending amount of questions displayed in that round
                    capitalCitiesNoMistakes.resultIntent.putExtra("total answers", capitalCitiesNoMistakes.cityNames.size());
                    //sending league number
                    capitalCitiesNoMistakes.resultIntent.putExtra("league", capitalCitiesNoMistakes.leagueName);
                    // sending time of a round
                    capitalCitiesNoMistakes.resultIntent.putExtra("time", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime);
                    //sending hints
                    capitalCitiesNoMistakes.resultIntent.putExtra("hints", capitalCitiesNoMistakes.correctCount / 16);
                
                
                    //check if ad is loaded
                    if (capitalCitiesNoMistakes.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (capitalCitiesNoMistakes.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            capitalCitiesNoMistakes.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            capitalCitiesNoMistakes.startActivity(capitalCitiesNoMistakes.resultIntent);
                            //closing activity
                            capitalCitiesNoMistakes.finish();
                        }
                    } else {
                        //going to results without showing ad
                        capitalCitiesNoMistakes.startActivity(capitalCitiesNoMistakes.resultIntent);
                        //closing activity
                        capitalCitiesNoMistakes.finish();
                    }
                
                } else {
                    //set answers background to default
                    capitalCitiesNoMistakes.firstOption.setBackground(ResourcesCompat.getDrawable(capitalCitiesNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
                    capitalCitiesNoMistakes.secondOption.setBackground(ResourcesCompat.getDrawable(capitalCitiesNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
                    capitalCitiesNoMistakes.thirdOption.setBackground(ResourcesCompat.getDrawable(capitalCitiesNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
                    capitalCitiesNoMistakes.fourthOption.setBackground(ResourcesCompat.getDrawable(capitalCitiesNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
                    //first part of if checks if user reached last questions
                    if (++capitalCitiesNoMistakes.currentIndex < capitalCitiesNoMistakes.cityNames.size()) {
                        capitalCitiesNoMistakes.showNextQuestion();
                        //update the question counter
                        StringBuilder builder = new StringBuilder();
                        ProgressTextAppender.appendProgress(capitalCitiesNoMistakes.currentIndex, 1, " / ", builder);
                        ViewHelpers.appendSize(capitalCitiesNoMistakes.cityNames, builder, capitalCitiesNoMistakes.progressText);
                    } else {
                        //get player bonus
                        capitalCitiesNoMistakes.hintCount += capitalCitiesNoMistakes.correctCount / 16;
                        capitalCitiesNoMistakes.prefs.edit().putInt("hints", capitalCitiesNoMistakes.hintCount).apply();
                        //update hintsUsed
                        capitalCitiesNoMistakes.prefs.edit().putInt("hintsUsed", capitalCitiesNoMistakes.hintsUsed).apply();
                        //release the sound player
                        if (capitalCitiesNoMistakes.soundPlayer != null) {
                            capitalCitiesNoMistakes.soundPlayer.release();
                            capitalCitiesNoMistakes.soundPlayer = null;
                        }
                        //get current record and save new high score if score is higher than current on record
                        if (capitalCitiesNoMistakes.prefs.getInt("noMistakesCapitalCitiesRecordAnswer", 0) < capitalCitiesNoMistakes.correctCount)
                        
                        {
                            capitalCitiesNoMistakes.prefs.edit().putInt("noMistakesCapitalCitiesRecordAnswer", capitalCitiesNoMistakes.correctCount).apply();
                        }
                        ///update time
                        capitalCitiesNoMistakes.prefs.edit().putLong("playCapitalCitiesNoMistakes", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime + capitalCitiesNoMistakes.savedPlayTime).apply();
                        //get best time and if it is faster than current time, save it
                        if (capitalCitiesNoMistakes.bestTime > System.currentTimeMillis() - capitalCitiesNoMistakes.startTime) {
                            capitalCitiesNoMistakes.prefs.edit().putLong("noMistakesCapitalCitiesBestTime", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime).apply();
                        }
                    
                        //now generating an intent to send is to results, intents are used to send data between activities
                        capitalCitiesNoMistakes.resultIntent = new Intent(capitalCitiesNoMistakes, Result.class);
                        //now putting data to be sent via intent
                        //sending result of round, how many correct answers user got
                        capitalCitiesNoMistakes.resultIntent.putExtra("corect answers", capitalCitiesNoMistakes.correctCount);
                        //sending amount of questions displayed in that round
                        capitalCitiesNoMistakes.resultIntent.putExtra("total answers", capitalCitiesNoMistakes.cityNames.size());
                        //sending league number
                        capitalCitiesNoMistakes.resultIntent.putExtra("league", capitalCitiesNoMistakes.leagueName);
                        // sending time of a round
                        capitalCitiesNoMistakes.resultIntent.putExtra("time", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime);
                        //sending hints
                        capitalCitiesNoMistakes.resultIntent.putExtra("hints", capitalCitiesNoMistakes.correctCount / 16);
                    
                    
                        //check if ad is loaded
                        if (capitalCitiesNoMistakes.interstitialAd != null) {
                            //if valid checking if ad is ready to show and showing it
                            if (capitalCitiesNoMistakes.interstitialAd.isReady())
                            
                            {
                                //ad is ready, showing
                                capitalCitiesNoMistakes.interstitialAd.showAd();
                            } else {
                                //going to results without showing ad if ad wasnt ready
                                capitalCitiesNoMistakes.startActivity(capitalCitiesNoMistakes.resultIntent);
                                //closing activity
                                capitalCitiesNoMistakes.finish();
                            }
                        } else {
                            //going to results without showing ad
                            capitalCitiesNoMistakes.startActivity(capitalCitiesNoMistakes.resultIntent);
                            //closing activity
                            capitalCitiesNoMistakes.finish();
                        }
                    
                    
                    }
                }
                capitalCitiesNoMistakes.answerLocked = true;
                break;
            // Mode 6. Uses default_answer_button backgrounds.
            case 6:
                PlayCapitalCitiesPopulation citiesPopulation = (PlayCapitalCitiesPopulation) target;
                //set answers background to default
                citiesPopulation.optionButtonA.setBackground(ResourcesCompat.getDrawable(citiesPopulation.getResources(), R.drawable.default_answer_button, null));
                citiesPopulation.optionButtonB.setBackground(ResourcesCompat.getDrawable(citiesPopulation.getResources(), R.drawable.default_answer_button, null));
                citiesPopulation.optionButtonC.setBackground(ResourcesCompat.getDrawable(citiesPopulation.getResources(), R.drawable.default_answer_button, null));
                citiesPopulation.optionButtonD.setBackground(ResourcesCompat.getDrawable(citiesPopulation.getResources(), R.drawable.default_answer_button, null));
                //first part of if checks if user reached last questions
                if (++citiesPopulation.currentIndex < citiesPopulation.cityNames.size()) {
                    citiesPopulation.showNextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    ProgressTextAppender.appendProgress(citiesPopulation.currentIndex, 1, " / ", builder);
                    ViewHelpers.appendSize(citiesPopulation.cityNames, builder, citiesPopulation.progressView);
                } else {
                    //get player bonus
                    citiesPopulation.hints += citiesPopulation.correctAnswers / 16;
                    citiesPopulation.prefs.edit().putInt("hints", citiesPopulation.hints).apply();
                    //update hintsUsed
                    citiesPopulation.prefs.edit().putInt("hintsUsed", citiesPopulation.hintsUsed).apply();
                    //release the sound player
                    if (citiesPopulation.mediaPlayer != null) {
                        citiesPopulation.mediaPlayer.release();
                        citiesPopulation.mediaPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (citiesPopulation.prefs.getInt("capitalCitiesPopulationRecordAnswer", 0) < citiesPopulation.correctAnswers)
                    
                    {
                        citiesPopulation.prefs.edit().putInt("capitalCitiesPopulationRecordAnswer", citiesPopulation.correctAnswers).apply();
                    }
                    ///update time
                    citiesPopulation.prefs.edit().putLong("playCapitalCitiesPopulation", System.currentTimeMillis() - citiesPopulation.startTime + citiesPopulation.savedPlayTime).apply();
                    //get best time and if it is faster than current time, save it
                    if (citiesPopulation.bestTime > System.currentTimeMillis() - citiesPopulation.startTime) {
                        citiesPopulation.prefs.edit().putLong("capitalCitiesPopulationBestTime", System.currentTimeMillis() - citiesPopulation.startTime).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    citiesPopulation.launchIntent = new Intent(citiesPopulation, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    citiesPopulation.launchIntent.putExtra("corect answers", citiesPopulation.correctAnswers);
                    //sending amount of questions displayed in that round
                    citiesPopulation.launchIntent.putExtra("total answers", citiesPopulation.cityNames.size());
                    //sending league number
                    citiesPopulation.launchIntent.putExtra("league", citiesPopulation.league);
                    // sending time of a round
                    citiesPopulation.launchIntent.putExtra("time", System.currentTimeMillis() - citiesPopulation.startTime);
                    //sending hints
                    citiesPopulation.launchIntent.putExtra("hints", citiesPopulation.correctAnswers / 16);
                
                
                    //check if ad is loaded
                    if (citiesPopulation.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (citiesPopulation.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            citiesPopulation.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            citiesPopulation.startActivity(citiesPopulation.launchIntent);
                            //closing activity
                            citiesPopulation.finish();
                        }
                    } else {
                        //going to results without showing ad
                        citiesPopulation.startActivity(citiesPopulation.launchIntent);
                        //closing activity
                        citiesPopulation.finish();
                    }
                
                
                }
                citiesPopulation.canAnswer = true;
                break;
            // Mode 7. Same flow as mode 6 with surface-area keys.
            case 7:
                PlayCapitalCitiesSurfaceArea citiesSurfaceArea = (PlayCapitalCitiesSurfaceArea) target;
                //set answers background to default
                citiesSurfaceArea.option1Button.setBackground(ResourcesCompat.getDrawable(citiesSurfaceArea.getResources(), R.drawable.default_answer_button, null));
                citiesSurfaceArea.option2Button.setBackground(ResourcesCompat.getDrawable(citiesSurfaceArea.getResources(), R.drawable.default_answer_button, null));
                citiesSurfaceArea.option3Button.setBackground(ResourcesCompat.getDrawable(citiesSurfaceArea.getResources(), R.drawable.default_answer_button, null));
                citiesSurfaceArea.option4Button.setBackground(ResourcesCompat.getDrawable(citiesSurfaceArea.getResources(), R.drawable.default_answer_button, null));
                //first part of if checks if user reached last questions
                if (++citiesSurfaceArea.currentIndex < citiesSurfaceArea.capitalNames.size()) {
                    citiesSurfaceArea.showQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    ProgressTextAppender.appendProgress(citiesSurfaceArea.currentIndex, 1, " / ", builder);
                    ViewHelpers.appendSize(citiesSurfaceArea.capitalNames, builder, citiesSurfaceArea.scoreView);
                } else {
                    //get player bonus
                    citiesSurfaceArea.hints += citiesSurfaceArea.score / 16;
                    citiesSurfaceArea.sPreferences.edit().putInt("hints", citiesSurfaceArea.hints).apply();
                    //update hintsUsed
                    citiesSurfaceArea.sPreferences.edit().putInt("hintsUsed", citiesSurfaceArea.hintsUsed).apply();
                    //release the sound player
                    if (citiesSurfaceArea.soundPlayer != null) {
                        citiesSurfaceArea.soundPlayer.release();
                        citiesSurfaceArea.soundPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (citiesSurfaceArea.sPreferences.getInt("capitalCitiesSurfaceAreaRecordAnswer", 0) < citiesSurfaceArea.score)
                    
                    {
                        citiesSurfaceArea.sPreferences.edit().putInt("capitalCitiesSurfaceAreaRecordAnswer", citiesSurfaceArea.score).apply();
                    }
                    ///update time
                    citiesSurfaceArea.sPreferences.edit().putLong("playCapitalCitiesSurfaceArea", System.currentTimeMillis() - citiesSurfaceArea.theTimeAtBeginning + citiesSurfaceArea.playTimeVal).apply();
                    //get best time and if it is faster than current time, save it
                    if (citiesSurfaceArea.leastTimeResult > System.currentTimeMillis() - citiesSurfaceArea.theTimeAtBeginning) {
                        citiesSurfaceArea.sPreferences.edit().putLong("capitalCitiesSurfaceAreaBestTime", System.currentTimeMillis() - citiesSurfaceArea.theTimeAtBeginning).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    citiesSurfaceArea.resultIntent = new Intent(citiesSurfaceArea, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    citiesSurfaceArea.resultIntent.putExtra("corect answers", citiesSurfaceArea.score);
                    //sending amount of questions displayed in that round
                    citiesSurfaceArea.resultIntent.putExtra("total answers", citiesSurfaceArea.capitalNames.size());
                    //sending league number
                    citiesSurfaceArea.resultIntent.putExtra("league", citiesSurfaceArea.league);
                    // sending time of a round
                    citiesSurfaceArea.resultIntent.putExtra("time", System.currentTimeMillis() - citiesSurfaceArea.theTimeAtBeginning);
                    //sending hints
                    citiesSurfaceArea.resultIntent.putExtra("hints", citiesSurfaceArea.score / 16);
                
                
                    //check if ad is loaded
                    if (citiesSurfaceArea.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (citiesSurfaceArea.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            citiesSurfaceArea.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            citiesSurfaceArea.startActivity(citiesSurfaceArea.resultIntent);
                            //closing activity
                            citiesSurfaceArea.finish();
                        }
                    } else {
                        //going to results without showing ad
                        citiesSurfaceArea.startActivity(citiesSurfaceArea.resultIntent);
                        //closing activity
                        citiesSurfaceArea.finish();
                    }
                
                
                }
                citiesSurfaceArea.answered = true;
                break;
            // Mode 8. Unlimited: there is no index check or round end, so each finish always loads
            // another question.
            case 8:
                PlayCapitalCitiesUnlimited capitalCitiesUnlimited = (PlayCapitalCitiesUnlimited) target;
                //set answers background to default
                capitalCitiesUnlimited.firstButton.setBackground(ResourcesCompat.getDrawable(capitalCitiesUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesUnlimited.secondButton.setBackground(ResourcesCompat.getDrawable(capitalCitiesUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesUnlimited.thirdButton.setBackground(ResourcesCompat.getDrawable(capitalCitiesUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesUnlimited.fourthButton.setBackground(ResourcesCompat.getDrawable(capitalCitiesUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesUnlimited.nextQuestion();
                capitalCitiesUnlimited.canAnswer = true;
                break;
            // Mode 9. Same flow as mode 6, but with quiz-result button backgrounds.
            case 9:
                PlayCountriesPopulation countriesPopulation = (PlayCountriesPopulation) target;
                //set answers background to default
                countriesPopulation.optionButtonA.setBackground(ResourcesCompat.getDrawable(countriesPopulation.getResources(), R.drawable.default_quiz_result_button, null));
                countriesPopulation.optionButtonB.setBackground(ResourcesCompat.getDrawable(countriesPopulation.getResources(), R.drawable.default_quiz_result_button, null));
                countriesPopulation.optionButtonC.setBackground(ResourcesCompat.getDrawable(countriesPopulation.getResources(), R.drawable.default_quiz_result_button, null));
                countriesPopulation.optionButtonD.setBackground(ResourcesCompat.getDrawable(countriesPopulation.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++countriesPopulation.currentIndex < countriesPopulation.countryNames.size()) {
                    countriesPopulation.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    ProgressTextAppender.appendProgress(countriesPopulation.currentIndex, 1, " / ", builder);
                    ViewHelpers.appendSize(countriesPopulation.countryNames, builder, countriesPopulation.progressView);
                } else {
                    //get player bonus
                    countriesPopulation.hintsLeft += countriesPopulation.correctCount / 16;
                    countriesPopulation.prefs.edit().putInt("hints", countriesPopulation.hintsLeft).apply();
                    //update hintsUsed
                    countriesPopulation.prefs.edit().putInt("hintsUsed", countriesPopulation.hintsUsed).apply();
                    //release the sound player
                    if (countriesPopulation.soundPlayer != null) {
                        countriesPopulation.soundPlayer.release();
                        countriesPopulation.soundPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (countriesPopulation.prefs.getInt("countriesPopulationRecordAnswer", 0) < countriesPopulation.correctCount)
                    
                    {
                        countriesPopulation.prefs.edit().putInt("countriesPopulationRecordAnswer", countriesPopulation.correctCount).apply();
                    }
                    ///update time
                    countriesPopulation.prefs.edit().putLong("playCountriesPopulation", System.currentTimeMillis() - countriesPopulation.startTime + countriesPopulation.savedPlayTime).apply();
                    //get best time and if it is faster than current time, save it
                    if (countriesPopulation.bestTime > System.currentTimeMillis() - countriesPopulation.startTime) {
                        countriesPopulation.prefs.edit().putLong("countriesPopulationBestTime", System.currentTimeMillis() - countriesPopulation.startTime).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    countriesPopulation.launchIntent = new Intent(countriesPopulation, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    countriesPopulation.launchIntent.putExtra("corect answers", countriesPopulation.correctCount);
                    //sending amount of questions displayed in that round
                    countriesPopulation.launchIntent.putExtra("total answers", countriesPopulation.countryNames.size());
                    //sending league number
                    countriesPopulation.launchIntent.putExtra("league", countriesPopulation.league);
                    // sending time of a round
                    countriesPopulation.launchIntent.putExtra("time", System.currentTimeMillis() - countriesPopulation.startTime);
                    //sending hints
                    countriesPopulation.launchIntent.putExtra("hints", countriesPopulation.correctCount / 16);
                
                
                    //check if ad is loaded
                    if (countriesPopulation.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (countriesPopulation.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            countriesPopulation.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            countriesPopulation.startActivity(countriesPopulation.launchIntent);
                            //closing activity
                            countriesPopulation.finish();
                        }
                    } else {
                        //going to results without showing ad
                        countriesPopulation.startActivity(countriesPopulation.launchIntent);
                        //closing activity
                        countriesPopulation.finish();
                    }
                
                
                }
                countriesPopulation.canAnswer = true;
                break;
            // Mode 10. Same flow as mode 9 with surface-area keys.
            case 10:
                PlayCountriesSurfaceArea countriesSurfaceArea = (PlayCountriesSurfaceArea) target;
                //set answers background to default
                countriesSurfaceArea.optionButton0.setBackground(ResourcesCompat.getDrawable(countriesSurfaceArea.getResources(), R.drawable.default_quiz_result_button, null));
                countriesSurfaceArea.optionButton1.setBackground(ResourcesCompat.getDrawable(countriesSurfaceArea.getResources(), R.drawable.default_quiz_result_button, null));
                countriesSurfaceArea.optionButton2.setBackground(ResourcesCompat.getDrawable(countriesSurfaceArea.getResources(), R.drawable.default_quiz_result_button, null));
                countriesSurfaceArea.optionButton3.setBackground(ResourcesCompat.getDrawable(countriesSurfaceArea.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++countriesSurfaceArea.currentIndex < countriesSurfaceArea.areaLabels.size()) {
                    countriesSurfaceArea.nextRound();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    ProgressTextAppender.appendProgress(countriesSurfaceArea.currentIndex, 1, " / ", builder);
                    ViewHelpers.appendSize(countriesSurfaceArea.areaLabels, builder, countriesSurfaceArea.progressView);
                } else {
                    //get player bonus
                    countriesSurfaceArea.hints += countriesSurfaceArea.correctCount / 16;
                    countriesSurfaceArea.prefs.edit().putInt("hints", countriesSurfaceArea.hints).apply();
                    //update hintsUsed
                    countriesSurfaceArea.prefs.edit().putInt("hintsUsed", countriesSurfaceArea.hintsUsed).apply();
                    //release the sound player
                    if (countriesSurfaceArea.mp != null) {
                        countriesSurfaceArea.mp.release();
                        countriesSurfaceArea.mp = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (countriesSurfaceArea.prefs.getInt("countriesSurfaceAreaRecordAnswer", 0) < countriesSurfaceArea.correctCount)
                    
                    {
                        countriesSurfaceArea.prefs.edit().putInt("countriesSurfaceAreaRecordAnswer", countriesSurfaceArea.correctCount).apply();
                    }
                    ///update time
                    countriesSurfaceArea.prefs.edit().putLong("playCountriesSurfaceArea", System.currentTimeMillis() - countriesSurfaceArea.startTime + countriesSurfaceArea.savedPlayTime).apply();
                    //get best time and if it is faster than current time, save it
                    if (countriesSurfaceArea.bestTime > System.currentTimeMillis() - countriesSurfaceArea.startTime) {
                        countriesSurfaceArea.prefs.edit().putLong("countriesSurfaceAreaBestTime", System.currentTimeMillis() - countriesSurfaceArea.startTime).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    countriesSurfaceArea.intent = new Intent(countriesSurfaceArea, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    countriesSurfaceArea.intent.putExtra("corect answers", countriesSurfaceArea.correctCount);
                    //sending amount of questions displayed in that round
                    countriesSurfaceArea.intent.putExtra("total answers", countriesSurfaceArea.areaLabels.size());
                    //sending league number
                    countriesSurfaceArea.intent.putExtra("league", countriesSurfaceArea.league);
                    // sending time of a round
                    countriesSurfaceArea.intent.putExtra("time", System.currentTimeMillis() - countriesSurfaceArea.startTime);
                    //sending hints
                    countriesSurfaceArea.intent.putExtra("hints", countriesSurfaceArea.correctCount / 16);
                
                
                    //check if ad is loaded
                    if (countriesSurfaceArea.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (countriesSurfaceArea.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            countriesSurfaceArea.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            countriesSurfaceArea.startActivity(countriesSurfaceArea.intent);
                            //closing activity
                            countriesSurfaceArea.finish();
                        }
                    } else {
                        //going to results without showing ad
                        countriesSurfaceArea.startActivity(countriesSurfaceArea.intent);
                        //closing activity
                        countriesSurfaceArea.finish();
                    }
                
                
                }
                countriesSurfaceArea.answerable = true;
                break;
            case 11:
                finishPlayCountryFlagsRound();
                break;
            case 12:
                finishFreePlayCountryFlagsRound();
                break;
            case 13:
                finishCountryFlagsLevelsRound();
                break;
            case 14:
                finishCountryFlagsNoMistakesRound();
                break;
            // Mode 15. Unlimited flags: there is never an end of round, only the next question.
            case 15:
                PlayCountryFlagsUnlimited countryFlagsUnlimited = (PlayCountryFlagsUnlimited) target;
                //set answers background to default
                countryFlagsUnlimited.optionOne.setBackground(ResourcesCompat.getDrawable(countryFlagsUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                countryFlagsUnlimited.optionTwo.setBackground(ResourcesCompat.getDrawable(countryFlagsUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                countryFlagsUnlimited.optionThree.setBackground(ResourcesCompat.getDrawable(countryFlagsUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                countryFlagsUnlimited.optionFour.setBackground(ResourcesCompat.getDrawable(countryFlagsUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                countryFlagsUnlimited.nextQuestion();
                countryFlagsUnlimited.answerPending = true;
                break;
            case 16:
                finishCountryTerritoryRound();
                break;
            case 17:
                finishLandmarksRound();
                break;
            case 18:
                finishOceansSeaRound();
                break;
            case 19:
                finishQuestionsRound();
                break;
            case 20:
                finishSixFlagsRound();
                break;
            // Every unlisted mode lands here, so target must be a RemoveAdsRunnable. The status
            // text is refreshed only when it is empty or already reads "available", and adsRemoved
            // is then cleared.
            default:
                RemoveAdsRunnable removeAdsRunnable = (RemoveAdsRunnable) target;
                Log.e("test", "onFinish");
                // Case-insensitive match against the localized string.
                if (removeAdsRunnable.host.ads.billingPrice.equals("")|| removeAdsRunnable.host.ads.billingPrice.equalsIgnoreCase(removeAdsRunnable.host.ads.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if");
                    removeAdsRunnable.host.ads.priceText.setText(removeAdsRunnable.host.ads.getResources().getString(R.string.available));
                    removeAdsRunnable.host.ads.adsRemoved = false;
                }
        }
        
    }

}
