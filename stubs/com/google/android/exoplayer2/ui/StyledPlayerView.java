// Stand-in for ExoPlayer's player view: an empty frame that keeps its player and resize mode.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import player.MediaPlayerEngine;

public class StyledPlayerView extends FrameLayout {
    public MediaPlayerEngine player;
    public int resizeMode;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(MediaPlayerEngine player) {
        this.player = player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
    }

    public void setControllerVisibilityListener(Object listener) {
    }

    /**
     * Empty here, while ExoPlayer's view would show its playback controls; this frame draws none.
     */
    public void showController() {
    }
}
