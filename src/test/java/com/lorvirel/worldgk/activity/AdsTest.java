/*
 * Checks ads across the screens. The interstitial loaded after consent is replaced once shown, and
 * a test screen shows it only when one is loaded and the counter allows. A failed banner stops
 * retrying once its screen is destroyed, and a header link opens the ad whose name it shows.
 */
package com.lorvirel.worldgk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.Screens;
import com.lorvirel.worldgk.dto.LinkObj;
import com.lorvirel.worldgk.dto.LiveObjects;
import com.lorvirel.worldgk.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void consentLeadsToAnInterstitialThatIsRenewedAfterShowing() throws Exception {
        MainScreenActivity main = Screens.launchMain();
        InterstitialAd first = MainScreenActivity.mInterstitialAd;
        assertNotNull(first);
        // The static banner field must point at this screen's own adView.
        assertSame(main.findViewById(R.id.adView), MainScreenActivity.mAdView);

        // Showing the ad and draining the looper must leave a new interstitial in place, not the
        // one just shown.
        first.show(main);
        Screens.idle();
        assertNotNull(MainScreenActivity.mInterstitialAd);
        assertNotSame(first, MainScreenActivity.mInterstitialAd);
    }

    @Test
    public void aTestShowsTheInterstitialFromTheSecondUnshownOpening() throws Exception {
        Screens.launchMain();
        LiveObjects.currObj = null;
        InterstitialAd loaded = MainScreenActivity.mInterstitialAd;

        // With no interstitial loaded, opening a test must leave the counter at 3 untouched.
        MainScreenActivity.mInterstitialAd = null;
        LiveObjects.noMeaningsSeen = 3;
        Robolectric.buildActivity(ParticularTestActivity.class).setup();
        assertEquals(3, LiveObjects.noMeaningsSeen);

        MainScreenActivity.mInterstitialAd = loaded;
        // With an ad loaded and the counter at 2, opening a test shows the ad. This resets the
        // counter to 0 and loads a replacement.
        LiveObjects.noMeaningsSeen = 2;
        Robolectric.buildActivity(ParticularTestActivity.class).setup();
        Screens.idle();
        assertEquals(0, LiveObjects.noMeaningsSeen);
        assertNotSame(loaded, MainScreenActivity.mInterstitialAd);
    }

    @Test
    public void failedBannerRetriesStopWhenTheScreenCloses() throws Exception {
        ActivityController<MainScreenActivity> main = Screens.launchMainScreen();
        LiveObjects.currObj = null;
        // Runs the same check on the main screen, a test list and a quiz screen.
        for (ActivityController<?> screen : Arrays.asList(main,
                Robolectric.buildActivity(TestsActivity.class).setup(), Robolectric.buildActivity(ParticularTestActivity.class).setup())) {
            Screens.idle();
            AdView banner = screen.get().findViewById(R.id.adView);
            // Reads the banner's current listener by reflection so the test can fire a load
            // failure through the screen's own handler.
            Field listener = AdView.class.getDeclaredField("adListener");
            listener.setAccessible(true);
            ((AdListener) listener.get(banner)).onAdFailedToLoad(new LoadAdError());
            // The screen is destroyed before any retry is due.
            screen.pause().stop().destroy();

            AtomicBoolean retried = new AtomicBoolean();
            // A fresh listener records whether any later load completes on this banner.
            banner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    retried.set(true);
                }
            });
            // Eleven seconds of main-looper time pass; any retry the failure scheduled would run
            // in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertFalse(retried.get());
        }
    }

    @Test
    public void headerLinkOpensTheAdItShows() throws Exception {
        MainScreenActivity main = Screens.launchMain();
        TextView link = main.findViewById(R.id.link2);
        link.performClick();

        String url = shadowOf(main).getNextStartedActivity().getDataString();
        // Matches the opened URL against the house ads to find the one the link stands for.
        for (LinkObj ad : Utils.house2Ads) {
            if (url.equals(ad.getLinkUrl())) {
                // The link text is "Ad:" and two spaces before the ad's name.
                assertEquals("Ad:  " + ad.getLinkName(), link.getText().toString());
                return;
            }
        }
        // Reached only when the URL belongs to none of the ads; the message carries the URL.
        throw new AssertionError(url);
    }
}
