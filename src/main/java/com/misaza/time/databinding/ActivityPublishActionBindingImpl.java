/*
 * Keeps the views of activity_publish_action in step with PublishActionViewModel. Pending work is
 * tracked as bits in mDirtyFlags: 0x1 when editContentObservable fires, 0x2 when
 * contentIndexObservable fires, 0x4 when a new model is set, and 0x8 for a full invalidation.
 * executeBindings takes and clears these bits under the lock, reads only the model values the set
 * bits call for, and writes them to the views. Text typed into editContent flows back through an
 * inverse listener into editContentObservable, so the content is bound both ways.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.PublishActionViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityPublishActionBindingImpl extends ActivityPublishActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are looked up by view id. Slot 0 is the root and slots 1 to 4 hold the
        // bound views, which gives the 8-entry array used in the constructor.
        sViewsWithIds.put(R.id.tv_max_index2, 5);
        sViewsWithIds.put(R.id.image_editor, 6);
        sViewsWithIds.put(R.id.action_topic_flow, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editContent's text changes, through the text watcher attached in
        // executeBindings. It writes the current text into editContentObservable.
        @Override
        public void onChange() {
            // Inverse of viewModel.editContentObservable.get()
            //         is viewModel.editContentObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editContent);
            // localize variables for thread safety
            // viewModel.editContentObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelEditContentObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editContentObservable.set((java.lang.String) callbackArg_0)
            boolean viewModelEditContentObservableJavaLangObjectNull = false;
            // viewModel
            PublishActionViewModel viewModel = ActivityPublishActionBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no model is set, or its observable is null, the typed text is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelEditContentObservable = viewModel.editContentObservable;

                viewModelEditContentObservableJavaLangObjectNull = (viewModelEditContentObservable) != (null);
                if (viewModelEditContentObservableJavaLangObjectNull) {




                    // When the value differs, setting the observable marks bit 0x1 through
                    // onEditContentChanged, so the next pass writes it back to editContent.
                    viewModelEditContentObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPublishActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0, the bound views at 1 to 4, and the id-only views at
        // 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPublishActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables, registered as local fields 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.misaza.imageeditor.ImageEditor) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnClose.setTag(null);
        this.btnPost.setTag(null);
        this.editContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first executeBindings reads every model value and also
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 maps to setViewModel; any other id returns false.
        if (23 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.PublishActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.PublishActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc, 0xd and 0xe masks but not in 0x8. A new model therefore
            // refreshes the listeners and both texts without attaching the watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration: 0 for editContentObservable
        // and 1 for contentIndexObservable.
        switch (localFieldId) {
            case 0 :
                return onEditContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentIndexChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onEditContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEditContentObservable, int fieldId) {
        // Only fieldId 0 marks the bit; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentIndexChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContentIndexObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditContentObservableGet = null;
        java.lang.String viewModelContentIndexObservableGet = null;
        android.view.View.OnClickListener viewModelCloseClickListener = null;
        BindingCommand viewModelPostCommand = null;
        PublishActionViewModel viewModel = this.viewModel;

        // 0xf covers all four bits; when none is set, no model field is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel.contentIndexObservable
                androidx.databinding.ObservableField<java.lang.String> viewModelContentIndexObservable = null;
                // read viewModel.editContentObservable
                androidx.databinding.ObservableField<java.lang.String> viewModelEditContentObservable1 = null;
            // 0xc is the new-model bit 0x4 or the invalidation bit 0x8. The listener and command
            // are read as plain fields, not observables, so only these two events refresh them.
            if ((dirtyFlags & 0xcL) != 0 && viewModelJavaLangObjectNull) {


                viewModelCloseClickListener = viewModel.closeClickListener;
                viewModelPostCommand = viewModel.postCommand;
            }
            // 0xd adds the editor change bit 0x1. For example, flags of 0x1 alone pass this test
            // but fail the 0xc and 0xe tests, so only the editor text is rebound.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.editContentObservable
                        viewModelEditContentObservable1 = viewModel.editContentObservable;
                    }
                    // Registers slot 0 with the current observable, which is null when there is no
                    // model.
                    updateRegistration(0, viewModelEditContentObservable1);


                    if (viewModelEditContentObservable1 != null) {
                        // read viewModel.editContentObservable.get()
                        viewModelEditContentObservableGet = viewModelEditContentObservable1.get();
                    }
            }
            // 0xe is the index change bit 0x2, the new-model bit 0x4 or the invalidation bit 0x8.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contentIndexObservable
                        viewModelContentIndexObservable = viewModel.contentIndexObservable;
                    }
                    updateRegistration(1, viewModelContentIndexObservable);


                    if (viewModelContentIndexObservable != null) {
                        // read viewModel.contentIndexObservable.get()
                        viewModelContentIndexObservableGet = viewModelContentIndexObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, both values are still null here, so the close listener is cleared
            // and the post command is passed as null.
            this.btnClose.setOnClickListener(viewModelCloseClickListener);
            BindingAdapters.onClickCommand(this.btnPost, viewModelPostCommand, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, viewModelEditContentObservableGet);
        }
        // Only bit 0x8 attaches the watcher, so it is installed through invalidateAll and not on
        // every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null to setText when there is no model or observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex2, viewModelContentIndexObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
