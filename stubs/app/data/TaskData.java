// Stand-in for a media load's index and request.
package app.data;

public class TaskData {
    public int index;
    public Object request;
}
