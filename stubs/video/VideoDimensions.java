// Stand-in for an ExoPlayer listener argument type (never built by this engine).
package video;

public class VideoDimensions {
}
