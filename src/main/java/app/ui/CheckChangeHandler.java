package app.ui;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Checkbox listener. kind 0: the target view (the open dialog's save button) is enabled only
 * while the box is checked.
 */
public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kind 0 is the only kind so far.
        ((View) target).setEnabled(isChecked);
    }
}
