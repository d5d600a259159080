/*
 * Checks a remote endpoint for a newer app version and runs the upgrade flow. checkVersion posts
 * an empty form request with device and channel headers, parses the reply into the static
 * getAppVersionResponseData, and then, on the UI thread, shows a toast, falls back to
 * HotFixUtils.checkHotFixVersion, or calls showDialog. showDialog goes through SysPermissionAspect
 * with its AndroidPermission annotation, and ShowDialogClosure carries the call on to
 * showDialogBody, which prepares the APK file and opens a VersionDialog. When the download
 * finishes, installApkWithPermission and installApk launch the system installer through mActivity,
 * which must be set through the Builder first.
 */
package com.misaza.time.utils;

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

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.annotation.AndroidPermission;
import com.misaza.basiclib.annotation.SysPermissionAspect;
import com.misaza.basiclib.http.HttpsUtils;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.http.cookie.CookieJarImpl;
import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;
import com.misaza.basiclib.http.interceptor.BaseInterceptor;
import com.misaza.basiclib.http.interceptor.CacheInterceptor;
import com.misaza.basiclib.http.interceptor.logging.Level;
import com.misaza.basiclib.http.interceptor.logging.LoggingInterceptor;
import unnamed.AppLogger;
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import unnamed.ToastHelper;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.app.Constants;
import com.misaza.time.profile.entity.GetAppVersionResponseData;
import com.misaza.time.view.dialog.VersionDialog;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UploadUtils {
    private static final String TAG = "update";
    public static final int BASIC_PERMISSION_REQUEST_CODE = 100;
    private VersionDialog versionDialog;
    private Context mContext = AppContextHolder.getContext();
    //apk下载的位置
    private static File apkFiles;

    /**
     * Static state shared across instances: checkVersion's callback writes it and showDialogBody
     * later reads it, so a second check overwrites the data a pending dialog will use.
     */
    private static GetAppVersionResponseData getAppVersionResponseData;
    /**
     * 安装app进度
     */
    public static final int INSTALL_APP_PROGRESS = 0x12D;

    /**
     * version_check_url
     */
    private static String updateUrl = "https://update.example:25362/config/appVersion";

    public  Activity getActivity() {
        return mActivity;
    }

    public Activity mActivity;
    public String updateFlag;

    private String mVersionName;
    /**
     * Minimum gap between reminders for an optional update: 7 * 24 * 60 * 60 * 1000 = 604,800,000
     * ms, which is seven days.
     */
    public static final Long CYCLE_TIME = 7 * 24 * 60 * 60 * 1000L;//弹框周期

    /**
     * Copies only the activity and the flag; mContext is taken from AppContextHolder, not from the
     * builder.
     */
    public UploadUtils(Builder builder) {
        mActivity = builder.activity;
        this.updateFlag = builder.updateFlag;
    }

    public UploadUtils() {
        this(new Builder());
    }

    /**
     * Returns a builder that starts from this instance's activity and flag, so one setting can be
     * changed and a new instance built.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }


    /**
     * Runs asynchronously and returns at once; every outcome, including failures, ends in a toast,
     * a dialog or a hot-fix check.
     */
    public void checkVersion() {
        //创建一个OKHttpClient
        Map<String, String> headMap = new HashMap<>();
        String market = AppApplication.getChannel();
        headMap.put("source", "android");
        // The "channel_360" channel is reported as "qihu360"; every other channel name is sent
        // unchanged.
        headMap.put("market", market.equals("channel_360") ? "qihu360" : market);
        // An empty version name is reported as "1.0.0", so the header is never blank.
        headMap.put("version", TextUtils.isEmpty(GlobalUtil.getVersionName()) ? "1.0.0" : GlobalUtil.getVersionName());
        headMap.put("devCode", DeviceId.getIdentify());
        BaseInterceptor baseInterceptor = new BaseInterceptor(headMap);
        HttpsUtils.SSLParams sslParams1 = HttpsUtils.getSslSocketFactory();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(mContext)))
                //添加网络拦截器
                .addInterceptor(baseInterceptor)
                //添加缓存拦截器
                .addInterceptor(new CacheInterceptor(mContext))
                //添加https
                .sslSocketFactory(sslParams1.sSLSocketFactory, sslParams1.trustManager)
                .addInterceptor(new LoggingInterceptor
                        .Builder()//构建者模式
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .log(Platform.INFO)
                        .request("Request")
                        .response("Response")
                        .addHeader("log-header", "I am the update request header.")
                        .build())
                //设置连接超时
                .connectTimeout(20, TimeUnit.SECONDS)
                //设置写入超时
                .writeTimeout(20, TimeUnit.SECONDS)
                //设置连接池
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        // The POST carries an empty form body; the server identifies the caller only by the
        // headers that baseInterceptor adds.
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
        String json = "";
        RequestBody body = RequestBody.create(mediaType, json);
        Request request = new Request.Builder()
                .url(updateUrl)
                .post(body)
                .build();
        // OkHttp runs these callbacks on a worker thread, which is why every toast and dialog
        // below is posted through ThreadUtils.runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.e(TAG, "onFailure: " + e.getMessage());
                // A network failure still moves on to the hot-fix check, so the app's startup
                // checks are not stalled by this request.
                HotFixUtils.checkHotFixVersion();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AppLogger.e(TAG, response.protocol() + " " + response.code() + " " + response.message());
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<TimeBasicResponse<GetAppVersionResponseData>>() {
                    }.getType();
                    // The body string can be read only once; the JSON is parsed into the generic
                    // wrapper and its data object is stored for showDialogBody.
                    TimeBasicResponse<GetAppVersionResponseData> response1 = gson.fromJson(response.body().string(), type);
                    getAppVersionResponseData = response1.getData();
                    // No data, no version, or needUpdate() being false are all treated as "up to
                    // date".
                    if (getAppVersionResponseData == null || getAppVersionResponseData.getVersion() == null || !getAppVersionResponseData.needUpdate()) {
                        // Only a check started with the "update_settinf" flag tells the user that
                        // no update exists; automatic checks stay silent.
                        if ("update_settinf".equals(updateFlag)) {
                            ThreadUtils.runOnUiThread(() -> {
                                ToastHelper.showShort(mActivity.getText(R.string.check_version_hint));
                            });
                        }
                        HotFixUtils.checkHotFixVersion();
                        //无需更新时删除之前下载的安装包
                        apkFiles = new File(Environment.getExternalStorageDirectory(), "downLoad/HeroBoxNew.apk");
                        if (apkFiles.exists()) {
                            apkFiles.delete();
                        }
                    } else {
                        //isForce: 0 非强制更新, 1 强制更新, 2 跳过更新
                        int isForce = getAppVersionResponseData.getVersion().getIsForce();
                        // In the "update_settinf" flow a skip value of 2 is shown as "no update",
                        // and any other value opens the dialog without the weekly limit.
                        if ("update_settinf".equals(updateFlag)) {
                            ThreadUtils.runOnUiThread(() -> {
                                if (isForce == 2) {
                                    ToastHelper.showShort(mActivity.getText(R.string.check_version_hint));
                                } else {
                                    ThreadUtils.runOnUiThread(() -> {
                                        showDialog();
                                    });
                                }
                            });
                        } else {
                            ThreadUtils.runOnUiThread(() -> {
                                // Automatic checks choose by isForce: 0 is limited to one reminder
                                // per version or per CYCLE_TIME, 1 always shows, and 2 moves
                                // straight to the hot-fix check.
                                switch (isForce) {
                                    //非强制更新
                                    case 0:
                                        String versionNum = getAppVersionResponseData.getVersion().getVersionNum();
                                        try {
                                            // The last advertised version defaults to the
                                            // installed versionName, so the first time a newer
                                            // version is seen the names differ.
                                            mVersionName = CacheStore.getInstance().getString(Constants.MOST_NEW_VERSIO_NNAME, AppApplication.getInstance()
                                                    .getPackageManager().getPackageInfo(AppApplication.getInstance().getPackageName(), 0).versionName);
                                            // A version not advertised before shows the dialog at
                                            // once and records both the version and the time it
                                            // was shown.
                                            if (!versionNum.equals(mVersionName)) {
                                                showDialog();
                                                CacheStore.getInstance().put(Constants.MOST_NEW_VERSIO_NNAME, versionNum);
                                                CacheStore.getInstance().put(Constants.SHOW_DIALOG_TIME, System.currentTimeMillis());
                                            } else {
                                                long currentTime = System.currentTimeMillis();
                                                long lastShowDialogTime = CacheStore.getInstance().getLong(Constants.SHOW_DIALOG_TIME);
                                                // The same version is shown again only after a full
                                                // cycle: if it was last shown at time T, nothing
                                                // appears before T + 604,800,000 ms.
                                                if (currentTime - lastShowDialogTime >= CYCLE_TIME) {
                                                    showDialog();
                                                    CacheStore.getInstance().put(Constants.SHOW_DIALOG_TIME, currentTime);
                                                    CacheStore.getInstance().put(Constants.MOST_NEW_VERSIO_NNAME, versionNum);
                                                }
                                            }
                                        } catch (PackageManager.NameNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    //强制更新
                                    case 1:
                                        showDialog();
                                        break;
                                    //跳过更新
                                    case 2:
                                        HotFixUtils.checkHotFixVersion();
                                        break;
                                    default:
                                        break;
                                }
                            });
                        }
                    }
                } else {
                    HotFixUtils.checkHotFixVersion();
                }
            }
        });
    }

    /**
     * Built once in the static initializer; showDialogPermission is filled on first use and reused
     * afterwards.
     */
    private static JoinPoint.StaticPart showDialogJoinPoint;
    private static Annotation showDialogPermission;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UploadUtils.java", UploadUtils.class);
        // Describes the execution of showDialog, so the advice receives a join point whose
        // signature names that method.
        showDialogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showDialog", "com.misaza.time.utils.UploadUtils", "", "", "", "void"), 246);
    }

    /**
     * 显示升级对话框，由权限切面包裹后执行
     */
    @AndroidPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private  void showDialog() {
        // Instead of running its body directly, showDialog hands a proceeding join point and its
        // permission annotation to SysPermissionAspect; the body runs only if the advice calls
        // proceed.
        try {
            // This instance serves as both the "this" and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(showDialogJoinPoint, this, this);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            // The order of this array is a contract with ShowDialogClosure.run, which reads index
            // 0 as UploadUtils and index 1 as JoinPoint.
            Object[] state = new Object[]{this, joinPoint};
            ShowDialogClosure closure = new ShowDialogClosure(state);
            // The returned ProceedingJoinPoint calls the closure's run when its proceed method is
            // invoked.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
            Annotation annotation = showDialogPermission;
            // The annotation is looked up once through reflection on the private showDialog method
            // and cached in the static field.
            if (annotation == null) {
                annotation = UploadUtils.class.getDeclaredMethod("showDialog").getAnnotation(AndroidPermission.class);
                showDialogPermission = annotation;
            }

            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including checked ones, without declaring them on
            // showDialog.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the dialog only if the download file can be prepared; otherwise nothing is shown and
     * no error is reported.
     */
    static final void showDialogBody(UploadUtils utils, JoinPoint joinPoint) {
        if (initAPKDir()) {
            utils.versionDialog = new VersionDialog(utils.mActivity, apkFiles.getAbsolutePath(), getAppVersionResponseData, new VersionDialog.FinishDownLoadListener() {
                @Override
                public void finishDownLoad() {
                    // Installation starts only after VersionDialog reports that the download is
                    // complete.
                    utils.installApkWithPermission();
                }
            });
            utils.versionDialog.showVersionDialog();
        }

    }

    /**
     * 初始化下载APK存储的地址
     *
     * @return 是否初始化成功
     */
    private static boolean initAPKDir() {
        // Creates the download folder and an empty target file as needed; any exception yields
        // false instead of propagating.
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "downLoad");
            if (!file.exists())
                file.mkdir();
            // Replaces the shared apkFiles, so the path VersionDialog downloads to is the same one
            // installApk later opens.
            apkFiles = new File(file, "HeroBoxNew.apk");
            if (!apkFiles.exists())
                apkFiles.createNewFile();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查安装未知应用权限
     */
    final void installApkWithPermission() {
        // From API 26 installing needs the per-app unknown-sources grant; older versions install
        // directly.
        if (Build.VERSION.SDK_INT >= 26) {
            if (mContext.getPackageManager().canRequestPackageInstalls()) {
                installApk(apkFiles);
            } else {
                Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                //注意这个是8.0新API
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                // Sends the user to the settings screen with request code INSTALL_APP_PROGRESS;
                // this method does not install after that, so the activity must handle the result.
                mActivity.startActivityForResult(intent, INSTALL_APP_PROGRESS);
            }
        } else {
            installApk(apkFiles);
        }
    }

    /**
     * 安装apk
     *
     * @param file 要安装的apk文件
     */
    private void installApk(File file) {
        // A null or missing file is silently ignored.
        if (file != null && file.exists()) {
            // From API 24 the file is shared as a content Uri through the FileProvider authority
            // "<package>.fileprovider" with a read grant; older versions pass a file Uri and start
            // a new task.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            //判断版本大于等于7.0（安卓的版本）
            if (Build.VERSION.SDK_INT >= 24) {
                //申请临时访问权限
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //把apk相应的Uri传递出去
                Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // A flag keyed by the currently installed version name is recorded before the
            // installer opens.
            CacheStore.getInstance().putBoolean("isFirstJump" + GlobalUtil.getVersionName(), true);
            mActivity.startActivity(intent);
        }
    }

    /**
     * 安装apk
     */
    public void installApk() {
        // Falls back to the fixed path under downLoad when no download was prepared in this
        // process.
        if (apkFiles == null) {
            apkFiles = new File(Environment.getExternalStorageDirectory(), "downLoad/HeroBoxNew.apk");
        }
        installApk(apkFiles);
    }

    /**
     * 关闭弹窗的方法
     */
    public void closeDialog() {
        // Safe to call more than once: the reference is cleared after the dialog is closed, so a
        // second call does nothing.
        if (versionDialog != null) {
            versionDialog.closeDialog();
            versionDialog = null;
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is never checked, so the original throwable escapes
        // as-is; the RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    /**
     * Collects the activity and the update flag; "update_settinf" turns on the user-facing hints
     * in checkVersion.
     */
    public static class Builder {
        public Activity activity;
        public String updateFlag;

        public Builder() {
            this.activity = activity;
            this.updateFlag = updateFlag;
        }

        /**
         * Copy constructor used by newBuilder.
         */
        Builder(UploadUtils uploadUtils) {
            this.activity = uploadUtils.mActivity;
            this.updateFlag = uploadUtils.updateFlag;
        }

        public Builder setActivity(Activity activity) {
            this.activity = new WeakReference<>(activity).get();
            return this;
        }


        public Builder setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
            return this;
        }

        /**
         * Each call creates a separate UploadUtils, but they all share the static APK file and
         * version data.
         */
        public UploadUtils build() {
            return new UploadUtils(this);
        }
    }

}
