// Stand-in for the player's event dispatcher, which owns the analytics collector.
package app.dispatch;

import app.analytics.AnalyticsCollector;

public class EventDispatcher {
    public AnalyticsCollector collector;
}
