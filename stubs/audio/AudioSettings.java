// Stand-in for an ExoPlayer listener argument type (never built by this engine).
package audio;

public class AudioSettings {
}
