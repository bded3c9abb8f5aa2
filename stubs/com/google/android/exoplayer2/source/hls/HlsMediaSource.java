// Stand-in for ExoPlayer's HLS media source and its factory.
package com.google.android.exoplayer2.source.hls;

import network.MediaOptions;
import player.MediaItem;
import streams.StreamSource;

public class HlsMediaSource extends StreamSource {
    /**
     * Public here; ExoPlayer's HlsMediaSource constructor is private, reached through its Factory.
     */
    public HlsMediaSource(MediaItem item, MediaOptions options) {
        super("hls", item, options);
    }

    public static class Factory {
        public final MediaOptions options;
        /** Nothing reads chunks here. */
        public boolean allowChunklessPreparation;

        public Factory(MediaOptions options) {
            this.options = options;
        }

        public HlsMediaSource createMediaSource(MediaItem item) {
            return new HlsMediaSource(item, options);
        }
    }
}
