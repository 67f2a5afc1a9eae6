/*
 * Checks the screens that open web pages and the viewer that shows them. open() builds a screen,
 * taps a button and returns the address passed in the MainActivity.PATH extra; viewer() builds
 * YoutubeWebActivity with such an extra. Robolectric's WebView shadow records loads, back steps
 * and the installed clients, so the tests call those clients directly. A shadow of InterstitialAd
 * stands in for the ad service and lets one test complete an ad load.
 */
package com.jalviDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /** Taps the button and returns the address that the web viewer was started with. */
    private static String open(Class<? extends Activity> screen, int button) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each button under test must start the viewer, not some other screen.
        assertEquals(YoutubeWebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(MainActivity.PATH);
    }

    private static YoutubeWebActivity viewer(String url) {
        Intent intent = new Intent().putExtra(MainActivity.PATH, url);
        return Robolectric.buildActivity(YoutubeWebActivity.class, intent).setup().get();
    }

    @Test
    public void researchJournalScholarshipAndJobButtonsOpenTheirPages() {
        assertEquals("https://www.sciencedaily.com/news/plants_animals/biotechnology/",
                open(Reserch.class, R.id.reserchnewsbtninner));
        assertEquals("https://www.nature.com/nbt/", open(Researchjournals.class, R.id.naturebiotechnology_btn));
        assertEquals("http://www.mastersportal.eu/search/#q=ci-56|kw-biotechnology|lv-master,preparation&start=0&length=10&order=relevance&direction=desc",
                open(Scholorships.class, R.id.canadascholorbtn));
        // The Jobs and Scholorships layouts share the button id canadascholorbtn, and each opens
        // its own page.
        assertEquals("https://ca.indeed.com/Canada-Biotech-jobs", open(Jobs.class, R.id.canadascholorbtn));

        Activity research = Robolectric.buildActivity(Reserch.class).setup().get();
        // This button opens another list screen rather than the viewer.
        research.findViewById(R.id.researchjournals_btn).performClick();
        assertEquals(Researchjournals.class.getName(),
                shadowOf(research).getNextStartedActivity().getComponent().getClassName());
    }

    /** The ad service's part: an interstitial whose load the test completes. */
    @Implements(InterstitialAd.class)
    public static class ShadowLoadingInterstitial {
        /**
         * Both fields are static, so the test can read what the Jobs screen's own ad instance
         * received; they are not reset between tests.
         */
        static AdListener listener;
        static boolean shown;

        @Implementation
        protected void setAdListener(AdListener adListener) {
            listener = adListener;
        }

        @Implementation
        protected void show() {
            shown = true;
        }
    }

    @Test
    @Config(shadows = ShadowLoadingInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
    public void jobsShowTheInterstitialOnceItLoads() {
        Robolectric.buildActivity(Jobs.class).setup();
        // Setting up Jobs alone must not show the ad before it has loaded.
        assertFalse(ShadowLoadingInterstitial.shown);
        // The test completes the load itself by calling the listener that Jobs registered.
        ShadowLoadingInterstitial.listener.onAdLoaded();
        assertTrue(ShadowLoadingInterstitial.shown);
    }

    @Test
    public void viewerLoadsTheAddressAndKeepsNavigationInside() {
        YoutubeWebActivity viewer = viewer("https://www.nature.com/nature/");
        WebView web = viewer.findViewById(R.id.webview1);
        assertEquals("https://www.nature.com/nature/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // false means the WebView follows the link itself instead of handing it to another app.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://link.springer.com/"));
    }

    private static void pressBack(Activity activity) {
        // Down and up are both sent, because back handling may act on either edge of the key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWalksThePageHistoryBeforeLeaving() {
        YoutubeWebActivity viewer = viewer("https://www.nature.com/nature/");
        WebView web = viewer.findViewById(R.id.webview1);
        // With history present, back steps the page back once and the screen stays open.
        shadowOf(web).setCanGoBack(true);
        pressBack(viewer);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(viewer.isFinishing());

        shadowOf(web).setCanGoBack(false);
        pressBack(viewer);
        // With no history, the count stays at 1 and back finishes the screen.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void fullScreenVideoShowsOneCustomViewAndPutsTheLayoutBack() {
        YoutubeWebActivity viewer = viewer("https://www.youtube.com/watch?v=YO-hUXzy0RE");
        WebView web = viewer.findViewById(R.id.webview1);
        View layout = viewer.findViewById(R.id.abx);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Counts how many times each callback's onCustomViewHidden runs.
        int[] hidden = new int[2];
        View video = new View(viewer);

        chrome.onShowCustomView(video, () -> hidden[0]++);
        assertEquals(View.GONE, layout.getVisibility());
        assertTrue(video.isShown());

        // A second full-screen request while one is showing is refused at once through its own
        // callback, and the first one is left alone.
        chrome.onShowCustomView(new View(viewer), () -> hidden[1]++);
        assertEquals(1, hidden[1]);
        assertEquals(0, hidden[0]);

        chrome.onHideCustomView();
        assertEquals(1, hidden[0]);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertFalse(video.isShown());
        // Leaving full screen restores the original WebView rather than a new one.
        assertSame(web, viewer.findViewById(R.id.webview1));
    }
}
