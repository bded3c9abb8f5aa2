// Stand-in for the accessibility library's touch-exploration listener type.
package app.accessibility;

public interface AccessibilityDelegateHolder {
}
