/*
 * Runs one of many deferred actions picked by an integer type code, so one Runnable class can
 * carry a target and two arguments to a thread or executor and act on them later. The constructors
 * only store values, and all work happens in run, which casts the three stored objects to the
 * types its branch expects. Type 0 schedules a transport event through a registered backend and
 * reports the outcome to a callback. Types 1 to 6 update playback tracking, relay errors, ping a
 * host, process an intent or load emoji metadata, and every other type passes the three objects to
 * a single static method.
 */
package app.task;

import app.transport.TransportContext;
import app.transport.TransportEvent;

import app.backend.TransportBackend;

import app.callback.ScheduleCallback;

import app.decoration.DecoratingBackend;

import app.sync.SyncGuard;

import app.store.EventStore;

import app.logging.LogEventSender;

import app.dispatch.PlaybackPeriod;
import app.dispatch.EventDispatcher;
import app.dispatch.DispatchHost;

import app.analytics.AnalyticsCollector;

import app.handler.ErrorRelay;

import app.ui.DelayedClickRunnable;

import app.ping.PingResultRunnable;

import app.listener.PostMessageListener;
import app.listener.ErrorReceiver;

import app.playback.PeriodQueueTracker;

import app.intent.IntentProcessor;

import app.emoji.EmojiFontLoader;

import app.adcallback.ResultCallback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.j_2;

import com.applovin.impl.a1_2;
import com.applovin.impl.e3_2;
import com.applovin.impl.e5;
import com.applovin.impl.f2_2;
import com.applovin.impl.f5_2;
import com.applovin.impl.g1_2;
import com.applovin.impl.g2_2;
import com.applovin.impl.h1_2;
import com.applovin.impl.h4_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.n7_2;
import com.applovin.impl.n8;
import com.applovin.impl.p8;
import com.applovin.impl.r5_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.l_2;
import com.applovin.impl.sdk.network.e_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u4_2;
import com.applovin.impl.v2_2;
import com.applovin.impl.w0_2;
import com.applovin.impl.y1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import app.media.PeriodKey;

import app.collect.ArraySequence;
import app.collect.SequenceBuilder;
import app.collect.ImmutableSequence;

/**
 * Instances are immutable once built, and the meaning of target, first and second depends wholly
 * on type, so the objects passed in must match the casts of that type's branch or run throws
 * ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 28 have their own cases, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int type;
    /**
     * Receiver of the action: the store for type 0, the dispatcher, relay, activity, listener or
     * loader for types 1 to 6, and the object handed first to the static call for the rest.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    /** Told of type 0's outcome: null once the event is stored, else the failure. */
    public final ScheduleCallback callback;

    /**
     * Type 0 must be built here and not with the general constructor, because case 0 calls the
     * callback on every path and the general constructor leaves it null.
     */
    public DispatchRunnable(BaseFeature store, TransportContext transportContext, ScheduleCallback callback, TransportEvent event) {
        this.type = 0;
        this.target = store;
        this.first = transportContext;
        this.second = event;
        this.callback = callback;
    }

    /**
     * General form for every type other than 0; the type code comes last, and callback stays null
     * because no other branch reads it.
     */
    public DispatchRunnable(Object target, Object first, Object second, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
        this.callback = null;
    }

    @Override
    public final void run() {
        // Copies the fields into locals once, so each case casts these locals and not the fields.
        Object secondArg = this.second;
        Object firstArg = this.first;
        Object targetArg = this.target;
        switch (this.type) {
            case 0:
                TransportContext transportContext = (TransportContext) firstArg;
                String backendName = transportContext.backendName;
                TransportEvent event = (TransportEvent) secondArg;
                BaseFeature store = (BaseFeature) targetArg;
                try {
                    // Case 0 looks up the backend by the context's backend name. An unregistered
                    // name logs a warning, drops the event and reports the failure.
                    TransportBackend transportBackend = store.backendRegistry.get(backendName);
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", backendName);
                        BaseFeature.LOGGER.warning(format);
                        this.callback.onSchedule(new IllegalArgumentException(format));
                    } else {
                        // The registered backend is cast to DecoratingBackend, so a backend of any
                        // other class throws here and is reported through the catch below like any
                        // other failure.
                        TransportEvent decorated = ((DecoratingBackend) transportBackend).decorate(event);
                        SyncGuard guard = store.guard;
                        // The store write runs as a ScheduleTask inside the guard's critical
                        // section; the success callback below fires only after runCriticalSection
                        // returns without throwing.
                        ScheduleTask task = new ScheduleTask(store, transportContext, decorated, 0);
                        ((EventStore) guard).runCriticalSection(task);
                        this.callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Failures are logged and reported to the callback, not rethrown, so the
                    // executor running this never sees them.
                    BaseFeature.LOGGER.warning("Error scheduling event " + e.getMessage());
                    this.callback.onSchedule(e);
                }
                return;
            case 1:
                // Case 1 rebuilds the period queue from the builder in firstArg and refreshes the
                // tracker, with secondArg as the period being read.
                EventDispatcher dispatcher = (EventDispatcher) targetArg;
                ArraySequence periods = ((SequenceBuilder) firstArg).build();
                AnalyticsCollector collector = dispatcher.collector;
                LogEventSender sender = collector.sender;
                PeriodQueueTracker tracker = collector.queueTracker;
                // The queue is replaced by an immutable copy of the built sequence before anything
                // else, because findCurrent below reads tracker.queue.
                tracker.queue = ImmutableSequence.copyOf(periods);
                // With an empty list the queue is still replaced, but playing and reading keep
                // their previous values; otherwise playing becomes the first period, for example
                // period A of [A, B, C].
                if (!periods.isEmpty()) {
                    tracker.playing = (PeriodKey) periods.get(0);
                    tracker.reading = (PeriodKey) secondArg;
                }
                // The current period is computed only when none is set yet, from the new queue,
                // the playing period and the tracker's period; an existing value is kept.
                if (tracker.current == null) {
                    tracker.current = PeriodQueueTracker.findCurrent(sender, (ImmutableSequence) tracker.queue, (PeriodKey) tracker.playing, (PlaybackPeriod) tracker.period);
                }
                // The tracker is updated last, with the sender's current state, so it sees the new
                // queue, playing, reading and current values.
                tracker.update(sender.getState());
                return;
            case 2:
                // The pair must hold an Integer first and a PeriodKey second; both are passed,
                // with the exception in secondArg, to the listener that the relay's host holds.
                Pair pair = (Pair) firstArg;
                ((AnalyticsCollector) ((DispatchHost) ((ErrorRelay) targetArg).host).listener).onError((Integer) pair.first, (PeriodKey) pair.second, (Exception) secondArg);
                return;
            case 3:
                String host = (String) firstArg;
                String code = (String) secondArg;
                // Case 3 performs a blocking network call, so it has to run off the UI thread;
                // both outcomes are posted back to the activity's UI thread.
                WebViewBrowserActivity context = (WebViewBrowserActivity) targetArg;
                try {
                    URL url = new URL("http://" + host + ":8080/ping?code=" + code);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // A host that does not accept the connection within 3000 ms throws an
                    // IOException and takes the catch path.
                    connection.setConnectTimeout(3000);
                    // A host that accepts but never answers is given up on the same way.
                    connection.setReadTimeout(3000);
                    connection.setRequestMethod("GET");
                    // Any status the server sends, including error statuses such as 404, counts as
                    // an answer and goes to PingResultRunnable with the host and code.
                    int responseCode = connection.getResponseCode();
                    connection.disconnect();
                    context.runOnUiThread(
                        new PingResultRunnable(context, responseCode, host, code));
                } catch (IOException e) {
                    context.runOnUiThread(new DelayedClickRunnable(context, 5));
                }
                return;
            case 4:
                PostMessageListener listener = (PostMessageListener) targetArg;
                ((ErrorReceiver) firstArg).onError(listener.index, listener.payload, (Exception) secondArg);
                return;
            case 5:
                Intent intent = (Intent) firstArg;
                TaskCompletionSource completion = (TaskCompletionSource) secondArg;
                IntentProcessor receiver = (IntentProcessor) targetArg;
                try {
                    receiver.process(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            case 6:
                // Case 6: any Throwable, including the missing-provider error below, goes to
                // loaderCallback.onFailed and shuts the executor down. On success the executor
                // stays running.
                EmojiFontLoader fontLoader = (EmojiFontLoader) targetArg;
                EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) firstArg;
                ThreadPoolExecutor emojiExecutor = (ThreadPoolExecutor) secondArg;
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(fontLoader.context);
                    // A null config means the device offers no font provider; throwing routes that
                    // case into the same failure path as any other error.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) config.mMetadataLoader;
                    Object lock = metadataLoader.mLock;
                    // The executor is assigned while holding the loader's own lock object mLock.
                    synchronized (lock) {
                        metadataLoader.mExecutor = emojiExecutor;
                    }
                    // The load gets a new wrapper built from the same callback and executor.
                    config.mMetadataLoader.load(new j_2(loaderCallback, emojiExecutor));
                } catch (Throwable throwable) {
                    loaderCallback.onFailed(throwable);
                    emojiExecutor.shutdown();
                }
                return;
            case 7:
                // Types 7 to 28 and the default each cast the three objects and pass them to one
                // static method, with no other work in this class.
                a1_2.b((a1_2) targetArg, (w0_2) firstArg, (Activity) secondArg);
                return;
            case 8:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) targetArg, (String) firstArg, (String) secondArg);
                return;
            case 9:
                g1_2.b((g1_2) targetArg, (h1_2) firstArg, (ResultCallback) secondArg);
                return;
            case 10:
                g1_2.a((g1_2) targetArg, (List) firstArg, (ResultCallback) secondArg);
                return;
            case 11:
                g2_2.b((g2_2) targetArg, (f2_2) firstArg, (List) secondArg);
                return;
            case 12:
                h4_2.d((h4_2) targetArg, (String) firstArg, (Runnable) secondArg);
                return;
            case 13:
                h4_2.a((h4_2) targetArg, (View) firstArg, (List) secondArg);
                return;
            case 14:
                MaxAdViewImpl.l((MaxAdViewImpl) targetArg, (com.applovin.impl.mediation.ads.a_2.a_3) firstArg, (com.applovin.impl.i) secondArg);
                return;
            case 15:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) targetArg, (e3_2) firstArg, (MaxAd) secondArg);
                return;
            case 16:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) targetArg, (String) firstArg, (MaxError) secondArg);
                return;
            case 17:
                n7_2.b((l_2) targetArg, (String) firstArg, (com.applovin.impl.sdk.ad.b_2) secondArg);
                return;
            case 18:
                n8.g((n8) targetArg, (e_2) firstArg, (AppLovinPostbackListener) secondArg);
                return;
            case 19:
                p8.b((WebView) targetArg, (String) firstArg, (u4_2) secondArg);
                return;
            case 20:
                r5_2.e((r5_2) targetArg, (f5_2) firstArg, (e5.a_2) secondArg);
                return;
            case 21:
                // Here the fields are passed in reverse order: secondArg goes before firstArg, so
                // firstArg must hold the load listener and secondArg the ad.
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) targetArg, (AppLovinAd) secondArg, (AppLovinAdLoadListener) firstArg);
                return;
            case 22:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) targetArg, (AppLovinError) firstArg, (AppLovinAdLoadListener) secondArg);
                return;
            case 23:
                com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2) targetArg, (com.applovin.impl.sdk.ad.b_2) firstArg, (com.applovin.impl.sdk.d_2.b_2) secondArg);
                return;
            case 24:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) targetArg, (com.applovin.impl.sdk.network.d_2) firstArg, (AppLovinPostbackListener) secondArg);
                return;
            case 25:
                // secondArg is passed uncast, so any object is accepted here; firstArg must be a
                // Long.
                com.applovin.impl.sdk.o_2.a((com.applovin.impl.sdk.o_2) targetArg, (Long) firstArg, secondArg);
                return;
            case 26:
                ImageViewUtils.f((l_2) targetArg, (Bitmap) firstArg, (ImageView) secondArg);
                return;
            case 27:
                u4_2.a((u4_2) targetArg, (Executor) firstArg, (u4_2.b_2) secondArg);
                return;
            case 28:
                v2_2.j((MaxAdReviewListener) targetArg, (String) firstArg, (MaxAd) secondArg);
                return;
            // Any type code not matched above, including negative ones, runs this call, so a bad
            // code fails with ClassCastException only if its objects have other types.
            default:
                y1_2.m((y1_2) targetArg, (com.applovin.impl.b_2) firstArg, (u4_2) secondArg);
                return;
        }
    }
}
