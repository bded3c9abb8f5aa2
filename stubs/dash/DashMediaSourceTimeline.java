// Stand-in for ExoPlayer's DASH media source: the manifest URL and its request options.
package dash;

import drm.DrmSessionProvider;
import network.ManifestParser;
import network.MediaOptions;
import player.MediaItem;
import source.MediaSource;

public class DashMediaSourceTimeline extends MediaSource {
    public DashMediaSourceTimeline(MediaItem item, MediaOptions manifestDataSourceFactory, ManifestParser parser,
            Object chunkSourceFactory, Object compositeSequenceableLoaderFactory, DrmSessionProvider drm,
            Object loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs, long minLiveStartPositionUs) {
        // The parser, DRM, error policy and live offsets are ignored, unlike in ExoPlayer's DASH
        // source.
        super("dash", item, manifestDataSourceFactory);
    }

    public void update(boolean processManifest) {
    }
}
