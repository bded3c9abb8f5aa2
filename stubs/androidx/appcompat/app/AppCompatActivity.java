// Stand-in for appcompat's AppCompatActivity: a framework Activity that tracks its lifecycle state and uses a Toolbar as its action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class AppCompatActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry();
    public ActionBar supportActionBar;

    // Each state is set after the framework callback, and pause/stop step back one state, as androidx reports them.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The framework then builds the options menu inside the toolbar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = getActionBar() == null ? null : new ActionBar();
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
