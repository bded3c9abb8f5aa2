/*
 * Prints the app's first screens for a person to read, run as a Robolectric test so the activities
 * have a framework to run on. MainActivity is built from the intent that Splash started, and every
 * entry of sourceUrls is pointed at the local ChannelServer before the load begins. Wait.until
 * then turns the main looper until the grid has children. collectTexts walks the view tree for the
 * printed names, and SearchTest uses it too.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ChannelServer;

/**
 * The start command: opens the launcher screen, prints what it shows, accepts the consent and
 * prints the channel grid that MainActivity loads from the stand-in channel server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ChannelServer server = new ChannelServer(0);
        try {
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            System.out.println("== " + splash.getClass().getSimpleName() + ": " + shadowOf(consent).getTitle());
            System.out.println(shadowOf(consent).getMessage());
            consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(splash).getNextStartedActivity();
            // The rate tests rely on the load starting only once the activity is visible, so the
            // URLs are swapped between create and visible.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).create();
            MainActivity main = controller.get();
            for (int i = 0; i < main.sourceUrls.size(); i++) {
                main.sourceUrls.set(i, server.url("/server/channels.json"));
            }
            controller.start().resume().visible();
            // The channels arrive from a background load, so the main looper is idled until the
            // grid fills.
            Wait.until(() -> main.recyclerView.getChildCount() > 0);

            System.out.println("== " + main.getClass().getSimpleName() + ": " + main.getTitle());
            List<String> names = new ArrayList<>();
            collectTexts(main.recyclerView, names);
            for (String name : names) {
                System.out.println("  " + name);
            }
            // The same count of eight that SearchTest gets with an empty query.
            assertEquals(8, names.size());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first in child order; TextViews add their text, ViewGroups are
     * descended, and other views add nothing.
     */
    static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
