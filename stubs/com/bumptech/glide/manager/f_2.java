// Stand-in for the player's shared pool that the video and audio renderers get.
package com.bumptech.glide.manager;

public class f_2 {
    public final int size;

    public f_2(int size) {
        this.size = size;
    }
}
