// Stand-in for the ad SDK's client singleton; nothing reads it.
package app.ads.client;

public class AdClient {
}
