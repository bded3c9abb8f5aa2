// Stand-in for a library's share action holder: the context it shares from.
package browser;

import android.content.Context;

public class CallbackHolder {
    public Context context;
}
