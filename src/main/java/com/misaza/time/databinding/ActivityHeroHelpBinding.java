/*
 * Abstract view binding for the activity_hero_help layout. It exposes the refresh footer, the
 * included empty-page binding, the back button, the list and the refresh container, plus one
 * HeroHelpViewModel variable whose setter a subclass implements. The static inflate and bind
 * factories pass R.layout.activity_hero_help to ViewDataBinding and cast the concrete binding it
 * creates to this type. commonEmpty is itself a binding for an included layout, so its views are
 * reached through it rather than through direct fields.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.HeroHelpViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

    public abstract class ActivityHeroHelpBinding extends ViewDataBinding {
        @NonNull
        public final ClassicsFooter classicsFooter;
        /**
         * Nested binding for the included empty-page layout. Its root is the view whose visibility
         * the subclass toggles.
         */
        @NonNull
        public final CommonEmptyPageBinding commonEmpty;
        @NonNull
        public final ImageButton ivBack;
        @NonNull
        public final RecyclerView recyclerView;
        @NonNull
        public final SmartRefreshLayout smartRefreshLayout;
        @Bindable
        protected HeroHelpViewModel mViewModel;

        /**
         * The list argument is stored as recyclerView, and the other views keep their own names.
         * The observed-field count goes straight to the superclass.
         */
        protected ActivityHeroHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsFooter classicsFooter, CommonEmptyPageBinding commonEmpty, ImageButton ivBack, RecyclerView postRecyclerview, SmartRefreshLayout smartRefreshLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.classicsFooter = classicsFooter;
            this.commonEmpty = commonEmpty;
            this.ivBack = ivBack;
            this.recyclerView = postRecyclerview;
            this.smartRefreshLayout = smartRefreshLayout;
        }

        @NonNull
        public static ActivityHeroHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Adds the default binding component and defers to the four-argument form. When
            // attachToRoot is false, the parent only supplies layout parameters.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        @Deprecated
        public static ActivityHeroHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (ActivityHeroHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hero_help, root, attachToRoot, component);
        }

        /**
         * Inflates with no parent and without attaching.
         */
        @NonNull
        public static ActivityHeroHelpBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        @Deprecated
        public static ActivityHeroHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return (ActivityHeroHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hero_help, null, false, component);
        }

        /**
         * Expects a view tree inflated from activity_hero_help, since the looked-up binding is
         * cast to this type.
         */
        public static ActivityHeroHelpBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static ActivityHeroHelpBinding bind(@NonNull View view, @Nullable Object component) {
            return (ActivityHeroHelpBinding) ViewDataBinding.bind(component, view, R.layout.activity_hero_help);
        }

        @Nullable
        public HeroHelpViewModel getViewModel() {
            return mViewModel;
        }

        /**
         * Implemented in the subclass so that assigning a model marks the binding dirty and
         * schedules a rebind.
         */
        public abstract void setViewModel(@Nullable HeroHelpViewModel heroHelpViewModel);
    }
