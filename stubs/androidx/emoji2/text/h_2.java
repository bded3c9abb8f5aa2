// Stand-in for the emoji library's metadata loader.
package androidx.emoji2.text;

public interface h_2 {
    void a(j_2 callback);
}
