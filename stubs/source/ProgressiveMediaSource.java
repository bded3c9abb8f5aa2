// Stand-in for ExoPlayer's progressive media source: a plain file or stream URL.
package source;

import network.MediaOptions;
import player.MediaItem;
import streams.StreamSource;

public class ProgressiveMediaSource extends StreamSource {
    public ProgressiveMediaSource(MediaItem item, MediaOptions options, Object extractors, Object drm, Object loadErrorPolicy) {
        super("progressive", item, options);
    }
}
