// Stand-in for a part of the measurement service that knows its service.
package logging;

public class LogEventHolder {
    public Object host;
}
