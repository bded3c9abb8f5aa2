// Stand-in for a multi-role SDK client: kind 17 provides ExoPlayer's DRM sessions; the app set ID service is not available here.
package appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import drm.DrmSessionProvider;
import player.MediaItem;

public class AppSetIdClient {
    public final int kind;

    public AppSetIdClient(int kind) {
        this.kind = kind;
    }

    public DrmSessionProvider provide(MediaItem item) {
        return new DrmSessionProvider();
    }

    public Task getAppSetIdInfo() {
        return Tasks.forException(new Exception("App set ID service is not available"));
    }
}
