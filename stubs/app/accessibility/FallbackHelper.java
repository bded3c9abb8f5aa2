// Stand-in for the helper of a wrapper used below API 26.
package app.accessibility;

public class FallbackHelper {
    public final Object owner;

    public FallbackHelper(Object owner) {
        this.owner = owner;
    }
}
