/*
 * Checks the main screen's actions from the intents they start. It covers each drawer entry, the
 * share menu item, the fact screen's content and up arrow, and the rating dialog shown on back
 * with its three buttons.
 */
package com.lorvirel.worldgk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.Screens;
import com.lorvirel.worldgk.dto.LiveObjects;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainScreenActionsTest {

    /**
     * The store link that both the first drawer entry and the rating dialog's positive button
     * open.
     */
    static final String MARKET = "market://details?id=com.vd.worldgeneralknowledge";

    @Test
    public void eachDrawerEntryStartsItsScreen() throws Exception {
        MainScreenActivity main = Screens.launchMain();
        ListView drawer = main.findViewById(R.id.fragment_navigation_drawer);
        // The expected prefix for drawer positions 0 to 7: a component class name for screens, the
        // data for view links, or the action for the share chooser.
        String[] expected = {MARKET, "mailto:", "https://play.google.com/store/apps/developer?id=VD",
                "http://www.apps.example", Intent.ACTION_CHOOSER, OtherDictionariesActivity.class.getName(),
                AnotherActivity.class.getName(), "http://apps.example/privacy-policy.html"};
        for (int i = 0; i < expected.length; i++) {
            drawer.performItemClick(drawer.getChildAt(i), i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            // Explicit intents are named by class, view intents by their data, and anything else
            // by its action, such as the chooser.
            String seen = started.getComponent() != null ? started.getComponent().getClassName()
                    : Intent.ACTION_VIEW.equals(started.getAction()) ? started.getDataString() : started.getAction();
            assertTrue(i + ": " + seen, seen.startsWith(expected[i]));
        }
    }

    @Test
    public void shareItemOffersTheStoreLink() throws Exception {
        MainScreenActivity main = Screens.launchMain();
        shadowOf(main).clickMenuItem(R.id.menu_item_share);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Sharing wraps an ACTION_SEND intent in a chooser titled "Share via".
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.vd.worldgeneralknowledge", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void factOfTheDayShowsTodaysFactAndUpCloses() {
        // The fact screen reads the language in onCreate, so it is set before the activity is
        // built.
        LiveObjects.lang = "en";
        AnotherActivity day = Robolectric.buildActivity(AnotherActivity.class).setup().get();
        JsonArray facts = LanguageTest.parse(day, "en/facts.js");
        // Recomputes today's index with the same modulo, so the check holds on any day.
        String today = facts.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % facts.size()).getAsString();

        assertEquals(today, ((TextView) day.findViewById(R.id.fact)).getText().toString());
        shadowOf(day).clickMenuItem(android.R.id.home);
        assertTrue(day.isFinishing());
    }

    @Test
    public void backAsksForARatingAndTheButtonsDecide() throws Exception {
        MainScreenActivity main = Screens.launchMain();
        // Back does not close the screen at once; it shows a dialog first.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The negative button only dismisses the dialog, and the activity stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The positive button opens the store page. The neutral button then finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(MARKET, shadowOf(main).getNextStartedActivity().getDataString());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        assertTrue(main.isFinishing());
    }
}
