// Stand-in for the listener of a media source's load events.
package app.events;

import app.source.Callback;
import app.source.Metadata;
import app.source.Request;

import java.io.IOException;

public interface RenderHandler {
    void handleError(int index, Request request, Metadata metadata, Callback callback, IOException error, boolean cancelled);

    void startLoad(int index, Request request, Metadata metadata, Callback callback);

    void resumeLoad(int index, Request request, Metadata metadata, Callback callback);

    void finishLoad(int index, Request request, Metadata metadata, Callback callback);

    void cancelLoad(int index, Request request);

    void retryLoad(int index, Request request);

    void abortLoad(int index, Request request);

    void prepareLoad(int index, Request request, Callback callback);

    void commitLoad(int index, Request request, Callback callback);
}
