/*
 * Static helpers for the media picker. They resolve a uri to a file path, read an image's EXIF
 * rotation, and grab a video's first frame, turned upright when the stored frame disagrees with
 * the shown size. Failures are caught and turned into "", 0 or an unrotated or null frame instead
 * of being thrown.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * File helpers of the media picker: the file path behind a media store uri, an image's EXIF
 * rotation and a video's first frame.
 */
public class ImageFileUtils {

    private ImageFileUtils() {
    }

    /**
     * The file path of a file uri, or the DATA column of a content uri; "" when neither gives one.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File uris need no query.
            return uri.getPath();
        }
        String path = "";
        // try-with-resources closes a non-null cursor, and a null cursor is checked before use.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270) the image's EXIF data asks for; 0 when
     * the file can't be read.
     */
    public static int getRotationDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Normal, missing and the flip or transpose orientations all map to 0, so mirrored
                // images are not turned.
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * The video's first frame, turned by the video's rotation ("90", "180", "270") when the frame
     * does not already have the shape of width x height (the size as shown). Null when the video
     * can't be read.
     */
    public static Bitmap getVideoFrame(String path, int width, int height, String orientation) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            retriever.setDataSource(path);
            // OPTION_CLOSEST_SYNC at time 0 takes the keyframe nearest the start, which may not be
            // the exact first decoded frame.
            frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Release runs on every path, and its own errors are ignored so they cannot hide
                // the frame.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (frame == null || orientation == null) {
            return frame;
        }
        int degrees;
        try {
            degrees = Integer.parseInt(orientation);
        } catch (NumberFormatException e) {
            return frame;
        }
        boolean frameLandscape = frame.getWidth() > frame.getHeight();
        boolean shownLandscape = width > height;
        // The frame is turned only for 90 or 270 when its shape disagrees with the shown size. For
        // example, a 1920x1080 frame with width 1080, height 1920 and orientation "90" is rotated
        // into 1080x1920, while a frame that is already portrait is returned as is.
        if (degrees % 180 == 0 || frameLandscape == shownLandscape) {
            return frame;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering is on. The rotated copy is a new bitmap, and the unrotated frame is not
        // recycled here.
        return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
    }
}
