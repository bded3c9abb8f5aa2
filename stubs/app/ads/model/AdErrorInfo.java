// Stand-in for the ad SDK's show error: a code and a message.
package app.ads.model;

public class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdErrorInfo(" + code + ", " + message + ")";
    }
}
