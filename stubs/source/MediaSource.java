// Stand-in for ExoPlayer's media source type under the ExoPlayer screen's name.
package source;

import network.MediaOptions;
import player.MediaItem;

public class MediaSource extends t2.a_2 {
    public MediaSource(String type, MediaItem item, MediaOptions options) {
        super(type, item, options);
    }
}
