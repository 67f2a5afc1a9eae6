/*
 * Robolectric tests for the online-course menus. Each playlist button must play the click sound
 * and start YoutubeWebActivity with its playlist address under MainActivity.PATH. The course
 * buttons must open the two sub-menus, back must finish each menu without starting anything, and
 * the Facebook button must neither start an activity nor close the screen.
 */
package com.jalviDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineCoursesTest {
    @Before
    public void setUp() {
        // The media info provider is registered before each test so that MediaPlayer.create in the
        // screens finds a sound for every resource.
        Host.giveMediaPlayer();
    }

    /** Taps the button, checks that the click sound plays, and returns the intent that the tap started. */
    private static Intent tap(Activity activity, int id) throws Exception {
        View button = activity.findViewById(id);
        button.performClick();
        // Host.sound follows the listener's outer-class reference to read the activity's field
        // named mp. This assumes each screen keeps its click player under that name and starts it
        // inside the listener.
        assertTrue(Host.sound(button, "mp").isPlaying());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPlaylist(String url, Intent intent) {
        assertEquals(YoutubeWebActivity.class.getName(), intent.getComponent().getClassName());
        // The address must match the extra exactly, including the list parameter.
        assertEquals(url, intent.getStringExtra(MainActivity.PATH));
    }

    @Test
    public void playlistButtonsOpenTheirPlaylistsWithTheClickSound() throws Exception {
        assertPlaylist("https://www.youtube.com/watch?v=g_ZswrLFSdo&list=PLaikp60NJT_qiLvhZ1jjqZ31Hmp7TTnNf",
                tap(Robolectric.buildActivity(OnlineCourses.class).setup().get(), R.id.biosociety_btn));
        assertPlaylist("https://www.youtube.com/watch?v=hPnnBlz2UVM&list=PL5659F55847E64D75",
                tap(Robolectric.buildActivity(PostGraduateCoursesClass.class).setup().get(), R.id.thermobtn));
        assertPlaylist("https://www.youtube.com/watch?v=2ycwGQUjmJY&list=PLKlDmF-iIyAkT0rhgMzSvGmqQz5IicCMs",
                tap(Robolectric.buildActivity(UnderGraduateclass.class).setup().get(), R.id.geneticsbtn));
    }

    @Test
    public void courseButtonsOpenTheSubMenus() throws Exception {
        Activity courses = Robolectric.buildActivity(OnlineCourses.class).setup().get();
        assertEquals(PostGraduateCoursesClass.class.getName(), tap(courses, R.id.postgraduatebtn).getComponent().getClassName());
        assertEquals(UnderGraduateclass.class.getName(), tap(courses, R.id.undergraduatebtn).getComponent().getClassName());
    }

    @Test
    public void backFinishesEachMenu() throws Exception {
        for (Class<? extends Activity> menu : java.util.List.of(OnlineCourses.class, PostGraduateCoursesClass.class,
                UnderGraduateclass.class)) {
            Activity activity = Robolectric.buildActivity(menu).setup().get();
            // Back starts no activity, so the queue is empty and the helper returns null; the
            // click sound is still checked first.
            assertNull(tap(activity, R.id.backbtn));
            assertTrue(menu.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void facebookInviteStartsNothingWhenTheDialogCannotShow() {
        // The manifest's Facebook init provider is created before the screen is built, as it would
        // be when the app starts.
        Host.startFacebook();
        Activity undergraduate = Robolectric.buildActivity(UnderGraduateclass.class).setup().get();
        // Only effects the shadow can see are checked: no intent was started and the screen is
        // still open.
        undergraduate.findViewById(R.id.facebookbtn).performClick();
        assertNull(shadowOf(undergraduate).getNextStartedActivity());
        assertFalse(undergraduate.isFinishing());
    }
}
