/*
 * Bottom sheet for a post or a music page that offers edit, delete, report, block, link copy,
 * download and four share targets. The caller sets isMine, the source, deleteType, post data and
 * optional music data before showDialog, which picks the visible buttons from these values.
 * onClick acts locally for the clipboard, report and block confirmation, or calls
 * ClickListenerInterface, and then dismisses the sheet. A share tap goes through share, which
 * hands a closure to SysPermissionAspect. If the aspect proceeds, shareAroundBody sends an image
 * or URL share to ShareApi.
 */
package com.misaza.time.view.dialog;

import com.misaza.time.home.entity.PostDetailBean;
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

import com.misaza.basiclib.annotation.AndroidPermission;
import com.misaza.basiclib.annotation.SysPermissionAspect;
import com.misaza.basiclib.database.entity.ShieldEntity;
import unnamed.ToastHelper;
import com.misaza.sharestatistic.ShareApi;
import com.misaza.sharestatistic.entity.SDescription;
import com.misaza.sharestatistic.entity.SImage;
import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.impl.SimpleShareResultListener;
import com.misaza.time.R;
import com.misaza.time.base.webactivity.bean.WebShareBean;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.utils.BusinessUtils;
import com.misaza.time.utils.UmengStatisticsUtil;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BottomManagerDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity context;
    private ClickListenerInterface clickListenerInterface;

    //帖子详情
    private TextView tv_report, tv_delete, tv_edit, tv_pull_black;
    /**
     * showDialog reads this as an int, so setIsMine has to be called before showDialog. 0 means
     * another user's post, and any other value means the user's own post.
     */
    private Integer isMine;
    private String from;
    private PostDetailBean shareData;

    /**
     * Public flags read both when showing and when sharing. With isFromRoles true, the sheet
     * offers download and shares bitmapScreen as an image instead of a link.
     */
    public Boolean isFromRoles = false;
    public Bitmap bitmapScreen;
    /**
     * 1 keeps the full share-and-manage layout; any other value turns the sheet into a bare
     * management list.
     */
    private int deleteType;
    private ReportDialog reportDialog;
    /**
     * Notified at the start of every share body, even when the share later returns early.
     */
    public ShareTaskCallBack mShareTaskCallBack;
    private static final String TAG = "BottomManagerDialog";
    /**
     * Post id used in the copied and shared post URL and as the key for BusinessUtils.isBlack.
     */
    private long mPostId;
    /**
     * Starts as an empty bean so isMusic can be checked even when setMusicData is never called.
     */
    private WebShareBean mWebShareBean = new WebShareBean();

    static {
        // Fills shareJoinPointStatic before any instance exists, since share passes it to
        // Factory.makeJP.
        initJoinPoints();
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public BottomManagerDialog(Activity context, ShareTaskCallBack shareTaskCallBack) {
        this.context = context;
        reportDialog = new ReportDialog(context);
        this.mShareTaskCallBack = shareTaskCallBack;

    }

    public void setIsMine(Integer isMine, String from, int deleteType) {
        this.isMine = isMine;
        this.from = from;
        this.deleteType = deleteType;
    }

    public void setShareData(PostDetailBean shareData, long postId) {
        this.shareData = shareData;
        this.mPostId = postId;
    }

    public void setMusicData(WebShareBean webShareBean) {
        mWebShareBean = webShareBean;
    }

    /**
     * Builds a new Dialog on every call. Back does not cancel it, but a touch outside does.
     */
    public void showDialog() {
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_manager, null);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        tv_report = (TextView) inflate.findViewById(R.id.tv_report);
        tv_delete = (TextView) inflate.findViewById(R.id.tv_delete);
        tv_edit = (TextView) inflate.findViewById(R.id.tv_edit);
        tv_pull_black = (TextView) inflate.findViewById(R.id.tv_pull_black);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tv_link = (TextView) inflate.findViewById(R.id.tv_link);
        TextView tv_download = (TextView) inflate.findViewById(R.id.tv_download);
        View shareview = inflate.findViewById(R.id.shareview);
        TextView tv_wechat = (TextView) inflate.findViewById(R.id.tv_wechat);
        TextView tv_wechat_circle = (TextView) inflate.findViewById(R.id.tv_wechat_circle);
        TextView tv_qq = (TextView) inflate.findViewById(R.id.tv_qq);
        TextView tv_qq_space = (TextView) inflate.findViewById(R.id.tv_qq_space);
        TextView tv_delete2 = (TextView) inflate.findViewById(R.id.tv_delete2);
        TextView tv_report2 = (TextView) inflate.findViewById(R.id.tv_report2);
        View view2 = inflate.findViewById(R.id.view);

        // First pass: other users' posts get report and block, and own posts get delete and edit.
        // The blocks below override these choices in order, so the last one that applies wins.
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


        // Any deleteType other than 1 retitles the sheet and hides the link, share, first-row
        // report, delete, edit and block buttons. It leaves delete2 for own posts or report2 for
        // others' posts; for example isMine 1 with deleteType 2 leaves only tv_delete2 among the
        // actions.
        if (deleteType != 1) {
            tv_title.setText("管理");
            tv_edit.setVisibility(View.GONE);
            //链接
            tv_link.setVisibility(View.GONE);
            //微信
            tv_wechat.setVisibility(View.GONE);
            //朋友圈
            tv_wechat_circle.setVisibility(View.GONE);
            //qq
            tv_qq.setVisibility(View.GONE);
            //qq空间
            tv_qq_space.setVisibility(View.GONE);
            //线
            view2.setVisibility(View.GONE);
            //举报
            tv_report.setVisibility(View.GONE);
            //删除
            tv_delete.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
            tv_pull_black.setVisibility(View.GONE);
            tv_delete2.setVisibility(isMine == 0 ? View.GONE : View.VISIBLE);
            tv_report2.setVisibility(isMine == 0 ? View.VISIBLE : View.GONE);
        }


        // Role mode keeps tv_link's space with INVISIBLE, shows download and the share row, and
        // hides report and block, whatever the earlier passes chose.
        if (isFromRoles) {
            tv_link.setVisibility(View.INVISIBLE);
            tv_download.setVisibility(View.VISIBLE);
            tv_report.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            tv_pull_black.setVisibility(View.GONE);
            shareview.setVisibility(View.VISIBLE);
        } else {
            tv_download.setVisibility(View.GONE);
        }

        // Music data overrides role mode: the link comes back, and download ends up hidden because
        // the second setVisibility on tv_download wins.
        if (mWebShareBean.isMusic()) {
            tv_link.setVisibility(View.VISIBLE);
            tv_download.setVisibility(View.VISIBLE);
            tv_report.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            tv_pull_black.setVisibility(View.GONE);
            shareview.setVisibility(View.VISIBLE);
            tv_download.setVisibility(View.GONE);
        }

        // Listeners go on every button, hidden ones included, so onClick can dispatch by id alone.
        inflate.findViewById(R.id.tv_report).setOnClickListener(this);
        inflate.findViewById(R.id.tv_delete).setOnClickListener(this);
        inflate.findViewById(R.id.tv_edit).setOnClickListener(this);
        inflate.findViewById(R.id.tv_link).setOnClickListener(this);
        inflate.findViewById(R.id.tv_download).setOnClickListener(this);
        inflate.findViewById(R.id.tv_wechat).setOnClickListener(this);
        inflate.findViewById(R.id.tv_wechat_circle).setOnClickListener(this);
        inflate.findViewById(R.id.tv_qq).setOnClickListener(this);
        inflate.findViewById(R.id.tv_qq_space).setOnClickListener(this);
        inflate.findViewById(R.id.tv_delete2).setOnClickListener(this);
        inflate.findViewById(R.id.tv_report2).setOnClickListener(this);
        tv_pull_black.setOnClickListener(this);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Fires on every dismissal, including the one at the end of onClick. In role mode without
        // music data, any tap or outside touch is therefore followed by doEditPost.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isFromRoles && !mWebShareBean.isMusic()) {
                    clickListenerInterface.doEditPost();
                }


            }
        });

        // The label reflects the stored block state of this post id at the moment the sheet opens.
        tv_pull_black.setText(context.getString(BusinessUtils.isBlack(mPostId) ? R.string.str_remove_black : R.string.str_pull_black));

    }


    /**
     * Dispatches by view id, then dismisses the sheet. The only path that leaves the sheet open is
     * the early return for an official post.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit://编辑
                clickListenerInterface.doEditPost();
                break;
            case R.id.tv_report://举报
            case R.id.tv_report2://举报
                reportDialog.showDialog(from);
                break;
            // Delete, second-row delete and download all report through doConfirm, so the listener
            // gets no indication of which one was tapped.
            case R.id.tv_delete2:
            case R.id.tv_delete://删除
            case R.id.tv_download://下载
                clickListenerInterface.doConfirm();
                break;
            case R.id.tv_link://链接复制
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Music data supplies its own link; otherwise mPostId is appended to the fixed
                // post URL prefix.
                if (mWebShareBean.isMusic()) {
                    clipboardManager.setText(mWebShareBean.getLink());
                } else {
                    clipboardManager.setText("https://community-share.example:8022/community/post/" + mPostId);
                }

                ToastHelper.showShort(context.getString(R.string.copy_success));
                break;
            case R.id.tv_wechat://微信
                share(0);
                break;
            case R.id.tv_wechat_circle://朋友圈
                share(1);
                break;
            case R.id.tv_qq://qq
                share(2);
                break;
            case R.id.tv_qq_space://qq空间
                share(3);
                break;
            case R.id.tv_pull_black://拉黑
                // Official posts cannot be blocked. Returning here skips the dismiss below, so the
                // sheet stays open behind the toast.
                if (shareData != null && shareData.getIsOfficial() == 1) {
                    ToastHelper.showShort("官方帖子无法屏蔽");
                    return;
                }
                // The hint and the confirm label both follow the current block state, read again
                // from BusinessUtils.isBlack.
                final SingleLineDialog singleLineDialog = new SingleLineDialog(context, "",
                        context.getString(BusinessUtils.isBlack(mPostId) ? R.string.str_not_pull_black_hint : R.string.str_pull_black_hint),
                        context.getString(BusinessUtils.isBlack(mPostId) ? R.string.str_remove_black : R.string.str_pull_black), "取消");
                singleLineDialog.show();
                singleLineDialog.setClicklistener(new SingleLineDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // isBlack is read before shield is called, so the event name and the flag
                        // describe the same state. A post not yet blocked sends the block_click
                        // event and shield(true, ...).
                        UmengStatisticsUtil.reportNormalParams(BusinessUtils.isBlack(mPostId) ? "moyu_postdetail_unblock_click" : "moyu_postdetail_block_click", null);
                        // Without a listener or post data, the confirmation only logs the event
                        // and closes.
                        if (clickListenerInterface != null && shareData != null) {
                            ShieldEntity shieldEntity = new ShieldEntity();
                            shieldEntity.setPostId(String.valueOf(mPostId));
                            shieldEntity.setUserId(shareData.getPostUserId());
                            clickListenerInterface.shield(!BusinessUtils.isBlack(mPostId), shieldEntity);
                        }
                        singleLineDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        singleLineDialog.dismiss();
                    }
                });
                break;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the sheet if it is showing, then closes the report dialog and drops its reference.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (reportDialog != null) {
            reportDialog.closeDialog();
            reportDialog = null;
        }
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doEditPost();

        /**
         * isBlack true asks to add the block and false to remove it. The entity carries the post
         * id as a string and the post author's user id.
         */
        void shield(boolean isBlack, ShieldEntity shieldEntity);
    }


    public interface ShareTaskCallBack {
        void share();
    }

    /**
     * @param platType 0 微信   1 朋友圈   2 qq   3 qq 空间
     */
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void share(int platType) {
        // Runs the share body through the permission aspect
        try {
            // share only prepares the aspect call. The static join point, this instance and the
            // boxed platType form the join point, and the closure state carries the same values
            // for shareAroundBody.
            JoinPoint joinPoint = Factory.makeJP(shareJoinPointStatic, BottomManagerDialog.this, BottomManagerDialog.this, Conversions.intObject(platType));
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] state = {BottomManagerDialog.this, Conversions.intObject(platType), joinPoint};
            // Links the closure to its join point so that proceeding on it calls the closure's
            // run.
            ProceedingJoinPoint proceedingJoinPoint = new BottomManagerDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection on the first share and kept in a static
            // field afterwards.
            Annotation annotation = cachedShareAnnotation;
            if (annotation == null) {
                annotation = BottomManagerDialog.class.getDeclaredMethod("share", int.class).getAnnotation(AndroidPermission.class);
                cachedShareAnnotation = annotation;
            }
            // The aspect gets the closure and the annotation carrying the two storage permissions.
            // shareAroundBody runs only if the aspect proceeds on the closure.
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    private static Annotation cachedShareAnnotation;
    private static JoinPoint.StaticPart shareJoinPointStatic;

    private static void initJoinPoints() {
        Factory $factory = new Factory("BottomManagerDialog.java", BottomManagerDialog.class);
        // Static part describing the private method share(int) for makeJP; it is built once in the
        // static initializer.
        shareJoinPointStatic = $factory.makeSJP("method-execution", $factory.makeMethodSig("2", "share", "com.misaza.time.view.dialog.BottomManagerDialog", "int", "platType", "", "void"), 277);


    }

    /**
     * @param platType 0 微信   1 朋友圈   2 qq   3 qq 空间
     */
    static final void shareAroundBody(BottomManagerDialog self, int platType, JoinPoint joinPoint) {
        // Runs when the aspect proceeds, with self in place of this. The callback is told first,
        // even if the share later returns for lack of post data.
        if (self.mShareTaskCallBack != null) {
            self.mShareTaskCallBack.share();
        }
        SharePlatType sharePlatType;
        // Maps 0 to WeChat, 1 to WeChatCircle, 2 to QQ and 3 to QZONE; any other index, such as 7,
        // falls to Weibo.
        if (platType == 0) {
            sharePlatType = SharePlatType.WeChat;
        } else if (platType == 1) {
            sharePlatType = SharePlatType.WeChatCircle;
        } else if (platType == 2) {
            sharePlatType = SharePlatType.QQ;
        } else if (platType == 3) {
            sharePlatType = SharePlatType.QZONE;
        } else {
            sharePlatType = SharePlatType.Weibo;
        }
        // Role mode wins over music data: the screenshot bitmap is sent as both the image and the
        // thumbnail.
        if (self.isFromRoles) {
            ShareImageInfo build = ShareImageInfo.ShareImageInfoBuilder.buildShareImageInfo().with(self.context).platType(sharePlatType).shareImages(new SImage(self.bitmapScreen)).thumbImage(new SImage(self.bitmapScreen)).callback(new SimpleShareResultListener()).build();
            ShareApi.getInstance().shareImage(build);

        } else if (self.mWebShareBean.isMusic()) {
            // Music pages share their own link, with the title, image URL and description taken
            // from the bean.
            ShareUrlInfo build = ShareUrlInfo.ShareUrlInfoBuilder.
                    buildShareUrlInfo().
                    with(self.context).
                    platType(sharePlatType).
                    shareUrl(self.mWebShareBean.getLink()).
                    withDesc(new SDescription(self.mWebShareBean.getTitle(), new SImage(self.mWebShareBean.getImgUrl()), self.mWebShareBean.getDesc())).
                    callback(new SimpleShareResultListener()).
                    build();
            ShareApi.getInstance().shareUrl(build);
        } else {
            // Post shares need post data; without it nothing is sent.
            if (self.shareData == null) return;
            // The description is the first content block's text, or the placeholder 【图片】 when that
            // text is empty. The post content list must hold at least one block.
            ShareUrlInfo build = ShareUrlInfo.ShareUrlInfoBuilder.
                    buildShareUrlInfo().
                    with(self.context).
                    platType(sharePlatType).
                    shareUrl("https://community-share.example:8022/community/post/" + self.mPostId).
                    withDesc(new SDescription(self.shareData.getPostTitle(), new SImage(R.mipmap.moyulogo), TextUtils.isEmpty(self.shareData.getPostContent().get(0).getContent()) ? "【图片】" : self.shareData.getPostContent().get(0).getContent())).
                    callback(new SimpleShareResultListener()).
                    build();
            ShareApi.getInstance().shareUrl(build);
        }


    }

    /**
     * Casting to the type parameter lets a checked Throwable leave a method without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(t), and the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
