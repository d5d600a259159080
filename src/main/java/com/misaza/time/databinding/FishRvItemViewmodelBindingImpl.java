/*
 * Keeps one list item's views in step with a FishSignDayItemViewModelB. It fills the
 * experienceNum, goldNum and mboundView5 texts and sets the visibility of goldExperience and
 * mboundView1 from five observable fields. A new view model or a set field marks bits in
 * mDirtyFlags under the lock and requests a rebind. executeBindings then swaps the bits out and
 * updates only the views those bits select. invalidateAll at the end of construction guarantees a
 * full first pass, and that pass is also where the field listeners get attached.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.FishSignDayItemViewModelB;

public class FishRvItemViewmodelBindingImpl extends FishRvItemViewmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 are resolved by resource id. The remaining slots, 0 to 5, are the views
        // whose tags are cleared below.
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

    public FishRvItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, one for each view index 0 to 9 that is read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FishRvItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable-field slots are reserved here, matching local ids 0 to 4 in
        // updateRegistration and onFieldChange. The casts must agree with the view types in the
        // layout.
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
        // 0x40 lies in every read and write mask, so this first pass covers all five values even
        // while viewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x40 by itself already reaches every group.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including the all-ones field start value, mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the only variable id accepted; for any other id, false is returned and nothing
        // changes.
        if (31 == variableId) {
            setViewModel((FishSignDayItemViewModelB) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FishSignDayItemViewModelB ViewModel) {
        // The new object is stored first so the next pass reads it. Bit 0x20 sits in all five
        // masks, so every field is re-read and its listener moves to the new model's field.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of the bindable property with id 31 hear of the change now, even though the
        // views update later.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration: 0 expText, 1 dateText, 2 signedVisibility, 3
        // reSignVisibility and 4 goldText. Other slots return false and no rebind follows.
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
        // An ObservableField reports fieldId 0 when set. Returning true leads the base class to
        // schedule a rebind, and bit 0x1 limits it to the experienceNum text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBottomTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        // Bit 0x2 reaches only the 0x62 group, which sets the text of mboundView5.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoldExperienceVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSignedVisibility, int fieldId) {
        // Bit 0x4 reaches only the 0x64 group, which sets goldExperience's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSignSuccessVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelReSignVisibility, int fieldId) {
        // Bit 0x8 reaches only the 0x68 group, which sets mboundView1's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoldNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldText, int fieldId) {
        // Bit 0x10 reaches only the 0x70 group, which sets the goldNum text.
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
        // Reading and zeroing in one locked block means a field set during this pass leaves a new
        // bit behind and triggers another pass.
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

        com.misaza.time.welfare.ui.viewmodel.FishSignDayItemViewModelB viewModel = this.viewModel;
        java.lang.Integer ViewModelReSignVisibilityViewModelReSignVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSignedVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelReSignVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldText = null;

        // With none of the seven bits set, every group and every setter is skipped, since each
        // mask is a subset of 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // After setViewModel the flags are 0x20 and 0x20 & 0x61 is nonzero, so this group
            // runs. After only dateText is set, the flags are 0x2 and 0x2 & 0x61 is 0, so it is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expText
                    viewModelExpText = viewModel.expText;
                }
                // Registering on each pass keeps slot 0 tied to the current expText field. A null
                // argument, from a null view model, removes any earlier listener.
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
            // safeUnbox maps a null Integer to 0, View.VISIBLE, so goldExperience shows when the
            // model or its value is missing.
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
            // A missing model or value yields 0 here as well, leaving mboundView1 visible.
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
        // Each write reuses its group's mask, so only views whose values were just read are
        // updated.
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
