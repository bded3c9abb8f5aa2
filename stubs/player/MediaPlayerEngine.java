// Stand-in for ExoPlayer's player: no renderer; prepare() requests the source's URL and reports the answer as player states.
package player;

import app.dispatch.PlaybackError;
import app.dispatch.PlayerListener;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import source.MediaSource;

public class MediaPlayerEngine {
    /** Player.Listener listeners (ExoPlayer screen) and app.dispatch.PlayerListener ones (Player screen) share this list. */
    public final List<Object> listeners = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MediaSource source;
    public boolean playWhenReady;
    /** Last state delivered: 1 idle, 2 buffering, 3 ready. */
    public int state = 1;
    /** True while a request is in flight; a prepare() then does nothing. */
    public boolean loading;
    public boolean released;
    // Bumped by prepare() and stop(), so the answer of a request that stop() abandoned is dropped.
    int generation;

    public MediaPlayerEngine(PlayerBuilder builder, Object wrappingPlayer) {
    }

    public void setMediaSource(MediaSource source) {
        this.source = source;
    }

    public void prepare() {
        if (loading || released || source == null) {
            return;
        }
        loading = true;
        final int gen = ++generation;
        final MediaSource src = source;
        post(gen, 2, null);
        new Thread(() -> {
            PlaybackError error = null;
            try {
                int code = fetch(src);
                if (code < 200 || code > 299) {
                    error = new PlaybackError("HTTP " + code + " for " + src.url, null, code);
                }
            } catch (Exception e) {
                error = new PlaybackError(String.valueOf(e), e, 0);
            }
            post(gen, error == null ? 3 : 1, error);
        }, "MediaPlayerEngine").start();
    }

    // GET with the source's headers and timeouts. Redirects are followed by hand because
    // HttpURLConnection never follows one that changes the protocol.
    static int fetch(MediaSource src) throws IOException {
        URL url = new URL(src.url);
        for (int hop = 0; hop < 20; hop++) {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                conn.setConnectTimeout(src.connectTimeoutMs);
                conn.setReadTimeout(src.readTimeoutMs);
                conn.setInstanceFollowRedirects(false);
                for (Map.Entry<String, String> header : src.headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = conn.getResponseCode();
                String location = conn.getHeaderField("Location");
                boolean redirect = code == 301 || code == 302 || code == 303 || code == 307 || code == 308;
                if (!redirect || location == null) {
                    return code;
                }
                URL next = new URL(url, location);
                if (!next.getProtocol().equals(url.getProtocol()) && !src.allowCrossProtocolRedirects) {
                    throw new IOException("Cross-protocol redirect to " + next);
                }
                url = next;
            } finally {
                conn.disconnect();
            }
        }
        throw new IOException("Too many redirects");
    }

    // Delivers on the main looper: an error first, then the state, to every listener. Nothing is
    // delivered once released, even to the listeners after the one that released the player.
    void post(final int gen, final int newState, final PlaybackException error) {
        mainHandler.post(() -> {
            if (released || gen != generation) {
                return;
            }
            state = newState;
            if (newState != 2) {
                // Cleared before delivery, so a listener may prepare again from its callback.
                loading = false;
            }
            if (error != null) {
                for (Object listener : new ArrayList<>(listeners)) {
                    if (released) return;
                    if (listener instanceof Player.Listener) ((Player.Listener) listener).onPlayerError(error);
                    if (listener instanceof PlayerListener) ((PlayerListener) listener).onError((PlaybackError) error);
                }
            }
            for (Object listener : new ArrayList<>(listeners)) {
                if (released) return;
                if (listener instanceof Player.Listener) ((Player.Listener) listener).onPlayerStateChanged(playWhenReady, newState);
                if (listener instanceof PlayerListener) ((PlayerListener) listener).onStateChanged(newState);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void updateState() {
    }

    // Stops quietly: the screens always release right after, and an idle report would make
    // their listeners prepare again.
    public void stop() {
        generation++;
        loading = false;
        state = 1;
    }

    public void release() {
        released = true;
    }

    /** Sets the source and prepares it again (the screen's retry in place). */
    public void prepare(MediaSource source) {
        setMediaSource(source);
        prepare();
    }
}
