// Stand-in for the ad SDK's mediation interstitial listener; the app only passes it along.
package app.ads.mediation;

public interface InterstitialListener {
}
