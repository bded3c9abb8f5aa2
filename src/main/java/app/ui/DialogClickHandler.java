/*
 * Routes one dialog button press to an action on target chosen by kind. target must be of the
 * class that kind expects, or the cast throws ClassCastException. Each case returns right after
 * its action, so none falls through into the next.
 */
package app.ui;

import android.content.DialogInterface;

import com.onesignal.notifications.internal.registration.impl.a_2;
import com.fenletec.tevemexicana.ExoPlayer;
import com.fenletec.tevemexicana.MainActivity;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * Multipropósito para botones de AlertDialog: kind 0 = finishAffinity del
 * ExoPlayer, kind 1 = cierra el diálogo (y WebViewBrowserActivity si
 * corresponde), kind 2 = finish de MainActivity, resto = delega en OneSignal.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((ExoPlayer) target).finishAffinity();
                return;
            case 1: {
                WebViewBrowserActivity activity = (WebViewBrowserActivity) target;
                // The dialog is dismissed in every case. The browser activity is finished only in
                // host mode and otherwise stays open.
                dialog.dismiss();
                if (activity.hostMode) {
                    activity.finish();
                }
                return;
            }
            case 2:
                ((MainActivity) target).finish();
                return;
            default:
                // Any kind other than 0, 1 and 2 hands target, cast to a_2, together with the
                // dialog and the pressed button, to a_2.b.b.
                a_2.b.b((a_2) target, dialog, which);
        }
    }
}
