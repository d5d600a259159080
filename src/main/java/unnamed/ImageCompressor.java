/*
 * Shrinks an image in two stages and writes it with the configured format and quality. First it
 * decodes with a power-of-two inSampleSize, which keeps memory low. Then it scales exactly to fit
 * within maxWidth x maxHeight. Whenever reading or writing fails, the original File is returned,
 * so callers always get a usable file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes a smaller copy of a picture for upload: at most maxWidth x maxHeight, in the given format
 * and quality, written under the same name into the destination directory.
 */
public class ImageCompressor {

    private final int maxWidth;
    private final int maxHeight;
    private final Bitmap.CompressFormat format;
    private final int quality;
    private final String destinationDirectoryPath;

    private ImageCompressor(Builder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        format = builder.format;
        quality = builder.quality;
        destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    /**
     * The compressed copy, or the file itself when it can't be read as a picture or the copy
     * can't be written.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample while the halved size would still reach the limit. For example,
        // 4000x3000 with limit 1280: sample 2 because 4000/2 >= 1280, then 4000/4 = 1000 and
        // 3000/4 = 750 stop the loop, giving about 2000x1500. An unreadable file reports -1 sizes
        // and keeps sample 1.
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
            // The smaller ratio keeps the aspect. Continuing the example, min(1280/2000,
            // 1280/1500) = 0.64, which gives 1280x960.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap may return the same bitmap, so the source is recycled only when a
            // new one was made.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return file;
        }
        // The copy keeps the source's file name, extension included, even when the format differs.
        // An earlier copy with that name in the directory is overwritten.
        File out = new File(dir, file.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(format, quality, stream);
            return out;
        } catch (IOException e) {
            return file;
        } finally {
            // Recycles the bitmap on every path after compress has run, including success.
            bitmap.recycle();
        }
    }

    public static class Builder {
        /**
         * Defaults: 1280 x 1280, JPEG, quality 80. Only quality, format and directory can be
         * changed through the Builder.
         */
        private int maxWidth = 1280;
        private int maxHeight = 1280;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private int quality = 80;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            this.destinationDirectoryPath = path;
            return this;
        }

        public ImageCompressor build() {
            return new ImageCompressor(this);
        }
    }
}
