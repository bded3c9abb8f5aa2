// Stand-in for ExoPlayer's Smooth Streaming media source: the manifest URL and its request options.
package smooth;

import drm.DrmSessionProvider;
import network.ManifestParser;
import network.MediaOptions;
import player.MediaItem;
import source.MediaSource;

public class SmoothStreamingSource extends MediaSource {
    public SmoothStreamingSource(MediaItem item, MediaOptions manifestDataSourceFactory, ManifestParser parser,
            Object chunkSourceFactory, Object compositeSequenceableLoaderFactory, DrmSessionProvider drm,
            Object loadErrorHandlingPolicy, long livePresentationDelayMs) {
        super("smooth", item, manifestDataSourceFactory);
    }
}
