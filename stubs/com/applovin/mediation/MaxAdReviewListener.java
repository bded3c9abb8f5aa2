// Stand-in for AppLovin's ad-review listener; the app only passes it along.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
