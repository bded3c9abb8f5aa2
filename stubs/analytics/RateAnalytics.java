// Stand-in for AndroidRate's optional analytics hook; the app sets none.
package analytics;

public final class RateAnalytics {
}
