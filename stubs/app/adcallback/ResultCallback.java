// Stand-in for an AppLovin result callback; the app only passes it along.
package app.adcallback;

public interface ResultCallback {
}
