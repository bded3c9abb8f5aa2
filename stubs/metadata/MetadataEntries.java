// Stand-in for an ExoPlayer listener argument type (never built by this engine).
package metadata;

public class MetadataEntries {
}
