/*
 * Binds a head item's two images and its click to a HeadItemViewModel using a dirty bit mask: bit
 * 1 marks a change of the headDrawable observable, bit 2 a new view model and bit 4 a full
 * invalidation. The plain fields headUrl, clickCommand and defaultDrawable are read only when bit
 * 2 or 4 is set, while headDrawable is re-read on every pass and drives the ring image's
 * background. Because only headDrawable is registered, changes to the plain fields appear only
 * after setViewModel or invalidateAll.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UpdateHeadItemBindingImpl extends UpdateHeadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public UpdateHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: slot 0 is the root ConstraintLayout, kept privately as mboundView0 to
        // receive the click, slot 1 is ringImage and slot 2 is newsImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpdateHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, reserved for headDrawable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.newsImage.setTag(null);
        this.ringImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 falls inside both masks used in executeBindings, 0x6 and 0x7, so every
                // view is rebound.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.userlogin.ui.viewmodel.HeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.userlogin.ui.viewmodel.HeadItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 alone is enough to trigger the plain-field reads and the observable
            // re-registration on the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the headDrawable slot registered in executeBindings; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawable, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            // Returning true asks the framework for a rebind; other field ids of the observable
            // are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        unnamed.BindingCommand viewModelDrawableHeaderClickCommand = null;
        com.misaza.time.userlogin.ui.viewmodel.HeadItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelDrawableBorder = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawable = null;
        android.graphics.drawable.Drawable viewModelDrawableHeader = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: when only the observable fires, dirtyFlags is 1 and 1 & 0x6 is zero, so
                // url, command and default drawable stay null here but are also not written to the
                // views below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.headUrl;
                    // read viewModel.drawableHeaderClickCommand
                    viewModelDrawableHeaderClickCommand = viewModel.clickCommand;
                    // read viewModel.drawableHeader
                    viewModelDrawableHeader = viewModel.defaultDrawable;
                }

                // Runs on every pass that has any bit set, so the observable is re-read and
                // re-registered even when nothing else changed.
                if (viewModel != null) {
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.headDrawable;
                }
                // Points slot 0 at the current model's observable, or at none when the model or
                // its field is null, so drawable changes from an earlier model no longer reach
                // this binding.
                updateRegistration(0, viewModelDrawable);

                if (viewModelDrawable != null) {
                    // read viewModel.drawable.get()
                    viewModelDrawableBorder = viewModelDrawable.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The default drawable is set first and loadImage is then called with headUrl on the
            // same view; with a null model both calls receive null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.newsImage, viewModelDrawableHeader);
            unnamed.BindingAdapters.loadImage(this.newsImage, viewModelUrl,0);

            // The click command is attached to the root, so the whole item reacts to a tap, not
            // only newsImage.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelDrawableHeaderClickCommand, false,null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, so a null model or a null observable value sets a null
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ringImage, viewModelDrawableBorder);
        }
    }
}
