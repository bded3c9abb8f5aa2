// Stand-in for a period of the player's timeline.
package app.dispatch;

public class PlaybackPeriod {
}
