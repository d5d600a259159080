/*
 * Declares the view references and the view model property for the user experience record screen,
 * leaving setViewModel to a subclass that applies the model. The static inflate methods inflate
 * R.layout.activity_user_experience_record, and the bind methods attach to a view that already has
 * that layout. Each one casts the ViewDataBinding returned by the library to this type. Calls
 * without a component use DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserExperienceRecordBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected UserExperienceRecordViewModel mViewModel;
    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final CommonEmptyPageBinding emptyPage;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView postList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView feedText;

    /**
     * Parameter names differ from field names (ivBack becomes backButton, postRecyclerview becomes
     * postList), so the order of the arguments, not their names, decides which view lands in which
     * field.
     */
    protected ActivityUserExperienceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ClassicsFooter classicsFooter, CommonEmptyPageBinding commonEmpty, ImageButton ivBack
    , RecyclerView postRecyclerview, SmartRefreshLayout smartRefreshLayout, TextView tvFeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = classicsFooter;
        this.emptyPage = commonEmpty;
        this.backButton = ivBack;
        this.postList = postRecyclerview;
        this.refreshLayout = smartRefreshLayout;
        this.feedText = tvFeed;
    }
    /**
     * The implementation is expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.UserExperienceRecordViewModel ViewModel);

    @Nullable
    public com.misaza.time.usergrowing.ui.viewmodel.UserExperienceRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given and attachToRoot false, the root can take layout parameters from the
     * parent without being added to it.
     */
    @NonNull
    public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserExperienceRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_experience_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attachToRoot, so the returned root is not attached
        // to any view group.
        return (ActivityUserExperienceRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_experience_record, null, false, component);
    }

    public static ActivityUserExperienceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserExperienceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_user_experience_record, checking it
        // against that layout id before casting.
        return (ActivityUserExperienceRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_experience_record);
    }
}
