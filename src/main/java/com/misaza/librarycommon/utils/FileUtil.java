/*
 * Gathers static file helpers for an Android app: emptying folders, copying between streams, files
 * and content URIs, taking file names from paths, and turning a content URI into a readable file
 * path, falling back to a copy under the app's external tempPic folder. Copying from a URI goes
 * through copyStream, while copyFile runs its own read/write loop. The two public save methods
 * pass their argument, a prebuilt join point and the method's AndroidPermission annotation to
 * SysPermissionAspect. The static join point parts must exist before either method runs, so the
 * class initializer creates them. The saving itself runs on a new thread that writes into
 * DCIM/Camera and then broadcasts a media scan for the new file.
 */
package com.misaza.librarycommon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.ToastHelper;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppContextHolder;

public class FileUtil {
    /**
     * 删除方法 这里只会删除某个文件夹下的文件
     */
    public static void clearDirectory(File nowDirectory) {
        // A null or missing argument does nothing, and a plain file passed in is left alone, since
        // only directories are processed.
        if (nowDirectory != null && nowDirectory.exists()) {
            if (nowDirectory.isDirectory()) {// 判断是否是目录
                File files[] = nowDirectory.listFiles();// 声明目录下所有的文件 files[];
                // listFiles returns null when the folder cannot be listed, so returning here
                // avoids a NullPointerException in the loop.
                if(files == null) return;
                for (File file : files) {// 遍历目录下所有的文件
                    if (file.isDirectory()) {// 判断是否文件夹
                        // Subfolders are emptied first because File.delete only removes empty
                        // directories; the whole tree below goes, but nowDirectory itself is kept.
                        clearDirectory(file);
                    }
                    file.delete();// 删除文件
                }
            }
        }
    }

    /**
     * 清除临时文件
     */
    public static void clearTempPics(Context context) {
        // This is the same tempPic folder that getFilePathFromUri copies URIs into, so this
        // removes those copies.
        File dir = new File(context.getExternalFilesDir(null) + File.separator + "tempPic/");
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            // Only direct children are deleted; a subfolder that still holds files stays.
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Copies all the data from the uri to the file system. If the file
     * exists, its contents are replaced.
     *
     * @param context     The context
     * @param inputUri    The source uri
     * @param destination A file where the stream is copied.
     */
    public static void copyUriToFile(Context context, Uri inputUri, File destination) {
        try {
            ContentResolver content = context.getContentResolver();
            InputStream input = content.openInputStream(inputUri);
            // Returning before the FileOutputStream is opened means the destination is neither
            // created nor truncated.
            if (input == null) return;
            OutputStream output = new FileOutputStream(destination);
            // copyStream closes both streams in its finally block, so the closes below act on
            // streams that are already closed. Errors are printed, not rethrown, so callers cannot
            // tell whether the copy worked.
            copyStream(input, output);
            input.close();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制单个文件
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     */
    public static void copyFile(String oldPath, String newPath) {
        try {
            int byteSum = 0;
            int byteRead;
            File oldFile = new File(oldPath);
            // A missing source does nothing and reports nothing, and newPath is not touched.
            if (oldFile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                // Each read fills up to 1444 bytes and only byteRead of them are written, so a
                // short last chunk stays exact; a 3000-byte file goes 1444, 1444, 112.
                while ( (byteRead = inStream.read(buffer)) != -1) {
                    byteSum += byteRead; //字节数 文件大小
                    System.out.println(byteSum);
                    fs.write(buffer, 0, byteRead);
                }
                inStream.close();
                fs.close();
            }
        }
        catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        }
    }

    /**
     * Copies all the data from the input stream to the output stream.
     *
     * @param input  The input stream
     * @param output The stream where the data is copied.
     * @return the number of bytes copied
     */
    public static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
        // Each pass moves up to 2048 bytes and adds them to total; a 5000-byte stream would
        // typically go 2048, 2048, 904 and return 5000.
        int BUFFER_SIZE = 2048;
        byte[] data = new byte[BUFFER_SIZE];
        int count;
        int total = 0;
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        try {
            while ((count = in.read(data, 0, BUFFER_SIZE)) != -1) {
                out.write(data, 0, count);
                total += count;
            }
            // Flushing inside try lets a write failure propagate; the close in finally would also
            // flush, but its IOException is swallowed.
            out.flush();
        } finally {
            // Closing the buffered wrappers also closes the caller's input and output streams.
            try {
                out.close();
            } catch (IOException ignore) {
            }
            try {
                in.close();
            } catch (IOException ignore) {
            }
        }
        return total;
    }

    // Runs the saving of an image from a url through SysPermissionAspect, which asks for storage permissions first.
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, })
    public static void saveImage(String url) {
        try {
            // The join point has no this or target, because the method is static, and carries url
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(downImgJoinPoint, null, null, url);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] args = {url, joinPoint};
            // The argument array packs url and the join point for the closure, which
            // aroundJoinPoint receives as its ProceedingJoinPoint.
            ProceedingJoinPoint proceedingJoinPoint = new DownImgClosure(args).linkClosureAndJoinPoint(65536);
            Annotation annotation = downImgAnnotation;
            // The annotation is read by reflection on the first call only and then cached in the
            // static field for later calls.
            if (annotation == null) {
                annotation = FileUtil.class.getDeclaredMethod("saveImage", String.class).getAnnotation(AndroidPermission.class);
                downImgAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Whatever the aspect or closure throws is rethrown unchanged, checked exceptions
            // included, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Runs the saving of a base64 image through SysPermissionAspect, which asks for storage permissions first.
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, })
    public static void downImgFromBase64(String base64) {
        try {
            // Same sequence as saveImage, but with the base64 static part and its own annotation
            // cache.
            JoinPoint joinPoint = Factory.makeJP(downImgBase64JoinPoint, null, null, base64);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] args = {base64, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownImgFromBase64Closure(args).linkClosureAndJoinPoint(65536);
            Annotation annotation = downImgBase64Annotation;
            if (annotation == null) {
                annotation = FileUtil.class.getDeclaredMethod("downImgFromBase64", String.class).getAnnotation(AndroidPermission.class);
                downImgBase64Annotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void saveBase64Image(String base64, JoinPoint joinPoint) {
        try {
            // An empty string only shows the failure toast. A null string throws here and is
            // caught below, so no toast appears.
            if (base64.isEmpty()) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.save_failed));
            } else {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.save_completed));
                // Work on this thread runs after the method returns, so the surrounding try does
                // not catch its exceptions.
                new Thread(() -> {
                    String fileName;
                    // The timestamp names the file to the second; only the ImageCodec.isGif result
                    // chooses between .gif and .png.
                    if (ImageCodec.isGif(base64)) {
                        fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".gif";
                    } else {
                        fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png";
                    }
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + "Camera" + "/", fileName);
                    // Everything up to and including the first comma is dropped, so
                    // "header,payload" becomes "payload"; strings without a comma pass through
                    // unchanged.
                    String cleanCode = base64.contains(",") ? base64.substring(base64.indexOf(",") + 1) : base64;
                    file = ImageCodec.base64ToFile(cleanCode, file);
                    // The scan broadcast uses the file returned by base64ToFile, so the media
                    // store indexes the written image.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                    AppContextHolder.getContext().sendBroadcast(intent);
                }).start();
            }

        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static parts for the two join points, plus caches for their annotations, which are filled on
     * first use.
     */
    static private JoinPoint.StaticPart downImgJoinPoint;
    static private Annotation downImgAnnotation;
    static private JoinPoint.StaticPart downImgBase64JoinPoint;
    static private Annotation downImgBase64Annotation;

    static {
        // Runs when the class is initialized, so both static parts exist before any call to
        // saveImage or downImgFromBase64.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FileUtil.java", FileUtil.class);
        downImgJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "downImg", "com.misaza.librarycommon.utils.FileUtil", "java.lang.String", "url", "", "void"), 267);
        downImgBase64JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "downImgFromBase64", "com.misaza.librarycommon.utils.FileUtil", "java.lang.String", "base64", "", "void"), 290);
    }

    final static void saveImageFromUrl(String url, JoinPoint joinPoint) {
        if (url.isEmpty()) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.save_failed));
        } else {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.save_completed));
            new Thread(() -> {
                // Gets a local file path for the url from ImageCodec; that file is then copied
                // into DCIM/Camera.
                String filePath = ImageCodec.getLocalPath(url);
                String fileName;
                // The check is case-insensitive and matches anywhere in the url, so "x.GIF?w=1"
                // gets .gif; every other url gets .jpg.
                if (url.toLowerCase().contains(".gif")) {
                    fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".gif";
                } else {
                    fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
                }
                fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + "Camera" + "/" + fileName;
                File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + "Camera" + "/");
                // mkdirs also creates missing parent folders; without the folder, the
                // FileOutputStream in copyFile would fail.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // If filePath does not exist, copyFile quietly does nothing, but the scan
                // broadcast below is still sent.
                FileUtil.copyFile(filePath, fileName);
                File rootFile = new File(fileName);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(rootFile));
                AppContextHolder.getContext().sendBroadcast(intent);
            }).start();
        }
    }


    public static  String getFileNameFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = uri.getPath();
        String name = null;
        // For a path of "/external/images/media/42" the name is "42"; a path with no slash gives
        // null.
        int startPos = path.lastIndexOf('/');
        if (startPos != -1) {
            name = path.substring(startPos + 1);
        }
        return name;
    }


    public static String getFileNameFromPath(String path) {
        String filename = null;
        // "a/b/c.jpg" gives "c.jpg", a trailing slash gives an empty string, and a path with no
        // slash gives null.
        int startPos = path.lastIndexOf('/');
        if (startPos != -1) {
            filename = path.substring(startPos + 1);
        }
        return filename;
    }


    /**
     * 获取文件路径
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String path = null;

        File filesDir = context.getExternalFilesDir(null);
        // tempPic is created here so the copies below have a parent folder; mkdir creates only
        // this last level.
        File dir = new File(filesDir + File.separator + "tempPic" + File.separator);
        if (!dir.exists()) {
            dir.mkdir();
        }

        String fileName = FileUtil.getFileNameFromUri(uri);

        // A null or empty name returns null before any query or copy is made.
        if (TextUtils.isEmpty(fileName)) {
            return path;
        }

        // On O and later the DATA column is tried first and the copy is only a fallback; earlier
        // versions always copy. Copies are named after the URI's last path segment, so two URIs
        // ending the same way write to one file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            path = queryDataPath(context, uri);
            if (TextUtils.isEmpty(path)) {
                File tempFile = new File(filesDir + File.separator + "tempPic" + File.separator + fileName);
                copyUriToFile(context, uri, tempFile);
                path = tempFile.getAbsolutePath();
            }
        } else {
            File tempFile = new File(filesDir + File.separator + "tempPic" + File.separator + fileName);
            copyUriToFile(context, uri, tempFile);
            path = tempFile.getAbsolutePath();
        }

        return path;
    }

    public static String getDataColumnPath(Activity context, Uri uri, String selection) {
        Cursor cursor = null;
        // Queries only the "_data" column with the caller's selection and no selection arguments,
        // and reads just the first row.
        String column = "_data";
        String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private static String queryDataPath(Context context, final Uri uri) {
        // The result is null when the query gives no cursor, "" when there are no rows, and "" on
        // any exception, including a missing DATA column from getColumnIndexOrThrow. The caller
        // treats all three alike through TextUtils.isEmpty.
        String dataPath = "";
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null);
            if (null == cursor) return null;

            if (cursor.moveToFirst()) {
                // 尝试获取原路径
                dataPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            cursor.close();
            return dataPath;
        } catch (Exception e) {
            return "";
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the unchecked cast is erased,
        // so the original throwable is thrown as is. The return type lets callers write "throw
        // sneakyThrow(...)"; nothing is ever actually returned.
        throw (T) thrown;
    }

}
