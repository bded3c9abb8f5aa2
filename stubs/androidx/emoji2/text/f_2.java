// Stand-in for the emoji library's config: its metadata loader.
package androidx.emoji2.text;

public class f_2 {
    public h_2 b;
}
