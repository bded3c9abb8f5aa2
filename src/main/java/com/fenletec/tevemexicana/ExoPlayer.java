/*
 * Full-screen landscape activity that plays one stream URL from its launching intent, with a
 * banner ad and picture-in-picture support around the player. onCreate reads the URL and optional
 * request extras and builds headers from them. It then picks an HLS, DASH, Smooth Streaming or
 * progressive source by substrings of the URL and starts playback, handing the source and the
 * original extras to a PlayerEventListener. The banner and a receiver for the local FINISH_PIP
 * action are set up at the end of onCreate and torn down in onDestroy. The lifecycle and PiP
 * callbacks share the player and ad fields, and pause, resume or release them depending on PiP
 * state.
 */
package com.fenletec.tevemexicana;

import webview.compat.DelegatingWrapper;

import systemui.InsetsHelper;

import network.ManifestParser;
import network.MediaOptions;

import common.Checks;
import common.PipReceiver;

import player.LocalConfiguration;
import player.MediaItem;
import player.MediaPlayerEngine;
import player.PlayerBuilder;

import insets.InsetsListener;

import app.ui.AdCountdownHelper;
import app.ui.AdViewListener;
import app.ui.AdViewManager;
import app.ui.ClickActionHandler;
import app.ui.DialogClickHandler;
import app.ui.PlayerClickHandler;
import app.ui.PlayerEventListener;
import app.ui.TouchDismissListener;
import app.ui.ViewTouchHandler;

import parsing.ExtractorChain;

import drm.DrmSessionProvider;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;

import callbacks.MultiCallback;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import appset.AppSetIdClient;

import dash.DashMediaSourceTimeline;

import manifest.DashParser;

import smooth.SmoothStreamingSource;

import source.MediaSource;
import source.ProgressiveMediaSource;

import formats.DefaultExtractors;

import extractor.ExtractorsFactory;

import policy.LoadErrorPolicy;

import broadcast.BroadcastRegistry;
import broadcast.ReceiverRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExoPlayer extends AppCompatActivity {
    public MaxAdView adView;

    /**
     * Together with adHidden, adDisabled and noBanner, this must allow the ad before banner
     * refresh is restored on leaving picture-in-picture.
     */
    public boolean adLoaded = false;

    public boolean adHidden = false;

    public boolean adDisabled = false;

    public boolean switchedToWebPlayer = false;

    public boolean wasReady = false;

    /**
     * Read from the NO_BANNER extra; when true the banner is still created but never loaded, and
     * refreshAdVisibility does nothing.
     */
    public boolean noBanner = false;

    public boolean ready = false;

    /**
     * Registered for FINISH_PIP in onCreate and unregistered in onDestroy; the registry matches
     * records by this exact instance, so both calls must see the same object.
     */
    public final PipReceiver pipFinishReceiver = new PipReceiver(1, this);

    /**
     * Index into aspectModes; the starting value 1 selects RESIZE_MODE_FILL.
     */
    public int resizeModeIndex = 1;

    public final int[] aspectModes = {AspectRatioFrameLayout.RESIZE_MODE_FIT, AspectRatioFrameLayout.RESIZE_MODE_FILL,
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT,
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM};

    public TextView touchView;
    public MediaPlayerEngine player;
    public ImageButton nextButton;
    public ImageButton prevButton;
    public ProgressBar loadingIndicator;

    /**
     * On Android 11 and later hides the bars through the insets controller; if the controller is
     * null it returns without falling back. Older versions use the legacy visibility flags
     * instead.
     */
    public final void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.systemBars());
                InsetsHelper.applySystemBarsBehavior(controller);
                return;
            }
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(5895);
    }

    /**
     * Pauses banner refresh while in picture-in-picture and resumes it otherwise; before Android
     * 7, which has no PiP, refresh is always resumed.
     */
    public final void refreshAdVisibility() {
        if (!noBanner && adView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isInPictureInPictureMode()) {
                    AdViewManager.pauseRefresh(adView);
                } else {
                    AdViewManager.resumeRefresh(adView);
                }
            } else {
                AdViewManager.resumeRefresh(adView);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exo_player_activity);
        touchView = findViewById(R.id.touch_view);
        if (touchView != null) {
            touchView.setOnTouchListener(new ViewTouchHandler(0));
        }

        // When this check reports true, a dialog with only a close button is shown and onCreate
        // returns before the player, banner and FINISH_PIP receiver exist; onDestroy's null checks
        // and its empty registry lookup cover that state.
        if (new DelegatingWrapper(21, this).isVpnActive()) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.app_name))
                    .setIcon(R.drawable.ic_info)
                    .setMessage(getString(R.string.no_internet))
                    .setPositiveButton("Cerrar", new DialogClickHandler(0, this))
                    .setCancelable(false)
                    .show();
            return;
        }

        noBanner = getIntent().getBooleanExtra("NO_BANNER", false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        // Orientation is locked to landscape on either side, and the screen stays on while this
        // window is visible.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // A null, empty or blank URL shows a message and calls finish(). finish() does not return,
        // so the banner and receiver setup after this if-else still runs.
        if (url == null || url.trim().isEmpty()) {
            Toast.makeText(this, "No se encontró el enlace del canal.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            String useragent = intent.getStringExtra("useragent");
            String name = intent.getStringExtra("name");
            String referer = intent.getStringExtra("referer");
            String origin = intent.getStringExtra("origin");

            // The redirect extra may be a Boolean or a String; for a String only a
            // case-insensitive "true" counts, so "TRUE" gives true while "yes", "1" or an Integer
            // 1 give false.
            boolean redirect = false;
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("redirect")) {
                Object val = extras.get("redirect");
                if (val instanceof Boolean) {
                    redirect = (Boolean) val;
                } else if (val instanceof String) {
                    redirect = "true".equalsIgnoreCase((String) val);
                }
            }

            // A blank user agent falls back to a fixed default, but referer and origin are only
            // tested for emptiness, not trimmed, so a referer of one space is still sent.
            Map<String, String> headers = new HashMap<>();
            if (useragent != null && !useragent.trim().isEmpty()) {
                headers.put("user-agent", useragent);
            } else {
                headers.put("user-agent", "FenleTecT/1.0 Android");
            }
            if (referer != null && !referer.isEmpty()) {
                headers.put("referer", referer);
            }
            if (origin != null && !origin.isEmpty()) {
                headers.put("origin", origin);
            }

            loadingIndicator = findViewById(R.id.video_loading_progress);
            StyledPlayerView playerView = findViewById(R.id.video_view);
            // This 1000 ms timeout is replaced by the 4000 ms set below before the controller is
            // first shown.
            playerView.setControllerShowTimeoutMs(1000);
            playerView.setOnClickListener(new PlayerClickHandler(this, 0));
            prevButton = findViewById(R.id.exo_prev);
            prevButton.setOnClickListener(new ClickActionHandler(this, playerView, 0));
            nextButton = findViewById(R.id.exo_next);
            nextButton.setOnClickListener(new PlayerClickHandler(this, 1));
            playerView.setOnTouchListener(new TouchDismissListener(0, this));
            playerView.setControllerShowTimeoutMs(4000);
            playerView.showController();
            playerView.setControllerVisibilityListener(new DelegatingWrapper(16, this));

            PlayerBuilder playerBuilder = new PlayerBuilder(this);
            // The flag is checked and then set before the engine is built from the builder, which
            // guards against building twice from one builder.
            Checks.checkState(!playerBuilder.buildCalled);
            playerBuilder.buildCalled = true;
            player = new MediaPlayerEngine(playerBuilder, null);

            MediaOptions mediaOptions = new MediaOptions();
            mediaOptions.setHeaders(headers);
            // Connect and read both time out after 8 seconds, and redirects between http and https
            // are followed.
            mediaOptions.connectTimeoutMs = 8000;
            mediaOptions.readTimeoutMs = 8000;
            mediaOptions.allowCrossProtocolRedirects = true;

            // The stream type is picked from the URL: HLS, DASH, Smooth Streaming, else progressive.
            MediaSource source;
            // Tests run in order and the first match wins: a URL with both "/tv/" and ".mpd" plays
            // as HLS, and an ".ism" URL whose path also contains "mpd" goes to the DASH branch.
            if (url.contains("m3u8") || url.contains("iptv.php") || url.contains("/tv/")) {
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(mediaOptions);
                hlsFactory.allowChunklessPreparation = true;
                source = hlsFactory.createMediaSource(MediaItem.fromUri(url));
            } else if (url.contains("mpd") || url.contains(".mpd")) {
                DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(mediaOptions);
                MediaItem dashItem = MediaItem.fromUri(url);
                LocalConfiguration dashConfig = dashItem.localConfiguration;
                DashParser dashParser = new DashParser();
                List dashKeys = dashConfig.streamKeys;
                // When the media item carries stream keys, the parser is wrapped in an
                // ExtractorChain together with them; with no keys the parser is used directly.
                ManifestParser dashManifestParser = !dashKeys.isEmpty()
                        ? new ExtractorChain(dashParser, 19, dashKeys) : dashParser;
                DrmSessionProvider dashDrm = dashFactory.drmSessionManagerProvider.get(dashItem);
                // The DASH source is assembled from the factory's own components plus the
                // item-specific parser and DRM provider; the Smooth Streaming branch below follows
                // the same pattern.
                source = new DashMediaSourceTimeline(dashItem, dashFactory.manifestDataSourceFactory, dashManifestParser,
                        dashFactory.chunkSourceFactory, dashFactory.compositeSequenceableLoaderFactory, dashDrm,
                        dashFactory.loadErrorHandlingPolicy, dashFactory.fallbackTargetLiveOffsetMs,
                        dashFactory.minLiveStartPositionUs);
            } else if (url.contains(".ism")) {
                SsMediaSource.Factory ssFactory = new SsMediaSource.Factory(mediaOptions);
                MediaItem ssItem = MediaItem.fromUri(url);
                LocalConfiguration ssConfig = ssItem.localConfiguration;
                MultiCallback ssParser = new MultiCallback(2);
                List ssKeys = ssConfig.streamKeys;
                ManifestParser ssManifestParser = !ssKeys.isEmpty()
                        ? new ExtractorChain(ssParser, 19, ssKeys) : ssParser;
                DrmSessionProvider ssDrm = ssFactory.drmSessionManagerProvider.get(ssItem);
                source = new SmoothStreamingSource(ssItem, ssFactory.manifestDataSourceFactory, ssManifestParser,
                        ssFactory.chunkSourceFactory, ssFactory.compositeSequenceableLoaderFactory, ssDrm,
                        ssFactory.loadErrorHandlingPolicy, ssFactory.livePresentationDelayMs);
            } else {
                // Any URL not matched above is played as a single progressive file, with container
                // formats taken from the default extractor set.
                DefaultExtractors ec = new DefaultExtractors();
                ExtractorsFactory mediaExtractor = new ExtractorsFactory(ec);
                AppSetIdClient appSetFactory = new AppSetIdClient(17);
                LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy(10);
                MediaItem mediaItem = MediaItem.fromUri(url);
                DrmSessionProvider drmSession = appSetFactory.provide(mediaItem);
                source = new ProgressiveMediaSource(mediaItem, mediaOptions, mediaExtractor, drmSession, loadErrorPolicy);
            }

            // The view is attached, the source set and prepared, and playback starts once it is
            // ready; the event listener is added last, with the source, the redirect flag and each
            // request extra.
            playerView.setPlayer(player);
            player.setMediaSource(source);
            player.prepare();
            player.setPlayWhenReady(true);
            player.listeners.add(new PlayerEventListener(this, source, redirect,
                    url, name, useragent, referer, origin));
        }

        // The banner is created whenever onCreate gets this far, with refresh paused at once; only
        // when banners are allowed does it get a listener and start loading.
        adView = AdViewManager.createAdaptiveBanner(this, findViewById(R.id.adView));
        AdViewManager.pauseRefresh(adView);

        if (!noBanner) {
            adView.setListener(new AdViewListener(this, 0));
            adView.loadAd();
        }

        hideSystemUi();
        if (adView != null) {
            InsetsListener insetsListener = new InsetsListener(28);
            ViewCompat.setOnApplyWindowInsetsListener(adView, insetsListener);
        }

        // Listens for the local "FINISH_PIP" broadcast.
        BroadcastRegistry broadcastManager = BroadcastRegistry.getInstance(this);
        PipReceiver receiver = pipFinishReceiver;
        IntentFilter filter = new IntentFilter("FINISH_PIP");
        // Registration fills two indexes under the receivers lock: the receiver's record list and
        // each filter action's record list. The same record object goes into both.
        synchronized (broadcastManager.receivers) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            ArrayList receivers = broadcastManager.receivers.get(receiver);
            if (receivers == null) {
                receivers = new ArrayList(1);
                broadcastManager.receivers.put(receiver, receivers);
            }
            receivers.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList activeList = broadcastManager.actions.get(action);
                if (activeList == null) {
                    activeList = new ArrayList(1);
                    broadcastManager.actions.put(action, activeList);
                }
                activeList.add(record);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistration takes the same lock and drops the receiver's list. For each of its
        // records it removes every record of this receiver from each action's list and marks them
        // dead. Lists are walked from the end so removing index k leaves the unvisited lower
        // indices in place, and an action whose list empties is removed. With only this receiver
        // on FINISH_PIP, its one-entry list empties and the key disappears.
        BroadcastRegistry broadcastManager = BroadcastRegistry.getInstance(this);
        PipReceiver receiver = pipFinishReceiver;
        synchronized (broadcastManager.receivers) {
            ArrayList list = broadcastManager.receivers.remove(receiver);
            if (list != null) {
                int i = list.size() - 1;
                while (i >= 0) {
                    ReceiverRecord record = (ReceiverRecord) list.get(i);
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList filtered = broadcastManager.actions.get(action);
                        if (filtered != null) {
                            int k = filtered.size() - 1;
                            while (k >= 0) {
                                ReceiverRecord fr = (ReceiverRecord) filtered.get(k);
                                if (fr.receiver == receiver) {
                                    fr.dead = true;
                                    filtered.remove(k);
                                }
                                k = k - 1;
                            }
                            if (filtered.size() <= 0) {
                                broadcastManager.actions.remove(action);
                            }
                        }
                    }
                    i = i - 1;
                }
            }
        }

        // The banner is removed from the load-time map before it is destroyed, and the player is
        // released and nulled so later callbacks find no player.
        AdCountdownHelper.hideCountdown(touchView);
        if (adView != null) {
            AdViewManager.loadTimes.remove(adView);
            adView.destroy();
        }
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInPictureInPictureMode()) return;
        }
        if (player != null) {
            player.setPlayWhenReady(false);
            player.updateState();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPip, Configuration configuration) {
        super.onPictureInPictureModeChanged(inPip, configuration);
        if (inPip) {
            if (prevButton != null) prevButton.setVisibility(View.GONE);
            if (nextButton != null) nextButton.setVisibility(View.GONE);
            AdCountdownHelper.hideCountdown(touchView);
            if (adView != null) AdViewManager.pauseRefresh(adView);
        } else {
            if (getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
                if (player != null) {
                    player.setPlayWhenReady(false);
                    player.stop();
                    player.release();
                    player = null;
                }
                finish();
            } else if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
                if (!noBanner && !adHidden && !adDisabled && adLoaded && adView != null) {
                    refreshAdVisibility();
                }
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (player != null) {
            player.setPlayWhenReady(true);
            player.updateState();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return;
        if (!hasWindowFocus()) return;
        Window window = getWindow();
        if (window == null) return;
        try {
            enterPictureInPictureMode();
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }
}
