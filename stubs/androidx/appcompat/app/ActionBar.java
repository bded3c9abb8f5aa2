// Stand-in for appcompat's ActionBar handle: the framework action bar does the work, so m() has nothing to do.
package androidx.appcompat.app;

public class ActionBar {
    public void m() {
    }
}
