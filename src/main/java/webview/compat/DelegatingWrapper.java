/*
 * Implements many unrelated callback and provider interfaces on one class, routing each call to a
 * single `wrapped` delegate whose runtime type depends on the constructor and `kind` that built
 * the instance. Each interface method casts `wrapped` to the type it expects, so an instance only
 * answers the calls that match what it was built with; other calls fail with ClassCastException.
 * `kind` is read again only by the int constructor, onNavigationItemSelected and toString. Static
 * helpers for matching VPN interface names and showing a blocking info dialog need no instance.
 */
package webview.compat;

import logging.LogChannels;
import logging.LogEventHolder;
import logging.LogEventSender;
import logging.LogLevel;
import logging.LogService;

import media.LoadErrorAction;
import media.LoadEventInfo;
import media.MediaPeriodId;
import media.ScrollListener;

import viewcompat.MenuItemListener;

import app.ui.ActionClickListener;

import app.accessibility.AccessibilityViewCommand;
import app.accessibility.ApiTwenty6Helper;
import app.accessibility.FallbackHelper;
import app.accessibility.TabState;

import android.animation.Animator;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.WorkDatabase;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.internal.ads.Rg;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ViewUtils;
import com.fenletec.tevemexicana.InfoActivity;
import com.fenletec.tevemexicana.MainActivity;
import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.Setting;

import adevents.AdCompleteHandler;

import providers.AppSetIdProvider;

import storage.NoBackupDirProvider;
import adviews.AdViewHolder;
import inject.ContextHolder;
import inject.DependencyListener;
import mediautil.DashLogger;
import mediautil.PeerCallback;
import dash.DashMediaSourceTimeline;
import dash.DashPeriodHolder;
import apierrors.AppSetIdException;
import appset.AppSetIdClient;
import appsettasks.AppSetIdHolder;
import adloading.AdHolder;
import webview.WebMessageCallback;
import webview.WebMessageValue;
import oscompat.HandlerApi28;
import checks.NullChecks;
import display.DisplayReceiver;
import events.EventCallback;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class DelegatingWrapper implements WebMessageListenerBoundaryInterface, MediaViewListener, Continuation, WebViewProviderFactory, DependencyListener, ScrollListener, ViewUtils.OnApplyWindowInsetsListener, MenuItemListener, ContentInfoCompat.Compat, EventCallback, AccessibilityViewCommand, AppSetIdProvider, jh {

    /**
     * Set once by every constructor. It chooses what the int constructor builds, which activity
     * type onNavigationItemSelected expects (17 or any other value), and the toString format (15).
     */
    public final int kind;
    /**
     * Not final: the (int, boolean) constructor leaves it null, and onPostMessage assigns it on
     * the port wrappers it creates.
     */
    public Object wrapped;

    /**
     * Kind 7 builds a main-looper Handler, kind 13 a PeerCallback and kind 19 an SDK-dependent
     * helper that is given this instance. Every other kind leaves `wrapped` null.
     */
    public DelegatingWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From SDK 28 up, a helper creates the handler. Below that, the three-argument
                // Handler constructor is reached through reflection, with the boolean argument
                // passed as true.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerApi28.createAsync(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, Boolean.TRUE});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor cannot be found or called, a warning is logged and a
                        // plain main-looper Handler is used, so construction still succeeds.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Here the constructor itself threw. Unchecked causes are rethrown as they
                        // are, and checked ones are wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.wrapped = handler;
                return;
            case 13:
                this.wrapped = new PeerCallback(0);
                return;
            case 19:
                // Both helpers receive this instance, so they can call back into it.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.wrapped = new ApiTwenty6Helper(this);
                    return;
                } else {
                    this.wrapped = new FallbackHelper(this);
                    return;
                }
            default:
                this.wrapped = null;
                return;
        }
    }

    /**
     * The flag is ignored and `wrapped` stays null until the caller assigns it, as onPostMessage
     * does for kind 5.
     */
    public DelegatingWrapper(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Stores the object as given, with no null check.
     */
    public DelegatingWrapper(int i, Object obj) {
        this.kind = i;
        this.wrapped = obj;
    }

    /**
     * Rejects a null database before storing it, unlike the generic (int, Object) constructor.
     */
    public DelegatingWrapper(WorkDatabase workDatabase) {
        this.kind = 22;
        NullChecks.checkNotNull(workDatabase, "workDatabase");
        this.wrapped = workDatabase;
    }

    /**
     * Wraps a private preferences file and uses a marker file in the no-backup directory to detect
     * a restore. When the marker is missing, this call creates it, and the preferences already
     * hold entries, those entries are cleared. If the marker exists, or createNewFile returns
     * false, nothing is cleared.
     */
    public DelegatingWrapper(Context context) {
        this.kind = 28;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.wrapped = sharedPreferences;
        File noBackupDir = NoBackupDirProvider.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        // The read is done under this instance's monitor, the same one the
                        // synchronized clearPreferences uses.
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // An I/O failure is only logged, at debug level. Preferences are then left
                // untouched and the marker is tried again by the next instance.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public DelegatingWrapper(ContentInfo contentInfo) {
        this.kind = 15;
        // getClass() throws NullPointerException for a null argument, so this acts as the null
        // check.
        contentInfo.getClass();
        this.wrapped = contentInfo;
    }

    @Override
    public void onEvent() {
    }

    /**
     * Like getFlags, getSource and getWrapped, this works only on kind 15 instances built from a
     * ContentInfo.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.wrapped).getClip();
    }

    @Override
    public void applyDefaultDisplay(DisplayReceiver receiver) {
        // `wrapped` must be a WindowManager. The receiver gets its default display directly, with
        // no null check.
        Display defaultDisplay = ((WindowManager) this.wrapped).getDefaultDisplay();
        receiver.onDisplay(defaultDisplay);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw object from the factory is turned into the typed boundary interface through the
        // reflection utility, as in getProfileStore and getStatics.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).createWebView(webView));
    }

    @Override
    public boolean dismissSwipeView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.wrapped;
        // Nothing is moved or hidden unless canSwipeDismissView returns true.
        boolean canDismiss = swipeDismissBehavior.canSwipeDismissView(view);
        // The initial 1 is never read when the view cannot be dismissed. It is reassigned before
        // use in the other case.
        int rtl = 1;
        if (canDismiss) {
            // After this, `rtl` is 1 for RTL and 0 for LTR.
            if (ViewCompat.getLayoutDirection(view) != View.LAYOUT_DIRECTION_RTL) {
                rtl = 0;
            }
            int swipeDirection = swipeDismissBehavior.swipeDirection;
            // Moves the view one full width to the left when it swipes start to end in RTL or end
            // to start in LTR. In every other case it moves one width to the right. For example, a
            // 300 px wide view shifts by -300 or +300.
            view.offsetLeftAndRight((swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && rtl != 0) || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && rtl == 0) ? -view.getWidth() : view.getWidth());
            // The view stays laid out but becomes fully transparent after it is offset.
            view.setAlpha(0.0f);
            return true;
        }
        // A view that cannot be dismissed is returned as is, with no offset or alpha change.
        return false;
    }

    @Override
    public void onNavigationItemSelected(MenuItem menuItem) {
        // For kind 17, `wrapped` must be a MainActivity. For any other kind, the default branch
        // casts it to Setting.
        switch (this.kind) {
            case 17:
                int itemId = menuItem.getItemId();
                MainActivity mainActivity = (MainActivity) this.wrapped;
                if (itemId == R.id.playerfragment) {
                    // Selecting the player item from the main activity starts nothing and only
                    // suppresses the transition animation.
                    mainActivity.overridePendingTransition(0, 0);
                } else if (itemId == R.id.infofragment) {
                    Intent intent = new Intent(mainActivity.getBaseContext(), InfoActivity.class);
                    intent.addFlags(603979776);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(0, 0);
                } else if (itemId == R.id.sharefragment) {
                    Intent intent2 = new Intent();
                    intent2.setAction(Intent.ACTION_SEND);
                    // The share intent is started directly, with no chooser, and no transition
                    // override follows it.
                    intent2.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.streamapp");
                    intent2.setType("text/plain");
                    mainActivity.startActivity(intent2);
                } else if (itemId == R.id.settingfragment) {
                    Intent intent3 = new Intent(mainActivity.getBaseContext(), Setting.class);
                    intent3.addFlags(603979776);
                    mainActivity.startActivity(intent3);
                    mainActivity.overridePendingTransition(0, 0);
                }
                return;
            // This mirrors the kind 17 branch with the roles swapped: the player item starts
            // MainActivity, and the settings item only suppresses the transition.
            default:
                int itemId2 = menuItem.getItemId();
                Setting setting = (Setting) this.wrapped;
                if (itemId2 == R.id.playerfragment) {
                    Intent intent4 = new Intent(setting.getBaseContext(), MainActivity.class);
                    intent4.addFlags(603979776);
                    setting.startActivity(intent4);
                    setting.overridePendingTransition(0, 0);
                } else if (itemId2 == R.id.infofragment) {
                    Intent intent5 = new Intent(setting.getBaseContext(), InfoActivity.class);
                    intent5.addFlags(603979776);
                    setting.startActivity(intent5);
                    setting.overridePendingTransition(0, 0);
                } else if (itemId2 == R.id.sharefragment) {
                    Intent intent6 = new Intent();
                    intent6.setAction(Intent.ACTION_SEND);
                    intent6.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.streamapp");
                    intent6.setType("text/plain");
                    setting.startActivity(intent6);
                } else if (itemId2 == R.id.settingfragment) {
                    setting.overridePendingTransition(0, 0);
                }
                return;
        }
    }

    @Override
    public LoadErrorAction onResolveTimeOffsetFailed(MediaPeriodId mediaPeriodId, IOException iOException, int errorCount) {
        // Logs the failure, calls update(true) on the media source and returns DONT_RETRY, so the
        // error count has no effect.
        DashMediaSourceTimeline dashMediaSourceTimeline = ((DashPeriodHolder) this.wrapped).mediaSource;
        DashLogger.log("DashMediaSource", "Failed to resolve time offset.", iOException);
        dashMediaSourceTimeline.update(true);
        return LoadEventInfo.DONT_RETRY;
    }

    @Override
    public String[] getFeatures() {
        // Delegates to the provider factory. getSupportedFeatures below is separate and returns a
        // fixed list without reading `wrapped`.
        return ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getSupportedFeatures();
    }

    @Override
    public Object get() {
        // `wrapped` is a ContextHolder whose context is cast to Context. A null package name
        // throws rather than being returned, so callers always get a non-null string.
        String packageName = ((Context) ((ContextHolder) this.wrapped).context).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // Always reports exactly these two features, whatever `wrapped` holds.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onProgressUpdate(MediaPeriodId mediaPeriodId, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.wrapped).getFlags();
    }

    @Override
    public void checkTimeOffset(MediaPeriodId mediaPeriodId, long elapsedRealtimeMs, long loadDurationMs) {
        // Reads the shared `synced` flag under DashLogger.syncLock. When it is false, the call
        // takes the same path as a failed offset resolution, with a synthetic IOException.
        // Otherwise the holder is told the offset resolved.
        DashPeriodHolder dashPeriodHolder = (DashPeriodHolder) this.wrapped;
        boolean synced;
        synchronized (DashLogger.syncLock) {
            synced = DashLogger.synced;
        }
        if (!synced) {
            DashLogger.log("DashMediaSource", "Failed to resolve time offset.", new IOException(new ConcurrentModificationException()));
            dashPeriodHolder.mediaSource.update(true);
            return;
        }
        dashPeriodHolder.onResolved();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.wrapped;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.wrapped).getSource();
    }

    @Override
    public void m(String name, int code, String detail, boolean flag) {
        // All four arguments are ignored. The only effect is a call on the holder's delegate when
        // one is set.
        Rg delegate = ((AdHolder) this.wrapped).delegate;
        if (delegate != null) {
            delegate.A();
        }
    }

    public void notifyPeerSelection(int i, boolean selected) {
        // Only a selection is forwarded, with its index. For a deselection, getClass() throws only
        // when `wrapped` is null.
        PeerCallback peerCallback = (PeerCallback) this.wrapped;
        if (selected) {
            peerCallback.onSelection(i);
        } else {
            peerCallback.getClass();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        // Returns the insets unchanged and ignores initialPadding.
        BottomAppBar bottomAppBar = (BottomAppBar) this.wrapped;
        // A bottom inset change is only stored. Only left or right changes below cancel the
        // animators and call setCutoutStateAndTranslateFab and setActionMenuViewPosition.
        if (bottomAppBar.paddingBottomSystemWindowInsets) {
            // The bottom inset is stored without change tracking, so it never triggers the
            // repositioning below.
            bottomAppBar.bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
        }
        boolean leftChanged = false;
        if (bottomAppBar.paddingLeftSystemWindowInsets) {
            // The comparison reads the old value before it is overwritten. For example, a stored
            // left inset of 0 and a new inset of 48 sets leftChanged to true.
            leftChanged = bottomAppBar.leftInset != windowInsetsCompat.getSystemWindowInsetLeft();
            bottomAppBar.leftInset = windowInsetsCompat.getSystemWindowInsetLeft();
        }
        boolean rightChanged = false;
        if (bottomAppBar.paddingRightSystemWindowInsets) {
            rightChanged = bottomAppBar.rightInset != windowInsetsCompat.getSystemWindowInsetRight();
            bottomAppBar.rightInset = windowInsetsCompat.getSystemWindowInsetRight();
        }
        // Running menu and mode animators are cancelled before the cutout, fab and action menu are
        // repositioned.
        if (leftChanged || rightChanged) {
            Animator menuAnimator = bottomAppBar.menuAnimator;
            if (menuAnimator != null) {
                menuAnimator.cancel();
            }
            Animator modeAnimator = bottomAppBar.modeAnimator;
            if (modeAnimator != null) {
                modeAnimator.cancel();
            }
            bottomAppBar.setCutoutStateAndTranslateFab();
            bottomAppBar.setActionMenuViewPosition();
        }
        return windowInsetsCompat;
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // Forwards completion only when the holder has a handler. The other media callbacks in
        // this class are no-ops.
        AdCompleteHandler adCompleteHandler = ((AdViewHolder) this.wrapped).completeHandler;
        if (adCompleteHandler != null) {
            adCompleteHandler.handle();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Every incoming port is wrapped in its own kind 5 instance that holds the typed port
        // boundary interface.
        DelegatingWrapper[] delegatingWrapperArr = new DelegatingWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            DelegatingWrapper delegatingWrapper = new DelegatingWrapper(5, false);
            delegatingWrapper.wrapped = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler3);
            delegatingWrapperArr[i] = delegatingWrapper;
        }
        WebMessageValue webMessageValue = null;
        // With the payload feature enabled, only string and array buffer payloads are converted.
        // Without it, the legacy data string is used, so the value is always non-null on that
        // path.
        if (FeatureRegistry.MESSAGE_PAYLOAD.isEnabledForWebView()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            // A payload that is neither a string nor an array buffer leaves the
            // value null, so the callback is skipped.
            if (type != WebMessagePayloadBoundaryInterface.WebMessagePayloadType.TYPE_STRING) {
                if (type == WebMessagePayloadBoundaryInterface.WebMessagePayloadType.TYPE_ARRAY_BUFFER) {
                    webMessageValue = new WebMessageValue(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                }
            } else {
                webMessageValue = new WebMessageValue(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            webMessageValue = new WebMessageValue(webMessageBoundaryInterface.getData());
        }
        // The reply proxy is obtained through getOrCreatePeer with a PeerCreator, which reuses the
        // peer already attached to that boundary object or creates one.
        if (webMessageValue != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ((WebMessageCallback) this.wrapped).onPostMessage(webView, webMessageValue, uri, isMainFrame, (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerCreator(0, jsReplyProxyBoundaryInterface)));
        }
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
    }

    public TabState getTabAt(int i) {
        return null;
    }

    /**
     * Synchronized on this instance, matching the constructor's read. commit() writes
     * synchronously, and its result is ignored.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.wrapped).edit().clear().commit();
    }

    public TabState getTabAtOrNull(int i) {
        return null;
    }

    /**
     * True only when a VPN is detected. It returns false for an ordinary connection with no VPN.
     */
    public boolean isVpnActive() {
        // `wrapped` must be an AppCompatActivity. A VPN transport on the active network returns
        // true at once. Otherwise the check falls through to scanning interface names.
        ConnectivityManager connectivityManager = (ConnectivityManager) ((AppCompatActivity) this.wrapped).getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        }
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only interfaces that are up are considered. Lowercasing with Locale.US keeps the
                // match independent of the device locale, so "TUN0" becomes "tun0" and matches
                // "tun".
                if (networkInterface.isUp() && isVpnName(networkInterface.getName().toLowerCase(Locale.US))) {
                    return true;
                }
            }
            return false;
        } catch (SocketException unused) {
            return false;
        }
    }

    @Override
    public Object then(Task task) {
        // Successful and cancelled tasks, and failures whose exception is of any other type, are
        // returned unchanged.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof AppSetIdException) {
                int i = ((AppSetIdException) exception).status.statusCode;
                // these codes are retried through the client
                if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
                    return ((AppSetIdClient) ((AppSetIdHolder) this.wrapped).client).getAppSetIdInfo();
                }
                if (i == 43000) {
                    // Codes 43000 and 15 are replaced by failed tasks with generic retry messages.
                    // Any other status code falls through and returns the original task.
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (i == 15) {
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    @Override
    public String toString() {
        // Only kind 15 adds the wrapped ContentInfo to the text. Every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 15:
                return "ContentInfoCompat{" + this.wrapped + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Ignores its arguments and always reports the command as not handled.
     */
    public boolean onExtraCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    public void sendLogEvent(int typeIndex, String message, List list, boolean primary, boolean secondary) {
        LogChannels logChannels;
        LogLevel level;
        // `wrapped` must be a LogEventSender. Its host is cast to LogService, and every branch
        // checks that the channels are initialized before reading a level.
        LogEventHolder holder = (LogEventSender) this.wrapped;
        // `typeIndex` is 1-based. 1 gives debug. 2 gives warning if `primary`, else error if
        // `secondary`, else none. 4 gives viewDebug. 5 gives successfulCompletion if `primary`,
        // else info if `secondary`, else verbose. 3 and every other value give trace.
        switch (typeIndex - 1) {
            case 0:
                logChannels = ((LogService) holder.host).logChannels;
                LogService.checkInitialized(logChannels);
                level = logChannels.debug;
                break;
            case 1:
                if (!primary) {
                    if (!secondary) {
                        logChannels = ((LogService) holder.host).logChannels;
                        LogService.checkInitialized(logChannels);
                        level = logChannels.none;
                    } else {
                        logChannels = ((LogService) holder.host).logChannels;
                        LogService.checkInitialized(logChannels);
                        level = logChannels.error;
                    }
                } else {
                    logChannels = ((LogService) holder.host).logChannels;
                    LogService.checkInitialized(logChannels);
                    level = logChannels.warning;
                }
                break;
            case 3:
                logChannels = ((LogService) holder.host).logChannels;
                LogService.checkInitialized(logChannels);
                level = logChannels.viewDebug;
                break;
            case 4:
                if (primary) {
                    logChannels = ((LogService) holder.host).logChannels;
                    LogService.checkInitialized(logChannels);
                    level = logChannels.successfulCompletion;
                } else if (!secondary) {
                    logChannels = ((LogService) holder.host).logChannels;
                    LogService.checkInitialized(logChannels);
                    level = logChannels.verbose;
                } else {
                    logChannels = ((LogService) holder.host).logChannels;
                    LogService.checkInitialized(logChannels);
                    level = logChannels.info;
                }
                break;
            default:
                logChannels = ((LogService) holder.host).logChannels;
                LogService.checkInitialized(logChannels);
                level = logChannels.trace;
        }

        // Lists of one to three items are passed as arguments. The three-argument form takes the
        // message first, while the one- and two-argument forms take it last. An empty list, or one
        // with more than three items, logs only the message and drops the items.
        switch (list.size()) {
            case 1:
                level.logWithArg(list.get(0), message);
                break;
            case 2:
                level.logWithTwoArgs(list.get(0), list.get(1), message);
                break;
            case 3:
                level.logWithThreeArgs(message, list.get(0), list.get(1), list.get(2));
                break;
            default:
                level.logMessage(message);
        }
    }

    public LogChannels getLoggerFor() {
        // `wrapped` must be a Service. The instance is looked up with null for both extra
        // arguments, and the channels must be initialized before they are returned.
        LogService logService = LogService.getInstance((Service) this.wrapped, null, null);
        LogChannels logChannels = logService.logChannels;
        LogService.checkInitialized(logChannels);
        return logChannels;
    }

    /**
     * Uses plain substring checks, so "wg0" and "tun0" match while "wlan0" does not. Matching is
     * case-sensitive, which is why isVpnActive lowercases names first.
     */
    public static boolean isVpnName(String name) {
        return name.contains("tun") || name.contains("ppp") || name.contains("pptp") || name.contains("wg") || name.contains("tap") || name.contains("ipsec") || name.contains("utun") || name.contains("vpn") || name.contains("nordlynx") || name.contains("tailscale") || name.contains("zerotier") || name.contains("proton") || name.contains("openvpn");
    }

    public static void showAlertDialog(AppCompatActivity appCompatActivity, String title, String message) {
        // setCancelable(false) blocks back presses and outside touches, so only the "Ok" button
        // closes the dialog. Its click goes to a kind 1 ActionClickListener bound to the same
        // activity.
        new AlertDialog.Builder(appCompatActivity).setTitle(title).setMessage(message).setIcon(R.drawable.baseline_info_outline_24).setPositiveButton("Ok", new ActionClickListener(1, appCompatActivity)).setCancelable(false).show();
    }
}
