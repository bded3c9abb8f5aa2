// Stand-in for ExoPlayer's player listener; the engine calls B (state) and J (error).
package Q1;

import com.google.android.exoplayer2.PlaybackException;
import java.util.List;

public interface u0_2 {
    void D(s0_2 error);
    void F(int streak, int size);
    void G(PlaybackException error);
    void H(C2.c_2 cues);
    void K(boolean shuffle);
    void a(int value);
    void b(boolean isPlaying);
    void c(M0_2 playbackParams);
    void d(int volume, boolean muted);
    void g(int reason, v0_2 oldPosition, v0_2 newPosition);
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
