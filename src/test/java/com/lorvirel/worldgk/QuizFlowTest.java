/*
 * Walks the quiz path through real screens. It opens a category from the main menu, picks a test
 * and answers questions, and checks what each tap starts. Each started intent is taken from the
 * shadow activity and used to build the next screen. The second test shows that a quiz screen
 * keeps working after another quiz opens, and that the test list survives recreation.
 */
package com.lorvirel.worldgk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lorvirel.worldgk.activity.MainScreenActivity;
import com.lorvirel.worldgk.activity.OtherDictionariesActivity;
import com.lorvirel.worldgk.activity.ParticularTestActivity;
import com.lorvirel.worldgk.activity.TestsActivity;
import com.lorvirel.worldgk.fragment.ScreenSlidePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {

    @Test
    public void categoryToTestToAnsweredQuestion() throws Exception {
        MainScreenActivity main = Screens.launchMain();
        ExpandableListView menu = main.findViewById(R.id.lvExp);
        // Collapsed groups hide their children, so the group must be expanded before its first
        // child gets a flat position.
        menu.expandGroup(0);
        // Flat positions: the header links, group 0, then its first child, "Capitals".
        menu.performItemClick(null, 2, 0);
        // getNextStartedActivity removes the intent it returns, so each later call sees only newer
        // starts.
        Intent tests = shadowOf(main).getNextStartedActivity();
        assertEquals(TestsActivity.class.getName(), tests.getComponent().getClassName());

        TestsActivity testsScreen = Robolectric.buildActivity(TestsActivity.class, tests).setup().get();
        ListView testList = testsScreen.findViewById(R.id.testsList);
        // The category's two tests are labelled from 1, so list position 1 is "Test 2".
        assertEquals(Arrays.asList("Test 1", "Test 2"), Arrays.asList(
                ((TextView) testList.getAdapter().getView(0, null, testList)).getText().toString(),
                ((TextView) testList.getAdapter().getView(1, null, testList)).getText().toString()));
        testList.performItemClick(null, 1, 0);
        Intent quiz = shadowOf(testsScreen).getNextStartedActivity();

        ParticularTestActivity quizScreen = Robolectric.buildActivity(ParticularTestActivity.class, quiz).setup().get();
        // Lets the pager attach its page fragments before page() looks for them.
        Screens.idle();
        View page = page(quizScreen, 0);
        // Question numbers restart at 1 in each test, even though Test 2 starts at entry 15 of the
        // question file.
        assertEquals("1. What is the capital of Morocco?", ((TextView) page.findViewById(R.id.quesStr)).getText().toString());
        TextView answer = page.findViewById(R.id.answer);
        assertEquals(View.GONE, answer.getVisibility());
        ((RadioButton) page.findViewById(R.id.optA)).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("Correct Option - C", answer.getText().toString());
        assertEquals(Color.BLUE, ((RadioButton) page.findViewById(R.id.optC)).getCurrentTextColor());

        // Two steps forward reach position 2, the third question.
        quizScreen.next(null);
        quizScreen.next(null);
        Screens.idle();
        assertEquals("3. What is the capital of Peru?", ((TextView) page(quizScreen, 2).findViewById(R.id.quesStr)).getText().toString());
        // answer(null) reveals the right option without one being picked.
        quizScreen.answer(null);
        assertEquals(View.VISIBLE, page(quizScreen, 2).findViewById(R.id.answer).getVisibility());
        // The page's other-apps button starts OtherDictionariesActivity, and its house ad opens a
        // store details link.
        page(quizScreen, 2).findViewById(R.id.otherDict).performClick();
        assertEquals(OtherDictionariesActivity.class.getName(), shadowOf(quizScreen).getNextStartedActivity().getComponent().getClassName());
        page(quizScreen, 2).findViewById(R.id.houseads).performClick();
        assertTrue(shadowOf(quizScreen).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/details?id=com.vd."));
        // Steps back to the second question before reporting. The report opens a mailto link whose
        // subject carries the language and that question's id.
        quizScreen.prev(null);
        quizScreen.reportError(null);
        Intent mail = shadowOf(quizScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:reports@mail.example?subject=Error In Question-en-cap-17-en"));
    }

    /**
     * The quiz and test screens here are built without intents, so they start from what the
     * earlier taps left in shared state.
     */
    @Test
    public void aTestKeepsItsPagesAndTheListItsCategoryWhenAnotherTestOpensOrTheListIsRecreated() throws Exception {
        ExpandableListView menu = Screens.launchMain().findViewById(R.id.lvExp);
        menu.expandGroup(0);
        menu.performItemClick(null, 2, 0);
        ActivityController<TestsActivity> tests = Robolectric.buildActivity(TestsActivity.class).setup();
        ListView testList = tests.get().findViewById(R.id.testsList);
        testList.performItemClick(null, 0, 0);
        // Built after tapping Test 1; the second quiz is built after tapping Test 2 and must not
        // disturb this one's pages.
        ParticularTestActivity first = Robolectric.buildActivity(ParticularTestActivity.class).setup().get();
        testList.performItemClick(null, 1, 0);
        Robolectric.buildActivity(ParticularTestActivity.class).setup();
        Screens.idle();

        ((RadioButton) page(first, 0).findViewById(R.id.optB)).performClick();
        assertEquals(View.VISIBLE, page(first, 0).findViewById(R.id.answer).getVisibility());
        first.next(null);
        Screens.idle();
        first.answer(null);
        assertEquals(View.VISIBLE, page(first, 1).findViewById(R.id.answer).getVisibility());

        // After recreation the list must still hold the category's two tests, with the category
        // name as the title.
        tests.recreate();
        testList = tests.get().findViewById(R.id.testsList);
        assertEquals(2, testList.getAdapter().getCount());
        assertEquals("Capitals", ((Toolbar) tests.get().findViewById(R.id.toolbar)).getTitle().toString());
    }

    /**
     * Finds the attached page fragment whose position matches. It throws when none does, for
     * example when the pager has not created that page yet.
     */
    static View page(ParticularTestActivity quizScreen, int position) {
        for (Fragment fragment : quizScreen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScreenSlidePageFragment && ((ScreenSlidePageFragment) fragment).getPosition() == position) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }
}
