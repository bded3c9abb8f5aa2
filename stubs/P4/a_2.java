// Stand-in for an obfuscated library no-argument callback.
package P4;

public interface a_2 {
    void a();
}
