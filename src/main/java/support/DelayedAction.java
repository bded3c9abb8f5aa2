/*
 * Moves from the splash screen to the channel list when run with kind 7; other kinds are ignored.
 */
package support;

import android.content.Intent;

import com.fenletec.tevemexicana.MainActivity;
import com.fenletec.tevemexicana.Splash;

/**
 * Kind 7 leaves the splash for the channel list once consent was given.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                Splash splash = (Splash) owner;
                splash.startActivity(new Intent(splash, MainActivity.class));
                // Finishing right after the start keeps the splash off the back stack, so Back
                // from the list does not return to it.
                splash.finish();
                return;
            }
            default:
                return;
        }
    }
}
