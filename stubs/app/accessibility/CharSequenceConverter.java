// Stand-in for the accessibility library's view command (here: the swipe-to-dismiss action).
package app.accessibility;

import android.view.View;

public interface CharSequenceConverter {
    boolean dismissSwipeView(View view);
}
