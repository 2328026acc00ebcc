/*
 * Carries out a PlayCountryFlags dialog button on that activity's public fields, with the branch
 * fixed by the constructor's code. Ending a round awards one hint per 4 correct answers and saves
 * hints, used hints and play time to prefs. It then frees the sound player and fills the
 * activity's intent for Result. Finally it shows a ready interstitial, or else starts Result and
 * finishes. No best score is read or written on this path.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Result;

/**
 * Handles PlayCountryFlags dialog buttons. 0 ends the round, 1 offers a rewarded ad, and any other
 * code reopens showWatchVideoDialog (the code-1 dialog).
 */
public final class CountryFlagsDialogListener implements DialogInterface.OnClickListener {

    public final PlayCountryFlags countryFlags;
    public final int action;

    public CountryFlagsDialogListener(PlayCountryFlags countryFlags, int action) {
        this.action = action;
        this.countryFlags = countryFlags;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is never read; the action code alone decides.
        switch (action) {
            case 0:
                // One hint per 4 correct answers, the count Result is told.
                countryFlags.hintCount += countryFlags.score / 4;
                // Floors: a score of 10 adds 10 / 4 = 2 hints, and a score of 3 adds none.
                countryFlags.prefs.edit().putInt("hints", countryFlags.hintCount).apply();
                countryFlags.prefs.edit().putInt("hintsUsed", countryFlags.hintsUsed).apply();
                // Stored under playCountryFlagsTime as session milliseconds plus the carried
                // playTime.
                countryFlags.prefs.edit().putLong("playCountryFlagsTime", System.currentTimeMillis() - countryFlags.startTime + countryFlags.playTime).apply();
                if (countryFlags.soundPlayer != null) {
                    countryFlags.soundPlayer.release();
                    // Nulled after release so the field's null check skips it later.
                    countryFlags.soundPlayer = null;
                }
                countryFlags.intent = new Intent(countryFlags, Result.class);
                countryFlags.intent.putExtra("corect answers", countryFlags.score);
                // The total is the whole countryNames list, not how many questions were asked.
                countryFlags.intent.putExtra("total answers", countryFlags.countryNames.size());
                // Result's league extra comes from continentName here.
                countryFlags.intent.putExtra("league", countryFlags.continentName);
                countryFlags.intent.putExtra("time", System.currentTimeMillis() - countryFlags.startTime);
                // Uses the same 4-answer rate as the award above, so the count shown matches what
                // was added.
                countryFlags.intent.putExtra("hints", countryFlags.score / 4);
                // A shown interstitial starts Result from its listener when it is hidden.
                if (countryFlags.interstitialAd != null) {
                    if (countryFlags.interstitialAd.isReady()) {
                        countryFlags.interstitialAd.showAd();
                    } else {
                        // Only the fallback paths start Result and finish here.
                        countryFlags.startActivity(countryFlags.intent);
                        countryFlags.finish();
                    }
                } else {
                    countryFlags.startActivity(countryFlags.intent);
                    countryFlags.finish();
                }
                break;
            case 1:
                if (countryFlags.rewardedAd != null) {
                    if (countryFlags.rewardedAd.isReady()) {
                        countryFlags.rewardedAd.showAd();
                    } else {
                        Toast.makeText(countryFlags, countryFlags.getResources().getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(countryFlags, countryFlags.getResources().getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayCountryFlags.showWatchVideoDialog(countryFlags);
        }
    }
}
