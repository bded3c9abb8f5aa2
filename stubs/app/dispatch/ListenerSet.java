// Stand-in for the listener a renderer reports its output to.
package app.dispatch;

public class ListenerSet {
}
