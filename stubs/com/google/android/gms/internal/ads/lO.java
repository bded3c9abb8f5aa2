// Stand-in for an internal Google Mobile Ads class; only the members the app uses, doing nothing.
package com.google.android.gms.internal.ads;

import app.ads.model.OffloadOptionsBuilder;

public class lO {
    public lO(OffloadOptionsBuilder builder) {
    }
}
