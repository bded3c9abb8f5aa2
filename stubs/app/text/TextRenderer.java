// Stand-in for the player's subtitle renderer: plain, it renders nothing.
package app.text;

import android.os.Looper;

import app.dispatch.ListenerSet;
import app.dispatch.Renderer;

public class TextRenderer implements Renderer {
    public TextRenderer(ListenerSet listener, Looper looper) {
    }
}
