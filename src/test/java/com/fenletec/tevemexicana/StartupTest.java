/*
 * Checks that the push permission request waits for the app's start-up initialisation. LateStart
 * empties the application's onCreate, so MainActivity loads its channels first and no request is
 * made. Then LateStart.start runs the real ApplicationClass.onCreate. A CountDownLatch subclass
 * replaces ApplicationClass.initLatch to record which thread counts it down and whether the push
 * SDK was initialised at that moment. The request must then come only when the main looper runs.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import push.PushSdk;
import push.PushSdkProvider;
import server.ChannelServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartupTest.LateStart.class)
public class StartupTest {
    /** The app's own onCreate, run when the test says so rather than at set-up. */
    public static class LateStart extends ApplicationClass {
        /**
         * Left empty so that Robolectric's creation of the application runs none of
         * ApplicationClass's start-up.
         */
        @Override
        public void onCreate() {
        }

        void start() {
            super.onCreate();
        }
    }

    /**
     * Volatile because the counting thread writes these and the test thread reads them.
     */
    volatile Thread countedOn;
    volatile boolean pushReadyThen;

    @Test
    public void pushPermissionAskedOnUiThreadOnceThePushSdkIsReady() throws Exception {
        PushSdk push = (PushSdk) PushSdkProvider.instance.get();
        ApplicationClass.initLatch = new CountDownLatch(1) {
            @Override
            public void countDown() {
                countedOn = Thread.currentThread();
                pushReadyThen = push.initialized;
                super.countDown();
            }
        };
        // The SDK object comes from the shared PushSdkProvider, so its flags are cleared before
        // the run.
        push.initialized = false;
        push.permissionRequested = false;
        ChannelServer server = new ChannelServer(0);
        try {
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
            // Points the first four source URLs at the local server between create and visible,
            // before the load starts.
            for (int i = 0; i < 4; i++) {
                c.get().sourceUrls.set(i, server.url("/server/channels.json"));
            }
            MainActivity main = c.start().resume().visible().get();
            Wait.until(() -> main.recyclerView.getChildCount() > 0);
            // Turns the looper for about 300 ms, so a request that did not wait for initialisation
            // would already have been made.
            settle(true);
            assertFalse(push.permissionRequested);

            ((LateStart) RuntimeEnvironment.getApplication()).start();
            assertTrue(ApplicationClass.initLatch.await(10, TimeUnit.SECONDS));
            // The latch is counted down off the test thread, after the push SDK reports itself
            // initialised.
            assertNotSame(Thread.currentThread(), countedOn);
            assertTrue(pushReadyThen);
            // The request is posted to the UI thread: nothing happens until its looper runs.
            settle(false);
            assertFalse(push.permissionRequested);
            Wait.until(() -> push.permissionRequested);
        } finally {
            server.stop();
        }
    }

    /**
     * Fifteen rounds of 20 ms, about 300 ms in all, with the main looper idled before each sleep
     * when idle is true.
     */
    static void settle(boolean idle) throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            if (idle) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(20);
        }
    }
}
