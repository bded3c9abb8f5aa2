// Stand-in for the component library's user-agent publisher built from the version entries.
package b5;

import java.util.Set;

public class b_2 {
    public final Set entries;
    public final c_2 registry;

    public b_2(Set entries, c_2 registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
