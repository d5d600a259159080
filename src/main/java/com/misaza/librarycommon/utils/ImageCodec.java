/*
 * Stateless helpers. Images written by saveBitmap and compress go into the app's cache directory
 * under the caller's name, replacing any file of that name. getLocalPath blocks and compress
 * re-encodes whole bitmaps, so both belong off the main thread. Read and write failures come back
 * as null, an empty list or the input path.
 */
package com.misaza.librarycommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;

/**
 * Reads, writes and shrinks image files: sizes, base64 images, saved bitmaps and compressed copies
 * in the app's cache directory.
 */
public final class ImageCodec {

    private ImageCodec() {
    }

    /** Width and height of the image file, or an empty list when it is no image. */
    public static List<Integer> getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the header without allocating pixels. For a file that isn't a
        // decodable image, width and height stay non-positive.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        List<Integer> size = new ArrayList<>();
        if (options.outWidth > 0 && options.outHeight > 0) {
            size.add(options.outWidth);
            size.add(options.outHeight);
        }
        return size;
    }

    /** Whether base64 image data (with or without a data: prefix) holds a GIF. */
    public static boolean isGif(String base64) {
        if (base64.startsWith("data:")) {
            return base64.startsWith("data:image/gif");
        }
        // Eight base64 characters decode to six bytes, which is enough for the three-byte GIF
        // signature. An empty string decodes to nothing and gives false.
        byte[] head = Base64.decode(base64.substring(0, Math.min(base64.length(), 8)), Base64.DEFAULT);
        return head.length >= 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
    }

    /** Writes the decoded base64 data to the file; the file, or null when it can't be written. */
    public static File base64ToFile(String base64, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // stream fails and null is returned.
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Opening the stream has already created or emptied the file. If the decode then
            // fails, invalid base64 leaves an empty file and the method returns null.
            out.write(Base64.decode(base64, Base64.DEFAULT));
            return file;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Saves the bitmap as a JPEG of that name in the cache directory; its path, or null. */
    public static String saveBitmap(String name, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(AppContextHolder.getContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A JPEG copy of the image, named name in the cache directory, of at most maxKb kilobytes
     * where lowering the quality allows; the original path when the image can't be read.
     */
    public static String compress(String path, int maxKb, String name) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Integer division rounds down, so anything under maxKb + 1 KB passes. Quality drops by 10
        // down to a floor of 10. Example with maxKb 1024: an image of 3000 KB at quality 100, 1500
        // KB at 90 and 900 KB at 80 is written at 80.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(AppContextHolder.getContext().getCacheDir(), name);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // A failed write gives back the input path, the same answer as for an unreadable
            // source.
            return path;
        }
    }

    /** The image at the URL in Glide's disk cache, fetched first if needed; call off the main thread. */
    public static String getLocalPath(String url) {
        try {
            // submit().get() blocks until Glide has the file in its disk cache; any failure,
            // including interruption, gives null.
            return Glide.with(AppContextHolder.getContext()).downloadOnly().load(url).submit().get().getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
