// Stand-in for ExoPlayer's media item configuration: no stream keys and no DRM settings.
package player;

import app.dispatch.DrmSettings;
import java.util.Collections;
import java.util.List;

public class LocalConfiguration {
    public final List streamKeys = Collections.emptyList();
    public DrmSettings drmSettings;
}
