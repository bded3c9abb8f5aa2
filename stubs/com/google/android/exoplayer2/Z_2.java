// Stand-in for an ExoPlayer listener argument type (never built by this engine).
package com.google.android.exoplayer2;

public class Z_2 {
}
