// Stand-in for an audio processor of the player.
package app.audio;

public interface AudioProcessor {
}
