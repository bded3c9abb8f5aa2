// Stand-in for an ExoPlayer listener argument type (never built by this engine).
package j2;

public class c_2 {
}
