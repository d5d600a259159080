/*
 * Holds the display and interaction state for one top-level comment row on a post detail screen,
 * built from a PostCommentListBean and tied to the shared PostDetailViewModel given as its parent.
 * The constructor derives the visibility flags, moderator badges, like state, floor label and one
 * PostCommentViewModel row per content piece from the bean, and can briefly flash the row
 * background. Binding commands capture views such as the like button, reply view and recycler when
 * they bind, and load decoration images or PAG animations. Later calls such as updateReplies and
 * the like action depend on those captured views. Reply, like and reply-list taps run through
 * action classes that pass an identity check, plus a mute check for reply and like, before they
 * write reply targets, positions or like requests into the parent view model.
 */
package com.misaza.time.home.ui.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.CommentContentBean;
import com.misaza.time.home.entity.PostCommentListBean;
import com.misaza.time.home.entity.ReplyVosBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.view.CommonReplyView;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.libpag.PAGImageView;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ToastHelper;

public class CommentItemViewModel extends MultiItemViewModel<PostDetailViewModel> {
    /**
     * Joins the text of content pieces whose content type is 1, with newlines between them, once
     * in the constructor. For example, type-1 pieces "a" and "b" with a piece of another type
     * between them give "a\nb".
     */
    final StringBuilder contentBuilder = new StringBuilder();
    /**
     * Each of these visibility fields holds View.VISIBLE or View.GONE, chosen from the bean in the
     * constructor.
     */
    public ObservableInt publisherVisibility = new ObservableInt();
    public ObservableInt identificationVisibility = new ObservableInt();
    public ObservableInt moderatorVisibility = new ObservableInt();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    /**
     * Starts at 0, which equals View.VISIBLE, so the reply list shows unless the constructor or
     * updateReplies sets it to GONE.
     */
    public ObservableInt replyListVisibility = new ObservableInt();
    /**
     * Holds a resolved color int, not a resource id; highlightBackground and resetBackground
     * switch it.
     */
    public ObservableInt backgroundColor = new ObservableInt();

    /**
     * 当前评论的完整数据模型，包含评论内容、用户信息、回复列表等全部数据
     */
    public ObservableField<PostCommentListBean> comment = new ObservableField<>();

    /**
     * Captured by replyViewCommand when the view binds; updateReplies pushes data straight into
     * it, so the view must be bound before that call.
     */
    private CommonReplyView replyView;

    public Long postId;
    /**
     * At construction this is the same list object as the bean's reply list, and updateReplies
     * changes that list in place.
     */
    public ObservableField<List<ReplyVosBean>> replies = new ObservableField<>();
    public RecyclerView recyclerView;

    public CustomLikeButton likeButton;

    public ObservableInt likeCount = new ObservableInt();

    public String floorText;
    public String commentTime;
    /**
     * One row model per content piece, added in content order by the constructor and laid out
     * through itemBinding.
     */
    public ObservableList<PostCommentViewModel> commentItems = new ObservableArrayList<>();
    public ItemBinding<PostCommentViewModel> itemBinding = ItemBinding.of(31,
            R.layout.comment_detail_recyclerview);
    /**
     * A second badge pair that follows the same identity rule as moderatorVisibility and
     * moderatorIcon, but loads its drawables from the application instance.
     */
    public ObservableField<Drawable> secondaryIcon = new ObservableField<>();
    public ObservableInt secondaryVisibility = new ObservableInt();

    /**
     * Screen width minus 210dp in pixels; for example, a 1080px screen at density 3 gives 1080 -
     * 630 = 450.
     */
    public int maxWidth = CommonUtils.getScreenWidth()
            - SizeUtils.dp2px(210.0F);


    /**
     * ReplyClickAction checks identity, reply mute, post lock and a one-second debounce, and only
     * then calls prepareReplyTarget.
     */
    public BindingCommand replyCommand = new BindingCommand<>(new ReplyClickAction(this));

    /**
     * Millisecond time of the last accepted reply tap; ReplyClickAction reads and writes it as the
     * debounce state.
     */
    long lastClickTime = 0;
    /**
     * Runs OpenReplyListAction, which records this row's position and comment id on the parent and
     * fires refreshCommentEvent.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new OpenReplyListAction(this));

    public BindingCommand<CustomLikeButton> likeButtonCommand = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton ivLike) {
            // LikeClickAction later calls startAnimation on the button captured here.
            CommentItemViewModel.this.likeButton = ivLike;
        }
    });

    public ObservableBoolean isLiked = new ObservableBoolean();
    public BindingCommand likeCommand = new BindingCommand<>(new LikeClickAction(this));

    public BindingCommand<CommonReplyView> replyViewCommand = new BindingCommand<>(new BindingConsumer<CommonReplyView>() {
        @Override
        public void call(CommonReplyView replyView) {
            // The current replies, count and new-reply flag are pushed at once, so a newly bound
            // view shows what the constructor or the last updateReplies produced.
            CommentItemViewModel.this.replyView = replyView;
            CommentItemViewModel.this.replyView.setReplies(replies.get(), replyCount, hasNewReply);
        }
    });

    /**
     * Set to 1 when the comment belongs to the current user and 0 otherwise; it keeps its default
     * 0 when the bean has no isMine value and UserCenter has no user id.
     */
    int isMine;

    /**
     * 评论装饰背景 PAG 绑定命令
     */
    public BindingCommand<PAGImageView> pagDecorateBgCommand = new BindingCommand<>(imageView -> {
        bindPagDecorateBg(imageView);
    });

    /**
     * 评论装饰背景图片绑定命令
     */
    public BindingCommand<AppCompatImageView> imageDecorateBgCommand = new BindingCommand<>(imageView -> {
        bindImageDecorateBg(imageView);
    });

    /**
     * 评论装饰小部件 PAG 绑定命令
     */
    public BindingCommand<PAGImageView> pagDecorateWidgetCommand = new BindingCommand<>(imageView -> {
        bindPagDecorateWidget(imageView);
    });

    /**
     * 评论装饰小部件图片绑定命令
     */
    public BindingCommand<AppCompatImageView> imageDecorateWidgetCommand = new BindingCommand<>(imageView -> {
        bindImageDecorateWidget(imageView);
    });

    /**
     * 评论用户头像绑定命令
     */
    public BindingCommand<CommonAvatarView> avatarCommand = new BindingCommand<>(avatarView -> {
        bindAvatar(avatarView);
    });

    /**
     * 跳转到评论用户个人页命令
     */
    public BindingCommand userProfileCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the author's profile page, passing the comment's user id under the key
            // "userId".
            Bundle bundle = new Bundle();
            bundle.putString("userId", comment.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * 高亮评论背景
     */
    private void highlightBackground(Activity activity) {
        backgroundColor.set(ContextCompat.getColor(activity, R.color.common_AAADBB_10));
    }

    /**
     * 恢复评论默认背景
     */
    private void resetBackground(Activity activity) {
        backgroundColor.set(ContextCompat.getColor(activity, R.color.card_bg));
    }

    /**
     * 绑定评论装饰背景 PAG（仅当装饰为 .pag 结尾时有效）
     */
    private void bindPagDecorateBg(PAGImageView imageView) {
        String decorateUrl = comment.get().getDecorateBg();

        // A non-empty URL ending in ".pag" shows this view, and bindImageDecorateBg uses the
        // opposite suffix test. So when a URL is set, exactly one of the two views is visible, and
        // both hide when it is empty.
        if (ObjectUtils.isNotEmpty(decorateUrl) && decorateUrl.endsWith(".pag")) {
            imageView.setVisibility(View.VISIBLE);
            int screenWidth = CommonUtils.getScreenWidth();
            // 高度为屏幕宽度的 1/5
            int minWH = screenWidth;
            // For example, a 1080px-wide screen gives a height of 216px.
            int size = (minWH / 5);

            // The cast succeeds only if the view's layout params are
            // ConstraintLayout.LayoutParams; otherwise it throws ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = size;
            imageView.setLayoutParams(layoutParams);
            PagViewLoader.loadPAGFromNetwork(imageView, decorateUrl, true);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定评论装饰背景图片（当装饰非 .pag 结尾时有效）
     */
    private void bindImageDecorateBg(AppCompatImageView imageView) {
        String decorateUrl = comment.get().getDecorateBg();

        if (ObjectUtils.isNotEmpty(decorateUrl) && !decorateUrl.endsWith(".pag")) {
            imageView.setVisibility(View.VISIBLE);

            int screenWidth = CommonUtils.getScreenWidth();
            // 高度为屏幕宽度的 1/5
            int minWH = screenWidth;
            int size = (minWH / 5);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = size;
            imageView.setLayoutParams(layoutParams);
            // Loads through the application context rather than an activity.
            GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), decorateUrl, imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定评论装饰小部件 PAG（仅当装饰为 .pag 结尾时有效）
     */
    private void bindPagDecorateWidget(PAGImageView imageView) {
        String widgetUrl = comment.get().getDecorateWidget();

        // Same suffix split as the background: this PAG view and bindImageDecorateWidget's image
        // view are never shown together.
        if (ObjectUtils.isNotEmpty(widgetUrl) && widgetUrl.endsWith(".pag")) {
            imageView.setVisibility(View.VISIBLE);
            PagViewLoader.loadPAGFromNetwork(imageView, widgetUrl, true);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定评论装饰小部件图片（当装饰非 .pag 结尾时有效）
     */
    private void bindImageDecorateWidget(AppCompatImageView imageView) {
        String widgetUrl = comment.get().getDecorateWidget();

        if (ObjectUtils.isNotEmpty(widgetUrl) && !widgetUrl.endsWith(".pag")) {
            imageView.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), widgetUrl, imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定评论用户头像，向头像视图传递头像 URL、头像框、装饰控件及版主身份
     */
    private void bindAvatar(CommonAvatarView avatarView) {
        avatarView.setData(comment.get().getUserHeadUrl(), comment.get().getHeadFrame(), comment.get().getHeadWidget(), comment.get().getUserModeratorIdentity());
    }

    /**
     * Running reply total shown by replyView; it starts from the bean's replyCount and changes by
     * one per updateReplies call, separately from the list size.
     */
    private int replyCount;
    /**
     * Last showNewAtTop value given to updateReplies; it is passed to replyView together with the
     * replies.
     */
    boolean hasNewReply;
    /**
     * 更新点赞状态和点赞数量
     *
     * @param mIsLike 点赞状态
     */
    public void updateLikeCount(boolean mIsLike) {

        // Adds or removes one according to the argument, but the next step always flips isLiked
        // whatever it was before. For example, isLiked false with a count of 5 and
        // updateLikeCount(true) gives true and 6.
        if (mIsLike) {
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        isLiked.set(!isLiked.get());

    }

    /**
     * Derives all display state from the bean; when highlight is true, the row background changes
     * color 800ms after construction.
     */
    public CommentItemViewModel(@NonNull PostDetailViewModel viewModel, PostCommentListBean comment, Long postId, boolean highlight, boolean shouldAnimate) {
        super(viewModel);

        contentBuilder.setLength(0);
        // The top activity also serves as the context for the delayed highlight callbacks below.
        Activity activity = AppManager.getAppManager().getTopActivity();
        backgroundColor.set(ContextCompat.getColor(activity, R.color.card_bg));
        this.postId = postId;
        replies.set(comment.getReplyVos());
        this.comment.set(comment);

        if (comment.getIsPublisher() == 1) {
            publisherVisibility.set(View.VISIBLE);
        } else {
            publisherVisibility.set(View.GONE);
        }
        if (TextUtils.isEmpty(comment.getIdentificationUrl())) {
            identificationVisibility.set(View.GONE);
        } else {
            identificationVisibility.set(View.VISIBLE);
        }
        // An identity of null or 2 hides the badge, while 0 and 1 choose between the two moderator
        // drawables. Any other value shows the badge but leaves moderatorIcon unset.
        moderatorVisibility.set(comment.getUserModeratorIdentity() == null || comment.getUserModeratorIdentity() == 2 ? View.GONE : View.VISIBLE);
        if (comment.getUserModeratorIdentity() != null && comment.getUserModeratorIdentity() == 0) {
            moderatorIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_game));
        } else if (comment.getUserModeratorIdentity() != null && comment.getUserModeratorIdentity() == 1) {
            moderatorIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_guan));
        }

        replyCount = this.comment.get().getReplyCount();
        // 设置是否我发布
        if (comment.getIsMine() != null) {
            isMine = comment.getIsMine();
        } else {
            // Falls back to comparing the author id with UserCenter's user id; when that id is
            // null, isMine is left unchanged.
            if (UserCenter.getInstance().getUserId() != null) {
                if (comment.getUserId().equals(UserCenter.getInstance().getUserId())) {
                    isMine = 1;
                } else {
                    isMine = 0;
                }
            }
        }


        List<CommentContentBean> commentContentList = comment.getCommentContent();


        // Counts the pieces without a URL seen so far, including the current one. For pieces whose
        // URLs are null, non-null and null, the rows receive 1, 1 and 2.
        int textCount = 0;
        for (int i = 0; i < commentContentList.size(); i++) {
            CommentContentBean c = commentContentList.get(i);

            // 没有 url 的内容计数
            if (c.getUrl() == null) {
                textCount++;
            }
            // Each row model gets the whole content list, its own piece and the running count.
            PostCommentViewModel commentDetailItemViewModel = new PostCommentViewModel(this, commentContentList, c, textCount);
            //将RecyclerView的条目信息 加入条目列表
            commentItems.add(commentDetailItemViewModel);

            if (c.getContentType() == 1) {

                if (contentBuilder.length() == 0) {
                    contentBuilder.append(c.getContent());
                } else {
                    contentBuilder.append("\n").append(c.getContent());
                }
            }
        }


        // Hides the list when either the count is 0 or the reply list is empty; otherwise it keeps
        // its default visible value.
        if (comment.getReplyCount() == 0 || comment.getReplyVos().size() == 0) {
            replyListVisibility.set(View.GONE);

        }

        // For example, floor 3 gives "3" followed by the str_floor text.
        floorText = comment.getFloor() + AppContextHolder.getContext().getString(R.string.str_floor);
        commentTime = comment.getCommentTime();
        // Any non-zero isLike value counts as liked.
        isLiked.set(comment.getIsLike() != 0);
        likeCount.set(comment.getLikeCount());

        if (comment.getUserModeratorIdentity() == null || comment.getUserModeratorIdentity() == 2) {
            secondaryVisibility.set(View.GONE);
        } else {

            secondaryVisibility.set(View.VISIBLE);

            if (comment.getUserModeratorIdentity() == 0) {
                secondaryIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if (comment.getUserModeratorIdentity() == 1) {
                secondaryIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        }

        // The handlers use the constructing thread's looper. The row takes the highlight color at
        // 800ms and returns to card_bg at 1500ms, so the highlight lasts about 700ms.
        if (highlight && activity != null) {
            new Handler().postDelayed(() -> highlightBackground(activity), 800);
            new Handler().postDelayed(() -> resetBackground(activity), 1500);

        }
    }

    /**
     * 将当前评论条目的二级回复列表更新为指定数据
     *
     * @param data 新的二级回复列表数据
     */
    public void setReplyList(List<ReplyVosBean> data) {
        // Replaces only the list reference; replyCount, replyListVisibility and replyView keep
        // their values until the next updateReplies call or the next replyView bind.
        replies.set(data);
    }

    /**
     * 评论操作命令：记录评论位置与 ID，并将是否本人发布及评论文字内容推送至 UI 层
     */
    public BindingCommand replyListCommand = new BindingCommand(new OpenCommentManageAction(this));
    public BindingCommand<RecyclerView> recyclerCommand = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView r) {
            // Stores the bound content RecyclerView in the public field for other code to reach.
            recyclerView = r;

        }
    });

    /**
     * 预填写底部回复栏的回复目标（被回复的评论 ID 和用户 ID），
     * 并将当前评论位置记录到 ViewModel 中，随后通过 LiveData 事件将回复目标昵称推送至 UI 层。
     * Sets the reply target to this comment and its author and clears isPendingReply. The name
     * event fires last, so observers already see the updated target fields.
     */
    public void prepareReplyTarget() {
        viewModel.isPendingReply = false;
        viewModel.replyToId = comment.get().getCommentId();
        viewModel.replyToUserId = comment.get().getUserId();
        viewModel.selectedPosition = viewModel.indexOfCommentItem(this);
        // 通知 UI 层显示被回复用户昵称
        viewModel.events.commentHint.setValue(comment.get().getUserName());
    }

    /**
     * 打开帖子详情页
     *
     * @param bundle 跳转参数
     */
    public void startPostDetail(Bundle bundle) {
        viewModel.startActivity(PostDetailActivity.class, bundle);
    }

    /**
     * 获取当前评论条目在列表中的索引位置
     *
     * @return 评论条目的 0-based 索引
     */
    public int getItemPosition() {
        // itemViewModel的索引就是它在列表中的位置
        return viewModel.indexOfCommentItem(this);
    }

    /**
     * 更新当前评论条目的点赞状态和点赞数量
     *
     * @param clickLike true 表示点赞成功，点赞数 +1；false 表示取消点赞，点赞数 -1
     */
    public void setLiked(boolean clickLike) {
        // Unlike updateLikeCount, this sets isLiked directly from the argument, so two calls with
        // true leave it true while adding 2 to the count.
        if (clickLike) {
            // 点赞成功
            isLiked.set(true);
            likeCount.set(likeCount.get() + 1);
        } else {
            // 取消点赞
            isLiked.set(false);

            likeCount.set(likeCount.get() - 1);

        }
    }

    /**
     * 检查帖子当前是否处于锁定状态
     *
     * @return 帖子是否锁定
     */
    public boolean isPostLocked() {
        return viewModel.isLocked;
    }

    /**
     * 更新当前评论的二级回复列表：curFirIndex 不为 -1 时删除该位置的回复，否则将新回复插入列表顶部，
     * 并刷新回复数量和新回复标志。
     *
     * @param replyData     新增的回复对象
     * @param curFirIndex   要删除的回复在列表中的索引，为 -1 时表示新增回复
     * @param orderType     排序方式（未使用）
     * @param showNewAtTop  是否为新回复
     */
    public void updateReplies(ReplyVosBean replyData, int curFirIndex, int orderType, boolean showNewAtTop) {

        // Both branches edit the shared list in place. With a null list neither branch runs, but
        // hasNewReply is still set and replyView still gets refreshed. For example, count 3 with
        // [a, b, c] and curFirIndex 1 gives count 2 and [a, c], while index -1 with reply r gives
        // [r, a, b, c] and count 4.
        List<ReplyVosBean> replyList = replies.get();
        if (replyList != null) {

            if (curFirIndex != -1) {
                // 删除回复操作
                replyCount--;
                // remove(int) throws IndexOutOfBoundsException if curFirIndex is outside the list.
                replyList.remove(curFirIndex);
                // 已无回复时隐藏回复列表
                if (replyList.size() == 0) {
                    replyListVisibility.set(View.GONE);
                }
            } else {
                // 添加回复操作
                replyList.add(0, replyData);
                replyCount++;
                // 有新回复时显示回复列表
                replyListVisibility.set(View.VISIBLE);
            }
        }

        // Setting the same list object again raises no ObservableField change notification, so the
        // reply view is updated by the direct call below.
        replies.set(replyList);
        hasNewReply = showNewAtTop;
        replyView.setReplies(replies.get(), replyCount, hasNewReply);
    }

    /**
     * Reply click handler. call() goes through IdentityAuthAspect; handleReplyClickWithMute adds the
     * UserMuteAspect check for MuteType.REPLY; handleReplyClick is the final step.
     */
    static class ReplyClickAction implements Action {
        /**
         * The row whose parent view model, lock flag, debounce time and reply target this action
         * uses.
         */
        final CommentItemViewModel owner;
        @IdentityAuth
        @UserMute(type = MuteType.REPLY)
        @Override
        public void call() {
            try {
                // The closure's state array holds this action and the join point; the identity
                // aspect receives the closure built from it.
                JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
                IdentityAuthAspect.aspectOf().aroundJoinPoint(new CommentListAspectCallB(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Throwables from the aspect, including checked ones, leave unchanged through the
                // generic-cast rethrow, with no wrapping.
                throw rethrowUnchecked(throwable);
            }
        }
        ReplyClickAction(final CommentItemViewModel owner) {
            this.owner = owner;
        }

        /**
         * The UserMute annotation of call(), read by reflection on the first mute check and reused
         * afterwards.
         */
        private static Annotation userMuteAnnotation;
        private static JoinPoint.StaticPart joinPointStaticPart;

        static {
            initJoinPointStaticPart();
        }

        private static void initJoinPointStaticPart() {
            Factory factory = new Factory("CommentItemViewModel.java", ReplyClickAction.class);
            // A static join point describing call() as a void method execution, built once when
            // the class loads.
            joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$1", "", "", "", "void"), 204);
        }

        static final void handleReplyClick(ReplyClickAction replyClickAction, JoinPoint joinPoint) {
            // A locked post shows a toast and returns before the debounce check, so lastClickTime
            // is not updated.
            if (replyClickAction.owner.viewModel.isLocked) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;
            }
            long currentTime = System.currentTimeMillis();
            // 防抖：1 秒内只响应一次
            if (currentTime - replyClickAction.owner.lastClickTime > 1000) {
                replyClickAction.owner.lastClickTime = currentTime;
                replyClickAction.owner.prepareReplyTarget();
            }
        }

        static final void handleReplyClickWithMute(ReplyClickAction replyClickAction, JoinPoint joinPoint) {
            try {
                UserMuteAspect aspect = UserMuteAspect.aspectOf();
                Object[] state = {replyClickAction, joinPoint};
                // This closure carries the same action and join point into UserMuteAspect for the
                // final step.
                ProceedingJoinPoint proceedingJoinPoint = new CommentListAspectCallA(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = userMuteAnnotation;
                if (annotation == null) {
                    // 缓存 call() 上的 UserMute 注解
                    annotation = ReplyClickAction.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                    userMuteAnnotation = annotation;
                }
                // The cached annotation passes MuteType.REPLY to the mute aspect.
                aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * Declared to return RuntimeException so callers can write "throw", but the unchecked cast
         * rethrows the original throwable as it is.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
            throw (T) th;
        }
    }
}
