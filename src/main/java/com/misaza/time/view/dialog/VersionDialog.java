/*
 * Drives an in-app update prompt. It shows the new version's number and notes, downloads the
 * package into a given file when the user asks, and checks the download's MD5 before notifying the
 * caller. DownloadTask reports progress through a DownloadListener that updates the bar and label.
 * On success, the file's hash is computed on a worker thread and handed to handler, which compares
 * it with the server's value, keeps or deletes the file, and closes the dialog. showVersionDialog
 * must run first, because startDownload and the click handling use the views it looks up.
 */
package com.misaza.time.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.AppLogger;
import com.misaza.time.R;
import com.misaza.time.profile.entity.GetAppVersionResponseData;
import com.misaza.time.utils.AntiShakeUtils;
import com.misaza.time.utils.DownloadListener;
import com.misaza.time.utils.DownloadTask;
import com.misaza.time.utils.HotFixUtils;
import com.misaza.time.utils.MD5;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class VersionDialog implements View.OnClickListener {
    private Dialog dialog;

    private GetAppVersionResponseData getAppVersionResponseData;
    private ImageView iv_close;
    private Button btn_download;
    private ProgressBar rb_progress;
    private TextView tv_verName;
    private TextView tv_context;
    private TextView tv_progress;
    private Context context;

    private DownloadTask downloadTask;
    /**
     * Holds the last percentage reported by the download, capped at 99. It is shown when pausing
     * and used as the starting value when a download is restarted.
     */
    private int progress;


    private File apkFiles;
    private static final String TAG = "update";
    /**
     * Written by the hashing thread before it posts to handler, then read in handleMessage. It
     * stays null until a download has been hashed.
     */
    private String streamMD5;

    Handler handler;

    /**
     * 完成下载执行的操作
     */
    public interface FinishDownLoadListener {
        public void finishDownLoad();
    }

    public VersionDialog(final Context context, String file_url, final GetAppVersionResponseData getAppVersionResponseData, final FinishDownLoadListener finishDownLoadListener) {
        this.context = context;
        apkFiles = new File(file_url);
        this.getAppVersionResponseData = getAppVersionResponseData;
        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // handleMessage, and with it the callback and the dismiss, run on that thread. The message
        // code 200 is never inspected.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only an exact, case-sensitive match with the server's trimmed MD5 calls the
                // listener. A null hash or any mismatch deletes the downloaded file instead.
                if (streamMD5 != null && streamMD5.equals(getAppVersionResponseData.getVersion().getMd5().trim())) {
                    finishDownLoadListener.finishDownLoad();
                } else {
                    //MD5 校验失败，删除下载的文件
                    apkFiles.delete();
                }
                // The dialog is closed whichever way the check went.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
    }

    public void showVersionDialog() {
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_check_version, null);
        // Back presses and outside taps cannot dismiss the dialog, so iv_close is the user's only
        // way out, and a forced update hides that as well.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        tv_verName = inflate.findViewById(R.id.tv_verName);
        tv_context = inflate.findViewById(R.id.tv_context);
        btn_download = inflate.findViewById(R.id.btn_download);
        rb_progress = inflate.findViewById(R.id.rb_progress);
        tv_progress = inflate.findViewById(R.id.tv_progress);
        iv_close = inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        inflate.findViewById(R.id.btn_download).setOnClickListener(this);
        inflate.findViewById(R.id.rb_progress).setOnClickListener(this);
        // The dialog is shown only when the version data could be bound. Otherwise it is built but
        // never displayed.
        if (iniData()) {
            dialog.setContentView(inflate, new LinearLayout.LayoutParams(-1,-1));
            dialog.show();
        }
        // Lets long release notes scroll inside the TextView.
        tv_context.setMovementMethod(ScrollingMovementMethod.getInstance());

    }


    /**
     * Any exception while reading the version fields, for example a missing version object or
     * description, is swallowed and reported as false, which keeps the dialog hidden.
     */
    private boolean iniData() {
        try {

            if (getAppVersionResponseData != null) {
                // An isForce value of 1 marks a mandatory update, so the close button is removed.
                iv_close.setVisibility(getAppVersionResponseData.getVersion().getIsForce() == 1 ? View.GONE : View.VISIBLE);
                //版本号
                tv_verName.setText(getAppVersionResponseData.getVersion().getVersionNum());
                //新版本描述文本
                String versionDesc = getAppVersionResponseData.getVersion().getVersionDesc().replaceAll("\r", "\n");
                tv_context.setText(versionDesc);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_download://点击下载
                // Download taps go through AntiShakeUtils with a 400 ms window. The null check
                // also stops a second tap from starting a parallel download once a task exists.
                AntiShakeUtils.exectue(context, v, 400, TimeUnit.MILLISECONDS,new AntiShakeUtils.AntiShakeCallBack(){
                    @Override
                    public void callBack() {
                        if (downloadTask == null) {
                            startDownload();
                        }
                    }
                });
                break;
            case R.id.iv_close://暂不升级
                // Closing cancels any running download before dismissing, then calls
                // HotFixUtils.checkHotFixVersion.
                if (downloadTask != null) {
                    downloadTask.cancelDownload();//取消下载
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                HotFixUtils.checkHotFixVersion();
                break;
            case R.id.rb_progress://暂停或继续下载
                AntiShakeUtils.exectue(context, v, 400, TimeUnit.MILLISECONDS,new AntiShakeUtils.AntiShakeCallBack(){
                    @Override
                    public void callBack() {
                        // Toggles between pause and resume. Resuming clears isPaused and calls
                        // startDownload, which builds a new DownloadTask for the same file rather
                        // than reusing the old one.
                        if (!downloadTask.isPaused) {
                            downloadTask.pauseDownload();
                            tv_progress.setText("暂停下载" + progress + "%");
                        } else {
                            downloadTask.isPaused = false;
                            startDownload();
                        }
                    }
                });
                break;
        }
    }

    /**
     * 下载
     */
    public void startDownload() {
        downloadTask = new DownloadTask(new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                // The bar stops at 99 while the package is still unverified. For example, a
                // reported 100 is shown as 99% until handleMessage closes the dialog.
                if (progress == 100) {
                    progress = 99;
                }
                // The parameter shadows the field, hence the qualified assignment.
                VersionDialog.this.progress = progress;
                tv_progress.setText(String.format(context.getResources().getString(R.string.pause_percent), progress+ "%"));
                rb_progress.setProgress(progress);
            }

            @Override
            public void onSuccess() {
                // Hashing the whole file runs off the listener's thread, and the result reaches
                // handleMessage through handler.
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
                // A failed download only closes the dialog. The caller is not notified and no file
                // is removed here.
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

        // Starts the task with the server's download URL. The target file was fixed in the
        // constructor.
        downloadTask.execute(getAppVersionResponseData.getVersion().getDownloadUrl());

        // Swaps the download button for the progress bar and label that the pause and resume taps
        // act on. The label starts from the stored progress, which is 0 on the first run.
        btn_download.setVisibility(View.GONE);
        rb_progress.setVisibility(View.VISIBLE);

        tv_progress.setVisibility(View.VISIBLE);
        tv_progress.setText(String.format(context.getResources().getString(R.string.updating_percent), progress+ "%"));
        rb_progress.setProgress(progress);
    }

    public void closeDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
