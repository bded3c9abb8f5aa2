// Stand-in for a player renderer (video, audio, text, metadata).
package app.dispatch;

public interface Renderer {
}
