/*
 * Checks the channel grid's search filter in MainActivity, with OpenChannelTest.startMain pointing
 * the app at a local ChannelServer. OpenChannelTest.reset runs before and after each test, and the
 * server is stopped after each test.
 */
package com.fenletec.tevemexicana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ChannelServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    ChannelServer server;

    @Before
    public void setUp() throws Exception {
        OpenChannelTest.reset();
        server = new ChannelServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
        OpenChannelTest.reset();
    }

    /**
     * Collects the texts of the cells the recycler view currently holds, in child order, through
     * StartApp.collectTexts.
     */
    static List<String> grid(MainActivity main) {
        List<String> names = new ArrayList<>();
        StartApp.collectTexts(main.recyclerView, names);
        return names;
    }

    @Test
    public void typingFiltersGridByNameAndClearingShowsAll() {
        MainActivity main = OpenChannelTest.startMain(server).get();
        SearchView search = (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // Lower-case "canal" and upper-case "WEB" both match, so matching ignores case; the
        // results keep the list's order rather than sorted order.
        search.setQuery("canal", false);
        assertEquals(Arrays.asList("Canal Uno", "Canal Tres", "Canal Dos"), grid(main));
        search.setQuery("WEB", false);
        assertEquals(Arrays.asList("Noticias Web", "Música Web"), grid(main));
        // A tap opens the filtered channel in that cell, not the one at its place in the full list.
        main.recyclerView.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("Música Web", opened.getStringExtra("name"));
        search.setQuery("nada", false);
        assertEquals(0, grid(main).size());
        // An empty query brings back all eight channels.
        search.setQuery("", false);
        assertEquals(8, grid(main).size());
    }
}
