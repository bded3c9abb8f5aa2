// Stand-in for the accessibility library's argument type of the "movement by granularity" action.
package app.accessibility;

public class ActionFilterNodeType {
}
