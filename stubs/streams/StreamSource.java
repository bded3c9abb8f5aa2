// Stand-in for ExoPlayer's media source type under the Player screen's name.
package streams;

import network.MediaOptions;
import player.MediaItem;
import source.MediaSource;

public class StreamSource extends MediaSource {
    public StreamSource(String type, MediaItem item, MediaOptions options) {
        super(type, item, options);
    }
}
