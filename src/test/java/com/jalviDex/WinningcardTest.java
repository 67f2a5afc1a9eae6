/*
 * Checks the Winningcard results screen: the numbers it shows, the stamp it picks for a score, and
 * sharing a picture of the window. The screen reads the static QuizActivity.Score and TotalQ
 * strings, so card() sets them before building it. Sharing depends on the storage permission: with
 * it, the test checks the stored picture and the chooser, and without it, the permission request
 * and the toast.
 */
package com.jalviDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WinningcardTest {
    private static Activity card(int score, int total) {
        QuizActivity.Score = "" + score;
        QuizActivity.TotalQ = "" + total;
        // visible() lays out the window, which the share test needs for a picture with a real
        // size.
        return Robolectric.buildActivity(Winningcard.class).setup().visible().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsFiguresAndStampsByThreshold() {
        Activity card = card(7, 10);
        assertEquals("7", text(card, R.id.scoretxtview));
        assertEquals("10", text(card, R.id.totalquestionstxtview));
        assertEquals("7", text(card, R.id.correctanstxtview));
        // The wrong count is total minus score as a float, 10 − 7 = 3.0, and the percentage is 7 /
        // 10 × 100 = 70.0.
        assertEquals("3.0", text(card, R.id.incorrectanstxtview));
        assertEquals("70.0%", text(card, R.id.percentagetxtview));

        // 8/10 gets excellent, 7/10 and 5/10 good, and 4/10 poor, so each threshold falls between
        // these pairs.
        int[][] cases = {{8, 10, R.drawable.stamp_excellent}, {7, 10, R.drawable.stamp_good},
                {5, 10, R.drawable.stamp_good}, {4, 10, R.drawable.stamp_poor}};
        for (int[] c : cases) {
            ImageView stamp = card(c[0], c[1]).findViewById(R.id.stamp);
            assertEquals(c[0] + "/" + c[1], c[2], shadowOf(stamp.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareStoresTheWindowPictureAndOffersIt() {
        // The returned provider exposes the file the picture was written to and the Uri the insert
        // returned.
        Host.MediaStoreProvider store = Host.giveMediaStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity card = card(9, 10);
        View window = card.findViewById(android.R.id.content).getRootView();

        card.findViewById(R.id.share).performClick();

        Bitmap stored = BitmapFactory.decodeFile(store.file.getPath());
        // The stored picture has the size of the whole window's root view, not just the content
        // area.
        assertEquals(window.getWidth(), stored.getWidth());
        assertEquals(window.getHeight(), stored.getHeight());
        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The send intent shares exactly the Uri the media store returned for the insert.
        assertEquals(store.inserted, send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareWithoutPermissionAsksForItAndSaysSo() {
        Activity card = card(9, 10);
        card.findViewById(R.id.share).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(card).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals("Sorry You didn't allow the permission", ShadowToast.getTextOfLatestToast());
        // Robolectric records the permission request as a started activity, and nothing follows
        // it, so no chooser opens without the permission.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(card).getNextStartedActivity().getAction());
        assertNull(shadowOf(card).getNextStartedActivity());
    }
}
