/*
 * Static helpers shared across the app: four public static lists of link objects act as weighted
 * pools of house ads, seeded with defaults when the class loads and replaced wholesale by
 * initializeAdsObjects from a JSON string, with getLstFromObj, addObjectsToList and
 * getLinkUrlStringComplete turning each JSON entry into repeated LinkObj copies. The random-pick
 * methods draw one entry from whichever pool the caller passes, and fall back to a fixed link when
 * that pool is empty. getShareStr and getTextStr render the same JSON entry array, one as plain
 * share text and one as styled HTML. shareIt sends such text through a system chooser after
 * logging an analytics event. The remaining methods check for an active network and show toasts.
 */
package com.lorvirel.worldgk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import com.lorvirel.worldgk.dto.LinkObj;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Every member is static, so the ad pools are process-wide and every caller sees the same lists.
 */
public class Utils {

    /**
     * Pool in which an entry listed k times is k times as likely to be picked.
     * initializeAdsObjects reassigns the field rather than clearing it, so a reference captured
     * earlier keeps the old contents.
     */
    public static ArrayList<LinkObj> bigAds = new ArrayList<LinkObj>();
    /**
     * The three numbered pools match the keys "1", "2" and "3" of the "multi" object parsed in
     * initializeAdsObjects.
     */
    public static ArrayList<LinkObj> house1Ads = new ArrayList<LinkObj>();
    public static ArrayList<LinkObj> house2Ads = new ArrayList<LinkObj>();
    public static ArrayList<LinkObj> house3Ads = new ArrayList<LinkObj>();

    // default house ads, used until initializeAdsObjects replaces them
    static {
        // The 34 default entries repeat titles to set their odds. The grammar link appears 6
        // times, so with the uniform pick in getRandomHouseAd it is chosen with chance 6/34,
        // against 1/34 for a link listed once.
        bigAds.add(new LinkObj("* Get Idioms, Phrases & Proverbs Offline Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.idiomphrases"));
        bigAds.add(new LinkObj("* Get Idioms, Phrases & Proverbs Offline Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.idiomphrases"));
        bigAds.add(new LinkObj("* Get Idioms, Phrases & Proverbs Offline Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.idiomphrases"));
        bigAds.add(new LinkObj("* Get Offline Thesaurus/Dictionary in English, Spanish and French(3 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.offlinethesaurus"));
        bigAds.add(new LinkObj("* Get Offline Thesaurus/Dictionary in English, Spanish and French(3 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.offlinethesaurus"));
        bigAds.add(new LinkObj("* Get Offline Thesaurus/Dictionary in English, Spanish and French(3 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.offlinethesaurus"));
        bigAds.add(new LinkObj("* Get Offline English-French-English Dictionary (4 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.englishfrenchdictionary"));
        bigAds.add(new LinkObj("* Get Complete Maths Formulae List",
                "https://play.google.com/store/apps/details?id=com.vd.mathsformulafree"));
        bigAds.add(new LinkObj("* Get Complete Maths Formulae List",
                "https://play.google.com/store/apps/details?id=com.vd.mathsformulafree"));
        bigAds.add(new LinkObj("* Get Offline English-Spanish-English Dictionary (4 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.englishspanishdictionary"));
        bigAds.add(new LinkObj("* Get Offline GRE , GMAT , SAT , TOEFL WordList (4 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));
        bigAds.add(new LinkObj("* Get Offline GRE , GMAT , SAT , TOEFL WordList (4 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));
        bigAds.add(new LinkObj("* Get Offline GRE , GMAT , SAT , TOEFL WordList (4 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));
        bigAds.add(new LinkObj("* Learn and Master English Grammar (All in 1)",
                "https://play.google.com/store/apps/details?id=com.vd.englishgrammar"));
        bigAds.add(new LinkObj("* Learn and Master English Grammar (All in 1)",
                "https://play.google.com/store/apps/details?id=com.vd.englishgrammar"));
        bigAds.add(new LinkObj("* Learn and Master English Grammar (All in 1)",
                "https://play.google.com/store/apps/details?id=com.vd.englishgrammar"));
        bigAds.add(new LinkObj("* Learn and Master English Grammar (All in 1)",
                "https://play.google.com/store/apps/details?id=com.vd.englishgrammar"));
        bigAds.add(new LinkObj("* Learn and Master English Grammar (All in 1)",
                "https://play.google.com/store/apps/details?id=com.vd.englishgrammar"));
        bigAds.add(new LinkObj("* Learn and Master English Grammar (All in 1)",
                "https://play.google.com/store/apps/details?id=com.vd.englishgrammar"));
        bigAds.add(new LinkObj("* English German Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.english_german_dictionary"));
        bigAds.add(new LinkObj("* English German Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.english_german_dictionary"));
        bigAds.add(new LinkObj("* English German Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.english_german_dictionary"));
        bigAds.add(new LinkObj("* \u0939\u093f\u0902\u0926\u0940 \u0935\u094d\u092f\u093e\u0915\u0930\u0923",
                "https://play.google.com/store/apps/details?id=com.vd.hindigrammar"));
        bigAds.add(new LinkObj("* \u0939\u093f\u0902\u0926\u0940 \u0935\u094d\u092f\u093e\u0915\u0930\u0923",
                "https://play.google.com/store/apps/details?id=com.vd.hindigrammar"));
        bigAds.add(new LinkObj("* \u0939\u093f\u0902\u0926\u0940 \u0935\u094d\u092f\u093e\u0915\u0930\u0923",
                "https://play.google.com/store/apps/details?id=com.vd.hindigrammar"));
        bigAds.add(new LinkObj("* \u0939\u093f\u0902\u0926\u0940 \u0935\u094d\u092f\u093e\u0915\u0930\u0923",
                "https://play.google.com/store/apps/details?id=com.vd.hindigrammar"));
        bigAds.add(new LinkObj("* \u0939\u093f\u0902\u0926\u0940 \u0935\u094d\u092f\u093e\u0915\u0930\u0923",
                "https://play.google.com/store/apps/details?id=com.vd.hindigrammar"));
        bigAds.add(new LinkObj("* \u0939\u093f\u0902\u0926\u0940 \u0935\u094d\u092f\u093e\u0915\u0930\u0923",
                "https://play.google.com/store/apps/details?id=com.vd.hindigrammar"));
        bigAds.add(new LinkObj("* (Free) Offline English Dictionary & Thesaurus ",
                "https://play.google.com/store/apps/details?id=com.vd.pocketenglishdictionary"));
        bigAds.add(new LinkObj("* (Free) Offline English Dictionary & Thesaurus ",
                "https://play.google.com/store/apps/details?id=com.vd.pocketenglishdictionary"));
        bigAds.add(new LinkObj("* (Free) Offline English Dictionary & Thesaurus ",
                "https://play.google.com/store/apps/details?id=com.vd.pocketenglishdictionary"));
        bigAds.add(new LinkObj("* (Free) Offline English Dictionary & Thesaurus ",
                "https://play.google.com/store/apps/details?id=com.vd.pocketenglishdictionary"));
        bigAds.add(new LinkObj("* (Free) Offline English Dictionary & Thesaurus ",
                "https://play.google.com/store/apps/details?id=com.vd.pocketenglishdictionary"));
        bigAds.add(new LinkObj("* (Free) Offline English Dictionary & Thesaurus ",
                "https://play.google.com/store/apps/details?id=com.vd.pocketenglishdictionary"));

        // Six defaults; each duplicated link is twice as likely to be picked as a single one (2/6
        // against 1/6).
        house1Ads.add(new LinkObj("English Vocabulary App(5000+ ques)",
                "https://play.google.com/store/apps/details?id=com.vd.englishvocabularytests"));
        house1Ads.add(new LinkObj("Complete Maths Formulae",
                "https://play.google.com/store/apps/details?id=com.vd.mathsformulafree"));
        house1Ads.add(new LinkObj("Crack GRE,GMAT,SAT,TOEFL Wordlist",
                "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));
        house1Ads.add(new LinkObj("Crack GRE,GMAT,SAT,TOEFL Wordlist",
                "https://play.google.com/store/apps/details?id=com.vd.gregmatwordlist"));
        house1Ads.add(new LinkObj("* \u0939\u093f\u0902\u0926\u0940 \u0935\u094d\u092f\u093e\u0915\u0930\u0923",
                "https://play.google.com/store/apps/details?id=com.vd.hindigrammar"));
        house1Ads.add(new LinkObj("* \u0939\u093f\u0902\u0926\u0940 \u0935\u094d\u092f\u093e\u0915\u0930\u0923",
                "https://play.google.com/store/apps/details?id=com.vd.hindigrammar"));

        // Five defaults: the first link is listed once and the other two links twice each.
        house2Ads.add(new LinkObj("Thesaurus Puzzle Game in 25 Languages",
                "https://play.google.com/store/apps/details?id=com.appsindemand.thesauruscrosswordpuzzle"));
        house2Ads.add(new LinkObj("Get Free 3 in 1 Thesaurus Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.offlinethesaurus"));
        house2Ads.add(new LinkObj("Get Free 3 in 1 Thesaurus Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.offlinethesaurus"));
        house2Ads.add(new LinkObj("(Free) Offline English Dictionary & Thesaurus",
                "https://play.google.com/store/apps/details?id=com.vd.pocketenglishdictionary"));
        house2Ads.add(new LinkObj("(Free) Offline English Dictionary & Thesaurus",
                "https://play.google.com/store/apps/details?id=com.vd.pocketenglishdictionary"));

        // Seven defaults, including one entry that points to the developer's store page rather
        // than to a single app.
        house3Ads.add(new LinkObj("Master English Grammar(All in 1)",
                "https://play.google.com/store/apps/details?id=com.vd.englishgrammar"));
        house3Ads.add(new LinkObj("Master English Grammar(All in 1)",
                "https://play.google.com/store/apps/details?id=com.vd.englishgrammar"));
        house3Ads.add(new LinkObj("Idioms,Phrases Offline Dictionary(4 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.idiomphrases"));
        house3Ads.add(new LinkObj("Idioms,Phrases Offline Dictionary(4 in 1 )",
                "https://play.google.com/store/apps/details?id=com.vd.idiomphrases"));
        house3Ads.add(new LinkObj("Other Hit Apps",
                "https://play.google.com/store/apps/developer?id=VD"));
        house3Ads.add(new LinkObj("* English German Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.english_german_dictionary"));
        house3Ads.add(new LinkObj("* English German Dictionary",
                "https://play.google.com/store/apps/details?id=com.vd.english_german_dictionary"));
    }

    /**
     * Returns true whenever the system returns an active network record; that record's connection
     * state is not examined, and a null record gives false.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Shows str for the short toast duration; ctx supplies the context Toast needs to build its
     * view.
     */
    public static void showShortToast(Context ctx, String str) {
        Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as showShortToast but with the long duration.
     */
    public static void showLongToast(Context ctx, String str) {
        Toast.makeText(ctx, str, Toast.LENGTH_LONG).show();
    }

    /**
     * Offers the text to any app that accepts plain-text sends, through a chooser titled
     * chooserTitle, so the user picks the target each time.
     */
    public static void shareIt(Activity activity, FirebaseAnalytics ga,
                               String evtCat,  String evtAction, String sub,
                               String str, String chooserTitle){
        // The event is recorded before the chooser opens, so it counts the request whether or not
        // the user completes the share.
        AppUtils.track_GA_EVENT(ga,evtCat,  evtAction);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, str );
        // Takes an Activity because startActivity is called here without adding a new-task flag.
        activity.startActivity(Intent.createChooser(sharingIntent, chooserTitle));
    }
    /**
     * Builds the plain-text message for sharing: the word as a heading, then one block per JSON
     * object in data, then a fixed footer with a store link. For example, two entries get "1. "
     * and "2. " prefixes with a dashed rule between them and none after the second, while a single
     * entry gets no number.
     */
    public static String getShareStr(String word,
                                   JsonArray
                                           data,
                                           String answersLabel,String wordsLabel) {
        StringBuilder builder = new StringBuilder();

        // Only a non-null array with zero entries takes this early return, producing the
        // placeholder text instead of any entry.
        if(data!= null){
            if(data.size() == 0 ){
                return "* Available in Pro Version *";
            }
        }

        builder.append(word+"\n\n");
        for (int i = 0; i < data.size(); i++) {
            JsonObject jsonObject = data.get(i).getAsJsonObject();
            // A single entry is written without a number prefix.
            if(data.size()!= 1){
                builder.append(i + 1);
                builder.append(". ");
            }
            // Each entry must carry the keys stype, sdsc, swds and anwds with string values, or
            // the matching get(...).getAsString() call throws.
            builder.append(jsonObject.get("stype").getAsString());
            builder.append("\n");
            builder.append(jsonObject.get("sdsc").getAsString());
            builder.append("\n\n");
            builder.append(wordsLabel);
            builder.append("\n\n");
            builder.append(jsonObject.get("swds").getAsString());
            builder.append("\n\n\n");
            // The answers section is added only when anwds has non-whitespace text; a blank or
            // spaces-only value leaves out both the label and the field.
            if(!jsonObject.get("anwds").getAsString().trim().isEmpty()){
                builder.append(answersLabel);
                builder.append("\n\n");
                builder.append(jsonObject.get("anwds").getAsString());
                builder.append("\n\n");
            }
            // The separator goes only between entries, so the last block runs straight into the
            // footer.
            if(i != data.size() - 1 ){
                builder.append("--------------------------------------------------------");
                builder.append("\n\n");
            }
        }
        builder.append("======\n" +
                "Shared via Offline Thesaurus Dictionary 3 in 1\n" +
                "https://play.google.com/store/apps/details?id=com.vd.offlinethesaurus");

        return builder.toString();

    }

    /**
     * Builds the on-screen version of getShareStr. The labels come in the opposite argument order:
     * wordsLabel first, then answersLabel.
     */
    public static Spanned getTextStr(JsonArray
                                              data,String wordsLabel, String answersLabel){
        StringBuilder builder = new StringBuilder();

        // As in getShareStr, only an empty non-null array yields the placeholder, here returned as
        // a Spanned.
        if(data!= null){
            if(data.size() == 0 ){
                return Html.fromHtml(" * Available in Pro Version *");
            }
        }

        // Unlike the share text, there is no word heading and no footer. Line breaks are written
        // as <br/> because Html.fromHtml collapses plain newlines into spaces.
        for (int i = 0; i < data.size(); i++) {
            JsonObject jsonObject = data.get(i).getAsJsonObject();
            // The number and type sit inside one <strong> span, so a heading such as "2. noun" is
            // bold as a unit.
            builder.append("<strong>");
            if(data.size()!= 1){
                builder.append(i + 1);
                builder.append(". ");
            }
            builder.append(jsonObject.get("stype").getAsString());
            builder.append("</strong><br/>");
            builder.append(jsonObject.get("sdsc").getAsString());
            builder.append("<br/><br/><strong>");
            builder.append(wordsLabel);
            builder.append("</strong><br/>");
            builder.append(jsonObject.get("swds").getAsString());
            builder.append("<br/><br/>");

            // Same blank test as in getShareStr; when anwds is blank, the label and its <br/>
            // breaks are both left out.
            if(!jsonObject.get("anwds").getAsString().trim().isEmpty()){
                builder.append("<strong>");
                builder.append(answersLabel);
                builder.append("</strong><br/>");
                builder.append(jsonObject.get("anwds").getAsString());
                builder.append("<br/>");
            }
            if(i != data.size() - 1 ){
                // Draws the divider as an underlined, small run of non-breaking spaces between two
                // dots. Ordinary spaces would collapse to one inside Html.fromHtml, so the
                // entities keep the run wide enough to read as a rule.
                builder.append("<u><small>.&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;.</small></u><br/><br/>");
            }
        }
        // The HTML is parsed once, after all entries are appended.
        return Html.fromHtml(builder.toString());
    }

    /**
     * Scales Math.random() over the range 0 to upperValue+1, clamps the result, then truncates it.
     * With lowerValue 0, as both calls in this class pass, each integer 0..upperValue is equally
     * likely: for upperValue 4, the range [0,5) splits into five unit intervals that truncate to
     * 0..4. Values below lowerValue are raised to it rather than drawn again.
     */
    public static int getRandomNoBetweenBothInclusive(int lowerValue, int upperValue) {
        double randomDouble = Math.random() * (upperValue+1);
        if(randomDouble > upperValue) randomDouble = upperValue;
        else if(randomDouble < lowerValue) randomDouble = lowerValue;
        return (int) randomDouble; //Change the datatype.
    }
    
    /**
     * Replaces the built-in pools with lists parsed from adsObjs. The string must hold a JSON
     * object with a "big" array and a "multi" object whose keys "1", "2" and "3" hold arrays of
     * entries in the form read by getLstFromObj.
     */
    public static void initializeAdsObjects(String adsObjs){
        // Malformed JSON, a non-object root or a missing key throws during these lookups, before
        // any pool is touched, so the previous lists remain.
        JsonElement element = new JsonParser().parse(adsObjs);
        JsonObject json = (JsonObject) element;
        JsonArray bigObj = json.get("big").getAsJsonArray();
        JsonArray smallObj = json.get("small").getAsJsonArray();
        JsonObject multiObj = json.get("multi").getAsJsonObject();
        JsonArray house1Obj = multiObj.get("1").getAsJsonArray();
        JsonArray house2Obj = multiObj.get("2").getAsJsonArray();
        JsonArray house3Obj = multiObj.get("3").getAsJsonArray();

        // Assignments run in order, so a bad entry inside house2's array throws after bigAds and
        // house1Ads have already been replaced. Each field receives a new list object, and code
        // still holding an old reference keeps reading the old entries.
        bigAds = getLstFromObj(bigObj);
        house1Ads = getLstFromObj(house1Obj);
        house2Ads = getLstFromObj(house2Obj);
        house3Ads = getLstFromObj(house3Obj);
    }
    /**
     * Converts a JSON array of ad entries into a weighted list: JSON nulls are skipped and each
     * remaining object goes through addObjectsToList. An empty array, or one holding only nulls,
     * yields an empty list, which getRandomHouseAd answers with its fallback link.
     */
    public static ArrayList<LinkObj> getLstFromObj(JsonArray obj){
        ArrayList<LinkObj> list = new ArrayList<>();
        for(int i = 0 ; i < obj.size(); i++){
            if(!obj.get(i).isJsonNull()) {
                JsonObject gsonObject = obj.get(i).getAsJsonObject();
                String link = gsonObject.get("u").getAsString();
                //skip own app
                if(!link.equalsIgnoreCase("com.vd.worldgeneralknowledge")){
                    addObjectsToList(list,gsonObject);
                }
            }
        }

        return list;
    }

    /**
     * Appends m copies of one entry built from header "h" and link "u", so the copy count is the
     * entry's weight. For example, m = 3 in a list that ends with 10 items gives that link a 3/10
     * chance per pick. An m of zero or less adds nothing.
     */
    private static void addObjectsToList(ArrayList<LinkObj> objList, JsonObject gsonObject) {
        String headTxt = gsonObject.get("h").getAsString();
        String linkUrl = gsonObject.get("u").getAsString();
        int multi = gsonObject.get("m").getAsInt();
        // The URL is expanded once, and every copy shares the same string.
        String linkUrlStr = getLinkUrlStringComplete(linkUrl);
        for(int i = 0 ; i <multi ; i++){
            objList.add(new LinkObj(headTxt, linkUrlStr));
        }
    }

    /**
     * Turns the feed's short link form into a full URL. An empty value maps to the developer's
     * store page, and a value containing "google" is taken as already complete. Anything else is
     * treated as a package id, so "com.example.app" becomes the details-page URL ending in
     * id=com.example.app.
     */
    private static String getLinkUrlStringComplete(String partialLinkPoint) {
        if(partialLinkPoint.isEmpty()) return "https://play.google.com/store/apps/developer?id=VD";
        else if(partialLinkPoint.contains("google")) return partialLinkPoint;
        else return "https://play.google.com/store/apps/details?id="+partialLinkPoint;
    }

    /**
     * Picks one entry uniformly: for a list of 5, the index comes from
     * getRandomNoBetweenBothInclusive(0, 4), each with chance 1/5. The pool's own object is
     * returned, not a copy. An empty list returns a newly built fallback link to the developer
     * page instead of throwing.
     */
    public static LinkObj getRandomHouseAd(ArrayList<LinkObj> arr){
        if(arr.size() == 0){
            return  new LinkObj("Ad:  Other Hit Apps",
                    "https://play.google.com/store/apps/developer?id=VD");
        }else {
            int rand = Utils.getRandomNoBetweenBothInclusive(0, arr.size() - 1);
            return arr.get(rand);
        }
    }

    /**
     * Behaves exactly like getRandomHouseAd: a uniform pick from arr, and the same freshly built
     * fallback when arr is empty.
     */
    public static LinkObj getRandomHouseAdMainScreen(ArrayList<LinkObj> arr){
        if(arr.size() == 0){
            return  new LinkObj("Ad:  Other Hit Apps",
                    "https://play.google.com/store/apps/developer?id=VD");
        }else {
            int rand = Utils.getRandomNoBetweenBothInclusive(0, arr.size() - 1);
            return arr.get(rand);
        }
    }
}
