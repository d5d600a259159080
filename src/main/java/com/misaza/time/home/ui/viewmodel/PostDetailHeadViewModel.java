/*
 * Builds the header item of a post detail: the title, the author's name and avatar URL, a
 * browse-count and time line, and the follow button label. The constructor maps the isFollow code
 * 0, 1 or 2 to a label string and to isFollowCheck. It also adds icon spans to the title for
 * official and elite posts. The follow click checks login and profile first, then either requests
 * a follow or confirms an unfollow through a dialog. After a request, the caller can refresh the
 * label through setHeadFollow.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.PostDetailBean;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.view.FollowDialog;

public class PostDetailHeadViewModel extends MultiItemViewModel<PostDetailViewModel> {
    /**
     * True means the next tap requests a follow (code 1); false means the next tap asks to
     * unfollow (code 2). It is flipped on every tap that reaches the follow logic.
     */
    boolean isFollowCheck;

    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public ObservableField<String> addAttention = new ObservableField<>();
    int isFollow;
    public ObservableField<PostDetailBean> entity = new ObservableField<>();
    public String postTime;
    public String headCodeUrl;
    public String userName;

    public PostDetailHeadViewModel(PostDetailViewModel viewModel, PostDetailBean entity, int isFollow) {
        super(viewModel);

        this.entity.set(entity);
        headCodeUrl = entity.getHeadCodeUrl();
        userName = entity.getUserName();
        this.isFollow = isFollow;
        //关注传过去
        viewModel.headCodeUrl = entity.getHeadCodeUrl();
        viewModel.userName = entity.getUserName();
        // For example, a browse count of 120 gives "120浏览 · " followed by the post time.
        postTime = entity.getBrowseCount() + "浏览 · " + entity.getPostTime();

        // Any code other than 0, 1 or 2 leaves addAttention unset and isFollowCheck at its default
        // of false.
        if (isFollow == 1) {
            addAttention.set(viewModel.getApplication().getResources().getString(R.string.have_attention));
            isFollowCheck = false;
        } else if (isFollow == 0) {
            addAttention.set(viewModel.getApplication().getResources().getString(R.string.add_attention));
            isFollowCheck = true;
        } else if (isFollow == 2) {
            addAttention.set(viewModel.getApplication().getResources().getString(R.string.all_attention));
            isFollowCheck = false;
        }

        //根据官方咨询或精品咨询设置标题图片样式
        if (entity.getIsOfficial() != 0 && entity.getIsElite() == 0) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("  " + entity.getPostTitle());
            String imgKey = "1";
            spannableString.setSpan(new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_guan), 0, imgKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            postTitle.set(spannableString);
        } else if (entity.getIsOfficial() == 0 && entity.getIsElite() != 0) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("  " + entity.getPostTitle());
            String imgKey = "1";
            spannableString.setSpan(new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_jing), 0, imgKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            postTitle.set(spannableString);
        } else if (entity.getIsOfficial() != 0 && entity.getIsElite() != 0) {
            // Both flags: with five spaces, the elite icon covers index 0, the official icon
            // covers index 3, and spaces 1–2 and 4 leave gaps between icons and title.
            SpannableStringBuilder spannableString = new SpannableStringBuilder("     " + entity.getPostTitle());
            spannableString.setSpan(new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_guan), 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_jing), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            postTitle.set(spannableString);
        } else {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(entity.getPostTitle());
            postTitle.set(spannableString);
        }
    }

    public BindingCommand onRLAttenClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Checks run in order: no token opens login, a token with an empty user name opens the
            // information screen, and only then is the follow state acted on.
            String userNameData = UserCenter.getInstance().getLoginResponse().getUserName();
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                viewModel.startActivity(LoginActivity.class);
            } else if (TextUtils.isEmpty(userNameData)) {
                viewModel.startActivity(InformationActivity.class);
            } else {
                if (!TextUtils.isEmpty(userNameData)) {
                    if (isFollowCheck) {
                        // Follow request with code 1, sent without confirmation.
                        viewModel.requestIsFollow(1);
                    } else {
                        // Unfollowing needs confirmation in a dialog that is attached to the
                        // post-detail activity.
                        FollowDialog followDialog = new FollowDialog(PostDetailActivity.getActivity(), "", "是否取消关注?", "确定", "取消");
                        followDialog.show();
                        followDialog.setClicklistener(new FollowDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                // Confirming sends code 2; the flip below has already set
                                // isFollowCheck to true, so the next tap follows again.
                                viewModel.requestIsFollow(2);
                                followDialog.dismiss();
                            }

                            @Override
                            public void doCancle() {
                                // For example, in the followed state (false) a tap flips the flag
                                // to true straight away; cancelling restores false so the next tap
                                // asks to unfollow again.
                                isFollowCheck = false;
                                followDialog.dismiss();
                            }
                        });

                    }

                    // The flag flips as soon as the tap is handled, regardless of the request
                    // result; cancelling the dialog sets it back.
                    isFollowCheck = !isFollowCheck;
                }
            }
        }
    });
    /**
     * Opens the author's profile screen, passing the post author's id under "userId".
     */
    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getPostUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Official posts get 15 pixels of left padding on the title view; other posts keep
            // their layout padding.
            if (entity.get().getIsOfficial() != 0) {
                textView.setPadding(15, 0, 0, 0);
            }
        }
    });

    /**
     * Only the label changes; isFollowCheck is left to the click handler, and any other code
     * leaves the label as it was.
     */
    public void setHeadFollow(int isFollow) {
        switch (isFollow) {
            case 0:
                addAttention.set(viewModel.getApplication().getResources().getString(R.string.add_attention));
                break;
            case 1:
                addAttention.set(viewModel.getApplication().getResources().getString(R.string.have_attention));
                break;
            case 2:
                addAttention.set(viewModel.getApplication().getResources().getString(R.string.all_attention));
                break;
        }
    }
}
