// Stand-in for ExoPlayer's playback error under the Player screen's name.
package app.dispatch;

public class PlaybackError extends com.google.android.exoplayer2.PlaybackException {
    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
