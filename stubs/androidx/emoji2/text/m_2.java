// Stand-in for the emoji library's font-request metadata loader: plain, it loads nothing.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class m_2 implements h_2 {
    public final Object d = new Object();
    public Executor f;

    @Override
    public void a(j_2 callback) {
    }
}
