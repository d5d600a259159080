/*
 * Decodes, downsamples, rotates, recompresses and saves image files, and downloads remote images
 * into Glide's disk cache. getCompressImage is the main pipeline. It reads the file's bounds and
 * picks an inSampleSize from the file size and either the screen or a target near 2500 pixels. It
 * then decodes, applies the EXIF angle from readPictureDegree through rotateBitmap, and lowers
 * JPEG quality in qualityCompressImage until the data fits maxSize kilobytes. Finally it writes
 * the result with saveBitmap. Every method is static, and each one that needs a Context takes it
 * from AppContextHolder.
 */
package com.misaza.librarycommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import unnamed.AppContextHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/*
 * 图片工具类
 */
public class BitmapUtil {

    /**
     * 获取图片的大小
     *
     * @param srcPath
     * @return
     */
    public static List<Integer> getImageSize(String srcPath) {
        List<Integer> list = new ArrayList<>();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置为true，代表只读取图片的宽高
        options.inJustDecodeBounds = true;
        // 加载此"空"图片，只读取宽高
        BitmapFactory.decodeFile(srcPath, options);
        //设为false才能获取返回的bitmap
        options.inJustDecodeBounds = false;

        // A zero width or height is replaced by 100, so the list always holds exactly two entries,
        // width first and then height.
        list.add(options.outWidth == 0 ? 100 : options.outWidth);//图片宽度
        list.add(options.outHeight == 0 ? 100 : options.outHeight);//图片高度

        return list;
    }

    /**
     * 保存图片到文件
     *
     * @param mName
     * @param mBitmap
     * @return
     */
    public static String saveBitmap(String mName, Bitmap mBitmap) {
        // Any existing file with this name is replaced: from Android 10 in the app's external
        // files directory, before that at the storage root (where the uploaders read the copy).
        // Returns null on any failure, otherwise the absolute path.
        String path = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? AppContextHolder.getContext().getExternalFilesDir(null)
                : Environment.getExternalStorageDirectory()) + "/" + mName;
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
        try {
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            // The file is always a fresh JPEG at quality 75, whatever quality qualityCompressImage
            // chose earlier for the same pixels.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception ends here with null, including a null bitmap reaching compress;
            // getCompressImage passes that null straight back to its caller.
            return null;
        }
        return f.getAbsolutePath();
    }

    /**
     * 质量压缩方法
     * 首先将一个要压缩图片先读到内存中去，
     * 返回bitmap sourceBitmap;
     * 创建一个功能性管道ByteArrayOutputStream，用来写出去
     * 此数据流主要是用来接受管道的写出的数据，这样就可以拿到图片的size大小以此进行压缩了。
     */
    public static Bitmap qualityCompressImage(Bitmap sourceBitmap, int maxSize) {
        // Qualities are tried in this order: 100 before the loop, then 100 again, 90, 80 and so on
        // down to 0. The loop stops at the first size within the limit, or after quality 0, when
        // option drops to -10.
        int option = 100;
        ByteArrayOutputStream baos;
        if (sourceBitmap == null) {
            return null;
        } else {
            baos = new ByteArrayOutputStream();
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Integer division rounds down, so with maxSize 200 anything up to 205823 bytes
            // passes: 205823 / 1024 is 200, which is not greater than 200.
            while (baos.toByteArray().length / 1024 > maxSize) {   //循环判断如果压缩后图片是否大于maxSize kb,大于继续压缩
                baos.reset();//清空baos
                //这里压缩option%，把压缩后的数据存放到baos中
                sourceBitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);
                option -= 10;//每次都减少10
                if (option < 0) {
                    break;
                }
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
            // The decoded bitmap carries the JPEG loss but not the byte size; anything that saves
            // it re-encodes it.
            sourceBitmap = BitmapFactory.decodeStream(isBm);//把ByteArrayInputStream数据生成图片
            return sourceBitmap;
        }
    }

    /**
     * 比例压缩
     *
     * @param srcPath
     * @return
     */
    public static String getCompressImage(String srcPath, int maxSize, String outimage) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //只读取图片尺寸  不读入内存
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        //读取分辨率
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;


        DisplayMetrics mDisplayMetrics = AppContextHolder.getContext().getResources().getDisplayMetrics();
        //设置最大的宽高，文件未超过maxSize时使用图片原尺寸
        float hh;
        float ww;
        // When the file is already within maxSize kilobytes, the targets equal the image's own
        // size, so neither branch below changes be and it stays 1.
        if (BitmapUtil.getFileSize(new File(srcPath)) / 1024 > maxSize) {
            //获取屏幕分辨率
            int screenWidth = mDisplayMetrics.widthPixels;
            int screenHeight = mDisplayMetrics.heightPixels;
            //图片宽高有一个小于3000时使用屏幕分辨率，否则将尺寸调整为2500左右
            if (w < 3000 || h < 3000) {
                ww = screenWidth;
                hh = screenHeight;
            } else {
                //请求宽度小于高度
                if (w < h) {
                    hh = 2500;
                    ww = 2500;
                } else {
                    ww = 2500 + 1;
                    hh = 2500;
                }
            }
        } else {
            ww = w;
            hh = h;
        }

        //缩放比。 由于是固定比例缩放  只用高和宽其中一个数据进行计算即可
        int be = 1;
        // Worked example: a 4000x3000 file over the limit gets ww 2501, and be = round(4000 /
        // 2501) = 2, which decodes to about 2000x1500. A square image matches neither branch and
        // keeps be 1.
        if (w > h && w > ww) {
            //按比例缩放
            be = Math.round(newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = Math.round(newOpts.outHeight / hh);
        }
        // inSampleSize must be at least 1, so any value below that is pinned to 1 before it is
        // set.
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;//设置采样率
        // This second decode returns the real pixels and may return null; rotateBitmap and
        // qualityCompressImage both pass null through unchanged.
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        int degree = readPictureDegree(srcPath);
        bitmap = rotateBitmap(bitmap, degree);

        Bitmap bitmap1 = qualityCompressImage(bitmap, maxSize);
        String imagePath = saveBitmap(outimage, bitmap1);
        if (bitmap1 != null) {
            // Only the compressed copy is recycled here, after saveBitmap has already written it.
            bitmap1.recycle();
        }
        return imagePath;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Mirrored orientations, a missing
     * tag and an unreadable file all give 0.
     */
    private static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            //获取图片的旋转方向 注意：此处使用的ExifInterface.TAG_ORIENTATION（Tag旋转方向），而不要使用ExifInterface.ORIENTATION_UNDEFINED（未定义的方向，值为0）
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        // Always builds a new bitmap from the full source area with filtering on, so a rotation by
        // 90 or 270 swaps width and height.
        Bitmap rotaBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

        return rotaBitmap;
    }

    // 读取一个文件大小--Java
    public static long getFileSize(File f) {
        // Returns 0 for a missing file or one that cannot be opened. Otherwise it returns
        // available() on a freshly opened stream, which is the byte count read by the threshold in
        // getCompressImage.
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                size = fis.available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


        }
        return size;
    }


    /**
     * 获取网络图片的本地路径
     *
     * @param url
     * @return
     */
    public static String getImagePath(String url) {
        // future.get() blocks until Glide has downloaded or found the original-size file, so call
        // this off the main thread. Interruption or download failure yields null.
        FutureTarget<File> future = Glide.with(AppContextHolder.getContext())
                .load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        String path = null;
        try {
            File cacheFile = future.get();
            path = cacheFile.getAbsolutePath();

        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }
}
