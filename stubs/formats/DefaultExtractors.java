// Stand-in for ExoPlayer's default extractors: nothing is extracted by this engine.
package formats;

public class DefaultExtractors {
}
