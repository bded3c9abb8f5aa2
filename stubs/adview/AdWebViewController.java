// Stand-in for the ad SDK's web-view banner controller; only the members the app uses.
package adview;

import android.content.Context;

import adclient.AdEventCallback;

public class AdWebViewController {
    public AdEventCallback listener;
    public Context context;

    public String getBaseUrl() {
        return "";
    }

    public void setAdHeight(int height) {
    }
}
