/*
 * Abstract binding for common_avatar_view_layout that exposes the avatar's seven views, each set
 * once in the constructor by the generated subclass. Callers get an instance through bind for an
 * existing view or through one of the two inflate methods, which return that subclass cast to this
 * type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import org.libpag.PAGImageView;

/**
 * Base binding for common_avatar_view_layout, as the data binding compiler generates it.
 */
public abstract class CommonAvatarViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintContainer;

    /**
     * The round picture is a RoundedImageView, kept apart from mainAvatarImage, which is a plain
     * ImageView.
     */
    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final ImageView mainAvatarImage;

    /**
     * The frame is laid out twice, as a plain ImageView and as a PAGImageView, and so is the
     * pendant; this binding only exposes them and shows or hides none of them.
     */
    @NonNull
    public final ImageView avatarFrameIv;

    @NonNull
    public final PAGImageView avatarFramePag;

    @NonNull
    public final ImageView avatarPendantIv;

    @NonNull
    public final PAGImageView avatarPendantPag;

    protected CommonAvatarViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintContainer, RoundedImageView headImage, ImageView mainAvatarImage, ImageView avatarFrameIv, PAGImageView avatarFramePag, ImageView avatarPendantIv, PAGImageView avatarPendantPag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintContainer = constraintContainer;
        this.headImage = headImage;
        this.mainAvatarImage = mainAvatarImage;
        this.avatarFrameIv = avatarFrameIv;
        this.avatarFramePag = avatarFramePag;
        this.avatarPendantIv = avatarPendantIv;
        this.avatarPendantPag = avatarPendantPag;
    }

    public static CommonAvatarViewLayoutBinding bind(@NonNull View view) {
        return (CommonAvatarViewLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_avatar_view_layout);
    }

    @NonNull
    public static CommonAvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here, so layout attributes on the root aren't applied until the caller adds
        // the view somewhere.
        return (CommonAvatarViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_avatar_view_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, the root's layout parameters are resolved against it, and attachToRoot
     * true also adds the view to that parent.
     */
    @NonNull
    public static CommonAvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CommonAvatarViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_avatar_view_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
