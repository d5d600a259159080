/*
 * Shows a bottom sheet of post actions: report for other people's posts, delete and edit for one's
 * own, plus copy-link and four share targets. The caller sets the listener, setIsMine and, for
 * sharing, setShareData before calling showDialog. onClick then routes the tapped view and
 * dismisses the sheet. Sharing goes through share, which calls the around advice of the AspectJ
 * SysPermissionAspect with the method's AndroidPermission annotation.
 */
package com.misaza.time.view;

import com.misaza.time.home.entity.PostDetailBean;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.misaza.sharestatistic.ShareApi;
import com.misaza.sharestatistic.entity.SDescription;
import com.misaza.sharestatistic.entity.SImage;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.impl.SimpleShareResultListener;
import com.misaza.time.R;
import com.misaza.time.app.annotation.AndroidPermission;
import com.misaza.time.app.aop.SysPermissionAspect;
import com.misaza.time.home.entity.PostDetailResponse;
import unnamed.ToastHelper;
import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BottomManagerDialog implements View.OnClickListener{
    private static final String TAG = "BottomManagerDialog";
    /**
     * The AndroidPermission annotation of share is found by reflection on the first share call and
     * reused afterwards.
     */
    private static Annotation shareAnnotation;
    /**
     * Static description of the share join point, built once in the static block; every share call
     * uses it to create a JoinPoint.
     */
    private static JoinPoint.StaticPart shareStaticPart;
    private Activity context;
    private Dialog dialog;
    private ClickListenerInterface clickListenerInterface;
    /**
     * 0,他人的内容，显示举报
     * 其他,自己的内容，显示删除和编辑
     */
    private Integer isMine;
    private String from;
    /**
     * Value 1 keeps edit, link, the four share views and the divider available. Any other value
     * hides them and sets the title text.
     */
    private int deleteType;
    /**
     * Post whose title and first content block feed the share description; shareBody returns at
     * once while this is null.
     */
    private PostDetailBean shareData;
    /**
     * Post id added to both the copied link and the shared URL, and still 0 if setShareData was
     * never called.
     */
    private long mPostId;

    static {
        // The factory tags join points with this file name and class; the signature describes
        // share as taking int platType and returning void.
        Factory factory = new Factory("BottomManagerDialog.java", BottomManagerDialog.class);
        shareStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "share", "com.misaza.time.view.BottomManagerDialog", "int", "platType", "",
                        "void"), 177);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public BottomManagerDialog(Activity context) {
        this.context = context;
        // Created up front so onClick can show it; closeDialog later closes it and sets the field
        // to null.
        reportDialog = new ReportDialog(context);
    }

    /**
     * Call this before showDialog, which reads isMine and deleteType while it builds the view.
     * from is passed on to the report dialog.
     */
    public void setIsMine(Integer isMine,String from,int deleteType){
        this.isMine  = isMine;
        this.from = from;
        this.deleteType = deleteType;
    }

    public void setShareData(PostDetailBean shareData, long mPostId){
        this.shareData = shareData;
        this.mPostId=mPostId;
    }

    private ReportDialog reportDialog;

    public void showDialog() {
        // Each call builds a new Dialog and view, so the tv_ fields and listeners refer to the
        // latest sheet.
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_bottom_manager, null);
        // Back press does not cancel the sheet, but a touch outside it does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        tv_report = view.findViewById(R.id.tv_report);
        tv_delete = view.findViewById(R.id.tv_delete);
        tv_edit = view.findViewById(R.id.tv_edit);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_link = view.findViewById(R.id.tv_link);
        TextView tv_wechat = view.findViewById(R.id.tv_wechat);
        TextView tv_wechat_circle = view.findViewById(R.id.tv_wechat_circle);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        TextView tv_qq_space = view.findViewById(R.id.tv_qq_space);
        View view2 = view.findViewById(R.id.view);
        // The ownership check runs first, and the deleteType block below can then hide edit again
        // on one's own posts. With deleteType other than 1, only report or delete stays next to
        // the title.
        if(isMine==0){
            tv_report.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
        }else{
            tv_report.setVisibility(View.GONE);
            tv_delete.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
        }
        if (deleteType!=1){
            tv_title.setText("管理");
            tv_edit.setVisibility(View.GONE);
            tv_link.setVisibility(View.GONE);
            tv_wechat.setVisibility(View.GONE);
            tv_wechat_circle.setVisibility(View.GONE);
            tv_qq.setVisibility(View.GONE);
            tv_qq_space.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
        // All action views route to onClick, including hidden ones; a view that is GONE cannot be
        // tapped.
        view.findViewById(R.id.tv_report).setOnClickListener(this);
        view.findViewById(R.id.tv_delete).setOnClickListener(this);
        view.findViewById(R.id.tv_edit).setOnClickListener((this));
        view.findViewById(R.id.tv_link).setOnClickListener(this);
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_wechat_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_qq_space).setOnClickListener(this);

        dialog.setContentView(view);
        // Window settings are applied after setContentView and before show, so the sheet opens at
        // the bottom, full width and as tall as its content.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    private TextView tv_report,tv_delete,tv_edit;

    @Override
    public void onClick(View v) {
        // Delete and edit go to the listener set by setClicklistener. Link puts the post URL with
        // mPostId on the clipboard and shows a toast. The four share views map to platform codes 0
        // to 3.
        switch (v.getId()) {
            case R.id.tv_report:
                reportDialog.showDialog(from);
                break;
            case R.id.tv_delete:
                clickListenerInterface.doConfirm();
                break;
            case R.id.tv_edit:
                clickListenerInterface.doEditPost();
                break;
            case R.id.tv_link:
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("https://posts.example:8022/?id="+mPostId);
                ToastHelper.showShort(context.getString(R.string.copy_success));
                break;
            case R.id.tv_wechat:
                share(0);
                break;
            case R.id.tv_wechat_circle:
                share(1);
                break;
            case R.id.tv_qq:
                share(2);
                break;
            case R.id.tv_qq_space:
                share(3);
                break;
            default:
                break;
        }
        // Runs after every branch, so the sheet closes after each tap, even after it opens the
        // report dialog or starts a share.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * Does nothing for a sheet that was never shown or is already closed. The report dialog is
     * closed and its reference dropped.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if(reportDialog!=null){
            reportDialog.closeDialog();
            reportDialog=null;
        }
    }

    // 由 SysPermissionAspect 先校验权限，再通过 ShareClosure 执行 shareBody
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void share(int platType) {
        try {
            // Packs this instance, the boxed platType and the join point into the closure state;
            // ShareClosure.run reads slots 0 and 1 of it.
            JoinPoint joinPoint = Factory.makeJP(shareStaticPart, this, this, Conversions.intObject(platType));
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(platType), joinPoint};
            // Linking the closure to a ProceedingJoinPoint lets the aspect's proceed call reach
            // ShareClosure.run and so shareBody.
            ProceedingJoinPoint proceedingJoinPoint = new ShareClosure(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection only while the static cache is empty, so
            // later calls reuse the cached value.
            Annotation annotation = shareAnnotation;
            if (annotation == null) {
                annotation = BottomManagerDialog.class.getDeclaredMethod("share", int.class)
                        .getAnnotation(AndroidPermission.class);
                shareAnnotation = annotation;
            }
            // The advice receives the join point and the required permissions; shareBody runs only
            // if the advice proceeds.
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is thrown on unchanged and without wrapping, even
            // though share declares none.
            throw sneakyThrow(throwable);
        }
    }

    void shareBody(int platType) {
        if (shareData==null)return;
        // Codes 0 to 3 pick WeChat, WeChatCircle, QQ and QZONE, and any other code falls through
        // to Weibo. The description uses the post title, the app logo and the first content
        // block's text, or a fixed image label when that text is empty.
        ShareUrlInfo shareUrlInfo = ShareUrlInfo.ShareUrlInfoBuilder.buildShareUrlInfo()
                .with(context)
                .platType(platType==0? SharePlatType.WeChat:
                        platType==1? SharePlatType.WeChatCircle:
                                platType==2? SharePlatType.QQ:
                                        platType==3? SharePlatType.QZONE:
                                                SharePlatType.Weibo)
                .shareUrl("https://posts.example:8022/?id="+ mPostId)
                .withDesc(new SDescription(shareData.getPostTitle(),new SImage(R.mipmap.moyulogo),
                        TextUtils.isEmpty(shareData.getPostContent().get(0).getContent())?"【图片】":shareData.getPostContent().get(0).getContent()))
                .callback(new SimpleShareResultListener())
                .build();
        // Passes the built request to the ShareApi singleton; the share result goes to
        // SimpleShareResultListener.
        ShareApi.getInstance().shareUrl(shareUrlInfo);
    }

    /**
     * T is erased, so the cast is unchecked and the Throwable is thrown as it is. Callers infer T
     * as an unchecked type, and the RuntimeException return type lets them write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callbacks for the delete and edit taps; onClick calls them on the instance set through
     * setClicklistener.
     */
    public interface ClickListenerInterface {
        void doConfirm();

        void doEditPost();
    }

}
