package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import adclient.AdEventCallback;
import adutil.AdLogger;
import adutil.PixelConverter;
import adview.AdWebViewController;
import tasks.DeferredTask;

import com.google.android.gms.internal.ads.Jv;
import com.google.android.gms.internal.ads.Rv;
import com.google.android.gms.internal.ads.eA;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.android.gms.internal.consent_sdk.w_2;
import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class WebClientHandler extends WebViewClient {
    /**
     * Set once: the Context constructor takes any value, and the other three fix 2, 3 and 4.
     */
    public final int mode;
    /**
     * Mode 0 needs a WebViewBrowserActivity here and mode 1 any Context; a mismatched owner throws
     * ClassCastException at the first callback that casts it.
     */
    public final Object owner;

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Modes 0 to 2 keep the default renderer handling.
        switch (this.mode) {
            case 0:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
            case 1:
            case 2:
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
            // Returning true after destroy tells WebView the renderer loss was handled, so the app
            // process is not killed along with it; jv.b is replaced only when jv.c() is this same
            // WebView.
            case 3:
                String detailText = renderProcessGoneDetail.toString();
                String viewText = String.valueOf(webView);
                Log.w("NativeBridge", "WebView renderer gone: " + detailText + "for WebView: " + viewText);
                Jv jv = (Jv) this.owner;
                if (jv.c() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    jv.b = new Rv(null);
                }
                webView.destroy();
                return true;
            case 4:
                // A null WebView returns true at once, with nothing logged or destroyed.
                if (webView == null) {
                    return true;
                }
                Object[] logArgs = new Object[3];
                // Example: a crash at renderer priority 2 logs "WebView render process crashed.
                // Renderer priority at exit: 2".
                logArgs[0] = !renderProcessGoneDetail.didCrash() ? "was stopped by system" : "crashed";
                logArgs[1] = "Renderer priority at exit: ";
                logArgs[2] = Integer.valueOf(renderProcessGoneDetail.rendererPriorityAtExit());
                Log.w("UserMessagingPlatform", String.format(Locale.US, "WebView render process %s. %s%d", logArgs));
                // The view leaves its parent before destroy, so the layout no longer holds a
                // destroyed WebView.
                ViewGroup viewGroup = (ViewGroup) webView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
                webView.destroy();
                return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                String string = webResourceRequest.getUrl().toString();
                WebViewBrowserActivity webViewBrowserActivity = (WebViewBrowserActivity) this.owner;
                // In hostMode only .m3u8 counts as a stream; otherwise .mp4 and .mpd count too,
                // each optionally followed by a query, so ".../clip.mp4?t=1" matches only outside
                // hostMode.
                if (webViewBrowserActivity.hostMode ? string.matches(".*\\.m3u8(\\?.*)?$") : string.matches(".*\\.(m3u8|mp4|mpd)(\\?.*)?$")) {
                    webViewBrowserActivity.lastUrl = string;
                    // The request headers go into a new map of the activity's own, which
                    // onPageStarted clears for each new page.
                    // This runs on a WebView worker thread while onPageStarted clears the same
                    // map and list on the UI thread, so both sides hold the list's lock.
                    synchronized (webViewBrowserActivity.pageStreams) {
                        webViewBrowserActivity.lastHeaders = new HashMap<>(webResourceRequest.getRequestHeaders());
                        // From this worker thread runOnUiThread only posts the task, so it runs
                        // later on the UI thread.
                        webViewBrowserActivity.runOnUiThread(new PageLoadTask(this, string, 0));
                        ArrayList<String> streams = webViewBrowserActivity.pageStreams;
                        // New stream URLs go in at index 0, newest first, without duplicates; the
                        // image check looks anywhere in the URL, so ".../live.m3u8?thumb=a.jpg" is
                        // not listed.
                        if (!streams.contains(string) && !string.contains(".gif") && !string.contains(".jpg") && !string.contains(".jpeg") && !string.contains(".png") && !string.contains(".webp")) {
                            streams.add(0, string);
                        }
                    }
                    // PageLoadTask mode 2 runs on the activity's executor, outside the lock.
                    PageLoadTask pageLoadTask = new PageLoadTask(this, string, 2);
                    webViewBrowserActivity.executor.execute(pageLoadTask);
                    if (!webViewBrowserActivity.hostMode) {
                        webViewBrowserActivity.runOnUiThread(new UiUpdateTask(this, 1));
                    }
                }
                Iterator<String> it = webViewBrowserActivity.blockedHosts.iterator();
                while (it.hasNext()) {
                    if (string.contains(it.next())) {
                        return null;
                    }
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            case 1:
            case 2:
            case 3:
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    /**
     * The only constructor that leaves mode to the caller, and so the one used for modes 0 and 1.
     */
    public WebClientHandler(Context context, int mode) {
        this.mode = mode;
        this.owner = context;
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String str) {
        switch (this.mode) {
            case 4:
                if (str != null && str.startsWith("consent://")) {
                    ((com.google.android.gms.internal.consent_sdk.t_2) this.owner).b.c(str);
                    break;
                }
                break;
            default:
                super.onLoadResource(webView, str);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                WebViewBrowserActivity webViewBrowserActivity = (WebViewBrowserActivity) this.owner;
                // The star uses the WebView's current URL, not str, looked up in the "urls" set of
                // the private "Favoritos" preferences; a missing set reads as empty, and a null
                // URL gets the outline star.
                String url = webViewBrowserActivity.webView.getUrl();
                SharedPreferences sharedPreferences = webViewBrowserActivity.getSharedPreferences("Favoritos", Context.MODE_PRIVATE);
                Set<String> stringSet = sharedPreferences.getStringSet("urls", new HashSet());
                ImageView imageView = webViewBrowserActivity.favoriteButton;
                if (url == null || !stringSet.contains(url)) {
                    imageView.setImageResource(R.drawable.baseline_star_outline_24);
                } else {
                    imageView.setImageResource(R.drawable.baseline_star_24);
                }
                // onPageFinished runs on the UI thread, where runOnUiThread runs the task at once,
                // so PageLoadTask 3 completes before the iframe count is requested.
                webViewBrowserActivity.runOnUiThread(new PageLoadTask(this, str, 3));
                // The iframe count is skipped for about:blank, for a URL equal to frameCountUrl and
                // for search-engine hosts. A host that fails to parse counts as not a search
                // engine.
                if (!str.equalsIgnoreCase("about:blank") && !str.equalsIgnoreCase(webViewBrowserActivity.frameCountUrl)) {
                    boolean searchEngine = false;
                    try {
                        searchEngine = WebViewBrowserActivity.isSearchEngine(Uri.parse(str).getHost());
                    } catch (Exception e) {
                    }
                    if (!searchEngine) {
                        // The script yields the page's iframe count, which FrameCountCallback
                        // receives together with the finished URL.
                        webViewBrowserActivity.webView.evaluateJavascript("(function() {  return document.querySelectorAll('iframe').length;})()", new FrameCountCallback(this, str));
                    }
                }
                webViewBrowserActivity.runOnUiThread(new UiUpdateTask(this, 5));
                // The address bar is only updated when the page matches none of the listed hosts.
                Iterator<String> it = webViewBrowserActivity.blockedHosts.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // about:blank never becomes originUrl or the address bar text.
                        if (!str.equalsIgnoreCase("about:blank")) {
                            webViewBrowserActivity.originUrl = str;
                            webViewBrowserActivity.addressBar.setText(str);
                        }
                        break;
                    }
                    if (str.contains(it.next())) {
                        break;
                    }
                }
                // skipHostCheck is reset on each finished page. shouldOverrideUrlLoading reads it to
                // let one navigation skip the host list.
                webViewBrowserActivity.skipHostCheck = false;
                webViewBrowserActivity.runOnUiThread(new UiUpdateTask(this, 0));
                break;
            case 4:
                com.google.android.gms.internal.consent_sdk.t_2 consentForm = (com.google.android.gms.internal.consent_sdk.t_2) this.owner;
                // c turns true on the first finished page only, so the log line appears once per
                // owner and later finishes change nothing.
                if (!consentForm.c) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.");
                    consentForm.c = true;
                    break;
                }
                break;
            default:
                super.onPageFinished(webView, str);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        boolean searchEngine;
        switch (this.mode) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                String string = "";
                try {
                    // A host that fails to parse leaves "" here.
                    string = Uri.parse(str).getHost();
                } catch (Exception e) {
                }
                WebViewBrowserActivity webViewBrowserActivity = (WebViewBrowserActivity) this.owner;
                // Outside host and embed mode the ad view shows only on search-engine pages; in
                // either of those modes it always shows.
                if (!webViewBrowserActivity.hostMode && !webViewBrowserActivity.embedMode) {
                    if (WebViewBrowserActivity.isSearchEngine(string)) {
                        webViewBrowserActivity.adView.setVisibility(View.VISIBLE);
                    } else {
                        webViewBrowserActivity.adView.setVisibility(View.GONE);
                    }
                } else {
                    webViewBrowserActivity.adView.setVisibility(View.VISIBLE);
                }
                // Per-page reset: the stream URL, headers and stream list gathered by
                // shouldInterceptRequest for the previous page are dropped.
                webViewBrowserActivity.lastUrl = null;
                synchronized (webViewBrowserActivity.pageStreams) {
                    webViewBrowserActivity.lastHeaders.clear();
                    webViewBrowserActivity.pageStreams.clear();
                }
                webViewBrowserActivity.navButton.setVisibility(View.GONE);
                webViewBrowserActivity.forwardButton.setVisibility(View.GONE);
                // A null or unparseable URL here counts as no search engine.
                if (str != null) {
                    try {
                        searchEngine = WebViewBrowserActivity.isSearchEngine(Uri.parse(str).getHost());
                    } catch (Exception e3) {
                        searchEngine = false;
                    }
                } else {
                    searchEngine = false;
                }
                if (searchEngine) {
                    String userAgent = "Mozilla/5.0 (Linux; Android 13; Pixel 6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Mobile Safari/537.36";
                    // The fixed mobile Chrome user agent is written only when it differs from the
                    // current one.
                    if (!userAgent.equals(webViewBrowserActivity.webView.getSettings().getUserAgentString())) {
                        webViewBrowserActivity.webView.getSettings().setUserAgentString(userAgent);
                        webViewBrowserActivity.webView.getSettings().getUserAgentString();
                    } else {
                        webViewBrowserActivity.webView.getSettings().getUserAgentString();
                    }
                    // frameCountUrl is emptied, so a URL that onPageFinished skipped as equal to
                    // it is counted again.
                    webViewBrowserActivity.chromeHidden = false;
                    webViewBrowserActivity.frameCountUrl = "";
                }
                webViewBrowserActivity.runOnUiThread(new UiUpdateTask(this, 4));
                // Both tasks run at once and in this order, since onPageStarted is on the UI
                // thread.
                webViewBrowserActivity.runOnUiThread(new DeferredTask(this, 16, webView));
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.mode) {
            // The request overload below has no mode 4 case, and its WebViewClient default
            // forwards main-frame errors to this overload, so mode 4 still receives page failures.
            case 4:
                w_2 consentClient = ((com.google.android.gms.internal.consent_sdk.t_2) this.owner).b;
                // Example: errorCode -2 for about:blank with description "timeout" gives
                // "WebResourceError(-2, about:blank): timeout", which is wrapped with 2 and passed
                // on through consentClient.g.b.
                p0_2 error = new p0_2(2, String.format(Locale.US, "WebResourceError(%d, %s): %s", Integer.valueOf(errorCode), failingUrl, description));
                consentClient.g.b(error);
                break;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.mode) {
            case 0:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                // Only main-frame HTTP errors queue UiUpdateTask 3; a failing subresource changes
                // nothing here.
                if (webResourceRequest.isForMainFrame()) {
                    UiUpdateTask uiUpdateTask = new UiUpdateTask(this, 3);
                    ((WebViewBrowserActivity) this.owner).runOnUiThread(uiUpdateTask);
                }
                break;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                String string = webResourceRequest.getUrl().toString();
                Uri url = webResourceRequest.getUrl();
                WebViewBrowserActivity webViewBrowserActivity = (WebViewBrowserActivity) this.owner;
                // The order matters because matching is by substring of the whole URL: a URL
                // containing both "maps.google." and "youtube.com" opens in Maps, and
                // "facebook.com" is tested only after every other app.
                if (string.contains("google.com/maps") || string.contains("maps.google.") || string.contains("goo.gl/maps")) {
                    try {
                        // The Maps app is tried by package first; if it is missing,
                        // ActivityNotFoundException leads to a plain ACTION_VIEW intent for any
                        // handler.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(string));
                        intent.setPackage("com.google.android.apps.maps");
                        webViewBrowserActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        webViewBrowserActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(string)));
                    }
                    // Returning true stops the WebView from loading a URL that was handed to
                    // another app.
                    return true;
                }
                if (string.contains("youtube.com") || string.contains("youtu.be")) {
                    WebViewBrowserActivity.openUrlInPackage(webViewBrowserActivity, "com.google.android.youtube", string);
                    return true;
                }
                if (string.contains("twitter.com")) {
                    WebViewBrowserActivity.openUrlInPackage(webViewBrowserActivity, "com.twitter.android", string);
                    return true;
                }
                if (string.contains("instagram.com")) {
                    WebViewBrowserActivity.openUrlInPackage(webViewBrowserActivity, "com.instagram.android", string);
                    return true;
                }
                if (string.contains("tiktok.com")) {
                    WebViewBrowserActivity.openUrlInPackage(webViewBrowserActivity, "com.zhiliaoapp.musically", string);
                    return true;
                }
                if (!string.contains("facebook.com")) {
                    String host = url.getHost();
                    String currentHost = "";
                    try {
                        String currentUrl = webViewBrowserActivity.webView.getUrl();
                        currentHost = Uri.parse(currentUrl == null ? "" : currentUrl).getHost();
                    } catch (Exception e2) {
                    }
                    // Compare the second-level domain labels of the target and the current page.
                    if (host == null) {
                        host = "";
                    } else {
                        String[] hostParts = host.split("\\.");
                        if (hostParts.length >= 2) {
                            host = hostParts[hostParts.length - 2];
                        }
                    }
                    String currentDomain = "";
                    if (currentHost != null) {
                        String[] currentParts = currentHost.split("\\.");
                        // A null current host gives "", which equals only an empty target host.
                        currentDomain = currentParts.length >= 2 ? currentParts[currentParts.length - 2] : currentHost;
                    }
                    // On a search-engine page every link loads in place. Elsewhere a different
                    // domain opens through OpenUrlTask. A link on the same domain opens there too
                    // if it matches a listed host, unless skipHostCheck is set; then the flag
                    // is cleared and the link loads in place.
                    if (!WebViewBrowserActivity.isSearchEngine(currentHost)) {
                        if (!currentDomain.equalsIgnoreCase(host)) {
                            webViewBrowserActivity.runOnUiThread(new OpenUrlTask(webViewBrowserActivity, string, 0));
                            return true;
                        }
                        if (!webViewBrowserActivity.skipHostCheck) {
                            Iterator<String> it = webViewBrowserActivity.blockedHosts.iterator();
                            while (it.hasNext()) {
                                if (string.contains(it.next())) {
                                    webViewBrowserActivity.runOnUiThread(new OpenUrlTask(webViewBrowserActivity, string, 0));
                                    return true;
                                }
                            }
                            // Returning false lets the WebView load the link itself.
                            return false;
                        }
                        webViewBrowserActivity.skipHostCheck = false;
                    }
                    return false;
                }
                WebViewBrowserActivity.openUrlInPackage(webViewBrowserActivity, "com.facebook.katana", string);
                return true;
            case 1:
            case 2:
            case 3:
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            case 4:
                String string2 = webResourceRequest.getUrl().toString();
                if (string2 == null || !string2.startsWith("consent://")) {
                    return false;
                }
                ((com.google.android.gms.internal.consent_sdk.t_2) this.owner).b.c(string2);
                return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // As with HTTP errors, only the page itself tells the user; a failed image or ad
                // pixel must not show the dialog, which closes the browser in host mode.
                if (webResourceRequest.isForMainFrame()) {
                    UiUpdateTask uiUpdateTask = new UiUpdateTask(this, 2);
                    ((WebViewBrowserActivity) this.owner).runOnUiThread(uiUpdateTask);
                }
                break;
            case 1:
                // Mode 1 toasts for every failed request, subresources included, and skips the
                // superclass.
                Toast.makeText((Context) this.owner, "Failed to load the page", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // Mode 2 reports every failed request, not only the main frame: first the error
                // from eA.G(1, null, null), then code 0. Each call has its own try and reads
                // listener again, so a RemoteException from the first call still lets the second
                // run.
                AdWebViewController controller = (AdWebViewController) this.owner;
                AdEventCallback callback = controller.listener;
                if (callback != null) {
                    try {
                        callback.onAdFailedWithError(eA.G(1, null, null));
                    } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                    }
                }
                AdEventCallback callback2 = controller.listener;
                if (callback2 != null) {
                    try {
                        callback2.onAdFailedWithCode(0);
                    } catch (RemoteException e2) {
                        AdLogger.error("#007 Could not call remote method.", e2);
                    }
                }
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }

    /**
     * WebViewClient's default request overload calls this one, so modes 1, 2 and 3, which fall to
     * that default above, arrive here.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.mode) {
            case 2:
                AdWebViewController controller = (AdWebViewController) this.owner;
                boolean handled = false;
                // URLs under the controller's own base URL are loaded by the WebView itself.
                if (!str.startsWith(controller.getBaseUrl())) {
                    // "noAdLoaded" reports error 3 and code 3 and sets the ad height to 0;
                    // "scriptLoadFailed" reports error 1 with code 0, the same pair as a failed
                    // page, also at height 0.
                    if (str.startsWith("gmsg://noAdLoaded")) {
                        AdEventCallback callback = controller.listener;
                        if (callback != null) {
                            try {
                                callback.onAdFailedWithError(eA.G(3, null, null));
                            } catch (RemoteException e) {
                                AdLogger.error("#007 Could not call remote method.", e);
                            }
                        }
                        AdEventCallback callback2 = controller.listener;
                        if (callback2 != null) {
                            try {
                                callback2.onAdFailedWithCode(3);
                            } catch (RemoteException e2) {
                                AdLogger.error("#007 Could not call remote method.", e2);
                            }
                        }
                        controller.setAdHeight(0);
                    } else if (str.startsWith("gmsg://scriptLoadFailed")) {
                        AdEventCallback callback3 = controller.listener;
                        if (callback3 != null) {
                            try {
                                callback3.onAdFailedWithError(eA.G(1, null, null));
                            } catch (RemoteException e3) {
                                AdLogger.error("#007 Could not call remote method.", e3);
                            }
                        }
                        AdEventCallback callback4 = controller.listener;
                        if (callback4 != null) {
                            try {
                                callback4.onAdFailedWithCode(0);
                            } catch (RemoteException e4) {
                                AdLogger.error("#007 Could not call remote method.", e4);
                            }
                        }
                        controller.setAdHeight(0);
                    } else {
                        int height = 0;
                        if (str.startsWith("gmsg://adResized")) {
                            AdEventCallback callback5 = controller.listener;
                            if (callback5 != null) {
                                try {
                                    callback5.onAdResized();
                                } catch (RemoteException e5) {
                                    AdLogger.error("#007 Could not call remote method.", e5);
                                }
                            }
                            String queryParameter = Uri.parse(str).getQueryParameter("height");
                            if (!TextUtils.isEmpty(queryParameter)) {
                                try {
                                    height = PixelConverter.dpToPx(controller.context, Integer.parseInt(queryParameter));
                                } catch (NumberFormatException e6) {
                                }
                            }
                            controller.setAdHeight(height);
                        } else if (!str.startsWith("gmsg://")) {
                            AdEventCallback callback6 = controller.listener;
                            if (callback6 != null) {
                                try {
                                    callback6.onAdClicked();
                                    controller.listener.onAdLeftApplication();
                                } catch (RemoteException e7) {
                                    AdLogger.error("#007 Could not call remote method.", e7);
                                }
                            }
                            Context context = controller.context;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(str));
                            context.startActivity(intent);
                        }
                    }
                    // Every URL outside the base URL is consumed here, so the WebView never loads
                    // it.
                    handled = true;
                }
                return handled;
            case 3:
            default:
                return super.shouldOverrideUrlLoading(webView, str);
            case 4:
                if (str == null || !str.startsWith("consent://")) {
                    return false;
                }
                ((com.google.android.gms.internal.consent_sdk.t_2) this.owner).b.c(str);
                return true;
        }
    }

    public WebClientHandler(AdWebViewController controller) {
        super();
        this.mode = 2;
        // requireNonNull throws during construction, so a null owner fails here rather than in a
        // later callback; the two constructors below do the same.
        Objects.requireNonNull(controller);
        this.owner = controller;
    }

    public WebClientHandler(Jv jv) {
        super();
        this.mode = 3;
        Objects.requireNonNull(jv);
        this.owner = jv;
    }

    public WebClientHandler(com.google.android.gms.internal.consent_sdk.t_2 consentForm) {
        super();
        this.mode = 4;
        Objects.requireNonNull(consentForm);
        this.owner = consentForm;
    }
}
