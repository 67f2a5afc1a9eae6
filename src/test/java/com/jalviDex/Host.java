package com.jalviDex;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

/** What Android, the host, does for the app and Robolectric leaves to the tests. */
final class Host {
    private Host() {
    }

    /** Lets MediaPlayer.create find every sound, as a device's media framework would. */
    static void giveMediaPlayer() {
        // Without a provider, Robolectric has no media info for the sound sources and create
        // cannot prepare them; each source here gets a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Creates the Facebook SDK's init provider that the manifest declares, as Android does at start. */
    static void startFacebook() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "com.jalviDex.FacebookInitProvider");
    }

    /** The player that a click listener's activity keeps under the given name. */
    static MediaPlayer sound(View button, String name) throws ReflectiveOperationException {
        Object listener = shadowOf(button).getOnClickListener();
        // this$0 holds the enclosing activity of an anonymous listener class; a lambda or static
        // listener has no such field, and this lookup would throw NoSuchFieldException.
        Field outer = listener.getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        Object activity = outer.get(listener);
        // getDeclaredField searches only the activity's own class, so the player field must be
        // declared there and not in a superclass.
        Field field = activity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    /** The device's media store: keeps each inserted image in a file of its own. */
    static MediaStoreProvider giveMediaStore() {
        // Registered under MediaStore.AUTHORITY so that content resolver calls aimed at the media
        // store reach this provider.
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    public static class MediaStoreProvider extends ContentProvider {
        Uri inserted;
        File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert returns id 1, and only the most recent uri is kept.
            inserted = ContentUris.withAppendedId(uri, 1);
            return inserted;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                // Each openFile call creates a new temporary file, and the field keeps only the
                // latest one.
                file = File.createTempFile("media", ".jpg");
            } catch (IOException e) {
                throw new java.io.FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one updated row whatever the arguments are.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
