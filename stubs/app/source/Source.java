// Stand-in for a media source built from a config; plain, its timeline stays unset.
package app.source;

import app.dispatch.Timeline;

public class Source {
    public Timeline timeline;

    public Source(Config config, boolean isAdsMediaSource) {
    }
}
