// Stand-in for ExoPlayer's Player: its listener, which the engine calls with B (state) and J (error), and the position that listener is told of.
package com.google.android.exoplayer2;

import Q1.M0_2;
import Q1.X_2;
import Q1.Z_2;
import Q1.r0_2;
import Q1.s0_2;
import Q1.t0_2;
import java.util.List;

public interface Player {
    /** Never built by this engine. */
    class PositionInfo {
    }

    interface Listener {
        void D(s0_2 error);
        void F(int streak, int size);
        void G(PlaybackException error);
        void H(C2.c_2 cues);
        void K(boolean shuffle);
        void a(int value);
        void b(boolean isPlaying);
        void c(M0_2 playbackParams);
        void d(int volume, boolean muted);
        void g(int reason, PositionInfo oldPosition, PositionInfo newPosition);
        void h(int count);
        void i(r0_2 parameters);
        void j(Z_2 mediaMetadata);
        void k(boolean active);
        void l(M2.y_2 videoSize);
        void n(t0_2 commands);
        void q(j2.c_2 metadata);
        void s(int index);
        void u(X_2 item, int reason);
        void v();
        void x(boolean b);
        void z(List cues);
        void p(int reason);
        void C(Q2.w_2 tracks);
        void J(PlaybackException error);
        void B(int state, boolean playWhenReady);
    }
}
