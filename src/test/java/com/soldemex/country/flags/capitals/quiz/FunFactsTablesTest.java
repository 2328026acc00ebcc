/*
 * Covers three screens reached from ChooseMode: Fun Facts, with its page bounds, hint video and
 * exit; the Table screen and its six region tables; and the music shortcut on Landmarks. Dialog
 * answers go through press() after back() or a tap has opened the dialog. `showAds` is set where a
 * test needs an interstitial to be loaded.
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fun facts, Tables per continent, the music app shortcut. */
@RunWith(RobolectricTestRunner.class)
public class FunFactsTablesTest extends QuizTestSupport {

    /**
     * Sends only the ACTION_DOWN event straight to onKeyDown, then drains the main looper so any
     * dialog it opens exists before press() looks for it.
     */
    private static void back(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void funFactsPageWithinBoundsOfferVideoAndExitSavesTime() {
        PlayFunFacts a = start(PlayFunFacts.class, fromChooseMode(R.id.btnFunFacts));
        assertEquals("1 / 30", text(a, R.id.counterIcon));
        // Previous on the first page keeps the counter at "1 / 30", so the lower bound holds.
        tap(a.prevButton);
        assertEquals("1 / 30", text(a, R.id.counterIcon));
        // Thirty taps from page 1 would pass page 30, so the counter stopping at "30 / 30" shows
        // the upper bound holds.
        for (int i = 0; i < 30; i++) {
            tap(a.nextButton);
        }
        assertEquals("30 / 30", text(a, R.id.counterIcon));
        // Titles are indexed from zero, so page 30 shows factTitles entry 29.
        assertEquals(a.factTitles.get(29), a.factTitleText.getText().toString());
        tap(a.prevButton);
        assertEquals("29 / 30", text(a, R.id.counterIcon));

        // The hints counter offers a video: watched to the end, it adds 10 hints.
        tap(a.hintsText);
        press(AlertDialog.BUTTON_POSITIVE);
        // The balance expected is 30, that is the starting 20 plus the 10 the video adds.
        assertEquals(30, prefs.getInt("hints", -1));
        assertEquals("30", a.hintsText.getText().toString());

        back(a);
        // Declining the exit question keeps the screen open and writes no playFunFactsTime.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        assertFalse(prefs.contains("playFunFactsTime"));
        back(a);
        // Only confirming finishes the screen and stores playFunFactsTime.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        assertTrue(prefs.contains("playFunFactsTime"));
    }

    @Test
    public void funFactsCloseWithAdsShowsTheInterstitialAndLeaves() {
        prefs.edit().putBoolean("showAds", true).commit();
        PlayFunFacts a = start(PlayFunFacts.class, fromChooseMode(R.id.btnFunFacts));
        idle();
        // The interstitial only reports ready after idle() has let its load finish.
        assertTrue(a.interstitialAd.isReady());
        // The close icon spends the ad, finishes the screen and starts no other screen, which is
        // why nextStarted returns null.
        tap(a.findViewById(R.id.action_image_two));
        assertFalse(a.interstitialAd.isReady());
        assertTrue(a.isFinishing());
        assertNull(nextStarted(a));
        assertTrue(prefs.contains("playFunFactsTime"));
    }

    @Test
    public void tablesOpenEachRegionAndLeaveByHomeOrConfirmedBack() throws Exception {
        prefs.edit().putBoolean("showAds", true).commit();
        PlayTable t = start(PlayTable.class, fromChooseMode(R.id.btnTable));
        // tiles and tables are parallel arrays: tapping tiles[i] must start tables[i], so their
        // orders must stay aligned.
        int[] tiles = {R.id.asia_button, R.id.africa_button, R.id.northAmerica_button,
                R.id.europe_button, R.id.southAmerica_button, R.id.australiaOcenia_button};
        Class<?>[] tables = {PlayTableAsia.class, PlayTableAfrica.class, PlayTableNorthAmerica.class,
                PlayTableEurope.class, PlayTableSouthAmerica.class, PlayTableAustraliaandOceania.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(t, tiles[i]);
            Intent sent = nextStarted(t);
            assertEquals(tables[i].getName(), sent.getComponent().getClassName());
            // The array holds Class<?>, so start() needs this unchecked cast to an Activity type.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) tables[i];

            // Home button: the interstitial first, then the table closes.
            Activity table = start(type, sent);
            idle();
            // Each table class is read by reflection through its public interstitialAd field,
            // since the six classes are only known as a Class here.
            MaxInterstitialAd ad = (MaxInterstitialAd) type.getField("interstitialAd").get(table);
            assertTrue(ad.isReady());
            // The Africa table (index 1) closes with play_table_home_button; the other five use
            // back_btn_topbar.
            int home = i == 1 ? R.id.play_table_home_button : R.id.back_btn_topbar;
            tap(table, home);
            assertFalse(ad.isReady());
            assertTrue(table.isFinishing());

            // Back asks first; only the confirm closes.
            table = start(type, sent);
            back(table);
            press(AlertDialog.BUTTON_NEGATIVE);
            assertFalse(table.isFinishing());
            back(table);
            press(AlertDialog.BUTTON_POSITIVE);
            assertTrue(table.isFinishing());
        }
        // PlayTable itself closes with its own home button once all six regions have been checked.
        tap(t, R.id.play_table_home_button);
        assertTrue(t.isFinishing());
    }

    @Test
    public void musicIconStartsTheMusicAppAndSwallowsItsAbsence() {
        PlayLandmarks a = start(PlayLandmarks.class, fromChooseMode(R.id.btnLandmarks));
        tap(a.musicIcon);
        Intent music = nextStarted(a);
        // The shortcut is a MAIN intent whose selector carries the music app category and which
        // opens in a new task.
        assertEquals(Intent.ACTION_MAIN, music.getAction());
        assertTrue(music.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
        assertTrue((music.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // No music app on the device: the start fails, the quiz goes on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(a.musicIcon);
        assertFalse(a.isFinishing());
    }
}
