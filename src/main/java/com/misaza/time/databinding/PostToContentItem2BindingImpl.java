/*
 * Binds a TopicItem2ViewModel to the post_to_content_item2 views: topicName goes into the topic
 * name text view, checkCommand onto the check icon and clickCommand onto the root container.
 * setViewModel records a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits, reads the three fields once and applies all three whenever bit 0x1 or 0x2 is set. The
 * topicLeft view is found by id, but nothing is bound to it.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.TopicItem2ViewModel;

public class PostToContentItem2BindingImpl extends PostToContentItem2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only topicleft is looked up by id, at slot 3; slots 0 to 2 are matched by their binding
        // tags.
        sViewsWithIds.put(R.id.topicleft, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mContainer;

    public PostToContentItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container at 0, the check icon at 1, the topic name at 2 and topic-left
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostToContentItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the three tag-matched views; topicLeft keeps its own.
        this.cbCheck.setTag(null);
        this.mContainer = (android.widget.RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        // Makes the first pass run and apply null values even if a model is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // data binding variable id of the view model
        if (23 == variableId) {
            setViewModel((TopicItem2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicItem2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; notifyPropertyChanged then reports id 23 to
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them in one locked step, so a model set while the views
            // are being updated raises a new bit rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopicName = null;
        unnamed.BindingCommand viewModelCheckCommand = null;
        unnamed.BindingCommand viewModelClickCommand = null;
        com.misaza.time.trend.ui.viewmodel.TopicItem2ViewModel viewModel = mViewModel;

        // One branch serves both bits because every bound value depends only on the view model.
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three values null; they are still applied, which empties
                // the text and passes null commands.
                if (viewModel != null) {
                    // read viewModel.checkCommand
                    viewModelCheckCommand = viewModel.checkCommand;
                    // read viewModel.topicName
                    viewModelTopicName = viewModel.topicName;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }


                unnamed.BindingAdapters.onClickCommand(this.cbCheck, viewModelCheckCommand, false, null);
                unnamed.BindingAdapters.onClickCommand(this.mContainer, viewModelClickCommand, false, null);
            // TextViewBindingAdapter.setText skips the call when the new text equals the text
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, viewModelTopicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
