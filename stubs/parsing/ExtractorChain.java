// Stand-in for ExoPlayer's filtering manifest parser (kind 19: a parser narrowed to stream keys).
package parsing;

import java.util.List;
import network.ManifestParser;

public class ExtractorChain implements ManifestParser {
    public ExtractorChain(Object parser, int kind, List streamKeys) {
    }
}
