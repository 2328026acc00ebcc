/*
 * Handles a dialog click by choosing an action from the integer kind fixed at construction, then
 * casting the stored target to the type that kind expects. Kinds 0 to 3 run a callback, record the
 * clicked index in an AtomicInteger, open a fixed URI, or start a rewarded ad (with a toast if
 * none is ready). Kinds 4 to 28, and every other value through the default branch, spend hints on
 * a quiz state object reached through the target's fields. Each such branch lowers the balance,
 * raises the used total, refreshes the count view and saves the balance under the key "hints",
 * then either hides a wrong option or submits the correct one. The per-object use counters are
 * only ever incremented and read here, never reset, so the step a cheap hint takes depends on how
 * the owning object manages that counter between questions.
 */
package app.hints;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.GetHints;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdServices;
import app.quiz.listeners.CapitalCitiesFreePlayDialogClick;
import app.quiz.listeners.CapitalCitiesHintClickListener;
import app.quiz.listeners.CapitalCitiesPopulationHintClick;
import app.quiz.listeners.CapitalCitiesSurfaceAreaHintClick;
import app.quiz.listeners.CapitalCitiesTimeHintClick;
import app.quiz.listeners.CapitalCitiesUnlimitedHintClick;
import app.quiz.listeners.CapitalDialogItemListener;
import app.quiz.listeners.CountriesPopulationHintClick;
import app.quiz.listeners.CountriesSurfaceAreaHintClick;
import app.quiz.listeners.CountryFlagsFreePlayHintClick;
import app.quiz.listeners.CountryFlagsHintClick;
import app.quiz.listeners.CountryFlagsHintClickListener;
import app.quiz.listeners.NoMistakesDialogOptionListener;

/**
 * Dialog button handler shared by several screens; {@code kind} selects the action.
 * For the quiz screens, the cheaper hint (2) hides one wrong option on its first and
 * second use and answers on the third; the dearer hint (5) answers at once.
 */
public final class HintClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case. Any other value,
     * negative or above 28, falls to the default branch, which expects a
     * CountryFlagsHintClickListener target.
     */
    public final int kind;
    /**
     * Typed as Object and cast only inside onClick, so the pairing of target type with kind is
     * checked at click time: a mismatch throws ClassCastException on the click, not at
     * construction.
     */
    public final Object target;

    /**
     * Stores both values as given, with no check that target suits kind. A null target fails in
     * every branch the first time it is dereferenced.
     */
    public HintClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch ends in break, so exactly one action runs per click. The dialog argument is
     * never read, and which is read only by kind 1.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Kind 0 passes control to the ClickAction with no arguments, so the click
                // position is not forwarded.
                ClickAction action = (ClickAction) target;
                action.perform();
                break;
            }
            case 1: {
                // Kind 1 records which so that code holding the same AtomicInteger can read the
                // choice after the dialog closes. Under the Android dialog contract, which is a
                // list position from 0 upward for item clicks, or a negative BUTTON_ constant such
                // as -1 for the positive button, so readers must tell the two apart.
                AtomicInteger result = (AtomicInteger) target;
                result.set(which);
                break;
            }
            case 2: {
                // Kind 2 takes the Context from the ContextHolder and hands it, with a URI parsed
                // from a constant string, to the static ActivityLinks.openUrl.
                ContextHolder holder = (ContextHolder) target;
                ActivityLinks links = AdServices.instance.links;
                ActivityLinks.openUrl(
                        holder.context,
                        Uri.parse(
                                "https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
            }
            case 3: {
                // Kind 3 uses GetHints as a Context: it supplies both the Toast and the Resources
                // for the message.
                GetHints getHints = (GetHints) target;
                MaxRewardedAd ad = getHints.rewardedAd;
                // The null test comes first so that isReady is never called on a missing ad. A
                // null ad and an ad that is not ready both end in the same short toast.
                if (ad != null) {
                    if (ad.isReady()) {
                        // Reached only after isReady returned true. Nothing is charged or granted
                        // in this branch; the click only starts the ad.
                        getHints.rewardedAd.showAd();
                    } else {
                        // The message is looked up from a fixed string resource at click time, so
                        // Android resolves it for the current locale.
                        Toast.makeText(
                                getHints,
                                getHints.getResources().getString(2131951881),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Same toast as the not-ready case, shown here when no ad object exists at
                    // all.
                    Toast.makeText(
                            getHints,
                            getHints.getResources().getString(2131951881),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                // Kinds 4 and 5 work on self.host.cities. Every field read or written below
                // belongs to that one object, so its slots and correctSlot must describe the
                // current question before this dialog is shown.
                CapitalCitiesHintClickListener self = (CapitalCitiesHintClickListener) target;
                // The cost is plain int arithmetic with no lower bound in this method: with 1 hint
                // left, the balance becomes -1, and that value is both displayed and saved.
                self.host.cities.hintsLeft -= 2;
                // hintsUsed rises by the same amount the balance falls, in this and every other
                // spending branch. Their sum therefore stays fixed: from 10 left and 0 used, a
                // cheap hint gives 8 and 2, and a dear hint then gives 3 and 7.
                self.host.cities.hintsUsed += 2;
                // The count view is refreshed from the new balance before any option is hidden.
                // ViewHelpers receives a fresh StringBuilder, an empty text and the view.
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.cities.hintsLeft, "",
                        self.host.cities.hintsView);
                // SharedPreferences.apply queues the write and returns at once. Only the balance
                // is stored; hintsUsed is not written anywhere in this method.
                self.host.cities.prefs.edit()
                        .putInt("hints", self.host.cities.hintsLeft)
                        .apply();
                // Raised before the test, so the branch reflects this use: 0 becomes 1 and hides
                // the first slot, 1 becomes 2 and hides the second, and 2 becomes 3 and answers.
                self.host.cities.cheapHintUses++;
                if (self.host.cities.cheapHintUses == 1) {
                    // secondOptionSlot picks button A to D by index 0 to 3. INVISIBLE hides the
                    // button but keeps its layout space, so the remaining options do not shift.
                    if (self.host.cities.secondOptionSlot == 0)
                        self.host.cities.optionButtonA.setVisibility(View.INVISIBLE);
                    else if (self.host.cities.secondOptionSlot == 1)
                        self.host.cities.optionButtonB.setVisibility(View.INVISIBLE);
                    else if (self.host.cities.secondOptionSlot == 2)
                        self.host.cities.optionButtonC.setVisibility(View.INVISIBLE);
                    else if (self.host.cities.secondOptionSlot == 3)
                        self.host.cities.optionButtonD.setVisibility(View.INVISIBLE);
                } else if (self.host.cities.cheapHintUses == 2) {
                    // thirdOptionSlot uses the same mapping. If it holds the same index as
                    // secondOptionSlot, the second use hides an already hidden button and the
                    // display does not change.
                    if (self.host.cities.thirdOptionSlot == 0)
                        self.host.cities.optionButtonA.setVisibility(View.INVISIBLE);
                    else if (self.host.cities.thirdOptionSlot == 1)
                        self.host.cities.optionButtonB.setVisibility(View.INVISIBLE);
                    else if (self.host.cities.thirdOptionSlot == 2)
                        self.host.cities.optionButtonC.setVisibility(View.INVISIBLE);
                    else if (self.host.cities.thirdOptionSlot == 3)
                        self.host.cities.optionButtonD.setVisibility(View.INVISIBLE);
                } else {
                    // correctSlot goes to onOptionSelected as if the player had tapped it. With
                    // the counter at 4 or more this branch runs again, charging 2 each time.
                    self.host.cities.onOptionSelected(self.host.cities.correctSlot);
                }
                break;
            }
            case 5: {
                // Dearer hint. It costs 5 and answers straight away, without touching cheapHintUses.
                CapitalCitiesHintClickListener self = (CapitalCitiesHintClickListener) target;
                // Same accounting as kind 4 but with a cost of 5: from 7 hints the balance drops
                // to 2, and hintsUsed grows by 5.
                self.host.cities.hintsLeft -= 5;
                self.host.cities.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.cities.hintsLeft, "",
                        self.host.cities.hintsView);
                // The reduced balance is queued for saving before the answer call, so the stored
                // value already includes the cost whatever onOptionSelected does next.
                self.host.cities.prefs.edit()
                        .putInt("hints", self.host.cities.hintsLeft)
                        .apply();
                self.host.cities.onOptionSelected(self.host.cities.correctSlot);
                break;
            }
            case 6: {
                // Kinds 6 and 7 work on self.owner.activity. Its balance field is hints, and its
                // buttons are optionButton1 to optionButton4.
                CapitalCitiesFreePlayDialogClick self = (CapitalCitiesFreePlayDialogClick) target;
                // Lowered with no floor here: 1 hint minus 2 stores -1.
                self.owner.activity.hints -= 2;
                self.owner.activity.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.owner.activity.hints, "",
                        self.owner.activity.hintsView);
                // Saved under the shared key "hints", the same key every branch in this method
                // writes.
                self.owner.activity.prefs.edit()
                        .putInt("hints", self.owner.activity.hints)
                        .apply();
                // cheapHintUses belongs to the same activity object. It keeps counting across
                // openings of this dialog until something else changes it.
                self.owner.activity.cheapHintUses++;
                if (self.owner.activity.cheapHintUses == 1) {
                    // The first use hides by firstOptionIndex, mapping 0 to 3 onto optionButton1
                    // to optionButton4 in order; an index of 2, for example, hides optionButton3.
                    if (self.owner.activity.firstOptionIndex == 0)
                        self.owner.activity.optionButton1.setVisibility(View.INVISIBLE);
                    else if (self.owner.activity.firstOptionIndex == 1)
                        self.owner.activity.optionButton2.setVisibility(View.INVISIBLE);
                    else if (self.owner.activity.firstOptionIndex == 2)
                        self.owner.activity.optionButton3.setVisibility(View.INVISIBLE);
                    else if (self.owner.activity.firstOptionIndex == 3)
                        self.owner.activity.optionButton4.setVisibility(View.INVISIBLE);
                } else if (self.owner.activity.cheapHintUses == 2) {
                    // The second use reads thirdOptionIndex. A value outside 0 to 3 still costs 2
                    // but hides nothing.
                    if (self.owner.activity.thirdOptionIndex == 0)
                        self.owner.activity.optionButton1.setVisibility(View.INVISIBLE);
                    else if (self.owner.activity.thirdOptionIndex == 1)
                        self.owner.activity.optionButton2.setVisibility(View.INVISIBLE);
                    else if (self.owner.activity.thirdOptionIndex == 2)
                        self.owner.activity.optionButton3.setVisibility(View.INVISIBLE);
                    else if (self.owner.activity.thirdOptionIndex == 3)
                        self.owner.activity.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // correctOption is passed to checkAnswer, so the object's own answer handling
                    // judges it like a normal pick.
                    self.owner.activity.checkAnswer(self.owner.activity.correctOption);
                }
                break;
            }
            case 7: {
                // Cost-5 hint for free play. It answers immediately and leaves cheapHintUses unchanged.
                CapitalCitiesFreePlayDialogClick self = (CapitalCitiesFreePlayDialogClick) target;
                // 5 moves from hints to hintsUsed: a balance of 5 becomes 0.
                self.owner.activity.hints -= 5;
                self.owner.activity.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.owner.activity.hints, "",
                        self.owner.activity.hintsView);
                // The save is queued before checkAnswer runs, as in the cheap branch.
                self.owner.activity.prefs.edit()
                        .putInt("hints", self.owner.activity.hints)
                        .apply();
                // The answer is submitted directly, with no option hidden first.
                self.owner.activity.checkAnswer(self.owner.activity.correctOption);
                break;
            }
            case 8: {
                // Kinds 8 and 9 work on self.parent.levels. Its balance is hintCount, its count
                // view is hintsText, and its buttons are optionOne to optionFour.
                CapitalDialogItemListener self = (CapitalDialogItemListener) target;
                // With 3 hints, this leaves 1 and raises hintsUsed by 2.
                self.parent.levels.hintCount -= 2;
                self.parent.levels.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.parent.levels.hintCount, "",
                        self.parent.levels.hintsText);
                // The stored balance is updated before the counter moves, so it is saved even if
                // the answer callback below throws.
                self.parent.levels.prefs.edit()
                        .putInt("hints", self.parent.levels.hintCount)
                        .apply();
                // Counted before the comparison, so the first hint hides wrongSlotA.
                self.parent.levels.cheapHintUses++;
                if (self.parent.levels.cheapHintUses == 1) {
                    // wrongSlotA maps 0 to 3 onto optionOne to optionFour in order.
                    if (self.parent.levels.wrongSlotA == 0)
                        self.parent.levels.optionOne.setVisibility(View.INVISIBLE);
                    else if (self.parent.levels.wrongSlotA == 1)
                        self.parent.levels.optionTwo.setVisibility(View.INVISIBLE);
                    else if (self.parent.levels.wrongSlotA == 2)
                        self.parent.levels.optionThree.setVisibility(View.INVISIBLE);
                    else if (self.parent.levels.wrongSlotA == 3)
                        self.parent.levels.optionFour.setVisibility(View.INVISIBLE);
                } else if (self.parent.levels.cheapHintUses == 2) {
                    // The second hint hides wrongSlotB. Values outside 0 to 3 hide nothing.
                    if (self.parent.levels.wrongSlotB == 0)
                        self.parent.levels.optionOne.setVisibility(View.INVISIBLE);
                    else if (self.parent.levels.wrongSlotB == 1)
                        self.parent.levels.optionTwo.setVisibility(View.INVISIBLE);
                    else if (self.parent.levels.wrongSlotB == 2)
                        self.parent.levels.optionThree.setVisibility(View.INVISIBLE);
                    else if (self.parent.levels.wrongSlotB == 3)
                        self.parent.levels.optionFour.setVisibility(View.INVISIBLE);
                } else {
                    // On the third and later cheap uses, correctSlot is submitted through
                    // onAnswerSelected.
                    self.parent.levels.onAnswerSelected(self.parent.levels.correctSlot);
                }
                break;
            }
            case 9: {
                // Cost-5 hint on the levels screen; cheapHintUses is untouched.
                CapitalDialogItemListener self = (CapitalDialogItemListener) target;
                // Costs 5: a hintCount of 12 becomes 7, and hintsUsed grows by 5.
                self.parent.levels.hintCount -= 5;
                self.parent.levels.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.parent.levels.hintCount, "",
                        self.parent.levels.hintsText);
                // Queued for saving before the answer is submitted.
                self.parent.levels.prefs.edit()
                        .putInt("hints", self.parent.levels.hintCount)
                        .apply();
                // Submits correctSlot without hiding any option first.
                self.parent.levels.onAnswerSelected(self.parent.levels.correctSlot);
                break;
            }
            case 10: {
                // Kinds 10 and 11 work on self.parent.activity. decoySlot1 and decoySlot2 name the
                // options hidden on the first and second cheap use.
                NoMistakesDialogOptionListener self = (NoMistakesDialogOptionListener) target;
                // A plain int subtraction: with 2 hints left the balance becomes 0 and stays
                // usable only for display.
                self.parent.activity.hintCount -= 2;
                self.parent.activity.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.parent.activity.hintCount, "",
                        self.parent.activity.hintsText);
                // Same key, "hints", as every other branch.
                self.parent.activity.prefs.edit()
                        .putInt("hints", self.parent.activity.hintCount)
                        .apply();
                // Incremented before the comparison, so a counter that was 0 selects decoySlot1.
                self.parent.activity.cheapHintUses++;
                if (self.parent.activity.cheapHintUses == 1) {
                    // decoySlot1 maps 0 to 3 onto firstOption to fourthOption in order. INVISIBLE
                    // keeps each button's place in the layout.
                    if (self.parent.activity.decoySlot1 == 0)
                        self.parent.activity.firstOption.setVisibility(View.INVISIBLE);
                    else if (self.parent.activity.decoySlot1 == 1)
                        self.parent.activity.secondOption.setVisibility(View.INVISIBLE);
                    else if (self.parent.activity.decoySlot1 == 2)
                        self.parent.activity.thirdOption.setVisibility(View.INVISIBLE);
                    else if (self.parent.activity.decoySlot1 == 3)
                        self.parent.activity.fourthOption.setVisibility(View.INVISIBLE);
                } else if (self.parent.activity.cheapHintUses == 2) {
                    // decoySlot2 uses the same mapping. If it repeats decoySlot1, this use removes
                    // no further option.
                    if (self.parent.activity.decoySlot2 == 0)
                        self.parent.activity.firstOption.setVisibility(View.INVISIBLE);
                    else if (self.parent.activity.decoySlot2 == 1)
                        self.parent.activity.secondOption.setVisibility(View.INVISIBLE);
                    else if (self.parent.activity.decoySlot2 == 2)
                        self.parent.activity.thirdOption.setVisibility(View.INVISIBLE);
                    else if (self.parent.activity.decoySlot2 == 3)
                        self.parent.activity.fourthOption.setVisibility(View.INVISIBLE);
                } else {
                    // Third and later cheap uses submit correctSlot through onAnswerSelected.
                    self.parent.activity.onAnswerSelected(self.parent.activity.correctSlot);
                }
                break;
            }
            case 11: {
                // Cost-5 hint on this screen. It answers without touching cheapHintUses.
                NoMistakesDialogOptionListener self = (NoMistakesDialogOptionListener) target;
                // 5 moves from hintCount to hintsUsed: 9 becomes 4.
                self.parent.activity.hintCount -= 5;
                self.parent.activity.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.parent.activity.hintCount, "",
                        self.parent.activity.hintsText);
                self.parent.activity.prefs.edit()
                        .putInt("hints", self.parent.activity.hintCount)
                        .apply();
                // Submits correctSlot straight after the save is queued.
                self.parent.activity.onAnswerSelected(self.parent.activity.correctSlot);
                break;
            }
            case 12: {
                // Kinds 12 and 13 work on self.host.activity. Its first cheap use hides by
                // populationOptionIndex, its second by thirdOptionIndex, and the answer is
                // correctOptionIndex.
                CapitalCitiesPopulationHintClick self = (CapitalCitiesPopulationHintClick) target;
                self.host.activity.hints -= 2;
                self.host.activity.hintsUsed += 2;
                // The view is refreshed with the lowered balance before the counter step.
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.activity.hints, "",
                        self.host.activity.hintsView);
                self.host.activity.prefs.edit()
                        .putInt("hints", self.host.activity.hints)
                        .apply();
                // Counted first, so 1 means the first cheap use on this object since its counter
                // was last set.
                self.host.activity.cheapHintUses++;
                if (self.host.activity.cheapHintUses == 1) {
                    // populationOptionIndex 0 to 3 selects optionButtonA to optionButtonD.
                    if (self.host.activity.populationOptionIndex == 0)
                        self.host.activity.optionButtonA.setVisibility(View.INVISIBLE);
                    else if (self.host.activity.populationOptionIndex == 1)
                        self.host.activity.optionButtonB.setVisibility(View.INVISIBLE);
                    else if (self.host.activity.populationOptionIndex == 2)
                        self.host.activity.optionButtonC.setVisibility(View.INVISIBLE);
                    else if (self.host.activity.populationOptionIndex == 3)
                        self.host.activity.optionButtonD.setVisibility(View.INVISIBLE);
                } else if (self.host.activity.cheapHintUses == 2) {
                    // thirdOptionIndex follows the same 0 to 3 mapping; other values hide nothing
                    // but still cost 2.
                    if (self.host.activity.thirdOptionIndex == 0)
                        self.host.activity.optionButtonA.setVisibility(View.INVISIBLE);
                    else if (self.host.activity.thirdOptionIndex == 1)
                        self.host.activity.optionButtonB.setVisibility(View.INVISIBLE);
                    else if (self.host.activity.thirdOptionIndex == 2)
                        self.host.activity.optionButtonC.setVisibility(View.INVISIBLE);
                    else if (self.host.activity.thirdOptionIndex == 3)
                        self.host.activity.optionButtonD.setVisibility(View.INVISIBLE);
                } else {
                    // correctOptionIndex goes to onAnswerSelected on the third and later cheap
                    // uses.
                    self.host.activity.onAnswerSelected(self.host.activity.correctOptionIndex);
                }
                break;
            }
            case 13: {
                // Cost-5 hint; cheapHintUses is left as is.
                CapitalCitiesPopulationHintClick self = (CapitalCitiesPopulationHintClick) target;
                // Costs 5: from 6 hints the balance becomes 1.
                self.host.activity.hints -= 5;
                self.host.activity.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.activity.hints, "",
                        self.host.activity.hintsView);
                self.host.activity.prefs.edit()
                        .putInt("hints", self.host.activity.hints)
                        .apply();
                // Answers at once with correctOptionIndex.
                self.host.activity.onAnswerSelected(self.host.activity.correctOptionIndex);
                break;
            }
            case 14: {
                // Kinds 14 and 15 work on self.host.play. Its balance is hints, its view is
                // hintView, it saves through sPreferences, and its use counter is the field named
                // counter.
                CapitalCitiesSurfaceAreaHintClick self = (CapitalCitiesSurfaceAreaHintClick) target;
                // Lowered by 2 with no check in this method that at least 2 remain.
                self.host.play.hints -= 2;
                self.host.play.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hints, "",
                        self.host.play.hintView);
                // Saved through sPreferences under "hints", so this object's preferences instance,
                // not a shared one from this class, receives the write.
                self.host.play.sPreferences.edit()
                        .putInt("hints", self.host.play.hints)
                        .apply();
                // The increment comes first, so the first use hides secondWrongAnswer.
                self.host.play.counter++;
                if (self.host.play.counter == 1) {
                    // secondWrongAnswer 0 to 3 maps onto option1Button to option4Button.
                    if (self.host.play.secondWrongAnswer == 0)
                        self.host.play.option1Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.secondWrongAnswer == 1)
                        self.host.play.option2Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.secondWrongAnswer == 2)
                        self.host.play.option3Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.secondWrongAnswer == 3)
                        self.host.play.option4Button.setVisibility(View.INVISIBLE);
                } else if (self.host.play.counter == 2) {
                    // The second use hides thirdWrongAnswer, which must not equal rightAns.
                    if (self.host.play.thirdWrongAnswer == 0)
                        self.host.play.option1Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.thirdWrongAnswer == 1)
                        self.host.play.option2Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.thirdWrongAnswer == 2)
                        self.host.play.option3Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.thirdWrongAnswer == 3)
                        self.host.play.option4Button.setVisibility(View.INVISIBLE);
                } else {
                    // Third and later uses answer with rightAns.
                    self.host.play.checkAnswer(self.host.play.rightAns);
                }
                break;
            }
            case 15: {
                // Cost-5 hint; counter is unchanged.
                CapitalCitiesSurfaceAreaHintClick self = (CapitalCitiesSurfaceAreaHintClick) target;
                // 5 moves from hints to hintsUsed: 10 becomes 5.
                self.host.play.hints -= 5;
                self.host.play.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hints, "",
                        self.host.play.hintView);
                // Saved before checkAnswer runs.
                self.host.play.sPreferences.edit()
                        .putInt("hints", self.host.play.hints)
                        .apply();
                // Submits rightAns with no option hidden.
                self.host.play.checkAnswer(self.host.play.rightAns);
                break;
            }
            case 16: {
                // Timed quiz. Here the use counter is cheapHintUses, so whatever else changes that
                // field also changes which step the hint takes.
                CapitalCitiesTimeHintClick self = (CapitalCitiesTimeHintClick) target;
                // Kinds 16 and 17 work on self.holder.time. Its balance is hints and its view is
                // hintsText.
                self.holder.time.hints -= 2;
                self.holder.time.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.holder.time.hints, "",
                        self.holder.time.hintsText);
                // The balance is queued for saving before the counter is raised.
                self.holder.time.prefs.edit()
                        .putInt("hints", self.holder.time.hints)
                        .apply();
                // If cheapHintUses is already above 2 before the first hint, the hint answers at
                // once instead of hiding an option.
                self.holder.time.cheapHintUses++;
                if (self.holder.time.cheapHintUses == 1) {
                    // secondAnswerSlot 0 to 3 maps onto optionButton1 to optionButton4.
                    if (self.holder.time.secondAnswerSlot == 0)
                        self.holder.time.optionButton1.setVisibility(View.INVISIBLE);
                    else if (self.holder.time.secondAnswerSlot == 1)
                        self.holder.time.optionButton2.setVisibility(View.INVISIBLE);
                    else if (self.holder.time.secondAnswerSlot == 2)
                        self.holder.time.optionButton3.setVisibility(View.INVISIBLE);
                    else if (self.holder.time.secondAnswerSlot == 3)
                        self.holder.time.optionButton4.setVisibility(View.INVISIBLE);
                } else if (self.holder.time.cheapHintUses == 2) {
                    // thirdAnswerSlot uses the same mapping; a value outside 0 to 3 hides nothing.
                    if (self.holder.time.thirdAnswerSlot == 0)
                        self.holder.time.optionButton1.setVisibility(View.INVISIBLE);
                    else if (self.holder.time.thirdAnswerSlot == 1)
                        self.holder.time.optionButton2.setVisibility(View.INVISIBLE);
                    else if (self.holder.time.thirdAnswerSlot == 2)
                        self.holder.time.optionButton3.setVisibility(View.INVISIBLE);
                    else if (self.holder.time.thirdAnswerSlot == 3)
                        self.holder.time.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // Later cheap uses submit correctSlot through checkAnswer.
                    self.holder.time.checkAnswer(self.holder.time.correctSlot);
                }
                break;
            }
            case 17: {
                // Cost-5 hint; cheapHintUses is not touched.
                CapitalCitiesTimeHintClick self = (CapitalCitiesTimeHintClick) target;
                // Costs 5: 8 hints become 3.
                self.holder.time.hints -= 5;
                self.holder.time.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.holder.time.hints, "",
                        self.holder.time.hintsText);
                self.holder.time.prefs.edit()
                        .putInt("hints", self.holder.time.hints)
                        .apply();
                // Answers with correctSlot straight after the save is queued.
                self.holder.time.checkAnswer(self.holder.time.correctSlot);
                break;
            }
            case 18: {
                // Unlimited mode. The use counter is cheapHintUses, so the same caveat as
                // cheapHintUses applies: another writer to it shifts the hint's step.
                CapitalCitiesUnlimitedHintClick self = (CapitalCitiesUnlimitedHintClick) target;
                // Kinds 18 and 19 work on self.listener.unlimited. Its buttons are firstButton to
                // fourthButton.
                self.listener.unlimited.hints -= 2;
                self.listener.unlimited.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.listener.unlimited.hints, "",
                        self.listener.unlimited.hintsText);
                // Stored under "hints" before the option step.
                self.listener.unlimited.prefs.edit()
                        .putInt("hints", self.listener.unlimited.hints)
                        .apply();
                self.listener.unlimited.cheapHintUses++;
                if (self.listener.unlimited.cheapHintUses == 1) {
                    // otherSlotA 0 to 3 maps onto firstButton to fourthButton in order.
                    if (self.listener.unlimited.otherSlotA == 0)
                        self.listener.unlimited.firstButton.setVisibility(View.INVISIBLE);
                    else if (self.listener.unlimited.otherSlotA == 1)
                        self.listener.unlimited.secondButton.setVisibility(View.INVISIBLE);
                    else if (self.listener.unlimited.otherSlotA == 2)
                        self.listener.unlimited.thirdButton.setVisibility(View.INVISIBLE);
                    else if (self.listener.unlimited.otherSlotA == 3)
                        self.listener.unlimited.fourthButton.setVisibility(View.INVISIBLE);
                } else if (self.listener.unlimited.cheapHintUses == 2) {
                    // otherSlotB uses the same mapping for the second cheap use.
                    if (self.listener.unlimited.otherSlotB == 0)
                        self.listener.unlimited.firstButton.setVisibility(View.INVISIBLE);
                    else if (self.listener.unlimited.otherSlotB == 1)
                        self.listener.unlimited.secondButton.setVisibility(View.INVISIBLE);
                    else if (self.listener.unlimited.otherSlotB == 2)
                        self.listener.unlimited.thirdButton.setVisibility(View.INVISIBLE);
                    else if (self.listener.unlimited.otherSlotB == 3)
                        self.listener.unlimited.fourthButton.setVisibility(View.INVISIBLE);
                } else {
                    // From the third cheap use on, correctSlot is submitted through checkAnswer.
                    self.listener.unlimited.checkAnswer(self.listener.unlimited.correctSlot);
                }
                break;
            }
            case 19: {
                // Cost-5 hint; cheapHintUses is unchanged.
                CapitalCitiesUnlimitedHintClick self = (CapitalCitiesUnlimitedHintClick) target;
                // Costs 5: 5 hints become 0, and hintsUsed grows by 5.
                self.listener.unlimited.hints -= 5;
                self.listener.unlimited.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.listener.unlimited.hints, "",
                        self.listener.unlimited.hintsText);
                self.listener.unlimited.prefs.edit()
                        .putInt("hints", self.listener.unlimited.hints)
                        .apply();
                // Answers at once with correctSlot.
                self.listener.unlimited.checkAnswer(self.listener.unlimited.correctSlot);
                break;
            }
            case 20: {
                // Kinds 20 and 21 work on self.host.play. Its balance is hintsLeft, and its cheap
                // use counter is tapCount.
                CountriesPopulationHintClick self = (CountriesPopulationHintClick) target;
                // With 1 hint left, this gives -1, which is then displayed and saved.
                self.host.play.hintsLeft -= 2;
                self.host.play.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hintsLeft, "",
                        self.host.play.hintsView);
                self.host.play.prefs.edit()
                        .putInt("hints", self.host.play.hintsLeft)
                        .apply();
                // tapCount is raised before the test: 0 becomes 1 and hides secondChoice, 1
                // becomes 2 and hides thirdChoice, 2 becomes 3 and answers.
                self.host.play.tapCount++;
                if (self.host.play.tapCount == 1) {
                    // secondChoice 0 to 3 maps onto optionButtonA to optionButtonD.
                    if (self.host.play.secondChoice == 0)
                        self.host.play.optionButtonA.setVisibility(View.INVISIBLE);
                    else if (self.host.play.secondChoice == 1)
                        self.host.play.optionButtonB.setVisibility(View.INVISIBLE);
                    else if (self.host.play.secondChoice == 2)
                        self.host.play.optionButtonC.setVisibility(View.INVISIBLE);
                    else if (self.host.play.secondChoice == 3)
                        self.host.play.optionButtonD.setVisibility(View.INVISIBLE);
                } else if (self.host.play.tapCount == 2) {
                    // thirdChoice uses the same mapping. A value outside 0 to 3 costs 2 and hides
                    // nothing.
                    if (self.host.play.thirdChoice == 0)
                        self.host.play.optionButtonA.setVisibility(View.INVISIBLE);
                    else if (self.host.play.thirdChoice == 1)
                        self.host.play.optionButtonB.setVisibility(View.INVISIBLE);
                    else if (self.host.play.thirdChoice == 2)
                        self.host.play.optionButtonC.setVisibility(View.INVISIBLE);
                    else if (self.host.play.thirdChoice == 3)
                        self.host.play.optionButtonD.setVisibility(View.INVISIBLE);
                } else {
                    // Submits correctIndex through onAnswerSelected.
                    self.host.play.onAnswerSelected(self.host.play.correctIndex);
                }
                break;
            }
            case 21: {
                // tapCount is not touched here, so a later cheap hint resumes from the step it had
                // reached.
                CountriesPopulationHintClick self = (CountriesPopulationHintClick) target;
                // Costs 5: 9 hintsLeft become 4.
                self.host.play.hintsLeft -= 5;
                self.host.play.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hintsLeft, "",
                        self.host.play.hintsView);
                self.host.play.prefs.edit()
                        .putInt("hints", self.host.play.hintsLeft)
                        .apply();
                // Answers with correctIndex once the save is queued.
                self.host.play.onAnswerSelected(self.host.play.correctIndex);
                break;
            }
            case 22: {
                // Kinds 22 and 23 work on self.host.play. Its buttons are numbered optionButton0
                // to optionButton3, so slot values match the button suffixes directly.
                CountriesSurfaceAreaHintClick self = (CountriesSurfaceAreaHintClick) target;
                // Lowered by 2 with no floor in this method.
                self.host.play.hints -= 2;
                self.host.play.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hints, "",
                        self.host.play.hintsView);
                // The save is queued before the counter step, as in every spending branch.
                self.host.play.prefs.edit()
                        .putInt("hints", self.host.play.hints)
                        .apply();
                // Counted first; 1 hides wrongSlotA.
                self.host.play.cheapHintUses++;
                if (self.host.play.cheapHintUses == 1) {
                    if (self.host.play.wrongSlotA == 0)
                        self.host.play.optionButton0.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotA == 1)
                        self.host.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotA == 2)
                        self.host.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotA == 3)
                        self.host.play.optionButton3.setVisibility(View.INVISIBLE);
                } else if (self.host.play.cheapHintUses == 2) {
                    // 2 hides wrongSlotB.
                    if (self.host.play.wrongSlotB == 0)
                        self.host.play.optionButton0.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotB == 1)
                        self.host.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotB == 2)
                        self.host.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotB == 3)
                        self.host.play.optionButton3.setVisibility(View.INVISIBLE);
                } else {
                    // Counts past 2 answer through checkAnswer.
                    self.host.play.checkAnswer(self.host.play.correctSlot);
                }
                break;
            }
            case 23: {
                // Cost-5 hint; cheapHintUses is unchanged.
                CountriesSurfaceAreaHintClick self = (CountriesSurfaceAreaHintClick) target;
                // Costs 5: from 5 hints the balance is 0.
                self.host.play.hints -= 5;
                self.host.play.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hints, "",
                        self.host.play.hintsView);
                self.host.play.prefs.edit()
                        .putInt("hints", self.host.play.hints)
                        .apply();
                // Submits correctSlot through checkAnswer with no option hidden.
                self.host.play.checkAnswer(self.host.play.correctSlot);
                break;
            }
            case 24: {
                // Kinds 24 and 25 work on self.host.play. Its balance is hintCount, its view is
                // hintsLabel, and the answer method is onOptionChosen.
                CountryFlagsHintClick self = (CountryFlagsHintClick) target;
                self.host.play.hintCount -= 2;
                self.host.play.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hintCount, "",
                        self.host.play.hintsLabel);
                // Stored under "hints" before the option step.
                self.host.play.prefs.edit()
                        .putInt("hints", self.host.play.hintCount)
                        .apply();
                // Counted first, so a counter of 0 before this click selects secondOptionIndex.
                self.host.play.cheapHintUses++;
                if (self.host.play.cheapHintUses == 1) {
                    // secondOptionIndex 0 to 3 maps onto optionOne to optionFour.
                    if (self.host.play.secondOptionIndex == 0)
                        self.host.play.optionOne.setVisibility(View.INVISIBLE);
                    else if (self.host.play.secondOptionIndex == 1)
                        self.host.play.optionTwo.setVisibility(View.INVISIBLE);
                    else if (self.host.play.secondOptionIndex == 2)
                        self.host.play.optionThree.setVisibility(View.INVISIBLE);
                    else if (self.host.play.secondOptionIndex == 3)
                        self.host.play.optionFour.setVisibility(View.INVISIBLE);
                } else if (self.host.play.cheapHintUses == 2) {
                    // thirdOptionIndex uses the same mapping for the second cheap use.
                    if (self.host.play.thirdOptionIndex == 0)
                        self.host.play.optionOne.setVisibility(View.INVISIBLE);
                    else if (self.host.play.thirdOptionIndex == 1)
                        self.host.play.optionTwo.setVisibility(View.INVISIBLE);
                    else if (self.host.play.thirdOptionIndex == 2)
                        self.host.play.optionThree.setVisibility(View.INVISIBLE);
                    else if (self.host.play.thirdOptionIndex == 3)
                        self.host.play.optionFour.setVisibility(View.INVISIBLE);
                } else {
                    // Later cheap uses pass correctButton to onOptionChosen.
                    self.host.play.onOptionChosen(self.host.play.correctButton);
                }
                break;
            }
            case 25: {
                // Cost-5 hint; cheapHintUses is unchanged.
                CountryFlagsHintClick self = (CountryFlagsHintClick) target;
                // Costs 5: 11 becomes 6.
                self.host.play.hintCount -= 5;
                self.host.play.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hintCount, "",
                        self.host.play.hintsLabel);
                self.host.play.prefs.edit()
                        .putInt("hints", self.host.play.hintCount)
                        .apply();
                // Submits correctButton straight away.
                self.host.play.onOptionChosen(self.host.play.correctButton);
                break;
            }
            case 26: {
                // Kinds 26 and 27 work on self.host.play. Its balance is hints, its view is
                // hintsText, and its use counter is tapCount.
                CountryFlagsFreePlayHintClick self = (CountryFlagsFreePlayHintClick) target;
                // Lowered by 2; with 0 hints left this stores -2.
                self.host.play.hints -= 2;
                self.host.play.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hints, "",
                        self.host.play.hintsText);
                // Saved before tapCount changes.
                self.host.play.prefs.edit()
                        .putInt("hints", self.host.play.hints)
                        .apply();
                // Counted first; 1 hides wrongSlot1.
                self.host.play.tapCount++;
                if (self.host.play.tapCount == 1) {
                    // wrongSlot1 0 to 3 maps onto option0Button to option3Button, matching the
                    // suffixes.
                    if (self.host.play.wrongSlot1 == 0)
                        self.host.play.option0Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlot1 == 1)
                        self.host.play.option1Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlot1 == 2)
                        self.host.play.option2Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlot1 == 3)
                        self.host.play.option3Button.setVisibility(View.INVISIBLE);
                } else if (self.host.play.tapCount == 2) {
                    // 2 hides wrongSlot2.
                    if (self.host.play.wrongSlot2 == 0)
                        self.host.play.option0Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlot2 == 1)
                        self.host.play.option1Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlot2 == 2)
                        self.host.play.option2Button.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlot2 == 3)
                        self.host.play.option3Button.setVisibility(View.INVISIBLE);
                } else {
                    // From the third cheap use on, correctSlot is submitted through checkAnswer.
                    self.host.play.checkAnswer(self.host.play.correctSlot);
                }
                break;
            }
            case 27: {
                // Same accounting as kind 26 with a cost of 5, and tapCount is left as it was.
                CountryFlagsFreePlayHintClick self = (CountryFlagsFreePlayHintClick) target;
                // 5 hints become 0; hintsUsed grows by 5.
                self.host.play.hints -= 5;
                self.host.play.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hints, "",
                        self.host.play.hintsText);
                self.host.play.prefs.edit()
                        .putInt("hints", self.host.play.hints)
                        .apply();
                // Submits correctSlot at once, with no option hidden.
                self.host.play.checkAnswer(self.host.play.correctSlot);
                break;
            }
            case 28: {
                // Here wrongSlotB and wrongSlotC are int slot numbers, and the
                // buttons that get hidden are choiceButton0 to choiceButton3.
                CountryFlagsHintClickListener self = (CountryFlagsHintClickListener) target;
                // Kind 28 and the default branch work on self.host.play. Its balance is hintCount,
                // its view is hintText, and it saves through sharedPreferences.
                self.host.play.hintCount -= 2;
                self.host.play.hintsUsed += 2;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hintCount, "",
                        self.host.play.hintText);
                // Saved under the same "hints" key through this object's sharedPreferences field.
                self.host.play.sharedPreferences.edit()
                        .putInt("hints", self.host.play.hintCount)
                        .apply();
                // The use counter is cheapHintUses and is raised before the test, so 1 means the first
                // paid use.
                self.host.play.cheapHintUses++;
                if (self.host.play.cheapHintUses == 1) {
                    // wrongSlotB 0 to 3 maps onto choiceButton0 to choiceButton3, and INVISIBLE
                    // keeps the layout unchanged.
                    if (self.host.play.wrongSlotB == 0)
                        self.host.play.choiceButton0.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotB == 1)
                        self.host.play.choiceButton1.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotB == 2)
                        self.host.play.choiceButton2.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotB == 3)
                        self.host.play.choiceButton3.setVisibility(View.INVISIBLE);
                } else if (self.host.play.cheapHintUses == 2) {
                    // The second use hides the slot held in wrongSlotC.
                    if (self.host.play.wrongSlotC == 0)
                        self.host.play.choiceButton0.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotC == 1)
                        self.host.play.choiceButton1.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotC == 2)
                        self.host.play.choiceButton2.setVisibility(View.INVISIBLE);
                    else if (self.host.play.wrongSlotC == 3)
                        self.host.play.choiceButton3.setVisibility(View.INVISIBLE);
                } else {
                    // correctSlot is submitted through onAnswerSelected on the third and later
                    // cheap uses.
                    self.host.play.onAnswerSelected(self.host.play.correctSlot);
                }
                break;
            }
            default: {
                // Any kind not matched above arrives here, so this cast throws for a target of any
                // other type.
                CountryFlagsHintClickListener self = (CountryFlagsHintClickListener) target;
                // 5 moves from hintCount to hintsUsed: 7 becomes 2.
                self.host.play.hintCount -= 5;
                self.host.play.hintsUsed += 5;
                ViewHelpers.appendNumberAndText(new StringBuilder(), self.host.play.hintCount, "",
                        self.host.play.hintText);
                // The save is queued before the answer call, so the stored balance already
                // includes the cost.
                self.host.play.sharedPreferences.edit()
                        .putInt("hints", self.host.play.hintCount)
                        .apply();
                // Answers at once after charging 5; cheapHintUses is unchanged.
                self.host.play.onAnswerSelected(self.host.play.correctSlot);
                break;
            }
        }
    }
}
