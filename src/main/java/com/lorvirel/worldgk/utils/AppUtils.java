package com.lorvirel.worldgk.utils;

import android.content.res.AssetManager;
import android.os.Bundle;

import com.lorvirel.worldgk.dto.QuestionObj;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AppUtils {

    /**
     * Logs an analytics event named by the category, carrying the action as its "action" value.
     */
    public static void track_GA_EVENT(FirebaseAnalytics tracker, String category, String action) {
        Bundle params = new Bundle();
        params.putString("action", action);
        tracker.logEvent(category, params);
    }

    /**
     * Returns the whole text of an asset file, or "" when it can't be read.
     */
    public static String readFileData(AssetManager assets, String path) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(path), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return builder.toString();
    }

    /**
     * Tests hold 15 questions each, as TestsActivity counts them, and are numbered from 1: test
     * testNo holds entries (testNo - 1) * 15 to testNo * 15 - 1, and the last test the rest.
     */
    public static ArrayList<QuestionObj> getQuesObjForParticularTest(JsonArray questions, int testNo) {
        ArrayList<QuestionObj> quesLst = new ArrayList<QuestionObj>();
        Gson gson = new Gson();
        for (int i = (testNo - 1) * 15; i < testNo * 15 && i < questions.size(); i++) {
            quesLst.add(gson.fromJson(questions.get(i), QuestionObj.class));
        }
        return quesLst;
    }
}
