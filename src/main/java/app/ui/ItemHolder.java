/*
 * Caches one list row's icon and label views; ItemAdapter stores it as the row's tag.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemHolder {
    public ImageView icon;
    public TextView label;
}
