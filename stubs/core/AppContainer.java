// Stand-in for a library's component holder.
package core;

import browser.CustomTabsHelper;

public class AppContainer {
    public static final AppContainer instance = new AppContainer();

    public final CustomTabsHelper tabsHelper = new CustomTabsHelper();
}
