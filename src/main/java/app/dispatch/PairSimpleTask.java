/*
 * Defers one of three render handler calls on the Integer and Request in a pair, chosen by index:
 * cancelLoad for 0, retryLoad for 1, and abortLoad for any other value. The renderer is read from
 * the wrapper's session when run() executes, not when the task is built.
 */
package app.dispatch;

import android.util.Pair;

import app.common.TaskWrapper;
import app.events.RenderHandler;
import app.source.Request;

public final class PairSimpleTask implements Runnable
{
    public final int index;
    public final TaskWrapper loader;
    /**
     * first must be an Integer and second a Request, matching the casts in run().
     */
    public final Pair request;

    public PairSimpleTask(TaskWrapper loader, Pair request, int index)
    {
        this.index = index;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run()
    {

        switch (index)
        {
            case 0:
            {
                RenderHandler renderHandler = (RenderHandler) ((SessionHolder) loader.session).renderer;
                renderHandler.cancelLoad(
                        (Integer) request.first,
                        (Request) request.second
                );
                return;
            }

            case 1:
            {
                RenderHandler renderHandler = (RenderHandler) ((SessionHolder) loader.session).renderer;
                renderHandler.retryLoad(
                        (Integer) request.first,
                        (Request) request.second
                );
                return;
            }

            default:
            {
                // Reached for any index other than 0 or 1, negative values included.
                RenderHandler renderHandler = (RenderHandler) ((SessionHolder) loader.session).renderer;
                renderHandler.abortLoad(
                        (Integer) request.first,
                        (Request) request.second
                );
            }
        }
    }
}
