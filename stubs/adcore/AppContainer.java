// Stand-in for the ad SDK's component holder.
package adcore;

import adutil.CustomTabsHelper;

public class AppContainer {
    public static final AppContainer component = new AppContainer();

    public final CustomTabsHelper helper = new CustomTabsHelper();
}
