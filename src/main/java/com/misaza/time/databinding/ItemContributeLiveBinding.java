/*
 * Holds the fifteen views with ids in item_contribute_live, including nested constraint
 * containers, a horizontal scroll view, an image strip container, image views, a divider view and
 * several text views. It also holds two bindable variables: a ContributeEntity and a
 * BindingCommand for item clicks. The setters are abstract, so storing a value and getting it onto
 * the views is left to a concrete subclass, while the getters here just return the stored fields.
 * Instances come from the inflate overloads, which all end in inflateInternal with
 * R.layout.item_contribute_live, or from bind on a view that already holds that layout.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.ContributeEntity;

import unnamed.BindingCommand;

/**
 * Base binding for the item_contribute_live layout: one live-stream contribution row, with the
 * contribution and the row's click command as its variables.
 */
public abstract class ItemContributeLiveBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout con;
    @NonNull
    public final ConstraintLayout consList;
    @NonNull
    public final ConstraintLayout consMy;
    @NonNull
    public final HorizontalScrollView hs;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final RoundedImageView ivPlatForm1;
    @NonNull
    public final AppCompatImageView ivState;
    @NonNull
    public final LinearLayoutCompat lLiveImage;
    @NonNull
    public final View line;
    @NonNull
    public final RoundTextView rtReason;
    @NonNull
    public final AppCompatTextView tvActName;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvGame;
    @NonNull
    public final AppCompatTextView tvState;
    @NonNull
    public final TextView tvTitle;

    /**
     * Written only through the subclass's setter; until then getContributeEntity returns null.
     */
    @Bindable
    protected ContributeEntity mContributeEntity;
    /**
     * Null until setItemClick is called; getItemClick returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected BindingCommand mItemClick;

    /**
     * Views arrive already cast by the subclass, in the same order as the fields. _localFieldCount
     * tells ViewDataBinding how many observable slots to allocate for this binding.
     */
    protected ItemContributeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout con, ConstraintLayout consList, ConstraintLayout consMy,
                                        HorizontalScrollView hs, AppCompatImageView ivMore, RoundedImageView ivPlatForm1,
                                        AppCompatImageView ivState, LinearLayoutCompat lLiveImage, View line,
                                        RoundTextView rtReason, AppCompatTextView tvActName, TextView tvDes,
                                        TextView tvGame, AppCompatTextView tvState, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con = con;
        this.consList = consList;
        this.consMy = consMy;
        this.hs = hs;
        this.ivMore = ivMore;
        this.ivPlatForm1 = ivPlatForm1;
        this.ivState = ivState;
        this.lLiveImage = lLiveImage;
        this.line = line;
        this.rtReason = rtReason;
        this.tvActName = tvActName;
        this.tvDes = tvDes;
        this.tvGame = tvGame;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    /**
     * Only the storage field lives here; how a new entity reaches the views is decided by the
     * concrete subclass.
     */
    public abstract void setContributeEntity(@Nullable ContributeEntity contributeEntity);

    @Nullable
    public ContributeEntity getContributeEntity() {
        return mContributeEntity;
    }

    /**
     * Same split as the entity: this class exposes the command through getItemClick, and the
     * subclass implements the write.
     */
    public abstract void setItemClick(@Nullable BindingCommand itemClick);

    @Nullable
    public BindingCommand getItemClick() {
        return mItemClick;
    }

    /**
     * Uses the default component and no parent, so the XML root's layout params are not resolved
     * against any container.
     */
    @NonNull
    public static ItemContributeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContributeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument form, where the inflation happens.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContributeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is called without a type argument here, so the cast assumes the layout
        // produces this binding type.
        return (ItemContributeLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contribute_live, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemContributeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (ItemContributeLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contribute_live, null, false, component);
    }

    public static ItemContributeLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContributeLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one, using the default component when called
        // through the one-argument overload.
        return (ItemContributeLiveBinding) ViewDataBinding.bind(component, view, R.layout.item_contribute_live);
    }
}
