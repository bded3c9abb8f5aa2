// Stand-in for ExoPlayer's progressive media source under the Player screen's name.
package streams;

import network.MediaOptions;
import player.MediaItem;
import source.ProgressiveMediaSource;

public class ProgressiveStream extends ProgressiveMediaSource {
    public ProgressiveStream(MediaItem item, MediaOptions options, Object extractors, Object drm, Object loadErrorPolicy) {
        super(item, options, extractors, drm, loadErrorPolicy);
    }
}
