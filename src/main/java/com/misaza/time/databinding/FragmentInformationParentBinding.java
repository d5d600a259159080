/*
 * Gives typed access to the views of the fragment_information_parent layout and holds the
 * InformationParentViewModel they are bound to. Every static bindView and inflate method ends in
 * the ViewDataBinding helpers bind or inflateInternal with that layout id and casts the result to
 * this type. They use the default binding component unless one is passed in. The concrete subclass
 * fills the view fields through the constructor and implements setViewModel, which stores the
 * model in mViewModel for getViewModel to return.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout;
import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.InformationParentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentInformationParentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView clean;

    /**
     * A binding for an included layout rather than a plain view, so the included layout's own
     * views and variables are reached through it.
     */
    @NonNull
    public final MultipleStatusNoLoginViewBinding noLoginBinding;

    @NonNull
    public final ImageView pushCloseIcon;

    @NonNull
    public final RoundLinearLayout roundLayout;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group loginGroup;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView pushText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Written only by the subclass's setViewModel and null until a model is set.
     */
    @Bindable
    protected InformationParentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The remaining
     * arguments are the views found in the inflated layout, assigned once here and final
     * afterwards.
     */
    protected FragmentInformationParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView clean, MultipleStatusNoLoginViewBinding noLoginBinding, ImageView pushCloseIcon, RoundLinearLayout roundLayout, Group loginGroup, MagicIndicator magicIndicator, TextView pushText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clean = clean;
        this.noLoginBinding = noLoginBinding;
        this.pushCloseIcon = pushCloseIcon;
        this.roundLayout = roundLayout;
        this.loginGroup = loginGroup;
        this.magicIndicator = magicIndicator;
        this.pushText = pushText;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable InformationParentViewModel viewModel);

    @Nullable
    public InformationParentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds a view that is already inflated; bind uses the layout id to create the binding for
     * that view, so the view should come from fragment_information_parent.
     */
    public static FragmentInformationParentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInformationParentBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (FragmentInformationParentBinding)bind(component, view, R.layout.fragment_information_parent);
    }

    /**
     * Inflates with no parent and without attaching, so the layout's root gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentInformationParentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new view is added to root; when it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static FragmentInformationParentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInformationParentBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInformationParentBinding)inflateInternal(inflater, R.layout.fragment_information_parent, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInformationParentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentInformationParentBinding)inflateInternal(inflater, R.layout.fragment_information_parent, null, false, component);
    }
}
