// Stand-in for the component library's shared registry of global library versions.
package b5;

public class c_2 {
    public static c_2 b;
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
