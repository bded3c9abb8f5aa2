// Stand-in for lifecycle-runtime's LifecycleRegistry: holds the owner's current state; observers are not tracked.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    /** The current state, set by the owning activity as its callbacks run. */
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;

    @Override
    public void addObserver(LifecycleObserver observer) {
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    public void setCurrentState(Lifecycle.State state) {
        this.state = state;
    }
}
