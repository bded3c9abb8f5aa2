/*
 * Handles dialog button presses in two modes. Kind 0 sets the INIT_STATE preference to true, opens
 * MainActivity and finishes the Splash. Kind 1 opens a system share chooser for a stored text
 * string, using the holder's context.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fenletec.tevemexicana.MainActivity;
import com.fenletec.tevemexicana.Splash;

import browser.CallbackHolder;
import browser.CustomTabsHelper;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Unlike the other constructor, this one stores the Splash in argument and the preferences in
     * target, which is how case 0 casts them.
     */
    public DialogActionListener(Splash splash, SharedPreferences sharedPreferences) {
        this.kind = 0;
        this.argument = splash;
        this.target = sharedPreferences;
    }

    public DialogActionListener(CallbackHolder callbackHolder, String str) {
        this.kind = 1;
        this.target = callbackHolder;
        this.argument = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
                edit.putBoolean("INIT_STATE", true);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the activity switch does not wait for the disk write.
                edit.apply();
                Splash splash = (Splash) this.argument;
                splash.startActivity(new Intent(splash, MainActivity.class));
                // Finishing the Splash removes it from the back stack, so pressing Back in
                // MainActivity does not return to it.
                splash.finish();
                return;
            }
            default: {
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                callbackHolder.getClass();
                // The chooser is started through CustomTabsHelper.launch with the holder's context
                // rather than with the dialog.
                Intent createChooser = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (String) this.argument), "Share via");
                CustomTabsHelper.launch(callbackHolder.context, createChooser);
                return;
            }
        }
    }
}
