// Stand-in for the accessibility library's argument type of the "set text" action.
package app.accessibility;

public class ActionContextType {
}
