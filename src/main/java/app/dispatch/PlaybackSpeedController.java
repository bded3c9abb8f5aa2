package app.dispatch;

/**
 * Holds the offset configuration and the speed-adjustment state. The value -9223372036854775807L
 * marks a field as unset throughout.
 */
public final class PlaybackSpeedController {
  /** The default minimum playback speed. */
  private static final float MIN_PLAYBACK_SPEED = 0.97f;
  /** The default maximum playback speed. */
  private static final float MAX_PLAYBACK_SPEED = 1.03f;

  public final long maxOffset;
  public final long minOffset;

  // Configurable values.
  public long targetOffset;
  public long mediaTargetOffset;
  public long minAllowedOffset;
  public long maxAllowedOffset;
  public float minSpeed;
  public float maxSpeed;

  // State.
  public float currentSpeed;
  public long lastUpdateTime;
  public long lastOffset;
  public long adjustmentTime;
  public long averageOffsetTime;
  public long averageOffsetDeviation;

  /** Creates a new speed controller with the given configuration values. */
  public PlaybackSpeedController(
      long timestampGap,
      long maxTimestamp) {
    // timestampGap becomes minOffset and maxTimestamp becomes maxOffset.
    this.minOffset = timestampGap;
    this.maxOffset = maxTimestamp;
    targetOffset = -9223372036854775807L;
    mediaTargetOffset = -9223372036854775807L;
    minAllowedOffset = -9223372036854775807L;
    maxAllowedOffset = -9223372036854775807L;
    minSpeed = MIN_PLAYBACK_SPEED;
    maxSpeed = MAX_PLAYBACK_SPEED;
    // Starts at normal speed, 1.0.
    currentSpeed = 1.0f;
    lastUpdateTime = -9223372036854775807L;
    lastOffset = -9223372036854775807L;
    adjustmentTime = -9223372036854775807L;
    averageOffsetTime = -9223372036854775807L;
    averageOffsetDeviation = -9223372036854775807L;
  }

  /** Recomputes the effective target offset and resets the state when it changed. */
  public final void maybeUpdateLastOffset() {
    long newLastOffset;
    // With no target set, the result is unset whatever the other offsets hold.
    if (targetOffset != -9223372036854775807L) {
      newLastOffset = targetOffset;
      // The secondary offset takes priority if set.
      if (mediaTargetOffset != -9223372036854775807L) {
        newLastOffset = mediaTargetOffset;
      }
      // Clip the offset to the allowed range.
      if (minAllowedOffset != -9223372036854775807L && newLastOffset < minAllowedOffset) {
        newLastOffset = minAllowedOffset;
      }
      if (maxAllowedOffset != -9223372036854775807L && newLastOffset > maxAllowedOffset) {
        newLastOffset = maxAllowedOffset;
      }
    } else {
      newLastOffset = -9223372036854775807L;
    }
    // An unchanged effective offset keeps the running averages. Any change clears them and the
    // last update time.
    if (lastOffset == newLastOffset) {
      return;
    }
    lastOffset = newLastOffset;
    adjustmentTime = newLastOffset;
    // Reset state.
    averageOffsetTime = -9223372036854775807L;
    averageOffsetDeviation = -9223372036854775807L;
    lastUpdateTime = -9223372036854775807L;
  }
}
