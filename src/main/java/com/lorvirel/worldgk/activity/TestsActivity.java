/*
 * Lists the tests of one category and opens the chosen test. It splits the category's question
 * count into tests of 15 and builds one LinkObj per test, each with a localized label and the
 * category's question file. A click stores the chosen test, with its 1-based number, in
 * LiveObjects.currObj and starts ParticularTestActivity. Because that overwrites currObj, the
 * category is kept in a field and in the saved state. A banner ad retries after failures until
 * onDestroy.
 */
package com.lorvirel.worldgk.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.adapter.TestAdapter;
import com.lorvirel.worldgk.dto.LinkObj;
import com.lorvirel.worldgk.dto.LiveObjects;
import com.lorvirel.worldgk.utils.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class TestsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private ProgressDialog progress;

    private ListView testLstView;

    private TestAdapter testAdapter;
    private AdView mAdView;
    private final Handler handler = new Handler();

    /**
     * One entry per test, built in populateTestData; stays null when no category was set.
     */
    private ArrayList<LinkObj> linkObjs;

    /**
     * The category whose tests are listed. onItemClick replaces LiveObjects.currObj with a test,
     * so a recreated screen takes its category back from the saved state.
     */
    private LinkObj category;


    private FirebaseAnalytics mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests);
        if (savedInstanceState != null) {
            // After the screen is recreated, currObj may hold the last opened test. It is reset to
            // the saved category before anything reads it.
            LiveObjects.currObj = (LinkObj) savedInstanceState.getSerializable("category");
        }
        category = LiveObjects.currObj;


        // Get a reference to the specific view in layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        if ( LiveObjects.currObj != null) {
            toolbar.setTitle(LiveObjects.currObj.getLinkName());
            // Kept for ParticularTestActivity's title and for the analytics event in onItemClick,
            // since a click overwrites currObj.
            LiveObjects.topCategory=LiveObjects.currObj.getLinkName();
        }

        setSupportActionBar(toolbar);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener(){
                                  @Override
                                  public void onAdFailedToLoad(LoadAdError loadAdError) {
                                      super.onAdFailedToLoad(loadAdError);
                                      // A failed banner load retries after 10 s on the handler.
                                      // Each failure schedules one more retry, until onDestroy
                                      // clears the queue.
                                      handler.postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              loadNewBannerAd();
                                          }
                                      },10000);

                                  }
                                  @Override public void onAdLoaded() {
                                      super.onAdLoaded();

                                  }
                              }
        );

        mTracker = FirebaseAnalytics.getInstance(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        populateTestData();

        testAdapter = new TestAdapter(linkObjs, this);
        testLstView =  findViewById(R.id.testsList);
        testLstView.setAdapter(testAdapter);
        testLstView.setOnItemClickListener(this);

    }

    private void loadNewBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void populateTestData() {
        if (LiveObjects.currObj != null) {
            linkObjs = new ArrayList<LinkObj>();
            int totalQues = LiveObjects.currObj.getNoQues();
            // Rounds up, so a partial last test still counts: 31 questions give 2 full tests plus
            // 1, that is 3, while 30 give 2 and 0 give an empty list.
            int totalNoTests = totalQues % 15 == 0 ? totalQues / 15 : (totalQues / 15 + 1);
            String testStr = "Test ";
            for (int i = 0; i < totalNoTests; i++) {
                // Reset on each pass because the number is appended to this string below.
                testStr = "Test ";
                // Uses the translated word for "test" when translatedObj has one; for example
                // "Quiz" gives "Quiz 1".
                if (LiveObjects.translatedObj != null && LiveObjects.translatedObj.get("test") != null) {
                    testStr = LiveObjects.translatedObj.get("test").getAsString();
                }

                testStr += " " + (i + 1);
                // Every test points at the category's question file. The test number set in
                // onItemClick is what tells the tests apart.
                linkObjs.add(new LinkObj(testStr, LiveObjects.currObj.getLinkUrl()));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent detailScreen = new Intent(TestsActivity.this,
                ParticularTestActivity.class);
        // Feeds the choice in ParticularTestActivity.onCreate of whether to show an interstitial
        // ad.
        LiveObjects.noMeaningsSeen++;
        // Overwrites the shared current object with the chosen test; the category survives in the
        // category field. The same LinkObj is reused on later clicks, and position 0 stores test
        // number 1.
        LiveObjects.currObj = linkObjs.get(position);
        LiveObjects.currObj.setLinkNo((position + 1));

        // The event value joins category and test number, for example "History-3".
        AppUtils.track_GA_EVENT(mTracker,"testNo",LiveObjects.topCategory + "-" + LiveObjects.currObj.getLinkNo());

        startActivity(detailScreen);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // Every menu item, including the Up arrow, closes the screen.
        this.finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the category rather than currObj, which may by now hold a test.
        outState.putSerializable("category", category);
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's pending retry and the ad, which would otherwise keep this screen.
        handler.removeCallbacksAndMessages(null);
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTracker != null) {
            // Runs on each resume, so returning from a test reports this screen to analytics
            // again.
            mTracker.setCurrentScreen(this, "WorldGk-TestActivity", "WorldGk-TestActivity");
        }
    }
}
