// Stand-in for ExoPlayer's default extractors under the Player screen's name.
package extractors;

public class ExtractorSet {
}
