/*
 * Backs one post row in a profile post list. The constructor derives display text and visibility
 * flags from a PostListBean, and data binding calls the BindingCommands to fill views. The reply
 * and open-detail actions go through profileViewModel, which the constructor does not set, so it
 * has to be assigned before those commands run; both actions look up this item's current position
 * with indexOfItem. Avatar decorations are split by file type: a headFrame or headWidget ending in
 * .pag goes to a PAGImageView, and any other non-empty value goes to an ImageView, so each pair
 * shows at most one view.
 */
package com.misaza.time.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.time.R;
import com.misaza.time.home.entity.MultiItemBean;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel;

import java.util.Objects;

import org.libpag.PAGImageView;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.PostSpanHelper;

public class PostListItemViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Show time and game name joined by a middle dot, for example "3 hours ago·Chess".
     */
    public ObservableField<String> showTimeText = new ObservableField<>();

    public ObservableField<PostListBean> post = new ObservableField<>();

    public ObservableInt identificationVisibility = new ObservableInt();
    public ObservableInt mineVisibility = new ObservableInt();
    /**
     * The value "mine" hides the moderator badge; the value is also passed to PostSpanHelper for
     * the row background.
     */
    public String fromSource;
    public String userName;
    public boolean fromMine;
    /**
     * The value "refresh" together with index 0 hides the top divider; it also feeds the
     * background choice.
     */
    public String refreshType;
    public ProfilePostViewModel profileViewModel;
    public ObservableInt topDividerVisibility = new ObservableInt();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();

    /**
     * Index at construction time, used only for the background; click handlers ask
     * profileViewModel for the live position instead.
     */
    public int indexPosition;

    public PostListItemViewModel(BaseViewModel viewModel, String fromSource, PostListBean postListBean, boolean isFromMine, String refreshType, int index) {
        super(viewModel);
        this.fromSource = fromSource;
        this.refreshType = refreshType;
        this.fromMine = isFromMine;
        this.indexPosition = index;
        post.set(postListBean);
        showTimeText.set(postListBean.getShowTime() + "·" + postListBean.getGameName());
        // Status 4 shows the user_ban string resource in place of the poster's name.
        if (postListBean.getPostStatus() == 4) {
            userName = viewModel.getApplication().getString(R.string.user_ban);
        } else {
            userName = postListBean.getUserName();
        }
        mineVisibility.set(isFromMine ? View.VISIBLE : View.GONE);
        identificationVisibility.set(TextUtils.isEmpty(postListBean.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
        // Objects.equals accepts a null refreshType. Only the first item of a "refresh" load loses
        // its top divider; index 0 of any other load keeps it.
        topDividerVisibility.set(Objects.equals(refreshType, "refresh") && index == 0 ? View.GONE : View.VISIBLE);
        // The badge is hidden when the identity is null or 2, or when the source is "mine".
        // fromSource must be non-null whenever the identity is neither null nor 2, because only
        // then is equals reached.
        if (postListBean.getUserModeratorIdentity() == null || postListBean.getUserModeratorIdentity() == 2 || fromSource.equals("mine")) {
            moderatorVisibility.set(View.GONE);
        } else {
            moderatorVisibility.set(View.VISIBLE);
            // Identity 0 and identity 1 pick different icons. Any other value leaves the badge
            // visible with moderatorIcon unchanged.
            if (postListBean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(),R.drawable.moderator_game));
            } else if (postListBean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(),R.drawable.moderator_guan));
            }
        }
    }

    public BindingCommand replyCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            // gameId is copied only when non-null, so otherwise the bean keeps its own default.
            multiItemBean.setShowType(0);
            multiItemBean.setPostId(post.get().getPostId());
            multiItemBean.setImgCount(post.get().getImgCount());
            multiItemBean.setGameForumId(post.get().getGameForumId());
            if (post.get().getGameId() != null) {
                multiItemBean.setGameId(post.get().getGameId());
            }
            // The position comes from indexOfItem at click time, so it matches the list as it is
            // now rather than indexPosition.
            profileViewModel.onItemClick(multiItemBean, profileViewModel.indexOfItem(PostListItemViewModel.this));
        }
    });

    public BindingCommand openUserCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            // Opens ContainHeadActivity with the poster's id as a string under "userId".
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public BindingCommand openDetailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Stores the post id, user id and row position on profileViewModel before firing
            // showCancelDialogEvent, so they are already set when the dialog is shown.
            profileViewModel.collectPostId = post.get().getPostId();
            profileViewModel.collectUserId = post.get().getUserId();
            profileViewModel.removePosition = profileViewModel.indexOfItem(PostListItemViewModel.this);
            profileViewModel.events.showCancelDialogEvent.call();
        }
    });

    public BindingCommand<RelativeLayout> itemBindCommand = new BindingCommand(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout layout) {
            // Tags the layout with the bean so code holding only the view can get the post back.
            layout.setTag(post.get());
            PostSpanHelper.setItemBackground(refreshType, layout, fromSource, fromMine, indexPosition, 2);
        }
    });

    public BindingCommand<ImageView> loadHeadCommand = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            // Loads the avatar as a circle, with avatar_image_default as the fallback.
            GlideImageLoader.getInstance().loadCircleImageWithFallback(
                    AppContextHolder.getContext(),
                    post.get().getUserHeadUrl(),
                    iv_head_img,
                    R.drawable.avatar_image_default
            );
        }
    });

    public BindingCommand<ImageView> headFrameCommand = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_frame) {
            // toLowerCase makes the suffix check case-insensitive, so "frame.PAG" is hidden here
            // and shown by headPagFrameCommand instead.
            if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && !post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                head_frame.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadFrame(), head_frame);
            } else {
                head_frame.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<PAGImageView> headPagFrameCommand = new BindingCommand<PAGImageView>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_frame) {
            // The mirror of headFrameCommand: only a non-empty .pag frame makes this view visible
            // and loads the animation.
            if (ObjectUtils.isNotEmpty(post.get().getHeadFrame()) && post.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                head_pag_frame.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_frame, post.get().getHeadFrame());
            } else {
                head_pag_frame.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<ImageView> headWidgetCommand = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_pendant) {
            // Same split as the frame, applied to the pendant: non-.pag widgets load into the
            // ImageView.
            if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && !post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                head_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), post.get().getHeadWidget(), head_pendant);
            } else {
                head_pendant.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<PAGImageView> headPagWidgetCommand = new BindingCommand<PAGImageView>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_pendant) {
            // A .pag widget plays in the PAG pendant view, and the view is hidden otherwise.
            if (ObjectUtils.isNotEmpty(post.get().getHeadWidget()) && post.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                head_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_pendant, post.get().getHeadWidget());
            } else {
                head_pag_pendant.setVisibility(View.GONE);
            }
        }
    });
}
