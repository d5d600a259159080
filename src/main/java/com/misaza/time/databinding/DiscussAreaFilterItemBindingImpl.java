/*
 * Binds a TopPostItemViewModel to a forum row. The view model's observable title goes into
 * postTitle, its open command goes onto the row's root, and its arrow and toggle commands go onto
 * the image in slot 2. Setters and the field callback set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and redoes only the parts
 * whose mask they hit. The title field is watched as local field 0, so a change to it returns
 * through onFieldChange without the view model being set again.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.TopPostItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The binding of discuss_area_filter_item, a pinned post's row of the forum head: the title, the
 * row's tap that opens the post and the arrow that folds the pinned posts.
 */
public class DiscussAreaFilterItemBindingImpl extends DiscussAreaFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only post_title has an id. The root and the arrow image are reached as slots 0 and 2 of
        // the three-slot array.
        sViewsWithIds.put(R.id.post_title, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows them to the
     * full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DiscussAreaFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DiscussAreaFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observable fields: the title, as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means the title field changed, 0x2 the view model was set, 0x4 the
            // click variable was set, and 0x8 means everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 31 and 21 route to the two setters. Any other id returns false, so the caller knows
        // nothing was applied.
        if (31 == variableId) {
            setViewModel(variable);
            return true;
        }
        if (21 == variableId) {
            setOnFastBindClick(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding about the change before the rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setOnFastBindClick(@Nullable Object onFastBindClick) {
        this.mOnFastBindClick = onFastBindClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is watched. The resulting 0x1 bit makes the next rebind
        // refresh the text alone.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cast throws if something other than a TopPostItemViewModel was set. Null is allowed
        // and leaves every value below null.
        TopPostItemViewModel viewModel = (TopPostItemViewModel) mViewModel;
        ObservableField<String> title = null;
        String titleGet = null;
        BindingCommand openCommand = null;
        BindingCommand arrowCommand = null;
        BindingCommand toggleCommand = null;
        // 0xb covers the title field, the view model and a full rebind. Example: only the title
        // changed, so the flags are 0x1. Then 0x1 & 0xb is nonzero and the text is redone, while
        // 0x1 & 0xa is zero and the click bindings are skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                title = viewModel.title;
            }
            // Runs even when the field is null, so a title taken from an earlier view model stops
            // being watched.
            updateRegistration(0, title);
            if (title != null) {
                titleGet = title.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
            openCommand = viewModel.openCommand;
            arrowCommand = viewModel.arrowCommand;
            toggleCommand = viewModel.toggleCommand;
        }
        // With a null view model the commands stay null and are still handed to the adapters.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.onClickCommand(this.mboundView0, openCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView2, arrowCommand);
            BindingAdapters.onClickCommand(this.mboundView2, toggleCommand, false, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // titleGet is null when the view model or its title field is null, and the text is
            // then set to null.
            TextViewBindingAdapter.setText(this.postTitle, titleGet);
        }
    }
}
