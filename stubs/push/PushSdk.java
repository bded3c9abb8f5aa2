// Stand-in for the push SDK: records initialisation and the notification-permission request.
package push;

import android.content.Context;

public class PushSdk {
    // Initialised on a worker thread, read on the UI thread.
    public volatile boolean initialized;
    public volatile String appId;
    public boolean permissionRequested;

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
        this.initialized = true;
    }

    // Before initialisation the SDK has no app to ask for, so the request is dropped.
    public void requestPermission(boolean fallbackToSettings) {
        if (initialized) {
            permissionRequested = true;
        }
    }
}
