// Stand-in for the loadable of the streaming source's time-offset load.
package media;

public class MediaPeriodId {
}
