// Stand-in for the ad SDK's loader holder.
package adloading;

import com.google.android.gms.internal.ads.Rg;

public class AdHolder {
    public Rg delegate;
}
