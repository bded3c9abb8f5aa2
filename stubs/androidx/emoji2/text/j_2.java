// Stand-in for the emoji library's load callback that hands the result on through the executor.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class j_2 {
    public final Object callback;
    public final Executor executor;

    public j_2(Object callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
