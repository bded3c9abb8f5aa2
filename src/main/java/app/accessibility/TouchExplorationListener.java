/*
 * Reacts to touch exploration turning on or off by changing whether a tap detector's view is
 * important for accessibility. The listener holds a delegate holder and casts it to
 * TouchExplorationDelegate to reach the TapDetector. It defines equals and hashCode through that
 * holder.
 */
package app.accessibility;

import androidx.core.view.ViewCompat;
import delegate.TouchExplorationDelegate;
import textfield.TapDetector;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AccessibilityDelegateHolder delegate;

    public TouchExplorationListener(AccessibilityDelegateHolder delegate) {
        this.delegate = delegate;
    }

    /**
     * Two listeners that wrap equal holders compare equal, so a hash-based listener collection
     * treats them as one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TouchExplorationListener) {
            return this.delegate.equals(((TouchExplorationListener) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Throws ClassCastException if the holder is not a TouchExplorationDelegate or its target
        // is not a TapDetector.
        TapDetector tapDetector = (TapDetector) ((TouchExplorationDelegate) this.delegate).target;
        AutoCompleteTextView autoCompleteTextView = tapDetector.textView;
        // Nothing changes when there is no text view or when it is editable.
        if (autoCompleteTextView == null || TapDetector.isEditable(autoCompleteTextView)) {
            return;
        }
        // When enabled is true the view gets IMPORTANT_FOR_ACCESSIBILITY_NO, and when it is false
        // it gets YES. The value is set on the detector's view, not on the text view.
        int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        ViewCompat.setImportantForAccessibility(tapDetector.view, importance);
    }
}
