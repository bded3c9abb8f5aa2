// Stand-in for the emoji library's font loader: the context it looks the font provider up in.
package app.emoji;

import android.content.Context;

public class EmojiFontLoader {
    public Context context;
}
