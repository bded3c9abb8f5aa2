package channels;

import model.ChannelInfo;

/**
 * What the channel grid calls when a channel is tapped.
 */
public interface BaseFeature {
    void openChannel(ChannelInfo channelInfo, String url);
}
