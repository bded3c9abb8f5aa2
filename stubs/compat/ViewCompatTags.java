// Stand-in for the core library's per-view tag table.
package compat;

import java.util.WeakHashMap;

public abstract class ViewCompatTags {
    public static final WeakHashMap tags = new WeakHashMap();
}
