// Stand-in for ExoPlayer's Player: its playback states, a repeat mode and its listener, which the engine calls with onPlayerStateChanged and onPlayerError.
package com.google.android.exoplayer2;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_ONE = 1;

    /** Never built by this engine. */
    class PositionInfo {
    }

    /**
     * Every method here is abstract, so an implementer must define all; ExoPlayer's
     * Player.Listener gives each a default empty body.
     */
    interface Listener {
        void D(s0_2 error);
        void onSurfaceSizeChanged(int width, int height);
        void onPlayerErrorChanged(PlaybackException error);
        void H(C2.c_2 cues);
        void K(boolean shuffle);
        void a(int value);
        void b(boolean isPlaying);
        void c(M0_2 playbackParams);
        void d(int volume, boolean muted);
        void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);
        void h(int count);
        void i(r0_2 parameters);
        void j(Z_2 mediaMetadata);
        void k(boolean active);
        void l(M2.y_2 videoSize);
        void n(t0_2 commands);
        void q(j2.c_2 metadata);
        void s(int index);
        void u(X_2 item, int reason);
        void onRenderedFirstFrame();
        void x(boolean b);
        void onCues(List cues);
        void p(int reason);
        void C(Q2.w_2 tracks);
        void onPlayerError(PlaybackException error);
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
