/*
 * Keeps the publish screen's two bound views in step with PublishViewModel: btnPost takes its
 * visibility from emptyVisibility and its click from finishCommand, and tvDraftNum takes its text
 * from draftCountText and its visibility from draftVisibility. The three observable fields hold
 * local slots 0 to 2. A field change, a new model or invalidateAll each set one bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock and touches
 * only the views whose mask overlaps them. The bits are 0x1 draft text, 0x2 post visibility, 0x4
 * draft visibility, 0x8 new model and 0x10 full invalidate.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityPublishBindingImpl extends ActivityPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without expressions get an id entry here; slots 1 and 2, tvDraftNum and
     * btnPost, are filled without one, and the constructor clears their tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observable slot for each of the cases 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.misaza.librarycommon.ui.view.ParentViewPager) bindings[5]
            );
        this.btnPost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDraftNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask checked in executeBindings, so a full invalidate
                // rewrites every view, including the one-off setTextStyle call.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.misaza.time.trend.ui.viewmodel.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.PublishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in the masks 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes all
            // four bound properties but not the text style, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Reports property 31 as changed to this binding's own listeners, then schedules
        // executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for
        // draftCountText, 1 for emptyVisibility, 2 for draftVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDraftNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnPostVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDraftNumVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDraftNum(androidx.databinding.ObservableField<java.lang.String> ViewModelDraftNum, int fieldId) {
        // Only a notice with field id 0 sets a bit; returning true tells the base class to
        // schedule a rebind, while false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnPostVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnPostVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDraftNumVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDraftNumVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change arriving during this pass sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDraftNumGet = null;
        com.misaza.time.trend.ui.viewmodel.PublishViewModel viewModel = this.viewModel;
        BindingCommand viewModelFinishCommand = null;
        int viewModelBtnPostVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDraftNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDraftNumVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnPostVisible = null;
        int viewModelDraftNumVisibleGet = 0;

        // 0x1f is the union of all five bits, so the model is read only when at least one is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.draftCountText
                        viewModelDraftNum = viewModel.draftCountText;
                    }
                    // Registration follows the field the model currently holds; a new model moves
                    // the listener over, and a null field leaves slot 0 without one.
                    updateRegistration(0, viewModelDraftNum);


                    if (viewModelDraftNum != null) {
                        // read viewModel.draftCountText.get()
                        viewModelDraftNumGet = viewModelDraftNum.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelBtnPostVisible = viewModel.emptyVisibility;
                    }
                    updateRegistration(1, viewModelBtnPostVisible);


                    if (viewModelBtnPostVisible != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelBtnPostVisibleGet = ViewDataBinding.safeUnbox(viewModelBtnPostVisible.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.draftVisibility
                        viewModelDraftNumVisible = viewModel.draftVisibility;
                    }
                    updateRegistration(2, viewModelDraftNumVisible);


                    if (viewModelDraftNumVisible != null) {
                        // read viewModel.draftVisibility.get()
                        viewModelDraftNumVisibleGet = ViewDataBinding.safeUnbox(viewModelDraftNumVisible.get());
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // applied only after invalidateAll

            BindingAdapters.setTextStyle(this.btnPost, 1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnPost.setVisibility(viewModelBtnPostVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // finishCommand is a plain field with no slot of its own, so the click is rebound only
            // on 0x8 or 0x10.
            BindingAdapters.onClickCommand(this.btnPost, viewModelFinishCommand, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Worked case: a draftCountText change sets 0x1; 0x1 & 0x19 is 0x1, so the text is
            // rewritten, while 0x1 & 0x1c is 0, so the visibility below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftNum, viewModelDraftNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvDraftNum.setVisibility(viewModelDraftNumVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
