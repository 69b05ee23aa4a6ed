/*
 * Checks under Robolectric that a back press in BaseActivity is first offered to the fragment on
 * screen through isLazy(). The test fragment counts every call and returns its hold flag. The
 * first press, with hold true, must leave the activity running, and the second, with hold false,
 * must let it finish.
 */
package com.norvivik.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Back goes to the fragment on screen first: isLazy() true keeps the screen, false lets it close.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Each back press that reaches the fragment adds one to asked, so the test can see exactly one
     * isLazy() call per press.
     */
    public static class HoldingFragment extends BaseFragment {
        int asked;
        boolean hold = true;

        @Override
        public boolean isLazy() {
            asked++;
            return hold;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(getContext());
        }
    }

    @Test
    public void backIsOfferedToTheVisibleFragment() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HoldingFragment fragment = new HoldingFragment();
        // commitNow attaches the fragment synchronously, so it is in place before the first back
        // press without idling the looper.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        activity.onBackPressed();
        assertEquals(1, fragment.asked);
        assertFalse(activity.isFinishing());

        fragment.hold = false;
        activity.onBackPressed();
        assertEquals(2, fragment.asked);
        assertTrue(activity.isFinishing());
    }
}
