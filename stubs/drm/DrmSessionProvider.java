// Stand-in for ExoPlayer's DRM session provider: this engine plays no protected content.
package drm;

import player.MediaItem;

public class DrmSessionProvider {
    public DrmSessionProvider v(MediaItem item) {
        return this;
    }
}
