// Stand-in for ExoPlayer's media source base: every source kind keeps its URL and the options it was built with.
package t2;

import java.util.HashMap;
import java.util.Map;
import network.MediaOptions;
import player.MediaItem;

public class a_2 {
    /** "hls", "dash", "smooth" or "progressive". */
    public final String type;
    public final String url;
    public final Map<String, String> headers;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean allowCrossProtocolRedirects;

    // The options are copied, so later changes to the factory do not reach a built source.
    public a_2(String type, MediaItem item, MediaOptions options) {
        this.type = type;
        this.url = item.url;
        this.headers = new HashMap<>(options.headers);
        this.connectTimeoutMs = options.connectTimeoutMs;
        this.readTimeoutMs = options.readTimeoutMs;
        this.allowCrossProtocolRedirects = options.allowCrossProtocolRedirects;
    }
}
