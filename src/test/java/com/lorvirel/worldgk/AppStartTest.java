/*
 * Builds the launcher activity under Robolectric and prints its toolbar title, language choices,
 * drawer entries, menu groups and header links, asserting only the links' prefix and the group
 * names.
 */
package com.lorvirel.worldgk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a tap on its icon does and prints what the main screen shows. The README's
 * start command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        // Resolves the launch activity from the package manager rather than naming a class, so the
        // test follows whatever the manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorvirel.worldgk");
        // setup drives the activity through create, start, resume and visible.
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs work the activity posted to the main looper during start-up before its views are
        // read.
        Screens.idle();

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        // The language dropdown has no id here, so it is found by walking the toolbar's view tree
        // for the first Spinner.
        System.out.println("Languages: " + Screens.items(Screens.find(toolbar, Spinner.class).getAdapter()));
        System.out.println("Drawer: " + Screens.items(((ListView) main.findViewById(R.id.fragment_navigation_drawer)).getAdapter()));
        ExpandableListAdapter groups = ((ExpandableListView) main.findViewById(R.id.lvExp)).getExpandableListAdapter();
        List<Object> groupNames = new ArrayList<>();
        for (int i = 0; i < groups.getGroupCount(); i++) {
            groupNames.add(groups.getGroup(i));
        }
        System.out.println("Groups: " + groupNames);
        // Each of the three header links must show ad text, whose prefix is "Ad: ".
        for (int id : new int[]{R.id.link1, R.id.link2, R.id.link3}) {
            String link = ((TextView) main.findViewById(id)).getText().toString();
            System.out.println("Header link: " + link);
            assertTrue(link.startsWith("Ad: "));
        }
        // In English the menu has exactly these two groups, in this order.
        assertEquals(Arrays.asList("World-Geography", "Science-Space"), groupNames);
    }
}
