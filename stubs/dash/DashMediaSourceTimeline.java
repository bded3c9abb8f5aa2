// Stand-in for ExoPlayer's DASH media source: the manifest URL and its request options.
package dash;

import drm.DrmSessionProvider;
import network.ManifestParser;
import network.MediaOptions;
import player.MediaItem;
import source.MediaSource;

public class DashMediaSourceTimeline extends MediaSource {
    public DashMediaSourceTimeline(MediaItem item, MediaOptions options, ManifestParser parser, Object chunkSources,
            Object loaders, DrmSessionProvider drm, Object loadErrorPolicy, long liveOffsetMs, long fallbackOffsetMs) {
        super("dash", item, options);
    }

    public void update(boolean processManifest) {
    }
}
