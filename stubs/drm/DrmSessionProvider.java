// Stand-in for ExoPlayer's DRM session manager provider: this engine plays no protected content.
package drm;

import player.MediaItem;

public class DrmSessionProvider {
    public DrmSessionProvider get(MediaItem item) {
        return this;
    }
}
