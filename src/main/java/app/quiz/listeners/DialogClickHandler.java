package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountryTerritory;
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
import com.soldemex.country.flags.capitals.quiz.Settings;

/**
 * Positive-button handler shared by several confirmation dialogs. The constructor pairs a target
 * object with a type code, and the code decides which concrete class that target is cast to. A
 * mismatched pair fails with a ClassCastException when the button is pressed, not when the
 * listener is built.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Holds a different class depending on type: a hint click holder for 0-15, a table-game
     * activity for 16-21, and a settings click listener for every other value.
     */
    public final Object target;
    /**
     * Selects the switch branch. Even codes from 0 to 14 are the cheaper hint and odd codes from 1
     * to 15 are the direct answer, for the same game. Any code above 21 falls through to the full
     * progress reset.
     */
    public final int type;

    /**
     * The parameter order is (target, type), while the fields are assigned in the reverse order.
     * Callers must pass the object whose class matches the chosen type.
     */
    public DialogClickHandler(Object currentActivity, int i) {
        this.type = i;
        this.target = currentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cases 0-15 spend hints (2 hides a wrong option, 5 answers directly), 16-21 leave a table game,
        // the default resets all stored progress.
        switch (this.type) {
            // The cheaper hint costs 2. The cost is taken from the live balance and added to
            // hintsUsed before the option is hidden. The new balance is written under the shared
            // "hints" key, so every game reads the same pool. No branch checks that the balance
            // covers the cost.
            case 0:
                CountryFlagsNoMistakesDialogClick countryFlagsNoMistakesDialogClick = (CountryFlagsNoMistakesDialogClick) this.target;
                countryFlagsNoMistakesDialogClick.owner.activity.hints = countryFlagsNoMistakesDialogClick.owner.activity.hints - 2;

                PlayCountryFlagsNoMistakes playCountryFlagsNoMistakes3 = countryFlagsNoMistakesDialogClick.owner.activity;
                playCountryFlagsNoMistakes3.hintsUsed = playCountryFlagsNoMistakes3.hintsUsed + 2;
                TextView textView2 = countryFlagsNoMistakesDialogClick.owner.activity.hintsView;
                StringBuilder sb = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb, countryFlagsNoMistakesDialogClick.owner.activity.hints, "", textView2);
                SharedPreferences.Editor editor = countryFlagsNoMistakesDialogClick.owner.activity.prefs.edit();
                editor.putInt("hints", countryFlagsNoMistakesDialogClick.owner.activity.hints).apply();
                // tapCount records how many times this hint has been used on the current question.
                // The first use hides the wrongAnswer1Slot option and the second hides
                // wrongAnswer2Slot. From the third use on, the correct slot is submitted instead,
                // so four options shrink to two and are then answered.
                countryFlagsNoMistakesDialogClick.owner.activity.tapCount++;
                if (countryFlagsNoMistakesDialogClick.owner.activity.tapCount != 1) {
                    if (countryFlagsNoMistakesDialogClick.owner.activity.tapCount != 2) {
                        countryFlagsNoMistakesDialogClick.owner.activity.checkAnswer(countryFlagsNoMistakesDialogClick.owner.activity.correctSlot);
                        return;
                    } else if (countryFlagsNoMistakesDialogClick.owner.activity.wrongAnswer2Slot == 0) {
                        // Visibility 4 is View.INVISIBLE. The button keeps its space in the
                        // layout, so the remaining options do not shift position.
                        countryFlagsNoMistakesDialogClick.owner.activity.optionButton0.setVisibility(4);
                        return;
                    } else if (countryFlagsNoMistakesDialogClick.owner.activity.wrongAnswer2Slot == 1) {
                        countryFlagsNoMistakesDialogClick.owner.activity.optionButton1.setVisibility(4);
                        return;
                    } else if (countryFlagsNoMistakesDialogClick.owner.activity.wrongAnswer2Slot == 2) {
                        countryFlagsNoMistakesDialogClick.owner.activity.optionButton2.setVisibility(4);
                        return;
                    } else if (countryFlagsNoMistakesDialogClick.owner.activity.wrongAnswer2Slot != 3) {
                        return;
                    } else {
                        countryFlagsNoMistakesDialogClick.owner.activity.optionButton3.setVisibility(4);
                        return;
                    }
                } else if (countryFlagsNoMistakesDialogClick.owner.activity.wrongAnswer1Slot == 0) {
                    countryFlagsNoMistakesDialogClick.owner.activity.optionButton0.setVisibility(4);
                    return;
                } else if (countryFlagsNoMistakesDialogClick.owner.activity.wrongAnswer1Slot == 1) {
                    countryFlagsNoMistakesDialogClick.owner.activity.optionButton1.setVisibility(4);
                    return;
                } else if (countryFlagsNoMistakesDialogClick.owner.activity.wrongAnswer1Slot == 2) {
                    countryFlagsNoMistakesDialogClick.owner.activity.optionButton2.setVisibility(4);
                    return;
                } else if (countryFlagsNoMistakesDialogClick.owner.activity.wrongAnswer1Slot != 3) {
                    return;
                } else {
                    countryFlagsNoMistakesDialogClick.owner.activity.optionButton3.setVisibility(4);
                    return;
                }
            // The answer hint costs 5 and submits correctSlot through the same checkAnswer path as
            // a tap. Any scoring and advancing that follow a correct answer apply as usual.
            // tapCount is left unchanged here.
            case 1:
                CountryFlagsNoMistakesDialogClick countryFlagsNoMistakesDialogClick2 = (CountryFlagsNoMistakesDialogClick) this.target;
                countryFlagsNoMistakesDialogClick2.owner.activity.hints = countryFlagsNoMistakesDialogClick2.owner.activity.hints - 5;

                PlayCountryFlagsNoMistakes playCountryFlagsNoMistakes2 = countryFlagsNoMistakesDialogClick2.owner.activity;
                playCountryFlagsNoMistakes2.hintsUsed = playCountryFlagsNoMistakes2.hintsUsed + 5;
                TextView textView = countryFlagsNoMistakesDialogClick2.owner.activity.hintsView;
                StringBuilder sb1 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb1, countryFlagsNoMistakesDialogClick2.owner.activity.hints, "", textView);
                SharedPreferences.Editor editor1 = countryFlagsNoMistakesDialogClick2.owner.activity.prefs.edit();
                editor1.putInt("hints", countryFlagsNoMistakesDialogClick2.owner.activity.hints).apply();
                countryFlagsNoMistakesDialogClick2.owner.activity.checkAnswer(countryFlagsNoMistakesDialogClick2.owner.activity.correctSlot);
                return;
            // The same two-step elimination as case 0, for the timed flags game. Here the counter
            // is cheapHintUses, and the hidden options are firstOptionIndex and then
            // secondOptionIndex. Index 0-3 maps to firstOption through fourthOption.
            case 2:
                FlagsDialogItemListener flagsDialogItemListener = (FlagsDialogItemListener) this.target;
                flagsDialogItemListener.parent.activity.hints = flagsDialogItemListener.parent.activity.hints - 2;

                PlayCountryFlagsTime playCountryFlagsTime = flagsDialogItemListener.parent.activity;
                playCountryFlagsTime.hintsUsed = playCountryFlagsTime.hintsUsed + 2;
                TextView textView3 = flagsDialogItemListener.parent.activity.hintsText;
                StringBuilder sb2 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb2, flagsDialogItemListener.parent.activity.hints, "", textView3);
                SharedPreferences.Editor editor2 = flagsDialogItemListener.parent.activity.prefs.edit();
                editor2.putInt("hints", flagsDialogItemListener.parent.activity.hints).apply();
                // After the increment, cheapHintUses equals 1 on the first use of this hint and 2 on the
                // second. Any later value reaches onAnswerSelected with the correct index.
                flagsDialogItemListener.parent.activity.cheapHintUses++;
                if (flagsDialogItemListener.parent.activity.cheapHintUses != 1) {
                    if (flagsDialogItemListener.parent.activity.cheapHintUses != 2) {
                        flagsDialogItemListener.parent.activity.onAnswerSelected(flagsDialogItemListener.parent.activity.correctIndex);
                        return;
                    } else if (flagsDialogItemListener.parent.activity.secondOptionIndex == 0) {
                        flagsDialogItemListener.parent.activity.firstOption.setVisibility(4);
                        return;
                    } else if (flagsDialogItemListener.parent.activity.secondOptionIndex == 1) {
                        flagsDialogItemListener.parent.activity.secondOption.setVisibility(4);
                        return;
                    } else if (flagsDialogItemListener.parent.activity.secondOptionIndex == 2) {
                        flagsDialogItemListener.parent.activity.thirdOption.setVisibility(4);
                        return;
                    } else if (flagsDialogItemListener.parent.activity.secondOptionIndex != 3) {
                        return;
                    } else {
                        flagsDialogItemListener.parent.activity.fourthOption.setVisibility(4);
                        return;
                    }
                } else if (flagsDialogItemListener.parent.activity.firstOptionIndex == 0) {
                    flagsDialogItemListener.parent.activity.firstOption.setVisibility(4);
                    return;
                } else if (flagsDialogItemListener.parent.activity.firstOptionIndex == 1) {
                    flagsDialogItemListener.parent.activity.secondOption.setVisibility(4);
                    return;
                } else if (flagsDialogItemListener.parent.activity.firstOptionIndex == 2) {
                    flagsDialogItemListener.parent.activity.thirdOption.setVisibility(4);
                    return;
                } else if (flagsDialogItemListener.parent.activity.firstOptionIndex != 3) {
                    return;
                } else {
                    flagsDialogItemListener.parent.activity.fourthOption.setVisibility(4);
                    return;
                }
            // The direct answer for the timed flags game: 5 hints, then onAnswerSelected with
            // correctIndex.
            case 3:
                FlagsDialogItemListener flagsDialogItemListener2 = (FlagsDialogItemListener) this.target;
                flagsDialogItemListener2.parent.activity.hints = flagsDialogItemListener2.parent.activity.hints - 5;

                PlayCountryFlagsTime playCountryFlagsTime2 = flagsDialogItemListener2.parent.activity;
                playCountryFlagsTime2.hintsUsed = playCountryFlagsTime2.hintsUsed + 5;
                TextView textView4 = flagsDialogItemListener2.parent.activity.hintsText;
                StringBuilder sb3 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb3, flagsDialogItemListener2.parent.activity.hints, "", textView4);
                SharedPreferences.Editor editor3 = flagsDialogItemListener2.parent.activity.prefs.edit();
                editor3.putInt("hints", flagsDialogItemListener2.parent.activity.hints).apply();
                flagsDialogItemListener2.parent.activity.onAnswerSelected(flagsDialogItemListener2.parent.activity.correctIndex);
                return;
            // The elimination hint for the unlimited flags game. clickNumbers counts the uses,
            // secondSlot is hidden first and thirdSlot second, and slots 0-3 map to optionOne
            // through optionFour.
            case 4:
                UnlimitedDialogOptionListener unlimitedDialogOptionListener = (UnlimitedDialogOptionListener) this.target;
                unlimitedDialogOptionListener.parent.owner.hints = unlimitedDialogOptionListener.parent.owner.hints - 2;

                PlayCountryFlagsUnlimited playCountryFlagsUnlimited = unlimitedDialogOptionListener.parent.owner;
                playCountryFlagsUnlimited.hintsUsed = playCountryFlagsUnlimited.hintsUsed + 2;
                TextView textView5 = unlimitedDialogOptionListener.parent.owner.hintsView;
                StringBuilder sb4 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb4, unlimitedDialogOptionListener.parent.owner.hints, "", textView5);
                SharedPreferences.Editor editor4 = unlimitedDialogOptionListener.parent.owner.prefs.edit();
                editor4.putInt("hints", unlimitedDialogOptionListener.parent.owner.hints).apply();
                // Example: with 10 hints, three uses on one question leave 4 hints and 6 in
                // hintsUsed. The first two uses each hide an option and the third submits the
                // answer.
                unlimitedDialogOptionListener.parent.owner.clickNumbers++;
                if (unlimitedDialogOptionListener.parent.owner.clickNumbers != 1) {
                    if (unlimitedDialogOptionListener.parent.owner.clickNumbers != 2) {
                        unlimitedDialogOptionListener.parent.owner.handleAnswer(unlimitedDialogOptionListener.parent.owner.correctSlot);
                        return;
                    } else if (unlimitedDialogOptionListener.parent.owner.thirdSlot == 0) {
                        unlimitedDialogOptionListener.parent.owner.optionOne.setVisibility(4);
                        return;
                    } else if (unlimitedDialogOptionListener.parent.owner.thirdSlot == 1) {
                        unlimitedDialogOptionListener.parent.owner.optionTwo.setVisibility(4);
                        return;
                    } else if (unlimitedDialogOptionListener.parent.owner.thirdSlot == 2) {
                        unlimitedDialogOptionListener.parent.owner.optionThree.setVisibility(4);
                        return;
                    } else if (unlimitedDialogOptionListener.parent.owner.thirdSlot != 3) {
                        return;
                    } else {
                        unlimitedDialogOptionListener.parent.owner.optionFour.setVisibility(4);
                        return;
                    }
                } else if (unlimitedDialogOptionListener.parent.owner.secondSlot == 0) {
                    unlimitedDialogOptionListener.parent.owner.optionOne.setVisibility(4);
                    return;
                } else if (unlimitedDialogOptionListener.parent.owner.secondSlot == 1) {
                    unlimitedDialogOptionListener.parent.owner.optionTwo.setVisibility(4);
                    return;
                } else if (unlimitedDialogOptionListener.parent.owner.secondSlot == 2) {
                    unlimitedDialogOptionListener.parent.owner.optionThree.setVisibility(4);
                    return;
                } else if (unlimitedDialogOptionListener.parent.owner.secondSlot != 3) {
                    return;
                } else {
                    unlimitedDialogOptionListener.parent.owner.optionFour.setVisibility(4);
                    return;
                }
            // The direct answer for the unlimited game: 5 hints, then handleAnswer with
            // correctSlot.
            case 5:
                UnlimitedDialogOptionListener unlimitedDialogOptionListener2 = (UnlimitedDialogOptionListener) this.target;
                unlimitedDialogOptionListener2.parent.owner.hints = unlimitedDialogOptionListener2.parent.owner.hints - 5;

                PlayCountryFlagsUnlimited playCountryFlagsUnlimited2 = unlimitedDialogOptionListener2.parent.owner;
                playCountryFlagsUnlimited2.hintsUsed = playCountryFlagsUnlimited2.hintsUsed + 5;
                TextView textView6 = unlimitedDialogOptionListener2.parent.owner.hintsView;
                StringBuilder sb5 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb5, unlimitedDialogOptionListener2.parent.owner.hints, "", textView6);
                SharedPreferences.Editor editor5 = unlimitedDialogOptionListener2.parent.owner.prefs.edit();
                editor5.putInt("hints", unlimitedDialogOptionListener2.parent.owner.hints).apply();
                unlimitedDialogOptionListener2.parent.owner.handleAnswer(unlimitedDialogOptionListener2.parent.owner.correctSlot);
                return;
            // The elimination hint for the country/territory game. It steps as case 0,
            // counting in tapCount and hiding decoyButtonOne, then decoyButtonTwo.
            case 6:
                CountryTerritoryClick countryTerritoryClick = (CountryTerritoryClick) this.target;
                countryTerritoryClick.holder.activity.hints = countryTerritoryClick.holder.activity.hints - 2;

                PlayCountryTerritory playCountryTerritory = countryTerritoryClick.holder.activity;
                playCountryTerritory.hintsUsed = playCountryTerritory.hintsUsed + 2;
                TextView textView7 = countryTerritoryClick.holder.activity.hintsText;
                StringBuilder sb6 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb6, countryTerritoryClick.holder.activity.hints, "", textView7);
                SharedPreferences.Editor editor6 = countryTerritoryClick.holder.activity.prefs.edit();
                editor6.putInt("hints", countryTerritoryClick.holder.activity.hints).apply();
                countryTerritoryClick.holder.activity.tapCount++;
                if (countryTerritoryClick.holder.activity.tapCount != 1) {
                    if (countryTerritoryClick.holder.activity.tapCount != 2) {
                        countryTerritoryClick.holder.activity.onAnswerSelected(countryTerritoryClick.holder.activity.correctButton);
                        return;
                    } else if (countryTerritoryClick.holder.activity.decoyButtonTwo == 0) {
                        countryTerritoryClick.holder.activity.optionOne.setVisibility(4);
                        return;
                    } else if (countryTerritoryClick.holder.activity.decoyButtonTwo == 1) {
                        countryTerritoryClick.holder.activity.optionTwo.setVisibility(4);
                        return;
                    } else if (countryTerritoryClick.holder.activity.decoyButtonTwo == 2) {
                        countryTerritoryClick.holder.activity.optionThree.setVisibility(4);
                        return;
                    } else if (countryTerritoryClick.holder.activity.decoyButtonTwo != 3) {
                        return;
                    } else {
                        countryTerritoryClick.holder.activity.optionFour.setVisibility(4);
                        return;
                    }
                } else if (countryTerritoryClick.holder.activity.decoyButtonOne == 0) {
                    countryTerritoryClick.holder.activity.optionOne.setVisibility(4);
                    return;
                } else if (countryTerritoryClick.holder.activity.decoyButtonOne == 1) {
                    countryTerritoryClick.holder.activity.optionTwo.setVisibility(4);
                    return;
                } else if (countryTerritoryClick.holder.activity.decoyButtonOne == 2) {
                    countryTerritoryClick.holder.activity.optionThree.setVisibility(4);
                    return;
                } else if (countryTerritoryClick.holder.activity.decoyButtonOne != 3) {
                    return;
                } else {
                    countryTerritoryClick.holder.activity.optionFour.setVisibility(4);
                    return;
                }
            // The direct answer for the country/territory game, submitted through onAnswerSelected.
            case 7:
                CountryTerritoryClick countryTerritoryClick2 = (CountryTerritoryClick) this.target;
                countryTerritoryClick2.holder.activity.hints = countryTerritoryClick2.holder.activity.hints - 5;

                PlayCountryTerritory playCountryTerritory2 = countryTerritoryClick2.holder.activity;
                playCountryTerritory2.hintsUsed = playCountryTerritory2.hintsUsed + 5;
                TextView textView8 = countryTerritoryClick2.holder.activity.hintsText;
                StringBuilder sb7 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb7, countryTerritoryClick2.holder.activity.hints, "", textView8);
                SharedPreferences.Editor editor7 = countryTerritoryClick2.holder.activity.prefs.edit();
                editor7.putInt("hints", countryTerritoryClick2.holder.activity.hints).apply();
                countryTerritoryClick2.holder.activity.onAnswerSelected(countryTerritoryClick2.holder.activity.correctButton);
                return;
            // The landmarks game keeps its balance in hintCount rather than hints, but still
            // stores it under the shared "hints" key. pressCount drives the steps: slot wrongSlotA
            // is hidden first, then wrongSlotB, and slots 0-3 map to choiceA through choiceD.
            case 8:
                LandmarksClick landmarksClick = (LandmarksClick) this.target;
                landmarksClick.holder.activity.hintCount = landmarksClick.holder.activity.hintCount - 2;

                PlayLandmarks playLandmarks = landmarksClick.holder.activity;
                playLandmarks.hintsUsed = playLandmarks.hintsUsed + 2;
                TextView textView9 = landmarksClick.holder.activity.hintsView;
                StringBuilder sb8 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb8, landmarksClick.holder.activity.hintCount, "", textView9);
                // Unlike the other cases, this chains edit(), putInt and apply on one line. The
                // stored result is the same.
                landmarksClick.holder.activity.prefs.edit().putInt("hints", landmarksClick.holder.activity.hintCount).apply();
                landmarksClick.holder.activity.pressCount++;
                if (landmarksClick.holder.activity.pressCount != 1) {
                    if (landmarksClick.holder.activity.pressCount != 2) {
                        landmarksClick.holder.activity.onAnswerSelected(landmarksClick.holder.activity.correctSlot);
                        return;
                    } else if (landmarksClick.holder.activity.wrongSlotB == 0) {
                        landmarksClick.holder.activity.choiceA.setVisibility(4);
                        return;
                    } else if (landmarksClick.holder.activity.wrongSlotB == 1) {
                        landmarksClick.holder.activity.choiceB.setVisibility(4);
                        return;
                    } else if (landmarksClick.holder.activity.wrongSlotB == 2) {
                        landmarksClick.holder.activity.choiceC.setVisibility(4);
                        return;
                    } else if (landmarksClick.holder.activity.wrongSlotB != 3) {
                        return;
                    } else {
                        landmarksClick.holder.activity.choiceD.setVisibility(4);
                        return;
                    }
                } else if (landmarksClick.holder.activity.wrongSlotA == 0) {
                    landmarksClick.holder.activity.choiceA.setVisibility(4);
                    return;
                } else if (landmarksClick.holder.activity.wrongSlotA == 1) {
                    landmarksClick.holder.activity.choiceB.setVisibility(4);
                    return;
                } else if (landmarksClick.holder.activity.wrongSlotA == 2) {
                    landmarksClick.holder.activity.choiceC.setVisibility(4);
                    return;
                } else if (landmarksClick.holder.activity.wrongSlotA != 3) {
                    return;
                } else {
                    landmarksClick.holder.activity.choiceD.setVisibility(4);
                    return;
                }
            // The direct answer for landmarks: 5 is deducted from hintCount, then onAnswerSelected
            // is called with correctSlot.
            case 9:
                LandmarksClick landmarksClick2 = (LandmarksClick) this.target;
                landmarksClick2.holder.activity.hintCount = landmarksClick2.holder.activity.hintCount - 5;

                PlayLandmarks playLandmarks2 = landmarksClick2.holder.activity;
                playLandmarks2.hintsUsed = playLandmarks2.hintsUsed + 5;
                TextView textView10 = landmarksClick2.holder.activity.hintsView;
                StringBuilder sb9 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb9, landmarksClick2.holder.activity.hintCount, "", textView10);
                landmarksClick2.holder.activity.prefs.edit().putInt("hints", landmarksClick2.holder.activity.hintCount).apply();
                landmarksClick2.holder.activity.onAnswerSelected(landmarksClick2.holder.activity.correctSlot);
                return;
            // The oceans/seas game shows its balance in hintsLabel. The elimination order is
            // wrongSlot1 first, then thirdOptionSlot.
            case 10:
                OceansSeaClick oceansSeaClick = (OceansSeaClick) this.target;
                oceansSeaClick.holder.activity.hints = oceansSeaClick.holder.activity.hints - 2;

                PlayOceansSea playOceansSea = oceansSeaClick.holder.activity;
                playOceansSea.hintsUsed = playOceansSea.hintsUsed + 2;
                TextView textView11 = oceansSeaClick.holder.activity.hintsLabel;
                StringBuilder sb10 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb10, oceansSeaClick.holder.activity.hints, "", textView11);
                SharedPreferences.Editor editor8 = oceansSeaClick.holder.activity.prefs.edit();
                editor8.putInt("hints", oceansSeaClick.holder.activity.hints).apply();
                oceansSeaClick.holder.activity.tapCount++;
                if (oceansSeaClick.holder.activity.tapCount != 1) {
                    if (oceansSeaClick.holder.activity.tapCount != 2) {
                        oceansSeaClick.holder.activity.onAnswerChosen(oceansSeaClick.holder.activity.correctSlot);
                        return;
                    } else if (oceansSeaClick.holder.activity.thirdOptionSlot == 0) {
                        oceansSeaClick.holder.activity.optionButton0.setVisibility(4);
                        return;
                    } else if (oceansSeaClick.holder.activity.thirdOptionSlot == 1) {
                        oceansSeaClick.holder.activity.optionButton1.setVisibility(4);
                        return;
                    } else if (oceansSeaClick.holder.activity.thirdOptionSlot == 2) {
                        oceansSeaClick.holder.activity.optionButton2.setVisibility(4);
                        return;
                    } else if (oceansSeaClick.holder.activity.thirdOptionSlot != 3) {
                        return;
                    } else {
                        oceansSeaClick.holder.activity.optionButton3.setVisibility(4);
                        return;
                    }
                } else if (oceansSeaClick.holder.activity.wrongSlot1 == 0) {
                    oceansSeaClick.holder.activity.optionButton0.setVisibility(4);
                    return;
                } else if (oceansSeaClick.holder.activity.wrongSlot1 == 1) {
                    oceansSeaClick.holder.activity.optionButton1.setVisibility(4);
                    return;
                } else if (oceansSeaClick.holder.activity.wrongSlot1 == 2) {
                    oceansSeaClick.holder.activity.optionButton2.setVisibility(4);
                    return;
                } else if (oceansSeaClick.holder.activity.wrongSlot1 != 3) {
                    return;
                } else {
                    oceansSeaClick.holder.activity.optionButton3.setVisibility(4);
                    return;
                }
            // The direct answer for oceans/seas, submitted through onAnswerChosen.
            case 11:
                OceansSeaClick oceansSeaClick2 = (OceansSeaClick) this.target;
                oceansSeaClick2.holder.activity.hints = oceansSeaClick2.holder.activity.hints - 5;

                PlayOceansSea playOceansSea2 = oceansSeaClick2.holder.activity;
                playOceansSea2.hintsUsed = playOceansSea2.hintsUsed + 5;
                TextView textView12 = oceansSeaClick2.holder.activity.hintsLabel;
                StringBuilder sb11 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb11, oceansSeaClick2.holder.activity.hints, "", textView12);
                SharedPreferences.Editor editor9 = oceansSeaClick2.holder.activity.prefs.edit();
                editor9.putInt("hints", oceansSeaClick2.holder.activity.hints).apply();
                oceansSeaClick2.holder.activity.onAnswerChosen(oceansSeaClick2.holder.activity.correctSlot);
                return;
            // The elimination hint for the questions game: cheapHintUses counts, firstWrongSlot and
            // then secondWrongSlot hold the slots hidden.
            case 12:
                QuestionsClick questionsClick = (QuestionsClick) this.target;
                questionsClick.holder.activity.hints = questionsClick.holder.activity.hints - 2;

                PlayQuestions playQuestions = questionsClick.holder.activity;
                playQuestions.hintsUsed = playQuestions.hintsUsed + 2;
                TextView textView13 = questionsClick.holder.activity.hintsText;
                StringBuilder sb12 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb12, questionsClick.holder.activity.hints, "", textView13);
                SharedPreferences.Editor editor10 = questionsClick.holder.activity.preferences.edit();
                editor10.putInt("hints", questionsClick.holder.activity.hints).apply();
                questionsClick.holder.activity.cheapHintUses++;
                if (questionsClick.holder.activity.cheapHintUses != 1) {
                    if (questionsClick.holder.activity.cheapHintUses != 2) {
                        questionsClick.holder.activity.onAnswerSelected(questionsClick.holder.activity.correctAnswerIndex);
                        return;
                    } else if (questionsClick.holder.activity.secondWrongSlot == 0) {
                        questionsClick.holder.activity.firstOptionButton.setVisibility(4);
                        return;
                    } else if (questionsClick.holder.activity.secondWrongSlot == 1) {
                        questionsClick.holder.activity.secondOptionButton.setVisibility(4);
                        return;
                    } else if (questionsClick.holder.activity.secondWrongSlot == 2) {
                        questionsClick.holder.activity.thirdOptionButton.setVisibility(4);
                        return;
                    } else if (questionsClick.holder.activity.secondWrongSlot != 3) {
                        return;
                    } else {
                        questionsClick.holder.activity.fourthOptionButton.setVisibility(4);
                        return;
                    }
                } else if (questionsClick.holder.activity.firstWrongSlot == 0) {
                    questionsClick.holder.activity.firstOptionButton.setVisibility(4);
                    return;
                } else if (questionsClick.holder.activity.firstWrongSlot == 1) {
                    questionsClick.holder.activity.secondOptionButton.setVisibility(4);
                    return;
                } else if (questionsClick.holder.activity.firstWrongSlot == 2) {
                    questionsClick.holder.activity.thirdOptionButton.setVisibility(4);
                    return;
                } else if (questionsClick.holder.activity.firstWrongSlot != 3) {
                    return;
                } else {
                    questionsClick.holder.activity.fourthOptionButton.setVisibility(4);
                    return;
                }
            // The direct answer for the questions game, submitted through onAnswerSelected.
            case 13:
                QuestionsClick questionsClick2 = (QuestionsClick) this.target;
                questionsClick2.holder.activity.hints = questionsClick2.holder.activity.hints - 5;

                PlayQuestions playQuestions2 = questionsClick2.holder.activity;
                playQuestions2.hintsUsed = playQuestions2.hintsUsed + 5;
                TextView textView14 = questionsClick2.holder.activity.hintsText;
                StringBuilder sb13 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb13, questionsClick2.holder.activity.hints, "", textView14);
                SharedPreferences.Editor editor11 = questionsClick2.holder.activity.preferences.edit();
                editor11.putInt("hints", questionsClick2.holder.activity.hints).apply();
                questionsClick2.holder.activity.onAnswerSelected(questionsClick2.holder.activity.correctAnswerIndex);
                return;
            // The six-option game allows four eliminations instead of two. cheapHintUses values 1 to 4
            // hide ans1 to ans4 in turn, and only the fifth use submits the correct
            // answer. Each use still costs 2, so a full run on one question costs 10.
            case 14:
                SixFlagsClick sixFlagsClick = (SixFlagsClick) this.target;
                sixFlagsClick.holder.activity.hints = sixFlagsClick.holder.activity.hints - 2;

                PlaySixFlags playSixFlags = sixFlagsClick.holder.activity;
                playSixFlags.hintsUsed = playSixFlags.hintsUsed + 2;
                TextView textView15 = sixFlagsClick.holder.activity.hintsText;
                StringBuilder sb14 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb14, sixFlagsClick.holder.activity.hints, "", textView15);
                SharedPreferences.Editor editor12 = sixFlagsClick.holder.activity.preferences.edit();
                editor12.putInt("hints", sixFlagsClick.holder.activity.hints).apply();
                sixFlagsClick.holder.activity.cheapHintUses++;
                if (sixFlagsClick.holder.activity.cheapHintUses != 1) {
                    if (sixFlagsClick.holder.activity.cheapHintUses != 2) {
                        if (sixFlagsClick.holder.activity.cheapHintUses != 3) {
                            if (sixFlagsClick.holder.activity.cheapHintUses != 4) {
                                sixFlagsClick.holder.activity.checkForCorrectAnswer(sixFlagsClick.holder.activity.correctAnswer);
                                return;
                            } else if (sixFlagsClick.holder.activity.ans4 == 0) {
                                sixFlagsClick.holder.activity.flagButton1.setVisibility(4);
                                return;
                            } else if (sixFlagsClick.holder.activity.ans4 == 1) {
                                sixFlagsClick.holder.activity.flagButton2.setVisibility(4);
                                return;
                            } else if (sixFlagsClick.holder.activity.ans4 == 2) {
                                sixFlagsClick.holder.activity.flagButton3.setVisibility(4);
                                return;
                            } else if (sixFlagsClick.holder.activity.ans4 == 3) {
                                sixFlagsClick.holder.activity.flagButton4.setVisibility(4);
                                return;
                            } else if (sixFlagsClick.holder.activity.ans4 == 4) {
                                sixFlagsClick.holder.activity.flagButton5.setVisibility(4);
                                return;
                            } else if (sixFlagsClick.holder.activity.ans4 != 5) {
                                return;
                            } else {
                                sixFlagsClick.holder.activity.flagButton6.setVisibility(4);
                                return;
                            }
                        } else if (sixFlagsClick.holder.activity.ans3 == 0) {
                            sixFlagsClick.holder.activity.flagButton1.setVisibility(4);
                            return;
                        } else if (sixFlagsClick.holder.activity.ans3 == 1) {
                            sixFlagsClick.holder.activity.flagButton2.setVisibility(4);
                            return;
                        } else if (sixFlagsClick.holder.activity.ans3 == 2) {
                            sixFlagsClick.holder.activity.flagButton3.setVisibility(4);
                            return;
                        } else if (sixFlagsClick.holder.activity.ans3 == 3) {
                            sixFlagsClick.holder.activity.flagButton4.setVisibility(4);
                            return;
                        } else if (sixFlagsClick.holder.activity.ans3 == 4) {
                            sixFlagsClick.holder.activity.flagButton5.setVisibility(4);
                            return;
                        } else if (sixFlagsClick.holder.activity.ans3 != 5) {
                            return;
                        } else {
                            sixFlagsClick.holder.activity.flagButton6.setVisibility(4);
                            return;
                        }
                    } else if (sixFlagsClick.holder.activity.ans2 == 0) {
                        sixFlagsClick.holder.activity.flagButton1.setVisibility(4);
                        return;
                    } else if (sixFlagsClick.holder.activity.ans2 == 1) {
                        sixFlagsClick.holder.activity.flagButton2.setVisibility(4);
                        return;
                    } else if (sixFlagsClick.holder.activity.ans2 == 2) {
                        sixFlagsClick.holder.activity.flagButton3.setVisibility(4);
                        return;
                    } else if (sixFlagsClick.holder.activity.ans2 == 3) {
                        sixFlagsClick.holder.activity.flagButton4.setVisibility(4);
                        return;
                    } else if (sixFlagsClick.holder.activity.ans2 == 4) {
                        sixFlagsClick.holder.activity.flagButton5.setVisibility(4);
                        return;
                    } else if (sixFlagsClick.holder.activity.ans2 != 5) {
                        return;
                    } else {
                        sixFlagsClick.holder.activity.flagButton6.setVisibility(4);
                        return;
                    }
                } else if (sixFlagsClick.holder.activity.ans1 == 0) {
                    sixFlagsClick.holder.activity.flagButton1.setVisibility(4);
                    return;
                } else if (sixFlagsClick.holder.activity.ans1 == 1) {
                    sixFlagsClick.holder.activity.flagButton2.setVisibility(4);
                    return;
                } else if (sixFlagsClick.holder.activity.ans1 == 2) {
                    sixFlagsClick.holder.activity.flagButton3.setVisibility(4);
                    return;
                } else if (sixFlagsClick.holder.activity.ans1 == 3) {
                    sixFlagsClick.holder.activity.flagButton4.setVisibility(4);
                    return;
                } else if (sixFlagsClick.holder.activity.ans1 == 4) {
                    sixFlagsClick.holder.activity.flagButton5.setVisibility(4);
                    return;
                } else if (sixFlagsClick.holder.activity.ans1 != 5) {
                    return;
                } else {
                    sixFlagsClick.holder.activity.flagButton6.setVisibility(4);
                    return;
                }
            // The direct answer for the six-option game: 5 hints, then checkForCorrectAnswer with
            // correctAnswer.
            case 15:
                SixFlagsClick sixFlagsClick2 = (SixFlagsClick) this.target;
                sixFlagsClick2.holder.activity.hints = sixFlagsClick2.holder.activity.hints - 5;

                PlaySixFlags playSixFlags2 = sixFlagsClick2.holder.activity;
                playSixFlags2.hintsUsed = playSixFlags2.hintsUsed + 5;
                TextView textView16 = sixFlagsClick2.holder.activity.hintsText;
                StringBuilder sb15 = new StringBuilder();
                ViewHelpers.appendNumberAndText(sb15, sixFlagsClick2.holder.activity.hints, "", textView16);
                SharedPreferences.Editor editor13 = sixFlagsClick2.holder.activity.preferences.edit();
                editor13.putInt("hints", sixFlagsClick2.holder.activity.hints).apply();
                sixFlagsClick2.holder.activity.checkForCorrectAnswer(sixFlagsClick2.holder.activity.correctAnswer);
                return;
            // Leaves the Africa table game. The sound player is released and its field cleared
            // before leaving, so it does not stay held once the activity is gone. When an
            // interstitial is loaded and ready, it is shown first. finish() runs on every path,
            // including when no ad object exists.
            case 16:
                PlayTableAfrica playTableAfrica = (PlayTableAfrica) this.target;
                if (playTableAfrica.soundPlayer != null) {
                    playTableAfrica.soundPlayer.release();
                    playTableAfrica.soundPlayer = null;
                }
                if (playTableAfrica.interstitialAd != null) {
                    if (playTableAfrica.interstitialAd.isReady()) {
                        playTableAfrica.interstitialAd.showAd();
                    } else {
                        playTableAfrica.finish();
                    }
                }
                playTableAfrica.finish();
                return;
            // The same exit sequence as case 16, for the Asia table.
            case 17:
                PlayTableAsia playTableAsia = (PlayTableAsia) this.target;
                if (playTableAsia.soundPlayer != null) {
                    playTableAsia.soundPlayer.release();
                    playTableAsia.soundPlayer = null;
                }
                if (playTableAsia.interstitialAd != null) {
                    if (playTableAsia.interstitialAd.isReady()) {
                        playTableAsia.interstitialAd.showAd();
                    } else {
                        playTableAsia.finish();
                    }
                }
                playTableAsia.finish();
                return;
            // The same exit sequence as case 16, for the Australia and Oceania table.
            case 18:
                PlayTableAustraliaandOceania playTableAustraliaandOceania = (PlayTableAustraliaandOceania) this.target;
                if (playTableAustraliaandOceania.soundPlayer != null) {
                    playTableAustraliaandOceania.soundPlayer.release();
                    playTableAustraliaandOceania.soundPlayer = null;
                }
                if (playTableAustraliaandOceania.interstitialAd != null) {
                    if (playTableAustraliaandOceania.interstitialAd.isReady()) {
                        playTableAustraliaandOceania.interstitialAd.showAd();
                    } else {
                        playTableAustraliaandOceania.finish();
                    }
                }
                playTableAustraliaandOceania.finish();
                return;
            // The same exit sequence as case 16, for the Europe table.
            case 19:
                PlayTableEurope playTableEurope = (PlayTableEurope) this.target;
                if (playTableEurope.soundPlayer != null) {
                    playTableEurope.soundPlayer.release();
                    playTableEurope.soundPlayer = null;
                }
                if (playTableEurope.interstitialAd != null) {
                    if (playTableEurope.interstitialAd.isReady()) {
                        playTableEurope.interstitialAd.showAd();
                    } else {
                        playTableEurope.finish();
                    }
                }
                playTableEurope.finish();
                return;
            // The same exit sequence as case 16, for the North America table.
            case 20:
                PlayTableNorthAmerica playTableNorthAmerica = (PlayTableNorthAmerica) this.target;
                if (playTableNorthAmerica.soundPlayer != null) {
                    playTableNorthAmerica.soundPlayer.release();
                    playTableNorthAmerica.soundPlayer = null;
                }
                if (playTableNorthAmerica.interstitialAd != null) {
                    if (playTableNorthAmerica.interstitialAd.isReady()) {
                        playTableNorthAmerica.interstitialAd.showAd();
                    } else {
                        playTableNorthAmerica.finish();
                    }
                }
                playTableNorthAmerica.finish();
                return;
            // The same exit sequence as case 16, for the South America table.
            case 21:
                PlayTableSouthAmerica playTableSouthAmerica = (PlayTableSouthAmerica) this.target;
                if (playTableSouthAmerica.soundPlayer != null) {
                    playTableSouthAmerica.soundPlayer.release();
                    playTableSouthAmerica.soundPlayer = null;
                }
                if (playTableSouthAmerica.interstitialAd != null) {
                    if (playTableSouthAmerica.interstitialAd.isReady()) {
                        playTableSouthAmerica.interstitialAd.showAd();
                    } else {
                        playTableSouthAmerica.finish();
                    }
                }
                playTableSouthAmerica.finish();
                return;
            // The full reset. Sound and vibration are switched back on in memory and applied to
            // the screen before the preferences are written, so the visible settings change at
            // once. Every counter, time and record listed below is then set to zero.
            default:
                SettingsClickListener settingsClickListener = (SettingsClickListener) this.target;
                settingsClickListener.settings.soundOn = true;
                settingsClickListener.settings.vibrationOn = true;
                settingsClickListener.settings.refreshViews();
                // Each flag is written through its own editor and apply() call. The two writes are
                // independent and are not grouped into one commit.
                settingsClickListener.settings.prefs.edit().putBoolean("isVibrationOn", true).apply();
                settingsClickListener.settings.prefs.edit().putBoolean("isSoundOn", true).apply();
                // Resetting "hints" to 0 also empties the shared balance that every game's hint
                // buttons spend from.
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "hints", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "hintsUsed", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "numberOfSolvedCountryFlagsLevels", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "numberOfSolvedCapitalCitiesLevels", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "numberOfSolvedCountryFlags", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "numberOfSolvedCapitalCities", 0);
                // Times are stored as longs and counts as ints. Each key must be reset through the
                // helper of the same type it was written with, or reading it back with the other
                // type will fail.
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCountryFlagsTime", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCapitalCitiesTime", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCountryFlagsLevelsTime", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCapitalCitiesLevelsTime", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCountriesPopulation", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCapitalCitiesPopulation", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCountriesSurfaceArea", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCapitalCitiesSurfaceArea", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCountryFlagsNoMistakes", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCapitalCitiesNoMistakes", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCountryFlagsFreePlay", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCapitalCitiesFreePlay", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCountryFlagsUnlimited", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCapitalCitiesUnlimited", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCountryFlagsTimeRestricted", 0L);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCapitalCitiesTimeRestricted", 0L);
                // Best times are removed, not zeroed: a game saves a time only when it beats the stored
                // one, and reads a missing one as 1000000000.
                settingsClickListener.settings.prefs.edit().remove("playBestCountryFlagsTime").apply();
                settingsClickListener.settings.prefs.edit().remove("playBestCapitalCitiesTime").apply();
                settingsClickListener.settings.prefs.edit().remove("countriesPopulationBestTime").apply();
                settingsClickListener.settings.prefs.edit().remove("capitalCitiesPopulationBestTime").apply();
                settingsClickListener.settings.prefs.edit().remove("countriesSurfaceAreaBestTime").apply();
                settingsClickListener.settings.prefs.edit().remove("capitalCitiesSurfaceAreaBestTime").apply();
                settingsClickListener.settings.prefs.edit().remove("noMistakesCountryFlagsBestTime").apply();
                settingsClickListener.settings.prefs.edit().remove("noMistakesCapitalCitiesBestTime").apply();
                settingsClickListener.settings.prefs.edit().remove("freePlayCountryFlagsBestTime").apply();
                settingsClickListener.settings.prefs.edit().remove("freePlayCapitalCitiesBestTime").apply();
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "countriesPopulationRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "capitalCitiesPopulationRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "countriesSurfaceAreaRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "capitalCitiesSurfaceAreaRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "playTimeCountryFlagsRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "playTimeCapitalCitiesRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "noMistakesCountryFlagsRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "noMistakesCapitalCitiesRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "freePlayCountryFlagsRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "freePlayCapitalCitiesRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "unlimitedCountryFlagsRecordAnswer", 0);
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "unlimitedCapitalCitiesRecordAnswer", 0);
                // The per-game keys for the questions, territory, six-flags, oceans and landmarks
                // games follow the same pattern: total time, best time and record answer. A new
                // game mode needs its three keys added here to be covered by the reset.
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playQuestionsTime", 0L);
                settingsClickListener.settings.prefs.edit().remove("questionsBestTime").apply();
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "questionsRecordAnswer", 0);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playCountryTerritoryTime", 0L);
                settingsClickListener.settings.prefs.edit().remove("countryTerritoryBestTime").apply();
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "countryTerritoryRecordAnswer", 0);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playSixFlagsTime", 0L);
                settingsClickListener.settings.prefs.edit().remove("sixFlagsBestTime").apply();
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "sixFlagsRecordAnswer", 0);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playOceansSeaTime", 0L);
                settingsClickListener.settings.prefs.edit().remove("oceansSeaBestTime").apply();
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "oceansSeaRecordAnswer", 0);
                CityListLoader.saveLong(settingsClickListener.settings.prefs, "playLandmarksTime", 0L);
                settingsClickListener.settings.prefs.edit().remove("landmarksBestTime").apply();
                QuizTextHelper.ProgressTextAppender.saveInt(settingsClickListener.settings.prefs, "landmarksRecordAnswer", 0);
                // The confirmation Toast uses duration 1, which is Toast.LENGTH_LONG. Its text is
                // taken from the settings activity's own resources.
                AppCompatActivity appCompatActivity8 = settingsClickListener.settings;
                Toast.makeText(appCompatActivity8, appCompatActivity8.getResources().getString(R.string.allActivityProgressReset), 1).show();
                return;
        }
    }
}
