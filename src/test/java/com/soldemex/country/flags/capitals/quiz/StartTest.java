/*
 * Robolectric tests of MainActivity's launch policies and of three small screens that only open
 * pages. The policies hang on the "brojac" counter in prefs, which each start raises by one. Each
 * test seeds it before start, because the checks happen while the activity is created. The third
 * launch asks for a rating until "ocenio" or "odbio" is stored, and the fifth opens MoreApps once,
 * marked by "isQuizShow".
 */
package com.soldemex.country.flags.capitals.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launch policies of MainActivity, About, MoreApps, and OpenWikipedia. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends QuizTestSupport {

    @Test
    public void firstLaunchShowsTheMenuAndCountsTheLaunch() {
        // A new user: ads on by default.
        prefs.edit().remove("showAds").commit();
        MainActivity main = start(MainActivity.class);
        idle();
        assertTrue(main.interstitialAd.isReady());
        for (int id : new int[] {R.id.btnPlay, R.id.btnPlay5, R.id.btnCapital1, R.id.btnLeague1, R.id.btnCapital2, R.id.btnMoreApps}) {
            View button = main.findViewById(id);
            assertTrue(button.isShown());
            assertTrue(button.hasOnClickListeners());
        }
        // A first launch shows no dialog and starts nothing; the counter goes from 0 to 1.
        assertNull(latestDialog());
        assertNull(nextStarted(main));
        assertEquals(1, prefs.getInt("brojac", 0));
    }

    @Test
    public void thirdLaunchAsksForARatingUntilAnswered() {
        // Rate: the store page opens and "ocenio" is kept.
        prefs.edit().putInt("brojac", 2).commit();
        MainActivity main = start(MainActivity.class);
        assertTrue(latestDialog().isShowing());
        assertEquals(3, prefs.getInt("brojac", 0));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("ocenio", false));
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is a market URI built from the app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        // Refuse: "odbio" is kept, and the sixth launch no longer asks.
        prefs.edit().remove("ocenio").putInt("brojac", 2).commit();
        start(MainActivity.class);
        AlertDialog asked = latestDialog();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(prefs.getBoolean("odbio", false));
        start(MainActivity.class);
        start(MainActivity.class);
        start(MainActivity.class);
        assertEquals(6, prefs.getInt("brojac", 0));
        // Launches four to six create no new dialog, so the last one is still the refused prompt.
        assertSame(asked, latestDialog());
    }

    @Test
    public void fifthLaunchOpensMoreAppsOnce() {
        // A seed of 4 makes this the fifth launch.
        prefs.edit().putInt("brojac", 4).commit();
        MainActivity fifth = start(MainActivity.class);
        assertEquals(MoreApps.class.getName(), nextStarted(fifth).getComponent().getClassName());
        assertTrue(prefs.getBoolean("isQuizShow", false));

        MainActivity sixth = start(MainActivity.class);
        // Once "isQuizShow" is stored, later launches start nothing, including one with the
        // counter at 8.
        assertNull(nextStarted(sixth));
        prefs.edit().putInt("brojac", 7).commit();
        assertNull(nextStarted(start(MainActivity.class)));
    }

    @Test
    public void backAsksToExitAndExitCloses() {
        MainActivity main = start(MainActivity.class);
        // onKeyDown returns true for Back and only shows a dialog; the activity finishes only
        // after the positive button.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(latestDialog().isShowing());
        assertFalse(main.isFinishing());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreAppsAndAboutRowsOpenTheirPages() {
        MoreApps moreApps = start(MoreApps.class);
        tap(moreApps, R.id.btnBrainchallenge);
        Intent page = nextStarted(moreApps);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertNotNull(page.getData());

        About about = start(About.class);
        tap(about, R.id.privacy_policy_layout);
        Intent privacy = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy row opens a web page over https, and the contact row opens an ACTION_SENDTO
        // intent.
        assertTrue(privacy.getDataString().startsWith("https://"));
        tap(about, R.id.contact_us_layout);
        assertEquals(Intent.ACTION_SENDTO, nextStarted(about).getAction());
        tap(about, R.id.back_button);
        assertTrue(about.isFinishing());
    }

    @Test
    public void openWikipediaLoadsItsLinkAndBackCloses() {
        Intent intent = intent(OpenWikipedia.class, "link", "https://en.wikipedia.org/wiki/Madrid");
        intent.putExtra("title", "Madrid");
        OpenWikipedia wiki = start(OpenWikipedia.class, intent);
        WebView web = wiki.findViewById(R.id.webView);
        // The Robolectric shadow records the last URL the WebView loaded, which must be the "link"
        // extra unchanged.
        assertEquals("https://en.wikipedia.org/wiki/Madrid", shadowOf(web).getLastLoadedUrl());
        assertEquals("Madrid", text(wiki, R.id.topicTitle));
        tap(wiki, R.id.btnBackToFacts);
        assertTrue(wiki.isFinishing());
    }
}
