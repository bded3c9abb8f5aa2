// Stand-in for the ad SDK's media-view holder.
package adviews;

import adevents.AdCompleteHandler;

public class AdViewHolder {
    public AdCompleteHandler completeHandler;
}
