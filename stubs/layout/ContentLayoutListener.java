// Stand-in for the core library's content-info view (a clip and its flags and source).
package layout;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentLayoutListener {
    ClipData getClip2();

    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();
}
