// Stand-in for the push service's handler of an incoming intent.
package app.intent;

import android.content.Intent;

public interface IntentProcessor {
    void process(Intent intent);
}
