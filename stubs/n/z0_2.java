// Stand-in for the list popup window: its popup, anchor view and the delayed show action.
package n;

import android.view.View;
import android.widget.PopupWindow;

public class z0_2 {
    public PopupWindow z;
    public View v;
    public Runnable r;
}
