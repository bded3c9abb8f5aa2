// Stand-in for the component library's container, which hands out the components of a type.
package Z4;

import java.util.Set;

public interface n_2 {
    Set j(Class type);
}
