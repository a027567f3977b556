package com.lorvirel.worldgk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.lorvirel.worldgk.activity.MainScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: the main screen started with its ads loaded, and looks into views.
 */
public class Screens {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the main screen and waits until the consent chain has loaded an interstitial, which
     * it does on a thread of its own.
     */
    public static MainScreenActivity launchMain() throws InterruptedException {
        return launchMainScreen().get();
    }

    public static ActivityController<MainScreenActivity> launchMainScreen() throws InterruptedException {
        MainScreenActivity.mInterstitialAd = null;
        ActivityController<MainScreenActivity> main = Robolectric.buildActivity(MainScreenActivity.class).setup();
        for (int i = 0; i < 500 && MainScreenActivity.mInterstitialAd == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return main;
    }

    public static List<Object> items(Adapter adapter) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
