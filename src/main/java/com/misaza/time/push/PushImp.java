/*
 * Maps the signed-in user's state onto push tags and an alias, and routes tapped push messages to
 * app screens. Tags fall into groups by name: BAND_<gameId> for games with a bound role,
 * FOLLOW_<gameId> for followed games, *_SWITCH for enabled notification kinds, plus ONLINE. Each
 * sync method first fetches the device's current tags. Inside that callback it deletes its own
 * group, then adds the new set, so a tag from an earlier state does not survive. Login and bindTag
 * set the alias, ONLINE, follows and switches; logout clears the alias and every tag. jumpApp
 * starts an activity from a raw message, and jumpPage opens the page a parsed entity names.
 */
package com.misaza.time.push;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.MainActivity;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.NotifySwitchEntity;
import com.misaza.time.profile.entity.RolesTheDetailsBean;
import com.misaza.time.push.entity.PushCustomBean;
import com.misaza.time.push.entity.PushEntity;
import com.misaza.time.push.entity.PushPageTYpe;
import com.misaza.time.userlogin.ui.activity.SplashActivity;
import com.umeng.message.PushAgent;

import java.util.List;

import unnamed.CacheStore;
import unnamed.PushHelper;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class PushImp {

    /**
     * Deletes only the BAND_ tag for one game; it is the single-game counterpart of the full
     * rebuild in setBindGame.
     */
    public static void bindRoleRemove(Context context, int gameId) {
        removeTag(context, "BAND_" + gameId);
    }

    /**
     * With no token it returns before touching any tag.
     */
    public static void bindTag(Context context) {
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            return;
        }

        // The full tag setup runs only while the push_tag_v2 flag reads false.
        boolean versionChange = CacheStore.getInstance().getBoolean("push_tag_v2", false);
        if (!versionChange && !TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            PushHelper.bindUserAlias(context, UserCenter.getInstance().getUserId());
            PushHelper.addTag(context, "ONLINE");
            setFollowGame(context);
            // The server's switch settings arrive asynchronously and are applied through
            // setNotifySwitch.
            requestSwitchState();
        }

    }

    /**
     * Maps a settings option to its *_SWITCH tag: 1 comment, 2 follow, 3 dialog, 4 assistant, 5
     * active. An operateType of 1 adds the tag, and any other value deletes it.
     */
    public static void changeNotifySwitch(Context context, int operateType, int option) {
        String type = "";
        if (option == 1) {//评论
            type = "COMMENT_SWITCH";
        } else if (option == 2) {//关注
            type = "FOLLOW_SWITCH";
        } else if (option == 3) {//对话
            type = "DIALOG_SWITCH";
        } else if (option == 4) {//助手
            type = "ASSISTANT_SWITCH";
        } else if (option == 5) {//运营
            type = "ACTIVE_SWITCH";
        }

        if (operateType == 1) {
            setTag(context, type);
        } else {
            removeTag(context, type);
        }

    }

    public static void followChange(Context context, List<GameConfigResponse> list) {
        // Stale follow tags are removed inside the tag query callback, so the current tag list is
        // known before anything is deleted.
        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, result) -> {
            if (result != null && result.size() > 0) {
                for (String tag : result) {
                    // FOLLOW_SWITCH also contains FOLLOW_ but is a notification switch, so it is
                    // kept. For example, tags FOLLOW_12, FOLLOW_SWITCH and BAND_3 lose only
                    // FOLLOW_12.
                    if (tag.contains("FOLLOW_") && !tag.equals("FOLLOW_SWITCH")) {
                        removeTag(context, tag);
                    }
                }
            }

            // Adds one FOLLOW_<gameId> per game; an empty list leaves the device with no follow
            // tags.
            if (list.size() > 0) {
                for (GameConfigResponse game : list) {
                    setTag(context, "FOLLOW_" + game.getGameId());
                }
            }
        });
    }

    /**
     * Unbinds this user's alias and clears every tag, including ONLINE and the switches, so no tag
     * from the session remains.
     */
    public static void handleLogOut(Context context, String userId) {
        PushHelper.unbindUserAlias(context, userId);
        PushHelper.clearAllTags(context);
    }

    /**
     * Unlike bindTag, this runs every step regardless of the push_tag_v2 flag and the token.
     */
    public static void handleLogin(Context context, String uid) {
        requestSwitchState();
        PushHelper.bindUserAlias(context, uid);
        PushHelper.addTag(context, "ONLINE");
        setFollowGame(context);
    }

    public static void jumpApp(Context context, String message, String type) {
        Log.i("PushCustomSet", "jumpApp: " + message);
        // Looked up before context may be replaced, to tell whether the main screen is already
        // running.
        Activity mainActivity = AppManager.getAppManager().findActivity(MainActivity.class);
        // um_msg messages launch from the topmost activity; when none is alive, nothing is
        // started.
        if (type.equals("um_msg")) {
            context = AppManager.getAppManager().getTopActivity();
            if (context == null) {
                return;
            }
        }

        // When signed out, um_msg is dropped, and other types open the splash screen only when
        // MainActivity is not already running.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            if (type.equals("um_msg")) {
                return;
            } else {
                if (mainActivity != null) {
                    return;
                } else {
                    context.startActivity(new Intent(context, SplashActivity.class));
                }
            }

        } else {
            PushEntity mPushEntity;
            try {
                mPushEntity = GsonUtils.fromJson(message, PushEntity.class);
                Intent pushIntent;
                // channel_msg goes through SplashActivity unless MainActivity already exists;
                // other types always target MainActivity.
                if (type.equals("channel_msg")) {
                    pushIntent = new Intent(context, mainActivity == null ? SplashActivity.class : MainActivity.class);
                } else {
                    pushIntent = new Intent(context, MainActivity.class);
                }

                // The message type travels inside the bean extra, so the receiving activity can
                // tell which source the push came from.
                mPushEntity.setPushType(type);
                pushIntent.putExtra("from", "push");
                pushIntent.putExtra("bean", mPushEntity);
                context.startActivity(pushIntent);
            } catch (Exception exception) {
                context.startActivity(new Intent(context, SplashActivity.class));
            }
        }

        // After a channel_msg, the launching activity is finished so it does not stay in the back
        // stack; um_msg keeps the top activity open.
        if (type.equals("channel_msg") && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void jumpPage(Context context, PushEntity pushEntity) {
        String pageType;
        // go_activity starts the class named in the body; any other value is routed by the page
        // type in the custom JSON.
        String afterOpen = pushEntity.getBody().getAfter_open();
        PushCustomBean bean;
        if (afterOpen.equals("go_activity")) {
            Intent intent = new Intent();
            try {
                // A missing or unlaunchable class throws, and the exception is swallowed, so
                // nothing opens.
                ComponentName componentName = new ComponentName(context, pushEntity.getBody().getActivity());
                intent.setComponent(componentName);
                context.startActivity(intent);
            } catch (Exception e) {
                // target activity could not be started; ignored
            }
        } else {
            String custom = pushEntity.getBody().getCustom();
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            try {
                // A null page type makes the string switch throw, which the outer catch absorbs.
                // Page types without a case here, such as PAGE_SPLASH, start nothing.
                bean = GsonUtils.fromJson(custom, PushCustomBean.class);
                pageType = bean.getPageType();
                switch (pageType) {
                    case PushPageTYpe.PAGE_H5://h5
                        bundle.putString("url", bean.getUrl());
                        intent.setClass(context, InternalTokenWebActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    case PushPageTYpe.PAGE_PRODUCT://商品
                        intent.setClass(context, InternalTokenWebActivity.class);
                        try {
                            // A non-numeric product id only drops these extras; the web activity
                            // still opens without them.
                            intent.putExtra("productId", Integer.valueOf(bean.getProductId()));
                            intent.putExtra("from", "shop");
                        } catch (Exception e) {

                        }
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    case PushPageTYpe.PAGE_POST_DETAIL://帖子详情

                        intent.setClass(context, PostDetailActivity.class);
                        try {
                            // If postId is missing or not a long, PostDetailActivity still starts,
                            // just without a postId extra.
                            long postId = Long.parseLong(bean.getPostId());
                            bundle.putLong("postId", postId);
                        } catch (Exception e) {
                        }
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                }
            } catch (Exception e) {
                // malformed custom payload; ignored
            }


        }
    }


    public static void removeTag(Context context, String tag) {
        PushHelper.deleteTag(context, tag);
    }

    @SuppressLint("CheckResult")
    private static void requestSwitchState() {
        // Fetches the user's notification switches through the schedulers transformer and applies
        // them with the application context, so no caller's context is needed.
        ProfileViewModelFactory.getInstance(BaseApplication.getInstance()).getProfileRepository().
                getNotifySwitch()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        setNotifySwitch(BaseApplication.getInstance(), response.getData());
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors show a toast; other failures end silently
                    // here.
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Rebuilds the BAND_ tags: all existing ones are deleted, then one is added per game whose
     * role has a non-empty bound id. For example, roles for game 3 (bound) and game 7 (unbound)
     * leave only BAND_3.
     */
    public static void setBindGame(Context context, List<RolesTheDetailsBean> list) {

        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, result) -> {
            if (result != null && result.size() > 0) {
                for (String tag : result) {
                    if (tag.contains("BAND_")) {
                        removeTag(context, tag);
                    }
                }
            }
            if (list.size() > 0) {
                for (RolesTheDetailsBean roleAndGame : list) {
                    if (!TextUtils.isEmpty(roleAndGame.getRoleBoundId())) {
                        setTag(context, "BAND_" + roleAndGame.getGameId());
                    }
                }
            }
        });
    }

    private static void setFollowGame(Context context) {
        // The follow list is read from cache before the asynchronous tag query; null entries are
        // skipped when tagging.
        List<GameConfigResponse> followGame = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);

        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, result) -> {
            if (result != null && result.size() > 0) {
                for (String tag : result) {
                    if (tag.contains("FOLLOW_") && !tag.equals("FOLLOW_SWITCH")) {
                        removeTag(context, tag);
                    }
                }
            }
            if (followGame.size() > 0) {
                for (GameConfigResponse game : followGame) {
                    if (game != null) {
                        setTag(context, "FOLLOW_" + game.getGameId());
                    }
                }
            }
        });


    }


    /**
     * Replaces every *_SWITCH tag with the set the entity enables. A field equal to 1 means
     * enabled; any other value leaves that tag off.
     */
    public static void setNotifySwitch(Context context, NotifySwitchEntity entity) {

        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, result) -> {
            if (result != null && result.size() > 0) {
                for (String tag : result) {
                    // Matches any tag containing _SWITCH, including FOLLOW_SWITCH, so all switches
                    // are cleared before being re-added.
                    if (tag.contains("_SWITCH")) {
                        removeTag(context, tag);
                    }
                }
            }
            if (entity.getActivity() == 1) {
                setTag(context, "ACTIVE_SWITCH");
            }
            if (entity.getAssistant() == 1) {
                setTag(context, "ASSISTANT_SWITCH");
            }
            if (entity.getComment() == 1) {
                setTag(context, "COMMENT_SWITCH");
            }
            if (entity.getFollow() == 1) {
                setTag(context, "FOLLOW_SWITCH");
            }
            if (entity.getDialogMsg() == 1) {
                setTag(context, "DIALOG_SWITCH");
            }
            CacheStore.getInstance().getBoolean("push_tag_v2", true);

        });

    }

    /**
     * Shared path for adding tags; only the ONLINE tag in bindTag and handleLogin is added through
     * PushHelper directly.
     */
    public static void setTag(Context context, String tag) {
        PushHelper.addTag(context, tag);
    }


}
