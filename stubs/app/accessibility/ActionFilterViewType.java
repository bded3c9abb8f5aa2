// Stand-in for the accessibility library's argument type of the "movement to an HTML element" action.
package app.accessibility;

public class ActionFilterViewType {
}
