/*
 * Keeps one list item's views in step with a FishSignDayItemViewModel. Two text views and
 * mboundView5 show the expText, goldText and dateText fields, and two views take their visibility
 * from signedVisibility and reSignVisibility. Setting the view model, or setting any of those five
 * observable fields, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears the bits, then reads and pushes only the values whose
 * bits are set. The constructor must end with invalidateAll so that the first pass binds
 * everything. Listeners on the fields are attached during a pass, not when the view model is set.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.FishSignDayItemViewModel;

public class FishRvItemViewmodelBBindingImpl extends FishRvItemViewmodelBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views looked up by resource id fill slots 6 to 9 of the bindings array. Slots 0 to 5
        // hold the other views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_fish_top, 6);
        sViewsWithIds.put(R.id.iv_coin, 7);
        sViewsWithIds.put(R.id.iv_experience, 8);
        sViewsWithIds.put(R.id.rl_fish_bottom, 9);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FishRvItemViewmodelBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per view with indices 0 to 9, so every
        // index read in the private constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FishRvItemViewmodelBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to. It must match the local
        // ids 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
        );
        this.experienceNum.setTag(null);
        this.goldExperience.setTag(null);
        this.goldNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Bit 0x40 is in every mask tested by executeBindings, so the first pass reads and binds
        // all five values, even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits, which is harmless because
            // 0x40 alone already selects every group.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is taken. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (31 == variableId) {
            setViewModel((FishSignDayItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FishSignDayItemViewModel ViewModel) {
        // The field is stored before the bit is set so that the next pass reads the new object.
        // Bit 0x20 selects all five groups, so every field is re-read and every listener moves off
        // the old view model's fields.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the bindable property with id 31 changed,
        // separately from scheduling the view update.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 expText, 1 dateText, 2
        // signedVisibility, 3 reSignVisibility and 4 goldText. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onExperienceNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onBottomTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onGoldExperienceVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onSignSuccessVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onGoldNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onExperienceNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelExpText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Returning true makes
        // the base class schedule a rebind, and bit 0x1 limits that pass to the experienceNum
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBottomTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        // Bit 0x2 matches only the 0x62 group, so just the text of mboundView5 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoldExperienceVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSignedVisibility, int fieldId) {
        // Bit 0x4 matches only the 0x64 group, which sets the visibility of goldExperience.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSignSuccessVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelReSignVisibility, int fieldId) {
        // Bit 0x8 matches only the 0x68 group, which sets the visibility of mboundView1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoldNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldText, int fieldId) {
        // Bit 0x10 matches only the 0x70 group, which sets the goldNum text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A field set while this pass runs
        // adds a fresh bit and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelExpTextViewModelExpTextGet = null;
        int ViewModelReSignVisibilityViewModelReSignVisibilityGetViewGONEViewVISIBLE = 0;
        int ViewModelSignedVisibilityViewModelSignedVisibilityGetViewGONEViewVISIBLE = 0;
        java.lang.String ViewModelDateTextViewModelDateTextGet = null;
        java.lang.String ViewModelGoldTextViewModelGoldTextGet = null;
        java.lang.Integer ViewModelSignedVisibilityViewModelSignedVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpText = null;

        com.misaza.time.welfare.ui.viewmodel.FishSignDayItemViewModel viewModel = this.viewModel;
        java.lang.Integer ViewModelReSignVisibilityViewModelReSignVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSignedVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelReSignVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldText = null;

        // 0x7f covers all seven bits. Every mask below lies inside it, so with no bit set nothing
        // is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one field's bit plus 0x20 and 0x40. For example, after goldText is set
            // the flags are 0x10: 0x10 & 0x61 is 0, so this group is skipped, while 0x10 & 0x70 is
            // 0x10, so only gold is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expText
                    viewModelExpText = viewModel.expText;
                }
                // Registering again on every pass moves the slot 0 listener to the current field.
                // With a null view model, null is passed, which drops the old listener, and the
                // text stays null.
                updateRegistration(0, viewModelExpText);


                if (viewModelExpText != null) {
                    // read viewModel.expText.get()
                    ViewModelExpTextViewModelExpTextGet = viewModelExpText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.dateText;
                }
                updateRegistration(1, viewModelDateText);


                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    ViewModelDateTextViewModelDateTextGet = viewModelDateText.get();
                }
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. A null view model or
            // an empty field therefore leaves goldExperience shown.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signedVisibility
                    viewModelSignedVisibility = viewModel.signedVisibility;
                }
                updateRegistration(2, viewModelSignedVisibility);


                if (viewModelSignedVisibility != null) {
                    // read viewModel.signedVisibility.get()
                    ViewModelSignedVisibilityViewModelSignedVisibilityGet = viewModelSignedVisibility.get();
                }


                // read safeUnbox(viewModel.signedVisibility.get())
                ViewModelSignedVisibilityViewModelSignedVisibilityGetViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSignedVisibilityViewModelSignedVisibilityGet);
            }
            // As above, a null view model or empty field gives 0 here, so mboundView1 ends up
            // visible.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reSignVisibility
                    viewModelReSignVisibility = viewModel.reSignVisibility;
                }
                updateRegistration(3, viewModelReSignVisibility);


                if (viewModelReSignVisibility != null) {
                    // read viewModel.reSignVisibility.get()
                    ViewModelReSignVisibilityViewModelReSignVisibilityGet = viewModelReSignVisibility.get();
                }


                // read safeUnbox(viewModel.reSignVisibility.get())
                ViewModelReSignVisibilityViewModelReSignVisibilityGetViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelReSignVisibilityViewModelReSignVisibilityGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goldText
                    viewModelGoldText = viewModel.goldText;
                }
                updateRegistration(4, viewModelGoldText);


                if (viewModelGoldText != null) {
                    // read viewModel.goldText.get()
                    ViewModelGoldTextViewModelGoldTextGet = viewModelGoldText.get();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceNum, ViewModelExpTextViewModelExpTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.goldExperience.setVisibility(ViewModelSignedVisibilityViewModelSignedVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNum, ViewModelGoldTextViewModelGoldTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setVisibility(ViewModelReSignVisibilityViewModelReSignVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelDateTextViewModelDateTextGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expText
        flag 1 (0x2L): viewModel.dateText
        flag 2 (0x4L): viewModel.signedVisibility
        flag 3 (0x8L): viewModel.reSignVisibility
        flag 4 (0x10L): viewModel.goldText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
