// Stand-in for the push SDK's service locator: hands out the one push SDK.
package push;

public class PushSdkProvider {
    public static final PushSdkProvider instance = new PushSdkProvider();

    private final PushSdk sdk = new PushSdk();

    public Object get() {
        return sdk;
    }
}
