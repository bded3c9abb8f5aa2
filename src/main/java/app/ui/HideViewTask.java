package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Runnable que oculta una vista (GONE con kind 0, INVISIBLE en otro caso).
 */
public final class HideViewTask implements Runnable {

    public final int kind;
    public final TextView view;

    public HideViewTask(TextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // GONE also gives up the view's layout space, while any kind other than 0 keeps the space
        // with INVISIBLE. AdCountdownHelper always posts kind 0.
        switch (kind) {
            case 0:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
