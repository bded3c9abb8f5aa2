// Stand-in for ExoPlayer's manifest parser interface: a marker, since nothing parses here.
package network;

public interface ManifestParser {
}
