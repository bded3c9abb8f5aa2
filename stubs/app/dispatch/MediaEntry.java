// Stand-in for ExoPlayer's media item under the Player screen's name ("properties" is the older name of its configuration).
package app.dispatch;

import player.LocalConfiguration;
import player.MediaItem;

public class MediaEntry extends MediaItem {
    public final LocalConfiguration properties = localConfiguration;

    protected MediaEntry(String url) {
        super(url);
    }

    public static MediaEntry fromUri(String url) {
        return new MediaEntry(url);
    }
}
