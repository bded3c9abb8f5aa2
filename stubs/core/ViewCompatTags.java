// Stand-in for androidx ViewCompat's per-view map: plain.
package core;

import java.util.WeakHashMap;

public final class ViewCompatTags {
    public static final WeakHashMap<android.view.View, Object> views = new WeakHashMap<>();
}
