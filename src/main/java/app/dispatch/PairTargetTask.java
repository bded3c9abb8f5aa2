/*
 * Defers a render handler call on the pair's Integer and Request plus a callback. Index 0 calls
 * prepareLoad and any other value calls commitLoad. The renderer is taken from the session when
 * run() executes.
 */
package app.dispatch;

import android.util.Pair;

import app.common.TaskWrapper;
import app.events.RenderHandler;
import app.source.Callback;
import app.source.Request;

public final class PairTargetTask implements Runnable
{
    public final int index;
    public final Pair args;
    public final Callback callback;
    public final TaskWrapper task;

    public PairTargetTask(TaskWrapper task, Pair pair, Callback callback, int index)
    {
        this.index = index;
        this.task = task;
        this.args = pair;
        this.callback = callback;
    }

    @Override
    public final void run()
    {

        // The default label comes first, but Java still matches case 0 exactly, so only 0 reaches
        // prepareLoad.
        switch (index)
        {
            default:
            {
                ((RenderHandler) ((SessionHolder) task.session).renderer).commitLoad(
                        (Integer) args.first,
                        (Request) args.second,
                        callback
                );
                return;
            }

            case 0:
            {
                ((RenderHandler) ((SessionHolder) task.session).renderer).prepareLoad(
                        (Integer) args.first,
                        (Request) args.second,
                        callback
                );
                return;
            }
        }
    }
}
