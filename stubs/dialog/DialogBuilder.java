// Stand-in for appcompat's AlertDialog.Builder: builds a framework AlertDialog from its params.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        params.title = title;
    }

    /**
     * This returns a framework AlertDialog rather than appcompat's, and it shows only the title,
     * message and positive button.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .create();
    }
}
