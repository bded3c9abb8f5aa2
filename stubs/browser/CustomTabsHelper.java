// Stand-in for a library's intent launcher; does nothing.
package browser;

import android.content.Context;
import android.content.Intent;

public class CustomTabsHelper {
    public static void launch(Context context, Intent intent) {
    }
}
