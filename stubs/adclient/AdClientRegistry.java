// Stand-in for the ad SDK's registry of shared helpers.
package adclient;

import adutil.PixelConverter;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final PixelConverter pixelConverter = new PixelConverter();
}
