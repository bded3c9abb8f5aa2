/*
 * Robolectric tests of WebViewBrowserActivity that call its WebViewClient callbacks directly with
 * built requests instead of loading real pages. The helpers work together: open builds the
 * activity with its extras, client reads back its WebViewClient, req makes requests that all carry
 * HEADERS, idle advances the paused main looper past delayed UI steps, and countFinishPip counts
 * FINISH_PIP broadcasts. The tests cover stream detection and the player choice dialog, stream
 * matching in host mode, favourites, the home, reload and drawer buttons, link routing, main-frame
 * error dialogs and connecting to a TV.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import broadcast.BroadcastRegistry;
import broadcast.ReceiverRecord;

import com.applovin.mediation.ads.MaxAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tv.TvStandIn;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * STREAM ends in .m3u8 followed by a query, so detection has to find the extension before the
     * query.
     */
    static final String PAGE = "http://www.site.test/live";
    static final String STREAM = "http://cdn.test/hls/a.m3u8?t=1";
    /**
     * These are returned as the headers of every built request; the player intent takes its user
     * agent, referer and origin from them, not from the useragent extra given to the browser.
     */
    static final Map<String, String> HEADERS = Map.of("User-Agent", "UA/page", "Referer", "http://www.site.test/", "Origin", "http://www.site.test");

    @Before
    public void noFill() {
        // The flag is static and ExoPlayerTest sets it true, so it is reset before every test
        // here.
        MaxAdView.fillForTests = false;
    }

    /**
     * host goes in as the isHost extra; setup() takes the activity through create, start and
     * resume, so the WebView has already loaded PAGE when it returns.
     */
    static WebViewBrowserActivity open(boolean host) {
        Intent intent = new Intent().putExtra("url", PAGE).putExtra("useragent", "UA/9").putExtra("name", "Canal").putExtra("isHost", host);
        return Robolectric.buildActivity(WebViewBrowserActivity.class, intent).setup().get();
    }

    /**
     * This is the activity's own client, read back from the Robolectric shadow, so a test can call
     * its callbacks just as the WebView would.
     */
    static WebViewClient client(WebViewBrowserActivity a) {
        return shadowOf(a.webView).getWebViewClient();
    }

    /**
     * mainFrame picks a main-frame request or a subresource; each request reports GET, a user
     * gesture and HEADERS.
     */
    static WebResourceRequest req(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return HEADERS; }
        };
    }

    /**
     * Moving the fake clock 1.1 s runs the posted and delayed steps the tests check after a click
     * or a callback.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * The counting receiver goes straight into BroadcastRegistry's action map, so the one-element
     * array counts each FINISH_PIP sent after this call.
     */
    static int[] countFinishPip(Context context) {
        int[] count = {0};
        ReceiverRecord record = new ReceiverRecord(new IntentFilter("FINISH_PIP"), new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                count[0]++;
            }
        });
        BroadcastRegistry.getInstance(context).actions.computeIfAbsent("FINISH_PIP", k -> new ArrayList<>()).add(record);
        return count;
    }

    /**
     * Opens a non-host browser and drives one page load in which a subresource request hits
     * STREAM, then idles so the detected stream reaches the UI.
     */
    static WebViewBrowserActivity detected() {
        WebViewBrowserActivity a = open(false);
        client(a).onPageStarted(a.webView, PAGE, null);
        client(a).shouldInterceptRequest(a.webView, req(STREAM, false));
        client(a).onPageFinished(a.webView, PAGE);
        idle();
        return a;
    }

    @Test
    public void opensUrlAndOffersDetectedStream() {
        WebViewBrowserActivity a = detected();
        assertEquals(PAGE, shadowOf(a.webView).getLastLoadedUrl());
        // The useragent extra is applied because PAGE is not a search-engine page.
        assertEquals("UA/9", a.webView.getSettings().getUserAgentString());
        assertEquals(PAGE, a.addressBar.getText().toString());
        assertEquals(STREAM, a.videoUrl);
        assertEquals(HEADERS, a.videoHeaders);
        // After detection the player button is shown and the video panel holds the stream URL.
        assertEquals(View.VISIBLE, a.playerButton.getVisibility());
        assertEquals(STREAM, a.videoPanel.getText().toString());
        assertEquals(View.VISIBLE, a.navButton.getVisibility());
        assertEquals(View.VISIBLE, a.forwardButton.getVisibility());
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }

    @Test
    public void playerButtonOpensDialogThatPlaysOrHandsOver() {
        WebViewBrowserActivity a = detected();
        int[] pip = countFinishPip(a);
        // The click disables the button until the delayed re-enable and sends one FINISH_PIP
        // before the dialog is used.
        a.playerButton.performClick();
        assertFalse(a.playerButton.isEnabled());
        idle();
        assertEquals(1, pip[0]);
        assertTrue(a.playerButton.isEnabled());
        ((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.option_list)).performItemClick(null, 1, 1);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(STREAM), view.getData());
        assertEquals("video/*", view.getType());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("usarSiempreApp", false));

        // Item 0 with the remember box checked starts the in-app player, stores usarSiempreApp as
        // true and dismisses the dialog.
        a.playerButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) dialog.findViewById(R.id.remember_choice)).setChecked(true);
        ((ListView) dialog.findViewById(R.id.option_list)).performItemClick(null, 0, 0);
        assertPlays(shadowOf(a).getNextStartedActivity());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("usarSiempreApp", false));
        assertFalse(dialog.isShowing());

        // The stored choice plays in the app without asking again.
        a.playerButton.performClick();
        // No new dialog is built: the latest one is still the dismissed one from before.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertPlays(shadowOf(a).getNextStartedActivity());
    }

    /**
     * The player intent carries STREAM plus the user agent, referer and origin of the request that
     * fetched it, all taken from HEADERS.
     */
    static void assertPlays(Intent play) {
        assertEquals(ExoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(STREAM, play.getStringExtra("url"));
        assertEquals("UA/page", play.getStringExtra("useragent"));
        assertEquals("http://www.site.test/", play.getStringExtra("referer"));
        assertEquals("http://www.site.test", play.getStringExtra("origin"));
    }

    @Test
    public void streamPatternInAndOutOfHostMode() {
        WebViewBrowserActivity a = open(false);
        // The .mp4, .mpd and .m3u8 URLs count when the extension ends the path, with or without a
        // query; a path segment or another extension after it does not. Matches are listed newest
        // first, so the mpd entry comes before the mp4 one.
        for (String url : new String[]{"http://c.test/v.mp4", "http://c.test/v.mpd?x=1", "http://c.test/v.m3u8/x", "http://c.test/v.mp4.html"}) {
            client(a).shouldInterceptRequest(a.webView, req(url, false));
        }
        assertEquals(java.util.List.of("http://c.test/v.mpd?x=1", "http://c.test/v.mp4"), a.pageStreams);

        // In host mode the banner shows from page start, an mp4 is passed over and only the m3u8
        // stream is taken; it shows the player button but not the nav button.
        WebViewBrowserActivity host = open(true);
        client(host).onPageStarted(host.webView, PAGE, null);
        assertEquals(View.VISIBLE, host.adView.getVisibility());
        client(host).shouldInterceptRequest(host.webView, req("http://c.test/v.mp4", false));
        idle();
        assertNull(host.videoUrl);
        client(host).shouldInterceptRequest(host.webView, req(STREAM, false));
        idle();
        assertEquals(STREAM, host.videoUrl);
        assertEquals(View.VISIBLE, host.playerButton.getVisibility());
        assertEquals(View.GONE, host.navButton.getVisibility());
    }

    @Test
    public void favouritesToggleAndList() {
        WebViewBrowserActivity a = open(false);
        // The first click stores PAGE in the Favoritos set, toasts and logs a favorito_agregado
        // event that carries the URL.
        a.favoriteButton.performClick();
        assertEquals("Agregado a favoritos", ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of(PAGE), a.getSharedPreferences("Favoritos", 0).getStringSet("urls", null));
        Pair<String, Bundle> event = a.analytics.events.get(a.analytics.events.size() - 1);
        assertEquals("favorito_agregado", event.first);
        assertEquals(PAGE, event.second.getString("url"));
        // A finished page shows whether it is stored.
        a.webView.loadUrl("http://www.site.test/other");
        // onPageFinished sets the star from the loaded URL: an outline for a page not stored,
        // filled for PAGE.
        client(a).onPageFinished(a.webView, "http://www.site.test/other");
        assertEquals(R.drawable.baseline_star_outline_24, shadowOf(a.favoriteButton.getDrawable()).getCreatedFromResId());
        a.webView.loadUrl(PAGE);
        client(a).onPageFinished(a.webView, PAGE);
        assertEquals(R.drawable.baseline_star_24, shadowOf(a.favoriteButton.getDrawable()).getCreatedFromResId());

        // A second click removes PAGE; the key stays behind as an empty set.
        a.favoriteButton.performClick();
        assertEquals("Eliminado de favoritos", ShadowToast.getTextOfLatestToast());
        assertTrue(a.getSharedPreferences("Favoritos", 0).getStringSet("urls", null).isEmpty());
        assertEquals(R.drawable.baseline_star_outline_24, shadowOf(a.favoriteButton.getDrawable()).getCreatedFromResId());
        // The drawer's first child is the favourites row; with nothing stored a click only toasts.
        View favouritesRow = ((ViewGroup) a.findViewById(R.id.browser_drawer)).getChildAt(0);
        favouritesRow.performClick();
        assertEquals("Aún no tienes favoritos", ShadowToast.getTextOfLatestToast());

        a.favoriteButton.performClick();
        // Leaving PAGE first makes the load chosen from the list visible in getUrl.
        a.webView.loadUrl("about:blank");
        favouritesRow.performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ((ListView) shadowOf(list).getView()).performItemClick(null, 0, 0);
        // Picking the entry loads it with skipHostCheck set, so the first link check on that page
        // passes, and closes the list.
        assertEquals(PAGE, a.webView.getUrl());
        assertTrue(a.skipHostCheck);
        assertFalse(list.isShowing());
    }

    @Test
    public void homeReloadPipAndDrawer() {
        WebViewBrowserActivity a = detected();
        int[] pip = countFinishPip(a);
        // Home loads the start page, clears the detected videos and hides the player button at
        // once.
        a.homeButton.performClick();
        // Home and reload each stay disabled until the looper is idled, and reload calls
        // WebView.reload once.
        assertFalse(a.homeButton.isEnabled());
        assertEquals("https://start.duckduckgo.com", a.webView.getUrl());
        assertEquals(View.GONE, a.playerButton.getVisibility());
        assertTrue(a.detectedVideos.isEmpty());
        idle();
        assertTrue(a.homeButton.isEnabled());
        a.reloadButton.performClick();
        assertFalse(a.reloadButton.isEnabled());
        assertEquals(1, shadowOf(a.webView).getReloadInvocations());
        idle();
        assertTrue(a.reloadButton.isEnabled());

        a.findViewById(R.id.menu_button).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.browser_drawer).getVisibility());
        a.findViewById(R.id.drawer_pip).performClick();
        idle();
        // One FINISH_PIP in all is counted across home, reload and the drawer's PiP entry.
        assertEquals(1, pip[0]);
    }

    @Test
    public void linkRouting() {
        WebViewBrowserActivity a = open(false);
        WebViewClient c = client(a);
        // These links are taken over (true) and opened in the matching native app, picked by
        // package.
        assertTrue(c.shouldOverrideUrlLoading(a.webView, req("https://youtu.be/x", true)));
        assertEquals("com.google.android.youtube", shadowOf(a).getNextStartedActivity().getPackage());
        assertTrue(c.shouldOverrideUrlLoading(a.webView, req("https://m.facebook.com/p", true)));
        assertEquals("com.facebook.katana", shadowOf(a).getNextStartedActivity().getPackage());

        // A link on another subdomain of the page's domain loads in place.
        assertFalse(c.shouldOverrideUrlLoading(a.webView, req("http://cdn.site.test/p", true)));
        // A same-domain link to a listed host needs the tap, unless skipHostCheck lets one pass.
        String blocked = "http://www.site.test/go?to=popads.net";
        // The listed host sits only in the query, so the check looks at the whole URL and not just
        // its host.
        assertTrue(c.shouldOverrideUrlLoading(a.webView, req(blocked, true)));
        a.skipHostCheck = true;
        assertFalse(c.shouldOverrideUrlLoading(a.webView, req(blocked, true)));
        // The pass is used up by that one load.
        assertFalse(a.skipHostCheck);

        // A link to another domain is stopped and, after the delay, offered in the overlay with
        // its URL at the end; tapping the overlay hides it, and the load follows one idle later
        // with skipHostCheck set.
        assertTrue(c.shouldOverrideUrlLoading(a.webView, req("http://other.test/x", true)));
        idle();
        assertEquals(View.VISIBLE, a.overlayView.getVisibility());
        assertTrue(a.overlayView.getText().toString().endsWith("http://other.test/x"));
        a.overlayView.performClick();
        assertEquals(View.GONE, a.overlayView.getVisibility());
        assertEquals(PAGE, a.webView.getUrl());
        idle();
        assertEquals("http://other.test/x", a.webView.getUrl());
        assertTrue(a.skipHostCheck);

        // On a search-engine page any link loads in place; page start there switches to a fixed
        // mobile user agent and shows the banner, and a normal page start hides it again.
        String google = "https://www.google.com.mx/search?q=tv";
        a.webView.loadUrl(google);
        assertFalse(c.shouldOverrideUrlLoading(a.webView, req("http://far.test/y", true)));
        c.onPageStarted(a.webView, google, null);
        assertTrue(a.webView.getSettings().getUserAgentString().contains("Android 13; Pixel 6"));
        assertEquals(View.VISIBLE, a.adView.getVisibility());
        c.onPageStarted(a.webView, PAGE, null);
        assertEquals(View.GONE, a.adView.getVisibility());
    }

    @Test
    public void mainFrameErrorsShowDialog() {
        WebViewBrowserActivity a = open(false);
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        WebResourceResponse notFound = new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null);
        // Network and HTTP errors of subresources open no dialog.
        client(a).onReceivedError(a.webView, req("http://ads.test/pixel.gif", false), error);
        client(a).onReceivedHttpError(a.webView, req("http://ads.test/pixel.gif", false), notFound);
        idle();
        assertNull(a.errorDialog);
        // A main-frame network error opens one dialog, and a later HTTP error reuses it instead of
        // stacking a second.
        client(a).onReceivedError(a.webView, req(PAGE, true), error);
        AlertDialog dialog = a.errorDialog;
        assertEquals("No se pudo cargar la página.", shadowOf(dialog).getMessage().toString());
        client(a).onReceivedHttpError(a.webView, req(PAGE, true), notFound);
        assertSame(dialog, a.errorDialog);
        // Without host mode the positive button only dismisses; in host mode the HTTP error has
        // its own message and the same button finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        WebViewBrowserActivity host = open(true);
        client(host).onReceivedHttpError(host.webView, req(PAGE, true), notFound);
        assertEquals("El servidor respondió con un error.", shadowOf(host.errorDialog).getMessage().toString());
        host.errorDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(host.isFinishing());
    }

    /**
     * Opens the drawer's TV dialog, fills code and IP, confirms and idles for the follow-up.
     */
    static void connect(WebViewBrowserActivity a, String code, String ip) {
        a.findViewById(R.id.drawer_tv).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.code_input)).setText(code);
        ((EditText) dialog.findViewById(R.id.ip_input)).setText(ip);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void expectToast(String text) {
        // The latest toast is polled for rather than read once, since the connect result comes
        // later.
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tvConnect() throws Exception {
        WebViewBrowserActivity a = open(false);
        // A missing IP and a code of only spaces give the same toast, so a code is trimmed before
        // it is checked.
        connect(a, "1234", "");
        connect(a, "  ", "127.0.0.1");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Debes ingresar código e IP", ShadowToast.getTextOfLatestToast());

        // The TvStandIn listens on 8080 and accepts only code 1234, so a wrong code is refused
        // with that code named in the toast.
        TvStandIn tv = new TvStandIn(8080, "1234");
        try {
            connect(a, "1234", "127.0.0.1");
            expectToast("Conectado con la TV 127.0.0.1");
            connect(a, "999", "127.0.0.1");
            expectToast("La TV rechazó el código 999");
        } finally {
            tv.stop();
        }
        // Once it has stopped, the same connect gets no answer and fails with its own message.
        connect(a, "1234", "127.0.0.1");
        expectToast("No se pudo conectar con la TV");
    }
}
