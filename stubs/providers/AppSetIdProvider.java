// Stand-in for a provider that hands the default display to a receiver.
package providers;

import display.DisplayReceiver;

public interface AppSetIdProvider {
    void applyDefaultDisplay(DisplayReceiver receiver);
}
