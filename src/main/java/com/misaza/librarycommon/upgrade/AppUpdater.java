/*
 * Checks the server for a newer app build and decides from its force flag and cached history
 * whether to show the upgrade dialog. It then installs the APK that the dialog downloads.
 * checkUpdate posts to the version endpoint, handles the reply on an OkHttp thread and stores the
 * parsed result in the static versionData. From there it either finishes through
 * HotFixUtils.checkHotFixUpdate and the callback, or switches to the UI thread to show
 * VersionDialog. A finished download lands in the static apkFile, and the install flow requests
 * the unknown-sources permission if needed before launching the system installer. The Activity
 * from Builder must be set before any dialog, toast or install path runs.
 */
package com.misaza.librarycommon.upgrade;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.misaza.basiclib.http.ProxyUtils;
import com.misaza.basiclib.http.SslUtils;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;
import com.misaza.basiclib.http.interceptor.logging.Level;
import com.misaza.basiclib.http.interceptor.logging.LoggingInterceptor;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.VersionDialog;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.DeviceId;
import com.meituan.android.walle.WalleChannelReader;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.AppLogger;
import unnamed.RequestInterceptor;
import unnamed.CacheStore;
import com.misaza.basiclib.http.interceptor.BaseInterceptor;
import unnamed.PermissionUtils;
import com.misaza.basiclib.http.cookie.CookieJarImpl;
import unnamed.ToastHelper;
import com.google.gson.reflect.TypeToken;

public class AppUpdater {
    /**
     * This field is static so it outlives the instance. The dialog's download listener sets it,
     * and installDownloadedApk reuses it, rebuilding the path only while it is still null.
     */
    private static File apkFile;
    private static final String TAG = "update";

    /**
     * Built once at class initialization from the Base_Url config entry, so later config changes
     * in the same process are not seen.
     */
    private static String appVersionUrl = AppConfig.getConfig("Base_Url") + "config/appVersion";

    public interface UpdateCallback {
        void onComplete();
    }

    private String mostNewVersionName;
    /**
     * Holds the static result of the last parsed version query. Both APK path helpers read its
     * version number, so they need checkUpdate to have stored a response first.
     */
    private static AppVersionDataBean versionData;
    /**
     * 604800000 ms equals 7 × 24 × 3600 × 1000. It is the minimum gap before case 0 offers the
     * same version again.
     */
    public static final Long ONE_WEEK_MILLIS = Long.valueOf(604800000);
    public final static int REQUEST_CODE_PERMISSION = 100;
    /**
     * Request code for the unknown-sources settings screen, which the hosting Activity receives in
     * onActivityResult when the user comes back.
     */
    public static final int REQUEST_CODE_UNKNOWN_SOURCES = 301;

    private VersionDialog updateDialog;
    public Activity activity;
    /**
     * Checked against the literal update_settinf, which marks a check the user started and gives
     * toast feedback. Any other value, including null, takes the automatic branch.
     */
    public String updateFlag;
    private Context context;


    /**
     * Uses an empty Builder, leaving activity and updateFlag null.
     */
    public AppUpdater() {
        this(new AppUpdater.Builder());
    }

    /**
     * This is the location used from Android 10 on, the app-specific external directory. For
     * server version 2.1.0 the path is <external files dir>/downLoad/<prefix>-2.1.0.apk.
     */
    private File getAppExternalApkFile() {
        return new File(AppContextHolder.getContext().getExternalFilesDir(null).getAbsolutePath(),
                "downLoad/HeroMys-" + versionData.getVersion().getVersionNum() + ".apk");
    }

    /**
     * This is the location used below Android 10, the shared external storage root, with the same
     * file name as getAppExternalApkFile.
     */
    @AndroidPermission(
            value = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE},
            initMedia = false
    )
    private File getPublicApkFile() {
        return new File(android.os.Environment.getExternalStorageDirectory(),
                "downLoad/HeroMys-" + versionData.getVersion().getVersionNum() + ".apk");
    }

    /**
     * Returns silently when there is no file, so a missing download never reaches the installer.
     */
    private void installApk(File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        // From Android 7 on, the APK is shared through FileProvider under the authority
        // <package>.fileprovider, and the installer is granted read permission. That authority has
        // to match the provider registered for the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                    apkFile);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // The key embeds the running version name; for example, while 2.0.0 runs it is
        // isFirstJump2.0.0. The flag is written just before the installer starts.
        CacheStore.getInstance().putBoolean("isFirstJump" + CommonUtils.getVersionName(), true);
        activity.startActivity(install);
    }

    /**
     * From Android 8 on, each app needs permission to install unknown apps. Without it this method
     * only opens that settings page and does not install when the user returns.
     * installDownloadedApk can be called at that point and reuses the static apkFile.
     */
    private void checkInstallPermissionAndInstall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PackageManager packageManager = context.getPackageManager();
            boolean hasInstallPermission = packageManager.canRequestPackageInstalls();
            if (!hasInstallPermission) {
                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                activity.startActivityForResult(intent, REQUEST_CODE_UNKNOWN_SOURCES);
            } else {
                //直接安装
                installApk(apkFile);
            }
        } else {
            //直接安装
            installApk(apkFile);
        }
    }

    private void showUpdateDialog() {
        // The listener runs when VersionDialog finishes downloading. It stores the file in the
        // static field before the install check, so a later installDownloadedApk finds the same
        // file.
        updateDialog = new VersionDialog(activity, versionData, new VersionDialog.ApkDownloadListener() {
            @Override
            public void onDownloaded(File file) {
                apkFile = file;
                checkInstallPermissionAndInstall();
            }
        });
        updateDialog.showDialog();
    }

    /**
     * Everything after enqueue runs asynchronously, and onComplete may fire on an OkHttp thread or
     * the UI thread depending on the path. The paths that show the dialog do not call onComplete
     * here, and neither does a user-started check whose force flag is 2.
     */
    public void checkUpdate(@org.jetbrains.annotations.NotNull UpdateCallback callback) {
        Map<String, String> headerMap = new HashMap<>();
        // The channel read from the APK becomes the market header. An empty channel falls back to
        // hero, and channel_360 is renamed before sending.
        String channel = WalleChannelReader.getChannel(AppContextHolder.getContext());
        if (TextUtils.isEmpty(channel)) {
            channel = "hero";
        }
        if ("channel_360".equals(channel)) {
            channel = "qihu360";
        }
        // All request data travels in these headers, which BaseInterceptor attaches; the POST body
        // below stays empty. A missing version name is sent as 1.0.0.
        headerMap.put("source", "android");
        headerMap.put("market", channel);
        headerMap.put("version", TextUtils.isEmpty(CommonUtils.getVersionName()) ? "1.0.0" : CommonUtils.getVersionName());
        headerMap.put("devCode", DeviceId.getIdentify());
        headerMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));

        BaseInterceptor headerInterceptor = new BaseInterceptor(headerMap);
        SslUtils.SslParams sslParams = SslUtils.createDefault();

        // A new client is built on every check, with a cookie jar persisted through the
        // application context and the default SSL parameters from SslUtils.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(context)))
                .addInterceptor(headerInterceptor)
                .addInterceptor(new RequestInterceptor())
                .sslSocketFactory(sslParams.socketFactory, sslParams.trustManager)
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .logType(Log.INFO)
                        .requestTag("Request")
                        .responseTag("Response")
                        .addHeader("log-header", "I am the update request header.")
                        .build());

        // Connects and writes time out after 20 seconds, while reads keep OkHttp's default
        // timeout. The pool keeps up to 8 idle connections for 15 seconds each.
        OkHttpClient.Builder clientBuilder = builder.connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        ProxyUtils.applyProxyBypass(clientBuilder);
        OkHttpClient okHttpClient = clientBuilder.build();

        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), "");
        Request request = new Request.Builder()
                .url(appVersionUrl)
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure still runs the hot-fix check and completes the callback, so
                // the caller is not left waiting on an unreachable server.
                AppLogger.i(TAG, "onFailure: " + e.getMessage());

                HotFixUtils.checkHotFixUpdate();
                callback.onComplete();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AppLogger.i(TAG, response.protocol() + " " + response.code() + " " + response.message());
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    TimeBasicResponse<AppVersionDataBean> data;
                    try {
                        // Malformed JSON becomes null, so it follows the same path as an empty
                        // reply.
                        data = gson.fromJson(response.body().string(),
                                new TypeToken<TimeBasicResponse<AppVersionDataBean>>() {
                                }.getType());
                    } catch (JsonParseException e) {
                        data = null;
                    }
                    if (data == null) {
                        HotFixUtils.checkHotFixUpdate();
                        callback.onComplete();
                        return;
                    }
                    versionData = data.getData();
                    // Any of these counts as nothing to install: a missing data object, a missing
                    // version object, or needUpdate() returning false.
                    if (versionData == null || versionData.getVersion() == null || !versionData.needUpdate()) {
                        // Only a user-started check reports that the app is up to date. The toast
                        // is posted to the UI thread because this callback runs on an OkHttp
                        // thread.
                        if ("update_settinf".equals(updateFlag)) {
                            //点击自动提示已经时最新的
                            ThreadUtils.runOnUiThread(() -> {
                                ToastHelper.showShort(activity.getText(R.string.check_version_hint));
                            });
                        }

                        HotFixUtils.checkHotFixUpdate();
                        callback.onComplete();

                        //删除安装包
                        File file = null;
                        // Runs after onComplete and deletes the APK whose name matches the running
                        // version; for example, while 2.1.0 runs it removes
                        // downLoad/<prefix>-2.1.0.apk. Below Android 10 the shared-storage copy is
                        // touched only if write permission is already granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            file = new File(AppContextHolder.getContext().getExternalFilesDir(null).getAbsolutePath(),
                                    "downLoad/HeroMys-" + CommonUtils.getVersionName() + ".apk");
                        } else if (PermissionUtils.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            file = new File(Environment.getExternalStorageDirectory(),
                                    "downLoad/HeroMys-" + CommonUtils.getVersionName() + ".apk");
                        }
                        if (file != null && file.exists()) {
                            file.delete();
                        }
                        return;
                    }

                    // The force flag picks the behaviour. 0 means the dialog is throttled, 1 means
                    // it always shows, and 2 means nothing is shown.
                    int isForceUpdate = versionData.getVersion().getIsForce();
                    if ("update_settinf".equals(updateFlag)) {
                        //点击自动检测到最新的需要更新
                        ThreadUtils.runOnUiThread(() -> {
                            // For a user-started check only 2 suppresses the dialog; 0 and 1 both
                            // show it at once and skip the weekly throttle.
                            if (isForceUpdate == 2) {
                                //说明并没有更新
                                ToastHelper.showShort(activity.getText(R.string.check_version_hint));
                            } else {
                                //显示提示弹窗
                                ThreadUtils.runOnUiThread(() -> showUpdateDialog());
                            }
                        });
                    } else {
                        //自动检测到需要升级
                        ThreadUtils.runOnUiThread(() -> {
                            // The switch covers only 0, 1 and 2, so any other value shows no
                            // dialog and never calls onComplete.
                            switch (isForceUpdate) {
                                // The dialog appears when the server version differs from the last
                                // one offered, or when a week has passed since it was last shown.
                                // For example, if 2.1.0 was shown at time T and the server still
                                // returns 2.1.0 at T plus 259200000 ms (three days), that is below
                                // 604800000, so the check just completes.
                                case 0:
                                    //把记录的版本号和网络请求的版本号做比较，决定是否显示升级弹窗
                                    try {
                                        String newVersionName = versionData.getVersion().getVersionNum();
                                        // With nothing stored, the installed versionName is the
                                        // default, so a server version equal to the running build
                                        // counts as already offered.
                                        mostNewVersionName = CacheStore.getInstance().getString(Constants.MOST_NEW_VERSIO_NNAME,
                                                AppContextHolder.getContext().getPackageManager()
                                                        .getPackageInfo(AppContextHolder.getContext().getPackageName(), 0).versionName);
                                        // This is a plain string comparison, so any difference
                                        // counts as a new version, whether it is older or newer.
                                        if (!newVersionName.equals(mostNewVersionName)) {
                                            //说明又新添加了版本内容，就显示出来
                                            showUpdateDialog();

                                            //存储版本号和当前时间
                                            CacheStore.getInstance().putString(Constants.MOST_NEW_VERSIO_NNAME, newVersionName);
                                            // Saving both the version and the time after showing
                                            // the dialog keeps the next automatic check within
                                            // seven days silent.
                                            CacheStore.getInstance().putLong(Constants.SHOW_DIALOG_TIME, System.currentTimeMillis());
                                        } else {
                                            long currentTimeMillis = System.currentTimeMillis();
                                            if (currentTimeMillis - CacheStore.getInstance().getLong(Constants.SHOW_DIALOG_TIME) >= ONE_WEEK_MILLIS) {
                                                //显示提示弹窗
                                                showUpdateDialog();

                                                //更新弹窗显示的时间
                                                CacheStore.getInstance().putLong(Constants.SHOW_DIALOG_TIME, currentTimeMillis);
                                                CacheStore.getInstance().putString(Constants.MOST_NEW_VERSIO_NNAME, newVersionName);
                                            } else {
                                                HotFixUtils.checkHotFixUpdate();
                                                callback.onComplete();
                                            }
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                // For a forced update the dialog shows on every automatic check,
                                // and neither the hot-fix check nor onComplete runs.
                                case 1:
                                    //显示提示弹窗
                                    showUpdateDialog();
                                    break;
                                case 2:
                                    //说明并没有更新
                                    HotFixUtils.checkHotFixUpdate();
                                    callback.onComplete();
                                    break;
                            }
                        });
                    }
                } else {
                    // A non-2xx status is handled like a network failure: the hot-fix check runs,
                    // then the callback completes.
                    HotFixUtils.checkHotFixUpdate();
                    callback.onComplete();
                }
            }
        });
    }

    /**
     * Clearing the field after dismissing makes repeated calls harmless.
     */
    public void dismissDialog() {
        if (updateDialog != null) {
            updateDialog.dismissDialog();
            updateDialog = null;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    //安装apk
    public void installDownloadedApk() {
        // Rebuilds the path only when no download was recorded in this process. It uses the same
        // location rule as the cleanup in checkUpdate and needs versionData to be set already.
        if (apkFile == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                apkFile = getAppExternalApkFile();
            } else {
                apkFile = getPublicApkFile();
            }
        }

        // installApk skips the install if the rebuilt file does not exist.
        installApk(apkFile);
    }

    /**
     * 转换为builder的方式，方便修改参数配置并使用
     */
    public AppUpdater.Builder toBuilder() {
        // The new Builder copies this instance's activity and flag, so one value can be changed
        // before building another updater.
        return new AppUpdater.Builder(this);
    }

    /**
     * context always comes from the application holder and serves the FileProvider, the package
     * manager and the cookie store. The Activity is used only to start screens and show UI.
     */
    public AppUpdater(final AppUpdater.Builder builder) {
        context = AppContextHolder.getContext();
        this.activity = builder.activity;
        this.updateFlag = builder.flag;
    }

    /**
     * Builder类
     */
    public static class Builder {
        public Activity activity;
        public String flag;

        public Builder() {
            this.activity = activity;
            this.flag = flag;
        }

        /**
         * 显式生成AppUpdater对象
         */
        public AppUpdater build() {
            return new AppUpdater(this);
        }

        public Builder setActivity(Activity mActivity) {
            this.activity = new WeakReference<Activity>(mActivity).get();
            return this;
        }

        public Builder setFlag(String flag) {
            this.flag = flag;
            return this;
        }

        Builder(AppUpdater appUpdater) {
            this.activity = appUpdater.activity;
            this.flag = appUpdater.updateFlag;
        }
    }
}
