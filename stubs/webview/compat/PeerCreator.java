// Stand-in for the WebView library's maker of a reply channel: plain, it makes none.
package webview.compat;

import java.util.concurrent.Callable;

public final class PeerCreator implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public PeerCreator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return null;
    }
}
