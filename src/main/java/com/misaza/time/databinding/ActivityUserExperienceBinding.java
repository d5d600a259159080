/*
 * Declares the typed handle for the user-experience layout: fields for its level,
 * experience-progress and task views, a bindable UserExperienceViewModel slot, and static methods
 * that inflate or bind the layout. Overloads without a component substitute DataBindingUtil's
 * default component and delegate to ViewDataBinding, casting the result to this type. A subclass
 * passes the views to the constructor and implements setViewModel to turn model changes into view
 * updates.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceViewModel;

public abstract class ActivityUserExperienceBinding extends ViewDataBinding {

    /**
     * Binding of an included layout, so its views are reached through this field rather than as
     * direct fields here.
     */
    @NonNull
    public final LayoutLevelTitleBinding layoutLevelTitle;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ProgressBar pbExp;

    @NonNull
    public final RoundedImageView roundIv;

    @NonNull
    public final RecyclerView rvDailyTask;

    @NonNull
    public final RecyclerView rvGrowthTask;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final ConstraintLayout tasksCl;

    @NonNull
    public final TextView tvCurExp;

    @NonNull
    public final TextView tvDailyTask;

    @NonNull
    public final TextView tvGrowthTask;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLevelNum;

    @NonNull
    public final TextView tvNeedExp;

    /**
     * Set through the subclass's setViewModel and null until then. The bindable mark lets the
     * binding's observers be told when it changes.
     */
    @Bindable
    protected UserExperienceViewModel mViewModel;

    /**
     * The local field count is the number of observables the subclass will watch. All views arrive
     * already resolved from the inflated tree.
     */
    protected ActivityUserExperienceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutLevelTitleBinding layoutLevelTitle, ImageView levelIcon,
        ProgressBar pbExp, RoundedImageView roundIv, RecyclerView rvDailyTask,
        RecyclerView rvGrowthTask, Space spaceView, ConstraintLayout tasksCl, TextView tvCurExp,
        TextView tvDailyTask, TextView tvGrowthTask, TextView tvLevel, TextView tvLevelNum,
        TextView tvNeedExp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLevelTitle = layoutLevelTitle;
        this.levelIcon = levelIcon;
        this.pbExp = pbExp;
        this.roundIv = roundIv;
        this.rvDailyTask = rvDailyTask;
        this.rvGrowthTask = rvGrowthTask;
        this.spaceView = spaceView;
        this.tasksCl = tasksCl;
        this.tvCurExp = tvCurExp;
        this.tvDailyTask = tvDailyTask;
        this.tvGrowthTask = tvGrowthTask;
        this.tvLevel = tvLevel;
        this.tvLevelNum = tvLevelNum;
        this.tvNeedExp = tvNeedExp;
    }

    /**
     * Implementations record the change and request a rebind instead of updating views right away.
     */
    public abstract void setViewModel(@Nullable UserExperienceViewModel viewModel);

    @Nullable
    public UserExperienceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityUserExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_experience, null, false, component);
    }

    @NonNull
    public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root during this call; with false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_experience, root, attachToRoot, component);
    }

    public static ActivityUserExperienceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserExperienceBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityUserExperienceBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_experience);
    }
}
