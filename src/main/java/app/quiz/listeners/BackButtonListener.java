package app.quiz.listeners;

import android.view.View;

import com.soldemex.country.flags.capitals.quiz.OpenWikipedia;
import com.soldemex.country.flags.capitals.quiz.PlayTableAfrica;
import com.soldemex.country.flags.capitals.quiz.PlayTableAsia;
import com.soldemex.country.flags.capitals.quiz.PlayTableAustraliaandOceania;
import com.soldemex.country.flags.capitals.quiz.PlayTableEurope;
import com.soldemex.country.flags.capitals.quiz.PlayTableNorthAmerica;
import com.soldemex.country.flags.capitals.quiz.PlayTableSouthAmerica;
import com.soldemex.country.flags.capitals.quiz.Records;

/**
 * Back buttons: code 4 closes OpenWikipedia; 5 to 10 (the table screens' home buttons) and 11
 * (Records, the default branch) show a ready interstitial, whose CallbackRouter closes the screen
 * when it is hidden, or else close the screen at once.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final Object target;
    public final int code;

    public BackButtonListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 4:
                ((OpenWikipedia) target).finish();
                return;
            case 5: {
                PlayTableAfrica activity = (PlayTableAfrica) target;
                if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                } else {
                    activity.finish();
                }
                return;
            }
            case 6: {
                PlayTableAsia activity = (PlayTableAsia) target;
                if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                } else {
                    activity.finish();
                }
                return;
            }
            case 7: {
                PlayTableAustraliaandOceania activity = (PlayTableAustraliaandOceania) target;
                if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                } else {
                    activity.finish();
                }
                return;
            }
            case 8: {
                PlayTableEurope activity = (PlayTableEurope) target;
                if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                } else {
                    activity.finish();
                }
                return;
            }
            case 9: {
                PlayTableNorthAmerica activity = (PlayTableNorthAmerica) target;
                if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                } else {
                    activity.finish();
                }
                return;
            }
            case 10: {
                PlayTableSouthAmerica activity = (PlayTableSouthAmerica) target;
                if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                } else {
                    activity.finish();
                }
                return;
            }
            default: {
                Records activity = (Records) target;
                if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                } else {
                    activity.finish();
                }
            }
        }
    }
}
