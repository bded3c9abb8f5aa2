package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.fenletec.tevemexicana.ExoPlayer;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Listener de toque: kind 0 = si es ACTION_DOWN, vuelve a mostrar el botón
 * inferior del player; resto = programa o cancela el Runnable del popup
 * según se pulse dentro de él o se suelte.
 */
public final class TouchDismissListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public TouchDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override()
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ExoPlayer player = (ExoPlayer) this.target;
                    if (player.prevButton != null) {
                        player.prevButton.setVisibility(View.VISIBLE);
                    }
                }
                // Always returns false, so the touch still reaches the view's other handlers.
                return false;
        }
        ListPopupWindow window = (ListPopupWindow) this.target;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Only a press inside the showing popup schedules the resize after 250 ms. Here x must be
        // in [0, width) and y in [0, height), measured relative to the touched view.
        if (((action == MotionEvent.ACTION_DOWN) && ((window.mPopup != null) && window.mPopup.isShowing()))
                && ((x >= 0) && (x < window.mPopup.getWidth())) && ((y >= 0) && (y < window.mPopup.getHeight()))) {
            window.mHandler.postDelayed(window.mResizePopupRunnable, 250L);
        }
        // Release cancels the resize, so it runs only when a press lasts at least 250 ms.
        if (action == MotionEvent.ACTION_UP) {
            window.mHandler.removeCallbacks(window.mResizePopupRunnable);
        }
        return false;
    }
}
