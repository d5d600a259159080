/*
 * Concrete binding for one ViewPager page that pushes an item view model's commands and its
 * canDown state into the page's views. Setting the view model sets bit 0x2, and a change in the
 * observed canDown boolean sets bit 0x1; each of these requests a rebind. executeBindings takes
 * and clears the bits under the lock. When the view model changed, it rebinds the photo view and
 * two click targets. Whenever any of the three bits is set, it shows or hides the inner ImageView
 * according to canDown.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
public class ItemViewpagerBindingImpl extends ItemViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags: slot 0 is the root
        // layout, slot 1 the PhotoView and slot 2 the ImageView.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PhotoView) bindings[1]
            );
        this.bigUrl.setTag(null);
        // The root and the ImageView have no public fields, so this class keeps its own references
        // to them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks, so the first executeBindings after construction applies every
            // value.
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
        // Id 31 is the only variable this layout accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.ImageViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ImageViewPagerItemViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // 0x2 lies in both 0x6 and 0x7, so a new view model updates both the commands and the
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the canDown boolean registered in executeBindings.
                return onViewModelCanDownChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelCanDownChanged(androidx.databinding.ObservableBoolean ViewModelCanDown, int fieldId) {
        // Setting only 0x1 reruns the visibility step alone; the click and view commands are not
        // reapplied.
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
        BindingCommand viewModelImageState = null;
        BindingCommand<PhotoView> viewModelBigUrlState = null;
        BindingCommand viewModelContainerState = null;
        com.misaza.time.home.ui.viewmodel.ImageViewPagerItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelCanDown = null;
        int viewModelCanDownGetViewVISIBLEViewGONE = 0;

        // Example: setting canDown to true sets 0x1. Because 0x1 & 0x7 is nonzero, the ImageView
        // becomes VISIBLE; because 0x1 & 0x6 is 0, the command bindings are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canDown
                    viewModelCanDown = viewModel.canDown;
                }
            // Registers the current canDown as local field 0, replacing any earlier one. A null
            // view model registers null.
            updateRegistration(0, viewModelCanDown);


                // read viewModel.canDown.get()
                boolean viewModelCanDownGet = false;
                // A missing view model or a missing canDown counts as false, which sets the
                // ImageView to GONE.
                if (viewModelCanDown != null) {
                    viewModelCanDownGet = viewModelCanDown.get();
                }
            // These bits only record the chosen branch in the local copy; mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCanDownGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.canDown.get() ? View.VISIBLE : View.GONE
                viewModelCanDownGetViewVISIBLEViewGONE = ((viewModelCanDownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelImageState = viewModel.itemClick;
                    // read viewModel.photoView
                    viewModelBigUrlState = viewModel.photoView;
                    // read viewModel.downCommand
                    viewModelContainerState = viewModel.downCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, all three adapters receive null commands.
            BindingAdapters.bindViewCommand(this.bigUrl, viewModelBigUrlState);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelImageState, false, null);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelContainerState, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelCanDownGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canDown
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.canDown.get() is false
        flag 4 (0x10L): viewModel.canDown.get() is true
    flag mapping end*/
}
