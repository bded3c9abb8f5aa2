// Stand-in for ExoPlayer's DASH source factory, nested as in the library (the source it builds is dash.DashMediaSourceTimeline).
package com.google.android.exoplayer2.source.dash;

import drm.DrmSessionProvider;
import network.MediaOptions;

public class DashMediaSource {
    public static class Factory {
        public Object chunkSourceFactory;
        public final MediaOptions manifestDataSourceFactory;
        public final DrmSessionProvider drmSessionManagerProvider = new DrmSessionProvider();
        public Object compositeSequenceableLoaderFactory;
        public Object loadErrorHandlingPolicy;
        public long fallbackTargetLiveOffsetMs;
        public long minLiveStartPositionUs;

        public Factory(MediaOptions options) {
            this.manifestDataSourceFactory = options;
        }
    }
}
