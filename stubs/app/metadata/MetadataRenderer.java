// Stand-in for the player's metadata renderer: plain, it renders nothing.
package app.metadata;

import android.os.Looper;

import app.dispatch.ListenerSet;
import app.dispatch.Renderer;

public class MetadataRenderer implements Renderer {
    public MetadataRenderer(ListenerSet listener, Looper looper) {
    }
}
