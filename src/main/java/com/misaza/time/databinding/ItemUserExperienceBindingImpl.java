/*
 * Keeps one list row's progress views in step with a UserExperienceItemViewModel. Six observable
 * fields of the model feed three text views, a progress bar's max and progress, and the visibility
 * of a plain View. Setting the model, a change notice from a field, and a full invalidation each
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, rereads only the fields whose masks match, re-registers listeners on them
 * and writes the matching views. Views are looked up once in the constructor, so the view fields
 * keep the same objects for the binding's life.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ItemUserExperienceBindingImpl extends ItemUserExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The views with an id but no expression get their slot in the bindings array from this map:
     * cl_item goes to 6 and line_center to 7, after the tagged views in slots 0 to 5. sIncludes is
     * null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 6);
        sViewsWithIds.put(R.id.line_center, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    /**
     * mapBindings walks the view tree under root into an array of 8 slots, indexes 0 to 7. Slots 0
     * to 5 are filled from view tags and slots 6 and 7 from sViewsWithIds.
     */
    public ItemUserExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six observable fields, ids 0 to 5, that
        // onFieldChange dispatches. The base class receives the views in slots 6, 7, 4, 2 and 1 in
        // its parameter order, and pbProgress, tvDes and tvProgress used below come from these.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings used to find each view, so these views
        // carry no binding tag afterward.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.pbProgress.setTag(null);
        this.tvDes.setTag(null);
        this.tvProgress.setTag(null);
        // setRootTag ties this binding to root so it can be found from that view later.
        // invalidateAll then sets 0x80 so that the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ors the flags, leaving only 0x80. Every mask in executeBindings
     * contains 0x80, so the next pass rereads all six fields and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a rebind was requested and executeBindings
     * has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 20 is the one this binding uses for viewModel, and the same id is passed to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.UserExperienceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.UserExperienceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so a new model, or null, makes all six fields be
            // reread and moves all six listener registrations to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 completeTimes, 1 totalTimes, 2
     * progressText, 3 completed, 4 gainText, 5 remark. Returning true lets the base class schedule
     * a rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Sets bit 0x1 only for BR._all, the id an ObservableField reports when set. Notices carrying
     * any other property id return false and cause no rebind. The five handlers below follow the
     * same rule, using bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelProgressDone(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressDone, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressMax, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressDes(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressDes, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNormal(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNormal, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpDes(androidx.databinding.ObservableField<java.lang.String> ViewModelExpDes, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskDes(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskDes, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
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
        // The flags are snapshotted and cleared under the lock. A field change that arrives while
        // views are being written then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProgressDesGet = null;
        int viewModelProgressDoneGet = 0;
        java.lang.String viewModelTaskDesGet = null;
        java.lang.String viewModelExpDesGet = null;
        int viewModelProgressMaxGet = 0;
        boolean viewModelIsNormalGet = false;
        int viewModelIsNormalViewGoneViewVISIBLE = 0;
        com.misaza.time.usergrowing.ui.viewmodel.UserExperienceItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressDone = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressDes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNormal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpDes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskDes = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 (new model) and 0x80 (full invalidation),
            // for example 0xc1 = 0x80 | 0x40 | 0x1. If only completeTimes fires, dirtyFlags is
            // 0x1, so only this block and the setProgress write below run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressDone
                        viewModelProgressDone = viewModel.completeTimes;
                    }
                    // Registration follows whatever field the current model holds. With a null
                    // model the field stays null and slot 0 is left without a listener, so the old
                    // model's field no longer triggers rebinds here.
                    updateRegistration(0, viewModelProgressDone);


                    // A null field or a null value leaves the default of 0, because safeUnbox
                    // turns a null Integer into 0.
                    if (viewModelProgressDone != null) {
                        // read viewModel.progressDone.get()
                        viewModelProgressDoneGet = ViewDataBinding.safeUnbox(viewModelProgressDone.get());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressMax
                        viewModelProgressMax = viewModel.totalTimes;
                    }
                    updateRegistration(1, viewModelProgressMax);


                    if (viewModelProgressMax != null) {
                        // read viewModel.progressMax.get()
                        viewModelProgressMaxGet = ViewDataBinding.safeUnbox(viewModelProgressMax.get());
                    }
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
                    updateRegistration(3, viewModelIsNormal);


                    // A null field or value yields false, so the View becomes VISIBLE.
                    if (viewModelIsNormal != null) {
                        // read viewModel.isNormal.get()
                        viewModelIsNormalGet = ViewDataBinding.safeUnbox(viewModelIsNormal.get());
                    }
                // Bits 0x100 and 0x200 are added only to the local copy, recording which side of
                // the visibility choice was taken.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsNormalGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isNormal.get() ? View.GONE : View.VISIBLE
                    viewModelIsNormalViewGoneViewVISIBLE = ((viewModelIsNormalGet) ? (View.GONE) : (View.VISIBLE));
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
                    updateRegistration(5, viewModelTaskDes);


                    if (viewModelTaskDes != null) {
                        // read viewModel.taskDes.get()
                        viewModelTaskDesGet = viewModelTaskDes.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its source
        // field, the model, or the whole binding was marked dirty.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExpDesGet);
        }
        // For example, completed set to true gives View.GONE, and false or null gives
        // View.VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setVisibility(viewModelIsNormalViewGoneViewVISIBLE);
        }
        // setMax runs before setProgress because ProgressBar clamps progress to the current max.
        // With max going from 0 to 10 and done at 5, the reverse order would clamp the progress to
        // 0.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.pbProgress.setMax(viewModelProgressMaxGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.pbProgress.setProgress(viewModelProgressDoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelTaskDesGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelProgressDesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.completeTimes
        flag 1 (0x2L): viewModel.totalTimes
        flag 2 (0x4L): viewModel.progressText
        flag 3 (0x8L): viewModel.completed
        flag 4 (0x10L): viewModel.gainText
        flag 5 (0x20L): viewModel.remark
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.completed.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.completed.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
