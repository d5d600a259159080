/*
 * Downloads a list of emoji images over HTTP into a folder under the app's private files
 * directory, saving each as a PNG named after its title, with a pool of four worker threads.
 * downloadEmojis creates the folder and queues one downloadEmoji task per entry, and all tasks
 * from one call share a counter array. Every listener callback is posted to the main looper, and
 * onComplete is posted when the shared counter reaches the list size.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.misaza.librarycommon.common.EmojiConfigBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表情包下载工具
 */
public class EmojiDownloader {
    public static final String SPRITE_DIR_NAME = "sprite_emojis";
    private static final int CONNECT_TIMEOUT_SECONDS = 15;
    private static final int READ_TIMEOUT_SECONDS = 30;
    private static final int WRITE_TIMEOUT_SECONDS = 30;

    private final Context appContext;
    private final OkHttpClient httpClient;
    private final ExecutorService executor;
    private final Handler mainHandler;

    public EmojiDownloader(Context context) {
        this.appContext = context.getApplicationContext();
        this.httpClient = new OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();
        this.executor = Executors.newFixedThreadPool(4);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 下载进度回调
     */
    public interface EmojiDownloadListener {
        /**
         * current counts finished entries, including failed ones and files already on disk;
         * filePath is the target file's absolute path.
         */
        void onProgress(int current, int total, String filePath);
        void onComplete();
        void onError(String error);
    }

    /**
     * 下载表情包列表
     */
    public void downloadEmojis(List<EmojiConfigBean> emojiList, EmojiDownloadListener listener) {
        // A null or empty list completes at once on the calling thread, without creating the
        // folder.
        if (emojiList == null || emojiList.isEmpty()) {
            if (listener != null) listener.onComplete();
            return;
        }

        File spriteDir = new File(appContext.getFilesDir(), SPRITE_DIR_NAME);
        if (!spriteDir.exists()) {
            spriteDir.mkdirs();
        }

        int total = emojiList.size();
        // A one-element array lets the lambdas update a shared count, and it is also the lock for
        // this call's tasks.
        int[] currentCount = {0};

        for (EmojiConfigBean emoji : emojiList) {
            executor.execute(() -> downloadEmoji(emoji, spriteDir, listener, currentCount, total));
        }
    }

    private void downloadEmoji(EmojiConfigBean emoji, File spriteDir,
                              EmojiDownloadListener listener,
                              int[] currentCount, int total) {
        try {
            String fileName = emoji.getTitle() + ".png";
            File outputFile = new File(spriteDir, fileName);
            // Appending the separator stops a sibling such as sprite_emojis2 from passing the
            // prefix check; a title like "../x" resolves outside the folder and goes to the catch
            // block.
            String spriteDirPath = spriteDir.getCanonicalPath() + File.separator;
            if (!outputFile.getCanonicalPath().startsWith(spriteDirPath)) {
                throw new IOException("invalid emoji file name: " + fileName);
            }

            // An existing file counts as already downloaded and is only counted, so reruns skip
            // finished entries.
            if (!outputFile.exists()) {
                Request request = new Request.Builder()
                    .url(emoji.getUrl())
                    .build();

                Response response = httpClient.newCall(request).execute();
                if (response.isSuccessful()) {
                    InputStream is = response.body().byteStream();
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    byte[] buffer = new byte[8192];
                    int len;
                    try {
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                    } catch (IOException e) {
                        // The partial file is removed so that a later run does not see it as
                        // complete and skip it.
                        fos.close();
                        outputFile.delete();
                        throw e;
                    }
                    fos.close();
                    is.close();
                } else if (listener != null) {
                    // A non-success status reports an error but falls through to the counter, so
                    // the entry still advances progress.
                    mainHandler.post(() -> listener.onError("网络下载失败"));
                }
            }

            // 失败的条目同样计入进度，保证最终能回调完成
            synchronized (currentCount) {
                currentCount[0]++;
                // The count is copied inside the lock so each posted callback carries its own
                // value; with a total of 3, the tasks post 1, 2 and 3 in lock order.
                int current = currentCount[0];
                if (listener != null) {
                    mainHandler.post(() ->
                        listener.onProgress(current, total, outputFile.getAbsolutePath())
                    );
                }
                // Only the task whose increment reaches total posts onComplete, and it posts it
                // after its own onProgress.
                if (current == total && listener != null) {
                    mainHandler.post(listener::onComplete);
                }
            }

        } catch (Exception e) {
            // An entry that throws is still counted, so current can reach total for this call.
            if (listener != null) {
                mainHandler.post(() -> listener.onError("下载异常: " + e.getMessage()));
            }
            // Exceptions count toward total but post no onProgress, so the listener may see
            // progress values skip numbers.
            synchronized (currentCount) {
                currentCount[0]++;
                if (currentCount[0] == total && listener != null) {
                    mainHandler.post(listener::onComplete);
                }
            }
        }
    }
}
