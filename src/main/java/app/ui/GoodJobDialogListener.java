/*
 * Handles a dialog button press by showing a short "Good Job! :)" toast on the Setting screen.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.fenletec.tevemexicana.Setting;

public final class GoodJobDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Setting setting;

    public GoodJobDialogListener(Setting setting, int kind) {
        this.kind = kind;
        this.setting = setting;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches show the same toast, so neither kind nor the pressed button changes what
        // the user sees.
        switch (this.kind) {
            case 0:
                Toast.makeText(setting, "Good Job! :)", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(setting, "Good Job! :)", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
