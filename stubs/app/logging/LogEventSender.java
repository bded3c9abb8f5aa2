// Stand-in for the player as the analytics collector sees it: only its current timeline.
package app.logging;

import app.dispatch.Timeline;

public interface LogEventSender {
    Timeline getState();
}
