// Stand-in for androidx ViewCompat's per-view tag map: plain.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatTags {
    public static final WeakHashMap<android.view.View, Object> tags = new WeakHashMap<>();
}
