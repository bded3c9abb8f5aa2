// Stand-in for the accessibility library's argument type of the "set progress" action.
package app.accessibility;

public class ProgressActionType {
}
