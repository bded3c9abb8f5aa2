// Stand-in for AndroidRate's optional button-press callback; the app sets none.
package tracking;

public final class RateTracker {
}
