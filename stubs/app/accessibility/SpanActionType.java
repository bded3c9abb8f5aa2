// Stand-in for the accessibility library's argument type of the "set selection" action.
package app.accessibility;

public class SpanActionType {
}
