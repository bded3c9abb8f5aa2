package com.fenletec.tevemexicana;

import app.ui.SdkInitTask;

import android.app.Application;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts the SDKs off the main thread. initLatch opens once the push SDK is initialised, so
 * StartupTask can wait for it before asking for the notification permission.
 */
public class ApplicationClass extends Application {
    public static CountDownLatch initLatch = new CountDownLatch(1);

    @Override
    public void onCreate() {
        super.onCreate();
        // Mode 0 initialises the push SDK and counts the latch down; mode 1 the ad SDKs.
        ExecutorService executor = Executors.newFixedThreadPool(2);
        executor.execute(new SdkInitTask(this, 0));
        executor.execute(new SdkInitTask(this, 1));
        executor.shutdown();
    }
}
