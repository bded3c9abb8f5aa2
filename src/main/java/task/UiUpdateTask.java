package task;

import push.PushSdk;
import push.PushSdkProvider;

/**
 * Kind 1 runs on the UI thread once the push SDK is initialised and asks it to request the
 * notification permission.
 */
public final class UiUpdateTask implements Runnable {
    public final int kind;

    public UiUpdateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((PushSdk) PushSdkProvider.instance.get()).requestPermission(true);
                return;
            default:
                return;
        }
    }
}
