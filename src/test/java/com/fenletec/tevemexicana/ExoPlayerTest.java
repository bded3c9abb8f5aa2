/*
 * Robolectric tests of the ExoPlayer screen against a loopback server that answers any path
 * containing "ok" with a one-line playlist and any other path with 404, recording each request's
 * headers. Each test builds the activity from an intent with a url extra, and tearDown destroys it
 * before stopping the server. The tests cover request headers, retries and the handoff to
 * MediaPlayerActivity on error, a missing URL, resize modes, the picture-in-picture checks, banner
 * timing, the FINISH_PIP broadcast, release on leaving picture-in-picture and stream types.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import broadcast.BroadcastRegistry;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import player.MediaPlayerEngine;
import source.MediaSource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerTest {
    /**
     * The server thread adds to this list while the test thread reads it, so a copy-on-write list
     * is used.
     */
    final List<Headers> hits = new CopyOnWriteArrayList<>();
    HttpServer server;
    ActivityController<ExoPlayer> ctl;

    /** Answers 200 with a playlist for paths containing "ok", 404 otherwise; records each request's headers. */
    static HttpServer serve(List<Headers> hits) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            hits.add(x.getRequestHeaders());
            byte[] body = "#EXTM3U\n".getBytes();
            x.sendResponseHeaders(x.getRequestURI().getPath().contains("ok") ? 200 : 404, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        s.start();
        return s;
    }

    @Before
    public void setUp() throws IOException {
        MaxAdView.fillForTests = false;
        server = serve(hits);
    }

    @After
    public void tearDown() {
        close();
        server.stop(0);
        // The flag is static and one test sets it true, so it is reset both before and after each
        // test.
        MaxAdView.fillForTests = false;
    }

    /**
     * The null check lets tearDown call this after a test has already closed its activity.
     */
    void close() {
        if (ctl != null) ctl.destroy();
        ctl = null;
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    Intent intent(String path) {
        return new Intent(RuntimeEnvironment.getApplication(), ExoPlayer.class).putExtra("url", url(path));
    }

    ExoPlayer start(Intent intent) {
        ctl = Robolectric.buildActivity(ExoPlayer.class, intent).setup();
        return ctl.get();
    }

    @Test
    public void playsStreamWithItsHeadersAndHidesLoading() {
        ExoPlayer exo = start(intent("/ok.m3u8").putExtra("useragent", "UA/1").putExtra("name", "Canal")
                .putExtra("referer", "http://r.example/").putExtra("origin", "http://o.example"));
        // The test waits until the player reports ready before checking the loading indicator.
        Wait.until(() -> exo.ready);
        assertEquals(View.GONE, exo.loadingIndicator.getVisibility());
        assertEquals(View.VISIBLE, exo.prevButton.getVisibility());
        // The first request carries the extras as headers; Headers stores names in the form
        // "User-agent", so that spelling finds User-Agent.
        Headers h = hits.get(0);
        assertEquals("UA/1", h.getFirst("User-agent"));
        assertEquals("http://r.example/", h.getFirst("Referer"));
        assertEquals("http://o.example", h.getFirst("Origin"));
        assertFalse(exo.isFinishing());
    }

    @Test
    public void errorGoesToWebPlayerOnlyWithRedirect() {
        ExoPlayer stay = start(intent("/gone.m3u8"));
        // Without redirect a 404 is retried in place: three requests arrive, the screen stays open
        // and nothing else is started.
        Wait.until(() -> hits.size() >= 3); // retried in place
        assertFalse(stay.isFinishing());
        assertNull(shadowOf(stay).getNextStartedActivity());
        close();

        // The extras MainActivity passes for a list channel: no referer or origin.
        Intent in = intent("/gone.m3u8").putExtra("redirect", true).putExtra("name", "Canal")
                .putExtra("useragent", "UA/1").putExtra("isHost", false).putExtra("embed", false);
        // With redirect set, the error hands over to MediaPlayerActivity with url, name and
        // useragent copied, releases the player and finishes.
        ExoPlayer exo = start(in);
        Wait.until(exo::isFinishing);
        Intent next = shadowOf(exo).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), next.getComponent().getClassName());
        for (String key : new String[] {"url", "name", "useragent"}) {
            assertEquals(key, in.getStringExtra(key), next.getStringExtra(key));
        }
        assertNull(exo.player);
        // The web player derives both from the stream URL, as for a direct open.
        MediaPlayerActivity web = Robolectric.buildActivity(MediaPlayerActivity.class, next).setup().get();
        // From the stream URL the web player takes scheme and host plus a slash as referer and the
        // same without the slash as origin, dropping the port.
        assertEquals("http://127.0.0.1/", web.referer);
        assertEquals("http://127.0.0.1", web.origin);
    }

    @Test
    public void missingUrlToastsAndCloses() {
        // With no url extra the screen toasts, finishes and never builds a player.
        ExoPlayer exo = start(new Intent(RuntimeEnvironment.getApplication(), ExoPlayer.class));
        assertEquals("No se encontró el enlace del canal.", ShadowToast.getTextOfLatestToast());
        assertTrue(exo.isFinishing());
        assertNull(exo.player);
    }

    @Test
    public void prevCyclesResizeModes() {
        ExoPlayer exo = start(intent("/ok.m3u8"));
        StyledPlayerView view = exo.findViewById(R.id.video_view);
        // Six clicks walk the resize modes 1, 2, 4, 0, 3 and back to 1, a cycle of five.
        int[] seen = new int[6];
        for (int k = 0; k < seen.length; k++) {
            exo.prevButton.performClick();
            seen[k] = view.resizeMode;
        }
        assertArrayEquals(new int[] {1, 2, 4, 0, 3, 1}, seen);
    }

    @Test
    public void nextEntersPipOrSaysWhy() {
        ExoPlayer exo = start(intent("/ok.m3u8"));
        PackageManager pm = exo.getPackageManager();
        // Three checks run in order: the device feature, the app op, whose refusal also opens the
        // app's details settings, and window focus; the click enters PiP only once all three pass.
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, false);
        exo.nextButton.performClick();
        assertEquals("Tu dispositivo no soporta Imagen en Imagen.", ShadowToast.getTextOfLatestToast());

        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        AppOpsManager ops = exo.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), exo.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        exo.nextButton.performClick();
        assertEquals("Imagen en imagen está desactivada. Actívala en Ajustes.", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(exo).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + exo.getPackageName(), settings.getDataString());

        shadowOf(ops).setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), exo.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        ctl.windowFocusChanged(false);
        exo.nextButton.performClick();
        assertEquals("Espera un momento antes de activar PiP.", ShadowToast.getTextOfLatestToast());
        assertFalse(exo.isInPictureInPictureMode());

        ctl.windowFocusChanged(true);
        exo.nextButton.performClick();
        assertTrue(exo.isInPictureInPictureMode());
    }

    @Test
    public void tapShowsOrHidesBannerOnlyAfter30s() {
        // With a fill the banner shows at once; for the first 30 s a tap cannot hide it and shows
        // a countdown instead.
        MaxAdView.fillForTests = true;
        ExoPlayer exo = start(intent("/ok.m3u8"));
        Wait.until(() -> exo.ready);
        View video = exo.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, exo.adView.getVisibility());
        video.performClick();
        assertEquals(View.VISIBLE, exo.adView.getVisibility());
        assertEquals(View.VISIBLE, exo.touchView.getVisibility());
        assertEquals("Podrás ocultar el anuncio en 30 segundos.", exo.touchView.getText().toString());
        // After 29 s the countdown has hidden itself, and a tap then reports 1 second left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29000));
        assertEquals(View.GONE, exo.touchView.getVisibility());
        video.performClick();
        assertEquals("Podrás ocultar el anuncio en 1 segundos.", exo.touchView.getText().toString());
        assertEquals(View.VISIBLE, exo.adView.getVisibility());

        // Back from picture-in-picture while resumed the banner stays paused; a tap brings it back.
        exo.onPictureInPictureModeChanged(true, new Configuration());
        // Leaving picture-in-picture while resumed leaves the banner hidden until a tap.
        exo.onPictureInPictureModeChanged(false, new Configuration());
        assertEquals(View.GONE, exo.adView.getVisibility());
        video.performClick();
        assertEquals(View.VISIBLE, exo.adView.getVisibility());

        // At 30 s a tap hides both the banner and the countdown, and another tap leaves them
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        video.performClick();
        assertEquals(View.GONE, exo.adView.getVisibility());
        assertEquals(View.GONE, exo.touchView.getVisibility());
        video.performClick();
        assertEquals(View.GONE, exo.adView.getVisibility());
    }

    @Test
    public void finishPipBroadcastClosesScreen() {
        ExoPlayer exo = start(intent("/ok.m3u8"));
        // The looper is idled after sending, in case delivery is posted to the main thread.
        BroadcastRegistry.getInstance(exo).sendBroadcast(new Intent("FINISH_PIP"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exo.isFinishing());
    }

    @Test
    public void leavingPipWhileCreatedReleasesAndFinishes() {
        ExoPlayer exo = start(intent("/ok.m3u8"));
        Wait.until(() -> exo.ready);
        MediaPlayerEngine engine = exo.player;
        // Pausing and stopping leaves the activity created but not started; leaving
        // picture-in-picture then releases the engine, clears player and finishes.
        ctl.pause().stop();
        exo.onPictureInPictureModeChanged(false, new Configuration());
        assertNull(exo.player);
        assertTrue(engine.released);
        assertTrue(exo.isFinishing());
    }

    @Test
    public void streamTypeByUrlAndDefaultUserAgent() {
        // An .m3u8, a .php path and a path with no extension all map to hls; .mpd maps to dash,
        // .ism/Manifest to smooth and .mp4 to progressive.
        String[][] cases = {{"/a.m3u8", "hls"}, {"/iptv.php?c=1", "hls"}, {"/tv/1", "hls"}, {"/a.mpd", "dash"},
                {"/a.ism/Manifest", "smooth"}, {"/a.mp4", "progressive"}};
        for (int k = 0; k < cases.length; k++) {
            // useragent alternates between null and a single space, and both fall back to the same
            // default user-agent header.
            ExoPlayer exo = start(intent(cases[k][0]).putExtra("useragent", k % 2 == 0 ? null : " "));
            MediaSource src = exo.player.source;
            assertEquals(cases[k][0], cases[k][1], src.type);
            assertEquals(url(cases[k][0]), src.url);
            assertEquals("FenleTecT/1.0 Android", src.headers.get("user-agent"));
            close();
        }
    }
}
