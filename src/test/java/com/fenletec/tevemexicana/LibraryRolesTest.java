/*
 * Checks two library pieces under Robolectric. The named accessibility actions must carry the same
 * ids as the platform's AccessibilityNodeInfo constants. A DispatchRunnable must report every
 * run's outcome through its callback: an exception while no backend is registered under the
 * context's backend name, and null once one is.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.AccessibilityActionCompat;
import app.decoration.DecoratingBackend;
import app.store.EventStore;
import app.task.BaseFeature;
import app.task.DispatchRunnable;
import app.transport.TransportContext;
import app.transport.TransportEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Library roles: the named accessibility actions and the event scheduling runnable. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {
    @Test
    public void namedAccessibilityActionsCarryThePlatformIds() {
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, AccessibilityActionCompat.SET_TEXT.getId());
        assertEquals(AccessibilityNodeInfo.ACTION_PASTE, AccessibilityActionCompat.PASTE.getId());
        assertEquals(AccessibilityNodeInfo.ACTION_SET_SELECTION, AccessibilityActionCompat.SET_SELECTION.getId());
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, AccessibilityActionCompat.CLICK.getId());
    }

    @Test
    public void schedulingTellsTheCallbackOfEachOutcome() {
        BaseFeature store = new BaseFeature();
        store.guard = new EventStore();
        TransportContext context = new TransportContext();
        context.backendName = "cct";
        List<Exception> outcomes = new ArrayList<>();
        // Nothing has been put in backendRegistry yet, so the first outcome this callback collects
        // is expected to be an IllegalArgumentException.
        new DispatchRunnable(store, context, outcomes::add, new TransportEvent()).run();
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);

        // An identity DecoratingBackend registered under the same "cct" name lets the second run
        // succeed. Both runs feed the same list, so success shows up as a null second entry.
        store.backendRegistry.put("cct", (DecoratingBackend) event -> event);
        new DispatchRunnable(store, context, outcomes::add, new TransportEvent()).run();
        assertEquals(2, outcomes.size());
        assertNull(outcomes.get(1));
    }
}
