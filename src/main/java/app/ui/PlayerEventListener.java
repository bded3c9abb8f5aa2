package app.ui;

import android.content.Intent;
import android.view.View;

import com.fenletec.tevemexicana.ExoPlayer;
import com.fenletec.tevemexicana.MediaPlayerActivity;
import com.google.android.exoplayer2.M0_2;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.X_2;
import com.google.android.exoplayer2.Z_2;
import com.google.android.exoplayer2.r0_2;
import com.google.android.exoplayer2.s0_2;
import com.google.android.exoplayer2.t0_2;

import java.util.List;

import source.MediaSource;

/**
 * Escucha de estado del player (Player.Listener) para el flujo de reproducción
 * de ExoPlayer; ante un error puede pasar la reproducción a
 * MediaPlayerActivity con los mismos datos.
 */
public final class PlayerEventListener implements Player.Listener {

    public final ExoPlayer player;
    public final MediaSource mediaSource;
    public final boolean redirect;
    public final String url;
    public final String name;
    public final String userAgent;
    public final String referer;
    public final String origin;

    /**
     * The url and header values are kept only to hand them on to MediaPlayerActivity if playback
     * fails.
     */
    public PlayerEventListener(ExoPlayer player, MediaSource mediaSource, boolean redirect, String url, String name, String userAgent, String referer, String origin) {
        this.player = player;
        this.mediaSource = mediaSource;
        this.redirect = redirect;
        this.url = url;
        this.name = name;
        this.userAgent = userAgent;
        this.referer = referer;
        this.origin = origin;
    }

    /**
     * Only onPlayerError and onPlayerStateChanged act; every other callback is empty.
     */
    @Override
    public void D(s0_2 error) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public void H(C2.c_2 cues) {
    }

    @Override
    public void K(boolean shuffle) {
    }

    @Override
    public void a(int value) {
    }

    @Override
    public void b(boolean isPlaying) {
    }

    @Override
    public void c(M0_2 playbackParams) {
    }

    @Override
    public void d(int durationMs, boolean remote) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void h(int count) {
    }

    @Override
    public void i(r0_2 parameters) {
    }

    @Override
    public void j(Z_2 mediaMetadata) {
    }

    @Override
    public void k(boolean active) {
    }

    @Override
    public void l(M2.y_2 grid) {
    }

    @Override
    public void n(t0_2 commands) {
    }

    @Override
    public void q(j2.c_2 oneSignalEvent) {
    }

    @Override
    public void s(int index) {
    }

    @Override
    public void u(X_2 phase, int reason) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void x(boolean b) {
    }

    @Override
    public void onCues(List cues) {
    }

    @Override
    public void p(int position) {
    }

    @Override
    public void C(Q2.w_2 metadata) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Any error clears the ad flags first, so the banner stays hidden whichever branch
        // follows.
        player.adLoaded = false;
        player.adHidden = true;
        // If the ready state was already reached (wasReady is set in onPlayerStateChanged), or
        // redirect is off, playback retries in place. It prepares the source again and sets
        // playWhenReady, the same steps onPlayerStateChanged uses for idle and ended, instead of
        // switching activities.
        if (player.wasReady || !redirect) {
            player.player.prepare(mediaSource);
            player.player.setPlayWhenReady(true);
            return;
        }
        // switchedToWebPlayer works as a one-shot guard. Several errors still trigger only one
        // switch, and none happens while this activity is going away.
        if (player.switchedToWebPlayer || player.isFinishing() || player.isDestroyed()) {
            return;
        }

        player.switchedToWebPlayer = true;

        if (player.adView != null) {
            AdViewManager.pauseRefresh(player.adView);
        }

        if (player.player != null) {
            player.player.setPlayWhenReady(false);
            player.player.stop();
            player.player.release();
            player.player = null;
        }

        // The extra keys are what MediaPlayerActivity receives, so renaming one here loses that
        // value there.
        Intent intent = new Intent(player, MediaPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("useragent", userAgent);
        intent.putExtra("referer", referer);
        intent.putExtra("origin", origin);
        player.startActivity(intent);
        // Finishing keeps Back from returning to the failed player.
        player.finish();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // Idle and ended prepare the source again and play, buffering shows the loading indicator,
        // and ready hides it, marks the ad loaded and may show the banner. Other values are ignored.
        if (state != Player.STATE_IDLE) {
            if (state != Player.STATE_BUFFERING) {
                if (state != Player.STATE_READY) {
                    if (state == Player.STATE_ENDED) {
                        player.player.prepare(mediaSource);
                        player.player.setPlayWhenReady(true);
                    }
                } else {
                    player.wasReady = true;
                    player.adLoaded = true;
                    player.loadingIndicator.setVisibility(View.GONE);
                    // The banner shows only if banners are on and the user has neither hidden nor
                    // dismissed it.
                    if (!player.noBanner && !player.adHidden && !player.adDisabled) {
                        player.refreshAdVisibility();
                    }

                    // The ready flag limits the prevButton reveal to the first time state 3
                    // arrives.
                    if (!player.ready) {
                        if (player.prevButton != null) {
                            player.prevButton.setVisibility(View.VISIBLE);
                        }

                        player.ready = true;
                    }
                }
            } else {
                player.loadingIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            player.loadingIndicator.setVisibility(View.GONE);
            player.player.prepare(mediaSource);
            player.player.setPlayWhenReady(true);
        }
    }
}
