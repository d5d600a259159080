/*
 * Binds a SearchTopicItemViewModel to a topic row. It sets two view commands, a click command and
 * the description text. One observable, viewModel.topicDesc, is tracked in local field slot 0, so
 * changes to it mark the binding dirty without replacing the model. Bit 0x1 means topicDesc
 * changed, 0x2 means the view model was replaced, and 0x4 means invalidate-all. executeBindings
 * reads the model, re-registers the field listener and applies only the parts each bit calls for.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class SearchTopicItemViewmodelBindingImpl extends SearchTopicItemViewmodelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_arrow is found by id into slot 4; slots 0 to 3 come from binding tags, matching the
        // constructor casts.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // internal values
    private long mDirtyFlags = -1L;

    public SearchTopicItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchTopicItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the topicDesc observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topicDesc.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks 0x7 and 0x6 include it, so everything is
                // applied on the next pass.
                mDirtyFlags = 0x4L;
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
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchTopicItemViewModel ViewModel) {
        // Replacing the model sets 0x2, which re-reads all fields and re-applies the commands and
        // the text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id falls through and reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onTopicDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTopicDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicDesc, int fieldId) {
        // fieldId 0 is what an ObservableField sends when set() is called, so only whole-value
        // changes dirty the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicDescGet = null;
        // localize variables for thread safety
        com.misaza.time.home.ui.searchviewmodel.SearchTopicItemViewModel viewModel = mViewModel;
        BindingCommand<android.widget.TextView> viewModelTopicNameBinding = null;
        BindingCommand<android.widget.ImageView> viewModelTopicIconBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicDesc = null;
        BindingCommand viewModelOpenTopicCommand = null;

        // Any bit (mask 0x7) triggers a fresh read of the model; a null model leaves all four
        // locals null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topicDesc
                    viewModelTopicDesc = viewModel.topicDesc;
                    // read viewModel.openTopicCommand
                    viewModelOpenTopicCommand = viewModel.openTopicCommand;
                    // read viewModel.topicNameBinding
                    viewModelTopicNameBinding = viewModel.topicNameBinding;
                    // read viewModel.topicIconBinding
                    viewModelTopicIconBinding = viewModel.topicIconBinding;
                }


                // Moves the slot 0 listener onto the current topicDesc field (or clears it when
                // null), so a field from a replaced model no longer marks this binding dirty.
                updateRegistration(0, viewModelTopicDesc);


                if (viewModelTopicDesc != null) {
                    // read viewModel.topicDesc.get()
                    topicDescGet = viewModelTopicDesc.get();
                }
        }
        // Commands are re-applied only for 0x2 or 0x4; if just topicDesc changed, the flags are
        // 0x1 and 0x1 & 0x6 = 0, so only the text below is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindViewCommand(this.cardView, viewModelTopicIconBinding);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelOpenTopicCommand, false, null);
            BindingAdapters.bindViewCommand(this.topicName, viewModelTopicNameBinding);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // topicDescGet stays null when the model or its topicDesc field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDesc, topicDescGet);
        }
    }

}
