package com.lorvirel.worldgk.dto;

/**
 * Another app of the list that OtherDictionariesActivity downloads, filled by Gson.
 */
public class Dictionary {
    private String appName;
    private String appUrl;

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
