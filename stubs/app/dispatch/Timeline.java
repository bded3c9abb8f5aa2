// Stand-in for the player's timeline of a media source.
package app.dispatch;

public class Timeline {
}
