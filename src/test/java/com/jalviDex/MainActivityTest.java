/*
 * Robolectric test that builds the hub and taps each of the five buttons in turn. For each tap it
 * checks that the started intent names the expected screen class, then launches that screen from
 * the intent to confirm it builds through setup.
 */
package com.jalviDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonOpensItsStudyScreen() throws Exception {
        Activity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object[][] buttons = {{R.id.onlinecourses_btn, OnlineCourses.class}, {R.id.reserch_btn, Reserch.class},
                {R.id.jobs_btn, Jobs.class}, {R.id.scholorships_btn, Scholorships.class}, {R.id.mitz_btn, MITZ.class}};
        for (Object[] button : buttons) {
            hub.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity removes the intent from the shadow's queue, so each pass of
            // the loop sees only its own tap.
            Intent intent = shadowOf(hub).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), intent.getComponent().getClassName());
            assertNotNull(Robolectric.buildActivity(((Class<?>) button[1]).asSubclass(Activity.class), intent).setup().get());
        }
    }
}
