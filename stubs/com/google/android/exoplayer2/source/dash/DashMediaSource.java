// Stand-in for ExoPlayer's DASH source factory, nested as in the library (the source it builds is dash.DashMediaSourceTimeline): b holds the manifest request options, c the DRM provider.
package com.google.android.exoplayer2.source.dash;

import drm.DrmSessionProvider;
import network.MediaOptions;

public class DashMediaSource {
    public static class Factory {
        public Object a;
        public final MediaOptions b;
        public final DrmSessionProvider c = new DrmSessionProvider();
        public Object d;
        public Object e;
        public long f;
        public long g;

        public Factory(MediaOptions options) {
            this.b = options;
        }
    }
}
