/*
 * Drives authorization of a creator account for two platform types, 1 and 2, and decides where a
 * contribution starts. startAuth begins authorization, opening a web OAuth page for type 1 or
 * using the Kwai SDK for type 2. A Kwai success feeds submitAuth, which binds the code on the
 * server, posts the result on the event bus and refreshes the cached account info through
 * fetchAuthUserInfo. startContributeFlow reads a cached task and sends the user to one of four
 * places: authorization, a platform picker, a category dialog or the contribution chooser. The
 * shared singleton's public fields carry state between calls: authFromType is set by startAuth and
 * read in submitAuth, and canOpenChooser is set there and consumed by the next
 * startContributeFlow.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.webactivity.CommonWebViewActivity;
import com.misaza.time.common.webactivity.bean.TaskDetailBean;
import com.misaza.time.taskcenter.entity.AuthUserInfoBean;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.entity.CategoryBean;
import com.misaza.time.taskcenter.ui.activity.AuthorPlatformActivity;
import com.misaza.time.taskcenter.ui.activity.ChooseContributeActivity;
import com.misaza.time.taskcenter.ui.activity.ChooseContributeLiveActivity;
import com.misaza.time.taskcenter.ui.view.dialog.AuthorHintDialog;
import com.misaza.time.taskcenter.ui.view.dialog.CategoryDialog;
import com.misaza.time.usergrowing.entity.CommonBooleanBean;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

import java.util.ArrayList;

public class AuthorLoginManager {

    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile AuthorLoginManager instance;
    public final String tag = "AuthorLoginManager";
    /**
     * Origin of the current authorization, stored by startAuth. The value "notify" makes
     * submitAuth close the chooser gate and post an extra event.
     */
    public String authFromType = "";
    public String contributeFromType = "";
    /**
     * One-shot gate. It is cleared after a "notify" authorization succeeds, so the next
     * startContributeFlow skips the chooser and sets it back to true.
     */
    public boolean canOpenChooser = true;

    public static AuthorLoginManager getInstance() {
        if (instance == null) {
            synchronized (AuthorLoginManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new AuthorLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Binds the auth code on the server. On failure, listeners on "platform_auth" and
     * "single_auth" get a new bean carrying only the platform type, and an error toast is shown.
     * On success they get the submitted bean itself.
     */
    public void submitAuth(AuthorBean bean) {
        ActivityApiHelper.bindAuthPlatform(bean.getAuthCode(), bean.getPlatformType(), new ReportCallback<TimeBasicResponse<CommonBooleanBean>>() {
            @Override
            public void onFailure() {
                AuthorBean authorBean = new AuthorBean();
                authorBean.setPlatformType(bean.getPlatformType());
                EventBus.getDefault().send(authorBean, "platform_auth");
                EventBus.getDefault().send(authorBean, "single_auth");
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_author_error));
            }

            @Override
            public void onSuccess(TimeBasicResponse<CommonBooleanBean> bean1) {
                // Only an authorization that came from "notify" closes the chooser gate.
                // startContributeFlow reopens it on its next call.
                if ("notify".equals(authFromType)) {
                    canOpenChooser = false;
                }
                // Refreshes the cached account info for this platform, always passing 1 as isNew.
                fetchAuthUserInfo(bean.getPlatformType(), 1);
                EventBus.getDefault().send(bean, "platform_auth");
                EventBus.getDefault().send(bean, "single_auth");
                if ("notify".equals(authFromType)) {
                    EventBus.getDefault().send(bean, "platform_auth_notify");
                }
            }
        });
    }

    /**
     * Reads the task cached under "task_detail_bean". A multi-platform task opens the platform
     * picker with type "Contribute". A single-platform task needs an existing authorization for
     * that platform, or else a hint dialog offers startAuth. Parse or cast errors, for example
     * when nothing is cached, end in the empty catch and nothing is shown.
     */
    public void startContributeFlow(Activity context, String contributeFrom) {
        contributeFromType = contributeFrom;
        String taskDetailStr = CacheStore.getInstance().getString("task_detail_bean");
        try {
            TaskDetailBean taskDetailBean = GsonUtils.fromJson(taskDetailStr, TaskDetailBean.class);
            if (taskDetailBean.isMorePlatform()) {
                Intent intent = new Intent(context, AuthorPlatformActivity.class);
                intent.putExtra("type", "Contribute");
                context.startActivity(intent);
            } else {
                // 1 = Douyin, 2 = Kwai
                int platformType = taskDetailBean.getIsDouyin() == 1 ? 1 : taskDetailBean.getIsKwai() == 1 ? 2 : -1;
                // For example, isDouyin 0 and isKwai 1 give 2. Type 1 wins when both flags are 1.
                // When both are 0 the result is -1 and the flow ends with nothing shown.
                if (platformType == -1) return;
                boolean isAuth = false;
                // The task counts as authorized when any entry in its auth list has the same
                // platform type. A missing bean or an empty list counts as not authorized.
                if (ObjectUtils.isNotEmpty(taskDetailBean.getBean()) && ObjectUtils.isNotEmpty(taskDetailBean.getBean().getAuthList())) {
                    for (AuthorBean authBean : taskDetailBean.getBean().getAuthList()) {
                        if (platformType == authBean.getPlatformType()) {
                            isAuth = true;
                            break;
                        }
                    }
                }
                if (!isAuth) {
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .enableDrag(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                        .asCustom(new AuthorHintDialog(context, platformType, () -> {
                            // Authorizing from this dialog passes an empty origin, so a success
                            // here leaves the chooser gate open.
                            AuthorLoginManager.getInstance().startAuth(context, platformType, "");
                        }))
                        .show();
                } else {
                    // Goes on only when the gate is open and neither chooser activity is already
                    // on top. Otherwise the gate is set back to true, so a closed gate blocks
                    // exactly one call.
                    if (canOpenChooser && !(AppManager.getAppManager().getTopActivity() instanceof ChooseContributeActivity) && !(AppManager.getAppManager().getTopActivity() instanceof ChooseContributeLiveActivity)) {
                        int finalPlatformType = platformType;
                        // The task's categories decide whether a category dialog comes before the
                        // chooser. A failed request opens the chooser directly.
                        ActivityApiHelper.loadCategoryList(taskDetailBean.getId(), new ReportCallback<TimeBasicResponse<CategoryBean>>() {
                            @Override
                            public void onSuccess(TimeBasicResponse<CategoryBean> bean1) {
                                ArrayList<String> categories = (ArrayList<String>) bean1.getData().getCategories();
                                // A non-empty list shows the category dialog. An empty list skips
                                // it and opens the chooser directly.
                                if (ObjectUtils.isNotEmpty(categories) && categories.size() > 0) {
                                    new com.lxj.xpopup.XPopup.Builder(context)
                                        .enableDrag(false)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true) 
                                        .asCustom(new CategoryDialog(context, finalPlatformType, new CategoryDialog.CategoryListener() {
                                            @Override
                                            public void onCategorySelected(String s) {
                                                // The top activity is checked again at selection
                                                // time, because it may have changed while the
                                                // request and the dialog were open.
                                                if (AppManager.getAppManager().getTopActivity() instanceof ChooseContributeActivity || AppManager.getAppManager().getTopActivity() instanceof ChooseContributeLiveActivity) {
                                                    return;
                                                }
                                                // Task type 1 opens ChooseContributeActivity, and
                                                // any other type opens the live variant.
                                                Intent intent = taskDetailBean.getType() == 1
                                                        ? new Intent(context, ChooseContributeActivity.class)
                                                        : new Intent(context, ChooseContributeLiveActivity.class);
                                                // The selected category reaches the chooser through
                                                // the static Constants.CATE, set before the activity
                                                // starts.
                                                Constants.CATE = s;
                                                context.startActivity(intent);
                                            }
                                        }, categories))
                                        .show();
                                } else {
                                    if (AppManager.getAppManager().getTopActivity() instanceof ChooseContributeActivity || AppManager.getAppManager().getTopActivity() instanceof ChooseContributeLiveActivity) {
                                        return;
                                    }
                                    Intent intent = taskDetailBean.getType() == 1
                                            ? new Intent(context, ChooseContributeActivity.class)
                                            : new Intent(context, ChooseContributeLiveActivity.class);
                                    context.startActivity(intent);
                                }
                            }

                            @Override
                            public void onFailure() {
                                if (AppManager.getAppManager().getTopActivity() instanceof ChooseContributeActivity || AppManager.getAppManager().getTopActivity() instanceof ChooseContributeLiveActivity) {
                                    return;
                                }
                                Intent intent = taskDetailBean.getType() == 1
                                        ? new Intent(context, ChooseContributeActivity.class)
                                        : new Intent(context, ChooseContributeLiveActivity.class);
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        canOpenChooser = true;
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Caches the loaded account info under DY_AUTH_CONFIG when authType is 1, and under
     * KS_AUTH_CONFIG for any other value. A failure leaves the cache as it was.
     */
    public void fetchAuthUserInfo(int authType, int isNew) {
        ActivityApiHelper.loadAuthUserInfo(authType, isNew, new ReportCallback<TimeBasicResponse<AuthUserInfoBean>>() {
            @Override
            public void onSuccess(TimeBasicResponse<AuthUserInfoBean> bean) {
                CacheStore.saveObject(AppContextHolder.getContext(), authType == 1 ? Constants.DY_AUTH_CONFIG : Constants.KS_AUTH_CONFIG, bean.getData());
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Stores the origin for submitAuth first. Any type other than 1 or 2 does nothing beyond that.
     */
    public void startAuth(Activity context, int iType, String authFrom) {
        authFromType = authFrom;
        if (iType == 1) {
            Intent intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("url", "https://open.douyin.com/platform/oauth/connect?client_key=YOUR_CLIENT_KEY&response_type=code&scope=user_info,data.external.user,live.room.base,live.room.audience&redirect_uri=https://app.example/m/auth");
            context.startActivity(intent);
        } else if (iType == 2) {
            boolean kwaiAppInstalled = CommonUtils.isAppInstalled(context, "com.smile.gifmaker");
            // Login type 1 is chosen when either of the two packages is installed, otherwise type
            // 2.
            boolean isAPPInstalled = kwaiAppInstalled || CommonUtils.isAppInstalled(context, "com.kuaishou.nebula");
            KwaiAuthRequest request = new KwaiAuthRequest.Builder()
                    .setState("state_str")
                    .setAuthMode("code")
                    // 1 = app auth, 2 = H5 auth
                    .setLoginType(isAPPInstalled ? 1 : 2)
                    .setPlatformArray(new String[]{"kwai_app", "nebula_app"})
                    .build();
            // Cancel and failure are only logged. Only a success reaches submitAuth, always with
            // platform type 2.
            KwaiAuthAPI.getInstance().sendRequest(context, request, new ILoginListener() {
                @Override
                public void onCancel() {
                    Log.i("auth", "auth is cancel");
                }

                @Override
                public void onFailed(String s, int i, String s1) {
                    Log.i("auth", "onFailed" + i + ":" + s1);
                }

                @Override
                public void onSuccess(@NonNull InternalResponse internalResponse) {
                    Log.i("auth", "openId is " + internalResponse.getCode());
                    AuthorBean bean = new AuthorBean();
                    bean.setPlatformType(2);
                    // The code is copied only for a non-empty response. Otherwise submitAuth is
                    // called with no code set.
                    if (ObjectUtils.isNotEmpty(internalResponse)) {
                        bean.setAuthCode(internalResponse.getCode());
                    }
                    submitAuth(bean);
                }
            });
        }
    }
}
