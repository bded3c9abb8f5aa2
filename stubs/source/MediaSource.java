// Stand-in for ExoPlayer's media source: every source kind keeps its URL and the options it was built with.
package source;

import java.util.HashMap;
import java.util.Map;
import network.MediaOptions;
import player.MediaItem;

public class MediaSource {
    /** "hls", "dash", "smooth" or "progressive". */
    public final String type;
    public final String url;
    public final Map<String, String> headers;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean allowCrossProtocolRedirects;

    // The options are copied, so later changes to the factory do not reach a built source.
    public MediaSource(String type, MediaItem item, MediaOptions options) {
        this.type = type;
        this.url = item.url;
        this.headers = new HashMap<>(options.headers);
        this.connectTimeoutMs = options.connectTimeoutMs;
        this.readTimeoutMs = options.readTimeoutMs;
        this.allowCrossProtocolRedirects = options.allowCrossProtocolRedirects;
    }
}
