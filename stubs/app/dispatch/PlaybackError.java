// Stand-in for ExoPlayer's playback error under the Player screen's name.
package app.dispatch;

public class PlaybackError extends Q1.p0_2 {
    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
