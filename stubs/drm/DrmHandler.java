// Stand-in for ExoPlayer's DRM session manager under the Player screen's name.
package drm;

public class DrmHandler extends DrmSessionProvider {
    public static final DrmHandler UNSUPPORTED = new DrmHandler();
}
