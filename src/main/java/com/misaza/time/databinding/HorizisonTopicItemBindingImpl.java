/*
 * Keeps a topic chip's views in step with a NewTopicItemViewModel. Bit 0x1 follows the topicName
 * observable, 0x2 the view model itself and 0x4 a full invalidate. setViewModel and
 * onChangeViewModelTopicName OR bits into mDirtyFlags under the lock. executeBindings takes and
 * clears them, rebinding the check image's click command on 0x6 and the name text on 0x7.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class HorizisonTopicItemBindingImpl extends HorizisonTopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The left image (slot 3) has no binding expression, so it is found by id.
        sViewsWithIds.put(R.id.topicleft, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HorizisonTopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 topic name, 2 check image, 3 left image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HorizisonTopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (topicName). Slots 2, 1 and 3 are passed to the base class in its
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x6 and 0x7, so the first pass sets the click command and
                // the text.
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
        // 31 is the variable id this binding treats as the view model; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.NewTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.NewTopicItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is also in both masks, so a new model rebinds the command and re-registers
            // topicName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is always registered with the topicName ObservableField, which makes this
                // cast valid.
                return onChangeViewModelTopicName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicName(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicName, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks the text dirty. Other ids return false.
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
        // Snapshot and clear under the lock so concurrent changes schedule a new pass rather than
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelSelectTopicCommand = null;
        java.lang.String viewModelTopicNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicName = null;
        com.misaza.time.trend.ui.viewmodel.NewTopicItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // selectTopicCommand is a plain field, so it is reread only on a model swap or a full
            // invalidate.
            if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectTopicCommand
                            viewModelSelectTopicCommand = viewModel.selectTopicCommand;
                        }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topicName
                            viewModelTopicName = viewModel.topicName;
                        }
                        // Re-points slot 0 at the current observable so later sets trigger
                        // onChangeViewModelTopicName. Null unregisters it.
                        updateRegistration(0, viewModelTopicName);


                        // A null model or observable leaves the text null, which clears the view.
                        if (viewModelTopicName != null) {
                            // read viewModel.topicName.get()
                            viewModelTopicNameGet = viewModelTopicName.get();
                        }
            }
        }
        // For example, a topicName change sets only 0x1, so the click command is not rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.checkBox, viewModelSelectTopicCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, viewModelTopicNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
