// Stand-in for one level of the measurement service's logger: plain, it logs nothing.
package logging;

public class LogLevel {
    public void logWithArg(Object arg, String message) {
    }

    public void logWithTwoArgs(Object arg1, Object arg2, String message) {
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }

    public void logMessage(String message) {
    }
}
