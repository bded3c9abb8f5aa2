// Stand-in for ExoPlayer's DRM manager factory: no DRM support here, so every request gets the unsupported manager.
package support;

import app.dispatch.DrmSettings;
import drm.DrmHandler;

public class DrmManagerFactory {
    public static DrmHandler create(DrmSettings settings) {
        return DrmHandler.UNSUPPORTED;
    }
}
