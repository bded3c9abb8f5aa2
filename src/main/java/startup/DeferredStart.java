/*
 * Runs the held intent from the owner activity when the PendingAction fires with kind 14; any
 * other kind does nothing.
 */
package startup;

import android.app.Activity;
import android.content.Intent;

import app.tasks.PendingAction;

/**
 * Kind 14 starts the channel's screen, either at once or after the interstitial.
 */
public final class DeferredStart implements PendingAction {
    public final Object owner;
    public final int kind;
    public final Intent intent;

    public DeferredStart(Object owner, int kind, Intent intent) {
        this.owner = owner;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public void run() {
        switch (kind) {
            // The owner is cast to Activity here, so a kind-14 action built with another owner
            // throws ClassCastException when run.
            case 14:
                ((Activity) owner).startActivity(intent);
                return;
            default:
                return;
        }
    }
}
