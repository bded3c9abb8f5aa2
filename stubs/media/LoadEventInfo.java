// Stand-in for the loader's fixed answers to a failed load.
package media;

public abstract class LoadEventInfo {
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction();
}
