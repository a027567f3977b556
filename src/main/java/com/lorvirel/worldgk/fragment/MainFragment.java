/*
 * Builds the main menu. It parses a JSON menu from the asset folder named by LiveObjects.lang into
 * group titles and per-group LinkObj lists, shows them in an expandable list under a header of
 * three ad links, and starts TestsActivity when a child is tapped. prepareListData runs in
 * onActivityCreated, after onCreateView has produced the view it searches, and it also creates the
 * ad TextViews that updateHouseAdsUrls fills. onResume refills those links whenever the screen
 * returns. The chosen link reaches the next screen only through the static LiveObjects.currObj.
 */
package com.lorvirel.worldgk.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.activity.TestsActivity;
import com.lorvirel.worldgk.adapter.ExpandableListAdapter;
import com.lorvirel.worldgk.dto.LinkObj;
import com.lorvirel.worldgk.dto.LiveObjects;
import com.lorvirel.worldgk.utils.AppUtils;
import com.lorvirel.worldgk.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainFragment  extends Fragment {
    private ExpandableListAdapter listAdapter;
    private ExpandableListView expandableListView;
    /**
     * Group titles in display order; each title is also the key into listDataChild, so the two are
     * built together.
     */
    List<String> listDataHeader;
    HashMap<String, List<LinkObj>> listDataChild;
    private TextView link1;
    private TextView link2;
    private TextView link3;

    private FirebaseAnalytics mTracker;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        prepareListData();
        mTracker = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_menu_frag, null);
    }

    private void prepareListData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        // Reads "en/mainMenu.js" for the default prefix; the text must be a JSON array because it
        // is cast straight to JsonArray.
        String mainMenu = AppUtils.readFileData(getActivity().getAssets(), LiveObjects.lang+"/mainMenu.js");
        JsonParser parser = new JsonParser();
        JsonArray array = (JsonArray) parser.parse(mainMenu);

        for (int k = 0; k < array.size(); k++) {
            JsonObject obj = (JsonObject) array.get(k);
            String tc = obj.get("tc").getAsString();
            JsonArray splCatgArray = (JsonArray) obj.get("md");
            for (int i = 0; i < splCatgArray.size(); i++) {
                JsonObject gkObj = (JsonObject) splCatgArray.get(i);
                String mainCat = gkObj.get("mc").getAsString();
                // A title joins the top and main category, so tc "GK" and mc "History" give
                // "GK-History".
                String hdr = tc + "-" + mainCat;
                // When tc is empty, the child list is still stored under its title, but no group
                // is shown for it, because the list follows listDataHeader.
                if (tc != null && !tc.isEmpty())
                    listDataHeader.add(hdr);
                JsonArray linksArray = (JsonArray) gkObj.get("td");
                List<LinkObj> linkObjList = new ArrayList<LinkObj>();
                for (int j = 0; j < linksArray.size(); j++) {
                    JsonObject linkObj = (JsonObject) linksArray.get(j);
                    String linkName = linkObj.get("tn").getAsString();
                    int noQuestions = linkObj.get("nq").getAsInt();
                    String testUrl = linkObj.get("pt").getAsString();
                    linkObjList.add(new LinkObj(linkName, testUrl, noQuestions));

                }
                // A repeated title overwrites the earlier list, so both groups with that title
                // then show the later links.
                listDataChild.put(hdr, linkObjList);
            }
        }

        expandableListView = getView().findViewById(R.id.lvExp);
        // The header view is inflated with no parent and added before setAdapter, which older
        // ListView versions require for header views.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.header_links, null);
        link1 = headerView.findViewById(R.id.link1);
        link2 = headerView.findViewById(R.id.link2);
        link3 = headerView.findViewById(R.id.link3);

        updateHouseAdsUrls();
        expandableListView.addHeaderView(headerView);
        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
        expandableListView.setAdapter(listAdapter);

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves group expansion to the default handling.
                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Maps the group position back to its title and then to that title's link list;
                // for example, group 0, child 2 is the third link under the first title.
                List<LinkObj> linkObjList = listDataChild.get(listDataHeader.get(groupPosition));
                final LinkObj obj = linkObjList.get(childPosition);
                AppUtils.track_GA_EVENT(mTracker,"mainCat", obj.getLinkName());
                Intent intent = new Intent(getActivity(), TestsActivity.class);
                // The link is stored before startActivity, so the shared field already holds it
                // when the new activity starts.
                LiveObjects.currObj = obj;
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                return false;
            }
        });

    }

    /**
     * Each of the three header links gets a LinkObj that Utils picks from its own ad list and
     * shows as "Ad:  " plus the name. A tap logs an event named toplink1 to toplink3 and opens
     * that link's URL. Calling this again replaces the text and the listeners. link1 to link3 must
     * already be set, which prepareListData does first.
     */
    public void updateHouseAdsUrls() {
        final LinkObj linkObj = Utils.getRandomHouseAdMainScreen(Utils.house1Ads);
        link1.setText("Ad:  " + linkObj.getLinkName());
        link1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker,"toplink1", linkObj.getLinkName());
                openUrl(v, linkObj.getLinkUrl());
            }
        });

        final LinkObj linkObj1 = Utils.getRandomHouseAdMainScreen(Utils.house2Ads);
        link2.setText("Ad:  " + linkObj1.getLinkName());
        link2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker,"toplink2", linkObj1.getLinkName());
                openUrl(v, linkObj1.getLinkUrl());
            }
        });

        final LinkObj linkObj2 = Utils.getRandomHouseAdMainScreen(Utils.house3Ads);
        link3.setText("Ad:  " + linkObj2.getLinkName());
        link3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker,"toplink3", linkObj2.getLinkName());
                openUrl(v, linkObj2.getLinkUrl());
            }
        });
    }

    public void openUrl(View view, String link) {
        // ACTION_VIEW leaves the choice of app for the URL to the system.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the ad links each time the fragment resumes, after the first fill in
        // prepareListData.
        updateHouseAdsUrls();

    }
}
