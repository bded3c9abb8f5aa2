// Stand-in for the measurement service's logger, one channel per level.
package logging;

/**
 * Every channel drops its messages, unlike the levels of a real logger.
 */
public class LogChannels {
    public final LogLevel debug = new LogLevel();
    public final LogLevel none = new LogLevel();
    public final LogLevel error = new LogLevel();
    public final LogLevel warning = new LogLevel();
    public final LogLevel viewDebug = new LogLevel();
    public final LogLevel successfulCompletion = new LogLevel();
    public final LogLevel verbose = new LogLevel();
    public final LogLevel info = new LogLevel();
    public final LogLevel trace = new LogLevel();
}
