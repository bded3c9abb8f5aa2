package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.c2_2;

/**
 * Multipropósito para View.OnTouchListener:
 *  - kind 0: no consume el toque.
 *  - kind 1: delega en com.applovin.impl.adview.b_2.
 *  - resto: delega en com.applovin.impl.c2_2.
 */
public final class ViewTouchHandler implements View.OnTouchListener {

    public final int kind;

    public ViewTouchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // Returning false for kind 0 leaves the touch unconsumed, so the view's own handling still
        // runs. Any kind other than 0 or 1 takes the default branch.
        switch (kind) {
            case 0:
                return false;
            case 1:
                return com.applovin.impl.adview.b_2.c(v, e);
            default:
                return c2_2.G(v, e);
        }
    }
}
