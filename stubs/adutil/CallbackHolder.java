// Stand-in for an ad SDK dialog action; does nothing.
package adutil;

public class CallbackHolder {
    public void run() {
    }
}
