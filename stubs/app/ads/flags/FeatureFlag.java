// Stand-in for the ad SDK's feature flag; its settings are not used here.
package app.ads.flags;

public class FeatureFlag {
    public FeatureFlag(String name, int type, long defaultValue, boolean enabled) {
    }
}
