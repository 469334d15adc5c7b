/*
 * Acts as the device's media store inside Robolectric. install registers it under the media store
 * authority, so resolver calls on image and video content URIs reach this provider. Each instance
 * keeps an in-memory SQLite database with an images table and a video table, and sends every
 * query, insert, delete and update to one of them by the URI's path. addImage and addVideo write a
 * real file under external storage, insert a row pointing at it and return its absolute path, the
 * same value stored in _data.
 */
package com.qualatec.iyaya.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test fixture: the device's media store (Robolectric has none), holding the files a test puts there. */
public class DeviceMedia extends ContentProvider {

    /**
     * In-memory database made in onCreate; it belongs to this provider instance, so each install
     * starts with empty tables.
     */
    private SQLiteDatabase db;

    public static void install() {
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** A small picture file in the folder, added to the media store; returns its path. */
    public static String addImage(String folder, String name, long dateAdded) throws IOException {
        File file = file(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 JPEG at quality 90 is enough for decoders to read a real image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        // dateAdded is stored as given; tests pick small numbers only to fix the newest-first
        // order.
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    /** A video file of this many bytes and milliseconds, added to the media store; returns its path. */
    public static String addVideo(String folder, String name, int bytes, int durationMs) throws IOException {
        File file = file(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Zeroed bytes: only the length matters, and it is also stored as _size.
            out.write(new byte[bytes]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.TITLE, name);
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.SIZE, bytes);
        // Seconds since the epoch, so videos added in one run may share a value and their order is
        // not fixed.
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    private static File file(String folder, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        // Creates the folder and any parents; an existing file of that name is overwritten by the
        // caller's output stream.
        dir.mkdirs();
        return new File(dir, name);
    }

    private static String table(Uri uri) {
        // Video content URIs carry a video path segment; any other URI, images included, goes to
        // the images table.
        return uri.getPathSegments().contains("video") ? "video" : "images";
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video"}) {
            // Both tables share one set of columns named as the media store names them; INTEGER
            // PRIMARY KEY makes _id the SQLite row id.
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT,"
                    + " date_added INTEGER, duration INTEGER, _size INTEGER)");
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Projection, selection, arguments and sort order pass through unchanged, with no
        // grouping.
        return db.query(table(uri), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns the URI with the new row id appended, or with -1 appended when SQLite could not
        // insert the row.
        return Uri.withAppendedPath(uri, "" + db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
