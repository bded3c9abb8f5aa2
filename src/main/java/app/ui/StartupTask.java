/*
 * Runs one of two jobs. Kind 0 blocks the calling thread on ApplicationClass.initLatch and then
 * posts UiUpdateTask(1) to the UI thread. Any other kind calls loadChannels on whatever thread
 * runs the task.
 */
package app.ui;

import com.fenletec.tevemexicana.ApplicationClass;
import com.fenletec.tevemexicana.MainActivity;

import task.UiUpdateTask;

public final class StartupTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public StartupTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                mainActivity.getClass();
                try {
                    // await blocks, so kind 0 belongs off the UI thread, as in ChannelLoader's
                    // executor. If the wait is interrupted, the interrupt flag is restored and no
                    // UI update is posted.
                    ApplicationClass.initLatch.await();
                    mainActivity.runOnUiThread(new UiUpdateTask(1));
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            default: {
                mainActivity.loadChannels();
                return;
            }
        }
    }
}
