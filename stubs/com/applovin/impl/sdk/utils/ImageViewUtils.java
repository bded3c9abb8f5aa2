// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.l_2;

public class ImageViewUtils {
    public static void f(l_2 sdk, Bitmap bitmap, ImageView view) {
    }
}
