// Stand-in for the media session that holds the load-event handler.
package app.dispatch;

public class SessionHolder {
    public Object renderer;
}
