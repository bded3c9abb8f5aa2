// Stand-in for ExoPlayer's load error policy under the Player screen's name.
package loading;

public class LoadErrorPolicy extends policy.LoadErrorPolicy {
    public LoadErrorPolicy(int kind) {
        super(kind);
    }
}
