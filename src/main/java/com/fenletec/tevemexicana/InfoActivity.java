/*
 * Shows the info screen: an edge-to-edge layout with a toolbar and a bottom navigation bar whose
 * info item is preselected, plus three handlers that open external project pages through a system
 * ACTION_VIEW intent.
 */
package com.fenletec.tevemexicana;

import insets.InsetsListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import callbacks.MultiCallback;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InfoActivity extends AppCompatActivity {

    public BottomNavigationView navigationView;

    /**
     * Each link handler is public, returns void and takes one View, the shape Android requires for
     * methods bound by a layout onClick attribute; each opens a fixed web address.
     */
    public void CircleImageLink(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://github.com/hdodenhof/CircleImageView")));
    }

    public void ExoPlayerLink(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://github.com/google/ExoPlayer")));
    }

    public void GlideLink(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://github.com/bumptech/glide")));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window draws behind the system bars; the toolbar's
        // insets listener then receives the bar insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
        setSupportActionBar(findViewById(R.id.my_toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().m();
        }
        View toolbarView = findViewById(R.id.my_toolbar);
        InsetsListener insetsListener = new InsetsListener(29);
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView, insetsListener);
        FirebaseAnalytics.getInstance(this);
        navigationView = findViewById(R.id.bottom_navigation);
        // The item is selected before the listener is attached, so this initial selection does not
        // reach the listener.
        navigationView.setSelectedItemId(R.id.infofragment);
        navigationView.setOnNavigationItemSelectedListener(
                new MultiCallback(this));
    }
}
