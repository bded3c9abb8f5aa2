/*
 * Wraps platform accessibility actions so each carries an id, an optional command and an optional
 * argument class. When the class loads, the static block creates one wrapper per standard action
 * and stores ten of them in public constants. The int constructors pass null for the action, and
 * the five-argument constructor then builds a platform AccessibilityAction from the id and label.
 * The later calls in the block pass a platform constant directly, but they pass null below the API
 * level that has it, so the id-based build is used there. equals, hashCode and getId read the
 * wrapped action, while toString reads the id field.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform AccessibilityAction together with its id, an optional command and an optional
 * argument class. Only the wrapped action takes part in equals and hashCode.
 */
public final class AccessibilityActionCompat {

    /**
     * Each constant is set exactly once in the static block below. SCROLL_UP and SCROLL_DOWN wrap
     * platform AccessibilityAction constants; the other eight wrap actions built from integer ids.
     */
    public static final AccessibilityActionCompat SET_TEXT;
    public static final AccessibilityActionCompat CLICK;
    public static final AccessibilityActionCompat CLEAR_FOCUS;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat FOCUS;
    public static final AccessibilityActionCompat PASTE;
    public static final AccessibilityActionCompat SET_SELECTION;
    /**
     * This is the id given to the constructor. toString reads it, while getId asks the wrapped
     * action instead.
     */
    public final int id;
    /**
     * Never null after construction, because the constructor replaces a null argument. getId and
     * toString cast it to AccessibilityNodeInfo.AccessibilityAction, so any action a caller passes
     * must be of that type.
     */
    public final Object actionObject;
    /**
     * Null for every instance built in the static block.
     */
    public final AccessibilityViewCommand command;
    /**
     * Class that describes the action's extra arguments, such as SetTextArguments for SET_TEXT; it
     * is null where the block passes none.
     */
    public final Class argumentClass;

    static {
        // Each of these int-constructor calls wraps a new AccessibilityAction made from the
        // AccessibilityNodeInfo int constant, with a null label.
        FOCUS = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_FOCUS);
        CLEAR_FOCUS = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_FOCUS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SELECT);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_SELECTION);
        CLICK = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_LONG_CLICK);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
        // The granularity and HTML-element movement actions use the two-argument constructor, so
        // the wrapper records which argument class goes with them.
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, AccessibilityViewCommand.MoveHtmlArguments.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        SCROLL_BACKWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COPY);
        PASTE = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PASTE);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CUT);
        SET_SELECTION = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_SELECTION, AccessibilityViewCommand.SetSelectionArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_EXPAND);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COLLAPSE);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_DISMISS);
        SET_TEXT = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_TEXT, AccessibilityViewCommand.SetTextArguments.class);
        // Read once here and reused by every version test below.
        int sdkInt = Build.VERSION.SDK_INT;
        // From here on, the five-argument constructor wraps the platform AccessibilityAction
        // object as is and stores the android.R.id value as the id.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, AccessibilityViewCommand.ScrollToPositionArguments.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // On API 28 this passes null, so the constructor builds new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null). On API 29 and above
        // the platform's ACTION_PAGE_UP object is wrapped instead.
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        // The thresholds differ per action, from 24 to 33, but each one only chooses between
        // wrapping the platform constant and building a new action from the id.
        new AccessibilityActionCompat(sdkInt >= 24 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS : null, android.R.id.accessibilityActionSetProgress, null, null, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionCompat(sdkInt >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
    }

    /**
     * Delegates with no prebuilt action, label, command or argument class, so a fresh platform
     * action is built from actionId.
     */
    public AccessibilityActionCompat(int actionId) {
        this(null, actionId, null, null, null);
    }

    /**
     * Returns the id stored in the wrapped platform action, not the id field. For wrappers built
     * from an int, the two match because the action was created from that same id.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.actionObject).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        // Equality compares only the wrapped action objects, so id, command and argument class
        // are ignored.
        Object otherAction = ((AccessibilityActionCompat) obj).actionObject;
        Object actionObject = this.actionObject;
        // Two wrappers whose actions are both null count as equal, which matches hashCode
        // returning 0 for that case.
        if (actionObject == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!actionObject.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the hash comes only from the wrapped action, so equal wrappers hash
        // alike.
        Object obj = this.actionObject;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = TabState.describe(this.id);
        // When TabState.describe gives ACTION_UNKNOWN and the wrapped action has a label, the
        // label text replaces the name. Otherwise the result is the prefix followed by the
        // described name.
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.actionObject).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.actionObject).getLabel().toString();
        }
        return sb.append(name).toString();
    }

    /**
     * Same as the int constructor, but it also records the argument class.
     */
    public AccessibilityActionCompat(int actionId, Class argumentClass) {
        this(null, actionId, null, null, argumentClass);
    }

    /**
     * Full constructor that the other two delegate to; label matters only when action is null.
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, AccessibilityViewCommand command, Class argumentClass) {
        this.id = actionId;
        this.command = command;
        // A null action makes the wrapper build its own platform action from actionId and label.
        // The int constructors and the pre-API fallbacks above get their actions this way.
        if (action == null) {
            this.actionObject = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.actionObject = action;
        }
        this.argumentClass = argumentClass;
    }
}
