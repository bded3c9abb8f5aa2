// Stand-in for ExoPlayer's player builder under the Player screen's name.
package app.dispatch;

import android.content.Context;
import player.PlayerBuilder;

public class StreamPlayerBuilder extends PlayerBuilder {
    public StreamPlayerBuilder(Context context) {
        super(context);
    }
}
