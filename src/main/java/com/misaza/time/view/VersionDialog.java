/*
 * Shows a non-cancelable update prompt for a newer app version and downloads its package into the
 * given file. showVersionDialog builds the views and fills them from the version data, and the
 * dialog is shown only when that succeeds. The download button starts a DownloadTask whose
 * listener updates the progress text and bar. On success a background thread hashes the file and
 * posts to the Handler, which compares the hash with the expected MD5, calls the finish listener
 * on a match or deletes the file otherwise, and then dismisses the dialog. Clicking the progress
 * bar pauses or resumes the download, and the close icon cancels it and dismisses.
 */
package com.misaza.time.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.AppLogger;
import com.misaza.time.R;
import com.misaza.time.profile.ui.entity.GetAppVersionResponseData;
import com.misaza.time.utils.AntiShakeUtils;
import com.misaza.time.utils.DownloadListener;
import com.misaza.time.utils.DownloadTask;
import com.misaza.time.utils.MD5;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class VersionDialog implements View.OnClickListener {
    private Dialog dialog;

    private Context context;
    private ImageView iv_close;
    private TextView tv_verName;
    private TextView tv_context;

    private GetAppVersionResponseData getAppVersionResponseData;
    private static final String TAG = "update";
    /**
     * Written by the hashing thread and read in handleMessage; it stays null until hashing ends,
     * and null counts as a mismatch.
     */
    private String streamMD5;
    private File apkFiles;

    /**
     * 显示进度
     */
    private TextView tv_progress;

    private ProgressBar rb_progress;

    private Button btn_download;


    Handler handler;
    /**
     * Last reported percent, never above 99; reused on resume so the view restarts from where it
     * stopped.
     */
    private int progress;
    /**
     * Stays null until the first start, which lets the download button start only once; resuming
     * replaces it with a new task.
     */
    private DownloadTask downloadTask;

    public VersionDialog(final Context context, String apkFilePath, final GetAppVersionResponseData getAppVersionResponseData, final FinishDownLoadListener finishDownLoadListener) {
        this.context = context;
        apkFiles= new File(apkFilePath);
        this.getAppVersionResponseData=getAppVersionResponseData;
        // Handles the message posted after hashing; the message code 200 is not inspected.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // Only the expected MD5 is trimmed, and the comparison is case-sensitive, so both
                // hash strings must use the same letter case.
                if (streamMD5 != null && streamMD5.equals(getAppVersionResponseData.getVersion().getMd5().trim())) {
                    finishDownLoadListener.finishDownLoad();
                } else {
                    // On mismatch the downloaded file is removed and the finish listener is not
                    // called.
                    apkFiles.delete();
                }
                if (dialog != null){
                    dialog.dismiss();
                }

            }
        };
    }

    /**
     * @Description 显示更新对话框
     */
    public void showVersionDialog() {

        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_check_version, null);
        // Back presses and outside taps cannot close it; only the close icon, a failed download or
        // the handler does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        tv_verName = view.findViewById(R.id.tv_verName);
        tv_context = view.findViewById(R.id.tv_context);
        btn_download = view.findViewById(R.id.btn_download);
        rb_progress = view.findViewById(R.id.rb_progress);
        tv_progress = view.findViewById(R.id.tv_progress);
        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        view.findViewById(R.id.btn_download).setOnClickListener(this);
        view.findViewById(R.id.rb_progress).setOnClickListener(this);
        // If iniData returns false the dialog is built but never shown.
        if (iniData()) {
            dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            dialog.show();
        }
    }

    private boolean iniData() {
        // Any exception while reading the nested version data, such as a missing version or
        // description, is swallowed and gives false.
        try {
            if (getAppVersionResponseData != null) {
                // A value of 1 for isForce hides the close icon, leaving download as the only way
                // out.
                iv_close.setVisibility(getAppVersionResponseData.getVersion().getIsForce() == 1 ? View.GONE : View.VISIBLE);
                tv_verName.setText(getAppVersionResponseData.getVersion().getVersionNum());
                // Carriage returns become newlines, so "a\r\nb" shows as "a", a blank line, then
                // "b".
                String replace = getAppVersionResponseData.getVersion().getVersionDesc().replaceAll("\r", "\n");
                tv_context.setText(replace);
                return true;
            }
        } catch (Exception e) {
        }

        return false;

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btn_download) {
            // Taps within 400 ms are debounced.
            AntiShakeUtils.exectue(context, v, 400L, TimeUnit.MILLISECONDS, new AntiShakeUtils.AntiShakeCallBack() {
                @Override
                public void callBack() {
                    if (downloadTask == null) {
                        startDownload();
                    }
                }
            });
        } else if (id == R.id.rb_progress) {
            AntiShakeUtils.exectue(context, v, 400L, TimeUnit.MILLISECONDS, new AntiShakeUtils.AntiShakeCallBack() {
                @Override
                public void callBack() {
                    // Resuming clears the pause flag and builds a fresh task through startDownload
                    // instead of restarting the old one.
                    if (!downloadTask.isPaused) {
                        downloadTask.pauseDownload();
                        tv_progress.setText("暂停下载" + progress + "%");
                    } else {
                        downloadTask.isPaused = false;
                        startDownload();
                    }

                }
            });
        } else if (id == R.id.iv_close) {
            //取消下载
            if (downloadTask != null){
                downloadTask.cancelDownload();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * 开始下载
     */
    public void startDownload() {
        downloadTask = new DownloadTask(new DownloadListener() {
            @Override
            public void onProgress(int progress1) {
                // A finished transfer shows 99% so the bar never reads complete before the MD5
                // check; for example, 100 is shown as 99.
                if (progress1 == 100) {
                    progress1 = 99;
                }
                progress = progress1;
                tv_progress.setText(String.format(context.getResources().getString(R.string.pause_percent), progress1 + "%"));
                rb_progress.setProgress(progress1);
            }

            @Override
            public void onSuccess() {
                // The whole file is hashed off the UI thread, and the result is handed back
                // through the handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        streamMD5 = MD5.getStreamMD5(apkFiles.getAbsolutePath());
                        AppLogger.e(TAG, "streamMD5  " + streamMD5);
                        handler.sendEmptyMessage(200);
                    }
                }).start();

            }

            @Override
            public void onFailed() {
                // A failure only dismisses the dialog; the file is left in place here.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onPaused() {
            }

            @Override
            public void onCanceled() {
            }
        }, apkFiles);

        // The views switch to progress mode after the start; the first start shows 0%, and a
        // resume shows the last value.
        downloadTask.execute(getAppVersionResponseData.getVersion().getDownloadUrl());
        btn_download.setVisibility(View.GONE);
        rb_progress.setVisibility(View.VISIBLE);
        tv_progress.setVisibility(View.VISIBLE);
        tv_progress.setText(String.format(context.getResources().getString(R.string.updating_percent), progress + "%"));
        rb_progress.setProgress(progress);
    }

    /**
     * Dismisses only when the dialog exists and is showing, so calling it early or twice has no
     * effect.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface FinishDownLoadListener {
        void finishDownLoad();
    }
}
