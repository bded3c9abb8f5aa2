// Stand-in for the reader of a named system setting.
package q;

import android.content.ContentResolver;

public interface a_2 {
    String a(ContentResolver resolver, String name);
}
