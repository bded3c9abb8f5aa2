// Stand-in for AppLovin's ad formats: the banner and its adaptive size in dp.
package com.applovin.mediation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

public enum MaxAdFormat {
    BANNER;

    // An anchored banner spans the screen's width and keeps the standard 50 dp height.
    public Size getAdaptiveSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(Math.round(metrics.widthPixels / metrics.density), 50);
    }
}
