/*
 * Routes a tap to an in-app screen or web page, based on jump data configured on the server. Both
 * static entry points follow the same pattern. When a target needs a login token and none is
 * stored, they start one-tap login, rate-limited by ClickThrottle2, and return without navigating.
 * jumpByEntity chooses between a web page and an activity named by its class, then adds extras for
 * that class. jumpByContentType maps a numeric sub type to a target class and extras. The class
 * holds no state; user data comes from the UserCenter and CacheStore singletons.
 */
package com.misaza.time.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.home.entity.JumpPageEntity;
import com.misaza.time.home.ui.activity.HomeDiscusAreaActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.taskcenter.ui.activity.TaskCenterActivity;
import com.misaza.time.usergrowing.ui.activity.AliMallActivity;
import com.misaza.time.usergrowing.ui.activity.DressDrawActivity;
import com.misaza.time.usergrowing.ui.activity.DressShopActivity;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.usergrowing.ui.activity.LuckyDrawActivity;
import com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity;
import com.misaza.time.userlogin.entity.QuePageBean;
import com.misaza.time.userlogin.utils.LoginUtils;

import unnamed.EventBus;
import unnamed.CacheStore;
import unnamed.ReportCallback;

/**
 * 页面跳转帮助类
 */
public class PageJumpHelper {
    /**
     * Entity types other than 1 and 2 open nothing. The class name from getActName is used both to
     * build the component and as the switch key, so it must be non-null: a switch on a null String
     * throws NullPointerException.
     */
    public static void jumpByEntity(Activity activity, JumpPageEntity jumpPageEntity) {
        // The token gate applies only when the entity sets the flag to 1 and no token is stored.
        // The method returns whether or not the throttle lets the login prompt through, so nothing
        // opens until the user has logged in.
        if (jumpPageEntity.getIsNeedToken() == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            if (ClickThrottle2.tryAcquire()) {
                LoginUtils.oneLogin();
            }
            return;
        }
        // Type 2 always opens the token-aware web activity, using the entity's H5 URL as the "url"
        // extra.
        if (jumpPageEntity.getType() == 2) {
            Intent intent = new Intent(activity, InternalTokenWebActivity.class);
            intent.putExtra("url", jumpPageEntity.getH5Url());
            activity.startActivity(intent);
        } else if (jumpPageEntity.getType() == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // ComponentName takes the package from the activity and the fully qualified class name
            // from the entity. The case labels below only match when that name is spelled exactly
            // the same.
            intent.setComponent(new ComponentName(activity, jumpPageEntity.getActName()));
            switch (jumpPageEntity.getActName()) {
                //帖子详情
                case "com.misaza.time.home.ui.activity.PostDetailActivity":
                    if (jumpPageEntity.getParam() != null) {
                        try {
                            // A postId that does not parse as a long, such as "12a", throws before
                            // the bundle is attached. The detail page then opens without a postId
                            // instead of the jump being aborted.
                            bundle.putLong("postId", Long.parseLong(jumpPageEntity.getParam().getPostId()));
                            intent.putExtras(bundle);
                        } catch (Exception e) {
                            //postId 无法解析时不传参数
                        }
                    }
                    break;
                //话题详情
                case "com.misaza.time.home.ui.activity.HomeDiscusAreaActivity":
                    if (jumpPageEntity.getParam() != null) {
                        // The topicId is already an int on the param, so no parsing can fail here.
                        bundle.putInt("topicId", jumpPageEntity.getParam().getTopicId());
                        intent.putExtras(bundle);
                    }
                    break;
                //勋章
                case "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity":
                    // The medal page gets the cached avatar URL under key SET_HEAD_URL, plus the
                    // name and signature from the login response, with requestType fixed at 1.
                    intent.putExtra("userHeader", CacheStore.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType", 1);
                    break;
                default:
                    //do nothing
                    break;
            }
            // userId is added for every type-1 target, including the default branch, and a null id
            // is sent as an empty string.
            intent.putExtra("userId", UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());
            activity.startActivity(intent);
        }
    }

    /**
     * 根据B端配的内容类型跳转页面
     *
     * @param activity       页面上下文
     * @param contentSubType 跳转类型
     * @param contentId      参数
     * @param h5Url          h5页面链接
     * @param isNeedToken    是否需要token标识
     */
    public static void jumpByContentType(Activity activity, int contentSubType, String contentId, String h5Url, int isNeedToken) {
        // Any exception in a case, for example a contentId of "abc" reaching Long.parseLong or
        // Integer.valueOf, skips startActivity and is only printed. In that case no page opens.
        try {
            Intent intent = new Intent();
            switch (contentSubType) {
                //帖子详情
                case 1:
                    // Unlike jumpByEntity, an unparseable postId here aborts the whole jump
                    // through the outer catch.
                    intent.putExtra("postId", Long.parseLong(contentId));
                    intent.setClass(activity, PostDetailActivity.class);
                    break;
                //H5
                case 2:
                case 6:
                    // The H5 types 2 and 6 check for a token only when the caller passes
                    // isNeedToken 1.
                    if (isNeedToken == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        if (ClickThrottle2.tryAcquire()) {
                            LoginUtils.oneLogin();
                        }
                        return;
                    }
                    // If ObjectUtils.isNotEmpty rejects h5Url, the intent keeps no target and reaches startActivity
                    // like the default case.
                    if (ObjectUtils.isNotEmpty(h5Url)) {
                        //问卷
                        if (h5Url.startsWith("https://survey.example/surveyh5/")) {
                            // Survey links first fetch extra query parameters and open the web
                            // page from the callback. If the fetch never succeeds, nothing opens.
                            ActivityApiHelper.loadQuePage(new ReportCallback<QuePageBean>() {

                                @Override
                                public void onSuccess(QuePageBean response) {
                                    // An empty response opens nothing.
                                    if (ObjectUtils.isNotEmpty(response)) {
                                        String addParam;
                                        // The separator keeps the URL valid: a link ending "page"
                                        // becomes "page?" + paramStr, while one ending "page?id=3"
                                        // becomes "page?id=3&" + paramStr.
                                        if (h5Url.contains("?")) {
                                            addParam = "&";
                                        } else {
                                            addParam = "?";
                                        }
                                        Intent wendaIntent = new Intent(activity, InternalTokenWebActivity.class);
                                        wendaIntent.putExtra("url", h5Url + addParam + response.getParamStr());
                                        activity.startActivity(wendaIntent);
                                    }
                                }
                            });
                            // The return stops the synchronous startActivity below from firing
                            // with an intent that has no target while the request is still
                            // pending.
                            return;
                        }
                        intent.putExtra("url", h5Url);
                        intent.setClass(activity, InternalTokenWebActivity.class);
                    }
                    break;
                //金币商城页面
                case 3:
                    // Cases 3, 4, 5, 10 and 11 require a token regardless of isNeedToken.
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        if (ClickThrottle2.tryAcquire()) {
                            LoginUtils.oneLogin();
                        }
                        return;
                    }
                    intent.setClass(activity, GoldMallActivity.class);
                    break;
                //商品详情页面
                case 4:
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        if (ClickThrottle2.tryAcquire()) {
                            LoginUtils.oneLogin();
                        }
                        return;
                    }
                    // The product page goes through the web activity with productId and
                    // from="shop" but no "url" extra.
                    intent.putExtra("productId", Integer.valueOf(contentId));
                    intent.putExtra("from", "shop");
                    intent.setClass(activity, InternalTokenWebActivity.class);

                    break;
                //幸运转盘
                case 5:
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        if (ClickThrottle2.tryAcquire()) {
                            LoginUtils.oneLogin();
                        }
                        return;
                    }
                    intent.setClass(activity, LuckyDrawActivity.class);
                    break;
                //话题讨论区
                case 7:
                    // Integer.valueOf throws on a non-numeric contentId, so a bad topic id ends in
                    // the outer catch.
                    intent.putExtra("topicId", Integer.valueOf(contentId));
                    intent.setClass(activity, HomeDiscusAreaActivity.class);
                    break;
                //阿里商城
                case 9:
                    // Case 9 opens without any token check.
                    intent.setClass(activity, AliMallActivity.class);

                    break;
                //勋章
                case 10:
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        if (ClickThrottle2.tryAcquire()) {
                            LoginUtils.oneLogin();
                        }
                        return;
                    }
                    // These are the same extras as the medal branch of jumpByEntity, with userId
                    // set here because this method adds no common userId.
                    intent.putExtra("userHeader", CacheStore.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType", 1);
                    intent.putExtra("userId", UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());
                    intent.setClass(activity, MedalOverviewActivity.class);
                    break;
                //任务中心
                case 11:
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        if (ClickThrottle2.tryAcquire()) {
                            LoginUtils.oneLogin();
                        }
                        return;
                    }
                    intent.setClass(activity, TaskCenterActivity.class);
                    break;
                //挂件商店
                case 13:
                    intent.setClass(activity, DressShopActivity.class);
                    // The dress-shop red-dot flag is cleared and false is sent on the default bus
                    // under "profile_red_dot_refresh", before the shop opens.
                    UserCenter.getInstance().showDressShopRed = false;
                    EventBus.getDefault().send(false, "profile_red_dot_refresh");
                    break;
                //金币商城页面
                case 14:
                    // Case 14 opens the same mall as case 3 but skips the token check.
                    intent.setClass(activity, GoldMallActivity.class);
                    break;
                //挂件盲抽
                case 15:
                    intent.setClass(activity, DressDrawActivity.class);
                    break;


                // Unlisted values such as 8 or 12 leave the intent without a target class and
                // still reach startActivity.
                default:
                    break;
            }
            // All cases that break, rather than return, launch from here.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
