package app.ads.model;

import app.ads.client.OffloadConfig;

/**
 * <p>{@link OffloadOptions} instances can be constructed from an {@link OffloadOptionsBuilder}
 * or copied from an {@link OffloadConfig}.
 */
public final class OffloadOptions {

  public final boolean isFormatSupported;

  public final boolean isSecondaryEnabled;

  public final boolean isSecondaryFormatSupported;

  /**
   * Copies the builder's three flags as they stand. No consistency check runs here; the builder's
   * check runs only in build().
   */
  public OffloadOptions(OffloadOptionsBuilder builder) {
    isFormatSupported = builder.isFormatSupported;
    isSecondaryEnabled = builder.isSecondaryEnabled;
    isSecondaryFormatSupported = builder.isSecondaryFormatSupported;
  }

  /**
   * Copies an OffloadConfig field for field, with no check between the primary and secondary
   * flags.
   */
  public OffloadOptions(OffloadConfig offloadOptions) {
    isFormatSupported = offloadOptions.formatSupported;
    isSecondaryEnabled = offloadOptions.secondaryEnabled;
    isSecondaryFormatSupported = offloadOptions.secondaryFormatSupported;
  }
}
