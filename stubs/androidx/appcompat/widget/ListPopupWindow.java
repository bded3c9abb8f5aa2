// Stand-in for appcompat's ListPopupWindow: its popup, the handler that times the list's resize, and that resize.
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public PopupWindow mPopup;
    public Handler mHandler;
    public Runnable mResizePopupRunnable;
}
