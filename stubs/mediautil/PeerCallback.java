// Stand-in for ExoPlayer's track-selection peer callback.
package mediautil;

public class PeerCallback {
    public PeerCallback(int kind) {
    }

    public void onSelection(int index) {
    }
}
