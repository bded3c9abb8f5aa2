// Stand-in for an ExoPlayer listener argument type (never built by this engine).
package M2;

public class y_2 {
}
