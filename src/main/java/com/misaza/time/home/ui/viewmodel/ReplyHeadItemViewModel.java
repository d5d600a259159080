/*
 * Backs the head comment shown above a reply list: author, badges, like state, decoration layers,
 * and the comment's content split into ReplyEmojiItemViewModel children. The constructor copies
 * the PostCommentBean into fields, builds one child for each content entry with its image offset,
 * joins the text entries into contentBuilder, and subscribes to the showLookAllReply event.
 * Children call back into openReply and openPostDetail and read recyclerView once bindRecycler has
 * stored it. The like command reads isLiked, comment and likeButton and calls the parent's
 * likeReply. Other actions reach the parent ReplyListViewModel by setting its fields and posting
 * its events.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.ReplyContentBean;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostCommentBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import java.util.List;

import kotlin.Pair;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.libpag.PAGImageView;

import unnamed.GlideImageLoader;
import unnamed.EventBus;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

/**
 * @Description : 评论列表的头部评论item
 */
public class ReplyHeadItemViewModel extends MultiItemViewModel<ReplyListViewModel> {
    /**
     * 楼主标志
     */
    public ObservableInt publisherVisibility = new ObservableInt();
    /**
     * 身份标识
     */
    public ObservableInt identificationVisibility = new ObservableInt();

    public String userHeadUrl;
    public String userName;
    public ObservableField<PostCommentBean> comment = new ObservableField<>();
    public ObservableInt likeCount = new ObservableInt();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public int likeTotal;

    /**
     * Screen width minus 210dp, computed for each instance.
     */
    public int maxContentWidth = CommonUtils.getScreenWidth() - SizeUtils.dp2px(210);

    public String commentTime;

    public ObservableList<ReplyEmojiItemViewModel> contentItems = new ObservableArrayList<>();

    public ItemBinding<ReplyEmojiItemViewModel> itemBinding = ItemBinding.of(31, R.layout.reply_head_emoji_recyclerview);

    public ObservableInt lookAllVisibility = new ObservableInt();

    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();

    public ObservableInt moderatorVisibility = new ObservableInt();

    //全部评论
    public BindingCommand onLookAllClick = new BindingCommand<>(new Action() {
        // Hides the button at once, then sets the parent's flags before posting refreshListEvent
        // so observers already see needHeader and isBusy.
        @Override
        public void call() {
            // Hides the button at once, then sets the parent's flags before posting
            // refreshListEvent, so observers already see needHeader and isBusy.
            lookAllVisibility.set(View.GONE);
            viewModel.needHeader = true;
            viewModel.isBusy = true;
            viewModel.events.refreshListEvent.setValue(true);
        }
    });

    /**
     * The comment's text entries joined with newlines, sent with moreActionEvent by openReply.
     */
    private final StringBuilder contentBuilder = new StringBuilder();

    /**
     * The same ReplyListViewModel that was passed to super.
     */
    private final ReplyListViewModel parentViewModel;
    /**
     * True when the item was built from a message. It is the value that lookFromMsgCommand posts.
     */
    boolean lookToFromMsg;
    /**
     * Stored by bindRecycler. Children use its layout manager to find image views.
     */
    public RecyclerView recyclerView;
    public ReplyHeadItemViewModel(@NonNull ReplyListViewModel viewModel, PostCommentBean postCommentBean, boolean fromMsg) {
        super(viewModel);
        contentBuilder.setLength(0);
        parentViewModel = viewModel;
        lookAllVisibility.set(View.GONE);
        comment.set(postCommentBean);
        userHeadUrl = postCommentBean.getUserHeadUrl();
        userName = postCommentBean.getUserName();
        if (postCommentBean.getIsPublisher() == 1) {
            //楼主
            publisherVisibility.set(View.VISIBLE);
        } else {
            publisherVisibility.set(View.GONE);
        }
        if (TextUtils.isEmpty(postCommentBean.getIdentificationUrl())) {
            identificationVisibility.set(View.GONE);
        } else {
            identificationVisibility.set(View.VISIBLE);
        }
        List<ReplyContentBean> commentContentBeanList = postCommentBean.getCommentContent();
        int offset = 0;
        // offset counts entries with a null url up to and including the current one, so each child
        // can turn its list position into an image index. For example, [text, image] gives the
        // image an offset of 1 and an index of 1 − 1 = 0.
        for (int i = 0; i < commentContentBeanList.size(); i++) {
            ReplyContentBean contentEntityBean = commentContentBeanList.get(i);
            if (contentEntityBean.getUrl() == null) {
                offset++;
            }
            ReplyEmojiItemViewModel contentViewModel = new ReplyEmojiItemViewModel(this, contentEntityBean, offset, commentContentBeanList);
            contentItems.add(contentViewModel);
            // Only type 1 entries go into contentBuilder, separated by newlines with none at the
            // start.
            if (contentEntityBean.getContentType() == 1) {
                if (contentBuilder.length() == 0) {
                    contentBuilder.append(contentEntityBean.getContent());
                }else {
                    contentBuilder.append("\n").append(contentEntityBean.getContent());
                }
            }
        }
        commentTime = postCommentBean.getCommentTime();
        likeTotal = postCommentBean.getLikeCount();
        likeCount.set(postCommentBean.getLikeCount());
        // Any nonzero isLike counts as liked.
        isLiked.set(postCommentBean.getIsLike() != 0);
        lookToFromMsg = fromMsg;
        // Each instance registers its own listener, which only shows or hides the look-all button.
        EventBus.getDefault().register(this, "showLookAllReply", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean showLookAllReply) {
                if (showLookAllReply) {
                    lookAllVisibility.set(View.VISIBLE);
                } else {
                    lookAllVisibility.set(View.GONE);
                }
            }
        });
        // An identity of null or 2 hides the badge; 0 and 1 each pick an icon. Any other value
        // shows the badge without setting an icon.
        if (postCommentBean.getUserModeratorIdentity() == null ||postCommentBean.getUserModeratorIdentity() == 2) {
            moderatorVisibility.set(View.GONE);
        }else {
            moderatorVisibility.set(View.VISIBLE);
            if (postCommentBean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }else if (postCommentBean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        }
    }

    public BindingCommand<PAGImageView> bgPagCommand = new BindingCommand<>((view) -> bindBgPag(view));

    //装扮背景（pag动画）
    private void bindBgPag(PAGImageView pagImageView) {
        String decorateBg = comment.get().getDecorateBg();
        // Only a non-empty url ending in .pag is shown here; bindBgImage takes every other
        // non-empty url, so at most one of the two views is visible.
        if (!ObjectUtils.isNotEmpty(decorateBg) || !decorateBg.endsWith(".pag")) {
            pagImageView.setVisibility(View.GONE);
            return;
        }
        pagImageView.setVisibility(View.VISIBLE);
        // Height is a fifth of the screen width, for example 216px on a 1080px screen. Width stays
        // as laid out.
        int ww = CommonUtils.getScreenWidth() / 5;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pagImageView.getLayoutParams();
        layoutParams.height = ww;
        pagImageView.setLayoutParams(layoutParams);
        PagViewLoader.loadPAGFromNetwork(pagImageView, decorateBg, true);
    }

    public BindingCommand<AppCompatImageView> bgImageCommand = new BindingCommand<>((view) -> bindBgImage(view));

    //装扮背景（图片）
    private void bindBgImage(AppCompatImageView imageView) {
        String decorateBg = comment.get().getDecorateBg();
        // The opposite split from bindBgPag: non-empty urls not ending in .pag are shown as a
        // plain image at the same height.
        if (!ObjectUtils.isNotEmpty(decorateBg) || decorateBg.endsWith(".pag")) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        int ww = CommonUtils.getScreenWidth() / 5;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = ww;
        imageView.setLayoutParams(layoutParams);
        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), decorateBg, imageView);
    }

    public BindingCommand<PAGImageView> widgetPagCommand = new BindingCommand<>((view) -> bindWidgetPag(view));

    private void bindWidgetPag(PAGImageView pagImageView) {
        String decorateWidget = comment.get().getDecorateWidget();
        // The widget is split between a PAG view and an image view the same way as the background,
        // but no height is set.
        if (!ObjectUtils.isNotEmpty(decorateWidget) || !decorateWidget.endsWith(".pag")) {
            pagImageView.setVisibility(View.GONE);
            return;
        }
        pagImageView.setVisibility(View.VISIBLE);
        PagViewLoader.loadPAGFromNetwork(pagImageView, decorateWidget, true);
    }

    public BindingCommand<AppCompatImageView> widgetImageCommand = new BindingCommand<>((view) -> bindWidgetImage(view));

    private void bindWidgetImage(AppCompatImageView imageView) {
        String decorateWidget = comment.get().getDecorateWidget();
        if (!ObjectUtils.isNotEmpty(decorateWidget) || decorateWidget.endsWith(".pag")) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), decorateWidget, imageView);
    }

    public BindingCommand<CommonAvatarView> avatarCommand = new BindingCommand<>((view) -> bindAvatar(view));

    private void bindAvatar(CommonAvatarView commonAvatarView) {
        commonAvatarView.setData(comment.get().getUserHeadUrl(), comment.get().getHeadFrame(),
                comment.get().getHeadWidget(), comment.get().getUserModeratorIdentity());
    }
    public BindingCommand lookFromMsgCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Posts lookToFromMsg as the dismiss value.
            if (lookToFromMsg) {
                viewModel.events.dismissEvent.setValue(true);
            } else {
                viewModel.events.dismissEvent.setValue(false);
            }

        }
    });

    /**
     * LikeClickCommand reads this instance's fields only when the like runs, so it can be created
     * during field initialization.
     */
    public BindingCommand likeClickCommand = new BindingCommand<>(new LikeClickCommand(this));

    public CustomLikeButton likeButton;
    /**
     * likeButton stays null until this binding runs, and performLike animates it.
     */
    public BindingCommand<CustomLikeButton> bindLikeButton = new BindingCommand<CustomLikeButton>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton ivLike) {
            likeButton = ivLike;
        }
    });

    public BindingCommand onHeadClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", comment.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public BindingCommand<RecyclerView> bindRecycler = new BindingCommand<RecyclerView>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            ReplyHeadItemViewModel.this.recyclerView = recyclerView;
        }
    });

    /**
     * Acts only when the parent holds a postComment with a comment id. It sets the parent's
     * deleteType to 2 and commentId to that id, then posts moreActionEvent with the parent
     * comment's isMine and this item's joined text.
     */
    public void openReply() {
        if (parentViewModel != null ) {
            PostCommentBean postCommentBean = parentViewModel.postComment;
            if (postCommentBean !=null && postCommentBean.getCommentId() != null) {

                parentViewModel.deleteType = 2;
                parentViewModel.commentId = parentViewModel.postComment.getCommentId();
                parentViewModel.events.moreActionEvent.setValue(new Pair<>(parentViewModel.postComment.getIsMine(), contentBuilder.toString()));
            }
        }

    }

    /**
     * The count moves by one in the direction of mIsLike, while isLiked flips whatever mIsLike is.
     * For example, with 5 likes and not liked, updateLike(true) gives 6 and liked.
     */
    public void updateLike(boolean mIsLike) {
        if (mIsLike) {
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        isLiked.set(!isLiked.get());
    }

    /**
     * Called from a child's link span with the postId bundle, and opens PostDetailActivity.
     */
    public void openPostDetail(Bundle bundle) {
        viewModel.startActivity(PostDetailActivity.class, bundle);
    }
}
