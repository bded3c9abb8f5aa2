// Stand-in for the measurement service's log sender.
package logging;

public class LogEventSender extends LogEventHolder {
}
