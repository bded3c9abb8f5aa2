// Stand-in for the player's video renderer: plain, it renders nothing.
package app.video;

import android.content.Context;
import android.os.Handler;

import app.dispatch.ListenerSet;
import app.dispatch.Renderer;

public class VideoRenderer implements Renderer {
    public VideoRenderer(Context context, com.bumptech.glide.manager.f_2 pool, Handler handler, ListenerSet listener) {
    }
}
