// Stand-in for androidx's ContentInfoCompat: only its view of a platform ContentInfo (a clip and its flags and source).
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public interface Compat {
        ClipData getClip();

        int getFlags();

        ContentInfo getWrapped();

        int getSource();
    }
}
