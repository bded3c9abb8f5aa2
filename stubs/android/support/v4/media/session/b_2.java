// Stand-in for the text field helper that tells whether an edit text is editable: plain, it is not.
package android.support.v4.media.session;

import android.widget.AutoCompleteTextView;

public abstract class b_2 {
    public static boolean o(AutoCompleteTextView view) {
        return false;
    }
}
