// Stand-in for the accessibility library's argument type of the "scroll to position" action.
package app.accessibility;

public class ScrollActionType {
}
