// Stand-in for an ExoPlayer listener argument type (never built by this engine).
package Q2;

public class w_2 {
}
