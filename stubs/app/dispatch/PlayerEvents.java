// Stand-in for an ExoPlayer type under the Player screen's name (never built by this engine).
package app.dispatch;

public class PlayerEvents {
}
