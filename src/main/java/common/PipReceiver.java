package common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Kind 1 closes the player screen on "FINISH_PIP", so a new video or an interstitial never
 * plays beside a picture-in-picture window.
 */
public final class PipReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public PipReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1:
                if ("FINISH_PIP".equals(intent.getAction())) {
                    ((Activity) owner).finish();
                }
                return;
            default:
                return;
        }
    }
}
