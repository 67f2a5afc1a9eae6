/*
 * Checks that the package's launcher intent resolves to Splash, and that its two buttons lead to
 * the quiz menu and to study. getNextStartedActivity pops the intents it has recorded, so each
 * click's check sees only the activity that click started.
 */
package com.jalviDex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherOpensSplashWhoseButtonsStartQuizzesAndStudy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // The screen is built with the launcher intent itself, as the system would start it.
        Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();

        View quizzes = splash.findViewById(R.id.quizzes_btn);
        View study = splash.findViewById(R.id.letsstudy);
        assertEquals(View.VISIBLE, quizzes.getVisibility());
        assertEquals(View.VISIBLE, study.getVisibility());

        quizzes.performClick();
        assertEquals(QuizActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        study.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
