/*
 * Static state shared between screens: the chosen link, the asset folder prefix and translated
 * labels.
 */
package com.lorvirel.worldgk.dto;

import com.google.gson.JsonObject;

public class LiveObjects {
    public static LinkObj currObj;
    public static int noMeaningsSeen;
    public static String topCategory = "";
    public static String lang = "en";
    public static JsonObject translatedObj;
}
