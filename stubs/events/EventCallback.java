// Stand-in for a no-argument event callback.
package events;

public interface EventCallback {
    void onEvent();
}
