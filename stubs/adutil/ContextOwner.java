// Stand-in for an ad SDK type that the app only passes along.
package adutil;

public class ContextOwner {
}
