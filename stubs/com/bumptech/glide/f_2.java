// Stand-in for the emoji library's font-provider lookup: plain, no provider is found.
package com.bumptech.glide;

import android.content.Context;

public abstract class f_2 {
    public static androidx.emoji2.text.f_2 h(Context context) {
        return null;
    }
}
