// Stand-in for the player's view of a media source: an identity and its timeline.
package app.dispatch;

public interface SourceInfo {
    Object getIdentity();

    Timeline getTimeline();
}
