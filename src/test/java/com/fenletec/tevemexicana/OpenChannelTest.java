/*
 * Tests what tapping a channel in MainActivity's grid opens, and how a full-screen ad can stand
 * between a tap and the channel. A local ChannelServer serves the list; startMain points all four
 * source urls at it and waits for the grid's eight cells. Ad state lives in static AdState fields
 * and FullScreenAd.testFill, so it is cleared before and after every test. A receiver registered
 * for FINISH_PIP counts those broadcasts in pips, and a pip always comes with a tap that started
 * nothing.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.fullscreen.FullScreenAd;
import app.ads.state.AdState;
import broadcast.BroadcastRegistry;
import broadcast.ReceiverRecord;
import server.ChannelServer;

@RunWith(RobolectricTestRunner.class)
public class OpenChannelTest {
    ChannelServer server;
    ActivityController<MainActivity> controller;
    MainActivity main;
    /**
     * Incremented by the FINISH_PIP receiver registered in start(); each ad show in these tests
     * adds exactly one.
     */
    int pips;

    /** MainActivity with its grid filled from the channel server, as the app starts. */
    static ActivityController<MainActivity> startMain(ChannelServer server) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity m = c.get();
        // All four sources are pointed at the same local json before start(), resume() and
        // visible() run.
        for (int i = 0; i < 4; i++) {
            m.sourceUrls.set(i, server.url("/server/channels.json"));
        }
        c.start().resume().visible();
        // Waits for eight bound cells and no ad load in flight, so each test starts from a settled
        // grid.
        Wait.until(() -> m.recyclerView.getChildCount() == 8 && !AdState.loading);
        return c;
    }

    /**
     * Matches a cell's exact text and throws an AssertionError naming the channel when no cell has
     * it.
     */
    static View cell(MainActivity m, String name) {
        for (int i = 0; i < m.recyclerView.getChildCount(); i++) {
            View v = m.recyclerView.getChildAt(i);
            if (((TextView) v).getText().toString().equals(name)) return v;
        }
        throw new AssertionError("no cell " + name);
    }

    static void reset() {
        AdState.currentAd = null;
        AdState.adCounter = 0;
        AdState.loading = false;
        AdState.skipNext = false;
        FullScreenAd.testFill = null;
    }

    @Before
    public void setUp() throws Exception {
        reset();
        server = new ChannelServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
        reset();
    }

    void start() {
        controller = startMain(server);
        main = controller.get();
        BroadcastReceiver r = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) { pips++; }
        };
        // Registers straight into the registry's action map, creating the "FINISH_PIP" list when
        // it does not exist yet.
        BroadcastRegistry.getInstance(main).actions.computeIfAbsent("FINISH_PIP", k -> new ArrayList<>())
                .add(new ReceiverRecord(new IntentFilter("FINISH_PIP"), r));
    }

    /** Taps a channel; returns what started, then lets the activity pause as a covering screen makes it. */
    Intent tap(String name) {
        cell(main, name).performClick();
        Wait.until(() -> true);
        Intent started = shadowOf(main).getNextStartedActivity();
        // The pause clears busy, as the double-tap test shows, so the next tap is accepted again.
        controller.pause().resume();
        return started;
    }

    static void assertOpens(Intent i, Class<?> screen, String name) {
        assertNotNull(name + " opened nothing", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(name, i.getStringExtra("name"));
    }

    @Test
    public void tapOpensScreenByTypeWithExtras() {
        start();
        Intent uno = tap("Canal Uno");
        assertOpens(uno, ExoPlayer.class, "Canal Uno");
        assertEquals("https://streams.example/canal-uno/index.m3u8", uno.getStringExtra("url"));
        assertEquals("FenleTecT/1.0 Android", uno.getStringExtra("useragent"));
        // check is passed as the string "false", not as a boolean extra.
        assertEquals("false", uno.getStringExtra("check"));
        assertTrue(uno.getBooleanExtra("redirect", false));
        assertFalse(uno.getBooleanExtra("isHost", true));
        Intent web = tap("Noticias Web");
        assertOpens(web, WebViewBrowserActivity.class, "Noticias Web");
        assertTrue(web.getBooleanExtra("isHost", false));
        assertTrue(web.getBooleanExtra("embed", false));
        Intent cultura = tap("Cultura");
        assertOpens(cultura, MediaPlayerActivity.class, "Cultura");
        assertFalse(cultura.getBooleanExtra("embed", true));
        assertFalse(cultura.getBooleanExtra("redirect", true));
    }

    @Test
    public void doubleTapOpensOneScreenAndBusyClearsOnPause() {
        start();
        // Two quick taps: only the first opens, and busy stays true until the pause.
        cell(main, "Canal Uno").performClick();
        cell(main, "Canal Dos").performClick();
        assertOpens(shadowOf(main).getNextStartedActivity(), ExoPlayer.class, "Canal Uno");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.busy);
        controller.pause();
        assertFalse(main.busy);
        controller.resume();
        assertOpens(tap("Canal Dos"), ExoPlayer.class, "Canal Dos");
    }

    @Test
    public void unknownTypeOpensNothingClearsBusyAndIsNotCounted() {
        start();
        // Player type 3 matches none of the screens here: nothing opens, busy is cleared, and the
        // open is not counted.
        main.adapter.shown.get(0).player = 3;
        main.recyclerView.getChildAt(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.busy);
        assertEquals(0, AdState.adCounter);
    }

    @Test
    public void loadedAdShowsOnSecondOpenAndChannelOpensOnDismiss() {
        // testFill is set before start, so the ad is loaded during startup. The first open goes
        // straight through; the second shows the ad instead (no intent, one pip), clearing
        // currentAd and the count.
        FullScreenAd ad = new FullScreenAd();
        FullScreenAd.testFill = ad;
        start();
        assertSame(ad, AdState.currentAd);
        assertOpens(tap("Canal Uno"), ExoPlayer.class, "Canal Uno");
        assertEquals(0, pips);
        assertNull(tap("Deportes HD"));
        assertEquals(1, pips);
        assertNull(AdState.currentAd);
        assertEquals(0, AdState.adCounter);
        FullScreenAd next = new FullScreenAd();
        FullScreenAd.testFill = next;
        // Dismissing the ad opens the held-back channel and loads the next fill, which becomes
        // currentAd.
        ad.dismiss();
        Wait.until(() -> AdState.currentAd == next);
        assertOpens(shadowOf(main).getNextStartedActivity(), MediaPlayerActivity.class, "Deportes HD");
        // Dismissing asked for the next ad, which the next second open shows.
        assertOpens(tap("Canal Dos"), ExoPlayer.class, "Canal Dos");
        // Again the second open since the last show, so the newly loaded ad shows: pips reaches 2.
        assertNull(tap("Cultura"));
        assertEquals(2, pips);
    }

    @Test
    public void noAdOpensAtOnceRequestsLoadAndKeepsCounting() {
        start();
        // testFill is set only after start, so no ad is loaded yet. The first open leaves testFill
        // untouched. The second opens at once but loads the ad, with the count at 2. The third
        // still opens directly, and only the fourth shows it.
        FullScreenAd ad = new FullScreenAd();
        FullScreenAd.testFill = ad;
        assertOpens(tap("Canal Uno"), ExoPlayer.class, "Canal Uno");
        assertSame("first open requests no load", ad, FullScreenAd.testFill);
        assertOpens(tap("Canal Dos"), ExoPlayer.class, "Canal Dos");
        assertSame("second open requests a load", ad, AdState.currentAd);
        assertEquals(2, AdState.adCounter);
        assertOpens(tap("Canal Tres"), ExoPlayer.class, "Canal Tres");
        assertSame(ad, AdState.currentAd);
        assertNull(tap("Cultura"));
        assertEquals(1, pips);
    }

    @Test
    public void adThatFailsToShowOpensChannelAtOnce() {
        FullScreenAd.testFill = new FullScreenAd();
        start();
        tap("Canal Uno");
        // With the activity finishing, the loaded ad cannot be shown. The tap opens Canal Dos at
        // once with no pip, and currentAd is dropped.
        main.finish();
        cell(main, "Canal Dos").performClick();
        assertOpens(shadowOf(main).getNextStartedActivity(), ExoPlayer.class, "Canal Dos");
        assertEquals(0, pips);
        assertNull(AdState.currentAd);
    }

    @Test
    public void skipNextShowsAdWhateverTheCountOrOpensAndLoadsWithoutOne() {
        start();
        FullScreenAd ad = new FullScreenAd();
        FullScreenAd.testFill = ad;
        // skipNext with no ad loaded opens at once, clears the flag, leaves the count at 0 and
        // loads the ad.
        AdState.skipNext = true;
        assertOpens(tap("Canal Uno"), ExoPlayer.class, "Canal Uno");
        assertFalse(AdState.skipNext);
        assertEquals(0, AdState.adCounter);
        assertSame(ad, AdState.currentAd);
        assertOpens(tap("Canal Tres"), ExoPlayer.class, "Canal Tres");
        // Set again with an ad loaded, skipNext shows it regardless of the count: Cultura is held
        // back, and one pip is sent.
        AdState.skipNext = true;
        assertNull(tap("Cultura"));
        assertEquals(1, pips);
        assertFalse(AdState.skipNext);
        FullScreenAd.testFill = new FullScreenAd();
        ad.dismiss();
        Wait.until(() -> AdState.currentAd != null);
        assertOpens(shadowOf(main).getNextStartedActivity(), MediaPlayerActivity.class, "Cultura");
        // The show reset the count, so this is a first open again and the new ad waits.
        assertOpens(tap("Canal Dos"), ExoPlayer.class, "Canal Dos");
        assertEquals(1, pips);
    }
}
