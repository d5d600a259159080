/*
 * Shows a bottom sheet of actions for a post: report, delete, edit, block, copy link, download,
 * and four share targets. Which rows are visible depends on ownership, the delete type and the
 * kind of shared content. Callers set the listener, the ownership flags and the share data before
 * showDialog, because showDialog reads them while it builds the view. Clicks go through onClick,
 * which hands delete, download, edit and block decisions back to the ClickListenerInterface and
 * then normally dismisses the sheet. Share clicks go through share, where the SysPermissionAspect
 * runs around the call with the annotation's storage permissions and can proceed into shareBody,
 * which chooses between image sharing and URL sharing.
 */
package com.misaza.librarycommon.ui.dialog.bottommanager;

import unnamed.AppContextHolder;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import unnamed.AppConfig;
import unnamed.ToastHelper;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;
import com.misaza.sharestatistic.ShareApi;
import com.misaza.sharestatistic.entity.SDescription;
import com.misaza.sharestatistic.entity.SImage;
import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.impl.SimpleShareResultListener;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BottomManagerDialog implements View.OnClickListener {
    private static final String TAG = "BottomManagerDialog";
    private TextView tv_report;
    private TextView tv_delete;
    private TextView tv_edit;
    private TextView tv_pull_black;
    private Dialog dialog;
    private Activity context;
    private ClickListenerInterface clickListenerInterface;
    private ReportDialog reportDialog;
    /**
     * showDialog unboxes this with a comparison to 0, so setIsMine must be called with a non-null
     * value first.
     */
    private Integer isMine;
    /**
     * Any value other than 1 switches showDialog to the compact management layout, which uses the
     * second delete/report pair and hides sharing.
     */
    private int deleteType;//1：分享/删除  2：删除
    private PostShareBean shareData;
    /**
     * When true, showDialog offers download and the share row, and shareBody shares bitmapScreen
     * as an image instead of a URL.
     */
    public Boolean isFromRoles = false;
    private String fromPage;

    public BottomManagerDialog(Activity context, ShareTaskCallBack shareTaskCallBack) {
        this.context = context;
        reportDialog = new ReportDialog(context);
        mShareTaskCallBack = shareTaskCallBack;
    }

    public void setClicklistener(ClickListenerInterface clicklistener) {
        this.clickListenerInterface = clicklistener;
    }

    /**
     * An isMine of 0 means another user's post, so report and block are shown; any other value
     * means the user's own post, so edit and delete are shown.
     */
    public void setIsMine(Integer isMine, String fromPage, int deleteType) {
        this.isMine = isMine;
        this.fromPage = fromPage;
        this.deleteType = deleteType;
    }

    public void setShareData(PostShareBean data) {
        this.shareData = data;
    }

    /**
     * A new Dialog and view are built on every call. The visibility blocks below run in order, so
     * a later block overrides the choices of an earlier one.
     */
    public void showDialog() {
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_manager, null);
        dialog.setCancelable(false);// 点击屏幕
        dialog.setCanceledOnTouchOutside(true);

        tv_report = view.findViewById(R.id.tv_report);
        tv_delete = view.findViewById(R.id.tv_delete);
        tv_edit = view.findViewById(R.id.tv_edit);
        tv_pull_black = view.findViewById(R.id.tv_pull_black);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_link = view.findViewById(R.id.tv_link);
        TextView tv_download = view.findViewById(R.id.tv_download);
        View shareview = view.findViewById(R.id.shareview);
        TextView tv_wechat = view.findViewById(R.id.tv_wechat);
        TextView tv_wechat_circle = view.findViewById(R.id.tv_wechat_circle);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        TextView tv_qq_space = view.findViewById(R.id.tv_qq_space);
        TextView tv_delete2 = view.findViewById(R.id.tv_delete2);
        TextView tv_report2 = view.findViewById(R.id.tv_report2);
        View divider = view.findViewById(R.id.view);


        // Sets the default rows from ownership; the blocks that follow may still hide these rows.
        if (isMine == 0) {
            tv_report.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            tv_pull_black.setVisibility(View.VISIBLE);
        } else {
            tv_report.setVisibility(View.GONE);
            tv_delete.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
            tv_pull_black.setVisibility(View.GONE);
        }

        // In management mode every share and first-pair action is hidden. For example, deleteType
        // 2 with isMine 0 leaves only tv_report2 visible among the actions.
        if (deleteType != 1) {
            tv_title.setText("管理");
            tv_edit.setVisibility(View.GONE);
            tv_link.setVisibility(View.GONE);
            tv_wechat.setVisibility(View.GONE);
            tv_wechat_circle.setVisibility(View.GONE);
            tv_qq.setVisibility(View.GONE);
            tv_qq_space.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);

            tv_report.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
            tv_pull_black.setVisibility(View.GONE);

            tv_delete2.setVisibility(isMine == 0 ? View.GONE : View.VISIBLE);
            tv_report2.setVisibility(isMine == 0 ? View.VISIBLE : View.GONE);
        }
        // Music posts show copy-link and the share row, and drop report, block and download.
        if (shareData != null && shareData.isMusic()) {
            tv_link.setVisibility(View.VISIBLE);
            tv_report.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            tv_pull_black.setVisibility(View.GONE);
            shareview.setVisibility(View.VISIBLE);
            tv_download.setVisibility(View.GONE);
        }
        // Because && binds tighter than ||, isFromRoles alone enables this branch. Otherwise the
        // music info must have contentType 1 and actionType 2. The link row is made INVISIBLE
        // rather than GONE, so it still takes up its space.
        if (isFromRoles || shareData != null && shareData.getMusicInfoBean() != null && shareData.getMusicInfoBean().getContentType() == 1 && shareData.getMusicInfoBean().getActionType() == 2) {
            tv_link.setVisibility(View.INVISIBLE);
            tv_download.setVisibility(View.VISIBLE);
            tv_report.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            tv_pull_black.setVisibility(View.GONE);
            shareview.setVisibility(View.VISIBLE);
        } else {
            tv_download.setVisibility(View.GONE);
        }

        // Listeners are attached whether or not a row is visible; hidden rows simply cannot be
        // tapped.
        view.findViewById(R.id.tv_report).setOnClickListener(this);
        view.findViewById(R.id.tv_delete).setOnClickListener(this);
        view.findViewById(R.id.tv_edit).setOnClickListener(this);
        view.findViewById(R.id.tv_link).setOnClickListener(this);//分享
        view.findViewById(R.id.tv_download).setOnClickListener(this);//下载
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_wechat_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_qq_space).setOnClickListener(this);
        view.findViewById(R.id.tv_delete2).setOnClickListener(this);
        view.findViewById(R.id.tv_report2).setOnClickListener(this);
        tv_pull_black.setOnClickListener(this);
        dialog.setContentView(view);
        // Anchors the window to the bottom at full width, so it appears as a bottom sheet.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The dismiss hook and the block label depend on shareData, so both are skipped when it is
        // null.
        if (shareData != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Fires on every dismissal, including the one at the end of onClick. It needs
                    // clickListenerInterface to be set, and it triggers doEditPost for role posts
                    // that are not music, or for music info with contentType 1 and actionType 2.
                    if (isFromRoles && !shareData.isMusic() || shareData.getMusicInfoBean() != null && shareData.getMusicInfoBean().getContentType() == 1 && shareData.getMusicInfoBean().getActionType() == 2) {
                        clickListenerInterface.doEditPost();
                    }

                }
            });
            // The label toggles between block and remove-block according to CommonUtils.isBlack
            // for this post id.
            tv_pull_black.setText(context.getString(CommonUtils.isBlack(shareData.getPostId()) ? R.string.str_remove_black : R.string.str_pull_black));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_report || v.getId() == R.id.tv_report2) {
            reportDialog.showDialog(fromPage);
        } else if (v.getId() == R.id.tv_delete || v.getId() == R.id.tv_download || v.getId() == R.id.tv_delete2) {
            clickListenerInterface.doConfirm();
        } else if (v.getId() == R.id.tv_edit) {
            clickListenerInterface.doEditPost();
        } else if (v.getId() == R.id.tv_link && shareData != null) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (shareData.isMusic()) {
                if (shareData.getMusicInfoBean() != null)
                    clipboard.setText(shareData.getMusicInfoBean().getLink());
            } else
                clipboard.setText(AppConfig.getConfig("H5_URL") + "community/post/" + shareData.getPostId());
            ToastHelper.showShort(context.getString(R.string.copy_success));
        } else if (v.getId() == R.id.tv_wechat) {
            // These four rows pass indexes 0 to 3 to share, which shareBody maps to platform
            // types.
            share(0);
        } else if (v.getId() == R.id.tv_wechat_circle) {
            share(1);
        } else if (v.getId() == R.id.tv_qq) {
            share(2);
        } else if (v.getId() == R.id.tv_qq_space) {
            share(3);
        } else if (v.getId() == R.id.tv_pull_black && shareData != null) {
            // An official post (isOfficial 1) cannot be blocked. The early return also skips the
            // final dismiss, so the sheet stays open.
            if (shareData != null && shareData.getIsOfficial() == 1) {
                ToastHelper.showShort("官方帖子无法屏蔽");
                return;
            }
            // The confirmation hint and button text are chosen from the current block state, so
            // the same dialog serves both blocking and unblocking.
            CommonDialog commonDialog = new CommonDialog(context, "", context.getString(CommonUtils.isBlack(shareData.getPostId()) ? R.string.str_not_pull_black_hint : R.string.str_pull_black_hint), context.getString(CommonUtils.isBlack(shareData.getPostId()) ? R.string.str_remove_black : R.string.str_pull_black), "取消", true);
            commonDialog.show();
            commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // The event name is picked before the listener toggles the state, so it
                    // records the action being requested.
                    UmengStatisticsUtil.reportNormalParams(AppContextHolder.getContext(), CommonUtils.isBlack(shareData.getPostId()) ? "moyu_postdetail_unblock_click" : "moyu_postdetail_block_click", null);
                    if (clickListenerInterface != null && shareData != null) {
                        ShieldEntity shieldEntity = new ShieldEntity();
                        shieldEntity.setPostId(String.valueOf(shareData.getPostId()));
                        shieldEntity.setUserId(shareData.getPostUserId());
                        // isAdd is true when the post is not yet blocked; the listener, not this
                        // class, performs the actual block or unblock.
                        clickListenerInterface.shield(!CommonUtils.isBlack(shareData.getPostId()), shieldEntity);
                    }
                    commonDialog.dismiss();
                }

                @Override
                public void doCancle() {
                    commonDialog.dismiss();
                }
            });
        }
        // Runs after every handled click and after unmatched ids as well. When shareData is set,
        // this dismissal also fires the onDismiss hook.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses the sheet only if it is showing, then dismisses the report dialog and drops it.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (reportDialog != null) {
            reportDialog.dismissDialog();
            reportDialog = null;
        }
    }

    // 0:微信好友 1：朋友圈 2：QQ好友 3：QQ空间
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void share(int plat) {
        // Woven AspectJ advice: the permission aspect runs before shareBody
        try {
            // The join point records this dialog and the boxed platform index for the aspect.
            JoinPoint joinPoint = Factory.makeJP(shareStaticPart, this, this, Conversions.intObject(plat));
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(plat), joinPoint};
            // The state order must match what the closure's run reads: the dialog, the boxed int,
            // then the join point.
            ProceedingJoinPoint proceedingJoinPoint = new BottomManagerDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The AndroidPermission annotation is found by reflection on the first call and cached
            // in a static field. Concurrent first calls only repeat the same lookup.
            Annotation annotation = shareAnnotation;
            if (annotation == null) {
                annotation = BottomManagerDialog.class.getDeclaredMethod("share", int.class).getAnnotation(AndroidPermission.class);
                shareAnnotation = annotation;
            }
            // The aspect receives the permissions listed on the annotation together with the
            // closure it can proceed through to reach shareBody.
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions from the reflection or the advice leave unchanged, without a
            // wrapping exception.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Notified at the start of every shareBody run, even when it then returns without sharing.
     */
    public ShareTaskCallBack mShareTaskCallBack;

    /**
     * Built once in the static initializer and reused for every join point that share creates.
     */
    private static JoinPoint.StaticPart shareStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BottomManagerDialog.java", BottomManagerDialog.class);
        shareStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "share", "com.misaza.librarycommon.ui.dialog.bottommanager.BottomManagerDialog", "int", "platType", "", "void"), 264);
    }

    /**
     * Does the actual sharing after the aspect proceeds. It reads the dialog's fields through
     * target because it is static.
     */
    static final void shareBody(BottomManagerDialog target, int plat, JoinPoint joinPoint) {
        if (target.mShareTaskCallBack != null) {
            target.mShareTaskCallBack.share();
        }
        SharePlatType sharePlatType;
        // Indexes 0 to 3 map to the four share rows, and any other value falls back to Weibo; for
        // example, plat 5 shares to Weibo.
        if (plat == 0) {
            sharePlatType = SharePlatType.WeChat;
        } else if (plat == 1) {
            sharePlatType = SharePlatType.WeChatCircle;
        } else if (plat == 2) {
            sharePlatType = SharePlatType.QQ;
        } else if (plat == 3) {
            sharePlatType = SharePlatType.QZONE;
        } else {
            sharePlatType = SharePlatType.Weibo;
        }
        // Uses the same condition as showDialog's download branch and shares bitmapScreen as both
        // the image and the thumbnail, so the caller must set that bitmap first.
        if (target.isFromRoles || target.shareData != null && target.shareData.getMusicInfoBean() != null && target.shareData.getMusicInfoBean().getContentType() == 1 && target.shareData.getMusicInfoBean().getActionType() == 2) {
            ShareImageInfo mShareImageInfo = ShareImageInfo.ShareImageInfoBuilder.buildShareImageInfo()
                    .with(target.context)
                    .platType(sharePlatType)
                    .shareImages(new SImage(target.bitmapScreen))
                    .thumbImage(new SImage(target.bitmapScreen))
                    .callback(new SimpleShareResultListener())
                    .build();

            ShareApi.getInstance().shareImage(mShareImageInfo);
        } else {
            // A music post shares its own link, title, image URL and description; without music
            // info nothing is shared.
            if (target.shareData != null && target.shareData.isMusic()) {
                if (target.shareData.getMusicInfoBean() != null) {
                    PostShareBean.MusicInfoBean musicInfoBean = target.shareData.getMusicInfoBean();
                    ShareUrlInfo mShareUrlInfo = ShareUrlInfo.ShareUrlInfoBuilder.buildShareUrlInfo()
                            .with(target.context)
                            .platType(sharePlatType)
                            .shareUrl(target.shareData.getMusicInfoBean().getLink())
                            .withDesc(new SDescription(
                                    musicInfoBean.getTitle(),
                                    new SImage(musicInfoBean.getImgUrl()),
                                    musicInfoBean.getDesc()))
                            .callback(new SimpleShareResultListener())
                            .build();
                    ShareApi.getInstance().shareUrl(mShareUrlInfo);
                }

            } else {
                // With no share data there is nothing to build a URL from, although the
                // ShareTaskCallBack has already been notified.
                if (target.shareData == null)
                    return;
                // Shares the post page URL with the post title, the app logo and the post content.
                // Empty content is replaced by an image placeholder label, so text-less posts
                // still get a description.
                ShareUrlInfo mShareUrlInfo = ShareUrlInfo.ShareUrlInfoBuilder.buildShareUrlInfo()
                        .with(target.context)
                        .platType(sharePlatType)
                        .shareUrl(AppConfig.getConfig("H5_URL") + "community/post/" + target.shareData.getPostId())
                        .withDesc(new SDescription(
                                target.shareData.getPostTitle(),
                                new SImage(R.mipmap.moyulogo),
                                TextUtils.isEmpty(target.shareData.getPostContent()) ? "【图片】" : target.shareData.getPostContent()))
                        .callback(new SimpleShareResultListener())
                        .build();
                ShareApi.getInstance().shareUrl(mShareUrlInfo);
            }
        }
    }

    /**
     * Filled on first use by share and read on every later call.
     */
    private static Annotation shareAnnotation;

    /**
     * Receives the decisions this sheet does not carry out itself.
     */
    public interface ClickListenerInterface {
        void doConfirm(); // 确定操作

        void doEditPost(); // 编辑帖子

        /**
         * isAdd is true to block the post and false to unblock it; the entity carries the post id
         * and the author's user id.
         */
        void shield(boolean isAdd, ShieldEntity shieldEntity);

    }

    /**
     * Read only in shareBody's image-sharing branch.
     */
    public Bitmap bitmapScreen;//分享图片需要的缓存图片

    /**
     * Notified before each share attempt, whichever platform is chosen.
     */
    public interface ShareTaskCallBack {
        void share();
    }
}
