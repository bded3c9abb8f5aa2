/*
 * A mutable builder whose three public flags are copied into an OffloadOptions by build. The build
 * rejects any secondary flag that is set while the primary format flag is false.
 */
package app.ads.model;

/** A builder for {@code OffloadOptions}. */
public final class OffloadOptionsBuilder {

  public boolean isFormatSupported;

  public boolean isSecondaryEnabled;

  public boolean isSecondaryFormatSupported;

  public boolean isOffloadSupported() {
    // This is true only when the primary flag is set together with at least one secondary flag.
    // For example, format false with secondary true gives false.
    return (isSecondaryFormatSupported || isSecondaryEnabled) && isFormatSupported;
  }

  /** Returns a newly created {@link OffloadOptions}. */
  public OffloadOptions build() {
    // Example: format false and secondaryEnabled true throws here, while all three false builds
    // normally.
    if (!isFormatSupported && (isSecondaryEnabled || isSecondaryFormatSupported)) {
      throw new IllegalStateException(
          "Secondary offload attribute fields are true but primary isFormatSupported is false");
    }

    return new OffloadOptions(this);
  }
}
