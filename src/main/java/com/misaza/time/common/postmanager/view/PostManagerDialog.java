/*
 * Shows a bottom popup for a post with four share targets and a share-action button, next to a
 * PostManagerViewModel bound through data binding whose change, refresh, dismiss and delete events
 * this class relays. setData supplies the PostManagerEntity, and no click does anything until it
 * is set. A share tap goes to share, which wraps the call in an AspectJ join point and a
 * ShareInvocation closure and hands both to SysPermissionAspect along with share's
 * AndroidPermission annotation. When the aspect proceeds, the closure runs doShare, which records
 * the share and sends it through ShareClient according to the share bean's shareAction.
 */
package com.misaza.time.common.postmanager.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.utils.DownloadShareUtil;
import com.misaza.sharestatistic.ShareClient;
import com.misaza.sharestatistic.entity.ShareImage;
import com.misaza.sharestatistic.entity.ShareImageEntity;
import com.misaza.sharestatistic.entity.ShareWebEntity;
import com.misaza.sharestatistic.entity.ShareWebMedia;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.time.R;
import com.misaza.time.app.UrlConstants;
import com.misaza.time.common.postmanager.entity.MusicInfoBean;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.databinding.PostManagerLayoutBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.runtime.reflect.Factory;
import unnamed.PostManagerCallback;
import unnamed.PostStatistics;
import org.aspectj.runtime.internal.Conversions;
import unnamed.ShareDefaultConfig;
import unnamed.ToastHelper;

/**
 * 帖子管理弹窗
 */
@SuppressLint("ViewConstructor")
public class PostManagerDialog extends BottomPopupView implements View.OnClickListener {

    // 分享方法的切点静态信息
    private static JoinPoint.StaticPart shareStaticPart;
    // 分享方法上的权限注解缓存
    private static Annotation sharePermissionAnnotation;

    /**
     * The host activity, used for the clipboard, strings and the view model, and as the activity
     * of every share request.
     */
    private final Activity activity;
    /**
     * Null until setData is called; onClick ignores every tap while it is null.
     */
    private PostManagerEntity postEntity;
    private PostManagerLayoutBinding binding;
    private PostManagerViewModel presenter;
    /**
     * Optional outer listener; the first constructor leaves it null, and the relayed view-model
     * events are then dropped.
     */
    private PostManagerCallback callback;

    static {
        // The static part must exist before any share click, because share passes it to
        // Factory.makeJP on every call.
        initJoinPoints();
    }

    public PostManagerDialog(@NonNull @org.jetbrains.annotations.NotNull Activity context) {
        super(context);
        this.activity = context;
    }

    public PostManagerDialog(@NonNull @org.jetbrains.annotations.NotNull Activity context, PostManagerCallback callBack) {
        super(context);
        this.activity = context;
        this.callback = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.post_manager_layout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no activity or entity the tap is ignored and the popup stays open; otherwise the
        // popup closes after the branch below runs.
        if (activity != null && postEntity != null) {
            // Codes 0 to 3 follow the order of these four buttons, and doShare maps them to
            // SharePlatType constants.
            if (id == R.id.tv_wechat) {
                share(0);
            } else if (id == R.id.tv_wechat_circle) {
                share(1);
            } else if (id == R.id.tv_qq) {
                share(2);
            } else if (id == R.id.tv_qq_space) {
                share(3);
            } else if (id == R.id.tv_share_action && postEntity.getShareBean() != null) {
                if (postEntity.getShareBean().getShareAction() == 1 || postEntity.getShareBean().getShareAction() == 3) {
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    try {
                        if (postEntity.getShareBean().getMusicInfoBean() != null) {
                            cm.setPrimaryClip(ClipData.newPlainText("Label", postEntity.getShareBean().getMusicInfoBean().getLink()));
                        } else {
                            cm.setPrimaryClip(ClipData.newPlainText("Label", UrlConstants.MOYU_DETAIL_BASE_URL + postEntity.getPostId()));
                        }
                    } catch (Exception e) {

                    }
                    ToastHelper.showShort(activity.getString(R.string.copy_success));
                } else {
                    DownloadShareUtil.initDownloadImg(activity, shareBitmap);
                }
            }
            dismiss();
        }
    }

    /**
     * Binds the layout, builds the view model with whatever entity has been set so far, and wires
     * the five buttons. If binding fails, nothing is wired and presenter stays null.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        // The view model's dismiss request closes this popup; its other events go to callback only
        // when one was given.
        presenter = new PostManagerViewModel(activity, postEntity, new PostManagerCallback() {
            @Override
            public void onChanged(boolean isMine) {
                if (callback != null) {
                    callback.onChanged(isMine);
                }
            }

            @Override
            public void onRefresh() {
                if (callback != null) {
                    callback.onRefresh();
                }
            }

            @Override
            public void onDismiss() {
                PostManagerDialog.this.dismiss();
            }

            @Override
            public void onDelete(boolean isMine, String reason, Integer reasonCode) {
                if (callback != null) {
                    callback.onDelete(isMine, reason, reasonCode);
                }
            }
        });
        binding.setShareView(presenter);
        binding.setEntity(postEntity);

        binding.tvWechat.setOnClickListener(this);
        binding.tvWechatCircle.setOnClickListener(this);
        binding.tvQq.setOnClickListener(this);
        binding.tvQqSpace.setOnClickListener(this);
        binding.tvShareAction.setOnClickListener(this);
        // Changes to items in the bound list are applied without animation.
        binding.recyclerView.setItemAnimator(null);
    }

    /**
     * Works before or after onCreate: before it, the entity is stored for onCreate to pass on;
     * after it, the view model and binding are updated in place.
     */
    public void setData(PostManagerEntity bean) {
        postEntity = bean;
        if (presenter != null) {
            presenter.updatePost(postEntity);
        }
        if (binding != null) {
            binding.setEntity(postEntity);
        }
    }

    /**
     * Set by the caller; shareAction 2 shares it as both image and thumbnail, and the share-action
     * button saves it.
     */
    public Bitmap shareBitmap;

    // 经权限切面校验存储权限后再执行分享，注解通过方法名 "share" 反射读取
    @AndroidPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, initMedia = false)
    private void share(int platType) {
        // Rather than running the share body directly, this builds a join point for
        // share(platType), packs this, the boxed platType and that join point into a
        // ShareInvocation, and passes the closure to SysPermissionAspect together with the
        // permission annotation; doShare runs only if the aspect proceeds.
        try {
            JoinPoint joinPoint = Factory.makeJP(shareStaticPart, this, this, Conversions.intObject(platType));
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            // The order this, platType, join point must match the indexes that ShareInvocation.run
            // reads.
            Object[] arguments = {this, Conversions.intObject(platType), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ShareInvocation(arguments).linkClosureAndJoinPoint(69648);
            Annotation annotation = sharePermissionAnnotation;
            // The annotation is looked up once by reflection and then cached. Renaming share or
            // changing its parameter list makes getDeclaredMethod throw.
            if (annotation == null) {
                // The annotation is read from share's own declaration, so the permissions checked
                // are the ones listed on share above.
                annotation = PostManagerDialog.class.getDeclaredMethod("share", int.class).getAnnotation(AndroidPermission.class);
                sharePermissionAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown as it is rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called once from the static initializer; the signature given here describes share(int
     * platType) returning void, and the resulting static part is reused for every join point that
     * share creates.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PostManagerDialog.java", PostManagerDialog.class);
        shareStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "share", "com.misaza.time.common.postmanager.view.PostManagerDialog", "int", "platType", "", "void"), 160);
    }

    /**
     * Static so that ShareInvocation can call it with the dialog passed in. The share is recorded
     * in PostStatistics before the share-bean check, so a tap on a post without a share bean still
     * counts. platType 0 to 3 select the constants for the four buttons in the same order, and any
     * other value falls through to the final else.
     */
    static final void doShare(PostManagerDialog postManagerDialog, int platType, JoinPoint joinPoint) {
        PostStatistics.trackShare(postManagerDialog.postEntity.getGameId(), postManagerDialog.postEntity.getPostId());
        SharePlatType platformType;
        if (platType == 0) {
            platformType = SharePlatType.WeChat;
        } else if (platType == 1) {
            platformType = SharePlatType.WeChatCircle;
        } else if (platType == 2) {
            platformType = SharePlatType.QQ;
        } else if (platType == 3) {
            platformType = SharePlatType.QZONE;
        } else {
            platformType = SharePlatType.Weibo;
        }
        if (postManagerDialog.postEntity.getShareBean() == null) {
            return;
        }
        // shareAction 2 shares shareBitmap as an image. 1 shares the music link with its title,
        // cover and description, and does nothing without music info. Any other value, 3 included,
        // shares the post's detail page.
        if (postManagerDialog.postEntity.getShareBean().getShareAction() == 2) {
            // 分享图片
            ShareImageEntity entity = ShareImageEntity.Builder.create().activity(postManagerDialog.activity).platformType(platformType)
                    .images(new ShareImage(postManagerDialog.shareBitmap))
                    .thumbImage(new ShareImage(postManagerDialog.shareBitmap))
                    .callback(new ShareDefaultConfig()).build();
            ShareClient.getInstance().shareImages(entity);
        } else if (postManagerDialog.postEntity.getShareBean().getShareAction() == 1) {
            // 这里是音乐分享
            if (postManagerDialog.postEntity.getShareBean().getMusicInfoBean() != null) {
                MusicInfoBean musicInfoBean = postManagerDialog.postEntity.getShareBean().getMusicInfoBean();
                ShareWebEntity entity = ShareWebEntity.Builder.create().activity(postManagerDialog.activity).platformType(platformType)
                        .url(postManagerDialog.postEntity.getShareBean().getMusicInfoBean().getLink())
                        .media(new ShareWebMedia(musicInfoBean.getTitle(), new ShareImage(musicInfoBean.getImgUrl()), musicInfoBean.getDesc()))
                        .callback(new ShareDefaultConfig()).build();

                ShareClient.getInstance().shareWeb(entity);
            }
        } else {
            // 默认使用logo和帖子标题分享
            if (postManagerDialog.postEntity.getShareBean() == null) {
                return;
            }
            ShareWebEntity entity = ShareWebEntity.Builder.create().activity(postManagerDialog.activity).platformType(platformType)
                    .url(UrlConstants.MOYU_DETAIL_BASE_URL + postManagerDialog.postEntity.getPostId())
                    .media(new ShareWebMedia(postManagerDialog.postEntity.getShareBean().getPostTitle(), new ShareImage(R.mipmap.moyulogo),
                            TextUtils.isEmpty(postManagerDialog.postEntity.getShareBean().getPostContent()) ? "【图片】" : postManagerDialog.postEntity.getShareBean().getPostContent()))
                    .callback(new ShareDefaultConfig()).build();
            ShareClient.getInstance().shareWeb(entity);
        }

    }

    // 抛出未声明的受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged
        // while the caller needs no throws clause; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...) so the compiler treats the call as ending the
        // method.
        throw (T) thrown;
    }
}
