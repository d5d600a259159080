/*
 * Loads PAG animations into a PAGImageView, from a network URL or from an app asset, and keeps
 * each file in a disk cache so it is fetched or copied once. Each entry point sets the view's tag
 * to the URL or to an "asset:" name and starts a worker thread. That thread downloads the file
 * (through a temp file renamed into place) or copies the asset, then parses it with PAGFile.Load.
 * The result goes back to the UI thread, which acts only if the tag still matches, so a view
 * reused for other content or cleared by stopAndClear drops stale results. The view then plays the
 * animation, plays it for a set time and freezes, or shows only its last frame.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.librarycommon.utils.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGImageView;
import org.libpag.PAGScaleMode;

import unnamed.AppContextHolder;

/**
 * 基于 PAG 动画加载和管理模块
 * <p>
 * 封装 PAGImageView 的网络加载、播放、尾帧停留与缓存能力，统一处理动画播放、显示状态和生命周期管理，
 * 提供主线程安全的 UI 更新。
 * 支持从网络下载 PAG 动画文件并本地缓存，避免重复下载。
 * </p>
 */
public class PagViewLoader {

    /** 主线程 Handler，用于切换 UI 线程 */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 停在最后一帧。
     * 视图尚无有效布局时等布局完成后再处理；
     * 帧数暂不可用时延迟 100ms 再跳到末帧并刷新一次。
     */
    private static void freezeLastFrame(PAGImageView pagView) {
        if (pagView == null) {
            return;
        }
        // Before its first layout the view has no size, so the method is posted again after the
        // next layout pass, and again each time until width and height are both positive.
        if (pagView.getWidth() <= 0 || pagView.getHeight() <= 0) {
            pagView.post(() -> freezeLastFrame(pagView));
            return;
        }
        try {
            // The frame count can be 0 just after setComposition; for a 30-frame file the last
            // index is 29.
            int totalFrames = pagView.numFrames();
            if (totalFrames > 0) {
                pagView.setCurrentFrame(totalFrames - 1);
                pagView.flush();
            } else {
                // This is a single retry after 100 ms; if the count is still 0 then, no frame is
                // set.
                pagView.postDelayed(() -> {
                    int delayedTotalFrames = pagView.numFrames();
                    if (delayedTotalFrames > 0) {
                        pagView.setCurrentFrame(delayedTotalFrames - 1);
                        pagView.flush();
                    }
                }, 100);
            }
            // invalidate redraws now, and postInvalidate queues one more redraw through the
            // message queue, after any frame set above.
            pagView.invalidate();
            pagView.postInvalidate();
        } catch (Exception ignored) {
        }
    }

    /**
     * 把视图尺寸切到静态图尺寸，并在布局稳定后停到尾帧、补发刷新。
     * 尺寸无需改变（或没有布局参数）时直接停到尾帧，并按静态尺寸与播放尺寸的比例缩放。
     */
    private static void freezeLastFrameAndScaleToStatic(PAGImageView pagView, int animateSizeDp,
            int staticSizeDp) {
        if (pagView == null) {
            return;
        }
        // This waits for a laid-out view in the same way as freezeLastFrame.
        if (pagView.getWidth() <= 0 || pagView.getHeight() <= 0) {
            pagView.post(() -> freezeLastFrameAndScaleToStatic(pagView, animateSizeDp, staticSizeDp));
            return;
        }

        ViewGroup.LayoutParams layoutParams = pagView.getLayoutParams();
        // Without layout params the size can't change, so the view is shrunk by scale: 120 dp
        // playing and 60 dp static gives 0.5, and an animateSizeDp of 0 or less keeps the scale at
        // 1.
        if (layoutParams == null) {
            freezeLastFrame(pagView);
            float scale = animateSizeDp > 0 ? (float) staticSizeDp / animateSizeDp : 1f;
            if (scale != 1f) {
                pagView.setScaleX(scale);
                pagView.setScaleY(scale);
            }
            // The redraw 100 ms later also picks up a frame set by the delayed retry inside
            // freezeLastFrame.
            MAIN_HANDLER.postDelayed(() -> {
                pagView.invalidate();
                pagView.postInvalidate();
            }, 100);
            return;
        }

        // The dp value becomes pixels by density: 48 dp at density 3.0 is 144 px, and Math.round
        // keeps it an int.
        int staticSizePx = Math.round(staticSizeDp *
                pagView.getResources().getDisplayMetrics().density);
        // A resize starts a new layout, so the scale goes back to 1 (the layout size is now the
        // static size) and the freeze is posted to run after that layout.
        if (layoutParams.width != staticSizePx || layoutParams.height != staticSizePx) {
            layoutParams.width = staticSizePx;
            layoutParams.height = staticSizePx;
            pagView.setLayoutParams(layoutParams);
            resetViewScale(pagView);
            pagView.post(() -> {
                freezeLastFrame(pagView);
                MAIN_HANDLER.postDelayed(() -> {
                    pagView.invalidate();
                    pagView.postInvalidate();
                }, 100);
            });
            return;
        }

        // The size already matches, so the view freezes now and scales by the static-to-playing
        // ratio, as in the branch without layout params.
        freezeLastFrame(pagView);
        float scale = animateSizeDp > 0 ? (float) staticSizeDp / animateSizeDp : 1f;
        if (scale != 1f) {
            pagView.setScaleX(scale);
            pagView.setScaleY(scale);
        }

        MAIN_HANDLER.postDelayed(() -> {
            pagView.invalidate();
            pagView.postInvalidate();
        }, 100);
    }

    /**
     * 获取 PAG 文件的本地缓存目录
     * <p>
     * 优先使用应用外部存储目录，不可用时回退到内部缓存目录；目录创建失败时也回退到内部缓存目录。
     * </p>
     *
     * @return 缓存目录的 {@link File} 对象
     */
    private static File getCacheDir() {
        Context context = AppContextHolder.getContext();
        // getExternalFilesDir(null) returns null when external storage is not available, and the
        // internal cache dir is then used.
        File baseDir = context.getExternalFilesDir(null);
        if (baseDir == null) {
            baseDir = context.getCacheDir();
        }
        File cacheDir = new File(baseDir, "pag_cache");
        // isDirectory is checked rather than exists, so a plain file at this path makes mkdirs
        // fail and sends the call to the fallback.
        if (!cacheDir.isDirectory()) {
            boolean created = cacheDir.mkdirs();
            if (!created) {
                File fallbackDir = new File(context.getCacheDir(), "pag_cache");
                if (!fallbackDir.exists()) {
                    fallbackDir.mkdirs();
                }
                // The fallback path is returned whether or not its mkdirs succeeds.
                return fallbackDir;
            }
        }
        return cacheDir;
    }

    /** The cache file of the URL: its MD5 and its file name, so only the same URL finds it. */
    private static File cacheFileOf(String imgUrl, String fileName) {
        // Each call goes through getCacheDir, so the directory is created when first needed.
        return new File(getCacheDir(), Md5Utils.md5String(imgUrl) + "_" + fileName);
    }

    /**
     * 从 URL 下载 PAG 动画文件到指定缓存文件
     * <p>
     * - 下载后写入本地缓存，供加载逻辑复用，减少网络请求。<br>
     * - 下载失败时删除未完成的缓存文件并返回 null。
     * </p>
     *
     * @param imgUrl    PAG 文件的完整 URL 地址（用于建立网络连接）
     * @param cacheFile 文件写入位置
     * @return 下载成功返回 FileOutputStream（需调用方关闭），失败返回 null
     */
    private static FileOutputStream getFileOutputStream(String imgUrl, File cacheFile) {
        InputStream in = null;
        FileOutputStream out = null;
        // completed is set only after a successful rename; the finally block uses it to decide
        // whether to close the stream and delete the temp file.
        boolean completed = false;
        File tmpFile = null;
        try {
            URL address = new URL(imgUrl);
            HttpURLConnection conn = (HttpURLConnection) address.openConnection();
            conn.setRequestMethod("GET");
            in = conn.getInputStream();
            // Bytes go to a uniquely named temp file in the cache directory, so a half-written
            // download never sits at cacheFile, where exists() checks would take it as cached.
            tmpFile = File.createTempFile("pag_" + cacheFile.getName(), ".tmp",
                    cacheFile.getParentFile());
            out = new FileOutputStream(tmpFile);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            // The stream is closed before the rename, so the stream returned is already closed and
            // closing it again does nothing.
            out.close();
            // The finished file is moved into place by rename within the same directory; if that
            // fails, null is returned and the finally block deletes the temp file.
            if (!tmpFile.renameTo(cacheFile)) {
                return null;
            }
            completed = true;
            // A non-null return only signals success; the stream can't be written to.
            return out;
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            // On any failure path the stream is closed and the partial temp file removed, so a
            // later call can download again.
            if (!completed) {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
                if (tmpFile != null && tmpFile.exists()) {
                    // 避免遗留损坏文件，允许重试
                    tmpFile.delete();
                }
            }
        }
    }

    /**
     * 根据 URL 下载 PAG 文件并在文件未损坏时在主线程加载到指定 {@link PAGImageView}
     * <p>
     * - 若下载成功且文件完好，且目标 View 未在播放同一文件，则在主线程播放；<br>
     * - 若文件损坏会删除本地缓存并隐藏目标 View；<br>
     * - 若目标 View 的 tag 与 imgUrl 不一致，则不加载，避免 View 复用导致内容错乱。<br>
     * </p>
     *
     * @param pagImageView 目标 PAGImageView 实例
     * @param imgUrl       PAG 文件的完整 URL 或唯一标识（用于缓存命名与校验）
     * @param cacheFile    文件写入位置
     * @param isScale      是否缩放至填充布局尺寸
     */
    private static void goToDownloadFile(PAGImageView pagImageView, String imgUrl,
            File cacheFile, boolean isScale) {
        try {
            // The outcome of the download isn't checked here; whether the file is usable is
            // decided by PAGFile.Load below.
            FileOutputStream fileOutputStream = getFileOutputStream(imgUrl, cacheFile);
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            PAGFile pagFile = PAGFile.Load(cacheFile.getAbsolutePath());
            // A file that doesn't parse is deleted so the next call downloads it again, and the
            // view is hidden, but only if its tag is still this URL.
            if (pagFile == null) {
                if (cacheFile.exists()) {
                    cacheFile.delete();
                }
                ThreadUtils.runOnUiThread(() -> {
                    if (!isExpectedPag(pagImageView, imgUrl)) {
                        return;
                    }
                    pagImageView.setComposition(null);
                    pagImageView.setVisibility(View.GONE);
                });
                return;
            }
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isExpectedPag(pagImageView, imgUrl)) {
                        return;
                    }
                    // A view that is already playing this same cached file is left alone.
                    PAGComposition current = pagImageView.getComposition();
                    // Playing starts if the view is idle, holds something other than a PAGFile, or
                    // holds a file at another path.
                    if (!pagImageView.isPlaying() || !(current instanceof PAGFile)
                            || !cacheFile.getAbsolutePath().equals(((PAGFile) current).path())) {
                        if (isScale) {
                            pagImageView.setScaleMode(PAGScaleMode.Zoom);
                        }
                        pagImageView.setVisibility(View.VISIBLE);
                        pagImageView.setComposition(pagFile);
                        pagImageView.setRepeatCount(0);
                        pagImageView.play();
                    }
                }
            });
        } catch (IOException e) {
            // An IOException from closing the stream is rethrown unchecked on the worker thread
            // that called this method.
            throw new RuntimeException(e);
        }
    }

    /**
     * 判断异步 PAG 加载结果是否仍然对应当前 View 期望的动画资源。
     */
    private static boolean isExpectedPag(PAGImageView pagImageView, String expectedTag) {
        // Every async UI step runs this check. A view rebound to another URL, or cleared by
        // stopAndClear to a null tag, fails equals, and network and "asset:" tags never equal each
        // other.
        return pagImageView != null && expectedTag != null && expectedTag.equals(pagImageView.getTag());
    }

    /**
     * 从 assets 复制 PAG 到缓存目录（已有缓存时跳过），并在后台线程解析为 PAGFile。
     */
    private static void loadAssetPagFileAsync(String assetFileName, PagFileCallback callback) {
        // The cache name is "asset_" plus the asset name, apart from URL entries, which begin with
        // the URL hash.
        File cacheFile = new File(getCacheDir(), "asset_" + assetFileName);
        new Thread(() -> {
            // An existing file is reused without copying again. A copy that fails midway is
            // deleted so the next call copies again.
            if (!cacheFile.exists()) {
                try (InputStream in =
                        AppContextHolder.getContext().getAssets().open(assetFileName);
                        FileOutputStream out = new FileOutputStream(cacheFile)) {
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                } catch (Exception e) {
                    if (cacheFile.exists()) {
                        cacheFile.delete();
                    }
                    return;
                }
            }
            // The callback runs on this worker thread, so callers switch to the UI thread
            // themselves; when Load returns null the callback is never called and the view is left
            // as it is.
            PAGFile pagFile = PAGFile.Load(cacheFile.getAbsolutePath());
            if (pagFile != null) {
                callback.onLoaded(pagFile);
            }
        }).start();
    }

    /**
     * 使用PAG加载在线动画
     * 优化：优先检查本地缓存，避免重复下载
     * - 有缓存则直接播放；无缓存下载成功后再播。
     * - 加载前会检查目标 View 的 tag 是否匹配最新 URL，防止旧任务回写覆盖新内容。
     *
     * @param pagImageView PAGImageView对象
     * @param imgUrl       动画URL
     * @param isScale      是否需要将动画裁剪至填充布局尺寸
     */
    public static void loadPAGFromNetwork(PAGImageView pagImageView, String imgUrl, boolean isScale) {
        // A null or empty URL clears the view and its tag instead of loading.
        if (imgUrl == null || imgUrl.isEmpty()) {
            stopAndClear(pagImageView);
            return;
        }

        // 设置 tag，用于 View 复用时的内容校验
        pagImageView.setTag(imgUrl);
        // The name is the URL's MD5 and the last path segment: "a/b/c.pag" ends in "_c.pag". split
        // drops trailing empties, so "a/b/" ends in "_b". A string without "/" yields no name and
        // returns with the tag already set. Only the same URL finds the same cache file.
        String[] parts = imgUrl.split("/");
        String fileName = parts.length > 1 ? parts[parts.length - 1] : "";
        if (fileName.isEmpty()) {
            return;
        }
        File cacheFile = cacheFileOf(imgUrl, fileName);

        // 优先检查本地缓存
        if (cacheFile.exists()) {
            // 检查当前是否已经在播放相同内容
            PAGComposition current = pagImageView.getComposition();
            // Loading is skipped when this exact cache file is already playing, so binding the
            // same URL again does not restart it.
            if (pagImageView.isPlaying() && current != null &&
                ((PAGFile) pagImageView.getComposition()).path().equals(cacheFile.getAbsolutePath())) {
                return;  // 已经在播放相同内容
            }
            // 有缓存，直接播放
            new Thread(() -> {
                // Parsing the cached file happens on a worker thread, off the UI thread.
                PAGFile pagFile = PAGFile.Load(cacheFile.getAbsolutePath());
                if (pagFile != null) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (!isExpectedPag(pagImageView, imgUrl)) {
                            return;
                        }
                        if (isScale) {
                            pagImageView.setScaleMode(PAGScaleMode.Zoom);
                        }
                        pagImageView.setVisibility(View.VISIBLE);
                        pagImageView.setComposition(pagFile);
                        pagImageView.setRepeatCount(0);
                        pagImageView.play();
                    });
                } else {
                    // 文件损坏，删除缓存并重新下载
                    cacheFile.delete();
                    // The download runs on this same worker thread, so no new thread is started.
                    goToDownloadFile(pagImageView, imgUrl, cacheFile, isScale);
                }
            }).start();
            return;
        }

        // 无缓存，需要下载
        try {
            // Each call starts its own thread, so two quick calls for one URL download twice; the
            // tag check lets only the latest URL's result reach the view.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    goToDownloadFile(pagImageView, imgUrl, cacheFile, isScale);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用 PAG 加载在线动画，不缩放至填充布局尺寸
     *
     * @param pagImageView PAGImageView 实例
     * @param imgUrl       动画 URL
     */
    public static void loadPAGFromNetwork(PAGImageView pagImageView, String imgUrl) {
        loadPAGFromNetwork(pagImageView, imgUrl, false);
    }

    /**
     * 在后台线程加载在线 PAG：无缓存时先下载到缓存目录，解析成功后回调。
     *
     * @param pagImageView PAGImageView 实例
     * @param imgUrl       动画 URL
     * @param callback     解析成功回调
     */
    private static void loadPagFileAsync(PAGImageView pagImageView, String imgUrl,
            PagFileCallback callback) {
        // Naming is the same as in loadPAGFromNetwork; a URL with no last segment returns without
        // calling back, and the view stays as it is.
        String[] parts = imgUrl.split("/");
        String fileName = parts.length > 1 ? parts[parts.length - 1] : "";
        if (fileName.isEmpty()) {
            return;
        }
        File cacheFile = cacheFileOf(imgUrl, fileName);
        new Thread(() -> {
            // An existing file is not checked or deleted here; if it fails to parse, the callback
            // is simply not called.
            if (!cacheFile.exists()) {
                FileOutputStream fileOutputStream = getFileOutputStream(imgUrl, cacheFile);
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            PAGFile pagFile = PAGFile.Load(cacheFile.getAbsolutePath());
            if (pagFile != null) {
                callback.onLoaded(pagFile);
            }
        }).start();
    }

    /**
     * 联网 PAG 尾帧静态展示入口。
     * 优先复用本地缓存。
     *
     * @param pagImageView   PAGImageView 实例
     * @param imgUrl         动画 URL
     * @param staticSizeDp   静态尾帧尺寸（dp），用于填满目标尺寸
     */
    public static void showLastFrame(PAGImageView pagImageView, String imgUrl, int staticSizeDp) {
        if (imgUrl == null || imgUrl.isEmpty() || pagImageView == null) {
            return;
        }
        // The tag is set before the async load so that a later bind or stopAndClear cancels this
        // call's UI update.
        pagImageView.setTag(imgUrl);
        loadPagFileAsync(pagImageView, imgUrl, pagFile ->
                ThreadUtils.runOnUiThread(() -> {
                    if (!isExpectedPag(pagImageView, imgUrl)) {
                        return;
                    }
                    // The size is set and the scale reset to 1, so the static size comes from
                    // layout alone and undoes any scale left by
                    // playAssetForDurationThenFreezeLastFrame.
                    setViewSizeDp(pagImageView, staticSizeDp);
                    resetViewScale(pagImageView);
                    pagImageView.setVisibility(View.VISIBLE);
                    pagImageView.setBackground(null);
                    pagImageView.setScaleMode(PAGScaleMode.Zoom);
                    pagImageView.setComposition(pagFile);
                    pagImageView.setRepeatCount(0);
                    // Pausing keeps the view from running frames forward before it is frozen on
                    // the last one.
                    if (pagImageView.isPlaying()) {
                        pagImageView.pause();
                    }
                    // post waits for the layout pass started by setViewSizeDp, and the view then
                    // gets 100 ms more before freezeLastFrame jumps to the end.
                    pagImageView.post(() -> MAIN_HANDLER.postDelayed(() ->
                            freezeLastFrame(pagImageView), 100));
                }));
    }

    /**
     * 联网 PAG 尾帧静态展示入口（带加载完成回调）。
     * 网络或文件就绪后再设置模式与布局，需要使用完成回调的场景走这里。
     *
     * @param pagImageView   PAGImageView 实例
     * @param imgUrl         动画 URL
     * @param staticSizeDp   静态尾帧尺寸（dp）
     * @param onReadyListener 尾帧准备完成回调
     */
    public static void showLastFrameDetail(PAGImageView pagImageView, String imgUrl,
            int staticSizeDp, OnPagReadyListener onReadyListener) {
        if (imgUrl == null || imgUrl.isEmpty() || pagImageView == null) {
            return;
        }
        pagImageView.setTag(imgUrl);
        loadPagFileAsync(pagImageView, imgUrl, pagFile ->
                ThreadUtils.runOnUiThread(() -> {
                    if (!isExpectedPag(pagImageView, imgUrl)) {
                        return;
                    }
                    setViewSizeDp(pagImageView, staticSizeDp);
                    resetViewScale(pagImageView);
                    pagImageView.setVisibility(View.VISIBLE);
                    pagImageView.setBackground(null);
                    pagImageView.setScaleMode(PAGScaleMode.Zoom);
                    pagImageView.setComposition(pagFile);
                    // The repeat count here is 1, where showLastFrame uses 0.
                    pagImageView.setRepeatCount(1);
                    if (pagImageView.isPlaying()) {
                        pagImageView.pause();
                    }
                    // onReady is called as soon as freezeLastFrame returns. That can be before its
                    // delayed 100 ms retry sets the frame, or before layout if it had to post
                    // itself again.
                    pagImageView.post(() -> {
                        freezeLastFrame(pagImageView);
                        if (onReadyListener != null) {
                            onReadyListener.onReady();
                        }
                    });
                }));
    }

    /**
     * 预下载即将播放的 PAG 动画资源，降低首次展示等待
     * <p>
     * 调用后会在后台线程下载未缓存的 PAG 文件，完成后写入本地缓存目录，
     * 不影响现有展示流程。
     *
     * @param imgUrls 需要预下载的 PAG 动画 URL 列表
     */
    public static void prefetchPagFiles(List<String> imgUrls) {
        if (imgUrls == null || imgUrls.isEmpty()) {
            return;
        }
        for (String imgUrl : imgUrls) {
            if (imgUrl == null || imgUrl.isEmpty()) {
                continue;
            }
            String[] parts = imgUrl.split("/");
            String fileName = parts.length > 1 ? parts[parts.length - 1] : "";
            if (fileName.isEmpty()) {
                continue;
            }
            // A URL listed twice starts two downloads, since both exists() checks run before
            // either finishes. Each writes its own temporary file.
            File cacheFile = cacheFileOf(imgUrl, fileName);
            // URLs already cached are skipped without checking that their files parse.
            if (cacheFile.exists()) {
                continue;
            }
            // Each uncached URL gets its own thread, and nothing is reported back; success only
            // shows as cacheFile appearing.
            new Thread(() -> {
                FileOutputStream fileOutputStream = getFileOutputStream(imgUrl, cacheFile);
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }).start();
        }
    }

    /**
     * 停止动画并清空内容，隐藏 PAGImageView 对象
     * <p>
     * 常用于页面切换或控件销毁时回收资源。<br>
     * </p>
     *
     * @param pagImageView PAGImageView 实例
     */
    public static void stopAndClear(PAGImageView pagImageView) {
        if (pagImageView == null) {
            return;
        }
        pagImageView.setTag(null); // 清除组件使用标记
        // The tag is cleared at once on the calling thread, so pending loads fail isExpectedPag
        // before the view is emptied on the UI thread.
        ThreadUtils.runOnUiThread(() -> {
            if (pagImageView.isPlaying()) {
                pagImageView.pause();
            }
            pagImageView.setComposition(null);
            pagImageView.setVisibility(View.GONE);
        });
    }

    /**
     * 播放 asset 内置 PAG 动画一段时间后停在最后一帧并切换到静态展示尺寸。
     * <p>
     * 在 UI 线程循环播放；经过 durationMs 后主动 pause 并跳到最后一帧，保持有限播放与停留尾帧。
     *
     * @param pagImageView  PAGImageView 实例
     * @param assetFileName assets 下的文件名
     * @param animateSizeDp 播放时的视图尺寸（dp）
     * @param staticSizeDp  结束后的静态展示尺寸（dp）
     * @param durationMs    播放时长（毫秒）
     */
    public static void playAssetForDurationThenFreezeLastFrame(PAGImageView pagImageView,
            String assetFileName, int animateSizeDp, int staticSizeDp, long durationMs) {
        if (assetFileName == null || assetFileName.isEmpty() || pagImageView == null) {
            return;
        }
        // The "asset:" prefix keeps asset tags apart from URL tags in isExpectedPag.
        String assetTag = "asset:" + assetFileName;
        pagImageView.setTag(assetTag);
        loadAssetPagFileAsync(assetFileName, pagFile ->
                ThreadUtils.runOnUiThread(() -> {
                    if (!isExpectedPag(pagImageView, assetTag)) {
                        return;
                    }
                    // The view is laid out at the playing size with scale 1 and the pivot at its
                    // center, so the later scale-down shrinks around the center: 120 dp at density
                    // 2 puts the pivot at 120 px.
                    preparePlaybackAtRenderSize(pagImageView, animateSizeDp);
                    pagImageView.setVisibility(View.VISIBLE);
                    pagImageView.setBackground(null);
                    pagImageView.setScaleMode(PAGScaleMode.Zoom);
                    pagImageView.setComposition(pagFile);
                    // With Integer.MAX_VALUE repeats, playback is stopped by the timer below
                    // rather than by running out.
                    pagImageView.setRepeatCount(Integer.MAX_VALUE);
                    // A one-element array lets the anonymous listener reach itself to remove
                    // itself, since a local variable can't be read in its own initializer.
                    PAGImageView.PAGImageViewListener[] listenerHolder = new PAGImageView.PAGImageViewListener[1];
                    listenerHolder[0] = new PAGImageView.PAGImageViewListener() {
                        @Override
                        public void onAnimationStart(PAGImageView view) {
                        }

                        @Override
                        public void onAnimationEnd(PAGImageView view) {
                            // If playback ends on its own, the listener removes itself and the
                            // freeze with scale-down runs on the UI thread.
                            view.removeListener(listenerHolder[0]);
                            ThreadUtils.runOnUiThread(() -> freezeLastFrameAndScaleToStatic(view, animateSizeDp,
                                    staticSizeDp));
                        }

                        @Override
                        public void onAnimationCancel(PAGImageView view) {
                        }

                        @Override
                        public void onAnimationRepeat(PAGImageView view) {
                        }

                        @Override
                        public void onAnimationUpdate(PAGImageView view) {
                        }
                    };
                    pagImageView.addListener(listenerHolder[0]);
                    pagImageView.play();
                    // After durationMs, a view still playing has the listener removed first, so
                    // onAnimationEnd can't run the freeze a second time. It is then paused and
                    // frozen 50 ms later; a view that has stopped is left alone.
                    MAIN_HANDLER.postDelayed(() -> {
                        if (pagImageView.isPlaying()) {
                            pagImageView.removeListener(listenerHolder[0]);
                            pagImageView.pause();
                            MAIN_HANDLER.postDelayed(() ->
                                    freezeLastFrameAndScaleToStatic(pagImageView, animateSizeDp,
                                            staticSizeDp), 50);
                        }
                    }, durationMs);
                }));
    }

    /**
     * 展示 asset 内置 PAG 的尾帧静态图。
     * asset 在后台线程解析为 PAGFile，再回到主线程展示。
     *
     * @param pagImageView   PAGImageView 实例
     * @param assetFileName  assets 下文件名
     * @param staticSizeDp   静态尾帧尺寸（dp）
     */
    public static void showAssetLastFrame(PAGImageView pagImageView, String assetFileName, int staticSizeDp) {
        if (assetFileName == null || assetFileName.isEmpty() || pagImageView == null) {
            return;
        }
        // The steps match showLastFrame, with the asset copy in place of the download and an
        // "asset:" tag.
        String assetTag = "asset:" + assetFileName;
        pagImageView.setTag(assetTag);
        loadAssetPagFileAsync(assetFileName, pagFile ->
                ThreadUtils.runOnUiThread(() -> {
                    if (!isExpectedPag(pagImageView, assetTag)) {
                        return;
                    }
                    setViewSizeDp(pagImageView, staticSizeDp);
                    resetViewScale(pagImageView);
                    pagImageView.setVisibility(View.VISIBLE);
                    pagImageView.setBackground(null);
                    pagImageView.setScaleMode(PAGScaleMode.Zoom);
                    pagImageView.setComposition(pagFile);
                    pagImageView.setRepeatCount(0);
                    if (pagImageView.isPlaying()) {
                        pagImageView.pause();
                    }
                    pagImageView.post(() -> MAIN_HANDLER.postDelayed(() -> freezeLastFrame(pagImageView),
                            100));
                }));
    }

    /**
     * The pivot comes from the target pixel size, not getWidth, because the new layout hasn't run
     * yet when it is set.
     */
    private static void preparePlaybackAtRenderSize(View view, int renderSizeDp) {
        setViewSizeDp(view, renderSizeDp);
        resetViewScale(view);
        int renderSizePx = Math.round(renderSizeDp * view.getResources().getDisplayMetrics().density);
        view.setPivotX(renderSizePx / 2f);
        view.setPivotY(renderSizePx / 2f);
    }

    /**
     * Nothing happens when the view has no layout params or both sides already equal the pixel
     * size, so no extra layout is requested.
     */
    private static void setViewSizeDp(View view, int sizeDp) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int sizePx = Math.round(sizeDp * view.getResources().getDisplayMetrics().density);
        if (layoutParams.width == sizePx && layoutParams.height == sizePx) {
            return;
        }
        layoutParams.width = sizePx;
        layoutParams.height = sizePx;
        view.setLayoutParams(layoutParams);
    }

    private static void resetViewScale(View view) {
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    /**
     * Called on the loader's worker thread, and only with a non-null PAGFile.
     */
    private interface PagFileCallback {
        void onLoaded(PAGFile pagFile);
    }

    /**
     * PAG 尾帧准备完成回调
     */
    public interface OnPagReadyListener {
        void onReady();
    }
}
