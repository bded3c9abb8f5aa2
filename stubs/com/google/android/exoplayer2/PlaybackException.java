// Stand-in for ExoPlayer's playback error: why a prepare failed.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    /** The HTTP status of the answer, or 0 when no answer came. */
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
