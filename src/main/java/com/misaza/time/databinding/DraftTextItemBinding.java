/*
 * Declares the abstract binding for the draft_text_item layout, which exposes one final reference
 * per view that has an id, plus the bindable DraftItemViewModel. The static inflate and bind
 * overloads all go through ViewDataBinding with R.layout.draft_text_item, using the default
 * component unless one is passed in. A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.DraftItemViewModel;

public abstract class DraftTextItemBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageFilterView imageFilter;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final TextView joinPeopleText;
    @NonNull
    public final TextView moreOptionText;
    @NonNull
    public final RelativeLayout voteLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView optionOneText;
    @NonNull
    public final TextView optionTwoText;
    @NonNull
    public final TextView voteEndTimeText;
    @NonNull
    public final View voteDivider;
    @NonNull
    public final TextView voteTitleText;
    @Bindable
    protected DraftItemViewModel viewModel;

    /**
     * Parameters are copied into fields in declaration order, so a subclass must pass the views in
     * exactly this order. _localFieldCount goes straight to ViewDataBinding.
     */
    protected DraftTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, TextView content, ImageFilterView iv,
        ImageView ivEdit, TextView joinPeopleNum, TextView moreOption,
        RelativeLayout rlVote, TextView time, TextView title, TextView tvOption,
        TextView tvOption2, TextView voteEndTime, View voteLine,
        TextView voteTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAnimation = animationView;
        this.contentText = content;
        this.imageFilter = iv;
        this.editImage = ivEdit;
        this.joinPeopleText = joinPeopleNum;
        this.moreOptionText = moreOption;
        this.voteLayout = rlVote;
        this.timeText = time;
        this.titleText = title;
        this.optionOneText = tvOption;
        this.optionTwoText = tvOption2;
        this.voteEndTimeText = voteEndTime;
        this.voteDivider = voteLine;
        this.voteTitleText = voteTitle;
    }

    public abstract void setViewModel(@Nullable DraftItemViewModel viewModel);

    /**
     * Returns null until setViewModel has run.
     */
    @Nullable
    public DraftItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, because the two-argument overload passes null
     * and false.
     */
    @NonNull
    public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Every inflate overload ends here or at the next method, with the same layout id.
        return ViewDataBinding.<DraftTextItemBinding>inflateInternal(inflater, R.layout.draft_text_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DraftTextItemBinding>inflateInternal(inflater, R.layout.draft_text_item, root, attachToRoot, component);
    }

    /**
     * Expects a view already inflated from draft_text_item, and binds it with the default
     * component.
     */
    public static DraftTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraftTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the protected ViewDataBinding.bind is cast to this type.
        return (DraftTextItemBinding)bind(component, view, R.layout.draft_text_item);
    }
}
