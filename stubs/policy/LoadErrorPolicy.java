// Stand-in for ExoPlayer's load error policy: the engine makes one request per prepare and never retries on its own.
package policy;

public class LoadErrorPolicy {
    public LoadErrorPolicy(int kind) {
    }
}
