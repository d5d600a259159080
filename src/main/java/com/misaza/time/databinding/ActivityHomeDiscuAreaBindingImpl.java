/*
 * Concrete binding for activity_home_discu_area in which no view depends on a variable. It records
 * the root LinearLayout and the container found by id, and stores the view model without marking
 * anything dirty. Dirty tracking follows the usual pattern, but executeBindings only clears the
 * flags, so invalidation and pending checks settle after a single pass.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;

    public class ActivityHomeDiscuAreaBindingImpl extends ActivityHomeDiscuAreaBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            // The container is resolved by id into slot 1; slot 0 is the root.
            sViewsWithIds.put(R.id.fragment_contain, 1);
        }

        @NonNull
        private final LinearLayout mboundView0;
        /**
         * Apart from the all-ones start value, only invalidateAll writes a non-zero value here,
         * namely 2.
         */
        private long mDirtyFlags = -1L;

        public ActivityHomeDiscuAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }

        private ActivityHomeDiscuAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero observed fields, so onFieldChange never receives a registered slot.
            super(bindingComponent, root, 0
                    , (FrameLayout) bindings[1]
            );
            this.mboundView0 = (LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // hasPendingBindings reports true until the next executeBindings clears this
                // value.
                mDirtyFlags = 2;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            if (31 == variableId) {
                setViewModel((BaseViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable BaseViewModel viewModel) {
            // Stores the model for getViewModel only. No view reads it, so no dirty bit or rebind
            // follows.
            this.mViewModel = viewModel;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With no observed fields there is nothing to handle, so every change is reported as
            // unhandled.
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                // Clearing the flags under the lock is the whole pass; it ends the pending state
                // set by invalidateAll.
                mDirtyFlags = 0;
            }
        }
    }
