/*
 * Handles a dialog button click, and what each field holds depends on kind. For kind 0, the owner
 * is the browser activity and the two inputs are EditTexts that hold a code and an IP. Any other
 * kind passes the owner, both inputs and the click to j_2.a.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import app.task.DispatchRunnable;

import com.fenletec.tevemexicana.WebViewBrowserActivity;

import java.util.List;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object codeInput;
    public final Object ipInput;
    public final Object owner;

    public DialogButtonClickListener(Object owner, Object codeInput, Object ipInput, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.codeInput = codeInput;
        this.ipInput = ipInput;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                WebViewBrowserActivity webViewBrowserActivity = (WebViewBrowserActivity) owner;
                // Both values are trimmed, so input made only of spaces counts as empty and shows
                // the toast.
                String code = ((EditText) codeInput).getText().toString().trim();
                String ip = ((EditText) ipInput).getText().toString().trim();
                if (code.isEmpty() || ip.isEmpty()) {
                    Toast.makeText(webViewBrowserActivity, "Debes ingresar código e IP", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // A new thread runs the DispatchRunnable, so onClick returns without waiting
                    // for it. Note that the constructor receives the IP before the code, along
                    // with mode 3.
                    new Thread(new DispatchRunnable(webViewBrowserActivity, ip, code, 3)).start();
                    return;
                }
            // The casts require owner to be a j_2, codeInput to be an a_2 and ipInput to be a
            // List.
            default:
                com.onesignal.inAppMessages.internal.j_2.a((com.onesignal.inAppMessages.internal.j_2) owner,
                        (com.onesignal.inAppMessages.internal.a_2) codeInput, (List) ipInput, dialogInterface, which);
                return;
        }
    }
}
