/*
 * Serves the result dialog buttons of the unlimited country flags quiz. Kind 0 finishes the run:
 * it adds earned hints, writes hints, hintsUsed, any new record and accumulated play time to
 * prefs, releases soundPlayer, and fills the activity's intent for Result. It then shows an
 * interstitial ad if one is ready, or otherwise opens Result and finishes. Kind 1 shows a rewarded
 * ad when ready and a toast otherwise, and other kinds reopen showConfirmDialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import com.soldemex.country.flags.capitals.quiz.Result;

public final class UnlimitedResultDialogListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch; the which argument of onClick plays no part.
     */
    public final int kind;
    public final PlayCountryFlagsUnlimited owner;

    public UnlimitedResultDialogListener(PlayCountryFlagsUnlimited playCountryFlagsUnlimited, int i) {
        this.kind = i;
        this.owner = playCountryFlagsUnlimited;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        PlayCountryFlagsUnlimited playCountryFlagsUnlimited = this.owner;
        switch (i2) {
            case 0:
                // Integer division grants one hint per full 16 correct answers, so 15 give 0 and
                // 47 give 2.
                playCountryFlagsUnlimited.hints += playCountryFlagsUnlimited.correctCount / 16;
                playCountryFlagsUnlimited.prefs.edit().putInt("hints", playCountryFlagsUnlimited.hints).apply();
                playCountryFlagsUnlimited.prefs.edit().putInt("hintsUsed", playCountryFlagsUnlimited.hintsUsed).apply();
                MediaPlayer mediaPlayer = playCountryFlagsUnlimited.soundPlayer;
                // The player is released once and the field nulled, so running this again skips
                // the release.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playCountryFlagsUnlimited.soundPlayer = null;
                }
                // The record only rises: a stored 30 is kept when correctCount is 30 or less, and
                // a missing key counts as 0.
                if (playCountryFlagsUnlimited.prefs.getInt("unlimitedCountryFlagsRecordAnswer", 0) < playCountryFlagsUnlimited.correctCount) {
                    playCountryFlagsUnlimited.prefs.edit().putInt("unlimitedCountryFlagsRecordAnswer", playCountryFlagsUnlimited.correctCount).apply();
                }
                // Play time adds this session to savedTotal. For example, 60000 ms saved plus a
                // 15000 ms session gives 75000.
                playCountryFlagsUnlimited.prefs.edit().putLong("playCountryFlagsUnlimited", playCountryFlagsUnlimited.savedTotal + (System.currentTimeMillis() - playCountryFlagsUnlimited.startTime)).apply();
                // Stored on the activity rather than in a local, because when the interstitial is
                // shown this method neither starts Result nor finishes.
                playCountryFlagsUnlimited.intent = new Intent(playCountryFlagsUnlimited, (Class<?>) Result.class);
                playCountryFlagsUnlimited.intent.putExtra("corect answers", playCountryFlagsUnlimited.correctCount);
                // Total answers is the length of countryNames.
                playCountryFlagsUnlimited.intent.putExtra("total answers", playCountryFlagsUnlimited.countryNames.size());
                playCountryFlagsUnlimited.intent.putExtra("league", playCountryFlagsUnlimited.league);
                playCountryFlagsUnlimited.intent.putExtra("time", System.currentTimeMillis() - playCountryFlagsUnlimited.startTime);
                // Recomputes the same correctCount / 16 grant so that Result can show it.
                playCountryFlagsUnlimited.intent.putExtra("hints", playCountryFlagsUnlimited.correctCount / 16);
                MaxInterstitialAd maxInterstitialAd = playCountryFlagsUnlimited.interstitialAd;
                if (maxInterstitialAd != null) {
                    if (maxInterstitialAd.isReady()) {
                        playCountryFlagsUnlimited.interstitialAd.showAd();
                    } else {
                        playCountryFlagsUnlimited.startActivity(playCountryFlagsUnlimited.intent);
                        playCountryFlagsUnlimited.finish();
                    }
                } else {
                    playCountryFlagsUnlimited.startActivity(playCountryFlagsUnlimited.intent);
                    playCountryFlagsUnlimited.finish();
                }
                break;
            case 1:
                MaxRewardedAd maxRewardedAd = playCountryFlagsUnlimited.rewardedAd;
                if (maxRewardedAd != null) {
                    if (maxRewardedAd.isReady()) {
                        playCountryFlagsUnlimited.rewardedAd.showAd();
                    } else {
                        // 0 is Toast.LENGTH_SHORT, and the same text covers both a missing ad
                        // object and one that is not ready.
                        Toast.makeText(playCountryFlagsUnlimited, playCountryFlagsUnlimited.getResources().getString(2131951881), 0).show();
                    }
                } else {
                    Toast.makeText(playCountryFlagsUnlimited, playCountryFlagsUnlimited.getResources().getString(2131951881), 0).show();
                }
                break;
            default:
                PlayCountryFlagsUnlimited.showConfirmDialog(playCountryFlagsUnlimited);
                break;
        }
    }
}
