/*
 * Handles a dialog click by performing one action on the target, chosen by an int kind. Kinds 0
 * and 1 finish an activity, kind 2 stores the clicked index in an AtomicInteger and kind 3 runs a
 * callback holder. Any other kind passes a fixed URI to CustomTabsHelper.launch, with the target
 * used as the Context.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletec.tevemexicana.Splash;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The owner argument is ignored. Kind 4 falls to the default branch, so target must be a
     * Context.
     */
    public ActionClickListener(adutil.ContextOwner owner, Context context) {
        this.kind = 4;
        this.target = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ((Splash) this.target).finish();
                return;
            case 1:
                ((AppCompatActivity) this.target).finish();
                return;
            // which is the button or item the dialog reports; a positive button, for example,
            // reports DialogInterface.BUTTON_POSITIVE, which is -1.
            case 2:
                ((AtomicInteger) this.target).set(which);
                return;
            case 3:
                ((adutil.CallbackHolder) this.target).run();
                return;
            default:
                Context context = (Context) this.target;
                adutil.CustomTabsHelper.launch(context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
