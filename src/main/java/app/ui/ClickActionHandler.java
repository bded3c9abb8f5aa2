package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.fenletec.tevemexicana.ExoPlayer;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * Multipropósito para View.OnClickListener: ciclo del modo de ajuste de la
 * vista del player (kind 0) y apertura diferida de una URL en el navegador
 * (resto).
 */
public final class ClickActionHandler implements View.OnClickListener {

    public final int kind;
    public final AppCompatActivity activity;
    /**
     * Holds a StyledPlayerView for kind 0 and a URL String for any other kind.
     */
    public final Object data;

    public ClickActionHandler(AppCompatActivity activity, Object data, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ExoPlayer player = (ExoPlayer) activity;
                // The resize-mode index wraps around. With 5 modes, index 4 goes back to 0.
                player.resizeModeIndex = (player.resizeModeIndex + 1) % player.aspectModes.length;
                ((StyledPlayerView) data).setResizeMode(player.aspectModes[player.resizeModeIndex]);
                if (player.prevButton != null) {
                    player.prevButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // The overlay is hidden at once, while opening the URL waits 1 s on the main
                // looper.
                final WebViewBrowserActivity browserActivity = (WebViewBrowserActivity) activity;
                browserActivity.overlayView.setVisibility(View.GONE);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new OpenUrlTask(browserActivity, (String) data, 1), 1000L);
                break;
        }
    }
}
