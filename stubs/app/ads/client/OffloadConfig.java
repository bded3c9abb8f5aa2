// Stand-in for the ad SDK's offload settings: the three flags OffloadOptions copies.
package app.ads.client;

public class OffloadConfig {
    public boolean formatSupported;
    public boolean secondaryEnabled;
    public boolean secondaryFormatSupported;
}
