/*
 * Shows an update prompt for a new app version, downloads the APK into a "downLoad" folder, checks
 * its MD5 and hands the verified file to ApkDownloadListener. On Android 10 and above the folder
 * is created in app-specific external storage. Below that, creation goes through
 * SysPermissionAspect so WRITE_EXTERNAL_STORAGE is handled first, and the aspect proceeds into
 * initApkDirUnderQ via InitApkDirCall. The progress bar doubles as a pause/resume toggle on the
 * shared DownloadTask. After a successful download, hashing runs on a worker thread and its result
 * returns through handler, which either delivers or deletes the file and then dismisses.
 */
package com.misaza.librarycommon.ui.dialog;

import unnamed.AppContextHolder;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.upgrade.AppVersionDataBean;
import com.misaza.librarycommon.upgrade.HotFixUtils;
import com.misaza.librarycommon.utils.AntiShakeUtils;
import com.misaza.librarycommon.utils.Md5Utils;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.AppLogger;
import unnamed.DownloadCallback;
import unnamed.DownloadTask;
import org.aspectj.runtime.reflect.Factory;

/**
 * 检测更新弹框
 */
@SuppressLint("SetTextI18n")
public class VersionDialog implements View.OnClickListener {

    /**
     * Log tag used when the computed file MD5 is logged.
     */
    private static final String UPDATE_TAG = "update";

    private Context context;
    private Dialog dialog;
    private AppVersionDataBean versionData;
    /**
     * Stays null until the first download starts; a non-null value makes the download button
     * ignore further taps.
     */
    private DownloadTask downloader;

    private TextView versionNameText;
    private TextView descriptionText;
    private Button downloadButton;
    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView closeButton;
    /**
     * Download target, assigned by initApkDir or initApkDirUnderQ before startDownload passes it
     * to DownloadTask.
     */
    private File apkFile;
    /**
     * Last reported progress, capped at 99. It is reused for the pause label and when a resumed
     * download redraws the bar.
     */
    private int downloadProgress;
    /**
     * Written by the hashing worker thread and read in handler on the looper thread.
     */
    private String apkMd5;

    /**
     * 数据绑定
     */
    private boolean bindVersionInfo() {
        try {
            if (versionData != null) {
                closeButton.setVisibility(1 == versionData.getVersion().getIsForce() ? View.GONE : View.VISIBLE);
                versionNameText.setText("V" + versionData.getVersion().getVersionNum());
                String description = versionData.getVersion().getVersionDesc();
                // Each carriage return becomes a newline, so "a\r\nb" turns into "a\n\nb" with a
                // blank line between.
                description = description.replaceAll("\r", "\n");
                descriptionText.setText(description);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Android 10以下申请到SD读写权限方可执行
     * 方法名 "initApkDirWithPermission" 被用于反射查找权限注解，改名须同步
     */
    @AndroidPermission(initMedia = false, value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private void initApkDirWithPermission() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new InitApkDirCall(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = VersionDialog.class.getDeclaredMethod("initApkDirWithPermission").getAnnotation(AndroidPermission.class);
                permissionAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Whatever the aspect or the reflection throws leaves this method unchanged, as an
            // unchecked throw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Android 10 及以上 无权限在外部存储创建文件夹
     */
    private void initApkDir() {
        try {
            File rootFile = new File(AppContextHolder.getContext().getExternalFilesDir(null).getAbsolutePath(), "downLoad");
            if (!rootFile.exists()) {
                rootFile.mkdir();
            }
            // The name comes from the version number, so versionNum "2.3.1" gives
            // "HeroMys-2.3.1.apk".
            apkFile = new File(rootFile, "HeroMys-" + versionData.getVersion().getVersionNum() + ".apk");
            // Any file left from an earlier attempt is deleted and recreated empty, so the
            // download starts from an empty file.
            if (apkFile.exists()) {
                apkFile.delete();
            }
            apkFile.createNewFile();
            startDownload();
        } catch (Exception e) {
            Log.e("VersionDialog", "initApkDir: " + e.getMessage());
        }
    }

    /**
     * 在SD卡指定路径下创建文件夹并开始下载
     */
    static final void initApkDirUnderQ(VersionDialog versionDialog, JoinPoint joinPoint) {
        try {
            File rootFile = new File(Environment.getExternalStorageDirectory(), "downLoad");
            if (!rootFile.exists()) {
                rootFile.mkdir();
            }
            versionDialog.apkFile = new File(rootFile, "HeroMys-" + versionDialog.versionData.getVersion().getVersionNum() + ".apk");
            if (versionDialog.apkFile.exists()) {
                versionDialog.apkFile.delete();
            }
            versionDialog.apkFile.createNewFile();
            versionDialog.startDownload();
        } catch (Exception e) {
            Log.e("VersionDialog", "initApkDirUnderQ: " + e.getMessage());
        }
    }

    /**
     * Built with no Looper argument, so it runs on the thread that constructed the dialog. The
     * message code is not checked. A null hash or any mismatch with the trimmed expected MD5,
     * which is compared case-sensitively, deletes the file without notifying the listener. The
     * dialog closes in both cases.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (null != apkMd5 && apkMd5.equals(versionData.getVersion().getMd5().trim())) {
                listener.onDownloaded(apkFile);
            } else {
                apkFile.delete();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * 回收 dialog
     */
    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            if (null != downloader) {
                downloader.cancelDownload();
            }
            if (dialog != null) {
                dialog.dismiss();
            }

            // Closing the update prompt moves on to the hot-fix check.
            HotFixUtils.checkHotFixUpdate();
        } else if (id == R.id.btn_download) {
            // Taps within 400 ms are throttled.
            AntiShakeUtils.throttleClickWithUnit(context, view, 400, TimeUnit.MILLISECONDS, new AntiShakeUtils.AntiShakeCallBack() {
                @Override
                public void onAllowed() {
                    // The SDK check picks the folder strategy; below Android 10 the
                    // permission-guarded path is used.
                    if (downloader == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            initApkDir();
                        } else {
                            initApkDirWithPermission();
                        }
                    }
                }
            });
        } else if (id == R.id.rb_progress) {
            AntiShakeUtils.throttleClickWithUnit(context, view, 400, TimeUnit.MILLISECONDS, new AntiShakeUtils.AntiShakeCallBack() {
                @Override
                public void onAllowed() {
                    // Pausing shows the last progress, such as "暂停下载42%". Resuming clears the flag
                    // and calls startDownload, which creates a fresh DownloadTask for the same
                    // apkFile and URL.
                    if (!downloader.paused) {
                        // 正在下载，暂停
                        downloader.pauseDownload();
                        progressText.setText("暂停下载"+downloadProgress+"%");
                    } else {
                        // 准备继续下载
                        downloader.paused = false;
                        startDownload();
                    }
                }
            });
        }
    }

    /**
     * dialog 显示逻辑实现
     */
    public void showDialog() {
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_version, null);
        // Neither the back key nor outside touches close it; only the close icon or a finished
        // download does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        versionNameText = (TextView) view.findViewById(R.id.tv_verName);
        descriptionText = (TextView) view.findViewById(R.id.tv_context);
        downloadButton = (Button) view.findViewById(R.id.btn_download);
        progressBar = (ProgressBar) view.findViewById(R.id.rb_progress);
        progressText = (TextView) view.findViewById(R.id.tv_progress);
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        view.findViewById(R.id.btn_download).setOnClickListener(this);
        view.findViewById(R.id.rb_progress).setOnClickListener(this);

        if (bindVersionInfo()) {
            dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            dialog.show();
        }

        descriptionText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * apk 文件下载监听回调
     */
    public interface ApkDownloadListener {
        void onDownloaded(File dest);
    }

    private ApkDownloadListener listener;

    /**
     * Only stores its arguments; nothing is shown until showDialog.
     */
    public VersionDialog(final Context context, final AppVersionDataBean versionData, final ApkDownloadListener listener) {
        this.context = context;
        this.versionData = versionData;
        this.listener = listener;
    }

    /**
     * 下载apk
     */
    public void startDownload() {

        downloader = new DownloadTask(new DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
                // 100 is shown as 99, so full progress never appears; the dialog closes once
                // verification ends.
                if (progress == 100) progress = 99;
                downloadProgress = progress;
                progressText.setText(String.format(context.getResources().getString(R.string.updating_percent), progress + "%"));
                progressBar.setProgress(progress);
            }

            @Override
            public void onSuccess() {
                // MD5 of the whole file is computed off the calling thread, and handler brings the
                // result back.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        apkMd5 = Md5Utils.md5File(apkFile.getAbsolutePath());
                        AppLogger.i(UPDATE_TAG, "streamMD5  " + apkMd5);
                        handler.sendEmptyMessage(200);

                    }
                }).start();

            }

            @Override
            public void onPaused() {

            }

            @Override
            public void onCancelled() {
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        }, apkFile);
        downloader.execute(versionData.getVersion().getDownloadUrl());
        // Swaps the download button for the progress views. A resumed download redraws the last
        // saved percentage rather than 0.
        downloadButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        progressText.setText(String.format(context.getResources().getString(R.string.updating_percent), downloadProgress + "%"));
        progressBar.setProgress(downloadProgress);
    }

    /**
     * Lazily filled on the first initApkDirWithPermission call and shared by all instances.
     */
    private static Annotation permissionAnnotation;
    /**
     * Built once by the static initializer below; every call to initApkDirWithPermission reuses
     * it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    /**
     * Describes a method-execution join point for initApkDirUnderQ, which SysPermissionAspect
     * receives through the closure.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VersionDialog.java", VersionDialog.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initApkDirUnderQ", "com.misaza.librarycommon.ui.dialog.VersionDialog", "", "", "", "void"), 174);
    }

    static {
        initJoinPoints();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
