/*
 * Handles the buttons of the population quiz's dialogs by action code. Code 0 ends the game: it
 * credits won hints and saves hints, hintsUsed, total play time and any new record. It then frees
 * the sound player and builds the Result intent. If an interstitial is ready, only the ad is shown
 * and the intent is kept in launchIntent; otherwise Result starts at once and the quiz finishes.
 * Code 1 shows a rewarded ad, or a toast when none is ready, and other codes reopen the video
 * offer.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayCountriesPopulation;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class PlayCountriesPopulationDialogListener implements DialogInterface.OnClickListener {

    public final PlayCountriesPopulation population;
    /**
     * 0 ends the game, 1 plays a rewarded ad, and anything else shows the video dialog.
     */
    public final int action;

    public PlayCountriesPopulationDialogListener(PlayCountriesPopulation population, int action) {
        this.action = action;
        this.population = population;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                int hintsWon;
                // One hint per 16 correct answers by integer division, so 35 correct gives 2, the
                // count Result is told.
                hintsWon = population.correctCount / 16;
                population.hintsLeft = population.hintsLeft + hintsWon;
                // hints and hintsUsed are written as separate edits, and each apply queues its own
                // asynchronous write.
                population.prefs.edit().putInt("hints", population.hintsLeft).apply();
                population.prefs.edit().putInt("hintsUsed", population.hintsUsed).apply();
                // This session's milliseconds are added to savedPlayTime and saved as the
                // running total under "playCountriesPopulation".
                population.prefs.edit().putLong("playCountriesPopulation", System.currentTimeMillis() - population.startTime + population.savedPlayTime).apply();
                if (population.soundPlayer != null) {
                    // Released before leaving so the player's resources are freed; setting the
                    // field to null stops later null checks from reaching a released player.
                    population.soundPlayer.release();
                    population.soundPlayer = null;
                }
                SharedPreferences prefs = population.prefs;
                // The record only rises: with a stored 20, a game with 18 correct leaves 20, while
                // 25 overwrites it.
                if (prefs.getInt("countriesPopulationRecordAnswer", 0) < population.correctCount) {
                    population.prefs.edit().putInt("countriesPopulationRecordAnswer", population.correctCount).apply();
                }
                population.launchIntent = new Intent(population, Result.class);
                population.launchIntent.putExtra("corect answers", population.correctCount);
                // The total sent is the size of countryNames, and the time sent is this session's
                // elapsed milliseconds only, without savedPlayTime.
                population.launchIntent.putExtra("total answers", population.countryNames.size());
                population.launchIntent.putExtra("league", population.league);
                population.launchIntent.putExtra("time", System.currentTimeMillis() - population.startTime);
                // Recomputed rather than reusing hintsWon; the value is the same.
                population.launchIntent.putExtra("hints", population.correctCount / 16);
                // With a ready ad, this branch only calls showAd: Result is not started here and
                // the quiz is not finished.
                if (population.interstitialAd != null) {
                    if (population.interstitialAd.isReady()) {
                        population.interstitialAd.showAd();
                    } else {
                        population.startActivity(population.launchIntent);
                        population.finish();
                    }
                } else {
                    population.startActivity(population.launchIntent);
                    population.finish();
                }
                break;
            case 1:
                // A missing rewarded ad and one that is not ready give the same toast.
                if (population.rewardedAd != null) {
                    if (population.rewardedAd.isReady()) {
                        population.rewardedAd.showAd();
                    } else {
                        Toast.makeText(population, population.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(population, population.getResources().getString(2131951881), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayCountriesPopulation.showWatchVideoDialog(population);
        }
    }
}
