// Stand-in for ExoPlayer's older player view name: the same view as StyledPlayerView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PlayerView extends StyledPlayerView {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
