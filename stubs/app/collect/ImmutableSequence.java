// Stand-in for an immutable list of the collections library; a plain list is enough here.
package app.collect;

import java.util.ArrayList;
import java.util.Collection;

public class ImmutableSequence extends ArrayList<Object> {
    public static ImmutableSequence copyOf(Collection<?> items) {
        ImmutableSequence copy = new ImmutableSequence();
        copy.addAll(items);
        return copy;
    }
}
