// Stand-in for the emoji library's lookup of the device's font provider: plain, no provider is found.
package androidx.emoji2.text;

import android.content.Context;

public final class DefaultEmojiCompatConfig {
    public static FontRequestEmojiCompatConfig create(Context context) {
        return null;
    }
}
