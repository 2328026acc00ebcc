/*
 * Checks the purchase screens and the start-up purchase sync against app.signals.BillingClient, a
 * store whose answers are static. Each test sets those answers with setPurchaseAnswer (a response
 * code plus an optional Purchase) and setOwnedPurchases, and resetStore puts them back afterwards.
 * The codes used follow Play Billing's response codes: 0 is OK, 1 is USER_CANCELED and 7 is
 * ITEM_ALREADY_OWNED. Store answers arrive from background threads, so awaitMain pumps the main
 * looper until the screen shows the result. Purchases built here fail the app's verifier, so only
 * hints from a video and ITEM_ALREADY_OWNED grant anything.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;

import java.util.function.BooleanSupplier;

import app.signals.BillingClient;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

/** GetHints, RemoveAds and the start-up sync of "showAds", and the ads when they are on. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest extends QuizTestSupport {

    /**
     * These store settings and MainActivity.session are static, so without this reset one test's
     * answers would leak into the next. The default answer is code 1 with no purchase.
     */
    @After
    public void resetStore() {
        BillingClient.setPurchaseAnswer(1, null);
        BillingClient.setOwnedPurchases();
        MainActivity.session = false;
    }

    /** A purchase as the store reports it made; its signature cannot be checked, as the app has no key. */
    private static Purchase purchase(String productId) throws JSONException {
        // Builds the JSON that Purchase parses: a product id, a fixed token and state 0. The
        // second argument is the signature string.
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "c2lnbmF0dXJl");
    }

    /**
     * The billing callers ask the store from their own background threads, which post the answer
     * to the main looper: wait for such posts and run them, moving the clock by step, until done.
     */
    private static void awaitMain(long step, BooleanSupplier done) {
        // The cast needs Robolectric's paused looper mode, because only that shadow has poll.
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // The loop is capped at 100 rounds, so a condition that never turns true ends the wait and
        // lets the test's assertion fail instead of hanging.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // poll(50) waits up to 50 ms for a post from a background thread to reach the main
            // queue.
            main.poll(50);
            // idleFor runs the posted tasks. A non-zero step also moves the clock, so delayed
            // posts fall due; the start-up test uses 3000 ms.
            idleFor(step);
        }
    }

    @Test
    public void getHintsShowsPricesAddsTenForAVideoAndNothingForUnpaidPacks() throws JSONException {
        GetHints screen = start(GetHints.class);
        // The wait ends once the screen's flag4 is true, and only then are the price labels read.
        awaitMain(0, () -> screen.flag4);
        for (int id : new int[] {R.id.priceValue1, R.id.priceValue2, R.id.priceValue3, R.id.priceValue4}) {
            assertEquals(BillingClient.PRICE, text(screen, id));
        }
        // The value 20 is the baseline from set-up.
        assertEquals("20", text(screen, R.id.hintsValue));

        tap(screen, R.id.linlayout1);
        // The dialog's positive button grants ten hints for a video: 20 becomes 30, and the label
        // follows.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(30, prefs.getInt("hints", 0));
        assertEquals("30", text(screen, R.id.hintsValue));

        // The store answers USER_CANCELED.
        tap(screen, R.id.packLayout1);
        assertEquals(screen.getString(R.string.user_canceled_purchase), ShadowToast.getTextOfLatestToast());
        // A purchase the store reports made is refused by the verifier.
        BillingClient.setPurchaseAnswer(0, purchase("hints_50"));
        // Code 0 with a purchase reaches verification, which refuses it, so hints stay at 30.
        tap(screen, R.id.packLayout1);
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertEquals(30, prefs.getInt("hints", 0));
        assertEquals("30", text(screen, R.id.hintsValue));
    }

    @Test
    public void removeAdsRefusesUnverifiedPurchasesAndRemovesAdsForAnOwnedItem() throws JSONException {
        // Ads start on, so the screen offers their removal.
        prefs.edit().putBoolean("showAds", true).commit();
        RemoveAds screen = start(RemoveAds.class);
        awaitMain(0, () -> screen.adsRemoved);
        assertEquals(screen.getString(R.string.thank_you) + ": " + BillingClient.PRICE, text(screen, R.id.priceText));

        tap(screen, R.id.removeadsclickable);
        // On this screen a cancel shows in adstatustext rather than as a toast.
        assertEquals(screen.getString(R.string.user_canceled_purchase), text(screen, R.id.adstatustext));
        BillingClient.setPurchaseAnswer(0, purchase("remove_ads_1"));
        tap(screen, R.id.removeadsclickable);
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("showAds", false));
        // A refused purchase turns neither showAds off nor the session flag on.
        assertFalse(MainActivity.session);

        // ITEM_ALREADY_OWNED removes the ads without a check.
        BillingClient.setPurchaseAnswer(7, null);
        tap(screen, R.id.removeadsclickable);
        assertEquals(screen.getString(R.string.already_own_item), text(screen, R.id.adstatustext));
        assertFalse(prefs.getBoolean("showAds", true));
        assertTrue(MainActivity.session);
        // Owning the item also hides the removal layout.
        assertEquals(View.GONE, screen.removeAdsLayout.getVisibility());
    }

    @Test
    public void startupKeepsAdsOnWhenTheOwnedPurchaseCannotBeVerified() throws JSONException {
        // showAds starts false, as if ads had been removed, while the store reports an owned
        // remove_ads_1 that cannot be verified.
        prefs.edit().putBoolean("showAds", false).commit();
        BillingClient.setOwnedPurchases(purchase("remove_ads_1"));
        start(MainActivity.class);
        // The 3000 ms step lets delayed start-up work run, and the wait ends once showAds turns
        // back on.
        awaitMain(3000, () -> prefs.getBoolean("showAds", false));
        assertTrue(prefs.getBoolean("showAds", false));
        assertFalse(MainActivity.session);
    }

    @Test
    public void withAdsOnTheBannerShowsAndTheRoundEndAdLeadsToResult() {
        prefs.edit().putBoolean("showAds", true).commit();
        // The "Continents" extra picks the region, whose round has 12 questions.
        PlayCapitalCities game = start(PlayCapitalCities.class, intent(PlayCapitalCities.class, "Continents", "South AmericaCities"));
        // The banner sits in frame_layout; loading it again must not move it.
        assertSame(game.findViewById(R.id.frame_layout), game.bannerAdView.getParent());
        // A banner refresh reports another load of the same view, which stays where it is.
        game.bannerAdView.loadAd();
        idle();
        assertSame(game.findViewById(R.id.frame_layout), game.bannerAdView.getParent());

        View[] options = {game.optionButtonA, game.optionButtonB, game.optionButtonC, game.optionButtonD};
        for (int i = 0; i < 12; i++) {
            // Before every answer the interstitial is still loaded, so it is shown only at the
            // round end.
            assertTrue(game.interstitialAd.isReady());
            tap(options[game.correctSlot]);
            idleFor(1000);
        }
        // The interstitial was shown (it is no longer ready), and its closing started Result.
        assertFalse(game.interstitialAd.isReady());
        Intent result = nextStarted(game);
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(12, result.getIntExtra("corect answers", 0));
        assertTrue(game.isFinishing());
    }
}
