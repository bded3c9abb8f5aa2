// Stand-in for ExoPlayer's HTTP data source factory under the Player screen's name: the same options class.
package datasource;

import java.util.Map;
import network.MediaOptions;

public class HttpSourceFactory extends MediaOptions {
    public void setRequestProperties(Map<String, String> properties) {
        setHeaders(properties);
    }
}
