// Stand-in for the core library's API 28 handler helper; forwards to the framework.
package oscompat;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
