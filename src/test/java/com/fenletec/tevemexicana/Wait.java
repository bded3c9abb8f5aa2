/*
 * Alternates idling the Robolectric main looper with 20 ms sleeps, checking the condition after
 * each idle, and fails with an AssertionError once 15 seconds have passed.
 */
package com.fenletec.tevemexicana;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, while background threads do their part. */
final class Wait {
    /**
     * The condition is checked after idling, so work that background threads posted has run first;
     * an interrupt also fails the test.
     */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
