// Stand-in for the text field's drop-down end icon: its text view and the icon view.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class TapDetector {
    public AutoCompleteTextView textView;
    public View view;
}
