// Stand-in for ExoPlayer's progressive extractor factory.
package extractor;

import formats.DefaultExtractors;

public class ExtractorsFactory {
    public ExtractorsFactory(DefaultExtractors extractors) {
    }
}
