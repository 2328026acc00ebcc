package app.quiz.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.internal.ads.fh;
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

import textutil.CounterText;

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
        public RoundFinishTimer(int test, Runnable ownertwo) {
            super(3000, 3000);
            this.target= ownertwo;
            this.mode= test;
        }
    
    
    
    
        /**
         * One-second timer for the quiz screens. It is the pause between showing an answer's
         * colouring and moving on.
         */
        public RoundFinishTimer(AppCompatActivity ownerthree, int test) {
            super(1000, 1000);
            this.target= ownerthree;
            this.mode= test;
        }


    /**
     * Mode 11. Runs after an answer has been shown: it either advances to the next question or
     * closes the round and opens Result.
     */
    private void finishPlayCountryFlagsRound() {
        PlayCountryFlags countryFlags = (PlayCountryFlags) target;
        //set answers background to default
        countryFlags.answerOne.setBackground(ResourcesCompat.getDrawable(countryFlags.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlags.answerTwo.setBackground(ResourcesCompat.getDrawable(countryFlags.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlags.answerThree.setBackground(ResourcesCompat.getDrawable(countryFlags.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlags.answerFour.setBackground(ResourcesCompat.getDrawable(countryFlags.getResources(), R.drawable.default_quiz_result_button, null));
        //first part of if checks if user reached last questions
        if (++countryFlags.questionIndex < countryFlags.questions.size()) {
            countryFlags.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            // The counter is built from the new index plus one. Moving to index 3 shows position
            // 4.
            CounterText.appendPosition(countryFlags.questionIndex, 1, " / ", builder);
            fh.y(countryFlags.questions, builder, countryFlags.questionCounter);
        } else {
            //get player bonus
            countryFlags.hints += countryFlags.correctAnswers / 4;
            countryFlags.prefs.edit().putInt("hints", countryFlags.hints).apply();
            //update hintsUsed
            countryFlags.prefs.edit().putInt("hintsUsed", countryFlags.hintsUsed).apply();
            ///update time
            countryFlags.prefs.edit().putLong("playCountryFlagsTime", System.currentTimeMillis() - countryFlags.startTime + countryFlags.totalTime).apply();
            //release the sound player
            if (countryFlags.mediaPlayer != null) {
                // Released before leaving the screen and nulled so a later null check does not
                // touch a released player.
                countryFlags.mediaPlayer.release();
                countryFlags.mediaPlayer = null;
            }

            //now generating an intent to send is to results, intents are used to send data between activities
            countryFlags.resultIntent = new Intent(countryFlags, Result.class);
            //sending result of round, how many correct answers user got
            countryFlags.resultIntent.putExtra("corect answers", countryFlags.correctAnswers);
            //sending amount of questions displayed in that round
            countryFlags.resultIntent.putExtra("total answers", countryFlags.questions.size());
            //sending league number
            countryFlags.resultIntent.putExtra("league", countryFlags.league);
            // sending time of a round
            countryFlags.resultIntent.putExtra("time", System.currentTimeMillis() - countryFlags.startTime);
            //sending hints
            countryFlags.resultIntent.putExtra("hints", countryFlags.correctAnswers / 4);

            //check if ad is loaded
            if (countryFlags.interstitialAd != null) {
                // When the ad shows, this method neither starts Result nor finishes the activity.
                // Only the two fallback branches do.
                if (countryFlags.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryFlags.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryFlags.startActivity(countryFlags.resultIntent);
                    countryFlags.finish();
                }
            } else {
                //going to results without showing ad
                countryFlags.startActivity(countryFlags.resultIntent);
                countryFlags.finish();
            }
        }
        // Re-enabled on every path, including after finish() or while an ad is showing.
        countryFlags.canAnswer = true;
    }

    /**
     * Mode 12. Same flow as mode 11, but with a one-hint-per-16 bonus, a stored answer record and
     * a best-time check.
     */
    private void finishFreePlayCountryFlagsRound() {
        PlayCountryFlagsFreePlay countryFlagsFreePlay = (PlayCountryFlagsFreePlay) target;
        //set answers background to default
        countryFlagsFreePlay.answerOne.setBackground(ResourcesCompat.getDrawable(countryFlagsFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsFreePlay.answerTwo.setBackground(ResourcesCompat.getDrawable(countryFlagsFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsFreePlay.answerThree.setBackground(ResourcesCompat.getDrawable(countryFlagsFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsFreePlay.answerFour.setBackground(ResourcesCompat.getDrawable(countryFlagsFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
        //first part of if checks if user reached last questions
        if (++countryFlagsFreePlay.questionIndex < countryFlagsFreePlay.questions.size()) {
            countryFlagsFreePlay.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            CounterText.appendPosition(countryFlagsFreePlay.questionIndex, 1, " / ", builder);
            fh.y(countryFlagsFreePlay.questions, builder, countryFlagsFreePlay.questionCounter);
        } else {
            //get player bonus
            countryFlagsFreePlay.hints += countryFlagsFreePlay.correctAnswers / 16;
            countryFlagsFreePlay.prefs.edit().putInt("hints", countryFlagsFreePlay.hints).apply();
            //update hintsUsed
            countryFlagsFreePlay.prefs.edit().putInt("hintsUsed", countryFlagsFreePlay.hintsUsed).apply();
            //release the sound player
            if (countryFlagsFreePlay.mediaPlayer != null) {
                countryFlagsFreePlay.mediaPlayer.release();
                countryFlagsFreePlay.mediaPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (countryFlagsFreePlay.prefs.getInt("freePlayCountryFlagsRecordAnswer", 0) < countryFlagsFreePlay.correctAnswers) {
                countryFlagsFreePlay.prefs.edit().putInt("freePlayCountryFlagsRecordAnswer", countryFlagsFreePlay.correctAnswers).apply();
            }
            ///update time
            countryFlagsFreePlay.prefs.edit().putLong("playCountryFlagsFreePlay", System.currentTimeMillis() - countryFlagsFreePlay.startTime + countryFlagsFreePlay.totalTime).apply();
            //get best time and if it is faster than current time, save it
            if (countryFlagsFreePlay.bestTime > System.currentTimeMillis() - countryFlagsFreePlay.startTime) {
                countryFlagsFreePlay.prefs.edit().putLong("freePlayCountryFlagsBestTime", System.currentTimeMillis() - countryFlagsFreePlay.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            countryFlagsFreePlay.resultIntent = new Intent(countryFlagsFreePlay, Result.class);
            //sending result of round, how many correct answers user got
            countryFlagsFreePlay.resultIntent.putExtra("corect answers", countryFlagsFreePlay.correctAnswers);
            //sending amount of questions displayed in that round
            countryFlagsFreePlay.resultIntent.putExtra("total answers", countryFlagsFreePlay.questions.size());
            //sending league number
            countryFlagsFreePlay.resultIntent.putExtra("league", countryFlagsFreePlay.league);
            // sending time of a round
            countryFlagsFreePlay.resultIntent.putExtra("time", System.currentTimeMillis() - countryFlagsFreePlay.startTime);
            //sending hints
            countryFlagsFreePlay.resultIntent.putExtra("hints", countryFlagsFreePlay.correctAnswers / 16);

            //check if ad is loaded
            if (countryFlagsFreePlay.interstitialAd != null) {
                if (countryFlagsFreePlay.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryFlagsFreePlay.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryFlagsFreePlay.startActivity(countryFlagsFreePlay.resultIntent);
                    countryFlagsFreePlay.finish();
                }
            } else {
                //going to results without showing ad
                countryFlagsFreePlay.startActivity(countryFlagsFreePlay.resultIntent);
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
        countryFlagsLevels.answerOne.setBackground(ResourcesCompat.getDrawable(countryFlagsLevels.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsLevels.answerTwo.setBackground(ResourcesCompat.getDrawable(countryFlagsLevels.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsLevels.answerThree.setBackground(ResourcesCompat.getDrawable(countryFlagsLevels.getResources(), R.drawable.default_quiz_result_button, null));
        countryFlagsLevels.answerFour.setBackground(ResourcesCompat.getDrawable(countryFlagsLevels.getResources(), R.drawable.default_quiz_result_button, null));
        //first part of if checks if user reached last questions
        if (++countryFlagsLevels.questionIndex < countryFlagsLevels.questions.size()) {
            countryFlagsLevels.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            CounterText.appendPosition(countryFlagsLevels.questionIndex, 1, " / ", builder);
            fh.y(countryFlagsLevels.questions, builder, countryFlagsLevels.questionCounter);
        } else {
            //get player bonus
            countryFlagsLevels.hints += countryFlagsLevels.correctAnswers / 4;
            countryFlagsLevels.prefs.edit().putInt("hints", countryFlagsLevels.hints).apply();
            //update hintsUsed
            countryFlagsLevels.prefs.edit().putInt("hintsUsed", countryFlagsLevels.hintsUsed).apply();
            //release the sound player
            if (countryFlagsLevels.mediaPlayer != null) {
                countryFlagsLevels.mediaPlayer.release();
                countryFlagsLevels.mediaPlayer = null;
            }
            ///update time
            countryFlagsLevels.prefs.edit().putLong("playCountryFlagsLevelsTime", System.currentTimeMillis() - countryFlagsLevels.startTime + countryFlagsLevels.totalTime).apply();

            //now generating an intent to send is to results, intents are used to send data between activities
            countryFlagsLevels.resultIntent = new Intent(countryFlagsLevels, Result.class);
            //sending result of round, how many correct answers user got
            countryFlagsLevels.resultIntent.putExtra("corect answers", countryFlagsLevels.correctAnswers);
            //sending amount of questions displayed in that round
            countryFlagsLevels.resultIntent.putExtra("total answers", countryFlagsLevels.questions.size());
            //sending league number
            countryFlagsLevels.resultIntent.putExtra("league", countryFlagsLevels.league);
            // sending time of a round
            countryFlagsLevels.resultIntent.putExtra("time", System.currentTimeMillis() - countryFlagsLevels.startTime);
            //sending hints
            countryFlagsLevels.resultIntent.putExtra("hints", countryFlagsLevels.correctAnswers / 4);

            //check if ad is loaded
            if (countryFlagsLevels.interstitialAd != null) {
                if (countryFlagsLevels.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryFlagsLevels.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryFlagsLevels.startActivity(countryFlagsLevels.resultIntent);
                    countryFlagsLevels.finish();
                }
            } else {
                //going to results without showing ad
                countryFlagsLevels.startActivity(countryFlagsLevels.resultIntent);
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
            countryFlagsNoMistakes.hints += countryFlagsNoMistakes.correctAnswers / 16;
            countryFlagsNoMistakes.prefs.edit().putInt("hints", countryFlagsNoMistakes.hints).apply();
            //update hintsUsed
            countryFlagsNoMistakes.prefs.edit().putInt("hintsUsed", countryFlagsNoMistakes.hintsUsed).apply();
            //release the sound player
            if (countryFlagsNoMistakes.mediaPlayer != null) {
                countryFlagsNoMistakes.mediaPlayer.release();
                countryFlagsNoMistakes.mediaPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (countryFlagsNoMistakes.prefs.getInt("noMistakesCountryFlagsRecordAnswer", 0) < countryFlagsNoMistakes.correctAnswers) {
                countryFlagsNoMistakes.prefs.edit().putInt("noMistakesCountryFlagsRecordAnswer", countryFlagsNoMistakes.correctAnswers).apply();
            }
            ///update time
            countryFlagsNoMistakes.prefs.edit().putLong("playCountryFlagsNoMistakes", System.currentTimeMillis() - countryFlagsNoMistakes.startTime + countryFlagsNoMistakes.totalTime).apply();

            //now generating an intent to send is to results, intents are used to send data between activities
            countryFlagsNoMistakes.resultIntent = new Intent(countryFlagsNoMistakes, Result.class);
            //sending result of round, how many correct answers user got
            countryFlagsNoMistakes.resultIntent.putExtra("corect answers", countryFlagsNoMistakes.correctAnswers);
            //sending amount of questions displayed in that round
            countryFlagsNoMistakes.resultIntent.putExtra("total answers", countryFlagsNoMistakes.questions.size());
            //sending league number
            countryFlagsNoMistakes.resultIntent.putExtra("league", countryFlagsNoMistakes.league);
            // sending time of a round
            countryFlagsNoMistakes.resultIntent.putExtra("time", System.currentTimeMillis() - countryFlagsNoMistakes.startTime);
            //sending hints
            countryFlagsNoMistakes.resultIntent.putExtra("hints", countryFlagsNoMistakes.correctAnswers / 16);

            //check if ad is loaded
            if (countryFlagsNoMistakes.interstitialAd != null) {
                if (countryFlagsNoMistakes.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryFlagsNoMistakes.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryFlagsNoMistakes.startActivity(countryFlagsNoMistakes.resultIntent);
                    countryFlagsNoMistakes.finish();
                }
            } else {
                //going to results without showing ad
                countryFlagsNoMistakes.startActivity(countryFlagsNoMistakes.resultIntent);
                countryFlagsNoMistakes.finish();
            }
        } else {
            //set answers background to default
            countryFlagsNoMistakes.answerOne.setBackground(ResourcesCompat.getDrawable(countryFlagsNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
            countryFlagsNoMistakes.answerTwo.setBackground(ResourcesCompat.getDrawable(countryFlagsNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
            countryFlagsNoMistakes.answerThree.setBackground(ResourcesCompat.getDrawable(countryFlagsNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
            countryFlagsNoMistakes.answerFour.setBackground(ResourcesCompat.getDrawable(countryFlagsNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
            //first part of if checks if user reached last questions
            if (++countryFlagsNoMistakes.questionIndex < countryFlagsNoMistakes.questions.size()) {
                countryFlagsNoMistakes.nextQuestion();
                //update the question counter
                StringBuilder builder = new StringBuilder();
                CounterText.appendPosition(countryFlagsNoMistakes.questionIndex, 1, " / ", builder);
                fh.y(countryFlagsNoMistakes.questions, builder, countryFlagsNoMistakes.questionCounter);
            } else {
                //get player bonus
                countryFlagsNoMistakes.hints += countryFlagsNoMistakes.correctAnswers / 16;
                countryFlagsNoMistakes.prefs.edit().putInt("hints", countryFlagsNoMistakes.hints).apply();
                //update hintsUsed
                countryFlagsNoMistakes.prefs.edit().putInt("hintsUsed", countryFlagsNoMistakes.hintsUsed).apply();
                //release the sound player
                if (countryFlagsNoMistakes.mediaPlayer != null) {
                    countryFlagsNoMistakes.mediaPlayer.release();
                    countryFlagsNoMistakes.mediaPlayer = null;
                }
                //get current record and save new high score if score is higher than current on record
                if (countryFlagsNoMistakes.prefs.getInt("noMistakesCountryFlagsRecordAnswer", 0) < countryFlagsNoMistakes.correctAnswers) {
                    countryFlagsNoMistakes.prefs.edit().putInt("noMistakesCountryFlagsRecordAnswer", countryFlagsNoMistakes.correctAnswers).apply();
                }
                ///update time
                countryFlagsNoMistakes.prefs.edit().putLong("playCountryFlagsNoMistakes", System.currentTimeMillis() - countryFlagsNoMistakes.startTime + countryFlagsNoMistakes.totalTime).apply();
                //get best time and if it is faster than current time, save it
                if (countryFlagsNoMistakes.bestTime > System.currentTimeMillis() - countryFlagsNoMistakes.startTime) {
                    countryFlagsNoMistakes.prefs.edit().putLong("noMistakesCountryFlagsBestTime", System.currentTimeMillis() - countryFlagsNoMistakes.startTime).apply();
                }

                //now generating an intent to send is to results, intents are used to send data between activities
                countryFlagsNoMistakes.resultIntent = new Intent(countryFlagsNoMistakes, Result.class);
                //sending result of round, how many correct answers user got
                countryFlagsNoMistakes.resultIntent.putExtra("corect answers", countryFlagsNoMistakes.correctAnswers);
                //sending amount of questions displayed in that round
                countryFlagsNoMistakes.resultIntent.putExtra("total answers", countryFlagsNoMistakes.questions.size());
                //sending league number
                countryFlagsNoMistakes.resultIntent.putExtra("league", countryFlagsNoMistakes.league);
                // sending time of a round
                countryFlagsNoMistakes.resultIntent.putExtra("time", System.currentTimeMillis() - countryFlagsNoMistakes.startTime);
                //sending hints
                countryFlagsNoMistakes.resultIntent.putExtra("hints", countryFlagsNoMistakes.correctAnswers / 16);

                //check if ad is loaded
                if (countryFlagsNoMistakes.interstitialAd != null) {
                    if (countryFlagsNoMistakes.interstitialAd.isReady()) {
                        //ad is ready, showing
                        countryFlagsNoMistakes.interstitialAd.showAd();
                    } else {
                        //going to results without showing ad
                        countryFlagsNoMistakes.startActivity(countryFlagsNoMistakes.resultIntent);
                        countryFlagsNoMistakes.finish();
                    }
                } else {
                    //going to results without showing ad
                    countryFlagsNoMistakes.startActivity(countryFlagsNoMistakes.resultIntent);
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
        countryTerritory.answerOne.setBackground(ResourcesCompat.getDrawable(countryTerritory.getResources(), R.drawable.default_answer_button, null));
        countryTerritory.answerTwo.setBackground(ResourcesCompat.getDrawable(countryTerritory.getResources(), R.drawable.default_answer_button, null));
        countryTerritory.answerThree.setBackground(ResourcesCompat.getDrawable(countryTerritory.getResources(), R.drawable.default_answer_button, null));
        countryTerritory.answerFour.setBackground(ResourcesCompat.getDrawable(countryTerritory.getResources(), R.drawable.default_answer_button, null));
        //first part of if checks if user reached last questions
        if (++countryTerritory.questionIndex < countryTerritory.questions.size()) {
            countryTerritory.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            CounterText.appendPosition(countryTerritory.questionIndex, 1, " / ", builder);
            fh.y(countryTerritory.questions, builder, countryTerritory.questionCounter);
        } else {
            //get player bonus
            countryTerritory.hints += countryTerritory.correctAnswers / 16;
            countryTerritory.prefs.edit().putInt("hints", countryTerritory.hints).apply();
            //update hintsUsed
            countryTerritory.prefs.edit().putInt("hintsUsed", countryTerritory.hintsUsed).apply();
            //release the sound player
            if (countryTerritory.mediaPlayer != null) {
                countryTerritory.mediaPlayer.release();
                countryTerritory.mediaPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (countryTerritory.prefs.getInt("countryTerritoryRecordAnswer", 0) < countryTerritory.correctAnswers) {
                countryTerritory.prefs.edit().putInt("countryTerritoryRecordAnswer", countryTerritory.correctAnswers).apply();
            }
            ///update time
            countryTerritory.prefs.edit().putLong("playCountryTerritoryTime", System.currentTimeMillis() - countryTerritory.startTime + countryTerritory.totalTime).apply();
            //get best time and if it is faster than current time, save it
            if (countryTerritory.bestTime > System.currentTimeMillis() - countryTerritory.startTime) {
                countryTerritory.prefs.edit().putLong("countryTerritoryBestTime", System.currentTimeMillis() - countryTerritory.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            countryTerritory.resultIntent = new Intent(countryTerritory, Result.class);
            //sending result of round, how many correct answers user got
            countryTerritory.resultIntent.putExtra("corect answers", countryTerritory.correctAnswers);
            //sending amount of questions displayed in that round
            countryTerritory.resultIntent.putExtra("total answers", countryTerritory.questions.size());
            //sending league number
            countryTerritory.resultIntent.putExtra("league", countryTerritory.league);
            // sending time of a round
            countryTerritory.resultIntent.putExtra("time", System.currentTimeMillis() - countryTerritory.startTime);
            //sending hints
            countryTerritory.resultIntent.putExtra("hints", countryTerritory.correctAnswers / 16);

            //check if ad is loaded
            if (countryTerritory.interstitialAd != null) {
                if (countryTerritory.interstitialAd.isReady()) {
                    //ad is ready, showing
                    countryTerritory.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    countryTerritory.startActivity(countryTerritory.resultIntent);
                    countryTerritory.finish();
                }
            } else {
                //going to results without showing ad
                countryTerritory.startActivity(countryTerritory.resultIntent);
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
        landmarks.answerOne.setBackground(ResourcesCompat.getDrawable(landmarks.getResources(), R.drawable.default_answer_button, null));
        landmarks.answerTwo.setBackground(ResourcesCompat.getDrawable(landmarks.getResources(), R.drawable.default_answer_button, null));
        landmarks.answerThree.setBackground(ResourcesCompat.getDrawable(landmarks.getResources(), R.drawable.default_answer_button, null));
        landmarks.answerFour.setBackground(ResourcesCompat.getDrawable(landmarks.getResources(), R.drawable.default_answer_button, null));
        //first part of if checks if user reached last questions
        if (++landmarks.questionIndex < landmarks.questions.size()) {
            landmarks.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            CounterText.appendPosition(landmarks.questionIndex, 1, " / ", builder);
            fh.y(landmarks.questions, builder, landmarks.questionCounter);
        } else {
            //get player bonus
            landmarks.hints += landmarks.correctAnswers / 16;
            landmarks.prefs.edit().putInt("hints", landmarks.hints).apply();
            //update hintsUsed
            landmarks.prefs.edit().putInt("hintsUsed", landmarks.hintsUsed).apply();
            //release the sound player
            if (landmarks.mediaPlayer != null) {
                landmarks.mediaPlayer.release();
                landmarks.mediaPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (landmarks.prefs.getInt("landmarksRecordAnswer", 0) < landmarks.correctAnswers) {
                landmarks.prefs.edit().putInt("landmarksRecordAnswer", landmarks.correctAnswers).apply();
            }
            ///update time
            landmarks.prefs.edit().putLong("playLandmarksTime", System.currentTimeMillis() - landmarks.startTime + landmarks.totalTime).apply();
            //get best time and if it is faster than current time, save it
            if (landmarks.bestTime > System.currentTimeMillis() - landmarks.startTime) {
                landmarks.prefs.edit().putLong("landmarksBestTime", System.currentTimeMillis() - landmarks.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            landmarks.resultIntent = new Intent(landmarks, Result.class);
            //sending result of round, how many correct answers user got
            landmarks.resultIntent.putExtra("corect answers", landmarks.correctAnswers);
            //sending amount of questions displayed in that round
            landmarks.resultIntent.putExtra("total answers", landmarks.questions.size());
            //sending league number
            landmarks.resultIntent.putExtra("league", landmarks.league);
            // sending time of a round
            landmarks.resultIntent.putExtra("time", System.currentTimeMillis() - landmarks.startTime);
            //sending hints
            landmarks.resultIntent.putExtra("hints", landmarks.correctAnswers / 16);

            //check if ad is loaded
            if (landmarks.interstitialAd != null) {
                if (landmarks.interstitialAd.isReady()) {
                    //ad is ready, showing
                    landmarks.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    landmarks.startActivity(landmarks.resultIntent);
                    landmarks.finish();
                }
            } else {
                //going to results without showing ad
                landmarks.startActivity(landmarks.resultIntent);
                landmarks.finish();
            }
        }
        landmarks.canAnswer = true;
    }

    /**
     * Mode 18. Same flow as mode 16 with ocean/sea keys.
     */
    private void finishOceansSeaRound() {
        PlayOceansSea oceansSea = (PlayOceansSea) target;
        //set answers background to default
        oceansSea.answerOne.setBackground(ResourcesCompat.getDrawable(oceansSea.getResources(), R.drawable.default_answer_button, null));
        oceansSea.answerTwo.setBackground(ResourcesCompat.getDrawable(oceansSea.getResources(), R.drawable.default_answer_button, null));
        oceansSea.answerThree.setBackground(ResourcesCompat.getDrawable(oceansSea.getResources(), R.drawable.default_answer_button, null));
        oceansSea.answerFour.setBackground(ResourcesCompat.getDrawable(oceansSea.getResources(), R.drawable.default_answer_button, null));
        //first part of if checks if user reached last questions
        if (++oceansSea.questionIndex < oceansSea.questions.size()) {
            oceansSea.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            CounterText.appendPosition(oceansSea.questionIndex, 1, " / ", builder);
            fh.y(oceansSea.questions, builder, oceansSea.questionCounter);
        } else {
            //get player bonus
            oceansSea.hints += oceansSea.correctAnswers / 16;
            oceansSea.prefs.edit().putInt("hints", oceansSea.hints).apply();
            //update hintsUsed
            oceansSea.prefs.edit().putInt("hintsUsed", oceansSea.hintsUsed).apply();
            //release the sound player
            if (oceansSea.mediaPlayer != null) {
                oceansSea.mediaPlayer.release();
                oceansSea.mediaPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (oceansSea.prefs.getInt("oceansSeaRecordAnswer", 0) < oceansSea.correctAnswers) {
                oceansSea.prefs.edit().putInt("oceansSeaRecordAnswer", oceansSea.correctAnswers).apply();
            }
            ///update time
            oceansSea.prefs.edit().putLong("playOceansSeaTime", System.currentTimeMillis() - oceansSea.startTime + oceansSea.totalTime).apply();
            //get best time and if it is faster than current time, save it
            if (oceansSea.bestTime > System.currentTimeMillis() - oceansSea.startTime) {
                oceansSea.prefs.edit().putLong("oceansSeaBestTime", System.currentTimeMillis() - oceansSea.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            oceansSea.resultIntent = new Intent(oceansSea, Result.class);
            //sending result of round, how many correct answers user got
            oceansSea.resultIntent.putExtra("corect answers", oceansSea.correctAnswers);
            //sending amount of questions displayed in that round
            oceansSea.resultIntent.putExtra("total answers", oceansSea.questions.size());
            //sending league number
            oceansSea.resultIntent.putExtra("league", oceansSea.league);
            // sending time of a round
            oceansSea.resultIntent.putExtra("time", System.currentTimeMillis() - oceansSea.startTime);
            //sending hints
            oceansSea.resultIntent.putExtra("hints", oceansSea.correctAnswers / 16);

            //check if ad is loaded
            if (oceansSea.interstitialAd != null) {
                if (oceansSea.interstitialAd.isReady()) {
                    //ad is ready, showing
                    oceansSea.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    oceansSea.startActivity(oceansSea.resultIntent);
                    oceansSea.finish();
                }
            } else {
                //going to results without showing ad
                oceansSea.startActivity(oceansSea.resultIntent);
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
        questions.answerOne.setBackground(ResourcesCompat.getDrawable(questions.getResources(), R.drawable.default_answer_button, null));
        questions.answerTwo.setBackground(ResourcesCompat.getDrawable(questions.getResources(), R.drawable.default_answer_button, null));
        questions.answerThree.setBackground(ResourcesCompat.getDrawable(questions.getResources(), R.drawable.default_answer_button, null));
        questions.answerFour.setBackground(ResourcesCompat.getDrawable(questions.getResources(), R.drawable.default_answer_button, null));
        //first part of if checks if user reached last questions
        if (++questions.questionIndex < questions.questions.size()) {
            questions.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            CounterText.appendPosition(questions.questionIndex, 1, " / ", builder);
            fh.y(questions.questions, builder, questions.questionCounter);
        } else {
            //get player bonus
            questions.hints += questions.correctAnswers / 16;
            questions.prefs.edit().putInt("hints", questions.hints).apply();
            //update hintsUsed
            questions.prefs.edit().putInt("hintsUsed", questions.hintsUsed).apply();
            //release the sound player
            if (questions.mediaPlayer != null) {
                questions.mediaPlayer.release();
                questions.mediaPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (questions.prefs.getInt("questionsRecordAnswer", 0) < questions.correctAnswers) {
                questions.prefs.edit().putInt("questionsRecordAnswer", questions.correctAnswers).apply();
            }
            ///update time
            questions.prefs.edit().putLong("playQuestionsTime", System.currentTimeMillis() - questions.startTime + questions.totalTime).apply();
            //get best time and if it is faster than current time, save it
            if (questions.bestTime > System.currentTimeMillis() - questions.startTime) {
                questions.prefs.edit().putLong("questionsBestTime", System.currentTimeMillis() - questions.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            questions.resultIntent = new Intent(questions, Result.class);
            //sending result of round, how many correct answers user got
            questions.resultIntent.putExtra("corect answers", questions.correctAnswers);
            //sending amount of questions displayed in that round
            questions.resultIntent.putExtra("total answers", questions.questions.size());
            //sending league number
            questions.resultIntent.putExtra("league", questions.league);
            // sending time of a round
            questions.resultIntent.putExtra("time", System.currentTimeMillis() - questions.startTime);
            //sending hints
            questions.resultIntent.putExtra("hints", questions.correctAnswers / 16);

            //check if ad is loaded
            if (questions.interstitialAd != null) {
                if (questions.interstitialAd.isReady()) {
                    //ad is ready, showing
                    questions.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    questions.startActivity(questions.resultIntent);
                    questions.finish();
                }
            } else {
                //going to results without showing ad
                questions.startActivity(questions.resultIntent);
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
        sixFlags.answerOne.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        sixFlags.answerTwo.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        sixFlags.answerThree.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        sixFlags.answerFour.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        // The extra buttons must be reset too, or they keep the previous answer's colouring.
        sixFlags.answerFive.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        sixFlags.answerSix.setBackground(ResourcesCompat.getDrawable(sixFlags.getResources(), R.drawable.default_quiz_result_button, null));
        //first part of if checks if user reached last questions
        if (++sixFlags.questionIndex < sixFlags.questions.size()) {
            sixFlags.nextQuestion();
            //update the question counter
            StringBuilder builder = new StringBuilder();
            CounterText.appendPosition(sixFlags.questionIndex, 1, " / ", builder);
            fh.y(sixFlags.questions, builder, sixFlags.questionCounter);
        } else {
            //get player bonus
            sixFlags.hints += sixFlags.correctAnswers / 16;
            sixFlags.prefs.edit().putInt("hints", sixFlags.hints).apply();
            //update hintsUsed
            sixFlags.prefs.edit().putInt("hintsUsed", sixFlags.hintsUsed).apply();
            //release the sound player
            if (sixFlags.mediaPlayer != null) {
                sixFlags.mediaPlayer.release();
                sixFlags.mediaPlayer = null;
            }
            //get current record and save new high score if score is higher than current on record
            if (sixFlags.prefs.getInt("sixFlagsRecordAnswer", 0) < sixFlags.correctAnswers) {
                sixFlags.prefs.edit().putInt("sixFlagsRecordAnswer", sixFlags.correctAnswers).apply();
            }
            ///update time
            sixFlags.prefs.edit().putLong("playSixFlagsTime", System.currentTimeMillis() - sixFlags.startTime + sixFlags.totalTime).apply();
            //get best time and if it is faster than current time, save it
            if (sixFlags.bestTime > System.currentTimeMillis() - sixFlags.startTime) {
                sixFlags.prefs.edit().putLong("sixFlagsBestTime", System.currentTimeMillis() - sixFlags.startTime).apply();
            }
            //now generating an intent to send is to results, intents are used to send data between activities
            sixFlags.resultIntent = new Intent(sixFlags, Result.class);
            //sending result of round, how many correct answers user got
            sixFlags.resultIntent.putExtra("corect answers", sixFlags.correctAnswers);
            //sending amount of questions displayed in that round
            sixFlags.resultIntent.putExtra("total answers", sixFlags.questions.size());
            //sending league number
            sixFlags.resultIntent.putExtra("league", sixFlags.league);
            // sending time of a round
            sixFlags.resultIntent.putExtra("time", System.currentTimeMillis() - sixFlags.startTime);
            //sending hints
            sixFlags.resultIntent.putExtra("hints", sixFlags.correctAnswers / 16);

            //check if ad is loaded
            if (sixFlags.interstitialAd != null) {
                if (sixFlags.interstitialAd.isReady()) {
                    //ad is ready, showing
                    sixFlags.interstitialAd.showAd();
                } else {
                    //going to results without showing ad
                    sixFlags.startActivity(sixFlags.resultIntent);
                    sixFlags.finish();
                }
            } else {
                //going to results without showing ad
                sixFlags.startActivity(sixFlags.resultIntent);
                sixFlags.finish();
            }
        }
        sixFlags.canAnswer = true;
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
                if (hintsDialogHolder.owner.hints.hintOne.equals("")|| hintsDialogHolder.owner.hints.hintOne.equalsIgnoreCase(hintsDialogHolder.owner.hints.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if 50");
                    fh.s(hintsDialogHolder.owner.hints, R.string.available, hintsDialogHolder.owner.hints.hintOneCost);
                    hintsDialogHolder.owner.hints.hintOneEnabled = false;
                }
                if (hintsDialogHolder.owner.hints.hintTwo.equals("")|| hintsDialogHolder.owner.hints.hintTwo.equalsIgnoreCase(hintsDialogHolder.owner.hints.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if 120");
                    fh.s(hintsDialogHolder.owner.hints, R.string.available, hintsDialogHolder.owner.hints.hintTwoCost);
                    hintsDialogHolder.owner.hints.hintTwoEnabled = false;
                }
                if (hintsDialogHolder.owner.hints.hintThree.equals("")|| hintsDialogHolder.owner.hints.hintThree.equalsIgnoreCase(hintsDialogHolder.owner.hints.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if 300");
                    fh.s(hintsDialogHolder.owner.hints, R.string.available, hintsDialogHolder.owner.hints.hintThreeCost);
                    hintsDialogHolder.owner.hints.hintThreeEnabled = false;
                }
                if (hintsDialogHolder.owner.hints.hintFour.equals("")|| hintsDialogHolder.owner.hints.hintFour.equalsIgnoreCase(hintsDialogHolder.owner.hints.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if 800");
                    fh.s(hintsDialogHolder.owner.hints, R.string.available, hintsDialogHolder.owner.hints.hintFourCost);
                    hintsDialogHolder.owner.hints.hintFourEnabled = false;
                }
                break;
            case 1:
                // Mode 1. Writes showAds as the inverse of MainActivity.adsRemoved on every
                // finish, so the stored flag follows the static value at that moment.
                AdsPrefsHolder adsPrefsHolder = (AdsPrefsHolder) target;
                if(MainActivity.adsRemoved){
                    ((SettingsHolder) ((AdsPrefsHolder) adsPrefsHolder.owner).owner).settings.prefs.edit().putBoolean("showAds", false).apply();
                }else {
                    ((SettingsHolder) ((AdsPrefsHolder) adsPrefsHolder.owner).owner).settings.prefs.edit().putBoolean("showAds", true).apply();
                }
                break;
            // Mode 2. Capital cities round with one hint per 4 correct.
            case 2:
                PlayCapitalCities capitalCities = (PlayCapitalCities) target;
                //set answers background to default
                capitalCities.answerOne.setBackground(ResourcesCompat.getDrawable(capitalCities.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCities.answerTwo.setBackground(ResourcesCompat.getDrawable(capitalCities.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCities.answerThree.setBackground(ResourcesCompat.getDrawable(capitalCities.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCities.answerFour.setBackground(ResourcesCompat.getDrawable(capitalCities.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++capitalCities.questionIndex < capitalCities.questions.size()) {
                    capitalCities.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    CounterText.appendPosition(capitalCities.questionIndex, 1, " / ", builder);
                    fh.y(capitalCities.questions, builder, capitalCities.questionCounter);
                } else {
                    //get player bonus
                    capitalCities.hints += capitalCities.correctAnswers / 4;
                    capitalCities.prefs.edit().putInt("hints", capitalCities.hints).apply();
                    //update hintsUsed
                    capitalCities.prefs.edit().putInt("hintsUsed", capitalCities.hintsUsed).apply();
                    ///update time
                    capitalCities.prefs.edit().putLong("playCapitalCitiesTime", System.currentTimeMillis() - capitalCities.startTime + capitalCities.totalTime).apply();
                    //release the sound player
                    if (capitalCities.mediaPlayer != null) {
                        capitalCities.mediaPlayer.release();
                        capitalCities.mediaPlayer = null;
                    }
                
                    //now generating an intent to send is to results, intents are used to send data between activities
                    capitalCities.resultIntent = new Intent(capitalCities, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    capitalCities.resultIntent.putExtra("corect answers", capitalCities.correctAnswers);
                    //sending amount of questions displayed in that round
                    capitalCities.resultIntent.putExtra("total answers", capitalCities.questions.size());
                    //sending league number
                    capitalCities.resultIntent.putExtra("league", capitalCities.league);
                    // sending time of a round
                    capitalCities.resultIntent.putExtra("time", System.currentTimeMillis() - capitalCities.startTime);
                    //sending hints
                    capitalCities.resultIntent.putExtra("hints", capitalCities.correctAnswers / 4);
                
                
                    //check if ad is loaded
                    if (capitalCities.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (capitalCities.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            capitalCities.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            capitalCities.startActivity(capitalCities.resultIntent);
                            //closing activity
                            capitalCities.finish();
                        }
                    } else {
                        //going to results without showing ad
                        capitalCities.startActivity(capitalCities.resultIntent);
                        //closing activity
                        capitalCities.finish();
                    }
                
                
                }
                capitalCities.canAnswer = true;
                break;
            // Mode 3. Free play with a record and a best time, and one hint per 16 correct.
            case 3:
                PlayCapitalCitiesFreePlay capitalCitiesFreePlay = (PlayCapitalCitiesFreePlay) target;
                //set answers background to default
                capitalCitiesFreePlay.answerOne.setBackground(ResourcesCompat.getDrawable(capitalCitiesFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesFreePlay.answerTwo.setBackground(ResourcesCompat.getDrawable(capitalCitiesFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesFreePlay.answerThree.setBackground(ResourcesCompat.getDrawable(capitalCitiesFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesFreePlay.answerFour.setBackground(ResourcesCompat.getDrawable(capitalCitiesFreePlay.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++capitalCitiesFreePlay.questionIndex < capitalCitiesFreePlay.questions.size()) {
                    capitalCitiesFreePlay.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    CounterText.appendPosition(capitalCitiesFreePlay.questionIndex, 1, " / ", builder);
                    fh.y(capitalCitiesFreePlay.questions, builder, capitalCitiesFreePlay.questionCounter);
                } else {
                    //get player bonus
                    capitalCitiesFreePlay.hints += capitalCitiesFreePlay.correctAnswers / 16;
                    capitalCitiesFreePlay.prefs.edit().putInt("hints", capitalCitiesFreePlay.hints).apply();
                    //update hintsUsed
                    capitalCitiesFreePlay.prefs.edit().putInt("hintsUsed", capitalCitiesFreePlay.hintsUsed).apply();
                    //release the sound player
                    if (capitalCitiesFreePlay.mediaPlayer != null) {
                        capitalCitiesFreePlay.mediaPlayer.release();
                        capitalCitiesFreePlay.mediaPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (capitalCitiesFreePlay.prefs.getInt("freePlayCapitalCitiesRecordAnswer", 0) < capitalCitiesFreePlay.correctAnswers)
                    
                    {
                        capitalCitiesFreePlay.prefs.edit().putInt("freePlayCapitalCitiesRecordAnswer", capitalCitiesFreePlay.correctAnswers).apply();
                    }
                    ///update time
                    capitalCitiesFreePlay.prefs.edit().putLong("playCapitalCitiesFreePlay", System.currentTimeMillis() - capitalCitiesFreePlay.startTime + capitalCitiesFreePlay.totalTime).apply();
                    //get best time and if it is faster than current time, save it
                    if (capitalCitiesFreePlay.bestTime > System.currentTimeMillis() - capitalCitiesFreePlay.startTime) {
                        capitalCitiesFreePlay.prefs.edit().putLong("freePlayCapitalCitiesBestTime", System.currentTimeMillis() - capitalCitiesFreePlay.startTime).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    capitalCitiesFreePlay.resultIntent = new Intent(capitalCitiesFreePlay, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    capitalCitiesFreePlay.resultIntent.putExtra("corect answers", capitalCitiesFreePlay.correctAnswers);
                    //sending amount of questions displayed in that round
                    capitalCitiesFreePlay.resultIntent.putExtra("total answers", capitalCitiesFreePlay.questions.size());
                    //sending league number
                    capitalCitiesFreePlay.resultIntent.putExtra("league", capitalCitiesFreePlay.league);
                    // sending time of a round
                    capitalCitiesFreePlay.resultIntent.putExtra("time", System.currentTimeMillis() - capitalCitiesFreePlay.startTime);
                    //sending hints
                    capitalCitiesFreePlay.resultIntent.putExtra("hints", capitalCitiesFreePlay.correctAnswers / 16);
                
                
                    //check if ad is loaded
                    if (capitalCitiesFreePlay.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (capitalCitiesFreePlay.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            capitalCitiesFreePlay.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            capitalCitiesFreePlay.startActivity(capitalCitiesFreePlay.resultIntent);
                            //closing activity
                            capitalCitiesFreePlay.finish();
                        }
                    } else {
                        //going to results without showing ad
                        capitalCitiesFreePlay.startActivity(capitalCitiesFreePlay.resultIntent);
                        //closing activity
                        capitalCitiesFreePlay.finish();
                    }
                
                
                }
                capitalCitiesFreePlay.canAnswer = true;
                break;
            // Mode 4. Levels, with one hint per 4 correct and no record keys.
            case 4:
                PlayCapitalCitiesLevels capitalCitiesLevels = (PlayCapitalCitiesLevels) target;
                //set answers background to default
                capitalCitiesLevels.answerOne.setBackground(ResourcesCompat.getDrawable(capitalCitiesLevels.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesLevels.answerTwo.setBackground(ResourcesCompat.getDrawable(capitalCitiesLevels.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesLevels.answerThree.setBackground(ResourcesCompat.getDrawable(capitalCitiesLevels.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesLevels.answerFour.setBackground(ResourcesCompat.getDrawable(capitalCitiesLevels.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++capitalCitiesLevels.questionIndex < capitalCitiesLevels.questions.size()) {
                    capitalCitiesLevels.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    CounterText.appendPosition(capitalCitiesLevels.questionIndex, 1, " / ", builder);
                    fh.y(capitalCitiesLevels.questions, builder, capitalCitiesLevels.questionCounter);
                } else {
                    //get player bonus
                    capitalCitiesLevels.hints += capitalCitiesLevels.correctAnswers / 4;
                    capitalCitiesLevels.prefs.edit().putInt("hints", capitalCitiesLevels.hints).apply();
                    //update hintsUsed
                    capitalCitiesLevels.prefs.edit().putInt("hintsUsed", capitalCitiesLevels.hintsUsed).apply();
                    //release the sound player
                    if (capitalCitiesLevels.mediaPlayer != null) {
                        capitalCitiesLevels.mediaPlayer.release();
                        capitalCitiesLevels.mediaPlayer = null;
                    }
                    ///update time
                    capitalCitiesLevels.prefs.edit().putLong("playCapitalCitiesLevelsTime", System.currentTimeMillis() - capitalCitiesLevels.startTime + capitalCitiesLevels.totalTime).apply();
                
                    //now generating an intent to send is to results, intents are used to send data between activities
                    capitalCitiesLevels.resultIntent = new Intent(capitalCitiesLevels, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    capitalCitiesLevels.resultIntent.putExtra("corect answers", capitalCitiesLevels.correctAnswers);
                    //sending amount of questions displayed in that round
                    capitalCitiesLevels.resultIntent.putExtra("total answers", capitalCitiesLevels.questions.size());
                    //sending league number
                    capitalCitiesLevels.resultIntent.putExtra("league", capitalCitiesLevels.league);
                    // sending time of a round
                    capitalCitiesLevels.resultIntent.putExtra("time", System.currentTimeMillis() - capitalCitiesLevels.startTime);
                    //sending hints
                    capitalCitiesLevels.resultIntent.putExtra("hints", capitalCitiesLevels.correctAnswers / 4);
                
                
                    //check if ad is loaded
                    if (capitalCitiesLevels.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (capitalCitiesLevels.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            capitalCitiesLevels.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            capitalCitiesLevels.startActivity(capitalCitiesLevels.resultIntent);
                            //closing activity
                            capitalCitiesLevels.finish();
                        }
                    } else {
                        //going to results without showing ad
                        capitalCitiesLevels.startActivity(capitalCitiesLevels.resultIntent);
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
                    capitalCitiesNoMistakes.hints += capitalCitiesNoMistakes.correctAnswers / 16;
                    capitalCitiesNoMistakes.prefs.edit().putInt("hints", capitalCitiesNoMistakes.hints).apply();
                    //update hintsUsed
                    capitalCitiesNoMistakes.prefs.edit().putInt("hintsUsed", capitalCitiesNoMistakes.hintsUsed).apply();
                    //release the sound player
                    if (capitalCitiesNoMistakes.mediaPlayer != null) {
                        capitalCitiesNoMistakes.mediaPlayer.release();
                        capitalCitiesNoMistakes.mediaPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (capitalCitiesNoMistakes.prefs.getInt("noMistakesCapitalCitiesRecordAnswer", 0) < capitalCitiesNoMistakes.correctAnswers)
                    
                    {
                        capitalCitiesNoMistakes.prefs.edit().putInt("noMistakesCapitalCitiesRecordAnswer", capitalCitiesNoMistakes.correctAnswers).apply();
                    }
                    ///update time
                    capitalCitiesNoMistakes.prefs.edit().putLong("playCapitalCitiesNoMistakes", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime + capitalCitiesNoMistakes.totalTime).apply();
                
                
                    //now generating an intent to send is to results, intents are used to send data between activities
                    capitalCitiesNoMistakes.resultIntent = new Intent(capitalCitiesNoMistakes, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    capitalCitiesNoMistakes.resultIntent.putExtra("corect answers", capitalCitiesNoMistakes.correctAnswers);
                    //sending amount of questions displayed in that round
                    capitalCitiesNoMistakes.resultIntent.putExtra("total answers", capitalCitiesNoMistakes.questions.size());
                    //sending league number
                    capitalCitiesNoMistakes.resultIntent.putExtra("league", capitalCitiesNoMistakes.league);
                    // sending time of a round
                    capitalCitiesNoMistakes.resultIntent.putExtra("time", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime);
                    //sending hints
                    capitalCitiesNoMistakes.resultIntent.putExtra("hints", capitalCitiesNoMistakes.correctAnswers / 16);
                
                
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
                    capitalCitiesNoMistakes.answerOne.setBackground(ResourcesCompat.getDrawable(capitalCitiesNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
                    capitalCitiesNoMistakes.answerTwo.setBackground(ResourcesCompat.getDrawable(capitalCitiesNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
                    capitalCitiesNoMistakes.answerThree.setBackground(ResourcesCompat.getDrawable(capitalCitiesNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
                    capitalCitiesNoMistakes.answerFour.setBackground(ResourcesCompat.getDrawable(capitalCitiesNoMistakes.getResources(), R.drawable.default_quiz_result_button, null));
                    //first part of if checks if user reached last questions
                    if (++capitalCitiesNoMistakes.questionIndex < capitalCitiesNoMistakes.questions.size()) {
                        capitalCitiesNoMistakes.nextQuestion();
                        //update the question counter
                        StringBuilder builder = new StringBuilder();
                        CounterText.appendPosition(capitalCitiesNoMistakes.questionIndex, 1, " / ", builder);
                        fh.y(capitalCitiesNoMistakes.questions, builder, capitalCitiesNoMistakes.questionCounter);
                    } else {
                        //get player bonus
                        capitalCitiesNoMistakes.hints += capitalCitiesNoMistakes.correctAnswers / 16;
                        capitalCitiesNoMistakes.prefs.edit().putInt("hints", capitalCitiesNoMistakes.hints).apply();
                        //update hintsUsed
                        capitalCitiesNoMistakes.prefs.edit().putInt("hintsUsed", capitalCitiesNoMistakes.hintsUsed).apply();
                        //release the sound player
                        if (capitalCitiesNoMistakes.mediaPlayer != null) {
                            capitalCitiesNoMistakes.mediaPlayer.release();
                            capitalCitiesNoMistakes.mediaPlayer = null;
                        }
                        //get current record and save new high score if score is higher than current on record
                        if (capitalCitiesNoMistakes.prefs.getInt("noMistakesCapitalCitiesRecordAnswer", 0) < capitalCitiesNoMistakes.correctAnswers)
                        
                        {
                            capitalCitiesNoMistakes.prefs.edit().putInt("noMistakesCapitalCitiesRecordAnswer", capitalCitiesNoMistakes.correctAnswers).apply();
                        }
                        ///update time
                        capitalCitiesNoMistakes.prefs.edit().putLong("playCapitalCitiesNoMistakes", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime + capitalCitiesNoMistakes.totalTime).apply();
                        //get best time and if it is faster than current time, save it
                        if (capitalCitiesNoMistakes.bestTime > System.currentTimeMillis() - capitalCitiesNoMistakes.startTime) {
                            capitalCitiesNoMistakes.prefs.edit().putLong("noMistakesCapitalCitiesBestTime", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime).apply();
                        }
                    
                        //now generating an intent to send is to results, intents are used to send data between activities
                        capitalCitiesNoMistakes.resultIntent = new Intent(capitalCitiesNoMistakes, Result.class);
                        //now putting data to be sent via intent
                        //sending result of round, how many correct answers user got
                        capitalCitiesNoMistakes.resultIntent.putExtra("corect answers", capitalCitiesNoMistakes.correctAnswers);
                        //sending amount of questions displayed in that round
                        capitalCitiesNoMistakes.resultIntent.putExtra("total answers", capitalCitiesNoMistakes.questions.size());
                        //sending league number
                        capitalCitiesNoMistakes.resultIntent.putExtra("league", capitalCitiesNoMistakes.league);
                        // sending time of a round
                        capitalCitiesNoMistakes.resultIntent.putExtra("time", System.currentTimeMillis() - capitalCitiesNoMistakes.startTime);
                        //sending hints
                        capitalCitiesNoMistakes.resultIntent.putExtra("hints", capitalCitiesNoMistakes.correctAnswers / 16);
                    
                    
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
                capitalCitiesNoMistakes.canAnswer = true;
                break;
            // Mode 6. Uses default_answer_button backgrounds.
            case 6:
                PlayCapitalCitiesPopulation citiesPopulation = (PlayCapitalCitiesPopulation) target;
                //set answers background to default
                citiesPopulation.answerOne.setBackground(ResourcesCompat.getDrawable(citiesPopulation.getResources(), R.drawable.default_answer_button, null));
                citiesPopulation.answerTwo.setBackground(ResourcesCompat.getDrawable(citiesPopulation.getResources(), R.drawable.default_answer_button, null));
                citiesPopulation.answerThree.setBackground(ResourcesCompat.getDrawable(citiesPopulation.getResources(), R.drawable.default_answer_button, null));
                citiesPopulation.answerFour.setBackground(ResourcesCompat.getDrawable(citiesPopulation.getResources(), R.drawable.default_answer_button, null));
                //first part of if checks if user reached last questions
                if (++citiesPopulation.questionIndex < citiesPopulation.questions.size()) {
                    citiesPopulation.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    CounterText.appendPosition(citiesPopulation.questionIndex, 1, " / ", builder);
                    fh.y(citiesPopulation.questions, builder, citiesPopulation.questionCounter);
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
                    citiesPopulation.prefs.edit().putLong("playCapitalCitiesPopulation", System.currentTimeMillis() - citiesPopulation.startTime + citiesPopulation.totalTime).apply();
                    //get best time and if it is faster than current time, save it
                    if (citiesPopulation.bestTime > System.currentTimeMillis() - citiesPopulation.startTime) {
                        citiesPopulation.prefs.edit().putLong("capitalCitiesPopulationBestTime", System.currentTimeMillis() - citiesPopulation.startTime).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    citiesPopulation.resultIntent = new Intent(citiesPopulation, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    citiesPopulation.resultIntent.putExtra("corect answers", citiesPopulation.correctAnswers);
                    //sending amount of questions displayed in that round
                    citiesPopulation.resultIntent.putExtra("total answers", citiesPopulation.questions.size());
                    //sending league number
                    citiesPopulation.resultIntent.putExtra("league", citiesPopulation.league);
                    // sending time of a round
                    citiesPopulation.resultIntent.putExtra("time", System.currentTimeMillis() - citiesPopulation.startTime);
                    //sending hints
                    citiesPopulation.resultIntent.putExtra("hints", citiesPopulation.correctAnswers / 16);
                
                
                    //check if ad is loaded
                    if (citiesPopulation.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (citiesPopulation.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            citiesPopulation.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            citiesPopulation.startActivity(citiesPopulation.resultIntent);
                            //closing activity
                            citiesPopulation.finish();
                        }
                    } else {
                        //going to results without showing ad
                        citiesPopulation.startActivity(citiesPopulation.resultIntent);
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
                citiesSurfaceArea.answerOne.setBackground(ResourcesCompat.getDrawable(citiesSurfaceArea.getResources(), R.drawable.default_answer_button, null));
                citiesSurfaceArea.answerTwo.setBackground(ResourcesCompat.getDrawable(citiesSurfaceArea.getResources(), R.drawable.default_answer_button, null));
                citiesSurfaceArea.answerThree.setBackground(ResourcesCompat.getDrawable(citiesSurfaceArea.getResources(), R.drawable.default_answer_button, null));
                citiesSurfaceArea.answerFour.setBackground(ResourcesCompat.getDrawable(citiesSurfaceArea.getResources(), R.drawable.default_answer_button, null));
                //first part of if checks if user reached last questions
                if (++citiesSurfaceArea.questionIndex < citiesSurfaceArea.questions.size()) {
                    citiesSurfaceArea.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    CounterText.appendPosition(citiesSurfaceArea.questionIndex, 1, " / ", builder);
                    fh.y(citiesSurfaceArea.questions, builder, citiesSurfaceArea.questionCounter);
                } else {
                    //get player bonus
                    citiesSurfaceArea.hints += citiesSurfaceArea.correctAnswers / 16;
                    citiesSurfaceArea.prefs.edit().putInt("hints", citiesSurfaceArea.hints).apply();
                    //update hintsUsed
                    citiesSurfaceArea.prefs.edit().putInt("hintsUsed", citiesSurfaceArea.hintsUsed).apply();
                    //release the sound player
                    if (citiesSurfaceArea.mediaPlayer != null) {
                        citiesSurfaceArea.mediaPlayer.release();
                        citiesSurfaceArea.mediaPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (citiesSurfaceArea.prefs.getInt("capitalCitiesSurfaceAreaRecordAnswer", 0) < citiesSurfaceArea.correctAnswers)
                    
                    {
                        citiesSurfaceArea.prefs.edit().putInt("capitalCitiesSurfaceAreaRecordAnswer", citiesSurfaceArea.correctAnswers).apply();
                    }
                    ///update time
                    citiesSurfaceArea.prefs.edit().putLong("playCapitalCitiesSurfaceArea", System.currentTimeMillis() - citiesSurfaceArea.startTime + citiesSurfaceArea.totalTime).apply();
                    //get best time and if it is faster than current time, save it
                    if (citiesSurfaceArea.bestTime > System.currentTimeMillis() - citiesSurfaceArea.startTime) {
                        citiesSurfaceArea.prefs.edit().putLong("capitalCitiesSurfaceAreaBestTime", System.currentTimeMillis() - citiesSurfaceArea.startTime).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    citiesSurfaceArea.resultIntent = new Intent(citiesSurfaceArea, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    citiesSurfaceArea.resultIntent.putExtra("corect answers", citiesSurfaceArea.correctAnswers);
                    //sending amount of questions displayed in that round
                    citiesSurfaceArea.resultIntent.putExtra("total answers", citiesSurfaceArea.questions.size());
                    //sending league number
                    citiesSurfaceArea.resultIntent.putExtra("league", citiesSurfaceArea.league);
                    // sending time of a round
                    citiesSurfaceArea.resultIntent.putExtra("time", System.currentTimeMillis() - citiesSurfaceArea.startTime);
                    //sending hints
                    citiesSurfaceArea.resultIntent.putExtra("hints", citiesSurfaceArea.correctAnswers / 16);
                
                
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
                citiesSurfaceArea.canAnswer = true;
                break;
            // Mode 8. Unlimited: there is no index check or round end, so each finish always loads
            // another question.
            case 8:
                PlayCapitalCitiesUnlimited capitalCitiesUnlimited = (PlayCapitalCitiesUnlimited) target;
                //set answers background to default
                capitalCitiesUnlimited.answerOne.setBackground(ResourcesCompat.getDrawable(capitalCitiesUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesUnlimited.answerTwo.setBackground(ResourcesCompat.getDrawable(capitalCitiesUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesUnlimited.answerThree.setBackground(ResourcesCompat.getDrawable(capitalCitiesUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesUnlimited.answerFour.setBackground(ResourcesCompat.getDrawable(capitalCitiesUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                capitalCitiesUnlimited.nextQuestion();
                capitalCitiesUnlimited.canAnswer = true;
                break;
            // Mode 9. Same flow as mode 6, but with quiz-result button backgrounds.
            case 9:
                PlayCountriesPopulation countriesPopulation = (PlayCountriesPopulation) target;
                //set answers background to default
                countriesPopulation.answerOne.setBackground(ResourcesCompat.getDrawable(countriesPopulation.getResources(), R.drawable.default_quiz_result_button, null));
                countriesPopulation.answerTwo.setBackground(ResourcesCompat.getDrawable(countriesPopulation.getResources(), R.drawable.default_quiz_result_button, null));
                countriesPopulation.answerThree.setBackground(ResourcesCompat.getDrawable(countriesPopulation.getResources(), R.drawable.default_quiz_result_button, null));
                countriesPopulation.answerFour.setBackground(ResourcesCompat.getDrawable(countriesPopulation.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++countriesPopulation.questionIndex < countriesPopulation.questions.size()) {
                    countriesPopulation.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    CounterText.appendPosition(countriesPopulation.questionIndex, 1, " / ", builder);
                    fh.y(countriesPopulation.questions, builder, countriesPopulation.questionCounter);
                } else {
                    //get player bonus
                    countriesPopulation.hints += countriesPopulation.correctAnswers / 16;
                    countriesPopulation.prefs.edit().putInt("hints", countriesPopulation.hints).apply();
                    //update hintsUsed
                    countriesPopulation.prefs.edit().putInt("hintsUsed", countriesPopulation.hintsUsed).apply();
                    //release the sound player
                    if (countriesPopulation.mediaPlayer != null) {
                        countriesPopulation.mediaPlayer.release();
                        countriesPopulation.mediaPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (countriesPopulation.prefs.getInt("countriesPopulationRecordAnswer", 0) < countriesPopulation.correctAnswers)
                    
                    {
                        countriesPopulation.prefs.edit().putInt("countriesPopulationRecordAnswer", countriesPopulation.correctAnswers).apply();
                    }
                    ///update time
                    countriesPopulation.prefs.edit().putLong("playCountriesPopulation", System.currentTimeMillis() - countriesPopulation.startTime + countriesPopulation.totalTime).apply();
                    //get best time and if it is faster than current time, save it
                    if (countriesPopulation.bestTime > System.currentTimeMillis() - countriesPopulation.startTime) {
                        countriesPopulation.prefs.edit().putLong("countriesPopulationBestTime", System.currentTimeMillis() - countriesPopulation.startTime).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    countriesPopulation.resultIntent = new Intent(countriesPopulation, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    countriesPopulation.resultIntent.putExtra("corect answers", countriesPopulation.correctAnswers);
                    //sending amount of questions displayed in that round
                    countriesPopulation.resultIntent.putExtra("total answers", countriesPopulation.questions.size());
                    //sending league number
                    countriesPopulation.resultIntent.putExtra("league", countriesPopulation.league);
                    // sending time of a round
                    countriesPopulation.resultIntent.putExtra("time", System.currentTimeMillis() - countriesPopulation.startTime);
                    //sending hints
                    countriesPopulation.resultIntent.putExtra("hints", countriesPopulation.correctAnswers / 16);
                
                
                    //check if ad is loaded
                    if (countriesPopulation.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (countriesPopulation.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            countriesPopulation.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            countriesPopulation.startActivity(countriesPopulation.resultIntent);
                            //closing activity
                            countriesPopulation.finish();
                        }
                    } else {
                        //going to results without showing ad
                        countriesPopulation.startActivity(countriesPopulation.resultIntent);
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
                countriesSurfaceArea.answerOne.setBackground(ResourcesCompat.getDrawable(countriesSurfaceArea.getResources(), R.drawable.default_quiz_result_button, null));
                countriesSurfaceArea.answerTwo.setBackground(ResourcesCompat.getDrawable(countriesSurfaceArea.getResources(), R.drawable.default_quiz_result_button, null));
                countriesSurfaceArea.answerThree.setBackground(ResourcesCompat.getDrawable(countriesSurfaceArea.getResources(), R.drawable.default_quiz_result_button, null));
                countriesSurfaceArea.answerFour.setBackground(ResourcesCompat.getDrawable(countriesSurfaceArea.getResources(), R.drawable.default_quiz_result_button, null));
                //first part of if checks if user reached last questions
                if (++countriesSurfaceArea.questionIndex < countriesSurfaceArea.questions.size()) {
                    countriesSurfaceArea.nextQuestion();
                    //update the question counter
                    StringBuilder builder = new StringBuilder();
                    CounterText.appendPosition(countriesSurfaceArea.questionIndex, 1, " / ", builder);
                    fh.y(countriesSurfaceArea.questions, builder, countriesSurfaceArea.questionCounter);
                } else {
                    //get player bonus
                    countriesSurfaceArea.hints += countriesSurfaceArea.correctAnswers / 16;
                    countriesSurfaceArea.prefs.edit().putInt("hints", countriesSurfaceArea.hints).apply();
                    //update hintsUsed
                    countriesSurfaceArea.prefs.edit().putInt("hintsUsed", countriesSurfaceArea.hintsUsed).apply();
                    //release the sound player
                    if (countriesSurfaceArea.mediaPlayer != null) {
                        countriesSurfaceArea.mediaPlayer.release();
                        countriesSurfaceArea.mediaPlayer = null;
                    }
                    //get current record and save new high score if score is higher than current on record
                    if (countriesSurfaceArea.prefs.getInt("countriesSurfaceAreaRecordAnswer", 0) < countriesSurfaceArea.correctAnswers)
                    
                    {
                        countriesSurfaceArea.prefs.edit().putInt("countriesSurfaceAreaRecordAnswer", countriesSurfaceArea.correctAnswers).apply();
                    }
                    ///update time
                    countriesSurfaceArea.prefs.edit().putLong("playCountriesSurfaceArea", System.currentTimeMillis() - countriesSurfaceArea.startTime + countriesSurfaceArea.totalTime).apply();
                    //get best time and if it is faster than current time, save it
                    if (countriesSurfaceArea.bestTime > System.currentTimeMillis() - countriesSurfaceArea.startTime) {
                        countriesSurfaceArea.prefs.edit().putLong("countriesSurfaceAreaBestTime", System.currentTimeMillis() - countriesSurfaceArea.startTime).apply();
                    }
                    //now generating an intent to send is to results, intents are used to send data between activities
                    countriesSurfaceArea.resultIntent = new Intent(countriesSurfaceArea, Result.class);
                    //now putting data to be sent via intent
                    //sending result of round, how many correct answers user got
                    countriesSurfaceArea.resultIntent.putExtra("corect answers", countriesSurfaceArea.correctAnswers);
                    //sending amount of questions displayed in that round
                    countriesSurfaceArea.resultIntent.putExtra("total answers", countriesSurfaceArea.questions.size());
                    //sending league number
                    countriesSurfaceArea.resultIntent.putExtra("league", countriesSurfaceArea.league);
                    // sending time of a round
                    countriesSurfaceArea.resultIntent.putExtra("time", System.currentTimeMillis() - countriesSurfaceArea.startTime);
                    //sending hints
                    countriesSurfaceArea.resultIntent.putExtra("hints", countriesSurfaceArea.correctAnswers / 16);
                
                
                    //check if ad is loaded
                    if (countriesSurfaceArea.interstitialAd != null) {
                        //if valid checking if ad is ready to show and showing it
                        if (countriesSurfaceArea.interstitialAd.isReady())
                        
                        {
                            //ad is ready, showing
                            countriesSurfaceArea.interstitialAd.showAd();
                        } else {
                            //going to results without showing ad if ad wasnt ready
                            countriesSurfaceArea.startActivity(countriesSurfaceArea.resultIntent);
                            //closing activity
                            countriesSurfaceArea.finish();
                        }
                    } else {
                        //going to results without showing ad
                        countriesSurfaceArea.startActivity(countriesSurfaceArea.resultIntent);
                        //closing activity
                        countriesSurfaceArea.finish();
                    }
                
                
                }
                countriesSurfaceArea.canAnswer = true;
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
                countryFlagsUnlimited.answerOne.setBackground(ResourcesCompat.getDrawable(countryFlagsUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                countryFlagsUnlimited.answerTwo.setBackground(ResourcesCompat.getDrawable(countryFlagsUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                countryFlagsUnlimited.answerThree.setBackground(ResourcesCompat.getDrawable(countryFlagsUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                countryFlagsUnlimited.answerFour.setBackground(ResourcesCompat.getDrawable(countryFlagsUnlimited.getResources(), R.drawable.default_quiz_result_button, null));
                countryFlagsUnlimited.nextQuestion();
                countryFlagsUnlimited.canAnswer = true;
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
            // text is refreshed only when it is empty or already reads "available", and showingAd
            // is then cleared.
            default:
                RemoveAdsRunnable removeAdsRunnable = (RemoveAdsRunnable) target;
                Log.e("test", "onFinish");
                // Case-insensitive match against the localized string.
                if (removeAdsRunnable.host.activity.statusText.equals("")|| removeAdsRunnable.host.activity.statusText.equalsIgnoreCase(removeAdsRunnable.host.activity.getResources().getString(R.string.available))) {
                    Log.e("test", "onFinish if");
                    removeAdsRunnable.host.activity.statusView.setText(removeAdsRunnable.host.activity.getResources().getString(R.string.available));
                    removeAdsRunnable.host.activity.showingAd = false;
                }
        }
        
    }

}
