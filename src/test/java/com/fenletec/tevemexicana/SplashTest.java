/*
 * Checks the launcher screen Splash. On first use it shows a consent dialog: No finishes the
 * screen, while Yes stores INIT_STATE and opens MainActivity. With consent stored, no dialog
 * appears and MainActivity opens after 2 seconds. A second test marks the active network as a VPN
 * and checks that Splash and MainActivity each show their own network alert, whose OK finishes the
 * screen without starting anything.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void noClosesTheAppAndAcceptedConsentOpensMainAfter2s() {
        Splash first = Robolectric.buildActivity(Splash.class).setup().get();
        AlertDialog asked = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        assertEquals("Aviso", shadowOf(asked).getTitle());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        // Refusing finishes the screen without opening MainActivity.
        assertNull(shadowOf(first).getNextStartedActivity());

        Splash second = Robolectric.buildActivity(Splash.class).setup().get();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Refusing did not stop the question, so a fresh Splash shows a new dialog.
        assertNotSame(asked, again);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The consent is kept in the activity's own preferences under INIT_STATE.
        assertTrue(second.getPreferences(Activity.MODE_PRIVATE).getBoolean("INIT_STATE", false));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());

        // With INIT_STATE set, only create is run, and no new dialog appears: the latest dialog is
        // still the accepted one.
        Splash later = Robolectric.buildActivity(Splash.class).create().get();
        assertSame(again, ShadowAlertDialog.getLatestDialog());
        // At 1999 ms, one short of the delay, nothing has started yet; the next millisecond
        // reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(later).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void vpnAlertOkClosesSplashAndMain() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // Giving the active network a VPN transport makes both screens show a network alert.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (Class<? extends Activity> type : List.of(Splash.class, MainActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // Each screen uses its own title string for the alert.
            int title = type == Splash.class ? R.string.title_network : R.string.no_internet_title;
            assertEquals(screen.getString(title), shadowOf(alert).getTitle().toString());
            assertFalse(screen.isFinishing());
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
            // OK ends the screen and starts no other activity.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
