// Stand-in for appcompat's AlertController.AlertParams: what the dialog will show.
package dialog;

import android.content.DialogInterface;

public final class DialogParams {
    public CharSequence title, message, positiveText;
    public DialogInterface.OnClickListener positiveListener;
}
