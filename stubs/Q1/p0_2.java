// Stand-in for ExoPlayer's playback error: why a prepare failed.
package Q1;

public class p0_2 extends Exception {
    /** The HTTP status of the answer, or 0 when no answer came. */
    public final int errorCode;

    public p0_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
