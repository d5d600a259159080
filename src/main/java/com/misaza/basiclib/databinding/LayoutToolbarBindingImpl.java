/*
 * Keeps the toolbar views in step with a ToolbarViewModel by tracking a bit set of dirty flags.
 * Setters and observable-change callbacks only set bits and request a rebind. executeBindings
 * later takes a snapshot of the bits, clears them, and re-reads only the view-model fields whose
 * bits are set. It then re-registers listeners on the four observables and writes text, visibility
 * and click handlers to the views. Every read and write of the flags field happens under a lock on
 * the instance.
 */
package com.misaza.basiclib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.BR;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included-layout or id tables.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching ids 0 to 3 used by onFieldChange and
        // updateRegistration; array index 0 is the root Toolbar.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.rightText.setTag(null);
        this.title.setTag(null);
        // Tags the root so the base bind can later find this binding from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the current view model even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough because every rebind mask (0x30, 0x31, 0x32, 0x34,
                // 0x38) includes it, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after an observable change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.toolbarViewModel is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller can tell it was ignored.
        if (BR.toolbarViewModel == variableId) {
            setViewModel((com.misaza.basiclib.base.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.basiclib.base.ToolbarViewModel ViewModel) {
        // Sets bit 0x10, which every rebind mask includes, so replacing the model rebinds all
        // views and moves the listeners to the new model's observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the title text,
        // 1 the right icon visibility, 2 the right text visibility and 3 the right text. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRightIconVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onRightTextVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onRightTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty with bit 0x1; any other field
        // id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightIconVisibleChanged(androidx.databinding.ObservableInt RightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightTextVisibleChanged(androidx.databinding.ObservableInt RightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightTextChanged(androidx.databinding.ObservableField<java.lang.String> RightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextGet = null;
        unnamed.BindingCommand rightTextOnClick = null;
        androidx.databinding.ObservableInt rightTextVisibleObservable = null;
        int rightTextVisibleObservableGet = 0;
        com.misaza.basiclib.base.ToolbarViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        androidx.databinding.ObservableInt rightIconVisibleObservable = null;
        java.lang.String rightTextGet = null;
        int rightIconVisibleObservableGet = 0;
        unnamed.BindingCommand rightIconOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> rightText = null;
        unnamed.BindingCommand backOnClick = null;

        // 0x3f covers all six flag bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the title bit plus the view-model and invalidate-all bits. A title
            // change alone (0x1) re-reads only the title, and a new model (0x10) re-reads it as
            // well.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        titleText = viewModel.titleText;
                    }
                    // Runs even when the model is null, so slot 0 is pointed at the current
                    // observable, or at nothing, before the value is read.
                    updateRegistration(0, titleText);

                if (titleText != null) {
                    // read viewModel.titleText.get()
                    titleTextGet = titleText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIconVisibleObservable
                        rightIconVisibleObservable = viewModel.rightIconVisibleObservable;
                    }
                    updateRegistration(1, rightIconVisibleObservable);

                // If the observable is missing, the visibility stays 0, which equals View.VISIBLE,
                // so the icon is shown.
                if (rightIconVisibleObservable != null) {
                    // read viewModel.rightIconVisibleObservable.get()
                    rightIconVisibleObservableGet = rightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextVisibleObservable
                        rightTextVisibleObservable = viewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, rightTextVisibleObservable);

                if (rightTextVisibleObservable != null) {
                    // read viewModel.rightTextVisibleObservable.get()
                    rightTextVisibleObservableGet = rightTextVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        rightText = viewModel.rightText;
                    }
                    updateRegistration(3, rightText);

                if (rightText != null) {
                    // read viewModel.rightText.get()
                    rightTextGet = rightText.get();
                }
            }
            // The three click commands are plain fields with no observable slot, so they are
            // re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        backOnClick = viewModel.backOnClick;
                        // read viewModel.rightTextOnClick
                        rightTextOnClick = viewModel.rightTextOnClick;
                        // read viewModel.rightIconOnClick
                        rightIconOnClick = viewModel.rightIconOnClick;
                    }
            }
        }
        // When there is no model, each of the three views receives a null command.
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.backIcon, backOnClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.rightIcon, rightIconOnClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.rightText, rightTextOnClick, false, null);
        }
        // The view writes run after all the reads and use the same masks, so each view is touched
        // only when its own source bit or a model-wide bit is set.
        if ((dirtyFlags & 0x32L) != 0) {

            this.rightIcon.setVisibility(rightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rightTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rightText.setVisibility(rightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.rightIconVisibleObservable
        flag 2 (0x4L): viewModel.rightTextVisibleObservable
        flag 3 (0x8L): viewModel.rightText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
