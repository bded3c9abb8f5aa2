/*
 * Defers one of three render handler calls, chosen by index: startLoad for 0, resumeLoad for 1,
 * and finishLoad for any other value. Each call gets the Integer and Request from the pair along
 * with the stored metadata and callback. The renderer is looked up from the wrapper's session only
 * when run() executes, so the call goes to whichever renderer the session holds at that time.
 */
package app.dispatch;

import android.util.Pair;

import app.common.TaskWrapper;
import app.events.RenderHandler;
import app.source.Callback;
import app.source.Metadata;
import app.source.Request;

public final class PairCallbackTask implements Runnable {

    /**
     * Chooses the handler method; any value other than 0 or 1 runs finishLoad.
     */
    public final int index;
    public final TaskWrapper loader;
    /**
     * first must be an Integer and second a Request, or the casts in run() throw.
     */
    public final Pair request;
    public final Metadata metadata;
    public final Callback callback;

    public PairCallbackTask(TaskWrapper loader, Pair request, Metadata metadata, Callback callback, int index) {
        this.index = index;
        this.loader = loader;
        this.request = request;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                // Requires the wrapper's session to be a SessionHolder and its renderer a
                // RenderHandler.
                RenderHandler renderHandler = (RenderHandler) ((SessionHolder) loader.session).renderer;
                renderHandler.startLoad(
                        (Integer) request.first,
                        (Request) request.second,
                        metadata,
                        callback
                );
                return;
            }
            case 1: {
                RenderHandler renderHandler = (RenderHandler) ((SessionHolder) loader.session).renderer;
                renderHandler.resumeLoad(
                        (Integer) request.first,
                        (Request) request.second,
                        metadata,
                        callback
                );
                return;
            }
            default: {
                RenderHandler renderHandler = (RenderHandler) ((SessionHolder) loader.session).renderer;
                renderHandler.finishLoad(
                        (Integer) request.first,
                        (Request) request.second,
                        metadata,
                        callback
                );
                return;
            }
        }
    }
}
