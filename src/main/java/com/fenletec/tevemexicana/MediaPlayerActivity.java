/*
 * Plays a stream URL from the launching intent in a full-screen landscape WebView under an
 * adaptive banner ad, unless isVpnActive() returns true, in which case only a network alert is
 * shown. The extras url, useragent, referer and origin fill the fields. A URL containing .m3u8 is
 * played by an inline hls.js page, and any other URL is loaded directly with Referer and Origin
 * headers. The inline page calls back into this activity through the AndroidInterface bridge,
 * asking for a reload via reiniciarWebView when playback stalls. onDestroy releases the banner and
 * WebView, and onWindowFocusChanged hides the system bars again whenever focus returns.
 */
package com.fenletec.tevemexicana;

import template.HtmlTemplate;

import webview.compat.DelegatingWrapper;

import app.ui.AdCountdownHelper;
import app.ui.AdViewListener;
import app.ui.AdViewManager;
import app.ui.HtmlPlayerLoader;
import app.ui.QuietChromeClient;
import app.ui.TouchHandler;
import app.ui.ViewTouchHandler;

import systembars.SystemBarsHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class MediaPlayerActivity extends AppCompatActivity {
    public WebView webView;
    public MaxAdView adView;
    /**
     * Default agent, replaced only when the intent carries a useragent extra; setUserAgentString
     * in onCreate applies it to the requests webView makes, including those from page script.
     */
    public String userAgent = "Mozilla/5.0 (Android)";
    /**
     * Empty means not given. On the .m3u8 path an empty value is derived from the stream URL and
     * then becomes the base URL of the inline page; on the direct path it is sent as a Referer
     * header only when non-empty.
     */
    public String referer = "";
    /**
     * Empty means not given; derived from the stream URL only on the .m3u8 path, and sent as an
     * Origin header only on the direct-load path when non-empty.
     */
    public String origin = "";
    /**
     * Taken from the url extra; null when that extra is absent, which sends control to the
     * direct-load branch.
     */
    public String url;
    /**
     * Wired to a ViewTouchHandler when the layout contains it, and handed to
     * AdCountdownHelper.hideCountdown in onDestroy.
     */
    public TextView tapView;
    public boolean adDismissed = false;
    /**
     * Page script sets this back to 0 through resetearIntentosReinicio; this class changes it
     * nowhere else.
     */
    public int restartAttempts = 0;

    /**
     * tapView is wired first, and everything else runs only when isVpnActive() is false; on the
     * other path webView and adView stay null, which the null checks in onDestroy account for.
     * Extras are read before the WebView settings because userAgent feeds setUserAgentString and
     * referer feeds the load call.
     */
    @SuppressLint({"SetJavaScriptEnabled", "MissingInflatedId", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);

        tapView = findViewById(R.id.tapView);
        // findViewById returns null when the current layout has no view with this id, so the touch
        // handler is attached only if the view exists.
        if (tapView != null) {
            tapView.setOnTouchListener(new ViewTouchHandler(0));
        }

        DelegatingWrapper vpnCheck = new DelegatingWrapper(21, this);
        if (vpnCheck.isVpnActive()) {
            DelegatingWrapper.showAlertDialog(this, getString(R.string.title_network), getString(R.string.message_network));
        } else {
            webView = findViewById(R.id.webview);
            // Sensor landscape allows either landscape side; together with FLAG_KEEP_SCREEN_ON
            // below, the display stays awake while this window is shown.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            Intent intent = getIntent();
            url = intent.getStringExtra("url");
            if (intent.hasExtra("useragent")) {
                userAgent = intent.getStringExtra("useragent");
            }
            // A null extra, as a hand-over from the native player carries, counts as not given.
            if (intent.getStringExtra("referer") != null) {
                referer = intent.getStringExtra("referer");
            }
            if (intent.getStringExtra("origin") != null) {
                origin = intent.getStringExtra("origin");
            }

            // JavaScript must stay enabled: both the inline player script and the AndroidInterface
            // bridge depend on it.
            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            // Lets the page start media from script, since iniciarHls calls video.play() without
            // any user tap.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            // Lets http subresources such as playlists or segments load even when the page's base
            // URL uses https.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // Read once here, so later changes to the userAgent field do not reach the WebView.
            webSettings.setUserAgentString(userAgent);

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // Fondo negro, sin barras de desplazamiento
            webView.setBackgroundColor(Color.BLACK);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webView.setScrollContainer(false);

            // The inflated banner is replaced by whatever createAdaptiveBanner returns. Every
            // later call, including removal from AdViewManager.loadTimes in onDestroy, uses that
            // returned instance, so the field must keep pointing to it.
            adView = findViewById(R.id.adView);
            adView = AdViewManager.createAdaptiveBanner(this, adView);
            AdViewManager.register(adView);

            adView.setAlpha(1.0f); // asegurar que el banner sea visible

            // listeners
            adView.setListener(new AdViewListener(this, 1));

            // Load the ad
            adView.loadAd();


            // Setting a plain WebViewClient keeps navigations and redirects inside this WebView
            // instead of handing them to another app.
            webView.setWebChromeClient(new QuietChromeClient());
            webView.setWebViewClient(new WebViewClient());
            webView.setOnTouchListener(new TouchHandler(0, this));
            // The name must match the window.AndroidInterface checks in the inline script. The
            // script tests for the bridge before each call, so renaming only one side silently
            // stops reload requests instead of raising an error.
            webView.addJavascriptInterface(this, "AndroidInterface");

            // Any URL containing .m3u8 anywhere, even in a query string, takes the inline hls.js
            // path. The null check keeps contains from running on a missing extra and sends a null
            // url to the direct-load branch.
            if (url != null && url.contains(".m3u8")) {
                try {
                    URL parsedUrl = new URL(url);
                    if (referer.isEmpty()) {
                        referer = parsedUrl.getProtocol() + "://" + parsedUrl.getHost() + "/";
                    }
                    if (origin.isEmpty()) {
                        origin = parsedUrl.getProtocol() + "://" + parsedUrl.getHost();
                    }
                } catch (Exception ignored) {}

                // Escapar la URL para insertarla en una cadena JavaScript
                String jsUrl = url.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c")
                        .replace("\n", "\\n").replace("\r", "\\r");

                // Joins three parts: the markup and script up to hls.loadSource(', the escaped
                // jsUrl, and the rest. The escaping doubles each backslash, turns a quote into \'
                // and turns < into \x3c, so the URL stays inside the single-quoted JavaScript
                // string and cannot close the script element. The page overlays play/pause, a seek
                // bar bound to currentTime and duration, and a time label. The controls fade to
                // opacity 0 three seconds after the last interaction and reappear on tap or pause.
                String playerHtml = HtmlTemplate.join(
                        "<!DOCTYPE html>\n" +
                                "<html>\n" +
                                "<head>\n" +
                                "  <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no'>\n" +
                                "  <style>\n" +
                                "    html, body { margin: 0; padding: 0; background: black; width: 100%; height: 100%; overflow: hidden; }\n" +
                                "    #video-container { position: fixed; top: 0; left: 0; width: 100vw; height: 100vh; background: black; }\n" +
                                "    video { width: 100%; height: 100%; background-color: black; object-fit: contain; }\n" +
                                "    #custom-controls {\n" +
                                "      position: absolute;\n" +
                                "      bottom: 40px;\n" +
                                "      left: 50%;\n" +
                                "      transform: translateX(-50%);\n" +
                                "      display: flex;\n" +
                                "      align-items: center;\n" +
                                "      gap: 12px;\n" +
                                "      background: rgba(0,0,0,0.5);\n" +
                                "      padding: 12px 16px;\n" +
                                "      border-radius: 12px;\n" +
                                "      transition: opacity 0.5s ease;\n" +
                                "      opacity: 1;\n" +
                                "      z-index: 10;\n" +
                                "      color: white;\n" +
                                "      font-family: sans-serif;\n" +
                                "    }\n" +
                                "    #playPauseBtn {\n" +
                                "      background: none;\n" +
                                "      border: none;\n" +
                                "      color: #006545;\n" +    // <-- Color para el botón de play
                                "      font-size: 28px;\n" +
                                "      cursor: pointer;\n" +
                                "    }\n" +
                                "    #seekbar {\n" +
                                "      width: 200px;\n" +
                                "      height: 4px;\n" +
                                "      appearance: none;\n" +
                                "      background: #CF0921;\n" +   // <-- Color barra seek
                                "      border-radius: 4px;\n" +
                                "      outline: none;\n" +
                                "      cursor: pointer;\n" +
                                "    }\n" +
                                "    #seekbar::-webkit-slider-thumb {\n" +
                                "      appearance: none;\n" +
                                "      height: 16px;\n" +
                                "      width: 16px;\n" +
                                "      background: #fff;\n" +   // Blanco
                                "      border-radius: 50%;\n" +
                                "      border: none;\n" +
                                "      margin-top: -6px;\n" +
                                "    }\n" +
                                "    #seekbar::-moz-range-thumb {\n" +
                                "      height: 16px;\n" +
                                "      width: 16px;\n" +
                                "      background: #fff;\n" +
                                "      border-radius: 50%;\n" +
                                "      border: none;\n" +
                                "    }\n" +
                                "    #time-label {\n" +
                                "      font-size: 12px;\n" +
                                "    }\n" +
                                "    #loading-overlay {\n" +
                                "      position: absolute;\n" +
                                "      top: 0; left: 0; width: 100%; height: 100%;\n" +
                                "      background: #000;\n" +
                                "      display: flex;\n" +
                                "      align-items: center;\n" +
                                "      justify-content: center;\n" +
                                "      z-index: 20;\n" +
                                "    }\n" +
                                "    .spinner {\n" +
                                "      width: 60px;\n" +
                                "      height: 60px;\n" +
                                "      border: 8px solid #ffffff30;\n" +
                                "      border-top: 8px solid #fff;\n" +
                                "      border-radius: 50%;\n" +
                                "      animation: spin 1s linear infinite;\n" +
                                "    }\n" +
                                "    @keyframes spin {\n" +
                                "      0% { transform: rotate(0deg); }\n" +
                                "      100% { transform: rotate(360deg); }\n" +
                                "    }\n" +
                                "  </style>\n" +
                                "  <script src='https://cdn.jsdelivr.net/npm/hls.js@latest'></script>\n" +
                                "</head>\n" +
                                "<body>\n" +
                                "  <div id='video-container'>\n" +
                                "    <video id='video' muted playsinline></video>\n" +
                                "    <div id='custom-controls'>\n" +
                                "      <button id='playPauseBtn'>►</button>\n" +
                                "      <input type='range' id='seekbar' min='0' max='100' value='0'>\n" +
                                "      <span id='time-label'>00:00/00:00</span>\n" +
                                "    </div>\n" +
                                "    <div id='loading-overlay'><div class='spinner'></div></div>\n" +
                                "  </div>\n" +
                                "  <script>\n" +
                                "    const video = document.getElementById('video');\n" +
                                "    const playPauseBtn = document.getElementById('playPauseBtn');\n" +
                                "    const controls = document.getElementById('custom-controls');\n" +
                                "    const seekbar = document.getElementById('seekbar');\n" +
                                "    const timeLabel = document.getElementById('time-label');\n" +
                                "    const loadingOverlay = document.getElementById('loading-overlay');\n" +
                                "    let hls, frozenChecks = 0, lastTime = 0, buffering = false, zeroReadyCounter = 0, controlsTimeout;\n" +
                                "\n" +
                                "    function formatTime(seconds) {\n" +
                                "      const m = Math.floor(seconds / 60);\n" +
                                "      const s = Math.floor(seconds % 60);\n" +
                                "      return (m < 10 ? '0' : '') + m + ':' + (s < 10 ? '0' : '') + s;\n" +
                                "    }\n" +
                                "    function showLoading() {\n" +
                                "      loadingOverlay.style.display = 'flex';\n" +
                                "      if (!video.paused) video.pause();\n" +
                                "      video.muted = true;\n" +
                                "    }\n" +
                                "    function hideLoading() {\n" +
                                "      loadingOverlay.style.display = 'none';\n" +
                                "      video.muted = false;\n" +
                                "      if (video.paused) video.play().catch(() => {});\n" +
                                "    }\n" +
                                "    function reproducirConSonido() {\n" +
                                "      video.muted = false;\n" +
                                "      video.volume = 1.0;\n" +
                                "      video.play().catch(() => {});\n" +
                                "    }\n" +
                                "    function actualizarIcono() {\n" +
                                "      playPauseBtn.textContent = video.paused ? '►' : '❚❚';\n" +
                                "    }\n" +
                                "    function ocultarControlesConDelay() {\n" +
                                "      clearTimeout(controlsTimeout);\n" +
                                "      controlsTimeout = setTimeout(() => { controls.style.opacity = '0'; }, 3000);\n" +
                                "    }\n" +
                                "    playPauseBtn.addEventListener('click', () => {\n" +
                                "      if (video.paused) video.play(); else video.pause();\n" +
                                "      actualizarIcono(); ocultarControlesConDelay();\n" +
                                "    });\n" +
                                "    video.addEventListener('click', () => {\n" +
                                "      controls.style.opacity = '1'; ocultarControlesConDelay();\n" +
                                "    });\n" +
                                "    video.addEventListener('play', () => { actualizarIcono(); ocultarControlesConDelay(); });\n" +
                                "    video.addEventListener('pause', () => { controls.style.opacity = '1'; actualizarIcono(); });\n" +
                                "    video.addEventListener('timeupdate', () => {\n" +
                                "      seekbar.max = video.duration;\n" +
                                "      seekbar.value = video.currentTime;\n" +
                                "      timeLabel.textContent = formatTime(video.currentTime) + ' / ' + formatTime(video.duration);\n" +
                                "    });\n" +
                                "    seekbar.addEventListener('input', () => {\n" +
                                "      video.currentTime = seekbar.value;\n" +
                                "      controls.style.opacity = '1'; ocultarControlesConDelay();\n" +
                                "    });\n" +
                                "    function iniciarHls() {\n" +
                                "      hls = new Hls();\n" +
                                "      hls.attachMedia(video);\n" +
                                "      hls.loadSource('",
                        jsUrl,
                        "');\n" +
                                "      showLoading();\n" +
                                "      video.muted = false;\n" +
                                "      video.play().catch(() => {});\n" +
                                "      hls.on(Hls.Events.ERROR, function (event, data) {\n" +
                                "        if (data && data.fatal) {\n" +
                                "          switch (data.type) {\n" +
                                "            case Hls.ErrorTypes.NETWORK_ERROR: hls.startLoad(); break;\n" +
                                "            case Hls.ErrorTypes.MEDIA_ERROR: hls.recoverMediaError(); break;\n" +
                                "            default: break;\n" +
                                "          }\n" +
                                "        }\n" +
                                "      });\n" +
                                "      detectarCongelamiento();\n" +
                                "      detectarBuffering();\n" +
                                "      video.addEventListener('playing', () => {\n" +
                                "        let checks = 0, exitos = 0, lastTime = Math.floor(video.currentTime);\n" +
                                "        function verificarProgresoReal() {\n" +
                                "          let actual = Math.floor(video.currentTime);\n" +
                                "          if (actual === lastTime + 1) exitos++; else exitos = 0;\n" +
                                "          lastTime = actual; checks++;\n" +
                                "          if (exitos >= 3) {\n" +
                                "            if (window.AndroidInterface && AndroidInterface.marcarReproduccion) {\n" +
                                "              AndroidInterface.marcarReproduccion();\n" +
                                "            }\n" +
                                "            hideLoading();\n" +
                                "            reproducirConSonido();\n" +
                                "          } else if (checks < 6) setTimeout(verificarProgresoReal, 1000);\n" +
                                "        }\n" +
                                "        setTimeout(verificarProgresoReal, 1000);\n" +
                                "      });\n" +
                                "    }\n" +
                                "    function detectarCongelamiento() {\n" +
                                "      if (!video) return;\n" +
                                "      if (Math.abs(video.currentTime - lastTime) < 0.01) {\n" +
                                "        frozenChecks++;\n" +
                                "        if (frozenChecks === 1) showLoading();\n" +
                                "        if (frozenChecks >= 8 && window.AndroidInterface && AndroidInterface.reiniciarWebView) {\n" +
                                "          AndroidInterface.reiniciarWebView();\n" +
                                "          return;\n" +
                                "        }\n" +
                                "      } else {\n" +
                                "        frozenChecks = 0;\n" +
                                "      }\n" +
                                "      lastTime = video.currentTime;\n" +
                                "      setTimeout(detectarCongelamiento, 1000);\n" +
                                "    }\n" +
                                "    function detectarBuffering() {\n" +
                                "      if (!video) return;\n" +
                                "      if (video.readyState < 2) {\n" +
                                "        if (!buffering) {\n" +
                                "          buffering = true;\n" +
                                "          showLoading();\n" +
                                "        }\n" +
                                "        if (video.readyState === 0) {\n" +
                                "          zeroReadyCounter++;\n" +
                                "          if (zeroReadyCounter >= 8) {\n" +
                                "            if (window.AndroidInterface && AndroidInterface.reiniciarWebView) {\n" +
                                "              AndroidInterface.reiniciarWebView();\n" +
                                "            }\n" +
                                "            return;\n" +
                                "          }\n" +
                                "        } else {\n" +
                                "          zeroReadyCounter = 0;\n" +
                                "        }\n" +
                                "      } else {\n" +
                                "        if (buffering) {\n" +
                                "          buffering = false;\n" +
                                "          hideLoading();\n" +
                                "        }\n" +
                                "        zeroReadyCounter = 0;\n" +
                                "      }\n" +
                                "      setTimeout(detectarBuffering, 1000);\n" +
                                "    }\n" +
                                "\n" +
                                "    if (Hls.isSupported()) {\n" +
                                "      iniciarHls();\n" +
                                "    }\n" +
                                "  </script>\n" +
                                "</body>\n" +
                                "</html>");

                // referer becomes the document URL of the inline page, so requests from hls.js
                // come from the stream's own scheme and host. iniciarHls runs only if
                // Hls.isSupported(). It shows the loading overlay, which pauses and mutes the
                // video, then unmutes and asks to play. On fatal errors it restarts loading for
                // network errors, calls recoverMediaError for media errors and ignores the rest.
                // It also starts the one-second freeze and buffering polls, and starts a progress
                // check on each playing event.
                webView.loadDataWithBaseURL(
                        referer,
                        playerHtml,
                        "text/html",
                        "UTF-8",
                        null
                );
            } else {
                // Headers passed to loadUrl apply to this top-level request only. referer and
                // origin here come solely from the extras, because deriving them from the URL
                // happens only on the .m3u8 path.
                Map<String, String> headers = new HashMap<>();
                if (referer != null && !referer.isEmpty()) {
                    headers.put("Referer", referer);
                }
                if (origin != null && !origin.isEmpty()) {
                    headers.put("Origin", origin);
                }
                webView.loadUrl(url, headers);
            }
        }
    }

    /**
     * The inline page calls this after 8 consecutive one-second ticks in which currentTime moved
     * less than 0.01 s, or after 8 consecutive ticks with readyState 0; each poll stops
     * rescheduling itself once it makes the call. Bridge calls arrive on a WebView background
     * thread, so the HtmlPlayerLoader task is posted to the UI thread through runOnUiThread.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void reiniciarWebView() {
        runOnUiThread(new HtmlPlayerLoader(this, 0));
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void resetearIntentosReinicio() {
        restartAttempts = 0;
    }

    /**
     * The inline page calls this when three consecutive one-second checks after a playing event
     * each see floor(currentTime) rise by exactly 1; for example 10 at the playing event, then 11,
     * 12 and 13. At most six checks are made. The page then hides the overlay and unmutes at
     * volume 1. The Java side takes no action on the call.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void marcarReproduccion() { // Vacío
    }

    /**
     * The countdown on tapView is cleared first. adView and webView are null when isVpnActive()
     * was true in onCreate, so each cleanup is guarded. Loading about:blank and calling
     * stopLoading unload the page and its media, and fresh default clients drop the reference to
     * QuietChromeClient before destroy. Any exception along the way is ignored, and the field is
     * nulled either way.
     */
    @Override
    public final void onDestroy() {
        AdCountdownHelper.hideCountdown(tapView);
        super.onDestroy();
        if (adView != null) {
            // Removes this banner from the static AdViewManager.loadTimes before destroying it, so
            // that map does not keep holding a destroyed view.
            AdViewManager.loadTimes.remove(adView);
            adView.destroy();
            adView = null;
        }
        if (webView != null) {
            try {
                webView.loadUrl("about:blank");
                webView.stopLoading();
                webView.clearHistory();
                webView.clearCache(true);
                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new WebViewClient());
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception ignored) {}

            webView = null;
        }
    }

    /**
     * Re-applied on every focus gain because dialogs or a swipe can bring the bars back. From
     * VERSION_CODES.R the insets controller hides status and navigation bars and SystemBarsHelper
     * sets its behaviour. Below that level the deprecated flags give sticky immersive full screen,
     * in which bars revealed by a swipe hide again by themselves.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.systemBars());
                    SystemBarsHelper.applyBehavior(insetsController);
                }
            } else {
                // Flags deprecadas, usadas en versiones anteriores a Android 11
                @SuppressLint("InlinedApi")
                final int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }
        }
    }
}
