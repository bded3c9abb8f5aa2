// Stand-in for ExoPlayer's Smooth Streaming source factory, nested as in the library (the source it builds is smooth.SmoothStreamingSource): b holds the manifest request options, d the DRM provider.
package com.google.android.exoplayer2.source.smoothstreaming;

import drm.DrmSessionProvider;
import network.MediaOptions;

public class SsMediaSource {
    public static class Factory {
        public Object a;
        public final MediaOptions b;
        public Object c;
        public final DrmSessionProvider d = new DrmSessionProvider();
        public Object e;
        public long f;

        public Factory(MediaOptions options) {
            this.b = options;
        }
    }
}
