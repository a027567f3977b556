/*
 * Shows one test whose questions are loaded from the app's assets, one question per page, in a
 * pager moved only by the next and prev buttons. Which test it shows comes from static state in
 * LiveObjects that TestsActivity fills before starting this screen: currObj with its 1-based test
 * number, topCategory, lang and the noMeaningsSeen counter. onCreate may show the interstitial ad
 * held by MainScreenActivity, and it loads a banner that retries after failures until onDestroy.
 * answer and reportError act on the question currently on screen.
 */
package com.lorvirel.worldgk.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.adapter.ParticularTestAdapter;
import com.lorvirel.worldgk.dto.LiveObjects;
import com.lorvirel.worldgk.dto.QuestionObj;
import com.lorvirel.worldgk.fragment.ScreenSlidePageFragment;
import com.lorvirel.worldgk.utils.AppUtils;
import com.lorvirel.worldgk.utils.NonSwipeableViewPager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class ParticularTestActivity extends AppCompatActivity {
    /**
     * Stays null when onCreate found no current test. next and prev check for that; answer and
     * reportError expect it to be set.
     */
    private NonSwipeableViewPager mPager;

    private PagerAdapter mPagerAdapter;
    private AdView mAdView;
    /**
     * Created together with the activity on the main thread; it runs the banner retries, and
     * onDestroy clears its queue.
     */
    private final Handler handler = new Handler();

    private FirebaseAnalytics mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_particular_test);


        // Get a reference to the specific view in layout
        Toolbar toolbar = findViewById(R.id.toolbar);

        // The title is the category name stored by TestsActivity followed by this test's label,
        // for example "Geography Test 2".
        if ( LiveObjects.currObj != null) {
            toolbar.setTitle(LiveObjects.topCategory + " " + LiveObjects.currObj.getLinkName());
        }

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // noMeaningsSeen goes up by one each time a test is opened from TestsActivity. Below 2, a
        // loaded interstitial is shown by chance; at 2 or more it is always shown. For example, a
        // first open at count 1 that skips the ad leaves the count at 1, and the next open at
        // count 2 shows the ad.
        if (LiveObjects.noMeaningsSeen < 2) {

            // Math.random() returns a value in [0,1), so this test passes about 65% of the time.
            if (Math.random() >= 0.35) {
                if (MainScreenActivity.mInterstitialAd != null) {
                    MainScreenActivity.mInterstitialAd.show(this);
                    // The counter is cleared only when an ad was actually shown. With no ad loaded
                    // the count keeps rising until the branch below forces one.
                    LiveObjects.noMeaningsSeen = 0;
                }
            }
        } else if (LiveObjects.noMeaningsSeen >= 2) {
            if (MainScreenActivity.mInterstitialAd != null) {
                MainScreenActivity.mInterstitialAd.show(this);
                LiveObjects.noMeaningsSeen = 0;
            }
        }

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
                                  @Override
                                  public void onAdFailedToLoad(LoadAdError loadAdError) {
                                      super.onAdFailedToLoad(loadAdError);
                                      // A failed banner load retries after 10 s, and every further
                                      // failure schedules another retry until onDestroy.
                                      handler.postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              loadNewBannerAd();
                                          }
                                      },10000);

                                  }
                                  @Override
                                  public void onAdLoaded() {
                                      super.onAdLoaded();

                                  }
                              }
        );
        mTracker = FirebaseAnalytics.getInstance(this);

        if (LiveObjects.currObj != null) {
            // The path is the language folder plus the category's file name, so every test of a
            // category reads the same file.
            String fileData = AppUtils.readFileData(getAssets(), LiveObjects.lang + "/" + LiveObjects.currObj.getLinkUrl());
            // The file must hold a JSON array at its top level, or this cast fails.
            JsonArray questions = (JsonArray) new JsonParser().parse(fileData);
            // linkNo is the 1-based test number that TestsActivity stored before opening this
            // screen; the helper returns the questions for that test.
            quesLst = AppUtils.getQuesObjForParticularTest(questions, LiveObjects.currObj.getLinkNo());
            mPager = findViewById(R.id.pager);
            // Keeps up to 15 pages on each side alive. For a 15-question test that keeps every
            // page created, so a page's state survives paging and answer finds the existing
            // fragment.
            mPager.setOffscreenPageLimit(15);
            mPagerAdapter = new ParticularTestAdapter(this.getSupportFragmentManager(), quesLst);
            mPager.setAdapter(mPagerAdapter);
        }
    }


    /**
     * Called by the retry timer after a failed load; it reuses the same AdView.
     */
    private void loadNewBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void next(View view) {
        if (mPager != null) {
            // ViewPager clamps the index, so next on the last page and prev on the first leave the
            // page unchanged.
            mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
        }
    }

    public void prev(View view) {
        if (mPager != null) {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow, closes the screen with the slide-out animation.
        this.finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);

        return true;
    }

    public void answer(View view) {
        // Relies on mPager and mPagerAdapter, which exist only when currObj was set in onCreate.
        // instantiateItem returns the page already shown at that position.
        ScreenSlidePageFragment fragment = (ScreenSlidePageFragment) mPagerAdapter.instantiateItem(mPager, mPager.getCurrentItem());
        fragment.showSolution();
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's pending retry and the ad, which would otherwise keep this screen.
        handler.removeCallbacksAndMessages(null);
        // Comes after the callbacks are removed, so no pending retry can call loadAd on the
        // destroyed view.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTracker != null) {
            mTracker.setCurrentScreen(this, "WorldGk-ParticularTestActivity", "WorldGk-ParticularTestActivity");
        }
    }

    /**
     * Empty until onCreate replaces it with the list given to the adapter, so a pager position
     * indexes it directly.
     */
    ArrayList<QuestionObj> quesLst = new ArrayList<QuestionObj>();

    public void reportError(View view){
        QuestionObj qObj = quesLst.get(mPager.getCurrentItem());
        // Builds a mailto URI whose subject is the translated "error" text, the question id, the
        // language and "-Native", joined by dashes. The body holds the translated report text, the
        // question and a separator line. Only the body is URI-encoded, so its line breaks survive.
        // translatedObj must hold both keys.
        String mailBody = "mailto:reports@mail.example?subject=" +
                LiveObjects.translatedObj.get("error").getAsString()
                + "-" + qObj.getQid() + "-" + LiveObjects.lang + "-Native&body=" +
                Uri.encode(LiveObjects.translatedObj.get("reporterror").getAsString() + "\n" + qObj.getQuestion() + "\n" + "---------" + "\n");
        Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mailBody));
        startActivity(emailIntent);
    }
}
