// Stand-in for an ExoPlayer listener argument type (never built by this engine).
package Q1;

public class Z_2 {
}
