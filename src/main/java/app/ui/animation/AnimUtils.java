/*
 * Holds shared, preallocated interpolators for animations, along with a linear interpolation
 * helper.
 */
package app.ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.ui.interpolator.TableInterpolator;

public abstract class AnimUtils {
  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
  public static final TableInterpolator standardInterpolator = new TableInterpolator();
  public static final TableInterpolator emphasizedInterpolator =
          new TableInterpolator(TableInterpolator.EMPHASIZED_VALUES);
  public static final TableInterpolator emphasizedDecelerateInterpolator =
          new TableInterpolator(TableInterpolator.EMPHASIZED_DECELERATE_VALUES);

  static {
    // The created instance is not stored anywhere.
    new DecelerateInterpolator();
  }

  /**
   * Example: lerp(10, 20, 0.25) gives (20 − 10) × 0.25 + 10 = 12.5. The amount is not clamped, so
   * an amount of 1.5 gives 25.
   */
  public static float lerp(float startValue, float endValue, float amount) {
    return (endValue - startValue) * amount + startValue;
  }
}
