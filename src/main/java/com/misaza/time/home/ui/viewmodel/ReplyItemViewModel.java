/*
 * Holds the bindable state of one reply row in a reply list and the commands its views fire. The
 * constructor reads a ReplyVosBean once. It sets visibility flags and badge icons, records whether
 * the reply is the signed-in user's, and builds one ReplyChildViewModel per content piece. It also
 * joins the text pieces into contentBuilder and may schedule a short highlight. Click handlers
 * write their target into fields of the shared ReplyListViewModel and then set its LiveData-style
 * events, leaving the follow-up work to that list view model. The reply and like clicks are
 * wrapped in identity-auth and user-mute aspects.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.home.entity.ReplyContentBean;
import com.misaza.time.home.entity.ReplyVosBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Pair;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ToastHelper;

public class ReplyItemViewModel extends MultiItemViewModel<ReplyListViewModel> {
    /**
     * 是否显示发布者图标
     */
    public ObservableInt publisherVisibility = new ObservableInt();
    /**
     * Shown only when the reply has no target user name and has a non-empty identification URL.
     */
    public ObservableInt identificationVisibility = new ObservableInt();
    /**
     * GONE when the author's moderator identity is null or 2. Identities 0 and 1 pick
     * moderatorIcon; any other value shows the badge with moderatorIcon left unset.
     */
    public ObservableInt moderatorVisibility = new ObservableInt();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt levelVisibility = new ObservableInt();
    public ObservableInt toUserModeratorVisibility = new ObservableInt();
    public ObservableField<Drawable> toUserModeratorIcon = new ObservableField<>();
    /**
     * Starts as card_bg; highlightCard and resetCardBackground change it after a jump that asks
     * for highlighting.
     */
    public ObservableInt backgroundColor = new ObservableInt();
    public ObservableInt likeCount = new ObservableInt();
    public ObservableField<ReplyVosBean> reply = new ObservableField<>();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableField<Drawable> extraIcon = new ObservableField<>();
    public ObservableInt extraVisibility = new ObservableInt();

    /**
     * Text pieces of contentType 1 joined with newlines. It becomes the second element of the
     * moreActionEvent pair.
     */
    private final StringBuilder contentBuilder = new StringBuilder();
    /**
     * One child per content item, in content order, rendered by the nested RecyclerView through
     * itemBinding.
     */
    public ObservableList<ReplyChildViewModel> replyItems = new ObservableArrayList<>();
    public ItemBinding<ReplyChildViewModel> itemBinding =
            ItemBinding.of(31, R.layout.reply_content_emoji_recyclerview);
    public BindingCommand replyClickCommand = new BindingCommand(new ReplyClickCommand(this));
    public BindingCommand<CommonAvatarView> avatarLoadCommand = new BindingCommand<>(CommonAvatarView -> {
        bindAvatar(CommonAvatarView);
    });
    public BindingCommand likeClickCommand = new BindingCommand(new LikeClickCommand(this));
    /**
     * Keeps the bound like button. It must be bound before a like click, because guardedLike
     * starts its animation directly.
     */
    public BindingCommand<CustomLikeButton> likeButtonLoadCommand = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton ivLike) {
            likeButton = ivLike;
        }
    });
    public BindingCommand avatarClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            //点击头像,跳转个人资料页
            final Bundle bundle = new Bundle();
            // Reads the reply set by the constructor, so the bean's user id becomes the profile
            // page's "userId" extra.
            bundle.putString("userId", reply.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    public BindingCommand replyCommentCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The shared fields are written before moreActionEvent is set, so they already
            // describe this row when the event value changes.
            viewModel.replyPosition = viewModel.indexOfReply(ReplyItemViewModel.this);
            viewModel.reply = reply.get();
            viewModel.deleteType = 3;
            viewModel.commentId = reply.get().getReplyId();
            // The pair carries isSelfReply (1 for the signed-in user's own reply, otherwise 0) and
            // the joined text.
            viewModel.events.moreActionEvent.setValue(new Pair<>(isSelfReply, contentBuilder.toString()));
        }
    });
    public RecyclerView recyclerView;
    public CustomLikeButton likeButton;
    public BindingCommand<RecyclerView> recyclerLoadCommand = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            ReplyItemViewModel.this.recyclerView = recyclerView;
        }
    });

    private ReplyListViewModel listViewModel;
    /**
     * Defaults to 0 and stays 0 when no user id is available from UserCenter.
     */
    private int isSelfReply;//是否是自己的
    public String replyTime;


    @SuppressLint("ResourceType")
    public ReplyItemViewModel(@NonNull ReplyListViewModel viewModel, ReplyVosBean replysBean, boolean isLight, int zeroHaveAllReply) {
        super(viewModel);
        this.listViewModel = viewModel;
        contentBuilder.setLength(0);
        // The top Activity supplies colors now and for the delayed highlight; the highlight is
        // scheduled only when it is non-null.
        Activity currentActivity = AppManager.getAppManager().getTopActivity();
        backgroundColor.set(ContextCompat.getColor(currentActivity, R.color.card_bg));
        // Sends true only when top loading is enabled and zeroHaveAllReply is 0, otherwise false.
        // Every constructed row sends, so the last row built decides the value.
        if (viewModel.topLoadEnabled && zeroHaveAllReply == 0) {
            EventBus.getDefault().send(true, "showLookAllReply");
        } else {
            EventBus.getDefault().send(false, "showLookAllReply");
        }
        reply.set(replysBean);

        final String toUserName = replysBean.getToUserName();

        // The publisher and level badges show only on replies without a target user. For example,
        // isPublisher 1 with a non-empty toUserName gives GONE.
        if ((replysBean.getIsPublisher() == 1) && ObjectUtils.isEmpty(toUserName)) {
            publisherVisibility.set(View.VISIBLE);
        } else {
            publisherVisibility.set(View.GONE);
        }
        if ((replysBean.getUserLevel() > 0) && ObjectUtils.isEmpty(toUserName)) {
            levelVisibility.set(View.VISIBLE);
        } else {
            levelVisibility.set(View.GONE);
        }
        moderatorVisibility.set((replysBean.getUserModeratorIdentity() == null || replysBean.getUserModeratorIdentity() == 2)
                ? View.GONE : View.VISIBLE);
        // Identity 0 maps to R.drawable.moderator_game and 1 to R.drawable.moderator_guan; other
        // values leave the icon unchanged.
        if (replysBean.getUserModeratorIdentity() != null && replysBean.getUserModeratorIdentity() == 0) {
            moderatorIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_game));
        } else if (replysBean.getUserModeratorIdentity() != null && replysBean.getUserModeratorIdentity() == 1) {
            moderatorIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_guan));
        }
        // Same mapping for the target user. The badge is also hidden when ObjectUtils.isEmpty holds for the
        // target user name.
        toUserModeratorVisibility.set(((replysBean.getToUserModeratorIdentity() == null || replysBean.getToUserModeratorIdentity() == 2))
                || ObjectUtils.isEmpty(replysBean.getToUserName()) ? View.GONE : View.VISIBLE);
        if (replysBean.getToUserModeratorIdentity() != null && replysBean.getToUserModeratorIdentity() == 0) {
            toUserModeratorIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_game));
        } else if (replysBean.getToUserModeratorIdentity() != null && replysBean.getToUserModeratorIdentity() == 1) {
            toUserModeratorIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_guan));
        }

        //设置是否显示职业图标
        if (ObjectUtils.isEmpty(toUserName) && ObjectUtils.isNotEmpty(replysBean.getIdentificationUrl())) {
            identificationVisibility.set(View.VISIBLE);
        } else {
            identificationVisibility.set(View.GONE);
        }
        if (UserCenter.getInstance().getUserId() != null) {
            // Compares the reply's user id against the signed-in id with equals, so the reply's
            // user id must not be null.
            if (replysBean.getUserId().equals(UserCenter.getInstance().getUserId())) {
                isSelfReply = 1;
            } else {
                isSelfReply = 0;
            }
        }
        List<ReplyContentBean> replyContentBeans = replysBean.getReplyContent();
        int itemIndex = 0;
        // The index passed to each child counts URL-less items so far, including the current one.
        // For [text, image with URL, text] the children get 1, 1 and 2.
        for (int i = 0; i < replyContentBeans.size(); i++) {
            ReplyContentBean replyContentBean = replyContentBeans.get(i);
            // Items without a URL are numbered in order
            if (replyContentBean.getUrl() == null) {
                itemIndex++;
            }
            ReplyChildViewModel childViewModel = new ReplyChildViewModel(this, replyContentBean, itemIndex, replysBean);
            replyItems.add(childViewModel);

            // Only contentType 1 adds to the text. Pieces "a" and "b" become "a\nb", since the
            // separator is added only once the builder is non-empty.
            if (replyContentBean.getContentType() != 1) {
                continue;
            }
            if (contentBuilder.length() == 0) {
                contentBuilder.append(replyContentBean.getContent());
            } else {
                contentBuilder.append("\n").append(replyContentBean.getContent());
            }
        }
        replyTime = replysBean.getReplyTime();
        likeCount.set(replysBean.getLikeCount());
        // Any non-zero isLike counts as liked.
        isLiked.set(replysBean.getIsLike() != 0);

        //跳转后点亮
        if (isLight && currentActivity != null) {
            // Each Handler is bound to the Looper of the constructing thread, so construction must
            // happen on a thread with a Looper. The highlight appears at 800 ms and card_bg
            // returns at 1500 ms, leaving about 700 ms of highlight.
            new Handler().postDelayed(() -> {
                highlightCard(currentActivity);
            }, 800);

            new Handler().postDelayed(() -> {
                resetCardBackground(currentActivity);
            }, 1500);

        }
    }

    private void highlightCard(Activity currentActivity) {
        backgroundColor.set(ContextCompat.getColor(currentActivity, R.color.common_AAADBB_10));
    }

    private void resetCardBackground(Activity currentActivity) {
        backgroundColor.set(ContextCompat.getColor(currentActivity, R.color.card_bg));
    }

    private void bindAvatar(CommonAvatarView avatarView) {
        avatarView.setData(reply.get().getUserHeadUrl(), reply.get().getHeadFrame(), reply.get().getHeadWidget(), reply.get().getUserModeratorIdentity());
    }


    /**
     * 打开帖子详情
     */
    public void openPostDetail(Bundle bundle) {
        viewModel.startActivity(PostDetailActivity.class, bundle);
    }

    public void openReply() {
        // Target user, parent reply id and reply mode 2 are set before replyToEvent, so an
        // observer of the name sees the rest already in place.
        long postRepId = reply.get().getReplyId();
        viewModel.replyTarget = reply.get().getUserId();
        viewModel.setParentReplyId(postRepId);
        viewModel.events.replyModeEvent.setValue(2);
        viewModel.events.replyToEvent.setValue(reply.get().getUserName());
    }

    public int getItemPosition() {
        // Position is found by looking this instance up in the list view model, so it reflects the
        // current list order rather than a stored index.
        return viewModel.indexOfReply(this);
    }

    public boolean isLocked() {
        return viewModel.locked;
    }

    //更新点赞数量
    public void updateLike(boolean mIsLike) {
        // The count moves by the argument, while isLiked flips whatever the argument is. For
        // example, count 5 and not liked, then updateLike(true), gives 6 and liked.
        if (mIsLike) {
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        isLiked.set(!isLiked.get());
    }

    /**
     * Same two-aspect structure as ReplyClickCommand, with the mute type LIKE and guardedLike as
     * the body.
     */
    static class LikeClickCommand implements Action {
        private static JoinPoint.StaticPart likeJoinPoint;
        /**
         * Cached UserMute annotation of this class's call(), filled on the first runWithUserMute.
         */
        private static Annotation userMuteAnnotation;
        final ReplyItemViewModel itemViewModel;

        static {
            initJoinPoint();
        }

        LikeClickCommand(ReplyItemViewModel itemViewModel) {
            this.itemViewModel = itemViewModel;
        }

        private static void initJoinPoint() {
            Factory factory;
            // Describes the execution of call() in the nested class named in the signature.
            likeJoinPoint = (factory = new Factory("ReplyItemViewModel.java", LikeClickCommand.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.ReplyItemViewModel$2", "", "", "", "void"), 187);
        }

        /**
         * 评论点赞(包括子评论)
         */
        static final void guardedLike(LikeClickCommand command, JoinPoint joinPoint) {
            // A locked post stops the like with a toast before any animation or request.
            if (command.itemViewModel.viewModel.locked) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;
            }
            // The animation starts before the request. replyPosition is stored so the list view
            // model can locate the row when the like result comes back.
            command.itemViewModel.likeButton.startAnimation();
            command.itemViewModel.viewModel.replyPosition = command.itemViewModel.viewModel.indexOfReply(command.itemViewModel);
            // A liked reply sends action 2 with false, otherwise action 1 with true; the state is
            // read from isLiked before any update.
            if (command.itemViewModel.isLiked.get()) {
                command.itemViewModel.viewModel.likeReply(3, 2, command.itemViewModel.reply.get().getPostCommentId(), command.itemViewModel.reply.get().getReplyId(), command.itemViewModel.reply.get().getUserId(), command.itemViewModel.getItemPosition(), false);
            } else {
                command.itemViewModel.viewModel.likeReply(3, 1, command.itemViewModel.reply.get().getPostCommentId(), command.itemViewModel.reply.get().getReplyId(), command.itemViewModel.reply.get().getUserId(), command.itemViewModel.getItemPosition(), true);
            }
        }

        // Runs the mute check around the like body
        static final void runWithUserMute(LikeClickCommand command, JoinPoint joinPoint) {
            try {
                UserMuteAspect aspect = UserMuteAspect.aspectOf();
                Object[] state = {command, joinPoint};
                ProceedingJoinPoint proceedingJoinPoint = new ReplyLikeClosure(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = userMuteAnnotation;
                if (annotation == null) {
                    // Finds UserMute with type LIKE on call(); the static cache spares later
                    // clicks the reflection.
                    annotation = LikeClickCommand.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                    userMuteAnnotation = annotation;
                }
                aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Runs the identity check around the call
        @Override
        @IdentityAuth
        @UserMute(type = MuteType.LIKE)
        public void call() {
            try {
                JoinPoint joinPoint = Factory.makeJP(likeJoinPoint, this, this);
                IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.aroundJoinPoint(new ReplyLikeMuteClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Lets checked throwables from the aspects leave call() undeclared; it always throws, so
         * the caller's throw statement is never reached with a value.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
