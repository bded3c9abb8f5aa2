// Stand-in for the design library's table-driven animation curve.
package app.ui.interpolator;

public class TableInterpolator {
    public static final float[] EMPHASIZED_VALUES = new float[0];
    public static final float[] EMPHASIZED_DECELERATE_VALUES = new float[0];

    public final float[] values;

    public TableInterpolator() {
        this(new float[0]);
    }

    public TableInterpolator(float[] values) {
        this.values = values;
    }
}
