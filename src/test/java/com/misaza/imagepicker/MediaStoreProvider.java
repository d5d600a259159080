/*
 * Content provider backing the picker tests. Its static helpers write real files under a test
 * folder and add matching rows to SQLite tables. query() maps the picker's content URIs onto those
 * tables, so the app's own projection, selection and sort order run against them.
 * setupContentProvider must come before the helpers, because onCreate creates the database they
 * insert into.
 */
package com.misaza.imagepicker;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

/**
 * Test helper: the device's media store, with the rows a test adds, answering the app's own
 * queries (projection, selection and order as the picker writes them) from in-memory tables of
 * images and videos.
 */
public class MediaStoreProvider extends ContentProvider {

    /**
     * Static so the static helpers can reach the database of the instance Robolectric creates;
     * each new provider replaces it.
     */
    private static SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path makes the database in-memory, so it is discarded with the provider.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_display_name TEXT, width INTEGER, height INTEGER, _size INTEGER, date_added INTEGER)");
        // Video rows have duration, size and orientation columns, which addVideo leaves null.
        db.execSQL("CREATE TABLE videos (_id INTEGER PRIMARY KEY, _data TEXT, bucket_display_name TEXT, duration INTEGER, width INTEGER, height INTEGER, orientation INTEGER, _size INTEGER, date_added INTEGER)");
        return true;
    }

    /** Writes a PNG of that size into dir/bucket and lists it in the media store; its path. */
    public static String addImage(File dir, String bucket, String name, int width, int height, long dateAdded) throws IOException {
        File folder = new File(dir, bucket);
        folder.mkdirs();
        File file = new File(folder, name);
        // A blank RGB image of the requested size, encoded as PNG.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("bucket_display_name", bucket);
        values.put("width", width);
        values.put("height", height);
        // The size comes from the written file, so it matches what a reader of the file finds.
        values.put("_size", file.length());
        values.put("date_added", dateAdded);
        db.insert("images", null, values);
        return file.getAbsolutePath();
    }

    /** Writes a file of that many bytes into dir/bucket and lists it as a video; its path. */
    public static String addVideo(File dir, String bucket, String name, int bytes, long dateAdded) throws IOException {
        File file = new File(dir, bucket + "/" + name);
        file.getParentFile().mkdirs();
        // The file holds only zero bytes; its length is the given byte count.
        java.nio.file.Files.write(file.toPath(), new byte[bytes]);
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("bucket_display_name", bucket);
        // Only path, bucket, size and date are set, so width, height and duration stay null.
        values.put("_size", bytes);
        values.put("date_added", dateAdded);
        db.insert("videos", null, values);
        return file.getAbsolutePath();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any URI under the video collection maps to the videos table; every other URI is tested
        // against the images collection.
        Uri table = uri.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // URIs outside both collections get no cursor.
        if (!uri.toString().startsWith(table.toString())) {
            return null;
        }
        if (!uri.equals(table)) {
            // A URI carrying an id selects that single row, replacing the caller's selection.
            selection = "_id = " + ContentUris.parseId(uri);
        }
        // The caller's projection and sort order are applied unchanged; no grouping is used.
        return db.query(table.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? "images" : "videos", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Read-only: the change operations here alter nothing.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
