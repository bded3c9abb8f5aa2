/*
 * Runs the Player activity against a local HTTP server from ExoPlayerTest.serve, which records
 * each request's headers in hits. It checks how long the channel name stays on screen and the user
 * agent sent. It also checks the source type picked from the url, and that the player is released
 * on stop and rebuilt on resume. Both the activity controller and the server are shut down after
 * every test.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dispatch.StreamPlayer;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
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

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Requests are recorded on the server's threads while the test thread reads, hence a
     * copy-on-write list.
     */
    final List<Headers> hits = new CopyOnWriteArrayList<>();
    HttpServer server;
    ActivityController<Player> ctl;

    @Before
    public void setUp() throws IOException {
        server = ExoPlayerTest.serve(hits);
    }

    @After
    public void tearDown() {
        // ctl stays null if a test fails before start(), so destroy is guarded.
        if (ctl != null) ctl.destroy();
        server.stop(0);
    }

    Player start(String path, String useragent) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player.class)
                .putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + path)
                .putExtra("useragent", useragent).putExtra("name", "Canal 5");
        ctl = Robolectric.buildActivity(Player.class, intent).setup();
        return ctl.get();
    }

    @Test
    public void showsNameForFiveSeconds() {
        TextView name = start("/ok.m3u8", "UA/1").findViewById(R.id.name_canal);
        assertEquals("Canal 5", name.getText().toString());
        // At 4900 ms the name is still visible; 100 ms more, five seconds in total, hides it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, name.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(View.VISIBLE, name.getVisibility());
    }

    @Test
    public void playsThroughEngine() {
        Player p = start("/ok.m3u8", "UA/1");
        Wait.until(() -> p.progressBar.getVisibility() == View.GONE);
        assertEquals("UA/1", hits.get(0).getFirst("User-agent"));
        assertEquals("hls", p.exoPlayer.source.type);
        assertTrue(p.exoPlayer.playWhenReady);
    }

    @Test
    public void releasedOnStopRebuiltOnResume() {
        Player p = start("/ok.m3u8", "UA/1");
        // Stop must release the player and null the field. Restart then builds a new instance that
        // reaches the same state and makes a second request.
        Wait.until(() -> p.exoPlayer.state == 3);
        StreamPlayer first = p.exoPlayer;
        ctl.pause().stop();
        assertNull(p.exoPlayer);
        assertTrue(first.released);
        ctl.restart().resume();
        assertNotSame(first, p.exoPlayer);
        Wait.until(() -> p.exoPlayer.state == 3 && hits.size() == 2);
    }

    @Test
    public void progressiveDefaultUserAgentAndRestartOnIdle() {
        // A blank user agent falls back to the default "FenleTecT/1.0 Android", and a .mp4 url
        // gets a progressive source. The progress bar stays visible while the stream restarts.
        Player p = start("/gone.mp4", " ");
        assertEquals("progressive", p.exoPlayer.source.type);
        Wait.until(() -> hits.size() >= 3); // state 1 restarts the stream
        assertEquals("FenleTecT/1.0 Android", hits.get(0).getFirst("User-agent"));
        assertEquals(View.VISIBLE, p.progressBar.getVisibility());
    }
}
