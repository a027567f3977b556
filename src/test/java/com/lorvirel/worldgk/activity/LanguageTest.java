/*
 * Checks languages. Picking one in the toolbar dropdown redraws the menu, saves the code and loads
 * its translations, and a saved code is restored at launch. Every language's assets must hold
 * question files of the declared sizes and a non-empty facts file.
 */
package com.lorvirel.worldgk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.lorvirel.worldgk.Screens;
import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.dto.LiveObjects;
import com.lorvirel.worldgk.utils.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    static String firstGroup(MainScreenActivity main) {
        return (String) ((ExpandableListView) main.findViewById(R.id.lvExp)).getExpandableListAdapter().getGroup(0);
    }

    /**
     * The dropdown has no id, so it is the first Spinner inside the toolbar.
     */
    static Spinner dropdown(MainScreenActivity main) {
        return Screens.find(main.findViewById(R.id.toolbar), Spinner.class);
    }

    @Test
    public void pickedLanguageRedrawsTheListAndIsSaved() throws Exception {
        MainScreenActivity main = Screens.launchMain();
        assertEquals("World-Geography", firstGroup(main));
        // The position comes from the activity's own language list, so the test does not depend on
        // where Spanish sits.
        dropdown(main).setSelection(main.langLst.indexOf("español(Spanish)"));
        // The selection callback runs on the main looper and has to be drained before the menu is
        // read.
        Screens.idle();

        assertEquals("Mundo-Geografía", firstGroup(main));
        // The choice is stored under "lang" in the "langpref" preferences.
        assertEquals("es", RuntimeEnvironment.getApplication().getSharedPreferences("langpref", Context.MODE_PRIVATE).getString("lang", null));
        assertEquals("prueba", LiveObjects.translatedObj.get("test").getAsString());
    }

    @Test
    public void savedLanguageComesBackAtLaunch() throws Exception {
        // commit writes synchronously, so the value is there before the activity reads it at
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("langpref", Context.MODE_PRIVATE).edit().putString("lang", "fr").commit();
        MainScreenActivity main = Screens.launchMain();

        assertEquals("fr", LiveObjects.lang);
        assertEquals("Monde-Géographie", firstGroup(main));
        assertEquals("français(French)", dropdown(main).getSelectedItem());
        assertEquals("Erreur en question", LiveObjects.translatedObj.get("error").getAsString());
    }

    @Test
    public void everyLanguageHasItsQuestionsAndFacts() throws Exception {
        MainScreenActivity main = Screens.launchMain();
        // Exactly 25 language codes are expected.
        assertEquals(25, main.langMap.size());
        for (String code : main.langMap.keySet()) {
            // Each menu group's "md" holds categories, and each category's "td" holds tests. Every
            // test's "pt" file must hold exactly "nq" questions.
            for (JsonElement group : parse(main, code + "/mainMenu.js")) {
                for (JsonElement category : group.getAsJsonObject().getAsJsonArray("md")) {
                    for (JsonElement test : category.getAsJsonObject().getAsJsonArray("td")) {
                        String file = code + "/" + test.getAsJsonObject().get("pt").getAsString();
                        assertEquals(file, test.getAsJsonObject().get("nq").getAsInt(), parse(main, file).size());
                    }
                }
            }
            // At least one fact is needed, because the fact screen takes the day of the year
            // modulo the array's length.
            assertTrue(code, parse(main, code + "/facts.js").size() > 0);
        }
    }

    /**
     * Throws if the asset is not a JSON array; an unreadable file yields an empty string from
     * readFileData.
     */
    static JsonArray parse(android.content.Context main, String file) {
        return JsonParser.parseString(AppUtils.readFileData(main.getAssets(), file)).getAsJsonArray();
    }
}
