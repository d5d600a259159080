/*
 * Shows a circular avatar with decoration layers inflated through a view binding: a pendant and a
 * frame, each either a static image or a PAG animation, plus a badge image. Construction picks one
 * of two fixed sizes from the is_big attribute, and setData then fills every layer from URLs and a
 * numeric identity, setting each layer's visibility.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.CommonAvatarViewLayoutBinding;
import com.misaza.librarycommon.utils.CommonUtils;

import unnamed.GlideImageLoader;

public class CommonAvatarView extends ConstraintLayout {

    private Context mContext;
    private CommonAvatarViewLayoutBinding mBinding;

    public CommonAvatarView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public CommonAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * All three constructors call this after super.
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        // Inflates the layout and attaches it to this view.
        mBinding = CommonAvatarViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        // Sizes are applied only when attributes are present, so an instance created in code keeps
        // the layout's own sizes.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonAvatarView);
            boolean isBig = typedArray.getBoolean(R.styleable.CommonAvatarView_is_big, false);
            ConstraintLayout.LayoutParams layoutParamsContainer = (ConstraintLayout.LayoutParams) mBinding.constraintContainer.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParamsHead = (ConstraintLayout.LayoutParams) mBinding.headImage.getLayoutParams();
            // The big variant uses a 52dp container around a 40dp head; the default is 46dp around
            // 36dp.
            if (isBig) {
                layoutParamsContainer.width = CommonUtils.dipToPx(52);
                layoutParamsContainer.height = CommonUtils.dipToPx(52);
                layoutParamsHead.height = CommonUtils.dipToPx(40);
                layoutParamsHead.width = CommonUtils.dipToPx(40);

            } else {
                layoutParamsContainer.width = CommonUtils.dipToPx(46);
                layoutParamsContainer.height = CommonUtils.dipToPx(46);
                layoutParamsHead.height = CommonUtils.dipToPx(36);
                layoutParamsHead.width = CommonUtils.dipToPx(36);
            }
            // Reassigning the params makes the views lay out again with the new sizes.
            mBinding.constraintContainer.setLayoutParams(layoutParamsContainer);
            mBinding.headImage.setLayoutParams(layoutParamsHead);
            typedArray.recycle();
        }
    }

    /**
     * For both the pendant and the frame, a URL ending in ".pag" (case-sensitive) shows the PAG
     * view and hides the image view, and any other URL does the reverse. Both are hidden when ObjectUtils.isNotEmpty
     * is false.
     */
    public void setData(String headImage, String avatarFrameIcon, String pendent, Integer userModeratorIdentity) {
        // The head is loaded circle-cropped, with the default avatar drawable as the fallback.
        GlideImageLoader.getInstance().loadCircleImageWithFallback(mContext, headImage,
                mBinding.headImage, com.misaza.basiclib.R.drawable.avatar_image_default);
        // The pendant and frame are decided independently, so one can show a static image while
        // the other plays a PAG.
        if (ObjectUtils.isNotEmpty(pendent)) {
            if (pendent.endsWith(".pag")) {
                PagViewLoader.loadPAGFromNetwork(mBinding.avatarPendantPag, pendent);
                mBinding.avatarPendantIv.setVisibility(GONE);
                mBinding.avatarPendantPag.setVisibility(VISIBLE);
            } else {
                mBinding.avatarPendantIv.setVisibility(VISIBLE);
                mBinding.avatarPendantPag.setVisibility(GONE);
                GlideImageLoader.getInstance().loadImageNoRounding(mContext, pendent, mBinding.avatarPendantIv);
            }
        } else {
            mBinding.avatarPendantIv.setVisibility(GONE);
            mBinding.avatarPendantPag.setVisibility(GONE);
        }
        if (ObjectUtils.isNotEmpty(avatarFrameIcon)) {
            if (avatarFrameIcon.endsWith(".pag")) {
                PagViewLoader.loadPAGFromNetwork(mBinding.avatarFramePag, avatarFrameIcon);
                mBinding.avatarFrameIv.setVisibility(GONE);
                mBinding.avatarFramePag.setVisibility(VISIBLE);
            } else {
                mBinding.avatarFrameIv.setVisibility(VISIBLE);
                mBinding.avatarFramePag.setVisibility(GONE);
                GlideImageLoader.getInstance().loadImageNoRounding(mContext, avatarFrameIcon, mBinding.avatarFrameIv);
            }
        } else {
            mBinding.avatarFrameIv.setVisibility(GONE);
            mBinding.avatarFramePag.setVisibility(GONE);
        }
        // A null identity leaves the badge as it was, 2 hides it, and 0 and 1 pick their
        // drawables. Any other value shows the badge with whatever image it already had.
        if (userModeratorIdentity != null) {
            mBinding.mainAvatarImage.setVisibility(userModeratorIdentity == 2 ? GONE : VISIBLE);
            if (userModeratorIdentity == 0) {
                mBinding.mainAvatarImage.setImageResource(R.drawable.moderator_game);
            } else if (userModeratorIdentity == 1) {
                mBinding.mainAvatarImage.setImageResource(R.drawable.moderator_guan);
            }
        }
    }

}
