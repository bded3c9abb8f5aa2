/*
 * Runs one of two jobs, chosen by kind. Kind 0 rebuilds the WebView player page: it adds a
 * timestamp parameter to the stream URL, escapes the result into a JavaScript string literal,
 * places it in an HTML page that plays the stream with hls.js and watches for stalls, and loads
 * the page with the activity's referer as base URL while restartAttempts stays within 20. Kind 1
 * hides the banner ad by pausing its refresh and making it fully transparent; TouchHandler runs it
 * when the ad's fade-out ends.
 */
package app.ui;

import template.HtmlTemplate;

import com.fenletec.tevemexicana.MediaPlayerActivity;

public final class HtmlPlayerLoader implements Runnable {
    /**
     * 0 rebuilds and reloads the player page; any other value hides the ad view.
     */
    public final int kind;
    public final MediaPlayerActivity activity;

    public HtmlPlayerLoader(MediaPlayerActivity mediaPlayerActivity, int kind) {
        this.kind = kind;
        this.activity = mediaPlayerActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MediaPlayerActivity mediaPlayerActivity = this.activity;
                // restartAttempts is incremented only after the view, URL and lifecycle checks
                // pass, because && stops at the first false test. For example, at 20 the next pass
                // raises it to 21 and skips the reload, so later runs do nothing while the counter
                // stays above 20.
                if (mediaPlayerActivity.webView != null && mediaPlayerActivity.url != null && !mediaPlayerActivity.isFinishing() && !mediaPlayerActivity.isDestroyed() && ++mediaPlayerActivity.restartAttempts <= 20) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(mediaPlayerActivity.url);
                    // The rnd parameter gives each reload a distinct URL, and "&" is used when a
                    // query already exists. For example, "a.m3u8" becomes "a.m3u8?rnd=<millis>"
                    // and "a.m3u8?x=1" becomes "a.m3u8?x=1&rnd=<millis>".
                    String str = mediaPlayerActivity.url.contains("?") ? "&" : "?";
                    stringBuilder.append(str);
                    stringBuilder.append("rnd=");
                    // The time is in milliseconds, so reloads made in different milliseconds get
                    // different URLs.
                    stringBuilder.append(System.currentTimeMillis());
                    // Escape the stream URL so it stays inside the single-quoted JavaScript string
                    String source = stringBuilder.toString().replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c").replace("\n", "\\n").replace("\r", "\\r");
                    // The escaped source is placed between the two halves of the page, inside
                    // loadSource('...'). The earlier escaping doubles backslashes before it adds
                    // new ones, so the quote escapes stay intact, and it turns "<" into \x3c so a
                    // "</script>" in the URL cannot close the inline script. The page plays the
                    // source only when Hls.isSupported() is true. On fatal errors it restarts
                    // loading for network errors and calls recoverMediaError for media errors.
                    String html = HtmlTemplate.join("<!DOCTYPE html>\n<html>\n<head>\n  <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no'>\n  <style>\n    html, body { margin: 0; padding: 0; background: black; width: 100%; height: 100%; overflow: hidden; }\n    #video-container { position: fixed; top: 0; left: 0; width: 100vw; height: 100vh; background: black; }\n    video { width: 100%; height: 100%; background-color: black; object-fit: contain; }\n    #custom-controls {\n      position: absolute;\n      bottom: 40px;\n      left: 50%;\n      transform: translateX(-50%);\n      display: flex;\n      align-items: center;\n      gap: 12px;\n      background: rgba(0,0,0,0.5);\n      padding: 12px 16px;\n      border-radius: 12px;\n      transition: opacity 0.5s ease;\n      opacity: 1;\n      z-index: 10;\n      color: white;\n      font-family: sans-serif;\n    }\n    #playPauseBtn {\n      background: none;\n      border: none;\n      color: #006545;\n      font-size: 28px;\n      cursor: pointer;\n    }\n    #seekbar {\n      width: 200px;\n      height: 4px;\n      appearance: none;\n      background: #CF0921;\n      border-radius: 4px;\n      outline: none;\n      cursor: pointer;\n    }\n    #seekbar::-webkit-slider-thumb {\n      appearance: none;\n      height: 16px;\n      width: 16px;\n      background: #fff;\n      border-radius: 50%;\n      border: none;\n      margin-top: -6px;\n    }\n    #seekbar::-moz-range-thumb {\n      height: 16px;\n      width: 16px;\n      background: #fff;\n      border-radius: 50%;\n      border: none;\n    }\n    #time-label {\n      font-size: 12px;\n    }\n    #loading-overlay {\n      position: absolute;\n      top: 0; left: 0; width: 100%; height: 100%;\n      background: #000;\n      display: flex;\n      align-items: center;\n      justify-content: center;\n      z-index: 20;\n    }\n    .spinner {\n      width: 60px;\n      height: 60px;\n      border: 8px solid #ffffff30;\n      border-top: 8px solid #fff;\n      border-radius: 50%;\n      animation: spin 1s linear infinite;\n    }\n    @keyframes spin {\n      0% { transform: rotate(0deg); }\n      100% { transform: rotate(360deg); }\n    }\n  </style>\n  <script src='https://cdn.jsdelivr.net/npm/hls.js@latest'></script>\n</head>\n<body>\n  <div id='video-container'>\n    <video id='video' muted playsinline></video>\n    <div id='custom-controls'>\n      <button id='playPauseBtn'>\u25ba</button>\n      <input type='range' id='seekbar' min='0' max='100' value='0'>\n      <span id='time-label'>00:00/00:00</span>\n    </div>\n    <div id='loading-overlay'><div class='spinner'></div></div>\n  </div>\n  <script>\n    const video = document.getElementById('video');\n    const playPauseBtn = document.getElementById('playPauseBtn');\n    const controls = document.getElementById('custom-controls');\n    const seekbar = document.getElementById('seekbar');\n    const timeLabel = document.getElementById('time-label');\n    const loadingOverlay = document.getElementById('loading-overlay');\n    let hls, frozenChecks = 0, lastTime = 0, buffering = false, zeroReadyCounter = 0, controlsTimeout;\n\n    function formatTime(seconds) {\n      const m = Math.floor(seconds / 60);\n      const s = Math.floor(seconds % 60);\n      return (m < 10 ? '0' : '') + m + ':' + (s < 10 ? '0' : '') + s;\n    }\n    function showLoading() {\n      loadingOverlay.style.display = 'flex';\n      if (!video.paused) video.pause();\n      video.muted = true;\n    }\n    function hideLoading() {\n      loadingOverlay.style.display = 'none';\n      video.muted = false;\n      if (video.paused) video.play().catch(() => {});\n    }\n    function reproducirConSonido() {\n      video.muted = false;\n      video.volume = 1.0;\n      video.play().catch(() => {});\n    }\n    function actualizarIcono() {\n      playPauseBtn.textContent = video.paused ? '\u25ba' : '\u275a\u275a';\n    }\n    function ocultarControlesConDelay() {\n      clearTimeout(controlsTimeout);\n      controlsTimeout = setTimeout(() => { controls.style.opacity = '0'; }, 3000);\n    }\n    playPauseBtn.addEventListener('click', () => {\n      if (video.paused) video.play(); else video.pause();\n      actualizarIcono(); ocultarControlesConDelay();\n    });\n    video.addEventListener('click', () => {\n      controls.style.opacity = '1'; ocultarControlesConDelay();\n    });\n    video.addEventListener('play', () => { actualizarIcono(); ocultarControlesConDelay(); });\n    video.addEventListener('pause', () => { controls.style.opacity = '1'; actualizarIcono(); });\n    video.addEventListener('timeupdate', () => {\n      seekbar.max = video.duration;\n      seekbar.value = video.currentTime;\n      timeLabel.textContent = formatTime(video.currentTime) + ' / ' + formatTime(video.duration);\n    });\n    seekbar.addEventListener('input', () => {\n      video.currentTime = seekbar.value;\n      controls.style.opacity = '1'; ocultarControlesConDelay();\n    });\n    function iniciarHls() {\n      hls = new Hls();\n      hls.attachMedia(video);\n      hls.loadSource('",
                            source,
                            "');\n      showLoading();\n      video.muted = false;\n      video.play().catch(() => {});\n      hls.on(Hls.Events.ERROR, function (event, data) {\n        if (data && data.fatal) {\n          switch (data.type) {\n            case Hls.ErrorTypes.NETWORK_ERROR: hls.startLoad(); break;\n            case Hls.ErrorTypes.MEDIA_ERROR: hls.recoverMediaError(); break;\n            default: break;\n          }\n        }\n      });\n      detectarCongelamiento();\n      detectarBuffering();\n      video.addEventListener('playing', () => {\n        let checks = 0, exitos = 0, lastTime = Math.floor(video.currentTime);\n        function verificarProgresoReal() {\n          let actual = Math.floor(video.currentTime);\n          if (actual === lastTime + 1) exitos++; else exitos = 0;\n          lastTime = actual; checks++;\n          if (exitos >= 3) {\n            if (window.AndroidInterface && AndroidInterface.marcarReproduccion) {\n              AndroidInterface.marcarReproduccion();\n            }\n            hideLoading();\n            reproducirConSonido();\n          } else if (checks < 6) setTimeout(verificarProgresoReal, 1000);\n        }\n        setTimeout(verificarProgresoReal, 1000);\n      });\n    }\n    function detectarCongelamiento() {\n      if (!video) return;\n      if (Math.abs(video.currentTime - lastTime) < 0.01) {\n        frozenChecks++;\n        if (frozenChecks === 1) showLoading();\n        if (frozenChecks >= 8 && window.AndroidInterface && AndroidInterface.reiniciarWebView) {\n          AndroidInterface.reiniciarWebView();\n          return;\n        }\n      } else {\n        frozenChecks = 0;\n      }\n      lastTime = video.currentTime;\n      setTimeout(detectarCongelamiento, 1000);\n    }\n    function detectarBuffering() {\n      if (!video) return;\n      if (video.readyState < 2) {\n        if (!buffering) {\n          buffering = true;\n          showLoading();\n        }\n        if (video.readyState === 0) {\n          zeroReadyCounter++;\n          if (zeroReadyCounter >= 8) {\n            if (window.AndroidInterface && AndroidInterface.reiniciarWebView) {\n              AndroidInterface.reiniciarWebView();\n            }\n            return;\n          }\n        } else {\n          zeroReadyCounter = 0;\n        }\n      } else {\n        if (buffering) {\n          buffering = false;\n          hideLoading();\n        }\n        zeroReadyCounter = 0;\n      }\n      setTimeout(detectarBuffering, 1000);\n    }\n\n    if (Hls.isSupported()) {\n      iniciarHls();\n    }\n  </script>\n</body>\n</html>");
                    // Once playing starts, the page needs three one-second advances in a row
                    // within six checks before it calls AndroidInterface.marcarReproduccion, hides
                    // the overlay and turns the sound on. Separate one-second polls call
                    // AndroidInterface.reiniciarWebView after eight readings in a row with
                    // currentTime unchanged, or eight in a row with readyState 0. Each bridge call
                    // is made only after checking that it exists. The referer is passed as the
                    // base URL, which becomes the page's location.
                    mediaPlayerActivity.webView.loadDataWithBaseURL(mediaPlayerActivity.referer, html, "text/html", "UTF-8", null);
                }
                return;
            }
            default: {
                MediaPlayerActivity mediaPlayerActivity = this.activity;
                // Kind 1 runs as the end action of the ad fade-out in TouchHandler, so refresh is
                // paused and alpha is set to 0 once the animation has finished.
                AdViewManager.pauseRefresh(mediaPlayerActivity.adView);
                mediaPlayerActivity.adView.setAlpha(0.0f);
                return;
            }
        }
    }
}
