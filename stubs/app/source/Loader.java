// Stand-in for the listener that receives a failed media load.
package app.source;

import java.io.IOException;

public interface Loader {
    void load(int index, Request request, Metadata metadata, Callback callback, IOException error, boolean cancelled);
}
