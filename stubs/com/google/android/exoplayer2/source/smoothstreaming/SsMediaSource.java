// Stand-in for ExoPlayer's Smooth Streaming source factory, nested as in the library (the source it builds is smooth.SmoothStreamingSource).
package com.google.android.exoplayer2.source.smoothstreaming;

import drm.DrmSessionProvider;
import network.MediaOptions;

public class SsMediaSource {
    public static class Factory {
        public Object chunkSourceFactory;
        public final MediaOptions manifestDataSourceFactory;
        public Object compositeSequenceableLoaderFactory;
        public final DrmSessionProvider drmSessionManagerProvider = new DrmSessionProvider();
        public Object loadErrorHandlingPolicy;
        public long livePresentationDelayMs;

        public Factory(MediaOptions options) {
            this.manifestDataSourceFactory = options;
        }
    }
}
