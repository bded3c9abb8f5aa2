// Stand-in for the player's media extractor type.
package W1;

public interface k_2 {
}
