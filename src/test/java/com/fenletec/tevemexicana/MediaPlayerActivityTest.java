/*
 * Drives MediaPlayerActivity from intent extras and inspects what its WebView loads. An .m3u8 url
 * is wrapped in an inline hls.js page passed through loadDataWithBaseURL, while any other url is
 * loaded directly with Referer and Origin headers. The tests also follow the reload path, which
 * appends an rnd parameter and stops after twenty restarts until the counter is reset. They follow
 * the banner ad too, which touches on the WebView bring back, count down and finally dismiss. Ad
 * fill is switched off before each test, so the banner always starts from a no-fill answer.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ui.AdViewManager;

import com.applovin.mediation.ads.MaxAdView;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {
    @Before
    public void noFill() {
        // fillForTests is a static flag, so it is set again before every test rather than left
        // over from an earlier one.
        MaxAdView.fillForTests = false;
    }

    /**
     * Extras are passed as key/value pairs: even index is the key, odd index the value. An odd
     * count throws at extras[i + 1]. setup() takes the activity through create to visible.
     */
    private static ActivityController<MediaPlayerActivity> start(String url, String... extras) {
        Intent intent = new Intent().putExtra("url", url);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup();
    }

    /**
     * Returns the shadow's most recent loadDataWithBaseURL call, so a reference comparison with an
     * earlier result tells whether a reload produced a new page.
     */
    private static ShadowWebView.LoadDataWithBaseURL page(MediaPlayerActivity a) {
        return shadowOf(a.webView).getLastLoadDataWithBaseURL();
    }

    /**
     * One ACTION_DOWN at (5, 5), then the main looper is advanced 400 ms so any work the touch
     * handler posted with a delay has run before the caller asserts.
     */
    private static void touch(MediaPlayerActivity a) {
        a.webView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void playsStreamReloadsAndTogglesBanner() {
        ActivityController<MediaPlayerActivity> c = start("http://cdn.test/live/chan.m3u8",
                "useragent", "UA/1", "referer", "http://site.test/", "origin", "http://site.test");
        MediaPlayerActivity a = c.get();
        assertEquals("UA/1", a.webView.getSettings().getUserAgentString());
        ShadowWebView.LoadDataWithBaseURL page = page(a);
        assertEquals("http://site.test/", page.baseUrl);
        assertEquals("text/html", page.mimeType);
        assertTrue(page.data.contains("hls.loadSource('http://cdn.test/live/chan.m3u8');"));

        // The reload is posted, so the looper is idled before checking that the stream url now
        // carries "?rnd=" while the base url stays the given referer.
        a.reiniciarWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(a).data.contains("hls.loadSource('http://cdn.test/live/chan.m3u8?rnd="));
        assertEquals("http://site.test/", page(a).baseUrl);

        // The banner answered no fill and is paused; a touch brings it back, the next only counts down.
        MaxAdView ad = a.adView;
        assertTrue(AdViewManager.loadTimes.containsKey(ad));
        assertEquals(View.GONE, ad.getVisibility());
        // First touch shows the paused banner and resumes auto-refresh. The second only shows the
        // 30-second countdown text. After 30 seconds the third dismisses it: hidden, alpha 0, no
        // refresh. A fourth touch leaves it hidden.
        touch(a);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(ad.autoRefresh);
        touch(a);
        assertEquals(View.VISIBLE, a.tapView.getVisibility());
        assertEquals("Podrás ocultar el anuncio en 30 segundos.", a.tapView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        touch(a);
        assertTrue(a.adDismissed);
        assertEquals(View.GONE, a.tapView.getVisibility());
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(0f, ad.getAlpha(), 0f);
        assertFalse(ad.autoRefresh);
        touch(a);
        assertEquals(View.GONE, ad.getVisibility());

        // Destroying the activity must drop its banner from the static AdViewManager.loadTimes
        // map.
        c.destroy();
        assertFalse(AdViewManager.loadTimes.containsKey(ad));

        // Without .m3u8 the url is loaded directly, and the referer and origin extras become
        // exactly the Referer and Origin request headers.
        MediaPlayerActivity other = start("http://site.test/embed/7", "referer", "http://site.test/", "origin", "http://site.test").get();
        assertEquals("http://site.test/embed/7", shadowOf(other.webView).getLastLoadedUrl());
        assertEquals(Map.of("Referer", "http://site.test/", "Origin", "http://site.test"),
                shadowOf(other.webView).getLastAdditionalHttpHeaders());
    }

    @Test
    public void derivesRefererEscapesUrlAndCapsRestarts() {
        // The port is dropped: referer and origin come from protocol and host only.
        MediaPlayerActivity a = start("http://cdn.test:8080/a'b\\c</script>\r\nd.m3u8?t=1").get();
        assertEquals("http://cdn.test/", a.referer);
        assertEquals("http://cdn.test", a.origin);
        assertEquals("http://cdn.test/", page(a).baseUrl);
        assertTrue(page(a).data.contains("hls.loadSource('http://cdn.test:8080/a\\'b\\\\c\\x3c/script>\\r\\nd.m3u8?t=1');"));

        // Twenty reloads all produce new pages. Because the url already has "?t=1", the
        // cache-busting parameter is appended as "&rnd=".
        for (int i = 1; i <= 20; i++) {
            a.reiniciarWebView();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowWebView.LoadDataWithBaseURL last = page(a);
        assertTrue(last.data.contains("a\\'b\\\\c\\x3c/script>\\r\\nd.m3u8?t=1&rnd="));
        // The twenty-first reload loads nothing, so the last page is the very same object.
        // resetearIntentosReinicio clears the count, and the next reload loads a new page again.
        a.reiniciarWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(last, page(a));
        a.resetearIntentosReinicio();
        a.reiniciarWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(last == page(a));

        // Given extras are kept as they are, and a non-HLS url gets no derived headers.
        MediaPlayerActivity given = start("http://cdn.test/b.m3u8", "referer", "http://r.test/x").get();
        assertEquals("http://r.test/x", page(given).baseUrl);
        assertEquals("http://cdn.test", given.origin);
        // A non-HLS url with no extras loads with an empty header map.
        MediaPlayerActivity plain = start("http://cdn.test/page").get();
        assertTrue(shadowOf(plain.webView).getLastAdditionalHttpHeaders().isEmpty());
    }
}
