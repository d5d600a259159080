/*
 * Checks the server for a newer app version and guides the user through downloading and installing
 * it. An instance is made through Builder with an activity and an optional flag. checkVersion
 * posts device and channel data with its own OkHttp client, and its background callback hops to
 * the UI thread to show a toast, show a VersionDialog, or fall back to
 * HotFixUtils.checkHotFixVersion. When the dialog finishes a download, installApkWithPermission
 * checks the unknown-sources permission on Android 8+ and hands the file to the system installer.
 * The download path and the last server answer live in static fields, so every instance sees the
 * latest ones.
 */
package com.misaza.librarycommon.upgrade;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.http.HttpsUtils;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.http.cookie.CookieJarImpl;
import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;
import com.misaza.basiclib.http.interceptor.BaseInterceptor;
import com.misaza.basiclib.http.interceptor.CacheInterceptor;
import com.misaza.basiclib.http.interceptor.logging.Level;
import com.misaza.basiclib.http.interceptor.logging.LoggingInterceptor;
import unnamed.AppConfig;
import unnamed.AppLogger;
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import unnamed.ToastHelper;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.VersionDialog;
import com.misaza.librarycommon.utils.DeviceId;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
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
import okhttp3.internal.platform.Platform;

public class UploadUtils {
    private final static String TAG = "update";
    /**
     * Compared only with the literal update_settinf, which marks a check started by the user and
     * brings toasts. Any other value, null included, takes the automatic path with force levels
     * and the seven-day reminder.
     */
    public String updateFlag;
    private VersionDialog versionDialog;
    public Activity mActivity;
    private String mVersionName;
    private Context mContext;
    /**
     * Static and shared by all instances. It is set by initAPKDir, by installApk() when still
     * null, and by checkVersion when no update is found; the install methods read it.
     */
    private static File apkFiles;
    /**
     * Holds the latest parsed server answer. It is stored by the network callback and read later
     * on the UI thread by the switch and by showDialog, so a newer response replaces what a
     * pending dialog will use.
     */
    private static AppVersionDataBean appVersionDataBean;
    private static String updateUrl;
    static {
        // Built once when the class loads, so the Base_Url config must be available before
        // UploadUtils is first touched, and later changes to it are not seen.
        updateUrl = AppConfig.getConfig("Base_Url") + "config/appVersion";
    }

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the L suffix keeps the product in long arithmetic.
     */
    public static final Long CYCLE_TIME = 7 * 24 * 60 * 60 * 1000L;// 7天的周期

    /**
     * 基础权限请求值
     */
    public final static int BASIC_PERMISSION_REQUEST_CODE = 100;
    /**
     * Request code for the unknown-sources settings screen; its result comes back to mActivity's
     * onActivityResult under 301.
     */
    public final static int INSTALL_APP_PROGRESS = 301;


    /**
     * Uses an empty Builder, leaving mActivity and updateFlag null, which sends checkVersion down
     * the automatic path.
     */
    public UploadUtils()  {
        this(new Builder());
    }
    public UploadUtils(Builder builder) {
        // Always the application-wide context from AppContextHolder. It is used for package and
        // FileProvider lookups, while mActivity starts activities and reads strings.
        this.mContext = AppContextHolder.getContext();
        this.mActivity = builder.activity;
        this.updateFlag = builder.updateFlag;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Copies this instance's activity and flag into a Builder, so a caller can change one and
     * build a new instance.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }


    public static class Builder {
        public Activity activity;
        public String updateFlag;

        /**
         * The assignments copy the fields onto themselves, so both stay null until the setters
         * run.
         */
        public Builder() {
            this.activity = activity;
            this.updateFlag = updateFlag;
        }

        Builder(UploadUtils uploadUtils) {
            this.activity = uploadUtils.mActivity;
            this.updateFlag = uploadUtils.updateFlag;
        }

        public Builder setActivity(Activity activity) {
            final WeakReference<Activity> tWeakReference = new WeakReference<>(activity);
            this.activity = tWeakReference.get();
            return this;
        }

        public Builder setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
            return this;
        }


        public UploadUtils build() {
            return new UploadUtils(this);
        }
    }


    /**
     * Builds a new OkHttpClient on every call, with persistent cookies, cache and logging
     * interceptors, and 20-second connect and write timeouts. It then enqueues the request, so the
     * answer arrives on an OkHttp worker thread and every UI step below is posted with
     * ThreadUtils.runOnUiThread.
     */
    public void checkVersion() {
        Map<String, String> params = new HashMap<>();
        String channel = getChannel();
        params.put("source", "android");
        // The 360 build's channel name is sent as qihu360, and an empty version name falls back to
        // 1.0.0.
        params.put("market", channel.equals("channel_360") ? "qihu360" : channel);
        params.put("version", TextUtils.isEmpty(GlobalUtil.getVersionName()) ? "1.0.0" : GlobalUtil.getVersionName());
        params.put("devCode", DeviceId.getIdentify());

        // The device and channel values go to BaseInterceptor rather than into the request, whose
        // form body is posted empty.
        BaseInterceptor baseInterceptor = new BaseInterceptor(params);
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(mContext)))
                .addInterceptor(baseInterceptor)
                .addInterceptor(new CacheInterceptor(mContext))
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .addInterceptor(new LoggingInterceptor.Builder()//构建日志拦截器
                        .loggable(false) //是否开启日志打印
                        .setLevel(Level.BASIC) //打印的等级
                        .log(Platform.INFO) // 打印类型
                        .request("Request") // request的Tag
                        .response("Response")// Response的Tag
                        .addHeader("log-header", "I am the update request header.")// 添加打印头, 注意 key 和 value 都不能是中文
                        .build()
                )
                //其他配置
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        OkHttpClient okHttpClient = builder.build();
        final Request request = new Request.Builder()
                .url(updateUrl)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), ""))
                .build();
        // Every path that offers no app update ends in a hot-fix check: transport failure, non-2xx
        // status, unparsable body, no update, or force level 2.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.e(TAG, "onFailure: "+e.getMessage());
                //检查热修复版本
                HotFixUtils.checkHotFixVersion();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AppLogger.e(TAG, response.protocol() + " " + response.code() + " " + response.message());
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<TimeBasicResponse<AppVersionDataBean>>() {
                    }.getType();
                    TimeBasicResponse<AppVersionDataBean> result;
                    try {
                        // Only JsonParseException is caught. Gson returns null for an empty body,
                        // which the null check below also routes to the hot-fix check.
                        result = gson.fromJson(response.body().string(), type);
                    } catch (JsonParseException e) {
                        result = null;
                    }
                    if (result == null) {
                        //请求失败 检查热修复版本
                        HotFixUtils.checkHotFixVersion();
                        return;
                    }
                    appVersionDataBean = result.getData();
                    // An update is offered only when the data, its version object and needUpdate()
                    // all agree; otherwise the else branch treats the app as up to date.
                    if (appVersionDataBean != null && appVersionDataBean.getVersion() != null && appVersionDataBean.needUpdate()) {
                        // 是否强制更新
                        int is_force = appVersionDataBean.getVersion().getIsForce();
                        // On a manual check, level 2 only shows the check_version_hint toast and
                        // every other level shows the dialog; the seven-day rule is skipped.
                        if ("update_settinf".equals(updateFlag)) {
                            ThreadUtils.runOnUiThread(() -> {
                                //主动检测版本
                                if (is_force == 2) {
                                    ToastHelper.showShort(mActivity.getText(R.string.check_version_hint));
                                } else {
                                    //需要展示弹窗来提示是否进行版本更新
                                    ThreadUtils.runOnUiThread(() -> UploadUtils.this.showDialog());
                                }
                            });
                        } else {
                            ThreadUtils.runOnUiThread(() -> {
                                // On an automatic check, the force level decides: 0 reminds at
                                // most once per new version or per seven days, 1 shows the dialog
                                // every time, 2 skips the app update and checks hot fixes, and
                                // other values do nothing.
                                switch (is_force) {
                                    case 0:
                                        try {
                                            String version = appVersionDataBean.getVersion().getVersionNum();
                                            // The last offered version is cached. Until one is
                                            // cached, the installed versionName is the default, so
                                            // the first differing server version counts as new.
                                            mVersionName = CacheStore.getInstance().getString(Constants.MOST_NEW_VERSIO_NNAME, AppContextHolder.getContext().getPackageManager().getPackageInfo(AppContextHolder.getContext().getPackageName(), 0).versionName);
                                            // Example: cached 2.0.0 and server 2.1.0 differ, so
                                            // the dialog shows and 2.1.0 plus the current time are
                                            // stored. A later check that gets 2.1.0 again falls to
                                            // the time rule.
                                            if (!version.equals(mVersionName)) {
                                                //有新版本
                                                showDialog();
                                                CacheStore.getInstance().put(Constants.MOST_NEW_VERSIO_NNAME, version);
                                                CacheStore.getInstance().put(Constants.SHOW_DIALOG_TIME, System.currentTimeMillis());
                                            } else {
                                                //版本未变 距上次提示已满七天则再提示一次
                                                long currentTime = System.currentTimeMillis();
                                                // Example: if the dialog was last shown at t, a
                                                // check at t + 604,800,000 ms or later shows it
                                                // again and stores the new time; one ms earlier
                                                // stays silent.
                                                if ((currentTime - CacheStore.getInstance().getLong(Constants.SHOW_DIALOG_TIME)) >= CYCLE_TIME) {
                                                    //此处显示
                                                    showDialog();
                                                    CacheStore.getInstance().put(Constants.SHOW_DIALOG_TIME, currentTime);
                                                    CacheStore.getInstance().put(Constants.MOST_NEW_VERSIO_NNAME, version);
                                                }
                                            }
                                        } catch (PackageManager.NameNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case 1:
                                        showDialog();
                                        break;
                                    case 2:
                                        //检查热修复版本
                                        HotFixUtils.checkHotFixVersion();
                                        break;
                                    default:
                                        break;
                                }
                            });
                        }
                    } else {
                        if ("update_settinf".equals(updateFlag)) {
                            ThreadUtils.runOnUiThread(() -> ToastHelper.showShort(mActivity.getText(R.string.check_version_hint)));
                        }
                        //无更新，删除升级包 检查热修复版本
                        HotFixUtils.checkHotFixVersion();
                        // With nothing to install, a package left at the fixed download path is
                        // deleted, and apkFiles now points at that path.
                        apkFiles = new File(Environment.getExternalStorageDirectory(), "downLoad/HeroBoxNew.apk");
                        if (apkFiles.exists()) {
                            apkFiles.delete();
                        }
                    }
                } else {
                    //请求失败 检查热修复版本
                    HotFixUtils.checkHotFixVersion();
                }
            }
        });
    }

    @AndroidPermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private void showDialog() {

        // initAPKDir must succeed first because the dialog receives apkFiles' absolute path as its
        // download target; if it fails, no dialog appears.
        if (initAPKDir()) {
            versionDialog = new VersionDialog(
                    mActivity,
                    apkFiles.getAbsolutePath(),
                    appVersionDataBean,
                    new VersionDialog.FinishDownLoadListener() {
                        @Override
                        public void finishDownLoad() {
                            installApkWithPermission();
                        }
                    });
            versionDialog.showVersionDialog();
        }
    }

    /**
     * Creates downLoad under external storage and an empty HeroBoxNew.apk there if missing, then
     * points apkFiles at it. mkdir's result is not checked, so a missing directory shows up as
     * createNewFile throwing and the method returning false.
     */
    private static boolean initAPKDir() {
        try {
            File downloadDir = new File(Environment.getExternalStorageDirectory(), "downLoad");
            if (!downloadDir.exists()) {
                downloadDir.mkdir();
            }
            //判断文件是否存在
            apkFiles = new File(downloadDir, "HeroBoxNew.apk");
            if (!apkFiles.exists()) {
                apkFiles.createNewFile();
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * From API 26, installing needs the per-app unknown-sources permission. Without it, the
     * settings screen is opened and nothing is installed in this call.
     */
    final void installApkWithPermission() {
        if (Build.VERSION.SDK_INT >= 26) {
            //兼容android 8.0
            boolean b = mContext.getPackageManager().canRequestPackageInstalls();
            if (b) {//有权限，开始安装应用程序
                installApk(apkFiles);
            } else {//无权限，申请权限
                //请求安装未知应用来源的权限
                Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                mActivity.startActivityForResult(intent, INSTALL_APP_PROGRESS);
            }
        } else {
            installApk(apkFiles);
        }
    }

    /**
     * 安装apk
     *
     * @param file apk 文件
     */
    private void installApk(File file) {
        if (file != null && file.exists()) {
            Intent install_intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 24) {
                // setFlags replaces rather than adds, so each branch sets exactly one flag.
                install_intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
                install_intent.setDataAndType(imageUri, "application/vnd.android.package-archive");
            } else {
                install_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install_intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // A per-version flag is stored just before the installer opens.
            CacheStore.getInstance().putBoolean("isFirstJump" + GlobalUtil.getVersionName(), true);
            mActivity.startActivity(install_intent);
        }
    }

    /**
     * 直接安装已经下载好的apk
     */
    public void installApk() {
        // Falls back to the fixed download path when nothing has set apkFiles yet;
        // installApk(File) then does nothing if the file is missing.
        if (apkFiles == null) {
            apkFiles = new File(Environment.getExternalStorageDirectory(), "downLoad/HeroBoxNew.apk");
        }
        installApk(apkFiles);
    }

    /**
     * Clearing the reference makes repeated calls do nothing.
     */
    public void closeDialog() {
        if (versionDialog != null) {
            versionDialog.closeDialog();
            versionDialog = null;
        }
    }


    /**
     * 获取渠道号
     */
    private String getChannel() {
        // Reads the UMENG_CHANNEL meta-data entry of this app. hero is returned only when the
        // package lookup throws, and a missing key gives null.
        try {
            //获取应用程序的信息, 第二个参数是把meta_data的信息获取下来
            ApplicationInfo appInfo = AppContextHolder.getContext().getPackageManager().
                    getApplicationInfo(AppContextHolder.getContext().getPackageName(), PackageManager.GET_META_DATA);
            String msg = appInfo.metaData.getString("UMENG_CHANNEL");
            return msg;
        } catch (PackageManager.NameNotFoundException e) {
            // 如果没有获取相关信息，它会抛异常
        }
        return "hero";
    }


}
