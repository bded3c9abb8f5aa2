package app.ui.animation;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.fenletec.tevemexicana.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final ChildrenAlphaProperty CHILDREN_ALPHA =
          new ChildrenAlphaProperty(Float.class, "childrenAlpha");

  // This is a special Property that stores the alpha in a tag on the ViewGroup, and applies it to
  // all of the children.
  public ChildrenAlphaProperty(Class<Float> type, String name) {
    super(type, name);
  }

  @Override
  public Float get(ViewGroup object) {
    // The alpha lives in a view tag. An unset tag reads as fully opaque (1).
    Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    if (alpha != null) {
      return alpha;
    }
    return 1f;
  }

  @Override
  public void set(ViewGroup object, Float value) {
    // Unboxing a null value throws before the tag is written.
    float alpha = value;
    // The tag is stored so get() returns the last value set. Children added after this call keep
    // their own alpha.
    object.setTag(R.id.mtrl_internal_children_alpha_tag, value);
    int count = object.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = object.getChildAt(i);
      child.setAlpha(alpha);
    }
  }
}
