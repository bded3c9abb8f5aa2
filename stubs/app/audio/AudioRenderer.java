// Stand-in for the player's audio renderer: plain, it renders nothing.
package app.audio;

import android.content.Context;
import android.os.Handler;

import app.dispatch.ListenerSet;
import app.dispatch.Renderer;

public class AudioRenderer implements Renderer {
    public AudioRenderer(Context context, com.bumptech.glide.manager.f_2 pool, Handler handler, ListenerSet listener, RendererOptions options) {
    }
}
