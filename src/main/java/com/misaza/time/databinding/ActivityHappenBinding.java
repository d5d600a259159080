/*
 * Abstract view binding for the activity_happen layout. It holds typed references to the close
 * button, two empty-state views, the title bar and the list, and declares the adapter and
 * view-model variables whose setters a subclass implements. Every static inflate and bind factory
 * passes R.layout.activity_happen to ViewDataBinding, which builds the concrete binding that is
 * then cast back to this type. Callers inflate or bind first, then set the variables. The getters
 * only return the stored fields, so they yield null until a setter has run.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.HappeningViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

    public abstract class ActivityHappenBinding extends ViewDataBinding {
        @NonNull
        public final ImageView btnClose;
        @NonNull
        public final ImageView ivEmpty2;
        @NonNull
        public final RelativeLayout rlEmpty;
        @NonNull
        public final RelativeLayout rlTitle;
        @NonNull
        public final RecyclerView rvList;
        /**
         * Bindable adapter variable, read through getAdapter and assigned by the subclass's
         * setAdapter.
         */
        @Bindable
        protected BindingRecyclerViewAdapter mAdapter;
        @Bindable
        protected HappeningViewModel mViewModel;

        /**
         * Receives views already found in the inflated hierarchy. The observed-field count is
         * passed through to the superclass, which tracks that many watched fields.
         */
        protected ActivityHappenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView ivEmpty2, RelativeLayout rlEmpty, RelativeLayout rlTitle, RecyclerView rvList) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnClose = btnClose;
            this.ivEmpty2 = ivEmpty2;
            this.rlEmpty = rlEmpty;
            this.rlTitle = rlTitle;
            this.rvList = rvList;
        }

        /**
         * Supplies the default binding component so callers need not pass one. When attachToRoot
         * is false, the parent only provides layout parameters for the new root.
         */
        @NonNull
        public static ActivityHappenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        @Deprecated
        public static ActivityHappenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (ActivityHappenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_happen, root, attachToRoot, component);
        }

        /**
         * Inflates with no parent and without attaching, so the returned root has no parent layout
         * parameters.
         */
        @NonNull
        public static ActivityHappenBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        @Deprecated
        public static ActivityHappenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return (ActivityHappenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_happen, null, false, component);
        }

        /**
         * The view must come from activity_happen, because ViewDataBinding.bind looks up the
         * binding for that layout id and the result is cast to this type.
         */
        public static ActivityHappenBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static ActivityHappenBinding bind(@NonNull View view, @Nullable Object component) {
            return (ActivityHappenBinding) ViewDataBinding.bind(component, view, R.layout.activity_happen);
        }

        @Nullable
        public BindingRecyclerViewAdapter getAdapter() {
            return mAdapter;
        }

        public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

        @Nullable
        public HappeningViewModel getViewModel() {
            return mViewModel;
        }

        /**
         * Left abstract so the subclass can mark the binding dirty and schedule a rebind when the
         * model changes.
         */
        public abstract void setViewModel(@Nullable HappeningViewModel happeningViewModel);
    }
