package app.ping;

import android.widget.Toast;

import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * Tells the browser screen's user how the TV answered the ping: 200 means it accepted the code,
 * any other status that it refused it.
 */
public final class PingResultRunnable implements Runnable {
    public final WebViewBrowserActivity activity;
    public final int responseCode;
    public final String ip;
    public final String code;

    public PingResultRunnable(WebViewBrowserActivity activity, int responseCode, String ip, String code) {
        this.activity = activity;
        this.responseCode = responseCode;
        this.ip = ip;
        this.code = code;
    }

    @Override
    public void run() {
        String text = responseCode == 200
                ? activity.getString(R.string.tv_connected, ip)
                : activity.getString(R.string.tv_refused, code);
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
