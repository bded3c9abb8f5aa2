package model;

/**
 * One channel of the list, one field per value of its JSON entry. player picks how it opens
 * (1 and 2 the native player, 4 the browser, 5 the web player); the flags stay the JSON's text.
 */
public final class ChannelInfo {
    public String name;
    public String url;
    public String useragent;
    public int player;
    public String embed;
    public String isHost;
    public String check;
    public String redirect;
    public boolean isPremium;
    public String fallbackUrl;
}
