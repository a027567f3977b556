/*
 * Tests the screen that lists other apps downloaded from a URL. Each test calls serve (or starts
 * and stops a server) to point the "dictionaries.url" system property at a local HTTP server, then
 * calls open to start the activity and wait for its progress dialog to close, then reads the rows.
 * The @After method clears the property and stops any running server, so no test sees another's
 * URL or port.
 */
package com.lorvirel.worldgk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.Screens;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The list comes from a server on this machine that serves the stand-in list of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherDictionariesTest {

    HttpServer server;

    @After
    public void stop() {
        // Clearing the property after every test stops a later test from reaching a server that
        // has already been stopped.
        System.clearProperty("dictionaries.url");
        // The no-server test stops the server itself and nulls the field, so this check keeps it
        // from being stopped twice.
        if (server != null) {
            server.stop(0);
        }
    }

    void serve(byte[] body) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/other_dict.txt", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The URL is built from the port actually bound, read back from the server, since it is
        // not known until the server is created.
        System.setProperty("dictionaries.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/other_dict.txt");
    }

    /** Opens the screen and waits until the download has ended and its progress dialog is gone. */
    static ListView open() throws Exception {
        OtherDictionariesActivity screen = Robolectric.buildActivity(OtherDictionariesActivity.class).setup().get();
        // Polls at most 500 times at 10 ms each, about five seconds, calling Screens.idle between
        // sleeps; it stops as soon as the latest dialog is no longer showing.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        return screen.findViewById(R.id.carList);
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as the convertView makes the adapter build a fresh row each time; the
            // cast expects every row to be a TextView.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    @Test
    public void listsTheAppsAndOpensATappedOne() throws Exception {
        serve(Files.readAllBytes(Paths.get("stubs/dictionaries/other_dict.txt")));
        ListView list = open();

        assertEquals(List.of("Offline Thesaurus Dictionary 3 in 1", "English French Dictionary",
                "English German Dictionary", "Idioms and Phrases Dictionary"), rows(list));
        // Position 1 is the second row, "English French Dictionary", so the started intent must
        // open that app's store page.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.vd.englishfrenchdictionary", open.getDataString());
    }

    @Test
    public void noServerGivesTheToastAndAnEmptyList() throws Exception {
        // The server is started and then stopped before the screen opens, so the property names a
        // port that no longer answers.
        serve(new byte[0]);
        server.stop(0);
        server = null;
        ListView list = open();

        assertEquals("No Apps found . Please try again later ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void malformedListLeavesTheListEmpty() throws Exception {
        serve("[{\"appName\": ".getBytes());
        ListView list = open();

        assertEquals(0, list.getAdapter().getCount());
    }
}
