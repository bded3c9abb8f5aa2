// Stand-in for the text field's drop-down end icon: its text view, the icon view, and whether an edit text is editable (plain: it is not).
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public class TapDetector {
    public AutoCompleteTextView textView;
    public View view;

    public static boolean isEditable(EditText editText) {
        return false;
    }
}
