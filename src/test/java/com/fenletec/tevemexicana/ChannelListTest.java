/*
 * Robolectric tests of MainActivity's channel list, served by a loopback HttpServer that answers
 * by path and counts hits per path. start points the activity's four source URLs at that server
 * between create and start. Once the banner has answered (here with no fill) the list is loaded by
 * trying the sources in order: a status-true answer fills the grid, while a false status, an HTTP
 * error or a refused connection moves on after a 100 ms delay. isStatusFalse and ChannelLoader's
 * handling of each entry are also tested directly.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AdView;
import app.ui.ChannelLoader;

@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {
    /**
     * Three entries, each with every key ChannelLoader looks for; ch gives each an empty useragent
     * and imagUrl.
     */
    static final String GOOD = "{\"status\":\"true\",\"iptv\":[" + ch("Uno") + "," + ch("Dos") + "," + ch("Tres") + "]}";
    final Map<String, Integer> hits = new ConcurrentHashMap<>();
    HttpServer http;

    static String ch(String name) {
        return "{\"name\":\"" + name + "\",\"url\":\"http://x/" + name + "\",\"useragent\":\"\",\"imagUrl\":\"\"}";
    }

    @Before
    public void setUp() throws IOException {
        AdView.fillForTests = false;
        // Port 0 lets the system pick a free port, which url() reads back.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            hits.merge(path, 1, Integer::sum);
            // /good gives the full list, /false a status-false body with odd spacing and case, and
            // any other path a bodiless 500.
            String body = path.equals("/good") ? GOOD : path.equals("/false") ? "{ \"Status\" : \"FALSE\" }" : null;
            if (body == null) {
                // A length of -1 tells HttpServer that no body follows.
                ex.sendResponseHeaders(500, -1);
            } else {
                byte[] b = body.getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(b);
                }
            }
            ex.close();
        });
        http.start();
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    /**
     * urls must hold at least four entries, one per source slot, and they are set before start so
     * every load goes to the test server.
     */
    MainActivity start(String... urls) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        for (int i = 0; i < 4; i++) {
            c.get().sourceUrls.set(i, urls[i]);
        }
        return c.start().resume().visible().get();
    }

    // Also moves the fake clock, for the 100 ms delay before the next source.
    static void until(BooleanSupplier condition) {
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static List<String> names(ViewGroup grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return out;
    }

    @Test
    public void noFillBannerLoadsFirstTrueSourceOnceIntoGrid() throws Exception {
        MainActivity main = start(url("/good"), url("/other"), url("/good"), url("/good"));
        until(() -> main.recyclerView.getChildCount() > 0);
        // The banner sits in its container even without a fill.
        assertSame(main.adView, ((ViewGroup) main.findViewById(R.id.banner_container)).getChildAt(0));
        assertEquals(Arrays.asList("Uno", "Dos", "Tres"), names(main.recyclerView));
        // The grid has two columns.
        assertEquals(2, ((GridLayoutManager) main.recyclerView.layoutManager).spanCount);
        assertEquals(View.GONE, main.progressBar.getVisibility());
        // A second banner answer (a refresh) must not load the list again.
        main.adView.loadAd();
        // Both real and fake time move for 300 ms, so a second request, if one were made, would
        // have time to be counted.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // One hit on /good shows the refresh did not reload, and /other was never asked because
        // the first source succeeded.
        assertEquals(Integer.valueOf(1), hits.get("/good"));
        assertNull(hits.get("/other"));
    }

    @Test
    public void falseErrorAndNoAnswerMoveOnAndTheLastHidesSpinner() throws Exception {
        String closed;
        // Binding and then closing a socket leaves a loopback port with nothing listening, so that
        // source gets no answer.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
        MainActivity main = start(url("/false"), url("/500"), closed, url("/false"));
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        // The sources fail one by one; after the fourth, sourceIndex is 4, the spinner hides and
        // no adapter is set.
        until(() -> main.progressBar.getVisibility() == View.GONE);
        assertEquals(Integer.valueOf(2), hits.get("/false"));
        assertEquals(Integer.valueOf(1), hits.get("/500"));
        assertEquals(4, main.sourceIndex);
        assertNull(main.adapter);
    }

    @Test
    public void isStatusFalseStopsOnlyOnShortText() {
        // Tabs, carriage returns, spaces and upper case around the key and value are all accepted.
        assertTrue(MainActivity.isStatusFalse(new StringBuilder("{ \"Status\" :\t\"FALSE\",\r\n \"iptv\":[")));
        assertFalse(MainActivity.isStatusFalse(new StringBuilder("{\"status\":\"true\"}")));
        // The prefix is 17 characters and the padding makes 4096 in total, which still counts as
        // false; one more character gives 4097 and it no longer does.
        StringBuilder text = new StringBuilder("{\"status\":\"false\"").append(" ".repeat(4096 - 17));
        assertTrue(MainActivity.isStatusFalse(text));
        assertFalse(MainActivity.isStatusFalse(text.append(' ')));
    }

    @Test
    public void parsingSkipsOnlyAnEntryLackingAKey() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // Only the entry without imagUrl is left out; those before and after it still load, in
        // order.
        String noImage = ch("Sin").replace(",\"imagUrl\":\"\"", "");
        new ChannelLoader(main, "{\"status\":\"true\",\"iptv\":[" + ch("A") + "," + ch("B") + "," + noImage + "," + ch("C") + "]}", 1).run();
        assertEquals(3, main.itemList.size());
        assertEquals(Arrays.asList("A", "B", "C"), names(main.recyclerView));
    }
}
