// Stand-in for the text field's touch-exploration listener, holding the end icon it serves.
package delegate;

import app.accessibility.AccessibilityDelegateHolder;

public class TouchExplorationDelegate implements AccessibilityDelegateHolder {
    public Object target;
}
