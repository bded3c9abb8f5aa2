// Stand-in for the Google Mobile Ads mediation adapter base class; the app only passes it along.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
