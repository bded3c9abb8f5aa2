package com.fenletec.tevemexicana;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.AdViewListener;
import app.ui.AdViewManager;
import app.ui.DeviceItemClickListener;
import app.ui.MenuClickListener;
import app.ui.MultiTaskAdapter;
import app.ui.WebClientHandler;

import com.applovin.mediation.ads.MaxAdView;
import com.google.firebase.analytics.FirebaseAnalytics;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In-app browser for type-4 channels. It opens the channel's page, spots stream requests made by
 * the page (WebClientHandler mode 0) and offers them to the player, keeps favourites, and can
 * check a TV link. The extras "name", "url", "useragent", "isHost" and "embed" are read in onCreate.
 */
public class WebViewBrowserActivity extends AppCompatActivity {
    public WebView webView;
    public TextView addressBar;
    public ImageView favoriteButton;
    public ImageView homeButton;
    public ImageView reloadButton;
    public ImageView playerButton;
    public ImageView navButton;
    public ImageView forwardButton;
    public TextView videoPanel;
    public TextView overlayView;
    public ProgressBar progressBar;
    public View topBar;
    public MaxAdView adView;
    public DrawerLayout drawerLayout;
    public FirebaseAnalytics analytics;
    /** The error dialog on screen, so a burst of errors shows one dialog. */
    public AlertDialog errorDialog;

    public String name;
    public String userAgent;
    /** Host mode counts only .m3u8 requests and keeps the banner on; embed mode keeps the banner on. */
    public boolean hostMode;
    public boolean embedMode;
    /** Set to let one navigation load in place without the host check; cleared when a page finishes. */
    public boolean skipHostCheck;
    /** Set when an embedded player page hides the top bar; a search-engine page clears it. */
    public boolean chromeHidden;
    /** The URL whose iframes were last counted, so each page is counted once. */
    public String frameCountUrl = "";
    /** The last page URL that was written to the address bar. */
    public String originUrl;

    /** The last stream request of this page and its request headers. */
    public String lastUrl;
    public Map<String, String> lastHeaders = new HashMap<>();
    /** Stream URLs of this page, newest first, without duplicates or images. */
    public final ArrayList<String> pageStreams = new ArrayList<>();
    /** Every stream found since the last home or reload. */
    public final ArrayList<String> detectedVideos = new ArrayList<>();
    /** The stream the player button plays, with the headers the page sent for it. */
    public String videoUrl;
    public Map<String, String> videoHeaders = new HashMap<>();

    /** Host fragments of ad and pop-up pages: never shown in the address bar, links to them need a tap. */
    public final ArrayList<String> blockedHosts = new ArrayList<>(Arrays.asList(
            "doubleclick.net", "googlesyndication.com", "popads.net", "popcash.net", "adsterra", "propellerads"));
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        analytics = FirebaseAnalytics.getInstance(this);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        userAgent = intent.getStringExtra("useragent");
        hostMode = intent.getBooleanExtra("isHost", false);
        embedMode = intent.getBooleanExtra("embed", false);

        drawerLayout = findViewById(R.id.drawer_layout);
        topBar = findViewById(R.id.browser_top_bar);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.browser_content), new MultiTaskAdapter(2));
        addressBar = findViewById(R.id.address_bar);
        favoriteButton = findViewById(R.id.favorite_button);
        homeButton = findViewById(R.id.home_button);
        reloadButton = findViewById(R.id.reload_button);
        playerButton = findViewById(R.id.player_button);
        navButton = findViewById(R.id.nav_button);
        forwardButton = findViewById(R.id.forward_button);
        videoPanel = findViewById(R.id.video_panel);
        overlayView = findViewById(R.id.overlay_view);
        progressBar = findViewById(R.id.page_progress);

        findViewById(R.id.drawer_tv).setOnClickListener(new MenuClickListener(this, 0));
        favoriteButton.setOnClickListener(new MenuClickListener(this, 1));
        homeButton.setOnClickListener(new MenuClickListener(this, 2));
        reloadButton.setOnClickListener(new MenuClickListener(this, 3));
        playerButton.setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.drawer_pip).setOnClickListener(new MenuClickListener(this, 5));
        findViewById(R.id.menu_button).setOnClickListener(new MenuClickListener(this, 6));

        adView = AdViewManager.createAdaptiveBanner(this, findViewById(R.id.adView));
        adView.setVisibility(hostMode || embedMode ? View.VISIBLE : View.GONE);
        adView.setListener(new AdViewListener(this, 2));
        adView.loadAd();

        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (userAgent != null && !userAgent.isEmpty()) {
            settings.setUserAgentString(userAgent);
        }
        webView.setWebViewClient(new WebClientHandler(this, 0));
        String url = intent.getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer, then walks the page history, and leaves the screen only from
        // the first page.
        if (closeDrawer()) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        if (adView != null) {
            adView.destroy();
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** Hides the buttons that pick among the page's streams. */
    public void hideVideoControls() {
        navButton.setVisibility(View.GONE);
        forwardButton.setVisibility(View.GONE);
    }

    /** android:onClick of the two stream buttons: nav picks the older stream, forward the newer. */
    public void stepVideo(View view) {
        // The WebView's worker thread adds to the list under its lock.
        synchronized (pageStreams) {
            int size = pageStreams.size();
            if (size == 0) {
                return;
            }
            int index = pageStreams.indexOf(videoUrl) + (view == navButton ? 1 : -1);
            videoUrl = pageStreams.get((index + size) % size);
        }
        videoPanel.setText(videoUrl);
    }

    /** The drawer opens by becoming visible (MenuClickListener's default kind), so it closes by hiding. */
    public boolean closeDrawer() {
        View drawer = findViewById(R.id.browser_drawer);
        if (drawer.getVisibility() != View.VISIBLE) {
            return false;
        }
        drawer.setVisibility(View.GONE);
        return true;
    }

    /** android:onClick of the drawer's favourites row: lists the saved pages; a row loads its page. */
    public void showFavorites(View view) {
        closeDrawer();
        ArrayList<String> favorites = new ArrayList<>(getSharedPreferences("Favoritos", Context.MODE_PRIVATE).getStringSet("urls", new HashSet<>()));
        if (favorites.isEmpty()) {
            Toast.makeText(this, R.string.browser_no_favorites, Toast.LENGTH_SHORT).show();
            return;
        }
        Collections.sort(favorites);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, favorites));
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.browser_favorites).setView(list)
                .setNegativeButton(R.string.browser_close, null).create();
        list.setOnItemClickListener(new DeviceItemClickListener(this, favorites, dialog));
        dialog.show();
    }

    /** Plays a stream in the native player screen with the headers the page used for it. */
    public void playVideo(String url, String agent, String referer, String origin) {
        Intent intent = new Intent(this, ExoPlayer.class);
        intent.putExtra("url", url);
        // A request without its own User-Agent header went out with the WebView's.
        intent.putExtra("useragent", agent != null ? agent : webView.getSettings().getUserAgentString());
        intent.putExtra("referer", referer);
        intent.putExtra("origin", origin);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    /** Search-engine hosts (any Google country domain included) load in place and show the banner. */
    public static boolean isSearchEngine(String host) {
        return host != null && host.toLowerCase().matches(
                "(.*\\.)?(google\\.(co\\.|com\\.)?[a-z]{2,3}|bing\\.com|duckduckgo\\.com|search\\.yahoo\\.com|yandex\\.[a-z]+|ecosia\\.org|search\\.brave\\.com)");
    }

    /** Opens the URL in the given app when it is installed, else in any app that views it. */
    public static void openUrlInPackage(AppCompatActivity activity, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(new Intent(intent).setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(activity, R.string.browser_no_app, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
