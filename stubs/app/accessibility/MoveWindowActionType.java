// Stand-in for the accessibility library's argument type of the "move window" action.
package app.accessibility;

public class MoveWindowActionType {
}
