// Stand-in for the ad SDK's client version constant.
package adinfo;

public class ClientInfo {
    public static int version;
}
