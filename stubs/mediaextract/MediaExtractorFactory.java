// Stand-in for ExoPlayer's progressive extractor factory under the Player screen's name.
package mediaextract;

import extractors.ExtractorSet;

public class MediaExtractorFactory {
    public MediaExtractorFactory(ExtractorSet extractors) {
    }
}
