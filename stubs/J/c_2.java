// Stand-in for androidx's Insets value: left, top, right, bottom as a, b, c, d.
package J;

public final class c_2 {
    public final int a, b, c, d;

    public c_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
