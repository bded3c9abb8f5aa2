// Stand-in for a receiver of the default display.
package display;

import android.view.Display;

public interface DisplayReceiver {
    void onDisplay(Display display);
}
