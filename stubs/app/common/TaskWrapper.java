// Stand-in for a media loading task and the session it belongs to.
package app.common;

public class TaskWrapper {
    public Object session;
}
