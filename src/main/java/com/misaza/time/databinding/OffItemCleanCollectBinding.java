/*
 * Declares nine typed view fields for the off_item_clean_collect layout and a bindable
 * PostListItemViewModel held in mViewModel. It adds static helpers that inflate that layout or
 * bind an existing view through ViewDataBinding. The view fields are final and set only in the
 * constructor, so they point at the same views for the life of the binding. Storing and applying a
 * model is left to the subclass's setViewModel. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class OffItemCleanCollectBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.misaza.librarycommon.ui.view.AdapterImageView ivFlag;
    @NonNull
    public final android.widget.ImageView ivHeadImg;
    @NonNull
    public final android.widget.ImageView ivOfficial;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.RelativeLayout rlHome;
    @NonNull
    public final android.widget.TextView round;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUsername;
    // variables
    @Bindable
    protected com.misaza.time.home.ui.viewmodel.PostListItemViewModel mViewModel;

    /**
     * The subclass passes the views it located in the layout and how many observable slots it
     * tracks. Each reference is stored exactly once.
     */
    protected OffItemCleanCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.misaza.librarycommon.ui.view.AdapterImageView ivFlag
        , android.widget.ImageView ivHeadImg
        , android.widget.ImageView ivOfficial
        , android.view.View line
        , android.widget.ImageView more
        , android.widget.RelativeLayout rlHome
        , android.widget.TextView round
        , android.widget.TextView tvTime
        , android.widget.TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.ivHeadImg = ivHeadImg;
        this.ivOfficial = ivOfficial;
        this.line = line;
        this.more = more;
        this.rlHome = rlHome;
        this.round = round;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
    }

    /**
     * Returns the model last stored in mViewModel, or null before any has been set.
     */
    @Nullable
    public com.misaza.time.home.ui.viewmodel.PostListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and arrange for the views to be refreshed from it.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostListItemViewModel viewModel);
    @NonNull
    public static OffItemCleanCollectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OffItemCleanCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (OffItemCleanCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.off_item_clean_collect,
                null, false, bindingComponent);
    }

    @NonNull
    public static OffItemCleanCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OffItemCleanCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
        // views to it.
        return (OffItemCleanCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.off_item_clean_collect,
                root, attachToRoot, bindingComponent);
    }

    /**
     * For a view already inflated from off_item_clean_collect, instead of inflating a new one.
     */
    public static OffItemCleanCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OffItemCleanCollectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout the view came from. The deprecated form
        // takes an explicit component.
        return (OffItemCleanCollectBinding)bind(bindingComponent, view, R.layout.off_item_clean_collect);
    }
}
