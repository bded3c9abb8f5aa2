// Stand-in for ExoPlayer's player builder: only the one-use flag the screen checks.
package player;

import android.content.Context;

public class PlayerBuilder {
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
    }
}
