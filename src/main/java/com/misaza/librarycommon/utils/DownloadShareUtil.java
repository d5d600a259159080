/*
 * Writes a bitmap as a PNG named by the current time in milliseconds to the external storage root.
 * It reports the outcome with a toast and asks the media scanner to index the new file.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import unnamed.ToastHelper;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownloadShareUtil {

    /**
     * Resolved once, when the class loads.
     */
    private static final String FILE_SAVEPATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath();

    public static void initDownloadImg(Context context, Bitmap bitmap) {
        // TODO 最好开一个子线程来处理文件的保存
        String fileName = null;
        // 保存文件到指定路径
        String bitName = String.valueOf(System.currentTimeMillis()) + ".png";
        // 获取存储卡的绝对路径
        String path = FILE_SAVEPATH;
        // 构造文件路径
        fileName = path + "/" + bitName;

        File file = new File(path);
        if (!file.exists()) {
            // 如果目标文件所在的目录不存在，则创建父目录
            file.mkdirs();
        }

        // 存在文件夹后，创建文件
        FileOutputStream stream = null;
        try {
            // If opening fails, stream stays null and the block below does nothing after the
            // failure toast.
            stream = new FileOutputStream(fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastHelper.showShort("保存失败");
        }

        try {
            if (stream != null) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
                ToastHelper.showShort("保存成功");
                //刷新图库
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(fileName))));
            }
        } catch (IOException e) {
            ToastHelper.showShort("保存失败");
        }

    }
}
