// Stand-in for ExoPlayer's HTTP data source factory: the headers, timeouts and redirect rule a source is built with.
package network;

import java.util.HashMap;
import java.util.Map;

public class MediaOptions {
    public final Map<String, String> headers = new HashMap<>();
    public int connectTimeoutMs = 8000;
    public int readTimeoutMs = 8000;
    public boolean allowCrossProtocolRedirects;

    public void setHeaders(Map<String, String> headers) {
        this.headers.clear();
        this.headers.putAll(headers);
    }
}
