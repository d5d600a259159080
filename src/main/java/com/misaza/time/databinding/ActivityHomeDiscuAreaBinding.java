/*
 * Abstract view binding for activity_home_discu_area, exposing one FrameLayout and a BaseViewModel
 * variable. The static inflate and bind methods pass R.layout.activity_home_discu_area to
 * ViewDataBinding and cast the concrete binding it creates to this type. The container is a plain
 * view reference, and this type does nothing with the view model beyond returning it from
 * getViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;

    public abstract class ActivityHomeDiscuAreaBinding extends ViewDataBinding {
        /**
         * Plain reference to the layout's FrameLayout; the binding sets nothing on it.
         */
        @NonNull
        public final FrameLayout fragmentContain;
        @Bindable
        protected BaseViewModel mViewModel;

        /**
         * Stores the located container and passes the observed-field count to the superclass.
         */
        protected ActivityHomeDiscuAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContain) {
            super(_bindingComponent, _root, _localFieldCount);
            this.fragmentContain = fragmentContain;
        }

        /**
         * Supplies the default component. With attachToRoot false, a non-null parent only
         * contributes layout parameters.
         */
        @NonNull
        public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        @Deprecated
        public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (ActivityHomeDiscuAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_discu_area, root, attachToRoot, component);
        }

        /**
         * Inflates detached, with no parent.
         */
        @NonNull
        public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        @Deprecated
        public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return (ActivityHomeDiscuAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_discu_area, null, false, component);
        }

        /**
         * The view must come from activity_home_discu_area, because the looked-up binding is cast
         * to this type.
         */
        public static ActivityHomeDiscuAreaBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static ActivityHomeDiscuAreaBinding bind(@NonNull View view, @Nullable Object component) {
            return (ActivityHomeDiscuAreaBinding) ViewDataBinding.bind(component, view, R.layout.activity_home_discu_area);
        }

        @Nullable
        public BaseViewModel getViewModel() {
            return mViewModel;
        }

        /**
         * The subclass decides what assigning the model triggers.
         */
        public abstract void setViewModel(@Nullable BaseViewModel baseViewModel);
    }
