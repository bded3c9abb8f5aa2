/*
 * Shows the settings screen, with a toolbar and a bottom navigation bar fixed on the settings
 * item. Handlers taking a View, the signature that android:onClick layout attributes call, open
 * the store page, compose a support message or show information dialogs.
 */
package com.fenletec.tevemexicana;

import webview.compat.DelegatingWrapper;

import app.ui.GoodJobDialogListener;
import app.ui.MultiTaskAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import dialog.DialogBuilder;
import dialog.DialogParams;

public class Setting extends AppCompatActivity {
    public BottomNavigationView bottomNavigation;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window is laid out edge to edge from the start; the
        // toolbar's insets are then passed to MultiTaskAdapter.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Configuración del toolbar
        Toolbar toolbar = findViewById(R.id.setting_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m();
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.setting_toolbar),
                new MultiTaskAdapter(1));

        FirebaseAnalytics.getInstance(this);

        bottomNavigation = findViewById(R.id.bottom_navigation_view);

        // Forzar el ítem seleccionado
        bottomNavigation.setSelectedItemId(R.id.settingfragment);

        // Set after setSelectedItemId, so forcing the settings item does not fire this listener.
        bottomNavigation.setOnNavigationItemSelectedListener(new DelegatingWrapper(18, this));
    }

    public void CalificarLink(View view) {
        // The market: scheme needs an installed app that handles it; if none does, startActivity
        // throws ActivityNotFoundException, which nothing here catches.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenletec.tevemexicana")));
    }

    public void ContactoLink(View view) {
        Intent i = new Intent(Intent.ACTION_SEND);

        i.setType("plain/text");

        // Datos Email
        i.putExtra(Intent.EXTRA_EMAIL,new String[] {"soporte@mail.example"});
        // The body is a space and a newline, leaving an almost empty message for the user to
        // write.
        i.putExtra(Intent.EXTRA_SUBJECT, "TV México");
        i.putExtra(Intent.EXTRA_TEXT, " " + "\n");

        // Only use GmailApp
        i.setPackage("com.google.android.gm");

        // setPackage restricts the intent to that one app, and the chooser is shown with an empty
        // title.
        startActivity(Intent.createChooser(i, ""));
    }

    public void PoliticaLink(View view) {
        // Titulo y mensaje
        DialogBuilder builder = new DialogBuilder(this);
        // Message, button text and listener are all written into builder.params before create(),
        // which builds the dialog from them.
        builder.setTitle("POLÍTICA DE PRIVACIDAD Y CONTENIDO");
        DialogParams alert = builder.params;
        alert.message = "\n" +
                "· La app no recoge ningún dato de caracter personal del usuario como, por ejemplo, nombre, fotografías o localización.\n" +
                "\n" +
                "· En consecuencia la app no comparte ningún dato personal con ninguna otra entidad o terceras personas.\n" +
                "\n" +
                "Permitimos que terceras compañías publiquen anuncios y recopilen cierta información anónima cuando visite nuestra aplicación. \n" +
                "Estas empresas pueden utilizar información anónima, como su ID de publicidad de Google, el tipo y la versión de su dispositivo, la actividad de navegación, la ubicación y otros datos técnicos relacionados con su dispositivo, a fin de proporcionar anuncios.";
        alert.positiveText = "Ok";

        // Botón Ok
        GoodJobDialogListener listener = new GoodJobDialogListener(this, 1);
        alert.positiveListener = listener;
        builder.create().show();
    }

    public void AcercaLink(View view) {
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle("TV México");
        DialogParams alert = builder.params;
        alert.message = "\nCopyright © 2023";
        alert.positiveText = "Ok";

        // Botón Ok
        GoodJobDialogListener listener = new GoodJobDialogListener(this, 0);
        alert.positiveListener = listener;
        builder.create().show();
    }
}
