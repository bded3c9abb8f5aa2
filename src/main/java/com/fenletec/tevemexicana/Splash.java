/*
 * Gates entry to the app. When isVpnActive() returns true, only a network alert is shown.
 * Otherwise, if the INIT_STATE flag in this activity's preferences is false, a consent dialog
 * about ad data is shown and its yes button gets a DialogActionListener holding those preferences.
 * If the flag is true, a DelayedAction runs after 2000 ms.
 */
package com.fenletec.tevemexicana;

import support.DelayedAction;

import webview.compat.DelegatingWrapper;

import app.ui.ActionClickListener;
import app.ui.DialogActionListener;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Splash extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        FirebaseAnalytics.getInstance(this);
        // Si el aviso ya fue aceptado continúa, si no muestra el diálogo de aceptación

        DelegatingWrapper vpnCheck = new DelegatingWrapper(21, this);
        if (!vpnCheck.isVpnActive()) {
            // AlertDialog
            SharedPreferences prefs = getPreferences(MODE_PRIVATE);
            boolean stateInit = prefs.getBoolean("INIT_STATE", false);

            if (!stateInit) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Aviso");
                alertDialog.setMessage(
                                "Permitimos que las empresas de terceros publiquen anuncios y recopilen cierta información anónima cuando visita nuestra aplicación.\n" +
                                "Estas empresas pueden usar información anónima, como su ID de publicidad de Google, el tipo y la versión de su dispositivo, la actividad de navegación, la ubicación y otros datos técnicos relacionados con su dispositivo, al fin de proporcionar anuncios.\n" +
                                "\n" +
                                "¿Estás de acuerdo?");
                alertDialog.setPositiveButton(android.R.string.yes, new DialogActionListener(this, prefs));
                alertDialog.setNegativeButton(android.R.string.no, new ActionClickListener(0, this));
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert);

                alertDialog.show();
            } else {
                // Handler() with no arguments binds to the current thread's looper, the main one
                // during onCreate, so DelayedAction runs on the UI thread after 2000 ms.
                new Handler().postDelayed(new DelayedAction(7, this), 2000);
            }
        } else {
            DelegatingWrapper.showAlertDialog(this, getString(R.string.title_network), getString(R.string.message_network));
        }
    }
}
