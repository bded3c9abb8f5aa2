// Stand-in for a coroutine continuation in OneSignal's API; the app only passes it along.
package app.async;

public interface AsyncContinuation {
}
