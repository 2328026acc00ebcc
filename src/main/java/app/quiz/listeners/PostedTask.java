/*
 * A Runnable whose caseId picks one of many small jobs, each working on the object passed as
 * target. Most cases cast target to RewardedAdListener or CallbackRouter, take the quiz activity
 * it holds and reload that activity's rewarded or interstitial ad when the ad object exists. Case
 * 15 fills the four answer buttons of the game held by an OptionPicker. Case 26 shows a thank-you
 * price text and marks ads as removed. The default case deletes a stored app set ID once its last
 * use is older than a fixed offset. Each caseId must be paired with a target of the matching type,
 * or the casts throw ClassCastException when run executes.
 */
package app.quiz.listeners;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountryTerritory;
import com.soldemex.country.flags.capitals.quiz.PlayFunFacts;
import com.soldemex.country.flags.capitals.quiz.PlayLandmarks;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import com.soldemex.country.flags.capitals.quiz.PlayQuestions;
import com.soldemex.country.flags.capitals.quiz.PlaySixFlags;
import com.soldemex.country.flags.capitals.quiz.PlayTableAfrica;
import com.soldemex.country.flags.capitals.quiz.PlayTableAsia;
import com.soldemex.country.flags.capitals.quiz.PlayTableAustraliaandOceania;
import com.soldemex.country.flags.capitals.quiz.PlayTableEurope;
import com.soldemex.country.flags.capitals.quiz.PlayTableNorthAmerica;
import com.soldemex.country.flags.capitals.quiz.PlayTableSouthAmerica;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Records;
import com.soldemex.country.flags.capitals.quiz.Statistics;

public final class PostedTask implements Runnable {
    /**
     * Fixed at construction. It decides both which job run performs and which type target must
     * have.
     */
    public final int caseId;
    /**
     * Held as Object and cast inside each case, so a wrong type is only detected when run
     * executes, not when the task is built.
     */
    public final Object target;

    public PostedTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Every case runs entirely on the thread that calls run. Nothing is retried or rescheduled
     * here.
     */
    @Override public final void run() {
        switch (caseId) {
            case 0:
                // RewardedAdListener holds the activity in its activity field, while
                // CallbackRouter holds it in target. Each case's cast chain must match the wrapper
                // it was built with.
                MaxRewardedAd rewardedAd = ((PlayCountryFlagsNoMistakes) ((RewardedAdListener) target).activity).rewardedAd;
                // loadAd is skipped when the activity has no ad object, so a null ad needs no
                // other handling.
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            case 1:
                // The interstitial counterpart of case 0 for the same activity type, reached
                // through a CallbackRouter.
                MaxInterstitialAd interstitialAd = ((PlayCountryFlagsNoMistakes) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                break;
            // From here on, each case repeats the rewarded or interstitial reload for another
            // activity type. Only the cast and the field read change.
            case 2:
                MaxInterstitialAd interstitialAd1 = ((PlayCountryFlagsTime) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd1 != null) {
                    interstitialAd1.loadAd();
                }
                break;
            case 3:
                MaxRewardedAd rewardedAd1 = ((PlayCountryFlagsTime) ((RewardedAdListener) target).activity).rewardedAd;
                if (rewardedAd1 != null) {
                    rewardedAd1.loadAd();
                }
                break;
            case 4:
                MaxRewardedAd rewardedAd2 = ((PlayCountryFlagsUnlimited) ((RewardedAdListener) target).activity).rewardedAd;
                if (rewardedAd2 != null) {
                    rewardedAd2.loadAd();
                }
                break;
            case 5:
                MaxInterstitialAd interstitialAd2 = ((PlayCountryFlagsUnlimited) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.loadAd();
                }
                break;
            case 6:
                MaxRewardedAd rewardedAd3 = ((PlayCountryTerritory) ((RewardedAdListener) target).activity).rewardedAd;
                if (rewardedAd3 != null) {
                    rewardedAd3.loadAd();
                }
                break;
            case 7:
                MaxInterstitialAd interstitialAd3 = ((PlayCountryTerritory) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd3 != null) {
                    interstitialAd3.loadAd();
                }
                break;
            case 8:
                MaxInterstitialAd interstitialAd4 = ((PlayFunFacts) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd4 != null) {
                    interstitialAd4.loadAd();
                }
                break;
            case 9:
                MaxRewardedAd rewardedAd4 = ((PlayFunFacts) ((RewardedAdListener) target).activity).rewardedAd;
                if (rewardedAd4 != null) {
                    rewardedAd4.loadAd();
                }
                break;
            case 10:
                MaxRewardedAd rewardedAd5 = ((PlayLandmarks) ((RewardedAdListener) target).activity).rewardedAd;
                if (rewardedAd5 != null) {
                    rewardedAd5.loadAd();
                }
                break;
            case 11:
                MaxInterstitialAd interstitialAd5 = ((PlayLandmarks) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd5 != null) {
                    interstitialAd5.loadAd();
                }
                break;
            case 12:
                MaxRewardedAd rewardedAd6 = ((PlayOceansSea) ((RewardedAdListener) target).activity).rewardedAd;
                if (rewardedAd6 != null) {
                    rewardedAd6.loadAd();
                }
                break;
            case 13:
                MaxInterstitialAd interstitialAd6 = ((PlayOceansSea) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd6 != null) {
                    interstitialAd6.loadAd();
                }
                break;
            case 14:
                MaxRewardedAd rewardedAd7 = ((PlayQuestions) ((RewardedAdListener) target).activity).rewardedAd;
                if (rewardedAd7 != null) {
                    rewardedAd7.loadAd();
                }
                break;
            // target must be an OptionPicker. Its game field supplies the answers list, the four
            // button references, the pick and index fields read here and the slot fields written
            // here.
            case 15:
                // Puts the four answer options on the buttons in the shuffled order
                switch (((OptionPicker) target).game.answerSlot) {
                    // answerSlot, firstWrongPick and secondWrongPick must be three distinct button
                    // positions in 0..3, because the fourth position is derived from them below. The answer
                    // at currentQuestion goes here, and correctAnswerIndex records its button. Any
                    // value other than 0..2 means the fourth button.
                    case 0:
                        ((OptionPicker) target).game.firstOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.currentQuestion));
                        ((OptionPicker) target).game.correctAnswerIndex = 0;
                        break;
                    case 1:
                        ((OptionPicker) target).game.secondOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.currentQuestion));
                        ((OptionPicker) target).game.correctAnswerIndex = 1;
                        break;
                    case 2:
                        ((OptionPicker) target).game.thirdOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.currentQuestion));
                        ((OptionPicker) target).game.correctAnswerIndex = 2;
                        break;
                    default:
                        ((OptionPicker) target).game.fourthOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.currentQuestion));
                        ((OptionPicker) target).game.correctAnswerIndex = 3;
                }
                // Places the answer at wrongIndex1 and keeps its position in firstWrongSlot. If
                // this position equals answerSlot, it overwrites the button text set just above.
                switch (((OptionPicker) target).game.firstWrongPick) {
                    // For 0..2, firstWrongSlot ends equal to firstWrongPick. Any other value, such
                    // as 7, falls to the default, which uses the fourth button and stores 3.
                    case 0:
                        ((OptionPicker) target).game.firstOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex1));
                        ((OptionPicker) target).game.firstWrongSlot = 0;
                        break;
                    case 1:
                        ((OptionPicker) target).game.secondOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex1));
                        ((OptionPicker) target).game.firstWrongSlot = 1;
                        break;
                    case 2:
                        ((OptionPicker) target).game.thirdOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex1));
                        ((OptionPicker) target).game.firstWrongSlot = 2;
                        break;
                    default:
                        ((OptionPicker) target).game.fourthOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex1));
                        ((OptionPicker) target).game.firstWrongSlot = 3;
                }
                // Unlike the two switches above, this one has no default. A value outside 0..3
                // sets no button and leaves secondWrongSlot unchanged.
                switch (((OptionPicker) target).game.secondWrongPick) {
                    case 0:
                        ((OptionPicker) target).game.firstOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex2));
                        ((OptionPicker) target).game.secondWrongSlot = 0;
                        break;
                    case 1:
                        ((OptionPicker) target).game.secondOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex2));
                        ((OptionPicker) target).game.secondWrongSlot = 1;
                        break;
                    case 2:
                        ((OptionPicker) target).game.thirdOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex2));
                        ((OptionPicker) target).game.secondWrongSlot = 2;
                        break;
                    // Only secondWrongPick values 0..3 store a slot, matching the four buttons.
                    case 3:
                        ((OptionPicker) target).game.fourthOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex2));
                        ((OptionPicker) target).game.secondWrongSlot = 3;
                }
                // Positions 0+1+2+3 sum to 6, so subtracting the three used positions leaves the
                // unused one. For example, 2, 0 and 3 leave 6 - 5 = 1, the second button. Repeated
                // or out-of-range positions can give a value outside 0..3, and then no button gets
                // wrongIndex3's answer.
                switch (6 - ((OptionPicker) target).game.answerSlot - ((OptionPicker) target).game.firstWrongPick - ((OptionPicker) target).game.secondWrongPick) {
                    case 0:
                        ((OptionPicker) target).game.firstOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex3));
                        break;
                    case 1:
                        ((OptionPicker) target).game.secondOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex3));
                        break;
                    case 2:
                        ((OptionPicker) target).game.thirdOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex3));
                        break;
                    case 3:
                        ((OptionPicker) target).game.fourthOptionButton.setText(((OptionPicker) target).game.answers.get(((OptionPicker) target).game.wrongIndex3));
                }
                // No slot field records where wrongIndex3's answer went. Only correctAnswerIndex,
                // firstWrongSlot and secondWrongSlot keep positions.
                break;
            case 16:
                MaxInterstitialAd interstitialAd7 = ((PlayQuestions) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd7 != null) {
                    interstitialAd7.loadAd();
                }
                break;
            case 17:
                MaxInterstitialAd interstitialAd8 = ((PlaySixFlags) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd8 != null) {
                    interstitialAd8.loadAd();
                }
                break;
            case 18:
                // PlaySixFlags exposes its rewarded ad as mRewardedAd, while the other rewarded
                // cases read a field named rewardedAd.
                MaxRewardedAd rewardedAd8 = ((PlaySixFlags) ((RewardedAdListener) target).activity).mRewardedAd;
                if (rewardedAd8 != null) {
                    rewardedAd8.loadAd();
                }
                break;
            // Cases 19 to 25 and 27 all reload interstitial ads, for the continent table screens,
            // Records and Statistics.
            case 19:
                MaxInterstitialAd interstitialAd9 = ((PlayTableAfrica) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd9 != null) {
                    interstitialAd9.loadAd();
                }
                break;
            case 20:
                MaxInterstitialAd interstitialAd10 = ((PlayTableAsia) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd10 != null) {
                    interstitialAd10.loadAd();
                }
                break;
            case 21:
                MaxInterstitialAd interstitialAd11 = ((PlayTableAustraliaandOceania) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd11 != null) {
                    interstitialAd11.loadAd();
                }
                break;
            case 22:
                MaxInterstitialAd interstitialAd12 = ((PlayTableEurope) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd12 != null) {
                    interstitialAd12.loadAd();
                }
                break;
            case 23:
                MaxInterstitialAd interstitialAd13 = ((PlayTableNorthAmerica) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd13 != null) {
                    interstitialAd13.loadAd();
                }
                break;
            case 24:
                MaxInterstitialAd interstitialAd14 = ((PlayTableSouthAmerica) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd14 != null) {
                    interstitialAd14.loadAd();
                }
                break;
            case 25:
                MaxInterstitialAd interstitialAd15 = ((Records) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd15 != null) {
                    interstitialAd15.loadAd();
                }
                break;
            // target is a CallbackRouter whose target is a RemoveAdsRunnable, and the price text
            // and adsRemoved flag live on its host.ads. Android views may only be changed on the
            // main thread, so this task has to run there. adsRemoved is set only after the text is
            // updated.
            case 26:
                // The price text becomes the thank_you string, then ": ", then the price.
                Log.e("test", "runOnUiThread");
                ((RemoveAdsRunnable) ((CallbackRouter) target).target).host.ads.priceText.setText(((RemoveAdsRunnable) ((CallbackRouter) target).target).host.ads.getResources().getString(R.string.thank_you) + ": " + ((RemoveAdsRunnable) ((CallbackRouter) target).target).host.ads.billingPrice);
                ((RemoveAdsRunnable) ((CallbackRouter) target).target).host.ads.adsRemoved = true;
                break;
            case 27:
                MaxInterstitialAd interstitialAd16 = ((Statistics) ((CallbackRouter) target).target).interstitialAd;
                if (interstitialAd16 != null) {
                    interstitialAd16.loadAd();
                }
                break;
            default:
                // Clears the stored app set ID once it has not been used for too long
                y1.e_2 appSetIdStore = ((y1.e_2) target);

                // The last-use time is read with a default of -1, so a missing entry means there
                // is nothing to expire.
                long lastUsedTime = y1.e_2.F((Context) appSetIdStore.b).getLong("app_set_id_last_used_time", -1L);
                // Expiry is the last-use time plus a fixed offset in milliseconds. For example, a
                // last use at 1000 expires at 33696001000. With no stored time, expiryTime stays
                // -1.
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1;
                // Clearing happens only when there is a stored time and the current wall-clock
                // time is strictly past expiry.
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) appSetIdStore.b;
                    // commit() writes synchronously and returns false on failure. A failure is
                    // only logged, and the timestamp is still removed below.
                    if (!y1.e_2.F(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    // Mode 0 is Context.MODE_PRIVATE. The last-used time is removed from this
                    // named preferences file, and a failed commit is only logged.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                break;
        }
    }
}
