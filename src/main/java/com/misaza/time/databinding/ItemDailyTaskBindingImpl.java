/*
 * Binds a UserExperienceItemViewModel's six ObservableFields to a progress bar, three text views,
 * the root's alpha and an overlay view. Each field is registered through updateRegistration under
 * a local id from 0 to 5. A change to a field reaches onFieldChange, which sets one dirty bit from
 * 0x1 to 0x20. setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings snapshots the
 * bits and re-reads and re-registers only the fields whose own bit, 0x40 or 0x80 is set, then
 * pushes the values to the views.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceItemViewModel;

public class ItemDailyTaskBindingImpl extends ItemDailyTaskBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 and 7 hold views that have ids but no expressions, so mapBindings needs an array
        // of 8.
        sViewsWithIds.put(R.id.cl_item, 6);

        sViewsWithIds.put(R.id.ex_tv, 7);

    }

    @NonNull
    private final FrameLayout fl;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final View mboundView5;

    public ItemDailyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDailyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the registration slots 0 to 5 used in
        // updateRegistration and in the onFieldChange switch.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root FrameLayout itself is bound, because its alpha follows the completed field.
        this.fl = (FrameLayout) bindings[0];
        this.fl.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.pbProgress.setTag(null);
        this.tvDes.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough, since every field gate such as 0xc1 includes it. Only
                // the text-style block tests 0x80 by itself.
                mDirtyFlags = 0x80L;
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
        // Id 31 routes to setViewModel. Any other id returns false.
        if (31 == variableId) {
            setViewModel((UserExperienceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserExperienceItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field gate, so a new view model causes all six fields to
            // be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration. A true
        // return asks ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressDone((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNormal((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelExpDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTaskDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressDone(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressDone, int fieldId) {
        // A field id of 0 is the notification ObservableField sends when its value is set. Other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressDes(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNormal(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpDes(androidx.databinding.ObservableField<java.lang.String> ViewModelExpDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskDes(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        java.lang.Integer viewModelProgressDoneGet = null;
        java.lang.String viewModelExpDesGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNormalGet = false;
        java.lang.Integer viewModelProgressMaxGet = null;
        java.lang.String viewModelTaskDesGet = null;
        int viewModelIsNormalViewVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDoneGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMaxGet = 0;
        java.lang.Boolean viewModelIsNormalGet = null;
        java.lang.String viewModelProgressDesGet = null;
        UserExperienceItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressDone = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressDes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNormal = null;
        float viewModelIsNormalViewFloat1F07f = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpDes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskDes = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // The gate 0xc1 combines this field's bit 0x1 with the view-model bit 0x40 and the
            // invalidate bit 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressDone
                        viewModelProgressDone = viewModel.completeTimes;
                    }
                    // Registers before calling get(), so a set on this field instance after the
                    // read still triggers a rebind. A null field releases any earlier registration
                    // in slot 0.
                    updateRegistration(0, viewModelProgressDone);


                    if (viewModelProgressDone != null) {
                        // read viewModel.progressDone.get()
                        viewModelProgressDoneGet = viewModelProgressDone.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.progressDone.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDoneGet = ViewDataBinding.safeUnbox(viewModelProgressDoneGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressMax
                        viewModelProgressMax = viewModel.totalTimes;
                    }
                    // Registers totalTimes in slot 1; its value becomes the progress bar's
                    // maximum.
                    updateRegistration(1, viewModelProgressMax);


                    if (viewModelProgressMax != null) {
                        // read viewModel.progressMax.get()
                        viewModelProgressMaxGet = viewModelProgressMax.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.progressMax.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMaxGet = ViewDataBinding.safeUnbox(viewModelProgressMaxGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressDes
                        viewModelProgressDes = viewModel.progressText;
                    }
                    updateRegistration(2, viewModelProgressDes);


                    if (viewModelProgressDes != null) {
                        // read viewModel.progressDes.get()
                        viewModelProgressDesGet = viewModelProgressDes.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNormal
                        viewModelIsNormal = viewModel.completed;
                    }
                    // Slot 3 observes the completed field, which drives both the alpha and the
                    // overlay below.
                    updateRegistration(3, viewModelIsNormal);


                    if (viewModelIsNormal != null) {
                        // read viewModel.isNormal.get()
                        viewModelIsNormalGet = viewModelIsNormal.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isNormal.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNormalGet = ViewDataBinding.safeUnbox(viewModelIsNormalGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNormalGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isNormal.get()) ? 1.0f : 0.7f
                    viewModelIsNormalViewFloat1F07f = androidxDatabindingViewDataBindingSafeUnboxViewModelIsNormalGet ? (1.0f) : (0.7f);
                    // read ViewDataBinding.safeUnbox(viewModel.isNormal.get()) ? View.GONE : View.VISIBLE
                    viewModelIsNormalViewVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsNormalGet ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expDes
                        viewModelExpDes = viewModel.gainText;
                    }
                    updateRegistration(4, viewModelExpDes);


                    if (viewModelExpDes != null) {
                        // read viewModel.expDes.get()
                        viewModelExpDesGet = viewModelExpDes.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskDes
                        viewModelTaskDes = viewModel.remark;
                    }
                    // Slot 5 observes remark, whose text goes to tvDes.
                    updateRegistration(5, viewModelTaskDes);


                    if (viewModelTaskDes != null) {
                        // read viewModel.taskDes.get()
                        viewModelTaskDesGet = viewModelTaskDes.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                // setAlpha is guarded by SDK level 11 and runs only on builds at or above it.
                this.fl.setAlpha(viewModelIsNormalViewFloat1F07f);
            }
            this.mboundView5.setVisibility(viewModelIsNormalViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExpDesGet);
        }
        // The maximum is applied before the progress. ProgressBar clamps progress to the current
        // maximum, so with an old max of 3 and new values of 5 done out of 10, setting progress
        // first would leave it at 3.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.pbProgress.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMaxGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.pbProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressDoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelTaskDesGet);
        }
        // Bit 0x80 comes only from invalidateAll, so the styles are applied on the first bind and
        // after an explicit invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            unnamed.BindingAdapters.setTextStyle(this.tvDes, 1);
            unnamed.BindingAdapters.setTextStyle(this.tvProgress, 1);
        }
        // tvProgress shows the progressText field as a string, separate from the numeric bar.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelProgressDesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
