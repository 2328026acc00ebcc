/*
 * Handles the fun-facts dialog buttons. Action 0 saves the accumulated play time, releases the
 * sound player and closes PlayFunFacts, showing an interstitial ad first if one is ready. Any
 * other action plays a rewarded ad or, if none is ready, shows a toast.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.PlayFunFacts;
import com.soldemex.country.flags.capitals.quiz.R;

public final class FunFactsDialogListener implements DialogInterface.OnClickListener {
    public final PlayFunFacts facts;
    public final int action;

    public FunFactsDialogListener(PlayFunFacts facts, int action) {
        this.action = action;
        this.facts = facts;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Adds this session's milliseconds, counted from sessionStartTime, to
                // savedPlayTime, e.g. 90000 + 300000 stores 390000.
                facts.prefs.edit().putLong("playFunFactsTime",(System.currentTimeMillis() - facts.sessionStartTime)+facts.savedPlayTime).apply();


                // Clean up MediaPlayer
                if (facts.soundPlayer != null) {
                    // Setting the field to null after release keeps later null checks from
                    // touching a released player.
                    facts.soundPlayer.release();
                    facts.soundPlayer = null;
                }


                // A null ad and a ready ad both skip the inner finish and reach the finish call
                // that follows.
                if (facts.interstitialAd != null) {
                    if (facts.interstitialAd.isReady()) {
                            facts.interstitialAd.showAd();
                        } else {
                            facts.finish();
                        }
                }

                facts.finish();
                break;
            default:
                // A missing ad and an ad that is not ready give the same toast.
                if (facts.rewardedAd != null) {
                    if (facts.rewardedAd.isReady()) {
                        facts.rewardedAd.showAd();


                    } else {
                        Toast.makeText(facts, facts.getResources().getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();

                    }

                } else {

                    Toast.makeText(facts, facts.getResources().getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }
}
