// Stand-in for ExoPlayer's DASH manifest parser: nothing is parsed by this engine.
package manifest;

import network.ManifestParser;

public class DashParser implements ManifestParser {
}
