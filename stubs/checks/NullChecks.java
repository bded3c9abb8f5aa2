// Stand-in for the language runtime's parameter null check.
package checks;

import java.util.Objects;

public abstract class NullChecks {
    public static void checkNotNull(Object value, String name) {
        Objects.requireNonNull(value, name);
    }
}
