/*
 * Fills a row layout from a PostHeadItem2ViewModel: the title goes into a text view, the image
 * path into an image view, and the click command onto the root RelativeLayout. The constructor
 * takes the four mapped views and calls invalidateAll, so the first executeBindings fills every
 * view. After that, setViewModel sets a dirty bit and requests a rebind. The bits in mDirtyFlags
 * are read and cleared under a lock, and executeBindings redraws all three views whenever either
 * bit is set.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class PostToHeadItem2BindingImpl extends PostToHeadItem2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is looked up by id. mapBindings puts the root, image, title and card
        // into array slots 0 to 3.
        sViewsWithIds.put(R.id.cardview, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;

    public PostToHeadItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostToHeadItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites every bit, including the all-ones starting value, with 0x2.
                // Because 0x2 & 0x3 is nonzero, the next executeBindings refreshes every view even
                // when there is no view model.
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
        // Only variable id 23 is accepted. Any other id returns false and changes nothing.
        if (23 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.PostHeadItem2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.PostHeadItem2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setViewModel on another thread
            // during this pass sets its bit again, which triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.misaza.time.trend.ui.viewmodel.PostHeadItem2ViewModel viewModel = mViewModel;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three values stay null and are still pushed to the
                // views below.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.imagePath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false, null);
            BindingAdapters.loadImage(this.imageView, viewModelImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
