/*
 * Checks the bottom navigation bar on MainActivity, InfoActivity and Setting, plus the external
 * links and dialogs on the info and settings screens. The parallel arrays IDS, TITLES and TARGETS
 * describe the four menu positions in order. checkNav uses them to verify each item's id, label
 * and checked state and what clicking it starts; a null target stands for the share intent. tap
 * finds a view by its visible text and clicks it, and checkDialog builds on tap to open and close
 * an alert. The rating singletons are cleared before every test.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import rating.AppRate;
import rating.RateDialogController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Index i in IDS, TITLES and TARGETS describes the same menu position. checkNav pairs them
     * with getItem(i) and getChildAt(i), so reordering one array without the others breaks every
     * screen's check.
     */
    static final int[] IDS = {R.id.playerfragment, R.id.infofragment, R.id.sharefragment, R.id.settingfragment};
    static final String[] TITLES = {"Inicio", "Info", "Compartir", "Ajustes"};
    static final Class<?>[] TARGETS = {MainActivity.class, InfoActivity.class, null, Setting.class};
    /**
     * Compared through a mask, so both flags must be set but other flags on the started intent are
     * ignored.
     */
    static final int CLEAR_SINGLE_TOP = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;

    @Before
    public void reset() {
        // AppRate.instance and RateDialogController.instanceRef are static, so they are nulled
        // before each test to start with no rating state.
        AppRate.instance = null;
        RateDialogController.instanceRef = null;
    }

    @Test
    public void bottomNavOnEachScreen() {
        // Not made visible, so MainActivity's banner never asks for channels.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        checkNav(main, main.bottomNav, 0);
        // setup() makes this screen visible, unlike MainActivity above, which stops at resume.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        checkNav(info, info.navigationView, 1);
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        checkNav(setting, setting.bottomNavigation, 3);
    }

    @Test
    public void infoLinksOpenTheirPages() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        String[][] links = {{"CircleImageView", "https://github.com/hdodenhof/CircleImageView"},
                {"ExoPlayer", "https://github.com/google/ExoPlayer"}, {"Glide", "https://github.com/bumptech/glide"}};
        for (String[] link : links) {
            // Each label must match exactly one view and open an ACTION_VIEW intent for its
            // project page.
            tap(info, link[0]);
            Intent started = shadowOf(info).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(link[1], started.getDataString());
        }
    }

    @Test
    public void settingsLinksAndDialogs() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        tap(setting, "Calificar");
        Intent store = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenletec.tevemexicana", store.getDataString());

        tap(setting, "Contacto");
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual Gmail send intent in EXTRA_INTENT, so the address and
        // subject are checked on that inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertArrayEquals(new String[] {"soporte@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("TV México", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        checkDialog(setting, "Política", "POLÍTICA DE PRIVACIDAD Y CONTENIDO", "no recoge ningún dato");
        checkDialog(setting, "Acerca", "TV México", "Copyright © 2023");
    }

    /**
     * Opens the dialog through its link and checks the title exactly and the message by substring.
     * It then presses the positive button and idles the main looper before asserting that the
     * dialog has closed.
     */
    static void checkDialog(Setting setting, String link, String title, String message) {
        tap(setting, link);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains(message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The label doubles as the assertion message, so a missing or ambiguous label fails naming
        // the text. performClick returns true only when a click listener handled the click.
        assertEquals(text, 1, found.size());
        assertTrue(found.get(0).performClick());
    }

    /**
     * own is the index of the item for the screen being checked; only that item may be checked and
     * selected, and clicking it must start nothing.
     */
    static void checkNav(Activity screen, BottomNavigationView nav, int own) {
        assertEquals(4, nav.getMenu().size());
        for (int i = 0; i < 4; i++) {
            MenuItem item = nav.getMenu().getItem(i);
            assertEquals(IDS[i], item.getItemId());
            // Each menu position is expected to be a TextView child of the nav view, read in the
            // same order as the menu items.
            assertEquals(TITLES[i], ((TextView) nav.getChildAt(i)).getText().toString());
            assertEquals(i == own, item.isChecked());
            assertEquals(i == own, nav.getChildAt(i).isSelected());
        }
        for (int i = 0; i < 4; i++) {
            // Clicking the other items starts either the share intent with a Play Store link
            // (position 2) or the target activity with clear-top and single-top set.
            nav.getChildAt(i).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (i == own) {
                assertNull(started);
            } else if (TARGETS[i] == null) {
                assertEquals(Intent.ACTION_SEND, started.getAction());
                assertEquals("text/plain", started.getType());
                assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps"));
            } else {
                assertEquals(TARGETS[i].getName(), started.getComponent().getClassName());
                assertEquals(CLEAR_SINGLE_TOP, started.getFlags() & CLEAR_SINGLE_TOP);
            }
        }
    }
}
