// Stand-in for ExoPlayer's player builder: only the one-use flag the screen checks.
package player;

import android.content.Context;

public class PlayerBuilder {
    public boolean prepared;

    public PlayerBuilder(Context context) {
    }
}
