/*
 * Drives the rate dialog through MainActivity launches under Robolectric, with each test writing
 * the AndroidRate preferences directly to pick the state before a launch. setUp clears the static
 * AppRate and RateDialogController instances and installs the com.google.android.gms package,
 * which the dialog needs. seed writes the prefs, and launch starts a new MainActivity and reports
 * whether a fresh rate dialog is showing. The tests then press a button, idle the main looper so
 * the click's work runs, and read the prefs or the started intents.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import rating.AppRate;
import rating.RateDialogController;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    static final long DAY = 86400000L;
    static final long MIN = 60000L;
    Context app;
    SharedPreferences prefs;
    MainActivity main;

    @Before
    public void setUp() {
        // Clearing both statics makes the next launch build them again instead of keeping the ones
        // from an earlier test.
        AppRate.instance = null;
        RateDialogController.instanceRef = null;
        app = RuntimeEnvironment.getApplication();
        // The file the rate code reads its counters from; mode 0 is MODE_PRIVATE.
        prefs = app.getSharedPreferences("androidrate_pref_file", 0);
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Without this package the dialog stays hidden, as the last step of gatesHoldTheDialogBack
        // checks.
        shadowOf(app.getPackageManager()).installPackage(gms);
    }

    /** Prefs as an earlier run of the same version leaves them; the next launch counts as launches + 1. */
    void seed(int launches, long installedAgo, long remindAt, boolean agree) throws Exception {
        // Storing the app's own version code and name keeps the launch from seeing a version
        // change, which would re-enable the dialog.
        PackageInfo own = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The install date is now minus installedAgo, so DAY + MIN means installed one day and one
        // minute ago; commit writes synchronously, so the following launch reads these values.
        prefs.edit().putLong("androidrate_install_date", System.currentTimeMillis() - installedAgo)
                .putInt("androidrate_launch_times", launches).putLong("androidrate_remind_interval", remindAt)
                .putBoolean("androidrate_is_agree_show_dialog", agree)
                .putLong("androidrate_version_code", own.getLongVersionCode())
                .putString("androidrate_version_name", own.versionName).commit();
    }

    /** Starts MainActivity (not visible, so no channel load) and returns the rate dialog it shows, or null. */
    AlertDialog launch() {
        // Comparing with the latest dialog from before the launch keeps an old dialog from
        // counting; a new one that is not showing also gives null.
        Dialog before = ShadowAlertDialog.getLatestDialog();
        main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        Dialog latest = ShadowAlertDialog.getLatestDialog();
        return latest != before && latest.isShowing() ? (AlertDialog) latest : null;
    }

    @Test
    public void shownOnThirdLaunchAfterADay_rateOpensStoreAndStopsAsking() throws Exception {
        // Two earlier launches and an install just over a day old make this launch the third, and
        // it passes both gates.
        seed(2, DAY + MIN, 0, true);
        AlertDialog dialog = launch();
        assertNotNull(dialog);
        assertEquals(3, prefs.getInt("androidrate_launch_times", 0));
        assertEquals(app.getString(R.string.rate_title), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(2131951910), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is queued on the main looper, so idling runs it before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenletec.tevemexicana", store.getDataString());
        assertFalse(dialog.isShowing());
        // After rating, a later launch shows nothing.
        assertNull(launch());
    }

    @Test
    public void laterAsksAgainAfterTwoDays() throws Exception {
        seed(5, 10 * DAY, 0, true);
        AlertDialog dialog = launch();
        long before = System.currentTimeMillis();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long remind = prefs.getLong("androidrate_remind_interval", 0);
        // Later stores the current time as the remind mark, so it lies within a minute of the time
        // taken just before the click.
        assertTrue(Math.abs(remind - before) < MIN);
        // Remind interval gate: held back just under 2 days, shown again just past them.
        assertNull(launch());
        // Moving the mark back two days less a minute leaves it one minute short of two days old,
        // which is still too recent.
        prefs.edit().putLong("androidrate_remind_interval", remind - 2 * DAY + MIN).commit();
        assertNull(launch());
        // One minute past two days, the dialog shows again.
        prefs.edit().putLong("androidrate_remind_interval", remind - 2 * DAY - MIN).commit();
        assertNotNull(launch());
    }

    @Test
    public void neverStopsAsking() throws Exception {
        seed(5, 10 * DAY, 0, true);
        launch().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Never clears the agree flag, which holds back every later launch and opens no store
        // page.
        assertFalse(prefs.getBoolean("androidrate_is_agree_show_dialog", true));
        assertNull(launch());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void gatesHoldTheDialogBack() throws Exception {
        // First run seeds the prefs and counts launch 1.
        assertNull(launch());
        assertEquals(1, prefs.getInt("androidrate_launch_times", 0));
        assertTrue(prefs.getLong("androidrate_install_date", 0) > 0);
        // Only one earlier launch, so this is the second, below the third launch that shows the
        // dialog in the first test.
        seed(1, 10 * DAY, 0, true);
        assertNull(launch());
        // Installed a minute short of a day.
        seed(2, DAY - MIN, 0, true);
        assertNull(launch());
        // Opted out through the agree flag.
        seed(2, 10 * DAY, 0, false);
        assertNull(launch());
        // Every other gate passes here, so the missing package alone holds the dialog back.
        shadowOf(app.getPackageManager()).removePackage("com.google.android.gms");
        seed(2, 10 * DAY, 0, true);
        assertNull(launch());
    }

    @Test
    public void newVersionCodeOrNameReEnablesTheDialog() throws Exception {
        seed(5, 10 * DAY, 0, false);
        // A stored code of 99 differs from the app's, and the dialog shows even though the flag is
        // off.
        prefs.edit().putLong("androidrate_version_code", 99).commit();
        assertNotNull(launch());
        // The new code is stored, so the next launch with the flag off stays quiet.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode(),
                prefs.getLong("androidrate_version_code", 0));
        // Opting out again shows that the reset happens on the change only, not on every launch.
        prefs.edit().putBoolean("androidrate_is_agree_show_dialog", false).commit();
        assertNull(launch());
        // A changed version name alone also re-enables the dialog.
        prefs.edit().putString("androidrate_version_name", "0.9").commit();
        assertNotNull(launch());
    }
}
