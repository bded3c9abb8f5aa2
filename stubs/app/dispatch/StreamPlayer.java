// Stand-in for ExoPlayer's player under the Player screen's names: the same engine as player.MediaPlayerEngine.
package app.dispatch;

import player.MediaPlayerEngine;

public class StreamPlayer extends MediaPlayerEngine {
    /** The wrapped player of the real library is this engine itself. */
    public final MediaPlayerEngine internalPlayer = this;

    public StreamPlayer(StreamPlayerBuilder builder) {
        super(builder, null);
    }

    public void verifyThread() {
    }

    public void setRepeatMode(int mode) {
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void restart() {
        prepare();
    }

    public void seek(int index, long positionMs) {
    }

    public void setAutoPlay(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }
}
