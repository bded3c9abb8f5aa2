/*
 * Plays the stream named by the url extra in a PlayerView and sends the useragent extra, or a
 * fixed fallback, as the user-agent header on its HTTP requests. startPlayback builds a new player
 * each time it runs. URLs containing m3u8, iptv.php or /tv/ go through an HLS source, and all
 * others through a progressive source. onStop and onDestroy release the player and null the field,
 * and onResume calls startPlayback again when it is null, so returning to the screen restarts the
 * stream with a new player.
 */
package com.fenletec.tevemexicana;

import common.Checks;

import support.DrmManagerFactory;

import mediautil.Platform;

import app.dispatch.DrmSettings;
import app.dispatch.MediaEntry;
import app.dispatch.StreamPlayer;
import app.dispatch.StreamPlayerBuilder;

import app.ui.HideViewTask;
import app.ui.PlayerEventListener2;

import datasource.HttpSourceFactory;

import drm.DrmHandler;

import extractors.ExtractorSet;

import mediaextract.MediaExtractorFactory;

import loading.LoadErrorPolicy;

import streams.ProgressiveStream;
import streams.StreamSource;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

public class Player extends AppCompatActivity {

    public PlayerView playerView;
    public StreamPlayer exoPlayer;
    public ProgressBar progressBar;
    /**
     * Raw map holding just the user-agent entry, handed to HttpSourceFactory as request
     * properties.
     */
    public HashMap requestHeaders;

    /**
     * Pausing stops sound immediately; the player itself is released later, in onStop.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        FirebaseAnalytics.getInstance(this);

        // Inicializar el ProgressBar
        progressBar = findViewById(R.id.exo_progress_custom);

        // Start playback
        startPlayback();
    }

    /**
     * Every exception is caught and dropped. A missing url extra therefore ends set-up at
     * url.contains with exoPlayer already created but given no source, and onResume does not
     * rebuild it because the field is non-null.
     */
    public final void startPlayback() {
        try {
            Intent intent = getIntent();

            String url = intent.getStringExtra("url");
            String useragent = intent.getStringExtra("useragent");
            String title = intent.getStringExtra("name");

            TextView tv = this.findViewById(R.id.name_canal);
            tv.setText(title);

            // A HideViewTask for the channel-name view is posted to run 5000 ms later.
            tv.postDelayed(new HideViewTask(tv, 1), 5000);

            this.requestHeaders = new HashMap();
            // A null or whitespace-only extra falls back to the fixed agent string.
            if (useragent != null && !useragent.trim().isEmpty()) {
                this.requestHeaders.put("user-agent", useragent);
            } else {
                this.requestHeaders.put("user-agent", "FenleTecT/1.0 Android");
            }

            this.playerView = this.findViewById(R.id.player_view);
            StreamPlayerBuilder builder = new StreamPlayerBuilder(this);
            // A builder may produce only one player: checkState throws if buildCalled is already
            // true, and the flag is set before construction.
            Checks.checkState(!builder.buildCalled);
            builder.buildCalled = true;
            this.exoPlayer = new StreamPlayer(builder);
            this.playerView.setPlayer(this.exoPlayer);

            HttpSourceFactory factory = new HttpSourceFactory();
            factory.setRequestProperties(this.requestHeaders);
            // Connecting and reading each time out after 8000 ms, and redirects between http and
            // https are followed.
            factory.connectTimeoutMs = 8000;
            factory.readTimeoutMs = 8000;
            factory.allowCrossProtocolRedirects = true;

            StreamSource mediaSource;
            // These are plain substring tests, so a URL whose path contains /tv/ goes to HLS even
            // without an m3u8 extension.
            if (url.contains("m3u8") || url.contains("iptv.php") || url.contains("/tv/")) {
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
                // Chunkless preparation lets the HLS source prepare from playlist attributes
                // without first downloading a media segment.
                hlsFactory.allowChunklessPreparation = true;
                mediaSource = hlsFactory.createMediaSource(MediaEntry.fromUri(url));
            } else {
                MediaExtractorFactory mediaSourceFactory = new MediaExtractorFactory(new ExtractorSet());
                Object lock = new Object();
                LoadErrorPolicy loadErrorHandlingPolicy = new LoadErrorPolicy(10);

                MediaEntry mediaItem = MediaEntry.fromUri(url);
                // getClass() throws NullPointerException when properties is null, so an entry
                // without properties fails here and is swallowed by the outer catch.
                mediaItem.properties.getClass();
                mediaItem.properties.getClass();
                DrmSettings drm = mediaItem.properties.drmSettings;
                DrmHandler drmSessionManager;
                // With no DRM settings, or with sdkLevel below 18, the source uses
                // DrmHandler.UNSUPPORTED; otherwise DrmManagerFactory builds the handler.
                if (drm == null || Platform.sdkLevel < 18) {
                    drmSessionManager = DrmHandler.UNSUPPORTED;
                } else {
                    synchronized (lock) {
                        drmSessionManager = !drm.equals(null) ? DrmManagerFactory.create(drm) : null;
                        drmSessionManager.getClass();
                    }
                }
                mediaSource = new ProgressiveStream(mediaItem, factory, mediaSourceFactory, drmSessionManager, loadErrorHandlingPolicy);
            }

            this.exoPlayer.verifyThread();
            this.exoPlayer.internalPlayer.setMediaSource(mediaSource);

            // REPEAT_MODE_ONE replays the item whenever it ends, and setPlayWhenReady(true) starts
            // playback as soon as prepare has buffered enough.
            this.exoPlayer.setRepeatMode(com.google.android.exoplayer2.Player.REPEAT_MODE_ONE);
            this.exoPlayer.prepare();
            this.exoPlayer.setPlayWhenReady(true);

            this.exoPlayer.addListener(new PlayerEventListener2(this));
        } catch (Exception ignored) {}
    }

    /**
     * Sticky immersive flags hide status and navigation bars on every focus gain, since those bars
     * return after dialogs or swipes.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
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

    /**
     * Nulling the field after release is what makes onResume rebuild the player.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Runs before super.onResume. On the first resume after onCreate exoPlayer is already set, so
     * only a player released by onStop is rebuilt.
     */
    @Override
    public final void onResume() {
        Window window = this.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);

        if (this.exoPlayer == null) {
            startPlayback();
        }

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
