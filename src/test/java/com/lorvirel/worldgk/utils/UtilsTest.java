/*
 * Tests Utils: the share and screen text built from entry arrays, the parsing of fetched ad
 * settings into the static ad lists, and the network check. initializeAdsObjects replaces the
 * static lists bigAds, house1Ads, house2Ads and house3Ads. So the defaults field captures them
 * when each test instance is built, and the @After method puts them back for later tests.
 */
package com.lorvirel.worldgk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lorvirel.worldgk.dto.LinkObj;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * JUnit builds a new instance for each test, so this snapshot is taken before that test can
     * change the lists.
     */
    final List<ArrayList<LinkObj>> defaults = List.of(Utils.bigAds, Utils.house1Ads, Utils.house2Ads, Utils.house3Ads);

    @After
    public void restoreDefaultAds() {
        Utils.bigAds = defaults.get(0);
        Utils.house1Ads = defaults.get(1);
        Utils.house2Ads = defaults.get(2);
        Utils.house3Ads = defaults.get(3);
    }

    /**
     * Entry i gets stype "Ti", sdsc "Di" and swds "Wi"; only its answer text comes from the
     * argument.
     */
    static JsonArray entries(String... answers) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < answers.length; i++) {
            data.add(JsonParser.parseString("{\"stype\":\"T" + i + "\",\"sdsc\":\"D" + i + "\",\"swds\":\"W" + i + "\",\"anwds\":\"" + answers[i] + "\"}"));
        }
        return data;
    }

    @Test
    public void shareTextNumbersManyEntriesAndDividesBetweenThem() {
        // With one entry there is no "1." numbering and no dashed divider, and the text ends with
        // a "======" line.
        String one = Utils.getShareStr("word", entries("A0"), "Answers", "Words");
        assertTrue(one, one.startsWith("word\n\nT0\nD0\n\nWords\n\nW0\n\n\nAnswers\n\nA0\n\n======\n"));

        // The first answer is a single space, and the expected text goes straight from W0 to the
        // divider, so a blank answer gets no Answers section. Two entries are numbered "1." and
        // "2." with exactly one run of dashes between them.
        String two = Utils.getShareStr("word", entries(" ", "A1"), "Answers", "Words");
        assertTrue(two, two.startsWith("word\n\n1. T0\nD0\n\nWords\n\nW0\n\n\n-----"));
        assertTrue(two, two.contains("\n\n2. T1\nD1\n\nWords\n\nW1\n\n\nAnswers\n\nA1\n\n======"));
        // Splitting on runs of dashes and subtracting one counts how many runs appear.
        assertEquals(1, two.split("-----+").length - 1);
        assertEquals("* Available in Pro Version *", Utils.getShareStr("word", new JsonArray(), "Answers", "Words"));
    }

    @Test
    public void screenTextFollowsTheSameRules() {
        assertEquals("T0\nD0\n\nWords\nW0\n\nAnswers\nA0", Utils.getTextStr(entries("A0"), "Words", "Answers").toString().trim());
        // An empty first answer likewise drops that entry's Answers heading, so the heading
        // appears only once.
        String two = Utils.getTextStr(entries("", "A1"), "Words", "Answers").toString();
        assertTrue(two, two.startsWith("1. T0\nD0\n\nWords\nW0\n\n.") && two.contains("2. T1"));
        assertEquals(1, two.split("Answers").length - 1);
        assertEquals("* Available in Pro Version *", Utils.getTextStr(new JsonArray(), "Words", "Answers").toString().trim());
    }

    @Test
    public void fetchedAdsAreWeightedExpandedAndFiltered() {
        // The settings hold a null entry, an entry for this app's own package with weight 3, a
        // Maths entry with weight 2, an empty link, a full store link, an entry with weight 0 and
        // an empty "3" list. The assertions below fix how each is handled.
        Utils.initializeAdsObjects("{\"big\":[{\"h\":\"Maths\",\"u\":\"com.vd.mathsformulafree\",\"m\":2},null,"
                + "{\"h\":\"Own\",\"u\":\"com.vd.worldgeneralknowledge\",\"m\":3}],\"small\":[],"
                + "\"multi\":{\"1\":[{\"h\":\"Dev\",\"u\":\"\",\"m\":1}],"
                + "\"2\":[{\"h\":\"Full\",\"u\":\"https://play.google.com/store/apps/details?id=x\",\"m\":1},{\"h\":\"None\",\"u\":\"y\",\"m\":0}],\"3\":[]}}");

        // Two entries with the Maths store link at index 1 match the Maths entry appearing twice
        // for weight 2, while the null and the own-package entries are absent.
        assertEquals(2, Utils.bigAds.size());
        assertEquals("https://play.google.com/store/apps/details?id=com.vd.mathsformulafree", Utils.bigAds.get(1).getLinkUrl());
        // An empty link becomes the developer page, a bare package becomes a full details link,
        // and a full link is kept as it is.
        assertEquals("https://play.google.com/store/apps/developer?id=VD", Utils.house1Ads.get(0).getLinkUrl());
        assertEquals(1, Utils.house2Ads.size());
        assertEquals("https://play.google.com/store/apps/details?id=x", Utils.house2Ads.get(0).getLinkUrl());
        // House list 3 is empty, so both pickers must return the same developer-page ad.
        LinkObj fallback = Utils.getRandomHouseAd(Utils.house3Ads);
        assertEquals("https://play.google.com/store/apps/developer?id=VD", fallback.getLinkUrl());
        assertEquals(fallback.getLinkName(), Utils.getRandomHouseAdMainScreen(Utils.house3Ads).getLinkName());
    }

    @Test
    public void networkIsAvailableOnlyWithAnActiveOne() {
        Context app = RuntimeEnvironment.getApplication();
        // The Robolectric default has an active network, so the check passes until the active
        // network info is set to null.
        assertTrue(Utils.isNetworkAvailable(app));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Utils.isNetworkAvailable(app));
    }
}
