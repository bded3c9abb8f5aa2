// Stand-in for ExoPlayer's media item: the URL and its local configuration.
package player;

public class MediaItem {
    public final String url;
    public final LocalConfiguration localConfiguration = new LocalConfiguration();

    protected MediaItem(String url) {
        this.url = url;
    }

    public static MediaItem fromUri(String url) {
        return new MediaItem(url);
    }
}
