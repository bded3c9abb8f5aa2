// Stand-in for the ad SDK's media-complete handler.
package adevents;

public interface AdCompleteHandler {
    void handle();
}
