/*
 * Main channel screen: it sets up the toolbar, a banner container, a full-screen ad preload and
 * the bottom navigation, and gives the channel grid two columns. It keeps launch counters in
 * shared preferences and may show a rate dialog. When there are channels to load, loadChannels
 * reads sourceIndex to pick one URL from sourceUrls and runs a ChannelLoader for it on a
 * background executor. Once the index is past the list, it runs a StartupTask instead. openChannel
 * maps a channel's player code to a screen and shares the static AdState counter to decide whether
 * an interstitial runs before that screen starts.
 */
package com.fenletec.tevemexicana;

import startup.DeferredStart;

import webview.compat.DelegatingWrapper;

import app.ui.ChannelLoader;
import app.ui.MultiTaskAdapter;
import app.ui.StartupTask;

import ads.AdView;

import app.ads.callbacks.PipFinishCallback;

import app.ads.state.AdState;

import model.ChannelInfo;

import channels.BaseFeature;
import channels.ChannelAdapter;

import rating.AppRate;
import rating.RatePreferences;
import rating.AppVersionInfo;
import rating.RateDialogController;

import tracking.RateTracker;
import analytics.RateAnalytics;
import services.PlayServices;
import services.ServiceConstants;

import app.ads.fullscreen.FullScreenAd;

import search.SearchQueryListener;

import holders.ActivityHolder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements BaseFeature {

    public ArrayList<ChannelInfo> itemList;
    public ChannelAdapter adapter;
    public RecyclerView recyclerView;
    
    public ProgressBar progressBar;
    public BottomNavigationView bottomNav;
    public AdView adView;
    
	/**
	 * Cleared when openChannel finds no screen for the channel's player, and again in onPause.
	 */
	public boolean busy = false;
	public boolean firstLaunch = true;
	/**
	 * Passed as the int argument to MultiTaskAdapter, ChannelLoader and StartupTask.
	 */
	public static final int ZERO = 0;

		/**
		 * Tried in list order by loadChannels, using sourceIndex as the position. Arrays.asList
		 * gives a fixed-size list, so entries can be replaced but not added or removed.
		 */
		public final List<String> sourceUrls = Arrays.asList(
            "https://source-one.example/raw/channels.json",
            "https://source-two.example/channels11.json",
				"https://source-three.example/channels11.json",
				
            "https://source-four.example/raw/channels.json"
        );
	/**
	 * Index into sourceUrls. Once it reaches the list size (4), loadChannels stops fetching and
	 * runs a StartupTask.
	 */
	public int sourceIndex = 0;
	public boolean pending = false;
	/**
	 * Gives false for any text that does not parse as a JSON object. optString turns a boolean
	 * value into its text, so both {"status":true} and {"status":"true"} give true, while a
	 * missing key gives "" and so false.
	 */
	public static boolean isStatusTrue(String response) {
		try {
			// Crear un objeto JSON a partir de la respuesta
			JSONObject json = new JSONObject(response);

			// Obtener el estado
			String status = json.optString("status");

			// Comprobar si el estado es "true"
			return status.equals("true");
		} catch (JSONException e) {
			// Si ocurre un error al analizar el JSON, devuelve false
			return false;
		}
	}

	/**
	 * A purely textual check. Input longer than 4096 chars gives false without being scanned.
	 * Spaces, tabs and line breaks are removed and the text is lowercased, so { "Status" : "FALSE"
	 * } becomes {"status":"false"} and matches. An unquoted false does not match.
	 */
	public static boolean isStatusFalse(StringBuilder text) {
		if (text.length() > 4096) {
			return false;
		}
		return text.toString()
			.replace(" ", "")
			.replace("\n", "")
			.replace("\r", "")
			.replace("\t", "")
			.toLowerCase()
			.contains("\"status\":\"false\"");
	}

    @Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		this.setContentView(R.layout.level_list);
        
        // 1. Configurar Toolbar
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().m();
        }
        
        // 2. Manejar Insets
        View view = findViewById(R.id.toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(view, new MultiTaskAdapter(ZERO));

        this.progressBar = this.findViewById(R.id.loading_spinner);
        SharedPreferences sharedPreferences = super.getSharedPreferences("app_prefs", MODE_PRIVATE);
        this.firstLaunch = sharedPreferences.getBoolean("first_launch", true);
        
        // When this check is true, an alert is shown and onCreate returns. Ads, rating, navigation
        // and the grid are then never set up.
        if (new DelegatingWrapper(21, this).isVpnActive()) {
            DelegatingWrapper.showAlertDialog(this, this.getString(R.string.no_internet_title), this.getString(R.string.bt));
            return;
        }
        
        if (progressBar != null && !isFinishing() && !isDestroyed()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        FrameLayout adContainer = this.findViewById(R.id.banner_container);
        // post queues the runnable on the container's message queue, so it runs after onCreate has
        // returned.
        adContainer.post(new ActivityHolder(this, 24, adContainer));
        if (this.firstLaunch) {
            sharedPreferences.edit().putBoolean("first_launch", false).apply();
        }
        // Preloads the full-screen ad that openChannel later reads from AdState.currentAd.
        AdState.loadAd(this);
        FirebaseAnalytics.getInstance(this);

        // Configuración del diálogo de calificación
        AppRate rate = AppRate.get(this);
        // 86400000 ms is one day. The dialog waits one day after install and at least three
        // launches, and after "later" it waits 2 × 86400000 = 172,800,000 ms.
        rate.installDaysMillis = 1 * 86400000L;
        rate.launchTimes = 3;
        rate.remindIntervalMillis = 2 * 86400000L;
        rate.showOnVersionCodeChange = true;
        rate.showOnVersionNameChange = true;
        Context rateContext = rate.context;
        // An install date of 0 means nothing has been recorded yet. That first run seeds every
        // rate key and counts itself as launch 1.
        if (RatePreferences.getPreferences(rateContext).getLong("androidrate_install_date", 0L) == 0L) {
            // Primer arranque: registrar los valores iniciales
            RatePreferences.getPreferences(rateContext).edit()
                    .putString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:")
                    .putLong("androidrate_dialog_first_launch_time", 0L)
                    .putLong("androidrate_install_date", new Date().getTime())
                    .putInt("androidrate_launch_times", 1)
                    .putLong("androidrate_remind_interval", 0L)
                    .putInt("androidrate_remind_launches_number", 0)
                    .putLong("androidrate_version_code", AppVersionInfo.get(rateContext).versionCode)
                    .putString("androidrate_version_name", AppVersionInfo.get(rateContext).versionName)
                    .apply();
            // The agree flag is rewritten as true only if it is already true or absent, so a
            // stored false is kept.
            if (rateContext.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getBoolean("androidrate_is_agree_show_dialog", true)) {
                RatePreferences.setAgreeShowDialog(rateContext, true);
            }
        } else {
            short launches = (short) ((short) RatePreferences.getPreferences(rateContext).getInt("androidrate_launch_times", 0) + 1);
            RatePreferences.getPreferences(rateContext).edit().putInt("androidrate_launch_times", launches).apply();
            // A new version code re-enables the dialog, since showOnVersionCodeChange is set true
            // above. The new code is then stored so the change is acted on only once.
            if (AppVersionInfo.get(rateContext).versionCode
                    != rateContext.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getLong("androidrate_version_code", 0L)) {
                if (rate.showOnVersionCodeChange) {
                    RatePreferences.setAgreeShowDialog(rateContext, true);
                }
                RatePreferences.getPreferences(rateContext).edit()
                        .putLong("androidrate_version_code", AppVersionInfo.get(rateContext).versionCode).apply();
            }
            // Does the same for the version name. An absent stored name reads as "", so it counts
            // as a change.
            if (!AppVersionInfo.get(rateContext).versionName
                    .equals(rateContext.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE)
                    .getString("androidrate_version_name", ""))) {
                if (rate.showOnVersionNameChange) {
                    RatePreferences.setAgreeShowDialog(rateContext, true);
                }
                RatePreferences.getPreferences(rateContext).edit()
                        .putString("androidrate_version_name", AppVersionInfo.get(rateContext).versionName).apply();
            }
        }

        // Mostrar el diálogo de calificación solo si se cumplen todas las condiciones
        rateCheck: {
            // Runs only when the availability check does not return 1 and AppRate holds an
            // instance; otherwise no dialog is shown.
            if (PlayServices.instance.checkAvailability(this, ServiceConstants.versionCode) != 1
                    && AppRate.instance != null) {
                AppRate rateInstance = AppRate.instance;
                Context instanceContext = rateInstance.context;
                // Both tests must pass: the agree flag must be set, and the launch count must
                // reach launchTimes. With launchTimes 3, the third recorded launch is the first
                // that qualifies.
                if (RatePreferences.getPreferences(instanceContext).getBoolean("androidrate_is_agree_show_dialog", true)
                        && (short) RatePreferences.getPreferences(instanceContext).getInt("androidrate_launch_times", 0) >= rateInstance.launchTimes) {
                    if (rateInstance.installDaysMillis != 0L) {
                        long installDate = instanceContext.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE)
                                .getLong("androidrate_install_date", 0L);
                        // Example: an install 20 hours ago gives 72,000,000 ms, which is less than
                        // 86,400,000, so the block is left and no dialog shows.
                        if (new Date().getTime() - installDate < rateInstance.installDaysMillis) {
                            break rateCheck;
                        }
                    }
                    // A stored remind time of 0 means "later" was never chosen, so this wait is
                    // skipped.
                    if (rateInstance.remindIntervalMillis != 0L
                            && RatePreferences.getPreferences(instanceContext).getLong("androidrate_remind_interval", 0L) != 0L) {
                        long remindDate = RatePreferences.getPreferences(instanceContext).getLong("androidrate_remind_interval", 0L);
                        if (new Date().getTime() - remindDate < rateInstance.remindIntervalMillis) {
                            break rateCheck;
                        }
                    }
                    // Cada evento personalizado debe haber alcanzado su mínimo
                    ArrayMap customEvents = rateInstance.customEventCounts;
                    // Each custom event's stored count, read with a per-key prefix, must reach its
                    // required short value. Any one shortfall stops the dialog.
                    for (Object item : customEvents.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        String key = (String) entry.getKey();
                        if ((short) instanceContext.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE)
                                .getInt("androidrate_custom_event_prefix_".concat(String.valueOf(key)), 0)
                                < ((Short) entry.getValue()).shortValue()) {
                            break rateCheck;
                        }
                    }
                    // Any dialog from an earlier check is dismissed and its reference cleared, so
                    // a second one cannot stack on top.
                    Reference dialogRef = rateInstance.dialogRef;
                    if (dialogRef != null && dialogRef.get() != null) {
                        rateInstance.dialogRef.get().dismiss();
                    }
                    if (rateInstance.dialogRef != null) {
                        rateInstance.dialogRef.clear();
                    }
                    RateAnalytics analytics = rateInstance.rateAnalytics;
                    RateTracker tracker = rateInstance.tracker;
                    // One controller is kept behind a weak reference and retargeted to this
                    // activity. The synchronized re-check stops two threads from both creating one
                    // when the reference is empty or collected.
                    if (RateDialogController.instanceRef != null && RateDialogController.instanceRef.get() != null) {
                        RateDialogController.instanceRef.get().activity = this;
                    } else {
                        synchronized (RateDialogController.class) {
                            if (RateDialogController.instanceRef != null && RateDialogController.instanceRef.get() != null) {
                                RateDialogController.instanceRef.get().activity = this;
                            } else {
                                if (RateDialogController.instanceRef != null) {
                                    RateDialogController.instanceRef.clear();
                                }
                                RateDialogController created = new RateDialogController(this, analytics, tracker);
                                RateDialogController.instanceRef = new WeakReference<>(created);
                            }
                        }
                    }
                    // Read right after it was set above, while this frame still holds the new
                    // controller. The dialog is built with the controller's listeners and can't be
                    // cancelled, so closing it takes one of the three buttons.
                    RateDialogController controller = RateDialogController.instanceRef.get();
                    Activity dialogActivity = controller.activity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
                    builder.setMessage(controller.activity.getString(R.string.rate_message));
                    builder.setTitle(controller.activity.getString(R.string.rate_title));
                    builder.setCancelable(false);
                    builder.setPositiveButton(controller.activity.getString(R.string.rate_positive), controller.positiveListener);
                    builder.setNeutralButton(controller.activity.getString(R.string.rate_later), controller.neutralListener);
                    builder.setNegativeButton(controller.activity.getString(R.string.rate_negative), controller.negativeListener);
                    Dialog dialog = builder.create();
                    if (dialog != null) {
                        dialog.setOnShowListener(controller.showListener);
                        dialog.setOnDismissListener(controller.dismissListener);
                    }
                    // Held weakly, so the stored dialog does not keep this activity alive.
                    rateInstance.dialogRef = new WeakReference<>(dialog);
                    if (rateInstance.dialogRef.get() != null) {
                        try {
                            // Shows only while the activity is not finishing. Any exception from
                            // show is logged rather than thrown, so onCreate still goes on to set
                            // up the navigation.
                            if (!isFinishing()) {
                                rateInstance.dialogRef.get().show();
                            } else {
                                Log.w("ANDROIDRATE",
                                        "Failed to rate app, can't show rate dialog, because activity is in the process of finishing");
                            }
                        } catch (Exception e) {
                            Log.w("ANDROIDRATE",
                                    "Failed to rate app, can't show rate dialog, because unpredictable exception", e);
                        }
                    } else {
                        Log.w("ANDROIDRATE", "Failed to rate app, can't create rate dialog");
                    }
                }
            }
        }
        this.bottomNav = this.findViewById(R.id.bottom_navigation);
        this.bottomNav.setSelectedItemId(R.id.playerfragment);
        this.recyclerView = this.findViewById(R.id.channels_recycler_view);
        if (this.recyclerView != null) {
            this.recyclerView.setHasFixedSize(true);
            // Channels are laid out in a grid of two columns.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 2));
        }
        this.bottomNav.setOnNavigationItemSelectedListener(new DelegatingWrapper(17, this));
    }

    /**
     * Starts one background load for the current source URL, or runs a StartupTask when the
     * sources are used up. It does not change sourceIndex itself.
     */
    public final void loadChannels() {
        if (this.progressBar != null && !isFinishing() && !isDestroyed()) {
            this.progressBar.setVisibility(View.VISIBLE);
        }

        // Verificar si todavía hay fuentes para probar
        if (sourceIndex < sourceUrls.size()) {
            final String currentUrl = sourceUrls.get(sourceIndex);

            // A new single-thread executor is made for each call. shutdown lets the submitted task
            // finish and then ends the thread without waiting here.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ChannelLoader(MainActivity.this,currentUrl,ZERO))
	;
            executor.shutdown();

        } else {
            // Si se agotaron todas las fuentes y ninguna funcionó

            // Ocultar indicador de progreso
            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new StartupTask(MainActivity.this,ZERO));
            executor.shutdown();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_screen_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search action's view receives SearchQueryListener, which gets the text the user
        // types.
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        return super.onCreateOptionsMenu(menu);
    }

	/**
	 * Player codes 1 and 2 open ExoPlayer, 4 opens WebViewBrowserActivity and 5 opens
	 * MediaPlayerActivity. Any other code, such as 3, clears busy and opens nothing. str is the
	 * URL to play and is passed apart from channelInfo.
	 */
	public final void openChannel(ChannelInfo channelInfo, String str) {
		Intent intent;
		switch (channelInfo.player) {
			case 1:
			case 2:
				intent = new Intent(this, ExoPlayer.class);
				break;
			case 4:
				intent = new Intent(this, WebViewBrowserActivity.class);
				break;
			case 5:
				intent = new Intent(this, MediaPlayerActivity.class);
				break;
			default:
				intent = null;
				break;
		}
		if (intent == null) {
			this.busy = false;
			return;
		}
		intent.putExtra("name", channelInfo.name);
		intent.putExtra("url", str);
		intent.putExtra("useragent", channelInfo.useragent);
		// Text flags count as true only for "true" in any case. A null field gives false, because
		// equalsIgnoreCase with null returns false.
		intent.putExtra("isHost", "true".equalsIgnoreCase(channelInfo.isHost));
		intent.putExtra("embed", "true".equalsIgnoreCase(channelInfo.embed));
		intent.putExtra("check", channelInfo.check);
		intent.putExtra("redirect", "true".equalsIgnoreCase(channelInfo.redirect));
		// Wraps the intent so the channel can open either right away through run or later through
		// an ad callback.
		DeferredStart args = new DeferredStart(this, 14, intent);

		// 1. Lógica de Skip
		if (AdState.skipNext) {
			AdState.skipNext = false;
			FullScreenAd ad = AdState.currentAd;
			if (ad != null) {
				ad.setFullScreenCallback(new PipFinishCallback(this, args, 0));
				AdState.currentAd.show(this);
				// Reiniciamos el contador a 0 para que la próxima interacción sea la 1
				AdState.adCounter = 0;
				return;
			}
			// Si no hay anuncio cargado, cargamos uno y seguimos sin bloquear
			AdState.loadAd(this);
			args.run();
			return;
		}

		// 2. Lógica de Contador (Incremento y validación)
		// Esto hace: count = count + 1. Si tenías 1, ahora valdrá 2.
		AdState.adCounter++; 

		// Validamos: Es par? (2 % 2 == 0 -> true), (3 % 2 != 0 -> false)
		if (AdState.adCounter % 2 == 0) {
			FullScreenAd ad2 = AdState.currentAd;
			if (ad2 != null) {
				ad2.setFullScreenCallback(new PipFinishCallback(this, args, 1));
				AdState.currentAd.show(this);
				
				// RESETEO: Volvemos a 0
				AdState.adCounter = 0; 
				return;
			}
			// Si no hay anuncio listo, cargar en background y continuar
			AdState.loadAd(this);
			args.run();
			return;
		}

		// 3. Si ninguna condición se cumple (ej. el contador es 1), ejecutamos la acción
		args.run();
	}

	@Override
	public final void onDestroy() {
		// The banner is released before the activity is torn down.
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// The banner pauses before super.onPause and resumes only after super.onResume.
		if (this.adView != null) {
			this.adView.pause();
		}
		// The opened channel's screen now covers this one, so the grid takes taps again.
		this.busy = false;
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}
	}
}
