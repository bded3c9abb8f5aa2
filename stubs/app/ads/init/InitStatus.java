// Stand-in for the ad SDK's initialisation status; the app never reads it.
package app.ads.init;

public class InitStatus {
}
