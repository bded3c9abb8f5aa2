// Stand-in for the owner of the player's event listener.
package app.dispatch;

public class DispatchHost {
    public Object listener;
}
